/*
 * Shows the "rate us" screen. Its button opens the app-market page for this app, and when the user
 * returns, the screen reports a comment action to the server. ButterKnife binds the views in
 * initWidget and routes both button taps to onViewClicked. The market activity is started with
 * request code RESULT, and onActivityResult calls getIntergial for that code. The back key and the
 * title-bar button both finish with a zoom transition through intentfisish.
 */
package com.AlriTec.MelneRel.app;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 给个好评
 */
public class PraiseActivity extends BaseActivity_v2 {
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.btn_praise)
    Button btnPraise;
    /**
     * Request code used for the market activity, so onActivityResult can recognise the return from
     * it.
     */
    final int RESULT = 0;
    Context context;
    View parentView;
    @Override
    public void initWidget() {
        // The layout is inflated into parentView first, and ButterKnife.bind must run after
        // setContentView so that the @BindView fields are found.
        parentView = getLayoutInflater().inflate(R.layout.praise_activity, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        context = this;
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("给个好评");
        txtTitleName.setText("");
    }

    @Override
    public void widgetClick(View v) {

    }
    @OnClick({R.id.btn_praise, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_praise:
                // Util.getIntent builds the market intent, and it is started only when Util.judge
                // returns false. Any exception, including a missing market app, shows the toast
                // instead.
                try {
                    Intent intent = Util.getIntent(context);
                    boolean judged = Util.judge(context, intent);
                    if (judged == false) {
                        startActivityForResult(intent, RESULT);
                    }
                } catch (Exception e) {
                    MyToastUtils.showShort("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
            case R.id.btnTopLeft:
                intentfisish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            intentfisish();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    private void intentfisish(){
        finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RESULT:
                getIntergial();
                break;

            default:
                break;
        }
    }

    /**
     * Posts to the mobile/accounts/comment path under SessionUrl.TEST. The JSON handler is empty,
     * so the response is not used.
     */
    private void getIntergial(){
        new Session(SessionUrl.TEST+"mobile/accounts/comment",SessionMethod.Post).send(
                new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {

                    }
                });
    }
}
