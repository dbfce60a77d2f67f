/*
 * Lets the user pick a supplier from a paged, searchable list and returns the chosen item as the
 * "supplier" extra with RESULT_OK. Pull-to-refresh, load-more and a debounced search box all feed
 * getSupplierList, which shares page and searchkey with them. A popup form adds a supplier through
 * addSupplier, which reloads the first page on success.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.SupplierListAdapter;
import com.MelneRel.five.main.supplier.model.SupplierListItem;
import com.MelneRel.five.main.supplier.model.SupplierListModel;
import com.MelneRel.five.main.supplier.model.Supplier_Add;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsSupplierActivity extends BaseActivity {

    @BindView(R.id.etMemberListSearch)
    MyClearEditText etMemberListSearch;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rvSupplier)
    RecyclerView rvSupplier;
    @BindView((R.id.refreshGoodsList))
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    private SupplierListItem supplier;
    private List<SupplierListItem> supplierList;
    /**
     * Shared between addSupplier's callbacks: set in onSuccess and read in onFinish to decide
     * whether to show the failure toast.
     */
    boolean isSuccess;
    private SupplierListAdapter suppliersAdapter;
    private PopupWindow supplierPop;

    /**
     * One-based page number; refresh and search reset it to 1, load-more advances it.
     */
    int page = 1;
    String searchkey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_supplier);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(GoodsSupplierActivity.this, com.MelneRel.five.R.color.top_color);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText(TranslationConfig.Selectsupplier());
        txtTitleRightName.setText(TranslationConfig.Add());

        supplier = new SupplierListItem();
        supplierList = new ArrayList<>();
        suppliersAdapter = new SupplierListAdapter(supplierList);
        rvSupplier.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSupplier.setAdapter(suppliersAdapter);
        // Returns the tapped item by adding it to this activity's own launch intent and finishing.
        suppliersAdapter.setOnItemClickListener((adapter, view, position) -> {
            supplier = supplierList.get(position);
            Intent intent = GoodsSupplierActivity.this.getIntent();
            intent.putExtra("supplier", supplier);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Load-more is allowed even when the rows do not fill the screen, so short lists can still
        // page.
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getSupplierList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getSupplierList(true);
            }
        });

        // Each keystroke cancels the pending search and schedules a new one 800 ms later, so only
        // the last change in a burst searches. Clearing the text still reports a nonzero before
        // count, so an emptied box reloads the full list.
        etMemberListSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mHandler.removeMessages(10000);
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0)
                    mHandler.sendEmptyMessageDelayed(10000, 800);

            }
        });

    }

    @Override
    protected void bindData() {
        getSupplierList(true);
    }


    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                GoodsSupplierActivity.this.finish();
                break;
            case R.id.txtTitleRightName:
                supplierPop();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                searchkey = etMemberListSearch.getText().toString();
                page = 1;
                getSupplierList(true);
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * When isRflsh is true the list is cleared and replaced by the result; when false the rows are
     * appended after the ones already shown.
     */
    private void getSupplierList(boolean isRflsh) {
        OkGoUtils.SupplierList(this, searchkey, page, new ApiRespCallBack<ApiResp<SupplierListModel>>() {
            // Per-request flag, true only once this response has added rows.
            private boolean loaded;

            @Override
            public void onSuccess(Response<ApiResp<SupplierListModel>> response) {
                // Rows are added only when the response body has data; otherwise the list is left
                // as it was.
                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (isRflsh)
                        supplierList.clear();
                    supplierList.addAll(response.body().getData().getSupplierModelList());
                    loaded = true;
                    suppliersAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the matching spinner whether the request succeeded or failed.
                if (isRflsh)
                    refreshGoodsList.finishRefresh();
                else
                    refreshGoodsList.finishLoadmore();
                // A load-more that brought no rows gives its page back, so the next attempt asks for it again.
                if (!isRflsh && !loaded && page > 1)
                    page--;

            }
        });
    }

    private void addSupplier(Supplier_Add add) {
        // Cleared first so an earlier add's success cannot hide this add's failure toast.
        isSuccess = false;
        OkGoUtils.addSupplier(this, add, new ApiRespCallBack<ApiResp>() {

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isSuccess)
                    MyToastUtils.showShort(TranslationConfig.Failedtoaddsupplier() + "！");
            }

            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    isSuccess = true;
                    // On success the list reloads from the first page so the new supplier appears.
                    getSupplierList(true);
                }
            }
        });
    }

    /**
     * Builds a full-screen, focusable popup with name and phone fields that slides in from the
     * bottom; a new PopupWindow is created on each call.
     */
    public void supplierPop() {
        supplierPop = new PopupWindow(GoodsSupplierActivity.this);
        View view = getLayoutInflater().inflate(R.layout.pop_goods_supplier, null);
        final LinearLayout llSupplier = view.findViewById(R.id.llSupplier);
        final EditText etName = view.findViewById(R.id.etName);
        final EditText etPhone = view.findViewById(R.id.etPhone);
        final TextView tvCancel = view.findViewById(R.id.tvCancel);
        final TextView tvConfirm = view.findViewById(R.id.tvConfirm);

        supplierPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        supplierPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        supplierPop.setBackgroundDrawable(new BitmapDrawable());// 设置
        // 弹出
        // popupwindow属性
        supplierPop.setFocusable(true);// 设置是否获取焦点
        // Together with the background set above, lets a touch outside the content close the
        // popup.
        supplierPop.setOutsideTouchable(true);// 设置点击popupwindow外面是否能取消popupwindow
        supplierPop.setContentView(view);
        Animation nn_push_bottom_in = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llSupplier.startAnimation(nn_push_bottom_in);
        supplierPop.showAtLocation(rvSupplier, Gravity.BOTTOM, 0, 0);
        tvCancel.setOnClickListener(v -> {
            supplierPop.dismiss();
            llSupplier.clearAnimation();
        });
        tvConfirm.setOnClickListener(v -> {
            Supplier_Add add = new Supplier_Add();
            // The name only has to be non-empty; the phone must be non-empty and must not contain
            // "*". A failed check shows a toast and leaves the popup open.
            if ((etName.getText().toString()).equals("")) {
                MyToastUtils.showShort(TranslationConfig.SupplierName());
                return;
            } else {
                add.setSupplierName(etName.getText().toString());
            }

            if ((etPhone.getText().toString()).equals("") || (etPhone.getText().toString()).contains("*")) {
                MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
                return;
            } else {
                add.setSupplierPhone(etPhone.getText().toString());
            }

            addSupplier(add);
            // The popup closes as soon as the request is sent; the outcome shows later as a reload
            // or a failure toast.
            supplierPop.dismiss();
            llSupplier.clearAnimation();
        });
    }

}
