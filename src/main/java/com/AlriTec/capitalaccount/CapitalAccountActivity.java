/*
 * Shows the user's capital account: the available and total balance, the first withdrawal account
 * on file, and a paged list of billing-journal entries that can be filtered by time, entry/exit
 * type and status. getView finds the widgets, wires the listeners and starts three requests: the
 * first journal page, the withdrawal accounts and the balance. Each response callback stores its
 * data in fields and sends a numbered message to mHandler, which updates the widgets. The filter
 * panel, the scroll-to-end paging and onResume all reload through Accountbook_Journals after
 * resetting page and salesNumber. The withdraw, card and detail actions pass their data on through
 * singletons or intent extras, then finish this activity.
 */
package com.AlriTec.capitalaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.DatePickerActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.MelneRel.app.PhoneAnalysisActivity;
import com.AlriTec.adapter.CapitalAdapter;
import com.MelneRel.five.main.expense.adapter.NoteTypeAdapter;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.Util;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.Capaital;
import com.com.AlriTec.Dev.Helper.CapitalObject;
import com.com.AlriTec.Dev.Helper.ListCapitalObject;
import com.MelneRel.five.main.expense.model.NoteTypeObject;
import com.com.AlriTec.Dev.Helper.Withdrawals;
import com.MelneRel.five.common.shareIns;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资金账户
 */
