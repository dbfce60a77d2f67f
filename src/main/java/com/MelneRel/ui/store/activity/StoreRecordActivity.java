/*
 * Shows a member's stored-value balance totals and the list of top-ups, spends and refunds for the
 * member whose id arrives in the "UUID" intent extra. onCreate binds the views and calls
 * getstore_record, which sends a GET for user/{uuid}?type=storemoney. On success the network
 * callback stores the reply in ResultJson and posts message 0 to mHandlers, so getJson runs on the
 * main thread. getJson fills three total labels, rebuilds Sources from "recList" and attaches a
 * new CustomListAdapterStiore, whose rows expand and collapse a detail panel when tapped.
 * onRestart fetches again, and the title's right label opens StoreActivity and closes this screen.
 */
package com.MelneRel.ui.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.store.activity.StoreActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 储值消费记录
 */
public class StoreRecordActivity extends Activity implements View.OnClickListener {
	TextView text_store_charge ,text_store_record;
	LinearLayout animal_loading;
	LinearLayout linear_store_money;
	BrandTextView can_user_money, recharge_money ,txt_pay_money;
	/**
	 * Passes the reply from the network callback to mHandlers; it is written before message 0 is
	 * posted, so getJson always reads the reply that triggered it.
	 */
	JSONObject ResultJson;
	LinearLayout btnTopLeft;//标题左
	private TextView txtTopTitleCenterName,txtTitleName,txtTitleRightName;//标题、标题左、标题右
	Intent intents;
	ListView list_store_record;
	RelativeLayout rela_norecord;
	/**
	 * Row data shared by getJson, which clears and refills it, and the adapter, which reads it
	 * directly. Each map holds eight string fields copied from one recList entry under the same
	 * keys.
	 */
	List<Map<String, String>> Sources;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		setContentView(R.layout.act_store_record);
		
		animal_loading = (LinearLayout) findViewById(R.id.animal_loading);
		
		linear_store_money = (LinearLayout) findViewById(R.id.linear_store_money);
		text_store_record = (TextView) findViewById(R.id.text_store_record);
		text_store_charge = (TextView) findViewById(R.id.text_store_charge);
		intents = getIntent();
		rela_norecord = (RelativeLayout) findViewById(R.id.rela_norecord);
		list_store_record = (ListView) findViewById(R.id.list_store_record);
		// Must exist before getstore_record runs, because getJson calls Sources.clear() without a
		// null check.
		Sources = new ArrayList<Map<String, String>>();
		can_user_money = (BrandTextView) findViewById(R.id.can_user_money);
		txt_pay_money = (BrandTextView) findViewById(R.id.txt_pay_money);
		recharge_money = (BrandTextView) findViewById(R.id.recharge_money);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTitleRightName.setVisibility(View.VISIBLE);
		txtTopTitleCenterName.setText("会员储值");
		txtTitleName.setText("返回");
		btnTopLeft.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		txtTitleRightName.setText("充值");
		txtTitleRightName.setOnClickListener(this);
		// Runs only after every view is bound, because getstore_record shows animal_loading at
		// once and getJson later writes to the labels and the list.
		getstore_record(intents.getStringExtra("UUID"));
    
