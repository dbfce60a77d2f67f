/*
 * A point-of-sale keypad screen for selling amounts that have no product attached. Keys build a
 * "+"-separated list of amounts in txt_all, and every key press re-parses that list through
 * getString, which also refills cardShop. The grand total adds those amounts to the value of the
 * items held by Sales_Tiaoma, which onResume recomputes into prices and price_num. addGoods turns
 * each cardShop amount into a placeholder item in Sources, which onPause calls so typed amounts
 * survive leaving the screen. The hold, basket and pay buttons store Sources back in Sales_Tiaoma
 * before handing off to the host activity.
 */
package com.quarevex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.AlriTec.util.STURL;
import com.AlriTec.util.ShengYiHaoProgressDialog;
import com.activity.BillingFragmentActivity;
import com.activity.SingleNodeActivity;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.utils.IntentFlage;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.SelectPayObject;
import com.MelneRel.five.common.shareIns;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentBilling extends Fragment implements View.OnClickListener {
	Context context;
	boolean isClear = false;
	View view;
	TextView text ;
	TextView textView_show ;
	TextView text_value;
	TextView txt_memb;
	RelativeLayout select_member;
	TextView txt_number;
	Button add;
	RelativeLayout basket_rela;
	Button sure ;
	Button btn_guandan ;//挂单
	Button sure_pay ;
	SharedPreferences settings;
	
	private Calendar cdar = Calendar.getInstance();
	private int mYear = cdar.get(Calendar.YEAR);
	private int mMonth = cdar.get(Calendar.MONTH);
	private int mDay = cdar.get(Calendar.DAY_OF_MONTH);
	
	Button button1;
	Button button2;
	Button button3;
	Button button4;
	Button button5;
	Button button6;
	Button button7;
	Button button8;
	Button button9;
	Button button0;
	Button btnPoint;
	ImageButton clear;
	TextView txt_all;
	RelativeLayout password;
	Button cancle_password;
	Button sure_password;
	EditText edit_password;
	LinearLayout ll_popup;
	PopupWindow pop;
	View parentView;
	TextView clear_all;
	String payId;
	String payName;
	List<SelectPayObject> listObject = null;
	String passwords = "";
	
	
	ShengYiHaoProgressDialog progressDialog;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout must be inflated and stored in view before init runs, because init looks up
		// every widget through view.
		view = inflater.inflate(R.layout.fragmen_bill, container,false);
		context = getActivity();
		init();
		click();
		return view;
	}

	
	public void init(){
		txt_memb = (TextView)view.findViewById(R.id.txt_memb);
		password = (RelativeLayout)view.findViewById(R.id.password);
		edit_password = (EditText)view.findViewById(R.id.edit_password);
		Typeface typeface = Typeface.createFromAsset(getActivity()
				.getAssets(), "fonts/OpenSans_Regular.ttf");
		txt_all = (TextView)view.findViewById(R.id.txt_all);
		text_value = (TextView)view.findViewById(R.id.text_value);
		cancle_password = (Button)view.findViewById(R.id.cancle_password);
		sure_password = (Button)view.findViewById(R.id.sure_password);
		txt_number = (TextView)view.findViewById(R.id.txt_number);
		sure_pay =  (Button)view.findViewById(R.id.sure_pay);
		button1 = (Button)view.findViewById(R.id.btn1);
		button2 = (Button)view.findViewById(R.id.btn2);
		button3 = (Button)view.findViewById(R.id.btn3);
		button4 = (Button)view.findViewById(R.id.btn4);
		button5 = (Button)view.findViewById(R.id.btn5);
		button6 = (Button)view.findViewById(R.id.btn6);
		button7 = (Button)view.findViewById(R.id.btn7);
		button8 = (Button)view.findViewById(R.id.btn8);
		button9 = (Button)view.findViewById(R.id.btn9);
		button0 = (Button)view.findViewById(R.id.btn0);
		btnPoint = (Button)view.findViewById(R.id.btnPoint);
		btn_guandan = (Button)view.findViewById(R.id.btn_guandan);
		basket_rela = (RelativeLayout)view.findViewById(R.id.basket_rela);
		// The hold button is shown only when the stored setting equals 3; for any other value it
		// is made invisible but keeps its space in the layout.
		int guadanNum = shareIns.into().getGuadan();
		if(guadanNum==3){
			btn_guandan.setVisibility(View.VISIBLE);
		}else{
			btn_guandan.setVisibility(View.INVISIBLE);
		}
		button0.setTypeface(typeface) ;
		button1.setTypeface(typeface) ;
		button2.setTypeface(typeface) ;
		button3.setTypeface(typeface) ;
		button4.setTypeface(typeface) ;
		button5.setTypeface(typeface) ;
		button6.setTypeface(typeface) ;
		button7.setTypeface(typeface) ;
		button8.setTypeface(typeface) ;
		button9.setTypeface(typeface) ;
		text_value.setTypeface(typeface) ;
		txt_all.setTypeface(typeface) ;
		clear = (ImageButton)view.findViewById(R.id.clear) ;
		clear_all = (TextView)view.findViewById(R.id.clear_all) ;
		add = (Button)view.findViewById(R.id.add) ;
		sure = (Button)view.findViewById(R.id.sure) ;
		text = (BrandTextView)view.findViewById(R.id.textView_calulator);
		sure_pay =  (Button)view.findViewById(R.id.sure_pay);
		// Mode 0 is Context.MODE_PRIVATE, so this preference file is readable only by this app.
		settings = getActivity().getSharedPreferences("addShopList", 0);
	}

	private void click(){
		
		// Keypad keys go to the shared lisenter, while the clear, total and navigation controls
		// are handled by the fragment's own onClick.
		add.setOnClickListener(lisenter);
		button0.setOnClickListener(lisenter);
		button1.setOnClickListener(lisenter);
		button2.setOnClickListener(lisenter);
		button3.setOnClickListener(lisenter);
		button4.setOnClickListener(lisenter);
		button5.setOnClickListener(lisenter);
		button6.setOnClickListener(lisenter);
		button7.setOnClickListener(lisenter);
		button8.setOnClickListener(lisenter);
		button9.setOnClickListener(lisenter);
		btnPoint.setOnClickListener(lisenter);
		clear.setOnClickListener(this);
		clear_all.setOnClickListener(this);
		sure.setOnClickListener(this);
		sure_pay.setOnClickListener(this);
		btn_guandan.setOnClickListener(this);
		basket_rela.setOnClickListener(this);
	}
	
	
	@Override
	public void onResume() {
		// Rebuilds the held-items total each time the screen returns, so changes made on other
		// screens show here. With no held list, Sources starts empty and cardShop is dropped.
		if(Sales_Tiaoma.saomainto().getSources()!=null){
			Sources = Sales_Tiaoma.saomainto().getSources();
			price_num = 0.00;
			prices = 0.00;
			for(int i=0;i<Sources.size();i++){
				Double _gmoney = Double.parseDouble(Sources.get(i).get("gPrice"));
				Double gcont = Double.parseDouble(Sources.get(i).get("gDiscount"));
				Double number = Double.parseDouble(Sources.get(i).get("gNum"));
				// gDiscount is in tenths, so 10 means full price. For example, gPrice 20,
				// gDiscount 8 and gNum 2 give 20*8*2/10 = 32.
				price =  _gmoney * gcont * number / 10 ;
				prices = price + prices ;
				Double numbersss = Double.parseDouble(Sources.get(i).get("gNum"));
				// The item count adds up the gNum quantities, not the number of rows.
				price_num = price_num+numbersss;
			}
			text.setText("¥"+String.format("%.2f",prices));
			// The count badge is hidden when the held items are worth exactly zero.
			if(prices==0.00){
				txt_number.setVisibility(View.GONE);
			}else{
				txt_number.setVisibility(View.VISIBLE);
				txt_number.setText(STURL.getString(price_num));
			}
		}else{
			Sources = new ArrayList<Map<String,String>>();
			cardShop = null;
			txt_number.setVisibility(View.GONE);
		}
		super.onResume();
	}

	/**
	 * 得到键盘输入的值
	 */
	View.OnClickListener lisenter = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Button btn = (Button) v;
			String exp = txt_all.getText().toString();
			// && binds tighter than ||, so the expression is wiped either when isClear is set and
			// a digit or point is pressed, or whenever the pressed button shows the error label.
			if (isClear
					&& (btn.getText().equals("0") || btn.getText().equals("1")
							|| btn.getText().equals("2") || btn.getText().equals("3")
							|| btn.getText().equals("4") || btn.getText().equals("5")
							|| btn.getText().equals("6") || btn.getText().equals("7")
							|| btn.getText().equals("8") || btn.getText().equals("9")
							|| btn.getText().equals("."))|| btn.getText().equals("算数公式错误")) {
				txt_all.setText("");
				isClear = false;
			}
			if (btn.getText().equals("+")) {
				String txtAll = txt_all.getText().toString();
				// A "+" is added only after a non-empty expression whose last character is neither
				// "+" nor ".". This keeps every segment between pluses non-empty; for example,
				// "12" becomes "12+", and a second "+" is ignored.
				if (txtAll.length() >= 1) {
					String txt_sub = txtAll.substring(txtAll.length() - 1,
							txtAll.length());
					if (!txt_sub.equals("+") && !txt_sub.equals(".")) {
						txt_all.setText(txt_all.getText() + btn.getText()
								.toString());
					}
				}
			} else if (btn.getText().equals("清除")) {
				if (isEmpty(exp)) {
					return;
				}
				txt_all.setText(exp.substring(0, exp.length() - 1));
			} else if (btn.getText().equals(".")) {
				// 如果为空不能点小数点
				String txtAll = txt_all.getText().toString();
				if (txtAll != null && !txtAll.equals("")) {
					// Only the last segment matters. "3.5+2" may take a point, giving "3.5+2.",
					// but "3.5" may not take a second one.
					String[] strings = txtAll.split("\\+");
					if (!strings[strings.length - 1].contains(".")) {
						String me = txtAll.substring(txtAll.length() - 1,
								txtAll.length());
						if (!me.equals(".") && !me.equals("+")) {
							txt_all.setText(txt_all.getText() + btn.getText().toString());
						}
					}
				}
			}else if(btn.getText().equals("收款")){
				// The payment popup slides in from the bottom of parentView.
				ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
						R.anim.activity_translate_in));
				pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
				
			}
			else {
				// A digit is kept only if Judge accepts the result, which limits the last amount
				// to two decimals.
				if (Judge(txt_all.getText().toString() + btn.getText())) {
					// A candidate whose amounts sum above 999999 is rejected with a centred toast,
					// and the digit is not appended.
					if(getString(txt_all.getText().toString() + btn.getText())>999999){
						Toast toast = null;  
						if(toast == null){  
						    toast = Toast.makeText(getActivity().getApplicationContext(),"超过最大金额",Toast.LENGTH_SHORT);  
						    toast.setGravity(Gravity.CENTER, 0, 0);  
						    toast.show();   
						}else{  
						    toast.cancel();  
						}  
					}else{
					if (btn.getText().equals("0")) {
						// A "0" is not appended when the expression is exactly "0.0". Unlike other
						// digits, pressing "0" does not reset isClear.
						if(!txt_all.getText().toString().equals("0.0")){
						txt_all.setText(txt_all.getText() + btn.getText().toString());
						}
					} else {
						txt_all.setText(txt_all.getText() + btn.getText().toString());
						isClear = false;
					}
					}
				}
			}
			// Re-parsing after every key also refreshes cardShop and the item badge, as a side
			// effect of getString. The grand total is the keypad sum plus the held-items value in
			// prices.
			text_value.setText(String.format("%.2f", getString(txt_all.getText().toString())));
			text.setText("¥"+String.format("%.2f", getString(txt_all.getText().toString()) + prices));
		}
	};
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {

			case 2:
				// Message 2 restores the expression and amount kept by SalesModelList and
				// IntentFlage; any other message code changes nothing.
				txt_all.setText(SalesModelList.salesModelList().getOrderList());
				text_value.setText(IntentFlage._instances().getMoney());
				text.setText("¥"+IntentFlage._instances().getMoney());
				break;
			}
			super.handleMessage(msg);
		};
	};
	private boolean Judge(String string) {
		// Looks only at the last amount. A bare ".", "0." or empty segment is accepted. Otherwise,
		// a trailing point is treated as ".0" before counting decimals. For example, "12.345" has
		// 6 - 2 - 1 = 3 decimals and is rejected, while "12." becomes "12.0" and passes.
		String[] strings = string.split("\\+");
		String last = strings[strings.length - 1];
		if (last == null || last.equals(".") || last.equals("0.")
				|| last.equals("")) {
			Log.e("last>vasion", "1");
			return true;
		}
		if (last.contains(".")) {
			if (last.substring(last.length() - 1, last.length()).equals(".")) {
				last = last + "0";
			}
			if (last.length() - last.indexOf(".") - 1 > 2) {
				return false;
			} else {
				Log.e("last>vasion", "5");
				return true;
			}
		} else {
			return true;
		}
		
	}

	Double price = 0.00;
	Double prices = 0.00;
	Double price_num = 0.00;
	@Override
	public void onClick(View v) {
		String exp = txt_all.getText().toString();
		if (v.getId() == R.id.clear) {
			if (isEmpty(exp)) {
				return;
			}
			// Deletes one character and then recomputes both displays, which also re-parses
			// cardShop.
			txt_all.setText(exp.substring(0, exp.length() - 1));
			text_value.setText(String.format("%.2f", getString(txt_all.getText().toString())));
			text.setText("¥"+String.format("%.2f", getString(txt_all.getText().toString()) + prices));
		}
		else if (v.getId() == R.id.clear_all) {
			txt_all.setText("");
			// Only the keypad amounts are dropped; the displayed total falls back to the
			// held-items value in prices.
			cardShop = new ArrayList<>();
			text_value.setText("0.00");
			text.setText("¥"+String.format("%.2f", prices));
			txt_number.setVisibility(View.GONE);
		}
		else if(v.getId() == R.id.sure_pay) {
			try {
				if(text.getText() != null){
				// The pay flow reads the total back from the displayed text minus the "¥" sign,
				// and only a positive amount opens SingleNodeActivity. If that text fails to
				// parse, the empty catch leaves the screen as it is.
				if(Double.parseDouble(text.getText().toString().replace("¥", ""))>0){
					Sales_Tiaoma.saomainto().setSources(Sources);
					Intent intent=new Intent();
					intent.setClass(getActivity(),  SingleNodeActivity.class); 
					startActivity(intent);
					getActivity().finish();
					getActivity().overridePendingTransition(R.anim.tranright, R.anim.tranleft);
				}else{
					Toast.makeText(getActivity(), "请输入销售金额", Toast.LENGTH_SHORT)
					.show();
				}
				}
			} catch (Exception e) {
			}
		}
		else if(v.getId() == R.id.btn_guandan) {
			try {
				// Holding requires at least one keypad amount. These become placeholder items in
				// Sources before the host activity's initViews runs.
				if(cardShop.size()>0){
					addGoods();
					Sales_Tiaoma.saomainto().setSources(Sources);
					BillingFragmentActivity activity = (BillingFragmentActivity) getActivity();
					activity.initViews();
				}else{
					Toast.makeText(getActivity(), "请输入挂单金额", Toast.LENGTH_SHORT)
					.show();
				}
			} catch (Exception e) {
			}
		}
		else if(v.getId() == R.id.basket_rela) {
			if(text.getText() != null){
			// Opens the order detail only for a positive displayed total. The keypad display is
			// then zeroed, but cardShop keeps the amounts it last parsed.
			if(Double.parseDouble(text.getText().toString().replace("¥", ""))>0){
				Sales_Tiaoma.saomainto().setSources(Sources);
				BillingFragmentActivity activity = (BillingFragmentActivity) getActivity();
				activity.goOrderDetail();
				text_value.setText("0.00");
				text.setText("¥0.00");
				txt_all.setText("");
				}}
		}
	}

	private boolean isEmpty(String str) {
		if (str == null || str.trim().length() == 0) {
			return true;
		}
		return false;
	}
	
	List<Map<String,String>> Sources ;
	
	List<String> cardShop;
	
	/**
	 * Sums the "+"-separated amounts and rebuilds cardShop with one entry per amount. For example,
	 * "12+3.5" returns 15.5, fills cardShop with "12.0" and "3.5", and shows a badge of price_num
	 * + 2. Strings equal to "." or "0." return 0 and leave cardShop untouched.
	 */
	private Double getString(String string) {
		String[] strings = string.split("\\+");
		Double num = 0.00;
		int shopNum = 0;
		if (string == null || string.equals(".") || string.equals("0.")
				|| strings.length < 1) {
		} else {
			cardShop = new ArrayList<>();
			for (int i = 0; i < strings.length; i++) {
				// Empty segments, such as the one produced by a leading "+", are skipped, so they
				// count neither toward the sum nor toward the badge.
				if (!strings[i].equals(".") && !strings[i].equals("") && !strings.equals(".0")) {
					num += Double.parseDouble(strings[i]);
					cardShop.add(Double.parseDouble(strings[i])+"");
					shopNum++;
				}
			}
			txt_number.setVisibility(View.VISIBLE);
			txt_number.setText(STURL.getString(price_num+shopNum));
		}

		return num;
	}
	
	
	
	@Override
	public void onPause() {
		try {
			// Pending keypad amounts become items before the screen goes away. cardShop is then
			// emptied so a later pause cannot add the same amounts twice.
			addGoods();
			cardShop = new ArrayList<>();
			txt_all.setText("");
			text_value.setText("0.00");
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}
	
	
	
	public void addGoods() throws Exception{
		// Each amount becomes its own row with quantity 1 and discount 10. Under onResume's
		// formula, each row is therefore worth exactly its amount.
		if(cardShop.size()>0){
			for(int i =0;i<cardShop.size();i++){
				Map<String, String> hashObj = new HashMap<String,String>();
				hashObj.put("gName", "无商品销售");
				hashObj.put("gPrice",cardShop.get(i));
				hashObj.put("gNum", "1");
				hashObj.put("number", "1");
				hashObj.put("dis","0");
				hashObj.put("gDiscount","10");
				hashObj.put("gJson", "");
				hashObj.put("gid", "0");
				hashObj.put("gMaxName", "");
				hashObj.put("gMinName", "");
				hashObj.put("gMaxID", "0");
				hashObj.put("gMinID", "0");
				hashObj.put("isService", "0");
				// Built from two Math.random() values, so rows with the same price still get
				// differing Random strings.
				hashObj.put("Random",(Math.random()*9000)+""+(Math.random()*100));
				hashObj.put("add","1");
				hashObj.put("PicUrl", "");
				hashObj.put("IsExtend", "0");
				hashObj.put("SkuId","0");
				Sources.add(hashObj);
				// Sources is stored again after every appended row, so the stored list is current
				// even if a later step throws.
				Sales_Tiaoma.saomainto().setSources(Sources);
			}
		}
	}
	
}
