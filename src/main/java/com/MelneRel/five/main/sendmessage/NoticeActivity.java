/*
 * Shows a fixed notice about sending messages, with a billing rule and an unsubscribe rule whose
 * key figures are highlighted through HTML. onCreate sets the layout, then binds the fields and
 * the back-button click through ButterKnife and colours the status bar. It then restyles the top
 * bar to dark text on a light background. The top-left button and the back key both finish the
 * activity with the same zoom transition.
 */
package com.MelneRel.five.main.sendmessage;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.utils.Util;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.text_message)
    TextView tv;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_notice);
        // Binding must follow setContentView, because the views are looked up in the window just
        // set. It also attaches onViewClicked to btnTopLeft.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this,R.color.color_EDEFF2);
        initVariables();
        bindData();
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        // Only btnTopLeft is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("短信发送须知");
        // The right title is hidden, so the colour set on it below is not seen unless it is shown
        // again.
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleName.setText("返回");
        txtTitleRightName.setTextColor(getResources().getColor(R.color.black));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        // Uses the same colour as the status bar set in onCreate, so the bar and the header match.
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));

        // tv is bound to text_message and shows the second rule, while text shows the first. The
        // font tags colour only the highlighted phrases and figures.
        tv.setText(Html.fromHtml("2. 根据国家工信部《通信短信息服务管理规定》\n要求，所有营销短信需在结尾加退订回T的退订\n机制，<font color='#ff6a3c'>生意专家已在短信内预置退订回T</font>，无需重复添加。\n"));
        text.setText(Html.fromHtml("1.短信计费方式：含短信签名，<font color='#ff6a3c'>58</font>个字作为一条短信计费，若超过则按两条计费；最多可输入<font color='#ff6a3c'>118</font>个字符。\n"));

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like the top-left button; repeat events from a held key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
