/*
 * Lets the user set a barcode on each SKU of the goods item passed in the launch data, then posts
 * the edited SKU list to SkuEditActivity's MessageEvent tagged "setSkuBarcode" and finishes when
 * the user leaves by the back key, the top-left image or save. Barcodes reach the list in several
 * ways: text typed into the shared field, a code generated by the server through outPutCode, or a
 * result from ScanActivity, each applied either to one row or to every SKU. Row-level taps record
 * the row in the position field before starting the async request or scan, and the later callback
 * reads that field back.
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
import com.MelneRel.five.main.goods.adapter.SkuEditBarcodeAdapter;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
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
     * Request codes let onActivityResult tell a scan for one row (SCAN_CODE) from a scan applied
     * to every SKU (SCAN_SETTING).
     */
    private static final int SCAN_CODE = 10001;
    private static final int SCAN_SETTING = 10002;

    /**
     * Row index from the last row-level generate or scan tap; outPutCode's single branch and the
     * SCAN_CODE result both read it, so it must be set before either request starts.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_barcode);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(SkuEditBarcodeActivity.this, SkuEditBarcodeActivity.this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        // initVariables uses the bound views, so it must run after ButterKnife.bind.
        initVariables();
        classification_goods.money().setFrom("");
    }

    /**
     * Only a first back press (repeat count 0) posts the list and finishes; repeats from a held
     * key and other keys fall through to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuBarcode", skuItemsList));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        try {
            // Any exception while reading the launch bundle is swallowed, leaving goodsInfo null
            // so the empty view is shown below.
            goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
        } catch (Exception e) {
        }

        // The list, adapter and row listener are set up only when the model is non-null and has at
        // least one SKU; otherwise skuItemsList stays null.
        if (EmptyUtils.isNotEmpty(goodsInfo) && EmptyUtils.isNotEmpty(goodsInfo.getSkuList())) {
            skuItemsList = goodsInfo.getSkuList();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(linearLayoutManager);
            adapter = new SkuEditBarcodeAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
            // Row children: the generate button fetches one code for that row and the scan area
            // opens ScanActivity for that row, both storing the row index first.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tvGenerate:
                            SkuEditBarcodeActivity.this.position = position;
                            outPutCode("single");
                            break;
                        case R.id.rlSkuScan:
                            SkuEditBarcodeActivity.this.position = position;
                            Intent scanIntent = new Intent(mContext, ScanActivity.class);
                            startActivityForResult(scanIntent, SCAN_CODE);
                            break;
                    }
                }
            });

        } else {
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }

        etSkuBarcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's done action the trimmed field text replaces every SKU's
                // barcode; blank text leaves the list as it was. Returning false leaves the action
                // unconsumed, so the system still handles it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String barcode = etSkuBarcode.getText().toString().trim();
                    if (EmptyUtils.isNotEmpty(barcode) && skuItemsList != null) {
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            skuItemsList.get(i).setGsBarcode(barcode);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return false;
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String barcode = etSkuBarcode.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(barcode) && skuItemsList != null) {
                    for (int i = 0; i < skuItemsList.size(); i++) {
                        skuItemsList.get(i).setGsBarcode(barcode);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Screen-level controls: save and the top-left image return the list, the scan area here
     * targets all SKUs through SCAN_SETTING, and generate requests one code for all SKUs.
     */
    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave, R.id.rlSkuScan, R.id.tvGenerate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuBarcode", skuItemsList));
                finish();
                break;
            case R.id.rlSkuScan:
                Intent scanIntent = new Intent(SkuEditBarcodeActivity.this.mContext, ScanActivity.class);
                startActivityForResult(scanIntent, SCAN_SETTING);
                break;
            case R.id.tvGenerate:
                outPutCode("all");
                break;
            default:
                break;
        }
    }

    // Requests a generated barcode; "all" applies it to every SKU, otherwise to the selected one
    private void outPutCode(String from) {
        // Only success is handled; the response data is read as a list whose first entry is the
        // code.
        OkGoUtils.outputCode(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    // The data is cast to a raw List and its first entry used; a cast or index
                    // exception is caught below and leaves the list unchanged.
                    List model = (List) response.body().getData();
                    if (EmptyUtils.isNotEmpty(model)) {
                        if (from.equals("all")) {
                            // For "all", the code is first shown in the shared field and then read
                            // back trimmed, so a returned code with surrounding spaces is stored
                            // on every SKU without them and the field shows the same value.
                            etSkuBarcode.setText((CharSequence) model.get(0));
                            String barcode = etSkuBarcode.getText().toString().trim();
                            if (EmptyUtils.isNotEmpty(barcode)) {
                                for (int i = 0; i < skuItemsList.size(); i++) {
                                    skuItemsList.get(i).setGsBarcode(barcode);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Any other from value writes the code only to the row saved in
                            // position.
                            skuItemsList.get(position).setGsBarcode((String) model.get(0));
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
        switch (requestCode) {
            case SCAN_CODE:
                // A null intent or a missing "result" extra gives null, which isNotEmpty rejects,
                // so nothing changes.
                String result = data == null ? null : data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(result)) {
                    // Writes the scan to the row recorded when that row's scan area was tapped.
                    skuItemsList.get(position).setGsBarcode(result);
                    adapter.notifyDataSetChanged();
                }
                break;
            case SCAN_SETTING:
                // Same null handling as the single-row case; here the result replaces the barcode
                // of every SKU.
                String resultAll = data == null ? null : data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(resultAll) && skuItemsList != null) {
                    for (int i = 0; i < skuItemsList.size(); i++) {
                        skuItemsList.get(i).setGsBarcode(resultAll);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
