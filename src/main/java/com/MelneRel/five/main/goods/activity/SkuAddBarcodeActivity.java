/*
 * Edits the barcode of each spec row in the list returned by SkuInstances, either one row at a
 * time (scan or server-generated code) or all rows at once (batch field, batch scan, batch
 * generate). A row click saves its index in position before a scan activity or network request
 * starts, and the async result is written to that row. Each batch path trims the value, skips
 * blank input and copies it onto every row. Leaving by the back key, the top-left icon or save
 * posts a setSkuBarcode MessageEvent for SkuAddActivity and SkuDetailAddColorActivity, then
 * finishes.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.goods.adapter.SkuAddBarcodeAdapter;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.SoftKeyBoardListener;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description:条码设置
 */
public class SkuAddBarcodeActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;
    @BindView(R.id.etSkuBarcode)
    EditText etSkuBarcode;

    /**
     * Rows being edited. When SkuInstances gives null or an empty list, this is replaced by an
     * empty list, so the batch loops run zero times instead of failing on null.
     */
    private List<SkuItems> skuItemsList;
    /**
     * Stays null when there are no rows. The batch loops then never reach it, and the per-row
     * paths can only start from a row click.
     */
    private SkuAddBarcodeAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_barcode);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Views must be bound before initVariables, which reads rvSkuList, llSkuListEmpty and
        // etSkuBarcode.
        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        initVariables();
        classification_goods.money().setFrom("");
    }

    /**
     * Only the first back-key event (repeat count 0) posts the same two events as the save button
     * and finishes. Repeats from a held key, and all other keys, go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuBarcode"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuBarcode"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        // The list is read once here and handed to the adapter. Rows are then changed through
        // setGsBarcode on this same list, so each notifyDataSetChanged redraws the new values.
        skuItemsList = SkuInstances.instance().getObject();
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            //规格列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(linearLayoutManager);
            adapter = new SkuAddBarcodeAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
            // A child click inside a row acts on that row only, unlike the batch handling in
            // onViewClicked.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        //扫描
                        case R.id.rlSkuScan:
                            // The SCAN_CODE branch of onActivityResult reads this index when the
                            // scan returns.
                            SkuAddBarcodeActivity.this.position = position;
                            startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_CODE);
                            break;
                        //随机生成
                        case R.id.tvGenerate:
                            // The network callback in outPutCode writes the generated code to this
                            // row.
                            SkuAddBarcodeActivity.this.position = position;
                            outPutCode("single");
                            break;
                    }
                }
            });
        } else {
            // Only the empty-state view is shown here, and no adapter is created. An empty list
            // leaves the batch code with no rows to go to.
            llSkuListEmpty.setVisibility(View.VISIBLE);
            skuItemsList = new ArrayList<>();
        }
        //扫描批量设置条码
        etSkuBarcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action applies the batch code, so "  ABC123 " becomes "ABC123" on
                // every row. Returning false still lets the editor's default handling for the
                // action run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String barcode = etSkuBarcode.getText().toString().trim();

                    if (EmptyUtils.isNotEmpty(barcode)) {
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            skuItemsList.get(i).setGsBarcode(barcode);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return false;
            }
        });
        //监听键盘隐藏
        SoftKeyBoardListener.setListener(SkuAddBarcodeActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard of the batch field copies its non-blank text onto every row.
                // A keyboard hidden from a row's field leaves the per-row barcodes as they are.
                String barcode = etSkuBarcode.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(barcode) && etSkuBarcode.hasFocus()) {
                    for (int i = 0; i < skuItemsList.size(); i++) {
                        skuItemsList.get(i).setGsBarcode(barcode);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * The back icon and save share one exit path. The scan and generate buttons here act on all
     * rows, while the per-row versions are handled by the adapter listener.
     */
    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave, R.id.rlSkuScan, R.id.tvGenerate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuBarcode"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuBarcode"));
                finish();
                break;
            case R.id.rlSkuScan:
                //扫描批量设置条码
                startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_SETTING);
                break;
            case R.id.tvGenerate:
                //批量生成条码
                outPutCode("all");
                break;
        }
    }

    /**
     * Index of the last row whose scan or generate button was clicked. It starts at 0 and is read
     * only for SCAN_CODE results and single-mode responses.
     */
    private int position;
    /**
     * These request codes let onActivityResult tell a row scan (SCAN_CODE) from a batch scan
     * (SCAN_SETTING).
     */
    private static final int SCAN_CODE = 10001;
    private static final int SCAN_SETTING = 10002;

    //获取随机条码
    private void outPutCode(final String from) {
        // Asks the server for generated codes and uses only the first string of the returned list.
        // "all" applies it to every row; any other value, such as "single", writes it to the row
        // at position. A null or empty list changes nothing, and an exception while reading or
        // applying the response is caught with no message.
        OkGoUtils.outputCode(SkuAddBarcodeActivity.this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    List<String> list = (List<String>) response.body().getData();
                    if (EmptyUtils.isNotEmpty(list)) {
                        if (from.equals("all")) {//批量设置
                            // In batch mode the code goes into the batch field first and is read
                            // back from it. The field then shows what was applied, and a later
                            // keyboard hide from that field reapplies the same value.
                            etSkuBarcode.setText(list.get(0));
                            String barcode = etSkuBarcode.getText().toString().trim();
                            if (EmptyUtils.isNotEmpty(barcode)) {
                                for (int i = 0; i < skuItemsList.size(); i++) {
                                    skuItemsList.get(i).setGsBarcode(barcode);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // position was set by the row click that started this request.
                            skuItemsList.get(position).setGsBarcode(list.get(0));
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. A scan that returns no data, or no non-empty result
        // extra, leaves the rows unchanged.
        if (requestCode == SCAN_CODE) {
            String barcode = data == null ? null : data.getStringExtra("result");
            if (EmptyUtils.isNotEmpty(barcode)) {
                skuItemsList.get(position).setGsBarcode(barcode);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == SCAN_SETTING) {
            //批量设置条码
            String barcode = data == null ? null : data.getStringExtra("result");
            if (EmptyUtils.isNotEmpty(barcode)) {
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setGsBarcode(barcode);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
