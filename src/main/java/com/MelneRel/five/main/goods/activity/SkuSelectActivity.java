/*
 * Hosts one of two SKU fragments in frame_content, chosen by whether the launching intent carries
 * a "serial" extra, and records that choice in the shared SkuInstances singleton before the
 * fragment is added. Leaving the screen by the hardware back key or the top-left button posts a
 * "selectSku" MessageEvent of each of four activities' nested types through the default EventBus,
 * then finishes.
 */
package com.MelneRel.five.main.goods.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.fragment.SkuAddColorFragment;
import com.MelneRel.five.main.goods.fragment.SkuAddSerialFragment;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.utils.Util;

import org.greenrobot.eventbus.EventBus;

public class SkuSelectActivity extends FragmentActivity {
    /**
     * Only one of these two is created per instance; the other stays null.
     */
    private SkuAddColorFragment skuAddColorFragment;
    private SkuAddSerialFragment skuAddSerialFragment;

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_select);

        Util.setWindowStatusBarColor(this, R.color.top_color);

        // Binding must follow setContentView, because it searches the decor view, and must come
        // before init, which uses the bound title views.
        ButterKnife.bind(this);

        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled; auto-repeat events fall through to
        // super. Returning true consumes the key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("selectSku"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("selectSku"));
            EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("selectSku"));
            EventBus.getDefault().post(new GoodsInoutActivity.MessageEvent("selectSku"));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void init() {
        txtTitleRightName.setVisibility(View.GONE);
        // Only the presence of the extra matters, not its value.
        if (getIntent().hasExtra("serial")) {
            // The from flag is set before the transaction; commit only schedules the fragment, so
            // the flag is already in place by the time that fragment is attached.
            SkuInstances.instance().setFrom(1);
            skuAddSerialFragment = new SkuAddSerialFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in frame_content, so a recreated activity does
            // not stack a second copy on top of a restored one.
            fragmentTransaction.replace(R.id.frame_content, skuAddSerialFragment);
            fragmentTransaction.commit();
            txtTopTitleCenterName.setText("添加串码");
        } else {
            SkuInstances.instance().setFrom(0);
            skuAddColorFragment = new SkuAddColorFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_content, skuAddColorFragment);
            fragmentTransaction.commit();
            txtTopTitleCenterName.setText("规格选择");
        }
    }


    /**
     * Repeats the back-key path for the top-left button; the switch has a single case because this
     * is the only id wired to the method.
     */
    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("selectSku"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("selectSku"));
                EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("selectSku"));
                EventBus.getDefault().post(new GoodsInoutActivity.MessageEvent("selectSku"));
                finish();
                break;
        }
    }
}
