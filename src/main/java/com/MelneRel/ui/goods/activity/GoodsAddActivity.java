/*
 * Hosts a two-tab screen that swaps a goods-entry fragment and a service-entry fragment into
 * frame_content. onCreate registers the activity in app-wide lists and runs initView. It then
 * opens the service tab if the intent carries "service", and the goods tab otherwise. Leaving by
 * the back key or the top-left button clears shared image and draft state and calls finish. finish
 * reads intent extras and the shared "from" marker to decide whether to close directly or open
 * GoodsActivity or MainActivity first.
 */
package com.MelneRel.ui.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.ui.goods.fragment.GoodsAddFragment;
import com.MelneRel.ui.goods.fragment.ServiceAddFragment;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.widget.dialog.RenewDialog;
import com.AlriTec.MelneRel.app.MainActivity;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.classification_goods;

public class GoodsAddActivity extends FragmentActivity {

    @BindView(R.id.rlGoods)
    RelativeLayout rlGoods;
    @BindView(R.id.ivGoodsLine)
    ImageView ivGoodsLine;
    @BindView(R.id.rlService)
    RelativeLayout rlService;
    @BindView(R.id.ivServiceLine)
    ImageView ivServiceLine;
    /**
     * A fresh fragment is created on every tab switch, so these fields always hold the most recent
     * instance.
     */
    private GoodsAddFragment fmGoodsAdd;
    private ServiceAddFragment fmServiceAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_add);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        initView();
        if (getIntent().hasExtra("service")) {
            clickService();
        } else {
            clickGoods();
        }
        // Resets the shared marker after the first tab is placed. This way finish runs the full
        // cleanup unless the marker is later set to a fragment name.
        classification_goods.money().setFrom("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 handles only the first press, so holding the key down does not fire
        // this branch repeatedly.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Bimp.tempSelectBitmap.clear();
            classification_goods.money().setOBJ(null);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * desc: 初始化view
     */
    private void initView() {
        // The service tab is shown by default and hidden only when the screen is opened from
        // "Capture" or "GoodsListScan", leaving just the goods tab.
        rlService.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("from") && (getIntent().getStringExtra("from").equals("Capture") || getIntent().getStringExtra("from").equals("GoodsListScan"))) {
            rlService.setVisibility(View.GONE);
        }
        // After the dialog shows, the current time is stored as the new value passed to
        // isShowDialog the next time this screen opens.
        if (AppRunCache.isShowDialog(SharedPrefsUtils.getAddGoods())) {
            RenewDialog dialog = new RenewDialog(this, R.style.CustomProgressDialog, 1);
            dialog.content(5000);
            dialog.show();
            SharedPrefsUtils.setAddGoods(AppRunCache.nowTimeMiilis());
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.rlGoods, R.id.rlService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
                Bimp.tempSelectBitmap.clear();
                classification_goods.money().setOBJ(null);
                finish();
                break;
            case R.id.rlGoods:
                clickGoods();
                break;
            case R.id.rlService:
                clickService();
                break;
            default:
                break;
        }
    }

    private void clickGoods() {
        fmGoodsAdd = new GoodsAddFragment();
        try {
            // Only "code" is copied out of the "data" bundle. Any exception here is swallowed, and
            // the fragment is then added without arguments.
            if (EmptyUtils.isNotEmpty(getIntent().getBundleExtra("data"))) {
                Bundle bundle = new Bundle();
                bundle.putString("code", getIntent().getBundleExtra("data").getString("code"));
                fmGoodsAdd.setArguments(bundle);
            }
        } catch (Exception e) {
        }
        // replace removes whichever tab fragment was present, so frame_content holds one fragment
        // at a time.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, fmGoodsAdd);
        transaction.commit();
        // The selected states drive the tab highlight. clickService sets the exact opposite
        // values.
        rlGoods.setSelected(true);
        ivGoodsLine.setSelected(true);
        rlService.setSelected(false);
        ivServiceLine.setSelected(false);
    }

    private void clickService() {
        fmServiceAdd = new ServiceAddFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, fmServiceAdd);
        transaction.commit();
        rlGoods.setSelected(false);
        ivGoodsLine.setSelected(false);
        rlService.setSelected(true);
        ivServiceLine.setSelected(true);
    }

    @Override
    public void finish() {
        // When a fragment has set the marker to its own name, the activity closes without clearing
        // shared state or starting another screen.
        if ("GoodsAddFragment".equals(classification_goods.money().getFrom()) || "ServiceAddFragment".equals(classification_goods.money().getFrom())) {
            super.finish();
            return;
        }
        // All shared draft singletons are cleared before the destination is chosen, on every
        // remaining path.
        Bimp.tempSelectBitmap.clear();
        classification_goods.money().setOBJ(null);
        classification_goods.money().clear();
        AddSales.AddSales().clear();
        SkuInstances.instance().setObject(null);
        SkuInstances.instance().setFrom(0);
        Attributes.Attributes().setListSize(null);
        Attributes.Attributes().setListColor(null);
        // "newsaleslist" returns to the previous screen without starting anything.
        if (getIntent().hasExtra("newsaleslist")) {
            super.finish();
            return;
        }
        Intent intent = new Intent();
        // Order of checks: "saleslist" opens GoodsActivity. Otherwise a "from" of "GoodsListScan"
        // opens GoodsActivity, while any other "from" just closes. With neither extra,
        // MainActivity opens.
        if (getIntent().hasExtra("saleslist")) {
            intent.setClass(getApplicationContext(), GoodsActivity.class);
        } else if (getIntent().hasExtra("from")) {
            if (getIntent().getStringExtra("from").equals("GoodsListScan"))
                intent.setClass(getApplicationContext(), GoodsActivity.class);
            else {
                super.finish();
                return;
            }
        } else
            intent.setClass(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        super.finish();
        // The zoom transition applies only on the path that starts a new activity.
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }
}
