/*
 * Screen for creating a card template, either unlimited or bound to one service item. initWidget
 * builds the views, wires the clicks and requests the service goods list. The network callback
 * stores the JSON and posts message 0 to mHandlers, which parses it into cardList on the handler's
 * thread. Tapping the service row opens a bottom popup over cardList, and picking an item that is
 * not already bound sets BindGoodsId and the label. The add button posts BindGoodsId and the
 * entered name; the handler closes the screen on success or shows Error on failure.
 */
package com.MelneRel.ui.recharge.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.store.model.LoginUser;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.adapter.LoginUserAdapter;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeAddActivity extends BaseActivity_v2 {
	Context context;
	LinearLayout btnTopLeft, ll_popup;
	RelativeLayout image_noselect, image_select, TRela, Tselect, Relalimited, RelaUnlimited, RelaServiceName;
	TextView TxtUnlimited, Txtlimited, Tname;
	Button BtnAddRecharge;
	EditText EditName;
	View ParentView;
	PopupWindow popupwindow;
	private List<String> bindGoodsIdList;
	/**
	 * The handler is built with the no-argument constructor while the activity is constructed, so
	 * network callbacks hand work back to that thread through it. Message 0 parses the goods, 1
	 * closes the screen with the zoom animation, and 2 toasts Error.
	 */
	Handler mHandlers = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					try {
						// A missing "Data" array throws before cardList is assigned. The exception
						// is only printed, so cardList stays as it was and the service row ignores
						// taps.
						getGoodsList(jsonObjectGoods);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case 1:
					RechargeAddActivity.this.finish();
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					break;
				case 2:
					MyToastUtils.showShort(Error);
					break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * "0" means no bound item. The unlimited branch resets it to this value, and a popup pick
	 * replaces it with the item's Gid.
	 */
	String BindGoodsId = "0";
	JSONObject jsonObjectGoods;
	String Error;
	List<LoginUser> cardList;
	private TextView txtTopTitleCenterName;
	private TextView txtTitleName;
	private TextView txtTitleRightName;
	/**
	 * Read from the launching intent and false when absent; when true, init starts the screen in
	 * the limited layout.
	 */
	private boolean unrestricted;

	@Override
	public void initWidget() {
		ParentView = getLayoutInflater().inflate(R.layout.act_recharge_add, null);
		setContentView(ParentView);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		context = this;
		AllApplication.getInstance().addActivity2(RechargeAddActivity.this);
		init();
		onclick();
		getRechargeList();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			// Acts as a toggle. If the unlimited mark is showing it is cleared; otherwise
			// unlimited is chosen, BindGoodsId goes back to "0" and the limited picker is hidden.
			case R.id.RelaUnlimited:
				if (image_select.getVisibility() == View.VISIBLE) {
					image_select.setVisibility(View.GONE);
					image_noselect.setVisibility(View.VISIBLE);
					TxtUnlimited.setVisibility(View.GONE);
				} else {
					BindGoodsId = "0";
					TxtUnlimited.setVisibility(View.VISIBLE);
					Txtlimited.setVisibility(View.GONE);
					if (Tselect.getVisibility() == View.VISIBLE) {
						Tselect.setVisibility(View.GONE);
						RelaServiceName.setVisibility(View.GONE);
					}
					TRela.setVisibility(View.VISIBLE);
					image_noselect.setVisibility(View.GONE);
					image_select.setVisibility(View.VISIBLE);
				}
				break;
			// Also a toggle: a visible picker means limited mode is on, so the tap returns to the
			// plain layout. Otherwise the service-name row and picker are shown. BindGoodsId is
			// left unchanged in both branches.
			case R.id.Relalimited:
				if (Tselect.getVisibility() == View.VISIBLE) {
					TRela.setVisibility(View.VISIBLE);
					Tselect.setVisibility(View.GONE);// 选择按钮
					Txtlimited.setVisibility(View.GONE);
					RelaServiceName.setVisibility(View.GONE);
				} else {
					TxtUnlimited.setVisibility(View.GONE);
					Txtlimited.setVisibility(View.VISIBLE);
					if (image_select.getVisibility() == View.VISIBLE) {
						image_select.setVisibility(View.GONE);
					}
					TRela.setVisibility(View.GONE);
					Tselect.setVisibility(View.VISIBLE); // 选择按钮
					image_noselect.setVisibility(View.VISIBLE);
					RelaServiceName.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.RelaServiceName:
				// The popup opens only after the goods list has loaded with at least one item.
				// Each tap builds a new PopupWindow.
				if (cardList != null && cardList.size() > 0) {
					popupwindow();
					ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
					popupwindow.showAtLocation(ParentView, Gravity.BOTTOM, 0, 0);
				}
				break;
			case R.id.BtnAddRecharge:
				// In limited mode the item must be picked before submitting; in any other layout
				// the current BindGoodsId, normally "0", is sent.
				if (Tselect.getVisibility() == View.VISIBLE && BindGoodsId == "0") {
					MyToastUtils.showShort("请选择服务项目");
				} else {
					addCard(BindGoodsId, EditName.getText().toString(), "");
				}
				break;
			case R.id.btnTopLeft:
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		// Only the first back press finishes with the zoom animation and consumes the event;
		// repeated key events go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	private void init() {
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		txtTitleRightName.setVisibility(View.GONE);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName.setText("添加计次卡");
		image_noselect = (RelativeLayout) findViewById(R.id.image_noselect);
		image_select = (RelativeLayout) findViewById(R.id.image_select);

		TRela = (RelativeLayout) findViewById(R.id.TRela);
		Tselect = (RelativeLayout) findViewById(R.id.Tselect);

		Relalimited = (RelativeLayout) findViewById(R.id.Relalimited);
		RelaUnlimited = (RelativeLayout) findViewById(R.id.RelaUnlimited);

		TxtUnlimited = (TextView) findViewById(R.id.TxtUnlimited);
		Txtlimited = (TextView) findViewById(R.id.Txtlimited);

		RelaServiceName = (RelativeLayout) findViewById(R.id.RelaServiceName);

		BtnAddRecharge = (Button) findViewById(R.id.BtnAddRecharge);
		EditName = (EditText) findViewById(R.id.EditName);

		Tname = (TextView) findViewById(R.id.Tname);
		// If the extras are missing, unrestricted stays false and bindGoodsIdList stays null,
		// which the popup treats as nothing already bound.
		try {
			unrestricted = getIntent().getBooleanExtra("unrestricted", false);
			bindGoodsIdList = getIntent().getStringArrayListExtra("bindGoodsIdList");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs the same toggle as a tap on Relalimited, so the resulting layout depends on
		// Tselect's visibility at this point.
		if (unrestricted) {
			if (Tselect.getVisibility() == View.VISIBLE) {
				TRela.setVisibility(View.VISIBLE);
				Tselect.setVisibility(View.GONE);// 选择按钮
				Txtlimited.setVisibility(View.GONE);
				RelaServiceName.setVisibility(View.GONE);
			} else {
				TxtUnlimited.setVisibility(View.GONE);
				Txtlimited.setVisibility(View.VISIBLE);
				if (image_select.getVisibility() == View.VISIBLE) {
					image_select.setVisibility(View.GONE);
				}
				TRela.setVisibility(View.GONE);
				Tselect.setVisibility(View.VISIBLE); // 选择按钮
				image_noselect.setVisibility(View.VISIBLE);
				RelaServiceName.setVisibility(View.VISIBLE);
			}
		}
	}

	private void onclick() {
		Relalimited.setOnClickListener(this);
		RelaUnlimited.setOnClickListener(this);
		btnTopLeft.setOnClickListener(this);
		RelaServiceName.setOnClickListener(this);
		BtnAddRecharge.setOnClickListener(this);
	}

	/**
	 * Each element's Gid and GoodsName become a LoginUser, in server order. An element missing
	 * either key is skipped and the rest are still read.
	 */
	private void getGoodsList(JSONObject jsonObjects) throws JSONException {
		JSONArray jsonArray = jsonObjects.getJSONArray("Data");
		cardList = new ArrayList<LoginUser>();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				LoginUser recharge = new LoginUser();
				recharge.setManID(jsonObject.getString("Gid"));
				recharge.setManName(jsonObject.getString("GoodsName"));
				cardList.add(recharge);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private void getRechargeList() {
		// Asks for page 1 of goods flagged isService=1, with empty sort and keyword parameters.
		Session session = new Session(SessionUrl._HOST_ + "/api/goods?&SortType=&ClassVal=0&Page=1&keyword=&SortName=&ClassType=0&MaxVal=0&MinVal=0&isService=1", SessionMethod.Get);
		session.send(new SessionHandleInterface<JSONObject>() {
			@Override
			public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
				// Only success is handled. On failure nothing is posted, and cardList stays null.
				if (session.isSuccess) {
					jsonObjectGoods = session.JSON;
					mHandlers.sendEmptyMessage(0);
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		// Drops queued messages so a late network reply cannot finish or toast on a destroyed
		// activity.
		mHandlers.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Inflates the shared bottom-sheet layout, titles it for service selection, and shows the list
	 * section while hiding the time section.
	 */
	private void popupwindow() {
		popupwindow = new PopupWindow(this);
		View view = getLayoutInflater().inflate(R.layout.bottom_salesman, null);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
		LinearLayout linear = (LinearLayout) view.findViewById(R.id.linear);
		LinearLayout linear_stime = (LinearLayout) view.findViewById(R.id.linear_stime);
		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		txt_name.setText("选择服务项目");
		linear.setVisibility(View.VISIBLE);
		linear_stime.setVisibility(View.GONE);
		ListView listView = (ListView) view.findViewById(R.id.list_loginuser);
		LoginUserAdapter adapter = new LoginUserAdapter(context, cardList);
		// The adapter receives the bound ids as well as the goods.
		adapter.setBindGoodsIdList(bindGoodsIdList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tap is accepted when there is no bound list or the item's Gid is not in it.
				// For example, with bound ids ["12", "-1"], tapping Gid "12" does nothing and the
				// popup stays open, while tapping "15" selects it and closes the popup.
				if (!EmptyUtils.isNotEmpty(bindGoodsIdList) || !bindGoodsIdList.contains(cardList.get(position).getManID())) {
					BindGoodsId = cardList.get(position).getManID();
					Tname.setText(cardList.get(position).getManName());
					popupwindow.dismiss();
					ll_popup.clearAnimation();
				}
			}
		});
		popupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable plus a focusable, outside-touchable setting lets taps outside the
		// popup and the back key dismiss it.
		popupwindow.setBackgroundDrawable(new BitmapDrawable());
		popupwindow.setFocusable(true);
		popupwindow.setOutsideTouchable(true);
		popupwindow.setContentView(view);
		// A tap on the popup's root area outside the list closes it.
		parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupwindow.dismiss();
				ll_popup.clearAnimation();
			}
		});
	}

	private void addCard(String BindGoodsId, String CardName, String ServiceGoods) {
		// An empty name only shows a toast; no request is sent.
		if (CardName == null || CardName.length() < 1) {
			MyToastUtils.showShort("请输入计次卡名称");
		} else {
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Only the bound item id and the card name go in the POST body.
			map.put("BindGoodsId", BindGoodsId);
			map.put("CardName", CardName);
			Session session = new Session(SessionUrl.TEST + "mobile/member/card_times_template/create", SessionMethod.Post);
			session.setContent(map).send(new SessionHandleInterface() {
				@Override
				public void ReviceJSON(SessionResult session) throws JSONException {
					if (session.isSuccess) {
						mHandlers.sendEmptyMessage(1);
					} else {
						// The failure path queues message 2 and stores the error text in Error,
						// which the handler's toast reads.
						mHandlers.sendEmptyMessage(2);
						Error = session.getError().getMessage();
					}
				}
			});
		}
	}

}
