/*
 * Shows a day-grouped, paged list of expenditure records for a chosen date range, and lets the
 * user change the range, open a record or go on to add one. onCreate requests page 1 of today
 * through getPaystate, which flattens the JSON reply into the list field as a header row per day
 * followed by that day's entries; CustomListAdapter draws straight from that field. Scrolling the
 * footer into view appends later pages through getPaystateMore. The fields startTime, endTime,
 * page and salesNumber carry range and paging state between calls, and onResume reloads when the
 * EditNote delete flag or the SalesStartEndTiem range calls for it.
 */
package com.MelneRel.five.main.expense.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.expense.model.EditNote;
import com.MelneRel.five.main.expense.model.ExpenditureDetail;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.HttpUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SalesStartEndTiem;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own scroll listener, for load-more, and its own click listener, for the add button,
 * the range selector and the selector's four options.
 */
public class ExpenditureDetailActivity extends Activity implements AbsListView.OnScrollListener,View.OnClickListener{

	Context context;
	ListView list_expenditure_detail;
	
	List<ExpenditureDetail> list;
	CustomListAdapter adapter;
	
	RelativeLayout add_expenditure,real_noexpend;
	TextView text_date_expenditure,month_time,other_time,today_time;
	TextView  yesterday_time;
	BrandTextView all_expenditure_detail;

	/**
	 * Current year and 1-based month, filled in onCreate.
	 */
	int year,month;
	View view_time;
	private View loadMoreView;
	/**
	 * Adapter position of the last visible row as computed in onScroll; it is compared with the
	 * adapter count to spot the footer.
	 */
	private int visibleLastIndex = 0; 
	private Button loadMoreButton;
	private Handler handler = new Handler();
	private TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;
	LinearLayout btnTopLeft,animal_loading;
	/**
	 * 1-based number of the last requested page; reset to 1 whenever the range changes or reloads,
	 * and incremented before each load-more.
	 */
	int page;
	/**
	 * Current range as the strings sent to the server as beginTime and endTime; equal values mean
	 * a single day.
	 */
	String  startTime,endTime;
	private int visibleItemCount; 
	ImageView addImage;
	ProgressBar progress_bar_animal;
	
	TranslateAnimation mShowAction;
	
	/**
	 * Paging stop flag: 0 lets a scroll to the footer request another page, while 1 means a
	 * load-more came back with no rows, so later scrolls only show a toast. Reset to 0 on every
	 * range change.
	 */
	int salesNumber = 0;
	/**
	 * Set to 1 once the current full load's response reaches onSuccess; onFinish uses it to tell
	 * "no records" apart from "no network".
	 */
	int internt = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 context = this;
		 setContentView(R.layout.act_expenditure_detail);
		 AllApplication.getInstance().addActivity2(this);	
		Util.setWindowStatusBarColor(this,R.color.top_color);
		 animal_loading = (LinearLayout)findViewById(R.id.animal_loading);
		
