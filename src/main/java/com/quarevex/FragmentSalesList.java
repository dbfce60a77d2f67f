/*
 * Shows a paged list of sales records for a chosen date range, payment type, sale type and
 * keyword, with total sales and month profit at the top. init wires the views, resets the shared
 * filter singletons and sends the first request through loadSource_new, whose onFinish builds a
 * fresh SalesListAdapter from newListThree. Scrolling to the footer increments page and, after a
 * delay, loadMore_new appends the next page's rows to that same adapter. The date panel, the date
 * picker and the screening screen change startTime, endTime, paytype, salesType and keyWord,
 * partly through singletons that onResume reads back. The salesNumber and intenr flags carry
 * paging and success state between the scroll handler and the HTTP callbacks.
 */
package com.quarevex;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.MelneRel.five.common.AppRunCache;
import com.AlriTec.RealmObject.Sales;
import com.AlriTec.MelneRel.app.DatePickerActivity;
import com.AlriTec.MelneRel.app.SalesDetail;
import com.AlriTec.MelneRel.app.SalesScreeningActivity;
import com.AlriTec.adapter.SalesListAdapter;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.activity.BillingFragmentActivity;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.Format;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.com.AlriTec.Dev.Helper.SalesListOne;
import com.com.AlriTec.Dev.Helper.SalesListThree;
import com.com.AlriTec.Dev.Helper.SalesListTwo;
import com.MelneRel.five.utils.SalesStartEndTiem;
import com.com.AlriTec.Dev.Helper.Search_SalesObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for the add button, the two date bars, the dim overlay and the
 * time options, and as the scroll listener of salesList.
 */
