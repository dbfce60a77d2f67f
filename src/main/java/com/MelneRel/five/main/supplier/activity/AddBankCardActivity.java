/*
 * Lets the user enter a card holder name, card number and bank name, and stores them in the shared
 * BankObject singleton. initWidget inflates the layout, sets translated labels through en(), and
 * prefills the three fields from BankObject. widgetClick handles the back button and the save
 * button. Save writes to BankObject only when all three fields are non-empty, then closes the
 * screen. The inner InputListener holds a debounced lookup that fills the bank name from the first
 * seven characters of the card number.
 */
package com.MelneRel.five.main.supplier.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.supplier.model.BankObject;
import com.MelneRel.five.main.supplier.model.ShengYiHaoBankInfo;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;

public class AddBankCardActivity extends BaseActivity_v2 {

	private LinearLayout     btnTopLeft;
	private TextView         txtTitleName;//返回
	private TextView         txtTopTitleCenterName;//中标题
	private TextView         txtTitleRightName;//右标题
	
	@Override
	public void initWidget() {
		// 加载界面布局
		this.setContentView(R.layout.act_add_bank_card);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		txtTitleName = (TextView)this.findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView)this.findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView)this.findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout)this.findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName.setText(TranslationConfig.AddBankCard());
		en();
		txtTitleName.setText(TranslationConfig.back());
		txtTitleRightName.setVisibility(View.GONE);
		// Both this view and the save button below pass their clicks, as this activity, to
		// widgetClick, which switches on the view id.
		btnTopLeft.setOnClickListener(this);
		this.findViewById(R.id.bank_sure).setOnClickListener(this);
		// equals is called on each stored value, so BankObject must return non-null strings here.
		// A field is prefilled only when its stored value is non-empty, so the hint set in en()
		// stays visible otherwise.
		if (!BankObject.BankObject().getBankMember().equals("")) {
			((EditText)this.findViewById(R.id.card_holder)).setText(BankObject.BankObject().getBankMember());
		}
		if (!BankObject.BankObject().getBankName().equals("")) {
			((EditText)this.findViewById(R.id.bank_name)).setText(BankObject.BankObject().getBankName());
		}
		if (!BankObject.BankObject().getBankNumber().equals("")) {
			((EditText)this.findViewById(R.id.credit_number)).setText(BankObject.BankObject().getBankNumber());
		}
	}
	
	/**
	 * Looks up views, so it must run after setContentView. The hints are the same
	 * TranslationConfig texts that the save checks show as toasts.
	 */
	private void en(){
		((TextView)this.findViewById(R.id.shoujhao)).setText(TranslationConfig.CardHolder());
		((TextView)this.findViewById(R.id.shou_hao)).setText(TranslationConfig.cardNumber());
		((TextView)this.findViewById(R.id.number)).setText(TranslationConfig.bankname());
		((Button)this.findViewById(R.id.bank_sure)).setText(TranslationConfig.save());
		((EditText)this.findViewById(R.id.card_holder)).setHint(TranslationConfig.Pleaseenterthecardholdername());
		((EditText)this.findViewById(R.id.credit_number)).setHint(TranslationConfig.Pleaseenterthebankcardnumber());
		((EditText)this.findViewById(R.id.bank_name)).setHint(TranslationConfig.Pleaseenterthebankname());
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.btnTopLeft:
				finish();
				overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
			break;
			// Checks run in the order holder, number, bank name, and the first empty field stops
			// the save. Only an exact empty string is rejected, so a value of spaces such as "  "
			// passes.
			case R.id.bank_sure:{
				String cardHolder = ((EditText)this.findViewById(R.id.card_holder)).getText().toString();
				String bankNumber = ((EditText)this.findViewById(R.id.credit_number)).getText().toString();
				String bankName = ((EditText)this.findViewById(R.id.bank_name)).getText().toString();
				if (cardHolder.equals("")) {
					MyToastUtils.showShort(TranslationConfig.Pleaseenterthecardholdername());
					return;
				}
				if (bankNumber.equals("")) {
					MyToastUtils.showShort(TranslationConfig.Pleaseenterthebankcardnumber());
					return;
				}
				if (bankName.equals("")) {
					MyToastUtils.showShort(TranslationConfig.Pleaseenterthebankname());
					return;
				}
				// Reached only after all three checks pass, so an incomplete form never overwrites
				// the stored values.
				BankObject.BankObject().setBankMember(cardHolder);
				BankObject.BankObject().setBankName(bankName);
				BankObject.BankObject().setBankNumber(bankNumber);
				finish();
				overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
			}break;
			default:
			break;
		}
		
	}
	
	
	/**
	 * Debounces card-number edits: each text change schedules the lookup 10 ms later and cancels
	 * any lookup still pending.
	 */
	class InputListener implements TextWatcher
	{
		Double value     =  0.0;
		Double lastValue =  0.0;
		Handler handler = new Handler();
		/**
		 * With seven or more characters, the first seven go to ShengYiHaoBankInfo.getNameOfBank
		 * with 0, and the result replaces the bank name. For example, "6222021234" passes the
		 * chars of "6222021". With fewer characters, the bank name is cleared only when BankObject
		 * holds no card number, so a saved name is kept.
		 */
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				String bankNumber = ((EditText)findViewById(R.id.credit_number)).getText().toString();
				if (bankNumber != null && !bankNumber.equals("") && !bankNumber.equals("null") && bankNumber.length() >= 7) {
					char[] bankId = bankNumber.substring(0, 7).toCharArray();
					((EditText)findViewById(R.id.bank_name)).setText(ShengYiHaoBankInfo.getNameOfBank(bankId, 0));
				} else if(BankObject.BankObject().getBankNumber().equals("")){
					((EditText)findViewById(R.id.bank_name)).setText("");
				}
			}};
		@Override
		public void afterTextChanged(Editable s) {
			
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Removing first means a burst of keystrokes within 10 ms triggers only one lookup,
			// for the latest text.
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable,10);	
		}
	}
	
}
