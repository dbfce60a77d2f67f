/*
 * Shows one page-by-page list of items for a stock-count record, chosen by the extras "infoId" and
 * "type", and for type "0" lets the user select rows and take them off sale. onCreate binds the
 * views, initVariables reads the extras and sets up the adapter and the pull/load-more listener,
 * and bindData sets the title and the zero-stock filters and starts the first load. Every load
 * goes through getInventoryDetail, which shares the page counter and detailList with the adapter
 * and the listeners. The check-all state and the adapter's selection are kept in step after each
 * load and after each take-off.
 */
package com.MelneRel.ui.inventory.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.inventory.adapter.InventoryDetailAdapter;
import com.MelneRel.ui.inventory.model.InventoryDetailPost;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetail;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.llZero)
    LinearLayout llZero;
    @BindView(R.id.cbZero)
    CheckBox cbZero;
    @BindView(R.id.cbZeroNo)
    CheckBox cbZeroNo;
    @BindView(R.id.lvDetail)
    ListView lvDetail;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.refreshDetailList)
    SmartRefreshLayout refreshDetailList;
    @BindView(R.id.rlInventoryListChoose)
    RelativeLayout rlInventoryListChoose;
    @BindView(R.id.cbxInventoryCheckAll)
    SmoothCheckBox cbxInventoryCheckAll;
    @BindView(R.id.tvInventory)
    TextView tvInventory;

    /**
     * A 1-based index of the page last requested. A refresh resets it to 1, load-more raises it,
     * and a load-more that gets no success lowers it again.
     */
    private int page = 1;
    private String infoId;
    /**
     * Taken from the extras. Only "0", "1" and "2" get their own title and mode, and any other
     * value, null included, gets the default title and read-only rows.
     */
    private String type;
    private InventoryDetailAdapter detailAdapter;
    /**
     * The same list instance is handed to the adapter. It is changed in place and then redrawn
     * with notifyDataSetChanged, so it must never be replaced by a new list.
     */
    private List<InventoryTaskDetail.ItemsBean> detailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding has to come before initVariables and bindData, because both touch the bound
        // views at once.
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // If reading the extras throws, the stack trace is printed and infoId and type stay null.
        // A null type fails every "0".equals test, so it ends in the read-only adapter and the
        // default title.
        try {
            infoId = getData().getString("infoId");
            type = getData().getString("type");
        } catch (Exception e) {
            e.printStackTrace();
        }

        detailList = new ArrayList<>();
        // Type "0" is the only mode with selectable rows: it shows the zero filter bar, builds the
        // adapter with false, and attaches a check listener.
        if ("0".equals(type)) {
            llZero.setVisibility(View.VISIBLE);

            detailAdapter = new InventoryDetailAdapter(mContext, detailList, false);
            detailAdapter.setUploadImageClickListener(new InventoryDetailAdapter.onCheckListener() {
                @Override
                public void onCheckListener(int pos, boolean isCheck) {
                    MyToastUtils.showShort(detailList.get(pos).getName());
                    detailList.get(pos).setCheck(isCheck);
                    detailAdapter.notifyDataSetChanged();
                }
            });
        } else {
            detailAdapter = new InventoryDetailAdapter(mContext, detailList, true);
        }

        // The check-all row, which holds tvInventory, is shown only for type "0", so taking items
        // off sale is reachable only there.
        rlInventoryListChoose.setVisibility("0".equals(type) ? View.VISIBLE : View.GONE);
        lvDetail.setAdapter(detailAdapter);

        // Lets load-more fire even when the first page does not fill the screen.
        refreshDetailList.setEnableLoadmoreWhenContentNotFull(true);
        refreshDetailList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request. If it fails, onFinish in
                // getInventoryDetail lowers it again: page 2 becomes 3, the request fails, and
                // page is back to 2.
                page++;

                getInventoryDetail(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInventoryDetail(true);
            }
        });
    }

    @Override
    protected void bindData() {
        // Picks the title and whether the quantity column shows. Type "0" hides it; every other
        // type shows it.
        if ("0".equals(type)) {
            txtTopTitleCenterName.setText("未盘货品");

            tvQuantity.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            txtTopTitleCenterName.setText("库存异常");

            tvQuantity.setVisibility(View.VISIBLE);
        } else if ("1".equals(type)) {
            txtTopTitleCenterName.setText("标记货品");

            tvQuantity.setVisibility(View.VISIBLE);
        } else {
            txtTopTitleCenterName.setText("盘点明细");

            tvQuantity.setVisibility(View.VISIBLE);
        }

        txtTitleRightName.setVisibility(View.GONE);

        // cbZero and cbZeroNo act as a pair where at most one is checked. Unchecking the partner
        // fires the partner's own listener, which also calls getInventoryDetail(true). So
        // switching straight from one box to the other starts two refreshes, and both already see
        // the new checked state.
        cbZero.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbZeroNo.setChecked(false);
                    cbZero.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    cbZero.setTextColor(ContextCompat.getColor(mContext, R.color.white_2));
                }

                getInventoryDetail(true);
            }
        });

        cbZeroNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbZero.setChecked(false);
                    cbZeroNo.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    cbZeroNo.setTextColor(ContextCompat.getColor(mContext, R.color.white_2));
                }

                getInventoryDetail(true);
            }
        });

        // The first load, made once both listeners are in place.
        getInventoryDetail(true);
    }

    @OnClick({R.id.btnTopLeft, R.id.cbxInventoryCheckAll, R.id.tvInventory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;

            case R.id.cbxInventoryCheckAll:
                // Toggles the box first, then reads the new state to decide between selecting and
                // clearing every row.
                cbxInventoryCheckAll.setChecked(!cbxInventoryCheckAll.isChecked(), true);

                if (cbxInventoryCheckAll.isChecked()) {
                    detailAdapter.checkAll();
                } else {
                    detailAdapter.clearCheck();
                }

                break;

            case R.id.tvInventory:
                // The request is sent only when at least one row is selected. The check-all flag
                // is sent along with the selected list and infoId.
                if (EmptyUtils.isNotEmpty(detailAdapter.getCheckedInventoryList())) {
                    OkGoUtils.inventorysoldout(this, cbxInventoryCheckAll.isChecked(), detailAdapter.getCheckedInventoryList(), infoId, new RespCallBack<ApiResp>() {
                        @Override
                        public void onSuccess(Response<ApiResp> response) {
                            MyToastUtils.showShort("商品下架成功");

                            // Unchecked before the refresh so that the refresh's onFinish does not
                            // reselect every new row.
                            cbxInventoryCheckAll.setChecked(false, true);

                            getInventoryDetail(true);

                            // Runs right after the refresh is started. The refreshed rows arrive
                            // later, in onSuccess.
                            detailAdapter.clearCheck();
                        }
                    });
                } else {
                    MyToastUtils.showShort("请选择需要下架的商品");
                }
                break;

            default:
                break;
        }
    }


    /**
     * 获取盘点明细
     */
    private void getInventoryDetail(final boolean isRefresh) {
        // A refresh always starts again from page 1, whatever was loaded before.
        if (isRefresh) {
            page = 1;
        }

        InventoryDetailPost bean = new InventoryDetailPost();
        bean.setPageIndex(page);
        // A fixed page size of 20 rows.
        bean.setPageSize(20);
        bean.setInfoId(infoId);
        bean.setType(type);
        // noZero is "0" when cbZero is checked and "1" when cbZeroNo is checked, and it is left
        // unset when neither is. cbZero wins if both were ever checked.
        if (cbZero.isChecked()) {
            bean.setNoZero("0");
        } else if (cbZeroNo.isChecked()) {
            bean.setNoZero("1");
        }

        // A one-element array lets the anonymous callback record success, because a captured local
        // variable cannot be reassigned.
        final boolean[] loaded = {false};
        OkGoUtils.inventoryDetail(this, bean, new RespCallBack<ApiResp<InventoryTaskDetail>>() {
            @Override
            public void onSuccess(Response<ApiResp<InventoryTaskDetail>> response) {
                loaded[0] = true;
                if (isRefresh) {
                    // Rows are cleared only on success, so a failed refresh keeps the old rows on
                    // screen.
                    detailList.clear();
                }

                // A null body, null data or empty items adds nothing, so a successful refresh with
                // no items leaves the list empty.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    detailList.addAll(response.body().getData().getItems());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // The redraw and the end of the spinner happen here rather than in onSuccess, so
                // they also run when the request fails.
                detailAdapter.notifyDataSetChanged();

                if (isRefresh) {
                    refreshDetailList.finishRefresh();
                } else {
                    refreshDetailList.finishLoadmore();
                    // loaded is still false when onSuccess never ran, so the page raised by
                    // onLoadmore is given back.
                    if (!loaded[0]) {
                        page--;
                    }
                }

                // While check-all is on, newly loaded rows are selected as well, so the adapter's
                // selection keeps matching the box.
                if ("0".equals(type) && cbxInventoryCheckAll.isChecked()) {
                    detailAdapter.checkAll();
                }
            }
        });
    }
}
