/*
 * Verifies the user's phone with an SMS code, then moves on to the capital account screen. On
 * open, getView starts a 60-second resend countdown and requests a code with context "1" when the
 * starting intent carries "withdrawable", else "2". The same context is used for resending and for
 * checking the code. InputListener watches the code field and sends the text for checking once it
 * holds six characters. A successful check makes mHandler show the rela_bankcard overlay and start
 * SuccessCont, which opens CapitalAccountActivity after 3 seconds; back leads to
 * WithdrawalsActivity or BindBankCardActivity, chosen by the same extra.
 */
package com.AlriTec.MelneRel.app;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.capitalaccount.BindBankCardActivity;
import com.AlriTec.capitalaccount.CapitalAccountActivity;
import com.AlriTec.capitalaccount.WithdrawalsActivity;
import com.AlriTec.util.PasswordInputView;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 验证手机号码
 */
public class VerifyPhoneActivity extends BaseActivity_v2 {
	/**
	 * Resend button; MyCount keeps it disabled while counting and enables it again at the end.
	 */
	Button btn_send;
	PasswordInputView verify_edit;
	TextView txtTitleRightName;
	TextView txtTitleName;
	RelativeLayout  rela_bankcard;
	TextView txtTopTitleCenterName;
	LinearLayout btnTopLeft;

	@Override
	public void initWidget() {
		setContentView(R.layout.verify_phone_layout);
		AllApplication.getInstance().addActivity2(VerifyPhoneActivity.this);
		getView();
		Util.setWindowStatusBarColor(VerifyPhoneActivity.this, R.color.top_color);
	}

	@Override
	public void widgetClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.btn_send:
			// Pressing resend restarts the 60-second countdown and requests a new code for the
			// same context.
			MyCount myCount=new MyCount(60000,1000);
			myCount.start();
			getAmountList(getIntent().hasExtra("withdrawable") ? "1" : "2");
			break;
		case R.id.btnTopLeft:
			// Returns to the screen that matches the flow: WithdrawalsActivity when the intent
			// carries "withdrawable", BindBankCardActivity otherwise.
			if (getIntent().hasExtra("withdrawable")){
				intent.setClass(getApplicationContext(), WithdrawalsActivity.class);
			}else{
				intent.setClass(getApplicationContext(), BindBankCardActivity.class);
			}
			startActivity(intent);
			VerifyPhoneActivity.this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			break;
		}
	}

	public void getView() {
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		btn_send=(Button)findViewById(R.id.btn_send);
		rela_bankcard=(RelativeLayout)findViewById(R.id.rela_bankcard);
		// Alpha 150 of 255 leaves the overlay background partly see-through; the overlay is made
		// visible only by mHandler after a successful check.
		rela_bankcard.getBackground().setAlpha(150);
		verify_edit=(PasswordInputView)findViewById(R.id.verify_edit);
		txtTitleRightName.setVisibility(View.GONE);
		txtTopTitleCenterName.setText("验证手机号");
		txtTitleName.setText("返回");
		verify_edit.addTextChangedListener(new InputListener());
		// The countdown also starts on open because a code is requested just below, so the button
		// cannot resend during the first 60 seconds.
		MyCount myCount=new MyCount(60000,1000);
		myCount.start();
		monitor();
		if (getIntent().hasExtra("withdrawable")){
			getAmountList("1");
		}else{
			getAmountList("2");
		}
	}
    public void monitor(){
    	// Registers the activity itself as the click listener for the back area and the resend
    	// button.
    	btnTopLeft.setOnClickListener(this);
		btn_send.setOnClickListener(this);
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			if (getIntent().hasExtra("withdrawable")){
				intent.setClass(getApplicationContext(), WithdrawalsActivity.class);
			}else{
				intent.setClass(getApplicationContext(), BindBankCardActivity.class);
			}
			startActivity(intent);
			VerifyPhoneActivity.this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			// Returning true consumes the key, so the default back handling does not also run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	public Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
               // Sent only by verification_code on success; shows the overlay and starts a
               // 3-second SuccessCont with one-second ticks.
               case 1:
				rela_bankcard.setVisibility(View.VISIBLE);
				SuccessCont myCount=new SuccessCont(3000,1000);
				myCount.start();
				   break;
			}
			super.handleMessage(msg);
		}
	};
	private void getAmountList(String bind) {
		Map map=new HashMap();
		// context is "1" or "2", picked from the withdrawable extra; channel is always "1".
		map.put("context",bind);
		map.put("channel","1");
		// A POST to share/verify-code under SessionUrl.TEST asks the server to send a code to the
		// user.
		new Session(SessionUrl.TEST+"share/verify-code",SessionMethod.Post).setContent(map).send_note(new SessionHandleInterface<JSONArray>() {
			@Override
			public void ReviceJSON(SessionResult<JSONArray> session) {
				if (session.isSuccess){
						mHandler.sendEmptyMessage(0);
				}
			}
		});
	}
	private void verification_code(String number,String code) {
		// Checks the code with a PUT to the same path, passing context, channel "1" and the code
		// as query parameters; a failed check leaves the screen as it is, so editing the code
		// triggers a new check.
		new Session(SessionUrl.TEST+"share/verify-code",SessionMethod.Put).addQuery("context",number).addQuery("channel","1").addQuery("code",code).send_note(new SessionHandleInterface<JSONArray>() {
			@Override
			public void ReviceJSON(SessionResult<JSONArray> session) {
				if (session.isSuccess){
					mHandler.sendEmptyMessage(1);
				}
			}
		});
	}

	class MyCount extends CountDownTimer {
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds left, truncated: 45300 ms displays "45秒后重新发送". Setting clickable
			// on every tick keeps the button disabled for the whole count.
			btn_send.setText(millisUntilFinished / 1000 + "秒后重新发送");
			btn_send.setClickable(false);
		}

		@Override
		public void onFinish() {
			btn_send.setText("获取验证码");
			btn_send.setClickable(true);
		}
	}
	class SuccessCont extends CountDownTimer{
		public SuccessCont(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		@Override
		public void onTick(long millisUntilFinished) {
		}
		@Override
		public void onFinish() {
			// Hides the overlay, opens CapitalAccountActivity and finishes, so the success notice
			// stays up for about 3 seconds.
			rela_bankcard.setVisibility(View.GONE);
			Intent intent =new Intent();
			intent.setClass(getApplicationContext(),CapitalAccountActivity.class);
			startActivity(intent);
			VerifyPhoneActivity.this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
	}
	class InputListener implements TextWatcher {

		/**
		 * Bound to the thread that creates the listener, so the delayed runnable runs on that same
		 * thread.
		 */
		Handler handler = new Handler();

		/**
		 * 使用Handler来延迟提交
		 */
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				//如果用户多次输入，只获取一次内容，需要截获
				String text = verify_edit.getText().toString();
				// Only a code of exactly 6 characters is sent; e.g. "12345" is ignored, while
				// typing the sixth digit submits "123456".
				if (!text.equals("") && text.length() == 6) {
					if (getIntent().hasExtra("withdrawable")){
						verification_code("1",text);
					}else{
						verification_code("2",text);
					}

				}
			}
		};

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			// Removing the pending runnable before posting again means a burst of changes within
			// 10 ms produces a single check of the latest text.
			handler.removeCallbacks(runnable);
			//延迟10毫秒触发
			handler.postDelayed(runnable, 10);
		}

		@Override
		public void afterTextChanged(Editable s) {


		}
	}
}
