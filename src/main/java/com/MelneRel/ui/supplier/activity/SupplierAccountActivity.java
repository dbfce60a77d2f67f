/*
 * Shows a paged list of repayment records for the supplier whose id arrives in the intent extra
 * "id". initWidget requests page 1 through getlist_paid, and later pages are requested through
 * More when the list comes to rest with its footer in view. Both requests parse the same JSON
 * shape into string maps. The first page replaces Sources_Money and creates RecordAdapter, which
 * reads that list directly; later pages land in Sources_More and are appended to it. The shared
 * fields salesNumber and loadingMore decide whether another page may be requested, and tapping a
 * row opens SupplierAccountDetailActivity with that record's fields.
 */
package com.MelneRel.ui.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupplierAccountActivity extends BaseActivity_v2 implements AbsListView.OnScrollListener {
	RecordAdapter adapter;
	ListView listView;
	/**
	 * Sources_Money is the list the adapter displays and grows as pages arrive; Sources_More holds
	 * only the most recently fetched page and is reset to null once merged.
	 */
	List<HashMap<String, String>> Sources_Money,Sources_More;
	/**
	 * Index of the last page requested; it starts at 1 because getlist_paid always asks for
	 * pageIndex 1, and it is incremented before each call to More.
	 */
	int page = 1;
	/**
	 * 0 while more pages may exist; 2 when the first page had fewer than 20 rows; 1 when a later
	 * page was short, empty or failed. Any nonzero value stops further requests in
	 * onScrollStateChanged.
	 */
	int salesNumber = 0;
	private View loadMoreView;
	private Button loadMoreButton,selete_type;
	private int visibleLastIndex = 0;
	private int visibleItemCount;
	ProgressBar progress_bar_animal;// 进度条
	LinearLayout animal_loading;
	private Handler handler = new Handler();
	/**
	 * True from the moment a page request is scheduled until More's onFinish, so repeated idle
	 * events at the footer cannot start overlapping requests.
	 */
	private boolean loadingMore = false;
	/**
	 * Builds the title bar and list footer, then starts the first page load; the footer must exist
	 * before any response arrives, because onFinish and the scroll handler both touch it.
	 */
	@Override
	public void initWidget() {
		setContentView(R.layout.act_supplier_account);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		TextView ybTitle = (TextView) findViewById(R.id.txtTitleName);
		ybTitle.setText("返回");
		TextView ybctTitle = (TextView) findViewById(R.id.txtTopTitleCenterName);
		ybctTitle.setText("来往账");
		TextView rigTitle = (TextView) findViewById(R.id.txtTitleRightName);
		rigTitle.setVisibility(View.GONE);
		
		// The footer is added to the list before any adapter is set, which older Android versions
		// require for footers to show.
		loadMoreView = getLayoutInflater().inflate(R.layout.loadmore_one, null);
		loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreButton_one);
		progress_bar_animal= (ProgressBar) loadMoreView.findViewById(R.id.progress_bar_animal);
		animal_loading=(LinearLayout)findViewById(R.id.animal_loading);
		
		listView = (ListView) findViewById(R.id.list_sup);
		listView.addFooterView(loadMoreView);
		listView.setOnScrollListener(this);
		
		// If the extra is missing, id is null and the request URL contains the text "null" in its
		// place.
		String id = getIntent().getStringExtra("id");
		getlist_paid(id);
		
		// 返回
		findViewById(R.id.btnTopLeft).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void widgetClick(View v) {
		
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The adapter is only created after a first page with at least one row, so scrolling
		// before then, or over an empty list, does nothing.
		if (adapter == null) {
			return;
		}
		int itemsLastIndex = adapter.getCount() - 1; // 数据集最后一项的索引
		int lastIndex = itemsLastIndex + 1; // 加上底部的loadMoreView项
		
		// The footer sits at position adapter.getCount(), so this matches only when the footer is
		// the last visible row and scrolling has stopped.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == adapter.getCount()) {
			if(salesNumber == 1){
				loadMoreButton.setText("数据加载完成");
				loadMoreButton.setVisibility(View.GONE);
				progress_bar_animal.setVisibility(View.GONE);
			}else if(salesNumber == 2){
				loadMoreButton.setText("");
				progress_bar_animal.setVisibility(View.GONE);
			}else if(!loadingMore){
				loadingMore = true;
				loadMoreButton.setVisibility(View.VISIBLE);
				// Incremented before the delayed call, so the first scroll trigger fetches page 2;
				// the 2000 ms delay leaves the loading text and spinner visible first.
				page++;
				loadMoreButton.setText("数据加载中...");
				progress_bar_animal.setVisibility(View.VISIBLE);
				handler.postDelayed(new Runnable() {
				public void run() {
					String id = getIntent().getStringExtra("id");
					// 去获取网络行数数据；
					More(id,page);
				}
				}, 2000);
			}
		} 
	}
	public void loadMore(View view) {
		handler.postDelayed(new Runnable() {
			public void run() {
			}
		}, 2000);
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		this.visibleItemCount = visibleItemCount;
		// Position of the last row on screen; for example, with rows 12 to 20 visible, 12 + 9 - 1
		// = 20, which equals the footer position when there are 20 data rows.
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}
	private void getlist_paid(String id){
		final RelativeLayout rela_nopaid=(RelativeLayout)findViewById(R.id.rela_nopaid);
		RequestParams params = new RequestParams();
		AsyncHttpClient client = new AsyncHttpClient();
		com.MelneRel.five.utils.EncryptLib.setHeader(client);
		// Always page 1; subsequent pages go through More with the page counter.
		String path=AppConfig.BasePath.webapi_host+"v1/mobile/supplier/getgsrepaymentlist?id="+ id+"&pageIndex="+1;
		client.get(path,null, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				animal_loading.setVisibility(View.VISIBLE);
			}
			@Override
			public void onFinish() {
				// The HTTP handler calls onFinish after onSuccess or after a failure, so
				// Sources_Money is already parsed here, or still null if the request failed, and
				// the null case falls through to the empty view.
				animal_loading.setVisibility(View.GONE);
				if (Sources_Money!=null && Sources_Money.size()>=1) {
					// Pages hold at most 20 rows, so a shorter first page means there is nothing
					// more to fetch.
					if(Sources_Money.size()<20){
						salesNumber=2;
					}
					rela_nopaid.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					adapter = new RecordAdapter(SupplierAccountActivity.this);
					listView.setAdapter(adapter);
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							// The footer row also produces clicks; its position equals the data
							// size, so it is ignored.
							if (position >= Sources_Money.size()) {
								return;
							}
							MobclickAgent.onEvent(getApplicationContext(), "Repayment_list");
							Intent it = new Intent();
							it.putExtra("id", Sources_Money.get(position).get("ID"));
							it.putExtra("Sid",Sources_Money.get(position).get("SupplierId"));
							it.putExtra("ArrearValue",Sources_Money.get(position).get("ArrearValue"));
							it.putExtra("TotalValue",Sources_Money.get(position).get("TotalValue"));
							it.putExtra("PaidValue",Sources_Money.get(position).get("PaidValue"));
							it.putExtra("InsertTime", Sources_Money.get(position).get("InsertTime"));
							it.putExtra("Remark",Sources_Money.get(position).get("Remark"));
							it.setClass(getApplicationContext(), SupplierAccountDetailActivity.class);
							SupplierAccountActivity.this.startActivity(it);
						}
					});
				}else {
					rela_nopaid.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onSuccess(String response) {
				try {
					// The list is replaced before parsing, so a nonzero Status or ErrCode leaves
					// it empty, and a parse error keeps only the rows read before it; onFinish
					// shows the empty view when nothing was added.
					Sources_Money = new ArrayList<HashMap<String, String>>();
					JSONObject json = new JSONObject(response);
					int code = json.getInt("Status");
					if (code == 0) {
						int msg = json.getInt("ErrCode");
						if (msg == 0) {
							JSONObject data = json.getJSONObject("Data");
							JSONArray ads = data.getJSONArray("Listitem");
							for (int i = 0; i < ads.length(); i++) {
								JSONObject ob = ads.getJSONObject(i);
								HashMap<String, String> item = new HashMap<String, String>();
								item.put("ID", ob.getString("ID"));
								item.put("SupplierId", ob.getString("SupplierId"));
								item.put("TotalValue", ob.getString("TotalValue"));
								item.put("PaidValue", ob.getString("PaidValue"));
								item.put("ArrearValue", ob.getString("ArrearValue"));
								item.put("Remark", ob.getString("Remark"));
								// getTime can throw, which abandons the remaining rows of this
								// response through the catch below.
								item.put("InsertTime",getTime( ob.getString("InsertTime")));
								item.put("UpdateTime",ob.getString("UpdateTime"));
								item.put("IsDelete",ob.getString("IsDelete"));
								item.put("BatchNumber", ob.getString("BatchNumber"));
								item.put("Status",ob.getString("Status"));
								item.put("AccId",ob.getString("AccId"));
								Sources_Money.add(item);
							}
							
						}
						
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	private void More(String id,int page) {
		final RelativeLayout rela_nopaid=(RelativeLayout)findViewById(R.id.rela_nopaid);
		RequestParams params = new RequestParams();
		AsyncHttpClient client = new AsyncHttpClient();
		com.MelneRel.five.utils.EncryptLib.setHeader(client);
		String path=AppConfig.BasePath.webapi_host+"v1/mobile/supplier/getgsrepaymentlist?id="+ id+"&pageIndex="+String.valueOf(page);
		client.get(path,null, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
			}
			@Override
			public void onFinish() {
				// Each row is appended through the adapter into Sources_Money, so positions
				// already on screen keep their indices.
				if (Sources_More!=null && Sources_More.size()>=1) {
					for (int i = 0; i < Sources_More.size(); i++) {
						adapter.addItem_two(Sources_More.get(i));
					}
					// A short later page marks the end of the data, and scroll triggers stop after
					// this.
					if(Sources_More.size()<20){
						salesNumber=1;
					}
				}else {
					// Reached when the page was empty, failed, or could not be parsed, because
					// Sources_More is then empty or still null; the footer reports completion
					// either way.
					loadMoreButton.setText("数据加载完成");
					progress_bar_animal.setVisibility(View.GONE);
					salesNumber = 1;
				}
				adapter.notifyDataSetChanged();
				// Cleared so that a later failed request, which never reaches onSuccess, is seen
				// here as an empty page rather than as the previous page's data.
				Sources_More = null;
				// Released only after merging, which allows the next scroll trigger to fetch the
				// following page.
				loadingMore = false;
			}

			@Override
			public void onSuccess(String response) {
				try {
					Sources_More = new ArrayList<HashMap<String, String>>();
					JSONObject json = new JSONObject(response);
					int code = json.getInt("Status");
					if (code == 0) {
						int msg = json.getInt("ErrCode");
						if (msg == 0) {
							JSONObject data = json.getJSONObject("Data");
							JSONArray ads = data.getJSONArray("Listitem");
							for (int i = 0; i < ads.length(); i++) {
								JSONObject ob = ads.getJSONObject(i);
								HashMap<String, String> item = new HashMap<String, String>();
								item.put("ID", ob.getString("ID"));
								item.put("SupplierId", ob.getString("SupplierId"));
								item.put("TotalValue", ob.getString("TotalValue"));
								item.put("PaidValue", ob.getString("PaidValue"));
								item.put("ArrearValue", ob.getString("ArrearValue"));
								item.put("Remark", ob.getString("Remark"));
								item.put("InsertTime",getTime( ob.getString("InsertTime")));
								item.put("UpdateTime",ob.getString("UpdateTime"));
								item.put("IsDelete",ob.getString("IsDelete"));
								item.put("BatchNumber", ob.getString("BatchNumber"));
								item.put("Status",ob.getString("Status"));
								item.put("AccId",ob.getString("AccId"));
								Sources_More.add(item);
							}
						}
						
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}
	/**
	 * Reduces a timestamp to its date part: parse reads only the leading yyyy-MM-dd text and
	 * ignores anything after it, and a string that does not start with that pattern throws
	 * ParseException.
	 */
	private String getTime(String cc) throws Exception {
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date dt = sdf.parse(cc);
		return sdf.format(dt);
	}
	/**
	 * Prints whole amounts without a decimal part, for example 150.0 becomes "150" while 12.5
	 * stays "12.5"; the int cast truncates toward zero before the comparison.
	 */
	private String message(Double umn) {
		Double gum = umn;
		String Message_count;
		int round_count=(int) (double) gum;
		if ((gum-round_count)==0) {
			 Message_count = String.valueOf(round_count);
		}else {
			Message_count = String.valueOf(gum);
		}
		return Message_count;
	}

	
	/**
	 * Reads the activity's Sources_Money directly rather than holding its own copy, so it must
	 * only be created once that list is non-null.
	 */
	public class RecordAdapter extends BaseAdapter {
		public Context context;
		private LayoutInflater mInflater;

		public RecordAdapter(Context ct) {
			context = ct;
			mInflater = LayoutInflater.from(ct);
		}

		@Override
		public int getCount() {
			return Sources_Money.size();
		}

		@Override
		public Object getItem(int position) {
			return Sources_Money.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (this.getCount() == 0) {
				return null;
			} else {
				// New rows inflate the item layout and cache their three views in a ViewHolder
				// tag; recycled rows take the holder back from the tag.
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.moneylist_item, null);
					holder = new ViewHolder();
					holder.time_money_record = (TextView) convertView.findViewById(R.id.time_money_record);
					convertView.setTag(holder);
					holder.time_money = (TextView) convertView.findViewById(R.id.time_money);
					convertView.setTag(holder);
					holder.image_ture_right = (ImageView) convertView.findViewById(R.id.image_ture_right);
					convertView.setTag(holder);
				}else {
					holder = (ViewHolder) convertView.getTag();
				}
				holder.time_money_record.setText(Sources_Money.get(position).get("InsertTime"));
				String status=Sources_Money.get(position).get("Status");
				// Status "0" shows the remaining amount with the arrow image; any other status
				// shows the fully repaid text and hides the image.
				if (status.equals("0")) {
					try {
						String arrear=Sources_Money.get(position).get("ArrearValue");
						// A missing, literal "null" or empty ArrearValue is shown as fully repaid
						// rather than being parsed.
						if (arrear==null || arrear.equals("null") || arrear.equals("")) {
							holder.time_money.setText("全部还清");
						}else {
							// A non-numeric ArrearValue throws here and is caught below, leaving
							// the amount text unchanged.
							Double Balance=Double.parseDouble(arrear);
							String m_Balance=SupplierAccountActivity.this.message(Balance);
							holder.time_money.setText("剩余还款 ¥ "+m_Balance);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					holder.image_ture_right.setVisibility(View.VISIBLE);
				}else {
					holder.time_money.setText("全部还清");
					holder.image_ture_right.setVisibility(View.GONE);
				}
				return convertView;
			}
		}
		/**
		 * Appends to the shared list without refreshing; the caller must call notifyDataSetChanged
		 * afterwards, as More's onFinish does.
		 */
		public void addItem_two(HashMap<String, String> item) {
			Sources_Money.add(item);
		}
	}
	public static class ViewHolder {
		private TextView time_money;
		private TextView time_money_record;
		private ImageView image_ture_right;
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first Back press closes the screen, and the event is still passed to the superclass.
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
