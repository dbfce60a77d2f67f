/*
 * Runs the keypad screen for a sale without goods, where keys build an additive expression such as
 * "100+50.5" in txt_all. getString sums the expression into text_value, and text shows that sum
 * times discogin/10. A pay button opens a popup of pay types, which come from the presenter
 * through getObject or from the built-in defaults. A chosen type goes through sendMoneyMessage,
 * which stores a Sales record in SalesModelList and asks SingleNodePresenter either to record the
 * sale (LoadSource) or to start a scan or card collection (Weixin). The presenter answers through
 * the SingleNodeView callbacks, and most of them post codes 0 to 5 to mHandler, which updates the
 * screen. The member held in the "addShopList" preferences decides which pay types are listed and
 * whether a password overlay comes before stored-value or times-card payments.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.MelneRel.app.MainActivity;
import com.AlriTec.MelneRel.app.SearchUserList;
import com.AlriTec.MelneRel.app.SuccessSalesActivity;
import com.AlriTec.adapter.PayTypeAdapter;
import com.AlriTec.adapter.SelectDistcountAdapter;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.POSConfig;
import com.AlriTec.util.SYHToast;
import com.AlriTec.util.ShengYiHaoProgressDialog;
import com.AlriTec.util.Util;
import com.com.AlriTec.Dev.Helper.Ailipay;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.ApplicationSystem;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.GuaDanDetail;
import com.MelneRel.five.utils.IntentFlage;
import com.MelneRel.five.utils.JHPuse;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.com.AlriTec.Dev.Helper.NOGoodsSales_SelectUser;
import com.MelneRel.five.main.sales.model.Sales;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.Sales_money_number;
import com.com.AlriTec.Dev.Helper.SelectPayObject;
import com.com.AlriTec.Dev.Helper.TimeCard;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.renrofen.SingleNodePresenter;
import com.view.SingleNodeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SingleNodeView so the presenter's results arrive in the callback methods at the end
 * of the class. click() registers the activity itself as the listener for clear, clear_all and
 * sure, and widgetClick handles the clear and clear_all ids.
 */
public class ReceivablesActivity extends BaseActivity_v2 implements SingleNodeView {

	Button button0, button1, button2, button3, button4, button5, button6,
			button7, button8, button9, btnPoint, sure_pay, add;
	TextView txt_all;
	/**
	 * When true, the next digit or point starts a new expression instead of being appended to the
	 * current one.
	 */
	boolean isClear = false;
	ImageButton clear;
	TextView clear_all;
	Button sure;
	RelativeLayout select_member;
	TextView textView_show;
	/**
	 * Pay-type popup; initpopu builds a new one on every call.
	 */
	PopupWindow pop;
	/**
	 * Discounted amount with a "¥" prefix; the pay flows read the amount from here after removing
	 * the prefix.
	 */
	TextView text;
	/**
	 * Undiscounted sum with two decimals; sure_pay checks it is positive, and IntentActivity
	 * passes it on as "money".
	 */
	TextView text_value;
	LinearLayout ll_popup;
	/**
	 * Overlay that asks for the member's consumption password before a stored-value or times-card
	 * payment.
	 */
	RelativeLayout password;
	Button cancle_password, sure_password;
	EditText edit_password;
	Context context;
	RelativeLayout basket_rela;
	TextView txtTopTitleCenterName;
	TextView txtTitleName;
	TextView txtTitleRightName;
	RelativeLayout select_distcont;
	TextView txt_distcont;
	ImageView member_select;
	LinearLayout btnTopLeft;
	TextView txt_memb;
	TextView txt_dimoney;
	LinearLayout linear_rece;
	View parentView;
	LinearLayout ll_popup_distcont;
	PopupWindow discontPopupwindow;
	DisplayMetrics dm;
	/**
	 * Scan-collection pay types shown in the second grid of the pay popup; they are sent with
	 * flage 1.
	 */
	List<SelectPayObject> list_money;
	PayTypeAdapter adapters;

	/**
	 * The year, month and day are read once, when the activity object is created, and
	 * sendMoneyMessage formats them into the sale date.
	 */
	private Calendar cdar = Calendar.getInstance();
	private int mYear = cdar.get(Calendar.YEAR);
	private int mMonth = cdar.get(Calendar.MONTH);
	private int mDay = cdar.get(Calendar.DAY_OF_MONTH);
	/**
	 * Pay types from the presenter; it stays null until a response is parsed, and initpopu falls
	 * back to the defaults while it is null.
	 */
	List<SelectPayObject> listObject = null;
	List<SelectPayObject> listObject_PayMoney;
	/**
	 * "addShopList" preferences that hold the selected member: uid, userName, uNeedPwd and
	 * uStoreMoney.
	 */
	SharedPreferences settings;
	/**
	 * ID and name of the last chosen pay type. They are kept for the password callback (handler
	 * case 3), getObjectWeixin and onActivityResult, which run after the choice.
	 */
	String payId;
	String payName;
	/**
	 * Password last submitted in the overlay; sendMoneyMessage passes it to LoadSource.
	 */
	String passwords = "";
	/**
	 * Discount options from get_distcounts; popwindowDistcont turns them into the list field.
	 */
	JSONArray jsonArray_discount;
	SingleNodePresenter nodePresenter;
	ShengYiHaoProgressDialog progressDialog;
	/**
	 * Discount in tenths: 10.0 leaves the amount unchanged, and 8.5 gives sum × 0.85, for example
	 * 200 becomes 170.00.
	 */
	Double discogin = 10.0;

