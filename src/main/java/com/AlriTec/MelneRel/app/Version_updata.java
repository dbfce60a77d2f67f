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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.adapter.UpdateAdapter;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.SysApplication;

import java.util.Calendar;

public class Version_updata extends Activity implements View.OnClickListener {
    private Button sure_updata, nosure_updata;
    private Button must_updata;
    private RelativeLayout real_layout_apla;
    private String url;
    private LinearLayout no_linear, sure_linear;
    private Context context;
    private String count;
    private String textcontent;
    SharedPreferences sharedPreferences;
    TextView version_two;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_updata);
        // Registers this activity with both application-wide activity lists, so code working on
        // those lists also reaches this screen.
        SysApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // This is the same "DATE" preferences file that the cancel branch later writes the "timer"
        // date into.
        sharedPreferences = getSharedPreferences("DATE",
                Context.MODE_PRIVATE);
        context = this;
        version_two = (TextView) findViewById(R.id.version_two);
        sure_updata = (Button) findViewById(R.id.sure_updata);
        nosure_updata = (Button) findViewById(R.id.nosure_updata);
        must_updata = (Button) findViewById(R.id.must_updata);
        no_linear = (LinearLayout) findViewById(R.id.no_linear);
        sure_linear = (LinearLayout) findViewById(R.id.sure_linear);
        real_layout_apla = (RelativeLayout) findViewById(R.id.real_layout_apla);

        sure_updata.setOnClickListener(this);
        nosure_updata.setOnClickListener(this);
        must_updata.setOnClickListener(this);
        // The extras are kept in fields because onClick and the adapter still need them after
        // onCreate. Any of them is null if the caller did not supply it.
        count = getIntent().getStringExtra("count");
        textcontent = getIntent().getStringExtra("content");
        url = getIntent().getStringExtra("url");
        version_two.setText(getIntent().getStringExtra("NoticeText"));
        // The constant comes first in the comparison, so a null "count" falls to the else branch
        // instead of throwing.
        if ("2".equals(count)) {
            no_linear.setVisibility(View.VISIBLE);
            // Alpha is set on the background drawables only, so the button text stays fully
            // opaque.
            sure_updata.getBackground().setAlpha(40);// 0~255透明度值
            nosure_updata.getBackground().setAlpha(20);// 0~255透明度值
        } else {
            sure_linear.setVisibility(View.VISIBLE);
        }
        ListView version_listview = (ListView) findViewById(R.id.version_listview);
        version_listview.setDivider(null);
        // The raw content string goes to UpdateAdapter as is, and that adapter decides how it
        // turns into rows.
        UpdateAdapter adapter = new UpdateAdapter(context, textcontent);
        version_listview.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_updata:// 确定
                Intent intents = new Intent();
                intents.putExtra("url", url);
                intents.setClass(this, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a
                // new one. In that case the url extra reaches it as a new intent, not through
                // onCreate.
                intents.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intents);
                finish();
                break;
            case R.id.nosure_updata:// 取消
                Calendar c = Calendar.getInstance();
                // The date is built without zero padding, and MONTH is zero-based, so a MONTH of 2
                // with day 5 ends in "-3-5".
                String time = c.get(Calendar.YEAR) + "-"
                        + (c.get(Calendar.MONTH) + 1) + "-"
                        + c.get(Calendar.DAY_OF_MONTH);
                // 存储升级时间
                sharedPreferences.edit().putString("timer", time).commit();
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent);
                finish();
                break;
            case R.id.must_updata:// 强制升级
                // Unlike the other two buttons, this branch finishes only when the url is
                // non-empty.
                toDownloadUrl(url);
                break;
        }
    }

    /*
     * 跳转到浏览器下载
     */
    private void toDownloadUrl(String url) {
        // A null or empty url returns without starting anything or finishing, so the prompt stays
        // open. The constant-first equals keeps the check from throwing on null.
        if ("".equals(url) || url == null) {
            return;
        }
        Uri u = Uri.parse(url);
        // ACTION_VIEW lets the system choose an app that handles the parsed Uri, typically a
        // browser for a web link.
        Intent intent = new Intent(Intent.ACTION_VIEW, u);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        // The prompt closes right after the view intent has been launched.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        switch (keyCode) {
            // Back closes the prompt without storing the "timer" date, unlike the cancel button,
            // and returns true to mark the key as handled.
            case KeyEvent.KEYCODE_BACK:
                finish();
                flag = true;
                break;
            default:
                // Every other key gets the default Activity handling and its result.
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }

}
