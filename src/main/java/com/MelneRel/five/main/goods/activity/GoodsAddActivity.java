/*
 * Hosts a two-tab screen that swaps a GoodsAddFragment or a ServiceAddFragment into one container,
 * choosing the first tab from the "service" extra and hiding the service tab when launched with
 * "from" set to "Capture" or "GoodsListScan". Back key, the top-left button and finish all clear
 * shared singleton state (Bimp's selected bitmaps, classification_goods, AddSales, SkuInstances,
 * Attributes). finish then chooses where to go next from the launch extras. The "from" value on
 * classification_goods, reset to empty in onCreate, decides whether that clearing happens at all.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.fragment.GoodsAddFragment;
import com.MelneRel.five.main.goods.fragment.ServiceAddFragment;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.main.goods.model.Attributes;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.main.widget.RenewDialog;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;

public class GoodsAddActivity extends BaseActivity {


    /**
     * The two tab headers and their underline images; selection state on each pair is what shows
     * which tab is active.
     */
    @BindView(R.id.rlGoods)
    RelativeLayout rlGoods;
    @BindView(R.id.ivGoodsLine)
    ImageView ivGoodsLine;
    @BindView(R.id.rlService)
    RelativeLayout rlService;
    @BindView(R.id.ivServiceLine)
    ImageView ivServiceLine;
    @BindView(R.id.txt2)
    TextView txt2;

    /**
     * Each tab click builds a fresh fragment, so these only hold the most recently created
     * instance of each.
     */
    private GoodsAddFragment fmGoodsAdd;
    private ServiceAddFragment fmServiceAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_add);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must come before en and initView, which both use bound fields.
        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(GoodsAddActivity.this);
        Res.init(GoodsAddActivity.this);
        en();
        initView();
        // Any "service" extra, whatever its value, opens the service tab first; otherwise the
        // goods tab is shown.
        if (getIntent().hasExtra("service")) {
            clickService();
        } else {
            clickGoods();
        }
        // Resetting this to empty makes finish take its clearing path unless it is later set to
        // "GoodsAddFragment" or "ServiceAddFragment".
        classification_goods.money().setFrom("");
    }

    private void en() {
        txt2.setText(TranslationConfig.Servicesproducts());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled, so a held key does not run the
        // clearing and finish repeatedly; returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Bimp.tempSelectBitmap.clear();
            classification_goods.money().setOBJ(null);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void initView() {
        rlService.setVisibility(View.VISIBLE);
        // Launches from a scan ("Capture" or "GoodsListScan") offer only the goods tab.
        if (getIntent().hasExtra("from") && (getIntent().getStringExtra("from").equals("Capture")
                || getIntent().getStringExtra("from").equals("GoodsListScan"))) {
            rlService.setVisibility(View.GONE);
        }
        // When AppRunCache approves the stored add-goods time, the dialog is shown and the current
        // time is saved as the new stored value for the next check.
        if (AppRunCache.isShowDialog(SharedPrefsUtils.getAddGoods())) {
            RenewDialog dia = new RenewDialog(GoodsAddActivity.this, R.style.CustomProgressDialog, 1);
            dia.content(5000);
            dia.show();
            SharedPrefsUtils.setAddGoods(AppRunCache.nowTimeMiilis());
        }
    }

    /**
     * Handles the top-left button and both tab headers; any other id falls through the switch with
     * no effect.
     */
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
        }
    }

    private void clickGoods() {
        fmGoodsAdd = new GoodsAddFragment();
        // A missing "data" bundle, or any exception while reading it, leaves the fragment without
        // arguments rather than failing the screen.
        try {
            if (EmptyUtils.isNotEmpty(getIntent().getBundleExtra("data"))) {
                Bundle bundle = new Bundle();
                bundle.putString("code", getIntent().getBundleExtra("data").getString("code"));
                fmGoodsAdd.setArguments(bundle);
            }
        } catch (Exception e) {
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment was in the container, so switching tabs discards the
        // other tab's fragment and its entered state.
        fragmentTransaction.replace(R.id.frame_content, fmGoodsAdd);
        fragmentTransaction.commit();

        // Selection is set on both header and underline of one tab and cleared on the other,
        // keeping exactly one tab marked.
        rlGoods.setSelected(true);
        ivGoodsLine.setSelected(true);

        rlService.setSelected(false);
        ivServiceLine.setSelected(false);

    }

    private void clickService() {
        fmServiceAdd = new ServiceAddFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_content, fmServiceAdd);
        fragmentTransaction.commit();

        rlGoods.setSelected(false);
        ivGoodsLine.setSelected(false);

        rlService.setSelected(true);
        ivServiceLine.setSelected(true);
    }

    @Override
    public void finish() {
        // When "from" names either fragment, the activity closes without clearing shared state or
        // opening another screen.
        if ("GoodsAddFragment".equals(classification_goods.money().getFrom()) || "ServiceAddFragment".equals(classification_goods.money().getFrom())) {
            super.finish();
        } else {
            Bimp.tempSelectBitmap.clear();
            classification_goods.money().setOBJ(null);
            classification_goods.money().clear();
            AddSales.AddSales().clear();
            SkuInstances.instance().setObject(null);
            SkuInstances.instance().setFrom(0);
            Attributes.Attributes().setListSize(null);
            Attributes.Attributes().setListColor(null);
            // Example: launched with "from" = "GoodsListScan" and no sales-list extras, this skips
            // to the "from" branch and opens GoodsActivity; with no extras at all it opens
            // MainActivity.
            if (getIntent().hasExtra("newsaleslist")) {
                super.finish();
            } else {
                Intent intent = new Intent();
                if (getIntent().hasExtra("saleslist")) {
                    intent.setClass(getApplicationContext(), GoodsActivity.class);
                } else if (getIntent().hasExtra("from")) {
                    if (getIntent().getStringExtra("from").equals("GoodsListScan")) {
                        intent.setClass(getApplicationContext(), GoodsActivity.class);
                    } else {
                        // Any other "from" value closes plainly and returns early, so no new
                        // activity starts and no custom transition is applied.
                        super.finish();
                        return;
                    }
                } else {
                    intent.setClass(getApplicationContext(), MainActivity.class);
                }
                startActivity(intent);
                super.finish();
                // The zoom transition is applied after finishing so it replaces the default
                // animation between this screen and the one just started.
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        }
    }
}
