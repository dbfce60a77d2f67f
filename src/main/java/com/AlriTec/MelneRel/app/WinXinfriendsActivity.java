/*
 * Shows the store-sharing screen, linking to WeChat through an IWXAPI registered in onCreate and
 * wiring the share tiles to onClick. Tapping a WeChat tile shares the webpage URL from
 * sharWeixin.AddSales(), titled with the stored "ACCNAME" value, using scene 0 for a chat or scene
 * 1 for Moments. The message tile opens the SMS app with that URL as the body. The preview title
 * opens SmallStoreActivity when the URL is set. Back, from the title bar or the key, opens
 * MainActivity with the extra "MainActivity" set to "0", and Umeng records each share tap as well
 * as the screen's resume and pause.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.sharWeixin;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

public class WinXinfriendsActivity extends Activity implements View.OnClickListener {
	private TextView txtTitleName;
	View  image_background;
	private Button conture_go;
	private LinearLayout btnTopLeft;
	private TextView txtTopTitleCenterName;
	private TextView txtTitleRightName;
	private RelativeLayout weixin_rela,weixin_rela_two;
	ImageView weixinf,weixinfs,image_message,qqshare;
	/**
	 * Opened from the "ACCNAME" preferences file; its "ACCNAME" value becomes the shared message
	 * title, or "" when it is absent.
	 */
	SharedPreferences sharedPreferences;
	/**
	 * WeChat API handle created and registered in onCreate; share2weixin uses it for the install
	 * check and for sendReq.
	 */
	private IWXAPI api;	
	Context context;
	Intent intent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.winxinfriends);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		context =this;
		Util.setWindowStatusBarColor(WinXinfriendsActivity.this, R.color.top_color);
		sharedPreferences=getSharedPreferences("ACCNAME", MODE_PRIVATE);
		api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
		// Registration must happen before any sendReq call in share2weixin.
		api.registerApp("YOUR_WX_APP_ID");
		intent=getIntent();
        this.context.getApplicationContext();
             conture_go=(Button)findViewById(R.id.conture_go);
		    image_background=findViewById(R.id.image_background);
		    // Alpha 90 of 255 makes this background mostly transparent.
		    image_background.getBackground().setAlpha(90);
			txtTitleName = (TextView) findViewById(R.id.txtTitleName);
			txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
			txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
			btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
			weixin_rela=(RelativeLayout)findViewById(R.id.weixin_rela);
			weixin_rela_two=(RelativeLayout)findViewById(R.id.weixin_rela_two);
			weixinf=(ImageView)findViewById(R.id.image_wei);
			weixinfs=(ImageView)findViewById(R.id.image_weixinfs);
			image_message=(ImageView)findViewById(R.id.image_message);
			qqshare=(ImageView)findViewById(R.id.qqshare);
			txtTitleName.setText("返回");
			// Back opens MainActivity with the extra "MainActivity" = "0" and finishes this
			// screen, the same as the back key in onKeyDown.
			btnTopLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent();
					intent.putExtra("MainActivity","0");
					intent.setClass(getApplicationContext(),MainActivity.class);
					startActivity(intent);
					WinXinfriendsActivity.this.finish();
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				}
			});
			// This listener is replaced when weixin_rela is given the activity as its listener
			// below, because a view holds only one click listener; taps on it therefore go to
			// onClick and share with scene 0.
			weixin_rela.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					share2weixin(1);
				}
			});
            txtTopTitleCenterName.setText("手机橱窗");
			txtTitleRightName.setText("预览");
			conture_go.setOnClickListener(this);
			txtTitleRightName.setOnClickListener(this);
			weixin_rela.setOnClickListener(this);
			weixin_rela_two.setOnClickListener(this);
			weixinf.setOnClickListener(this);
			weixinfs.setOnClickListener(this);
			image_message.setOnClickListener(this);
			qqshare.setOnClickListener(this);
	} 
	/**
	 * 分享到微信
	 * @param flag 分享场景
	 */
	private void share2weixin(int flag) {
		// If the WeChat app is not installed, nothing is sent and only a toast is shown.
		if (!api.isWXAppInstalled()) {
			MyToastUtils.showShort("您还未安装微信客户端");
			return;
		}
		// 初始化一个WXWebpageObject对象
		WXWebpageObject webpageObject = new WXWebpageObject();
		webpageObject.webpageUrl = sharWeixin.AddSales().getUrl();
		// 用WXWebpageObject对象初始化一个WXMediaMessage对象
		WXMediaMessage msg = new WXMediaMessage(webpageObject);
		// Falls back to an empty title when no "ACCNAME" value is stored.
		msg.title=  sharedPreferences.getString("ACCNAME", "");
		msg.description = getResources().getString(R.string.app_title);
		msg.setThumbImage(null);
		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// A millisecond timestamp gives each request its own transaction id, which lets a later
		// response be matched to it.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// flag is the SDK scene: 0 sends to a chat, 1 to Moments.
		req.scene = flag;
		// 调用api接口发送数据到微信
		api.sendReq(req);
	}
	public void onReq(BaseReq req) {
	}

	public void onResp(BaseResp resp) {
		String result = "";

		// Maps the WeChat result code to a short label shown as a toast; every code other than
		// success, cancel and denied gives "errcode_unknown".
		switch (resp.errCode) {

			case BaseResp.ErrCode.ERR_OK:
				result = "errcode_success";
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result = "errcode_cancel";
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = "errcode_deny";
				break;
			default:
				result = "errcode_unknown";
				break;
		}
		MyToastUtils.showShort(result);

	}
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a press leads to MainActivity, with the same extra as the
        // title-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        	Intent intent=new Intent();
			intent.putExtra("MainActivity","0");
			intent.setClass(getApplicationContext(),MainActivity.class);
			startActivity(intent);
			WinXinfriendsActivity.this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }    
	private void GOtoUrl(String url) {
		// Empty and null URLs are ignored; writing the check as "".equals(url) keeps it from
		// dereferencing null.
		if ("".equals(url) || url==null) {
			return;
		}
		Uri u = Uri.parse(url);
		// ACTION_VIEW lets the system choose an app that can open the parsed URL.
		Intent intent = new Intent(Intent.ACTION_VIEW, u);
		// 在新的 task 中启动
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 不显示在最近任务列表中
		intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		// 此 activity 不被记录到 history 堆栈
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		// 已在栈顶时不重复创建
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// 如果本来前台的 task 列表中存在此 activity 的实例，就把它上面的 Activity 都干掉。
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.txtTitleRightName) {
			// Preview opens only when a store URL exists; when it is null the tap does nothing.
			if (sharWeixin.AddSales().getUrl()==null){
			}else{
		    Intent intent=new Intent();
			intent.setClass(getApplicationContext(), SmallStoreActivity.class);
			startActivity(intent);
			WinXinfriendsActivity.this.finish();
			}
		}else if (v.getId() ==R.id.weixin_rela||v.getId() ==R.id.image_wei){
			// Each share tap first records its own Umeng event name, then shares.
			MobclickAgent.onEvent(getApplicationContext(), "weixinshar");
			share2weixin(0);
		}else if (v.getId() ==R.id.weixin_rela_two||v.getId() ==R.id.image_weixinfs){
			MobclickAgent.onEvent(getApplicationContext(), "shar_weixnfriends");
			share2weixin(1);
		}else if (v.getId() ==R.id.image_message){
			MobclickAgent.onEvent(getApplicationContext(), "message_shar");
			Intent intents = new Intent(Intent.ACTION_VIEW);
			// The empty address leaves the recipient for the user to fill in, the body carries the
			// store URL, and the mms-sms type selects the SMS app.
			intents.putExtra("address","");
			intents.putExtra("sms_body",sharWeixin.AddSales().getUrl());
			intents.setType("vnd.android-dir/mms-sms");
			startActivity(intents);
		}else if (v.getId() ==R.id.qqshare){
			MobclickAgent.onEvent(getApplicationContext(), "QQxhar");
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Umeng session tracking, paired with the onPause call below.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
