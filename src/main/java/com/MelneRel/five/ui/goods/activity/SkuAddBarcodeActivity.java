/*
 * Sets barcodes on the SKU items held by SkuInstances, either one row at a time by scanning or for
 * all rows at once. Rows can be filled from a scan started on that row, from a bulk scan, or from
 * the text field when Done is pressed or the keyboard closes. Leaving by back, the top-left icon
 * or save posts a "setSkuBarcode" event to SkuAddActivity and SkuDetailAddColorActivity listeners
 * and then closes, so those screens can read the updated items.
 */
package com.MelneRel.five.ui.goods.activity;

import com.MelneRel.five.main.goods.activity.SkuDetailAddColorActivity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.goods.adapter.SkuAddBarcodeAdapter;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.widget.SoftKeyBoardListener;
import com.AlriTec.Capture.T_codeActivity;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.classification_goods;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @包名: com.MelneRel.five.ui.goods.activity
 */
public class SkuAddBarcodeActivity extends BaseActivity {

    /**
     * Request code for a scan that fills only the row stored in position.
     */
    private static final int SCAN_CODE = 10001;
    /**
     * Request code for a scan that fills every row.
     */
    private static final int SCAN_SETTING = 10002;
    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;
    @BindView(R.id.etSkuBarcode)
    EditText etSkuBarcode;
    private SkuAddBarcodeAdapter adapter;
    private List<SkuItems> skuItemsList;
    /**
     * Row index saved when a row's scan icon is tapped and read back in onActivityResult; it must
     * stay valid for skuItemsList until the result arrives.
     */
    private int position;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_barcode);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        initVariables();
        classification_goods.money().setFrom("");
    }

    //重写onKeyDown，当返回键被按下的时候，通知条码已设置并关闭当前Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean stat;
        // Only the first press counts (repeat count 0), so holding back posts the events once;
        // returning true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            //执行按钮按下的处理
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuBarcode"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuBarcode"));
            finish();
            stat = true;
        } else {
            stat = super.onKeyDown(keyCode, event);
        }
        return stat;
    }

    @Override
    protected void initVariables() {
        skuItemsList = SkuInstances.instance().getObject();
        // EmptyUtils.isNotEmpty is false for both null and an empty list, so either case shows the
        // empty view.
        if (EmptyUtils.isNotEmpty(skuItemsList)){

            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuAddBarcodeAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    switch (view.getId()){
                        case R.id.rlSkuScan:
                            // Only rlSkuScan children react; the index is stored before the
                            // scanner starts because the result comes back asynchronously.
                            position = i;
                            startActivityForResult(new Intent(mContext, T_codeActivity.class),SCAN_CODE);
                            break;
                    }
                }
            });
        }else {
            llSkuListEmpty.setVisibility(View.VISIBLE);
            // An empty list keeps the bulk loops below at zero iterations, so the adapter, which
            // is never created in this branch, is not touched.
            skuItemsList = new ArrayList<>();
        }
        etSkuBarcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action applies the text; the trimmed text goes to every row, e.g.
                // "  690123 " sets "690123" on each item. Blank text changes nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    String scanSetting = etSkuBarcode.getText().toString().trim();
                    if (EmptyUtils.isNotEmpty(scanSetting)){
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            skuItemsList.get(i).setGsBarcode(scanSetting);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
                return false;
            }
        });
        // Closing the keyboard of this field applies the same text, so input takes effect even
        // without pressing Done.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                String scanSetting = etSkuBarcode.getText().toString().trim();
                // The focus check limits this to the barcode field: the keyboard closing while
                // another view has focus changes no rows.
                if (EmptyUtils.isNotEmpty(scanSetting) && etSkuBarcode.hasFocus()){
                    for (int i = 0; i < skuItemsList.size(); i++) {
                        skuItemsList.get(i).setGsBarcode(scanSetting);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave, R.id.rlSkuScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            // Back icon and save share one path: post both events, then close.
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuBarcode"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuBarcode"));
                finish();
                break;
            case R.id.rlSkuScan:
                // The top-level scan button uses SCAN_SETTING, so its result goes to every row,
                // not to one.
                startActivityForResult(new Intent(mContext,T_codeActivity.class),SCAN_SETTING);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case SCAN_CODE:
                // The result code is not checked; a missing Intent or an empty "result" extra
                // leaves all rows unchanged.
                String scanCode = data == null ? null : data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(scanCode)){
                    // Writes only to the row recorded in position, e.g. tapping row 2 and scanning
                    // "ABC" sets row 2's barcode to "ABC".
                    skuItemsList.get(position).setGsBarcode(scanCode);
                    adapter.notifyDataSetChanged();
                }
                break;

            case SCAN_SETTING:
                String scanSetting = data == null ? null : data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(scanSetting)){
                    // Same bulk rule as the text field: every item gets the scanned text.
                    for (int i = 0; i < skuItemsList.size(); i++) {
                        skuItemsList.get(i).setGsBarcode(scanSetting);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
