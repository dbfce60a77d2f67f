/*
 * Shows the user's tools as two grids: magridview for the tools added to the home screen
 * (main_lists_two) and magridview_f for the other available features (main_lists). getData copies
 * both lists out of the HomeMenuList singleton, so it must run before initViews, which picks each
 * grid's visibility and adapter from them. The right title label doubles as a mode switch. In
 * browse mode ("管理") taps go through onFunctionClick, which checks a permission and opens the
 * matching screen. In edit mode ("确定") item flags change for the adapters, and confirming sends
 * the added and removed ids to the server through PostData, reloads the list in gets, and rebuilds
 * the grids through mHandler.
 */
package com.AlriTec.main;


import com.MelneRel.five.main.main.widget.PostData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.ui.expenditure.activity.ExpenditureListActivity;
import com.MelneRel.five.main.goods.activity.GoodsActivity;
import com.MelneRel.ui.guadan.activity.TemporaryCartActivity;
import com.MelneRel.ui.inoutstock.activity.BatchStockRecordActivity;
import com.MelneRel.five.main.inventory.activity.InventoryActivity;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.ui.recharge.activity.RechargeListActivity;
import com.MelneRel.five.main.staff.activity.StaffActivity;
import com.MelneRel.five.main.store.activity.StoreActivity;
import com.MelneRel.ui.supplier.activity.SupplierListActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.IntelligentAnalysisActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.MelneRel.app.SmallStoreActivity;
import com.AlriTec.MelneRel.app.WinXinfriendsActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.main.sendmessage.SendMessageActivity;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.STURL;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.Main_List;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.utils.PermissionStore;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.com.AlriTec.Dev.Helper.sharWeixin;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementActivity extends BaseActivity_v2{
	LinearLayout btnTopLeft;
	TextView txtTitleName,txtTopTitleCenterName,txtTitleRightName;
	/**
	 * magridview shows main_lists_two (added tools) and magridview_f shows main_lists (other
	 * features).
	 */
	MyGridView magridview,magridview_f;
	/**
	 * adapter backs magridview_f and adapter1 backs magridview; each can stay null until its list
	 * is first shown, so later code checks before notifying.
	 */
	DragAdapter2 adapter, adapter1;
	Context context;
	/**
	 * getData replaces both lists with new objects on every call, so an adapter built on an
	 * earlier list no longer sees changes and must be recreated.
	 */
	List<Main_List> main_lists,main_lists_two;
	/**
	 * homeMenusList is the home-tool set as last loaded, and PostData diffs the edited
	 * main_lists_two against it.
	 */
	List<HomeMenu> homeMenusList,fatureHomelist;
	/**
	 * Placeholder shown in place of magridview whenever there are no added tools.
	 */
	RelativeLayout rela_notadd;
	@Override
	public void initWidget() {
		setContentView(R.layout.management_activity);
		com.AlriTec.util.Util.setWindowStatusBarColor(this,R.color.top_color);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		context = this;
		// Must precede initViews, which reads main_lists, main_lists_two and homeMenusList to
		// decide what to show.
		getData();
		initViews();
		click();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press, with repeat count 0, navigates to MainActivity instead of
		// simply closing. Returning true consumes the event so super does not also handle it.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout); 
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.txtTitleRightName:
				// The label text is the edit-mode state. "管理" means browse mode and "確定" never
				// appears; "确定" means edit mode. The item listeners compare against the same text,
				// so changing the label wording means changing those checks too.
				if (txtTitleRightName.getText().toString().equals("管理")){
					MobclickAgent.onEvent(getApplicationContext(), "Tool_management");
					// Entering edit mode gives every feature item flag 2 and every added item flag
					// 1, then refreshes both grids so the adapters redraw with the new flags.
					for (int j = 0; j < main_lists.size(); j++) {
						main_lists.get(j).setFlage(2);
					}
					for (int i = 0; i < main_lists_two.size(); i++) {
						main_lists_two.get(i).setFlage(1);
					}
					if (main_lists != null && main_lists.size() > 0) {
						adapter.notifyDataSetChanged();
					}
					// adapter1 is still null if the home list was empty when the screen opened, so
					// the first switch into edit mode builds it here.
					if (adapter1 == null) {
						adapter1 = new DragAdapter2(context, main_lists_two);
						magridview.setAdapter(adapter1);
					} else {
						adapter1.notifyDataSetChanged();
					}
					txtTitleRightName.setText("确定");

				} else {
					// Confirming resets all flags to 0, refreshes whichever adapters exist,
					// restores the label and only then calls PostData, so the upload sees the
					// final main_lists_two.
					for (int i = 0; i < main_lists.size(); i++) {
						main_lists.get(i).setFlage(0);
					}
					for (int i = 0; i < main_lists_two.size(); i++) {
						main_lists_two.get(i).setFlage(0);
					}
					if (EmptyUtils.isNotEmpty(adapter)){
						adapter.notifyDataSetChanged();
					}
					if (EmptyUtils.isNotEmpty(adapter1)){
						adapter1.notifyDataSetChanged();
					}
					txtTitleRightName.setText("管理");
                    PostData();
				}
				break;
			// Same navigation as the back key, for the top-left button.
			case R.id.btnTopLeft:
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout); 
				break;
			default:
				break;
		}
	}
	private void click() {
		txtTitleRightName.setOnClickListener(this);
		btnTopLeft.setOnClickListener(this);
	}

	private void initViews() {
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		rela_notadd= (RelativeLayout) findViewById(R.id.rela_notadd);
		txtTitleName.setText("返回");
		txtTopTitleCenterName.setText("我的工具");
		txtTitleRightName.setText("管理");
		magridview = (MyGridView) findViewById(R.id.magridview);
		magridview_f = (MyGridView) findViewById(R.id.magridview_f);

		// With no home tools, magridview is hidden behind rela_notadd and adapter1 stays null.
		if (homeMenusList!=null&&homeMenusList.size()!=0){
			rela_notadd.setVisibility(View.GONE);
			magridview.setVisibility(View.VISIBLE);
			adapter1 =new DragAdapter2(context, main_lists_two);
			magridview.setAdapter(adapter1);
		}else {
			rela_notadd.setVisibility(View.VISIBLE);
			magridview.setVisibility(View.GONE);
		}
		if (main_lists != null && main_lists.size() != 0) {
			adapter = new DragAdapter2(context, main_lists);
			magridview_f.setAdapter(adapter);
		}
		magridview_f.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Locked features always open DialogUtils.toPC, whatever the mode. Unlocked ones
				// launch only in browse mode, so taps during editing are ignored here.
				if (main_lists.get(position).isLock()){
					DialogUtils.toPC(context);
				}else {
					if(txtTitleRightName.getText().toString().equals("管理")){
						onFunctionClick(main_lists.get(position).getId());
					}
				}
			}
		});

		// A long press in browse mode enters edit mode exactly like the label button, plus a 100
		// ms vibration. Returning false leaves the press unconsumed, so a click may still follow
		// on release. By then the label reads "确定", so the click listener below does nothing.
		magridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
				if(txtTitleRightName.getText().toString().equals("管理")){
			        Vibrator vib = (Vibrator)ManagementActivity.this.getSystemService(Context.VIBRATOR_SERVICE);  
				    ManagementActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
					vib.vibrate(100);    
					MobclickAgent.onEvent(getApplicationContext(), "Tool_management");
					for (int j = 0; j < main_lists.size(); j++) {
						main_lists.get(j).setFlage(2);
					}
					for (int i = 0; i < main_lists_two.size(); i++) {
						main_lists_two.get(i).setFlage(1);
					}
					if (main_lists != null && main_lists.size() > 0) {
						adapter.notifyDataSetChanged();
					}
					if (adapter1 == null) {
						adapter1 = new DragAdapter2(context, main_lists_two);
						magridview.setAdapter(adapter1);
					} else {
						adapter1.notifyDataSetChanged();
					}
					txtTitleRightName.setText("确定");

				}
				return false;
			}
		});
		
		// Added tools launch only in browse mode, and unlike magridview_f no lock check is made
		// here.
		magridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
				if(txtTitleRightName.getText().toString().equals("管理")){
					onFunctionClick(main_lists_two.get(position).getId());
				}
			}
		});
	}

	/** 高级管理内各项被点击 */
	private void onFunctionClick(int main_lists_twoposition) {
		// The menu id selects the feature, and getbit uses the same numbers for icons. Most
		// branches check an AppRunCache permission key or the shareIns role and power and
		// otherwise show alert_persiton. Ids 11 and 12 use DialogUtils.dialogMsgShow instead, and
		// id 13 is not checked at all. Ids 4, 7, 13 and the id-5 network path finish this activity
		// after launching; the rest leave it on the back stack. Unknown ids do nothing.
		if (main_lists_twoposition == 1) {
			if (AppRunCache.containsPermissions("members.list")) {
				Intent intent = new Intent();
				MobclickAgent.onEvent(getApplicationContext(), "searchuser");
				intent.setClass(this, MemberActivity.class);
				intent.putExtra("manage", "");
				context.startActivity(intent);
			} else {
				alert_persiton("您暂无此项操作的权限！");
			}
		} else if (main_lists_twoposition == 2) {
			if (AppRunCache.containsPermissions("goods")) {
				Intent intent = new Intent();
				MobclickAgent.onEvent(getApplicationContext(), "touch_goodslist");
				intent.setClass(this, GoodsActivity.class);
				intent.putExtra("manage", "");
				context.startActivity(intent);
			} else {
				alert_persiton("您暂无此项操作的权限！");
			}
		} else if (main_lists_twoposition == 3) {
			if (AppRunCache.containsPermissions("expend")) {
				Intent intent = new Intent();
				MobclickAgent.onEvent(getApplicationContext(), "Expenditure");
				intent.setClass(this, ExpenditureListActivity.class);
				intent.putExtra("manage", "");
				context.startActivity(intent);
			} else {
				alert_persiton("您暂无此项操作的权限！");
			}
		} else if (main_lists_twoposition == 4) {
			if (!AppRunCache.containsPermissions("analysis")) {
				alert_persiton("您暂无此项操作的权限！");
			} else {
				Intent intent = new Intent();
				intent.putExtra("manage", "");
				intent.setClass(this, IntelligentAnalysisActivity.class);
				context.startActivity(intent);
				finish();
			}
		} else if (main_lists_twoposition == 5) {
			// Allowed when STURL.getPersition accepts the user's power against the show-case
			// permission, or when the role is anything but "2". The launch target is then fetched
			// by MyThreadurl.
			if ( STURL
					.getPersition(shareIns.into().getLgUserPower(),
							PermissionStore.getPermission()
									.getMobileShowCase())
					|| !shareIns.into().getLgUserRole().equals("2")) {
				MobclickAgent.onEvent(getApplicationContext(), "small_store");
				 new Thread(new MyThreadurl()).start();
			} else {
				alert_persiton("您暂无此项操作的权限！");
			}
		} else if (main_lists_twoposition == 6) {
			Intent intent = new Intent();
			if (AppRunCache.containsPermissions("orders.orders")){
				MobclickAgent.onEvent(context.getApplicationContext(), "GuadanList");
				intent.setClass(context, TemporaryCartActivity.class);
				context.startActivity(intent);
			}else {
				alert_persiton("您暂无此项操作的权限!");
			}
		} else if (main_lists_twoposition == 7) {
			if (!AppRunCache.containsPermissions("goods.suppliers")) {
				alert_persiton("您暂无此项操作的权限！");
			} else {
				Intent intent = new Intent();
				intent.putExtra("manage", "");
				MobclickAgent.onEvent(getApplicationContext(), "Suppliers");
				intent.setClass(this, SupplierListActivity.class);
				context.startActivity(intent);
				finish();
			}
		} else if (main_lists_twoposition == 8) {
			if (!AppRunCache.containsPermissions("members.detail.view.deposit")) {
				alert_persiton("您暂无此项操作的权限！");
			}else {
				Intent intent = new Intent();
				intent.putExtra("url", "ManageMent");
				intent.setClass(context, StoreActivity.class);
				context.startActivity(intent);
			}

		} else if (main_lists_twoposition == 9) {
			if (AppRunCache.containsPermissions("settings.members")) {				
				Intent intent = new Intent();
				intent.setClass(context, RechargeListActivity.class);
				context.startActivity(intent);
			}else {
				alert_persiton("您暂无此项操作的权限！");
			}
		} else if (main_lists_twoposition == 10) {
			// Same role/power test as id 5, but against a fixed value instead of the show-case
			// permission.
			if (STURL.getPersition(shareIns.into()
					.getLgUserPower(), 4)
					|| !shareIns.into().getLgUserRole().equals("2")) {
				Intent intent = new Intent();
				intent.putExtra("url", "ManageMent");
				intent.setClass(this, InventoryActivity.class);
				context.startActivity(intent);
			} else {
				alert_persiton("您暂无此项操作的权限！");

			}
		} else if (main_lists_twoposition == 11) {
			// Here only role "2" is refused; every other role may open staff management.
			if (shareIns.into().getLgUserRole().equals("2")) {
				DialogUtils.dialogMsgShow(context,"您暂无此项操作的权限！");
			} else {
				MobclickAgent.onEvent(context, "staff_M");
				Intent intent = new Intent();
				intent.setClass(context, StaffActivity.class);
				context.startActivity(intent);
			}

		} else if (main_lists_twoposition == 12) {
			if (AppRunCache.containsPermissions("goods.stock-log")) {
				startActivity(new Intent(context,BatchStockRecordActivity.class));
			}else {
				DialogUtils.dialogMsgShow(context,"您暂无此项操作的权限！");
			}
		}else if (main_lists_twoposition==13){
			Intent intent=new Intent();
			intent.setClass(this, SendMessageActivity.class);
			context.startActivity(intent);
			finish();
		}
	}

	/**
	 * The thread only issues the request; the launch decision happens in the response handler
	 * below.
	 */
	public class MyThreadurl implements Runnable {// 线程类
		@Override
		public void run() {// run方法
			AsyncHttpClient client = new AsyncHttpClient();
			EncryptLib.setHeader(client);
			client.get(HttpUrl.HttpUrl + "mobileweb", null,
					new AsyncHttpResponseHandler() {
						@Override
						public void onStart() {
						}

						@Override
						public void onFinish() {

						}

						@Override
						public void onSuccess(String s) {
							try {
								JSONObject jsonData = new JSONObject(s);
								// Continues only when Status and ErrCode are both 0. A missing
								// Data or OriginUrl key throws JSONException, which is printed and
								// ignored, and an empty OriginUrl does nothing.
								if (jsonData.getInt("Status") == 0
										&& jsonData.getInt("ErrCode") == 0) {
									JSONObject data = jsonData.getJSONObject("Data");
									String sss = data.getString("OriginUrl");
									if (sss == null || sss.equals("")) {

									} else {
										// The URL is stored on the sharWeixin singleton and then
										// compared to a fixed address. An exact match opens
										// WinXinfriendsActivity and anything else opens
										// SmallStoreActivity. Both receive the URL as the "url"
										// extra and close this screen.
										sharWeixin.AddSales().setUrl(sss);
										if (sharWeixin.AddSales().getUrl()
												.equals("http://m.shop.example/index.aspx?rm=")) {
											Intent intent = new Intent();
											intent.setClass(ManagementActivity.this,
													WinXinfriendsActivity.class);
											intent.putExtra("url", sss);
											ManagementActivity.this
													.startActivity(intent);
											ManagementActivity.this.finish();
										} else {
											Intent intent = new Intent();
											intent.setClass(ManagementActivity.this,
													SmallStoreActivity.class);
											intent.putExtra("url", sss);
											ManagementActivity.this
													.startActivity(intent);
											ManagementActivity.this.finish();
										}
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
		}
	}
	/**
	 * Maps menu ids 1 to 13 to their icons; any other id, including 0, falls back to guide_add.
	 * For example, id 12 gives guide_inorout and id 14 gives guide_add.
	 */
	private int getbit(int id) {
		int iconId;
		if (id == 1) {
			iconId = R.drawable.guide_member;

		} else if (id == 2) {
			iconId = R.drawable.guide_goods;
		} else if (id == 3) {
			iconId = R.drawable.guide_expend;

		} else if (id == 4) {
			iconId = R.drawable.guide_anal;

		} else if (id == 5) {
			iconId = R.drawable.guide_store;

		} else if (id == 6) {
			iconId = R.drawable.guide_guadan;

		} else if (id == 7) {
			iconId = R.drawable.guide_supplier;

		} else if (id == 8) {
			iconId = R.drawable.gudie_storemoney;

		} else if (id == 9) {
			iconId = R.drawable.guide_addtimes;

		} else if (id == 10) {
			iconId = R.drawable.guide_pandian;

		} else if (id == 11) {
			iconId = R.drawable.guide_manager;

		} else if (id == 12) {
			iconId = R.drawable.guide_inorout;

		}else if (id == 13) {
			iconId = R.drawable.sendmessage_icon;

		} else {
			iconId = R.drawable.guide_add;
        }
		return iconId;
	}

	/**
	 * Message 0 comes from gets after the server list is stored. getData replaces both lists, so
	 * both adapters are recreated here rather than notified. Other message codes are ignored.
	 */
	public Handler mHandler = new Handler() {// handler就是Handler这个类的。是用来接收消息然后进行处理。一般都是直接处理自己的事务的。比如更新ui啊什么的。
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					getData();
					if (homeMenusList!=null&&homeMenusList.size()!=0){
						rela_notadd.setVisibility(View.GONE);
						magridview.setVisibility(View.VISIBLE);
						adapter1 =new DragAdapter2(context, main_lists_two);
						magridview.setAdapter(adapter1);
					}else {
						rela_notadd.setVisibility(View.VISIBLE);
						magridview.setVisibility(View.GONE);
					}
					// getData never leaves main_lists null, so this branch always rebuilds
					// adapter, even for an empty list.
					if (main_lists != null) {
						adapter = new DragAdapter2(context, main_lists);
						magridview_f.setAdapter(adapter);
					}
					break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Rebuilds the display lists from the HomeMenuList singleton: home tools become main_lists_two
	 * and feature entries become main_lists. Each item copies name, show flag, id and lock state,
	 * and gets its icon from getbit. A null or empty source leaves its list empty.
	 */
	public void getData() {

		main_lists = new ArrayList<Main_List>();
		main_lists_two = new ArrayList<Main_List>();
		 homeMenusList = HomeMenuList.get_instances().getHomeMenusList();
		 fatureHomelist = HomeMenuList.get_instances().getFatureHomeList();

		 if (homeMenusList!=null&&homeMenusList.size()!=0){
			 for (int i = 0; i < homeMenusList.size(); i++) {
			 	 Main_List item = new Main_List();
				 item.setName(homeMenusList.get(i).getName());
				 item.setIconId(getbit(homeMenusList.get(i).getId()));
				 item.setShowflag(homeMenusList.get(i).getShowFlag());
				 item.setId(homeMenusList.get(i).getId());
				 item.setLock(homeMenusList.get(i).isLocked());
				 main_lists_two.add(item);
			 }
		 }

		if (fatureHomelist!=null) {
			for (int i = 0; i < fatureHomelist.size(); i++) {
				Main_List item = new Main_List();
				item.setName(fatureHomelist.get(i).getName());
				item.setIconId(getbit(fatureHomelist.get(i).getId()));
				item.setShowflag(fatureHomelist.get(i).getShowFlag());
				item.setId(fatureHomelist.get(i).getId());
				item.setLock(fatureHomelist.get(i).isLocked());
				// Only feature items are marked mainFlage 0 here; reflshs copies the mark onto
				// items it adds, and reflsh reads it to decide how a removed tool returns to
				// main_lists.
				item.setMainFlage(0);
				main_lists.add(item);
			}
		}
	}
	
 /**
  * Copies every main_lists entry whose name equals strr into main_lists_two with flag 1 and
  * mainFlage 0, without its lock state. If two entries share the name, both are copied. A new
  * adapter1 is then built, because magridview may not have one yet.
  */
 public void reflshs(String strr){
	 for (int i = 0; i < main_lists.size(); i++) {
			if(main_lists.get(i).getName().equals(strr)){
				Main_List item =new Main_List();
				item.setShowflag(main_lists.get(i).getShowflag());
				item.setFlage(1);
				item.setMainFlage(0);
				item.setId(main_lists.get(i).getId());
				item.setName(main_lists.get(i).getName());
				item.setIconId(main_lists.get(i).getIconId());
				main_lists_two.add(item);
			}
			
		}
	 adapter1 = new DragAdapter2(context, main_lists_two);
		 magridview.setAdapter(adapter1);
		 adapter1.notifyDataSetChanged();
 }
 
 /**
  * flage 1 removes the tool named strr from the added list; flage 2 handles a feature entry of
  * that name; any other value does nothing. Names are the only key used for matching.
  */
 public void reflsh(int flage,String strr){
	 if(flage==1){
		for (int i = 0; i < main_lists_two.size(); i++) {
			if(main_lists_two.get(i).getName().equals(strr)){
				Main_List item =new Main_List();
				item.setShowflag(main_lists_two.get(i).getShowflag());
				// For an added item marked mainFlage 0, the matching feature entry already exists
				// and just gets flag 2 back. Otherwise a copy with flag 2 is appended to
				// main_lists.
				if(main_lists_two.get(i).getMainFlage()==0){
					for (int j = 0; j < main_lists.size(); j++) {
						if(main_lists.get(j).getName().equals(strr)){
							main_lists.get(j).setFlage(2);
							break;
						}
					}
				}else{
					item.setFlage(2);
					item.setId(main_lists_two.get(i).getId());
					item.setName(main_lists_two.get(i).getName());
					item.setIconId(main_lists_two.get(i).getIconId());
					main_lists.add(item);
				}


			}
			
		}
		for (int i = 0; i < main_lists_two.size(); i++) {
			if(main_lists_two.get(i).getName().equals(strr)){
				main_lists_two.remove(i);
			}
			
		}
		// The placeholder replaces magridview once the last added tool is gone.
		if (main_lists_two.size()==0){
			rela_notadd.setVisibility(View.VISIBLE);
			magridview.setVisibility(View.GONE);
		}else {
			rela_notadd.setVisibility(View.GONE);
			magridview.setVisibility(View.VISIBLE);
		}
		// adapter may not exist yet if main_lists was empty at startup, so it is created rather
		// than notified.
		if (adapter==null){
			adapter = new DragAdapter2(context, main_lists);
			magridview_f.setAdapter(adapter);
		}else {
			adapter.notifyDataSetChanged();
		}
		if (adapter1==null){
			adapter1 = new DragAdapter2(context, main_lists_two);
			magridview.setAdapter(adapter1);
		}else {
			adapter1.notifyDataSetChanged();
		}
			
	 }else if(flage==2){
		 // flage 2 always reveals magridview, since a tool is being added to it.
		 rela_notadd.setVisibility(View.GONE);
		 magridview.setVisibility(View.VISIBLE);
		 // flages and numbers record the last main_lists index whose name is strr. If the name
		 // also appears in fatureHomelist, flages becomes 2 and the entry stays with flag 3;
		 // otherwise it is removed. For example, a name found at index 4 and absent from
		 // fatureHomelist removes index 4.
		 int flages = 0;
		 int numbers = 0;
		 for (int i = 0; i < main_lists.size(); i++) {
	 			if(main_lists.get(i).getName().equals(strr)){
	 				flages = 1;
	 				numbers = i;
	 			}
		 }
		if (fatureHomelist!=null){
			for (int j = 0; j < fatureHomelist.size(); j++) {
				if(fatureHomelist.get(j).getName().equals(strr)){
					flages = 2;
				}
			}
		}

		if(flages==1){
			main_lists.remove(numbers);
		}else if(flages==2){
			main_lists.get(numbers).setFlage(3);
		}
		if (adapter==null){
			adapter = new DragAdapter2(context, main_lists);
			magridview_f.setAdapter(adapter);
		}else {
			adapter.notifyDataSetChanged();
		}
	 }
 }

    /**
	 * 持久化已添加的工具到服务器
	 */
	private void PostData() {
		// Diffs the edited main_lists_two against homeMenusList by id. For example, home ids [1,
		// 2, 5] and edited ids [2, 5, 7] send delete [1] and add [7]. An id of 0 is left out of
		// either list as long as the other list has entries.
		PostData postData = new PostData();
		List<Integer> MobhomeAddToolIds = new ArrayList<>();
		List<Integer> MobhomeDelToolIds = new ArrayList<>();

		if (homeMenusList!=null&&homeMenusList.size()!=0){
			for (int i = 0; i < homeMenusList.size(); i++) {
				int flage=0;
				for (int j = 0; j < main_lists_two.size(); j++) {
					if (homeMenusList.get(i).getId()==main_lists_two.get(j).getId() || homeMenusList.get(i).getId()==0){
							flage=1;
					}
				}
				if (flage==0){
					MobhomeDelToolIds.add(homeMenusList.get(i).getId());
				}
			}

			for (int i = 0; i < main_lists_two.size(); i++) {
				int flage=0;
				for (int j = 0; j < homeMenusList.size(); j++) {
					if (main_lists_two.get(i).getId()==homeMenusList.get(j).getId() || main_lists_two.get(i).getId()==0){
						flage=1;
					}
				}
				if (flage==0){
					MobhomeAddToolIds.add(main_lists_two.get(i).getId());
				}
			}
		}else {
			// With no baseline, every id in main_lists_two, including 0, is sent as an addition.
			if (main_lists_two!=null){
				for (int i = 0; i < main_lists_two.size(); i++) {
					MobhomeAddToolIds.add(main_lists_two.get(i).getId());
				}
			}
		}

		postData.setMobhomeAddToolIds(MobhomeAddToolIds);
		postData.setMobhomeDelToolIds(MobhomeDelToolIds);
		// Only a successful response triggers the reload; on failure the screen keeps its local
		// edits and nothing is retried.
		new Session(SessionUrl.TEST+"account/" + "newhomeTools", SessionMethod.Post).setContent(postData).send(new SessionHandleInterface<JSONObject>() {
			@Override
			public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
				if (session.isSuccess){
					gets();
				}
			}
		});
	}
	private void gets(){
		// Reloads the home tools from the same endpoint and passes the array to
		// HomeMenu.set.listset after clearing the singleton list. It then writes that list as JSON
		// under key "menu" in the private "menu" preferences, using a blocking commit. Message 0
		// is sent last, so the handler rebuilds from the stored list.
		new Session(SessionUrl.TEST+"account/" + "newhomeTools",SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
			@Override
			public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
				if (session.isSuccess){
					HomeMenuList.get_instances().setHomeMenusList(null);
					HomeMenu.set.listset(session.JSON);
					SharedPreferences sp = getSharedPreferences("menu",
							0);
					Gson gson = new Gson();
					sp.edit()
							.putString(
									"menu",
									gson.toJson(HomeMenuList.get_instances().getHomeMenusList())).commit();
					mHandler.sendEmptyMessage(0);

				}
			}
		});
	}
	/**
	 * Shows a permission message whose two buttons both simply dismiss the dialog.
	 */
	private void alert_persiton(String s) {
		final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(
				ManagementActivity.this,R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("", s, false);
		sure_cancel_dialog.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();

			}
		});

		sure_cancel_dialog.show();
	}
    
}
