/*
 * Shows a paged list of goods with inventory warnings, fetched from the server page by page
 * through a pull-to-refresh layout. onCreate binds views, sets up the refresh callbacks and starts
 * an automatic refresh. It then builds the list and adapter that each response writes into. A pull
 * resets the page to 1 and replaces the list, while a load-more bumps the page and appends.
 * Tapping an item's shelf action opens the stock in/out screen when the user holds either stock
 * permission.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.GoodsInventoryAdapter;
import com.MelneRel.five.main.goods.model.InventoryModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class InventotyWarnActivity extends BaseActivity {


    @BindView(R.id.lvGoodsList)
    ListView lvGoodsList;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    GoodsInventoryAdapter goodsAdapter;
    List<InventoryModel.itemModel> goodsList;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_nventory_warn);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        initVariables();

        //设置数据、刷新界面

        bindData();
        // Outside the Chinese language setting, the refresh header hides its last-update time.
        if (!HttpUrl.getLanague().equals("zh")) {
            ClassicsHeader viewById = findViewById(R.id.tv_classheader);
            viewById.setEnableLastTime(false);

        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        //内容不满一页时也允许上拉加载更多
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        //刷新监听：
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getGoodsList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getGoodsList(true);
            }
        });

        // Triggers onRefresh, so the first page is requested without any user action.
        refreshGoodsList.autoRefresh();
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText(TranslationConfig.Productalert());
        txtTitleRightName.setVisibility(View.GONE);
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsInventoryAdapter(mContext, goodsList);
        lvGoodsList.setAdapter(goodsAdapter);
        goodsAdapter.setUploadImageClickListener(new GoodsInventoryAdapter.UploadImageClickListener() {
            @Override
            public void onUploadImageClick(int position) {
                MyToastUtils.showShort("敬请期待");
            }
        }, new GoodsInventoryAdapter.UpshelvesClickListener() {
            @Override
            public void onUpshelvesClick(int position) {
                // Either stock-in or stock-out permission is enough; only a user lacking both gets
                // the no-permission dialog.
                if (!AppRunCache.containsPermissions("goods.goods-management.stock-in") && !AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");

                } else {
                    // Any exception while building or starting the intent, such as a position
                    // outside goodsList, is caught and the tap does nothing.
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("goodsId", goodsList.get(position).getGoodsId());
                        intent.putExtra("tpye", "in");
                        intent.setClass(mContext, GoodsInoutActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {

                    }

                }
            }
        });
    }

    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft://返回
                finish();
                break;
        }
    }


    /**
     * isPull tells the callbacks whether this is a refresh (clear, then fill from page 1) or a
     * load-more (append to what is shown).
     */
    private void getGoodsList(boolean isPull) {
        OkGoUtils.getInventory(this, page, new ApiRespCallBack<ApiResp<InventoryModel>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<InventoryModel>> response) {

                // The list is cleared inside the success callback, so a refresh that never
                // succeeds keeps the old rows on screen.
                if (isPull) {
                    goodsList.clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                // An empty or null item list is not appended; the server's code and message are
                // shown instead. A pull that returns nothing therefore leaves an empty list plus
                // that dialog.
                if (EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    goodsList.addAll(response.body().getData().getItems());
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }

                super.onSuccess(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isPull) {
                    refreshGoodsList.finishRefresh();
                    lvGoodsList.smoothScrollToPosition(0);//滚动到顶部
                } else {
                    refreshGoodsList.finishLoadmore();
                }

            }


        });
    }

}
