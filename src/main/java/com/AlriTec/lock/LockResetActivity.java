/*
 * Resets the gesture pattern from settings with the same two-drawing flow as the first-time setup.
 * The first completed drawing is held in firstPassword and previewed, a matching second one is
 * passed to resetPassWord, "PASS_YES" is stored as true and SystemSetting opens one second later.
 * Three mismatches in a row discard the first drawing so the user starts again. The back key
 * always stores "PASS_YES" as false and returns to SystemSetting.
 */
package com.AlriTec.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.MelneRel.app.SystemSetting;
import com.com.AlriTec.Dev.Helper.StringTools;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.client.HttpClient;

//重置手势密码
public class LockResetActivity extends Activity {
	private HttpClient httpClient;
	private Activity activity;
	ImageView image;
	private static Context ctx;
	private SharedPreferences Lock_yes_no,electronic,phonenum;
	private String tag = getClass().getName();
	/**
	 * Mismatches against the current first drawing: 0 and 1 allow another try, 2 leads to a reset.
	 */
	int i=0;
	private TextView txt_one,top_txt,top_txt_phone_number;
	String stringValue;
	private LocusPassWordView lpwv;
	/**
	 * Null on entry and an empty string after a reset; either way the next drawing is taken as the
	 * first.
	 */
	private String firstPassword;
	private SharedPreferences  settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去标题栏
		setContentView(R.layout.lock);
		stringValue=getIntent().getStringExtra("extra");
		settings=getSharedPreferences("PASS_YES",MODE_PRIVATE);
		activity = this;
		ctx=this;
		txt_one = (TextView) findViewById(R.id.lock_tet_forgetpassword);
		top_txt=(TextView) findViewById(R.id.top_txt);
		image=(ImageView)findViewById(R.id.imageview);
		lpwv = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
		lpwv.init();
		lpwv.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
			@Override
			public void onComplete(String mPassword) {
				if (StringTools.isEmpty(firstPassword)) {
					top_txt.setText("请再输入一次");
					// Captured before clearPassword so the preview keeps the drawn pattern.
					image.setImageBitmap(getBitmapFromView(lpwv));
					MyToastUtils.showShort("请再次输入手势密码");
					firstPassword = mPassword;
					lpwv.clearPassword();
				} else {
					if (firstPassword.equals(mPassword)) {
						MobclickAgent.onEvent(getApplicationContext(), "lockpasssetting");
						//设置手势密码
						lpwv.resetPassWord(firstPassword);
						MyToastUtils.showShort("手势密码设置成功");
						setResult(RESULT_OK);
						lpwv.clearPassword();
						// commit is synchronous, so the flag is stored before SystemSetting opens.
						settings.edit().putBoolean("PASS_YES", true).commit();
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								Intent intent = new Intent();
								intent.setClass(LockResetActivity.this,SystemSetting.class);
								startActivity(intent);
								finish();
							}
						}, 1000);
					}
					else {
						if (i<2) {
							lpwv.error();
							// For i = 0 this reads 2 tries left, for i = 1 it reads 1.
							MyToastUtils.showShort("两次密码不一致，您可以再输入"+(2 - i)+"次");
							lpwv.clearPassword();
							i++;
						}else{
							// Third mismatch: the preview is cleared, the first drawing is dropped
							// and the counter goes back to 0.
							image.setImageBitmap(null);
							lpwv.clearPassword();
							firstPassword="";
							MyToastUtils.showShort("请重新设置手势密码");
							i=0;
						}
					}
				}
			}
		});
	}
	/**
	 * Same rendering as in the setup activity; a view with zero width or height makes
	 * Bitmap.createBitmap throw.
	 */
	public static Bitmap getBitmapFromView(View view) {
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		view.draw(canvas);
		return returnedBitmap;
	}
	/**
	 * Back stores false and opens SystemSetting in place of the usual back behaviour; other keys
	 * go to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				//退出手势密码存入false
				settings.edit().putBoolean("PASS_YES",false).commit();
				Intent intent = new Intent();
				intent.setClass(LockResetActivity.this, SystemSetting.class);
				startActivity(intent);
				bool = true;
				finish();
				break;
			}
			default:
				bool = super.onKeyDown(keyCode, event);
		}
		return bool;
	}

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
}
