/*
 * Shows a monthly expense report, starting with the current month: it labels that month, requests
 * its figures from the server and lists them. Tapping the month field opens a month picker through
 * showDialog and onCreateDialog. The picked year and month go into aa and bb, and the text watcher
 * then reloads the report for them and resets the field. getPaystateMore turns the JSON into the
 * shared list of category headers, each followed by its sub-items, and sums the total; onFinish
 * then binds that list to SalesCustomListAdapter, which draws header rows and progress-bar rows
 * from it. The back button, the Back key and the "明细" title all open ExpenditureDetailActivity and
 * finish this screen.
 */
package com.MelneRel.five.main.expense.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.expense.model.ExpendseReport;
import com.MelneRel.five.main.expense.widget.DatePickerDialog_Moth;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.HttpUrl;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支出报表
 */
public class ExpenseReportActivity extends Activity implements View.OnClickListener {
	/**
	 * Calendar snapshot taken when the activity is constructed. mYear and mMonth (month is
	 * 0-based) only seed the picker dialog's first selection and are not updated after a pick.
	 */
	private Calendar mCalendar = Calendar.getInstance();
	private int mYear = mCalendar.get(Calendar.YEAR);
	private int mMonth = mCalendar.get(Calendar.MONTH);
	private int mDay = mCalendar.get(Calendar.DATE);
	private TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;
	Context context;

	TranslateAnimation mShowAction;
	EditText edit_add_expenditure;
	RelativeLayout  rela_expense_resport,real_noexpend_report;
	TextView text_date_expenditure;
	List<ExpendseReport> list;
	 
	BrandTextView textView_expendreport;
	/*
	 * 支出报表列表
	 */
	ListView list_report;

	/*
	 * 头标记布局
	 */
	LinearLayout btnTopLeft;