public class FragmentSalesList extends Fragment implements
		View.OnClickListener , AbsListView.OnScrollListener {

	View view ;

	/**
	 * Visible row count last reported by onScroll; loadMore_new uses it with visibleLastIndex to
	 * restore the first visible row after appending.
	 */
	private int visibleItemCount; // 当前窗口可见项总数  
	RelativeLayout relat_date;
	RelativeLayout end_start_relative;
	RelativeLayout rela_no_sales;
	TextView text_date;
	TextView text_date_two;
	RelativeLayout today_sales_detail;
	EditText text_datevv;
	TextView text_day_detil;
	TextView text_onee;
	TextView text_onee_two;
	TextView freame_text_wheremer;
	TextView _TopRightName;
	Button tianjia__wheremer;
	View view_saft;
	View view_time;
	TextView today_time;
	TextView yesterday_time;
	TextView month_time;
	TextView other_time;
	ProgressBar progress_bar_animal;
	BrandTextView start_time;
	BrandTextView end_time;
	Context context;
	ListView salesList;
	ListView listview_saft;
	LinearLayout animal_loading;
	TextView txtTopTitleCenterName;
	List<Map<String, String>> Sources;
	List<Map<String, String>> NewSS;
	List<Map<String, String>> Sources_list;
	/**
	 * Rows of the first page as parsed by loadSource_new. When startTime differs from endTime, a
	 * title row (isTitle 1) comes before each day's sale rows; otherwise there are only sale rows.
	 * Item clicks index into this list by position.
	 */
	List<SalesListThree> newListThree;
	/**
	 * Rows parsed from the latest loadMore_new response; null marks a failed request or a status
	 * other than success.
	 */
	List<SalesListThree> newListFour;
	List<SalesListTwo> SoListTwo;
	List<SalesListThree> listThrees;
	List<SalesListTwo> listTwos;
	List<SalesListTwo> SoListTwoss;
	List<SalesListThree> SoListThree;
	SalesListOne salesListOne;
	/**
	 * 1-based page number sent with every request; it is reset to 1 when the range changes and
	 * incremented before each load-more.
	 */
	int page;
	SalesListAdapter adapter1;
	String aa;
	TextView txt_allmoney;
	private TextView txt_money_nowmonth;
	private Button loadMoreButton;
	String bb;
	/**
	 * Index of the last visible list position, counting the footer; it equals adapter1.getCount()
	 * exactly when the footer row is on screen.
	 */
	private int visibleLastIndex = 0;
	/**
	 * Main-thread handler used to delay load-more requests.
	 */
	private Handler handler = new Handler();
	/**
	 * Paging state shared by the scroll handler and both response callbacks. 0 means another page
	 * may follow, 1 means the last page was reached, and 2 means a load-more is pending or the
	 * first page was already short. A page counts as the last when it yields fewer than 15 rows.
	 */
	int salesNumber = 0;
	String salesnumber;
	String realmoneys;

	private Calendar cdar = Calendar.getInstance();

	private int mYear = cdar.get(Calendar.YEAR);
	private int mMonth = cdar.get(Calendar.MONTH);
	/**
	 * Day of month at the time the fragment was created; the empty-state text in loadSource_new
	 * checks whether it is 1.
	 */
	private int mDay = cdar.get(Calendar.DATE);
	/**
	 * Labels shown in listview_saft by position. The click handler maps each label to the server's
	 * payType code by its text, not by its index.
	 */
	String[] getSs = { "全部方式", "现金支付", "刷卡支付", "按次支付", "储值支付", "未付款" };
	/**
	 * Server payType code; "0" requests every payment type.
	 */
	String paytype = "0";
	String salesType = "all";
	String keyWord = "";
	String startTime;
	String endTime;
	String date_flage;
	/**
	 * Set to 1 by loadSource_new's onSuccess and reset to 0 in its onStart, so onFinish can tell
	 * whether any response arrived.
	 */
	int intenr = 0;
	private View loadMoreView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.new_where_sales, container, false);
		Util.setWindowStatusBarColor(getActivity(), R.color.title_color);
		// context must be set before init, which reads assets and builds adapters from it.
		context = getActivity();
		init();
		return view;
	}

	public void init() {
		// Clears the shared date-picker range and the filter singleton so that onResume does not
		// reapply a range or filter left over from an earlier visit; a filter flag of 0 means no
		// pending filter.
		SalesStartEndTiem._instances().clear();
		Search_SalesObject.Object_instances().setSalesType("all");
		Search_SalesObject.Object_instances().setPayType("0");
		Search_SalesObject.Object_instances().setFlage(0);
		Search_SalesObject.Object_instances().setSearch_name("");

		end_start_relative = (RelativeLayout) view
				.findViewById(R.id.end_start_relative);
		start_time = (BrandTextView) view.findViewById(R.id.start_time);
		end_time = (BrandTextView) view.findViewById(R.id.end_time);
		animal_loading = (LinearLayout) view.findViewById(R.id.animal_loading);
		view_saft = view.findViewById(R.id.view_saft);
		listview_saft = (ListView) view.findViewById(R.id.listview_saft);
		today_sales_detail = (RelativeLayout) view
				.findViewById(R.id.today_sales_detail);
		text_day_detil = (TextView) view.findViewById(R.id.text_day_detil);
		tianjia__wheremer = (Button) view.findViewById(R.id.tianjia__wheremer);
		freame_text_wheremer = (TextView) view
				.findViewById(R.id.freame_text_wheremer);
		relat_date = (RelativeLayout) view.findViewById(R.id.relat_date);
		text_date = (TextView) view.findViewById(R.id.text_date);
		text_date_two = (TextView) view.findViewById(R.id.text_date_two);
		text_datevv = (EditText) view.findViewById(R.id.text_datevv);
		rela_no_sales = (RelativeLayout) view
				.findViewById(R.id.rela_no_sales);

		// Not focusable, so tapping the field does not open the keyboard.
		text_datevv.setFocusable(false);
		// "1" is the idle value; onResume reloads only when another screen has set this flag to
		// "2".
		NOGoodsSales.noGoodsSales().setSalesListFlage("1");
		text_onee = (TextView) view.findViewById(R.id.text_onee);
		text_onee_two = (TextView) view.findViewById(R.id.text_onetwo);
		view_time = view.findViewById(R.id.view_time);
		txtTopTitleCenterName = (TextView) view
				.findViewById(R.id.txtTopTitleCenterName);
		Typeface typeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/OpenSans_Regular.ttf");

		salesList = (ListView) view.findViewById(R.id.onSalesListsss);
		// Footer row that shows load-more progress; it is inflated without a parent and attached
		// to salesList below.
		loadMoreView = getActivity().getLayoutInflater().inflate(
				R.layout.loadmore_saleslist, null);
		loadMoreButton = (Button) loadMoreView
				.findViewById(R.id.loadMoreButton_sales);
		progress_bar_animal = (ProgressBar) loadMoreView
				.findViewById(R.id.progress_sales);
		page = 1;
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is zero-based, so values 0 to 8 are months 1 to 9 and get a leading zero.
		// For example, MONTH 2 shows "03" and MONTH 10 shows "11".
		if (month < 9) {
			text_date_two.setText("0" + String.valueOf(month + 1));
		} else {
			text_date_two.setText(String.valueOf(month + 1));
		}

		text_date.setText(" " + String.valueOf(year) + "年");
		start_time.setText(String.valueOf(year) + "-"
				+ String.valueOf(month + 1) + "-" + String.valueOf(day));
		end_time.setText(String.valueOf(year) + "-"
				+ String.valueOf(month + 1) + "-" + String.valueOf(day));
		// Dates built here are year-month-day without zero padding, while the yesterday and month
		// options format with yyyy-MM-dd. The server receives whichever form is current, and
		// equality of the two strings decides between single-day and range display.
		startTime = String.valueOf(year) + "-" + String.valueOf(month + 1) + "-"
				+ String.valueOf(day);
		endTime = String.valueOf(year) + "-" + String.valueOf(month + 1) + "-"
				+ String.valueOf(day);
		text_day_detil.setText("今天");

		txt_allmoney = (TextView) view.findViewById(R.id.txt_allmoney);
		txt_money_nowmonth = (TextView) view
				.findViewById(R.id.txt_money_nowmonth);
		txt_allmoney.setTypeface(typeface);
		txt_money_nowmonth.setTypeface(typeface);

		tianjia__wheremer.setOnClickListener(this);
		end_start_relative.setOnClickListener(this);
		today_sales_detail.setOnClickListener(this);
		view_time.setOnClickListener(this);
		// The footer is added before any adapter is set, which older ListView versions require.
		// onScrollStateChanged relies on the footer occupying position adapter1.getCount().
		salesList.addFooterView(loadMoreView);
		// The first load uses default filters and today's range; the response arrives
		// asynchronously and onFinish attaches the adapter.
		loadSource_new(startTime, endTime, paytype, salesType, keyWord);

		LinearLayout _goToBack = (LinearLayout) view
				.findViewById(R.id.btnTopLeft);
		_goToBack.setVisibility(View.GONE);
		txtTopTitleCenterName.setText("销售记录");
		view.findViewById(R.id.txtTitleRightName).setVisibility(View.GONE);
		// 筛选页面
		ImageView rightImage = (ImageView) view
				.findViewById(R.id.txtTitleRightName_image_user);
		rightImage.setVisibility(View.VISIBLE);
		rightImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.screen_me));

		rightImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Resets page and all filters before opening the screening screen. onResume
					// reapplies a screening choice only if the singleton flag is 1 when this
					// fragment returns.
					page = 1;
					Search_SalesObject.Object_instances().setSalesType("all");
					Search_SalesObject.Object_instances().setPayType("0");
					Search_SalesObject.Object_instances().setFlage(0);
					Search_SalesObject.Object_instances().setSearch_name("");
					salesNumber = 0;
					Intent intent = new Intent();
					intent.setClass(context, SalesScreeningActivity.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.tranright,
							R.anim.tranleft);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		// 条件查询对话框
		view_saft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the dim layer closes the payment-type popup and enables salesList again.
				view_saft.setVisibility(View.GONE);
				listview_saft.setVisibility(View.GONE);
				salesList.setEnabled(true);
			}
		});

		salesList.setOnScrollListener(this); 
		NewSS = new ArrayList<Map<String, String>>();
		salesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 销售记录二级页面
				if (newListThree.get(position).getIsTitle() == 0) {
					MobclickAgent.onEvent(getActivity(), "touch_salesdetial");
					Search_SalesObject.Object_instances().setFlage(0);
					Intent intent = new Intent();
					intent.putExtra("SALEID", newListThree.get(position)
							.getSaleID());
					intent.putExtra("PayType", newListThree.get(position)
							.getPayType());
					intent.putExtra("ALLMONEY", newListThree.get(position)
							.getRealMoney());
					intent.putExtra("ALLNUMBER", Format.subZeroAndDot(newListThree
							.get(position).getSaleNum()));
					intent.putExtra("UnpaidMoney", newListThree.get(position)
							.getUnpaidMoney());
					intent.setClass(context, SalesDetail.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.tranright,
							R.anim.tranleft);

				}

			}
		});
		// Handles a choice in the payment-type popup.
		listview_saft.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				view_saft.setVisibility(View.GONE);
				listview_saft.setVisibility(View.GONE);
				salesList.setEnabled(true);
				// The label, not the position, selects the code, so the order of getSs need not
				// follow the codes. 储值支付 maps to 3 and 按次支付 to 4, although they sit at positions 4
				// and 3.
				String names = getSs[position];
				_TopRightName.setText(names);
				if (names.equals("全部方式")) {
					paytype = "0";
				} else if (names.equals("现金支付")) {
					paytype = "1";
				} else if (names.equals("刷卡支付")) {
					paytype = "2";
				} else if (names.equals("储值支付")) {
					paytype = "3";
				} else if (names.equals("按次支付")) {
					paytype = "4";
				} else if (names.equals("未付款")) {
					paytype = "5";
				} else if (names.equals("支付宝支付")) {
					paytype = "6";
				} else if (names.equals("微信支付")) {
					paytype = "8";
				}
				// Reloads with the current range and the other filters unchanged.
				loadSource_new(startTime, endTime, paytype, salesType, keyWord);
			}
		});

	}

	@Override
	public void onClick(View views) {
		// Built on every click; the yesterday and month options format with this zero-padded
		// pattern.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date();
		Calendar calendar = Calendar.getInstance();
		if (views.getId() == R.id.tianjia__wheremer) {
			// 跳转到添加页面
			Intent intent = new Intent();
			intent.setClass(context, BillingFragmentActivity.class);
			startActivity(intent);
			// Finishes the host activity after starting billing, so going back does not return to
			// this list.
			getActivity().finish();
			getActivity().overridePendingTransition(R.anim.tranright,
					R.anim.tranleft);
		} else if (views.getId() == R.id.end_start_relative
				|| views.getId() == R.id.today_sales_detail) {
			// Opening the time panel resets salesNumber to 0, so load-more is allowed again.
			salesNumber = 0;
			// 显示时间选择
			view.findViewById(R.id.rela_time_select).setVisibility(
					View.VISIBLE);
			View view_time = view.findViewById(R.id.view_time);
			// Alpha 150 of 255 makes the overlay partly transparent; tapping it closes the panel
			// through the view_time branch.
			view_time.getBackground().setAlpha(150);
			view_time.setVisibility(View.VISIBLE);
			// The option views are looked up and bound only here. The today, yesterday, month and
			// other branches can therefore run only after the panel has been opened at least once.
			today_time = (TextView) view.findViewById(R.id.today_time);
			yesterday_time = (TextView) view.findViewById(R.id.yesterday_time);
			month_time = (TextView) view.findViewById(R.id.month_time);
			other_time = (TextView) view.findViewById(R.id.other_time);
			today_time.setOnClickListener(this);
			yesterday_time.setOnClickListener(this);
			month_time.setOnClickListener(this);
			other_time.setOnClickListener(this);

		} else if (views.getId() == R.id.view_time) {
			view.findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			view.findViewById(R.id.view_time).setVisibility(View.GONE);

		} else if (views.getId() == R.id.today_time) {
			// The chosen option turns orange and the others turn gray.
			today_time.setTextColor(Color.rgb(255, 106, 60));
			yesterday_time.setTextColor(Color.rgb(136, 136, 136));
			month_time.setTextColor(Color.rgb(136, 136, 136));
			other_time.setTextColor(Color.rgb(136, 136, 136));
			view.findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			view.findViewById(R.id.view_time).setVisibility(View.GONE);

			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			// Today's range has equal start and end, so the response is parsed without day title
			// rows.
			startTime = String.valueOf(year) + "-" + String.valueOf(month + 1)
					+ "-" + String.valueOf(day);
			endTime = startTime;
			page = 1;
			loadSource_new(startTime, endTime, paytype, salesType, keyWord);
			text_day_detil.setText("今天");
			text_day_detil.setBackgroundDrawable(null);
			today_sales_detail.setVisibility(View.VISIBLE);
			end_start_relative.setVisibility(View.GONE);
		} else if (views.getId() == R.id.yesterday_time) {
			// Subtracting one day through Calendar rolls back across month and year boundaries;
			// for example, the first of a month gives the last day of the previous month.
			calendar.setTime(date);
			calendar.add(Calendar.DATE, -1);
			date = calendar.getTime();
			startTime = sdf.format(date);
			endTime = startTime;
			page = 1;
			loadSource_new(startTime, endTime, paytype, salesType, keyWord);
			yesterday_time.setTextColor(Color.rgb(255, 106, 60));
			today_time.setTextColor(Color.rgb(136, 136, 136));
			month_time.setTextColor(Color.rgb(136, 136, 136));
			other_time.setTextColor(Color.rgb(136, 136, 136));
			view.findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			view.findViewById(R.id.view_time).setVisibility(View.GONE);
			text_day_detil.setText("昨天");
			text_day_detil.setBackgroundDrawable(null);
			today_sales_detail.setVisibility(View.VISIBLE);
			end_start_relative.setVisibility(View.GONE);

		} else if (views.getId() == R.id.month_time) {
			// Covers the whole current month, including days after today. Start and end differ, so
			// day title rows are added.
			startTime = sdf.format(getMonthStart(date));
			endTime = sdf.format(getMonthEnd(date));
			page = 1;
			loadSource_new(startTime, endTime, paytype, salesType, keyWord);
			month_time.setTextColor(Color.rgb(255, 106, 60));
			today_time.setTextColor(Color.rgb(136, 136, 136));
			yesterday_time.setTextColor(Color.rgb(136, 136, 136));
			other_time.setTextColor(Color.rgb(136, 136, 136));
			view.findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			view.findViewById(R.id.view_time).setVisibility(View.GONE);
			text_day_detil.setText("本月");
			text_day_detil.setBackgroundDrawable(null);
			today_sales_detail.setVisibility(View.VISIBLE);
			end_start_relative.setVisibility(View.GONE);
		} else if (views.getId() == R.id.other_time) {
			other_time.setTextColor(Color.rgb(255, 106, 60));
			today_time.setTextColor(Color.rgb(136, 136, 136));
			yesterday_time.setTextColor(Color.rgb(136, 136, 136));
			month_time.setTextColor(Color.rgb(136, 136, 136));
			view.findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			view.findViewById(R.id.view_time).setVisibility(View.GONE);
			// The picker's result is not read here. onResume picks it up from SalesStartEndTiem
			// when this fragment becomes visible again.
			Intent intent = new Intent();
			intent.setClass(context, DatePickerActivity.class);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.push_up_in,
					R.anim.push_up_out);
		}
	}

	/**
	 * Runs on return from the detail, picker and screening screens and reloads according to the
	 * shared singletons; super.onResume is called only after those requests are issued.
	 */
	@Override
	public void onResume() {
		// A flag of "2" set elsewhere asks for a reload with the current filters, after which the
		// flag returns to "1". This branch skips the date-picker check below.
		if (NOGoodsSales.noGoodsSales().getSalesListFlage().equals("2")) {
			loadSource_new(startTime, endTime, paytype, salesType, keyWord);
			NOGoodsSales.noGoodsSales().setSalesListFlage("1");
		} else {
			// 获得点击日历的值
			if (!SalesStartEndTiem._instances().getStartTime().equals("")) {

				startTime = SalesStartEndTiem._instances().getStartTime();
				endTime = SalesStartEndTiem._instances().getEndTime();
				page = 1;
				salesNumber = 0;

				// Equal bounds show the single date in the day bar; otherwise the two-date bar
				// shows both ends.
				if (startTime.equals(endTime)) {
					text_day_detil.setText(startTime);
					text_day_detil.setBackgroundDrawable(null);
					today_sales_detail.setVisibility(View.VISIBLE);
					end_start_relative.setVisibility(View.GONE);
				} else {
					today_sales_detail.setVisibility(View.GONE);
					end_start_relative.setVisibility(View.VISIBLE);
					start_time.setText(startTime);
					end_time.setText(endTime);
				}
				loadSource_new(startTime, endTime, paytype, salesType, keyWord);
			}
		}
		// 销售页筛选
		if (Search_SalesObject.Object_instances().getFlage() == 1) {
			paytype = Search_SalesObject.Object_instances().getPayType();
			salesType = Search_SalesObject.Object_instances().getSalesType();
			keyWord = Search_SalesObject.Object_instances().getSearch_name();
			loadSource_new(startTime, endTime, paytype, salesType, keyWord);
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Stores the visible window for onScrollStateChanged and loadMore_new. For example,
		// firstVisibleItem 20 with 8 visible rows gives visibleLastIndex 27.
		this.visibleItemCount = visibleItemCount;  
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		int itemsLastIndex = adapter1.getCount() - 1; // 数据集最后一项的索引
		int lastIndex = itemsLastIndex + 1; // 加上底部的loadMoreView项
		// Acts only when scrolling stops with the footer as the last visible row. adapter1 is
		// created in loadSource_new's onFinish.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& visibleLastIndex == adapter1.getCount()) {
			// State 1: no more pages, so the footer shows the done text.
			if (salesNumber == 1) {
				loadMoreButton.setText("数据加载完成");
				progress_bar_animal.setVisibility(View.GONE);
			} else if (salesNumber == 2) {
				loadMoreButton.setText("");
				progress_bar_animal.setVisibility(View.GONE);
			} else {
				// Marks the load as pending before the delay, so repeated scroll stops within the
				// 2000 ms start no further requests. page is incremented first because
				// loadMore_new reads the field.
				salesNumber = 2;
				page++;
				Log.e("log_page", "" + page);
				loadMoreButton.setText("数据加载中...");
				progress_bar_animal.setVisibility(View.VISIBLE);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadMore_new(startTime, endTime, paytype, salesType,
								keyWord);
					}
				}, 2000);

			}
		}
	}

	/**
	 * Fetches the page numbered by the field page with the given filters and appends its rows to
	 * adapter1. Like loadSource_new, it always sends year and month as "0".
	 */
	private void loadMore_new(String dateBegin, String dateEnd, String paytype,
			String salesType, String keyWord) {
		RequestParams params = new RequestParams();
		params.put("page", String.valueOf(page));
		params.put("type", "new");
		params.put("keyword", keyWord);
		params.put("saletype", salesType);
		params.put("year", "0");
		params.put("month", "0");
		params.put("payType", paytype);
		params.put("datebg", dateBegin);
		params.put("dateed", dateEnd);
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl + "sales?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						// Cleared at the start so that onFinish sees null unless onSuccess parses
						// a successful response.
						newListFour = null;
					}

					// loopj calls onSuccess before onFinish, so newListFour here is the list just
					// parsed. A null value stands for a failed request or a non-zero Status or
					// ErrCode.
					@Override
					public void onFinish() {
						if (newListFour == null) {
							loadMoreButton.setText("数据加载完成");
							progress_bar_animal.setVisibility(View.GONE);
							salesNumber = 1;
						} else {
							// The size includes day title rows when a range is shown. Fewer than
							// 15 rows ends paging (state 1), and 15 or more allows another load
							// (state 0); an empty page also writes the done text.
							if (newListFour.size() == 0) {
								loadMoreButton.setText("数据加载完成");
								progress_bar_animal.setVisibility(View.GONE);
								salesNumber = 1;
							} else if (newListFour.size() < 15) {
								salesNumber = 1;
							} else {
								salesNumber = 0;
							}
							for (int i = 0; i < newListFour.size(); i++) {
								adapter1.addItem_two(newListFour.get(i));
							}
						}

						adapter1.notifyDataSetChanged();
						// Restores the first visible row after the data change; with
						// visibleLastIndex 27 and 8 visible rows it selects position 20.
						salesList.setSelection(visibleLastIndex - visibleItemCount + 1);
					}

					@Override
					public void onSuccess(String returnJson) {
						Log.e("[returnJson]", returnJson);

						try {
							JSONObject jsonData = new JSONObject(returnJson);
							// Only Status 0 with ErrCode 0 counts as success. Any other pair
							// leaves newListFour null, which onFinish treats as the end of the
							// data.
							if (jsonData.getInt("Status") == 0
									&& jsonData.getInt("ErrCode") == 0) {
								Sources = new ArrayList<Map<String, String>>();
								Sources_list = new ArrayList<Map<String, String>>();
								newListFour = new ArrayList<SalesListThree>();

								// 顶部销售金额
								if (Double
										.parseDouble(jsonData.getJSONObject(
												"Data").getString("sumMoney")) > 10000000) {
									txt_allmoney.setText("钱包溢出~");
									txt_allmoney.setTextSize(14);
								} else {
									txt_allmoney.setText(jsonData.getJSONObject(
											"Data").getString("sumMoney"));
									txt_allmoney.setTextSize(17);
								}
								// Without the sales-amount permission the total is masked and the
								// month profit is not updated. The profit permission check below
								// masks the profit separately when it is missing.
								if (!AppRunCache
										.containsPermissions("sale-queries.sales.view.sales-amount")) {
									txt_allmoney.setText("***");
								} else {
									txt_money_nowmonth.setText(String.format(
											"%.2f",
											Double.parseDouble(jsonData
													.getJSONObject("Data")
													.getString("MonthProfit"))));
								}
								if (!AppRunCache.containsPermissions("analysis.sales.view.profit")) {
									txt_money_nowmonth.setText("***");
									txt_money_nowmonth.setTextSize(17);
								}

								// Each entry of SalesDailyList is one day holding a DailySalesList
								// of sales.
								JSONArray sources = jsonData.getJSONObject(
										"Data").getJSONArray("SalesDailyList");
								List<SalesListTwo> listTwos = new ArrayList<SalesListTwo>();
								SalesListOne salesListOne = new SalesListOne();
								int souLen = sources.length();
								SalesListThree itemListThree = new SalesListThree();
								for (int i = 0; i < souLen; i++) {
									JSONArray subItems = sources.getJSONObject(
											i).getJSONArray("DailySalesList");
									Map<String, String> hashObj = new HashMap<String, String>();
									SalesListTwo salesListTwo = new SalesListTwo();
									List<SalesListThree> listThrees = new ArrayList<SalesListThree>();
									salesListTwo.setDate(sources
											.getJSONObject(i).getString("Date"));
									salesListTwo.setDay(sources.getJSONObject(i)
											.getString("Day"));
									salesListTwo.setSumDailyProfit(sources
											.getJSONObject(i).getString(
													"SumDailyProfit"));
									salesListTwo.setSumDailySale(sources
											.getJSONObject(i).getString(
													"SumDailySale"));
									salesListTwo.setSaleList(listThrees);

									itemListThree = new SalesListThree();
									itemListThree.setDate(sources.getJSONObject(
											i).getString("Date"));
									itemListThree.setDay(sources
											.getJSONObject(i).getString("Day"));
									itemListThree.setSumDailyProfit(sources
											.getJSONObject(i).getString(
													"SumDailyProfit"));
									itemListThree.setSumDailySale(sources
											.getJSONObject(i).getString(
													"SumDailySale"));
									// 添加标题
									if (!startTime.equals(endTime)) {
										itemListThree.setIsTitle(1);
										newListFour.add(itemListThree);
									}

									for (int j = 0; j < subItems.length(); j++) {
										JSONArray subIt = subItems
												.getJSONObject(j).getJSONArray(
														"SalesList");
										// Only the first entry of each sale's SalesList is read.
										// Goods name, count, IDs and user come from that first
										// line, while money, kind, time and pay fields come from
										// the sale object itself.
										JSONObject subItem = subIt
												.getJSONObject(0);
										SalesListThree salesListThree = new SalesListThree();
										salesListThree.setGoodsName(subItem
												.getString("GoodsName"));
										salesListThree.setGoodsNum(Format
												.subZeroAndDot(subItem
														.getString("GoodsNum")));
										salesListThree.setGoodsnum(Format
												.subZeroAndDot(subItem
														.getString("GoodsNum")));

										salesListThree.setSaleID(subItem
												.getString("saleID"));
										salesListThree.setSaleListID(subItem
												.getString("saleListID"));
										salesListThree.setSaleKind(subItems
												.getJSONObject(j).getInt(
														"saleKind"));
										salesListThree
												.setRealMoney(Format
														.subZeroAndDot(subItems
																.getJSONObject(j)
																.getString(
																		"RealMoney")));
										salesListThree.setUserName(subItem
												.getString("userName"));
										salesListThree.setSaleShortTime(subItems
												.getJSONObject(j).getString(
														"saleShortTime"));

										salesListThree.setReturnStatus(subItem
												.getInt("returnStatus"));
										// PayStatus, PayStatusDesc and RefererSaleId may be absent
										// and are then left unset. Any other missing key throws
										// JSONException and stops parsing, yet the rows already
										// added stay in newListFour and onFinish still appends
										// them.
										if (subItems.getJSONObject(j).has(
												"PayStatus")) {
											salesListThree
													.setPayStatus(subItems
															.getJSONObject(j)
															.getString(
																	"PayStatus"));
											salesListThree
													.setPayStatusDesc(subItems
															.getJSONObject(j)
															.getString(
																	"PayStatusDesc"));
										}

										salesListThree.setPayType(subItems
												.getJSONObject(j).getString(
														"payType"));

										salesListThree.setUserID(subItem
												.getString("userID"));

										salesListThree.setUnpaidMoney(subItems
												.getJSONObject(j).getString(
														"UnpaidMoney"));
										if (subItems.getJSONObject(j).has(
												"RefererSaleId")) {
											salesListThree
													.setRefererSaleId(subItems
															.getJSONObject(j)
															.getInt("RefererSaleId"));
										}
										salesListThree
												.setSaleNum(Format
														.subZeroAndDot(subItems
																.getJSONObject(j)
																.getString(
																		"saleNum")));
										salesnumber = Format
												.subZeroAndDot(subItems
														.getJSONObject(j)
														.getString("saleNum"));
										realmoneys = Format.subZeroAndDot(subItems
												.getJSONObject(j)
												.getString("RealMoney"));
										String UserName = subItem
												.getString("userName");
										if (UserName.length() == 0) {
											UserName = "非会员";
										}
										hashObj.put("UserName", UserName);

										listThrees.add(salesListThree);
										newListFour.add(salesListThree);
									}

									listTwos.add(salesListTwo);
								}
								salesListOne.setDateList(listTwos);
								SoListTwoss = null;
								SoListTwoss = new ArrayList<SalesListTwo>();
								SoListTwoss = listTwos;
							} else if (jsonData.getInt("Status") == -1) {
								newListFour = null;
							} else {
								newListFour = null;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				});
	}

	/**
	 * Loads the page numbered by page for the given range and filters. It parses the response into
	 * newListThree and the per-day SalesListTwo structure, updates the header totals, and in
	 * onFinish either replaces salesList's adapter or shows an empty or network message. paytype
	 * and keyWord are final because onFinish reads them for the empty-state text.
	 */
	private void loadSource_new(String dateBegin, String dateEnd,
			final String paytype, String salesType, final String keyWord) {
		RequestParams params = new RequestParams();
		params.put("page", String.valueOf(page));
		params.put("saletype", salesType);
		params.put("type", "new");
		params.put("keyword", keyWord);
		params.put("year", "0");
		params.put("month", "0");
		params.put("payType", paytype);
		params.put("datebg", dateBegin);
		params.put("dateed", dateEnd);
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl + "sales?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						// Shows the loading overlay and clears the response marker before each
						// request.
						animal_loading.setVisibility(View.VISIBLE);
						intenr = 0;
					}

					@Override
					public void onFinish() {
						animal_loading.setVisibility(View.GONE);
						// No success callback ran, so the request failed and any earlier rows are
						// dropped.
						if (intenr == 0) {
							newListThree = null;
						}
						try {
							// A new adapter is built on every first-page load, so rows appended by
							// earlier load-mores are discarded.
							adapter1 = new SalesListAdapter(context,
									newListThree, startTime, endTime);
							if (newListThree == null || newListThree.size() < 1) {
								// intenr 0 here means the request failed: a network toast appears
								// and the list is hidden, without the empty-state view.
								if (intenr == 0) {
									Toast.makeText(context, "请检查您的网络连接",
											Toast.LENGTH_SHORT).show();
									salesList.setVisibility(View.GONE);
								} else {
									// A response arrived but produced no rows. Paging stops, and
									// the empty-state view with the add-sale button replaces the
									// list.
									salesNumber = 1;
									intenr = 0;
                                    //		没有销售记录
									rela_no_sales.setVisibility(View.VISIBLE);
									freame_text_wheremer.setVisibility(View.VISIBLE);
									tianjia__wheremer.setVisibility(View.VISIBLE);
									salesList.setVisibility(View.GONE);

									// mDay is the day of month when the fragment was created, so
									// on the first of a month this message appears for any
									// selected range.
									if (mDay == 1) {
										freame_text_wheremer
												.setText("今天是本月第一天，您还没有销售");
									} else {
										// The message names the selected payment type first, then
										// a search keyword, and otherwise gives a plain no-sales
										// text. A single day shows one date; a range shows the
										// start, 至, then the end.
										if (startTime.equals(endTime)) {
											if (paytype.equals("1")) {
												freame_text_wheremer
														.setText(startTime
																+ "暂无现金销售记录");
											} else if (paytype.equals("2")) {
												freame_text_wheremer
														.setText(startTime
																+ "暂无刷卡销售记录");
											} else if (paytype.equals("3")) {
												freame_text_wheremer
														.setText(startTime
																+ "暂无储值销售记录");
											} else if (paytype.equals("4")) {
												freame_text_wheremer
														.setText(startTime
																+ "暂无按次销售记录");
											} else if (paytype.equals("5")) {
												freame_text_wheremer
														.setText(startTime
																+ "暂无未付款销售记录");
											} else if (paytype.equals("6")) {
												freame_text_wheremer
														.setText(startTime
																+ "暂无支付宝销售记录");
											} else if (paytype.equals("8")) {
												freame_text_wheremer
														.setText(startTime
																+ "暂无未微信销售记录");
											} else if (!keyWord.equals("")) {
												freame_text_wheremer
														.setText(startTime
																+ "没有人来购买此商品");
											} else {
												freame_text_wheremer
														.setText(startTime
																+ "没有销售记录");
											}
										} else {
											if (paytype.equals("1")) {
												freame_text_wheremer
														.setText(startTime
																+ "至" + endTime
																+ "暂无现金销售记录");
											} else if (paytype.equals("2")) {
												freame_text_wheremer
														.setText(startTime
																+ "至" + endTime
																+ "暂无刷卡销售记录");
											} else if (paytype.equals("3")) {
												freame_text_wheremer
														.setText(startTime
																+ "至" + endTime
																+ "暂无储值销售记录");
											} else if (paytype.equals("4")) {
												freame_text_wheremer
														.setText(startTime
																+ "至" + endTime
																+ "暂无按次销售记录");
											} else if (paytype.equals("5")) {
												freame_text_wheremer
														.setText(startTime
																+ "至" + endTime
																+ "暂无未付款销售记录");
											} else if (!keyWord.equals("")) {
												freame_text_wheremer.setText(
														startTime + "至"
																+ endTime
																+ "没有人来购买此商品");
											} else {
												freame_text_wheremer.setText(
														startTime + "至"
																+ endTime
																+ "暂无销售记录");
											}

										}

									}

								}
							} else {
								rela_no_sales.setVisibility(View.GONE);
								freame_text_wheremer.setVisibility(View.GONE);
								tianjia__wheremer.setVisibility(View.GONE);
								// Fewer than 15 first-page rows means no more pages, so state 2
								// keeps the scroll handler from requesting more; 15 or more allows
								// load-more.
								if (newListThree.size() < 15) {
									salesNumber = 2;
								} else {
									salesNumber = 0;
								}
								salesList.setVisibility(View.VISIBLE);
								salesList.setAdapter(adapter1);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onSuccess(String returnJson) {
						// Marks that a response arrived, even if it later fails to parse or
						// reports an error.
						intenr = 1;
						if (returnJson != null) {
							try {
								JSONObject jsonData = new JSONObject(
										returnJson);
								// Status 0 with ErrCode 0 is a normal result, and Status 0 with
								// ErrCode 1 clears the rows and zeroes both totals. Any other
								// status leaves newListThree as it was.
								if (jsonData.getInt("Status") == 0
										&& jsonData.getInt("ErrCode") == 0) {
									JSONArray sources = jsonData.getJSONObject(
											"Data").getJSONArray(
											"SalesDailyList");
									Double double_money = Double
											.parseDouble(jsonData.getJSONObject(
													"Data").getString(
													"sumMoney"));
									Double
											double_MonthProfit = Double
													.parseDouble(jsonData
															.getJSONObject(
																	"Data")
															.getString(
																	"MonthProfit"));
									// Totals above 10000000 appear in units of 10000 with two
									// decimals and the 万 suffix, so 12345678 becomes 1234.57万.
									// Smaller totals keep two decimals, so 1500 becomes 1500.00.
									if (double_money > 10000000) {
										txt_allmoney.setText(String.format(
												"%.2f", double_money / 10000)
												+ "万");
										txt_allmoney.setTextSize(15);
									} else {
										txt_allmoney.setText(String.format(
												"%.2f",
												Double.parseDouble(jsonData
														.getJSONObject("Data")
														.getString("sumMoney"))));
										txt_allmoney.setTextSize(17);
									}
									// Without the sales-amount permission the total is masked and
									// the profit text is not updated. The separate profit check
									// then masks the profit when that permission is missing, so a
									// fresh profit shows only with both permissions.
									if (!AppRunCache
											.containsPermissions("sale-queries.sales.view.sales-amount")) {
										txt_allmoney.setText("***");
									} else {
										if (double_MonthProfit > 10000000) {
											txt_money_nowmonth
													.setText(String.format(
															"%.2f",
															double_MonthProfit / 10000)
															+ "万");
											txt_money_nowmonth.setTextSize(15);
										} else {
											txt_money_nowmonth.setText(String
													.format("%.2f",
															double_MonthProfit));
											txt_money_nowmonth.setTextSize(17);
										}
									}
									if (!AppRunCache.containsPermissions("analysis.sales.view.profit")) {
										txt_money_nowmonth.setText("***");
										txt_money_nowmonth.setTextSize(17);
									}
									Sources = new ArrayList<Map<String, String>>();
									Sources_list = new ArrayList<Map<String, String>>();
									// Each successful response replaces newListThree, listTwos and
									// salesListOne entirely.
									newListThree = null;
									listTwos = null;
									listTwos = new ArrayList<SalesListTwo>();
									salesListOne = null;
									salesListOne = new SalesListOne();
									int souLen = sources.length();
									newListThree = new ArrayList<SalesListThree>();
									for (int i = 0; i < souLen; i++) {
										JSONArray subItems = sources
												.getJSONObject(i)
												.getJSONArray(
														"DailySalesList");
										Sales.set.list(subItems, context);
										Map<String, String> hashObj = new HashMap<String, String>();
										Map<String, String> listsss = new HashMap<String, String>();
										SalesListTwo salesListTwo = new SalesListTwo();
										SalesListThree itemListThree = new SalesListThree();
										itemListThree.setDate(sources
												.getJSONObject(i).getString(
														"Date"));
										date_flage = sources.getJSONObject(i).getString(
												"Date");
										itemListThree.setDay(sources
												.getJSONObject(i).getString(
														"Day"));
										itemListThree
												.setSumDailyProfit(sources
														.getJSONObject(i)
														.getString(
																"SumDailyProfit"));
										itemListThree.setSumDailySale(sources
												.getJSONObject(i).getString(
														"SumDailySale"));
										// Same title-row rule as loadMore_new: only ranges get a
										// header row carrying the day's totals.
										if (!startTime.equals(endTime)) {
											itemListThree.setIsTitle(1);
											newListThree.add(itemListThree);
										}
										listThrees = new ArrayList<SalesListThree>();
										for (int j = 0; j < subItems.length(); j++) {
											JSONArray subIt = subItems
													.getJSONObject(j)
													.getJSONArray("SalesList");
											// Only the first goods line of each sale is read.
											JSONObject subItem = subIt
													.getJSONObject(0);
											SalesListThree salesListThree = new SalesListThree();
											salesListThree
													.setGoodsName(subItem
															.getString("GoodsName"));
											salesListThree
													.setGoodsNum(Format
															.subZeroAndDot(subItem
																	.getString("GoodsNum")));
											salesListThree
													.setGoodsnum(Format
															.subZeroAndDot(subItem
																	.getString("GoodsNum")));

											salesListThree.setSaleID(subItem
													.getString("saleID"));
											salesListThree.setSaleListID(subItem
													.getString("saleListID"));
											salesListThree
													.setSaleKind(subItems
															.getJSONObject(j)
															.getInt("saleKind"));
											salesListThree
													.setRealMoney(Format
															.subZeroAndDot(subItems
																	.getJSONObject(j)
																	.getString(
																			"RealMoney")));

											salesListThree
													.setReturnStatus(subItem
															.getInt("returnStatus"));
											salesListThree
													.setSaleShortTime(subItems
															.getJSONObject(j)
															.getString(
																	"saleShortTime"));
											if (subItems.getJSONObject(j).has(
													"PayStatus")) {
												salesListThree
														.setPayStatus(subItems
																.getJSONObject(
																		j)
																.getString(
																		"PayStatus"));
												salesListThree
														.setPayStatusDesc(subItems
																.getJSONObject(
																		j)
																.getString(
																		"PayStatusDesc"));
											}
											salesListThree.setUserID(subItem
													.getString("userID"));
											// Unlike loadMore_new, saleNum is stored here without
											// stripping trailing zeros; the item click applies
											// Format.subZeroAndDot before passing it on.
											salesListThree
													.setSaleNum(subItems
															.getJSONObject(j)
															.getString(
																	"saleNum"));
											salesListThree
													.setPayType(subItems
															.getJSONObject(j)
															.getString(
																	"payType"));
											salesListThree
													.setUnpaidMoney(subItems
															.getJSONObject(j)
															.getString(
																	"UnpaidMoney"));
											if (subItems.getJSONObject(j).has(
													"RefererSaleId")) {
												salesListThree
														.setRefererSaleId(subItems
																.getJSONObject(
																		j)
																.getInt("RefererSaleId"));
											}
											// These are overwritten for every sale, so after
											// parsing they hold the values of the last sale in the
											// response.
											salesnumber = Format
													.subZeroAndDot(subItems
															.getJSONObject(j)
															.getString("saleNum"));
											realmoneys = Format
													.subZeroAndDot(subItems
															.getJSONObject(j)
															.getString(
																	"RealMoney"));
											String UserName = subItem
													.getString("userName");
											if (UserName == null) {
												UserName = "非会员";
											} else {
												UserName = subItem
														.getString("userName");
											}
											salesListThree.setUserName(UserName);
											hashObj.put("UserName", UserName);

											newListThree.add(salesListThree);
											listThrees.add(salesListThree);
										}
										salesListTwo.setDate(sources
												.getJSONObject(i).getString("Date"));
										salesListTwo.setDay(sources.getJSONObject(i)
												.getString("Day"));
										salesListTwo.setSumDailyProfit(sources
												.getJSONObject(i).getString(
														"SumDailyProfit"));
										salesListTwo.setSumDailySale(sources
												.getJSONObject(i).getString(
														"SumDailySale"));
										// Each day's SalesListTwo holds the same SalesListThree
										// objects that were added to newListThree, without the
										// title row.
										salesListTwo.setSaleList(listThrees);
										listTwos.add(salesListTwo);
									}
									salesListOne.setDateList(listTwos);
									SoListTwo = null;
									SoListTwo = new ArrayList<SalesListTwo>();
									SoListTwo = listTwos;

								} else if (jsonData.getInt("Status") == 0
										&& jsonData.getInt("ErrCode") == 1) {
									newListThree = new ArrayList<SalesListThree>();
									newListThree = null;
									txt_allmoney.setText("0.00");
									txt_money_nowmonth.setText("0.00");
								}
							} catch (JSONException e) {
								txt_allmoney.setText("0.00");
								txt_money_nowmonth.setText("0.00");
								e.printStackTrace();
							}

						}
					}
				});

	}

	/**
	 * Moves back day minus 1 days to the first of the month and keeps the time of day; on day 17,
	 * for example, it adds -16.
	 */
	private static Date getMonthStart(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		int day = calendar.get(Calendar.DAY_OF_MONTH);
		calendar.add(Calendar.DAY_OF_MONTH, 1 - day);

		return calendar.getTime();
	}

	/**
	 * Adds one month, then subtracts the resulting day of month to land on the last day of the
	 * original month. From day 15 of a 30-day month, the next month's 15th minus 15 days gives the
	 * 30th. From the 31st before a 28-day month, Calendar clamps to the 28th, and minus 28 gives
	 * the 31st.
	 */
	private static Date getMonthEnd(Date date) {

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH, 1);

		int day = calendar.get(Calendar.DAY_OF_MONTH);
		calendar.add(Calendar.DAY_OF_MONTH, -day);

		return calendar.getTime();
	}
}
