/*
 * Message-center screen that loads the merchant's message list each time it resumes and shows it
 * in a list or an empty-state panel. getmessageList sends a GET request, stores the returned array
 * in jsonArrayResult, and posts what=0 or what=1 to mHandlers. The handler turns the array into
 * Sources, a list of string maps that MessageCenterAdapter reads every time it draws a row.
 * Tapping a row opens the detail screen for that message and closes this one. The top-left button
 * and the back key both return to MainActivity.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.ui.msg.activity.MessageDetailActivity;
import com.MelneRel.five.ui.msg.model.MessageDetailModel;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.common.shareIns;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心
 */
public class MessgeCenterActivity extends BaseActivity_v2 implements View.OnClickListener {
    Context context;

    /**
     * Rows for the list, one map per message, with keys _id, msgTitle, displayTime and isRead. The
     * list is rebuilt from scratch on each successful fetch. The adapter reads this field directly
     * rather than keeping a copy, so reassigning it changes what an existing adapter shows.
     */
    List<Map<String, String>> Sources;

    private TextView txtTitleName;

    private TextView txtTitleRightName;

    private TextView txtTopTitleCenterName;

    ListView list_message_cent;

    LinearLayout btnTopLeft;

    RelativeLayout rela_kefu;

    TextView txt_shopname;//店铺名字

    RelativeLayout rela_nomessage;

    RelativeLayout rela_weixin;

    LinearLayout erweiam_title_bar;

    /**
     * Chooses the empty-result layout in the handler: 1 shows the no-message panel and hides the
     * list, and any other value keeps the list visible with no panel.
     */
    int internet = 0;

    @Override
    public void initWidget() {
        this.setContentView(R.layout.message_center);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        init();
    }

