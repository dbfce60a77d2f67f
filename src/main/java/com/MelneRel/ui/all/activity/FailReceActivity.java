/*
 * Failure screen that hides the right title and the back image and shows a fixed title. Its
 * message is the "from" extra followed by a failure suffix. All setup happens in initVariables,
 * and bindData is empty. The only action, the sure button, finishes the activity.
 */
package com.MelneRel.ui.all.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.AlriTec.util.Util;

public class FailReceActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.FailTextTitle)
    TextView FailTextTitle;
    @BindView(R.id.sure)
    Button sure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fail_layout);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        txtTitleRightName.setVisibility(View.GONE);
        btnTopLeftImg.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("交易记录");
        // If the "from" extra is absent, getStringExtra returns null and string concatenation
        // prints "null" before the suffix.
        FailTextTitle.setText(getIntent().getStringExtra("from")+"失败");
    }

    @Override
    protected void bindData() {

    }

    /**
     * Only the sure button is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                finish();
                break;
        }
    }
}
