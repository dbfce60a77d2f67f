/*
 * Result screen for a failed operation. It hides the top-bar back image and right label, sets a
 * fixed title, and shows the caller's "from" extra followed by a failure suffix. The only action
 * is the sure button, which closes the screen.
 */
package com.MelneRel.five.ui.all.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.AlriTec.util.Util;

public class FailReceActivity extends BaseActivity {
    @BindView(R.id.FailTextTitle)
    TextView FailTextTitle;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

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
        // The view setup lives here instead of bindData, so this must run after ButterKnife.bind.
        txtTitleRightName.setVisibility(View.GONE);
        btnTopLeftImg.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("交易记录");
        // If the caller omits "from", string concatenation puts the word null in front of the
        // suffix.
        FailTextTitle.setText(getIntent().getStringExtra("from") + "失败");
    }

    @Override
    protected void bindData() {

    }

    @OnClick(R.id.sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                finish();
                break;
        }
    }
}
