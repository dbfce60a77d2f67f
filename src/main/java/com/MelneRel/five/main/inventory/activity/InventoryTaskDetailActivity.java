/*
 * Shows one inventory task's items as a paged, pull-to-refresh list, and lets the user change an
 * item's counted quantity or tags, or delete it. onCreate binds the views and sets translated
 * labels. It then calls initVariables, which reads the extras and wires the adapters and
 * listeners, and then bindData, which picks the title and starts the first loads; bindData relies
 * on fields that initVariables has set. getInventoryTaskDetail builds each page request from page,
 * type or state, and the two zero-stock checkboxes. Every edit or delete is posted to the server
 * and then reloads the list from page 1. The tag popup, tabAdapter and checkedChangeListener share
 * tabList and tabIdList.
 */
package com.MelneRel.five.main.inventory.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.inventory.adapter.InventoryTaskDetailAdapter;
import com.MelneRel.five.main.inventory.model.InventoryDetailPost;
import com.MelneRel.five.main.inventory.model.InventoryPost;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetail;
import com.MelneRel.five.main.inventory.model.InventoryTypes;
import com.MelneRel.five.main.inventory.widget.InventoryDialog;
import com.MelneRel.five.main.inventory.widget.KeyboardView;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InventoryTaskDetailActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.cbZero)
    CheckBox cbZero;
    @BindView(R.id.cbZeroNo)
    CheckBox cbZeroNo;
    @BindView(R.id.llZero)
    LinearLayout llZero;
    @BindView(R.id.lvDetail)
    SwipeMenuListView lvDetail;
    @BindView(R.id.refreshDetailList)
    SmartRefreshLayout refreshDetailList;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    /**
     * Extra read in initVariables; only the value "start" matters, and it turns isState on.
     */
    private String from;
    private String type;
    /**
     * 1-based index of the last page requested. Load-more raises it before the request and lowers
     * it again if that request does not succeed; refresh resets it to 1.
     */
    private int page = 1;
    private String taskId;
    /**
     * When true, requests send state "1" and no type; when false, they send type.
     */
    private boolean isState;
    private List<InventoryTaskDetail.ItemsBean> detailList;
    private InventoryTaskDetailAdapter detailAdapter;
    private List<InventoryTypes> tabList;
    private InventoryTabAdapter tabAdapter;
    /**
     * Ids of the tags ticked in the open tag popup. tabPop seeds it, checkedChangeListener edits
     * it, and confirm copies it onto the item.
     */
    private List<String> tabIdList;
    /**
     * Each call to quantityPop or tabPop builds a fresh window and overwrites the matching field.
     */
    private PopupWindow quantityPop;
    private PopupWindow tabPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_task_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
        // For any language other than "zh", the refresh header hides its last-refresh time.
        if (!HttpUrl.getLanague().equals("zh")) {
            ClassicsHeader classicsHeader = findViewById(R.id.tv_classheader);
            classicsHeader.setEnableLastTime(false);
        }
    }

    /**
     * Writes translated text into fixed labels. bindData later decides whether tvQuantity is
     * visible.
     */
    private void en() {
        ((TextView) findViewById(R.id.tv_inventory_name_borcode)).setText(TranslationConfig.nameOrBarcode());
        ((TextView) findViewById(R.id.tv_inventory_quantity)).setText(TranslationConfig.stock());
        ((TextView) findViewById(R.id.tvQuantity)).setText(TranslationConfig.Physicalinventory);
        ((CheckBox) findViewById(R.id.cbZero)).setText(TranslationConfig.justLookZeroInventory());
        ((CheckBox) findViewById(R.id.cbZeroNo)).setText(TranslationConfig.doNotLookZeroInventory());
    }

    @Override
    protected void initVariables() {
        // If getData() throws, from, taskId and type may stay null and setup carries on. A null
        // type takes the non-"0" branch below and the default title in bindData.
        try {
            from = getData().getString("from");
            taskId = getData().getString("taskId");
            type = getData().getString("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        detailList = new ArrayList<>();
        // Only type "0" shows the zero-stock filter row and builds the item adapter with false;
        // every other type, null included, passes true.
        if ("0".equals(type)) {
            llZero.setVisibility(View.VISIBLE);
            detailAdapter = new InventoryTaskDetailAdapter(mContext, detailList, false);
        } else {
            detailAdapter = new InventoryTaskDetailAdapter(mContext, detailList, true);
        }
        lvDetail.setAdapter(detailAdapter);

        tabList = new ArrayList<>();
        tabIdList = new ArrayList<>();
        // checkedChangeListener is a field initializer, so it already exists when the adapter is
        // built here.
        tabAdapter = new InventoryTabAdapter(mContext, tabList, checkedChangeListener);

        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // The menu items are added in a fixed order, and onMenuItemClick switches on that
            // order: the first item is index 0 (tags) and delete is index 1.
            @Override
            public void create(SwipeMenu menu) {
                // create "mark" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.theme_main)));
                // set item width
                openItem.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
                // set item title
                openItem.setTitle("标记");
                // set item title fontsize
                openItem.setTitleSize(16);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.parseColor("#F85152")));
                // set item width
                deleteItem.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics()));
                deleteItem.setTitle(TranslationConfig.delete());
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        lvDetail.setMenuCreator(creator);
        lvDetail.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 opens the tag popup for the swiped row; index 1 asks for confirmation
                // before deleting it.
                switch (index) {
                    case 0:
                        tabPop(detailList.get(position));
                        break;
                    case 1:
                        InventoryTaskDetail.ItemsBean item = detailList.get(position);
                        InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
                        dialog.setContent(TranslationConfig.Reminder, TranslationConfig.Deletethisdata, TranslationConfig.cancel(), TranslationConfig.confirm(), true);
                        dialog.setListener(
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                },
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The row is the one swiped, taken when the menu was
                                        // opened, not looked up again when confirm is tapped.
                                        deleteInventoryArea(item);
                                        dialog.dismiss();
                                    }
                                }
                        );
                        dialog.show();
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });

        // A row's quantity tap reports its position, which is looked up in detailList to open the
        // quantity popup.
        detailAdapter.setOnTestListener(new InventoryTaskDetailAdapter.onQuantityListener() {
            @Override
            public void onQuantityListener(int position) {
                quantityPop(detailList.get(position));
            }
        });

        // Allows load-more even when the rows do not fill the screen.
        refreshDetailList.setEnableLoadmoreWhenContentNotFull(true);
        refreshDetailList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page rises before the request. If it was 2, this asks for 3; if that request
                // fails, onFinish sets it back to 2, so the next load-more asks for 3 again.
                page++;
                getInventoryTaskDetail(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh passes true, which resets page to 1 and replaces the list on success.
                getInventoryTaskDetail(true);
            }
        });
    }

    @Override
    protected void bindData() {
        // Picks the title from type ("0", "2", "1", or anything else). Only type "0" hides
        // tvQuantity.
        if ("0".equals(type)) {
            txtTopTitleCenterName.setText(TranslationConfig.Uncheckeditems);
            tvQuantity.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            txtTopTitleCenterName.setText(TranslationConfig.Inventorydiscrepancy);
            tvQuantity.setVisibility(View.VISIBLE);
        } else if ("1".equals(type)) {
            txtTopTitleCenterName.setText(TranslationConfig.Markitems);
            tvQuantity.setVisibility(View.VISIBLE);
        } else {
            txtTopTitleCenterName.setText(TranslationConfig.inventoryDetails);
            tvQuantity.setVisibility(View.VISIBLE);
        }

        txtTitleRightName.setVisibility(View.GONE);

        if ("start".equals(from)) {
            isState = true;
        } else {
            isState = false;
        }

        // The two zero-stock boxes exclude each other: checking one unchecks the other. If
        // cbZeroNo was checked, unchecking it runs its own listener, which also reloads.
        cbZero.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbZeroNo.setChecked(false);
                    cbZero.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    cbZero.setTextColor(ContextCompat.getColor(mContext, R.color.white_2));
                }
                // Reloads from page 1 on both check and uncheck; with neither box checked, no
                // noZero value is sent.
                getInventoryTaskDetail(true);
            }
        });

        cbZeroNo.setOnCheckedChangeListener(new OnCheckedChangeListener() {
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

        // The tag list and the first page are requested one after the other; tabList fills
        // whenever the tag reply arrives.
        getInventoryTypes();
        getInventoryTaskDetail(true);
    }

    /**
     * Only the top-left back button is handled, and it closes the screen.
     */
    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    /**
     * Replaces tabList only when both the body and its data are non-empty, so an empty or failed
     * reply keeps the previous tags.
     */
    private void getInventoryTypes() {
        OkGoUtils.inventoryTypes(this, new RespCallBack<ApiResp<List<InventoryTypes>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<InventoryTypes>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    tabList.clear();
                    tabList.addAll(response.body().getData());
                    tabAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Asks for one page of 20 rows for taskId. isRefresh decides both the page reset here and
     * whether a successful reply replaces or extends detailList.
     */
    private void getInventoryTaskDetail(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        InventoryDetailPost inventoryDetailPost = new InventoryDetailPost();
        inventoryDetailPost.setPageIndex(page);
        inventoryDetailPost.setPageSize(20);
        inventoryDetailPost.setTaskId(taskId);
        // Sends either state or type, never both.
        if (isState) {
            inventoryDetailPost.setState("1");
        } else {
            inventoryDetailPost.setType(type);
        }

        // "0": only zero stock, "1": exclude zero stock
        if (cbZero.isChecked()) {
            inventoryDetailPost.setNoZero("0");
        } else if (cbZeroNo.isChecked()) {
            inventoryDetailPost.setNoZero("1");
        }
        OkGoUtils.inventoryTaskDetail(this, inventoryDetailPost, new RespCallBack<ApiResp<InventoryTaskDetail>>(true) {
            // Set only in onSuccess and read in onFinish. Each request builds its own callback, so
            // the flag belongs to that single request.
            private boolean succeeded;

            @Override
            public void onSuccess(Response<ApiResp<InventoryTaskDetail>> response) {
                succeeded = true;
                // The list is cleared only once a refresh succeeds, so a failed refresh keeps the
                // old rows.
                if (isRefresh) {
                    detailList.clear();
                }
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    InventoryTaskDetail inventoryTaskDetail = response.body().getData();
                    detailList.addAll(inventoryTaskDetail.getItems());
                    // Walks the whole list, not just the new page, and rebuilds each row's tag-id
                    // list from its tabTypes. For example, tabTypes with ids "a" and "b" become
                    // ["a", "b"]. Rows without tabTypes keep their earlier tabTypesString.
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

            // Redraws the list and stops the matching spinner. On load-more, page goes back by one
            // unless onSuccess ran for this request.
            @Override
            public void onFinish() {
                super.onFinish();
                detailAdapter.notifyDataSetChanged();
                if (isRefresh) {
                    refreshDetailList.finishRefresh();
                } else {
                    if (!succeeded) {
                        page--;
                    }
                    refreshDetailList.finishLoadmore();
                }
            }
        });
    }

    /**
     * Sends the item's goods id, sku id, finalQuantity and tag ids under this activity's taskId.
     * Nothing is sent for an empty item. A reply with non-empty data reloads from page 1, which
     * replaces the edited row object with the server's rows.
     */
    private void updateInventoryArea(InventoryTaskDetail.ItemsBean itemsBean) {
        InventoryPost post = new InventoryPost();
        if (EmptyUtils.isNotEmpty(itemsBean)) {
            post.setGoodsId(itemsBean.getGId());
            post.setSkuId(itemsBean.getSkuId());
            post.setQuantity(itemsBean.getFinalQuantity());
            post.setTabTypes(itemsBean.getTabTypesString());
            OkGoUtils.inventoryAreaUpdate(this, post, taskId, new RespCallBack<ApiResp>() {
                @Override
                public void onSuccess(Response<ApiResp> response) {
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                        getInventoryTaskDetail(true);
                    }
                }
            });
        }
    }

    /**
     * Uses the item's own taskItemId and taskId, not the activity's taskId field. The list reloads
     * from page 1 only when the reply carries non-empty data.
     */
    private void deleteInventoryArea(InventoryTaskDetail.ItemsBean itemsBean) {
        OkGoUtils.inventoryAreaDelete(this, itemsBean.getTaskItemId(), itemsBean.getTaskId(), new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    getInventoryTaskDetail(true);
                }
            }
        });

    }

    /**
     * Opens a full-screen bottom popup showing the item's picture, name, barcode and current
     * stock. A keyboard inside it sets a new counted quantity.
     */
    public void quantityPop(InventoryTaskDetail.ItemsBean itemsBean) {
        quantityPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_inventory_quantity, null);
        LinearLayout llPopup = view.findViewById(R.id.ll_popup);
        ImageView ivImageUrl = view.findViewById(R.id.ivImageUrl);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvBarcode = view.findViewById(R.id.tvBarcode);
        TextView tvQuantity = view.findViewById(R.id.tvQuantity);
        KeyboardView keyboard = view.findViewById(R.id.keyboard);
        ImageView ivClose = view.findViewById(R.id.ivClose);

        quantityPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        quantityPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // On older Android versions a PopupWindow closes on an outside touch only when it has a
        // background, so an empty BitmapDrawable is set alongside focus and outside-touch.
        quantityPop.setBackgroundDrawable(new BitmapDrawable());
        quantityPop.setFocusable(true);
        quantityPop.setOutsideTouchable(true);

        quantityPop.setContentView(view);
        // The slide-in runs on the inner layout; both close and confirm clear it when they dismiss
        // the window.
        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        quantityPop.showAtLocation(lvDetail, Gravity.BOTTOM, 0, 0);

        GlideUtils.loadImage(
                mContext,
                StringFormatUtils.formatImageUrlSmall(itemsBean.getPicture()),
                ivImageUrl,
                null,
                R.drawable.ic_goods_noimg,
                R.drawable.ic_goods_noimg
        );
        tvName.setText(itemsBean.getName());
        tvBarcode.setText(itemsBean.getBarcode());

        // Shows finalQuantity passed through ItemIn and then formatQuantity, with the number drawn
        // in the theme colour after the translated stock label.
        tvQuantity.setText(new SpanUtils()
                .append(TranslationConfig.stock() + "：")
                .append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(itemsBean.getFinalQuantity())))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .create()
        );

        keyboard.setOnKeyboardClickListener(new KeyboardView.OnKeyboardClickListener() {
            @Override
            public void onClickConfirm(double quantity) {
                quantityPop.dismiss();
                llPopup.clearAnimation();
                // The keyboard value goes back through ItemOut and is written into the row object
                // itself, which is what updateInventoryArea then uploads.
                itemsBean.setFinalQuantity(StringFormatUtils.ItemOut(new BigDecimal(quantity)));
                updateInventoryArea(itemsBean);
            }
        });

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                quantityPop.dismiss();
                llPopup.clearAnimation();
            }
        });
    }

    /**
     * Opens the tag picker for one item. Every tag is first unselected; then those whose ids
     * appear in the item's tabTypes are selected and their ids go into tabIdList. For example,
     * tabList ids [1, 2, 3] with item tabTypes [2] leave only 2 ticked and tabIdList = ["2"].
     */
    public void tabPop(InventoryTaskDetail.ItemsBean itemsBean) {
        tabPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_inventory_tab, null);
        LinearLayout llPopup = view.findViewById(R.id.ll_popup);
        MeasHeightGridView gvPopFilterType = view.findViewById(R.id.gvPopFilterType);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);

        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setSelected(false);
        }
        tabIdList.clear();
        if (EmptyUtils.isNotEmpty(itemsBean.getTabTypes())) {
            for (int i = 0; i < tabList.size(); i++) {
                for (int j = 0; j < itemsBean.getTabTypes().size(); j++) {
                    if (itemsBean.getTabTypes().get(j).getId().equals(tabList.get(i).getId())) {
                        tabList.get(i).setSelected(true);
                        // An id in the item's tabTypes that is missing from tabList is neither
                        // ticked nor added, so confirming the popup drops it from the item.
                        tabIdList.add(itemsBean.getTabTypes().get(j).getId());
                    }
                }
            }
        }
        // The same tabAdapter is reused for each popup's new grid; its getView ticks boxes from
        // the selected flags set just above.
        gvPopFilterType.setAdapter(tabAdapter);

        tabPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tabPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        tabPop.setBackgroundDrawable(new BitmapDrawable());
        tabPop.setFocusable(true);
        tabPop.setOutsideTouchable(true);

        tabPop.setContentView(view);
        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        tabPop.showAtLocation(lvDetail, Gravity.BOTTOM, 0, 0);

        // Cancel only closes the window. Any ticks made are left in tabIdList until the next
        // tabPop clears it.
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tabPop.dismiss();
                llPopup.clearAnimation();
            }
        });

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tabPop.dismiss();
                llPopup.clearAnimation();
                // Copies tabIdList, so the clear() in the next tabPop does not empty the list now
                // stored on the item.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < tabIdList.size(); i++) {
                    list.add(tabIdList.get(i));
                }
                itemsBean.setTabTypesString(list);
                updateInventoryArea(itemsBean);
            }
        });
    }

    // Keeps tabIdList in sync with the checked tab checkboxes
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The id is the checkbox tag that getView set to the tag's id. A tag that is not a
            // String fails on the cast before tabIdList is touched, and the exception is
            // swallowed.
            try {
                String id = (String) buttonView.getTag();
                // Ticking adds the id only if it is not already present, so tabIdList holds no
                // duplicates.
                if (isChecked) {
                    if (EmptyUtils.isEmpty(tabIdList)) {
                        tabIdList.add(id);
                    } else {
                        boolean isIncluded = false;
                        for (int i = 0; i < tabIdList.size(); i++) {
                            if (tabIdList.get(i).equals(id)) {
                                isIncluded = true;
                            }
                        }
                        if (!isIncluded) {
                            tabIdList.add(id);
                        }
                    }
                } else {
                    // Unticking removes the entry equal to the id.
                    for (int i = 0; i < tabIdList.size(); i++) {
                        if (tabIdList.get(i).equals(id)) {
                            tabIdList.remove(i);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * Grid adapter over tabList that draws one checkbox per tag. Rows are reused through a
     * ViewHolder kept in the convertView tag.
     */
    public class InventoryTabAdapter extends AdapterBase {
        private CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public InventoryTabAdapter(Context context, List list, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            super(context, list);
            this.checkedChangeListener = checkedChangeListener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_inventory_mark, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final InventoryTypes inventoryTypes = (InventoryTypes) getList().get(position);
            viewHolder.cbxItemFilterItem.setText(inventoryTypes.getName());
            // The default tag holds the tag id, which checkedChangeListener reads back.
            viewHolder.cbxItemFilterItem.setTag(inventoryTypes.getId());
            // The checked state comes only from the selected flag that tabPop sets.
            if (inventoryTypes.isSelected()) {
                viewHolder.cbxItemFilterItem.setChecked(true);
            } else {
                viewHolder.cbxItemFilterItem.setChecked(false);
            }
            // The parent is stored under a separate key, so it does not overwrite the id kept in
            // the default tag.
            viewHolder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_parent, parent);
            // Every row shares the one listener passed in, which edits the activity's tabIdList.
            viewHolder.cbxItemFilterItem.setOnCheckedChangeListener(checkedChangeListener);

            return convertView;
        }

        /**
         * Holds the row checkbox; the generated ViewBinding fills it when ButterKnife.bind runs in
         * the constructor.
         */
        class ViewHolder {
            @BindView(R.id.cbxItemFilterItem)
            CheckBox cbxItemFilterItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
