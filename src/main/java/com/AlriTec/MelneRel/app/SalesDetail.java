/*
 * Loads one sale by the SALEID intent extra and shows its line items, totals, buyer, remark and
 * cashier. A GET to sales/<id> fills Sources in onSuccess; onFinish then builds SalesDetailAdapter
 * over it and calls getprintmessage, which stores receipt data and images in the Bluetoothprint
 * holder for the print screen. For the unpaid pay type "5", the title-right button opens a
 * repayment panel. In that panel getPaystate fills Sources_Money for SalesCustomListAdapter, and
 * putPaystate posts a payment, lowers money_un and shows a banner that MyCount hides after one
 * second. Long-pressing a line confirms and deletes it through deleteGoods, whose success reaches
 * mhandler, which reloads the sale. The return button hands the lines not yet returned or
 * exchanged to ReturnSalesActivity through the ReturnSales holder.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.login.activity.LoginActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.collection.LruCache;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.printbluetooh.BluetoothActivity;
import com.MelneRel.five.printbluetooh.Bluetoothprint;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.STURL;
import com.AlriTec.util.SYHToast;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.Delete_Dialogs;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.com.AlriTec.Dev.Helper.Format;
import com.MelneRel.five.widget.MyListView;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.MelneRel.five.utils.PermissionStore;
import com.com.AlriTec.Dev.Helper.ReturnSales;
import com.com.AlriTec.Dev.Helper.Sales_System_S;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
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

/**
 * A single activity acts as the click listener for every button wired in onCreate, and onClick
 * tells them apart by view id.
 */