	/* 响应点击事件 */
	View.OnClickListener lisenter = new View.OnClickListener() {

		// Acts on the label text of the pressed button rather than on its id, so any button with
		// the same label behaves the same way.
		@Override
		public void onClick(View v) {
			Button btn = (Button) v;
			String exp = txt_all.getText().toString();
			// && binds tighter than ||, so a label equal to the error text clears the expression
			// whatever isClear holds, while digits and the point clear it only when isClear is
			// set.
			if (isClear
					&& (btn.getText().equals("0") || btn.getText().equals("1")
							|| btn.getText().equals("2")
							|| btn.getText().equals("3")
							|| btn.getText().equals("4")
							|| btn.getText().equals("5")
							|| btn.getText().equals("6")
							|| btn.getText().equals("7")
							|| btn.getText().equals("8")
							|| btn.getText().equals("9") || btn.getText()
							.equals("."))
					|| btn.getText().equals("算数公式错误")) {
				txt_all.setText("");
				isClear = false;
			}
			// "+" is appended only to a non-empty expression whose last character is not "+" or
			// ".", so "12" becomes "12+" but "12." stays as it is.
			if (btn.getText().equals("+")) {
				String txtAll = txt_all.getText().toString();
				// 至少有一个字符时才能加上加号
				if (txtAll.length() >= 1) {
					String txt_sub = txtAll.substring(txtAll.length() - 1,
							txtAll.length());
					if (txt_sub.equals("+") || txt_sub.equals(".")) {
					} else {
						txt_all.setText(txt_all.getText() + "" + btn.getText());
					}
				}

			} else if (btn.getText().equals("清除")) {
				// An empty expression returns here, before the refresh of the displays at the end
				// of the method.
				if (isEmpty(exp))
					return;

				String value = exp.substring(0, exp.length() - 1);// 截取一个数字
				txt_all.setText(value);
			} else if (btn.getText().equals(".")) {
				// The point is added only when the last "+"-separated term has no point yet and
				// the text does not end in "." or "+". For example "1.5+2" becomes "1.5+2.", while
				// "1.5" is unchanged; an empty expression gets no point.
				String txtAll = txt_all.getText().toString();
				// 排除为空的情况
				if (txtAll != null && !txtAll.equals("")) {
					String[] strings = txtAll.split("\\+");
					// 根据加号分隔后的最后一个元素是否有点，若无则加上
					if (!strings[strings.length - 1].contains(".")) {
						String me = txtAll.substring(txtAll.length() - 1,
								txtAll.length());
						// 若最后一个字符为加号或者点，则无效
						if (!me.equals(".") && !me.equals("+")) {
							txt_all.setText(txt_all.getText() + ""
									+ btn.getText());
						}
					}
				}
			} else if (btn.getText().equals("收款")) {
				// Builds the pay popup again so that it shows the current amount and lists, then
				// slides it in from the bottom.
				initpopu();
				ll_popup.startAnimation(AnimationUtils.loadAnimation(
						context, R.anim.activity_translate_in));
				pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

			} else {

				// Digits are checked against the expression as it would be after the key: Judge
				// keeps at most two decimals in the last term, and the sum may not exceed 999999.
				// Typing 9 after "999999" gives 9999999, so a toast appears and nothing is
				// appended.
				if (Judge(txt_all.getText().toString() + btn.getText())) {
					if (getString(txt_all.getText().toString() + btn.getText()) > 999999) {
						boolean b = false;

						if (!b) {
							SYHToast toast = SYHToast.makeText(
									getApplicationContext(), "超过最大金额", 0);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}
					} else {

						// A "0" is appended unless the whole expression is exactly "0.0".
						if (btn.getText().equals("0")) {
							if (!txt_all.getText().toString().equals("0.0")) {
								txt_all.setText(txt_all.getText() + ""
										+ btn.getText());
							}

						} else {
							txt_all.setText(txt_all.getText() + ""
									+ btn.getText());
							isClear = false;
						}

					}
				}
			}

			// Both displays are refreshed after every key: text_value shows the raw sum and text
			// shows it at the current discount. With "100+50" and discogin 8, text_value shows
			// 150.00 and text shows ¥120.00.
			text_value.setText(String.format("%.2f",
					getString(txt_all.getText().toString())));
			text.setText("¥" + String.format("%.2f", (getString(txt_all.getText().toString())*discogin/10)));

		}
	};
	/**
	 * Each presenter callback posts a code here, and the UI work for it runs when the handler
	 * processes the message. Cases 0 and 1 close the progress dialog opened by sendMoneyMessage.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// WeixinSuccess stores the response in the jsonObject field before it posts code
				// 1, so the field holds that response here.
				getObjectWeixin(jsonObject);
				if (progressDialog != null) {
					progressDialog.dismiss();

				}
				break;
			case 0:
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				break;
			case 2:
				// Restores the expression and amount that getObjectWeixin saved before it left for
				// HurryUpMoneyActivity; both amount views get the saved discounted money.
				txt_all.setText(SalesModelList.salesModelList().getOrderList());
				text_value.setText(IntentFlage._instances().getMoney());
				text.setText("¥" + IntentFlage._instances().getMoney());
				break;
			// The password was accepted, so the sale is sent with the pay type that was chosen
			// before the overlay appeared, as an ordinary payment (flage 0).
			case 3:
				// 密码验证通过后发起收款
				sendMoneyMessage(text.getText().toString().replace("¥", ""),
						payId, payName, 0);
				break;
			// The password was wrong: the overlay is shown again with focus on the field and the
			// soft keyboard toggled open.
			case 4:
				SYHToast.makeText(ReceivablesActivity.this, "会员消费密码错误，请重新输入",
						1).show();
				password.setVisibility(View.VISIBLE);
				findViewById(R.id.view_backe).getBackground().setAlpha(150);// 0~255透明度值
				edit_password.setFocusable(true);
				edit_password.setFocusableInTouchMode(true);
				edit_password.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) edit_password
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(0,
						InputMethodManager.HIDE_NOT_ALWAYS);
				break;
			// Discount options arrived: builds the discount popup and shows it from the top.
			case 5:
				popwindowDistcont();
				ll_popup_distcont.startAnimation(AnimationUtils.loadAnimation(
						context, R.anim.activity_translate_in));
				discontPopupwindow.showAtLocation(parentView, Gravity.TOP, 0, 0);
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Sets the layout first so the lookups in init find their views. The presenter is created next
	 * because click() listeners and onResume use it, and init must run before click() because
	 * click() uses the fields init fills.
	 */
	@Override
	public void initWidget() {
		context = this;
		setContentView(R.layout.receivables_activity);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		/* 沉浸式状态栏 */
		Util.setWindowStatusBarColor(this, R.color.top_color);

		nodePresenter = new SingleNodePresenter(this);

		init();
		click();
	}

	public void init() {
		parentView = (LinearLayout) findViewById(R.id.linear_rece);
		member_select = (ImageView) findViewById(R.id.member_select);
		txt_distcont = (TextView) findViewById(R.id.txt_distcont);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		basket_rela = (RelativeLayout) findViewById(R.id.basket_rela);
		// The basket area and the right title are hidden on this screen.
		basket_rela.setVisibility(View.GONE);
		txtTitleRightName.setVisibility(View.GONE);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txt_memb = (TextView) findViewById(R.id.txt_memb);
		password = (RelativeLayout) findViewById(R.id.password);
		edit_password = (EditText) findViewById(R.id.edit_password);
		txt_dimoney = (TextView) findViewById(R.id.txt_dimoney);
		txtTitleName.setText("返回");

		// The same asset font is applied to the ten digit keys and both amount displays.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"fonts/OpenSans_Regular.ttf");

		txtTopTitleCenterName.setText("收款");
		txt_all = (TextView) findViewById(R.id.txt_all);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		text_value = (TextView) findViewById(R.id.text_value);
		cancle_password = (Button) findViewById(R.id.cancle_password);
		sure_password = (Button) findViewById(R.id.sure_password);

		Button btn_guandan = (Button) findViewById(R.id.btn_guandan);
		btn_guandan.setVisibility(View.GONE);

		button1 = (Button) findViewById(R.id.btn1);
		button2 = (Button) findViewById(R.id.btn2);
		button3 = (Button) findViewById(R.id.btn3);
		button4 = (Button) findViewById(R.id.btn4);
		button5 = (Button) findViewById(R.id.btn5);
		button6 = (Button) findViewById(R.id.btn6);
		button7 = (Button) findViewById(R.id.btn7);
		button8 = (Button) findViewById(R.id.btn8);
		button9 = (Button) findViewById(R.id.btn9);
		button0 = (Button) findViewById(R.id.btn0);
		btnPoint = (Button) findViewById(R.id.btnPoint);

		button0.setTypeface(typeface);
		button1.setTypeface(typeface);
		button2.setTypeface(typeface);
		button3.setTypeface(typeface);
		button4.setTypeface(typeface);
		button5.setTypeface(typeface);
		button6.setTypeface(typeface);
		button7.setTypeface(typeface);
		button8.setTypeface(typeface);
		button9.setTypeface(typeface);
		text_value.setTypeface(typeface);
		txt_all.setTypeface(typeface);

		clear = (ImageButton) findViewById(R.id.clear);
		clear_all = (TextView) findViewById(R.id.clear_all);
		add = (Button) findViewById(me.shaohui.shareutil.R.id.add);
		sure = (Button) findViewById(R.id.sure);
		text = (BrandTextView) findViewById(R.id.textView_calulator);
		select_member = (RelativeLayout) findViewById(R.id.select_member);
		sure_pay = (Button) findViewById(R.id.sure_pay);
		// Mode 0 is Context.MODE_PRIVATE; the member selection screen and the member icon handler
		// use the same "addShopList" file.
		settings = getSharedPreferences("addShopList", 0);

	}

