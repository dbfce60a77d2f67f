/*
 * Shows one month of sales records as a paged list, keeps the header totals up to date, and lets
 * the user delete a record by swiping it. At start the header shows the current year and month,
 * and loadSource_new fetches page 1. That call replaces Sources, the list of string maps that
 * CustomListAdapter reads directly, and fills the totals. When the list scrolls to its footer,
 * loadMore_new appends the next page into the same Sources until a page has fewer than 15 rows.
 * Picking a month or deleting a record sets page back to 1 and reloads, and a Status of -1 in a
 * list response opens a dialog that can lead to LoginActivity.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.expense.widget.DatePickerDialog_Moth;
import com.com.AlriTec.Dev.Helper.Delete_Dialogs;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.Format;
import com.com.AlriTec.Dev.Helper.JavaUtil;
import com.MelneRel.five.widget.RiseNumberTextView;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the scroll listener to drive paging and the click listener for the empty-state add
 * button.
 */
public class WhereSales extends Activity implements AbsListView.OnScrollListener,View.OnClickListener{
	
	RelativeLayout relat_date;
	TextView text_date,freame_text_wheremer,text_date_two,text_onee;
	Button tianjia__wheremer;
	EditText text_datevv;
	private Button selete_type;
	TextView  txt_allmoney ,text_onee_two;
	private RiseNumberTextView txt_money_nowmonth ,txt_money,txt_allnowmonth;
	
	
	
	/**
	 * Sources holds the rows on screen, each map keyed by keyNames plus saleID, saleNum, Goodsnum,
	 * realMoney and saleListID; NewASource holds one fetched page until a load-more onFinish
	 * copies it into Sources and sets it back to null.
	 */
	List<Map<String, String>> Sources,NewASource; 
	/**
	 * Index 0 to 4 of this array are the map keys written by the parsers, while CustomListAdapter
	 * reads the same keys as literal strings, so changing an entry here breaks the row lookups.
	 */
	String[] keyNames = {"GoodsName","GoodsNum","RealMoney","saleShortTime","UserName"};
	ProgressDialog _progress;
	SwipeMenuListView salesList;
	CustomListAdapter adapter1;
	/**
	 * The 1-based page number sent as "page"; scrolling advances it, and refresh and month
	 * selection set it back to 1.
	 */
	int page;
	private View loadMoreView;
	private Button loadMoreButton;
	private Handler handler = new Handler();
	/**
	 * Computed in onScroll as firstVisibleItem + visibleItemCount - 1, so it counts the footer row
	 * too.
	 */
	private int visibleLastIndex = 0;   //最后的可视项索引   
	private int visibleItemCount;        // 当前窗口可见项总数   
	private int counter = 0;
	String  salesnumber,realmoneys;
	/**
	 * 0 means more pages may follow, 1 means the last page has arrived; it is set when a response
	 * has fewer than 15 rows and checked in onScrollStateChanged.
	 */
	int salesNumber =0;
	/**
	 * Set before the delayed load is posted and cleared in loadMore_new's onFinish, so repeated
	 * idle scrolls at the footer schedule only one request.
	 */
	private boolean loadingMore = false;
	
	
	/**
	 * Captured when the activity object is built; mYear and mMonth are the month picker's starting
	 * values, and mMonth is Calendar's zero-based month.
	 */
	private Calendar cdar = Calendar.getInstance();
	
	private int mYear=cdar.get(Calendar.YEAR);
	
	private int mMonth=cdar.get(Calendar.MONTH);

