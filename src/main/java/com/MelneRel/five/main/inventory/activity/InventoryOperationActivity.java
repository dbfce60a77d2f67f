/*
 * Drives one stock-take count from joining the task to handing it in. bindData joins the task and
 * only on success calls refresh, which reloads the summary counters and the goods list; every
 * later change (scope tab, state filter, saved count) goes back through getGoods or refresh.
 * goodsList is shared with the adapter and refilled in place by getGoods and search, so each
 * change ends with notifyDataSetChanged. Counts enter through showCountDialog from a row, a single
 * scan match or a search, and saveCount stores them before refreshing; submit ends the count and
 * passes taskId to InventoryConvergeActivity.
 */
package com.MelneRel.five.main.inventory.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.inventory.adapter.InventoryOperationAdapter;
import com.MelneRel.five.main.inventory.model.InventoryAddWorkingAreaRequest;
import com.MelneRel.five.main.inventory.model.InventorySearchRequest;
import com.MelneRel.five.main.inventory.model.InventorySearchResult;
import com.MelneRel.five.main.inventory.model.InventoryTaskDeleteRequest;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetailV2;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetailV2Request;
import com.MelneRel.five.main.inventory.model.InventoryTaskSummary;
import com.MelneRel.five.main.inventory.model.InventoryTaskSummaryRequest;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 盘点单操作：the count screen of one stock-take task. It joins the task, shows the task summary
 * (kinds, counted, not counted, progress, staff) and the goods of the task; a row's button, a
 * search or a scanned barcode enters a counted quantity; save submits the count and opens the
 * converge screen.
 */
