/*
 * Shows a payment-failure screen whose heading is built from the "from" extra, and closes when the
 * sure button is pressed.
 */
package com.MelneRel.five.main.sales.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.utils.Util;

public class SalesFailActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.FailTextTitle)
    TextView FailTextTitle;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_fail);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        // Views must be bound before initVariables writes to them.
        initVariables();
    }

    @Override
    protected void initVariables() {
        // Hides the right-hand title text and the top-left image, leaving the sure button as the
        // in-layout way to close.
        txtTitleRightName.setVisibility(View.GONE);
        btnTopLeftImg.setVisibility(View.GONE);
        String from = getIntent().getStringExtra("from");  //获取属于那种付款方式
        txtTopTitleCenterName.setText("交易记录");
        // The heading is the payment label followed by the failure suffix; for a label X it reads
        // "X失败".
        FailTextTitle.setText(from + "失败");
    }

    @OnClick({R.id.sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sure) {
            finish();
        }
    }
}