	     // Slides a view from one full height of itself below its resting place up to that place
	     // (y from 1.0 to 0.0 relative to self) over 400 ms.
	     mShowAction = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,  
				 0.0f,Animation.RELATIVE_TO_SELF, 1.0f ,  
					Animation.RELATIVE_TO_SELF ,0.0f);     
				mShowAction.setDuration(400);
	   
	    // Calls clear() on the shared range holder that onResume reads, before onResume first runs
	    // after this.
	    SalesStartEndTiem._instances().clear();
	    // Resets the shared delete flag so that onResume, which runs right after onCreate, does
	    // not treat the first start as a reload request.
	    EditNote.EditNote().setDeletedata(0);
	    addImage =(ImageView) findViewById(R.id.txtTitleRightName_image);
	    addImage.setOnClickListener(this);
	    // The add icon is loaded below but kept hidden; adding is reached through add_expenditure.
	    addImage.setVisibility(View.GONE);
	 	Bitmap bmpDefaultPic = BitmapFactory.decodeResource(getResources(),R.drawable.add_member);
	 	addImage.setImageBitmap(bmpDefaultPic);
	 	
	    real_noexpend = (RelativeLayout) findViewById(R.id.real_noexpend);
	    all_expenditure_detail = (BrandTextView) findViewById(R.id.all_expenditure_detail);
	    loadMoreView = getLayoutInflater().inflate(R.layout.loadmore_one, null);
		loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreButton_one);
		progress_bar_animal = (ProgressBar) loadMoreView.findViewById(R.id.progress_bar_animal);
	    list_expenditure_detail = (ListView)findViewById(R.id.list_expenditure_detail);
	    text_date_expenditure =  (TextView)findViewById(R.id.text_date_expenditure);
	    btnTopLeft=(LinearLayout) findViewById(R.id.btnTopLeft);
	    add_expenditure =(RelativeLayout) findViewById(R.id.add_expenditure);
	    txtTitleName=(TextView) findViewById(R.id.txtTitleName);
	    txtTopTitleCenterName=(TextView) findViewById(R.id.txtTopTitleCenterName);
	    txtTitleRightName=(TextView) findViewById(R.id.txtTitleRightName);
	    view_time =findViewById(R.id.view_time);
	    txtTitleName.setText(TranslationConfig.back());
		txtTitleRightName.setText(TranslationConfig.ExpenseType());
		txtTitleRightName.setVisibility(View.GONE);
		txtTopTitleCenterName.setText(TranslationConfig.Expenditure());
		
		// Opens ExpenseReportActivity and finishes this screen; the view itself is set GONE just
		// above.
		txtTitleRightName.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				EditNote.EditNote().setDeletedata(0);				
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), ExpenseReportActivity.class);
				startActivity(intent);
				finish();
			}
		});
	    // The top-left control goes to MainActivity with the zoom transition rather than popping
	    // the back stack, and clears the delete flag first.
	    btnTopLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EditNote.EditNote().setDeletedata(0);
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		});
	    // The footer is added here, before any adapter is set; its position, equal to the
	    // adapter's row count, is what onScrollStateChanged looks for.
	    list_expenditure_detail.addFooterView(loadMoreView);
	    list_expenditure_detail.setOnScrollListener(this);
	    text_date_expenditure.setOnClickListener(this);
	    view_time.setOnClickListener(this);
	   
	    add_expenditure.setOnClickListener(this);
		Calendar cal=Calendar.getInstance();
		year = cal.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, hence the + 1.
		month = cal.get(Calendar.MONTH) + 1;
		int d = cal.get(Calendar.DATE);
		text_date_expenditure.setText(TranslationConfig.today_Two());
			// Month and day are not zero-padded here, so a one-digit month gives a shorter string
			// than the yyyy-MM-dd values used for yesterday and this month.
			String start_Time = String.valueOf(year)+ "-" +
					String.valueOf(month) + "-"
					+ String.valueOf(d); 
			startTime = start_Time;
			endTime = start_Time;
			page = 1;
			// First load: page 1 of today, with today as both begin and end.
			getPaystate(1,start_Time,startTime);
			list_expenditure_detail.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent,
						View view, int position, long id) {
						
						 // Header rows (title 1) carry only a date and a day total, so only entry
						 // rows open the detail screen. The entry's fields reach
						 // NoteDetailActivity through the EditNote singleton, not as Intent
						 // extras.
						 if (list.get(position).getTitle()!=1) {
						 		EditNote.EditNote().setDeletedata(0);
								EditNote.EditNote().setId(list.get(position).getId());
								EditNote.EditNote().setName(list.get(position).getMinName());
								EditNote.EditNote().setTime(list.get(position).getDate());
								EditNote.EditNote().setRemarks(list.get(position).getPayName());
								EditNote.EditNote().setMoney_pay(list.get(position).getPaySum());
								EditNote.EditNote().setOper(list.get(position).getOperatordName());
								Intent intent = new Intent();
								intent.setClass(getApplicationContext(), NoteDetailActivity.class);
								startActivity(intent);
						 }
						
				}
			});
		
	
	}
	
	 @Override    
	    public boolean onKeyDown(int keyCode, KeyEvent event) {    
	         // Only the first event of a back press is handled here; returning true stops the
	         // default back handling, so the screen goes to MainActivity instead.
	         if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {   
	        	 	EditNote.EditNote().setDeletedata(0);
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(), MainActivity.class);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout); 
	        	   return  true;  
	         }  
	         
	         return super.onKeyDown(keyCode, event);    
	    }    

	@Override
	public void onClick(View v) {
		// Shared by the yesterday and this-month branches, which send zero-padded yyyy-MM-dd
		// dates.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date dd = new Date();  
        Calendar c = Calendar.getInstance();  
		if (v.getId()==R.id.txtTitleRightName_image) {
			EditNote.EditNote().setDeletedata(0);
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), AnoteActivity.class);
			startActivity(intent);
			finish();
		}else if (v.getId()==R.id.add_expenditure) {
			EditNote.EditNote().setDeletedata(0);
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), AnoteActivity.class);
			startActivity(intent);
			finish();
		} else if (v.getId()==R.id.text_date_expenditure) {
			// Opens the range picker: an overlay panel plus view_time, a backdrop dimmed to alpha
			// 150 of 255. The four option views are looked up and wired only here, so their click
			// branches below can run only after this branch has.
			findViewById(R.id.rela_time_select).setVisibility(View.VISIBLE);
			view_time.getBackground().setAlpha(150);
			view_time.setVisibility(View.VISIBLE);
			today_time=(TextView) findViewById(R.id.today_time);
			yesterday_time=(TextView) findViewById(R.id.yesterday_time);
			month_time=(TextView) findViewById(R.id.month_time);
			other_time=(TextView) findViewById(R.id.other_time);
			
			today_time.setOnClickListener(this);
			yesterday_time.setOnClickListener(this);
			month_time.setOnClickListener(this);
			other_time.setOnClickListener(this);
		} else if (v.getId()==R.id.view_time) {
			findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			findViewById(R.id.view_time).setVisibility(View.GONE);
		} else if (v.getId()==R.id.today_time) {
			today_time.setTextColor(Color.rgb(255, 106, 60));
			yesterday_time.setTextColor(Color.rgb(136, 136, 136));
			month_time.setTextColor(Color.rgb(136, 136, 136));
			other_time.setTextColor(Color.rgb(136, 136, 136));
			findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			findViewById(R.id.view_time).setVisibility(View.GONE);
			Calendar ca=Calendar.getInstance();
			int year = ca.get(Calendar.YEAR);
			int month = ca.get(Calendar.MONTH);
			// The local year and month shadow the fields, which keep the values set in onCreate;
			// the local month is 0-based, hence month + 1 below.
			int d = ca.get(Calendar.DATE);
			String start_Time = String.valueOf(year)+ "-" +
					String.valueOf(month + 1) + "-"
					+ String.valueOf(d); 
			startTime = start_Time;
			endTime = start_Time;
			text_date_expenditure.setText(TranslationConfig.today_Two());
			text_date_expenditure.setBackgroundDrawable(null);
			salesNumber = 0;

			page = 1;
			getPaystate(1,startTime,endTime);
		} else if (v.getId()==R.id.yesterday_time) {
			// Yesterday is today minus one calendar day, so Calendar handles crossing a month or
			// year boundary.
			c.setTime(dd); 
	        c.add(Calendar.DATE,-1);
	        Date nextDate = c.getTime();   
	        
	        String start_Time = sdf.format(nextDate);
			startTime = start_Time;
			endTime = start_Time;
			page = 1;
			salesNumber = 0;
			getPaystate(1,start_Time,startTime);
			yesterday_time.setTextColor(Color.rgb(255, 106, 60));
			today_time.setTextColor(Color.rgb(136, 136, 136));
			month_time.setTextColor(Color.rgb(136, 136, 136));
			other_time.setTextColor(Color.rgb(136, 136, 136));
			findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			findViewById(R.id.view_time).setVisibility(View.GONE);
			text_date_expenditure.setText(TranslationConfig.Yesterday());
			text_date_expenditure.setBackgroundDrawable(null);
		} else if (v.getId()==R.id.month_time) {
			// The range runs from the first to the last day of the current month; see
			// getMonthStart and getMonthEnd.
			String start_Time = sdf.format(getMonthStart(dd));
			startTime = start_Time;
			endTime = sdf.format(getMonthEnd(dd));
			page = 1;
			salesNumber = 0;
			getPaystate(1,startTime,endTime);
			month_time.setTextColor(Color.rgb(255, 106, 60));
			today_time.setTextColor(Color.rgb(136, 136, 136));
			yesterday_time.setTextColor(Color.rgb(136, 136, 136));
			other_time.setTextColor(Color.rgb(136, 136, 136));
			findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			findViewById(R.id.view_time).setVisibility(View.GONE);
			text_date_expenditure.setText(TranslationConfig.Thismonth());
			text_date_expenditure.setBackgroundDrawable(null);
		} else if (v.getId()==R.id.other_time) {
			other_time.setTextColor(Color.rgb(255, 106, 60));
			today_time.setTextColor(Color.rgb(136, 136, 136));
			yesterday_time.setTextColor(Color.rgb(136, 136, 136));
			month_time.setTextColor(Color.rgb(136, 136, 136));
			findViewById(R.id.rela_time_select).setVisibility(View.GONE);
			findViewById(R.id.view_time).setVisibility(View.GONE);
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), DatePickerActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
		}
		
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Before the first successful load there is no adapter and nothing to page.
		if (adapter == null) return;
		int itemsLastIndex = adapter.getCount();
		// The footer sits at adapter position getCount(), so this holds once scrolling has stopped
		// with the footer as the last visible row. Example: with 10 rows, first visible 4 and 7
		// visible gives 4 + 7 - 1 = 10, which matches.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == itemsLastIndex) {
			if (salesNumber == 1) {
				loadMoreButton.setText("");
				MyToastUtils.showShort(TranslationConfig.NoMoreDataToLoad());
				progress_bar_animal.setVisibility(View.GONE);
			} else if(salesNumber == 0 && !loadingMore){
				loadingMore = true;
				page++;
				loadMoreButton.setText(TranslationConfig.DataLoading()+"...");
				progress_bar_animal.setVisibility(View.VISIBLE);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						getPaystateMore(page,startTime,endTime);
					}
				}, 2000);
			}
			
		}
	}



	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// visibleItemCount is kept so getPaystateMore can restore the scroll position after
		// appending.
		this.visibleItemCount = visibleItemCount;
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	public void loadMore(View view)
	{
		page++;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

			}
		}, 2000);
	}
	
	/**
	 * Replaces the whole list with one page of the given range. size is the page number, and maxid
	 * and minid are always sent as 0. The list field is swapped only when the reply parses with
	 * Status and ErrCode both 0, and onFinish decides from that swap what to show.
	 */
	private void  getPaystate(int size,String startTime,String endTime){
		RequestParams params = new RequestParams();
		String url ="expenditure?page="+size+"&maxid="+0+"&minid="+0+"&beginTime="+String.valueOf(startTime)+"&endTime="+String.valueOf(endTime);
		// Snapshot of the list before this request; onFinish compares against it to see whether
		// onSuccess built a new one.
		final List<ExpenditureDetail> previous = list;
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl + url,null, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				// Reset at the start of each request so a success flag from an earlier load does
				// not carry over.
				internt = 0;
				animal_loading.setVisibility(View.VISIBLE);
			}
			@Override
			public void onSuccess(String content) {
				internt = 1;
				try {
					JSONObject json = new JSONObject(content);
					if(json.getInt("Status")==0){
					if (json.getInt("ErrCode")==0) {
						// A new list object is created rather than cleared, which is what makes
						// list differ from previous in onFinish. If parsing throws part-way, the
						// new partial list still stands and is shown.
						list = new ArrayList<ExpenditureDetail>();
							JSONArray jsonarray = json.getJSONObject("Data").getJSONArray("data");
							String money = json.getJSONObject("Data").getString("AllMoney");
							// Only a non-empty total updates the sum on screen; otherwise the
							// previous total stays.
							if (EmptyUtils.isNotEmpty(money)) {
								all_expenditure_detail.setText(String.format("%.2f", Double.parseDouble(money)));
							}
							// Each day becomes a header row (title 1) followed by one row per
							// DayList entry (title 0); entry rows copy the day's WeekDay and Date,
							// which the item click passes on as the record's time.
							for (int i = 0; i < jsonarray.length(); i++) {
								JSONObject j = jsonarray.getJSONObject(i);
								ExpenditureDetail e = new ExpenditureDetail();
								e.setWeekDay(j.getString("WeekDay"));
								e.setDate(j.getString("Date"));
								e.setSum(j.getString("Sum"));
								e.setTitle(1);
								list.add(e);
								for (int j2 = 0; j2 < j.getJSONArray("DayList").length(); j2++) {
									JSONObject date_ob = j.getJSONArray("DayList").getJSONObject(j2);
									ExpenditureDetail ee = new ExpenditureDetail();
									ee.setId(date_ob.getString("Id"));
									ee.setPayDate(date_ob.getString("PayDate"));
									ee.setPaySum(date_ob.getString("PaySum"));
									String maxname = date_ob.getString("MaxName");
									String minname = date_ob.getString("MinName");
									ee.setMaxName(maxname);
									ee.setMinName(minname);
									ee.setPayName(date_ob.getString("PayName"));
									ee.setWeekDay(j.getString("WeekDay"));
									ee.setDate(j.getString("Date"));
									// OperatorName is optional; when it is absent the operator
									// stays at whatever ExpenditureDetail holds by default.
									if (date_ob.has("OperatorName")) {
										ee.setOperatordName(date_ob.getString("OperatorName"));
									}
									// expenditureDetail already sets the bitmap on ee itself, so
									// this call stores the same value again.
									ee.setBitmap(expenditureDetail(maxname, minname, ee));
									ee.setTitle(0);
									list.add(ee);
								}
							}

					}
					}
				} catch (JSONException e1) {
				}

			}
			
			@Override
			public void onFinish() {
				animal_loading.setVisibility(View.GONE);
				// list is null or still the previous one if this load parsed nothing into it. internt then separates a
				// reply with no usable data (empty message) from none at all (network toast).
				if (list==null || list==previous) {
					if (internt==1) {
						real_noexpend.setVisibility(View.VISIBLE);
						TextView expend_payfor = (TextView) findViewById(R.id.expend_payfor);
						// The message starts with the current range label taken from
						// text_date_expenditure.
						expend_payfor.setText(text_date_expenditure.getText().toString()+"没有支出记录");
						list_expenditure_detail.setVisibility(View.GONE);
					}else {
						real_noexpend.setVisibility(View.GONE);
						list_expenditure_detail.setVisibility(list==null ? View.VISIBLE : View.GONE);
						MyToastUtils.showShort(TranslationConfig.PleaseCheckYourNetwork());
					}
				}else{
					// A newly parsed list with no days, from an empty data array, gets the same
					// no-records panel as a reply that gave no usable data.
					if (list.size()==0) {
						TextView expend_payfor = (TextView) findViewById(R.id.expend_payfor);
						expend_payfor.setText(text_date_expenditure.getText().toString()+"没有支出记录");
						real_noexpend.setVisibility(View.VISIBLE);
						list_expenditure_detail.setVisibility(View.GONE);
					}else{
						real_noexpend.setVisibility(View.GONE);
						list_expenditure_detail.setVisibility(View.VISIBLE);
						// A fresh adapter is attached on every non-empty reload; since every
						// adapter reads the list field, an older one would see the new rows too.
						adapter = new CustomListAdapter(context);
						list_expenditure_detail.setAdapter(adapter);
				}
			}
				
			}
		});
	}


	/**
	 * Renders the activity's list field directly rather than a copy, so any replacement of or
	 * append to that field shows after the next notifyDataSetChanged or setAdapter. Every row view
	 * holds both a day header layout and an entry layout, and getView shows one and hides the
	 * other by title.
	 */
	public class CustomListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private int clickTemp = -1;

		public CustomListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}
		
		@Override
		public Object getItem(int position) {
				return list.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		/**
		 * A single holder field shared across calls; it is reassigned at the start of each
		 * getView, so it is valid only within that call.
		 */
		ViewHolder holder;

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			if (getCount() == 0)
				return null;

			// Recycled row views keep their ViewHolder in the tag, so findViewById runs only when
			// a row is first inflated.
			if (convertView == null) {

				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.item_expenditure_detail, null);
				holder.time_expendse = (TextView) convertView.findViewById(R.id.time_expendse);
				holder.time_expense_money = (BrandTextView) convertView.findViewById(R.id.time_expense_money);
				holder.expend_name = (TextView) convertView.findViewById(R.id.expend_name);
				holder.beizu_expe = (TextView) convertView.findViewById(R.id.beizu_expe);
				holder.te_money_expendse = (BrandTextView) convertView.findViewById(R.id.te_money_expendse);
				holder.relate_expenditure_date = (RelativeLayout) convertView.findViewById(R.id.relate_expenditure_date);
				holder.relate_expenditure_list = (RelativeLayout) convertView.findViewById(R.id.relate_expenditure_list);
				holder.image_list_expendse =(ImageView) convertView.findViewById(R.id.image_list_expendse);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// Both layouts live in every row view, so each branch sets both visibilities; a
			// recycled view may last have shown the other kind of row.
			if (list.get(position).getTitle() == 1) {
				holder.relate_expenditure_date.setVisibility(View.VISIBLE);
				holder.relate_expenditure_list.setVisibility(View.GONE);
				String week = list.get(position).getWeekDay();
				String Week = null;
				// Weekday names from the server are matched in English; any other value leaves
				// Week null, and the label then ends in the text null.
				if (week.equals("Monday")) {
					Week = "星期一";
				} else if (week.equals("Tuesday")) {
					Week = "星期二";
				} else if (week.equals("Wednesday")) {
					Week = "星期三";
				} else if (week.equals("Thursday")) {
					Week = "星期四";
				} else if (week.equals("Friday")) {
					Week = "星期五";
				} else if (week.equals("Saturday")) {
					Week = "星期六";
				} else if (week.equals("Sunday")) {
					Week = "星期日";
				}
				
				String data_time = list.get(position).getDate();

				// Parse-then-format rewrites the day's date as zero-padded yyyy-MM-dd; if parsing
				// fails, s stays null.
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String s = null;
				try {
					s = df.format(df.parse(data_time));
				} catch (ParseException e) {
				}

				holder.time_expendse.setText(s + " " + Week);
				// The sum arrives as a string and is shown with two decimals after a full-width
				// colon; Double.parseDouble throws NumberFormatException on a non-numeric value.
				holder.time_expense_money.setText(TranslationConfig.Totals()+"：" + String.format("%.2f", Double.parseDouble(list.get(position).getSum()))+"");

			}else{
				holder.relate_expenditure_date.setVisibility(View.GONE);
				holder.relate_expenditure_list.setVisibility(View.VISIBLE);
				// An empty or null sub-category name shows the default label.
				if(list.get(position).getMinName()==null||list.get(position).getMinName().equals("")){
					holder.expend_name.setText(TranslationConfig.Default());
				}else{
					holder.expend_name.setText(list.get(position).getMinName());
				}
				// An empty remark shows the no-remarks label.
				if(list.get(position).getPayName().equals("")||list.get(position).getPayName()==null){
					holder.beizu_expe.setText(TranslationConfig.Noremarks());
				}else{
					holder.beizu_expe.setText(list.get(position).getPayName());
				}
				holder.image_list_expendse.setImageBitmap(list.get(position).getBitmap());
				holder.te_money_expendse.setText(String.format("%.2f", Double.parseDouble(list.get(position).getPaySum())));
				
			}
			
			return convertView;
		}

		/**
		 * Appends to the activity's list field; getPaystateMore calls it for each new row and then
		 * calls notifyDataSetChanged.
		 */
		public void addItem_two(ExpenditureDetail it) {
			list.add(it);
		}

		public void setSeclection(int position) {
			clickTemp = position;
		}
	}

	/**
	 * Caches a row's child views: both the header layout (date, total) and the entry layout (name,
	 * remark, icon, amount).
	 */
	public static class ViewHolder {
		private TextView beizu_expe;
		private TextView time_expendse;
		private BrandTextView time_expense_money;
		private TextView expend_name;
		private ImageView image_list_expendse;
		private BrandTextView te_money_expendse;
		private RelativeLayout relate_expenditure_date;
		private RelativeLayout relate_expenditure_list;
	}
	
	/**
	 * Moves back to day 1 of the same month: on the 17th, day is 17 and adding 1 - 17 = -16 days
	 * gives the 1st. Time of day is kept, which does not matter once formatted to yyyy-MM-dd.
	 */
	private static Date getMonthStart(Date dd) {
		Calendar calen = Calendar.getInstance();
		calen.setTime(dd);
		int day = calen.get(Calendar.DATE);
		calen.add(Calendar.DATE, 1 - day);
		return calen.getTime();
	}

	/**
	 * Adds one month, then steps back by the resulting day of month to land on the last day of the
	 * original month. From the 15th of a 30-day month: next month's 15th, minus 15 days, gives the
	 * 30th. From the 31st when the next month has 30 days, Calendar clamps to the 30th, and minus
	 * 30 days gives the 31st.
	 */
	private static Date getMonthEnd(Date dd) {
		Calendar calen = Calendar.getInstance();
		calen.setTime(dd);
		calen.add(Calendar.MONTH, 1);
		int day = calen.get(Calendar.DATE);
		calen.add(Calendar.DATE, -day);
		return calen.getTime();
	}
	
	/**
	 * Fetches the next page of the same range and appends it rather than replacing the list.
	 * List_More is set to null before the request so onFinish can tell a parsed reply from none.
	 */
	private void  getPaystateMore(int size, String startTime2, String endTime2){
		RequestParams params = new RequestParams();
		String url = "expenditure?page="+size+"&maxid="+0+"&minid="+0+"&beginTime="+String.valueOf(startTime2)+"&endTime="+String.valueOf(endTime2);
		List_More = null;
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl + url,null, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
			}
			@Override
			public void onSuccess(String content) {
				
				try {
					JSONObject json = new JSONObject(content);
					if(json.getInt("Status")==0){
					if (json.getInt("ErrCode")==0) {
						// List_More exists only after Status and ErrCode are both 0; a reply with
						// an empty data array leaves it empty, which onFinish treats as the end of
						// the data.
						List_More = new ArrayList<ExpenditureDetail>();
						JSONArray jsonarray = json.getJSONObject("Data").getJSONArray("data");
						for(int i=0;i<jsonarray.length();i++){
							JSONObject j = jsonarray.getJSONObject(i);
							ExpenditureDetail e = new ExpenditureDetail();
							e.setWeekDay(j.getString("WeekDay"));
							e.setDate(j.getString("Date"));
							e.setSum(j.getString("Sum"));
							e.setTitle(1);
							List_More.add(e);
							for(int j2=0;j2<j.getJSONArray("DayList").length();j2++){
								JSONObject date_ob =j.getJSONArray("DayList").getJSONObject(j2);
								ExpenditureDetail ee = new ExpenditureDetail();
								ee.setId(date_ob.getString("Id"));
								ee.setPayDate(date_ob.getString("PayDate"));
								ee.setPaySum(date_ob.getString("PaySum"));
								String maxname = date_ob.getString("MaxName");
								String minname = date_ob.getString("MinName");
								ee.setMaxName(maxname);
								ee.setMinName(minname);
								ee.setPayName(date_ob.getString("PayName"));
								ee.setWeekDay(j.getString("WeekDay"));
								ee.setDate(j.getString("Date"));
								if (date_ob.has("OperatorName")) {
									ee.setOperatordName(date_ob.getString("OperatorName"));
								}
								ee.setBitmap(expenditureDetail(maxname, minname, ee));
								ee.setTitle(0);
								List_More.add(ee);
							}
						}
					}
				}
				} catch (JSONException e1) {
				}

			}
			
			@Override
			public void onFinish() {
				// An empty page sets salesNumber to 1, which stops further load-more requests
				// until the range changes; a null List_More, from a failed or rejected reply,
				// leaves salesNumber as it was, so scrolling to the footer again retries.
				if (List_More!=null) {
					if (List_More.size()==0) {
						loadMoreButton.setText(TranslationConfig.DataLoadingCompleted());
						progress_bar_animal.setVisibility(View.GONE);
						salesNumber = 1;
					}else{
						salesNumber = 0;
					}
					for (int i = 0; i < List_More.size(); i++) {
						adapter.addItem_two(List_More.get(i));
					}
				}
				// loadingMore is cleared whatever the outcome, so a failed request does not block
				// the next scroll-triggered load.
				loadingMore = false;
				adapter.notifyDataSetChanged();
				// visibleLastIndex - visibleItemCount + 1 equals the first visible position
				// recorded in onScroll, so the view stays where it was after the append.
				list_expenditure_detail.setSelection(visibleLastIndex - visibleItemCount + 1);
			}
		});
	}
	/**
	 * Rows parsed by the current load-more; null until a reply passes both status checks.
	 */
	List<ExpenditureDetail> List_More;
	/**
	 * True from scheduling a load-more until its onFinish runs.
	 */
	boolean loadingMore = false;
	
	
	// Picks the category icon by the sub-category name
	public Bitmap expenditureDetail(String maxname,String minname,ExpenditureDetail ee){
		// Matching is by exact string equality on minname, checked in order, so the first matching
		// branch wins; unrecognized names fall back to the star drawable. Each call decodes a new
		// Bitmap from resources, one per entry row.
		if (minname.equals("交通")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_jiaotong));
		}else if (minname.equals("餐饮")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_canying));
		}else if (minname.equals("娱乐")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_yule));
		}else if (minname.equals("医疗")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_yiliao));
		}else if (minname.equals("社交")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_shejiao));
		}else if (minname.equals("零食")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_lingshi));
		}else if (minname.equals("运动")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_yundong));
		}else if (minname.equals("彩票")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_caipiao));
		}else if (minname.equals("其它")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_person_qita));
			
		}else if (minname.equals("水费")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_shuifei));
		}else if (minname.equals("电费")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_dianfei));
		}else if (minname.equals("国税")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_guoshui));
		}else if (minname.equals("地税")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_dishui));
		}else if (minname.equals("通讯")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_tongxun));
		}else if (minname.equals("维修")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_weixiu));
		}else if (minname.equals("办公用品")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_bangong));
		}else if (minname.equals("杂项")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_zaxiang));
		}else if (minname.equals("其它")) {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_date_qita));
		}else if (minname.equals("工资")){
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_gongzi));
		}else if (minname.equals("奖金")){
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_jiangjin));
		}else if (minname.equals("管理")){
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_guanli));
		}else if (minname.equals("支借")){
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_zhijie));
		}else if (minname.equals("物流")){
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_wuliu));
		}else if (minname.equals("采购")){
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_caigou));
		}else if (minname.equals("宿舍租金")){
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_sushe));
		}else if (minname.equals("门店租金")){
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_mendian));
		}else if (minname.equals("其它")){
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b_yunying_qita));
		}else {
			ee.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.selector_star));
		}
		return ee.getBitmap();
	}

	@Override
	public void onResume() {
		// A delete flag of 1 reloads the current range from page 1. Otherwise, a non-empty start time
		// in SalesStartEndTiem replaces the range and restarts paging from page 1.
		if (EditNote.EditNote().getDeletedata()==1) {
				page = 1;
				salesNumber = 0;
				getPaystate(page,String.valueOf(startTime),String.valueOf(endTime));
		} else if (!SalesStartEndTiem._instances().getStartTime().equals("")) {
			startTime = SalesStartEndTiem._instances().getStartTime();
			endTime = SalesStartEndTiem._instances().getEndTime();
			page = 1;
			salesNumber=0;
			// A single-day range shows the date itself; a multi-day range shows start and end
			// joined by a spaced hyphen.
			if (startTime.equals(endTime)) {
				text_date_expenditure.setText(startTime);
				text_date_expenditure.setBackgroundDrawable(null);
			} else {
				String time = startTime + " - " + endTime;
				// len is the index of the first hyphen in the combined text, which falls inside
				// the start date; the span scales that one character to 0.8 of normal size.
				int len = time.substring(0, time.indexOf("-")).length();
				SpannableString style = new SpannableString(time);
				style.setSpan(new RelativeSizeSpan(0.8f), len, len + 1,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				text_date_expenditure.setText(style);
			}
			page = 1;
			getPaystate(page,startTime,endTime);
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
