/*
 * Confirms a completed purchase and sends the user onward. When the purchase record from
 * Pay_More_Fuction has BusId "5", the texts say the feature applies after logging in again, and
 * the main button opens LoginActivity. For any other BusId, that button opens MainActivity. The
 * top-left button and the first back press both go to MainActivity, and each of these routes
 * finishes this activity.
 */
package com.AlriTec.functionbuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.main.activity.MainActivity;

public class SucceseAliPayActivity extends Activity implements OnClickListener {
	private TextView txtTopTitleCenterName;
	private TextView txtTitleRightName;
	LinearLayout btnTopLeft;
	TextView now_buy, text_success_1, text_success_2;
	private TextView txtTitleName;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.success_alipay_item);
		text_success_1 = (TextView) findViewById(R.id.text_success_1);
		text_success_2 = (TextView) findViewById(R.id.text_success_2);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		now_buy = (TextView) findViewById(R.id.now_buy);
		txtTitleRightName.setVisibility(View.GONE);
		txtTopTitleCenterName.setText("支付成功");
		// Only BusId "5" replaces the texts that come from the layout.
		if (Pay_More_Fuction.fuction().getBusId().equals("5")) {
			text_success_1.setText("恭喜您，购买成功！");
			text_success_2.setText("重新登录后，功能生效！");
		}
		now_buy.setOnClickListener(this);
		btnTopLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.now_buy) {
			Intent intent = new Intent();
			// This is the same BusId test as in onCreate, so the button's target matches the
			// message shown.
			if (Pay_More_Fuction.fuction().getBusId().equals("5")) {
				intent.setClass(getApplicationContext(), LoginActivity.class);
			} else {
				intent.setClass(getApplicationContext(), MainActivity.class);
			}
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Held-key repeats and other keys skip the redirect and go only to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}

		return super.onKeyDown(keyCode, event);
	}
}
