/*
 * Shows one supplier debt: the totals passed in the launching intent, and a list of repayment
 * records fetched from the web API. initWidget binds the views and writes the summary line from
 * the TotalValue, PaidValue and ArrearValue extras. It shows the repay button only when the
 * arrears parse above zero, then starts the request. The response handler fills the shared
 * Sources_Money list in onSuccess. onFinish then either attaches a new adapter that reads that
 * list or shows the empty-state layout. The repay button hands the same extras to
 * SupplierRepaymentActivity and closes this screen.
 */
package com.MelneRel.ui.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.EncryptLib;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供货商账户明细
 * 
 */
@SuppressWarnings("ResourceType")
public class SupplierAccountDetailActivity extends BaseActivity_v2 {

	List<Map<String, String>> list;
	MoneyDetailAdapterss MoneyDetailadapter;
	LinearLayout animal_loading;
	/**
	 * Repayment rows, one map per record, keyed InsertTime, ID, CurrentValue, EditValue,
	 * BalanceValue and Remark. Null until the first response arrives. The adapter reads this field
	 * directly on every call, so replacing it changes what the list shows.
	 */
	List<Map<String, String>> Sources_Money;
	private LinearLayout btnTopLeft;
	private TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;
	ListView list_moneydetail;
	Button supplier_moneydetail_cancel, supplier_moneydetail_sure;
	String RepaymentId = null;
	TextView txt_time, txt_message;
	/**
	 * Empty-state layout, shown in place of the list when no repayment rows were loaded.
	 */
	RelativeLayout rela_paid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Sets up no views itself; all view wiring and the network request live in initWidget.
		super.onCreate(savedInstanceState);

	}

	@Override
	public void initWidget() {
		setContentView(R.layout.act_supplier_account_detail);
		AllApplication.getInstance().addActivity2(SupplierAccountDetailActivity.this);
		Util.setWindowStatusBarColor(SupplierAccountDetailActivity.this, R.color.top_color);
		animal_loading = (LinearLayout) findViewById(R.id.animal_loading);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		list_moneydetail = (ListView) findViewById(R.id.list_moneydetail);
		supplier_moneydetail_cancel = (Button) findViewById(R.id.supplier_moneydetail_cancel);
		supplier_moneydetail_sure = (Button) findViewById(R.id.supplier_moneydetail_sure);
		txt_time = (TextView) findViewById(R.id.txt_time);
		txt_message = (TextView) findViewById(R.id.txt_message);
		rela_paid = (RelativeLayout) findViewById(R.id.rela_paid);
		txt_time.setText(getIntent().getStringExtra("InsertTime"));
		String total = getIntent().getStringExtra("TotalValue");
		String paidv = getIntent().getStringExtra("PaidValue");
		String arrav = getIntent().getStringExtra("ArrearValue");
		try {
			// A missing extra and the literal text "null" both count as zero arrears, which hides
			// the repay button. A non-numeric value throws, is only logged, and leaves the button
			// as the layout defined it.
			if (arrav == null || arrav.equals("null")) {
				arrav = "0";
			}
			if (Double.parseDouble(arrav) <= 0) {
				supplier_moneydetail_sure.setVisibility(View.GONE);

			} else {
				supplier_moneydetail_sure.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Amounts go through message() so whole numbers lose their ".0": a total of 500.0 prints
		// as "500". If total or paid is missing or non-numeric, parseDouble throws and the catch
		// prints the raw strings instead. Arrears were already normalized to "0" above.
		try {
			txt_message.setText("共欠款 ¥" + message(Double.parseDouble(total)) + " 已还 ¥"
					+ message(Double.parseDouble(paidv)) + " 剩余欠款 ¥"
					+ message(Double.parseDouble(arrav)));
		} catch (Exception e) {
			txt_message.setText("共欠款 ¥" + total + " 已还 ¥" + paidv + " 剩余欠款 ¥"
					+ arrav);
			e.printStackTrace();
		}

		txtTitleName.setText("返回");
		txtTitleRightName.setVisibility(View.GONE);
		txtTopTitleCenterName.setText("还款");
		btnTopLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		});
		supplier_moneydetail_sure.setOnClickListener(this);
		// Called after all views are bound, because the response callbacks touch the loading view,
		// the list and the empty-state layout.
		getlist_paid();

	}

	/*
	 * 返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press closes the screen with the zoom animation;
		// auto-repeat events are ignored.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
		// The key is still passed to the superclass after finish() has been requested.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		// 去还款界面
		case R.id.supplier_moneydetail_sure:
			MobclickAgent.onEvent(getApplicationContext(), "supplier_payformoney");
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), SupplierRepaymentActivity.class);
			// The extras are renamed on the way: "Sid" becomes "id", and this screen's "id" is
			// sent as both "uid" and "RepaymentId".
			intent.putExtra("id", getIntent().getStringExtra("Sid"));
			intent.putExtra("uid", getIntent().getStringExtra("id"));
			intent.putExtra("TotalValue", getIntent().getStringExtra("TotalValue"));
			intent.putExtra("PaidValue", getIntent().getStringExtra("PaidValue"));
			intent.putExtra("ArrearValue", getIntent().getStringExtra("ArrearValue"));
			intent.putExtra("InsertTime", getIntent().getStringExtra("InsertTime"));
			intent.putExtra("RepaymentId", getIntent().getStringExtra("id"));
			intent.putExtra("ArrearValue", getIntent().getStringExtra("ArrearValue"));
			intent.putExtra("Remark", getIntent().getStringExtra("Remark"));
			startActivity(intent);
			// This screen closes as the repayment screen opens, so the repayment screen does not
			// return to it.
			finish();
			break;

		default:
			break;
		}
	}

	// 加载还款记录
	private void getlist_paid() {
		RequestParams params = new RequestParams();
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		// The debt's id comes straight from the "id" intent extra; the screen shows the first page.
		client.get(AppConfig.BasePath.webapi_host+"v1/mobile/supplier/getgsrepaymentrecordlist?id=" + getIntent().getStringExtra("id") + "&pageIndex="
				+ 1, null,
				new AsyncHttpResponseHandler() {
					// 开始时
					public void onStart() {
						// The loading view is shown for the whole request and hidden again in
						// onFinish.
						animal_loading.setVisibility(View.VISIBLE);
					};

					// 完成时
					public void onFinish() {
						// The library calls onFinish after onSuccess or failure, so the list built
						// in onSuccess is complete here. On failure the field is unchanged, which
						// on a first load means null and the empty-state view.
						animal_loading.setVisibility(View.GONE);
						list_moneydetail.setVisibility(View.VISIBLE);
						// 判断是否存在数据列表
						if (Sources_Money != null
								&& Sources_Money.size() >= 1) {
							rela_paid.setVisibility(View.GONE);
							list_moneydetail.setVisibility(View.VISIBLE);
							MoneyDetailadapter = new MoneyDetailAdapterss(
									SupplierAccountDetailActivity.this);
							list_moneydetail.setAdapter(MoneyDetailadapter);
						} else {
							rela_paid.setVisibility(View.VISIBLE);
							list_moneydetail.setVisibility(View.GONE);
						}
					};

					public void onSuccess(String response) {
						try {
							// A fresh list per response. If a record fails to parse, the loop
							// stops, and only the rows added before it are kept.
							Sources_Money = new ArrayList<Map<String, String>>();
							JSONObject jsonData = new JSONObject(response.toString());
							// Rows are read only when both Status and ErrCode are 0. Otherwise the
							// list stays empty and the empty-state view appears.
							if (jsonData.getInt("Status") == 0
									&& jsonData.getInt("ErrCode") == 0) {
								JSONObject jsonData2 = jsonData.getJSONObject("Data");
								JSONArray jsonArray = jsonData2.getJSONArray("Listitem");
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObject1 = jsonArray.getJSONObject(i);
									Map<String, String> map = new HashMap<String, String>();
									map.put("InsertTime", getTime(jsonObject1
											.getString("InsertTime")));
									map.put("ID", jsonObject1.getString("ID"));
									map.put("CurrentValue",
											jsonObject1.getString("CurrentValue"));
									map.put("EditValue",
											jsonObject1.getString("EditValue"));
									map.put("BalanceValue",
											jsonObject1.getString("BalanceValue"));
									// The last record's remark is taken from the intent's "Remark"
									// extra rather than from the server record.
									if (i == jsonArray.length() - 1) {
										map.put("Remark", getIntent().getStringExtra("Remark"));
									} else {
										map.put("Remark", jsonObject1.getString("Remark"));
									}
									Sources_Money.add(map);
								}

							}

						} catch (JSONException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					};
				});
	}

	/**
	 * Parses the leading yyyy-MM-dd part of the server timestamp and formats it again, so any
	 * time-of-day text after the date is dropped. An unparseable value throws, which ends the row
	 * loop in onSuccess.
	 */
	private String getTime(String strDate) throws Exception {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date jdk6 = df.parse(strDate);
		return df.format(jdk6);
	}

	/**
	 * Caches the row's child views in the row's tag, so recycled rows skip findViewById.
	 */
	public static class ViewHolders {
		private TextView moneydetail_pay;// 当次欠款
		private TextView moneydetail_remark;// 备注
		private TextView moneydetail_real; // 实际结款
		private TextView moneydetail_surplus; // 剩余欠款
		private TextView time_insert;// 实际结款时间
		private ImageView image_bottom;// 底部
	}

	/**
	 * Shows Sources_Money from the enclosing activity. A new instance is created on each load, so
	 * it needs no copy of its own.
	 */
	public class MoneyDetailAdapterss extends BaseAdapter {
		String flag;

		private LayoutInflater mInflater;

		public MoneyDetailAdapterss(Context context) {
			// 根据context上下文加载布局
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Reads the outer field on each call, so it depends on onFinish attaching the adapter
			// only when the list is non-null.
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
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ViewHolders holder = null;
			if (getCount() != 0) {
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.moneydetial_item, null);
					holder = new ViewHolders();
					/** 当次欠款 */
					holder.moneydetail_pay = (TextView) convertView
							.findViewById(R.id.moneydetail_pay);
					convertView.setTag(holder);
					/** 实际还款 */
					holder.moneydetail_real = (TextView) convertView
							.findViewById(R.id.moneydetail_real);
					convertView.setTag(holder);
					/** 备注 */
					holder.moneydetail_remark = (TextView) convertView
							.findViewById(R.id.moneydetail_remark);
					convertView.setTag(holder);
					/** 剩余欠款 */
					holder.moneydetail_surplus = (TextView) convertView
							.findViewById(R.id.moneydetail_surplus);
					convertView.setTag(holder);
					/** 时间 */
					holder.time_insert = (TextView) convertView
							.findViewById(R.id.time_insert);
					convertView.setTag(holder);
					holder.image_bottom = (ImageView) convertView
							.findViewById(R.id.image_bottom);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolders) convertView.getTag();
				}

				// Visibility is set both ways because recycled rows keep their previous state;
				// only the last row shows the bottom image.
				if (position == Sources_Money.size() - 1) {
					holder.image_bottom.setVisibility(View.VISIBLE);
				} else {
					holder.image_bottom.setVisibility(View.GONE);
				}

				String pay = Sources_Money.get(position).get("CurrentValue");
				String real = Sources_Money.get(position).get("EditValue");
				String surplus = Sources_Money.get(position).get("BalanceValue");
				// Null, empty and "null" amounts all show as "¥ 0 ". Any other value is parsed and
				// trimmed by message(), so "120.50" shows as "¥ 120.5".
				if (pay != null && !pay.equals("") && !pay.equals("null")) {
					holder.moneydetail_pay.setText("¥ "
							+ message(Double.parseDouble(pay)));
				} else {
					holder.moneydetail_pay.setText("¥ 0 ");
				}

				if (real != null && !real.equals("") && !real.equals("null")) {
					holder.moneydetail_real.setText("¥ "
							+ message(Double.parseDouble(real)));
				} else {
					holder.moneydetail_real.setText("¥ 0 ");
				}
				if (surplus != null && !surplus.equals("")
						&& !surplus.equals("null")) {
					holder.moneydetail_surplus.setText("¥ "
							+ message(Double.parseDouble(surplus)));
				} else {
					holder.moneydetail_surplus.setText("¥ 0 ");
				}

				holder.moneydetail_remark.setText(Sources_Money.get(position)
						.get("Remark"));
				holder.time_insert.setText(Sources_Money.get(position).get(
						"InsertTime"));
				view = convertView;
			}
			return view;
		}

	}

	// 整数金额去掉小数部分
	private String message(Double testdouble) {

		// Truncates toward zero and compares the remainder with 0. For 35.0 the remainder is 0,
		// giving "35"; for 35.25 it is 0.25, giving Double's own text "35.25".
		int testint = (int) (testdouble).doubleValue();
		Double testdouble1 = testdouble - testint;
		if (testdouble1 == 0) {
			return String.valueOf(testint);
		} else {
			return String.valueOf(testdouble);
		}
	}

}
