/*
 * Shows the details of one online receipt read from the shared CapitalObject instance. initWidget
 * sets the layout, registers the activity with AllApplication and calls getView, which fills the
 * title bar, time, status, amounts, pay type and reference numbers. Both the top-left button and
 * the hardware back key open CapitalAccountActivity when the launching intent has the "flage"
 * extra, and BanCardRecordActivity otherwise, then finish this screen with the zoom animation.
 */
package com.AlriTec.capitalaccount;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.MelneRel.app.BanCardRecordActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.CapitalObject;

/**
 * 收单详情
 */
public class ReceiptDetailsActivity extends BaseActivity_v2{
		// 返回键
		LinearLayout btnTopLeft;
		TextView txtTitleName;
		// 标题
		TextView txtTopTitleCenterName;
		// 右侧标题
		TextView txtTitleRightName;
		Button bind_bank_btn;
		TextView txt_bank,counterfeedetail,sales_project,flow_number,transaction_number,txt_time,txt_state,txt_money,txt_amount_collected,txt_paytypedetail;
		@Override
		public void initWidget() {
			// The layout must be set before getView runs, because every findViewById there looks
			// up views in it.
			setContentView(R.layout.receipt_deata_layout);
			// 关闭页面 集合
			AllApplication.getInstance().addActivity2(this);
			Util.setWindowStatusBarColor(this, R.color.top_color);
			getView();// 初始化参数
			
		}
		@Override
		public void widgetClick(View v) {
			Intent intent = new Intent();
			switch (v.getId()) {
				case R.id.btnTopLeft:
					//返回
					if(getIntent().hasExtra("flage")){
						// Only the presence of the "flage" extra decides the target, not its
						// value.
						intent.setClass(getApplicationContext(), CapitalAccountActivity.class);
					}else{
						intent.setClass(getApplicationContext(), BanCardRecordActivity.class);
					}
					startActivity(intent);
					finish();
					//动画
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					break;
			}
		}

		/**
		 * Every value is read from CapitalObject._instances() here, so that object must be filled
		 * before this screen starts. Total and fee are formatted to two decimals, so "12.5"
		 * becomes "¥ 12.50". If either fails to parse, the exception is swallowed and any text not
		 * yet set keeps its layout value.
		 */
		public void getView(){
			txtTitleName=(TextView)findViewById(R.id.txtTitleName);
			txtTopTitleCenterName=(TextView) findViewById(R.id.txtTopTitleCenterName);
			txtTitleRightName=(TextView) findViewById(R.id.txtTitleRightName);
			btnTopLeft=(LinearLayout)findViewById(R.id.btnTopLeft);
			//右侧标题不显示
			txtTitleRightName.setVisibility(View.GONE);
			
			 	//标题
				txtTopTitleCenterName.setText("在线收单详情");
				txtTitleName.setText("返回");
			//事件监听
			monitor();
				((TextView)findViewById(R.id.txt_time)).setText(CapitalObject._instances().getTime());
				
				//状态	
				 String staus=CapitalObject._instances().getStatus();
				 // Status codes "0" to "8" and "1000" map to fixed labels. Any other code, e.g.
				 // "9", leaves the status text empty.
				 String stausName="";
				 if(staus.equals("0")){
					 stausName="交易关闭";
				 }else if(staus.equals("1")){
					 stausName="等待支付";
				 }else if(staus.equals("2")){
					 stausName="支付成功";
				 }else if(staus.equals("3")){
					 stausName="支付失败";
				 }else if(staus.equals("4")){
					 stausName="冻结资金";
				 }else if(staus.equals("5")){
					 stausName="解冻资金中";
				 }else if(staus.equals("6")){
					 stausName="成功解冻资金";
				 }else if(staus.equals("7")){
					 stausName="失败解冻资金";
				 }else if(staus.equals("8")){
					 stausName="提现中";
				 }else if(staus.equals("1000")){
					 stausName="交易成功";
				 }
				((TextView)findViewById(R.id.txt_state)).setText(stausName);
				//金额
				try {
					 ((TextView)findViewById(R.id.txt_money)).setText("¥ "+String.format("%.2f", Double.parseDouble(CapitalObject._instances().getTotalMoney())));
					 ((TextView)findViewById(R.id.counterfeedetail)).setText("¥ "+String.format("%.2f", Double.parseDouble(CapitalObject._instances().getPoundage())));
				} catch (Exception e) {
					// 金额格式不正确时不显示
				}
				// Pay types "1" and "3" each set a label and reuse the image_icon_weixin view with
				// a different drawable. Any other value clears the label and leaves the icon as
				// the layout defines it.
				if(CapitalObject._instances().getPaytype().equals("1")){
					 ((TextView)findViewById(R.id.txt_paytypedetail)).setText("微信收款");
					 //支付方式
					 findViewById(R.id.image_icon_weixin).setVisibility(View.VISIBLE);
					 ((ImageView) findViewById(R.id.image_icon_weixin)).setImageBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_weixin));
				  }else if (CapitalObject._instances().getPaytype().equals("3")) {
					  ((TextView)findViewById(R.id.txt_paytypedetail)).setText("支付宝收款");
					  //支付方式
					  findViewById(R.id.image_icon_weixin).setVisibility(View.VISIBLE);
					  ((ImageView) findViewById(R.id.image_icon_weixin)).setImageBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_ailipay));
				  }else{
					  ((TextView)findViewById(R.id.txt_paytypedetail)).setText("");
				  }
				  ((TextView)findViewById(R.id.sales_project)).setText(CapitalObject._instances().getName());
				  ((TextView)findViewById(R.id.flow_number)).setText(CapitalObject._instances().getJournalNumber());
				  ((TextView)findViewById(R.id.transaction_number)).setText(CapitalObject._instances().getOutTradeNumber());
		}
		//点击事件
		public void monitor(){
			btnTopLeft.setOnClickListener(this);
		}
		
		@Override 
		 //返回键事件
		 public boolean onKeyDown(int keyCode, KeyEvent event){
			// Checking getRepeatCount()==0 reacts only to the first press, so holding the key does
			// not start the target repeatedly. Other keys go to the base class.
			if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
				 Intent intent=new Intent();
				 if(getIntent().hasExtra("flage")){
					 intent.setClass(getApplicationContext(), CapitalAccountActivity.class);
				 }else{
					 intent.setClass(getApplicationContext(), BanCardRecordActivity.class);
				 }
				 startActivity(intent);
				 finish();
				 overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				 // Returning true consumes the event, so the default back handling does not also
				 // run.
				 return true;
			 }
			 return super.onKeyDown(keyCode, event);
		 }
}
