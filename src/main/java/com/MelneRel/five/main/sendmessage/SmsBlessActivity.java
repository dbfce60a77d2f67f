/*
 * Shows a list of SMS template texts and lets the user pick one, storing the picked text with
 * sendmessage_formember.saomainto().setMessage_Text so that SmsTemplateActivity.init can read it
 * back through getMessage_Text. With an "ste" intent extra, the list comes straight from
 * saomainto().getObjectList() and the header gains a confirm button. Without it, the list is
 * fetched from the server, and the JSON reaches the UI through mHandlers message 1. Both paths
 * install the same single-choice click behaviour. Both the back button and the back key return to
 * the screen that matches whether "ste" is present.
 */
package com.MelneRel.five.main.sendmessage;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SmsBlessActivity extends BaseActivity_v2 {
    private TextView txtTopTitleCenterName;
    LinearLayout btnTopLeft;
    Context ctx;
    private TextView txtTitleName;
    private TextView txtTitleRightName;
    ListView list_member_sms;
    LinearLayout linar_loading;
    /**
     * Written by the network callback just before message 1 is posted, and read once by the
     * handler to build the list.
     */
    JSONArray jsonArray;
    /**
     * Backs the adapter and is replaced whole each time a list is loaded; its entries' flags mark
     * which item is selected.
     */
    List<StringObject> list;

    /**
     * Created without a looper argument while the activity is constructed, so handleMessage runs
     * on the main thread and may touch views whatever thread the Session callback uses.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    linar_loading.setVisibility(View.GONE);
                    // Converts the fetched array into the item list; an empty array gives an empty
                    // list and so nothing to click.
                    list = StringObject.set.setJSONArray(jsonArray);
                    final ModifyTextAdapter modifyTextAdapter = new ModifyTextAdapter(ctx, list);
                    list_member_sms.setAdapter(modifyTextAdapter);
                    list_member_sms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            // The picked text becomes the current message text at once, before any
                            // confirm step.
                            sendmessage_formember.saomainto().setMessage_Text(list.get(position).getTxt_string());
                            // Leaves exactly one flag set: for 4 items and position 2 the flags
                            // become 0, 0, 1, 0.
                            for (int i = 0; i < list.size(); i++) {
                                if (position == i) {
                                    list.get(i).setFlage(1);
                                } else {
                                    list.get(i).setFlage(0);
                                }
                            }
                            // Redraws the rows so the adapter can show the new selection marks.
                            modifyTextAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void init() {
        Util.setWindowStatusBarColor(this, R.color.top_color);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        list_member_sms = (ListView) findViewById(R.id.list_member_sms);
        linar_loading = (LinearLayout) findViewById(R.id.linar_loading);
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("修改短信模板");
        txtTitleName.setText("返回");
        // The "ste" extra chooses both the data source here and, in widgetClick and onKeyDown, the
        // screen to go back to.
        if (getIntent().hasExtra("ste")) {
            linar_loading.setVisibility(View.GONE);
            list = sendmessage_formember.saomainto().getObjectList();
            final ModifyTextAdapter modifyTextAdapter = new ModifyTextAdapter(ctx, list);
            list_member_sms.setAdapter(modifyTextAdapter);
            list_member_sms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    sendmessage_formember.saomainto().setMessage_Text(list.get(position).getTxt_string());
                    for (int i = 0; i < list.size(); i++) {
                        if (position == i) {
                            list.get(i).setFlage(1);
                        } else {
                            list.get(i).setFlage(0);
                        }
                    }
                    modifyTextAdapter.notifyDataSetChanged();
                }
            });
            // The header title becomes the value of the "ste" extra itself, replacing the fixed
            // title set above.
            txtTopTitleCenterName.setText(getIntent().getStringExtra("ste"));
            txtTitleRightName.setVisibility(View.VISIBLE);
            txtTitleRightName.setText("确定");
            txtTitleRightName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm moves on to SendMessageActivity and finishes this screen, so it does
                    // not stay on the back stack.
                    startActivity(new Intent(getApplicationContext(), SendMessageActivity.class));
                    finish();
                    SmsBlessActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }
            });
        } else {
            // Runs asynchronously; the list stays empty and the loading view stays visible until
            // message 1 arrives.
            getMessageList();
        }

    }

    public void click() {
        btnTopLeft.setOnClickListener(this);
    }


    @Override
    public void initWidget() {
        // The content view is set and ctx assigned before init, because init looks up views and
        // hands ctx to the adapter.
        this.setContentView(R.layout.act_sms_bless);
        ctx = this;
        init();
        click();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnTopLeft:
                if (getIntent().hasExtra("ste")) {
                    startActivity(new Intent(getApplicationContext(), STemplateActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), SmsTemplateActivity.class));
                }
                finish();
                SmsBlessActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first back event of a press, so holding the key
        // does not start several activities; returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (getIntent().hasExtra("ste")) {
                startActivity(new Intent(getApplicationContext(), STemplateActivity.class));
            } else {
                startActivity(new Intent(getApplicationContext(), SmsTemplateActivity.class));
            }
            finish();
            SmsBlessActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Marks the entry whose text equals the current message text with flag 1 and every other entry
     * with 0; the equals call needs getMessage_Text() to be non-null.
     */
    private void initData() {
        list = new ArrayList<StringObject>();
        list = sendmessage_formember.saomainto().getObjectList();
        for (int i = 0; i < list.size(); i++) {
            if (sendmessage_formember.saomainto().getMessage_Text().equals(list.get(i).getTxt_string())) {
                list.get(i).setFlage(1);
            } else {
                list.get(i).setFlage(0);
            }
        }
    }

    private void getMessageList() {

        // Fetches the template array with a GET; the callback only stores the result and posts
        // message 1, leaving all view work to mHandlers.
        new Session(SessionUrl.TEST + "settings/sys-sms-teampltes/6", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) {
                jsonArray = session.JSON;
                mHandlers.sendEmptyMessage(1);
            }
        });

    }

}
