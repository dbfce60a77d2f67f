/*
 * Shows a goods-management screen: a paged goods list, a category side list, a search box, stock
 * and cost totals, and a stock-warning icon, all filled from the server. onCreate requests the
 * category tree, and its -3 handler message builds the side list and then calls loadSource for the
 * first page. Unfiltered pages are written to the local Goods store and read back by handler cases
 * 0 and 3, while search or subcategory pages are parsed straight into Goods objects in memory.
 * Reaching the list footer calls loadMore with a page number derived from the adapter count, gated
 * by getAll, salesNumber and loadMore_length. Session callbacks park their JSON in fields and post
 * negative mHandler codes so the views are updated on the main thread.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;

import com.MelneRel.five.common.ApplicationHandle;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.AlriTec.Capture.NewCaptureActivity;
import com.AlriTec.RealmObject.Goods;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.main.goods.adapter.GoodsAdapter;
import com.AlriTec.adapter.SalesClassTypeAdapter;
import com.AlriTec.main.ManagementActivity;
import com.MelneRel.five.main.photo.model.Bimp;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.STURL;
import com.AlriTec.util.SYHToast;
import com.AlriTec.util.ShengYiHaoProgressDialog;
import com.AlriTec.util.Util;
import com.activity.AddGoodsActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.MelneRel.five.utils.PermissionStore;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesListActivity extends Activity implements OnClickListener,
		OnScrollListener {
	
	SharedPreferences settings;

	RelativeLayout rela_addgoods;
	ImageView image_waring;

	/**
	 * Counts the footer view as well, so when the load-more footer is the last visible row this
	 * equals goodsadapter.getCount().
	 */
	private int visibleLastIndex = 0; // 最后的可视项索引
	private int visibleItemCount; // 当前窗口可见项总数
	private View loadMoreView;
	private Button loadMoreButton;
	ProgressBar progress_bar_animal;
	private LinearLayout linear_suo;
	/**
	 * Used only to delay load-more requests by 2000 ms.
	 */
	private Handler handler = new Handler();

	/**
	 * One-based page number sent as Page by loadMore. Before each load-more it is recomputed from
	 * the adapter's row count.
	 */
	int page = 1;
	/**
	 * Picks the sort parameters in loadSource: 1 sends regtime/up, 2 sends regtime/down, and any
	 * other value sends empty sort fields.
	 */
	int load = 0;
	LinearLayout linear_top;
	private LinearLayout list_linear_txt;
	LinearLayout animal_loading;
	private RelativeLayout linear_sales_noGoods;

	/**
	 * Launch intent. Its MIDMIN or MID extra selects a subcategory or top-category filter for
	 * every request made here.
	 */
	Intent intentD;
	TextView txtTitleName, txtTitleRightName;
	TextView text_kucun_numberss, text_sao,sales_list_pandian;
	ImageView cancle_image, btnTopLeftImg;
	LinearLayout btnTopLeft;
	private LinearLayout linear_clear;
	EditText edit_list_search;
	ImageView imaget_clear, sales_list_addgoods;

	/**
	 * End-of-list flag read on idle scroll: 0 allows another page, 1 shows the finished footer
	 * text and a toast, 2 blanks the footer. It is set to 1 when a response brings back fewer than
	 * 20 rows. A new search, a category click or a filtered request resets it to 0.
	 */
	int salesNumber = 0;
	// 点击GridView分个之后标志位
	int values = 0;

	int intern = 0;
	private BrandTextView text_kucun_number;
	private BrandTextView text_salist_number;

	private TextView button_addGoods;
	// 滑动标记
	int i = 0;

	Bitmap bitmap;

	String finame;

	SharedPreferences sharedPreferences;

	TranslateAnimation mShowAction;

	// 点击进程按钮判断搜索按钮
	int sign_search = 0;
	// 设置按钮的焦点
	int ss = 0;
	// 获取后台返回时间
	int getAll = 0;

	// 库存预警
	String WarningThreshold = "0";// 库存预警阈值
	/**
	 * Both values are filled from the thresholdInfo response in handler case -1 and are passed on
	 * to InventoryWarningActivity.
	 */
	String WarningGoodsCount = "0";// 预警商品数量

	BitmapDrawable bd;

	ShengYiHaoProgressDialog progressDialog;
	FileUtils fileUtils;

	/**
	 * Row count of the last page response, or -1 before any response. onFinish callbacks compare
	 * it with the page size of 20 to decide whether the end has been reached.
	 */
	int loadMore_length = -1;

	List<JSONObject> SourcesJson;
	Context context;

	ListView memberList;
	ListView ListClass;
	TextView txtTopTitleCenterName;
	JSONObject JsonClass;
	JSONObject JsonSholdInfo;
	JSONObject jsonObjectGoodsinfo;

	List<Map<String, String>> Sources;

	/**
	 * Main-thread dispatcher for results. 0 shows the stored first page, 3 appends a stored page,
	 * -1 updates the warning icon, -2 shows totals, -3 builds the category list, and -4 refreshes
	 * one edited row.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Reads back the goods that loadSource's success callback saved with
				// Goods.set.list.
				list_GoodsRealm = Goods.get.list(0, context);
				// A non-empty result shows the list and enables searching. An empty or null result
				// shows the empty-state layout, hides the add-goods bar and disables the search
				// box.
				if (list_GoodsRealm != null && list_GoodsRealm.size() > 0) {
					linear_sales_noGoods.setVisibility(View.GONE);
					linear_top.setVisibility(View.VISIBLE);
					rela_addgoods.setVisibility(View.VISIBLE);
					edit_list_search.setEnabled(true);
					list_linear_txt.setVisibility(View.VISIBLE);
					memberList.setVisibility(View.VISIBLE);
					goodsadapter = new GoodsAdapter(context, list_GoodsRealm);
					memberList.setAdapter(goodsadapter);
				} else {
					linear_top.setVisibility(View.VISIBLE);
					memberList.setVisibility(View.GONE);
					list_linear_txt.setVisibility(View.VISIBLE);
					linear_sales_noGoods.setVisibility(View.VISIBLE);

					rela_addgoods.setVisibility(View.GONE);
					edit_list_search.setEnabled(false);
				}
				break;
			case -1:
				try {
					// Uses the JSON stored by getInvenSize. A warning count of zero or less picks
					// the no_waring icon; a count such as "3" picks image_waring.
					WarningThreshold=JsonSholdInfo.getString("WarningThreshold");
					WarningGoodsCount=JsonSholdInfo.getString("WarningGoodsCount");
					if(Double.parseDouble(WarningGoodsCount)<=0){
						image_waring.setImageBitmap(BitmapFactory.decodeResource(getResources(), 
								R.drawable.no_waring)); 
					}else{
						image_waring.setImageBitmap(BitmapFactory.decodeResource(getResources(), 
								R.drawable.image_waring)); 
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
								
				break;
			case -2:
				JSONObject	jsonObject=jsonObjectGoodsinfo;
				try {
					// Whole quantities are shown without decimals: 12.0 is shown as "12", while
					// 12.5 stays "12.5".
					Double gum =Double.parseDouble(jsonObject.getString("PlusGoodsNum"));
					Double gsum =Double.parseDouble(jsonObject.getString("PlusGoodsSum"));
					int d = (int) gum.doubleValue();
					if (gum.doubleValue() - d == 0) {
						text_kucun_number.setText(String.valueOf(d));
					} else {
						text_kucun_number.setText(String.valueOf(gum));
					}

					// Cost is shown with two decimals when the user has the profit-view permission
					// or the role is anything other than "2". Otherwise it is masked.
					if(STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getAnalysisProfitView()) || !shareIns.into().getLgUserRole().equals("2")){
						text_chengben_numberss.setText(String.format("%.2f", gsum));
					}else{
						text_chengben_numberss.setText("***");
					}
					// Kept so the add-goods screens receive the current goods count as an extra.
					GoodsNum = jsonObject.getInt("GoodsNum");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case -3:// 获取分类
				try {
					// If the class request failed, JsonClass stays as it was (null on first use),
					// so toList throws. The catch then still loads the unfiltered first page,
					// which means the goods list appears even without categories.
					toList(JsonClass);
				} catch (Exception e) {
					e.printStackTrace();
					loadSource(0, MAXID);
				}
				break;
			case -4:
				// First saves the refreshed single-goods JSON fetched by loadMore_two to the local
				// store. The loop then swaps the in-memory row whose Gid matches the edited Gid
				// for a record re-read from the store, stopping at the first match. Any exception,
				// such as a null list, is ignored.
				Goods.set.list(flushJson, context);
				try {
					for (int j = 0; j < list_GoodsRealm.size(); j++) {
						if (product_editting.editting().getGid().equals(String.valueOf(list_GoodsRealm.get(j).getGid()))) {
							list_GoodsRealm.set(j, Goods.get.update(Integer.parseInt(product_editting.editting().getGid()), context));
							goodsadapter.notifyDataSetChanged();
							break;
						}
					}
				} catch (Exception e) {
					
				}
				break;
			case 3:
				/** 分页更新 */
				/** 判断当前Adapter中元素个数 */
				int pageSize = (int) goodsadapter.getCount() / 20
						+ ((goodsadapter.getCount() % 20) > 0 ? 1 : 0) - 1;
				List<Goods> newList = new ArrayList<Goods>();
				newList = Goods.get.list(goodsadapter.getCount(), context);
				Log.e("[page]", String.valueOf(pageSize));
				// 将新从服务器获取的数据放入到列表中
				for (int i = 0; i < newList.size(); i++) {
					goodsadapter.addItem(newList.get(i));
				}
				goodsadapter.notifyDataSetChanged();
				break;
			default:
				break;
			}

			super.handleMessage(msg);
		}
	};

	List<Goods> list_GoodsRealm;
	List<Goods> newList;
	GoodsAdapter goodsadapter;
	Animation animation;
	JSONObject flushJson;
	TextView text_chengben_numberss;


	int GoodsNum=0;
	String MAXID="0";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sales_list);
		Util.setWindowStatusBarColor(this,R.color.top_color);
		rela_addgoods = (RelativeLayout) findViewById(R.id.rela_addgoods);
		image_waring = (ImageView) findViewById(R.id.image_waring);
		cancle_image = (ImageView)findViewById(R.id.cancle_image);
		animal_loading = (LinearLayout) findViewById(R.id.animal_loading);
		linear_top = (LinearLayout) findViewById(R.id.linear_top);
		text_sao = (TextView) findViewById(R.id.text_sao);
		// Registers this screen in both of the application's activity lists.
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		Bimp.tempSelectBitmap.clear();
		context = this;

		text_kucun_numberss = (TextView) findViewById(R.id.text_kucun_numberss);
		text_chengben_numberss = (TextView) findViewById(R.id.text_chengben_numberss);
		sales_list_pandian =(TextView)findViewById(R.id.sales_list_pandian);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		settings = getSharedPreferences("addShopList", 0);
		text_kucun_number = (BrandTextView) findViewById(R.id.text_kucun_number);
		text_chengben_numberss = (BrandTextView) findViewById(R.id.text_chengben_number);
		sales_list_addgoods = (ImageView) findViewById(R.id.sales_list_addgoods);
		btnTopLeft =(LinearLayout)findViewById(R.id.btnTopLeft);
		
		// Slides a view from its own position up by its full height over 400 ms.
		mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
		mShowAction.setDuration(400);

		intentD = getIntent();

		sharedPreferences = getSharedPreferences("adapter", MODE_PRIVATE);

		// Footer with the load-more button and spinner. It is added below the list later, so the
		// footer's list index equals the number of goods rows.
		loadMoreView = getLayoutInflater().inflate(R.layout.loadmore_one, null);
		loadMoreButton = (Button) loadMoreView
				.findViewById(R.id.loadMoreButton_one);
		progress_bar_animal = (ProgressBar) loadMoreView
				.findViewById(R.id.progress_bar_animal);
		// Endless one-second rotation around the view's centre at a constant speed.
		animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setDuration(1000);
		animation.setInterpolator(new LinearInterpolator());

		list_linear_txt = (LinearLayout) findViewById(R.id.list_linear_txt);
		memberList = (ListView) findViewById(R.id.listView_list);
		memberList.setDividerHeight(0);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		edit_list_search = (EditText) findViewById(R.id.edit_list_search);
		btnTopLeftImg = (ImageView) findViewById(R.id.btnTopLeftImg);
		linear_suo = (LinearLayout) findViewById(R.id.linear_suo);
		linear_clear = (LinearLayout) findViewById(R.id.linear_clear);
		linear_sales_noGoods = (RelativeLayout) findViewById(R.id.linear_sales_noGoods);
		button_addGoods = (TextView) findViewById(R.id.button_addGoods);
		
		txtTitleRightName.setText("分类");
		txtTopTitleCenterName.setText("商品管理");
		imaget_clear = (ImageView) findViewById(R.id.imaget_clear);
		ListClass = (ListView) findViewById(R.id.ListClass);
		imaget_clear.setOnClickListener(this);
		txtTitleRightName.setOnClickListener(this);
		btnTopLeftImg.setOnClickListener(this);
		txtTitleName.setOnClickListener(this);
		memberList.setOnScrollListener(this);
		sales_list_addgoods.setOnClickListener(this);
		memberList.addFooterView(loadMoreView);
		memberList.setOnScrollListener(this);
		this.button_addGoods.setOnClickListener(this);
		btnTopLeft.setOnClickListener(this);
		rela_addgoods.setOnClickListener(this);
		text_sao.setOnClickListener(this);
		sales_list_pandian.setOnClickListener(this);
		cancle_image.setOnClickListener(this);
		image_waring.setOnClickListener(this);
		// Role "2" users without the matching permission bit lose the stocktaking and add-goods
		// entries. Users with any other role always keep both.
		if(!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getGoodsPan()) && shareIns.into().getLgUserRole().equals("2") ){
			sales_list_pandian.setVisibility(View.GONE);
		}
		if(!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getGddGoods()) && shareIns.into().getLgUserRole().equals("2") ){
			sales_list_addgoods.setVisibility(View.GONE);
		}
		page = 1;
		// Starts the load chain: category tree, then handler -3, then toList, then loadSource.
		getSource();
		edit_list_search.addTextChangedListener(new InputListener());

		// Sets the return marker to a baseline value. onResume reacts only when it finds "delete"
		// or "2" there.
		product_editting.editting().setReturnurl("1");

	}

	
	// 滚动时一直回调，直到停止滚动时才停止回调。单击时回调一次。
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Absolute index of the last visible row, footer included. For example, first row 15 with
		// 6 visible rows gives 20.
		this.visibleItemCount = visibleItemCount;
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;

	}

	// 滚动状态改变时回调：当屏幕停止滚动时为0；当屏幕滚动时为1；手指抬起，但是屏幕仍然在惯性滑动时为2。
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// No adapter exists until the first page has been shown, so scroll events before that are
		// ignored.
		if (goodsadapter == null) {
			return;
		}
		int itemsLastIndex = goodsadapter.getCount() - 1; // 数据集最后一项的索引
		// The footer sits right after the last data row. With 20 goods, itemsLastIndex is 19 and
		// the footer index is 20.
		int lastIndex = itemsLastIndex + 1; // 加上底部的loadMoreView项
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& visibleLastIndex == lastIndex) {
			// Load-more runs only when the list is idle with the footer visible, the end flag is
			// 0, and getAll shows the previous request has finished.
			if (salesNumber == 1) {
				loadMoreButton.setText("数据加载完成");
				progress_bar_animal.setVisibility(View.GONE);
				SYHToast.makeText(this,
						"已经没有更多的商品了哦", Toast.LENGTH_SHORT).show();
			} else if (salesNumber == 2) {
				loadMoreButton.setText("");
				progress_bar_animal.setVisibility(View.GONE);
			} else if (getAll != 0) {
				// Cleared before the delayed request is posted, so further scroll stops start no
				// second request until an onFinish sets it back to 1.
				getAll = 0;

				/** 分页更新 */
				/** 判断当前Adapter中元素个数 */
				int pageSize = (int) goodsadapter.getCount() / 20
						+ (((goodsadapter.getCount() % 20) > 0) ? 1 : 0);
				Log.e("[currPage]", String.valueOf(pageSize));
				page = pageSize + 1;
				progress_bar_animal.setVisibility(View.VISIBLE);
				loadMoreButton.setText("数据加载中...");
				// During the 2000 ms delay the footer shows its spinner and loading text.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadMore(MAXID);

					}
				}, 2000);
			}
		}
	}

	/**
	 * Same page calculation and delayed request as the idle-scroll path, but it leaves the footer
	 * views unchanged.
	 */
	public void loadMore(View view) {
		if (getAll != 0) {
			getAll = 0;
			/** 分页更新 */
			/** 判断当前Adapter中元素个数 */
			int pageSize = (int) goodsadapter.getCount() / 20
					+ (((goodsadapter.getCount() % 20) > 0) ? 1 : 0);
			Log.e("[currPage]", String.valueOf(pageSize));
			page = pageSize + 1;

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					loadMore(MAXID);
				}
			}, 2000);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rela_addgoods) {
			// Permission rule used throughout: allowed if the user has the permission bit or the
			// role is not "2".
			if(STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getGddGoods()) || !shareIns.into().getLgUserRole().equals("2") ){
				MobclickAgent.onEvent(getApplicationContext(), "sales_list_addgoods");
				// Clears the previously chosen category names before the add screen opens.
				classification_goods.money().setMinName(null);
				classification_goods.money().setMaxName(null);
				Intent intent = new Intent();
				intent.putExtra("GoodsNum", GoodsNum);
				intent.putExtra("saleslist", "1");
				intent.setClass(SalesListActivity.this, AddGoodsActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}else{
				alert_persiton("您暂无此项操作的权限！");
			}
		} else if ((v.getId() == R.id.btnTopLeftImg)
				|| (v.getId() == R.id.txtTitleName)
				|| (v.getId() == R.id.btnTopLeft)) {
			Intent intent = new Intent();
			// The manage extra decides whether going back leads to ManagementActivity or
			// MainActivity.
			if (getIntent().hasExtra("manage")) {
				intent.setClass(getApplicationContext(), ManagementActivity.class);
			} else {
				intent.setClass(getApplicationContext(), MainActivity.class);
			}
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

		} else if (v.getId() == R.id.imaget_clear) {

			// Swaps the clear-bar layout back to the search-bar layout.
			linear_suo.setVisibility(View.VISIBLE);
			linear_clear.setVisibility(View.GONE);
		} else if(R.id.cancle_image == v.getId()){
			// Emptying the box fires InputListener, which reloads the unfiltered list after its
			// 100 ms delay.
			edit_list_search.setText("");
			cancle_image.setVisibility(View.GONE);
		}else if (R.id.txtTitleRightName == v.getId()) {
			MobclickAgent.onEvent(getApplicationContext(), "sales_type");
			classification_goods.money().setFrom("SalesListActivity");
			Intent intent = new Intent();
			intent.setClass(SalesListActivity.this,
					SearchSeleteListActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.tranright, R.anim.tranleft);

		} else if (v.getId() == R.id.sales_list_pandian) {
			MobclickAgent.onEvent(getApplicationContext(), "sales_pandian");
			if(STURL.getPersition(shareIns.into().getLgUserPower(), 4) || !shareIns.into().getLgUserRole().equals("2") ){
				Intent intent = new Intent();
				intent.setClass(SalesListActivity.this, GoodsInventoryActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}else{
				alert_persiton("您暂无此项操作的权限！");
			}

		} else if (v.getId() == R.id.button_addGoods) {
			MobclickAgent.onEvent(getApplicationContext(), "sales_addgoods");
			Intent intent = new Intent();
			intent.putExtra("GoodsNum", GoodsNum);
			intent.setClass(SalesListActivity.this, AddGoodsActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.tranright, R.anim.tranleft);
		}  else if(v.getId() ==R.id.image_waring){
			MobclickAgent.onEvent(getApplicationContext(), "waring_goods");
			Intent intent =new Intent();
			intent.setClass(getApplicationContext(), InventoryWarningActivity.class);
			intent.putExtra("WarningThreshold", WarningThreshold);
			intent.putExtra("WarningGoodsCount", WarningGoodsCount);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.tranright, R.anim.tranleft);
		}  else if(v.getId() ==R.id.text_sao){
			Intent intent =new Intent();
			intent.putExtra("from", "salesList");
			// Opens the scanner without finishing, so this screen stays underneath it.
			intent.setClass(getApplicationContext(), NewCaptureActivity.class);
			startActivity(intent);
		}	
	}

	/**
	 * Always fetches page 1. A non-zero flage shows a blocking progress dialog. The filter is
	 * taken from the MIDMIN extra, then the MID extra, else no filter; a MaxId other than "0" then
	 * overrides it with ClassType 1. For example, MaxId "7" sends ClassType=1 and ClassVal=7.
	 */
	private void loadSource(int flage, String MaxId) {
		if (flage != 0) {
			progressDialog = new ShengYiHaoProgressDialog(context,
					R.style.CustomProgressDialog);
			progressDialog.setMessage("");
			progressDialog.show();
		}

		RequestParams params = new RequestParams();
		params.put("Page", "1");
		params.put("MinVal", "0");
		params.put("MaxVal", "0");
		// The keyword is read while the request is being built, so only sign_search's value at
		// call time decides whether it is sent.
		if (sign_search == 1) {
			String KeyWord = edit_list_search.getText().toString();
			params.put("keyword", KeyWord);
		} else {
			params.put("keyword", "");
		}
		if (load == 1) {
			params.put("SortName", "regtime");
			params.put("SortType", "up");
		} else if (load == 2) {
			params.put("SortName", "regtime");
			params.put("SortType", "down");
		} else {
			params.put("SortName", "");
			params.put("SortType", "");
		}

		if (intentD.hasExtra("MIDMIN")) {
			salesNumber = 0;
			params.put("ClassType", "2");
			params.put("ClassVal", classification_goods.money().getMinId());
		} else if (intentD.hasExtra("MID")) {
			salesNumber = 0;
			params.put("ClassType", "1");
			params.put("ClassVal", classification_goods.money().getMaxId());

		} else {
			params.put("ClassType", "0");
			params.put("ClassVal", "0");
		}

		if (!MaxId.equals("0")) {
			salesNumber = 0;
			params.put("ClassType", "1");
			params.put("ClassVal", MaxId);
		} 

		AsyncHttpClient client = new AsyncHttpClient();
		    EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl + "goods?", params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						// Empties the local goods store before the response arrives, so later
						// reads from the store see only this result.
						Goods.clear.all(context);
					}

					@Override
					public void onFinish() {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						getInvenSize();
						getAll = 1;
						animal_loading.setVisibility(View.GONE);
						if ((values == 0)
								&& !intentD.hasExtra("MIDMIN")) {
							getGoodsinfo();
						}
						memberList.setVisibility(View.VISIBLE);

						// Search and subcategory results are already in list_GoodsRealm and are
						// bound directly. All other results were stored, so message 0 reads them
						// back.
						if (sign_search == 1 || intentD.hasExtra("MIDMIN")) {
							linear_top.setVisibility(View.VISIBLE);
							if (list_GoodsRealm != null
									&& list_GoodsRealm.size() >= 1) {
								list_linear_txt.setVisibility(View.VISIBLE);
								memberList.setVisibility(View.VISIBLE);
								goodsadapter = new GoodsAdapter(context,
										list_GoodsRealm);
								memberList.setAdapter(goodsadapter);
							} else {
								memberList.setVisibility(View.GONE);
								SYHToast.makeText(getApplicationContext(),
										"没有符合此条件的商品",
										Toast.LENGTH_SHORT).show();
							}
						} else {
							mHandler.sendEmptyMessage(0);
						}
						// Attached again on every first-page load. It copies the tapped row's
						// fields into the shared product_editting object, which the detail screens
						// then read.
						memberList
								.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										MobclickAgent.onEvent(
												getApplicationContext(),
												"touch_goodsDetail");
										product_editting.editting().setBitmap(
												null);
										sharedPreferences.edit()
												.putString("adapter", "list")
												.commit();
										Intent intent = new Intent();
										product_editting
												.editting()
												.setCostPrice(
														String.valueOf(list_GoodsRealm
																.get(position)
																.getCostPrice()));
										product_editting
												.editting()
												.setgName(
														list_GoodsRealm
																.get(position)
																.getGoodsName());
										product_editting
												.editting()
												.setgPrice(
														String.valueOf(list_GoodsRealm
																.get(position)
																.getPrice()));
										product_editting
												.editting()
												.setgNum(
														String.valueOf(list_GoodsRealm
																.get(position)
																.getQuantity()));
										product_editting
												.editting()
												.setgDiscount(
														String.valueOf(list_GoodsRealm
																.get(position)
																.getDiscount()));
										product_editting
												.editting()
												.setGid(String
														.valueOf(list_GoodsRealm
																.get(position)
																.getGid()));
										product_editting
												.editting()
												.setgMaxName(
														list_GoodsRealm.get(
																position)
																.getMaxClassName());
										product_editting
												.editting()
												.setgMaxID(
														String.valueOf(list_GoodsRealm
																.get(position)
																.getMaxClassId()));
										product_editting
												.editting()
												.setgMinName(
														String.valueOf(list_GoodsRealm
																.get(position)
																.getMinClassName()));
										// A failure while reading the subcategory id falls back to
										// "0".
										try {

											product_editting
													.editting()
													.setgMinID(
															String.valueOf(list_GoodsRealm
																	.get(position)
																	.getMinClassId()));
										} catch (Exception e) {
											product_editting.editting()
													.setgMinID("0");
										}
										product_editting
												.editting()
												.setBarcode(
														list_GoodsRealm.get(
																position)
																.getBarcode());
										product_editting
												.editting()
												.setPicUrl(
														list_GoodsRealm.get(
																position)
																.getPicUrls());
										product_editting
												.editting()
												.setIsExtend(
														list_GoodsRealm.get(
																position)
																.getIsExtend());
										product_editting.editting().setPosition(
												position);
										// An empty return marker means onResume will take no
										// reload action when the user comes back from the detail
										// screen.
										product_editting.editting()
												.setReturnurl("");
										product_editting
												.editting()
												.setSpecification(
														list_GoodsRealm.get(
																position)
																.getSpecification());
										intent.putExtra("Grid", "List");
										// Goods with IsExtend 1 open the colour and size screen.
										// All others get GrId "0" and open the plain edit screen.
										// Neither branch finishes this screen.
										if (list_GoodsRealm.get(position)
												.getIsExtend() == 1) {
											intent.setClass(
													SalesListActivity.this,
													ColorMeasurementActivity.class);
											startActivity(intent);
											overridePendingTransition(
													R.anim.push_up_in,
													R.anim.push_up_out);
										} else {
											product_editting.editting().setGrId(
													"0");
											intent.setClass(
													SalesListActivity.this,
													EditGoodsDetailActivity.class);
											startActivity(intent);
											overridePendingTransition(
													R.anim.tranright,
													R.anim.tranleft);
										}
									}
								});

						// A first page of 1 to 19 rows marks the end of the list. Zero rows, or -1
						// when nothing was parsed, leaves the flag unchanged.
						if (loadMore_length <= 19 && loadMore_length > 0) {
							salesNumber = 1;
						}

					}

					@Override
					public void onSuccess(String str) {
						intern = 1;
						JSONArray source;
						JSONObject jsod;
						try {
							JSONObject jsonData = new JSONObject(str);
							if (jsonData.getInt("Status") != 0
									|| jsonData.getInt("ErrCode") != 0) {
								if (jsonData.getInt("Status") == -1) {
									ApplicationHandle.getMainHandle().goLogin();
								} else {
									list_GoodsRealm = null;
								}
							} else {
								// A new list is created for every successful response, so filtered
								// results replace the earlier rows instead of being added to them.
								list_GoodsRealm = null;
								list_GoodsRealm = new ArrayList<Goods>();
								jsod = (JSONObject) jsonData.get("Data");
								source = jsod.getJSONArray("Data");
								if (intentD.hasExtra("MIDMIN")) {
									// In subcategory mode the header labels change and the totals
									// come from this response's PositiveNum and PositiveSum. The
									// same whole-number display and permission mask as handler
									// case -2 apply.
									Double gum =Double.parseDouble(jsod.getString("PositiveNum"));
									Double gsum =Double.parseDouble(jsod.getString("PositiveSum"));
									text_kucun_numberss.setText("此分类商品共");
									text_chengben_numberss.setText("成本");
									int d = (int) gum.doubleValue();
									if (gum.doubleValue() - d == 0) {
										text_kucun_number.setText(String.valueOf(d));
									} else {
										text_kucun_number.setText(String.valueOf(gum));
									}
									if (STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getAnalysisProfitView()) || !shareIns.into().getLgUserRole().equals("2")) {
										text_chengben_numberss.setText(String.format("%.2f", gsum));
									}else{
										text_chengben_numberss.setText("***");
									}
								}
								int souLen = source.length();
								loadMore_length = souLen;

								if (sign_search == 1
										|| intentD.hasExtra("MIDMIN")) {

									// Each row is parsed in its own try block. A missing field
									// stops filling that Goods object, but the object is still
									// added with the fields set up to that point.
									for (int i = 0; i < souLen; i++) {
										JSONObject item = source
												.getJSONObject(i);
										Goods goods = new Goods();

										try {
											goods.setGid(item.getInt("Gid"));
											goods.setIsService(item
													.getInt("IsService"));
											goods.setIsDown(item
													.getInt("IsDown"));
											goods.setMaxClassId(item
													.getInt("MaxClassId"));
											goods.setMaxClassName(item
													.getString("MaxClassName"));
											goods.setMinClassId(item
													.getInt("MinClassId"));
											goods.setMinClassName(item
													.getString("MinClassName"));
											goods.setGoodsName(item
													.getString("GoodsName"));
											goods.setQuantity(item
													.getDouble("Quantity"));
											goods.setDiscount(item
													.getDouble("Discount"));
											goods.setSpecification(item
													.getString("Specification"));
											goods.setPrice(item
													.getDouble("Price"));
											goods.setCostPrice(item
													.getDouble("CostPrice"));
											goods.setAddTime(item
													.getString("AddTime"));
											goods.setBarcode(item
													.getString("Barcode"));
											goods.setRemark(item
													.getString("Remark"));
											goods.setIsExtend(item
													.getInt("IsExtend"));
											goods.setSupplierId(item
													.getInt("SupplierId"));
											goods.setSupplierName(item
													.getString("SupplierName"));
											goods.setIsShowCostPrice(item
													.getBoolean("IsShowCostPrice"));
											goods.setPicUrls(item
													.getString("PicUrl"));
										} catch (Exception e) {
											Log.e("[exception]", e.toString());
										}
										list_GoodsRealm.add(goods);

									}
								} else {
									Goods.set.list(source, context);
								}
							}

						} catch (JSONException e) {
							// Any parse failure leaves a null list, so the screen shows its empty
							// state or the no-results toast.
							list_GoodsRealm = null;
							e.printStackTrace();
						} catch (Exception e) {
							list_GoodsRealm = null;
							e.printStackTrace();
						}

					}
				});
	}

	/*
	 * 返回键回到主页面
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back explicitly restarts the parent screen chosen by the manage extra. Checking the
		// repeat count ignores auto-repeated key events while the key is held down.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			if (getIntent().hasExtra("manage")) {
				intent.setClass(getApplicationContext(), ManagementActivity.class);
			} else {
				intent.setClass(getApplicationContext(), MainActivity.class);
			}
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return true;

		}else if(keyCode == KeyEvent.KEYCODE_MENU){
			return false;
		}else if(keyCode == KeyEvent.KEYCODE_HOME){
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Fetches one further page. The filter is built into the URL query string, and only the
	 * keyword and page are sent as params, with empty sort fields. Unlike loadSource, the MID
	 * extra here also sends results down the in-memory path.
	 */
	private void loadMore(String MaxID) {
		RequestParams params = new RequestParams();
		// Reset first so that a failed response adds no rows in onFinish.
		newList = null;
		if (sign_search == 1) {
			String KeyWord = edit_list_search.getText().toString();
			params.put("keyword", KeyWord);
			params.put("Page", String.valueOf(page));
		} else {
			params.put("keyword", "");
			params.put("Page", String.valueOf(page));
		}
		String urls;
		if (intentD.hasExtra("MIDMIN")) {
			salesNumber = 0;
			urls = "goods?ClassType=2&ClassVal="
					+ classification_goods.money().getMinId() + "&SortName=&SortType=&MinVal=0&MaxVal=0";
		} else if (intentD.hasExtra("MID")) {
			salesNumber = 0;
			urls = "goods?ClassType=1&ClassVal="
					+ classification_goods.money().getMaxId() + "&SortName=&SortType=&MinVal=0&MaxVal=0";

		} else {
			if(!MaxID.equals("0")){
				urls = "goods?ClassType=1&ClassVal="
						+ MaxID + "&SortName=&SortType=&MinVal=0&MaxVal=0";
			}else{
				urls = "goods?ClassType=0&ClassVal=" + 0
						+ "&SortName=&SortType=&MinVal=0&MaxVal=0";

			}
		}

		AsyncHttpClient client = new AsyncHttpClient();
		    EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl + urls, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
					}

					@Override
					public void onFinish() {
						// Re-arms load-more whatever the outcome, because the scroll handler only
						// requests a page while getAll is non-zero.
						getAll = 1;
						if (intentD.hasExtra("MIDMIN")
								|| intentD.hasExtra("MID")
								|| sign_search == 1) {
							if (newList != null) {
								// A short in-memory page, for example 13 rows, marks the end of
								// the list.
								if(newList.size()<20){
									salesNumber=1;
								}
								for (int i = 0; i < newList.size(); i++) {
									goodsadapter.addItem(newList.get(i));

								}
							}
							goodsadapter.notifyDataSetChanged();
						} else {
							// Stored results are appended through handler case 3, which reads the
							// store from the adapter's current count.
							mHandler.sendEmptyMessage(3);
						}
						// A response of exactly 20 rows keeps loading possible, and anything
						// shorter ends it. A failed response leaves loadMore_length at its
						// previous value.
						if (loadMore_length <20 || loadMore_length <=0) {
							salesNumber = 1;
						}

						// visibleLastIndex - visibleItemCount + 1 is the first visible row. For
						// example, last 24 with 6 visible gives 19, so the scroll position holds
						// after rows are appended.
						memberList
								.setSelection(visibleLastIndex
										- visibleItemCount + 1); // 设置选中项
					}

					@Override
					public void onSuccess(String str) {
						try {
							JSONObject jsonData = new JSONObject(str);
							JSONArray source;
							if ((jsonData.getInt("Status") != 0)
									|| (jsonData.getInt("ErrCode") != 0)) {
								if (jsonData.getInt("Status") != -1) {
									Sources = null;
								}
							} else {
								JSONObject jsod = (JSONObject) jsonData
										.get("Data");
								source = jsod.getJSONArray("Data");
								// Updated before the branch, so both the in-memory and stored
								// paths feed the end check in onFinish.
								loadMore_length = source.length();
								if (intentD.hasExtra("MIDMIN")
										|| intentD.hasExtra("MID")
										|| sign_search == 1) {

									newList = new ArrayList<Goods>();
									for (int i = 0; i < loadMore_length; i++) {
										JSONObject item = source
												.getJSONObject(i);
										Goods goods = new Goods();

										try {
											goods.setGid(item.getInt("Gid"));
											goods.setIsService(item
													.getInt("IsService"));
											goods.setIsDown(item
													.getInt("IsDown"));
											goods.setMaxClassId(item
													.getInt("MaxClassId"));
											goods.setMaxClassName(item
													.getString("MaxClassName"));
											goods.setMinClassId(item
													.getInt("MinClassId"));
											goods.setMinClassName(item
													.getString("MinClassName"));
											goods.setGoodsName(item
													.getString("GoodsName"));
											goods.setQuantity(item
													.getDouble("Quantity"));
											goods.setDiscount(item
													.getDouble("Discount"));
											goods.setSpecification(item
													.getString("Specification"));
											goods.setPrice(item
													.getDouble("Price"));
											goods.setCostPrice(item
													.getDouble("CostPrice"));
											goods.setAddTime(item
													.getString("AddTime"));
											goods.setBarcode(item
													.getString("Barcode"));
											goods.setRemark(item
													.getString("Remark"));
											goods.setIsExtend(item
													.getInt("IsExtend"));
											goods.setSupplierId(item
													.getInt("SupplierId"));
											goods.setSupplierName(item
													.getString("SupplierName"));
											goods.setIsShowCostPrice(item
													.getBoolean("IsShowCostPrice"));
											goods.setPicUrls(item
													.getString("PicUrl"));
										} catch (Exception e) {
											Log.e("[exception]", e.toString());
										}
										newList.add(goods);

									}
								} else {
									Goods.set.list(source, context);
								}
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				});
	}

	@Override
	public void onResume() {
		Bimp.tempSelectBitmap.clear();
		// "delete" empties the local store and reloads page 1 with a dialog, then resets the
		// marker to "1". "2" refreshes only the edited row through loadMore_two and handler case
		// -4.
		if (product_editting.editting().getReturnurl().equals("delete")) {
			Goods.get.delete(context);
			page = 1;
			loadSource(1, MAXID);
			product_editting.editting().setReturnurl("1");
		}else if(product_editting.editting().getReturnurl().equals("2")){

			loadMore_two();
		}
		// A keyword handed over by another screen is typed into the box, which starts a search
		// through InputListener.
		if (classification_goods.money().getOBJ() != null) {
			String obj = classification_goods.money().getOBJ();
			edit_list_search.setText(obj);
			classification_goods.money().setOBJ(null);

		}
		super.onResume();
		MobclickAgent.onResume(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Debounces typing: each change cancels the pending run and schedules it again 100 ms later,
	 * so only the last change within that window triggers a request.
	 */
	class InputListener implements TextWatcher {
		Handler handler = new Handler();
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				salesNumber = 0;
				if (edit_list_search.getText().length() > 0) {
					sign_search = 1;
					loadSource(0, MAXID);
				} else {
					// loadSource builds its params before sign_search is cleared here, so it sends
					// the now-empty box text as the keyword. By the time the response arrives
					// sign_search is 0, so the results take the stored path.
					loadSource(0, MAXID);
					sign_search = 0;
					cancle_image.setVisibility(View.GONE);
				}
			}
		};

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 100);
		}

		@Override
		public void afterTextChanged(Editable s) {

		}

	}

	   /**
	    * Fetches one goods record by the edited Gid. On success it hands the record to handler
	    * case -4; on failure nothing happens.
	    */
	   private void loadMore_two() {
		    String url = HttpUrl.HttpUrl + "goods/" + product_editting.editting().getGid();
	    	Session session = new Session(url,SessionMethod.Get);
			 session.send(new SessionHandleInterface<JSONObject>() {

				@Override
		        public void ReviceJSON(SessionResult<JSONObject> session)
				throws JSONException {
		            if (session.isSuccess) {
		            	flushJson = session.JSON;
		    			mHandler.sendEmptyMessage(-4);
		            }else {
		            }
		        }
		    });
	  }
   /**
    * Requests the stock and cost totals, which handler case -2 displays.
    */
   private void getGoodsinfo() {
	    String url = HttpUrl.HttpUrl + "goods?method=getgoodsinfo";
	    Session session = new Session(url,SessionMethod.Get);
	 session.send(new SessionHandleInterface<JSONObject>() {
		
		@Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                	jsonObjectGoodsinfo=session.JSON;
        			mHandler.sendEmptyMessage(-2);
                }else {
                }
            }
        });
	}
	/**
	 * Shows an information dialog; both of its buttons only close it.
	 */
	private void alert_persiton(String desc){
		final Sure_cancel_MyDialog	sure_cancel_dialog =new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("", desc, false);
		sure_cancel_dialog.setListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
                 sure_cancel_dialog.dismiss();
			}
		}, new OnClickListener() {
			@Override
			public void onClick(View view) {
				sure_cancel_dialog.dismiss();
			}
		});
		sure_cancel_dialog.show();
	}

	/**
	 * Requests the stock-warning threshold and count, which handler case -1 turns into the warning
	 * icon.
	 */
	private void getInvenSize() {
		String url = HttpUrl.HttpUrl + "goods?method=thresholdInfo";
		Session session = new Session(url, SessionMethod.Get);
		session.send(new SessionHandleInterface<JSONObject>() {

			@Override
			public void ReviceJSON(SessionResult<JSONObject> session)
					throws JSONException {
				if (session.isSuccess) {
					JsonSholdInfo = session.JSON;
					mHandler.sendEmptyMessage(-1);
				} else {
					Sources = null;
				}
			}
		});
	}
	/**
	 * Builds the category side list: first a synthetic all-goods entry with MaxID "0", then each
	 * JSONObject value found under ClassList. Values that are not objects are skipped. A null or
	 * malformed input throws, which handler case -3 catches.
	 */
	private void toList(JSONObject jsonObject) throws Exception {
		JSONObject myJsonArray = jsonObject.getJSONObject("ClassList");
		SourcesJson = new ArrayList<JSONObject>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("MaxID", "0");
		map.put("MaxName", "全部");
		map.put("GoodsCount", "");
		map.put("MinClassList", null);
		
		String json =new Gson().toJson(map);
		SourcesJson.add(new JSONObject(json));
		JSONObject jsonObject1;
		for (Iterator<?> keys = myJsonArray.keys(); keys.hasNext();) {
			String key = (String) keys.next();
			if (myJsonArray.get(key) instanceof JSONObject) {
				jsonObject1 = myJsonArray.getJSONObject(key);
				SourcesJson.add(jsonObject1);
			}
		}

		 final SalesClassTypeAdapter	classTypeAdapter = new SalesClassTypeAdapter(context, SourcesJson);
		 // Highlights the all-goods entry at first.
		 classTypeAdapter.clickPosition =0;
		 ListClass.setAdapter(classTypeAdapter);
		 ListClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> adapterViewParent, View view, int position, long id) {
                 
            	 JSONObject myJsonArray;
            	 JSONObject jsonObject;
            	 String maxID;
            	try {
            		// Picking all-goods passes MaxID "0", which means no category override in
            		// loadSource. The chosen id is stored in MAXID so later load-more requests and
            		// searches keep the category.
            		myJsonArray=SourcesJson.get(position);
					 jsonObject = myJsonArray; 
					 maxID = jsonObject.getString("MaxID");
					loadSource(1, maxID);
					// Cleared after loadSource has already built its params. A keyword typed
					// before is still sent with this request, but the response is handled on the
					// stored path.
					sign_search = 0;
					MAXID=maxID;
					salesNumber=0;
					classTypeAdapter.clickPosition = position;
					classTypeAdapter.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			
             }
         });
		 // Loads the first page once the categories are bound. The list header stays hidden until
		 // handler case 0 shows it.
		 loadSource(0, MAXID);
		 list_linear_txt.setVisibility(View.GONE);
	}

	 private void getSource()
	 {
	    // Both the success and failure branches post -3. On failure JsonClass is left unset, so
	    // case -3 falls back to loading goods without categories.
	    String url=HttpUrl.HttpUrl + "goods?method=class";
	    Session session = new Session(url,SessionMethod.Get);
		session.send(new SessionHandleInterface<JSONObject>() {

			@Override
	         public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
	             if (session.isSuccess) {
	                 JsonClass=session.JSON;
	                 mHandler.sendEmptyMessage(-3);
	             }
	             /**服务器无响应**/
	             else {
	            	 mHandler.sendEmptyMessage(-3);
	             }

	         }
	     });
	 }
	 @Override
	 public void onDestroy() {
		   // Drops pending result messages so none of them touches the views after the screen is
		   // destroyed.
		   mHandler.removeCallbacksAndMessages(null);
		    super.onDestroy();
	 }
}
