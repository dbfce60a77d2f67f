/*
 * Lets the cashier pick how the pending sale is paid and then submits that sale to the server. On
 * start it asks the server for the pay-type list and passes the reply through mHandler to
 * getObject, which builds SelectPayObject rows that PayTypeAdapter shows in the ListView. Tapping
 * a row either submits the sale through loadSource at once or first opens a password panel, whose
 * confirm button checks the password with getPassword before calling loadSource. loadSource takes
 * the first Sales from the shared SalesModelList and adds the pay type, the password and, for
 * time-card payment, a TimeCards entry. It then posts the sale as JSON, and on success clears the
 * shared order state and opens a result or Alipay screen. The fields Id, Type_Pay and password
 * carry the tapped row and the entered password between these steps.
 */
package com.AlriTec.MelneRel.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.ailipay.AlipayActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.HttpUrl;
import com.com.AlriTec.Dev.Helper.Ailipay;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.ApplicationSystem;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.GuaDanDetail;
import com.MelneRel.five.utils.JHPuse;
import com.com.AlriTec.Dev.Helper.JavaUtil;
import com.MelneRel.five.main.sales.model.Sales;
import com.MelneRel.five.main.sales.model.SalesGoodsList;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.Sales_money_number;
import com.com.AlriTec.Dev.Helper.SelectPayObject;
import com.com.AlriTec.Dev.Helper.TimeCard;
import com.MelneRel.five.main.sales.model.TimeCards;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectPayTypeActivity extends BaseActivity_v2 implements View.OnClickListener {
	/**
	 * Goods rows of the current order as string maps with keys such as gid, gPrice, gNum and
	 * gDiscount; initWidget replaces it with the list held by Sales_Tiaoma, and loadSource reads
	 * it only for time-card payment.
	 */
	List<Map<String, String>> Sources;
	EditText edit_password;
	Button cancle_password, sure_password;
	LinearLayout lina_password;
	View view_backe;
	/**
	 * Last pay-type reply from getPayType, kept here so that mHandler can pass it on to getObject.
	 */
	JSONObject jsonObject;
	ProgressDialog _progress;
	/**
	 * Type_Pay and Id are the display name and PayType code of the tapped row; password holds the
	 * last confirmed entry, stays null if no prompt was shown, and is copied into the sale by
	 * loadSource.
	 */
	String Type_Pay, password,Id;
	/**
	 * Preferences named addShopList, read for the current member's uid, uNeedPwd and uStoreMoney.
	 */
	SharedPreferences settings;
	/**
	 * Pay types shown in the list, rebuilt by getObject; PayTypeAdapter reads this field directly,
	 * so it must be filled before the adapter is attached.
	 */
	List<SelectPayObject> listObject;
	ListView listView;
	Context context;
	PayTypeAdapter adapter;
	LinearLayout btnTopLeft;
	TextView txtTopTitleCenterName, txtTitleRightName;

	/**
	 * getPayType's callback posts message 0, so getObject runs on the thread that created this
	 * Handler, where the list views may be touched.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				getObject(jsonObject);
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		};
	};

	/**
	 * Binds the views, shows the amount in the title, starts the asynchronous pay-type request and
	 * wires up the list and buttons; the list stays empty until the reply reaches mHandler.
	 */
	public void initWidget() {
		setContentView(R.layout.select_paytype_layout);
		context = this;
		AllApplication.getInstance().addActivity(this); 
		view_backe = (View) findViewById(R.id.view_backe);
		lina_password = (LinearLayout) findViewById(R.id.lina_password);
		edit_password = (EditText) findViewById(R.id.edit_password);
		cancle_password = (Button) findViewById(R.id.cancle_password);
		sure_password = (Button) findViewById(R.id.sure_password);
		listView = (ListView) findViewById(R.id.listview_selectpaytype);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		// If the money extra is absent, the title reads "¥ null".
		txtTopTitleCenterName.setText("¥ "
				+ getIntent().getStringExtra("money"));
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"fonts/OpenSans_Regular.ttf");
		txtTopTitleCenterName.setTypeface(typeFace);
		txtTopTitleCenterName.setTextSize(20);
		txtTitleRightName.setVisibility(View.GONE);
		// Mode 0 is Context.MODE_PRIVATE.
		settings = getSharedPreferences("addShopList", 0);
		getPayType();
		cancle_password.setOnClickListener(this);
		sure_password.setOnClickListener(this);
		Sources = new ArrayList<Map<String, String>>();
		// The back arrow returns to the no-goods detail screen when the flage extra exists and to
		// the goods detail screen otherwise, the same as onKeyDown.
		btnTopLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				if (getIntent().hasExtra("flage")) {
					intent.setClass(getApplicationContext(),
							NoGoodsSalesDetialActivity.class);
				} else {
					intent.setClass(getApplicationContext(),
							WhereSalesDetial.class);
				}

				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		});
		// Replaces the empty list created above with the order's goods held by Sales_Tiaoma.
		Sources = Sales_Tiaoma.saomainto().getSources();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// The branches below choose the two member payments by display name and the
				// analytics events by PayType code; Id is also what getPassword later submits.
				Type_Pay = listObject.get(position).getPayTypeName();
				Id=listObject.get(position).getPayType();
				// Time-card payment needs a card with times left; a password prompt opens when
				// uNeedPwd is above zero, otherwise the sale is submitted at once.
				if (Type_Pay.equals("按次支付")) {
					if (TimeCard.tongJi().getStoreTimes() != 0) {
						if (settings.getInt("uNeedPwd", 0) > 0) {
							lina_password.setVisibility(View.VISIBLE);
							view_backe.setVisibility(View.VISIBLE);
							// Alpha 150 of 255 dims the screen behind the password panel.
							view_backe.getBackground().setAlpha(150);
							edit_password.setFocusable(true);
							edit_password.setFocusableInTouchMode(true);
							edit_password.requestFocus();
							InputMethodManager imm = (InputMethodManager) edit_password
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							// Toggles the soft keyboard so it opens for the focused password
							// field.
							imm.toggleSoftInput(0,
									InputMethodManager.HIDE_NOT_ALWAYS);
						} else {
							loadSource(listObject.get(position).getPayType());
							view_backe.setVisibility(View.GONE);
						}
					} else {
						Toast.makeText(getApplicationContext(), "暂时没有可以使用的计次卡", 0)
								.show();
					}
				} else if (Type_Pay.equals("储值支付")) {
					// Stored-value payment goes ahead only when the balance uStoreMoney covers the
					// Amount extra, e.g. 120.5 against 99 passes while 80 against 99 shows the
					// low-balance toast; a missing or non-numeric value throws in parseDouble, and
					// the empty catch drops the tap with no message.
					try {
						if (Double
								.parseDouble(settings.getString("uStoreMoney",
										"")) >= Double.parseDouble(getIntent()
								.getStringExtra("Amount"))) {
							if (settings.getInt("uNeedPwd", 0) > 0) {
								lina_password.setVisibility(View.VISIBLE);
								view_backe.setVisibility(View.VISIBLE);
								view_backe.getBackground().setAlpha(150);
								edit_password.setFocusable(true);
								edit_password.setFocusableInTouchMode(true);
								edit_password.requestFocus();
								InputMethodManager imm = (InputMethodManager) edit_password
										.getContext().getSystemService(
												Context.INPUT_METHOD_SERVICE);
								imm.toggleSoftInput(0,
										InputMethodManager.HIDE_NOT_ALWAYS);
							} else {
								loadSource(listObject.get(position).getPayType());
							}
						} else {
							Toast.makeText(getApplicationContext(), "该会员储值余额不足",
									0).show();
						}
					} catch (Exception e) {
					}
				} else {
					// Codes 1, 2, 6 and 8 are counted as MobclickAgent analytics events before
					// submitting; other codes are submitted without an event.
					if(Id.equals("1")){
						MobclickAgent.onEvent(getApplicationContext(), "pay_cash");
					}else if(Id.equals("2")){
						MobclickAgent.onEvent(getApplicationContext(), "pay_card");
					}else if(Id.equals("6")){
						MobclickAgent.onEvent(getApplicationContext(), "pay_alipay");
					}else if(Id.equals("8")){
						MobclickAgent.onEvent(getApplicationContext(), "pay_weixin");
					}
					loadSource(listObject.get(position).getPayType());
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits this to the first key-down of a held back key;
		// super.onKeyDown is still called afterwards, when this activity is already finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			if (getIntent().hasExtra("flage")) {
				intent.setClass(getApplicationContext(),
						NoGoodsSalesDetialActivity.class);
			} else {
				intent.setClass(getApplicationContext(),
						WhereSalesDetial.class);
			}

			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Handles the two password-panel buttons by view id; both hide the panel and the keyboard, and
	 * cancel also clears the typed text.
	 */
	public void widgetClick(View v) {
		if (v.getId() == R.id.cancle_password) {
			lina_password.setVisibility(View.GONE);
			view_backe.setVisibility(View.GONE);
			edit_password.setText("");
			View v1 = getWindow().peekDecorView();
			if (v != null) {
				InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(v1.getWindowToken(), 0);
			}
		} else if (v.getId() == R.id.sure_password) {
			// The panel is hidden right away; getPassword shows it again if the server rejects the
			// password.
			password = edit_password.getText().toString();
			getPassword(settings.getString("uid", ""), password);
			lina_password.setVisibility(View.GONE);
			view_backe.setVisibility(View.GONE);
			View v1 = getWindow().peekDecorView();
			if (v != null) {
				InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(v1.getWindowToken(), 0);
			}
		}

	}

	/**
	 * Rows come from the ListModel array, and each gets an icon chosen by its PayType code,
	 * falling back to default_payicon for codes not listed.
	 */
	public void getObject(JSONObject jsonObject) {
		try {
			JSONArray jsonArray = jsonObject.getJSONArray("ListModel");
			int len = jsonArray.length();
			// A new list is made on every call, so a repeated reply replaces the rows rather than
			// appending; a JSONException partway through keeps the rows parsed so far.
			listObject = new ArrayList<SelectPayObject>();
			for (int i = 0; i < len; i++) {
				JSONObject json = jsonArray.getJSONObject(i);
				SelectPayObject selectObject = new SelectPayObject();
				String type=json.getString("PayType");
				selectObject.setPayTypeName(json.getString("PayTypeName"));
				selectObject.setPayType(json.getString("PayType"));
				selectObject.setSort(json.getInt("Sort"));
				selectObject.setIsDelete(json.getBoolean("IsDelete"));
				selectObject.setIsShow(json.getBoolean("IsDelete"));
				if(type.equals("5")){
					selectObject.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_nomoney));
				}else if(type.equals("1")){
					selectObject.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_cash));
				}else if(type.equals("2")){
					selectObject.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_paycard));
				}else if(type.equals("3")){
					selectObject.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_givemoney));
				}else if(type.equals("4")){
					selectObject.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_timescards));
				}else if(type.equals("6")){
					selectObject.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_ailipay));
				}else if(type.equals("8")){
					selectObject.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_weixin));
				}else{
					selectObject.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.default_payicon));
				}
				
				// 无会员或无商品销售时只显示现金、刷卡、支付宝、微信
				if (!settings.getString("uid", "").equals("")
						&& (!getIntent().hasExtra("flage") || !getIntent()
								.getStringExtra("flage").equals("nogoods"))) {
					// Example of the filter: with no uid set, a row with PayType 4 is dropped
					// while a row with PayType 1 is kept.
					listObject.add(selectObject);
				} else if (type.equals("1")
						|| type.equals("2")
						|| type.equals("6")
						 || type.equals("8")) {
					listObject.add(selectObject);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The adapter is attached only when at least one row survives; with an empty list the
		// ListView gets no adapter.
		if (listObject != null && listObject.size() >= 1) {
			adapter = new PayTypeAdapter(context);
			listView.setAdapter(adapter);
		}

	}

	// 提交销售单
	public void loadSource(String string) {
		// string is the PayType code. The sale sent is the first entry of the shared
		// SalesModelList, changed in place, so its pay type and password stay set on that shared
		// object after this call.
		List<SalesGoodsList> list1 = new ArrayList<SalesGoodsList>();
		List<Sales> list = SalesModelList.salesModelList().getList();
		Sales sales = new Sales();
		sales = list.get(0);
		sales.setgPayType(string);
		sales.setUserPwd(password);
		try {
			// 次卡消费
			if (string.equals("4")) {
				// An empty goods list only shows a toast; the sale is still posted below with an
				// empty time-card goods list.
				if (Sources.size() > 0) {

					SalesGoodsList salesGoodsList;
					// Any missing or non-numeric map value ends the loop through the empty catch,
					// so list1 keeps only the lines added before the bad row.
					try {
						for (int i = 0; i < Sources.size(); i++) {
							salesGoodsList = new SalesGoodsList();
							TimeCards timeCard = new TimeCards();
							Map<String, String> map = new HashMap<String, String>();
							map = Sources.get(i);
							salesGoodsList.setGid(Integer.parseInt(map.get("gid")));
							salesGoodsList.setgName(map.get("gName"));
							salesGoodsList.setgMax(Integer.parseInt(map
									.get("gMaxID")));
							salesGoodsList.setgMin(Integer.parseInt(map
									.get("gMinID")));
							salesGoodsList.setgMaxNm(map.get("gMaxName"));
							salesGoodsList.setgMinNm(map.get("gMinName"));
							salesGoodsList.setgPrice(map.get("gPrice"));
							salesGoodsList.setgGuige("");
							salesGoodsList.setgNum(map.get("gNum"));
							salesGoodsList.setgDiscount(map.get("gDiscount"));
							// Line money is discount × price × quantity / 10, so the discount uses
							// a ten-point scale: discount 8, price 25 and quantity 2 give
							// 8*25*2/10 = 40.0.
							Double gMoney = Double.parseDouble(map
									.get("gDiscount"))
									* Double.parseDouble(map.get("gPrice"))
									* Double.parseDouble(map.get("gNum"))
									/ 10.0d;
							salesGoodsList.setgMoney(gMoney + "");
							salesGoodsList.setRealMoney(gMoney);
							salesGoodsList.setgOPuser(shareIns.nsPack.uID);
							salesGoodsList.setgRemark("");
							salesGoodsList.setIsIntegral(1);
							salesGoodsList.setIsExtend(Integer.parseInt(map
									.get("IsExtend")));
							salesGoodsList.setSkuId(Integer.parseInt(map
									.get("SkuId")));
							salesGoodsList.setIsService(Integer.parseInt(map
									.get("isService")));
							String str = salesGoodsList.getGid() + ""
									+ System.currentTimeMillis() + ""
									+ (10000 * Math.random());
							list1.add(salesGoodsList);
						}
					} catch (Exception e) {
					}
				} else {
					Toast.makeText(SelectPayTypeActivity.this, "请选择商品",
							Toast.LENGTH_SHORT).show();
				}
				sales.setgPayType("4");
				// Times used come from the number held by Sales_money_number and are rounded up:
				// 2.5 gives 2, then 3, while 3.0 stays 3.
				double times = Double.valueOf(Double
						.parseDouble(Sales_money_number.AddSales().getNumber()));
				int intValue = (int) times;
				// 次数有小数时向上取整
				if (times - intValue == 0) {
					intValue = (int) times;
				} else {
					intValue = (int) times + 1;
				}
				TimeCards timeCard = new TimeCards();
				// The card entry records the times left after this sale, the times used, the times
				// before the sale and the goods lines, and is keyed by the card's stId as text.
				timeCard.setStoreTimes(TimeCard.tongJi().getStoreTimes()
						- intValue);
				timeCard.setStId(TimeCard.tongJi().getStId());
				timeCard.setCardName(TimeCard.tongJi().getCardName());
				timeCard.setSumTimes(intValue);
				timeCard.setCardTimes(TimeCard.tongJi().getStoreTimes());
				timeCard.setData(list1);
				HashMap<String, TimeCards> hashMap = new HashMap<String, TimeCards>();
				hashMap.put(TimeCard.tongJi().getStId() + "", timeCard);
				sales.setTimeCard(hashMap);
			}
			// EncryptLib sets the request header before the Sales object is sent as UTF-8 JSON;
			// the flage extra selects the no-goods endpoint.
			Gson gson = new Gson();
			AsyncHttpClient client = new AsyncHttpClient();
			EncryptLib.setHeader(client);
			Log.e("[modleList]", "submit sale, pay type " + string);
			StringEntity entity = new StringEntity(gson.toJson(sales), "utf-8");
			String httpUrl = null;
			if (getIntent().hasExtra("flage")) {
				httpUrl = HttpUrl.HttpUrl + "sales/nogoods";
			} else
				httpUrl = HttpUrl.HttpUrl + "sales";
			client.post(SelectPayTypeActivity.this, httpUrl, entity,
					"application/json", new JsonHttpResponseHandler() {

						@Override
						public void onStart() {
							// onStart shows a modal progress dialog, and onFinish dismisses it.
							_progress = ProgressDialog.show(
									SelectPayTypeActivity.this, null,
									"正在保存销售信息,请稍候...");
						}

						@Override
						public void onFinish() {
							_progress.dismiss();
						}

						@Override
						public void onSuccess(JSONObject json) {
							// The analytics event is sent for every parsed reply, before Status is
							// checked.
							if (getIntent().hasExtra("flage")) {
								MobclickAgent.onEvent(getApplicationContext(), "noGoodsSales");
							}else {
								MobclickAgent.onEvent(getApplicationContext(), "salesSuccess");
							}
							try {
								// Status 0 with ErrCode 0 means the sale was saved: the
								// pending-order fields in GuaDanDetail are cleared and JHPuse is
								// flagged yes before the next screen opens.
								if (json.getInt("Status") == 0
										&& json.getInt("ErrCode") == 0) {
									if (GuaDanDetail.GuaDanDetail().getId() != null) {
										GuaDanDetail.GuaDanDetail().setId(null);
									}
									GuaDanDetail.GuaDanDetail()
											.setSaleNo(null);
									GuaDanDetail.GuaDanDetail()
											.setReName(null);
									GuaDanDetail.GuaDanDetail().setUid(null);
									JSONObject jsonObject = json
											.getJSONObject("Data");
									// 提交成功后清空所有关于当前订单的信息
									JHPuse.JHPuse().setSales("yes");
									// The sale goes on to AlipayActivity, with saleID and
									// RealMoney from Data, only when the shared Alipay setting is
									// 10 and the chosen code is 6; every other success opens
									// SuccessSalesActivity.
									if(shareIns.into().getAlipay().equals("10")){
	                                    if(Id.equals("6")){ // 支付宝																								   
	                                    	Sales_Tiaoma.saomainto().setSources(null);// 当前订单商品的清除
											Sales_money_number.AddSales().setCapyure("0");// 当前订单金额的清除
											JavaUtil.Util().Statisticalpath(SelectPayTypeActivity.this,shareIns.into().getUID(), "SaleGoodsSuccess", shareIns.nsPack.accID);
											ApplicationSystem.getInstance().exit();
											Ailipay.ailipay().setSaleId(jsonObject.getString("saleID"));
											Ailipay.ailipay().setSubject(shareIns.nsPack.accName + "购物");
											Ailipay.ailipay().setTotalMoney(jsonObject.getString("RealMoney"));
											Intent intent = new Intent();
											intent.setClass(getApplicationContext(),AlipayActivity.class);
											intent.putExtra("SaleId",jsonObject.getString("saleID"));
											intent.putExtra("PayType", Type_Pay);
											intent.putExtra("RealMoney",jsonObject.getString("RealMoney"));
											intent.putExtra("money",getIntent().getStringExtra("money"));
											intent.putExtra("saleID",jsonObject.getString("saleID"));
											startActivity(intent);
											finish();
											overridePendingTransition(R.anim.tranright,R.anim.tranleft);
									    }else{       
									    	Sales_Tiaoma.saomainto().setSources(null);// 当前订单商品的清除
											Sales_money_number.AddSales().setCapyure("0");// 当前订单金额的清除
											JavaUtil.Util().Statisticalpath(SelectPayTypeActivity.this,shareIns.into().getUID(), "SaleGoodsSuccess", shareIns.nsPack.accID);
											ApplicationSystem.getInstance().exit();
											Intent intent = new Intent();
											intent.setClass(
													getApplicationContext(),
													SuccessSalesActivity.class);
											intent.putExtra("money", getIntent().getStringExtra("money"));
											intent.putExtra("saleID", jsonObject.getString("saleID"));
											intent.putExtra("PayType", Type_Pay);
											startActivity(intent);
											finish();
											overridePendingTransition(R.anim.tranright, R.anim.tranleft);
									    }
									}else{
										Sales_Tiaoma.saomainto().setSources(null);// 当前订单商品的清除
										Sales_money_number.AddSales().setCapyure("0");// 当前订单金额的清除
										JavaUtil.Util().Statisticalpath(SelectPayTypeActivity.this,shareIns.into().getUID(), "SaleGoodsSuccess", shareIns.nsPack.accID);
										ApplicationSystem.getInstance().exit();
										Intent intent = new Intent();
										intent.setClass(
												getApplicationContext(),
												SuccessSalesActivity.class);
										intent.putExtra("money", getIntent().getStringExtra("money"));
										intent.putExtra("saleID", jsonObject.getString("saleID"));
										intent.putExtra("PayType", Type_Pay);
										startActivity(intent);
										finish();
										overridePendingTransition(R.anim.tranright, R.anim.tranleft);
									}
									
								} else if (json.getInt("Status") == -1) {
									// Status -1 and any unlisted combination show the server's
									// ErrMsg; Status 0 with ErrCode -10 is ignored without a
									// message.
									Toast.makeText(SelectPayTypeActivity.this,
											json.getString("ErrMsg")
													.toString(),
											Toast.LENGTH_LONG).show();
								} else if (json.getInt("Status") == 0
										&& json.getInt("ErrCode") == -10) {

								} else {
									Toast.makeText(SelectPayTypeActivity.this,
											json.getString("ErrMsg")
													.toString(),
											Toast.LENGTH_LONG).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Checks the member's consumption password with a GET to sales that carries uid, salePwd and
	 * iBranch=0, each encoded by Uri.encode; on success it submits the sale with the saved Id,
	 * otherwise it shows a toast and reopens the panel.
	 */
	private void getPassword(final String iUserID, final String password) {
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		String url = HttpUrl.HttpUrl + "sales" + "?uid=" + Uri.encode(iUserID)
				+ "&salePwd=" + Uri.encode(password) + "&iBranch=0";
		client.get(url, null, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {

			}

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					if (jsonObject.getInt("Status") == 0
							&& jsonObject.getInt("ErrCode") == 0) {
						// The password field still holds the value just checked, so loadSource
						// sends that same password in the sale.
						loadSource(Id);
					}else{
						Toast.makeText(SelectPayTypeActivity.this, "会员消费密码错误，请重新输入", 1).show();
						lina_password.setVisibility(View.VISIBLE);
						view_backe.setVisibility(View.VISIBLE);
						view_backe.getBackground().setAlpha(150);
						edit_password.setFocusable(true);
						edit_password.setFocusableInTouchMode(true);
						edit_password.requestFocus();
						InputMethodManager imm = (InputMethodManager) edit_password
								.getContext().getSystemService(
										Context.INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(0,
								InputMethodManager.HIDE_NOT_ALWAYS);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Hides the soft keyboard using the decor view's window token and does nothing before the
	 * window has a decor view.
	 */
	private void downKeyword() {
		View v = getWindow().peekDecorView();
		if (v != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * Binds listObject rows to select_paytype_item views and reuses each row's ViewHolderss
	 * through the view tag.
	 */
	public class PayTypeAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public PayTypeAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return listObject.size();
		}

		@Override
		public Object getItem(int position) {
			return listObject.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolderss holder = null;
			// Returns null when listObject is empty.
			if (getCount() != 0) {
				if (convertView == null) {
					convertView = mInflater.inflate(
							R.layout.select_paytype_item, null);
					holder = new ViewHolderss();
					holder.name = (TextView) convertView
							.findViewById(R.id.txt_pay_name);
					convertView.setTag(holder);
					holder.imageView = (ImageView) convertView
							.findViewById(R.id.image_left_type);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolderss) convertView.getTag();
				}
				holder.name.setText(listObject.get(position).getPayTypeName());
				holder.imageView.setImageBitmap(listObject.get(position)
						.getPayIcon());
				return convertView;
			} else {
				return null;
			}

		}

	}

	/**
	 * Caches a row's name and icon views so that recycled rows skip findViewById.
	 */
	public static class ViewHolderss {
		private TextView name;
		private ImageView imageView;
	}

	/**
	 * Requests the sorted pay-type list with id=1 and method=getpaytypesort; a failed result is
	 * ignored, so the list stays empty.
	 */
	private void getPayType() {
		Session mSession = new Session(SessionUrl.Sales.sales_detail);
		mSession.addQuery("id", "1");
		mSession.addQuery("method", "getpaytypesort");
		mSession.send(new SessionHandleInterface<JSONObject>() {
			@Override
			public void ReviceJSON(SessionResult<JSONObject> result) {
				if (result.isSuccess) {
					// Only a bare message 0 is posted, so getObject reads whatever jsonObject
					// holds when mHandler runs.
					jsonObject = result.JSON;
					mHandler.sendEmptyMessage(0);
				}
			}
		});
	}
}
