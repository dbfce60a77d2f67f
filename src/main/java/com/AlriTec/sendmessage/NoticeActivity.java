/*
 * Shows a fixed notice about SMS billing and the opt-out rule. The title back button and the back
 * key both close the screen with the same zoom animation.
 */
package com.AlriTec.sendmessage;

import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;

public class NoticeActivity extends BaseActivity_v2 {
	TextView text_message;
	TextView txtTitleRightName,txtTitleName,txtTopTitleCenterName;
	LinearLayout btnTopLeft;
	@Override
	public void initWidget() {
		setContentView(R.layout.notice_activity);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		init();
		inclick();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.btnTopLeft:
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			break;

		default:
			break;
		}
	}

	private void init() {
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTopTitleCenterName.setText("短信发送须知");
		// The right-hand title action is hidden, which leaves the left back button as the only
		// title control that responds.
		txtTitleRightName.setVisibility(View.GONE);
		txtTitleName.setText("返回");
		TextView tv = (TextView) findViewById(R.id.text_message);
		// This view is looked up with an id from the com.jph.takephoto R class. It receives the
		// billing rules, while text_message receives the opt-out notice.
		TextView text = (TextView) findViewById(com.jph.takephoto.R.id.text);
		// Both strings carry font tags for the highlighted numbers, so they are rendered through
		// Html.fromHtml rather than set as plain text.
		String str1 = "1.短信计费方式：含短信签名，<font color='#ff6a3c'>58</font>个字作为一条短信计费，若超过则按两条计费；最多可输入<font color='#ff6a3c'>118</font>个字符。\n";
		String str2 = "2. 根据国家工信部《通信短信息服务管理规定》\n要求，所有营销短信需在结尾加退订回T的退订\n机制，<font color='#ff6a3c'>生意专家已在短信内预置退订回T</font>，无需重复添加。\n";
		tv.setText(Html.fromHtml(str2));
		text.setText(Html.fromHtml(str1));
	}

	private void inclick() {
		btnTopLeft.setOnClickListener(this);
	}
	/**
	 * The repeat-count check makes holding the back key finish only once.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		boolean flag;
		if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, keyEvent);
		}
		return flag;
	}
}