	/**
	 * aa holds the picked year and bb the zero-padded picked month. Both are written by
	 * MyOnDateSetListener and read by the InputListener runnable.
	 */
	String aa;
	/**
	 * Year and 0-based month of the current date, captured in onCreate for the first request.
	 */
	int year, month;
	String bb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.act_expense_report);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this , R.color.top_color);

		// The layout starts one full own-height below its place (fromYDelta 1.0 relative to self)
		// and slides up to it over 400 ms, with no horizontal movement.
		mShowAction = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		mShowAction.setDuration(400);


		textView_expendreport = (BrandTextView) findViewById(R.id.textView_expendreport);
		real_noexpend_report = (RelativeLayout) findViewById(R.id.real_noexpend_report);
		list_report = (ListView) findViewById(R.id.list_report);

		 

		rela_expense_resport = (RelativeLayout) findViewById(R.id.rela_expense_resport);
		text_date_expenditure = (TextView) findViewById(R.id.text_date_expendreport);
		edit_add_expenditure = (EditText) findViewById(R.id.edit_add_expendreport);
		// The field cannot take focus, so a tap never raises a keyboard; the click listener opens
		// the month dialog instead, and the focus listener does the same if focus still arrives.
		edit_add_expenditure.setFocusable(false);
		/*
		 * 返回按钮
		 */
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);

		// 选择月份点击弹框
		edit_add_expenditure.setOnClickListener(new MyOnClickListener(
				edit_add_expenditure.getId()));
		edit_add_expenditure.setOnFocusChangeListener(new MyOnFocusChangeListener(
				edit_add_expenditure.getId()));
		// This watcher drives the reload after a pick: the date listener writes new text into the
		// field, and this watcher reacts to that change.
		edit_add_expenditure.addTextChangedListener(new InputListener());

		txtTitleName = (TextView) findViewById(R.id.txtTitleName);

		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		txtTitleName.setText(TranslationConfig.back());
		txtTitleRightName.setText("明细");
		txtTopTitleCenterName.setText("支出报表");

		rela_expense_resport.setOnClickListener(this);
		// The "明细" title opens the detail list and finishes this screen, without the zoom
		// transition used by the two back paths.
		txtTitleRightName.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						ExpenditureDetailActivity.class);
				startActivity(intent);
				finish();
			}
		});
		// 头部返回点击事件
		btnTopLeft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						ExpenditureDetailActivity.class);
				startActivity(intent);

				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		});

		/*
		 * 获取当前时间
		 */
		Calendar calendar=Calendar.getInstance();
		year=calendar.get(Calendar.YEAR);
		month=calendar.get(Calendar.MONTH);
		// month is 0-based, so month<9 covers displayed months 1 to 9, which get a leading zero:
		// month 2 gives "03月", while month 10 gives "11月".
		if(month<9){
			text_date_expenditure.setText(year + "年" + "0"+String.valueOf(month+1) + "月");
		}else{
			text_date_expenditure.setText(year + "年" + String.valueOf(month+1) + "月");
		}

		// The first load passes the unpadded month, e.g. "3", while reloads after a pick pass the
		// padded form, e.g. "03".
		getPaystateMore(String.valueOf(year), String.valueOf(month+1));

		// 显示Layout布局动画
		rela_expense_resport.setVisibility(View.VISIBLE);
		rela_expense_resport.setAnimation(mShowAction);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 如果是返回键,返回支出明细
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(),
					ExpenditureDetailActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Tapping the report layout opens AnoteActivity and finishes this screen.
		case R.id.rela_expense_resport:
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), AnoteActivity.class);
			startActivity(intent);

			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * 生成选择月份弹框
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		// Only the month field's id produces a dialog; any other id gets null. The legacy
		// showDialog creates a dialog once per id and reuses it, so mYear and mMonth set its start
		// values only the first time.
		switch (id) {
		case R.id.edit_add_expendreport:
			return new DatePickerDialog_Moth(this, new MyOnDateSetListener(id),
					mYear, mMonth);

		}
		return null;
	}

	/**
	 * 月份弹框
	 * 
	 * @ClassName: MyOnClickListener
	 */
	private final class MyOnClickListener implements View.OnClickListener {
		private int pointId;

		public MyOnClickListener(int id) {
			this.pointId = id;
		}

		@Override
		public void onClick(View v) {

			// Hides any soft keyboard before the dialog opens, because the click comes from an
			// EditText.
			hideIM(v);
			showDialog(pointId);

		}
	}

	/**
	 * 获得焦点时弹出月份弹框
	 */
	private final class MyOnFocusChangeListener implements View.OnFocusChangeListener {
		private int pointId;

		public MyOnFocusChangeListener(int id) {
			this.pointId = id;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Acts only when focus is gained, not when it is lost.
			if (hasFocus) {
				hideIM(v);
				showDialog(pointId);
			}
		}
	}

	private void hideIM(View v) {

		// Any exception while hiding the keyboard is swallowed, so the caller still goes on to
		// showDialog. A view with no window token (not attached) is skipped.
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

			IBinder windowToken = v.getWindowToken();
			if (windowToken != null) {
				imm.hideSoftInputFromWindow(windowToken, 0);
			}
		} catch (Exception e) {

		}
	}

	private final class MyOnDateSetListener implements DatePickerDialog.OnDateSetListener {
		private int pointId;

		public MyOnDateSetListener(int id) {
			this.pointId = id;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// monthOfYear is 0-based and is padded to two digits: 4 gives "05", 11 gives "12".
			String months = "";
			if (monthOfYear < 9) {
				months = "0" + (monthOfYear + 1);
			} else {
				months = String.valueOf(monthOfYear + 1);
			}

			(((EditText) findViewById(pointId)))// 转换控件
					.setText(String.valueOf(year)
							+ "-"
							+ months);  
			// Setting the text just above fires InputListener. Its runnable is posted and runs
			// only after this method returns, so aa and bb, assigned here afterwards, are already
			// set when it reads them.
			aa = String.valueOf(year);
			bb = months;
		}
	}

	// 使用handler加载所选月份的报表
	class InputListener implements TextWatcher {

		/**
		 * The handler is created when the watcher is built in onCreate, so its runnables run on
		 * the main thread and may touch views.
		 */
		Handler handler = new Handler();
		Runnable runnable = new Runnable() {
			public void run() {
				// "000000" marks a reset field. The runnable writes that value itself, which fires
				// onTextChanged again, and this check stops that second pass from reloading.
				if (!edit_add_expenditure.getText().toString().equals("000000")
						) {
					// Builds the label from the picked values: a year plus bb "05" shows as "
					// <year>年05月", with a leading space.
					text_date_expenditure.setText(" " + aa + "年" + bb + "月");

					 
					getPaystateMore(aa, bb);
					edit_add_expenditure.setText("000000");
					
					edit_add_expenditure.setText("000000");
					
				}

			}
        	
		};

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Removing any pending run before posting collapses several quick changes into one
			// reload. Delay 0 still defers the run until the current text change has finished.
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 0);
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

	}

	/**
	 * 得到支出统计
	 * 
	 * @param year
	 * @param moth
	 */
	 
	private void getPaystateMore(String year, String moth) {
		RequestParams params = new RequestParams();
		// Year and month are appended to the query string as plain digits, from Calendar in
		// onCreate or from the picker.
		String url = "expenditure?report=true" + "&year=" + year + "&month="
				+ moth;
		final AsyncHttpClient client = new AsyncHttpClient();
		// EncryptLib.setHeader is applied to this client before the GET is sent.
		EncryptLib.setHeader(client);
		// loopj calls onStart, then onSuccess or onFailure, then onFinish, all on the main thread,
		// so onFinish sees the list just rebuilt by one of the first two.
		client.get(HttpUrl.HttpUrl + url, null,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						DialogUtils.showLoading();
					}

					@Override
					public void onFinish() {
						DialogUtils.dismissLoading();
						// A null or empty list shows the no-data panel and a 0.00 total. Otherwise
						// a new adapter is bound, and it reads the shared list field directly.
						if (list == null) {
							real_noexpend_report.setVisibility(View.VISIBLE);
							list_report.setVisibility(View.GONE);
							textView_expendreport.setText("0.00");
						} else if (list.size() == 0) {
							real_noexpend_report.setVisibility(View.VISIBLE);
							list_report.setVisibility(View.GONE);
							textView_expendreport.setText("0.00");
						} else {
							real_noexpend_report.setVisibility(View.GONE);
							list_report.setVisibility(View.VISIBLE);
							list_report
									.setAdapter(new SalesCustomListAdapter(
											ExpenseReportActivity.this));
						}

					}

					@Override
					public void onFailure(Throwable error, String content) {
						// A failed request leaves an empty list, so onFinish shows the no-data
						// panel.
						list = new ArrayList<ExpendseReport>();
					}

					@Override
					public void onSuccess(String onSuccess) {
						// The list is replaced before parsing, so a JSONException or a non-zero
						// Status still leaves it empty for onFinish.
						list = new ArrayList<ExpendseReport>();
						try {
							JSONObject obj = new JSONObject(onSuccess);
							// Rows are built only when Status and ErrCode are both 0.
							if (obj.getInt("Status") == 0) {
								if (obj.getInt("ErrCode") == 0) {
									list = new ArrayList<ExpendseReport>();

									JSONArray jsonArray = obj
											.getJSONArray("Data");
									// Running total of every category's MaxAll: "120.5" and "30"
									// sum to 150.5, which shows as "150.50".
									Double mexpedditue = 0.0;
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject object = jsonArray
												.getJSONObject(i);
										ExpendseReport expendreport = new ExpendseReport();
										expendreport.setMaxName(object
												.getString("MaxName"));

										String maxall = object
												.getString("MaxAll");
										expendreport.setMaxAll(maxall);
										if (maxall != null) {
											mexpedditue = Double
													.parseDouble(maxall)
													+ mexpedditue;

										}

										// Title 1 marks a category header row. Its MinList rows,
										// marked 0, are added directly after it, giving one flat
										// list already in display order.
										expendreport.setTitle(1);

										list.add(expendreport);

										for (int j = 0; j < object.getJSONArray(
												"MinList").length(); j++) {
											JSONObject jsonObject = object
													.getJSONArray("MinList")
													.getJSONObject(j);
											ExpendseReport report = new ExpendseReport();

											String minName = jsonObject
													.getString("MinName");
											report.setMinName(minName);
											report.setMinVal(jsonObject
													.getString("MinVal"));
											report.setPercent(jsonObject
													.getString("Percent"));
											// expenditureDetail sets the bitmap on report and also
											// returns it, so this call stores the same bitmap a
											// second time.
											report.setBitmap(expenditureDetail(
													minName, report));
											report.setTitle(0);
											list.add(report);
										}

									}

									// The total is formatted with the default locale to two
									// decimals.
									textView_expendreport.setText(String.format("%.2f", mexpedditue));
									

								}
							} else if (obj.getInt("Status") == 0
									&& obj.getInt("ErrCode") == 1) {

							} else if (obj.getInt("Status") == -1) {
								list = new ArrayList<ExpendseReport>();

							}
						} catch (JSONException e) {

						}
					};
				});

	}

	/*
	 * 支出明细支出类型
	 */

	public Bitmap expenditureDetail(String type, ExpendseReport report) {
		// Matches the sub-category name exactly against the known labels and decodes that drawable
		// into report; any other name gets selector_star. Each call decodes a new bitmap from
		// resources, and the method returns the one it just stored.
		if (type.equals("交通")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_jiaotong));
		} else if (type.equals("餐饮")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_canying));

		} else if (type.equals("娱乐")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_yule));

		} else if (type.equals("医疗")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_yiliao));

		} else if (type.equals("社交")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_shejiao));

		} else if (type.equals("零食")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_lingshi));

		} else if (type.equals("运动")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_yundong));

		} else if (type.equals("彩票")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_caipiao));

		} else if (type.equals("水费")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_shuifei));

		} else if (type.equals("电费")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_dianfei));

		} else if (type.equals("国税")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_guoshui));

		} else if (type.equals("地税")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_dishui));

		} else if (type.equals("通讯")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_tongxun));

		} else if (type.equals("维修")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_weixiu));

		} else if (type.equals("办公用品")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_bangong));

		} else if (type.equals("杂项")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_zaxiang));

		} else if (type.equals("工资")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_gongzi));

		} else if (type.equals("奖金")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_jiangjin));

		} else if (type.equals("管理")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_guanli));

		} else if (type.equals("支借")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_zhijie));

		} else if (type.equals("物流")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_wuliu));

		} else if (type.equals("采购")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_caigou));

		} else if (type.equals("宿舍租金")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_sushe));

		} else if (type.equals("门店租金")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_mendian));

		} else if (type.equals("其它")) {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.b_yunying_qita));

		} else {
			report.setBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.selector_star));
		}

		return report.getBitmap();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Holds the child views of one inflated row so that a recycled row can skip the findViewById
	 * lookups.
	 */
	private static class ViewHolderp {
		BrandTextView text_report;
		ProgressBar progress_report;
		TextView time_expendrespor;
		TextView time_expense_money_report;
		RelativeLayout relate_expendreport_date, expendreport_two;
		BrandTextView text_report_all;
		ImageView image_expendse_report;

	}

	/**
	 * Reads the activity's list field on every call, so counts and rows reflect whatever list
	 * holds when the ListView asks.
	 */
	private class SalesCustomListAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public SalesCustomListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// 没有数据时不生成视图
			if (getCount() == 0) {
				return null;
			}
			View view = null;
			ViewHolderp holder;
			// A new row is inflated and its holder attached as the tag; a recycled row gets its
			// holder back from that tag.
			if (convertView == null) {
				holder = new ViewHolderp();
				view = mInflater.inflate(
						R.layout.item_expense_report, null);
				holder.progress_report = (ProgressBar) view
						.findViewById(R.id.progress_report);
				view.setTag(holder);
				holder.text_report = (BrandTextView) view
						.findViewById(R.id.text_report);
				view.setTag(holder);
				holder.time_expendrespor = (TextView) view
						.findViewById(R.id.time_expendrespor);
				view.setTag(holder);
				holder.time_expense_money_report = (TextView) view
						.findViewById(R.id.time_expense_money_report);
				view.setTag(holder);
				holder.relate_expendreport_date = (RelativeLayout) view
						.findViewById(R.id.relate_expendreport_date);
				view.setTag(holder);
				holder.expendreport_two = (RelativeLayout) view
						.findViewById(R.id.expendreport_two);
				view.setTag(holder);
				holder.text_report_all = (BrandTextView) view
						.findViewById(R.id.text_report_all);
				view.setTag(holder);
				holder.image_expendse_report = (ImageView) view
						.findViewById(R.id.image_expendse_report);
				view.setTag(holder);

			} else {
				view = convertView;
				holder = (ViewHolderp) view.getTag();
			}

			/*
			 * 判断是否有第一节点
			 */

			if (list.get(position).getTitle() == 1) {
				holder.relate_expendreport_date
						.setVisibility(View.VISIBLE);
				holder.expendreport_two.setVisibility(View.GONE);

				holder.time_expendrespor.setText(list.get(position)
						.getMaxName());

				double money = Double.parseDouble(list.get(position)
						.getMaxAll());

			 

				holder.time_expense_money_report.setText(String.format("%.2f", money));
			} else {
				holder.relate_expendreport_date.setVisibility(View.GONE);
				holder.expendreport_two.setVisibility(View.VISIBLE);
				/*
				 * 进度条核心设置
				 */
				String Percent = list.get(position).getPercent();
				// Strips the percent sign and parses the number: "12.345%" gives 12.345, displayed
				// as "12.35".
				Double p=  Double.parseDouble(Percent.replace("%", ""));
				String	 percent =String.format("%.2f",p);
				
				// Locale.US keeps a dot as the decimal mark so parseDouble accepts the string. The
				// cast truncates, so 12.35 becomes 12; values below 1, such as 0.4, are raised to
				// 1 so a tiny share still shows a visible bar.
				int percent1 = (int) Double.parseDouble(String.format(Locale.US, "%.2f", p));
				if (percent1 < 1) {
					percent1 = 1;
				}
				holder.progress_report.setProgress(percent1);

				String minName = list.get(position).getMinName();
				 

				// A missing or empty sub-category name is shown as "默认" followed by the
				// percentage.
				if (minName == null || minName.equals("")) {
					holder.text_report.setText("默认" + " " + percent  +"%");
				} else {
					holder.text_report.setText(minName  + " " + percent+"%");
				}
				holder.image_expendse_report.setImageBitmap(list
						.get(position).getBitmap());

				// The sub-item amount is parsed from MinVal and shown to two decimals.
				holder.text_report_all.setText(String.format("%.2f", Double.parseDouble(list.get(position).getMinVal())));
			}

			return view;
		}
	}
}
