/*
 * Lists locally stored capital records and leads either to a receipt detail screen or back to bank
 * card management. The list is filled once in initWidget from ListCapitalObject's local store
 * through CapitalAdapter. A tap on any row opens ReceiptDetailsActivity without passing the row.
 * The back button and the back key both explicitly start Bankcardmanagement and finish, instead of
 * only closing this screen.
 */
package com.AlriTec.MelneRel.app;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.MelneRel.five.R;
import com.AlriTec.adapter.CapitalAdapter;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.capitalaccount.Bankcardmanagement;
import com.AlriTec.capitalaccount.ReceiptDetailsActivity;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.ListCapitalObject;

public class BanCardRecordActivity extends BaseActivity_v2 {

    ListView list_record;
    LinearLayout txt_back;
    CapitalAdapter capitalAdapter;
    Context context;

    @Override
    public void initWidget() {
        setContentView(R.layout.bankrecord_layout);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        // context must be set before getView runs, because the adapter is built with it.
        context = this;
        getView();
    }

    @Override
    public void widgetClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.txt_back:
                intent.setClass(getApplicationContext(), Bankcardmanagement.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;

            default:
                break;
        }
    }

    public void getView() {
        list_record = (ListView) findViewById(R.id.list_record);
        txt_back = (LinearLayout) findViewById(R.id.txt_back);
        capitalAdapter = new CapitalAdapter(context, ListCapitalObject._instances().getObjectLocal(context), "");
        list_record.setAdapter(capitalAdapter);
        monitor();
    }

    public void monitor() {
        txt_back.setOnClickListener(this);
        list_record.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No position or id is put in the intent, so every row opens the same detail
                // screen, and finishing means back from there does not return to this list.
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), ReceiptDetailsActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = false;
        // Only the first back press is handled; it mirrors the txt_back button, so both paths land
        // on Bankcardmanagement with the same transition.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), Bankcardmanagement.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            res = true;
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }
}
