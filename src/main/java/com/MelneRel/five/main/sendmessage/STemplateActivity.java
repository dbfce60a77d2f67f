/*
 * Lists the common SMS template groups. When a group is tapped, its texts are copied into the
 * shared sendmessage_formember holder and SmsBlessActivity opens with the group name. The groups
 * come from a Gson JSON cache in the "stemplate" preferences when it is under seven days old, and
 * otherwise from a request whose result refreshes that cache. Both paths set lists and then post
 * message 0, which hides the loading view and binds the adapter. The back button and back key
 * return to SendMessageActivity.
 */
package com.MelneRel.five.main.sendmessage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 查看通用短信模版,选择修改
 *
 */
public class STemplateActivity extends BaseActivity_v2{
    TextView txtTopTitleCenterName,txtTitleRightName, txtTitleName;
    LinearLayout btnTopLeft;
    Context context;
    ListView list_template;
    STAdapter adapter;
    List<StemPlateList> lists;
    List<StringObject> list;
    LinearLayout animal_loading;
    /**
     * 0 is the only code posted; when lists is null or empty, the loading view is hidden and the
     * list gets no adapter.
     */
    Handler mHandlers = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 0:
                    //隐藏等待的loading动画
                    animal_loading.setVisibility(View.GONE);
                    if (lists!=null&&lists.size()>0){
                        adapter = new STAdapter(STemplateActivity.this, lists);
                        list_template.setAdapter(adapter);
                        list_template
                                .setOnItemClickListener(new AdapterView.OnItemClickListener()
                                {
                                    @Override
                                    public void onItemClick(
                                            AdapterView<?> parent, View view,
                                            int position, long id)
                                    {
                                        // list is rebuilt on each tap, so the holder receives only
                                        // the tapped group's texts, each starting unselected with
                                        // flage 0.
                                        list = new ArrayList<>();
                                        List<StringObject> list2 = new ArrayList<>();
                                        //取出数据
                                        List<StemplateObject> stemplateObjects = lists.get(position).getStemplateObject();
                                        //遍历数据存到要传递的list里
                                        for (int i = 0; i < stemplateObjects.size(); i++)
                                        {
                                            StringObject stringObject = new StringObject();
                                            stringObject.setTxt_string(stemplateObjects.get(i).getSmmContent());
                                            stringObject.setFlage(0);
                                            list.add(stringObject);
                                        }
                                        //将模板列表存入
                                        sendmessage_formember.saomainto().setObjectList(list);
                                        //跳转到祝福短信界面
                                        Intent intent = new Intent();
                                        intent.setClass(getApplicationContext(),
                                                SmsBlessActivity.class);
                                        // The extra "ste" carries the group's name to the next
                                        // screen; this screen closes after starting it.
                                        intent.putExtra("ste",lists.get(position).getNameSMS());
                                        startActivity(intent);
                                        finish();

                                    }

                                });

                    }

                    break;

                default:
                    break;
            }

            super.handleMessage(msg);
        }

    };

    @Override
    public void initWidget() {
        setContentView(R.layout.stemplate_activity);
        context = this;
        Util.setWindowStatusBarColor(this,R.color.top_color);
        init();
        inclick();
        SharedPreferences sharedPreferences = getSharedPreferences("stemplate", Context.MODE_PRIVATE);
        long time = System.currentTimeMillis();
        // now stays 0 when no time was ever saved, so a cache without a timestamp counts as fresh.
        long now = 0;
        if (sharedPreferences.getLong("time",0) != 0){
            long oldtimes = sharedPreferences.getLong("time",0);
            now = time - oldtimes;
        }
        // 缓存的模版不超过7天时直接使用
        if(sharedPreferences.getString("stemplate","") != null && !sharedPreferences.getString("stemplate","").equals("") && now < 604800000){
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds StemPlateList objects
            // rather than generic maps.
            lists = gson.fromJson(sharedPreferences.getString("stemplate",""),new TypeToken<List<StemPlateList>>(){}.getType());
            mHandlers.sendEmptyMessage(0);
        }else{
            // On this path the loading view stays visible until the request answers.
            getTemple();
        }
    }


    @Override
    public void widgetClick(View v) {
        // Only btnTopLeft is given this listener in inclick, so it is the only view handled.
        switch (v.getId())
        {
            case R.id.btnTopLeft:
                startActivity(new Intent(getApplicationContext(),
                        SendMessageActivity.class));
                this.finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;

            default:
                break;

        }
    }

    private void init()
    {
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

    private void inclick()
    {
        btnTopLeft.setOnClickListener(this);
    }

    //点击返回键
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first back event returns to SendMessageActivity; repeats from a held key go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0)
        {
            startActivity(new Intent(getApplicationContext(),
                    SendMessageActivity.class));
            this.finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    private void getTemple()
    {
        //Session
        new Session(SessionUrl.TEST + "settings/common-sms-teampltes",SessionMethod.Get)
                .send(new SessionHandleInterface<JSONArray>()
                {
                    @Override
                    public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                        //成功后执行SharedPreferences保存模版列表
                        if (session.isSuccess) {
                            lists = StemPlateList.set.listset(session.JSON);
                            SharedPreferences sp = getSharedPreferences("stemplate", Context.MODE_PRIVATE);
                            Gson gson = new Gson();
                            // The text and the time are written by two separate editors, each
                            // committed on its own; saving the time restarts the seven-day window.
                            sp.edit().putString("stemplate", gson.toJson(lists)).commit();
                            sp.edit().putLong("time", System.currentTimeMillis()).commit();
                            mHandlers.sendEmptyMessage(0);
                        } else {
                            // On failure, any older cache is loaded whatever its age, so a stale
                            // list still shows; with no cache, lists stays null and case 0 shows
                            // only an empty screen.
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
