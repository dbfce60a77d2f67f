/*
 * Records a repayment against an existing supplier debt. It shows the current arrears from the
 * "ArrearValue" extra, and on confirm posts a Repayment built from the entered amount, the remark,
 * today's date and the caller's extras. The top-left button and the hardware back key return to
 * SupplierAccountDetailActivity with the caller's extras forwarded. A successful save forwards the
 * server's returned totals instead. Extras are remapped on the way out: incoming "uid" becomes
 * outgoing "id", and incoming "id" becomes "Sid".
 */
package com.MelneRel.ui.supplier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.ui.all.model.SupplierModeBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.supplier.model.Repayment;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SupplierRepaymentActivity extends BaseActivity_v2 {

	private LinearLayout btnTopLeft;
	private TextView txtTopTitleCenterName, txtTitleName, txtTitleRightName;
	EditText repayment_new, remark_repayment_new;
	TextView txt_repay;
	CheckBox check_repayment;
	Button supplier_repayment_cancel, supplier_repayment_sure;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void initWidget() {
		setContentView(R.layout.act_supplier_repayment);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txt_repay = findViewById(R.id.txt_repay);
		repayment_new = findViewById(R.id.repayment_new);
		remark_repayment_new = findViewById(R.id.remark_repayment_new);
		check_repayment = findViewById(R.id.check_repayment);
		supplier_repayment_cancel = findViewById(R.id.supplier_repayment_cancel);
		supplier_repayment_sure = findViewById(R.id.supplier_repayment_sure);
		txtTitleName.setText("返回");
		txtTitleRightName.setVisibility(View.GONE);
		txtTopTitleCenterName.setText("还款");
		btnTopLeft.setOnClickListener(this);
		supplier_repayment_sure.setOnClickListener(this);
		// A missing "ArrearValue" makes Double.valueOf throw NullPointerException, and bad text
		// throws NumberFormatException. The catch leaves txt_repay with its layout text.
		try {
			 String arrear = getIntent().getStringExtra("ArrearValue");	
			    txt_repay.setText(""+message(Double.valueOf(arrear)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.btnTopLeft:
			// 实例化意图对象
			Intent intent = new Intent();
			//设置跳转
			intent.setClass(getApplicationContext(),SupplierAccountDetailActivity.class);
			// This remapping matches the one in the success callback, so the detail screen gets
			// the same ids whichever path leads back.
			intent.putExtra("id", getIntent().getStringExtra("uid"));
			intent.putExtra("Sid", getIntent().getStringExtra("id"));
			intent.putExtra("TotalValue", getIntent().getStringExtra("TotalValue"));
			intent.putExtra("PaidValue", getIntent().getStringExtra("PaidValue"));
			intent.putExtra("ArrearValue", getIntent().getStringExtra("ArrearValue"));
			intent.putExtra("InsertTime", getIntent().getStringExtra("InsertTime"));
			intent.putExtra("Remark", getIntent().getStringExtra("Remark"));
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			break;
		case R.id.supplier_repayment_sure:
			MobclickAgent.onEvent(getApplicationContext(), "Record_of_repayment");
			EditUserMessage();
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first key-down of a held back key navigates.
			if (event.getRepeatCount() == 0) {
				// 实例化意图对象
				Intent intent = new Intent();
				//设置跳转
				intent.setClass(getApplicationContext(),SupplierAccountDetailActivity.class);
				intent.putExtra("id", getIntent().getStringExtra("uid"));
				intent.putExtra("Sid", getIntent().getStringExtra("id"));
				intent.putExtra("TotalValue", getIntent().getStringExtra("TotalValue"));
				intent.putExtra("PaidValue", getIntent().getStringExtra("PaidValue"));
				intent.putExtra("ArrearValue", getIntent().getStringExtra("ArrearValue"));
				intent.putExtra("InsertTime", getIntent().getStringExtra("InsertTime"));
				intent.putExtra("Remark", getIntent().getStringExtra("Remark"));
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected String getMessage(LinearLayout l, String url, RequestParams params) {
		return super.getMessage(l, url, params);
	}

	/**
	 * 记录供应商还款
	 */
	public void EditUserMessage() {
		Repayment model = new Repayment();
		String payment = repayment_new.getText().toString();
		// Only blank or "." amounts are rejected. The raw text goes into setEditValue without any
		// numeric parse here.
		if (payment == null || payment.equals("") || payment.equals(".")) {
			MyToastUtils.showShort("还款金额不能为空");
		} else {
			model.setEditValue(repayment_new.getText().toString());
			model.setSupplierId(getIntent().getStringExtra("id"));
			model.setRepaymentId(getIntent().getStringExtra("RepaymentId"));
			// CurrentValue is the caller's arrears string unchanged, not the trimmed text shown in
			// txt_repay.
			model.setCurrentValue(getIntent().getStringExtra("ArrearValue"));
			model.setRemark(remark_repayment_new.getText().toString());
			// The insert time is today's device date in yyyy-MM-dd, formatted with the default
			// locale.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
			model.setInsertTime(sdf.format(new Date()));// new Date()为获取当前系统时间
			new Gson();
			OkGoUtils.supplierRepay(this, model, new RespBeanCallBack<SupplierModeBean>(SupplierModeBean.class,true) {
				@Override
				protected void onStatesSuccess(SupplierModeBean result) {
					super.onStatesSuccess(result);
					// The returned totals replace the caller's values, so the detail screen
					// receives the post-repayment figures; Remark still comes from the incoming
					// intent.
					if (EmptyUtils.isNotEmpty(result)){
						// 实例化意图对象
						Intent intent = new Intent();
						//设置跳转
						intent.setClass(getApplicationContext(), SupplierAccountDetailActivity.class);
						intent.putExtra("id", getIntent().getStringExtra("uid"));
						intent.putExtra("Sid", getIntent().getStringExtra("id"));
						intent.putExtra("TotalValue", result.getData().getTotalValue());
						intent.putExtra("PaidValue", result.getData().getPaidValue());
						intent.putExtra("ArrearValue", result.getData().getArrearValue());
						intent.putExtra("InsertTime",result.getData().getInsertTime());
						intent.putExtra("Remark", getIntent().getStringExtra("Remark"));
						startActivity(intent);
						finish();
					}

				}

				@Override
				public void onError(Response<SupplierModeBean> response) {
					super.onError(response);
					// The server's message is shown only when the response, its body and errMsg
					// are all present.
					if (EmptyUtils.isNotEmpty(response) && response.body() != null){
						if (EmptyUtils.isNotEmpty(response.body().getErrMsg())){
							MyToastUtils.showShort(response.body().getErrMsg());
						}
					}

				}

				@Override
				public void onFinish() {
					super.onFinish();
				}
			});
		}
	}
	//去掉金额的小数点后,如果小数点为零.
	private String message(Double message) {
		// Drops the ".0" from whole amounts: 120.0 casts to 120 with a difference of 0 and returns
		// "120", while 120.5 returns "120.5". Beyond int range the cast clamps, the difference is
		// nonzero, and the double's own form such as "3.0E9" is returned.
		int message_length =(int)((double) message);
		if((double) message-message_length==0){
			return String.valueOf(message_length);
		}else {
			return String.valueOf(message);
		}
	}

}
