/*
 * Lets the signed-in user change their password. onClick first checks that the two new-password
 * fields match and hold at least 6 characters, and only then calls loadMore, which sends the user
 * id, old password and new password to the server. loadMore sends the change through a Session
 * request and also posts the same three fields with AsyncHttpClient. A success reply on either
 * path clears the "MIMA" entry in the "ZHANG" preferences and moves to AgainLoginActivity. A
 * Session failure stores its message in ErrorMessage and passes it to mHandlers to show as a
 * toast, while the back area and the back key both return to SystemSetting.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.login.activity.AgainLoginActivity;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdataPasswordActivity extends Activity implements View.OnClickListener {
	private EditText oldpassword, newpassword, newpasswordagain;
	LinearLayout btnTopLeft;
	private Button btn_password;
	private TextView txtTitleRightName;
	private TextView txtTopTitleCenterName;
	/**
	 * Written by the Session failure callback just before message 0 is sent, and read by mHandlers
	 * when it shows the toast.
	 */
	private String ErrorMessage;
	/**
	 * Preferences file in which both success paths of loadMore clear the "MIMA" value.
	 */
	private SharedPreferences share;
	TextView txtTitleName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uppassword);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		btnTopLeft = (LinearLayout)findViewById(R.id.btnTopLeft);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		oldpassword = (EditText) findViewById(R.id.oldpassword);
		newpassword = (EditText) findViewById(R.id.newpassword);
		newpasswordagain = (EditText) findViewById(R.id.newpasswordagain);
		btnTopLeft = (LinearLayout)findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName=(TextView)findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btn_password = (Button) findViewById(R.id.btn_password);
		txtTopTitleCenterName.setText("修改密码");
		btnTopLeft.setVisibility(View.VISIBLE);
		txtTitleName.setText("返回");
		txtTitleRightName.setVisibility(View.GONE);
		btn_password.setOnClickListener(this);
		btnTopLeft.setOnClickListener(this);
		share=getSharedPreferences("ZHANG", MODE_PRIVATE);
	}

	public void onClick(View v) {
		if (v.getId() == R.id.btn_password) {
			// The match test runs first, so unequal fields always get the mismatch toast even when
			// they are short; e.g. "abc" and "abd" report a mismatch, while "abc" typed twice
			// reaches the length rule.
			if (newpassword.getText().toString()
					.equals(newpasswordagain.getText().toString())
					&& newpassword.getText().toString() != null) {

				// Length is counted in chars, so "12345" (5) is rejected and "123456" (6) goes on
				// to loadMore.
				if (newpassword.getText().toString().length() < 6) {
					MyToastUtils.showShort("密码长度不能小于6位");
					return;
				} else {
					loadMore();
				}
			} else {
				MyToastUtils.showShort("两次密码输入不一致");
			}
		}else if (v.getId() == R.id.btnTopLeft) {
			// Starts SystemSetting explicitly instead of relying on the back stack, then finishes
			// this screen with the zoom transition.
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), SystemSetting.class);
			startActivity(intent);
			UpdataPasswordActivity.this.finish();
			overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
		}
	}

	private void loadMore() {
		Map map = new HashMap();
		// The uid is read from shareIns.nsPack at the moment of the tap; the key names match the
		// RequestParams built below.
		map.put("uid", shareIns.nsPack.uID);
		map.put("oldPassword", oldpassword.getText().toString());
		map.put("newPassword", newpassword.getText().toString());
		Session session= new Session(SessionUrl.Account.UpdatePassword)
				.setContent(map);
		session.send(new SessionHandleInterface() {
			@Override
			public void ReviceJSON(SessionResult session) {
				// On success, the stored "MIMA" value is set to an empty string with a synchronous
				// commit, and the user is sent to AgainLoginActivity while this screen closes.
				if(session.isSuccess){
					share.edit().putString("MIMA", "").commit();
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(),
							AgainLoginActivity.class);
					startActivity(intent);
					UpdataPasswordActivity.this.finish();
				}else{
					// The message goes through the field and mHandlers so that the toast runs on
					// the handler's thread, whatever thread runs this callback.
					ErrorMessage=session.getError().getMessage();
					mHandlers.sendEmptyMessage(0);
				}
			}
		});
		RequestParams params = new RequestParams();
		params.put("uid", shareIns.nsPack.uID);
		params.put("oldPassword", oldpassword.getText().toString());
		params.put("newPassword", newpassword.getText().toString());
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		// Posts the same fields to HttpUrl.HttpUrl plus "UpdatePassword", with headers added by
		// EncryptLib; a loading dialog covers the call from onStart to onFinish.
		client.post(HttpUrl.HttpUrl+ "UpdatePassword",params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				DialogUtils.showLoading();
			};

			@Override
			public void onFinish() {
				// onFinish runs after both success and failure, so the dialog is dismissed even
				// when the reply cannot be parsed.
				DialogUtils.dismissLoading();
			};

			@Override
			public void onSuccess(String arg0) {
				try {
					JSONObject jsonData = new JSONObject(arg0);
					int Status = jsonData.getInt("Status");
					int ErrCode = jsonData.getInt("ErrCode");
					// Both fields must be 0: {"Status":0,"ErrCode":0} counts as success, while
					// {"Status":0,"ErrCode":3,"ErrMsg":"x"} shows "x" as a toast.
					if (Status == 0 && ErrCode == 0) {
						share.edit().putString("MIMA", "").commit();
						Intent intent = new Intent();
						intent.setClass(getApplicationContext(),
								AgainLoginActivity.class);
						startActivity(intent);
						UpdataPasswordActivity.this.finish();
					} else {
						String ErrMsg = jsonData.getString("ErrMsg");
						MyToastUtils.showShort(ErrMsg);
					}
				} catch (JSONException e) {
					// A reply without Status, ErrCode or ErrMsg, or one that is not JSON, only
					// prints the stack trace and shows the user no message.
					e.printStackTrace();
				}
			}

		});
	}
	/**
	 * Created with the activity on the main thread, so handleMessage runs there; only what 0 is
	 * acted on.
	 */
	Handler mHandlers = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				MyToastUtils.showShort(ErrorMessage);
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		};
	};
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits this to the first down event of a press, so holding the key
		// does not start SystemSetting again and again.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), SystemSetting.class);
			startActivity(intent);
			UpdataPasswordActivity.this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onResume() {
		super.onResume();
		// Umeng session tracking, paired with the onPause call below.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
