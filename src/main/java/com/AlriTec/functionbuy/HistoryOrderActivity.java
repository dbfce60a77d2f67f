/*
 * Shows the user's order history as a paged list and hosts a feedback panel on the same screen.
 * loadSource fetches page 1 into list, and if any orders come back, main() builds the adapter
 * around that list. Scrolling the footer into view then makes loadMore fetch the next page into
 * newlist, whose rows are appended to the adapter. The scroll listener and both request callbacks
 * share the fields page, getAll and salesNumber. getAll holds off a second fetch while one is
 * pending, and salesNumber stops paging after a short page. The feedback panel posts the typed
 * text and, on success, hides itself and shows a confirmation dialog.
 */
package com.AlriTec.functionbuy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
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
import com.AlriTec.MelneRel.app.MoreActivity;
import com.AlriTec.MelneRel.app.MyShopActivity;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryOrderActivity extends Activity implements OnClickListener,
		OnScrollListener {
	ListView list_histroy_order;

	private TextView txtTopTitleCenterName;
	private TextView txtTitleRightName;
	private LinearLayout btnTopLeft;
	private TextView txtTitleName;
	private LinearLayout love_fuction;
	/**
	 * Adapter index of the last row on screen, with the footer counted as a row. onScroll sets it,
	 * and onScrollStateChanged compares it with the footer's index.
	 */
	private int visibleLastIndex = 0;
	private int visibleItemCount;
	private HistoryOrderAdapter adapter;
	private View loadMoreView;
	private Button loadMoreButton;
	/**
	 * 0 while more pages may exist. It becomes 1 after a loadMore page of fewer than 15 rows, and
	 * 2 after a first page of fewer than 15 rows. Either nonzero value stops further paging.
	 */
	int salesNumber = 0;
	private Handler handler = new Handler();
	/**
	 * Page number sent as nowPage. It starts at 1 and is raised just before each next-page request
	 * is scheduled.
	 */
	int page = 1;
	/**
	 * Each request's onFinish sets this to 1, and scheduling a next page resets it to 0, so
	 * scrolling during a pending fetch starts nothing. It stays 0 until the first load finishes.
	 */
	int getAll = 0;
	ProgressBar progress_bar_animal;
	RelativeLayout rela_more_suggest;
	EditText edit_more;
	Button btn_cancle_more, btn_sure_more;
	LinearLayout animal_loading;
	Context context;
	View view_more;
	TextView go_store;
	RelativeLayout rela_order;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_order);
		context = this;
		// The footer is inflated once and added before main() calls setAdapter, which older
		// platform versions require. It always sits after the last order row, so its index equals
		// the adapter count.
		loadMoreView = getLayoutInflater()
				.inflate(R.layout.loadmore_one, null); // 加载更多页面
		loadMoreButton = (Button) loadMoreView
				.findViewById(R.id.loadMoreButton_one); // 加载更多按钮
		progress_bar_animal = (ProgressBar) loadMoreView
				.findViewById(R.id.progress_bar_animal);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		love_fuction = (LinearLayout) findViewById(R.id.love_fuction);
		view_more = (View) findViewById(R.id.view_more);
		rela_more_suggest = (RelativeLayout) findViewById(R.id.rela_more_suggest);
		edit_more = (EditText) findViewById(R.id.edit_more);
		btn_cancle_more = (Button) findViewById(R.id.btn_cancle_more);
		btn_sure_more = (Button) findViewById(R.id.btn_sure_more);
		animal_loading = (LinearLayout) findViewById(R.id.animal_loading);
		list_histroy_order = (ListView) findViewById(R.id.list_histroy_order);
		rela_order = (RelativeLayout) findViewById(R.id.rela_order);
		go_store = (TextView) findViewById(R.id.go_store);
		list_histroy_order.addFooterView(loadMoreView);
		list_histroy_order.setOnScrollListener(this);
		txtTopTitleCenterName.setText("历史订单");
		txtTitleName.setText("返回");
		btnTopLeft.setOnClickListener(this);
		love_fuction.setOnClickListener(this);
		btn_cancle_more.setOnClickListener(this);
		btn_sure_more.setOnClickListener(this);
		go_store.setOnClickListener(this);
		// Only the first page is requested here. Later pages are driven by the scroll listener.
		loadSource();
	}

	@Override
	public void onClick(View v) {
		// The top-left button and go_store both open MyShopActivity and finish this screen.
		if (v.getId() == R.id.btnTopLeft) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), MyShopActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		} else if (v.getId() == R.id.go_store) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), MyShopActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		} else if (v.getId() == R.id.love_fuction) {
			// Shows a dimmed overlay behind the feedback panel.
			view_more.setVisibility(view_more.VISIBLE);
			view_more.getBackground().setAlpha(150);
			rela_more_suggest.setVisibility(rela_more_suggest.VISIBLE);
		} else if (v.getId() == R.id.btn_cancle_more) {
			view_more.setVisibility(view_more.GONE);
			view_more.getBackground().setAlpha(150);
			rela_more_suggest.setVisibility(rela_more_suggest.GONE);
			// Cancelling hides the panel and the soft keyboard but keeps any typed text.
			keyword();
		} else if (v.getId() == R.id.btn_sure_more) {
			// An empty message only shows a toast. Text of length 1 or more is sent by adjust().
			if (edit_more.getText().toString() == null
					|| edit_more.getText().toString().length() < 1) {
				Toast.makeText(getApplicationContext(), "求求您简单的说两句吧！", 0).show();
			} else {
				adjust();
			}
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press (repeat count 0) opens MoreActivity and finishes this screen.
		// The event is still passed to the default handler afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), MoreActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 意见反馈接口
	 */
	ProgressDialog _progress;

	/**
	 * Posts the feedback text with the current UID as Source. The dialog opened in onStart is
	 * closed in onFinish. Only onSuccess clears and hides the panel, so after a failure the text
	 * stays for another try.
	 */
	private void adjust() {
		RequestParams params = new RequestParams();
		params.put("LogType", "android");
		params.put("ClientType", "android_12");
		params.put("MyProperty", "0");
		params.put("Message", edit_more.getText().toString());
		params.put("Source", shareIns.into().getUID());
		params.put("ContactInfo", "");

		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		asyncHttpClient.post("https://log.shop.example/api/IOSError", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						_progress=ProgressDialog.show(HistoryOrderActivity.this, null, "正在提交请稍后...");				
					}

					@Override
					public void onFinish() {
						// _progress was assigned in onStart, which this library calls before
						// onFinish.
						_progress.dismiss();
					}

					@Override
					public void onSuccess(String arg0) {

						edit_more.setText("");
						view_more.setVisibility(view_more.GONE);
						view_more.getBackground().setAlpha(150);
						rela_more_suggest.setVisibility(rela_more_suggest.GONE);
						// Hides the keyboard and then shows the confirmation dialog.
						keyword();
						jieshou();

					}

				});
	}

	/**
	 * 隐藏键盘
	 */
	private void keyword() {
		// peekDecorView returns null if the window has no decor view yet. In that case there is no
		// keyboard to hide, and the method does nothing.
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 反馈成功
	 */
	private void jieshou() {
		// Both dialog buttons only dismiss the dialog, and nothing else follows from either
		// choice.
		final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(
				HistoryOrderActivity.this, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("温馨提示", "臣接旨~~~~~", false);
		sure_cancel_dialog.setListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		}, new OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		});
		sure_cancel_dialog.show();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Because the footer is the row after the last order, lastIndex equals adapter.getCount().
		// For example, with 15 orders the footer is at index 15. Paging triggers only when
		// scrolling stops with that footer as the last visible row.
		int itemsLastIndex = adapter.getCount() - 1; //数据集最后一项的索引
		int lastIndex = itemsLastIndex + 1; //加上底部的loadMoreView项
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& visibleLastIndex == lastIndex) {
			// salesNumber is checked before getAll, so once a short page has arrived, no further
			// request is made. Only the footer text changes.
			if (salesNumber == 1) {
				loadMoreButton.setText("数据加载完成");
				progress_bar_animal.setVisibility(View.GONE);
			} else if (salesNumber == 2) {
				loadMoreButton.setText("");
				progress_bar_animal.setVisibility(View.GONE);
			} else if (getAll != 0) {
				getAll = 0;
				page = page + 1;
				progress_bar_animal.setVisibility(View.VISIBLE);
				loadMoreButton.setVisibility(View.VISIBLE);
				loadMoreButton.setText("数据加载中...");
				// The request starts after 2 seconds. Meanwhile the footer shows the spinner and
				// loading text.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadMore();
					}
				}, 2000);
			}
		}
	}

	public void loadMore(View view) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.visibleItemCount = visibleItemCount;
		// For example, firstVisibleItem 10 with 6 visible rows gives visibleLastIndex 15.
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	private void main() {
		// The adapter wraps the list field itself, so addItem appends to that same list.
		adapter = new HistoryOrderAdapter(HistoryOrderActivity.this, list);
		list_histroy_order.setAdapter(adapter);
	}

	/**
	 * Fetches the current page into newlist. In this HTTP library onSuccess runs before onFinish,
	 * so onFinish already sees the parsed rows.
	 */
	private void loadMore() {
		String url = HttpUrl.HttpUrl + "order?keyword=getorderlist" + "&nowPage="
				+ page;
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(url, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
				// Re-enables paging whether or not the request succeeded.
				getAll = 1;
				if (newlist != null && newlist.size() >= 1) {
					// A page of fewer than 15 rows is treated as the last one.
					if (newlist.size() < 15) {
						salesNumber = 1;
					}
					for (int i = 0; i < newlist.size(); i++) {
						adapter.addItem(newlist.get(i));
					}
					// Resetting newlist means a later failed or rejected request leaves it null,
					// so nothing is appended twice.
					newlist = null;

				}
				adapter.notifyDataSetChanged();
				// Keeps the first previously visible row at the top after the append. For example,
				// visibleLastIndex 15 with 6 visible rows selects index 10.
				list_histroy_order.setSelection(visibleLastIndex
						- visibleItemCount + 1); // 设置选中项
			}

			@Override
			public void onSuccess(String data) {
				JSONObject obj = null;
				try {
					obj = new JSONObject(data);
					int statusCode = obj.getInt("Status");
					int ErrCode = obj.getInt("ErrCode");
					// The list is replaced only when both Status and ErrCode are 0. Otherwise it
					// stays null.
					if (statusCode == 0 && ErrCode == 0) {
						newlist = new ArrayList<HistoryOrder>();
						JSONObject message = obj.getJSONObject("Data");
						JSONArray loginarray = message
								.getJSONArray("OrderListItems");
						for (int i = 0; i < loginarray.length(); i++) {
							JSONObject loginobj = loginarray.getJSONObject(i);
							HistoryOrder order = new HistoryOrder();
							order.setRealPay(loginobj
									.getString("RealPayMoney"));
							order.setPricesMoney(loginobj.getString("BusPrice"));
							order.setOrderState(loginobj
									.getString("OrderStatusDesc"));
							order.setBuyTime(loginobj.getString("CreateDate"));
							order.setOrderName(loginobj.getString("BusDesc"));
							order.setId(loginobj.getString("BusId"));
							order.setOrderTime(loginobj.getString("BusQuantity"));
							// Each order gets its icon decoded from its BusId while it is being
							// parsed.
							getImageBitmap(loginobj.getString("BusId"), order);
							newlist.add(order);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	List<HistoryOrder> list;
	List<HistoryOrder> newlist;

	/**
	 * Loads the first page into list. In onFinish, a non-empty list shows the ListView and creates
	 * the adapter. An empty list, or one left unset by a failed or rejected request, shows
	 * rela_order instead.
	 */
	private void loadSource() {
		String url = HttpUrl.HttpUrl + "order?keyword=getorderlist" + "&nowPage="
				+ String.valueOf(page);
		
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(url, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				animal_loading.setVisibility(ProgressBar.VISIBLE);
			}

			@Override
			public void onFinish() {
				animal_loading.setVisibility(ProgressBar.GONE);
				// From here on, reaching the footer may start loading page 2.
				getAll = 1;
				if (list != null && list.size() >= 1) {
					list_histroy_order.setVisibility(list_histroy_order.VISIBLE);
					rela_order.setVisibility(rela_order.GONE);
					// A short first page sets salesNumber to 2, so reaching the footer later just
					// clears its text without fetching.
					if (list.size() < 15) {
						salesNumber = 2;
					}
					main();
				} else {
					list_histroy_order.setVisibility(list_histroy_order.GONE);
					rela_order.setVisibility(rela_order.VISIBLE);
				}
			}

			@Override
			public void onSuccess(String data) {
				JSONObject obj = null;
				try {
					obj = new JSONObject(data);
					int statusCode = obj.getInt("Status");
					int ErrCode = obj.getInt("ErrCode");
					if (statusCode == 0 && ErrCode == 0) {
						list = new ArrayList<HistoryOrder>();
						JSONObject message = obj.getJSONObject("Data");
						JSONArray loginarray = message
								.getJSONArray("OrderListItems");
						for (int i = 0; i < loginarray.length(); i++) {
							JSONObject loginobj = loginarray.getJSONObject(i);
							HistoryOrder order = new HistoryOrder();
							order.setRealPay(loginobj
									.getString("RealPayMoney"));
							order.setPricesMoney(loginobj.getString("BusPrice"));
							order.setOrderState(loginobj
									.getString("OrderStatusDesc"));
							order.setBuyTime(loginobj.getString("CreateDate"));
							order.setOrderName(loginobj.getString("BusDesc"));
							order.setId(loginobj.getString("BusId"));
							order.setOrderTime(loginobj.getString("BusQuantity"));
							getImageBitmap(loginobj.getString("BusId"), order);
							list.add(order);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Caches the child views of one recycled row so getView need not look them up again.
	 */
	public static class ViewHolder {
		private TextView txt_date;
		private TextView txt_state;
		private TextView list_name_m;
		private TextView prices_order;
		private TextView txt_endate;
		private TextView original_price;
		private TextView real_pay_order;
		private ImageView list_image_more;
	}

	/**
	 * Reads from the list handed in, not from a copy. After addItem, the caller must call
	 * notifyDataSetChanged, as loadMore does.
	 */
	public class HistoryOrderAdapter extends BaseAdapter {
		String flag;
		List<HistoryOrder> socese;
		private LayoutInflater mInflater;

		public HistoryOrderAdapter(Context context, List<HistoryOrder> socese) {
			mInflater = LayoutInflater.from(context);
			this.socese = socese;
		}

		public int getCount() {
			return socese.size();
		}

		public Object getItem(int position) {
			return socese.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder _Holder = null;
			if (getCount() == 0) {
				return null;
			}
			// New rows inflate the layout and keep their holder in the view's tag. Recycled rows
			// reuse that holder, so every field is rewritten below to replace the old row's
			// values.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.love_order_item, null);
				_Holder = new ViewHolder();
				_Holder.txt_date = (TextView) convertView
						.findViewById(R.id.txt_date);
				_Holder.txt_state = (TextView) convertView
						.findViewById(R.id.txt_state);
				convertView.setTag(_Holder);
				_Holder.list_image_more = (ImageView) convertView
						.findViewById(R.id.list_image_more);
				convertView.setTag(_Holder);
				_Holder.list_name_m = (TextView) convertView
						.findViewById(R.id.list_name_m);
				convertView.setTag(_Holder);
				_Holder.prices_order = (TextView) convertView
						.findViewById(R.id.prices_order);
				convertView.setTag(_Holder);
				_Holder.txt_endate = (TextView) convertView
						.findViewById(R.id.txt_endate);
				convertView.setTag(_Holder);
				_Holder.real_pay_order = (TextView) convertView
						.findViewById(R.id.real_pay_order);
				convertView.setTag(_Holder);
				_Holder.original_price = (TextView) convertView
						.findViewById(R.id.original_price);
				convertView.setTag(_Holder);
			} else {
				_Holder = (ViewHolder) convertView.getTag();
			}
			_Holder.txt_date.setText(socese.get(position).getBuyTime());
			_Holder.txt_state.setText(socese.get(position).getOrderState());
			_Holder.list_image_more.setImageBitmap(socese.get(position)
					.getBitmap());
			_Holder.list_name_m.setText(socese.get(position).getOrderName());
			// Prices are parsed as doubles, and whole values drop the fraction: "20.0" shows ¥ 20
			// and "19.9" shows ¥ 19.9. A non-numeric string throws NumberFormatException.
			double prices = Double.parseDouble(socese.get(position)
					.getPricesMoney());
			int intPrices = (int) prices;
			if (prices - intPrices == 0) {
				_Holder.prices_order.setText("¥ " + String.valueOf(intPrices));
			} else {
				_Holder.prices_order.setText("¥ " + prices);
			}
			_Holder.txt_endate.setText(socese.get(position).getEndTime());

			// The amount actually paid uses the same whole-number formatting as the price.
			double real_pay = Double.parseDouble(socese.get(position)
					.getRealPay());
			int date_y = (int) real_pay;
			if (real_pay - date_y == 0) {
				_Holder.real_pay_order.setText("¥ "
						+ String.valueOf(date_y));
			} else {
				_Holder.real_pay_order.setText("¥ " + real_pay);
			}
			// Shows the quantity taken from BusQuantity, prefixed with ×.
			_Holder.original_price.setText("× "
					+ socese.get(position).getOrderTime());
			return convertView;
		}

		public void addItem(HistoryOrder list) {

			socese.add(list);

		}
	}

	/**
	 * Picks a bundled drawable by exact BusId string match and decodes it into the order once per
	 * parsed order. Any id not listed gets the general drawable.
	 */
	private void getImageBitmap(String busId, HistoryOrder realtime) {
		if (busId.equals("61")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.double_11_more));
		} else if (busId.equals("60")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.geili_more));
		} else if (busId.equals("57")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.yingxiao_more));
		} else if (busId.equals("53")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.weike_more));
		} else if (busId.equals("5")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.high_more));
		} else if (busId.equals("30")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.fendian_more));
		} else if (busId.equals("29")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.guandan_more));
		} else if (busId.equals("55")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.gongying_more));
		} else if (busId.equals("56")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.phone_more));
		} else if (busId.equals("54")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.weixin_more));
		} else if (busId.equals("6")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.chuchuang_more));
		} else if (busId.equals("7")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.youhuiquan_more));
		} else if (busId.equals("45")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.message_more));
		} else if (busId.equals("13")) {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.oldgeili_more));
		} else {
			realtime.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.tongyong_more));
		}
	}

}
