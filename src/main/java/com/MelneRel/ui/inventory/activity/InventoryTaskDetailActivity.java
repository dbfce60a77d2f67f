/*
 * Shows the items of one inventory task as a paged, swipeable list and lets the user change an
 * item's counted quantity, set its marks, or delete it. The from, taskId and type extras choose
 * the title, the adapter mode and the request filter. onCreate binds the views first, because
 * initVariables and bindData use them; bindData then loads the mark types and the first page. A
 * quantity edit, a mark edit or a delete is posted to the server, and a response carrying data
 * reloads page one. The mark popup and InventoryTabAdapter share tabList and tabIdList: the popup
 * seeds both from the item, the check box listener edits tabIdList, and confirm copies it onto the
 * item.
 */
package com.MelneRel.ui.inventory.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.inventory.adapter.InventoryTaskDetailAdapter;
import com.MelneRel.ui.inventory.model.InventoryDetailPost;
import com.MelneRel.five.main.inventory.model.InventoryPost;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetail;
import com.MelneRel.five.main.inventory.model.InventoryTypes;
import com.MelneRel.ui.inventory.widget.InventoryDialog;
import com.MelneRel.ui.inventory.widget.KeyboardView;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 盘点任务详情
 */
public class InventoryTaskDetailActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.lvDetail)
    SwipeMenuListView   lvDetail;
    @BindView(R.id.refreshDetailList)
    SmartRefreshLayout  refreshDetailList;
    @BindView(R.id.llZero)
    LinearLayout        llZero;
    @BindView(R.id.cbZero)
    CheckBox            cbZero;
    @BindView(R.id.cbZeroNo)
    CheckBox            cbZeroNo;
    @BindView(R.id.tvQuantity)
    TextView            tvQuantity;

    /**
     * taskId goes into every detail request. type and from decide the title, the adapter mode and
     * whether requests filter by type or by state.
     */
    private String       from, type, taskId;
    /**
     * One-based page index. A refresh resets it to 1, onLoadmore raises it, and a failed load-more
     * lowers it back.
     */
    private int                            page                  = 1;
    /**
     * True only when from is "start". Requests then send state "1" instead of type.
     */
    private boolean             isState;
    private InventoryTaskDetailAdapter detailAdapter;
    /**
     * Rows shown by detailAdapter. The adapter holds this same list, so clear or addAll followed
     * by notifyDataSetChanged updates the screen.
     */
    private List<InventoryTaskDetail.ItemsBean> detailList;
    /**
     * Mark ids currently checked while the mark popup is open. It holds no duplicates because the
     * listener adds an id only if it is absent.
     */
    private List<String>                        tabIdList;
    /**
     * Mark types from the server, shared with tabAdapter. Each entry's selected flag decides
     * whether its check box is drawn checked.
     */
    private List<InventoryTypes>                tabList;
    private InventoryTabAdapter tabAdapter;
    private PopupWindow         quantityPop;
    private PopupWindow         tabPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_task_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        try {
            from = getData().getString("from");
            taskId = getData().getString("taskId");
            type = getData().getString("type");
        } catch (Exception e) {
            e.printStackTrace();
        }

        detailList = new ArrayList<>();
        if ("0".equals(type)) {
            llZero.setVisibility(View.VISIBLE);
            detailAdapter = new InventoryTaskDetailAdapter(mContext, detailList, false);
        } else {
            detailAdapter = new InventoryTaskDetailAdapter(mContext, detailList, true);
        }
        lvDetail.setAdapter(detailAdapter);

        tabList = new ArrayList<>();
        tabIdList = new ArrayList<>();
        // Field initializers run at construction, before onCreate, so checkedChangeListener is
        // already set when the adapter receives it.
        tabAdapter = new InventoryTabAdapter(mContext, tabList, checkedChangeListener);

        // Each swiped row gets two buttons, and the order they are added sets the index passed to
        // onMenuItemClick: 0 is the mark button and 1 is delete.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                openItem.setBackground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.theme_main)));
                // Converts 100dp to pixels using the screen density. For example, at density 2.0
                // the button is 200px wide.
                openItem.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
                openItem.setTitle("标记");
                openItem.setTitleSize(16);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);

                SwipeMenuItem openItems = new SwipeMenuItem(getApplicationContext());
                openItems.setBackground(new ColorDrawable(Color.parseColor("#F85152")));
                openItems.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics()));
                openItems.setTitle("删除");
                openItems.setTitleSize(16);
                openItems.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItems);
            }
        };

        lvDetail.setMenuCreator(creator);
        lvDetail.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // Index 0 opens the mark popup for the row. Index 1 first asks for confirmation
                // and deletes only on the confirm button.
                switch (index) {
                    case 0:
                        tabPop(detailList.get(position));
                        break;
                    case 1:
                        final InventoryTaskDetail.ItemsBean item = detailList.get(position);
                        final InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
                        dialog.setContent("提示", "确定删除该条盘点数据吗", "取消", "确定", true);
                        dialog.setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row is taken when the menu was opened, not looked up by
                                // position when confirm is tapped.
                                deleteInventoryArea(item);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        break;
                }
                return false;
            }
        });

        //修改库存数量
        detailAdapter.setOnTestListener(new InventoryTaskDetailAdapter.onQuantityListener() {
            @Override
            public void onQuantityListener(int position) {
                // The adapter reports a row position, and its item opens the keyboard popup.
                quantityPop(detailList.get(position));
            }
        });

        // Lets load-more trigger even when the first page does not fill the screen.
        refreshDetailList.setEnableLoadmoreWhenContentNotFull(true);
        refreshDetailList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request. getInventoryTaskDetail(false) keeps it
                // unless the request fails, while a refresh sets it back to 1.
                page += 1;
                getInventoryTaskDetail(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInventoryTaskDetail(true);
            }
        });
    }

    @Override
    protected void bindData() {
        // Type "0" hides the quantity header. "1" and "2" have their own titles, and any other
        // value, including null, uses the general title.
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
            txtTopTitleCenterName.setText("盘点详情");
            tvQuantity.setVisibility(View.VISIBLE);
        }

        txtTitleRightName.setVisibility(View.GONE);

        // A missing from counts as not "start".
        if ("start".equals(from)) {
            isState = true;
        } else {
            isState = false;
        }

        // cbZero and cbZeroNo allow at most one to be checked, and every change reloads page one.
        // Checking one while the other is checked unchecks the other, which fires that box's
        // listener too, so two reloads are sent.
        cbZero.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbZeroNo.setChecked(false);
                    cbZero.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    cbZero.setTextColor(ContextCompat.getColor(mContext, R.color.white_2));
                }
                getInventoryTaskDetail(true);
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
                getInventoryTaskDetail(true);
            }
        });

        // The mark types and the first page are requested one after the other, and their replies
        // may arrive in either order.
        getInventoryTypes();
        getInventoryTaskDetail(true);
    }

    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft://返回
                finish();
                break;
        }
    }

    //获取盘点货品标记
    private void getInventoryTypes() {
        OkGoUtils.inventoryTypes(this, new RespCallBack<ApiResp<List<InventoryTypes>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<InventoryTypes>>> response) {
                // A missing or empty reply leaves the previous tabList unchanged.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    tabList.clear();
                    tabList.addAll(response.body().getData());
                    tabAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //获取盘点详情
    private void getInventoryTaskDetail(final boolean isRefresh) {
        // A refresh starts again at page 1. A load-more uses the page that onLoadmore already
        // raised.
        if (isRefresh) page = 1;
        InventoryDetailPost bean = new InventoryDetailPost();
        bean.setPageIndex(page);
        bean.setPageSize(20);
        bean.setTaskId(taskId);
        // Requests send either state "1" or the type, never both.
        if (isState) bean.setState("1");
        else         bean.setType(type);
        // noZero is "0" when cbZero is checked, "1" when cbZeroNo is checked, and is not set when
        // neither is checked.
        if (cbZero.isChecked()) {
            bean.setNoZero("0");
        } else if (cbZeroNo.isChecked()) {
            bean.setNoZero("1");
        }
        OkGoUtils.inventoryTaskDetail(this, bean, new RespCallBack<ApiResp<InventoryTaskDetail>>(true) {
            // Set by onSuccess and read in onFinish to tell whether a load-more needs its page
            // increment undone.
            private boolean succeeded;

            @Override
            public void onSuccess(Response<ApiResp<InventoryTaskDetail>> response) {
                succeeded = true;
                // The list is cleared before the items are checked, so a refresh that returns no
                // items empties the list.
                if (isRefresh) detailList.clear();
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())
                    && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    InventoryTaskDetail bean = response.body().getData();
                    detailList.addAll(bean.getItems());
                    //转换集合
                    for (int i = 0; i < detailList.size(); i++) {
                        if (EmptyUtils.isNotEmpty(detailList.get(i).getTabTypes())) {
                            List<String> list = new ArrayList<>();
                            for (int j = 0; j < detailList.get(i).getTabTypes().size(); j++) {
                                list.add(detailList.get(i).getTabTypes().get(j).getId());
                            }
                            detailList.get(i).setTabTypesString(list);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Redraws in onFinish so the list updates whether the request succeeded or not.
                detailAdapter.notifyDataSetChanged();
                if (isRefresh) refreshDetailList.finishRefresh();
                else {
                    // A failed load-more steps the page back so the next attempt asks for the same
                    // page. For example, page 3 fails, page returns to 2, and the next load-more
                    // raises it to 3 again.
                    if (!succeeded) page--;
                    refreshDetailList.finishLoadmore();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void updateInventoryArea(InventoryTaskDetail.ItemsBean bean) {
        InventoryPost inventoryPost = new InventoryPost();
        // Nothing is sent when bean is empty.
        if (EmptyUtils.isNotEmpty(bean)) {
            inventoryPost.setGoodsId(bean.getGId());
            inventoryPost.setSkuId(bean.getSkuId());
            // Sends finalQuantity in the form that ItemOut produced in quantityPop.
            inventoryPost.setQuantity(bean.getFinalQuantity());
            // The mark ids come either from tabPop's confirm or from the conversion loop in
            // getInventoryTaskDetail.
            inventoryPost.setTabTypes(bean.getTabTypesString());
            OkGoUtils.inventoryAreaUpdate(this, inventoryPost, taskId, new RespCallBack<ApiResp>() {
                @Override
                public void onSuccess(Response<ApiResp> response) {
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {

                        // Reloads from page one, which drops any later pages that were loaded.
                        getInventoryTaskDetail(true);
                    }
                }
            });
        }
    }

    //删除某条盘点数据
    private void deleteInventoryArea(InventoryTaskDetail.ItemsBean bean) {
        // Sends the item's own task id, not the activity's taskId.
        OkGoUtils.inventoryAreaDelete(this, bean.getTaskItemId(), bean.getTaskId(), new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {

                    getInventoryTaskDetail(true);
                }
            }
        });
    }


    /**
     * -------------------------------
     * -------------弹出数量软键盘-------------
     * -------------------------------
     */
    @SuppressLint("InflateParams")
    public void quantityPop(final InventoryTaskDetail.ItemsBean bean) {
        // A new popup is built on every call. The close and confirm handlers dismiss it through
        // this field, which points at the most recent popup.
        quantityPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_inventory_quantity, null);
        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView ivImageUrl = (ImageView) view.findViewById(R.id.ivImageUrl);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        TextView tvBarcode = (TextView) view.findViewById(R.id.tvBarcode);
        TextView tvQuantity = (TextView) view.findViewById(R.id.tvQuantity);
        KeyboardView keyboard = (KeyboardView) view.findViewById(R.id.keyboard);
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);

        quantityPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        quantityPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        quantityPop.setBackgroundDrawable(new BitmapDrawable());
        quantityPop.setFocusable(true);
        quantityPop.setOutsideTouchable(true);
        quantityPop.setContentView(view);

        // Animates the inner panel only. Each way of closing clears that animation when it
        // dismisses.
        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        quantityPop.showAtLocation(lvDetail, Gravity.BOTTOM, 0, 0);

        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(bean.getPicture()), ivImageUrl, null, R.drawable.ic_goods_noimg, R.drawable.ic_goods_noimg);
        tvName.setText(bean.getName());
        tvBarcode.setText(bean.getBarcode());
        // Shows the row's finalQuantity after ItemIn conversion and formatting, with the number
        // coloured in the theme colour.
        tvQuantity.setText(new SpanUtils().append("库存：").append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(bean.getFinalQuantity())))
                                          .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).create());

        keyboard.setOnKeyboardClickListener(new KeyboardView.OnKeyboardClickListener() {
            @Override
            public void onClickConfirm(int quantity) {
                quantityPop.dismiss();
                llPopup.clearAnimation();
                // The keyboard's whole number is converted by ItemOut and written onto the row
                // itself before the server replies. The screen is refreshed only if the update
                // reply carries data.
                bean.setFinalQuantity(StringFormatUtils.ItemOut(new BigDecimal(quantity)));
                updateInventoryArea(bean);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantityPop.dismiss();
                llPopup.clearAnimation();
            }
        });
    }

    /**
     * Keeps tabIdList in step with the mark check boxes. Each box carries its mark id as its plain
     * tag, set in getView.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            try {
                // A tag that is not a String, or any other exception, is swallowed by the empty
                // catch, and tabIdList stays unchanged.
                final String id = (String) buttonView.getTag();
                if (isChecked) {
                    // The id is added only if it is not already present.
                    if (EmptyUtils.isEmpty(tabIdList)) {
                        tabIdList.add(id);
                    } else {
                        boolean flag = false;
                        for (int i = 0; i < tabIdList.size(); i++) {
                            if (tabIdList.get(i).equals(id)) flag = true;
                        }
                        if (!flag) tabIdList.add(id);
                    }
                } else {
                    for (int i = 0; i < tabIdList.size(); i++) {
                        if (tabIdList.get(i).equals(id)) tabIdList.remove(i);
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    @SuppressLint("InflateParams")
    public void tabPop(final InventoryTaskDetail.ItemsBean bean) {
        tabPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_inventory_tab, null);
        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        MeasHeightGridView gvFilter = (MeasHeightGridView) view.findViewById(R.id.gvPopFilterType);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);

        // Clears every mark, then selects the ones this item has and seeds tabIdList with their
        // ids, so the popup opens showing the item's current marks.
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setSelected(false);
        }
        tabIdList.clear();
        if (EmptyUtils.isNotEmpty(bean.getTabTypes())) {
            for (int i = 0; i < tabList.size(); i++) {
                for (int j = 0; j < bean.getTabTypes().size(); j++) {
                    // Item marks whose id is absent from tabList are not added to tabIdList, so
                    // confirming leaves them out of the item's list.
                    if (bean.getTabTypes().get(j).getId().equals(tabList.get(i).getId())) {
                        tabList.get(i).setSelected(true);
                        tabIdList.add(bean.getTabTypes().get(j).getId());
                    }
                }
            }
        }
        // Setting the adapter draws the grid from the selected flags set just above.
        gvFilter.setAdapter(tabAdapter);

        tabPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tabPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        tabPop.setBackgroundDrawable(new BitmapDrawable());
        tabPop.setFocusable(true);
        tabPop.setOutsideTouchable(true);
        tabPop.setContentView(view);

        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        tabPop.showAtLocation(lvDetail, Gravity.BOTTOM, 0, 0);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabPop.dismiss();
                llPopup.clearAnimation();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabPop.dismiss();
                llPopup.clearAnimation();
                // Copies tabIdList into a new list, so later popups that clear tabIdList do not
                // change this row's list.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < tabIdList.size(); i++) {
                    list.add(tabIdList.get(i));
                }
                bean.setTabTypesString(list);
                updateInventoryArea(bean);
            }
        });
    }

    /**
     * Grid adapter for the mark popup. Each cell is a check box bound to one InventoryTypes entry
     * from the shared tabList.
     */
    public class InventoryTabAdapter extends AdapterBase {
        private CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public InventoryTabAdapter(Context context, List list, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            super(context, list);
            this.checkedChangeListener = checkedChangeListener;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled cell and its holder when one is given, and inflates a new cell
            // otherwise.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_inventory_mark, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else { //有直接获得ViewHolder
                holder = (ViewHolder) convertView.getTag();
            }

            InventoryTypes bean = (InventoryTypes) getList().get(position);

            //设置数据
            holder.cbxItemFilterItem.setText(bean.getName());
            // This plain tag holds the mark id that the listener reads back.
            holder.cbxItemFilterItem.setTag(bean.getId());
            if (bean.isSelected()) holder.cbxItemFilterItem.setChecked(true);
            else                   holder.cbxItemFilterItem.setChecked(false);
            // Uses a keyed tag, so storing the parent does not overwrite the id tag set above.
            holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_parent, parent);
            // On a recycled cell, the listener from its earlier binding is still attached during
            // setChecked above. Because the tag was already updated, any state change there is
            // reported with this cell's id.
            holder.cbxItemFilterItem.setOnCheckedChangeListener(checkedChangeListener);
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.cbxItemFilterItem)
            CheckBox cbxItemFilterItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
