/*
 * Prefills the text field from the launching intent's "name" extra. On the save button it rejects
 * an empty entry, or else posts an EditStore with field "UserName" and the entered value through
 * Session to the main_store URL. A loading dialog is shown around the request. A successful reply
 * records an analytics event and opens ShopInfoActivity, while a failed reply leaves the screen as
 * it is. onResume and onPause report the page to the analytics agent.
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.mine.activity.ShopInfoActivity;
import com.MelneRel.five.main.mine.model.EditStore;
import com.umeng.analytics.MobclickAgent;

/**
 * Edits the owner's name and sends it to the store endpoint as a single-field update. Cancel, the
 * back image, the back row, the back key and a successful save all go to ShopInfoActivity.
 */
public class EditBossNameActivity extends Activity implements View.OnClickListener {
	LinearLayout btnTopLeft;
	ImageView btnTopLeftImg;
	private TextView txtTitleName, txtTitleRightName, txtTopTitleCenterName;
	private EditText edit_store_name;
	Button save_edit_type;
	/**
	 * Launching intent, kept only to read the "name" extra in onCreate.
	 */
	Intent intents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_boss_name);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		intents = getIntent();
		save_edit_type = (Button) findViewById(R.id.save_edit_type);
		btnTopLeftImg = (ImageView) findViewById(R.id.btnTopLeftImg);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		edit_store_name = (EditText) findViewById(R.id.edit_bosss_name);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		// A missing extra gives null, and the field then starts empty.
		edit_store_name.setText(intents.getStringExtra("name"));
		Editable etext = edit_store_name.getText();
		// Moves the cursor to the end so typing appends to the prefilled name.
		Selection.setSelection(etext, etext.length());
		txtTopTitleCenterName.setText("店主姓名");
		txtTitleRightName.setText("保存");
		// The right-hand title is labelled and given this listener but hidden, and onClick only
		// reacts to save_edit_type, so the bottom button is the only way to save.
		txtTitleRightName.setVisibility(View.GONE);
		txtTitleRightName.setOnClickListener(this);
		save_edit_type.setOnClickListener(this);
		txtTitleName.setText("取消");
		// Leaves without saving, so the typed text is dropped.
		txtTitleName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						ShopInfoActivity.class);
				startActivity(intent);
				EditBossNameActivity.this.finish();
				EditBossNameActivity.this.overridePendingTransition(
						R.anim.zoomin, R.anim.zoomout);
			}

		});
		btnTopLeftImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						ShopInfoActivity.class);
				startActivity(intent);
				EditBossNameActivity.this.finish();
				EditBossNameActivity.this.overridePendingTransition(
						R.anim.zoomin, R.anim.zoomout);
			}

		});
		btnTopLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						ShopInfoActivity.class);
				startActivity(intent);
				EditBossNameActivity.this.finish();
				EditBossNameActivity.this.overridePendingTransition(
						R.anim.zoomin, R.anim.zoomout);
			}

		});
	}

	public void onClick(View arg0) {
		int i = arg0.getId();
		if (i == R.id.save_edit_type) {
			// toString never returns null, so only the empty check matters; a name made only of
			// spaces passes and is sent.
			if (edit_store_name.getText().toString() != null&& !edit_store_name.getText().toString().equals("")) {
				onBindEvent();
			} else {
				MyToastUtils.showShort("店铺名称不能为空");
			}

		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 makes a held back key act once; like cancel, it discards the edit.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), ShopInfoActivity.class);
			startActivity(intent);
			EditBossNameActivity.this.finish();
			EditBossNameActivity.this.overridePendingTransition(R.anim.zoomin,
					R.anim.zoomout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private void onBindEvent() {

		// The dialog is closed in two places: in the reply callback and again right after send
		// returns.
		DialogUtils.showLoading();
		EditStore editStore = new EditStore();
		editStore.setField("UserName");
		editStore.setVal(edit_store_name.getText().toString());

		new Session(SessionUrl.Main.main_store)
				.setContent(editStore)
				.send(new SessionHandleInterface() {
					@Override
					public void ReviceJSON(SessionResult session) {
						DialogUtils.dismissLoading();
						// On failure nothing is shown here and the user stays on this screen with
						// the edited text.
						if(session.isSuccess){
							//统计店主修改次数
							MobclickAgent.onEvent(getApplicationContext(), "edit_bossname");
							Intent intent = new Intent();
							intent.setClass(getApplicationContext(), ShopInfoActivity.class);
							startActivity(intent);
							// Finishes this editor after starting ShopInfoActivity; no result is
							// returned to the caller.
							finish();
						}
					}
				});

		DialogUtils.dismissLoading();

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