public class SalesDetail extends Activity implements View.OnClickListener {
	TextView _TopRightName;
	MyListView salesList;
	private TextView textNumber;
	private TextView allMoney;
	TextView user_name_sales, user_name_times;
	LinearLayout salesdetail;
	View view_sales;
	SharedPreferences sharedPreferences;
	Context context;
	TextView cancle_x;
	EditText give_pay, beizhu_pay;
	Button pay_cancle, pay_sure, return_sales, btn_bluetooth;
	TextView no_pay, payfor_user;
	String uid_tui, number_tui;
	String finame;
	FileUtils fileUtils;
	ProgressDialog _progress;
	TextView txt_sales_tui;
	LinearLayout animal_loading;
	int page;
	/**
	 * Stays null until the first successful sale response and is replaced on each later one. Each
	 * map holds string values under keys such as GoodsName, saleListID, returnStatus, GoodsNum,
	 * RealMoney and PicUrl, and both the adapter and the return flow read those keys.
	 */
	List<Map<String, String>> Sources;
	/**
	 * Repayment log rows, with keys LogTime, reMoney, saleID, saleLogID and remark, built by
	 * getPaystate and read by SalesCustomListAdapter.
	 */
	List<Map<String, String>> Sources_Money;
	TextView txt_all, textView_ss;
	BrandTextView txt_money_three;
	TextView sales_name;
	RelativeLayout r_input_money;
	private TextView sales_type, vip_name;
	RelativeLayout relativeLayout_vip;
	RelativeLayout re_success;
	ImageView i_close, i_open, image_userLogo;
	/**
	 * Running sums of gross GoodsNum and RealMoney, added to in loadSource on each line of each
	 * response.
	 */
	Double snum = 0.0;
	Double money = 0.0;
	MyCount myCount;
	/**
	 * Largest heap the runtime will try to use, converted from bytes to kilobytes so it is in the
	 * same unit as sizeOf below.
	 */
	private final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
	/**
	 * The cache budget is one fifth of what maxMemory() reports, in kilobytes. For example,
	 * 268435456 gives 262144 KB and a budget of 52428.
	 */
	private final int cacheSize = maxMemory / 5;
	/**
	 * Bitmap memory cache shared by every AsyncImageLoader that loadBitmap creates, looked up
	 * there by the full image URL.
	 */
	private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(
			cacheSize) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			// Weighs an entry by its pixel bytes in kilobytes. For example, a 200 by 200 ARGB_8888
			// bitmap has 800 row bytes times 200 rows, which is 160000 bytes and counts as 156.
			return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
		}
	};
	Double rmoney = 0.0;
	private TextView heji;
	RelativeLayout rela_arrears;
	TextView user_arrears;
	/**
	 * Outstanding debt of this sale. It is parsed from the UnpaidMoney extra for pay type "5",
	 * shown in no_pay when the panel opens, and lowered after each accepted repayment.
	 */
	Double money_un = 0.0;
	/**
	 * Built during construction on the main thread, so its messages are handled there; deleteGoods
	 * posts what 0 here instead of touching views from its network callback.
	 */
	private Handler mhandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (!Thread.currentThread().isInterrupted()) {
				switch (msg.what) {
				case 0:
					// Sets the shared NOGoodsSales flag to "2" so other screens can see the sale
					// changed, then reloads this sale so the deleted line drops out of the list.
					NOGoodsSales.noGoodsSales().setSalesListFlage("2");
					Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
					loadSource();
					break;
				}
			}
			super.handleMessage(msg);
		}
	};
	private String filePath;

	/**
	 * Binds the views, turns the PayType extra into a label, wires the click listeners and starts
	 * the first load. The back arrow and the centre title are set last.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_list);
		AllApplication.getInstance().addActivity2(this);

		Util.setWindowStatusBarColor(this, R.color.top_color);
		btn_bluetooth = (Button) findViewById(R.id.btn_bluetooth);
		return_sales = (Button) findViewById(R.id.return_sales);
		r_input_money = (RelativeLayout) findViewById(R.id.r_input_money);

		re_success = (RelativeLayout) findViewById(R.id.re_success);
		i_close = (ImageView) findViewById(R.id.i_close);
		i_open = (ImageView) findViewById(R.id.i_open);
		salesdetail = (LinearLayout) findViewById(R.id.salesdetail);

		view_sales = findViewById(R.id.view_sales);

		list_givemoney = (ListView) findViewById(R.id.list_givemoney);
		cancle_x = (TextView) findViewById(R.id.cancle_x);

		AllApplication.getInstance().addActivity(this);
		pay_cancle = (Button) findViewById(R.id.pay_cancle);
		pay_sure = (Button) findViewById(R.id.pay_sure);
		no_pay = (TextView) findViewById(R.id.no_pay);

		give_pay = (EditText) findViewById(R.id.give_pay);
		beizhu_pay = (EditText) findViewById(R.id.beizhu_pay);
		_TopRightName = (TextView) findViewById(R.id.txtTitleRightName);
		_TopRightName.setVisibility(View.GONE);
		context = this;

		sharedPreferences = getSharedPreferences("addShopList",
				Activity.MODE_PRIVATE);

		user_name_sales = (TextView) findViewById(R.id.user_name_sales);
		user_name_times = (TextView) findViewById(R.id.user_name_times);
		txt_all = (TextView) findViewById(R.id.txt_all);
		txt_money_three = (BrandTextView) findViewById(R.id.txt_money_three);
		textView_ss = (TextView) findViewById(R.id.textView_ss);
		animal_loading = (LinearLayout) findViewById(R.id.animal_loading);
		sales_name = (TextView) findViewById(R.id.sales_name);
		_TopRightName.setOnClickListener(this);
		/* 显示支付方式 */
		final Intent intent = getIntent();
		// The PayType codes "1" to "6" and "8" each get their own label. Any other code, such as
		// "7" or "9", falls to the final else branch.
		if(intent.hasExtra("PayType")){
			String paytype = getIntent().getStringExtra("PayType");
			String payname = "";
			if(paytype.equals("1")){
				payname = "现金";
			}else if(paytype.equals("2")){
				payname = "刷卡";
			}else if(paytype.equals("3")){
				payname = "储值";
			}else if(paytype.equals("4")){
				payname = "计次";
			}else if(paytype.equals("5")){
				// Only the unpaid type "5" makes the title-right button visible, and that button
				// is the entry point to the repayment panel in onClick.
				payname = "未付款";
				_TopRightName.setVisibility(View.VISIBLE);
				if(intent.hasExtra("UnpaidMoney")){
					// A value of zero or less means the debt is settled, so the button switches to
					// view-log mode and the amount input row is hidden. A positive value or a
					// missing extra labels the button as a debt.
					if(Double.parseDouble(intent.getStringExtra("UnpaidMoney")) <= 0){
						//UnpaidMoney没有欠款可以不显示
						_TopRightName.setText("查看还款记录");
						r_input_money.setVisibility(View.GONE);
					}else{
						_TopRightName.setText("欠款");
					}
				}else {
					_TopRightName.setText("欠款");
				}
				//这样处理可能会出现null异常或其他无法预知的异常，这样来处理规避掉所有的异常
				try {
					money_un = Double.parseDouble(intent
							.getStringExtra("UnpaidMoney"));
				} catch (Exception e) {
					money_un = 0.00;
				}
				
			}else if(paytype.equals("6")){
				payname = "支付宝";
			}else if(paytype.equals("8")){
				payname = "微信";
			}else {
				payname = "百度";
			}
			TextView paytypetext = (TextView) findViewById(R.id.txtpaytype);
			paytypetext.setText(payname);
		}

		salesList = (MyListView) findViewById(R.id.onSalesList);
		pay_cancle.setOnClickListener(this);
		pay_sure.setOnClickListener(this);
		cancle_x.setOnClickListener(this);
		btn_bluetooth.setOnClickListener(this);
		return_sales.setOnClickListener(this);
		i_close.setOnClickListener(this);
		i_open.setOnClickListener(this);

		// loadSource only sends the request here. The adapter that uses fileUtils is created in
		// the response callback, which runs later on the main thread, so fileUtils is already set
		// by the time getView runs.
		page = 1;
		loadSource();
		fileUtils = new FileUtils(context);

		LinearLayout _goToBack = (LinearLayout) this
				.findViewById(R.id.btnTopLeft);
		_goToBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SalesDetail.this.finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

			}
		});

		TextView txt_Title = (TextView) this
				.findViewById(R.id.txtTopTitleCenterName);
		txt_Title.setText("销售详情");

		TextView load_xf = (TextView) this.findViewById(R.id.txtTitleName);
	}

	/**
	 * Converts dp to pixels using the display density. For example, 8 dp at density 2.0 gives 16.
	 */
	private int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	/**
	 * Requests the sale with method=new as a query parameter. In this HTTP client onSuccess runs
	 * before onFinish, so the adapter built in onFinish sees the list that the same response just
	 * built.
	 */
	private void loadSource() {
		RequestParams params = new RequestParams();
		params.put("method", "new");
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		// The id is captured here so the print request in onFinish uses the same sale.
		String s = getIntent().getStringExtra("SALEID");
		client.get(HttpUrl.HttpUrl + "sales/"
				+ getIntent().getStringExtra("SALEID"), params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
					}

					@Override
					public void onFinish() {
						// Print data is requested after every load, whether or not the sale
						// response succeeded.
						getprintmessage(s);
						// Sources is null only if no response has ever succeeded. If a later
						// reload fails, the list kept from the earlier load is shown again.
						if (Sources == null) {
							SYHToast.makeText(SalesDetail.this, "暂无数据", Toast.LENGTH_SHORT)
									.show();
						} else {
							if (Sources.size() > 4) {

							}

							SalesDetailAdapter adapter = new SalesDetailAdapter(
									SalesDetail.this);
							salesList.setAdapter(adapter);
							salesList
									.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

										@Override
										public boolean onItemLongClick(
												AdapterView<?> parent,
												View view, int position,
												long id) {
											// Users with role "2" cannot delete. Other users can
											// delete only lines whose returnStatus is "0"; a
											// returned line with status "1", for example, gets a
											// toast instead.
											if (shareIns.into().getLgUserRole()
													.equals("2")) {

												SYHToast.makeText(context,
														"没有删除销售的权限", Toast.LENGTH_SHORT)
														.show();
											} else {
												if (Sources.get(position).get(
														"returnStatus")
														.equals("0")) {
													deletess(Sources.get(
															position).get(
															"saleListID"));
												} else {
													SYHToast.makeText(context,
															"已退货的商品", Toast.LENGTH_SHORT)
															.show();
												}
											}
											// Returning false leaves the long press unconsumed.
											return false;
										}
									});

						}
					}

					@Override
					public void onSuccess(String s) {
						try {
							JSONObject jsonData = new JSONObject(s);
							// Data is read only when Status and ErrCode are both 0. A Status of -1
							// is treated as a login problem and sends the server message to
							// exitLogin, and any other status is ignored.
							if (jsonData.getInt("Status") == 0
									&& jsonData.getInt("ErrCode") == 0) {
								JSONObject jsonObject1 = jsonData
										.getJSONObject("Data");
								// SalesList arrives as a string holding JSON and is parsed here
								// into an array.
								JSONArray jsonArray = new JSONArray(
										jsonObject1.getString("SalesList"));

								String WholeRemark = null;
								if (jsonObject1.has("WholeRemark")) {
									WholeRemark = jsonObject1
											.getString("WholeRemark");
								}
								Sources = new ArrayList<Map<String, String>>();
								String salesname = null;
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject temp = (JSONObject) jsonArray
											.get(i);
									Map<String, String> hashObj = new HashMap<String, String>();
									if (temp.getString("GoodsName").length() > 13) {
										hashObj.put("GoodsName",
												temp.getString("GoodsName"));
									} else {
										hashObj.put("GoodsName",
												temp.getString("GoodsName"));
									}
									hashObj.put("saleListID",
											temp.getString("saleListID"));
									hashObj.put("returnStatus",
											temp.getString("returnStatus"));

									// The stored quantity and amount are net of returns. For
									// example, GoodsNum "3" with ReturnNumber "1" gives 2.0, whose
									// string goes through Format.subZeroAndDot before display.
									hashObj.put("GoodsNum", Format
											.subZeroAndDot(String
													.valueOf(Double.parseDouble(temp
															.getString("GoodsNum"))
															- Double.parseDouble(temp
																	.getString("ReturnNumber")))));
									hashObj.put("RealMoney", Format
											.subZeroAndDot(String
													.valueOf(Double.parseDouble(temp
															.getString("RealMoney"))
															- Double.parseDouble(temp
																	.getString("ReturnAmount")))));
									hashObj.put("saleShortTime",
											temp.getString("saleShortTime"));
									hashObj.put("maxClass",
											temp.getString("maxClass"));
									hashObj.put("Price",
											temp.getString("Price"));
									hashObj.put("flag", "0");
									hashObj.put("ReturnNumbers",
											temp.getString("ReturnNumber"));
									// PicUrl is stored with the image host prefix removed, so an
									// empty value means no picture. getView adds the host back
									// when it builds a download URL.
									hashObj.put(
											"PicUrl",
											temp.getString("PicUrl").replace(
													"http://img.store.example", ""));
									String UserName = temp.getString("userName");
									String Remark = temp.getString("Remark");
									String ordernumber = temp
											.getString("saleNo");

									// A blank buyer name is recorded as a walk-in retail sale, and
									// that label also drives the member row below.
									if (UserName.length() == 0) {
										UserName = "零售";
									}

									hashObj.put("UserName", UserName);
									// This value is stored under the exact key RetutnNumber,
									// separate from ReturnNumbers above.
									hashObj.put("RetutnNumber", "0");
									// Unlike the map values, these sums use the gross GoodsNum and
									// RealMoney, before any returns are taken off.
									Double goodsnum = Double.parseDouble(Format
											.subZeroAndDot(temp
													.getString("GoodsNum")));
									Double realmoney = Double.parseDouble(Format
											.subZeroAndDot(temp
													.getString("RealMoney")));
									snum = snum + goodsnum;
									money = money + realmoney;
									Sources.add(hashObj);

									// 销售详情显示毛利
									if (STURL.getPersition(shareIns.into().getLgUserPower(),
											PermissionStore.getPermission().getAnalysisProfitView()) ||
											!shareIns.into().getLgUserRole().equals(
											"2")) {

										txt_all.setText(String
												.format("%.2f",
														Double.parseDouble(jsonObject1
																.getString("Total"))));
										txt_money_three
												.setText(String
														.format("%.2f",
																Double.parseDouble(jsonObject1
																		.getString("Profit"))));
									} else {
										txt_all.setText(String
												.format("%.2f",
														Double.parseDouble(jsonObject1
																.getString("Total"))));
										txt_money_three.setText("***");
									}

									// The paid-amount label copies the already formatted total.
									TextView shifu = (TextView) findViewById(R.id.txt_Profit);

									shifu.setText(txt_all
											.getText()
											.toString());

									user_name_times.setText(temp.getString(
											"saleTime").toString());

									// 对会员的处理
									if (UserName == "") {

										user_name_sales.setText("零售");

									} else if (UserName.equals("零售")) {

										user_name_sales.setText(UserName);

									} else {

										// The member row is made visible only for a named member,
										// never for retail.
										findViewById(R.id.rela_name)
												.setVisibility(View.VISIBLE);

										user_name_sales.setText("会员 "
												+ UserName);

									}

									// 对会员备注的处理
									if (WholeRemark == null
											|| WholeRemark.equals("null")
											|| WholeRemark.equals("")) {
										if (Remark.equals("")) {
											TextView user_remark = (TextView) findViewById(R.id.user_remark);
											user_remark.setText("暂无备注");
										} else {
											findViewById(R.id.rela_remk)
													.setVisibility(View.VISIBLE);
											TextView user_remark = (TextView) findViewById(R.id.user_remark);
											user_remark.setText(Remark);
										}
									} else {
										findViewById(R.id.rela_remk)
												.setVisibility(View.VISIBLE);
										TextView user_remark = (TextView) findViewById(R.id.user_remark);
										user_remark.setText(WholeRemark);
									}
									TextView order_num = (TextView) findViewById(R.id.txt_order);
									order_num.setText(ordernumber);
									// Because this runs once per line, the cashier shown is the
									// one on the last line item.
									salesname = temp.getString("CashierName");
								}

								sales_name.setText(salesname);

								int snumrr = jsonArray.length();
								String moneyr = String.format("%.2f", money);

							} else if (jsonData.getInt("Status") == -1) {
								String Err = jsonData.getString("ErrMsg")
										.toString();
								exitLogin(Err);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});

	}

	/**
	 * Posts the line id under "val" to the delete endpoint. On success it signals mhandler instead
	 * of updating views; a failed session does nothing here.
	 */
	private void deleteGoods(String uid) {
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put("val", uid);

		new Session(HttpUrl.HttpUrl + "sales?behave=delete",
				SessionMethod.Post).setContent(hashMap).send(
				new SessionHandleInterface() {

					@Override
					public void ReviceJSON(SessionResult session)
							throws JSONException {

						if (session.isSuccess) {

							mhandler.sendEmptyMessage(0);

						}
					}
				});
	}

	/**
	 * Shows a confirmation dialog. The first listener only closes it; the second closes it and
	 * then deletes the line with the given saleListID.
	 */
	private void deletess(final String uid) {
		final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(context,
				R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("", "确认删除此笔销售？", true, true);
		sure_cancel_dialog.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
				deleteGoods(uid);
			}
		});

		sure_cancel_dialog.show();
	}

	/**
	 * Reads Sources on every call rather than keeping a copy, so it must only be built after
	 * Sources is set. loadSource builds a new one after each load.
	 */
	public class SalesDetailAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public SalesDetailAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return Sources.size();
		}

		@Override
		public Object getItem(int i) {
			return Sources.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		/**
		 * Holds the URL most recently requested in getView. loadBitmap places a cached bitmap only
		 * if its URL still equals this value.
		 */
		String flag;

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (getCount() == 0) {

				return null;

			}

			ViewHolders holder;
			// Each child view is looked up once per inflated row and kept in a ViewHolders tag,
			// and recycled rows reuse those references.
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.sales_detail_item,
						null);
				holder = new ViewHolders();
				holder.list_name_newsales = (TextView) convertView
						.findViewById(R.id.list_name_newsales_sale);
				convertView.setTag(holder);

				holder.list_image_list_newsales = (ImageView) convertView
						.findViewById(R.id.list_image_list_newsales_sale);
				convertView.setTag(holder);

				holder.list_real_prices_newslaes = (TextView) convertView
						.findViewById(R.id.list_real_prices_newslaes_sale);
				convertView.setTag(holder);

				holder.textView = (TextView) convertView
						.findViewById(R.id.text_sales_number_sale);
				convertView.setTag(holder);

				holder.hava_number_sale = (TextView) convertView
						.findViewById(R.id.hava_number_sale);
				convertView.setTag(holder);

				holder.salesdetail_tui = (TextView) convertView
						.findViewById(R.id.salesdetail_tui);
				convertView.setTag(holder);

				holder.txt_sales_tui = (TextView) convertView
						.findViewById(R.id.txt_sales_tui);
				convertView.setTag(holder);

				holder.list_prices_datil_saless = (TextView) convertView
						.findViewById(R.id.list_prices_datil_saless);
				convertView.setTag(holder);

				holder.shoujia_sale = (TextView) convertView
						.findViewById(R.id.shoujia_sale);
				convertView.setTag(holder);

				holder.kucuuns_sales_detail = (TextView) convertView
						.findViewById(R.id.kucuuns_sales_detail);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolders) convertView.getTag();
			}

			holder.hava_number_sale.setText("× "
					+ Sources.get(position).get("GoodsNum"));
			// Images are chosen in this order. An empty PicUrl shows the placeholder. Otherwise a
			// file saved under the path with dots and slashes removed plus ".jpg" is read from
			// disk, so "/a/b.png" becomes "abpng.jpg". Failing that, the small image is downloaded
			// when the network is up, and the placeholder shows when it is not.
			if (Sources.get(position).get("PicUrl").equals("")) {
				holder.list_image_list_newsales
						.setImageResource(R.drawable.salegoods);
			} else {
				finame = Sources.get(position).get("PicUrl");
				if (fileUtils.isFileExists(finame.replace(".", "").replace("/",
						"") + ".jpg")) {
					holder.list_image_list_newsales.setImageBitmap(fileUtils
							.getBitmap(finame.replace(".", "").replace("/", "")
									+ ".jpg"));
				} else {
					if (HttpUrl.network(context)) {
						// The host prefix and the "!small" suffix are added back to form the
						// download URL, and the same string is recorded in flag before loadBitmap
						// compares it.
						flag = "http://img.store.example"
								+ Sources.get(position).get("PicUrl")
								+ "!small";
						filePath = Sources.get(position).get("PicUrl");
						loadBitmap(
								"http://img.store.example"
										+ Sources.get(position).get("PicUrl")
										+ "!small",
								holder.list_image_list_newsales, finame);
					} else {
						holder.list_image_list_newsales
								.setImageResource(R.drawable.salegoods);
					}

				}
			}

			holder.list_name_newsales.setText(Sources.get(position).get(
					"GoodsName"));

			// RealMoney is already net of returns and is shown with two decimals, so "12.5"
			// appears as 12.50.
			holder.list_real_prices_newslaes
					.setText(String.format("%.2f", Double
							.parseDouble(Sources.get(position)
									.get("RealMoney"))));
			// Rows are recycled, so each branch sets its own colours and visibility. Status "1"
			// (returned) and "2" (exchanged) grey out the row and show the status label, "2" also
			// changes that label's text, and any other status uses the normal colours.
			if (Sources.get(position).get("returnStatus").equals("1")) {
				holder.txt_sales_tui.setVisibility(View.GONE);
				holder.salesdetail_tui.setVisibility(View.VISIBLE);

				holder.list_name_newsales.setTextColor(Color.rgb(187, 187, 187));
				holder.hava_number_sale.setTextColor(Color.rgb(187, 187, 187));
				holder.list_real_prices_newslaes.setTextColor(Color.rgb(187,
						187, 187));
				holder.list_prices_datil_saless
						.setTextColor(Color.rgb(187, 187, 187));
				holder.shoujia_sale.setTextColor(Color.rgb(187, 187, 187));
				holder.kucuuns_sales_detail.setTextColor(Color
						.rgb(187, 187, 187));
			} else if (Sources.get(position).get("returnStatus").equals("2")) {
				holder.txt_sales_tui.setVisibility(View.GONE);
				holder.salesdetail_tui.setVisibility(View.VISIBLE);

				holder.salesdetail_tui.setText("已换货");

				holder.list_name_newsales.setTextColor(Color.rgb(187, 187, 187));
				holder.hava_number_sale.setTextColor(Color.rgb(187, 187, 187));
				holder.list_real_prices_newslaes.setTextColor(Color.rgb(187,
						187, 187));
				holder.list_prices_datil_saless
						.setTextColor(Color.rgb(187, 187, 187));
				holder.shoujia_sale.setTextColor(Color.rgb(187, 187, 187));
				holder.kucuuns_sales_detail.setTextColor(Color
						.rgb(187, 187, 187));
			} else {
				// 可退货商品
				holder.salesdetail_tui.setVisibility(View.GONE);
				holder.list_name_newsales
						.setTextColor(Color.rgb(103, 103, 103));
				holder.hava_number_sale.setTextColor(Color.rgb(240, 100, 68));
				holder.list_prices_datil_saless
						.setTextColor(Color.rgb(240, 100, 68));
				holder.list_real_prices_newslaes.setTextColor(Color.rgb(240,
						100, 68));
				holder.shoujia_sale.setTextColor(Color.rgb(103, 103, 103));
				holder.kucuuns_sales_detail.setTextColor(Color
						.rgb(103, 103, 103));
			}

			return convertView;
		}

		/**
		 * 异步加载图片
		 */
		private void loadBitmap(String url_str, ImageView image, String name) {
			AsyncImageLoader asyncLoader = new AsyncImageLoader(image,
					mLruCache, name);
			Bitmap bitmap = asyncLoader.getBitmapFromMemoryCache(url_str);
			if (bitmap != null) {
				if (flag.equals(url_str)) {
					image.setImageBitmap(bitmap);
				}
			} else {
				image.setImageResource(R.drawable.salegoods);
				asyncLoader.execute(url_str);
			}
		}

	}

	/**
	 * Holds the child views of one SalesDetailAdapter row, stored as the row's tag.
	 */
	public static class ViewHolders {
		private TextView list_name_newsales;
		private ImageView list_image_list_newsales;
		private TextView shoujia_sale;
		private TextView textView;
		private TextView list_real_prices_newslaes;
		private ImageView delete_newsales;
		private TextView hava_number_sale;
		private TextView salesdetail_tui;
		private TextView txt_sales_tui;
		private TextView list_prices_datil_saless;
		private TextView kucuuns_sales_detail;
	}

	/**
	 * The settings item is consumed with no action, and any other item goes to the default
	 * handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * List for the repayment log. It is made visible and given an adapter by getPaystate once
	 * Sources_Money exists.
	 */
	ListView list_givemoney;

	/**
	 * Only the first back event of a press, with repeat count 0, closes the screen with the same
	 * zoom animation as the back arrow. Held-key repeats and other keys go to the default handler.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean is_handled = false;

		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

			is_handled = true;
		}

		return is_handled ? is_handled : super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View view) {
		// In debt mode the button needs the members.detail.repay permission, while in view-log
		// mode no permission is checked. Either way the log is requested, the overlay is shown at
		// alpha 150 of 255, and the current debt fills no_pay.
		if (view.getId() == R.id.txtTitleRightName) {

			//设置有权限的情况才能转到收款界面进行欠款收款，没有权限给出提示
			if((!_TopRightName.getText().toString().equals("欠款"))|| AppRunCache.containsPermissions("members.detail.repay")){
				getPaystate();
				view_sales.setVisibility(View.VISIBLE);
				view_sales.getBackground().setAlpha(150);
				salesdetail.setVisibility(View.VISIBLE);
				no_pay.setText("¥ " + money_un);
			}else{
				DialogUtils.dialogMsgShow(context, "您暂无此项操作的权限！");
			}

		} else if (view.getId() == R.id.i_close) {
			// The two eye icons toggle between the profit value and its hidden placeholder, and
			// only one icon is visible at a time.
			txt_money_three.setVisibility(View.VISIBLE);
			findViewById(R.id.txtHide).setVisibility(View.GONE);
			i_close.setVisibility(View.GONE);
			i_open.setVisibility(View.VISIBLE);

		} else if (view.getId() == R.id.i_open) {
			findViewById(R.id.txtHide).setVisibility(View.VISIBLE);
			txt_money_three.setVisibility(View.GONE);
			i_close.setVisibility(View.VISIBLE);
			i_open.setVisibility(View.GONE);

		} else if (view.getId() == R.id.btn_bluetooth) {
			// Opens the Bluetooth print screen for this sale and finishes this one. The receipt
			// text comes from the Bluetoothprint holder that getprintmessage fills.
			MobclickAgent.onEvent(this, "Print_receipts");
			Intent intent = new Intent();
			intent.putExtra("from", "saleslist");
			intent.putExtra("saleID", getIntent().getStringExtra("SALEID"));
			intent.setClass(getApplicationContext(),
					BluetoothActivity.class);
			startActivity(intent);
			finish();
			Sales_System_S.getInstance().exit();
			overridePendingTransition(R.anim.tranright, R.anim.tranleft);
		}else if (view.getId() == R.id.return_sales) {
			//若没有权限就给出提示，不允许退款换货
			if(!AppRunCache.containsPermissions("sale-queries.sales.return-exchange")){
				DialogUtils.dialogMsgShow(context, "您暂无此项操作的权限！");
			}else{
				// Only lines whose returnStatus is neither "1" nor "2" are handed on. If none are
				// left, a toast is shown and nothing opens; a null or empty Sources does nothing
				// at all.
				if(Sources!=null && Sources.size()>=1 ){
					List<Map<String, String>> list=new ArrayList<Map<String, String>>();
					for (int i = 0; i < Sources.size(); i++) {
						if(Sources.get(i).get("returnStatus").equals("1")||Sources.get(i).get("returnStatus").equals("2")){
							//过滤已退货和已换货
						}else{
							list.add(Sources.get(i));
						}
					}
					if(list==null||list.size()<1){
						SYHToast.makeText(getApplicationContext(), "没有可退换的商品",
								Toast.LENGTH_SHORT).show();
					}else{
						MobclickAgent.onEvent(this, "Return_goods");
						// The line list goes through the ReturnSales singleton rather than the
						// intent, while SALEID, PayType and UnpaidMoney are forwarded as extras.
						NOGoodsSales.noGoodsSales().setSalesListFlage("2");
						ReturnSales.ReturnSales().setList(list);
						Intent intent = new Intent();
						intent.setClass(this, ReturnSalesActivity.class);
						intent.putExtra("SALEID", getIntent().getStringExtra("SALEID"));
						intent.putExtra("PayType", getIntent().getStringExtra("PayType"));
						intent.putExtra("UnpaidMoney", getIntent().getStringExtra("UnpaidMoney"));
						intent.putExtra("Sales", "1");
						startActivity(intent);
						finish();
						overridePendingTransition(R.anim.tranright, R.anim.tranleft);
					}
				}
			}
		} else if (view.getId() == R.id.pay_cancle
				|| view.getId() == R.id.cancle_x) {
			// Closing the panel also hides the soft keyboard through the window's decor view.
			view_sales.setVisibility(View.GONE);
			view_sales.getBackground().setAlpha(150);
			salesdetail.setVisibility(View.GONE);
			View views = getWindow().peekDecorView();
			if (view != null) {
				InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				inputmanger
						.hideSoftInputFromWindow(views.getWindowToken(), 0);
			}
		} else if (view.getId() == R.id.pay_sure) {
			// In view-log mode the confirm button only closes the panel and submits nothing.
			if (_TopRightName.getText().toString().equals("查看还款记录")) {
				view_sales.setVisibility(View.GONE);
				view_sales.getBackground().setAlpha(150);
				salesdetail.setVisibility(View.GONE);
			} else {
				// An empty input or a lone "." is rejected before any parsing is attempted.
				if (give_pay.getText().toString() == null
						|| give_pay.getText().toString().equals(".")
						|| give_pay.getText().toString().equals("")) {
					SYHToast.makeText(getApplicationContext(), "您还的不是钱吧？",
							Toast.LENGTH_SHORT).show();
				} else {
					// The debt text has its "¥" removed, and parseDouble trims the space that is
					// left. For example, a debt of "¥ 50.0" with input 80 shows a toast and resets
					// the input to " 50.0". A debt of zero or less blocks payment, and anything
					// else is submitted.
					if (Double
							.parseDouble(no_pay.getText().toString()
									.replace("¥", "")) < Double
							.parseDouble(give_pay.getText().toString())) {
						SYHToast.makeText(getApplicationContext(),
								"您输入的金额大于欠款金额", Toast.LENGTH_SHORT)
								.show();
						give_pay.setText(no_pay.getText().toString().replace(
								"¥", ""));
					} else if (Double.parseDouble(no_pay.getText().toString()
							.replace("¥", "")) <= 0) {
						SYHToast.makeText(getApplicationContext(),
								"亲，您已经还完了哦！", Toast.LENGTH_SHORT).show();
					} else {
						putPaystate(
								Double.parseDouble(give_pay.getText()
										.toString()), beizhu_pay.getText()
										.toString());
					}
				}
			}
		}
	}

	/**
	 * Shows the server message. Confirming opens LoginActivity with CLEAR_TOP and finishes this
	 * screen; cancelling only closes the dialog.
	 */
	private void exitLogin(String Err) {
		final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(
				this, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("温馨提示", Err, false);
		sure_cancel_dialog.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
				Intent intent = new Intent();
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setClass(SalesDetail.this, LoginActivity.class);
				startActivity(intent);
				SalesDetail.this.finish();

				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		});

		sure_cancel_dialog.show();
	}

	/**
	 * Reports the screen's foreground time to the analytics library, paired with onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	// 获取还款记录
	private void getPaystate() {
		RequestParams params = new RequestParams();
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		String id = getIntent().getStringExtra("SALEID");
		client.get(HttpUrl.HttpUrl + "sales?method=returnpaylog&id="
				+ getIntent().getStringExtra("SALEID"), null,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						_progress = ProgressDialog.show(SalesDetail.this,
								null, "还款记录载入中，请稍后...");
					}

					@Override
					public void onFinish() {

						_progress.dismiss();
						if (Sources_Money != null) {
							list_givemoney.setVisibility(View.VISIBLE);
							SalesCustomListAdapter adapter = new SalesCustomListAdapter(
									SalesDetail.this);
							list_givemoney.setAdapter(adapter);

						}

					}

					@Override
					public void onSuccess(String s) {
						try {
							JSONObject jsonData = new JSONObject(s);
							if (jsonData.getInt("Status") == 0
									&& jsonData.getInt("ErrCode") == 0) {
								JSONObject jsonObject1 = jsonData
										.getJSONObject("Data");
								JSONArray jsonArray = jsonObject1
										.getJSONArray("reLogList");
								// The log list is replaced on each successful response, never
								// appended to.
								Sources_Money = new ArrayList<Map<String, String>>();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject temp = (JSONObject) jsonArray
											.get(i);
									Map<String, String> hashObj = new HashMap<String, String>();
									hashObj.put("LogTime",
											temp.getString("LogTime"));
									hashObj.put("reMoney",
											temp.getString("reMoney"));
									hashObj.put("saleID",
											temp.getString("saleID"));
									hashObj.put("saleLogID",
											temp.getString("saleLogID"));
									hashObj.put("remark",
											temp.getString("remark"));
									Sources_Money.add(hashObj);
								}

							} else if (jsonData.getInt("Status") == -1) {
								String Err = jsonData.getString("ErrMsg")
										.toString();
								exitLogin(Err);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});

	}

	// 提交还款信息
	private void putPaystate(Double snum, final String remark) {

		JSONObject jso = new JSONObject();
		StringEntity stringEntity = null;
		String stringExtra = getIntent().getStringExtra("SALEID");
		try {
			jso.put("SaleId", Integer.parseInt(stringExtra));
			jso.put("PayMoney", snum);
			jso.put("Remark", remark);

			stringEntity = new StringEntity(jso.toString(), "UTF-8");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.post(getApplicationContext(),
				HttpUrl.HttpUrl + "sales?returnpay=", stringEntity,
				"application/json", new JsonHttpResponseHandler() {
					@Override
					public void onStart() {
						_progress = ProgressDialog.show(SalesDetail.this,
								null, "正在提交还款信息，请稍后...");

					}

					@Override
					public void onFinish() {

						_progress.dismiss();

					}

					@Override
					public void onSuccess(JSONObject jsonData) {
						try {
							if (jsonData.getInt("Status") == 0
									&& jsonData.getInt("ErrCode") == 0) {
								MobclickAgent.onEvent(getApplicationContext(),
										"unpay");
								NOGoodsSales.noGoodsSales().setSalesListFlage(
										"2");
								salesdetail.setVisibility(View.GONE);
								re_success.setVisibility(View.VISIBLE);
								View views = getWindow().peekDecorView();

								// The amount is read from give_pay before it is cleared below,
								// then rounded to cents. For example, 100.0 minus 33.33 gives
								// 66.67 after Math.round(6667.0) / 100.0.
								money_un = money_un
										- Double.parseDouble(give_pay.getText()
												.toString());
								money_un = Math.round(money_un * 100) / 100.0;

								no_pay.setText(String.valueOf(money_un));
								if (views != null) {
									InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
									inputmanger.hideSoftInputFromWindow(views
											.getWindowToken(), 0);
								}
								// The banner and panel close after 1000 ms, and the 100 ms ticks
								// do nothing.
								myCount = new MyCount(1000, 100);
								myCount.start();
								give_pay.setText("");
								beizhu_pay.setText("");
								// Once the debt reaches zero or less, the screen switches to
								// view-log mode and hides the input row, the same state onCreate
								// sets for a settled debt.
								if (money_un <= 0) {
									_TopRightName.setText("查看还款记录");
									r_input_money.setVisibility(View.GONE);
								}
							} else if (jsonData.getInt("Status") == -1) {
								String Err = jsonData.getString("ErrMsg")
										.toString();
								exitLogin(Err);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				});
	}

	/**
	 * Only onFinish acts: it hides the overlay, the panel and the success banner together.
	 */
	class MyCount extends CountDownTimer { // 还款成功提示的倒计时

		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {// 计时完成
			view_sales.setVisibility(View.GONE);
			salesdetail.setVisibility(View.GONE);
			re_success.setVisibility(View.GONE);

		}

		@Override
		public void onTick(long arg0) {
		}
	}

	/**
	 * Runs onCreate again with no saved state, which re-inflates the layout and reloads the sale.
	 */
	private void refresh() {
		this.onCreate(null);
	}

	/**
	 * The raw response is stored in the Bluetoothprint holder before parsing, so the receipt text
	 * is kept even if parsing fails. When Data has PrintQrCode, PrintType 2 downloads the QR image
	 * and a non-empty CustomLogoCode downloads the logo. Each download runs on its own thread and
	 * stores its result in the holder.
	 */
	private void getprintmessage(final String id) {
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(SalesDetail.this, HttpUrl.HttpUrl + "saleprint/" + id, null,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {

					}

					@Override
					public void onFinish() {

					}

					@Override
					public void onSuccess(String s) {
						Bluetoothprint.print().setMessage(s);
						try {
							JSONObject jsonData = new JSONObject(s);

							JSONObject jsonObject1 = jsonData
									.getJSONObject("Data");

							if (jsonObject1.has("PrintQrCode")) {

								JSONObject jsonobj = jsonObject1
										.getJSONObject("PrintQrCode");
								int flage = jsonobj.getInt("PrintType");
								// The value is kept in a one-element array and then copied to a
								// final local, so the download thread can capture it.
								final String[] customQrcode = new String[1];
								customQrcode[0] = jsonobj
										.getString("CustomQrCode");

								String customLogoCode = "";
								if (jsonobj.has("CustomLogoCode") ) {
									customLogoCode = jsonobj
											.getString("CustomLogoCode");

								}

								final String finalCustomLogoCode = customLogoCode;
								if (flage == 2) {
									final String finalCustomQrcode = customQrcode[0];
									new Thread(new Runnable() {
										public void run() {
											Bluetoothprint
													.print()
													.setBitmap_code(
															STURL.getHttpBitmap("http://img.store.example"
																	+ finalCustomQrcode));
										}
									}).start();
								}

								if (finalCustomLogoCode != null
										&& !finalCustomLogoCode.equals("")) {
									new Thread(new Runnable() {
										public void run() {
											Bluetoothprint
													.print()
													.setBitmap_logo(
															STURL.getHttpBitmap("http://img.store.example"
																	+ finalCustomLogoCode));
										}
									}).start();
								}
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				});

	}

	/**
	 * Holds the two text views of one repayment log row.
	 */
	public static class ViewHolder {

		private TextView time_text;
		private TextView money_text;

	}

	/**
	 * Reads Sources_Money on every call, so it is only built after getPaystate has set that list.
	 */
	public class SalesCustomListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public SalesCustomListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return Sources_Money.size();
		}

		@Override
		public Object getItem(int i) {
			return Sources_Money.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (getCount() == 0) {

				return null;

			}

			ViewHolder holder;
			if (convertView == null) {

				convertView = mInflater
						.inflate(R.layout.pay_money_item, null);
				holder = new ViewHolder();
				holder.time_text = (TextView) convertView
						.findViewById(R.id.time_text);

				holder.money_text = (TextView) convertView
						.findViewById(R.id.money_text);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Each row shows the log time and the amount with a "¥ " prefix. The other stored keys
			// are not shown.
			holder.time_text.setText(Sources_Money.get(position).get("LogTime"));
			holder.money_text.setText("¥ "
					+ Sources_Money.get(position).get("reMoney"));

			return convertView;
		}
	}

}
