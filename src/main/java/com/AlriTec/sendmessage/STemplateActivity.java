/*
 * Lets the user pick an SMS template group and passes its contents to SMSBlessActivity. initWidget
 * either loads the group list from a SharedPreferences cache younger than seven days or requests
 * it from the server. Both paths set lists and post message 0 to mHandlers. The handler hides the
 * loading view and, if lists is non-empty, binds STAdapter and the item click listener. A
 * successful request rewrites the cache and its timestamp. Leaving by the title back button or the
 * back key reopens SendMessageActivity.
 */
package com.AlriTec.sendmessage;

import com.MelneRel.five.main.sendmessage.StemplateObject;
import com.MelneRel.five.main.sendmessage.StemPlateList;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.message.SMSBlessActivity;
import com.MelneRel.five.main.sendmessage.StringObject;
import com.AlriTec.util.Util;
import com.MelneRel.five.main.sendmessage.sendmessage_formember;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class STemplateActivity extends BaseActivity_v2 {
	TextView txtTitleRightName, txtTitleName, txtTopTitleCenterName;
	LinearLayout btnTopLeft,animal_loading;
	Context context;
	ListView list_template;
    List<StemPlateList> lists; // 对应的List
    List<StringObject> list; // 判断前面是否打钩的list
    STAdapter adapter;

	public void initWidget() {
		setContentView(R.layout.stemplate_activity);
		context = STemplateActivity.this;
		Util.setWindowStatusBarColor(this, R.color.top_color);
		init();
		inclick();
        SharedPreferences sp = getSharedPreferences("stemplate", Context.MODE_PRIVATE);
        long nowtime = System.currentTimeMillis();//当前时间
        long oldtime=0;
        long ShotTime=0;
        // A stored time of 0 means no earlier request. ShotTime then stays 0, so a non-empty
        // cached string is treated as fresh.
        if(sp.getLong("time",0)!=(long)0){//用户上一次请求时间
            oldtime=sp.getLong("time",(long)0);
            ShotTime=nowtime-oldtime;//当前时间和上一次请求时间的 时间差
        }
        // 604800000 ms is 7 × 24 × 3600 × 1000. For example, a request 3 days ago gives ShotTime
        // 259200000, which is under the limit, so the cache is used and no request is sent.
        if(sp.getString("stemplate","")!=null&&!sp.getString("stemplate","").equals("")&&ShotTime<604800000L){//上次请求时间在7天之内
            Gson gson = new Gson();
            // Gson needs the TypeToken to rebuild List<StemPlateList> elements instead of generic
            // maps.
            lists=gson.fromJson(sp.getString("stemplate",""), new TypeToken<List<StemPlateList>>(){}.getType());
            mHandlers.sendEmptyMessage(0);
        }
        else {
            getTemple();
        }

	}

	@Override
	public void widgetClick(View v) {
		if (v.getId() == R.id.btnTopLeft) {
			startActivity(new Intent(getApplicationContext(),
					SendMessageActivity.class));
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
	}

	private void init() {
		animal_loading = (LinearLayout) findViewById(R.id.animal_loading);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		list_template = (ListView) findViewById(R.id.list_template);
		txtTopTitleCenterName.setText("选择短信模版");
		txtTitleRightName.setVisibility(View.GONE);
		txtTitleName.setText("返回");
	}

	private void inclick() {
		btnTopLeft.setOnClickListener(this);
	}

	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		boolean flag;
		// 4 is KEYCODE_BACK. Only the first press (repeat count 0) returns to SendMessageActivity,
		// the same as the title back button.
		if (keyCode == 4 && keyEvent.getRepeatCount() == 0) {
			startActivity(new Intent(getApplicationContext(),
					SendMessageActivity.class));
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, keyEvent);
		}
		return flag;
	}

	Handler mHandlers = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
                animal_loading.setVisibility(View.GONE);
                // A null or empty list leaves the ListView without an adapter or click listener.
                if (lists != null && lists.size() > 0) {
                    adapter = new STAdapter(STemplateActivity.this, lists);
                    list_template.setAdapter(adapter);
                    list_template.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The list is rebuilt on every click, with one StringObject per
                            // template in the chosen group, each starting with flag 0.
                            list = new ArrayList<StringObject>();
                            List<StemplateObject> so = new ArrayList<StemplateObject>();
                            so = lists.get(position).getStemplateObject();
                            for (int i = 0; i < so.size(); i++) {
                                StringObject wo = new StringObject();
                                wo.setTxt_string(so.get(i).getSmmContent());
                                wo.setFlage(0);
                                list.add(wo);
                            }
                            // The contents travel through the shared
                            // sendmessage_formember.saomainto() holder rather than the intent;
                            // only the group name goes in the ste extra.
                            sendmessage_formember.saomainto().setObjectList(list);
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), SMSBlessActivity.class);
                            intent.putExtra("ste", lists.get(position).getNameSMS());
                            startActivity(intent);
                            finish();
                        }
                    });
                }
				break;
			}
			super.handleMessage(msg);
		}
	};
	@Override
	protected void onResume() {
		super.onResume();
	}

	private void getTemple() {
		// The response is read as a JSON array, which StemPlateList.set.listset turns into the
		// group list.
		Session sessions = new Session(SessionUrl.TEST + "settings/common-sms-teampltes", SessionMethod.Get);
		sessions.send(new SessionHandleInterface<JSONArray>() {
			@Override
			public void ReviceJSON(SessionResult<JSONArray> sessionResult)
					throws JSONException {
				if (sessionResult.isSuccess) {
					// The cache is written only on success. On failure the old cache stays and is
					// shown if present, and the loading view is hidden.
					lists = StemPlateList.set.listset(sessionResult.JSON);
                    SharedPreferences sp= getSharedPreferences("stemplate", Context.MODE_PRIVATE);
                    Gson gson = new Gson();
                    // The list is stored as Gson JSON so that initWidget can read it back with the
                    // same TypeToken. The string and the time are committed in two separate
                    // writes.
                    sp.edit().putString("stemplate",gson.toJson(lists)).commit();
                    // This timestamp is what the seven-day check in initWidget measures against.
                    sp.edit().putLong("time",System.currentTimeMillis()).commit();
					mHandlers.sendEmptyMessage(0);
				} else {
					// On failure a cached list is loaded even if it is older than seven days,
					// since no age check is made here.
					SharedPreferences sp = getSharedPreferences("stemplate", Context.MODE_PRIVATE);
					String cached = sp.getString("stemplate", "");
					if (cached != null && !cached.equals("")) {
						lists = new Gson().fromJson(cached, new TypeToken<List<StemPlateList>>(){}.getType());
					}
					mHandlers.sendEmptyMessage(0);
				}

			}
		});
	}
}
