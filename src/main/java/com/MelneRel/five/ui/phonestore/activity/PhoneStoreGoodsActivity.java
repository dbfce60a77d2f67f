/*
 * Shows phone store goods in two lists: a category list loaded once on create, and a paged goods
 * list for the selected category. Loading the categories triggers the first goods fetch. After
 * that, picking a category, pulling to refresh and loading more all go through getGoodsData, which
 * sends the category id at classAdapter's index plus the shared page counter. Refreshes reset page
 * to 1 and clear goodsList, while load-more increments page and appends. Tapping a goods row opens
 * the share screen with that item.
 */
package com.MelneRel.five.ui.phonestore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.ui.phonestore.adapter.PhoneStoreGoodsClassAdapter;
import com.MelneRel.five.ui.phonestore.adapter.PhoneStoreGoodsListAdapter;
import com.MelneRel.five.ui.phonestore.model.PhoneStoreGoodsClassBean;
import com.MelneRel.five.ui.phonestore.model.PhoneStoreGoodsListBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhoneStoreGoodsActivity extends BaseActivity {


    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.refreshPhoneStoreGoodsList)
    SmartRefreshLayout refreshPhoneStoreGoodsList;
    @BindView(R.id.lvPhoneStoreGoodsClass)
    ListView lvPhoneStoreGoodsClass;
    @BindView(R.id.lvPhoneStoreGoods)
    ListView lvPhoneStoreGoods;
    @BindView(R.id.llPhoneStoreGoodsEmpty)
    LinearLayout llPhoneStoreGoodsEmpty;

    /**
     * Backs classAdapter; filled only from the category request.
     */
    private List<PhoneStoreGoodsClassBean> classList;
    private PhoneStoreGoodsClassAdapter classAdapter;
    /**
     * Backs goodsAdapter; cleared on refresh and appended to on load-more, so its order follows
     * page order.
     */
    private List<PhoneStoreGoodsListBean.ItemsBean> goodsList;
    private PhoneStoreGoodsListAdapter goodsAdapter;
    /**
     * One-based page number for the next goods request; set or incremented just before each
     * getGoodsData call.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phonestore_goods);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must follow setContentView so the views exist, and precede bindData, which uses
        // them.
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        classList = new ArrayList<>();
        // Each adapter holds the same list instance this activity mutates, so notifyDataSetChanged
        // is enough to redraw without a new adapter.
        classAdapter = new PhoneStoreGoodsClassAdapter(mContext, classList);
        goodsList = new ArrayList<>();
        goodsAdapter = new PhoneStoreGoodsListAdapter(mContext, goodsList);
        page = 1;
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("手机橱窗商品列表");
        txtTitleRightName.setVisibility(View.GONE);

        lvPhoneStoreGoodsClass.setAdapter(classAdapter);
        lvPhoneStoreGoodsClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The category is selected before the request because getGoodsData reads the id
                // through classAdapter.getIndex().
                classAdapter.setIndex(position);
                page = 1;
                getGoodsData(true);
            }
        });

        lvPhoneStoreGoods.setAdapter(goodsAdapter);
        lvPhoneStoreGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, PhoneStoreGoodsShareActivity.class);
                // The cast requires the item to be Serializable; otherwise a ClassCastException is
                // thrown here.
                intent.putExtra("PhoneStoreGoodsShareInfo", (Serializable) goodsList.get(position));
                mContext.startActivity(intent);
            }
        });

        refreshPhoneStoreGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // getGoodsData indexes into classList, so with no categories loaded yet the
                // gesture is just ended instead of calling get on an empty list.
                if (classList.isEmpty()) {
                    refreshPhoneStoreGoodsList.finishRefresh();
                    return;
                }
                page = 1;
                getGoodsData(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (classList.isEmpty()) {
                    refreshPhoneStoreGoodsList.finishLoadmore();
                    return;
                }
                // Example: after the first load page is 1, and each load-more sends 2, 3 and so on
                // and appends; a refresh sends 1 again and replaces.
                page++;
                getGoodsData(false);
            }
        });

        // If the category response has no data, both lists stay empty and no goods request is
        // made.
        OkGoApiUtils.phoneStoreGoodsClass(this, new ApiRespCallBack<ApiResp<List<PhoneStoreGoodsClassBean>>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<List<PhoneStoreGoodsClassBean>> result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    classList.clear();
                    classList.addAll(result.getData());
                    classAdapter.notifyDataSetChanged();
                    getGoodsData(true);
                }
            }
        });
    }

    private void getGoodsData(boolean isRefresh) {
        // Precondition: classList is non-empty and the adapter's index lies within it.
        OkGoApiUtils.phoneStoreGoods(this, classList.get(classAdapter.getIndex()).getId(), page,
                new ApiRespCallBack<ApiResp<PhoneStoreGoodsListBean>>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp<PhoneStoreGoodsListBean> result) {
                        // On refresh the old items are dropped even if the new page is empty, so
                        // an empty category ends up showing the empty view.
                        if (isRefresh) goodsList.clear();
                        if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getItems())) {
                            goodsList.addAll(result.getData().getItems());
                        }
                    }

                    @Override
                    protected void onStatesError(ApiResp<PhoneStoreGoodsListBean> result) {
                        MyToastUtils.showShort("获取橱窗商品失败");
                    }

                    @Override
                    public void onFinish() {
                        // Redrawing here rather than in onStatesSuccess means it also follows an
                        // error, provided the callback calls onFinish on both paths.
                        super.onFinish();
                        goodsAdapter.notifyDataSetChanged();
                        // The flag picks which indicator to stop: refresh for page-1 reloads,
                        // load-more otherwise.
                        if (isRefresh)
                            refreshPhoneStoreGoodsList.finishRefresh();
                        else
                            refreshPhoneStoreGoodsList.finishLoadmore();
                        // The empty view reflects the whole accumulated list, not just the latest
                        // page.
                        if (EmptyUtils.isEmpty(goodsList)) {
                            llPhoneStoreGoodsEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llPhoneStoreGoodsEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        // Only btnTopLeft is bound to this method, so the switch has one case.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }
}