    private int mDay=cdar.get(Calendar.DAY_OF_MONTH);
    /**
     * Set by onDateSet and read later by InputListener's runnable to rewrite the header;
     * selectedMonth is always two digits, such as "03".
     */
    String selectedYear,selectedMonth;
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_where_sales);
		// Registers this activity with the application object.
		AllApplication.getInstance().addActivity(this);
		
		tianjia__wheremer=(Button) findViewById(R.id.tianjia__wheremer);
	    freame_text_wheremer=(TextView) findViewById(R.id.freame_text_wheremer);
		relat_date=(RelativeLayout) findViewById(R.id.relat_date);
		text_date=(TextView) findViewById(R.id.text_date);
		text_date_two=(TextView) findViewById(R.id.text_date_two);
		text_datevv=(EditText) findViewById(R.id.text_datevv);
		// Making the field non-focusable stops the keyboard from opening, so a tap reaches
		// MyOnClickListener and opens the month picker.
		text_datevv.setFocusable(false);
	
		text_datevv.setOnClickListener(new MyOnClickListener(text_datevv.getId()));
		text_onee=(TextView) findViewById(R.id.text_onee);
		text_onee_two=(TextView) findViewById(R.id.text_onetwo);
		text_datevv.setOnFocusChangeListener(new MyOnFocusChangeListener(text_datevv.getId()));
		// Every text change, including the "year-MM" text written by onDateSet, goes through
		// InputListener to update the header.
		text_datevv.addTextChangedListener(new InputListener());
		
		salesList = (SwipeMenuListView) findViewById(R.id.onSalesLists);
		
		
		// The footer is inflated once and added to the list before any adapter is set, which older
		// ListView versions require for addFooterView.
		loadMoreView = getLayoutInflater().inflate(R.layout.loadmore_one, null);
		loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreButton_one);
		page = 1;
		
		// Time.month is zero-based, so the header shows the year followed by 年 and the month as 1
		// to 12 with no leading zero.
		Time t=new Time("GMT+8");
		t.setToNow();
		int year = t.year;
		int month = t.month;
		text_date.setText(String.valueOf(year)+"年");
		text_date_two.setText(String.valueOf(month+1));
	
		txt_allmoney = (TextView) findViewById(R.id.txt_allmoney);
		txt_money_nowmonth = (RiseNumberTextView) findViewById(R.id.txt_money_nowmonth);
		
		tianjia__wheremer.setOnClickListener(this);
		salesList.addFooterView(loadMoreView);
		// The first load takes the year and month from the header text; loadSource_new removes the
		// 年 suffix before sending the year.
		loadSource_new(text_date.getText().toString(), text_date_two.getText().toString());
		
		
		// The top-left button and the back key both return to MainActivity and finish this screen.
		LinearLayout _goToBack = (LinearLayout) findViewById(R.id.btnTopLeft);
		_goToBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent  intent=new Intent();
				intent.setClass(WhereSales.this, MainActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		});
		
		TextView _MidleTitleName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		_MidleTitleName.setText("销售列表");
		
		TextView _TopRightName = (TextView) findViewById(R.id.txtTitleRightName);
		_TopRightName.setText("收银记账");
		_TopRightName.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				 // Records the "addsales" analytics event, then opens SalesOrderActivity with NUMB
				 // "0" and finishes this screen.
				 MobclickAgent.onEvent(WhereSales.this, "addsales");
				 Intent  intent=new Intent();
					intent.putExtra("NUMB", "0");
					intent.setClass(WhereSales.this, SalesOrderActivity.class);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
		});

		
		salesList.setOnScrollListener(this);
		
		String uid = shareIns.into().getUID();
		// Passes the user id, this screen's name and the account id to JavaUtil's Statisticalpath.
		JavaUtil.Util().Statisticalpath(this, uid, "WhereSales", shareIns.nsPack.accID);
		
		// Each row's swipe menu has one item: a red "删除" button 70 dp wide.
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,0x3F,0x25)));
				// set item width
				deleteItem.setWidth(dp2px(70));
				deleteItem.setTitleSize(18);
				deleteItem.setTitle("删除");

				deleteItem.setTitleColor(Color.WHITE);
				// add to menu
				menu.addMenuItem(deleteItem);
				
			}
		};
		
		salesList.setMenuCreator(creator);
		// listener item click event
		salesList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				
				// Index 0 is the only menu item; it passes the row's saleListID and its position
				// to deletess, which asks for confirmation.
				switch (index) {
				case 0:
					deletess(Sources.get(position).get("saleListID").toString(),position);
					break;		
				}
				
				return false;
			}
		});
		
		
		
	}
	
	
	/**
	 * Fetches a page of records without year or month filters and reads the flat SalesRecordList
	 * array, unlike loadSource_new, which reads a per-day list. It also shows a progress dialog
	 * and starts getUserinfo for the totals.
	 */
	private void loadSource() {
		RequestParams params = new RequestParams();
		params.put("page", String.valueOf(page));	
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl+"sales?", params,new AsyncHttpResponseHandler(){
				@Override
				public void onStart() {	
					// The progress dialog opened here is dismissed at the start of onFinish.
					_progress = ProgressDialog.show(WhereSales.this, null, "销售列表加载中，请稍后...");
					
				}
				
				@Override
				public void onFinish() {
					_progress.dismiss();
					// The adapter holds no data of its own; it reads the Sources field at call
					// time, so a new instance simply wraps the current list.
					adapter1 = new CustomListAdapter(WhereSales.this);												
				        // Sources stays null until a response has been parsed, and in that case
				        // the empty-state text and add button are shown instead of the list.
				        if(Sources==null){
				        	freame_text_wheremer.setVisibility(View.VISIBLE);
				        	tianjia__wheremer.setVisibility(View.VISIBLE);
				        	
				        	text_onee.setVisibility(View.VISIBLE);
				        	text_onee_two.setVisibility(View.VISIBLE);
				        }else{
				        	// A page with fewer than 15 rows is treated as the last one, so
				        	// salesNumber = 1 stops further paging.
				        	if(Sources.size()<15){
								salesNumber = 1;
				        	}
				        	    salesList.setAdapter(adapter1);	
				        	   }
				        	
				        salesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
								// Rows whose GoodsName is the placeholder "无商品销售" open no detail
								// screen.
								if(!Sources.get(arg2).get("GoodsName").equals("无商品销售")){
								Intent  intent=new Intent();
								intent.putExtra("SALEID", Sources.get(arg2).get("saleID"));
								 // Removes a "¥ " prefix, which only load-more rows carry; for
								 // example "¥ 12.5" becomes "12.5", and page-1 values pass through
								 // unchanged.
								 intent.putExtra("ALLMONEY", Sources.get(arg2).get("RealMoney").replace("¥ ", ""));
								 intent.putExtra("ALLNUMBER", Sources.get(arg2).get("saleNum"));
								intent.setClass(WhereSales.this, SalesDetail.class);
								startActivity(intent);
								overridePendingTransition(R.anim.tranright, R.anim.tranleft);
								}
							}
						});
				}

				@Override
				public void onSuccess(String responseString) {
					// The totals come from a separate getSaleInfo request started as soon as this
					// response arrives.
					getUserinfo();
					if (null != responseString) {
						JSONObject jsonData;
						try {
							jsonData = new JSONObject(responseString);
							if (jsonData != null) {
								// Rows are built only when Status and ErrCode are both 0, and
								// Status -1 leads to exitLogin; any other value leaves Sources as
								// it was.
								if (jsonData.getInt("Status") == 0) {
									if (jsonData.getInt("ErrCode") == 0) {							
                                	JSONObject jsonObjectData = jsonData.getJSONObject("Data");
                                	JSONArray jsonSourDatas=jsonObjectData.getJSONArray("SalesRecordList");
                                    Sources=new ArrayList<Map<String, String>>();
                                    for(int i=0,souLen=jsonSourDatas.length();i<souLen;i++){
                                        JSONObject item=jsonSourDatas.getJSONObject(i);
                                        Map<String,String> hasObj=new HashMap<String,String>();
                                        // Only the first SalesList entry supplies the goods name,
                                        // quantity and list id; an empty SalesList makes
                                        // getJSONObject(0) throw, which ends parsing and keeps the
                                        // rows added so far.
                                        JSONObject JsListSource=item.getJSONArray("SalesList").getJSONObject(0);
                                        hasObj.put(keyNames[0],JsListSource.getString("GoodsName"));
                                        hasObj.put(keyNames[1], Format.subZeroAndDot(JsListSource.getString("GoodsNum")));
                                        hasObj.put(keyNames[2],Format.subZeroAndDot(item.getString("RealMoney")));
                                        hasObj.put(keyNames[3],item.getString("saleShortTime"));
                                        hasObj.put("saleID",item.getString("saleID"));    
                                        hasObj.put("saleNum", Format.subZeroAndDot(item.getString("saleNum")));
                                        hasObj.put("Goodsnum",Format.subZeroAndDot(JsListSource.getString("GoodsNum")));
                                        hasObj.put("realMoney",(item.getString("RealMoney")));
                                        hasObj.put("saleListID",JsListSource.getString("saleListID"));
                                        
                                        salesnumber = Format.subZeroAndDot(item.getString("saleNum"));
                                        realmoneys= Format.subZeroAndDot(item.getString("RealMoney"));
                                        
                                        String UserName = item.getString("userName");
                                        // An empty userName becomes "零售", and the adapter uses
                                        // that text to choose the retail badge over the member
                                        // badge.
                                        if(UserName.length() == 0){
                                        	UserName = "零售";
                                        }
                                        hasObj.put(keyNames[4],UserName);
                                        
                                        Sources.add(hasObj);
                                    }
									}
								} else if (jsonData.getInt("Status") == -1) {
									exitLogin(jsonData.getString("ErrMsg").toString());
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed without any action; other items go to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	      boolean flag=true;
	      // Only the first back-key event is handled: it opens MainActivity and returns true so
	      // the default back behaviour does not run, while repeats and other keys go to super.
	      if (keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0) {
	    	  Intent  intent=new Intent();
	    	  intent.setClass(WhereSales.this, MainActivity.class);
				startActivity(intent);
			  finish();
	    	  overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	      }else{
	      flag=super.onKeyDown(keyCode, event);
	   }
	  return  flag;
	     }

	@Override
	public void onClick(View v) {
        // The empty-state add button opens SalesOrderActivity without the NUMB extra that the
        // header button sends.
        if(v.getId()==R.id.tianjia__wheremer){
        	Intent  intent=new Intent();
			intent.setClass(WhereSales.this, SalesOrderActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.tranright, R.anim.tranleft);
		}
	}
	
	
	/**
	 * Shows a notice with the server's message. One button dismisses it and opens LoginActivity
	 * with FLAG_ACTIVITY_CLEAR_TOP before finishing this screen, and the other only dismisses it,
	 * leaving the user here.
	 */
	private void exitLogin(String args) {
		final Sure_cancel_MyDialog sure_cancel_dialog=new Sure_cancel_MyDialog(WhereSales.this, R.style.CustomProgressDialog);
	    sure_cancel_dialog.setcontent("温馨提示", args,false);
	    sure_cancel_dialog.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setClass(WhereSales.this, LoginActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		});
		sure_cancel_dialog.show();
	}
	
	@Override
	public void onResume() {
		super.onResume();
        // Paired with onPause so the analytics library can measure time on this screen.
        MobclickAgent.onResume(this);
	}

	    @Override
	public void onPause() {
		super.onPause();
        MobclickAgent.onPause(this);
	  }
	    
    @Override
	public void onStart() {
		super.onStart();
	}
	
	
	/**
	 * Shows a notice that no goods have been added yet; both buttons only dismiss it.
	 */
	private void Nosource() {
		final Sure_cancel_MyDialog sure_cancel_dialog=new Sure_cancel_MyDialog(WhereSales.this, R.style.CustomProgressDialog);
	    sure_cancel_dialog.setcontent("温馨提示", "您暂未添加商品...",false);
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
	
	/**
	 * Turns a change to the date field into a header update by posting a runnable, so the update
	 * runs after onDateSet has stored selectedYear and selectedMonth.
	 */
	class InputListener implements TextWatcher{
		Handler handler = new Handler();
		
		Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				// When the field text is "000000" the header is left unchanged.
				if( !text_datevv.getText().toString().equals("000000")){
				// Adds a leading space before the year, which is why refresh and loadMore_new trim
				// the header text before using it.
				text_date.setText(" "+selectedYear+"年");
				text_date_two.setText(selectedMonth);
				}
			}
		};
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			// Removing any pending runnable first means a burst of changes produces only one
			// header update.
			handler.removeCallbacks(runnable);
			// Even with a delay of 0 the runnable runs on a later message-loop turn, after
			// onDateSet has finished setting selectedYear and selectedMonth following its setText
			// call.
			handler.postDelayed(runnable, 0);
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
	}
	
	// textView获得焦点时弹出日期选择  
	private final class MyOnFocusChangeListener implements View.OnFocusChangeListener {  
	    private int pointId;  
	    public MyOnFocusChangeListener(final int id) {  
	        pointId = id;  
	    }  
	  
	    @Override  
	    public void onFocusChange(View v, boolean hasFocus) {  
	        // Only gaining focus opens the picker; losing focus does nothing.
	        if (hasFocus) {  
	            hideIM(v);  
	            // showDialog uses the activity's managed dialogs: onCreateDialog is called with
	            // this id the first time, and the same dialog is reused after that.
	            showDialog(pointId);  
	        }  
	    }  
	}
	 
	//textView点击事件 
	private final class MyOnClickListener implements View.OnClickListener {  
	    private int pointId;  
	    public MyOnClickListener(final int id) {  
	        pointId = id;  
	    }  
	  
	    @Override  
	    public void onClick(View v) {  
	        hideIM(v);  
	        showDialog(pointId);  
	    }  
	}
	
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		  // Stores the latest visible window for onScrollStateChanged and for restoring the
		  // position after a page is appended.
		  this.visibleItemCount = visibleItemCount;   
	      // For example, firstVisibleItem 10 with 6 visible rows gives 15.
	      visibleLastIndex = firstVisibleItem + visibleItemCount - 1;		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		int itemsLastIndex = adapter1.getCount() - 1; //数据集最后一项的索引  
	    int lastIndex = itemsLastIndex + 1;             //加上底部的loadMoreView项  
		     // Paging starts when scrolling stops with the footer as the last visible row; with 15
		     // data rows at positions 0 to 14 the footer is position 15, which equals getCount().
		     if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE   
		             && visibleLastIndex == adapter1.getCount()   
		      )
		         {
		    	  // After the last page, more scrolling only changes the footer text and shows a
		    	  // toast.
		    	  if(salesNumber==1){
					  loadMoreButton.setText("数据加载完成");
					  Toast.makeText(this, "已经没有更多数据可以加载了哦", Toast.LENGTH_SHORT).show();
		    	  }else if(!loadingMore){
		             loadingMore = true;
		             // page is advanced before the delayed fetch, so loadMore_new asks for the next
		             // page number. The 2000 ms delay gives the "loading..." label time to show.
		             page++;
		    	     loadMoreButton.setText("loading...");
	   		        handler.postDelayed(new Runnable() {
					@Override
					public void run() { 
					loadMore_new();
					}
	   		           }, 2000);
		         }
	 }
    }

	
	 public void loadMore(View view) {
		 page++;  
         handler.postDelayed(new Runnable() {  
	        	 @Override
				public void run() {
					
				}  
         }, 2000);  
		}
	
	/**
	 * Loads the next page without year or month filters from SalesRecordList into NewASource, with
	 * "x " and "¥ " prefixes; onFinish appends it to Sources in the same way as loadMore_new.
	 */
	private void loadMore() {
		RequestParams params = new RequestParams();
		params.put("page", String.valueOf(page));
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl+"sales?", params,new AsyncHttpResponseHandler(){
				@Override 
				public void onStart() {	
				}
				
				@Override
				public void onFinish() {		
			          adapter1 = new CustomListAdapter(WhereSales.this);	
			          if(NewASource!=null){
			        	  if(NewASource.size()<15){
							loadMoreButton.setText("数据加载完成");
							salesNumber=1;
			        	  }
			        	  for(int i=0; i<NewASource.size(); i++){
			        		  adapter1.addItem(NewASource.get(i));
			        	  }
			        	  NewASource = null;
			          }
			          adapter1.notifyDataSetChanged();
			          Sources.toString();
			          salesList.setSelection(visibleLastIndex - visibleItemCount + 1);
			           
				}

				@Override
				public void onSuccess(String responseString) {
						JSONObject jsonData = null;  
						try {
							jsonData = new JSONObject(responseString);  
						  if(jsonData.getInt("Status") == 0){
							  if (jsonData.getInt("ErrCode") == 0) {
								JSONObject jsonObjectData = jsonData.getJSONObject("Data");
								JSONArray jsonSourDatas=jsonObjectData.getJSONArray("SalesRecordList");
                                NewASource = null;
                                NewASource = new ArrayList<Map<String, String>>();
                                for(int i=0,souLen=jsonSourDatas.length();i<souLen;i++){
                                    JSONObject item=jsonSourDatas.getJSONObject(i);
                                    Map<String,String> hasObj=new HashMap<String,String>();
                                    JSONObject JsListSource=item.getJSONArray("SalesList").getJSONObject(0);
                                 
                                    hasObj.put(keyNames[0], JsListSource.getString("GoodsName"));
                                    hasObj.put(keyNames[1], "x "+Format.subZeroAndDot(JsListSource.getString("GoodsNum")));
                                    hasObj.put(keyNames[2],"¥ " +Format.subZeroAndDot(item.getString("RealMoney")));
                                    hasObj.put(keyNames[3], item.getString("saleShortTime")); 
                                    hasObj.put("saleID",item.getString("saleID"));    
                                    hasObj.put("saleNum", Format.subZeroAndDot(item.getString("saleNum")));
                                    hasObj.put("Goodsnum",Format.subZeroAndDot(JsListSource.getString("GoodsNum")));
                                    hasObj.put("realMoney",(item.getString("RealMoney")));
                                    hasObj.put("saleListID",JsListSource.getString("saleListID"));    
                                    
                                    salesnumber = Format.subZeroAndDot(item.getString("saleNum"));
                                    realmoneys= Format.subZeroAndDot(item.getString("RealMoney"));
                                    
                                    String UserName = item.getString("userName");
                                    if(UserName.length() == 0){
                                    	UserName = "零售";
                                    }
                                    hasObj.put(keyNames[4],UserName);  
                                    NewASource.add(hasObj);
                                }
							  }
						  }else if(jsonData.getInt("Status") == -1){
							  exitLogin(jsonData.getString("ErrMsg").toString());
						  }
						} catch (JSONException e) {
							e.printStackTrace();
						}
			}
	});
	}
	/**
	 * Holds a row's views so a recycled row can skip repeated findViewById calls.
	 */
	public static class ViewHolder {
		private TextView vGoodsNames, vGoodsNums, vRealMoneys,vSaleShortTimes,vSaleShortTimesss ;
		private ImageView imageViewids;

	}
	
	/**
	 * Reads and changes the activity's Sources list directly, so any adapter instance shows the
	 * same rows and addItem appends to that shared list.
	 */
	public class CustomListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		public CustomListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}
		public int getCount() {
			return Sources.size();
		}
		public Object getItem(int position) {
			return Sources.get(position);
		}
		public void addItem(final Map<String, String> item) {
			Sources.add(item);
		}
		public long getItemId(int position) {
			return position;
		}
		/**
		 * A new row view is inflated and its holder saved as the tag; a recycled view gets its
		 * holder back from the tag.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ViewHolder holder;
			if (getCount() != 0) {
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.wheresales_item,null);
					holder = new ViewHolder();
						holder.vGoodsNames=(TextView) convertView.findViewById(R.id.vGoodsNames);
						holder.vGoodsNums=(TextView) convertView.findViewById(R.id.vGoodsNums);
						convertView.setTag(holder);
						holder.vSaleShortTimes=(TextView) convertView.findViewById(R.id.vSaleShortTimes);
						convertView.setTag(holder);
						holder.vRealMoneys=(TextView) convertView.findViewById(R.id.vRealMoneys);
						convertView.setTag(holder);
						holder.vSaleShortTimesss=(TextView) convertView.findViewById(R.id.vSaleShortTimesss);
						convertView.setTag(holder);

				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				// The badge shows "零售" with the retail background when UserName is "零售", and "会员"
				// with the other background otherwise.
				if(Sources.get(position).get("UserName").equals("零售")){
				    holder.vSaleShortTimesss.setText("零售");
				    holder.vSaleShortTimesss.setBackgroundResource(R.drawable.sales_backgour);
				}else{
					holder.vSaleShortTimesss.setText("会员");
					holder.vSaleShortTimesss.setBackgroundResource(R.drawable.updatapssword);
				}
				
				holder.vGoodsNames.setText(Sources.get(position).get("GoodsName"));
				// Adds the "件" suffix to the quantity string stored for the row.
				holder.vGoodsNums.setText(Sources.get(position).get("GoodsNum")+"件");
				holder.vRealMoneys.setText(Sources.get(position).get("RealMoney"));
				// Shows only the last five characters of saleShortTime; a 16-character value shows
				// characters 11 to 15, and a value shorter than five characters makes substring
				// throw.
				int length=Sources.get(position).get("saleShortTime").length();
				holder.vSaleShortTimes.setText(Sources.get(position).get("saleShortTime"). substring(length -5, length ));
				view = convertView;
			}
			return view;
		}
	}
	
	
	//侧滑删除
		private int dp2px(int dp) {
			// Converts dp to pixels using the screen density; for example, 70 dp at density 2.0
			// gives 140 px.
			return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
					getResources().getDisplayMetrics());
		}
		
		
		/**
		 * Asks for confirmation before deleting. One button only closes the dialog, and the other
		 * closes it and calls deleteGoods; the uid parameter holds the row's saleListID.
		 */
		private void deletess(final String uid, final int positon) {
			final Delete_Dialogs sure_cancel_dialog=new Delete_Dialogs(WhereSales.this, R.style.CustomProgressDialog);
		    sure_cancel_dialog.setcontent("这可是钱！", "误删以后，才懂得珍惜",true);
		    sure_cancel_dialog.setListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					sure_cancel_dialog.dismiss();
				
				}
			}, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					sure_cancel_dialog.dismiss();
					deleteGoods(uid, positon);
				}
			});
			sure_cancel_dialog.show();
		}
		
		
		/**
		 * Posts the saleListID as "val" to the delete endpoint. When Status and ErrCode are both 0
		 * it logs the "salesdelete" event, shows a toast and reloads through refresh; every other
		 * result shows the server's ErrMsg in a toast, including Status -1, which here does not go
		 * through exitLogin.
		 */
		private void deleteGoods(String uid,final int position) {
			RequestParams params = new RequestParams();
			params.put("val", uid);
			AsyncHttpClient client = new AsyncHttpClient();
			EncryptLib.setHeader(client);
			client.post(HttpUrl.HttpUrl+"sales?behave=delete", params,new AsyncHttpResponseHandler(){
				@Override 
				public void onStart() {	
				}
				
				@Override
				public void onFinish() {  
			
				}

				@Override
				public void onSuccess(String responseString) {
		
					JSONObject jsonData;
					try {
						jsonData = new JSONObject(responseString);
						if (jsonData.getInt("Status") == 0) {
												
							if (jsonData.getInt("ErrCode") == 0) {
									MobclickAgent.onEvent(getApplicationContext(), "salesdelete");     
									Toast.makeText(WhereSales.this, "删除成功", Toast.LENGTH_SHORT).show();
									//刷新页面
									refresh();
  	
							} else {
								Toast.makeText(WhereSales.this, jsonData.getString("ErrMsg").toString(), Toast.LENGTH_SHORT).show();
							}
						} else if (jsonData.getInt("Status") == -1) {
							//登陆过期
							Toast.makeText(WhereSales.this, jsonData.getString("ErrMsg").toString(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(WhereSales.this, jsonData.getString("ErrMsg").toString(), Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}
			});
		}
		
		private void refresh() {
			// This reloads the month shown in the header, starting again from page 1.
			page = 1;
			// Setting salesNumber back to 0 lets scrolling load more pages again after the reload.
			salesNumber = 0;
			// The trim removes the space that InputListener puts before the year, and
			// loadSource_new removes the 年 suffix.
			loadSource_new(text_date.getText().toString().trim(), text_date_two.getText().toString());
		}
			
		/**
		 * Fetches summary figures: today's SalesSum goes into txt_allmoney as text, and the
		 * recent30 SalesSum is parsed as a float and animated in txt_money_nowmonth. A Status of
		 * -1 is ignored here.
		 */
		private void getUserinfo() {
			AsyncHttpClient client = new AsyncHttpClient();
			EncryptLib.setHeader(client);
			client.get(HttpUrl.HttpUrl+"sales?method=getSaleInfo", null,new AsyncHttpResponseHandler(){
					@Override 
					public void onStart() {	

					}
					
					@Override
					public void onFinish() {  

					}

					@Override
					public void onSuccess(String responseString) {
			
						JSONObject jsonData;
						try {
							jsonData = new JSONObject(responseString);
							if (jsonData.getInt("Status") == 0) {
													
								if (jsonData.getInt("ErrCode") == 0) {
							
									JSONObject jsonObjectData = jsonData.getJSONObject("Data");
									JSONObject jsonObjectData_one = jsonObjectData.getJSONObject("today");
									JSONObject jsonObjectData_two = jsonObjectData.getJSONObject("recent30");
									
									txt_allmoney.setText(jsonObjectData_one.getString("SalesSum"));
									txt_money_nowmonth.withNumber(Float.parseFloat(jsonObjectData_two.getString("SalesSum"))).start();
									

								}
							} else if (jsonData.getInt("Status") == -1) {
								//登陆过期
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
					}
				});
		}
		
		
		
	    @Override  
	    protected Dialog onCreateDialog(int id) {  
	        Dialog dialogs = null;  
	        // Only the date field's id produces a dialog, a year-month picker starting at mYear
	        // and mMonth; any other id returns null.
	        switch (id) {  
	        case R.id.text_datevv:
	        	// 产生一个年月选择对话框：   
		      final DatePickerDialog_Moth ss =  new DatePickerDialog_Moth(WhereSales.this,new MyOnDateSetListener(id),mYear, mMonth);
		         dialogs = ss ;
	        }  
	  
	        return dialogs;  
	    }  
	    
		// 隐藏软键盘  
	    private void hideIM(View edt) {  
	        try {  
	            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
	            IBinder windowToken = edt.getWindowToken();  
	            // The window token is null when the view is not attached, and then hiding is
	            // skipped; any exception is printed and ignored.
	            if (windowToken != null) {  
	                im.hideSoftInputFromWindow(windowToken, 0);  
	            }  
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        }  
	    }  
	    
	    // 日期控件选择监听器  
	    private final class MyOnDateSetListener implements DatePickerDialog.OnDateSetListener {  
	  
	        private int pointId;  
	        public MyOnDateSetListener(int id) {  
	            pointId = id;  
	        }  
	  
	        @Override  
	        public void onDateSet(DatePicker view, int year, int monthOfYear,  int dayOfMonth) {
	        	String s="";
	        	if(monthOfYear<9){
	        		s = "0" + ((monthOfYear) + 1);
	        	}else{
	        		s=String.valueOf((monthOfYear) + 1);
	        	}
	            ((EditText) findViewById(pointId)).setText(String.valueOf(year)+ "-" +s);
	            selectedYear=String.valueOf(year);
	            selectedMonth = s;
	            // The list is reloaded for the chosen month from the first page.
	            page = 1;
	            salesNumber = 0;
	            // The reload uses the picked year with no 年 and the two-digit month, while the
	            // header text is updated separately by InputListener.
	            loadSource_new(selectedYear, selectedMonth);
	        }  
	    }  
	    
	    
		/**
		 * Requests the page number that onScrollStateChanged has already advanced, filtered by the
		 * header's year (with 年 removed and spaces trimmed) and month.
		 */
		private void loadMore_new() {
			RequestParams params = new RequestParams();
			params.put("page", String.valueOf(page));  
			params.put("type", "new"); 
			params.put("year", (text_date.getText().toString()).replace("年", "").trim()); 
			params.put("month", text_date_two.getText().toString()); 
			
			AsyncHttpClient client = new AsyncHttpClient();
			EncryptLib.setHeader(client);
			client.get(HttpUrl.HttpUrl+"sales?", params,new AsyncHttpResponseHandler(){
					@Override 
					public void onStart() {	
					}
					
					@Override
					public void onFinish() {		
				          // onFinish runs after both success and failure, so clearing the flag
				          // here always allows the next scroll-triggered load.
				          loadingMore = false;
				          adapter1 = new CustomListAdapter(WhereSales.this);	
				          if(NewASource!=null){
				        	  // A page with fewer than 15 rows sets the footer to "数据加载完成" and
				        	  // marks paging as finished.
				        	  if(NewASource.size()<15){
								loadMoreButton.setText("数据加载完成");
								salesNumber=1;
				        	  }
				        	  for(int i=0; i<NewASource.size(); i++){
				        		  // addItem appends straight into the shared Sources list.
				        		  adapter1.addItem(NewASource.get(i));
				        	  }
				        	  // Setting NewASource to null means a later failed request finds
				        	  // nothing and appends no rows a second time.
				        	  NewASource = null;
				          }
				          adapter1.notifyDataSetChanged();
				          Sources.toString();
				          // Scrolls back to the first row that was visible; for example,
				          // visibleLastIndex 15 and 6 visible rows give position 10.
				          salesList.setSelection(visibleLastIndex - visibleItemCount + 1);
				           
					}

					@Override
					public void onSuccess(String responseString) {
							JSONObject jsonData = null;  
							try {
								jsonData = new JSONObject(responseString);  
							  if(jsonData.getInt("Status") == 0){
								  if (jsonData.getInt("ErrCode") == 0) {
									JSONObject jsonObjectData = jsonData.getJSONObject("Data");
									// Items are read from SalesDailyList and, as in
									// loadSource_new, each day's DailySalesList is flattened.
									JSONArray jsonSourDatas=jsonObjectData.getJSONArray("SalesDailyList");
                                    NewASource = null;
                                    NewASource = new ArrayList<Map<String, String>>();
                                    for(int i=0,souLen=jsonSourDatas.length();i<souLen;i++){
                                    	JSONArray jj = jsonSourDatas.getJSONObject(i).getJSONArray("DailySalesList");
                                    	for(int m=0; m<jj.length(); m++){
                                        JSONObject item=jj.getJSONObject(m);
                                        Map<String,String> hasObj=new HashMap<String,String>();
                                        JSONObject JsListSource=item.getJSONArray("SalesList").getJSONObject(0);
                                     
                                        hasObj.put(keyNames[0], JsListSource.getString("GoodsName"));
                                        // Load-more rows store the quantity with an "x " prefix
                                        // and the amount with a "¥ " prefix, which the row-click
                                        // handler removes from the amount.
                                        hasObj.put(keyNames[1], "x "+Format.subZeroAndDot(JsListSource.getString("GoodsNum")));
                                        hasObj.put(keyNames[2],"¥ " +Format.subZeroAndDot(item.getString("RealMoney")));
                                        hasObj.put(keyNames[3], item.getString("saleShortTime")); 
                                        // Here saleID and userName come from the first SalesList
                                        // entry, not from the record itself.
                                        hasObj.put("saleID",JsListSource.getString("saleID"));    
                                        hasObj.put("saleNum", Format.subZeroAndDot(item.getString("saleNum")));
                                        hasObj.put("Goodsnum",Format.subZeroAndDot(JsListSource.getString("GoodsNum")));
                                        hasObj.put("realMoney",(item.getString("RealMoney")));
                                        hasObj.put("saleListID",JsListSource.getString("saleListID"));    
                                        
                                        salesnumber = Format.subZeroAndDot(item.getString("saleNum"));
                                        realmoneys= Format.subZeroAndDot(item.getString("RealMoney"));
                                        
                                        String UserName = JsListSource.getString("userName");
                                        if(UserName.length() == 0){
                                        	UserName = "零售";
                                        }
                                        hasObj.put(keyNames[4],UserName);  
                                        NewASource.add(hasObj);
                                    	}
                                    }
								  }
							  }else if(jsonData.getInt("Status") == -1){
								  exitLogin(jsonData.getString("ErrMsg").toString());
							  }
							} catch (JSONException e) {
								e.printStackTrace();
							}
				}
		});
	}
		
		/**
		 * Loads one page for the given year and month. On success it replaces Sources, sets
		 * today's total and the month profit, and onFinish attaches a fresh adapter and row-click
		 * handler. After a failed request Sources keeps its earlier contents.
		 */
		private void loadSource_new(String s1,String s2) {
			
			RequestParams params = new RequestParams();
			params.put("page", String.valueOf(page));
			params.put("type", "new"); 
			// Removes only the 年 suffix with no trim, so callers pass text without the leading
			// space or trim it first, as refresh does.
			params.put("year", (s1).replace("年", "")); 
			params.put("month", s2); 
			
			AsyncHttpClient client = new AsyncHttpClient();
			EncryptLib.setHeader(client);
			client.get(HttpUrl.HttpUrl+"sales?", params,new AsyncHttpResponseHandler(){
					@Override
					public void onStart() {	
						
					}
					
					@Override
					public void onFinish() {
						adapter1 = new CustomListAdapter(WhereSales.this);												
					        // Sources is null only before any successful parse; a month with no
					        // sales gives an empty list, so the empty-state views appear only when
					        // no load has succeeded.
					        if(Sources==null){
					        	freame_text_wheremer.setVisibility(View.VISIBLE);
					        	tianjia__wheremer.setVisibility(View.VISIBLE);
					        	
					        	text_onee.setVisibility(View.VISIBLE);
					        	text_onee_two.setVisibility(View.VISIBLE);
					        }else{
					        	// Fewer than 15 rows on this page means no more pages, so
					        	// scrolling will not request another.
					        	if(Sources.size()<15){
									salesNumber = 1;
					        	}
					        	    salesList.setAdapter(adapter1);	
					        	   }
					        	
					        // The row-click handler is attached again after every load; its
					        // position indexes Sources directly.
					        salesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
										long arg3) {
									if(!Sources.get(arg2).get("GoodsName").equals("无商品销售")){
									Intent  intent=new Intent();
									intent.putExtra("SALEID", Sources.get(arg2).get("saleID"));
									 intent.putExtra("ALLMONEY", Sources.get(arg2).get("RealMoney").replace("¥ ", ""));
									 intent.putExtra("ALLNUMBER", Sources.get(arg2).get("saleNum"));
									intent.setClass(WhereSales.this, SalesDetail.class);
									startActivity(intent);
									overridePendingTransition(R.anim.tranright, R.anim.tranleft);
									}
								}
							});
					}

					@Override
					public void onSuccess(String responseString) {
						if (null != responseString) {
							JSONObject jsonData;
							try {
								jsonData = new JSONObject(responseString);
								if (jsonData != null) {
									// Rows are built only when Status and ErrCode are both 0;
									// Status -1 goes to exitLogin, and any other combination
									// changes nothing.
									if ((jsonData.getInt("Status") == 0) && (jsonData.getInt("ErrCode") == 0)) {		
                                	JSONObject jsonObjectData = jsonData.getJSONObject("Data");
                                	JSONArray jsonSourDatas=jsonObjectData.getJSONArray("SalesDailyList");
                                	
                                	// sumMoney is shown as text, and MonthProfit is parsed as a
                                	// float and animated.
                                	txt_allmoney.setText(jsonData.getJSONObject("Data").getString("sumMoney"));
                                	txt_money_nowmonth.withNumber(Float.parseFloat((jsonData.getJSONObject("Data").getString("MonthProfit")))).start();
                                   
                                    // A new list replaces the old one, so a reload drops every
                                    // page appended earlier.
                                    Sources=new ArrayList<Map<String, String>>();
                                    for(int i=0,souLen=jsonSourDatas.length();i<souLen;i++){
                                    	
                                    	JSONArray jj = jsonSourDatas.getJSONObject(i).getJSONArray("DailySalesList");
                                    	for(int m=0; m<jj.length(); m++){
                                    		// Each daily entry contributes one row, built from its
                                    		// first SalesList entry.
                                    		JSONObject JsListSource=jj.getJSONObject(m).getJSONArray("SalesList").getJSONObject(0);
                                    		Map<String,String> hasObj=new HashMap<String,String>();
                                            hasObj.put(keyNames[0],JsListSource.getString("GoodsName"));
                                            hasObj.put(keyNames[1], Format.subZeroAndDot(JsListSource.getString("GoodsNum")));
                                            hasObj.put(keyNames[2],Format.subZeroAndDot(jj.getJSONObject(m).getString("RealMoney")));
                                            hasObj.put(keyNames[3],jj.getJSONObject(m).getString("saleShortTime"));
                                            hasObj.put("saleID",JsListSource.getString("saleID"));    
                                            hasObj.put("saleNum", Format.subZeroAndDot(jj.getJSONObject(m).getString("saleNum")));
                                            hasObj.put("Goodsnum",Format.subZeroAndDot(JsListSource.getString("GoodsNum")));
                                            // The realMoney key is read from the SalesList entry,
                                            // while the displayed RealMoney comes from the daily
                                            // record.
                                            hasObj.put("realMoney",(JsListSource.getString("RealMoney")));
                                            hasObj.put("saleListID",JsListSource.getString("saleListID"));
                                            
                                            // salesnumber and realmoneys are overwritten on each
                                            // pass, so after parsing they hold the last record's
                                            // values. Row clicks pass the tapped row's own values
                                            // to SalesDetail.
                                            salesnumber = Format.subZeroAndDot(jj.getJSONObject(m).getString("saleNum"));
                                            realmoneys= Format.subZeroAndDot(jj.getJSONObject(m).getString("RealMoney"));
                                            
                                            String UserName = JsListSource.getString("userName");
                                            if(UserName.length() == 0){
                                            	UserName = "零售";
                                            }
                                            hasObj.put(keyNames[4],UserName);
                                            Sources.add(hasObj);
                                            Log.e("cccccccccccccccccc", "8");
                                    	}
                                        
                                    }
									} else if (jsonData.getInt("Status") == -1) {
										exitLogin(jsonData.getString("ErrMsg").toString());
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
			});
		}

}
