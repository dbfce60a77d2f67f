/*
 * Shows the signed-in store's account details, opens a separate edit screen for each editable
 * field, and lets the user cancel the account. onCreate binds the views and wires the click
 * handlers, then onBindEvent sends a GET session request for the account. On success the callback
 * keeps the JSON in StoreJson and posts message 0 to mHandlers, whose handleMessage runs
 * MessageJson. MessageJson fills the text views and saves the account name in two
 * SharedPreferences files. Each edit row and each back action finishes this screen, so any later
 * visit creates a new instance that fetches the data again.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.HttpApiUrl;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.MelneRel.five.utils.imageBitMap;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreAddressActivity extends Activity implements OnClickListener{
	private TextView store_name_store,store_jiancheng_store,store_registtime_store,store_phone_store,
	                                 store_email_store,store_bossname_store,store_bosephone_store,store_classname_store,store_address_store;
	private TextView txtTitleName,txtTopTitleCenterName;
	LinearLayout btnTopLeft;
	private RelativeLayout relative_store_one,relative_store_two,relative_store_three,relative_store_five,relative_store_four,relative_store_six;
	/**
	 * sharedPreferences opens the "ACCNAME" file and sharedPreferences_leftmenu opens the "menu"
	 * file, and MessageJson writes the account name into both.
	 */
	SharedPreferences sharedPreferences,sharedPreferences_leftmenu;
	 private  TextView txtTitleRightName; 
	 private ImageView  btnTopLeftImg;
	 /**
	  * Holds the latest successful account response; it is assigned in the session callback before
	  * message 0 is sent, because mHandlers reads it when that message arrives.
	  */
	 private JSONObject StoreJson;	
	 private Button btCancel;
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_address);
		context = this;
		sharedPreferences = getSharedPreferences("ACCNAME",Context.MODE_PRIVATE); 
		sharedPreferences_leftmenu = getSharedPreferences("menu",Context.MODE_PRIVATE);	
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);//切换窗口颜色
		btCancel = (Button)findViewById(R.id.btCancel);
		relative_store_five=(RelativeLayout)findViewById(R.id.relative_store_five);
		relative_store_four = (RelativeLayout)findViewById(R.id.relative_store_four);
		relative_store_three = (RelativeLayout)findViewById(R.id.relative_store_three);
		relative_store_two = (RelativeLayout)findViewById(R.id.relative_store_two);
		relative_store_one = (RelativeLayout)findViewById(R.id.relative_store_one);
		btnTopLeftImg=(ImageView)findViewById(R.id.btnTopLeftImg);
		txtTitleRightName=(TextView)findViewById(R.id.txtTitleRightName);//编辑
	    txtTopTitleCenterName=(TextView)findViewById(R.id.txtTopTitleCenterName);//店铺信息
	    txtTitleName=(TextView)findViewById(R.id.txtTitleName);//返回
		    //textview
	    store_name_store=(TextView)findViewById(R.id.store_name_store);//店铺名称
	    store_jiancheng_store=(TextView)findViewById(R.id.store_jiancheng_store);//商家简称
	    store_registtime_store=(TextView)findViewById(R.id.store_registtime_store);//注册时间
        store_phone_store=(TextView)findViewById(R.id.store_phone_store);//手机号码
        store_email_store=(TextView)findViewById(R.id.store_email_store);//电子邮箱
        store_bossname_store=(TextView)findViewById(R.id.store_bossname_store);//联系人姓名
        store_bosephone_store=(TextView)findViewById(R.id.store_bosephone_store);//联系人电话
        store_classname_store=(TextView)findViewById(R.id.store_classname_store);//所在行业
        store_address_store=(TextView)findViewById(R.id.store_classname_store);
        btnTopLeft=(LinearLayout)findViewById(R.id.btnTopLeft);
        
        relative_store_one.setOnClickListener(this);
        relative_store_two.setOnClickListener(this);
        relative_store_three.setOnClickListener(this);
        relative_store_four.setOnClickListener(this);
        relative_store_five.setOnClickListener(this);
        btCancel.setOnClickListener(this);
       
		btnTopLeft.setOnClickListener(this);
		 btnTopLeftImg.setOnClickListener(this);
		 txtTopTitleCenterName.setText("店铺信息");
		 txtTitleRightName.setText("编辑");
		 txtTitleRightName.setOnClickListener(this);
		 // Hidden, so the edit action in the title bar is not offered on this screen.
		 txtTitleRightName.setVisibility(View.GONE);
		 txtTitleName.setText("返回");
		 // Starts SystemSetting and finishes this screen before calling overridePendingTransition,
		 // so the zoom animation applies to that switch.
		 txtTitleName.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent intent=new Intent();
	               intent.setClass(getApplicationContext(), SystemSetting.class);
	               startActivity(intent);
	               finish();
	               overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		});
		 // A view keeps only one click listener, so this replaces the activity listener set above;
		 // a tap on the back image goes to SystemSetting and never reaches onClick.
		 btnTopLeftImg.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 Intent intent=new Intent();
		               intent.setClass(getApplicationContext(), SystemSetting.class);
		               startActivity(intent);
		               finish();
		               overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				}
			});
		 // Also replaces the activity listener set on btnTopLeft, so this whole area behaves the
		 // same as the back text and image.
		 btnTopLeft.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 Intent intent=new Intent();
		               intent.setClass(getApplicationContext(), SystemSetting.class);
		               startActivity(intent);
		               finish();
		               overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				}
			});
	
		 // Runs after every view is bound, because MessageJson writes into those TextViews when
		 // the response arrives.
		 onBindEvent();
        
	}
    /**
     * Dispatches on the view id; each edit row passes its currently shown text as the "name" extra
     * and finishes, so the edit screen replaces this one. For example, tapping relative_store_four
     * sends the text of store_bosephone_store to EdtStorePhoneActivity.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtTitleRightName) {

           
           

        } else if (view.getId() == R.id.relative_store_one) {//店铺名称
              Intent intent=new Intent();
              intent.putExtra("name", store_name_store.getText().toString());
              intent.setClass(getApplicationContext(), EditStroeNameActivity.class);
              startActivity(intent);
              finish();
            
        } else if (view.getId() == R.id.relative_store_two) {//商家简称
            Intent intent=new Intent();
            intent.putExtra("name", store_jiancheng_store.getText().toString());
            intent.setClass(getApplicationContext(), Edit_JianChengActivity.class);
            startActivity(intent);
            finish();
          
      } else if (view.getId() == R.id.relative_store_three) {//联系人姓名
          Intent intent=new Intent();
          intent.putExtra("name", store_bossname_store.getText().toString());
          intent.setClass(getApplicationContext(), EditBossNameActivity.class);
          startActivity(intent);
          finish();
        
    } else if (view.getId() == R.id.relative_store_four) {//联系人电话
        Intent intent=new Intent();
        intent.putExtra("name", store_bosephone_store.getText().toString());
        intent.setClass(getApplicationContext(), EdtStorePhoneActivity.class);
        startActivity(intent);
        finish();
      
	}else if(view.getId() == R.id.relative_store_five){
		Intent intent=new Intent();
        intent.putExtra("name", store_classname_store.getText().toString());
        intent.putExtra("flage", "1");
        intent.setClass(getApplicationContext(), IndustryCollectionActivity.class);
        startActivity(intent);
        finish();
    } else if(view.getId() == R.id.btCancel){
         // Nothing is sent when the dialog opens; only the first listener, which is the confirm
         // action, calls accountCancel, and both listeners dismiss the dialog.
         final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
         sure_cancel_dialog.setcontent("", getResources().getString(R.string.account_cancel), true);
         sure_cancel_dialog.setListener(new OnClickListener() {
             @Override
             public void onClick(View v) {
                 accountCancel();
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
        
   }

    /**
     * Only the success path is handled here; it shows a toast, clears the stored URLAPI value and
     * the three cached images, removes cookies and then opens the login screen.
     */
    private void accountCancel(){
        OkGoUtils.accountCancel(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                MyToastUtils.showShort("账号注销成功");
                URLAPI.urlapi().setURLAPI("");
                imageBitMap.geImage().setBitUil(null);
                imageBitMap.geImage().setBigBitmap(null);
                imageBitMap.geImage().setBiao(null);
                Intent intent = new Intent();
                // Clears the cookies that CookieManager keeps, so pages shown in a WebView no
                // longer carry the cancelled account's cookies.
                CookieManager.getInstance().removeAllCookie();
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }




/**
 * The first back-key press (repeat count 0) goes to MainActivity rather than SystemSetting, and it
 * returns true to consume the event; held-key repeats and other keys fall through to the default
 * handling.
 */
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onKey = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		} else {
			onKey = super.onKeyDown(keyCode, event);
		}
		return onKey;
	}
	
	/**
	 * Created as a field while the activity is constructed, so it uses the main looper and
	 * handleMessage can update the views.
	 */
	Handler mHandlers = new Handler() {
        @Override
		public void handleMessage(Message msg) {
			// Only what == 0 is handled; any other message is passed to the superclass without
			// effect.
			switch (msg.what) {
			
			case 0:
				 MessageJson(StoreJson);
				 break;
		    }
			super.handleMessage(msg);
       }
	};
	
	/**
	 * getString throws JSONException for a missing key, which skips every later line. A missing
	 * accName leaves everything unchanged; a missing UserEmail leaves the name, short name,
	 * registration date and phone already set, and the remaining fields keep their old text.
	 */
	private void MessageJson(JSONObject jsonObj) {//店铺信息解析json
        
		try { 
			// commit() writes synchronously, so the name is on disk before the views are filled.
			sharedPreferences_leftmenu.edit().putString("name", jsonObj.getString("accName")).commit();		            //加载头部
			sharedPreferences.edit().putString("ACCNAME", jsonObj.getString("accName")).commit();						//加载头部
			store_name_store.setText(jsonObj.getString("accName"));//店铺名称
		    store_jiancheng_store.setText(jsonObj.getString("accShortName"));//商家简称
		    store_registtime_store.setText(jsonObj.getString("RegDate"));//注册时间
	        store_phone_store.setText(jsonObj.getString("UserPhone"));//手机号码
	        store_email_store.setText(jsonObj.getString("UserEmail"));//电子邮箱
	        store_bossname_store.setText(jsonObj.getString("UserName"));//联系人姓名
	        store_bosephone_store.setText(jsonObj.getString("UserTel"));//联系人电话
	        store_classname_store.setText(jsonObj.getString("ShopType"));//所在行业
	        
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
    private void onBindEvent() {
    	 // Issues a GET request to HttpApiUrl.MALL_ACCOUNTT; the response is delivered as a
    	 // JSONObject to ReviceJSON.
    	 Session session_projectlist = new Session(HttpApiUrl.MALL_ACCOUNTT,SessionMethod.Get);
    		session_projectlist.send(new SessionHandleInterface<JSONObject>() {
    		@Override
    		public void ReviceJSON(SessionResult<JSONObject> session) {
    			// A failed request is ignored, so the fields keep whatever the layout shows.
    			if(session.isSuccess){
    				StoreJson = session.JSON;
    		    	// Passes the work to mHandlers so that MessageJson runs on the handler's main
    		    	// thread instead of inside the callback.
    		    	mHandlers.sendEmptyMessage(0);
    			}
    		}
    		
    	});
    }
	
	@Override
	public void onResume() {
		super.onResume(); 
		// MobclickAgent.onResume and onPause are called in pairs so the analytics agent can track
		// when this screen is visible.
		MobclickAgent.onResume(this);
	}
	
    @Override
	public void onPause() { 
		super.onPause(); 
		MobclickAgent.onPause(this);
	}
}
