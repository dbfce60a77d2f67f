/*
 * Lets the user set a barcode on each SKU row, either one row at a time or on all rows at once.
 * The rows come from SkuInstances.instance().getObject() and are edited in place, not copied.
 * Codes for all rows come from the top input field (keyboard done or hide), a scan started with
 * SCAN_SETTING, or a server-generated code. Codes for one row come from that row's scan button
 * (SCAN_CODE) or its generate button. The position field carries the tapped row from the click to
 * the scan result or server callback that arrives later. Leaving posts a "setSkuBarcode" message
 * of both SkuAddActivity.MessageEvent and SkuDetailAddColorActivity.MessageEvent types on the
 * default EventBus.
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
import com.MelneRel.ui.goods.adapter.SkuAddBarcodeAdapter;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：SKU批量添加--条码
 */
public class SkuAddBarcodeActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.etSkuBarcode)
    EditText etSkuBarcode;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;

    private List<SkuItems> skuItemsList;
    private SkuAddBarcodeAdapter adapter;
    /**
     * The request code decides the target: a SCAN_SETTING result goes to every row, a SCAN_CODE
     * result only to the row stored in position.
     */
    private static final int SCAN_SETTING = 10002;
    private static final int SCAN_CODE = 10001;
    /**
     * Set when a row's scan or generate button is tapped and read later in onActivityResult or the
     * outPutCode callback, so it always holds the last row tapped.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_barcode);
        Util.setWindowStatusBarColor(this, R.color.top_color);

        // Binding must happen before initVariables, which uses the bound list, input field and
        // empty placeholder.
        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        // 初始化变量
        initVariables();
        classification_goods.money().setFrom("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监控/拦截/屏蔽返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Posting here and consuming the key makes the system back press behave like the title
            // back button; repeat events from a held key fall through to the default handling.
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuBarcode"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuBarcode"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        skuItemsList = SkuInstances.instance().getObject();
        // An empty or null list gets no adapter and shows the placeholder instead; it is replaced
        // by a new empty list so the loops below run zero times rather than hitting null.
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuAddBarcodeAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
            // Row clicks arrive through the adapter; the header's rlSkuScan and tvGenerate share
            // these ids but are handled by onViewClicked and act on every row.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    switch (view.getId()) {
                        case R.id.rlSkuScan://扫码输入
                            position = i;
                            startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_CODE);
                            break;
                        case R.id.tvGenerate://生成条码
                            position = i;
                            outPutCode("single");
                            break;
                    }
                }
            });
        } else {
            llSkuListEmpty.setVisibility(View.VISIBLE);
            skuItemsList = new ArrayList<>();
        }

        //设置输入框监听
        etSkuBarcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard done action applies the code; returning false leaves the
                // action unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String barcode = etSkuBarcode.getText().toString().trim();
                    if (EmptyUtils.isNotEmpty(barcode)) {
                        // Every row gets the same trimmed code, overwriting any code set per row;
                        // empty or whitespace-only input changes nothing.
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            skuItemsList.get(i).setGsBarcode(barcode);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return false;
            }
        });

        //弹出隐藏键盘的事件
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard of this field also applies its text to all rows. A keyboard
                // closed from a row's field leaves the codes set per row as they are.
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

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave, R.id.rlSkuScan, R.id.tvGenerate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft://返回
            // Back and save share one branch because the rows were already edited in place; both
            // only post the messages and close.
            case R.id.tvSkuSave://保存加入列表
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuBarcode"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuBarcode"));
                finish();
                break;
            case R.id.rlSkuScan:
                // The header scan uses SCAN_SETTING so that its result is applied to every row,
                // unlike the per-row scan.
                startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_SETTING);
                break;
            case R.id.tvGenerate://一键生成条码
                outPutCode("all");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch depends on requestCode alone and resultCode is not checked; a scan that returns
        // no data or no "result" extra changes nothing.
        switch (requestCode) {
            case SCAN_CODE:
                String code = data == null ? null : data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(code)) {
                    skuItemsList.get(position).setGsBarcode(code);
                    adapter.notifyDataSetChanged();
                }
                break;
            case SCAN_SETTING:
                String barcode = data == null ? null : data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(barcode)) {
                    for (int i = 0; i < skuItemsList.size(); i++) {
                        skuItemsList.get(i).setGsBarcode(barcode);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 输出条码
     */
    private void outPutCode(final String from) {
        // Requests generated codes from the server and uses only the first entry of the returned
        // list. from picks the target: "all" writes to every row through the input field, and any
        // other value, such as "single", writes to the row at position. Any exception while
        // handling the response, such as data that is not a list, is swallowed and the rows stay
        // as they were.
        OkGoUtils.outputCode(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    List<String> list = (List) response.body().getData();
                    if (EmptyUtils.isNotEmpty(list)) {
                        if (from.equals("all")) {
                            // For "all", the code goes into the input field first, so a later
                            // keyboard hide from that field applies the code to all rows again.
                            etSkuBarcode.setText(list.get(0));
                            String barcode = etSkuBarcode.getText().toString().trim();
                            if (EmptyUtils.isNotEmpty(barcode)) {
                                for (int i = 0; i < skuItemsList.size(); i++) {
                                    skuItemsList.get(i).setGsBarcode(barcode);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // position is read when the response arrives, not when the request was
                            // made.
                            skuItemsList.get(position).setGsBarcode(list.get(0));
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

}
