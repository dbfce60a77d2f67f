/*
 * Shows the card-binding success screen: initWidget inflates the layout, getView sets the success
 * text on the view_cancle view, and monitor then registers the activity as that view's click
 * listener.
 */
package com.AlriTec.MelneRel.app;

import android.view.View;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;

public class BindCardSuccessActivity extends BaseActivity_v2 {

    TextView extended_title, view_cancle;

    @Override
    public void initWidget() {
        setContentView(R.layout.bindcard_layout);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        getView();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {

        }
    }

    public void getView() {
        extended_title = (TextView) findViewById(R.id.view_cancle);
        view_cancle = (TextView) findViewById(R.id.view_cancle);
        extended_title.setText("绑定成功");
        monitor();
    }

    public void monitor() {
        view_cancle.setOnClickListener(this);
    }
}
