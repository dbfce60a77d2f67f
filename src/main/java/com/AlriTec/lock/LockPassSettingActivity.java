/*
 * Runs the first-time gesture setup. Each completed drawing on the LocusPassWordView arrives in
 * onComplete, where the first one is kept in firstPassword and previewed in the image view, and
 * the second is compared with it. A match hands the pattern to the view's resetPassWord, stores
 * true under "PASS_YES" in the "PASS_YES" preferences and opens MainActivity one second later,
 * while mismatches are counted in i. Leaving by the back key or the next_activity link instead
 * stores false and opens MainActivity, and Umeng session tracking runs in onResume and onPause.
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
import com.MelneRel.five.main.main.activity.MainActivity;
import com.com.AlriTec.Dev.Helper.StringTools;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.client.HttpClient;

public class LockPassSettingActivity extends Activity implements View.OnClickListener{
	private TextView next_activity;
	private HttpClient httpClient;
	private Activity activity;
	ImageView image;
	private static Context ctx;
	private SharedPreferences Lock_yes_no,electronic,phonenum;
	private String tag = getClass().getName();
	/**
	 * Mismatch count for the current first drawing; it runs 0, 1, 2 and goes back to 0 on the
	 * third mismatch.
	 */
	int i=0;
	private TextView txt_one,top_txt,top_txt_phone_number;
	String stringValue;
	private LocusPassWordView lpwv;
	private String firstPassword;
	private SharedPreferences settings;
	/**
	 * Set once the pattern and the flag are stored, so onKeyDown ignores back during the
	 * one-second wait before MainActivity opens.
	 */
	private boolean passwordSaved = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去标题栏
		setContentView(R.layout.lock);
		next_activity=(TextView) findViewById(R.id.next_activity);
		next_activity.setVisibility(View.VISIBLE);
		stringValue=getIntent().getStringExtra("extra");
		settings=getSharedPreferences("PASS_YES",MODE_PRIVATE);
		activity = this;
		ctx=this;
		txt_one = (TextView) findViewById(R.id.lock_tet_forgetpassword);
		top_txt=(TextView) findViewById(R.id.top_txt);
		image=(ImageView)findViewById(R.id.imageview);
		next_activity.setOnClickListener(this);
		lpwv = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
		lpwv.init();
		lpwv.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
			@Override
			public void onComplete(String mPassword) {
				// True while no first drawing is held: on entry, when the field is still null, and
				// after a reset sets it to an empty string.
				if (StringTools.isEmpty(firstPassword)) {
					top_txt.setText("请再输入一次");
					// The snapshot is taken before clearPassword, so the preview shows the drawing
					// just made.
					image.setImageBitmap(getBitmapFromView(lpwv));
					MyToastUtils.showShort("请再次输入手势密码");
					firstPassword = mPassword;
					lpwv.clearPassword();
				} else {
					if (firstPassword.equals(mPassword)) {
						MobclickAgent.onEvent(getApplicationContext(),"lockpasssetting");
						//设置手势密码
						lpwv.resetPassWord(firstPassword);
						MyToastUtils.showShort("手势密码设置成功");
						setResult(RESULT_OK);
						lpwv.clearPassword();
						//直接跳转到主界面
						settings.edit().putBoolean("PASS_YES", true).commit();
						passwordSaved = true;
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								Intent intent = new Intent();
								intent.setClass(LockPassSettingActivity.this,MainActivity.class);
								startActivity(intent);
								finish();
							}
						}, 1000);
					} else {
						// With i = 0 the toast says 2 tries remain and i becomes 1; with i = 1 it
						// says 1 and i becomes 2; the third mismatch takes the else branch.
						if (i<2) {
							lpwv.error();
							MyToastUtils.showShort("两次密码不一致，您可以再输入"+(2 - i)+"次");
							lpwv.clearPassword();
							i++;
						}else{
							// Clearing the preview and setting firstPassword to an empty string
							// makes the next drawing count as a new first one.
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
	 * Draws the view into a new ARGB_8888 bitmap of its current size; Bitmap.createBitmap throws
	 * if the width or height is 0, so the view must already be laid out.
	 */
	public static Bitmap getBitmapFromView(View view) {
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		view.draw(canvas);
		return returnedBitmap;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				if (passwordSaved) {
					return true;
				}
				//退出手势密码存入false
				settings.edit().putBoolean("PASS_YES", false).commit();
				Intent intent = new Intent();
				intent.setClass(LockPassSettingActivity.this, MainActivity.class);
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
	public void onClick(View arg0) {
		switch (arg0.getId()) {
			case R.id.next_activity:
				//退出手势密码存入false
				settings.edit().putBoolean("PASS_YES", false).commit();
				Intent intent = new Intent();
				intent.setClass(LockPassSettingActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
				break;
			default:
				break;
		}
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