	private void click() {
		// All keypad keys share lisenter, which decides the action from each button's label.
		add.setOnClickListener(lisenter);
		button0.setOnClickListener(lisenter);
		button1.setOnClickListener(lisenter);
		button2.setOnClickListener(lisenter);
		button3.setOnClickListener(lisenter);
		button4.setOnClickListener(lisenter);
		button5.setOnClickListener(lisenter);
		button6.setOnClickListener(lisenter);
		button7.setOnClickListener(lisenter);
		button8.setOnClickListener(lisenter);
		button9.setOnClickListener(lisenter);
		btnPoint.setOnClickListener(lisenter);

		clear.setOnClickListener(this);
		clear_all.setOnClickListener(this);
		sure.setOnClickListener(this);
		// The title's back area returns to MainActivity and finishes this screen, the same as the
		// first back key press in onKeyDown.
		btnTopLeft.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(intent);
				finish();

			}
		});
		select_member.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Opens member search with "receiva" set to "1"; onResume reads uid and userName
				// from settings when this screen comes back.
				Intent intent = new Intent();
				intent.putExtra("receiva", "1");
				intent.setClass(getApplicationContext(), SearchUserList.class);
				startActivity(intent);
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);

			}
		});
		// Cancelling the password hides the overlay, clears the typed text, reopens the pay popup
		// so another type can be chosen, and hides the keyboard.
		cancle_password.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				password.setVisibility(View.GONE);
				edit_password.setText("");

				initpopu();
				ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
						R.anim.activity_translate_in));
				pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

				View views = getWindow().peekDecorView();
				InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(views.getWindowToken(),
						0);

			}
		});
		// Sends the typed password with the member uid for checking; the answer arrives as
		// SuccessPassword or failPassword, which become handler codes 3 and 4.
		sure_password.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				passwords = edit_password.getText().toString();
				nodePresenter.getPassword(settings.getString("uid", ""),
						passwords);
				password.setVisibility(View.GONE);

				View views = getWindow().peekDecorView();
				InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(views.getWindowToken(),
						0);

			}
		});
		// Opens the pay popup only when the undiscounted sum parses as greater than zero; "0.00"
		// gives a toast, and a parse error is swallowed without feedback.
		sure_pay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					double payAmount = Double.parseDouble(text_value.getText()
							.toString());
					if (payAmount > 0) {
						initpopu();
						ll_popup.startAnimation(AnimationUtils.loadAnimation(
								context, R.anim.activity_translate_in));
						pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
					} else {
						SYHToast.makeText(context, "请输入收款金额", 0).show();
					}

				} catch (Exception e) {
				}

			}
		});

		/* 会员用户名点击事件 */
		member_select.setOnClickListener(new OnClickListener() {

			// Tapping the icon while a member is selected removes the member: the label and icon
			// are reset, and the pay types are requested again so that getObject filters the list
			// for "no member".
			@Override
			public void onClick(View v) {
				String uid = settings.getString("uid", "");
				if (!uid.equals("") && !uid.equals("0")) {
					// clear() removes every key in the "addShopList" file, not only uid.
					settings.edit().clear().commit();
					txt_memb.setText("选择会员");
					member_select.setImageResource(R.drawable.submenu);
					nodePresenter.getPaytype();
				}
			}
		});
	}

	@Override
	public void onResume() {
		// A uid other than "" or "0" counts as a selected member. The member's times-card data is
		// loaded, and the name and a cancel icon are shown.
		String uid = settings.getString("uid", "");
		String name = settings.getString("userName", "");
		if (!uid.equals("") && !uid.equals("0")) {
			nodePresenter.getTimeCard(uid);
			txt_memb.setText(name);
			member_select.setImageResource(R.drawable.cancles);
		}
		// A saved order expression means a collection flow left this screen earlier; handler case
		// 2 puts its values back.
		if (SalesModelList.salesModelList().getOrderList() != null) {
			mHandler.sendEmptyMessage(2);
		}
		// Pay types are requested on every resume so that the list matches the member currently
		// stored.
		nodePresenter.getPaytype();
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event (repeat count 0) goes to MainActivity; the event is still
		// passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			startActivity(intent);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * @param string
	 * @return true 代表即将写入的金额小数位不超过两位，可继续操作
	 */
	private boolean Judge(String string) {
		// Checks only the last "+"-separated term. Java's split drops trailing empty strings, so
		// "5+" gives ["5"]. For example "12.34" passes and "12.345" fails.
		String[] strings = string.split("\\+");
		String last = strings[strings.length - 1];
		// An empty term, ".", or "0." can always take another character.
		if (last == null || last.equals(".") || last.equals("0.")
				|| last.equals(""))
		{
			Log.e("last>vasion", "1");
			return true;
		} else if (last.contains(".")) {
			// A trailing point is padded with "0" so the term counts as having one decimal: "12."
			// is checked as "12.0".
			if (last.substring(last.length() - 1, last.length()).equals(".")) {
				last = last + "0";
			}
			// Digits after the point are length − index − 1: "1.234" has 5 − 1 − 1 = 3, which is
			// more than 2, so the key is rejected.
			if (last.length() - last.indexOf(".") - 1 > 2) {
				return false;
			}
			Log.e("last>vasion", "5");
		}
		return true;
	}

	@Override
	public void widgetClick(View v) {
		// The clear key removes the last character and refreshes both displays at the current
		// discogin. Clear-all resets the expression and both displays but leaves discogin and
		// txt_dimoney as they are.
		String exp = txt_all.getText().toString();
		if (v.getId() == R.id.clear) {
			if (isEmpty(exp))
				return;

			String value = exp.substring(0, exp.length() - 1);// 截取一个数字
			txt_all.setText(value);
			text_value.setText(String.format("%.2f",
					getString(txt_all.getText().toString())));
			text.setText("¥"
					+ String.format("%.2f", (getString(txt_all.getText()
							.toString())*discogin/10)));
		} else if (v.getId() == R.id.clear_all) {
			txt_all.setText("");
			text_value.setText("0.00");
			text.setText("¥0.00");
		}
	}

	private boolean isEmpty(String str) {
		// A whitespace-only string counts as empty.
		if (str == null || str.trim().length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * 计算每一部分的数值并算出最终结果
	 */
	private Double getString(String string) {
		// Splits on "+" and adds up every term: "12.5+3" gives 15.5. "" splits to [""], which is
		// skipped, so the result is 0.0. A term such as "3." parses as 3.0.
		String strings[] = string.split("\\+");
		Double sum = 0.00;
		if (string == null || string.equals(".") || string.equals("0.")
				|| strings.length < 1) {
			return sum;
		}
		for (int i = 0; i < strings.length; i++) {
			// Bare "." terms and the empty terms that "++" or a leading "+" produce are skipped
			// instead of being parsed.
			if (strings[i].equals(".") || strings[i].equals("") || strings.equals(".0"))
				continue;
			sum += Double.parseDouble(strings[i]);
		}
		return sum;
	}

	/**
	 * 默认支付方式数据源
	 */
	private List<SelectPayObject> getData() {
		// Built-in pay types for when no server list is available: IDs 6, 8, 1 and 2. The result
		// also replaces listObject, so later popups use this list.
		listObject = null;
		listObject = new ArrayList<SelectPayObject>();
		SelectPayObject object = new SelectPayObject();
		object.setPayTypeName("支付宝");
		object.setID("6");
		object.setPayType("6");
		object.setPayIcon(BitmapFactory.decodeResource(getResources(),
				R.drawable.new_ailipay));
		listObject.add(object);

		object = new SelectPayObject();
		object.setPayTypeName("微信");
		object.setID("8");
		object.setPayType("8");
		object.setPayIcon(BitmapFactory.decodeResource(getResources(),
				R.drawable.new_weixin));
		listObject.add(object);

		object = new SelectPayObject();
		object.setPayTypeName("现金");
		object.setID("1");
		object.setPayType("1");
		object.setPayIcon(BitmapFactory.decodeResource(getResources(),
				R.drawable.new_cash));
		listObject.add(object);

		object = new SelectPayObject();
		object.setPayTypeName("刷卡");
		object.setID("2");
		object.setPayType("2");
		object.setPayIcon(BitmapFactory.decodeResource(getResources(),
				R.drawable.new_paycard));
		listObject.add(object);

		return listObject;
	}

	/**
	 * Parses the "ListModel" array into pay-type objects: it shortens the names, assigns icons and
	 * a display order, filters by member, builds the scan list from shareIns settings, and then
	 * sorts. A JSONException is printed and leaves the lists as far as they were built.
	 */
	public void getObject(JSONObject jsonObject) {
		try {

			JSONArray array = jsonObject.getJSONArray("ListModel");
			int length = array.length();

			// Both lists are rebuilt from scratch for every response, so no duplicates build up
			// across calls from onResume.
			listObject = null;
			listObject = new ArrayList<SelectPayObject>();
			listObject_PayMoney = new ArrayList<SelectPayObject>();

			for (int i = 0; i < length; i++) {
				JSONObject object = array.getJSONObject(i);
				SelectPayObject object2 = new SelectPayObject();

				String id = object.getString("PayType");
				String name = object.getString("PayTypeName");
				boolean isShow = object.getBoolean("IsShow");

				// Display names are shortened: "收款" is removed from any name, and three
				// consumption names map to shorter card or debt labels.
				if (name.contains("收款")) {
					name = name.replace("收款", "");
				} else if (name.equals("储值消费")) {
					name = "储值卡";
				} else if (name.equals("计次消费")) {
					name = "计次卡";
				} else if (name.equals("欠款消费")) {
					name = "欠款";
				}
				// 完善支付类型对象
				object2.setPayTypeName(name);
				object2.setPayType(object.getString("PayType"));
				object2.setSort(object.getInt("Sort"));
				object2.setIsDelete(object.getBoolean("IsDelete"));
				object2.setIsShow(object.getBoolean("IsDelete"));
				object2.setID(id);

				// Sort order by ID: 1 cash, 2 card, 8 → 3, 6 → 4, 3 stored value → 5, 4 times card
				// → 6, 5 debt → 7. Unknown IDs get the default icon and no SortID is set here.
				if (id.equals("5")) { // 欠款
					object2.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_nomoney));
					object2.setSortID(7);
				} else if (id.equals("1")) { // 现金
					object2.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_cash));
					object2.setSortID(1);
				} else if (id.equals("2")) { // 刷卡
					object2.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_paycard));
					object2.setSortID(2);
				} else if (id.equals("3")) { // 储值
					object2.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_givemoney));
					object2.setSortID(5);
				} else if (id.equals("4")) { // 计次
					object2.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_timescards));
					object2.setSortID(6);
				} else if (id.equals("6")) { // 支付宝
					object2.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_ailipay));
					object2.setSortID(4);
				} else if (id.equals("8")) { // 微信
					object2.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.new_weixin));
					object2.setSortID(3);
				} else {
					object2.setPayIcon(BitmapFactory.decodeResource(
							getResources(), R.drawable.default_payicon));
				}

				// 未选择会员时只显示现金、刷卡、支付宝、微信
				if (isShow) {
					if (settings.getString("uid", "").equals("")) {
						if (id.equals("1") || id.equals("2")
								|| id.equals("6") || id.equals("8")) {
							listObject.add(object2);
						}
					} else {
						listObject.add(object2);
					}
				}

			}

			// The scan list gets ID 8 when getWeiXinPay() returns 23 and ID 6 when getOpenAlipy()
			// returns 37. The same checks in sendMoneyMessage route those IDs to the scan call.
			if (shareIns.into().getWeiXinPay() == 23) {
				SelectPayObject object3 = new SelectPayObject();
				object3.setPayTypeName("微信");
				object3.setPayType("8");
				object3.setPayIcon(BitmapFactory.decodeResource(getResources(),
						R.drawable.new_weixin));
				object3.setID("8");
				listObject_PayMoney.add(object3);
			}

			if (shareIns.into().getOpenAlipy() == 37) {
				SelectPayObject object3 = new SelectPayObject();
				object3.setPayTypeName("支付宝");
				object3.setPayType("6");
				object3.setPayIcon(BitmapFactory.decodeResource(getResources(),
						R.drawable.new_ailipay));
				object3.setID("6");
				listObject_PayMoney.add(object3);
			}

			// Sorts ascending by SortID, so cash is listed first.
			if (listObject != null && listObject.size() > 0) {
				Collections.sort(listObject, new Comparator<SelectPayObject>() {

					@Override
					public int compare(SelectPayObject spo1,
							SelectPayObject spo2) {
						return spo1.getSortID() > spo2.getSortID() ? 1
								: (spo1.getSortID() == spo2.getSortID() ? 0 : -1);
					}
				});
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Default scan list with IDs 6 and 8, used together with getData when no server response has
	 * been parsed.
	 */
	private List<SelectPayObject> getData_money() {
		listObject_PayMoney = null;
		listObject_PayMoney = new ArrayList<SelectPayObject>();

		SelectPayObject object = new SelectPayObject();
		object.setPayTypeName("支付宝");
		object.setID("6");
		object.setPayType("6");
		object.setPayIcon(BitmapFactory.decodeResource(getResources(),
				R.drawable.new_ailipay));
		listObject_PayMoney.add(object);

		object = new SelectPayObject();
		object.setPayTypeName("微信");
		object.setID("8");
		object.setPayType("8");
		object.setPayIcon(BitmapFactory.decodeResource(getResources(),
				R.drawable.new_weixin));
		listObject_PayMoney.add(object);

		return listObject_PayMoney;
	}

	/**
	 * Creates a new popup on each call so that it shows the current amount and lists. A tap on
	 * either grid stores payId and payName and either sends the sale or hands over to the password
	 * overlay.
	 */
	private void initpopu() {
		List<SelectPayObject> list;

		// Server lists are used once getObject has run; otherwise both default lists are built.
		if (listObject != null) {
			list = listObject;
			list_money = listObject_PayMoney;
		} else {
			list = getData();
			list_money = getData_money();
		}

		pop = new PopupWindow(ReceivablesActivity.this);
		View view = getLayoutInflater().inflate(R.layout.pay_type_layout, null);
		GridView grid_paytype = (GridView) view.findViewById(R.id.grid_paytype);
		GridView gridView_moeny = (GridView) view
				.findViewById(R.id.grid_payMoney);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

		textView_show = (TextView) view.findViewById(R.id.textView_show);
		textView_show.setText(text.getText().toString());

		final PayTypeAdapter adapter = new PayTypeAdapter(context, list);
		grid_paytype.setAdapter(adapter);

		// The scan section appears only when the scan list has entries; with the server lists and
		// neither setting matching, it stays hidden.
		if (listObject_PayMoney != null && listObject_PayMoney.size() > 0) {
			view.findViewById(R.id.rela_paytype).setVisibility(View.VISIBLE);
			adapters = new PayTypeAdapter(context, list_money);
			gridView_moeny.setAdapter(adapters);

			// Scan items are sent with flage 1, which makes sendMoneyMessage start a scan
			// collection for IDs 8 and 6 instead of recording a plain sale.
			adapters.setOnclick(new PayTypeAdapter.AdapterListener() {

				@Override
				public void onListener(int position) {
					findViewById(R.id.view_backe);
					payId = list_money.get(position).getID();

					Ailipay.ailipay().setFrom(payId);
					payName = list_money.get(position).getPayTypeName();

					sendMoneyMessage(
							text.getText().toString().replace("¥", ""),
							list_money.get(position).getID(),
							list_money.get(position).getPayTypeName(), 1);

					pop.dismiss();
					ll_popup.clearAnimation();

				}
			});
		}

		Button btn_cancle = (Button) view.findViewById(R.id.btn_cancle);

		// A background drawable is set together with focusable and outside-touchable, so that a
		// touch outside the popup dismisses it.
		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);
		RelativeLayout cancle_rela = (RelativeLayout) view
				.findViewById(R.id.cancle_rela);

		// The dimmed area and the cancel button both close the popup without choosing a type.
		cancle_rela.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

		btn_cancle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

		/* 支付金额提示 */
		IntentFlage._instances().setAmount(
				text.getText().toString().replace("¥", ""));

		// list is copied into a final local for the listeners below. The amount stored in
		// IntentFlage just above is what the stored-value check compares against.
		final List<SelectPayObject> list1 = list;
		// The adapter callback and the grid item click below hold the same selection logic, so a
		// change to one needs the same change in the other.
		adapter.setOnclick(new PayTypeAdapter.AdapterListener() {

			@Override
			public void onListener(int position) {

				View view_backe = findViewById(R.id.view_backe);

				payId = list1.get(position).getID();

				Ailipay.ailipay().setFrom(payId);
				payName = list1.get(position).getPayTypeName();

				SYHToast toast;
				// Times card (ID 4) needs a remaining count other than 0. When the member requires
				// a password (uNeedPwd > 0), the overlay is shown and sending waits for handler
				// case 3; otherwise the sale is sent at once.
				if (payId.equals("4")) {// 计次卡
					if (TimeCard.tongJi().getStoreTimes() != 0) {
						if (settings.getInt("uNeedPwd", 0) > 0) {
							password.setVisibility(View.VISIBLE);
							view_backe.setVisibility(View.VISIBLE);
							view_backe.getBackground().setAlpha(150);// 0~255透明度值
							edit_password.setFocusable(true);
							edit_password.setFocusableInTouchMode(true);
							edit_password.requestFocus();

							InputMethodManager inputManager = (InputMethodManager) edit_password
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							inputManager.toggleSoftInput(0,
									InputMethodManager.HIDE_NOT_ALWAYS);
						} else {
							password.setVisibility(View.GONE);
							sendMoneyMessage(
									text.getText().toString()
											.replace("¥", ""), list1.get(position)
											.getID(), list1.get(position)
											.getPayTypeName(), 0);
						}
						pop.dismiss();
						ll_popup.clearAnimation();
					} else {
						if (0 == 0) {
							toast = SYHToast.makeText(getApplicationContext(),
									"暂时没有可以使用的计次卡", 0);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}
					}

				} else if (payId.equals("3")) {// 储值卡
					try {
						double StoreAll = Double.parseDouble(settings.getString(
								"uStoreMoney", ""));
						if (StoreAll >= Double.parseDouble(IntentFlage
								._instances().getAmount())) {

							if (settings.getInt("uNeedPwd", 0) > 0) {
								password.setVisibility(View.VISIBLE);
								view_backe.setVisibility(View.VISIBLE);
								view_backe.getBackground().setAlpha(150);// 0~255透明度值
								edit_password.setFocusable(true);
								edit_password.setFocusableInTouchMode(true);
								edit_password.requestFocus();
								InputMethodManager inputManager = (InputMethodManager) edit_password
										.getContext().getSystemService(
												Context.INPUT_METHOD_SERVICE);
								inputManager.toggleSoftInput(0,
										InputMethodManager.HIDE_NOT_ALWAYS);
							} else {
								password.setVisibility(View.GONE);
								sendMoneyMessage(text.getText().toString()
										.replace("¥", ""), payId, payName, 0);
							}
							pop.dismiss();
							ll_popup.clearAnimation();
						} else {
							if (0 == 0) {
								toast = SYHToast.makeText(
										getApplicationContext(), "该会员储值余额不足",
										0);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}

						}
					} catch (Exception e) {
					}

				} else {
					// Every other ID is sent at once as an ordinary payment.
					sendMoneyMessage(text.getText().toString()
							.replace("¥", ""), list1.get(position).getID(), list1
							.get(position).getPayTypeName(), 0);
					pop.dismiss();
					ll_popup.clearAnimation();
				}
			}

		});
		// Item clicks on the grid run the same steps as the adapter callback above.
		grid_paytype.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				View view_backe = findViewById(R.id.view_backe);

				payId = list1.get(position).getID();

				Ailipay.ailipay().setFrom(payId);
				payName = list1.get(position).getPayTypeName();

				SYHToast toast;
				if (payId.equals("4")) {// 计次卡
					if (TimeCard.tongJi().getStoreTimes() != 0) {
						if (settings.getInt("uNeedPwd", 0) > 0) {
							password.setVisibility(View.VISIBLE);
							view_backe.setVisibility(View.VISIBLE);
							view_backe.getBackground().setAlpha(150);// 0~255透明度值
							edit_password.setFocusable(true);
							edit_password.setFocusableInTouchMode(true);
							edit_password.requestFocus();

							InputMethodManager inputManager = (InputMethodManager) edit_password
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							inputManager.toggleSoftInput(0,
									InputMethodManager.HIDE_NOT_ALWAYS);
						} else {
							password.setVisibility(View.GONE);
							sendMoneyMessage(text.getText().toString()
									.replace("¥", ""), list1.get(position)
									.getID(), list1.get(position).getPayTypeName(),
									0);
						}
						pop.dismiss();
						ll_popup.clearAnimation();
					} else {
						if (0 == 0) {
							toast = SYHToast.makeText(getApplicationContext(),
									"暂时没有可以使用的计次卡", 0);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}
					}

				} else if (payId.equals("3")) {// 储值卡
					try {
						double StoreAll = Double.parseDouble(settings.getString(
								"uStoreMoney", ""));
						if (StoreAll >= Double.parseDouble(IntentFlage
								._instances().getAmount())) {

							if (settings.getInt("uNeedPwd", 0) > 0) {
								password.setVisibility(View.VISIBLE);
								view_backe.setVisibility(View.VISIBLE);
								view_backe.getBackground().setAlpha(150);// 0~255透明度值
								edit_password.setFocusable(true);
								edit_password.setFocusableInTouchMode(true);
								edit_password.requestFocus();
								InputMethodManager inputManager = (InputMethodManager) edit_password
										.getContext().getSystemService(
												Context.INPUT_METHOD_SERVICE);
								inputManager.toggleSoftInput(0,
										InputMethodManager.HIDE_NOT_ALWAYS);
							} else {
								password.setVisibility(View.GONE);
								sendMoneyMessage(text.getText().toString()
										.replace("¥", ""), payId, payName, 0);
							}
							pop.dismiss();
							ll_popup.clearAnimation();
						} else {
							if (0 == 0) {
								toast = SYHToast.makeText(
										getApplicationContext(), "该会员储值余额不足",
										0);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}

						}
					} catch (Exception e) {
					}

				} else {
					sendMoneyMessage(text.getText().toString()
							.replace("¥", ""), list1.get(position).getID(), list1
							.get(position).getPayTypeName(), 0);
					pop.dismiss();
					ll_popup.clearAnimation();
				}

			}
		});

	}

	/**
	 * flage 0 records an ordinary payment and flage 1 starts a scan collection. The progress
	 * dialog opened here is closed by handler cases 0 and 1, by IntentActivity, or below when the
	 * amount is zero.
	 */
	private void sendMoneyMessage(String money, String type, String name,
			int flage) {
		IntentFlage._instances().setFrom("receivables");
		progressDialog = new ShengYiHaoProgressDialog(context,
				R.style.CustomProgressDialog);
		progressDialog.setMessage("");
		progressDialog.show();
		// The Util.SendMessage preferences hold the SMS toggle read below.
		SharedPreferences sharedPreferences = getSharedPreferences(
				Util.SendMessage, 0);

		/* 输入金额为空时提示 */
		if (text.getText().toString() == null
				|| text.getText().toString().equals(".")
				|| text.getText().toString().equals("")) {
			SYHToast.makeText(getApplicationContext(), "销售金额不能为空！", 0).show();
		} else {
			Gson gson = new Gson();
			Sales salesModel = new Sales();

			Double dimount = 0.0;
			salesModel.setUserPwd(passwords);
			shareIns.into();
			// The sale number is the account ID followed by System.nanoTime(), so each attempt
			// gets a new number.
			salesModel.setSaleNo(shareIns.nsPack.accID
					+ String.valueOf(System.nanoTime()));

			// For a member, the SMS flag is 0 when getWeike() is null and the SMS preference is
			// off; otherwise it is 1 when getWeike() is "8" or the preference is on. A sale
			// without a member uses guid "0" and no SMS.
			if (!settings.getString("uid", "").equals("")
					&& !settings.getString("uid", "").equals("0")) {
				salesModel.setGuid(settings.getString("uid", ""));

				if (shareIns.into().getWeike() == null
						&& !sharedPreferences.getBoolean(Util.SendMessage,
								false)) {
					salesModel.setIsSendSMS(0);
				} else {
					if ("8".equals(shareIns.into().getWeike())) {
						salesModel.setIsSendSMS(1);
					} else if (sharedPreferences.getBoolean(Util.SendMessage,
							false)) {
						salesModel.setIsSendSMS(1);
					} else {
						salesModel.setIsSendSMS(0);
					}

				}
			} else {
				salesModel.setGuid("0");
				salesModel.setIsSendSMS(0);
			}
			if (NOGoodsSales.noGoodsSales().getRemarks() != null) {
				salesModel
						.setRemark(NOGoodsSales.noGoodsSales().getRemarks());
			}
			// Calendar months start at 0, so 1 is added, and months before October get a leading
			// zero: mMonth 2 gives "-03-". The day is not padded, so 5 stays "5".
			if (mMonth < 9) {
				salesModel.setgDate(String.valueOf(mYear) + "-0"
						+ String.valueOf(mMonth + 1) + "-"
						+ String.valueOf(mDay));
			} else {
				salesModel.setgDate(String.valueOf(mYear) + "-"
						+ String.valueOf(mMonth + 1) + "-"
						+ String.valueOf(mDay));
			}
			salesModel.setgRealMoney(money);
			salesModel.setgPayType(type);
			salesModel.setCashierId(shareIns.nsPack.uID);// 收银员ID
			// The password is cleared on the record here; it reaches the presenter as the separate
			// LoadSource argument instead.
			salesModel.setUserPwd("");

			// The sale is stored in the SalesModelList singleton before any presenter call, so the
			// presenter works on this list.
			List<Sales> list = new ArrayList<Sales>();
			list.add(salesModel);
			SalesModelList.salesModelList().setList(list);
			// ID 8 with the setting 23 either records the sale (flage 0) or starts a scan
			// collection, which needs an amount above 0 (flage 1).
			if (type.equals("8")
					&& (shareIns.into().getWeiXinPay() == 23)) { // 微信支付
				if (flage == 0) {
					nodePresenter.LoadSource(type, name, passwords, null);
				} else {
					// Scan collection needs a positive amount. A "0.00" amount closes the progress
					// dialog opened above and shows a toast.
					if (Double.parseDouble(money) > 0) {
						nodePresenter.Weixin("8");
					} else {
						progressDialog.dismiss();
						SYHToast.makeText(getApplicationContext(), "收款金额不能为0哦~", 0)
								.show();
					}
				}

			} else if (type.equals("6")
					&& (shareIns.into().getOpenAlipy() == 37) && flage == 1) {
				// ID 6 starts a scan collection only for scan taps (flage 1) with the setting 37,
				// and it also needs an amount above 0.
				if (Double.parseDouble(money) > 0) {
					nodePresenter.Weixin("6");
				} else {
					progressDialog.dismiss();
					SYHToast.makeText(getApplicationContext(), "收款金额不能为0哦~", 0)
							.show();
				}
			} else if (type.equals("2") && POSConfig.AppFrom.equals("HUIFU")
					&& shareIns.into().getHuiFuPos() != 0) {
				// Card payments (ID 2) for a specific POSConfig.AppFrom value, with getHuiFuPos()
				// not 0, also go through Weixin. getObjectWeixin then hands the order to the
				// external card app.
				nodePresenter.Weixin("2");
			} else {
				// All remaining cases record the sale through LoadSource with the chosen type,
				// name and password.
				nodePresenter.LoadSource(type, name, passwords, null);
			}
		}

	}

	/**
	 * Last successful Weixin response; WeixinSuccess writes it and handler case 1 reads it.
	 */
	JSONObject jsonObject;

	private void getObjectWeixin(JSONObject jsonObject) {
		try {
			// Nothing happens unless okVal is "1".
			if (jsonObject.getString("okVal").equals("1")) {

				if (payId.equals("2")) {
					String amount = jsonObject.getString("RealMoney");
					String orderId = jsonObject.getString("saleOrderId");
					// RealMoney is formatted to two decimals so that doPayToSDK can remove the
					// point and get cents: "12.5" becomes "12.50" and then "1250".
					doPayToSDK(String.format("%.2f",
							Double.parseDouble(amount)), orderId);

					Ailipay.ailipay().setSaleId(orderId);
					Ailipay.ailipay().setTotalMoney(amount);
					Ailipay.ailipay().setSubject("无商品销售");

				} else {
					// The expression and amount are saved in singletons so that onResume (handler
					// case 2) can restore them if this screen is opened again.
					IntentFlage._instances().setFlage("nogoods");
					IntentFlage._instances().setMoney(
							text.getText().toString().replace("¥", ""));
					SalesModelList.salesModelList().setOrderList(
							txt_all.getText().toString());
					Ailipay.ailipay().setSaleId(
							jsonObject.getString("saleOrderId"));
					Ailipay.ailipay().setSubject("无商品销售");
					Ailipay.ailipay().setTotalMoney(
							jsonObject.getString("RealMoney"));
					Ailipay.ailipay().setPayType(payName);
					Ailipay.ailipay().setFrom(payId);
					Ailipay.ailipay().setMoney(
							text.getText().toString().replace("¥", ""));

					Intent intent1 = new Intent();
					intent1.setClass(getApplicationContext(),
							HurryUpMoneyActivity.class);
					startActivity(intent1);
					finish();
					overridePendingTransition(R.anim.tranright, R.anim.tranleft);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Discount options as maps with the key "discount", built by popwindowDistcont and read by its
	 * item listener.
	 */
	List<Map<String, String>> list = null;

	/**
	 * PopupWindow 折扣选择
	 */
	private void popwindowDistcont() {
		// Builds a full-screen popup with a horizontally scrolling row of discount options;
		// choosing one sets discogin and updates the amounts.
		discontPopupwindow = new PopupWindow(
				ReceivablesActivity.this);
		View view = getLayoutInflater().inflate(
				R.layout.discount_select_popwindow, null);
		ll_popup_distcont = (LinearLayout) view
				.findViewById(R.id.ll_popup_discont);
		GridView gridView = (GridView) view.findViewById(R.id.gride_distcont);
		RelativeLayout rela_discount = (RelativeLayout) view
				.findViewById(R.id.rela_discount);

		discontPopupwindow.setWidth(LayoutParams.MATCH_PARENT);
		discontPopupwindow.setHeight(LayoutParams.MATCH_PARENT);
		discontPopupwindow.setBackgroundDrawable(new BitmapDrawable());
		discontPopupwindow.setFocusable(true);
		discontPopupwindow.setOutsideTouchable(true);
		discontPopupwindow.setContentView(view);
		rela_discount.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ll_popup_distcont.clearAnimation();
				discontPopupwindow.dismiss();
			}
		});

		HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view
				.findViewById(com.jph.takephoto.R.id.scrollView);
		getScreenDen();
		horizontalScrollView.setHorizontalScrollBarEnabled(false);
		// Each column is a quarter of the screen width and the grid is count × that wide. Six
		// options on a 1080 px screen are 270 px each and 1620 px in total, so the row scrolls.
		int LIEWIDTH = dm.widthPixels / 4;

		try {

			// Any exception in this block, including a missing jsonArray_discount, is swallowed,
			// and the popup then has no working options.
			if (jsonArray_discount.length() > 0) {
				list = new ArrayList<Map<String, String>>();
				for (int i = 0; i < jsonArray_discount.length(); i++) {
					JSONObject object = jsonArray_discount.getJSONObject(i);
					Map<String, String> map = new HashMap<String, String>();
					map.put("discount",object.getString("discount"));
					list.add(map);
				}
			}
			// Without options the method returns before the item listener is attached.
			if (list != null && list.size() > 0) {
				SelectDistcountAdapter adapter = new SelectDistcountAdapter(
						this, list);
				gridView.setAdapter(adapter);
				int totalWidth = adapter.getCount() * LIEWIDTH;
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						totalWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
				gridView.setLayoutParams(params);
				gridView.setColumnWidth(dm.widthPixels / 4);
				final int count = adapter.getCount();
				gridView.setStretchMode(GridView.NO_STRETCH);
				gridView.setNumColumns(count);
			} else
				return;
			gridView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					txt_distcont
							.setText(list.get(position).get("discount")+"折");
					ll_popup_distcont.clearAnimation();
					discontPopupwindow.dismiss();
					// 更新价格
					try {
						// The new amount is the entered sum times discount/10. discogin is
						// kept so later keypad input uses the same rate. Parse errors are
						// swallowed.
						if (!text.getText().toString().equals(null)
								&& !text.getText().toString().equals(".")
								&& !text.getText().toString().equals("")) {
							discogin = Double.parseDouble(list.get(position).get("discount"));
							Double sureMoney = getString(txt_all.getText()
									.toString())*discogin/10;
							// The discounted double is turned into a string and back through
							// getString: 170.0 becomes "170.0" and then 170.0.
							text.setText("¥"
									+ String.format("%.2f", getString(sureMoney +"")));
							
							// txt_dimoney shows the amount taken off: 200 at 8.5 gives ¥170.00 in
							// text and 30.00 here.
							txt_dimoney.setText(String.format("%.2f", getString(txt_all.getText()
									.toString()) - sureMoney));
							discontPopupwindow.dismiss();
						}
					} catch (Exception e) {
					}
				}
			});
		} catch (Exception e) {
		}

	}

	/**
	 * Returns eight labels, "0折" to "7折".
	 */
	private List<String> getList() {
		List<String> list = new ArrayList<String>();

		for (int i = 0; i < 8; i++) {
			list.add(i + "折");
		}
		return list;
	}

	/**
	 * Fills dm with the current display size for the discount popup's column widths.
	 */
	private void getScreenDen() {
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
	}

	@Override
	public void SuccessRole(JSONObject jsonObject) {
	}

	/**
	 * Password callbacks only post a handler code; the overlay and sending are handled in cases 3
	 * and 4.
	 */
	@Override
	public void SuccessPassword() {
		mHandler.sendEmptyMessage(3);
	}

	@Override
	public void failPassword() {
		mHandler.sendEmptyMessage(4);
	}

	/**
	 * A recorded sale opens the success screen with the returned sale ID.
	 */
	@Override
	public void MoveT(String name, String salesId) {
		IntentActivity(salesId);
	}

	@Override
	public void WeixinSuccess(JSONObject jsonObjects) {
		jsonObject = jsonObjects;
		mHandler.sendEmptyMessage(1);
	}

	@Override
	public void WeixinFail() {
		mHandler.sendEmptyMessage(0);
	}

	/**
	 * Pay types are parsed straight in the callback and not through mHandler.
	 */
	@Override
	public void Successpaytype(JSONObject s) {
		getObject(s);
	}

	/**
	 * On failure listObject is filled with the default types, so the next popup lists them.
	 */
	@Override
	public void onFailpaytype() {
		getData();
	}

	@Override
	public void get_distcounts(JSONArray jsonArray) {
		// The array is assigned after the message is posted; case 5 reads the field when the
		// handler processes it.
		mHandler.sendEmptyMessage(5);
		jsonArray_discount = jsonArray;
	}

	@Override
	public void post_distcounts() {

	}

	@Override
	public void successCoupon(JSONArray jsonArray) {

	}

	@Override
	public void successIntegral(JSONObject jsonObject) {

	}

	/**
	 * Closes the progress dialog and resets the shared sale singletons used by other sale flows.
	 * It then calls ApplicationSystem's exit and opens SuccessSalesActivity with the undiscounted
	 * amount, the sale ID and the pay name, and finishes this screen.
	 */
	public void IntentActivity(String SalesId) {

		if (progressDialog != null)
			progressDialog.dismiss();

		JHPuse.JHPuse().setSales("yes");
		GuaDanDetail.GuaDanDetail().setSaleNo(null);
		GuaDanDetail.GuaDanDetail().setReName(null);
		GuaDanDetail.GuaDanDetail().setUid(null);
		NOGoodsSales_SelectUser.SelectUser().setList(null);
		NOGoodsSales_SelectUser.SelectUser().setMoney(null);
		NOGoodsSales.noGoodsSales().setSoList(null);
		if (GuaDanDetail.GuaDanDetail().getId() != null) {
			GuaDanDetail.GuaDanDetail().setId(null);
		}
		Sales_Tiaoma.saomainto().setSources(null);
		Sales_money_number.AddSales().setCapyure("0");
		ApplicationSystem.getInstance().exit();
		Intent intentSuccess = new Intent();
		intentSuccess.setClass(getApplicationContext(),
				SuccessSalesActivity.class);
		intentSuccess.putExtra("money", text_value.getText().toString());
		intentSuccess.putExtra("saleID", SalesId);
		intentSuccess.putExtra("PayType", payName);
		startActivity(intentSuccess);
		finish();
		overridePendingTransition(R.anim.tranright, R.anim.tranleft);
		// The sale ID is also stored in Ailipay after the success screen is started.
		Ailipay.ailipay().setSaleId(SalesId);
	}

	@Override
	public void SuccessCard(JSONObject jsonObject) {

		try {

			// A card result without "saleID" throws a JSONException, which is printed, and the
			// screen stays open.
			IntentActivity(jsonObject.getString("saleID"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Request code passed to startActivityForResult for the card app; onActivityResult matches it.
	 */
	int REQ_ID = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode -1 is Activity.RESULT_OK. Only a result with a "payResult" extra confirms the
		// card payment through CardPay with the stored payId; other results do nothing here.
		if (requestCode == REQ_ID) {
			switch (resultCode) {
			case -1:
				if (data.hasExtra("payResult")) {// 返回标识
					progressDialog = new ShengYiHaoProgressDialog(context,
							R.style.CustomProgressDialog);
					progressDialog.setMessage("");
					progressDialog.show();
					nodePresenter.CardPay("", payId);
				}
				break;
			}
		}

	}

	/**
	 * @param amount
	 *            订单金额，保留两位小数，去掉小数点后以分为单位传给刷卡应用
	 * @param orderId
	 *            商户订单号
	 */
	private void doPayToSDK(String amount, String orderId) {
		// Removing the point turns the two-decimal amount into cents: "12.50" becomes "1250". This
		// needs exactly two decimals, which getObjectWeixin's format gives.
		amount = amount.replace(".", "");
		// The app key is Util.sha1 with the colons removed, in lower case.
		String key = Util.sha1.replace(":", "").toLowerCase();
		Intent intent = new Intent();
		// Targets a fixed activity in another installed app through an explicit component.
		intent.setClassName(
				"com.selrelia.android.aznpos",
				"com.selrelia.android.aznpos.views.activity.ChoosePayActivity");
		Map<String, Object> payInfo = new HashMap<String, Object>();
		payInfo.put("orderId", orderId);
		payInfo.put("orderAmt", amount);
		payInfo.put("bgRetUrl", POSConfig.bgRetUrl);
		payInfo.put("tradeType", "01");
		payInfo.put("remarks", "");
		payInfo.put("appName", "生意专家");
		payInfo.put("appKey", key);
		payInfo.put("goods", null);
		Gson gson = new Gson();
		Bundle bundle = new Bundle();
		// The order map is sent to the card app as one JSON string under the "payInfo" extra.
		bundle.putString("payInfo", gson.toJson(payInfo).toString());
		intent.putExtras(bundle);
		Log.e("log------", gson.toJson(payInfo).toString());
		// 刷卡应用不存在时忽略
		try {
			// If the card app cannot be started, the exception is swallowed, and no result reaches
			// onActivityResult.
			startActivityForResult(intent, REQ_ID);
		} catch (Exception e) {
		}

	}

}
