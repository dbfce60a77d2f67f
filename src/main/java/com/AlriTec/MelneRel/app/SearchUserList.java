/*
 * Lets the user search the shop's members, page through the results and pick one, whose details
 * are then saved to preferences before the screen closes or moves on. loadSource fetches page 1
 * for the current keyword and replaces Sources, and scrolling to the footer or tapping it runs
 * loadMore, which appends further pages. The getAll and userNumber flags gate paging, and page
 * counts which page to ask for next. Picking a row runs SetUserInfo, whose result and the launch
 * Intent's extras decide where the screen goes next.
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.widget.ImageType;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchUserList extends Activity implements AbsListView.OnScrollListener, View.OnClickListener {
	//页面得到数据，使用旋转标识识别等待界面
	private ImageView picture_xuanzhuanss;
	ListView memberList;
	LinearLayout animal_loading;
	Button tianjia_member;
	private Button loadMoreButton;
	ProgressBar progress_bar_animal;
	LinearLayout freame_text;
	EditText searchKeyword;
	ImageView cancle_admins;
	private View loadMoreView;
	TextView text_laqu_sla;
	private int visibleLastIndex = 0;   //最后的可视项索引
	private int visibleItemCount;       // 当前窗口可见项总数
	private Handler handler = new Handler();
	/**
	 * Page number for the next request: loadSource sets it back to 1, and each load-more step
	 * raises it by one before loadMore sends it.
	 */
	int page;
	/**
	 * End-of-list flag: 0 while more pages may follow, 1 once a page came back empty or short,
	 * after which load-more only shows the finished text.
	 */
	int userNumber = 0;
	/**
	 * Gate for scroll paging: each request's onFinish sets it to 1, and the scroll trigger clears
	 * it to 0 before queuing a load, so a second scroll stop cannot queue another page while one
	 * is pending.
	 */
	int getAll = 0;
	/**
	 * Rows shown by the adapter, each a map of member fields keyed "uName", "uPhone", "uid" and so
	 * on; loadSource replaces it and loadMore appends to it.
	 */
	List<Map<String, String>> Sources;
	SearchCustomListAdapter adapter1;
	/**
	 * Rows parsed from the latest load-more response; cleared in onStart so onFinish sees null
	 * when the request failed or returned an error.
	 */
	List<Map<String, String>> NewASource;
	String finame;
	/**
	 * Preferences file "addShopList", where SetUserInfo writes the chosen member's discount, name,
	 * balance and counters.
	 */
	SharedPreferences settings;
	SimpleAdapter adapter;
	Animation animation;
	Context context;
	/**
	 * Launch Intent, whose "SalesDetial" and "GuadanDetail" extras decide what a row tap and a
	 * finished member fetch do.
	 */
	Intent intentss;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_user_list);
		// Registers this screen with the application object twice, once per list it keeps.
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		context = this;
		Sources = new ArrayList<>();
		// Spinner rotation: a full turn from 0 to -360 degrees around the view's centre, lasting
		// 3000 ms, repeating forever at constant speed.
		animation = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		intentss = getIntent();
		animation.setRepeatCount(Animation.INFINITE);//设置为永远执行下去
		animation.setDuration(3000);
		animation.setInterpolator(new LinearInterpolator());
		picture_xuanzhuanss = (ImageView) findViewById(R.id.picture_xuanzhuanss);
		memberList = (ListView) findViewById(R.id.onMemberList);
		freame_text = (LinearLayout) findViewById(R.id.freame_text);
		searchKeyword = (EditText) findViewById(R.id.SearUserNameText);
		text_laqu_sla = (TextView) findViewById(R.id.text_laqu_sul);
		// The footer is inflated without a parent; once added to the list it sits at index
		// Sources.size(), which the scroll check relies on.
		loadMoreView = getLayoutInflater().inflate(R.layout.loadmore_one, null);
		loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreButton_one);
		progress_bar_animal = (ProgressBar) loadMoreView.findViewById(R.id.progress_bar_animal);
		tianjia_member = (Button) findViewById(R.id.tianjia_member);
		animal_loading = (LinearLayout) findViewById(R.id.animal_loading);
		cancle_admins = (ImageView) findViewById(R.id.cancle_admins);
		memberList.addFooterView(loadMoreView);//把加载更多页面放到列表末尾
		memberList.setOnScrollListener(this);
		tianjia_member.setOnClickListener(this);
		cancle_admins.setOnClickListener(this);
		page = 1;
		settings = getSharedPreferences("addShopList", Context.MODE_PRIVATE);
		// Starts the first search with whatever the keyword box holds, normally empty, so the list
		// opens with all members.
		loadSource();
		LinearLayout _goToBack = (LinearLayout) findViewById(R.id.btnTopLeft);
		_goToBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Because && binds tighter than ||, the inner test reads (SalesDetial is "1") or
				// (no GuadanDetail extra). Example: a launch carrying only GuadanDetail fails both
				// parts and just finishes; a launch with no extras takes the NUMB "0" branch.
				if (getIntent().hasExtra("receiva") || getIntent().hasExtra("Recharge") || getIntent().hasExtra("StoreMoney")) {
					finish();
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				} else {
					Intent intent = new Intent();
					if (getIntent().hasExtra("SalesDetial") && getIntent().getStringExtra("SalesDetial").equals("1")
							|| !getIntent().hasExtra("GuadanDetail")) {
						intent.putExtra("NUMB", "0");
						startActivity(intent);
						finish();
						overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					} else {
						finish();
					}
				}
			}
		});
		((TextView) findViewById(R.id.txtTitleName)).setText("返回");
		((TextView) findViewById(R.id.txtTopTitleCenterName)).setText("选择会员");
		((TextView) findViewById(R.id.txtTitleRightName)).setText("");
		userNumber = 0;
		memberList = (ListView) findViewById(R.id.onMemberList);
		// Every keystroke goes through InputListener, which waits for a pause and then reruns
		// loadSource from page 1.
		searchKeyword.addTextChangedListener(new InputListener());
		page = 1;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// The clear icon empties the box, which in turn fires the text watcher and reloads the
		// unfiltered list; the add button leaves this screen for the member form.
		switch (v.getId()) {
			case R.id.cancle_admins:
				searchKeyword.setText("");
				cancle_admins.setVisibility(View.GONE);
				break;
			case R.id.tianjia_member:
				MobclickAgent.onEvent(getApplicationContext(), "adduser");
				Intent intent = new Intent();
				intent.setClass(this, MemberAddActivity.class);
				startActivity(intent);
				finish();
				break;

			default:
				break;
		}
	}

	/**
	 * Fetches page 1 of members for the keyword and rebuilds the list; every filter other than the
	 * keyword is sent as "-1".
	 */
	private void loadSource() {//获取网络请求数据
		// Posting onto the list's queue shows the loading dialog on the UI thread after the
		// current frame, and onFinish later dismisses it.
		memberList.post(new Runnable() {
			@Override
			public void run() {
					DialogUtils.showLoading();
			}
		});
		// A fresh search always starts over: page 1 and paging re-enabled, whatever the previous
		// search reached.
		page = 1;
		userNumber = 0;
		RequestParams params = new RequestParams();//分页保存数数据
		params.put("page", String.valueOf(page));//当前页数
		params.put("keyWord", searchKeyword.getText().toString());//关键字
		//会员标签查询
		params.put("tag", "-1");
		//积分范围查询
		params.put("maxintegral", "-1");
		//积分范围查询
		params.put("minintrgral", "-1");
		//会员等级
		params.put("buygroup", "-1");
		params.put("grade", "-1");
		params.put("group", "-1");
		AsyncHttpClient client = new AsyncHttpClient();//异步请求客户端
		EncryptLib.setHeader(client);
		String url = HttpUrl.HttpUrl + "user";
		client.get(url, params, new AsyncHttpResponseHandler() {//json返回数据
			@Override
			public void onStart() {
				picture_xuanzhuanss.setAnimation(animation);//加动画
				animation.start();
				//加载访问动画
			};
			@Override
			public void onFinish() {
				// The client calls onSuccess before onFinish, so Sources already holds the parsed
				// rows here; a null or empty list switches to the empty view instead.
				DialogUtils.dismissLoading();
				getAll = 1;
				memberList.setVisibility(View.VISIBLE);
				text_laqu_sla.setVisibility(View.GONE);
				animal_loading.setVisibility(View.GONE);
				//旋转等待标识
				animation.cancel();
				if (Sources != null && Sources.size() >= 1) {//数据处理
					memberList.setVisibility(View.VISIBLE);
					freame_text.setVisibility(View.GONE);
					// A new adapter is attached on every search, reading the Sources list just
					// built.
					adapter1 = new SearchCustomListAdapter(SearchUserList.this);
					memberList.setAdapter(adapter1);//adpter处理显示用户数据
					memberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
												View view, int position, long id) {

							// Position indexes Sources directly, which works because the footer is
							// the only extra row and it follows the members.
							if (intentss.hasExtra("SalesDetial")) {//销售单信息,是为了得到用户数据
                                SetUserInfo(Sources.get(position).get("uid"));//创建销售单设置用户
                            } else if (intentss.hasExtra("GuadanDetail")) {
								finish();
                            } else {
								SetUserInfo(Sources.get(position).get("uid"));
							}
						}
					});

				} else {
					memberList.setVisibility(View.GONE);
					freame_text.setVisibility(View.VISIBLE);//用户为空的处理
				}
			}
			@Override
			public void onSuccess(String s) {
				try {
					JSONObject jsonData = new JSONObject(s);
					// Only Status 0 with ErrCode 0 counts as success; Status -1 means the login
					// has expired and opens the re-login dialog, and any other reply clears
					// Sources so onFinish shows the empty view.
					if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
						JSONObject soureObj = new JSONObject();
						soureObj = jsonData.getJSONObject("Data");
						JSONArray sources = new JSONArray();
						sources = soureObj.getJSONArray("UserItems");
						picture_xuanzhuanss.setVisibility(View.GONE);
						// A new list replaces the old rows rather than adding to them, so a search
						// shows only its own results.
						Sources = new ArrayList<>();
						int souLen = sources.length();
						for (int i = 0; i < souLen; i++) {
							JSONObject sou = sources.getJSONObject(i);
							Map<String, String> hashObj = new HashMap<>();
							hashObj.put("uName", sou.getString("uName"));
							hashObj.put("uIntegral", sou.getString("uIntegral"));
							hashObj.put("uPhone", sou.getString("uPhone"));
							hashObj.put("uid", sou.getString("uid"));
							//用户钱包
							hashObj.put("uStoreMoney", sou.getString("uStoreMoney"));
							hashObj.put("uPortrait", sou.getString("uPortrait"));
							hashObj.put("uStoreMoney", sou.getString("uStoreMoney"));
							Sources.add(hashObj);
						}

					} else if (jsonData.getInt("Status") == -1) {
						exitLogin(jsonData.getString("ErrMsg") + "");
					}else
						{
						Sources = null;
					}
				} catch (JSONException e) {
						e.printStackTrace();
				}
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Reports the settings item as handled without doing anything; other items go to the
		// default handling.
		return id == R.id.action_settings || super.onOptionsItemSelected(item);

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press event is handled, not auto-repeats; it follows the same
		// three-way choice as the top-left back button and always consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (getIntent().hasExtra("receiva") || getIntent().hasExtra("Recharge") || getIntent().hasExtra("StoreMoney")) {
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			} else {
				Intent intent = new Intent();
				if (getIntent().hasExtra("SalesDetial") && getIntent().getStringExtra("SalesDetial").equals("1")
						|| !getIntent().hasExtra("GuadanDetail")) {
					intent.putExtra("NUMB", "0");
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				} else {
					finish();
				}
			}
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Shows a notice with the server message; confirming clears activities above the login screen,
	 * opens it and closes this one, while cancelling only closes the dialog.
	 */
	private void exitLogin(String s) {//登录超时处理
		final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("温馨提示", s, false);
		android.view.View.OnClickListener sureClickListener = new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
				Intent intent = new Intent();
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setClass(SearchUserList.this, LoginActivity.class);
				startActivity(intent);
				finish();
			}
		};
		android.view.View.OnClickListener cancelClickListener = new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		};
		sure_cancel_dialog.setListener(sureClickListener, cancelClickListener);
		sure_cancel_dialog.show();
	}
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Records the last visible position so onScrollStateChanged can tell when the footer has
		// come into view. Example: first 5 with 8 visible gives last index 12.
		this.visibleItemCount = visibleItemCount;
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	/**
	 * 监听ListView加载更多;
	 */

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The footer's position equals the adapter's count, so visibleLastIndex matching
		// getCount() means the footer is on screen once scrolling stops. Example: 15 members put
		// the footer at 15.
		int lastIndex = adapter1.getCount() - 1;
		int mostmberList = lastIndex + 1;
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == adapter1.getCount() ) {

			// Once the end is reached, only the footer text changes and no request is made.
			if (userNumber == 1) {
				loadMoreButton.setText("数据加载完成");
				progress_bar_animal.setVisibility(View.GONE);

			} else {
				if (getAll != 0) {
					getAll = 0;
					page++;
					loadMoreButton.setText("数据加载中...");
					progress_bar_animal.setVisibility(View.VISIBLE);
					// The next page is requested after a 2000 ms delay, with the footer showing
					// progress meanwhile.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							loadMore();
						}
					}, 2000);
				}

			}
		}
	}

	/**
	 * 载入更多列表数据;
	 *
	 */
	public void loadMore(View view) {

		// Footer button handler: unlike the scroll trigger it does not check getAll, so each tap
		// raises page and queues another request.
		if (userNumber == 1) {
			loadMoreButton.setText("数据加载完成");
			progress_bar_animal.setVisibility(View.GONE);

		} else {
			page++;
			loadMoreButton.setText("数据加载中...");
			progress_bar_animal.setVisibility(View.VISIBLE);
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					loadMore();
				}
			}, 2000);
		}
	}

	/**
	 * 请求下一页会员并追加到列表
	 */
	private void loadMore() {
		// Sends the same query as loadSource but with the current page number, so the keyword in
		// the box at send time is used.
		RequestParams params = new RequestParams();
		params.put("page", String.valueOf(page));
		params.put("keyWord", searchKeyword.getText().toString());
		//会员标签查询
		params.put("tag", "-1");
		//积分范围查询
		params.put("maxintegral", "-1");
		//积分范围查询
		params.put("minintrgral", "-1");
		//会员等级
		params.put("buygroup", "-1");
		params.put("grade", "-1");
		params.put("group", "-1");
		AsyncHttpClient client = new AsyncHttpClient();//com.loopj.android.http
		EncryptLib.setHeader(client);
		String url = HttpUrl.HttpUrl + "user";
		client.get(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				NewASource = null;
			};
			;
			@Override
			public void onFinish() {

				// Re-opens scroll paging whether the request succeeded or not.
				getAll = 1;

				if (NewASource != null && NewASource.size() >= 1) {
					// A page of fewer than 15 rows is taken as the last, so its rows are shown and
					// paging stops. Example: 9 rows are appended and the next scroll stop shows
					// the finished text.
					if (NewASource.size() < 15) {
						userNumber = 1;
					}
					for (int i = 0; i < NewASource.size(); i++) {
						// Rows go into Sources through the adapter, and notifyDataSetChanged is
						// needed for the list to show them.
						adapter1.addItem(NewASource.get(i));

					}
					adapter1.notifyDataSetChanged();
					// Scrolls back to the first row that was visible before the append: with last
					// 12 and 8 visible it selects 5, keeping the view in place.
					memberList.setSelection(visibleLastIndex -
							visibleItemCount + 1); // 设置选中项
				} else {
					// An empty, failed or error reply also ends paging, so one bad page stops
					// loading until a new search resets the flag.
					userNumber = 1;
					MyToastUtils.showShort("没有更多的会员啦！");
					loadMoreButton.setText("数据加载完成");
					progress_bar_animal.setVisibility(View.GONE);
				}

			}

			@Override
			public void onSuccess(String s) {
				try {
					JSONObject jsonData = new JSONObject(s);
					// Same success test as loadSource; a Status -1 reply asks the user to log in
					// again, and other errors leave NewASource null so onFinish ends paging.
					if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
						JSONObject soureObj = new JSONObject();
						soureObj = jsonData.getJSONObject("Data");
						JSONArray sources = new JSONArray();
						sources = soureObj.getJSONArray("UserItems");
						NewASource = null;
						NewASource = new ArrayList<Map<String, String>>();
						int souLen = sources.length();
						for (int i = 0; i < souLen; i++) {
							JSONObject sou = sources.getJSONObject(i);
							Map<String, String> hashObj = new HashMap<String, String>();
							hashObj.put("uName", sou.getString("uName"));
							hashObj.put("uIntegral", sou.getString("uIntegral"));
							hashObj.put("uPhone", sou.getString("uPhone"));
							hashObj.put("uid", sou.getString("uid"));
							//会员钱包
							hashObj.put("uStoreMoney", sou.getString("uStoreMoney"));
							hashObj.put("uPortrait", sou.getString("uPortrait"));
							hashObj.put("uStoreMoney", sou.getString("uStoreMoney"));
							NewASource.add(hashObj);
						}

					} else if (jsonData.getInt("Status") == -1) {
						exitLogin(jsonData.getString("ErrMsg") + "");
					}
				} catch (JSONException e) {
				e.printStackTrace();}
			}
		});
	}



	/*
	获取用户信息
	 */
	public void SetUserInfo(String uid) {
		// 单击用户，获取会员的折扣额度。
		DialogUtils.showLoading();
		AsyncHttpClient client = new AsyncHttpClient(); // 创建异步请求的客户端对象
		EncryptLib.setHeader(client);
		RequestParams params = new RequestParams();
		params.put("type", "basic"); // 基本信息
		// Requests one member's basic details by uid from the same base address as the list.
		String url = HttpUrl.HttpUrl + "user/" + uid.toString();

		client.get(url, params, new AsyncHttpResponseHandler() {
			// Set once onSuccess has saved the member to preferences.
			boolean saved;
			@Override
			public void onStart() {
			};
			@Override
			public void onFinish() {
				DialogUtils.dismissLoading();
				// onFinish runs after success and after failure alike. The page navigates away
				// only once the member is saved, so a failed fetch leaves it open.
				if (!saved) {
					return;
				}
				// Screens opened for receiving, recharge or stored money just close and return;
				// otherwise the SalesDetial extra chooses the next screen.
				if(getIntent().hasExtra("receiva")||getIntent().hasExtra("Recharge")||getIntent().hasExtra("StoreMoney"))
				{
					finish();
					overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
				}
				else
				{
					if(intentss.hasExtra("SalesDetial"))
					{
						Intent intent=new Intent();
						// Value "1" starts an Intent with no target set, while "2" targets the
						// no-goods sales screen by class name; both close this screen afterwards.
						if(intentss.getStringExtra("SalesDetial").equals("1")){

						}
						else if(intentss.getStringExtra("SalesDetial").equals("2")){
							intent.setClassName(SearchUserList.this, "com.AlriTec.MelneRel.app.NoGoodsSalesDetialActivity");
						}
						startActivity(intent);
						finish();
					}
					else
					{
						// Without SalesDetial, the selected uid and NUMB "0" go in the extras of
						// the Intent that is started.
						Intent intent = new Intent();
						intent.putExtra("UID", uid);
						intent.putExtra("NUMB", "0");
						startActivity(intent);
						finish();
					}
				}
			}
			@Override
			public void onSuccess(String s) {

				try {
					JSONObject jsonData = new JSONObject(s);
					if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
						JSONObject User = jsonData.getJSONObject("Data");
						// Read with get rather than getString so a JSON null or numeric value can
						// be tested before it is turned into text.
						Object sources = User.get("rankDiscount");
						String userName = User.getString("uName");
						String uid = User.getString("uid");
						String uintegral = User.getString("uIntegral");
						String money = User.getString("uStoreMoney");
						String uRank = User.getString("uRank");
						int Coupons = User.getInt("Coupons");
						int TimeCards = User.getInt("TimeCards");
						int	uNeedPwd=User.getInt("uNeedPwd");
						// A discount that is missing, empty, the text "null", or above 10 is
						// stored as "10". Any other value must parse as a number, or the Double
						// constructor throws a NumberFormatException and nothing is saved.
						if (sources == null || sources.toString().equals("")||sources.toString().equals("null")) {
							sources = "10";
						}
						else if(new Double(sources.toString()) > 10) {
							sources = "10";
						}
						// commit writes the preferences synchronously, so the values are stored
						// before onFinish starts the next screen.
						SharedPreferences.Editor editor=settings.edit();
						editor.putString("discount", sources.toString());
						editor.putString("userName", userName);
						editor.putString("uIntegral", uintegral);
						editor.putString("uStoreMoney", money);
						editor.putString("uid", uid);
						editor.putInt("Coupons", Coupons);
						editor.putInt("TimeCards", TimeCards);
						editor.putInt("uNeedPwd", uNeedPwd);
						editor.commit();
						saved = true;
						String type="";
						if(!(new Double(sources.toString())>=10)){
							type=sources+"折";
						}

						// Looks up the member's rank in the shared rank table and stores that
						// rank's Discount in the shared instance; when several entries match, the
						// last one wins.
						for (int i = 0; i < shareIns.into().getRankSources().size(); i++) {
							if (((String) ((Map) shareIns.into().getRankSources().get(i)).get("rankLv")).equals(uRank)) {
								shareIns.into().setaDouble(Double.parseDouble((String) ((Map) shareIns.into().getRankSources().get(i)).get("Discount")));
							}
						}
					}
				}
				catch(JSONException | NumberFormatException e){
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * Debounces typing: each change cancels the pending search and schedules a new one 800 ms
	 * later, so typing "abc" quickly sends one request after the last key.
	 */
	class InputListener implements TextWatcher {//输入框输入事件的添加
		Handler handler = new Handler();
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// Shows the clear icon only while the box holds text, then reloads from page 1.
				if (searchKeyword.getText().toString() != null
						&& !searchKeyword.getText().toString().equals("")) {
					cancle_admins.setVisibility(View.VISIBLE);
				} else {
					cancle_admins.setVisibility(View.GONE);
				}
				loadSource();
			}
		};
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {

			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 800);
		}

		public void afterTextChanged(Editable s) {
		}
	}

	/**
	 * Holds one row's child views so a recycled row is refilled without looking its views up
	 * again.
	 */
	public static class ViewHolder {
		private TextView uName;
		private BrandTextView uIntegral;
		private BrandTextView uPhone;
		private RelativeLayout rela_right;
		private RelativeLayout image_select;
		private ImageType image_roundmessage;
		private RelativeLayout image_noselect;
		private TextView membership_grade,branch,store_value,times_card,no_payfor;

	}
	//会员适配器
	public class SearchCustomListAdapter extends BaseAdapter {
		public SearchCustomListAdapter(Context context) {
		}

		@Override
		public int getCount() {
			// Counts only members; the footer row is not included.
			return Sources.size();
		}

		@Override
		public Object getItem(int position) {
			return Sources.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// With no rows no view is built, and null is returned.
			if (getCount() == 0) {
				return null;
			}
			// A new row is inflated only when the list has none to recycle, and its holder rides
			// on the view's tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.layer_member_list, null);
				holder = new ViewHolder();
				holder.uName = (TextView) convertView.findViewById(R.id.uName);
				holder.uIntegral = (BrandTextView) convertView.findViewById(R.id.uIntegral);
				holder.uPhone = (BrandTextView) convertView.findViewById(R.id.uPhone);
				holder.image_noselect = (RelativeLayout) convertView.findViewById(R.id.image_noselect);
				holder.image_select = (RelativeLayout) convertView.findViewById(R.id.image_select);
				holder.image_roundmessage = (ImageType) convertView.findViewById(R.id.image_roundmessage);
				holder.membership_grade = (TextView) convertView.findViewById(R.id.membership_grade);
				holder.store_value = (TextView) convertView.findViewById(R.id.store_value);
				holder.no_payfor = (TextView) convertView.findViewById(R.id.no_payfor);
				holder.times_card = (TextView) convertView.findViewById(R.id.times_card);
				holder.rela_right = (RelativeLayout) convertView.findViewById(R.id.rela_right);
				holder.branch = (TextView) convertView.findViewById(R.id.branch);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Each row is reset to the same visibility state, because a recycled view may carry
			// another row's settings.
			holder.rela_right.setVisibility(View.VISIBLE);
			holder.image_noselect.setVisibility(View.GONE);
			holder.image_select.setVisibility(View.GONE);
			// The stored-value marker shows only for a balance above zero. Example: "12.5" shows
			// it, "0.00" hides it; the text must parse as a number.
			if (Double.parseDouble(Sources.get(position).get("uStoreMoney")) > 0) {
				holder.store_value.setVisibility(View.VISIBLE);
			} else {
				holder.store_value.setVisibility(View.GONE);
			}
			holder.uName.setText(Sources.get(position).get("uName"));
			holder.uPhone.setText(Sources.get(position).get("uPhone"));

			// An empty portrait path shows the bundled default picture; any other path is loaded
			// through Glide with the image host prefix and "!small" suffix.
			if (Sources.get(position).get("uPortrait").equals("")) {
				holder.image_roundmessage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
						R.drawable.title_people));
			} else {
				finame = Sources.get(position).get("uPortrait");
				GlideUtils.loadImage(context,
						"http://img.members.example" + Sources.get(position).get("uPortrait") + "!small",holder.image_roundmessage,null);


			}

			return convertView;
		}

		/**
		 * Appends to Sources itself, the list that getCount and getView read, so callers must
		 * notify the adapter afterwards.
		 */
		public void addItem(Map<String, String> it) {
			Sources.add(it);
		}
	}

}
