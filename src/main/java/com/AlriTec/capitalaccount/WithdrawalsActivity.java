/*
 * Lets the user withdraw money to the bank account held in the shared Withdrawals instance.
 * getView fills in the account, balance hint and phone from that instance and attaches
 * InputListener, which shows txt_out whenever the typed amount exceeds the balance. The submit
 * button does nothing while txt_out is visible. Submitting checks the code field and a 1 to 10000
 * range, then posts the withdrawal. The network callback reports through mHandler, which on
 * success shows an overlay for two seconds before opening PresentRecordActivity. Tapping code_send
 * starts a 60-second countdown on it.
 */
package com.AlriTec.capitalaccount;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.Withdrawals;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 提现
 * 
 */
public class WithdrawalsActivity extends BaseActivity_v2 {
	//返回键
	LinearLayout btnTopLeft;
	TextView txtTitleName;
	//标题
	TextView txtTopTitleCenterName;
	//右侧标题：提现记录
	TextView txtTitleRightName;
	Button bind_bank_btn;
	EditText edit_number,edit_phone_bank,edit_phonecode;
	// 提现金额
	EditText withdrawals;
	TextView txt_bank,code_send;
	/**
	 * Error is written by the network callback before message 1 is posted, so the handler can
	 * toast it. phone and email are filled by getVerificationAccount.
	 */
	String Error,email,phone;
	@Override
	public void initWidget() {
		setContentView(R.layout.withdrawals_layout);
        Util.setWindowStatusBarColor(this, R.color.top_color);
		//关闭页面 集合
		AllApplication.getInstance().addActivity2(this);
		getView();//初始化参数
		
	}
	@Override
	public void widgetClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
				//获取验证码
				case R.id.code_send:
					// The countdown starts before the code request is sent and does not depend on
					// its result, so code_send stays unclickable for 60 seconds either way.
					SuccessCont   myCount = new SuccessCont(60 * 1000, 1000);
					myCount.start();
					//获取手机验证码
					getAmountList(null);
					break;
				case R.id.btnTopLeft:
					//返回
					intent.setClass(getApplicationContext(), CapitalAccountActivity.class);
					startActivity(intent);
					finish();
					//动画
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					break;
				case R.id.bind_bank_btn:
					// The submit is ignored while txt_out is visible, that is, while InputListener
					// has found the amount above the balance.
					if(!(findViewById(R.id.txt_out).getVisibility()==View.VISIBLE)){
						getAmountList();
					}
					break;
				//跳转到提现记录
				case R.id.txtTitleRightName:
					intent.setClass(getApplicationContext(), PresentRecordActivity.class);
					startActivity(intent);
					finish();
					break;
			}
	}

	public void getView(){
		txtTitleName=(TextView)findViewById(R.id.txtTitleName);
		txtTopTitleCenterName=(TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName=(TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft=(LinearLayout)findViewById(R.id.btnTopLeft);
		bind_bank_btn=(Button)findViewById(R.id.bind_bank_btn);
		edit_number=(EditText)findViewById(R.id.edit_number);
		withdrawals=(EditText)findViewById(R.id.withdrawals);
		code_send=(TextView)findViewById(R.id.code_send);
		edit_phone_bank=(EditText)findViewById(R.id.edit_phone_bank);
		edit_phonecode=(EditText)findViewById(R.id.edit_phonecode);	
		
			//标题
			txtTitleRightName.setText("提现记录");
			txtTopTitleCenterName.setText("提现");
			txtTitleName.setText("返回");
			//事件监听
		monitor();
			// The account and bank name are shown together as account(bankName).
			edit_number.setText(Withdrawals._instances().getAccount()+"("+Withdrawals._instances().getBankName()+")");
			withdrawals.setHint("当前账户余额 "+Withdrawals._instances().getAllmoney()+"元");
			//电话
			edit_phone_bank.setText(Withdrawals._instances().getPhone());
			
			
			withdrawals.addTextChangedListener(new InputListener());
	}
	//点击事件
	public void monitor(){
		btnTopLeft.setOnClickListener(this);
		bind_bank_btn.setOnClickListener(this);
		txtTitleRightName.setOnClickListener(this);
		code_send.setOnClickListener(this);
	}
	/**
	 * Created on the main thread, so network callbacks can post here and have the button and toast
	 * changed on that thread. What 0 means success, 1 means failure with Error, and 3 restarts the
	 * code countdown. Other codes do nothing here.
	 */
	public Handler mHandler = new Handler() {
		 
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0: {
					// The 2000 ms timer with 1000 ms ticks shows the overlay, then opens the
					// withdrawal record list and closes this screen.
					Withdrawable   myCount = new Withdrawable(2 * 1000, 1000);
					myCount.start();
					bind_bank_btn.setEnabled(true);
					break;
				}
				case 1:
					// Re-enabling the button lets the user correct the input and submit again.
					bind_bank_btn.setEnabled(true);
					//错误提示
					MyToastUtils.showShort(Error);
					break;
				case 3: {
					SuccessCont   myCount = new SuccessCont(60 * 1000, 1000);
					myCount.start();
					break;
				}
				}
				super.handleMessage(msg);
			};
		};
	
	@Override
	 //返回键事件
	 public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			 Intent intent=new Intent();
			 intent.setClass(getApplicationContext(), CapitalAccountActivity.class);
			 startActivity(intent);
			 finish();
			 //加动画
			 overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			 return true;
		 }
		 return super.onKeyDown(keyCode, event);
	 }
	
	/**
	 * 
	 * 提现接口
	 * 
	 */
	private void getAmountList(){
		// This holds the verification code typed into edit_phonecode.
		String id_card_number=edit_phonecode.getText().toString();
		if(id_card_number!=null&&!id_card_number.equals("")&&id_card_number.length()!=0){
			String money=withdrawals.getText().toString();
			/**
			 * 判断是否输入了正确的数
			 */
			try {
				// Empty text or a lone "." is rejected, as is anything outside 1 to 10000. For
				// example, "0.5" and "10000.01" fail while "1" and "10000" pass. Text that Double
				// cannot parse, such as "1.2.3", throws and shows the same toast.
				if(money.equals("")||(money.equals("."))||Double.parseDouble(money)<1||(Double.parseDouble(money))>10000){
					MyToastUtils.showShort("提现额度为1到10000");
					return;
				}
			} catch (Exception e) {
				MyToastUtils.showShort("提现额度为1到10000");
				return ;
			}
			// The button is disabled before sending so repeated taps do not post twice. Both
			// handler outcomes enable it again.
			bind_bank_btn.setEnabled(false);
			Map<String, String> hashmap = new HashMap<String, String>();
			hashmap.put("amount",withdrawals.getText().toString());
			hashmap.put("checkCode",id_card_number);
			// The body carries the amount text as typed, the verification code and the Withdrawals
			// account id.
			hashmap.put("withdrawingAccountId",Withdrawals._instances().getId());
			new Session(SessionUrl.TEST + "accountbook/withdrawing-journals", SessionMethod.Post)
				.setContent((Object) hashmap)
				.send_note(new SessionHandleInterface<JSONArray>(){
				 
					@Override
					public void ReviceJSON(
							SessionResult<JSONArray> session) {
						// The callback only stores the error and posts a message, and all view
						// changes happen in mHandler.
						if(session.isSuccess){
							  mHandler.sendEmptyMessage(0);
						  }else{
							  Error=session.getError().getMessage();
							  mHandler.sendEmptyMessage(1);
						  }
					}
					 
				 });
		}else{
			MyToastUtils.showShort("请输入验证码");
		}
	}
	class Withdrawable extends CountDownTimer{
		 /**
		  * This is looked up when the timer is constructed, so the activity layout must already be
		  * set.
		  */
		 RelativeLayout rela_bankcard=(RelativeLayout) findViewById(R.id.rela_bankcard);
		 public Withdrawable(long millisInFuture, long countDownInterval) {  
		        super(millisInFuture, countDownInterval); 
		 }
		 @Override  
		    public void onFinish() {
			 rela_bankcard.setVisibility(View.GONE);
			 Intent intent=new Intent();
			 intent.setClass(getApplicationContext(), PresentRecordActivity.class);
			 startActivity(intent);
			 finish();
		 }
		 @Override  
		    public void onTick(long millisUntilFinished) {
			 rela_bankcard.setVisibility(View.VISIBLE);
			 // setAlpha(150) out of 255 on each tick makes the overlay background partly
			 // transparent.
			 rela_bankcard.getBackground().setAlpha(150);
		 }
	}
	
	// -----------------------------------------------------------------------------检测商户是否验证
		private void getVerificationAccount(){
			// On success this reads phone and email from the JSON and posts message 2. A missing
			// key throws JSONException, which is only printed.
			new Session(SessionUrl.TEST + "share/authentication-accounts", SessionMethod.Get)
			.send_note(new SessionHandleInterface<JSONObject>() {
				@Override
				public void ReviceJSON(SessionResult<JSONObject> session) {
					if(session.isSuccess){
						JSONObject json=session.JSON;
						try {
							//电话
							phone=json.getString("phone");
							//邮箱
							email=json.getString("email");
							mHandler.sendEmptyMessage(2);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
		 
		// ---------------------------------------------------------------------------------获得手机号验证码
		private void getAmountList(String email){
			// This posts with no body, and the response is not used beyond the success check.
			new Session(SessionUrl.TEST + "accountbook/verify-code/withdrawing", SessionMethod.Post)
			.send_note(new SessionHandleInterface<JSONArray>() {
				 
				@Override
				public void ReviceJSON(
						SessionResult<JSONArray> session) {
					 if(session.isSuccess){
						 
					 }
				}
				 
			});
		}
		
		class InputListener implements TextWatcher{
			/**
			 * Debounces input: each edit cancels the pending check and schedules it 10 ms later,
			 * so a burst of changes leads to one check.
			 */
			Handler handler = new Handler();
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					try {
						//可提现金额
						Double money=Double.parseDouble(Withdrawals._instances().getAllmoney().replace("￥", ""));
						String sMoney =withdrawals.getText().toString();
						if(sMoney!=null&&!sMoney.equals("")&&!sMoney.equals(".")){
							//提现金额
							Double nowMoney=Double.parseDouble(sMoney);
							if(nowMoney>money){
								findViewById(R.id.txt_out).setVisibility(View.VISIBLE);
							}else{
								findViewById(R.id.txt_out).setVisibility(View.GONE);
							}
						}
					} catch (Exception e) {
						// 金额无法解析时不处理
					}
					}
				};
			 @Override
			 public void beforeTextChanged(CharSequence s, int start, int count,
			   int after) {
			 }

			 @Override
			 public void onTextChanged(CharSequence s, int start, int before,
			   int count) {
				 handler.removeCallbacks(runnable);
				 handler.postDelayed(runnable,10);
			 }

			 @Override
			 public void afterTextChanged(Editable s) {
			 }
			}
		
		/**
		 * Each 1000 ms tick shows the remaining whole seconds and keeps code_send unclickable; for
		 * example, 45500 ms left shows 45. onFinish restores the label and makes the view
		 * clickable again.
		 */
		class SuccessCont extends CountDownTimer {  
		    public SuccessCont(long millisInFuture, long countDownInterval) {  
		        super(millisInFuture, countDownInterval); 
		        
		    }  
		    @Override  
		    public void onFinish() {  
		    	code_send.setText("获取验证码");  
		    	code_send.setClickable(true);
		    }  
		    @Override  
		    public void onTick(long millisUntilFinished) {  
		    	code_send.setText(millisUntilFinished/1000 + "秒后重新发送");
		    	code_send.setClickable(false);
		    }  
		 
		} 
}
