/*
 * Shows the screen that follows a message submission and offers ways to leave it. On start it
 * finds its views, sets the title texts, hides the back button and requests the account's
 * remaining message count. A server callback stores that count, and a Handler writes it into
 * txt_message. Every exit path clears the list, text and member message held by
 * sendmessage_formember.saomainto() before finishing. The continue button, the right title and the
 * back key also reopen SendMessageActivity, while the buy button opens BridgeScriptView.
 */
package com.MelneRel.five.main.sendmessage;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSuccessActivity extends BaseActivity_v2 {
	TextView txt_examine, txt_message;
	String messageNumber;
	TextView txtTitleRightName, txtTitleName, txtTopTitleCenterName;
	LinearLayout btnTopLeft;
	Button continue_send,message_buy;

	@Override
	public void initWidget() {
		// The layout must be set before init runs, or its findViewById calls return null.
		setContentView(R.layout.messagesuccess_activity);
		Util.setWindowStatusBarColor(this,R.color.top_color);
		init();
		inclick();
	}

	@Override
	public void widgetClick(View v) {
		// Clicks arrive here because inclick registers this activity as the listener on three
		// views. The continue button and the right title take identical paths.
		if (v.getId() == R.id.continue_send) {
			startActivity(new Intent(getApplicationContext(), SendMessageActivity.class));
			sendmessage_formember.saomainto().setList(null);
			sendmessage_formember.saomainto().setMessage_Text(null);
			sendmessage_formember.saomainto().setMemberMessage(null);
			MessageSuccessActivity.this.finish();

		}else if(v.getId()==R.id.message_buy){
			sendmessage_formember.saomainto().setList(null);
			sendmessage_formember.saomainto().setMessage_Text(null);
			sendmessage_formember.saomainto().setMemberMessage(null);
			// Opens the bridge screen with an empty push extra plus a url and a title. The shared
			// message state is cleared first, just as on the other exits.
			Intent intent = new Intent();
			intent.setClass(this, BridgeScriptView.class);
			intent.putExtra("push", "");
			intent.putExtra("url", "https://store.example/shop_v5.html");
			intent.putExtra("title", "商城");
			startActivity(intent);
			finish();
		}else if(v.getId()==R.id.txtTitleRightName){
			MessageSuccessActivity.this.startActivity(new Intent(getApplicationContext(), SendMessageActivity.class));
			sendmessage_formember.saomainto().setList(null);
			sendmessage_formember.saomainto().setMessage_Text(null);
			sendmessage_formember.saomainto().setMemberMessage(null);
			MessageSuccessActivity.this.finish();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		  // Only the first back-key event is handled; repeats from a held key fall through to the
		  // default handling. Returning true consumes the event, so the default back action does
		  // not also run.
		  if (keyCode == KeyEvent.KEYCODE_BACK
		  && event.getRepeatCount() == 0) {
		  MessageSuccessActivity.this.startActivity(new Intent(getApplicationContext(), SendMessageActivity.class));
			  sendmessage_formember.saomainto().setList(null);
			  sendmessage_formember.saomainto().setMessage_Text(null);
			  sendmessage_formember.saomainto().setMemberMessage(null);
			  MessageSuccessActivity.this.finish();
		  this.overridePendingTransition(R.anim.zoomin,
		  R.anim.zoomout);
		  return	true;
		  } else {
		  return super.onKeyDown(keyCode, event); }
		  }

	private void init() {
		txt_examine = (TextView) findViewById(R.id.txt_examine);
		txt_message = (TextView) findViewById(R.id.txt_message);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		continue_send = (Button) findViewById(R.id.continue_send);
		message_buy = (Button) findViewById(R.id.message_buy);
		txtTopTitleCenterName.setText("提交成功");
		txtTitleRightName.setText(TranslationConfig.Finish());
		btnTopLeft.setVisibility(View.GONE);
		// The fetch starts only after the views exist, because its result is written into
		// txt_message.
		getTemple();
		// Any intent carrying an examine extra, whatever its value, switches the status text to
		// the pending-review message.
		if (getIntent().hasExtra("examine")) {
			txt_examine.setText("短信提交成功，待审核");
		}
	}
	private void inclick() {
		continue_send.setOnClickListener(this);
		message_buy.setOnClickListener(this);
		txtTitleRightName.setOnClickListener(this);
	}

	/**
	 * 获取剩余短信条数
	 */
	private void getTemple() {
		// GET request. If the result is not a success, nothing changes and txt_message keeps its
		// layout text.
		Session session = new Session(SessionUrl.TEST + "account/maininfo",
				SessionMethod.Get);
		session.send(new SessionHandleInterface<JSONObject>() {

			@Override
			public void ReviceJSON(SessionResult<JSONObject> result)
					throws JSONException {
				if (result.isSuccess) {
					// getString throws JSONException if accountSmsCount is missing, which ends the
					// callback before the handler is signalled.
					messageNumber = result.JSON.getString("accountSmsCount");
					// The count is stored before the message is sent, so the handler reads the new
					// value. The text view is updated by the handler, not by this callback.
					mHandlers.sendEmptyMessage(0);
				}

			}
		});

	}

	/**
	 * Created during field initialisation with no Looper argument, so it delivers messages on the
	 * thread that constructed the activity.
	 */
	Handler mHandlers = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					// For example, a count of 120 is placed inside the font tag, so only the
					// number is drawn in a different colour from the surrounding sentence.
					String sendString = "当前剩余<font color='#fc101b'>" + messageNumber
							+ "</font>条短信";
					txt_message.setText(Html.fromHtml(sendString));
					break;
			}
			super.handleMessage(msg);
		}
	};
}
