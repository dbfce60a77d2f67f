/*
 * Lets the user stock items in or out by identity code for the product returned by
 * product_editting.editting(). In inbound mode, codes come from the camera scanner or the text
 * field. A code is rejected if it is empty or already listed, and is otherwise checked against the
 * server and inserted at the front of inputList with the prices taken from the Intent. In outbound
 * mode, the server's existing codes fill outputList and the user ticks the ones to remove. The
 * visibility of the inbound panel is the shared mode flag that the description and the confirm
 * button both read. A successful save ends through finish(), which reopens the goods detail
 * screen.
 */
package com.MelneRel.five.ui.inoutstock.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.IdRes;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.main.goods.activity.GoodsDetailActivity;
import com.MelneRel.five.main.goods.adapter.StockIdentityCodeAdapter;
import com.MelneRel.five.main.goods.model.StockIdentityCodeBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.widget.popup.IdentityCodeDetailPopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 扫描出入库
 */
public class InOutStockCodeActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rgInOutStockSelect)
    RadioGroup rgInOutStockSelect;
    @BindView(R.id.rlInOutStockInput)
    RelativeLayout rlInOutStockInput;
    @BindView(R.id.zbarInOutStockInputScan)
    ZBarView zbarInOutStockInputScan;
    @BindView(R.id.etInOutStockInputEditCode)
    EditText etInOutStockInputEditCode;
    @BindView(R.id.smlvInOutStockInputList)
    SwipeMenuListView smlvInOutStockInputList;
    @BindView(R.id.llInOutStockOutput)
    LinearLayout llInOutStockOutput;
    @BindView(R.id.lvInOutStockOutput)
    ListView lvInOutStockOutput;
    @BindView(R.id.tvInOutStockDesc)
    TextView tvInOutStockDesc;

    /**
     * Read once from the Intent (0 when the extra is missing) and copied into every code added to
     * inputList.
     */
    private double costPrice;//成本价
    private double price;//售价

    /**
     * Codes waiting to be stocked in, newest first, because each accepted code is inserted at
     * index 0.
     */
    private List<StockIdentityCodeBean> inputList;
    private StockIdentityCodeAdapter inputAdapter;
    /**
     * Position in inputList of the code open in detailPop; it stays -1 until a row is tapped, and
     * the popup's save listener writes back through it.
     */
    private int nowShowIndex = -1;
    /**
     * Codes already in stock, as returned by the server; which of them are ticked is tracked by
     * outputAdapter, not here.
     */
    private List<StockIdentityCodeBean> outputList;
    private StockIdentityCodeAdapter outputAdapter;

    private IdentityCodeDetailPopup detailPop;

    /**
     * Replaced by a fresh player on every beep in playBeep.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inoutstock_code);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        // initVariables must come first, because bindData attaches the adapters and popup created
        // there; both run after ButterKnife.bind, so the view fields are already set.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        costPrice = getIntent().getDoubleExtra("costPrice", 0);
        price = getIntent().getDoubleExtra("price", 0);

        inputList = new ArrayList<>();
        inputAdapter = new StockIdentityCodeAdapter(mContext, inputList);
        inputAdapter.setShowType(0);

        outputList = new ArrayList<>();
        outputAdapter = new StockIdentityCodeAdapter(mContext, outputList);
        outputAdapter.setShowType(1);

        mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);

        detailPop = new IdentityCodeDetailPopup(mContext);

        // Only hides the outbound panel; the radio listener in bindData still sets its visibility
        // whenever the selection changes.
        if (getIntent().hasExtra("SKU")) {
            llInOutStockOutput.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("出入库");
        txtTitleRightName.setText("记录");

        // The input panel's visibility set here is the only mode signal that notifyInOutStockDesc
        // and the confirm button read.
        rgInOutStockSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rbInOutStockInput) {
                    rlInOutStockInput.setVisibility(View.VISIBLE);
                    llInOutStockOutput.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbInOutStockOutput) {
                    rlInOutStockInput.setVisibility(View.GONE);
                    llInOutStockOutput.setVisibility(View.VISIBLE);
                }

                notifyInOutStockDesc();
            }
        });
        // Called after the listener is attached, so a change of selection runs it and starts the
        // screen in inbound mode.
        rgInOutStockSelect.check(R.id.rbInOutStockInput);

        // Each decode vibrates for 200 ms and beeps, but does not resume scanning here.
        // checkAndAddIdentityCode resumes it after 500 ms on every path, and a null result resumes
        // it directly.
        zbarInOutStockInputScan.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                playBeep();

                if (result != null) {
                    checkAndAddIdentityCode(result);
                } else {
                    zbarInOutStockInputScan.startSpotDelay(500);
                }
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });

        smlvInOutStockInputList.setAdapter(inputAdapter);
        // The menu has a single item, so index 0 in the click listener below is always delete.
        smlvInOutStockInputList.setMenuCreator(new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // 创建一个滑动删除的选项
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x6A,
                        0x3C)));
                deleteItem.setWidth(SizeUtils.dp2px(70));// 设置item宽度
                deleteItem.setTitleSize(18);
                deleteItem.setTitle("删除");
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);// 添加一个按钮到菜单
            }
        });
        smlvInOutStockInputList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu,
                                           int index) {
                switch (index) {
                    case 0:
                        // Removing a row shifts the later rows up, so the count shown in the
                        // description is refreshed right after.
                        inputList.remove(position);
                        inputAdapter.notifyDataSetChanged();
                        notifyInOutStockDesc();
                        break;
                }
                return false;
            }
        });
        smlvInOutStockInputList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                nowShowIndex = position;
                // The number counts from the bottom: with 5 codes, tapping position 0 (the newest)
                // shows 5 and position 4 shows 1, which matches the order in which they were
                // added. Scanning pauses while the popup is open and restarts on dismiss.
                detailPop.showPopupWindowWithData("串码" + (inputList.size() - position),
                        inputList.get(position));
                zbarInOutStockInputScan.stopSpot();
            }
        });

        lvInOutStockOutput.setAdapter(outputAdapter);
        lvInOutStockOutput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only flips the row's checked state; the adapter's checkChange callback below
                // then updates the outbound count.
                outputAdapter.toggleOne(outputList.get(position));
            }
        });

        outputAdapter.setOnCheckChangeListener(new StockIdentityCodeAdapter.OnCheckChangeListener() {
            @Override
            public void checkChange() {
                notifyInOutStockDesc();
            }
        });

        // Loaded once at setup; the output list is only replaced when the server returns a
        // non-empty list.
        requestStockIdentityCodeList();

        detailPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zbarInOutStockInputScan.startSpotDelay(500);
            }
        });
        detailPop.setOnModifyIdentityCodeSaveListener(new IdentityCodeDetailPopup.OnModifyIdentityCodeSaveListener() {
            @Override
            public void saveResult(String identityCode, double costPrice, double price) {
                // Writes the edited values into the row recorded by nowShowIndex when it was
                // tapped.
                inputList.get(nowShowIndex).setIdentityCode(identityCode);
                inputList.get(nowShowIndex).setCostPrice(costPrice);
                inputList.get(nowShowIndex).setPrice(price);
                inputAdapter.notifyDataSetChanged();
            }
        });
        notifyInOutStockDesc();

        // Scanning starts only once permission is granted; on denial the user sees a toast and the
        // camera stays off.
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean isGranted) {
                if (!isGranted) {
                    MyToastUtils.showShort("请允许相机权限");
                } else {
                    zbarInOutStockInputScan.startCamera();
                    zbarInOutStockInputScan.showScanRect();
                    zbarInOutStockInputScan.startSpotDelay(10);
                }
            }
        });
    }

    /**
     * 请求列表
     */
    private void requestStockIdentityCodeList() {
        // The item id comes from the shared product_editting object, not from this activity's
        // Intent.
        String itemId = product_editting.editting().getGid();

        OkGoApiUtils.getIdentityCodeList(this, itemId,
                new ApiRespCallBack<ApiResp<List<StockIdentityCodeBean>>>() {
                    @Override
                    protected void onStatesSuccess(ApiResp<List<StockIdentityCodeBean>> result) {
                        // A null or empty response leaves the current output list and its checked
                        // rows untouched.
                        if (EmptyUtils.isNotEmpty(result.getData())) {
                            outputList.clear();
                            outputList.addAll(result.getData());
                            outputAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 计件描述
     */
    private void notifyInOutStockDesc() {
        // Inbound counts every listed code, while outbound counts only the ticked ones, e.g. 3 of
        // 8 ticked shows 3.
        if (rlInOutStockInput.getVisibility() == View.VISIBLE) {
            tvInOutStockDesc.setText("将入库" + inputList.size() + "个串码");
        } else {
            tvInOutStockDesc.setText("将出库" + outputAdapter.getCheckedList().size() + "个串码");
        }
    }

    /**
     * 校验串码是否存在
     *
     * @param identityCode 串码
     */
    private void checkAndAddIdentityCode(final String identityCode) {
        // The scanner and the add button both feed this method. Because scanning stops on each
        // decode, every early return restarts it after 500 ms.
        if (StringUtils.isEmpty(identityCode)) {
            showToastMsg("请输入商品串码～");
            zbarInOutStockInputScan.startSpotDelay(500);

            return;
        }
        // Uses an exact, case-sensitive match against the pending list, so a duplicate never
        // reaches the server.
        for (StockIdentityCodeBean bean : inputList) {
            if (bean.getIdentityCode().equals(identityCode)) {
                showToastMsg("商品串码已在待入库列表中");
                zbarInOutStockInputScan.startSpotDelay(500);

                return;
            }
        }

        // The server's true means the code already exists, so it is not added; false accepts it.
        // The text field is cleared on either answer, whether the code came from it or from the
        // camera.
        OkGoApiUtils.checkIdentityCode(this, identityCode, new ApiRespCallBack<ApiResp<Boolean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<Boolean> result) {
                etInOutStockInputEditCode.setText("");

                if (result.getData()) {
                    showToastMsg("商品串码已存在");
                } else {
                    inputList.add(0, new StockIdentityCodeBean(identityCode,
                            costPrice, price));
                    inputAdapter.notifyDataSetChanged();

                    notifyInOutStockDesc();
                }
            }

            @Override
            public void onFinish() {
                // Scanning resumes here in onFinish, after any success handling has run.
                super.onFinish();

                zbarInOutStockInputScan.startSpotDelay(500);
            }
        });
    }

    /**
     * 播放声音
     */
    private void playBeep() {
        // Each beep resets the old player and creates a new one from the raw resource. Exceptions
        // are printed and swallowed so a sound failure cannot interrupt scanning.
        try {
            mediaPlayer.reset();
            mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName,
            R.id.btnInOutStockInputEditAdd, R.id.btnInOutStockSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                // The record screen needs the goods.stock-log permission; without it a dialog is
                // shown instead.
                if (AppRunCache.containsPermissions("goods.stock-log")) {
                    intent2Activity(InOutStockRecordActivity.class);
                } else {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }
                break;
            case R.id.btnInOutStockInputEditAdd:
                checkAndAddIdentityCode(etInOutStockInputEditCode.getText().toString());
                break;
            case R.id.btnInOutStockSure:
                // The mode is taken from the input panel's visibility, the same test
                // notifyInOutStockDesc uses.
                sureDoSave(rlInOutStockInput.getVisibility() == View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 保存
     *
     * @param isInput true:入库  false:出库
     */
    private void sureDoSave(boolean isInput) {
        // In both branches the permission check comes before the empty check, so a user without
        // permission never sees the empty prompt.
        if (isInput) {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")) {
                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
            } else if (EmptyUtils.isEmpty(inputList)) {
                showToastMsg("请添加要入库的商品串号");
            } else {
                // The body holds itemId plus skus, with one map per pending code in list order
                // (newest first), e.g. two scans give two maps of identityCode, price and
                // costPrice.
                Map<String, Object> paramMap = new HashMap<>();
                String itemId = product_editting.editting().getGid();
                paramMap.put("itemId", itemId);

                List<Map<String, Object>> skus = new ArrayList<>();
                for (StockIdentityCodeBean bean : inputList) {
                    Map<String, Object> sku = new HashMap<>();
                    sku.put("identityCode", bean.getIdentityCode());
                    sku.put("price", bean.getPrice());
                    sku.put("costPrice", bean.getCostPrice());

                    skus.add(sku);
                }
                paramMap.put("skus", skus);

                OkGoApiUtils.identityCodeInputStock(this, paramMap, new ApiRespCallBack<ApiResp<Boolean>>() {
                    @Override
                    protected void onStatesSuccess(ApiResp<Boolean> result) {
                        MyToastUtils.showShort("入库成功");
                        finish();
                    }
                });
            }
        } else {
            if (!AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
            } else if (EmptyUtils.isEmpty(outputAdapter.getCheckedList())) {
                showToastMsg("请选择要出库的商品串号");
            } else {
                // The body holds itemId plus the skuIds of the ticked rows only, in the adapter's
                // checked-list order.
                Map<String, Object> paramMap = new HashMap<>();
                String itemId = product_editting.editting().getGid();
                paramMap.put("itemId", itemId);

                List<Integer> skuIds = new ArrayList<>();
                for (StockIdentityCodeBean bean : outputAdapter.getCheckedList()) {
                    skuIds.add(bean.getSkuId());
                }
                paramMap.put("skuIds", skuIds);

                OkGoApiUtils.identityCodeOutputStock(this, paramMap, new ApiRespCallBack<ApiResp<Boolean>>() {
                    @Override
                    protected void onStatesSuccess(ApiResp<Boolean> result) {
                        MyToastUtils.showShort("出库成功");
                        finish();
                    }
                });
            }
        }

    }

    private void showToastMsg(String msg) {
        MyToastUtils.showShort(msg);
    }

    @Override
    public void finish() {
        // Every exit goes through here, including back, the top-left button and a successful save.
        // It opens the goods detail screen with OBJ set to "0", and adds SKU as false when this
        // screen was opened with SKU.
        Intent intent = new Intent(getApplicationContext(), GoodsDetailActivity.class);
        intent.putExtra("OBJ", "0");
        if (getIntent().hasExtra("SKU")) {
            intent.putExtra("SKU", false);
        }
        startActivity(intent);
        super.finish();
        // Must follow super.finish() so the zoom animation applies to this closing transition.
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The camera restarts each time the screen becomes visible and is stopped in onStop, so it
        // only runs in the foreground.
        zbarInOutStockInputScan.startCamera();
        zbarInOutStockInputScan.showScanRect();
        zbarInOutStockInputScan.startSpotDelay(10);
    }

    @Override
    public void onStop() {
        zbarInOutStockInputScan.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the scanner view's resources before the activity is torn down.
        zbarInOutStockInputScan.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press (repeat count 0) is routed through finish(); repeats from a held
        // key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            finish();
            return true;// 已经消费了
        }
        return super.onKeyDown(keyCode, event);
    }

}
