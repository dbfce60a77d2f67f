/*
 * Lets the user change the account password. onClick checks the three text fields locally. When
 * the new entry matches its repeat and has at least six characters, loadMore posts the uid with
 * the old and new values. On success it blanks "MIMA" in the "ZHANG" preferences, opens
 * AgainLoginActivity and finishes this screen. On failure the server's message is shown as a
 * toast. Back, from the hardware key or the top-left button, starts SettingActivity again with a
 * zoom transition.
 */
package com.MelneRel.five.main.mine.activity;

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
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.login.activity.AgainLoginActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.HttpUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordUpdateActivity extends Activity implements View.OnClickListener {

	LinearLayout btnTopLeft;
	TextView txtTitleName;
	private TextView txtTopTitleCenterName, txtTitleRightName;
	private Button btn_password;
	private EditText oldpassword, newpassword, newpasswordagain;
	/**
	 * Opened in onCreate on the "ZHANG" file, the same file SettingActivity opens as setting;
	 * loadMore writes an empty "MIMA" value into it after a successful change.
	 */
	private SharedPreferences share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_password_update);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		oldpassword = (EditText) findViewById(R.id.oldpassword);
		newpassword = (EditText) findViewById(R.id.newpassword);
		newpasswordagain = (EditText) findViewById(R.id.newpasswordagain);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btn_password = (Button) findViewById(R.id.btn_password);
		txtTopTitleCenterName.setText(TranslationConfig.ChangePassword());
		btnTopLeft.setVisibility(View.VISIBLE);
		txtTitleName.setText(TranslationConfig.back());
		txtTitleRightName.setVisibility(View.GONE);
		btn_password.setOnClickListener(this);
		btnTopLeft.setOnClickListener(this);
		share = getSharedPreferences("ZHANG", MODE_PRIVATE);
		// Must follow setContentView, since en looks up its labels in the inflated layout.
		en();
	}

	/**
	 * Fills the three prompt labels and the confirm button from TranslationConfig, so the text
	 * follows the configured language.
	 */
	private void en() {
		((TextView) this.findViewById(R.id.tv_passUpd_old)).setText(TranslationConfig.EnterOldPassword());
		((TextView) this.findViewById(R.id.tv_passUpd_new)).setText(TranslationConfig.EnterNewPassword());
		((TextView) this.findViewById(R.id.tv_passUpd_again)).setText(TranslationConfig.PleaseEnterAgain());
		((Button) this.findViewById(R.id.btn_password)).setText(TranslationConfig.confirm());
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press acts; auto-repeat events, with a repeat count
		// above zero, fall through to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			Intent intent = new Intent();
			// SettingActivity finishes itself when it opens this screen, so it is started again
			// here rather than returned to.
			intent.setClass(getApplicationContext(), SettingActivity.class);
			startActivity(intent);
			this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_password) {
			// Equality is checked before length. Mismatched "abc" and "abcd" get the mismatch
			// toast, matching "abc" and "abc" get the six-character toast, and "abcdef" twice
			// reaches loadMore. The old password is not checked locally.
			if (newpassword.getText().toString().equals(newpasswordagain.getText().toString())
					&& newpassword.getText().toString() != null) {
				if (newpassword.getText().toString().length() < 6) {
					MyToastUtils.showShort(TranslationConfig.PINMoreThanSix());
				} else {
					loadMore();
				}
			} else {
				MyToastUtils.showShort(TranslationConfig.Thetwopasswordentriesdonotmatch());
			}
		} else if (v.getId() == R.id.btnTopLeft) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), SettingActivity.class);
			startActivity(intent);
			this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
	}

	/**
	 * Set by the failed-session branch in loadMore and read by mHandlers, which shows it as a
	 * toast.
	 */
	private String ErrorMessage;

	/**
	 * Created with the activity on the UI thread, so the toast it shows runs there, whatever
	 * thread the session callback uses.
	 */
	Handler mHandlers = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message 0 is the only one sent, from the failure branch of the Session callback.
			if (msg.what == 0) {
				MyToastUtils.showShort(ErrorMessage);
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Sends the change through two clients in turn: Session to SessionUrl.Account.UpdatePassword,
	 * then AsyncHttpClient to HttpUrl.HttpUrl plus "UpdatePassword". Both carry the uid from
	 * shareIns.nsPack and the raw old and new field text. Both, on success, blank "MIMA" and open
	 * AgainLoginActivity.
	 */
	private void loadMore() {
		{
			Map<String, Object> parameters=new HashMap<String, Object>();
			parameters.put("uid", shareIns.nsPack.uID);
			parameters.put("oldPassword", oldpassword.getText().toString());
			parameters.put("newPassword", newpassword.getText().toString());
			new Session(SessionUrl.Account.UpdatePassword)
					.setContent((Object) parameters)
					.send(new SessionHandleInterface() {
						@Override
						public void ReviceJSON(SessionResult result) {
							if (result.isSuccess ){
								// commit writes the blank value synchronously, before the re-login
								// screen starts.
								share.edit().putString("MIMA", "").commit();
								Intent intent = new Intent();
								intent.setClass(getApplicationContext(), AgainLoginActivity.class);
								startActivity(intent);
								PasswordUpdateActivity.this.finish();
							}
							else{
								ErrorMessage=result.getError().getMessage();
								mHandlers.sendEmptyMessage(0);
							}
						}
					});
		}
		{
			RequestParams parametersOld = new RequestParams();
			parametersOld.put("uid", shareIns.nsPack.uID);
			parametersOld.put("oldPassword", oldpassword.getText().toString());
			parametersOld.put("newPassword", newpassword.getText().toString());
			AsyncHttpClient clientOld = new AsyncHttpClient();
			// EncryptLib adds its headers to this client before the post goes out.
			EncryptLib.setHeader(clientOld);
			clientOld.post(HttpUrl.HttpUrl + "UpdatePassword", parametersOld, new AsyncHttpResponseHandler() {
				@Override
				public void onStart() {
					// The loading dialog spans the request: shown in onStart and dismissed in
					// onFinish, which the library calls after success or failure.
					DialogUtils.showLoading();
				}

				@Override
				public void onFinish() {
					DialogUtils.dismissLoading();
				}

				@Override
				public void onSuccess(String content) {
					try {
						JSONObject obj = new JSONObject(content);
						// Success needs both Status and ErrCode equal to 0; Status 0 with ErrCode
						// 3, for example, shows ErrMsg instead. A reply that is not JSON or lacks
						// these keys throws JSONException, and nothing is shown.
						if (obj.getInt("Status") == 0 && obj.getInt("ErrCode") == 0) {
							share.edit().putString("MIMA", "").commit();
							Intent intent = new Intent();
							intent.setClass(getApplicationContext(), AgainLoginActivity.class);
							startActivity(intent);
							PasswordUpdateActivity.this.finish();

						} else {
							MyToastUtils.showShort(obj.getString("ErrMsg"));
						}
					} catch (JSONException e1) {
					}
				}
			});
		}

	}
}