public class CapitalAccountActivity extends BaseActivity_v2 implements
		AbsListView.OnScrollListener {
	TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;
	ImageView addImage, rightImage,ImgCancle;
	LinearLayout btnTopLeft;
	ListView list_capital, list_capital_select;
	Button bind_bank_btn, BtnBuy,BtnWithdrawals;
	BrandTextView txt_amount;
	TextView withdrawals;
	CapitalAdapter capitalAdapter;
	/**
	 * listCapital holds the rows shown after a first-page load ("0"); listMoreCapital holds only
	 * the latest extra page, which mHandler case 1 appends to the adapter.
	 */
	List<CapitalObject> listCapital;
	List<CapitalObject> listMoreCapital;
	List<NoteTypeObject> list_type = new ArrayList<NoteTypeObject>();
	NoteTypeAdapter typeAdapter;
	LinearLayout linear_capital, linear_bankcard, already_opened,animal_loading;
	TextView capital_time, capital_type, capital_state, bank_administration,
			bank_cancle;
	View view_back;
	private Calendar cdar = Calendar.getInstance();
	private int mYear = cdar.get(Calendar.YEAR);
	private int mMonth = cdar.get(Calendar.MONTH);
	private int mDay = cdar.get(Calendar.DAY_OF_MONTH);
	/**
	 * Updated in onScroll and compared with the adapter count in onScrollStateChanged to detect
	 * that the footer row has come into view.
	 */
	private int visibleLastIndex = 0; // 最后的可视项索引
	private int visibleItemCount;
	private View loadMoreView;
	private Button loadMoreButton;
	/**
	 * Query values for the journal request: dates as yyyy-MM-dd text, or null when no time filter
	 * is set; EntryAndexit is "1" for 出账 and "0" for 入账.
	 */
	String startTime = null, endTime = null, EntryAndexit = null;
	private Handler handler = new Handler();
	/**
	 * Paging state: 0 means more pages may exist, 2 means the first page came back with fewer than
	 * 20 rows, and 1 means an extra page came back short. Any non-zero value stops further
	 * loading.
	 */
	int salesNumber = 0;
	/**
	 * One-based page number sent as currentPage. It is reset to 1 whenever a filter changes.
	 */
	int page = 1;
	/**
	 * Set while a delayed extra-page request is pending so repeated idle scroll events don't queue
	 * more than one. Cases 1 and 5 of mHandler clear it.
	 */
	private boolean loadingMore = false;
	RelativeLayout rela_capital;
	RelativeLayout rela_capital_time, rela_capital_state, rela_capital_money;
	TextView account_balance;
	Context context;
	ImageView account_image;
	/**
	 * True once the withdrawal-accounts response lists at least one account. It decides between
	 * the bind-card and manage-card screens and which empty-state view is shown.
	 */
	Boolean aBoolean = false;
	ProgressBar progress_bar_animal;
	/**
	 * Status id sent as the "status" query value. Its display name is kept separately in Stateu.
	 */
	String stateu = "-1";
	/**
	 * Filled from the first withdrawal account by getJsonArry. bankState is "审核中" or "已认证", and
	 * only "已认证" leads to the withdrawal screen.
	 */
	String payeeAccount, payeeName, payeeid, BankName,bankState="",phone;
	String ResidualAmount, availableBalance;

	@Override
	public void initWidget() {
		setContentView(R.layout.capital_account_layout);// 设置布局
		// Registers this activity with the application object under addActivity2.
		AllApplication.getInstance().addActivity2(this);
		context = this;//获取activity
		Util.setWindowStatusBarColor(this, R.color.top_color);// 统一系统状态栏
		getView();// 获取控件

	}

	// 点击事件
	@Override
	public void widgetClick(View v) {
		Intent intent = new Intent();
		// One Intent is created up front and reused by several cases. The cases that need a fresh
		// one build their own.
		switch (v.getId()) {
		case R.id.view_back:
			view_back.setVisibility(View.GONE);
			linear_bankcard.setVisibility(View.GONE);
			linear_capital.setVisibility(View.GONE);
			break;
		case R.id.ImgCancle:
			intent = new Intent(this.getApplicationContext(), MainActivity.class);
			startActivity(intent);
			CapitalAccountActivity.this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			break;
		case R.id.BtnBuy:
			// When getNewReceipt() is 0, the mall page opens in BridgeScriptView with a mall
			// redirect set on NewMallObject. Otherwise the mobile-receipt screen opens with type
			// "移动收款".
			if(shareIns.into().getNewReceipt()==0){//老版
				NewMallObject.onlinemall().setMallUrl("?redirectUrl=/valueAddedService/detail/118");
				intent = new Intent();
				MobclickAgent.onEvent(getApplicationContext(), "bridge_store");
				intent.setClass(CapitalAccountActivity.this,BridgeScriptView.class);
				intent.putExtra("from", "main");
				intent.putExtra("url", "https://app-mall.example/shop_v5.html");
				intent.putExtra("title", "商城");
				startActivity(intent);
				return;
			}
			MobclickAgent.onEvent(context.getApplicationContext(), "mobReceivables");
			intent.setClass(context, PhoneAnalysisActivity.class);
			intent.putExtra("type", "移动收款");
			startActivity(intent);
			break;
		case R.id.account_image:
			getDialog_Hight();
			break;
		case R.id.btnTopLeft:// 返回首页
			intent.setClass(getApplicationContext(), MainActivity.class);
			intent.putExtra("MainActivity", "0");
			startActivity(intent);
			CapitalAccountActivity.this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			break;
		case R.id.Withdrawals:
			// Role "2" is refused with a toast. The overlay views are still hidden at the end of
			// this case.
			if(shareIns.into().getLgUserRole().equals("2")){
				MyToastUtils.showShort("您暂无此项操作的权限");
			} else {
				Intent intent2=new Intent();
				// Three outcomes: no account goes to BindBankCardActivity; an account with
				// bankState "已认证" puts its data in the Withdrawals singleton and opens
				// WithdrawalsActivity; any other state opens Bankcardmanagement with the account
				// details as extras. Each outcome finishes this activity.
				if (aBoolean) {// 银行卡不为空
					if (bankState.equals("已认证")) {
						Withdrawals._instances().setAccount(payeeAccount);
						Withdrawals._instances().setAllmoney(txt_amount.getText().toString());
						Withdrawals._instances().setId(payeeid);
						Withdrawals._instances().setBankName(BankName);
						Withdrawals._instances().setPhone(phone);
						Withdrawals._instances().setBankState(bankState);
						intent2.setClass(getApplicationContext(),WithdrawalsActivity.class);
					} else {
						intent2.putExtra("card", "have");
						intent2.putExtra("payeeName", payeeName);
						intent2.putExtra("BankName", BankName);
						intent2.putExtra("bankstate", bankState);
						intent2.putExtra("payeeAccount", payeeAccount);
						intent2.setClass(getApplicationContext(),Bankcardmanagement.class);
					}
					startActivity(intent2);
					CapitalAccountActivity.this.finish();
				}else {
					intent2.setClass(getApplicationContext(),BindBankCardActivity.class);
					startActivity(intent2);
					CapitalAccountActivity.this.finish();
				}
			}
			view_back.setVisibility(View.GONE);
			linear_bankcard.setVisibility(View.GONE);
			linear_capital.setVisibility(View.GONE);
			break;
		// Tapping the time row highlights the time header in orange with the up arrow and greys
		// the other two. The option list is then rebuilt with the current time choice (timeAll)
		// marked.
		case R.id.rela_capital_time:
			capital_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.shengyihao_redtop),
					null);
			capital_time.setTextColor(Color.rgb(255, 106, 60));
			capital_type.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_select), null);
			capital_type.setTextColor(Color.rgb(119, 119, 119));
			capital_state.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_select), null);
			capital_state.setTextColor(Color.rgb(119, 119, 119));
			list_type = NoteTypeObject._instances().getObject(context, timeAll);
			Log.e("[timeall]", timeAll);
			typeAdapter = new NoteTypeAdapter(context, list_type);
			list_capital_select.setAdapter(typeAdapter);
			break;
		// Both the status row and its label build the status options, with the status currently
		// chosen by name (Stateu) marked.
		case R.id.rela_capital_state:
		case R.id.capital_state:// 状态 点击事件按钮
			capital_state.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.shengyihao_redtop),
					null);
			capital_state.setTextColor(Color.rgb(255, 106, 60));
			capital_type.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_select), null);
			capital_type.setTextColor(Color.rgb(119, 119, 119));
			capital_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_select), null);
			capital_time.setTextColor(Color.rgb(119, 119, 119));
			list_type = NoteTypeObject._instances().getObject_Cap(context,
					Stateu);
			typeAdapter = new NoteTypeAdapter(context, list_type);
			list_capital_select.setAdapter(typeAdapter);
			break;
		case R.id.capital_time:// 时间 点击事件按钮
			capital_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.shengyihao_redtop),
					null);
			capital_time.setTextColor(Color.rgb(255, 106, 60));
			capital_type.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_select), null);
			capital_type.setTextColor(Color.rgb(119, 119, 119));
			capital_state.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_select), null);
			capital_state.setTextColor(Color.rgb(119, 119, 119));
			list_type = NoteTypeObject._instances().getObject(context, timeAll);
			typeAdapter = new NoteTypeAdapter(context, list_type);
			list_capital_select.setAdapter(typeAdapter);
			break;
		// The type options are always built with "全部" as the marked entry, whatever type filter is
		// active.
		case R.id.capital_type:// 类型 点击事件按钮
			capital_type.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.shengyihao_redtop),
					null);
			capital_type.setTextColor(Color.rgb(255, 106, 60));
			capital_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_select), null);
			capital_time.setTextColor(Color.rgb(119, 119, 119));
			capital_state.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_select), null);
			capital_state.setTextColor(Color.rgb(119, 119, 119));
			list_type = NoteTypeObject._instances().getObjectType(context,
					"全部");
			typeAdapter = new NoteTypeAdapter(context, list_type);
			list_capital_select.setAdapter(typeAdapter);
			break;
		// Always opens Bankcardmanagement. The card extras are added only when an account is
		// known, so without one that screen gets no "card" extra.
		case R.id.bank_administration:// 银行卡管理 点击事件按钮
			Intent intent1 = new Intent();
			if (aBoolean) {// 银行卡不为空
				intent1.putExtra("card", "have");
				intent1.putExtra("payeeName", payeeName);
				intent1.putExtra("BankName", BankName);
				intent1.putExtra("bankstate",bankState);
				intent1.putExtra("payeeAccount", payeeAccount);
			} 
			intent1.setClass(getApplicationContext(), Bankcardmanagement.class);
			startActivity(intent1);
			CapitalAccountActivity.this.finish();
			break;
		case R.id.bank_cancle:// 取消 点击事件按钮
			view_back.setVisibility(View.GONE);
			linear_bankcard.setVisibility(View.GONE);
			break;
		case R.id.bind_bank_btn:// 绑定银行卡 点击事件按钮
			intent.setClass(getApplicationContext(), BindBankCardActivity.class);
			startActivity(intent);
			CapitalAccountActivity.this.finish();
			break;
		// The filter icon hides the bank-card sheet and opens the filter panel over a
		// half-transparent backdrop, with the time header highlighted and the time options loaded.
		case R.id.txtTitleRightName_image:

			view_back.setVisibility(View.GONE);
			linear_bankcard.setVisibility(View.GONE);
			if (view_back.getVisibility() == View.VISIBLE) {
				linear_capital.setVisibility(View.GONE);
				view_back.setVisibility(View.GONE);
			} else {
				capital_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(
								R.drawable.shengyihao_redtop), null);
				capital_time.setTextColor(Color.rgb(255, 106, 60));
				capital_type.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_select),
						null);
				capital_type.setTextColor(Color.rgb(119, 119, 119));
				capital_state.setCompoundDrawablesWithIntrinsicBounds(null,
						null, getResources().getDrawable(
								R.drawable.down_select), null);
				capital_state.setTextColor(Color.rgb(119, 119, 119));
				linear_capital.setVisibility(View.VISIBLE);
				view_back.setVisibility(View.VISIBLE);
				// An alpha of 150 out of 255 makes the backdrop about 59% opaque.
				view_back.getBackground().setAlpha(150); // 设置填充透明度
																	// 范围：0-255
				list_type = NoteTypeObject._instances().getObject(context,
						timeAll);
				typeAdapter = new NoteTypeAdapter(context, list_type);
				list_capital_select.setAdapter(typeAdapter);
			}
			break;
		// The card icon hides the filter panel and shows the bank-card sheet over the same dimmed
		// backdrop.
		case R.id.txtTitleRightName_image_user:
			linear_capital.setVisibility(View.GONE);
			view_back.setVisibility(View.GONE);
			if (view_back.getVisibility() == View.VISIBLE) {
				view_back.setVisibility(View.GONE);
				linear_bankcard.setVisibility(View.GONE);
			} else {
				view_back.setVisibility(View.VISIBLE);
				view_back.getBackground().setAlpha(150); // 设置填充透明度
																	// 范围：0-255
				linear_bankcard.setVisibility(View.VISIBLE);

			}
			break;
		// Same role check and three-way routing as the Withdrawals button. Here role "2" returns
		// at once, so the overlays are left as they are.
		case R.id.withdrawals_txt:
			if(shareIns.into().getLgUserRole().equals("2")){
				MyToastUtils.showShort("您暂无此项操作的权限");
				return;
			}
			Intent intent21=new Intent();
			if (aBoolean) {// 银行卡不为空
				if (bankState.equals("已认证")) {
					Withdrawals._instances().setAccount(payeeAccount);
					Withdrawals._instances().setAllmoney(txt_amount.getText().toString());
					Withdrawals._instances().setId(payeeid);
					Withdrawals._instances().setBankName(BankName);
					Withdrawals._instances().setPhone(phone);
					Withdrawals._instances().setBankState(bankState);
					intent21.setClass(getApplicationContext(),WithdrawalsActivity.class);
				} else {
					intent21.putExtra("card", "have");
					intent21.putExtra("payeeName", payeeName);
					intent21.putExtra("BankName", BankName);
					intent21.putExtra("bankstate", bankState);
					intent21.putExtra("payeeAccount", payeeAccount);
					intent21.setClass(getApplicationContext(),Bankcardmanagement.class);
				}
				startActivity(intent21);
				CapitalAccountActivity.this.finish();
			}else {
				intent21.setClass(getApplicationContext(),BindBankCardActivity.class);
				startActivity(intent21);
				CapitalAccountActivity.this.finish();
			}
			break;
		default:
			break;
		}
	}
	
	//风险控制弹框提示
	private void getDialog_Hight() {
		final  Drawable drawable_delete =getResources().getDrawable(R.drawable.shengyihao_ex);
		// Info dialog opened from account_image. Both of its buttons only dismiss it.
		final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(CapitalAccountActivity.this, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("为了保障您的资金安全~\n当日入账金额不包含在提现金额内\n次日即可提现","我知道了", drawable_delete, false);
		sure_cancel_dialog.setListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();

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
	 * 获取控件
	 */
	public void getView() {
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		addImage = (ImageView) findViewById(R.id.txtTitleRightName_image);
		rightImage = (ImageView) findViewById(R.id.txtTitleRightName_image_user);
		bind_bank_btn = (Button) findViewById(R.id.bind_bank_btn);
		txt_amount = (BrandTextView) findViewById(R.id.txt_amount);
		withdrawals = (TextView) findViewById(R.id.withdrawals_txt);
		list_capital = (ListView) findViewById(R.id.list_capital);
		linear_capital = (LinearLayout) findViewById(R.id.linear_capital);
		list_capital_select = (ListView) findViewById(R.id.list_capital_select);
		capital_time = (TextView) findViewById(R.id.capital_time);
		capital_type = (TextView) findViewById(R.id.capital_type);
		capital_state = (TextView) findViewById(R.id.capital_state);
		bank_administration = (TextView) findViewById(R.id.bank_administration);
		bank_cancle = (TextView) findViewById(R.id.bank_cancle);
		linear_bankcard = (LinearLayout) findViewById(R.id.linear_bankcard);
		rela_capital = (RelativeLayout) findViewById(R.id.rela_capital);
		already_opened=(LinearLayout) findViewById(R.id.already_opened);
		animal_loading=(LinearLayout) findViewById(R.id.animal_loading);
		view_back = (View)findViewById(R.id.view_back);
		// The footer row holds the load-more text and spinner that onScrollStateChanged updates.
		loadMoreView = getLayoutInflater().inflate(R.layout.loadmore_one, null);
		loadMoreButton = (Button) loadMoreView
				.findViewById(R.id.loadMoreButton_one);
		progress_bar_animal=(ProgressBar)loadMoreView.findViewById(R.id.progress_bar_animal);
		account_balance = (TextView) findViewById(R.id.account_balance);
		account_image = (ImageView) findViewById(R.id.account_image);
		rela_capital_time = (RelativeLayout) findViewById(R.id.rela_capital_time);
		rela_capital_state = (RelativeLayout) findViewById(R.id.rela_capital_state);
		rela_capital_money = (RelativeLayout) findViewById(R.id.rela_capital_money);
		ImgCancle=(ImageView) findViewById(R.id.ImgCancle);
		BtnBuy=(Button) findViewById(R.id.BtnBuy);
		// A state type of 4 hides the buy button for the whole visit, because this check runs once
		// when the widgets are found.
		if (shareIns.into().getStateType() == 4) {// 隐藏购买按钮
			BtnBuy.setVisibility(View.GONE);
		}
		BtnWithdrawals=(Button) findViewById(R.id.Withdrawals);
		addImage.setVisibility(View.VISIBLE);// 右边图片显示
		rightImage.setVisibility(View.VISIBLE);
		txtTitleRightName.setVisibility(View.GONE);// 右边文字隐藏

		txtTopTitleCenterName.setText("资金账户");
		txtTitleName.setText("返回");

		addImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.screen_me));
		rightImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.oval_right));
		// The footer is added before any adapter is set, which older ListView versions require.
		list_capital.addFooterView(loadMoreView);
		monitor();// 控件的具体功能
		Accountbook_Journals("0");// 账簿流水记录查询
		// The withdrawal-account and balance requests each run on their own thread. Their results
		// come back through mHandler messages 3 and 2, in whatever order they finish.
		new Thread(new Runnable() {

			@Override
			public void run() {
				getAmountList();// 看看是否绑定银行卡

			}
		}).start();
		new Thread(new Runnable() {

			@Override
			public void run() {
				getAmount();// 获取余额
			}
		}).start();
	}

	/**
	 * 监听器
	 */
	public void monitor() {
		BtnBuy.setOnClickListener(this);
		ImgCancle.setOnClickListener(this);
		addImage.setOnClickListener(this);
		btnTopLeft.setOnClickListener(this);
		addImage.setOnClickListener(this);
		rightImage.setOnClickListener(this);
		bind_bank_btn.setOnClickListener(this);
		capital_state.setOnClickListener(this);
		capital_type.setOnClickListener(this);
		capital_time.setOnClickListener(this);
		bank_administration.setOnClickListener(this);
		withdrawals.setOnClickListener(this);
		bank_cancle.setOnClickListener(this);
		view_back.setOnClickListener(this);
		list_capital.setOnScrollListener(this);
		rela_capital_state.setOnClickListener(this);
		rela_capital_time.setOnClickListener(this);
		txt_amount.setOnClickListener(this);
		account_image.setOnClickListener(this);
		BtnWithdrawals.setOnClickListener(this);
		// 资金账户具体事件的选择
		list_capital_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Makes the tapped option the only one with type_number 1, so the adapter can show
				// it as chosen. Tapping the option that is already chosen leaves the list as it
				// was.
				if (list_type.get(position).getType_number() == 1) {
					list_type.get(position).setType_number(1);
				} else {
					for (int i = 0; i < list_type.size(); i++) {
						list_type.get(i).setType_number(0);
					}
					list_type.get(position).setType_number(1);
				}
				view_back.setVisibility(View.GONE);
				linear_capital.setVisibility(View.GONE);
				capital_state.setCompoundDrawablesWithIntrinsicBounds(null,
						null, getResources().getDrawable(R.drawable.down_select),
						null);
				capital_state.setTextColor(Color.rgb(119, 119, 119));
				capital_type.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_select),
						null);
				capital_type.setTextColor(Color.rgb(119, 119, 119));
				capital_time.setCompoundDrawablesWithIntrinsicBounds(null,
						null, getResources().getDrawable(R.drawable.down_select),
						null);
				capital_time.setTextColor(Color.rgb(119, 119, 119));
				// flage tells which panel the tapped option came from: 3 for time, 4 for
				// entry/exit type, 5 for status. Any other value changes no filter but still
				// reloads page 1 below.
				int flage = list_type.get(position).getFlage();
				String name = list_type.get(position).getName();
				if (flage == 3) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					Date date = new Date();
					Calendar c = Calendar.getInstance();
					// mYear, mMonth and mDay are read once when the activity is created. mMonth is
					// zero-based, hence the +1.
					if (name.equals("今天")) {
						startTime = String.valueOf(mYear) + "-"
								+ String.valueOf(mMonth + 1) + "-"
								+ String.valueOf(mDay);
						endTime = startTime;
						timeAll = "今天";
					} else if (name.equals("昨天")) {
						c.setTime(date); // 设置当前日期
						c.add(Calendar.DATE, -1); // 日期减1
						date = c.getTime();
						startTime = sdf.format(date);
						endTime = startTime;
						timeAll = "昨天";
					} else if (name.equals("本月")) {
						 startTime = sdf.format(getMonthStart(date));
						 endTime = sdf.format(getMonthEnd(date));
						 timeAll = "本月";
					} else if (name.equals("其它")) {
						Intent intent = new Intent();
						intent.setClass(getApplicationContext(),
								DatePickerActivity.class);
						CapitalAccountActivity.this.startActivity(intent);
						CapitalAccountActivity.this.overridePendingTransition(
								R.anim.push_up_in, R.anim.push_up_out);
						timeAll = "其它";
					} else if (name.equals("全部")) {
						timeAll = "全部";
						startTime = null;
						endTime = null;
					} else {
						startTime = null;
						endTime = null;
					}
					// The chosen range is also stored in the shared Capaital object, where
					// DatePickerActivity and onResume exchange dates.
					Capaital._instances().setStartDate(startTime);
					Capaital._instances().setEndDate(endTime);
					if (name.equals("其它")) {
						// The picked range is read back in onResume, which then reloads the journal.
						return;
					}
				} else if (flage == 4) {
					// A name other than 出账 or 入账 keeps the previous EntryAndexit value.
					if (name.equals("出账")) {
						EntryAndexit = "1";
					} else if (name.equals("入账")) {
						EntryAndexit = "0";
					}
				} else if (flage == 5) {
					// The status id goes into the query and the name is kept so getObject_Cap can
					// mark the same option next time.
					stateu = list_type.get(position).getId()+"";
					Stateu = list_type.get(position).getName();
				}
			    // Any filter change restarts paging, so the reload replaces the list (loadType
			    // "0") instead of appending to it.
			    page=1;
				salesNumber=0;
				Accountbook_Journals("0");//账簿流水记录查询
			}
		});
		// 列表的具体事件
		list_capital.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Copies the tapped row into the CapitalObject singleton, which is how the detail
				// screen receives it. The "flage" extra "1" goes along with it.
				CapitalObject._instances().setName(listCapital.get(position).getName());
				CapitalObject._instances().setTime(listCapital.get(position).getTime());
				CapitalObject._instances().setStatus(listCapital.get(position).getStatus());
				CapitalObject._instances().setPoundage(listCapital.get(position).getPoundage());
				CapitalObject._instances().setJournalNumber(listCapital.get(position).getJournalNumber());
				CapitalObject._instances().setOutTradeNumber(listCapital.get(position).getOutTradeNumber());
				CapitalObject._instances().setTotalMoney(listCapital.get(position).getTotalMoney());
				CapitalObject._instances().setPaytype(listCapital.get(position).getPaytype());
				Intent intent = new Intent();
				intent.putExtra("flage", "1");
				intent.setClass(getApplicationContext(),ReceiptDetailsActivity.class);
				startActivity(intent);
				CapitalAccountActivity.this.finish();
			}
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		// After 其它 the range that DatePickerActivity stored in Capaital replaces the current one.
		if (timeAll.equals("其它") && Capaital._instances().getStartDate() != null) {
			startTime = Capaital._instances().getStartDate();
			endTime = Capaital._instances().getEndDate();
			page = 1;
			salesNumber = 0;
			Accountbook_Journals("0");
		}
	}
	/*
	 * 监听返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back pressed once, without key repeat, returns to MainActivity with the "MainActivity"
		// extra "0", as btnTopLeft does, and consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(),
					MainActivity.class);
			intent.putExtra("MainActivity", "0");
			startActivity(intent);
			CapitalAccountActivity.this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	// 获取余额
	private void getAmount() {
		// GET accountbook/balance. On success getJson stores totalBalance and availableBalance,
		// then message 2 shows them. A failed request sends no message and the balance text is
		// left unchanged.
		new Session(SessionUrl.TEST + "accountbook/balance",
				SessionMethod.Get).send_note(new SessionHandleInterface<JSONObject>() {

            @Override
			public void ReviceJSON(SessionResult<JSONObject> session) {
				if (session.isSuccess) {

                    try {
						getJson(session.JSON);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					// The values are stored before the message is sent, so case 2 reads the new
					// ones. mHandler is created with the activity on the main thread, so widget
					// updates happen there.
					mHandler.sendEmptyMessage(2);
				}
            }
        });
	}
	
	// 查询提现账户
	private void getAmountList() {
		// GET accountbook/withdrawing-accounts. An empty array sets aBoolean to false, and
		// otherwise only the first account is read. Message 3 follows either way, but not on
		// failure.
		new Session(SessionUrl.TEST + "accountbook/withdrawing-accounts",
				SessionMethod.Get).send_note(new SessionHandleInterface<JSONArray>() {

            @Override
			public void ReviceJSON(SessionResult<JSONArray> session) {
				if (session.isSuccess) {
					if (session.JSON.length()>0) {
						aBoolean=true;
						try {
							getJsonArry(session.JSON);
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
					}else {
						aBoolean=false;
					}
					mHandler.sendEmptyMessage(3);
				}
            }
        });
	}

	/**
	 * Set to 1 when the first journal page has been handled. Message 3 uses it to show the
	 * not-opened view only after the journal answer has also arrived.
	 */
	int flage = 0;
	// 资金账户
	private void Accountbook_Journals(final String loadType) {
		Map<String, String> map = new HashMap<String, String>();
		// The page size of 20 matches the "< 20" checks in mHandler that decide whether more pages
		// exist.
		map.put("pageSize", "20");
		map.put("currentPage", String.valueOf(page));
		map.put("startDate", startTime);
		map.put("endDate", endTime);
		map.put("tradeType", EntryAndexit);
		map.put("paytype", "-1");
		map.put("status", stateu);
		new Session(SessionUrl.TEST + "accountbook/billing-journals",
				SessionMethod.Get).addQuery("pageSize", "20").addQuery(
						"currentPage", String.valueOf(page)).addQuery(
								"startDate", startTime).addQuery("endDate", endTime)
								.addQuery("tradeType", EntryAndexit).addQuery("paytype",
										"-1").addQuery("status", stateu)
										.send_note(new SessionHandleInterface<JSONObject>() {

            @Override
			public void ReviceJSON(SessionResult<JSONObject> session) {
				if (session.isSuccess) {
					// "0" replaces the visible list through message 0, and any other loadType
					// appends through message 1. A parse error leaves the previous list in the
					// field, and the message is still sent.
					if (loadType.equals("0")) {
						try {
							listCapital = ListCapitalObject
									._instances().getObject(session.JSON, context);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						mHandler.sendEmptyMessage(0);
					} else {
						try {
							listMoreCapital = ListCapitalObject
									._instances().getObject(session.JSON, context);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						mHandler.sendEmptyMessage(1);
					}
				}else {
					// On failure, message 5 clears loadingMore so a later scroll can try again,
					// and hides the empty-account view.
					mHandler.sendEmptyMessage(5);
				}
            }
        });
	}
	/**
	 * Display names of the selected time and status options. "其它" in timeAll makes onResume pick
	 * up picker dates.
	 */
	String timeAll="全部",Stateu="全部";
	private static Date getMonthStart(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		int day=c.get(c.DATE);
		// Moves back to day 1 of the same month. From the 17th, adding 1 - 17 = -16 days lands on
		// the 1st.
		c.add(c.DATE, 1 -day);
		return c.getTime();
	}
	
	private static Date getMonthEnd(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Adds a month, then subtracts that month's day number to land on day 0, which Calendar
		// turns into the last day of the original month. From the 10th: the 10th of the next
		// month, minus 10 days, gives the last day of this month. From the 31st, a 30-day next
		// month clamps to the 30th, and minus 30 days is again the 31st.
		c.add(c.MONTH, 1);
		int day=c.get(c.DATE);
		c.add(c.DATE, -day);
		return c.getTime();
	}
	

	/**
	 * Message codes: 0 first journal page, 1 extra journal page, 2 balance, 3 withdrawal accounts,
	 * 5 journal request failed.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				flage = 1;
				animal_loading.setVisibility(View.GONE);
				// With no rows, the empty state depends on the account: with an account,
				// rela_capital is shown; without one, yet_opened is shown and the amount row is
				// hidden.
				if (listCapital==null||listCapital.size()==0) {
					if (aBoolean) {//提现账户
						findViewById(R.id.yet_opened).setVisibility(View.GONE);
						rela_capital.setVisibility(View.VISIBLE);
					}else {
						rela_capital_money.setVisibility(View.GONE);
						findViewById(R.id.yet_opened).setVisibility(View.VISIBLE);
						rela_capital.setVisibility(View.GONE);
					}
				} else {
					// A first page under 20 rows means there is nothing more. With 12 rows,
					// salesNumber becomes 2 and scrolling to the end only clears the footer text.
					if (listCapital.size()<20) {
						salesNumber=2;
					}
					findViewById(R.id.yet_opened).setVisibility(View.GONE);
					already_opened.setVisibility(View.VISIBLE);
					rela_capital.setVisibility(View.GONE);
					capitalAdapter = new CapitalAdapter(context,
							listCapital,"");
					list_capital.setAdapter(capitalAdapter);
				}
				break;
			case 1:
				
				loadingMore = false;
				// A short extra page sets salesNumber to 1, so the next scroll to the end shows
				// "数据加载完成" instead of requesting again.
				if (listMoreCapital.size()<20) {
					salesNumber=1;
				}
				for (int i = 0; i < listMoreCapital.size(); i++) { // 循环把所有数据添加进去
					capitalAdapter.addItem(listMoreCapital.get(i));
				}
				capitalAdapter.notifyDataSetChanged();
				// Keeps the rows the user was looking at. With the first visible row at 15 and 6
				// rows visible, visibleLastIndex is 20 and the selection goes back to 20 - 6 + 1 =
				// 15.
				list_capital.setSelection(visibleLastIndex - visibleItemCount
						+ 1); // 保持在当前位置
				break;
			case 2:
				txt_amount.setText("￥" + availableBalance);
				TextView account_balance=(TextView) findViewById(R.id.account_balance);
				account_balance.setText("账户余额 ￥" + ResidualAmount);
				try {
					// The withdraw button shows only when availableBalance parses to more than 0.
					// A value that can't be parsed leaves the button as it was.
					if (Double.parseDouble(availableBalance)>0) {
						BtnWithdrawals.setVisibility(View.VISIBLE);
					}else {
						BtnWithdrawals.setVisibility(View.GONE);
					}
				} catch (Exception e) {
				}
				
				break;
			case 3:
				withdrawals.setVisibility(View.VISIBLE);
				if (!aBoolean) {
					// Case 0 may run before or after this message. Requiring flage == 1 shows the
					// not-opened view only when the journal answer has also come back empty.
					if ((listCapital==null||listCapital.size()==0)&&flage==1) {	
						findViewById(R.id.yet_opened).setVisibility(View.VISIBLE);
						rela_capital.setVisibility(View.GONE);
					}
				}
				break;
			case 5:
				loadingMore = false;
				rela_capital.setVisibility(View.GONE);
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	// 监听下滑表格
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Paging runs only when scrolling stops with the footer in view. With 20 rows the footer
		// sits at index 20, so visibleLastIndex equals the adapter count of 20.
		int lastIndex = capitalAdapter.getCount() - 1;
		int totalItemCount = lastIndex + 1;
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& visibleLastIndex == capitalAdapter.getCount()) {
			if (salesNumber==1) {
				loadMoreButton.setText("数据加载完成");
				progress_bar_animal.setVisibility(View.GONE);
			}else if (salesNumber==2) {
				loadMoreButton.setText("");
				progress_bar_animal.setVisibility(View.GONE);
			}else if (!loadingMore) {
				loadingMore = true;
				page = page + 1;
				loadMoreButton.setText("数据加载中...");
				progress_bar_animal.setVisibility(View.VISIBLE);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						Accountbook_Journals("1");
					}
				}, 2000);
			}
		}
	}

	// 加载更多
	public void loadMore(View view) {
		page = page + 1;
		handler.postDelayed(new Runnable() {
			public void run() {
			}
		}, 2000);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Stores the values for onScrollStateChanged and for the scroll restore after an extra
		// page is appended.
		this.visibleItemCount = visibleItemCount;
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}
	/**
	 * Runs on the response callback before message 2 is sent. A missing key throws, and the caller
	 * only logs the error.
	 */
	private void getJson(JSONObject jsonobject) throws JSONException {
		ResidualAmount = (jsonobject.getString("totalBalance") );// 账户余额
		availableBalance = (jsonobject.getString("availableBalance"));// 可提现余额
	}

	private void getJsonArry(JSONArray array)throws JSONException{
		// Only the first account in the array is used. A state of "0" means under review, and any
		// other state is treated as certified.
		JSONObject jsonobject=array.getJSONObject(0);
		payeeAccount = jsonobject.getString("payeeAccount");// 银行帐号
		payeeName = jsonobject.getString("payeeName");
		payeeid = jsonobject.getString("id");
		BankName = jsonobject.getString("bankName");
		phone=jsonobject.getString("phone");
		if (jsonobject.getString("state").equals("0")) {
			bankState="审核中";
		}else {
			bankState="已认证";
		}
	}
}
