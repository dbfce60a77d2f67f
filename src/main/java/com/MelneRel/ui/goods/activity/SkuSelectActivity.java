/*
 * Shows either a serial-number fragment or a spec-selection fragment in frame_content, and on
 * leaving posts a selectSku message to three event types before finishing. init picks the fragment
 * from the launch intent. It records the choice in SkuInstances with setFrom before committing, so
 * the fragment can read it once it runs. Both exits, the back key and the top-left button, do the
 * same three posts and then finish, so a change to one should be mirrored in the other.
 */
package com.MelneRel.ui.goods.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.fragment.SkuAddColorFragment;
import com.MelneRel.ui.goods.fragment.SkuAddSerialFragment;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.AlriTec.util.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * 组合选规格  规格列表  和  规格明细整合
 */
public class SkuSelectActivity extends FragmentActivity {

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    private SkuAddSerialFragment skuAddSerialFragment;
    private SkuAddColorFragment skuAddColorFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_select);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must follow setContentView, because the views come from that layout, and must
        // precede init, which uses the bound title views.
        ButterKnife.bind(this);

        init();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first event of a held back key. Returning true
        // stops the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // EventBus delivers by event class, so each of the three activities' MessageEvent
            // types needs its own post.
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("selectSku"));//传递消息  选中规格
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("selectSku"));//传递消息  选中规格
            EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("selectSku"));//传递消息  选中规格
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void init() {
        txtTitleRightName.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction;
        // Only the presence of the serial extra matters; its value is never read.
        if (getIntent().hasExtra("serial")) {//规格的  定位字段
            SkuInstances.instance().setFrom(1);
            skuAddSerialFragment = new SkuAddSerialFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_content, skuAddSerialFragment);
            fragmentTransaction.commit();
            txtTopTitleCenterName.setText("添加串码");
        } else {
            SkuInstances.instance().setFrom(0);
            skuAddColorFragment = new SkuAddColorFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_content, skuAddColorFragment);
            fragmentTransaction.commit();
            txtTopTitleCenterName.setText("规格选择");
        }
    }

    /**
     * This is the only case, and it must stay in step with the back-key path in onKeyDown.
     */
    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("selectSku"));//传递消息  选中规格
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("selectSku"));//传递消息  选中规格
                EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("selectSku"));//传递消息  选中规格
                finish();
                break;
        }
    }
}
