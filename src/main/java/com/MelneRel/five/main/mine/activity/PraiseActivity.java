/*
 * Shows a rating screen whose button opens the intent from Util.getIntent for a result under
 * request code RESULT. When that request code comes back, getIntergial posts to the accounts
 * comment endpoint. Closing by the top-left button or the back key goes through intentfisish,
 * which finishes with the zoom animation pair.
 */
package com.MelneRel.five.main.mine.activity;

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
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 给个好评
 */
public class PraiseActivity extends BaseActivity_v2 {
    View parentView;
    Context context;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btn_praise)
    Button btnPraise;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; both places
     * must use the same value.
     */
    final int RESULT = 0;

    @Override
    public void initWidget() {
        // Inflated without a parent; ButterKnife.bind must come after setContentView because it
        // looks the fields up in this content.
        parentView = getLayoutInflater().inflate(R.layout.act_praise, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        context = this;
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("给个好评");
        txtTitleName.setText("");
    }

    /**
     * Left empty: clicks on the bound views reach onViewClicked through the ButterKnife listeners
     * instead.
     */
    @Override
    public void widgetClick(View v) {

    }


    @OnClick({R.id.btn_praise, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_praise:
                try {
                    //跳到手机安装的应用市场对应用进行评分

                    Intent i = Util.getIntent(context);

                    // The market is started only when Util.judge returns false; any exception
                    // while building, checking or starting the intent is caught below and shown as
                    // a short toast.
                    boolean b = Util.judge(context, i);
                    if (!b) {
                        //当判断应用市场存在的时候才开启
                        startActivityForResult(i, RESULT);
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

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled; returning true consumes it so super
        // does not see it, while repeats fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            intentfisish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void intentfisish() {
        finish();
        // Called right after finish so the zoom pair replaces the default exit animation.
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Runs for any resultCode, including a cancelled return, and data is not read.
            case RESULT:// 从应用市场评论返回

                getIntergial();
                break;
        }

    }

    /**
     * 评价成功后获取积分
     */
    private void getIntergial() {
        // The handler body is empty, so the reply, success or failure, changes nothing on screen.
        new Session<JSONObject>(SessionUrl.TEST + "mobile/accounts/comment",
                SessionMethod.Post).send(new SessionHandleInterface<JSONObject>() {

            @Override
            public void ReviceJSON(SessionResult<JSONObject> session)
                    throws JSONException {
            }
        });
    }


}