public class InventoryOperationActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.btnTopLeft)
    ImageView btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.ivSound)
    ImageView ivSound;
    @BindView(R.id.btnSave)
    TextView btnSave;
    @BindView(R.id.llTotalKind)
    LinearLayout llTotalKind;
    @BindView(R.id.llInventoryCount)
    LinearLayout llInventoryCount;
    @BindView(R.id.llNoInventoryCount)
    LinearLayout llNoInventoryCount;
    @BindView(R.id.llScan)
    LinearLayout llScan;
    @BindView(R.id.llManual)
    LinearLayout llManual;
    @BindView(R.id.flScan)
    FrameLayout flScan;
    @BindView(R.id.zbarview)
    ZXingView mQRCodeView;
    @BindView(R.id.btnStopScan)
    TextView btnStopScan;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvTotalKind)
    TextView tvTotalKind;
    @BindView(R.id.tvInventoryCount)
    TextView tvInventoryCount;
    @BindView(R.id.tvNoInventoryCount)
    TextView tvNoInventoryCount;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.llInventoryUsers)
    LinearLayout llInventoryUsers;
    @BindView(R.id.tvInventoryUsers)
    TextView tvInventoryUsers;
    @BindView(R.id.ivCloseInventoryUsers)
    ImageView ivCloseInventoryUsers;
    @BindView(R.id.llInventoryHeader)
    LinearLayout llInventoryHeader;
    @BindView(R.id.llListTools)
    LinearLayout llListTools;
    @BindView(R.id.tvListTitle)
    TextView tvListTitle;
    @BindView(R.id.tvInventorySort)
    TextView tvInventorySort;
    @BindView(R.id.llCheckedFilter)
    LinearLayout llCheckedFilter;
    @BindView(R.id.tvFilterAll)
    TextView tvFilterAll;
    @BindView(R.id.tvFilterBalance)
    TextView tvFilterBalance;
    @BindView(R.id.tvFilterLoss)
    TextView tvFilterLoss;
    @BindView(R.id.tvFilterProfit)
    TextView tvFilterProfit;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;

    /**
     * Id of the task counted here, read from the start extras; every request of this screen
     * carries it.
     */
    private String taskId;
    /**
     * 0 all goods of the task, 1 counted, 2 not counted; state filters the counted ones: 0 all,
     * 1 balanced, 2 loss, 3 profit.
     */
    private int scope = 0;
    /**
     * Sent only while scope is 1; showScope resets it to 0.
     */
    private int state = 0;
    /**
     * Whether a saved count plays the beep; starts on and is toggled by ivSound.
     */
    private boolean sound = true;
    /**
     * True when the list is shown in reverse of server order; kept across reloads so the chosen
     * direction sticks.
     */
    private boolean reverse = false;
    /**
     * Held by the adapter as well; getGoods and search replace its contents in place rather than
     * assigning a new list.
     */
    private final List<InventoryTaskDetailV2.ItemBean> goodsList = new ArrayList<>();
    private InventoryOperationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_operation);
        // Views must be bound before initVariables, which sets text and listeners on them; in the
        // other order those fields would still be null.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // initVariables reads taskId, so it has to run before bindData sends it.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // Without extras taskId stays null and every request of this screen carries a null task
        // id.
        if (getData() != null) {
            taskId = getData().getString("taskId");
        }
        txtTopTitleCenterName.setText("盘点");
        btnSave.setText("完成盘点");
        tvInventorySort.setText("排序");
        tvFilterAll.setText("全部");
        tvFilterBalance.setText("盘平");
        tvFilterLoss.setText("盘亏");
        tvFilterProfit.setText("盘盈");
        // Starts hidden to match scope 0; showScope shows it again for scope 1.
        llCheckedFilter.setVisibility(View.GONE);
        // The scanner frame stays hidden and the camera off until the scan button is pressed.
        flScan.setVisibility(View.GONE);
        // The adapter keeps this very list, so later code mutates it and notifies instead of
        // handing over a new one.
        adapter = new InventoryOperationAdapter(goodsList, mContext);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoods.setAdapter(adapter);
        adapter.setOnInventoryButtonClickListener(new InventoryOperationAdapter.OnInventoryButtonClickListener() {
            @Override
            public void onInventoryClick(InventoryTaskDetailV2.ItemBean item, int position) {
                showCountDialog(item);
            }
        });
        mQRCodeView.setDelegate(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search and done keys of the keyboard run a typed search; returning true
                // marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // scanned is false here, so even a single match is only listed, never opened
                    // straight into the count dialog.
                    search(etSearch.getText().toString().trim(), false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void bindData() {
        // The same request type, carrying only taskId, serves here for joining and in submit for
        // handing the count in.
        InventoryTaskDeleteRequest request = new InventoryTaskDeleteRequest();
        request.setTaskId(taskId);
        // Joining the task first makes this user one of its counting staff.
        OkGoUtils.inventoryTaskAccessV2(this, request, new RespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Summary and goods load only after the join succeeds; on a failed join the screen
                // keeps its empty views.
                refresh();
            }
        });
    }

    private void refresh() {
        // The two requests run independently and may answer in either order; each updates only its
        // own views.
        getSummary();
        getGoods();
    }

    private void getSummary() {
        InventoryTaskSummaryRequest request = new InventoryTaskSummaryRequest();
        request.setTaskId(taskId);
        OkGoUtils.inventoryTaskSummaryV2(this, request, new RespCallBack<ApiResp<InventoryTaskSummary>>() {
            @Override
            public void onSuccess(Response<ApiResp<InventoryTaskSummary>> response) {
                // A missing body or data leaves the previous counters on screen.
                if (EmptyUtils.isEmpty(response.body()) || EmptyUtils.isEmpty(response.body().getData())) {
                    return;
                }
                InventoryTaskSummary summary = response.body().getData();
                tvTotalKind.setText(String.valueOf(summary.getTotalKind()));
                tvInventoryCount.setText(String.valueOf(summary.getAlreadyCnt()));
                tvNoInventoryCount.setText(String.valueOf(summary.getUnsetCnt()));
                // Progress is the share of SKU kinds already counted, e.g. 3 of 4 gives 75%.
                int progress = summary.getTotalKind() == 0 ? 0 : summary.getAlreadyCnt() * 100 / summary.getTotalKind();
                // Integer division truncates, so 2 of 3 kinds shows 66, and a task with no kinds
                // shows 0 instead of dividing by zero.
                progressBar.setProgress(progress);
                tvProgress.setText(progress + "%");
                // With no names the staff label keeps whatever text it had before.
                if (EmptyUtils.isNotEmpty(summary.getUserNames())) {
                    StringBuilder users = new StringBuilder();
                    for (String name : summary.getUserNames()) {
                        // Names are joined with 、 and no leading separator, so [A, B] becomes A、B.
                        users.append(users.length() == 0 ? "" : "、").append(name);
                    }
                    tvInventoryUsers.setText("盘点人：" + users);
                }
            }
        });
    }

    private void getGoods() {
        InventoryTaskDetailV2Request request = new InventoryTaskDetailV2Request();
        request.setTaskId(taskId);
        request.setScope(scope);
        // state matters only for counted goods; with scope 0 or 2 it is sent as 0 even if a filter
        // was left set, e.g. scope 2 with state 3 sends 0.
        request.setState(scope == 1 ? state : 0);
        OkGoUtils.inventoryTaskDetailV2(this, request, new RespCallBack<ApiResp<InventoryTaskDetailV2>>() {
            @Override
            public void onSuccess(Response<ApiResp<InventoryTaskDetailV2>> response) {
                // The list is cleared before the response is checked, so an empty or missing
                // result shows an empty list rather than the old rows.
                goodsList.clear();
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())
                        && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    goodsList.addAll(response.body().getData().getItems());
                    // Each load arrives in server order, so the sort toggle is applied again here
                    // to keep the chosen direction.
                    if (reverse) {
                        Collections.reverse(goodsList);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Looks a name or barcode up in the task. A scanned code that matches one SKU goes straight
     * to the count dialog; otherwise the matches are listed.
     */
    private void search(String keyword, final boolean scanned) {
        // An empty keyword runs no search and reloads the current goods with scope set back to 0.
        if (EmptyUtils.isEmpty(keyword)) {
            scope = 0;
            getGoods();
            return;
        }
        InventorySearchRequest request = new InventorySearchRequest();
        request.setTaskId(taskId);
        request.setKeyword(keyword);
        OkGoUtils.inventorySearchBy(this, request, new RespCallBack<ApiResp<List<InventorySearchResult>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<InventorySearchResult>>> response) {
                List<InventorySearchResult> results = EmptyUtils.isEmpty(response.body()) ? null : response.body().getData();
                // With no match only a toast is shown and the list on screen stays as it was.
                if (EmptyUtils.isEmpty(results)) {
                    MyToastUtils.showShort("本次盘点没有该商品");
                    return;
                }
                // Matches replace the list and are copied into the row type the adapter shows; the
                // reverse toggle is not applied to them.
                goodsList.clear();
                for (InventorySearchResult result : results) {
                    InventoryTaskDetailV2.ItemBean item = new InventoryTaskDetailV2.ItemBean();
                    item.setGoodsId(result.getGoodsId());
                    item.setSkuId(result.getSkuId());
                    item.setGoodsName(result.getGoodsName());
                    item.setLabel(result.getLabel());
                    item.setPicture(result.getPicture());
                    item.setOriginalQuantity(result.getOriginalQuantity());
                    item.setFinalQuantity(result.getFinalQuantity());
                    goodsList.add(item);
                }
                adapter.notifyDataSetChanged();
                // Two or more matches, or any typed search, leave the pick to the user.
                if (scanned && goodsList.size() == 1) {
                    showCountDialog(goodsList.get(0));
                }
            }
        });
    }

    private void showCountDialog(final InventoryTaskDetailV2.ItemBean item) {
        final EditText input = new EditText(mContext);
        // Number input with decimal and sign flags, so fractions and negative values can be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // Prefilled with the quantity already counted for the row, so confirming without edits
        // saves the same figure again.
        input.setText(StringFormatUtils.formatDouble(item.getFinalQuantity()));
        new AlertDialog.Builder(mContext)
                .setTitle(item.getGoodsName())
                .setMessage("账面库存：" + StringFormatUtils.formatDouble(item.getOriginalQuantity()))
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        double quantity;
                        try {
                            // An empty or unparsable entry shows a toast and saves nothing; the
                            // dialog still closes, as a positive button dismisses it.
                            quantity = Double.parseDouble(input.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            MyToastUtils.showShort("请输入盘点数量");
                            return;
                        }
                        saveCount(item, quantity);
                    }
                }).show();
    }

    private void saveCount(InventoryTaskDetailV2.ItemBean item, double quantity) {
        InventoryAddWorkingAreaRequest request = new InventoryAddWorkingAreaRequest();
        request.setTaskId(taskId);
        request.setGoodsId(item.getGoodsId());
        request.setSkuId(item.getSkuId());
        request.setQuantity(quantity);
        OkGoUtils.inventoryAddWorkingArea(this, request, new RespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // A count is taken as saved only when the response has data; then the beep plays
                // if sound is on and refresh reloads summary and list, which also replaces any
                // search results with the current scope's goods.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (sound) {
                        Util.playvoice(mContext);
                    }
                    refresh();
                }
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.ivSound, R.id.btnSave, R.id.llTotalKind, R.id.llInventoryCount, R.id.llNoInventoryCount,
            R.id.llScan, R.id.llManual, R.id.btnStopScan, R.id.ivCloseInventoryUsers, R.id.tvInventorySort,
            R.id.tvFilterAll, R.id.tvFilterBalance, R.id.tvFilterLoss, R.id.tvFilterProfit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.ivSound:
                sound = !sound;
                // The icon is selected while sound is off.
                ivSound.setSelected(!sound);
                break;
            case R.id.btnSave:
                submit();
                break;
            // The three counters double as tabs choosing scope 0, 1 or 2.
            case R.id.llTotalKind:
                showScope(0, "全部商品");
                break;
            case R.id.llInventoryCount:
                showScope(1, "已盘商品");
                break;
            case R.id.llNoInventoryCount:
                showScope(2, "未盘商品");
                break;
            case R.id.llScan:
                // The frame is shown before the camera and spot detection start; a successful scan
                // hides it again.
                flScan.setVisibility(View.VISIBLE);
                mQRCodeView.startCamera();
                mQRCodeView.startSpotAndShowRect();
                break;
            case R.id.btnStopScan:
                mQRCodeView.stopCamera();
                flScan.setVisibility(View.GONE);
                break;
            case R.id.llManual:
                // Only reveals the search bar; the search itself runs from the keyboard action.
                llSearch.setVisibility(View.VISIBLE);
                etSearch.requestFocus();
                break;
            case R.id.ivCloseInventoryUsers:
                llInventoryUsers.setVisibility(View.GONE);
                break;
            case R.id.tvInventorySort:
                // Sorting reverses the loaded rows locally without a request; the flag makes later
                // loads keep the same direction.
                reverse = !reverse;
                Collections.reverse(goodsList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvFilterAll:
                // Each filter reloads from the server; they are visible only while scope is 1,
                // which is when getGoods sends state.
                state = 0;
                getGoods();
                break;
            case R.id.tvFilterBalance:
                state = 1;
                getGoods();
                break;
            case R.id.tvFilterLoss:
                state = 2;
                getGoods();
                break;
            case R.id.tvFilterProfit:
                state = 3;
                getGoods();
                break;
        }
    }

    private void showScope(int scope, String title) {
        // Changing scope resets state to 0, so a loss filter picked earlier does not carry into
        // the next visit to counted goods.
        this.scope = scope;
        state = 0;
        tvListTitle.setText(title);
        // The balance / loss / profit filter only applies to counted goods.
        llCheckedFilter.setVisibility(scope == 1 ? View.VISIBLE : View.GONE);
        getGoods();
    }

    /**
     * Hands this user's count in, then opens the converge screen of the task.
     */
    private void submit() {
        InventoryTaskDeleteRequest request = new InventoryTaskDeleteRequest();
        request.setTaskId(taskId);
        OkGoUtils.inventoryTaskSubmitV2(this, request, new RespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Success needs data in the body; then the converge screen gets taskId and this
                // screen finishes, so back does not return to the submitted count.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    intent2Activity(InventoryConvergeActivity.class, bundle);
                    finish();
                } else if (EmptyUtils.isNotEmpty(response.body())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Camera stops and frame hides before the search, so each scan handles one code and
        // another needs the scan button again.
        mQRCodeView.stopCamera();
        flScan.setVisibility(View.GONE);
        // scanned is true, so a code matching one SKU opens its count dialog directly.
        search(result, true);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast; the scan frame stays visible.
        MyToastUtils.showShort("打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop turns the camera off but leaves the frame visible, so an open scanner resumes
        // here when the screen comes back.
        if (flScan.getVisibility() == View.VISIBLE) {
            mQRCodeView.startCamera();
            mQRCodeView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        // The camera is released whenever the screen leaves view, whether or not scanning was
        // open.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the activity is torn down.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }
}
