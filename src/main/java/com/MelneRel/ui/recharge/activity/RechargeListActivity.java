/*
 * Lists the card templates and opens the screens for opening a card, adding times and creating a
 * template. Each onResume shows a loading dialog and requests the template list; the callback
 * stores the JSONArray and posts message 0. The handler then rebuilds guadanList, sets the adapter
 * and count text, and dismisses the dialog. Parsing also records in unrestricted whether any
 * template has bindGoodsId 0, and that flag travels with the list of bound ids to the add screen.
 */
package com.MelneRel.ui.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.recharge.adapter.RechargeManageAdapter;
import com.MelneRel.five.main.recharge.activity.RechargeAddActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.recharge.model.GuadanName;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeListActivity extends BaseActivity_v2 {
	Context context;
	TextView TxtNumber, txtTopTitleCenterName, txtTitleName, txtTitleRightName;
	ListView ListRecharge;
	Button btnOpenCard, btnAddTimes;
	LinearLayout btnTopLeft;
	RelativeLayout rela_addgoods;
	JSONArray jsonArray;
	List<GuadanName> guadanList;
	/**
	 * Message 0 is the only code used: it fills the list from the stored jsonArray and closes the
	 * loading dialog.
	 */
	Handler mHandlers = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					initdata(jsonArray);
					DialogUtils.dismissLoading();
					break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Only ever changes from false to true, so once a template with bindGoodsId 0 has been seen it
	 * stays true for later refreshes.
	 */
	private boolean unrestricted = false;

	@Override
	public void initWidget() {
		setContentView(R.layout.act_recharge_list);
		context = this;
		AllApplication.getInstance().addActivity2(RechargeListActivity.this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		init();
		listener();
	}

	@Override
	public void widgetClick(View v) {
		// One Intent is reused; each case adds its own extras and target class.
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.btnOpenCard:
				MobclickAgent.onEvent(context, "Newcardmeter");
				// "from" selects the mode RechargeManageActivity opens in, "Card" here and
				// "ChargingTime" for add-times. Neither case supplies a member.
				intent.putExtra("from", "Card");
				intent.putExtra("hasMemberId", false);
				intent.setClass(getApplicationContext(), RechargeManageActivity.class);
				startActivity(intent);
				break;
			case R.id.btnAddTimes:
				MobclickAgent.onEvent(context, "addRechargeCard");
				intent.putExtra("from", "ChargingTime");
				intent.putExtra("hasMemberId", false);
				intent.setClass(getApplicationContext(), RechargeManageActivity.class);
				startActivity(intent);
				break;
			case R.id.rela_addgoods:
				MobclickAgent.onEvent(context, "addRechargeMode");
				// Passes the unlimited flag and every template's bound id. The list is empty until
				// the first successful load.
				intent.putExtra("unrestricted", unrestricted);
				intent.putStringArrayListExtra("bindGoodsIdList", getBindGoodsIdList());
				intent.setClass(getApplicationContext(), RechargeAddActivity.class);
				startActivity(intent);
				break;
			case R.id.btnTopLeft:
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				break;
			default:
				break;
		}
	}

	private ArrayList<String> getBindGoodsIdList() {
		ArrayList<String> list = new ArrayList<>();
		// the card list is still null until the first request has succeeded
		if (guadanList != null) {
			for (GuadanName bean : guadanList) {
				list.add(bean.getBindGoodsId());
			}
		}
		return list;
	}

	public void listener() {
		txtTitleRightName.setOnClickListener(this);
		btnOpenCard.setOnClickListener(this);
		btnAddTimes.setOnClickListener(this);
		rela_addgoods.setOnClickListener(this);
		btnTopLeft.setOnClickListener(this);
	}

	private void init() {
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		rela_addgoods = (RelativeLayout) findViewById(R.id.rela_addgoods);

		txtTopTitleCenterName.setText("计次卡管理");
		txtTitleRightName.setVisibility(View.GONE);
		ListRecharge = (ListView) findViewById(R.id.ListRecharge);
		btnOpenCard = (Button) findViewById(R.id.btnOpenCard);
		btnAddTimes = (Button) findViewById(R.id.btnAddTimes);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		TxtNumber = (TextView) findViewById(R.id.TxtNumber);
	}

	private void initdata(JSONArray jsonArray) {
		// The list is rebuilt from scratch on each successful response, replacing the earlier
		// entries.
		guadanList = new ArrayList<>();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				GuadanName recharge = new GuadanName();
				recharge.setId(jsonObject.getString("templateId"));
				recharge.setReName(jsonObject.getString("cardName"));
				// A missing bindGoodsId becomes -1, stored as the string "-1". For templates with
				// ids 5 and 0, the list becomes ["5", "0"] and unrestricted becomes true.
				int bindGoodsId = jsonObject.optInt("bindGoodsId", -1);
				recharge.setBindGoodsId(bindGoodsId + "");
				guadanList.add(recharge);
				if (!unrestricted)
					unrestricted = bindGoodsId == 0;
			} catch (JSONException e) {
				// An entry without templateId or cardName is skipped, so the count shown only
				// includes the parsed entries.
				e.printStackTrace();
			}
		}
		if (guadanList != null) {
			RechargeManageAdapter adapter = new RechargeManageAdapter(context, guadanList);
			ListRecharge.setAdapter(adapter);
			TxtNumber.setText("共" + guadanList.size() + "种计次卡");
		}
	}

	@Override
	public void onResume() {
		// The list is reloaded every time the screen returns to the foreground, so templates
		// created on the add screen appear on return.
		getCard();
		super.onResume();
		// Clears the "uid" value in the "addShopList" preferences on each resume.
		getSharedPreferences("addShopList", Context.MODE_PRIVATE).edit().putString("uid", "").apply();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen but still passes the key to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void getCard() {
		// The loading dialog is queued on the view's message queue. The response dismisses it,
		// whether or not it succeeded.
		rela_addgoods.post(new Runnable() {
			@Override
			public void run() {
				DialogUtils.showLoading();
			}
		});
		Session session = new Session(SessionUrl.TEST + "mobile/member/card_times_template", SessionMethod.Get);
		session.send(new SessionHandleInterface<JSONArray>() {
			@Override
			public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
				if (session.isSuccess) {
					jsonArray = session.JSON;
					mHandlers.sendEmptyMessage(0);
				} else {
					// On failure the dialog is closed on the handler's thread and the list keeps
					// its previous contents.
					mHandlers.post(new Runnable() {
						@Override
						public void run() {
							DialogUtils.dismissLoading();
						}
					});
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		// Drops queued messages and runnables so a late reply does not touch views after
		// destruction.
		mHandlers.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
