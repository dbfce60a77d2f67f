/*
 * 开单 screen with three tabs, each a new fragment swapped into frame_content; a "capture" extra
 * opens the capture tab, otherwise merchandise sales opens first. With a "UID" extra it fetches
 * that member and writes discount, balance and related fields into the "addShopList" preferences
 * and the shared rank discount. Holding an order runs initViews then loadSource, which turns the
 * scanned goods list into a GuadanPost and posts it to SaleCart. The network result reaches the UI
 * only through mHandler, together with errormessage. Back and the top-left button both return to
 * MainActivity and finish this screen.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.MelneRel.app.GuaDanActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.MelneRel.app.OrderDetailActivity;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.GuaDanDetail;
import com.com.AlriTec.Dev.Helper.Guadan;
import com.com.AlriTec.Dev.Helper.GuadanPost;
import com.com.AlriTec.Dev.Helper.GuadanSalesList;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.MelneRel.five.main.sales.model.TimeCards;
import com.MelneRel.five.common.shareIns;
import com.quarevex.FragmentBilling;
import com.quarevex.FragmentCapture;
import com.quarevex.FragmentMerchandiseSales;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开单页面
 * 
 */
public class BillingFragmentActivity extends FragmentActivity implements
		View.OnClickListener {

	LinearLayout btnTopLeft;

	TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;

	// Tab按钮
	private RelativeLayout atFl;
	private ImageView atIv;
	private RelativeLayout moreFl;
	private ImageView moreIv;
	/**
	 * Each tab click builds a fresh fragment, so these fields only hold the instance created last.
	 */
	private FragmentBilling fragmentMain;

	private FragmentCapture fragmentShop;
	private FragmentMerchandiseSales fragmentMessage;

	// Tab按钮
	private RelativeLayout authFl;
	private ImageView authIv;

	PopupWindow popupWindow;

	// 上下文
	Context context;

	// 提示
	String errormessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.billingment_layout);
		// 标题栏背景颜色
		Util.setWindowStatusBarColor(BillingFragmentActivity.this,
				R.color.top_color);

		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		context = this;
		// initView must run first: initData attaches listeners to the views it finds, and it may
		// start the member fetch, which needs settings.
		initView();
		initData();

		// Only capture or merchandise sales can be the first tab; the quick (FragmentBilling) tab
		// opens only by click.
		if (getIntent().hasExtra("capture")) {
			clickAuthBtn();
		} else {
			clickMoreBtn();
		}

	}

	private void initView() {

		rela_guadan = (RelativeLayout) findViewById(R.id.rela_guadan);
		view_guadan = (View) findViewById(R.id.view_guadan);
		edit_guadan = (EditText) findViewById(R.id.edit_guadan);
		btn_cancle_guadan = (Button) findViewById(R.id.btn_cancle_guadan);
		btn_sure_guadan = (Button) findViewById(R.id.btn_sure_guadan);

		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);

		txtTitleName = (TextView) findViewById(R.id.txtTitleName); // 上一页
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName); // 头部标题
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName); // 最右侧按钮
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);

		txtTopTitleCenterName.setText("开单"); // 头部标题
		txtTitleName.setText("返回"); // 上一页

		// 右侧按钮设置为隐藏
		txtTitleRightName.setVisibility(View.GONE);

		atFl = (RelativeLayout) findViewById(R.id.layout_quick);
		authFl = (RelativeLayout) findViewById(R.id.layout_auth);
		moreFl = (RelativeLayout) findViewById(R.id.layout_more);
		atIv = (ImageView) findViewById(R.id.image_at);
		authIv = (ImageView) findViewById(R.id.image_auth);
		moreIv = (ImageView) findViewById(R.id.image_more);
		// Assigned before SetUserInfo below, because its response callback writes into these
		// preferences.
		settings = getSharedPreferences("addShopList", Context.MODE_PRIVATE);

		if (getIntent().hasExtra("UID")) {
			SetUserInfo(getIntent().getStringExtra("UID"));
		}

	}

	private void initData() {
		atFl.setOnClickListener(this);
		authFl.setOnClickListener(this);
		moreFl.setOnClickListener(this);
		btnTopLeft.setOnClickListener(this);
		btn_cancle_guadan.setOnClickListener(this);
		btn_sure_guadan.setOnClickListener(this);

	}

	// 设置会员信息
	public void SetUserInfo(String UID) {
		// Sends an asynchronous GET to user/{UID} with type=basic; results appear only in
		// onSuccess, after this method has already returned.
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		final RequestParams params2 = new RequestParams();
		params2.put("type", "basic");
		String url = HttpUrl.HttpUrl + "user/" + UID.toString();
		client.get(url, params2, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onSuccess(String s) {
				try {
					JSONObject jsonData = new JSONObject(s);
					// Only a response where Status and ErrCode are both 0 is used; any other
					// response is ignored without a message.
					if (jsonData.getInt("Status") == 0
							&& jsonData.getInt("ErrCode") == 0) {
						JSONObject userData = jsonData.getJSONObject("Data");

						// JSON null arrives as JSONObject.NULL, whose text is "null", which the
						// check below treats as missing.
						Object sources = userData.get("rankDiscount");
						String userName = userData.getString("uName");
						String uid = userData.getString("uid");
						String uintegral = userData.getString("uIntegral");
						String money = userData.getString("uStoreMoney")
								.toString();
						String uRank = userData.getString("uRank")
								.toString();
						int Coupons = userData.getInt("Coupons");
						int TimeCards = userData.getInt("TimeCards");
						int uNeedPwd = userData.getInt("uNeedPwd");

						// Discount is on a 0–10 scale where 10 means full price: missing values
						// become "10" and larger values are capped, so "12.5" becomes "10" while
						// "8.5" is kept.
						if (sources == null || sources.toString().equals("")
								|| sources.toString().equals("null")) {
							sources = "10";
						} else {
							Double number = new Double(sources.toString());
							if (number > 10) {
								sources = "10";
							}
						}

						// commit writes synchronously; loadSource later reads the stored uid when
						// no held order supplies one.
						SharedPreferences.Editor se = settings.edit();
						se.putString("discount", sources.toString()); // 设置会员折扣信息
						se.putString("userName", userName); // 设置会员名字
						se.putString("uIntegral", uintegral); // 设置会员积分
						se.putString("uStoreMoney", money); // 设置会员余额
						se.putString("uid", uid);
						se.putInt("Coupons", Coupons);// 设置会员优惠券
						se.putInt("TimeCards", TimeCards);// 设置计次卡
						se.putInt("uNeedPwd", uNeedPwd);// 设置是否需要密码判断
						se.commit();
						// 折扣提示
						Double number = new Double(sources.toString());
						if (!(number >= 10)) {
							String balanceRemind = sources + "折";
						}

						// 按会员等级设置折扣
						for (int i = 0; i < shareIns.into().getRankSources()
								.size(); i++) {
							if (((Map<String, String>) shareIns.into().getRankSources().get(i))
									.get("rankLv").equals(uRank)) {
								shareIns.into().setaDouble(
										Double.parseDouble(((Map<String, String>) shareIns.into()
												.getRankSources().get(i))
												.get("Discount")));
							}
						}

					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

		});

	}

	@Override
	public void onClick(View v) {
		// 在每次点击切换按钮时，还原图片
		switch (v.getId()) {

		case R.id.layout_quick: {
			clickAtBtn();
			break;
		}
		case R.id.layout_more: {
			clickMoreBtn();
			break;
		}
		case R.id.layout_auth: {
			clickAuthBtn();
			break;
		}
		// Hides the hold panel and its overlay, then closes the soft keyboard using the decor
		// view's window token.
		case R.id.btn_cancle_guadan: // 取消挂单
		{
			rela_guadan.setVisibility(View.GONE);
			view_guadan.setVisibility(View.GONE);
			View view = getWindow().peekDecorView();// 隐藏输入法
			if (view != null) {
				InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

			break;
		}
		// Only copies the current scanned list into Guadan and Sources_guadan and hides the panel;
		// sending to the server happens in loadSource.
		case R.id.btn_sure_guadan: {
			Sources_guadan = new ArrayList<Map<String, String>>();
			Guadan.Guadan().setList_guadan(
					Sales_Tiaoma.saomainto().getSources());
			Sources_guadan.addAll(Sales_Tiaoma.saomainto().getSources());
			rela_guadan.setVisibility(View.GONE);
			view_guadan.setVisibility(View.GONE);
			break;
		}
		// Behaves like the back key: opens MainActivity and finishes this screen.
		case R.id.btnTopLeft: {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			break;
		}
		default:
			break;
		}

	}

	private void clickAtBtn() {
		fragmentMain = new FragmentBilling();
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.frame_content, fragmentMain);
		fragmentTransaction.commit();

		// Exactly one tab's layout and icon are selected; the other two are cleared so only that
		// tab is highlighted.
		atFl.setSelected(true);
		atIv.setSelected(true);
		authFl.setSelected(false);
		authIv.setSelected(false);
		moreFl.setSelected(false);
		moreIv.setSelected(false);
	}

	private void clickAuthBtn() {
		fragmentShop = new FragmentCapture();
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.frame_content, fragmentShop);
		fragmentTransaction.commit();

		atFl.setSelected(false);
		atIv.setSelected(false);
		authFl.setSelected(true);
		authIv.setSelected(true);
		moreFl.setSelected(false);
		moreIv.setSelected(false);
	}

	private void clickMoreBtn() {
		fragmentMessage = new FragmentMerchandiseSales();
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.frame_content, fragmentMessage);
		fragmentTransaction.commit();

		atFl.setSelected(false);
		atIv.setSelected(false);
		authFl.setSelected(false);
		authIv.setSelected(false);
		moreFl.setSelected(true);
		moreIv.setSelected(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Lets the analytics library stop timing this screen's session.
		MobclickAgent.onPause(BillingFragmentActivity.this); // 统计时长
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 means a held back key acts only once; other keys go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	SharedPreferences settings;
	EditText edit_guadan;
	Button btn_cancle_guadan;
	Button btn_sure_guadan;
	RelativeLayout rela_guadan;
	View view_guadan;
	/**
	 * Copy of the scanned goods list, rebuilt on each hold confirmation; loadSource reads it to
	 * build the order lines.
	 */
	List<Map<String, String>> Sources_guadan;

	/**
	 * Created on the main thread as a field, so messages sent from network callbacks are handled
	 * on the UI thread: 0 is hold success, 1 shows errormessage.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				MobclickAgent.onEvent(getApplicationContext(), "salesSuccess"); // 成功挂单统计
				// Clears the shared held-order and scanned-goods state so the next bill starts
				// empty before GuaDanActivity opens.
				GuaDanDetail.GuaDanDetail().setSaleNo(null);
				GuaDanDetail.GuaDanDetail().setReName(null);
				GuaDanDetail.GuaDanDetail().setUid(null);
				Sales_Tiaoma.saomainto().setSources(null);
				edit_guadan.setText("");
				Intent intent1 = new Intent();
				intent1.setClass(getApplicationContext(),GuaDanActivity.class);
				startActivity(intent1);
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
				break;
			case 1:
				Toast.makeText(getApplicationContext(), errormessage,
						Toast.LENGTH_LONG).show();
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Asks for an optional hold name; cancel only closes the dialog, while confirm takes the
	 * trimmed text (which may be empty), copies the scanned list and posts it.
	 */
	public void initViews() {
		final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(context, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("请填写挂单名称（可不填写）","",20);
		sure_cancel_dialog.setListener(new View.OnClickListener() {
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		}, new View.OnClickListener() {
			public void onClick(View v) {
				String discount = sure_cancel_dialog.dialog_content.getText().toString().trim();
				Sources_guadan = new ArrayList<>();
				Guadan.Guadan().setList_guadan(Sales_Tiaoma.saomainto().getSources());
				Sources_guadan.addAll(Sales_Tiaoma.saomainto().getSources());
				loadSource(discount);
				sure_cancel_dialog.dismiss();
			}
			
		});
		sure_cancel_dialog.show();
	}
	// 保存开单信息
	public void loadSource(String Remark) {
		Gson gson = new Gson();
		GuadanPost s = new GuadanPost();
		// Keeps the sale number of the held order being edited; otherwise makes one by joining the
		// account ID with the digits of System.nanoTime().
		if(GuaDanDetail.GuaDanDetail().getSaleNo() == null){
			s.setSaleNo(shareIns.into().nsPack.accID + System.nanoTime()+ "");
		}else{
			s.setSaleNo(GuaDanDetail.GuaDanDetail().getSaleNo());
		}
		
		// Member ID comes from the held order if set, else from the saved preferences, or "" if
		// none was stored.
		if(GuaDanDetail.GuaDanDetail().getUid() == null){
			s.setUid(settings.getString("uid", ""));
		}else{
			s.setUid(GuaDanDetail.GuaDanDetail().getUid());
		}
		s.setReName(Remark);
		HashMap<String, GuadanSalesList> goodsListModel = new HashMap<String, GuadanSalesList>();
		List<GuadanSalesList> test = new ArrayList<GuadanSalesList>();
		// An empty list sends nothing and posts no message, so the dialog simply closes.
		if (Sources_guadan.size() > 0) {
			// Any missing or non-numeric field (parseInt on null throws) stops the whole hold and
			// shows 商品信息有误 instead of sending a partial order.
			try {
				for (int i = 0; i < Sources_guadan.size(); i++) {
					GuadanSalesList goodslistItem = new GuadanSalesList();
					TimeCards tc = new TimeCards();
					Map<String, String> SourceItem = Sources_guadan.get(i);

					goodslistItem.setGid(Integer.parseInt(SourceItem.get("gid")));
					goodslistItem.setgName(SourceItem.get("gName"));
					goodslistItem.setgMax(Integer.parseInt(SourceItem.get("gMaxID")));
					goodslistItem.setgMin(Integer.parseInt(SourceItem.get("gMinID")));
					goodslistItem.setgMaxNm(SourceItem.get("gMaxName"));
					goodslistItem.setgMinNm(SourceItem.get("gMinName"));
					goodslistItem.setgPrice(SourceItem.get("gPrice"));
					goodslistItem.setgGuige(SourceItem.get("Specification"));
					goodslistItem.setgNum(SourceItem.get("gNum"));
					goodslistItem.setgDiscount(SourceItem.get("gDiscount"));
					// Line total is num × discount × price / 10; for example gDiscount 8.5, gPrice
					// 20, gNum 3 gives 8.5×20 = 170, then 3×170/10 = 51.0.
					double result =Double.parseDouble(SourceItem.get("gDiscount")) * Double.parseDouble(SourceItem.get("gPrice"));
					Double roundNumber = Double.parseDouble(SourceItem.get("gNum")) * result / 10;
					goodslistItem.setgMoney(String.valueOf(roundNumber));
					goodslistItem.setRealMoney(roundNumber);
					goodslistItem.setgOPuser(shareIns.into().nsPack.uID);
					goodslistItem.setgRemark("");
					goodslistItem.setIsIntegral(0);
					goodslistItem.setIsExtend(Integer.parseInt(SourceItem.get("IsExtend")));// 商品类型
					goodslistItem.setSkuId(Integer.parseInt(SourceItem.get("SkuId")));
					goodslistItem.setgPic(SourceItem.get("PicUrl"));
					goodslistItem.setIsService(Integer.parseInt(SourceItem.get("isService")));//是否服务
					// The key joins gid, the current time and a random number, so the same product
					// on two lines still gets two map entries.
					String key = String.valueOf(goodslistItem.getGid()) + System.currentTimeMillis() + Math.random() * 10000;
					goodsListModel.put(key, goodslistItem);
					test.add(goodslistItem);
				}
			} catch (Exception ex) {
				errormessage = "商品信息有误，挂单失败";
				mHandler.sendEmptyMessage(1);
				return;
			}
			s.setgList(goodsListModel);

			Session session = new Session(HttpUrl.HttpUrl + "SaleCart",
					SessionMethod.Post);
			// The callback changes no views itself; it only stores the error text and signals
			// mHandler.
			session.setContent(s).send(new SessionHandleInterface() {
				@Override
				public void ReviceJSON(SessionResult session)
						throws JSONException {
					if (session.isSuccess) {
						mHandler.sendEmptyMessage(0);
					} else {
						// errormessage is set before the message is sent, so the toast shows this
						// text.
						errormessage = session.getError().getMessage();
						mHandler.sendEmptyMessage(1);
					}
				}
			});
		}
	}

	@Override
	public void onResume() {
		// While the intent carries "Select", every resume reloads the scanned list from the held
		// order's details before the fragments resume.
		if (getIntent().hasExtra("Select")) {
			Sales_Tiaoma
					.saomainto()
					.setSources(
							GuaDanDetail.GuaDanDetail()
									.getList_Detail());
		}
		super.onResume();
	}

	/**
	 * 折扣选择弹出框
	 */
	private void popwindow() {
		// A focusable, outside-touchable window with a background drawable can be closed by
		// touching outside it or by pressing back.
		popupWindow = new PopupWindow(this);

		// 设置弹出框
		View view = getLayoutInflater().inflate(
				R.layout.discount_select_popwindow, null);
		GridView view_distcont = (GridView) view
				.findViewById(R.id.gride_distcont);
		RelativeLayout rela_discount = (RelativeLayout) view
				.findViewById(R.id.rela_discount);
		popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(view);

	}

	/**
	 * Opens order details without finishing this screen, so going back returns here.
	 */
	public void goOrderDetail() {
		Intent intent1 = new Intent();
		intent1.setClass(getApplicationContext(),
				OrderDetailActivity.class);
		startActivity(intent1);
	}

}
