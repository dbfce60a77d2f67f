/*
 * Shows the per-user outcome of a member import. It reads a list of maps (keys "UserName" and
 * "ErrMsg") from the UserInfo singleton and lists them through the inner adapter, which reads the
 * activity's errorList field directly on each call. An optional "error" intent extra fills a
 * banner above the list. The back key and the top-left button return to MemberAddActivity and
 * finish. The buy button opens BridgeScriptView with a shop page and finishes.
 */
package com.MelneRel.five.main.member.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.UserInfo;
import com.MelneRel.five.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ErrorUserListActivity extends Activity implements View.OnClickListener{

    private LinearLayout user_title;
     Button btn_buy;
	ListView list_error;
	private ErrorListAdapter adapter;
	/**
	 * Shared with ErrorListAdapter, which indexes this field on every getCount, getItem and
	 * getView call, so its contents decide what the list shows.
	 */
	private List<Map<String, String>> errorList;
	private TextView txtTitleName,txtTopTitleCenterName,txtTitleRightName;
	private LinearLayout btnTopLeft;
	RelativeLayout rela_errorview;
	TextView text_inerror;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_error_user_list);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this,R.color.top_color);
		
		rela_errorview = (RelativeLayout) findViewById(R.id.rela_errorview);
		text_inerror = (TextView) findViewById(R.id.text_inerror);
        btn_buy = (Button) findViewById(R.id.btn_buy);
		txtTitleName = (TextView)findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView)findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView)findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		list_error = (ListView) findViewById(R.id.list_error);
		
		errorList = new ArrayList<Map<String, String>>();
		// Replaces the empty list created just above with the singleton's list, which may be null
		// or empty; the check before setAdapter handles both.
		errorList = UserInfo.UserInfo().getErrorlist();
		
		// Goes back to the add screen and finishes so this result page is not left on the back
		// stack.
		btnTopLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(), MemberAddActivity.class);
					startActivity(intent);
					finish();
		            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				
			}
		});
		
		txtTitleRightName.setVisibility(View.GONE);
		
		// 会员新建标题栏－－－－－－－－－－－－－
		
		 user_title = (LinearLayout) findViewById(R.id.user_title);
	     user_title.setVisibility(View.GONE);
		 user_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), MemberAddActivity.class);
				startActivity(intent);
				finish();
			}
		});
		// The banner's visibility is changed only when an "error" extra is present; otherwise it
		// keeps its layout default.
		if(getIntent().hasExtra("error")){
			rela_errorview.setVisibility(View.VISIBLE);
			text_inerror.setText(getIntent().getStringExtra("error"));
		}
		txtTitleName.setText(TranslationConfig.back());
		txtTopTitleCenterName.setText("导入结果");
		btn_buy.setOnClickListener(this);
		
		// An adapter is attached only for a non-null, non-empty list, so an empty import leaves
		// the ListView with no adapter and no rows.
		if(errorList != null && errorList.size() != 0){
			adapter = new ErrorListAdapter(ErrorUserListActivity.this);
			list_error.setAdapter(adapter);
		}

	}

	@Override
	public void onClick(View v) {
		// Only btn_buy is registered with this listener, so other ids never reach here.
		if(v.getId()==R.id.btn_buy){
			//新建一个intent对象
            Intent intent = new Intent();
            //指定intent的转向：当前activity和第二个activity
            intent.setClass(ErrorUserListActivity.this, BridgeScriptView.class);
            //添加要传的值
            intent.putExtra("url", "https://mall.example/shop_v5.html");
			intent.putExtra("title", "商城");
			intent.putExtra("push", "");
            //开始转向
            startActivity(intent);
            finish();
		}
	}

	/**
	 * Non-static inner class so it can read the enclosing activity's errorList.
	 */
	public class ErrorListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ErrorListAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return errorList.size();
		}

		@Override
		public Object getItem(int position) {
			return errorList.get(position);// 当前行的信息
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolders holder2 = null;
			int count = getCount();
			if (count == 0) {
				return null;
			}

			// Inflates a row only when there is no recycled view, and caches both TextViews in a
			// holder stored as the tag so reused rows skip findViewById.
			if (convertView == null) {
				
				convertView = mInflater.inflate(R.layout.item_error_list, null);
				holder2 = new ViewHolders();
				holder2.uName_error = (TextView) convertView.findViewById(R.id.uName_error);
				convertView.setTag(holder2);
				holder2.error_message = (TextView) convertView.findViewById(R.id.error_message);
				convertView.setTag(holder2);
			} else {
				holder2 = (ViewHolders) convertView.getTag();
			}
			
			holder2.uName_error.setText(errorList.get(position).get("UserName"));
			
			// Each map must have an "ErrMsg" value because equals is called on it. When it is
			// exactly "成功", the text is shown unchanged in green (86,183,108). Any other value is
			// shown in grey (136,136,136) with a "失败 " prefix, so an ErrMsg of "X" displays as "失败
			// X".
			if(errorList.get(position).get("ErrMsg").equals("成功")){
				holder2.error_message.setText(errorList.get(position).get("ErrMsg"));
				holder2.error_message.setTextColor(Color.rgb(86, 183, 108));
			}else{
				holder2.error_message.setTextColor(Color.rgb(136, 136, 136));
				holder2.error_message.setText("失败 "+errorList.get(position).get("ErrMsg"));
			}
			return convertView;
		}
	}

	public static class ViewHolders {
		private TextView  uName_error,error_message;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event acts (repeat count 0), so holding the key does not start
		// MemberAddActivity repeatedly. The event is still passed on to super afterwards.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			Intent intent = new Intent();
			intent.setClass(
					getApplicationContext(),
					MemberAddActivity.class);
			startActivity(intent);
			finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
			
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}


}