    public void init() {
        list_message_cent = findViewById(R.id.list_message_cent);
        rela_kefu = findViewById(R.id.rela_kefu);
        erweiam_title_bar = findViewById(R.id.erweiam_title_bar);

        // The customer-service row is hidden once the stored log count is above 20, so a count of
        // 21 hides it and 20 keeps it.
        if (shareIns.into().getLogTimes()>20){
            rela_kefu.setVisibility(View.GONE);
        }

        context=this;

        txtTopTitleCenterName = findViewById(R.id.txtTopTitleCenterName);
        txtTitleName = findViewById(R.id.txtTitleName);
        txtTitleRightName = findViewById(R.id.txtTitleRightName);
        btnTopLeft = findViewById(R.id.btnTopLeft);
        txt_shopname = findViewById(R.id.txt_shopname);

        // The shop name is read from the shared nsPack state once here, so a later change there
        // only appears when the screen is created again.
        txt_shopname.setText(shareIns.nsPack.accName);

        rela_weixin = findViewById(R.id.rela_weixin);
        //设置透明度
        rela_weixin.getBackground().setAlpha(10);

        txtTitleName.setText("返回");
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("消息中心");

        rela_nomessage = findViewById(R.id.rela_nomessage);

        // Opens MainActivity with the extra "MainActivity" set to "0", finishes this screen and
        // plays the zoom transition. onKeyDown repeats the same steps for the back key.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                intent.putExtra("MainActivity", "0");

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin,
                        R.anim.zoomout);
            }
        });

        rela_weixin.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rela_weixin:
                // The android.text ClipboardManager copies plain text through setText, and the
                // toast then confirms the copy to the user.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("example_support01");
                MyToastUtils.showShort("已成功复制到剪切板");
                break;
        }
    }

    /**
     * The loading dialog is shown before the request is sent and is dismissed only by the handler,
     * under both what=0 and what=1. Every result path must therefore post one of those two codes,
     * or the dialog stays up.
     */
    private void getmessageList() {
        DialogUtils.showLoading();
        String url = HttpUrl.HttpUrl + "message?method=list";
        new Session(url, SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> result) {
                if (result.isSuccess) {
                    // The result is kept in a field rather than passed in the Message. It must be
                    // set before sending, because the handler reads it under what=0.
                    jsonArrayResult = result.JSON;
                    Message msg = new Message();
                    msg.what = 0;

                    mHandlers.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    mHandlers.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Holds the last successful response array. The session callback writes it and mHandlers case
     * 0 reads it.
     */
    JSONArray jsonArrayResult;

    /**
     * A Handler made with the no-argument constructor binds to the looper of the thread that
     * creates the activity, which is the main thread. List and view updates therefore run there,
     * whatever thread the session callback uses.
     */
    Handler mHandlers = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    int ste = jsonArrayResult.length();
                    Sources = new ArrayList<Map<String, String>>();
                    for (int i = 0; i < ste; i++) {
                        JSONObject jsonObject1 = null;
                        try {
                            // getString throws JSONException when a key is missing, before
                            // Sources.add runs, so that message is skipped and the others are
                            // kept. For example, an array of 3 where the second object lacks
                            // isRead gives 2 rows.
                            jsonObject1 = jsonArrayResult.getJSONObject(i);
                            Map<String, String> map = new HashMap<String, String>();

                            map.put("_id", jsonObject1.getString("_id"));
                            map.put("msgTitle", jsonObject1.getString("msgTitle"));
                            map.put("displayTime", jsonObject1.getString("displayTime"));
                            map.put("isRead", jsonObject1.getString("isRead"));

                            Sources.add(map);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    DialogUtils.dismissLoading();
                    // When there is at least one row, a new adapter is set on every fetch, which
                    // redraws the list from the new Sources.
                    if (Sources != null && Sources.size() != 0) {
                        list_message_cent.setVisibility(View.VISIBLE);
                        try {
                            MessageCenterAdapter messageCenterAdapter = new MessageCenterAdapter(context);
                            list_message_cent.setAdapter(messageCenterAdapter);
                        } catch (Exception e) {

                        }
                        list_message_cent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parentView, View itemView,
                                                    int position, long id) {
                                // The detail screen receives a one-element MessageDetailModel list
                                // that holds only the tapped message's _id, and Position 0 points
                                // at that element. This screen then finishes.
                                Intent intents = new Intent(getApplicationContext(),
                                        MessageDetailActivity.class);
                                Bundle bundle = new Bundle();
                                List<MessageDetailModel> list = new ArrayList<MessageDetailModel>();
                                list.add(new MessageDetailModel(Sources.get(position).get("_id")));
                                bundle.putSerializable("ModelList", (Serializable) list);
                                bundle.putInt("Position", 0);
                                intents.putExtra("data", bundle);
                                startActivity(intents);
                                finish();
                            }
                        });

                    } else {
                        // When there are no rows, any adapter left from an earlier fetch is told
                        // to refresh. It reads the new, empty Sources, so the old rows disappear.
                        if (list_message_cent.getAdapter() instanceof BaseAdapter) {
                            ((BaseAdapter) list_message_cent.getAdapter()).notifyDataSetChanged();
                        }
                        if (internet == 1) {
                            rela_nomessage.setVisibility(View.VISIBLE);
                            list_message_cent.setVisibility(View.GONE);
                        } else {
                            rela_nomessage.setVisibility(View.GONE);
                            list_message_cent.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // A failed request only closes the loading dialog. Sources and the list keep
                // whatever the previous fetch showed.
                case 1:
                    DialogUtils.dismissLoading();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Caches one row's child views so that a recycled row skips findViewById. The holder is stored
     * as the row's tag.
     */
    public static class ViewHolders {
        private BrandTextView message_title;

        private TextView message_time;

        private ImageView messge_yidu;//已读Drawable

        private TextView txt_content;

        private ImageView messge_read;//未读标记

    }

    /**
     * Reads the outer Sources field on every call, so the row count and row contents always follow
     * the current list.
     */
    public class MessageCenterAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        String flag;

        public MessageCenterAdapter(Context context) {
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
            // Row ids are list positions, not the message _id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getCount() == 0) return null;

            ViewHolders holder ;
            // Only new rows are inflated and bound. Reused rows get their holder back from the tag
            // set below.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.message_cent_item, null);
                holder = new ViewHolders();
                holder.message_title = convertView.findViewById(R.id.message_title);
                holder.message_time = convertView.findViewById(R.id.message_time);
                holder.messge_yidu = convertView.findViewById(R.id.messge_yidu);//已读DrawableLeft
                holder.txt_content = convertView.findViewById(R.id.txt_content);

                holder.messge_read = convertView.findViewById(R.id.messge_read);//未读标记

                convertView.setTag(holder);
            } else {
                holder = (ViewHolders) convertView.getTag();
            }

            // Only the exact string "1" counts as read and hides the unread marker. Any other
            // value, such as "0" or "true", shows the marker. The read drawable stays hidden in
            // both branches.
            if (Sources.get(position).get("isRead").equals("1")) {
                holder.messge_yidu.setVisibility(View.GONE);
                holder.messge_read.setVisibility(View.GONE);
            } else {
                holder.messge_yidu.setVisibility(View.GONE);
                holder.messge_read.setVisibility(View.VISIBLE);
            }

            holder.message_title.setText(Sources.get(position).get("msgTitle"));
            holder.message_time.setText(Sources.get(position).get("displayTime"));
            holder.txt_content.setText(Sources.get(position).get("msgContent"));
            return convertView;
        }
    }


    @Override
    public void onResume() {
        // The list is requested before super.onResume on every resume, so each return to the
        // screen reloads it and shows the loading dialog again.
        getmessageList();

        super.onResume();
        MobclickAgent.onResume(context);// 不能省略
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);// 不能省略
    }

    @Override
    // 键盘事件处理方意法
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // 如果是后退键,并且重复次数为0.则转到主画面
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("MainActivity", "0");
            intent.setClass(context, MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin,
                    R.anim.zoomout);

            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
