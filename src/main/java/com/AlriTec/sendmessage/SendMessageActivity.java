/*
 * Composes an SMS for a chosen set of members, appends a sign name, checks the recipient count
 * against the remaining message balance and sends it as one session request. Draft state (text,
 * sign, member list, member summary) lives in the sendmessage_formember.saomainto() holder, so it
 * survives trips to the member picker and template screen, which finish this activity; leaving by
 * back or the top-left button clears it. The per-recipient billing count Number is computed in
 * init and then by InputListener, and is multiplied by the member count both for display and for
 * the balance check. Network callbacks do not touch views directly: they post codes to mHandlers,
 * which updates the screen or navigates.
 */
package com.AlriTec.sendmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.ui.member.activity.MemberActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.MainActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.main.sendmessage.SendTextMessages;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.main.sendmessage.sendmessage_formember;
import com.MelneRel.five.common.shareIns;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessageActivity extends BaseActivity_v2 {

	TextView txtTopTitleCenterName, txtTitleRightName, txtTitleName, text_member_number, message_txt_mes, text_messagenumber;
	RelativeLayout add_sendmessage, add_member_message;
	View message_sendsuccess;
	LinearLayout btnTopLeft;
	EditText input_message, edit_message_sign;
	TextView txt_template;
	Button btn_sure, btnSales;
	String ErrorMessage;
	Context context;

	/**
	 * Stays "0" until getTemple's callback succeeds, so until then any send to selected members
	 * fails the balance check (for example 3 × 1 > 0); it must hold digits, since widgetClick
	 * parses it with Integer.parseInt.
	 */
	String messageNumber = "0";// 获取剩余条数
	/**
	 * Billed messages per recipient, always 1 or 2 once init has run; the send check and the
	 * "total" tip both multiply it by memberList.size().
	 */
	int Number = 0;// 每人计费条数

	@SuppressWarnings("deprecation")
	@Override
	public void initWidget() {
		setContentView(R.layout.sendmessage_activity);
		context = this;
		Util.setWindowStatusBarColor(this, R.color.top_color);
		// init must run before inclick, because inclick attaches listeners to the views that init
		// looks up.
		init();
		inclick();

		//获取剩余条数
		new Thread(new Runnable() {
			@Override
			public void run() {
				getTemple();
			}
		}).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press (repeat count 0) acts: it clears all four holder fields so the next
		// visit starts empty, then goes to MainActivity; super.onKeyDown still runs afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			sendmessage_formember.saomainto().setList(null);
			sendmessage_formember.saomainto().setMessage_Text(null);
			sendmessage_formember.saomainto().setMemberMessage(null);
			sendmessage_formember.saomainto().setSignName(null);
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
			this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void widgetClick(View v) {
		//返回
		if (v.getId() == R.id.btnTopLeft) {
			sendmessage_formember.saomainto().setList(null);
			sendmessage_formember.saomainto().setMessage_Text(null);
			sendmessage_formember.saomainto().setMemberMessage(null);
			sendmessage_formember.saomainto().setSignName(null);
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
			this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}//须知
		else if (v.getId() == R.id.txtTitleRightName) {
			startActivity(new Intent(getApplicationContext(), NoticeActivity.class));
		}//添加会员
		else if (v.getId() == R.id.add_member_message) {

			// Text and sign are saved to the holder because this activity finishes, and init reads
			// them back when it is shown again; the current memberList travels in the intent as
			// "MemberList" along with the "message" flag.
			if (input_message.getText().toString() != null) {
				sendmessage_formember.saomainto().setMessage_Text(input_message.getText().toString());
			}

			if (edit_message_sign.getText().toString() != null) {
				sendmessage_formember.saomainto().setSignName(edit_message_sign.getText().toString());
			}

			Intent intent = new Intent();
			intent.putExtra("message", true);
			intent.putStringArrayListExtra("MemberList", memberList);
			intent.setClass(getApplicationContext(), MemberActivity.class);
			startActivity(intent);
			finish();
		}//快速编辑模板
		else if (v.getId() == R.id.txt_template) {

			// Only the sign is saved on this path; the message text is not written to the holder
			// here.
			if (edit_message_sign.getText().toString() != null) {
				sendmessage_formember.saomainto().setSignName(edit_message_sign.getText().toString());
			}

			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), STemplateActivity.class);
			startActivity(intent);
			finish();
		}//发送
		else if (v.getId() == R.id.btn_sure) {
			if (memberList == null || memberList.size() == 0) {
				MyToastUtils.showShort("请选择会员");
			} else if(memberList.size()*Number>Integer.parseInt(messageNumber)){
				// The confirm button logs an analytics event and opens the store page in
				// BridgeScriptView; the other button only dismisses.
				final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
				sure_cancel_dialog.setcontent("", "短信剩余条数不足\n请购买短信包后继续发送～", "补充短信条数", "", false);
				sure_cancel_dialog.setListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						MobclickAgent.onEvent(getApplicationContext(), "bridge_store_head");
						intent.setClass(SendMessageActivity.this, BridgeScriptView.class);
						intent.putExtra("push", "");
						intent.putExtra("url", "https://app-mall.example/shop_v5.html");
						intent.putExtra("title", "商城");
						startActivity(intent);
						sure_cancel_dialog.dismiss();
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sure_cancel_dialog.dismiss();
					}
				});
				sure_cancel_dialog.show();
			} else {
				sendMessage();
			}
		}
	}

	private void init() {
		text_messagenumber = (TextView) findViewById(R.id.text_messagenumber);
		btn_sure = (Button) findViewById(R.id.btn_sure);
		btnSales = (Button) findViewById(R.id.btnSales);
		message_txt_mes = (TextView) findViewById(R.id.message_txt_mes);
		add_sendmessage = (RelativeLayout) findViewById(R.id.add_sendmessage);
		message_sendsuccess = (View) findViewById(R.id.message_sendsuccess);
		input_message = (EditText) findViewById(R.id.input_message);
		edit_message_sign = (EditText) findViewById(R.id.edit_message_sign);
		txt_template = (TextView) findViewById(R.id.txt_template);
		add_member_message = (RelativeLayout) findViewById(R.id.add_member_message);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		text_member_number = (TextView) findViewById(R.id.text_member_number);
		txtTopTitleCenterName.setText("发短信");
		txtTitleRightName.setText("须知");
		txtTitleName.setText("返回");

		edit_message_sign.setText(shareIns.nsPack.accName);

		// A sign saved in the holder takes priority over the account name set just above.
		if (sendmessage_formember.saomainto().getSignName() != null) {
			edit_message_sign.setText(sendmessage_formember.saomainto().getSignName());
		} else {
			edit_message_sign.setText(shareIns.nsPack.accName);
		}
		btnSales.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HybridUtils.hybridrenew("", 4);
			}
		});

		String strTemp = sendmessage_formember.saomainto().getMessage_Text();
		String strTimes;
		String strTipTimes;

		if (strTemp != null) {
			input_message.setText(strTemp);
			// The per-person count here uses the account name length as the sign length. Example:
			// a 6-character name gives a limit of 52, so 51 characters of text (57 in all) bill 1
			// and 52 characters (58) bill 2, matching the 58 threshold in InputListener.
			if (strTemp.length() < (58 - shareIns.nsPack.accName.length())) {
				strTimes = "当前已经输入 <font color='#ff6a3c'>" + (shareIns.nsPack.accName.length() + strTemp.length()) + "</font> 个字 (含短信签名)";
				strTipTimes = "按每人 <font color='#ff6a3c'>1</font> 条计费";
				Number = 1;
			}
			else {
				strTimes = "当前已经输入 <font color='#ff6a3c'>" + (shareIns.nsPack.accName.length() + strTemp.length()) + "</font> 个字(含短信签名)";
				strTipTimes = "按每人 <font color='#ff6a3c'>2</font> 条计费";
				Number = 2;
			}
		} else {
			strTimes = "当前已经输入 <font color='#ff6a3c'>" + (shareIns.nsPack.accName.length()) + "</font> 个字(含短信签名)";
			strTipTimes = "按每人<font color='#ff6a3c'>1</font>条计费";
			Number = 1;
		}

		TextView text_number = (TextView) findViewById(R.id.text_number);
		text_number.setText(Html.fromHtml(strTimes));
		input_message.addTextChangedListener(new InputListener());
		// The member list is restored only when the holder has one: with a "member" extra the
		// summary is built fresh (12 members and extra "X" give "12人  X"); otherwise the saved
		// summary is reused.
		if (sendmessage_formember.saomainto().getList() != null) {
			if (getIntent().hasExtra("member")) {
				memberList = sendmessage_formember.saomainto().getList();
				String str = getIntent().getStringExtra("member");
				text_member_number.setText(String.valueOf(memberList.size()) + "人" + "  " + str);
			} else if (sendmessage_formember.saomainto().getMemberMessage() != null) {
				memberList = sendmessage_formember.saomainto().getList();
				text_member_number.setText(sendmessage_formember.saomainto().getMemberMessage());
			}
		}
		if (text_member_number.getText().toString() != null) {
			// Whatever the summary view shows is written back, so it can be restored on the next
			// return to this screen.
			sendmessage_formember.saomainto().setMemberMessage(text_member_number.getText().toString());
		}

		if (memberList != null) {
			// Total shown is members × Number, e.g. 10 members at 2 each shows 20.
			strTipTimes = strTipTimes + " 合计发送 <font color='#ff6a3c'>" + String.valueOf(memberList.size() * Number) + "</font> 条";
		}
		text_messagenumber.setText(Html.fromHtml(strTipTimes));

	}

	private void inclick() {
		btnTopLeft.setOnClickListener(this);
		txtTitleRightName.setOnClickListener(this);
		add_member_message.setOnClickListener(this);
		txt_template.setOnClickListener(this);
		btn_sure.setOnClickListener(this);
	}

	/**
	 * Null until init restores it from the holder; the send check treats null and empty alike.
	 */
	ArrayList<String> memberList;

	/**
	 * Created as a field on the UI thread, so handleMessage runs there and can touch views even
	 * though the codes come from session callbacks. Codes 0 and 1 open MessageSuccessActivity (1
	 * adds the "examine" flag), 2 re-enables the button and shows ErrorMessage, 3 shows the
	 * balance in the title.
	 */
	Handler mHandlers = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Intent intent;
			switch (msg.what) {
				case 0:// 发送成功
					intent = new Intent();
					intent.setClass(getApplicationContext(), MessageSuccessActivity.class);
					startActivity(intent);
					finish();
					btn_sure.setEnabled(true);
					break;
				case 1:// 未审核
					intent = new Intent();
					intent.putExtra("examine", true);
					intent.setClass(getApplicationContext(), MessageSuccessActivity.class);
					startActivity(intent);
					finish();
					btn_sure.setEnabled(true);
					break;
				case 2:// 发送失败
					btn_sure.setEnabled(true);
					// ErrorMessage is set by the send callback just before it posts code 2.
					MyToastUtils.showShort(ErrorMessage);
					break;
				case 3:
					txtTopTitleCenterName.setText("发短信" + "（" + "剩余" + messageNumber + "条" + ")");
					break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Recalculates the character count and billing after each edit. Every change cancels the
	 * pending run and reposts it, so a burst of changes collapses into one run.
	 */
	class InputListener implements TextWatcher {
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@SuppressWarnings("deprecation")
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 1);
		}

		Handler handler = new Handler();
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				String strTips = null;

				// Keeps text plus sign within 122; e.g. an 8-character sign limits the text to
				// 114. The filter changes only when the message text changes, since sign edits do
				// not trigger this watcher.
				input_message.setFilters(new InputFilter[]{new InputFilter.LengthFilter(122 - edit_message_sign.getText().length())});
				String message = input_message.getText().toString();

				int number = message.length() + edit_message_sign.getText().toString().length();

				// Under 58 characters including the sign bills 1 per person, 58 to 122 bills 2;
				// above 122 it shows a toast and returns, leaving the previous tips and Number
				// unchanged.
				if (number < 58) {
					strTips = "按每人 <font color='#ff6a3c'>1</font> 条计费";
					TextView text_number = (TextView) findViewById(R.id.text_number);
					text_number.setText(Html.fromHtml("当前已经输入 <font color='#ff6a3c'>" + String.valueOf(number) + "</font> 个字(含短信签名)"));
					Number = 1;
				} else if (number > 122) {
					MyToastUtils.showShort("已经超过最大限制字数");
					return;
				} else {
					strTips = "按每人 <font color='#ff6a3c'>2</font> 条计费";
					TextView text_number = (TextView) findViewById(R.id.text_number);
					text_number.setText(Html.fromHtml("当前已经输入 <font color='#ff6a3c'>" + String.valueOf(number) + "</font> 个字(含短信签名)"));
					Number = 2;
				}

				if (memberList != null) {
					strTips = strTips + " 合计发送 <font color='#ff6a3c'>" + String.valueOf(memberList.size() * Number) + "</font> 条";
				}
				text_messagenumber.setText(Html.fromHtml(strTips));
			}
		};
	}

	// 发送短信
	private void sendMessage() {
		String str = input_message.getText().toString();
		if (str.equals("") || str == null) {
			MyToastUtils.showShort("短信内容不能为空");
		} else {
			String strMessage = edit_message_sign.getText().toString();
			// The sign is rejected when it is all digits, shorter than 3 characters, or contains a
			// space or any of @ # $ % ^ & *; alert_persiton explains the rule instead of sending.
			if (strMessage.matches("[0-9]+")) {
				alert_persiton();
			} else if (strMessage.length() < 3 || strMessage.contains(" ") || strMessage.contains("@") || strMessage.contains("#") || strMessage.contains("$") || strMessage.contains("%") || strMessage.contains("^") || strMessage.contains("&") || strMessage.contains("*")) {
				alert_persiton();
			} else {
				// Disabled so the message cannot be sent twice while the request is in flight;
				// mHandlers enables it again on every result code.
				btn_sure.setEnabled(false);
				SendTextMessages sendTextMessages = new SendTextMessages();
				sendTextMessages.setAccid(shareIns.nsPack.accID);
				// Sent content is the typed text, then a fixed unsubscribe suffix, then the sign
				// wrapped in 【】.
				sendTextMessages.setSmsContent(input_message.getText().toString() + "退订回T【" + edit_message_sign.getText().toString() + "】");
				sendTextMessages.setUserList(memberList);
				DialogUtils.showLoading();
				new Session(SessionUrl.Member.member_sms).setContent(sendTextMessages).send(new SessionHandleInterface() {
					@Override
					public void ReviceJSON(SessionResult session) {
						// The loading dialog is closed before branching, so it goes away on
						// success and on every error path.
						DialogUtils.dismissLoading();
						if (session.isSuccess) {
							mHandlers.sendEmptyMessage(0);
						//未审核
						} else if (session.getError().getStatus().equals("1")) {
							mHandlers.sendEmptyMessage(1);
						} else {
							ErrorMessage = session.getError().getMessage();
							mHandlers.sendEmptyMessage(2);
						}
					}
				});
			}
		}

	}

	/**
	 * A notice dialog describing the sign rules; both of its buttons only dismiss it.
	 */
	private void alert_persiton() {
		final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("", "签名为必填项，默认使用店铺简称\n要求3-8个字符，无特殊符号／空格", "我知道了", "", false);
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

	//获取剩余条数
	private void getTemple() {
		new Session(SessionUrl.TEST + "account/maininfo", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
			@Override
			public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
				if (session.isSuccess) {
					messageNumber = session.JSON.getString("accountSmsCount");
					mHandlers.sendEmptyMessage(3);
				}
			}
		});
	}
}
