/*
 * Lets the user set the barcode of each SKU of a goods item, either one row at a time or for every
 * row at once. The SKU list comes from the "goodsInfo" entry of the activity's data bundle. A
 * row's barcode can be scanned, or generated through OkGoUtils.outputCode. One value can also be
 * applied to all rows by typing it, scanning it or generating it. All edits change that list in
 * place. The list is posted back through EventBus as a MessageEvent tagged "setSkuBarcode" when
 * the screen is left by the back key, the top-left image or save. The position field carries the
 * tapped row from the row click handler to the later scan result or server reply.
 */
package com.MelneRel.ui.goods.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.adapter.SkuEditBarcodeAdapter;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.five.widget.SoftKeyBoardListener;
import com.AlriTec.capture.ScanActivity;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SkuEditBarcodeActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.etSkuBarcode)
    EditText etSkuBarcode;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;

    private GoodsInfoModel goodsInfo;
    private List<GoodsInfoModel.SkuListBean> skuItemsList;
    private SkuEditBarcodeAdapter adapter;
    /**
     * Index of the row last tapped for a scan or a generate; it is read later, when the scan
     * result or server reply arrives.
     */
    private int position;
    // 请求码
    private static final int SCAN_CODE = 10001;
    /**
     * SCAN_CODE results go to the single row at position, while SCAN_SETTING results are applied
     * to every SKU.
     */
    private static final int SCAN_SETTING = 10002;

    @Override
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacts only to the first key-down of a back press (repeat count 0), so holding the key
        // does not post the event more than once; the list is posted as it stands, even if null.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuBarcode", skuItemsList));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initVariables() {

        try {
            // Any exception while reading the bundle leaves goodsInfo null, which leads to the
            // empty-state branch below.
            goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EmptyUtils.isNotEmpty(goodsInfo) && EmptyUtils.isNotEmpty(goodsInfo.getSkuList())) {
            // This is the goods item's own list, so every barcode change below is made on the
            // object that is later posted back.
            skuItemsList = goodsInfo.getSkuList();
            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuEditBarcodeAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
            // Handles taps inside a row; the row index is saved on the activity first because the
            // scan result and the server reply come back asynchronously and read it from there.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                    switch (view.getId()) {
                        case R.id.tvGenerate: // 生成条码
                            SkuEditBarcodeActivity.this.position=position;
                            outPutCode("single");
                            break;
                        case R.id.rlSkuScan: // 扫描条码
                            SkuEditBarcodeActivity.this.position=position;
                            startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_CODE);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // With no SKUs, skuItemsList and adapter stay null, which is why the bulk handlers
            // check skuItemsList before touching either.
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }

        // Pressing Done copies the trimmed text into every SKU, so "  6901 " sets "6901" on each
        // row; returning false lets the editor's default handling of the action still run.
        etSkuBarcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String scanSetting = etSkuBarcode.getText().toString().trim();
                    if (EmptyUtils.isNotEmpty(scanSetting) && skuItemsList != null) {
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            skuItemsList.get(i).setGsBarcode(scanSetting);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return false;
            }
        });

        // Applying the text when the keyboard hides means a typed value also reaches every row
        // when the user dismisses the keyboard without pressing Done.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String scanSetting = etSkuBarcode.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(scanSetting) && skuItemsList != null) {
                    for (int i = 0; i < skuItemsList.size(); i++) {
                        skuItemsList.get(i).setGsBarcode(scanSetting);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Unlike the row handler, tvGenerate here requests one code for all rows and rlSkuScan uses
     * SCAN_SETTING, so one scan sets every barcode.
     */
    @OnClick({R.id.ImgTopLeft, R.id.tvGenerate, R.id.rlSkuScan,R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuBarcode", skuItemsList));
                finish();
                break;
            case R.id.tvGenerate: // 生成条码
                outPutCode("all");
                break;
            case R.id.rlSkuScan: // 扫描设置
                startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_SETTING);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SCAN_CODE:
                // The result is read from the "result" extra regardless of resultCode; a null
                // intent or an empty string leaves the barcodes unchanged.
                String scanCode = data == null ? null : data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(scanCode)) {
                    skuItemsList.get(position).setGsBarcode(scanCode);
                    adapter.notifyDataSetChanged();
                }
                break;
            case SCAN_SETTING:
                String scanSetting = data == null ? null : data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(scanSetting) && skuItemsList != null) {
                    for (int i = 0; i < skuItemsList.size(); i++) {
                        skuItemsList.get(i).setGsBarcode(scanSetting);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        // The superclass is called after this class has handled the request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * from is "single" to set only the row at position, or "all" to apply the code to every row;
     * either way only the first code in the reply is used.
     */
    private void outPutCode(final String from) {
        OkGoUtils.outputCode(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try{
                // A body that is null or not a list of strings throws here, and the empty catch
                // swallows it, so the barcodes simply stay as they were.
                List<String> longList = (List<String>) response.body().getData();
                if (EmptyUtils.isNotEmpty(longList)){
                    if (from.equals("all")){ // 批量生成
                        // The code is written into the bulk field and then read back and applied,
                        // so the field shows the value every row received; a reply of ["A", "B"]
                        // sets "A" on all rows.
                        etSkuBarcode.setText(longList.get(0));
                        String scanSetting = etSkuBarcode.getText().toString().trim();
                        if (EmptyUtils.isNotEmpty(scanSetting)) {
                            for (int i = 0; i < skuItemsList.size(); i++) {
                                skuItemsList.get(i).setGsBarcode(scanSetting);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }else {// 单个生成
                        // Uses the row index saved when the generate button in that row was
                        // tapped.
                        skuItemsList.get(position).setGsBarcode(longList.get(0));
                        adapter.notifyDataSetChanged();
                    }
                }
                }catch (Exception e){}
            }
        });
    }
}
