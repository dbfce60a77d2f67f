/*
 * Shows a purchase screen for paid add-on services. onCreate binds the views, routes clicks to
 * onClick and calls getfuctionlist. getfuctionlist fetches the catalogue, sorts each entry into
 * Sources or Soureces_servi by busId and binds both lists through Adatpter_more. Tapping a row or
 * one of the three shortcut panels fills the object from Pay_More_Fuction.fuction() and opens
 * FuctionDetailActivity. The two tab items ("供应商管理" and "挂单") are bought in place: giveMoney posts
 * an order, then order_type posts its receipt and records the purchase in the "BUY" preferences
 * that onClick reads. A feedback panel sends free text through adjust and confirms it with a
 * dialog.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.AlriTec.functionbuy.Message_List_More;
import com.AlriTec.functionbuy.More_Fuction;
import com.AlriTec.functionbuy.Pay_More_Fuction;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.Main_List;
import com.MelneRel.five.widget.MyListView;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.com.AlriTec.Dev.Helper.order;
import com.com.AlriTec.Dev.Helper.order_receipt;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the click listener, so onClick tells every view registered in onCreate
 * apart by id; the back key and the top-left button share a separate return-to-MainActivity
 * sequence.
 */
public class MoreActivity extends Activity  implements View.OnClickListener{
	private TextView txtTitleName;
	private TextView txtTopTitleCenterName;
	private TextView txtTitleRightName;
	private LinearLayout btnTopLeft;
	EditText edit_more;
	Button btn_cancle_more;
	/**
	 * Progress dialog shared by requests: giveMoney's onStart creates it and order_type's onFinish
	 * dismisses it, while adjust reuses the same field for its own request.
	 */
	private ProgressDialog _progress;
	LinearLayout linear_more,animal_loading,lienar_moreac;
	RelativeLayout more_function_want;
	LinearLayout linear_phone,linear_geili,linear_weike;
    RelativeLayout rela_more_suggest;
    TextView vGoodsNames_more,money_everyyear,get_services;
    /**
     * Catalogue entries filled by getfuctionlist's onSuccess. Sources feeds list_base_serives and
     * Soureces_servi feeds list_base_sales. Both stay null until the first successful response,
     * and the row click handlers index into them by position.
     */
    List<More_Fuction>Sources;
    List<More_Fuction>Soureces_servi;
    /**
     * Preferences file "BUY". After a successful receipt, order_type writes 20 under SUPPLIS and 3
     * under GUA_DAN, and onClick compares against those same values to show an item as already
     * bought.
     */
    SharedPreferences Add_fucntion;
    TextView t_geili,t_phone,t_weike;
    RelativeLayout rela_more_one,rela_more_two;
    View view_more;
	Context ctx;
	Button btn_sure_more;
	MyListView list_base_serives,list_base_sales;
	GridView list_morefunctln;
	Adatpter_more adatpter_more;
 @Override
 public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.more_main);
	view_more=(View)findViewById(R.id.view_more);
	linear_phone=(LinearLayout)findViewById(R.id.linear_phone);
	linear_weike=(LinearLayout)findViewById(R.id.linear_weike);
	linear_geili=(LinearLayout)findViewById(R.id.linear_geili);
	animal_loading=(LinearLayout)findViewById(R.id.animal_loading);
	lienar_moreac=(LinearLayout)findViewById(R.id.lienar_moreac);
	rela_more_suggest=(RelativeLayout)findViewById(R.id.rela_more_suggest);
	edit_more=(EditText)findViewById(R.id.edit_more);
	btn_cancle_more=(Button)findViewById(R.id.btn_cancle_more);
	btn_sure_more=(Button)findViewById(R.id.btn_sure_more);
	// Mode 0 is Context.MODE_PRIVATE.
	Add_fucntion=getSharedPreferences("BUY",0);
	ctx=this;
	
	txtTitleName = (TextView)findViewById(R.id.txtTitleName);
	txtTopTitleCenterName = (TextView)findViewById(R.id.txtTopTitleCenterName);
	txtTitleRightName = (TextView)findViewById(R.id.txtTitleRightName);   //复用右边按钮
	btnTopLeft = (LinearLayout)findViewById(R.id.btnTopLeft);
	txtTopTitleCenterName.setText("在线购买");
	txtTitleRightName.setText("我的店铺");
	
	vGoodsNames_more=(TextView)findViewById(R.id.vGoodsNames_more);
	money_everyyear=(TextView)findViewById(R.id.money_everyyear);
	rela_more_one=(RelativeLayout)findViewById(R.id.rela_more_one);
	rela_more_two=(RelativeLayout)findViewById(R.id.rela_more_two);
	get_services=(TextView)findViewById(R.id.get_services);
	linear_more=(LinearLayout)findViewById(R.id.linear_more);
	more_function_want=(RelativeLayout)findViewById(R.id.more_function_want);
	list_base_serives=(MyListView)findViewById(R.id.list_base_serives);
	list_base_sales=(MyListView)findViewById(R.id.list_base_sales);
	t_geili=(TextView)findViewById(R.id.t_geili);
	t_phone=(TextView)findViewById(R.id.t_phone);
	t_weike=(TextView)findViewById(R.id.t_weike);
	// Every listener registered below routes to this activity's onClick.
	rela_more_one.setOnClickListener(this);
	rela_more_two.setOnClickListener(this);
	get_services.setOnClickListener(this);
	more_function_want.setOnClickListener(this);
	linear_phone.setOnClickListener(this);
	btn_cancle_more.setOnClickListener(this);
	btn_sure_more.setOnClickListener(this);
	linear_geili.setOnClickListener(this);
	linear_weike.setOnClickListener(this);
	txtTitleRightName.setOnClickListener(this);
	intview();
	// Opens MainActivity and finishes this screen so it does not stay on the back stack, then
	// hides the soft keyboard in case the feedback panel had it open.
	btnTopLeft.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			Intent intent=new Intent();
			intent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
			 overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			keyword();
		}
	});
	 // Starts the catalogue download; the lists stay hidden behind animal_loading until the
	 // request finishes.
	 getfuctionlist(); 
}
 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
 	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
 		Intent intent=new Intent();
		intent.setClass(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		finish();
		 overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		keyword();
 	}
 	return super.onKeyDown(keyCode, event);
 }
 
 @Override
 public void onClick(View v){
	 // Supplier tab: shows the detail panel, swaps the two tab backgrounds and sets the title that
	 // the buy button later passes to giveMoney. A stored SUPPLIS of 20 marks the item as owned,
	 // so the button is disabled and relabelled.
	 if(v.getId()==R.id.rela_more_one){
	    linear_more.setVisibility(View.VISIBLE);
	    rela_more_one.setBackgroundResource(R.drawable.more_background);
	    rela_more_two.setBackgroundResource(R.drawable.wright_back);
	    vGoodsNames_more.setText("供应商管理");
	    money_everyyear.setText("¥ 59.00/年");	
	    if(Add_fucntion.getInt("SUPPLIS", 0)==20){
        	get_services.setBackgroundResource(R.drawable.order_type);
        	get_services.setText("已获取");
        	get_services.setEnabled(false);
        }else{
        	get_services.setBackgroundResource(R.drawable.updatapssword);
	    	 get_services.setEnabled(true);
	    	get_services.setText("立即获取");
        }
	 }else if(v.getId()==R.id.txtTitleRightName){
		 //跳转到我的店铺
		 Intent intent = new Intent();
		 intent.setClass(getApplicationContext(), MyShopActivity.class);
		 startActivity(intent);
		 finish();
		 overridePendingTransition(R.anim.tranright, R.anim.tranleft);
	 }
	 else if(v.getId()==R.id.rela_more_two){
     	// Same as the first tab for "挂单", using GUA_DAN and the value 3 as the owned marker.
     	linear_more.setVisibility(View.VISIBLE);
         vGoodsNames_more.setText("挂单");	
         money_everyyear.setText("¥ 99.00/年");
        rela_more_one.setBackgroundResource(R.drawable.wright_back);
   	    rela_more_two.setBackgroundResource(R.drawable.more_background);
        if(Add_fucntion.getInt("GUA_DAN", 0)==3){
        	get_services.setBackgroundResource(R.drawable.order_type);
        	get_services.setText("已获取");
        	get_services.setEnabled(false);
        }else{
        	get_services.setBackgroundResource(R.drawable.updatapssword);
        	get_services.setEnabled(true);
        	get_services.setText("立即获取");
        }
	 }
	 else if(v.getId()==R.id.get_services){
	    	// The title set by the tab tapped last decides which item giveMoney orders.
	    	giveMoney(vGoodsNames_more.getText().toString());
	    }else if(v.getId()==R.id.more_function_want){
	    	// Opens the feedback panel over a dimmed overlay (background alpha 150 of 255) and
	    	// forces the soft keyboard up with focus already in edit_more.
	    	view_more.setVisibility(View.VISIBLE);
	    	view_more.getBackground().setAlpha(150);
	    	rela_more_suggest.setVisibility(View.VISIBLE);
	    	edit_more.requestFocus();
	    	 InputMethodManager  inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
	    	 inputMethodManager.showSoftInput(edit_more,InputMethodManager.SHOW_FORCED);
	    	 inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY );
	    }else if(v.getId()==R.id.btn_cancle_more){
	    	// Closes the panel and hides the keyboard; the typed text is kept for the next time it
	    	// opens.
	    	view_more.setVisibility(View.GONE);
	    	view_more.getBackground().setAlpha(150);
	    	rela_more_suggest.setVisibility(View.GONE);
	    	keyword();
	    }else if(v.getId()==R.id.btn_sure_more){
	    	// Needs at least one character, and whitespace alone counts. With an empty field a
	    	// short toast (duration 0 is LENGTH_SHORT) asks for input and nothing is sent.
	    	if(edit_more.getText().toString()!=null&&edit_more.getText().toString().length()>=1){
	    		adjust();
	    	}else{
	    		Toast.makeText(getApplicationContext(), "求求您简单的说两句吧！", 0).show();
	    	}
	    }else if(v.getId()==R.id.linear_weike){
	    	// The three shortcut panels skip the catalogue list. Each sets a fixed image, name,
	    	// MpId and BusId on the object from Pay_More_Fuction.fuction(), then opens
	    	// FuctionDetailActivity. This panel always uses the price "10", whatever the catalogue
	    	// says.
	    	Pay_More_Fuction.fuction().setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.chuchuang_more));
	        Pay_More_Fuction.fuction().setMoney("10");
			Pay_More_Fuction.fuction().setName("手机橱窗");
			Pay_More_Fuction.fuction().setMpId("26");
			Pay_More_Fuction.fuction().setBusId("6");
			Intent intent=new Intent();
			intent.setClass(getApplicationContext(), FuctionDetailActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.tranright, R.anim.tranleft);
	    }else if(v.getId()==R.id.linear_geili){
	    	Pay_More_Fuction.fuction().setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.geili_more));
		    // The price comes from t_geili, which getfuctionlist sets to "￥" plus the catalogue
		    // amount; removing the "￥" leaves the bare number, e.g. "￥299" becomes "299". Before
		    // the catalogue arrives, the text is whatever the layout first holds.
		    Pay_More_Fuction.fuction().setMoney(t_geili.getText().toString().replace("￥", ""));
			Pay_More_Fuction.fuction().setName("新聚给力套餐");
			Pay_More_Fuction.fuction().setMpId("25");
			Pay_More_Fuction.fuction().setBusId("60");
			 Intent intent=new Intent();
		    intent.setClass(getApplicationContext(), FuctionDetailActivity.class);
		    startActivity(intent);
		    finish();
		    overridePendingTransition(R.anim.tranright, R.anim.tranleft);
	    }else if(v.getId()==R.id.linear_phone){
	    	Pay_More_Fuction.fuction().setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.phone_more));
			// Same "￥" removal for t_phone, which is filled from the busId 56 entry.
			Pay_More_Fuction.fuction().setMoney(t_phone.getText().toString().replace("￥", ""));
			Pay_More_Fuction.fuction().setName("手机充值");
			Pay_More_Fuction.fuction().setMpId("24");
			Pay_More_Fuction.fuction().setBusId("56");
			Intent intent=new Intent();
			intent.setClass(getApplicationContext(), FuctionDetailActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.tranright, R.anim.tranleft);
	    }
 }
 /**
  * Places an order for the item named by type_name. "挂单" maps to MobileBusId 1 and "供应商管理" to 5;
  * any other name leaves MobileBusId unset. The model is serialized with Gson and posted as UTF-8
  * JSON, and the StringEntity constructor is the step that declares UnsupportedEncodingException.
  */
 private void giveMoney(final String type_name) {
		order model = new order();
	    
		if(type_name.equals("挂单")){
			model.setMobileBusId(1);
		}else if(type_name.equals("供应商管理")){
			model.setMobileBusId(5);
		}

	    Gson gson = new Gson();
		try {
			AsyncHttpClient client = new AsyncHttpClient();
		    EncryptLib.setHeader(client);
			StringEntity entity = new StringEntity(gson.toJson(model), "utf-8");
			client.post(this, HttpUrl.HttpUrl + "order", entity, "application/json",
					new JsonHttpResponseHandler() {
				@Override
				public void onStart() {
					// Shown here but not dismissed in this handler's onFinish; order_type
					// dismisses it, so the dialog covers both the order and the receipt request.
					_progress = ProgressDialog.show(MoreActivity.this, null, "正在提交购买信息请稍后...");
				}
				@Override
				public void onFinish() {
				}
				@Override
				public void onSuccess(JSONObject jsonObject) {
					try {
						// Status and ErrCode must both be 0, and the nested Data.Status must also
						// be 0, before a receipt is built from OrderId, OrderNo and OrderMoney.
						// OrderMoney arrives as a string and is parsed, so a non-numeric value
						// throws NumberFormatException, which the JSONException catch does not
						// cover.
						if(jsonObject.getInt("Status")==0&&jsonObject.getInt("ErrCode")==0){
	    					JSONObject jsonObject1=jsonObject.getJSONObject("Data");
		    					int status=jsonObject1.getInt("Status");
		    					if(status==0){
		    						order_receipt order_type=new order_receipt();
		    						order_type.setOrderId(jsonObject1.getInt("OrderId"));
		    						order_type.setOrderNo(jsonObject1.getString("OrderNo"));
		    						order_type.setOrderMoney(Double.parseDouble(jsonObject1.getString("OrderMoney")));
		    						order_type(order_type,type_name);
		    					}
	    				}else if(jsonObject.getInt("Status")==-1){
		    				
		    			}else if(jsonObject.getInt("Status")==0&&jsonObject.getInt("ErrCode")==-1){
		    				// Status 0 with ErrCode -1 shows the server's ErrMsg as a long toast
		    				// (duration 1 is LENGTH_LONG).
		    				Toast.makeText(MoreActivity.this, jsonObject.getString("ErrMsg").toString(), 1).show();
		    			}
	    				
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
 /**
  * Second step of a purchase: posts the receipt built in giveMoney to the order?receipt endpoint.
  * type_names carries the item name through, so the success handler knows which preference key to
  * set.
  */
 private void order_type(order_receipt type_name,final String type_names){
	 Gson gson = new Gson();
	 try {
		 AsyncHttpClient client = new AsyncHttpClient();
		 EncryptLib.setHeader(client);
		 StringEntity entity = new StringEntity(gson.toJson(type_name), "utf-8");
		 client.post(this, HttpUrl.HttpUrl + "order?receipt", entity, "application/json",
					new JsonHttpResponseHandler() {
				 	@Override
				 	public void onStart() {
				 	}
				 	@Override
				 	public void onFinish() {
				 		// Ends the progress dialog that giveMoney's request opened.
				 		_progress.dismiss();
				 	}
				 	@Override
				 	public void onSuccess(JSONObject jsonObject) {
				 		try {
				 			if(jsonObject.getInt("Status")==0&&jsonObject.getInt("ErrCode")==0){
				    					// Data is read as a string, and only the value "1" counts
				    					// as a completed purchase. The analytics event is logged
				    					// for every successful response, before that check.
				    					String jsonObject1=jsonObject.getString("Data");
				    					
				    					MobclickAgent.onEvent(getApplicationContext(), "get_function");
				    					
				    					if(jsonObject1.equals("1")){
				    						get_services.setBackgroundResource(R.drawable.order_type);
				    						 get_services.setEnabled(false);
				    						get_services.setText("已获取");
				    						// Stores the owned marker that the tab handlers check:
				    						// 3 under GUA_DAN, 20 under SUPPLIS. commit writes
				    						// synchronously, so the value is in place before the
				    						// next tab tap.
				    						if(type_names.equals("挂单")){
				    							Add_fucntion.edit().putInt("GUA_DAN", 3).commit();
				    						}else if(type_names.equals("供应商管理")){
				    							Add_fucntion.edit().putInt("SUPPLIS", 20).commit();
				    						}
				    					}
				    					
				    				}else if(jsonObject.getInt("Status")==-1){
				    					
				    				}else if(jsonObject.getInt("Status")==0&&jsonObject.getInt("ErrCode")==-1){
				    					Toast.makeText(MoreActivity.this, jsonObject.getString("ErrMsg").toString(), 1).show();
				    				}
				 		} catch (JSONException e) {
				 			e.printStackTrace();
				 		}
				 	}
				 });
	} catch (UnsupportedEncodingException e) {
		e.printStackTrace();
	}
 }

 private void main(){
 	List<Main_List>list=new ArrayList<Main_List>();
 	Main_List main_List=new Main_List();
 	main_List.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.add_salse));
 	main_List.setName("新增商品");
 	list.add(main_List);
 	
 	Main_List main_List1=new Main_List();
 	main_List1.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.add_user));
 	main_List1.setName("新增会员");
 	list.add(main_List1);
 	
 	Main_List main_List2=new Main_List();
 	main_List2.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sales_account));
 	main_List2.setName("收银记账");
 	list.add(main_List2);
 	
 	Main_List main_List3=new Main_List();
 	main_List3.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.a_note));
 	main_List3.setName("支出管理");
 	list.add(main_List3);
 	
 	Main_List main_List4=new Main_List();
 	main_List4.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sales_management));
 	main_List4.setName("商品管理");
 	list.add(main_List4);
 	
 	Main_List main_List5=new Main_List();
 	main_List5.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.user_management));
 	main_List5.setName("会员管理");
 	list.add(main_List5);
 	
 	Main_List main_List6=new Main_List();
 	main_List6.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.shop_management));
 	main_List6.setName("查询销售");
 	list.add(main_List6);
 	
 	Main_List main_List7=new Main_List();
 	main_List7.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.analysis));
 	main_List7.setName("智能分析");
 	list.add(main_List7);
 	
 	if(Add_fucntion.getInt("SUPPLIS", 0)==4){
 		Main_List main_List9=new Main_List();
 		main_List9.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.suppliers_icon));
 		main_List9.setName("供应商管理");
 		list.add(main_List9);
 	}
 	Main_List main_List10=new Main_List();
 		main_List10.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guadan_icon));
 		main_List10.setName("挂单");
 		if(Add_fucntion.getInt("GUA_DAN", 0)==3){
 			list.add(main_List10);
 		}
 	Main_List main_List8=new Main_List();
 	main_List8.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.more_icon));
 	main_List8.setName("更多功能");
 	list.add(main_List8);
 }
 
 /**
  * Sends the feedback text as form parameters, together with the user id from shareIns and fixed
  * client labels; ContactInfo is sent empty.
  */
 private void adjust(){
	    RequestParams params = new RequestParams();
		params.put("LogType","android");
		params.put("ClientType","android_12");
		params.put("MyProperty","0");
		params.put("Message",edit_more.getText().toString());
		params.put("Source",shareIns.into().getUID());
		params.put("ContactInfo","");
		
		AsyncHttpClient client=new AsyncHttpClient();
		client.post("https://log.example/api/IOSError",params,new AsyncHttpResponseHandler() {
		@Override
		public void onStart() {
			// This request opens its own progress dialog and dismisses it in onFinish, which the
			// library calls whether or not the post succeeds.
			_progress = ProgressDialog.show(MoreActivity.this, null, "正在提交请稍后...");
		}
		@Override
		public void onFinish() {
			_progress.dismiss();
		}
		@Override
		public void onSuccess(String s) {
			// On success the text is cleared, the overlay and panel are hidden just as the cancel
			// button hides them, the keyboard is hidden and the confirmation dialog follows.
			edit_more.setText("");
			view_more.setVisibility(View.GONE);
	    	view_more.getBackground().setAlpha(150);
	    	rela_more_suggest.setVisibility(View.GONE);
	    	keyword();
			jieshou();
		}
	});
	}
 /**
  * Confirmation dialog shown after feedback is sent; both of its buttons only dismiss it.
  */
 private void jieshou(){
		final Sure_cancel_MyDialog sure_cancel_dialog= new Sure_cancel_MyDialog(MoreActivity.this,R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("温馨提示", "臣接旨~~~~~", false);
		sure_cancel_dialog.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sure_cancel_dialog.dismiss();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
					sure_cancel_dialog.dismiss();
				}
		});
		sure_cancel_dialog.show();
}

 /**
  * Hides the soft keyboard using the decor view's window token. peekDecorView returns null while
  * the window has no decor yet, and in that case nothing is done.
  */
 private void keyword(){
		View views = getWindow().peekDecorView();
		if (views != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
		}
	}
	
  public void intview() {
	
}
 /**
  * Loads the purchasable items. onStart shows animal_loading and onSuccess parses the reply into
  * the two lists. onFinish, which the library calls after onSuccess or after a failure, hides the
  * loader and binds the lists, so after a successful request the adapters see the parsed data.
  */
 private void getfuctionlist(){
    AsyncHttpClient client = new AsyncHttpClient();
	EncryptLib.setHeader(client);
	String url="order?keyword=project";
	client.get(HttpUrl.HttpUrl + url, null, new AsyncHttpResponseHandler() {
	   @Override
	   public void onStart() {
		animal_loading.setVisibility(View.VISIBLE);
	   }
		
	   @Override
	   public void onFinish() {
		animal_loading.setVisibility(View.GONE);
		lienar_moreac.setVisibility(View.VISIBLE);
		// After a failed request or an empty catalogue the list gets no adapter and shows no rows.
		if (Sources!=null&&Sources.size()>=1) {
			Adatpter_more adatpter_more = new Adatpter_more(ctx,Sources);
			list_base_serives.setAdapter(adatpter_more);
		}
		if (Soureces_servi!=null&&Soureces_servi.size()>=1) {
			Adatpter_more adatpter_d = new Adatpter_more(ctx,Soureces_servi);
			list_base_sales.setAdapter(adatpter_d);
		}
		
		// Each row copies its entry's image, price, name, MpId and BusId to the object from
		// Pay_More_Fuction.fuction() and opens FuctionDetailActivity. Position i equals the list
		// index because the adapter maps positions straight onto the same list.
		list_base_serives.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				Pay_More_Fuction.fuction().setBitmap(Sources.get(i).getBitmap());
				Pay_More_Fuction.fuction().setMoney(Sources.get(i).getMoney());
				Pay_More_Fuction.fuction().setName(Sources.get(i).getName());
				Pay_More_Fuction.fuction().setMpId(Sources.get(i).getMpId());
				Pay_More_Fuction.fuction().setBusId(Sources.get(i).getBusId());
				Intent intent=new Intent();
				intent.setClass(getApplicationContext(), FuctionDetailActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
		});
		// Same handling for the service list, indexing into Soureces_servi.
		list_base_sales.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				Pay_More_Fuction.fuction().setBitmap(Soureces_servi.get(i).getBitmap());
				Pay_More_Fuction.fuction().setMoney(Soureces_servi.get(i).getMoney());
				Pay_More_Fuction.fuction().setName(Soureces_servi.get(i).getName());
				Pay_More_Fuction.fuction().setMpId(Soureces_servi.get(i).getMpId());
				Pay_More_Fuction.fuction().setBusId(Soureces_servi.get(i).getBusId());
				Intent intent=new Intent();
				intent.setClass(getApplicationContext(), FuctionDetailActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
		});
		}
	
	   @Override
	   public void onSuccess(String content) {
			JSONObject dataJson;
			try {
				dataJson = new JSONObject(content);
				// Only a reply with Status 0 and ErrCode 0 replaces the lists; any other reply
				// leaves them as they were. list collects plain maps for busIds 36, 37 and 38 for
				// Message_List_More.
				if(dataJson.getInt("Status")==0&&dataJson.getInt("ErrCode")==0){
				JSONArray jsonArray=dataJson.getJSONArray("Data");
				List<Map<String, String>> list = new ArrayList<Map<String, String>>();
				// New lists are made on each successful parse, so the adapters built in onFinish
				// never hold entries from an earlier load.
				Sources=new ArrayList<More_Fuction>();
				Soureces_servi=new ArrayList<More_Fuction>();
				for (int i=0;i<jsonArray.length();i++){
					JSONObject jsonObject=jsonArray.getJSONObject(i);
					 	String busid=jsonObject.getString("busId");
		   			    String money=jsonObject.getString("mpMoney");
			   			String mpld=jsonObject.getString("mpId");
			   			String names=jsonObject.getString("mpName");
			   			String mpComment=jsonObject.getString("mpComment");
			   			String summary=jsonObject.getString("mpAbleMoney");
			   			// Negative amounts are shown as positive. Worked example: "99.00" parses
			   			// to 99.0, truncates to 99 with zero remainder and becomes "99"; "12.5"
			   			// has a remainder of 0.5 and stays "12.5".
			   			Double money1=Math.abs(Double.parseDouble(money));
			   			int i_money=(int)((double)money1);
			   			// whole amounts are shown without a decimal part
			   			if((money1-(double)i_money)==0.0){
			   				money=String.valueOf(i_money);
			   			}else{
			   				money=String.valueOf(money1);
			   			}
			   		// Entries with mpId 1, 5 or 18 are left out of both lists and never reach
			   		// Message_List_More.
			   		if(mpld.equals("1")||mpld.equals("5")||mpld.equals("18")){
			   			
			   		}else{
			   			// busId picks the display name, tagline and icon. 5, 29 and 55 go to
			   			// Sources and the rest to Soureces_servi; a busId not listed here adds
			   			// nothing.
			   			if(busid.equals("5")){
		                    More_Fuction more_Fuction=new More_Fuction();
		    				more_Fuction.setName("高级版生意专家");
		    				more_Fuction.setIntrustion(" | 如同量身定制");
		    				more_Fuction.setMoney(money);
		    				more_Fuction.setBusId("5");
		    				more_Fuction.setMpId(mpld);
		    				more_Fuction.setMpComment(mpComment);
		    				more_Fuction.setSummary(summary);
		    				more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.high_more));
		    				Sources.add(more_Fuction);
		                }else if(busid.equals("29")){
		            	More_Fuction more_Fuction=new More_Fuction();
		    				more_Fuction.setName("挂单");
		    				more_Fuction.setIntrustion(" | 适合餐饮业·服务业");
		    				more_Fuction.setMoney(money);
		    				more_Fuction.setBusId("29");
		    				more_Fuction.setMpId(mpld);
		    				more_Fuction.setMpComment(mpComment);
		    				more_Fuction.setSummary(summary);
		    				more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guandan_more));
		    				Sources.add(more_Fuction);
		                }
		            	else if(busid.equals("55")){
		            		More_Fuction more_Fuction=new More_Fuction();
		    				more_Fuction.setName("供应商管理");
		    				more_Fuction.setIntrustion(" | 您的供应商小管家");
		    				more_Fuction.setMoney(money);
		    				more_Fuction.setBusId("55");
		    				more_Fuction.setMpId(mpld);
		    				more_Fuction.setMpComment(mpComment);
		    				more_Fuction.setSummary(summary);
		    				more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gongying_more));
		    				Sources.add(more_Fuction);
		                }else if(busid.equals("60")){
		            	More_Fuction more_Fuction=new More_Fuction();
		    				more_Fuction.setName("新聚给力套餐");
		    				more_Fuction.setIntrustion(" | 强大的管理和营销功能");
		    				more_Fuction.setMoney(money);
		    				more_Fuction.setBusId("60");
		    				more_Fuction.setMpId(mpld);
		    				more_Fuction.setMpComment(mpComment);
		    				more_Fuction.setSummary(summary);
		    				more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.geili_more));
		    				Soureces_servi.add(more_Fuction);
		    				// Also refreshes the shortcut panel's price text, which the
		    				// linear_geili click later reads back.
		    				t_geili.setText("￥"+money);
		            }else if(busid.equals("53")){
		            	More_Fuction more_Fuction=new More_Fuction();
		    				more_Fuction.setName("维客短信包");
		    				more_Fuction.setIntrustion(" | 你不维客，客不维你");
		    				more_Fuction.setMoney(money);
		    				more_Fuction.setBusId("53");
		    				more_Fuction.setMpId(mpld);
		    				more_Fuction.setMpComment(mpComment);
		    				more_Fuction.setSummary(summary);
		    				more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.weike_more));
		    				Soureces_servi.add(more_Fuction);
		            }else if(busid.equals("57")){
		            	More_Fuction more_Fuction=new More_Fuction();
		    				more_Fuction.setName("新赢销套餐");
		    				more_Fuction.setIntrustion(" | 让您成为营销高手");
		    				more_Fuction.setMoney(money);
		    				more_Fuction.setBusId("57");
		    				more_Fuction.setMpId(mpld);
		    				more_Fuction.setMpComment(mpComment);
		    				more_Fuction.setSummary(summary);
		    				more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yingxiao_more));
		    				Soureces_servi.add(more_Fuction);
		            }else if(busid.equals("36")){
		            	// busId 36 goes into Soureces_servi with the fixed price text "低至5分",
		            	// which the adapter recognises, and also into list as a map holding the
		            	// parsed price.
		            	HashMap<String, String> map = new HashMap<String, String>();
		   				map.put("name", names);
		   				map.put("busid", "36");
		   				map.put("mpId", mpld);
		   				map.put("money", money);
		            	More_Fuction more_Fuction=new More_Fuction();
		    				more_Fuction.setName("营销短信");
		    				more_Fuction.setIntrustion(" | 98%到达，全网最优");
		    				more_Fuction.setMoney("低至5分");
		    				more_Fuction.setBusId("36");
		    				more_Fuction.setMpId(mpld);
		    				more_Fuction.setMpComment(mpComment);
		    				more_Fuction.setSummary(summary);
		    				more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.message_more));
		    				Soureces_servi.add(more_Fuction);
		    				list.add(map);
		            }else if(busid.equals("56")){
		            	More_Fuction more_Fuction=new More_Fuction();
		    				more_Fuction.setName("100元话费直充");
		    				more_Fuction.setIntrustion(" | 全网最低充值");
		    				more_Fuction.setMoney(money);
		    				more_Fuction.setBusId("56");
		    				more_Fuction.setMpId(mpld);
		    				more_Fuction.setMpComment(mpComment);
		    				more_Fuction.setSummary(summary);
		    				more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.phone_more));
		    				Soureces_servi.add(more_Fuction);
		    				t_phone.setText("￥"+money);
		            }else if(busid.equals("37")){
		            	// busIds 37 and 38 do not appear in either list; they reach
		            	// Message_List_More only through list.
		            	HashMap<String, String> map = new HashMap<String, String>();
		   				map.put("name", names);
		   				map.put("busid", "37");
		   				map.put("mpId", mpld);
		   				map.put("money", money);
		   				list.add(map);
		            }else if(busid.equals("38")){
		            	HashMap<String, String> map = new HashMap<String, String>();
		   				map.put("name", names);
		   				map.put("busid", "38");
		   				map.put("mpId", mpld);
		   				map.put("money", money);
		   				list.add(map);
		            }else if(busid.equals("6")){
		            	More_Fuction more_Fuction=new More_Fuction();
		    			more_Fuction.setName("手机橱窗");
		    			more_Fuction.setIntrustion(" | 不用进店顾客照买不误");
		    			more_Fuction.setMoney(money);
		    			more_Fuction.setBusId(busid);
		    			more_Fuction.setMpId(mpld);
		    			more_Fuction.setMpComment(mpComment);
		    			more_Fuction.setSummary(summary);
		    			more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.chuchuang_more));
		    			// Unlike the other panel labels, this one is fixed rather than taken from
		    			// the catalogue price.
		    			t_weike.setText("￥99");
		    			Soureces_servi.add(more_Fuction);
		            }else if(busid.equals("7")){
		            	More_Fuction more_Fuction=new More_Fuction();
		    				more_Fuction.setName("优惠券");
		    				more_Fuction.setIntrustion(" | 引爆顾客购买欲");
		    				more_Fuction.setMoney(money);
		    				more_Fuction.setBusId(busid);
		    				more_Fuction.setMpId(mpld);
		    				more_Fuction.setMpComment(mpComment);
		    				more_Fuction.setSummary(summary);
		    				more_Fuction.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.youhuiquan_more));
		    				Soureces_servi.add(more_Fuction);
		            }
		                // Called for every kept entry with the same list object, so the last call
		                // passes all the maps collected by then.
		                Message_List_More.Message__More().setMessageList(list);
		   			}
				}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
});
 }


	/**
	 * Row view cache for Adatpter_more, stored in each row's tag.
	 */
	public static class ViewHolder{
		/**
   	 	 * 功能名称
   	     */
	   	private TextView more_name;
	   	/**
	   	* 功能价格
	   	*/
	   	private TextView more_buy;
	   	/**
	   	 * 简介
	   	 */
	   	private TextView list_name_introdut;
	   	/**
	   	 * 功能图片
	   	 */
	   	private ImageView list_image_more;
	   	/**
	   	 * 广告词
	 	 */
	   	private TextView xianshi;
	   	/**
	   	 * 划线价
	   	 */
	   	private TextView original_price;
   }
	/**
	 * Binds a list of More_Fuction entries to more_listview_item rows. It keeps the caller's list
	 * by reference, so row positions are indexes into that list and the click handlers in
	 * getfuctionlist look up the same entries.
	 */
	public class Adatpter_more extends BaseAdapter{
		private LayoutInflater mInflater;
		List<More_Fuction> socese;
		String flag;
		public Adatpter_more(Context context,List<More_Fuction> sources){
			mInflater = LayoutInflater.from(context);
			socese=sources;
		}
		@Override
		public int getCount() {
			return socese.size();
		}

		@Override
		public Object getItem(int position) {
			return socese.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (getCount() == 0) return null;
			final ViewHolder holder;
			if(convertView==null)     //判读convertView是否为空  为空的时候重新设置界面
			{      
				convertView=mInflater.inflate(R.layout.more_listview_item, null);	 //设置布局调用的界面
				// The holder keeps the row's child views in the row's tag, so recycled rows skip
				// findViewById.
				holder=new ViewHolder(); 
				holder.more_name=(TextView)convertView.findViewById(R.id.list_name_more);   //通过ID搜索find
				holder.more_buy=(TextView)convertView.findViewById(R.id.list_real_prices_more);
				convertView.setTag(holder);
				holder.list_image_more=(ImageView)convertView.findViewById(R.id.list_image_more);
				convertView.setTag(holder);
				holder.list_name_introdut=(TextView)convertView.findViewById(R.id.list_name_introdut);
				convertView.setTag(holder);
				holder.xianshi=(TextView)convertView.findViewById(R.id.xianshi);
				convertView.setTag(holder);
				holder.original_price=(TextView)convertView.findViewById(R.id.original_price);
				convertView.setTag(holder);
			}else {
				holder=(ViewHolder) convertView.getTag();    //用convertView 重新 初始化holder
			}
			holder.more_name.setText(socese.get(position).getName());
			String bid=socese.get(position).getBusId();
			holder.list_name_introdut.setText(socese.get(position).getIntrustion());
			// The price suffix depends on the entry. The "低至5分" marker gets "/条". busIds 5, 29, 53
			// and 55 are priced per month and 60 and 57 per year, e.g. busId 5 with money "30"
			// shows "¥30/月". Any other busId shows just "¥" and the amount.
			if(socese.get(position).getMoney().equals("低至5分")){
				holder.more_buy.setText(socese.get(position).getMoney()+"/条");
			}else{
				if(bid.equals("5")||bid.equals("29")||bid.equals("53")){
					holder.more_buy.setText("¥"+socese.get(position).getMoney()+"/月");
				}else if(bid.equals("60")||bid.equals("57")){
					holder.more_buy.setText("¥"+socese.get(position).getMoney()+"/年");
				}else{
					if(bid.equals("55")){
						holder.more_buy.setText("¥"+socese.get(position).getMoney()+"/月");
					}else{
						holder.more_buy.setText("¥"+socese.get(position).getMoney());
					}
				}
			}
			holder.list_image_more.setImageBitmap(socese.get(position).getBitmap());
			// An empty or literal "null" mpComment hides the ad line and the struck price.
			// Otherwise mpComment is shown, and the summary (mpAbleMoney from the catalogue)
			// appears as the original price with strike-through; setFlags replaces the paint's
			// other flags with that one flag.
			if(socese.get(position).getMpComment().equals("")||socese.get(position).getMpComment().equals("null")||socese.get(position).getMpComment()==null){
				holder.xianshi.setVisibility(View.GONE);
				holder.original_price.setVisibility(View.GONE);
			}else{
				holder.xianshi.setVisibility(View.VISIBLE);
				holder.xianshi.setText(socese.get(position).getMpComment());
				holder.original_price.setVisibility(View.VISIBLE);
				holder.original_price.setText("原价:¥"+socese.get(position).getSummary());
				holder.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			}
			return convertView;
	}
	}
}