	    text_store_record.setOnClickListener(this);	 
		text_store_charge.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.text_store_record) {
			
			
		}
		else if (v.getId() == R.id.txtTitleRightName) {
			Intent intent = new Intent();
			intent.putExtra("UUID", intents.getStringExtra("UUID"));
			intent.putExtra("store_money", can_user_money.getText().toString());
			intent.setClass(getApplicationContext(), StoreActivity.class);
			startActivity(intent);
			finish();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();//友盟
		MobclickAgent.onResume(this);		
	}
			
	@Override
	public void onPause() {
		super.onPause();//友盟
		MobclickAgent.onPause(this);			
	}
            
	@Override
	protected void onRestart() {
		super.onRestart();
		// Refetches whenever the stopped screen comes back to the front, so the totals and list
		// reflect changes made elsewhere in the meantime.
		getstore_record(intents.getStringExtra("UUID"));
	}
	
	//监听返回key
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled here; repeats from a held key go to
		// super.onKeyDown.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	// 监听返回效果
	@Override
	public void finish() {
		super.finish();
		// Every route out of this screen (title back, back key, recharge) goes through finish(),
		// so each one plays the zoomin/zoomout transition.
		this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}
	
	//拿到返回的储值记录
	Handler mHandlers = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				getJson(ResultJson);
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
		
	//解析json
		private void getJson(JSONObject json) {
			try {
				// Clearing first means a refetch replaces the rows rather than adding to them. If
				// a JSONException is thrown partway through recList, the rows added before it are
				// kept and still shown below.
				Sources.clear();
				// Amounts arrive as strings and are reformatted to two decimals; for example,
				// "12.5" becomes "¥ 12.50".
				can_user_money.setText("¥ "+String.format("%.2f", Double.parseDouble(json.getString("storeMoney"))));
				recharge_money.setText("¥ "+String.format("%.2f", Double.parseDouble(json.getString("storeAllMoney"))));
				txt_pay_money.setText("¥ "+String.format("%.2f", Double.parseDouble(json.getString("SaleMoney"))));
				JSONArray arry = json.getJSONArray("recList");
				int arrylenth = arry.length();
				for (int i = 0; i < arrylenth; i++) {
					JSONObject value = arry.getJSONObject(i);
					HashMap<String, String> itme = new HashMap<String, String>();
					itme.put("typeName", value.getString("typeName"));
					itme.put("logTime", value.getString("logTime"));
					itme.put("editVal", value.getString("editVal"));	
					itme.put("lastVal", value.getString("lastVal"));
					// operater and remark use optString, so a missing key yields an empty string,
					// while a missing key for any of the other six fields throws JSONException and
					// stops the loop.
					itme.put("operater", value.optString("operater"));
					itme.put("remark", value.optString("remark"));
					itme.put("moneyType", value.getString("moneyType"));
					itme.put("editMoney", value.getString("editMoney"));
					Sources.add(itme);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The loader is hidden only here, and getJson runs only after a successful reply.
			animal_loading.setVisibility(View.GONE);
            // Sources is never null at this point, so only an empty list selects the no-record
            // layout.
            if (Sources != null && Sources.size() > 0){
       		 	rela_norecord.setVisibility(View.GONE);
       		 	list_store_record.setVisibility(View.VISIBLE);
       		 	// A new adapter is built on every successful fetch instead of updating the old
       		 	// one.
       		 	CustomListAdapterStiore CustomListAdapterStiore = new CustomListAdapterStiore(getApplicationContext());
	            list_store_record.setAdapter(CustomListAdapterStiore);
            }
            else {
            	rela_norecord.setVisibility(View.VISIBLE);
            	list_store_record.setVisibility(View.GONE);
            }
		}
		
	//获取储值记录
	private void getstore_record(String uuid) {
		animal_loading.setVisibility(View.VISIBLE);
		// A missing "UUID" extra passes null, and string concatenation turns it into the path
		// segment "null".
		Session session = new Session(HttpUrl.HttpUrl + "user/" + uuid,
				SessionMethod.Get);
		session.addQuery("type", "storemoney");
		session.send(new SessionHandleInterface<JSONObject>() {
			@Override
			public void ReviceJSON(SessionResult<JSONObject> session) {
				// A failed result is dropped with no message to the user, and the loader stays on
				// screen.
				if (session.isSuccess) {
					ResultJson = session.JSON;
					Log.e("2222", ResultJson.toString());
					mHandlers.sendEmptyMessage(0);
				}
			}
		});
	}

	/**
	 * Holds one row's view references in the row's tag, so a recycled row skips the findViewById
	 * calls.
	 */
	public static class ViewHolder {
		private BrandTextView text_date_recode,recode_money,txt_pay_money_record,recharge_money,textView_recode_money,tvItemStoreRecordDetailRealPrice,tvItemStoreRecordDetailOperator,tvItemStoreRecordDetailPayType,tvItemStoreRecordDetailRemark
				,textView_recode_money2;//时间、储值消费记录,支付方式,会员卡充值金额,会员卡消费后余额
		private LinearLayout llItemStoreRecordDetail1,llItemStoreRecordDetail2;
		private ImageView ivItemStoreRecordDetailOpen , ivItemStoreRecordDetailClose;

	}

	/**
	 * Reads the outer Sources at call time and keeps no copy of it.
	 */
	public class CustomListAdapterStiore extends BaseAdapter {
        
        private LayoutInflater mInflater;
        public CustomListAdapterStiore(Context context) {
            mInflater = LayoutInflater.from(context);
        }
        
        @Override
        public int getCount() {
            return Sources.size();
        }

        @Override
        public Object getItem(int position) {
            return Sources.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }  
        
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated and its holder built only when the ListView has no recycled view
            // to offer.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_store_record, null);
				holder = new ViewHolder();
				holder.text_date_recode = (BrandTextView) convertView.findViewById(R.id.text_date_recode);
				holder.txt_pay_money_record = (BrandTextView) convertView.findViewById(R.id.txt_pay_money_record_s);
				holder.recode_money = (BrandTextView) convertView.findViewById(R.id.recode_money);
				holder.ivItemStoreRecordDetailOpen = (ImageView) convertView.findViewById(R.id.ivItemStoreRecordDetailOpen);
				holder.ivItemStoreRecordDetailClose = (ImageView) convertView.findViewById(R.id.ivItemStoreRecordDetailClose);
				holder.llItemStoreRecordDetail1 = (LinearLayout) convertView.findViewById(R.id.llItemStoreRecordDetail1);
				holder.recharge_money = (BrandTextView) convertView.findViewById(R.id.recharge_money_s);
				holder.textView_recode_money = (BrandTextView) convertView.findViewById(R.id.textView_recode_money);
				holder.llItemStoreRecordDetail2 = (LinearLayout) convertView.findViewById(R.id.llItemStoreRecordDetail2);
				holder.tvItemStoreRecordDetailRealPrice = (BrandTextView) convertView.findViewById(R.id.tvItemStoreRecordDetailRealPrice);
				holder.textView_recode_money2 = (BrandTextView) convertView.findViewById(R.id.textView_recode_money2);
				holder.tvItemStoreRecordDetailOperator = (BrandTextView) convertView.findViewById(R.id.tvItemStoreRecordDetailOperator);
				holder.tvItemStoreRecordDetailPayType = (BrandTextView) convertView.findViewById(R.id.tvItemStoreRecordDetailPayType);
				holder.tvItemStoreRecordDetailRemark = (BrandTextView) convertView.findViewById(R.id.tvItemStoreRecordDetailRemark);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.text_date_recode.setText(Sources.get(position).get("logTime"));
			holder.txt_pay_money_record.setText(Sources.get(position).get("typeName"));
			holder.recode_money.setText(String.format("%.2f", Double.parseDouble(Sources.get(position).get("editVal"))));
			// typeName picks the amount colour and the balance caption: "会员消费" gives green and
			// "消费后余额", "会员退费" gives orange and "退费后余额", and any other type gives orange and
			// "充值后余额".
			if (Sources.get(position).get("typeName").equals("会员消费")) {
				holder.recode_money.setTextColor(Color.parseColor("#67BB12"));
				holder.recharge_money.setText("消费后余额");
			} else {
				holder.recode_money.setTextColor(Color.parseColor("#FF6A3C"));
				if (Sources.get(position).get("typeName").equals("会员退费")) {
					holder.recharge_money.setText("退费后余额");
				} else {
					holder.recharge_money.setText("充值后余额");
				}
			}

			// Both detail panels are hidden and the open arrow is shown on every bind, because a
			// recycled view may still be expanded from another position. As a result, an expanded
			// row collapses once it scrolls off screen and back.
			holder.llItemStoreRecordDetail1.setVisibility(View.GONE);
			holder.textView_recode_money.setText("¥"+String.format("%.2f", Double.parseDouble(Sources.get(position).get("lastVal"))));
			holder.llItemStoreRecordDetail2.setVisibility(View.GONE);
			// editMoney and lastVal are filled into both detail panels' fields whichever panel
			// this row will expand.
			holder.tvItemStoreRecordDetailRealPrice.setText(String.format("%.2f", Double.parseDouble(Sources.get(position).get("editMoney"))));
			holder.textView_recode_money2.setText(String.format("%.2f", Double.parseDouble(Sources.get(position).get("lastVal"))));
			holder.tvItemStoreRecordDetailOperator.setText(Sources.get(position).get("operater"));
			holder.tvItemStoreRecordDetailPayType.setText(formatPayTypeDesc(Sources.get(position).get("moneyType")));
			String remark = Sources.get(position).get("remark");
			// optString gives "null" for a JSON null remark
			holder.tvItemStoreRecordDetailRemark.setText("null".equals(remark)?"":remark);

			holder.ivItemStoreRecordDetailOpen.setVisibility(View.VISIBLE);
			holder.ivItemStoreRecordDetailClose.setVisibility(View.GONE);
			// These tags let the click listener find this row's arrows and panel from the clicked
			// view alone.
			convertView.setTag(R.id.store_record_open,holder.ivItemStoreRecordDetailOpen);
			convertView.setTag(R.id.store_record_close,holder.ivItemStoreRecordDetailClose);
			// Only "会员充值" rows expand llItemStoreRecordDetail2; every other type expands
			// llItemStoreRecordDetail1.
			if (Sources.get(position).get("typeName").equals("会员充值"))
				convertView.setTag(R.id.store_record_detail,holder.llItemStoreRecordDetail2);
			else
				convertView.setTag(R.id.store_record_detail,holder.llItemStoreRecordDetail1);

			// The open arrow's visibility is the only record of the expanded state: a visible open
			// arrow means collapsed, so a tap shows the panel and swaps the arrows, and a second
			// tap reverses both.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ImageView ivOpen = (ImageView) v.getTag(R.id.store_record_open);
					ImageView ivClose = (ImageView) v.getTag(R.id.store_record_close);
					LinearLayout llDetail = (LinearLayout) v.getTag(R.id.store_record_detail);
					if (ivOpen.getVisibility()==View.VISIBLE){
						llDetail.setVisibility(View.VISIBLE);
						ivOpen.setVisibility(View.GONE);
						ivClose.setVisibility(View.VISIBLE);
					}else {
						llDetail.setVisibility(View.GONE);
						ivOpen.setVisibility(View.VISIBLE);
						ivClose.setVisibility(View.GONE);
					}
				}
			});

			
			return convertView;
		}
		/**
		 * Maps a moneyType code to a 10dp icon, a 5dp gap and a label. Codes 1, 2, 6, 8, 101 and
		 * 102 have their own entries, and any other code shows plain "其他" with no icon. Switching
		 * on a null String throws NullPointerException.
		 */
		private CharSequence formatPayTypeDesc(String stateStr){
			SpannableStringBuilder span = new SpannableStringBuilder();
			// The icon's pixel size comes from the device density and is computed again on every
			// call, so each row decodes its own bitmap.
			int size = SizeUtils.dp2px(10);
			switch (stateStr){
				case "1"://现金
					span.append(new SpanUtils().appendImage(ImageUtils.getBitmap(R.drawable.new_cash,size,size),2).appendSpace(SizeUtils.dp2px(5)).append("现金").create());
					break;
				case "6"://支付宝
					span.append(new SpanUtils().appendImage(ImageUtils.getBitmap(R.drawable.new_alipay90,size,size),2).appendSpace(SizeUtils.dp2px(5)).append("支付宝记账").create());
					break;
				case "8"://微信
					span.append(new SpanUtils().appendImage(ImageUtils.getBitmap(R.drawable.new_wechat90,size,size),2).appendSpace(SizeUtils.dp2px(5)).append("微信记账").create());
					break;
				case "102"://微信
					span.append(new SpanUtils().appendImage(ImageUtils.getBitmap(R.drawable.new_weixin,size,size),2).appendSpace(SizeUtils.dp2px(5)).append("微信收款").create());
					break;
				case "101"://支付宝
					span.append(new SpanUtils().appendImage(ImageUtils.getBitmap(R.drawable.new_ailipay,size,size),2).appendSpace(SizeUtils.dp2px(5)).append("支付宝收款").create());
					break;
				case "2"://刷卡
					span.append(new SpanUtils().appendImage(ImageUtils.getBitmap(R.drawable.new_paycard,size,size),2).appendSpace(SizeUtils.dp2px(5)).append("刷卡").create());
					break;
				default:
					span.append("其他");
					break;
			}
			return span;
		}
        

    }
}
