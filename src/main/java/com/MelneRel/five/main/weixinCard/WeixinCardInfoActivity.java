/*
 * Shows one of two fragments, IndividualbusinessFragment or EnterpriseSubjectFragment, in
 * frame_content, and keeps two tab rows and their icons selected to match. Tapping a tab swaps in
 * a new instance of its fragment. If the launching intent has no "error" extra, the first fragment
 * appears at once. Otherwise the screen requests authorization info from the server, stores it in
 * AuthorizationWechat.get, and chooses the fragment through mHandler. Every back path finishes the
 * activity with a zoom animation.
 */
package com.MelneRel.five.main.weixinCard;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.Util;

import org.json.JSONObject;

/**
 * 微信会员卡设置提交
 */
public class WeixinCardInfoActivity extends FragmentActivity implements
        OnClickListener {

    LinearLayout btnTopLeft;
    ImageView btnTopLeftImg;
    FrameLayout frameLayout;
    TextView txt_edit;
    RelativeLayout atFl, authFl;
    ImageView atIv, authIv;
    /**
     * Each holds the most recently created instance; a tab click always builds a new fragment
     * instead of reusing this one.
     */
    private IndividualbusinessFragment individualbusinessFragment;
    private EnterpriseSubjectFragment fragmentBatchImport;
    Context context;
    RelativeLayout relaLeft;

    /**
     * Created during activity construction, so it runs on the main thread, which lets the network
     * callback switch fragments safely. What 0 and 2 show the individual fragment, and 1 shows the
     * enterprise one.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 根据自己的需要 执行相应的操作
            switch (msg.what) {
                case 0:
                    clickAtBtn();
                    break;
                case 1:
                    clickAuthBtn();
                    break;
                case 2:
                    clickAtBtn();
                    break;


            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there depends on it.
        setContentView(R.layout.act_wechat_card_info);
        Util.setWindowStatusBarColor(WeixinCardInfoActivity.this, R.color.title_color);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        context = this;
        initView();
        initData();

        // 设置默认
        if (!getIntent().hasExtra("error")) {

            clickAtBtn();
        }else{

            getauthor();

        }

    }

    private void initView() {
        atFl = (RelativeLayout) findViewById(R.id.layout_goods); // 层级关系
        authFl = (RelativeLayout) findViewById(R.id.layout_batch); // 层级关系

        atIv = (ImageView) findViewById(R.id.image_goods); // 层级关系
        authIv = (ImageView) findViewById(R.id.image_batch); // 层级关系

        btnTopLeftImg = (ImageView) findViewById(R.id.ImgTopLeft); // 返回按钮
        frameLayout = (FrameLayout) findViewById(R.id.frameMenu); // 菜单

        txt_edit = (TextView) findViewById(R.id.txt1); //标题

        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft); // 返回按钮
        relaLeft = (RelativeLayout) findViewById(R.id.relaLeft);

        // Forces the second tab row visible regardless of its layout default.
        authFl.setVisibility(View.VISIBLE);

    }

    private void initData() {

        atFl.setOnClickListener(this);
        authFl.setOnClickListener(this);
        btnTopLeftImg.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        relaLeft.setOnClickListener(this);

        // A view has only one click listener, so this replaces the one set above; both paths end
        // in intentapp.
        relaLeft.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                intentapp();
            }
        });

    }



    // 层级关系
    private void clickAtBtn() {

        individualbusinessFragment = new IndividualbusinessFragment();
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.frame_content, individualbusinessFragment);
        // Allows the commit even after state has been saved, for example when triggered from the
        // server reply, at the risk of the change being lost on restore.
        transaction.commitAllowingStateLoss();
        // The selected flags on the row and its icon let their drawables show which tab is active;
        // the other pair is cleared so only one is marked.
        atFl.setSelected(true);
        atIv.setSelected(true);

        authFl.setSelected(false);
        authIv.setSelected(false);

    }

    // 层级关系
    private void clickAuthBtn() {

        fragmentBatchImport = new EnterpriseSubjectFragment();
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.frame_content, fragmentBatchImport);
        transaction.commitAllowingStateLoss();

        atFl.setSelected(false);
        atIv.setSelected(false);

        authFl.setSelected(true);
        authIv.setSelected(true);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ImgTopLeft:
                intentapp();
                break;

            case R.id.btnTopLeft:
                intentapp();
                break;

            case R.id.layout_batch:// 菜单切换
                clickAuthBtn();
                break;

            case R.id.layout_goods:// 菜单切换
                clickAtBtn();
                break;

            case R.id.relaLeft:
                intentapp();
                break;

            default:
                break;
        }
    }

    @Override
    // 重写此方法，可响应点击返回按钮
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here; repeats from a held key go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // 点击实体按键返回
            intentapp();
            return true; // 返回true消息不继续传递
        } else {
            return super.onKeyDown(keyCode, event); // 事件继续传递
        }
    }

    /**
     * 结束 结束activity
     */
    private void intentapp() {

        finish();
        // Must follow finish directly to replace the default exit transition with the zoom
        // animations.
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void dialog() {

        PathViewDialog dialog = new PathViewDialog(context,
                R.style.CustomProgressDialog);

        dialog.setListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        }, new OnClickListener() {

            @Override
            public void onClick(View arg0) {
            }
        });

        dialog.show();
    }

    //判断是否认证
    private void getauthor() {
        // The URL ends with the current account id from shareIns.nsPack, so that value must be set
        // before this runs.
        Session session = new Session(SessionUrl.TEST + "authorization-letters/to-checkinfo/" + shareIns.nsPack.accID, SessionMethod.Get);
        session.send(new SessionHandleInterface<JSONObject>() {

            @Override
            public void ReviceJSON(SessionResult<JSONObject> sessionResult) {
                try {
                    if (sessionResult.isSuccess) {//成功回调
                        // The reply is stored before branching, so it is kept even when the later
                        // protocol_type read throws.
                        AuthorizationWechat.get.get(sessionResult.JSON);
                        // protocol_type "1" sends 0 (individual); any other value, for example
                        // "2", sends 1 (enterprise). A missing key makes getString throw, which
                        // sends 2 and so also shows the individual fragment.
                        if (sessionResult.JSON.getString("protocol_type").equals("1")) {//个体工商户
                            mHandler.sendEmptyMessage(0);
                        } else {//企业
                            mHandler.sendEmptyMessage(1);
                        }
                    }

                } catch (Exception ex) {
                    mHandler.sendEmptyMessage(2);
                }
            }
        });


    }


}
