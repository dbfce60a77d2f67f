/*
 * Shows phone store goods as a category list and a list of the selected category's goods, with
 * pull-to-refresh and load-more paging. bindData loads the categories once, and only a non-empty
 * result triggers the first goods request. Choosing a category or refreshing resets page to 1 and
 * replaces the goods. Load-more advances page and appends results. Tapping a goods item opens
 * PhoneStoreGoodsShareActivity with that item.
 */
package com.MelneRel.ui.phonestore.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.phonestore.adapter.PhoneStoreGoodsClassAdapter;
import com.MelneRel.ui.phonestore.adapter.PhoneStoreGoodsListAdapter;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsClassBean;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsListBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 手机橱窗商品列表
 */
public class PhoneStoreGoodsActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.lvPhoneStoreGoodsClass)
    ListView lvPhoneStoreGoodsClass;
    @BindView(R.id.lvPhoneStoreGoods)
    ListView lvPhoneStoreGoods;
    @BindView(R.id.llPhoneStoreGoodsEmpty)
    LinearLayout llPhoneStoreGoodsEmpty;
    @BindView(R.id.refreshPhoneStoreGoodsList)
    SmartRefreshLayout refreshPhoneStoreGoodsList;

    /**
     * classList and goodsList are given to their adapters in initVariables. Later code only clears
     * and refills them in place, then calls notifyDataSetChanged.
     */
    private List<PhoneStoreGoodsClassBean> classList;
    private PhoneStoreGoodsClassAdapter classAdapter;
    private List<PhoneStoreGoodsListBean.ItemsBean> goodsList;
    private PhoneStoreGoodsListAdapter goodsAdapter;
    /**
     * Page of goods for the selected category, starting at 1. Load-more advances it, and a failed
     * load-more steps it back.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phonestore_goods);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        classList = new ArrayList<>();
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
                // setIndex records which category getGoodsData requests.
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
                // The cast assumes ItemsBean is Serializable; otherwise it throws
                // ClassCastException.
                intent.putExtra("PhoneStoreGoodsShareInfo", (Serializable) goodsList.get(position));
                mContext.startActivity(intent);
            }
        });
        refreshPhoneStoreGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getGoodsData(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request; onFinish undoes the increment if the
                // request does not succeed.
                page++;
                getGoodsData(false);
            }
        });
        OkGoApiUtils.phoneStoreGoodsClass(this, new ApiRespCallBack<ApiResp<List<PhoneStoreGoodsClassBean>>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<List<PhoneStoreGoodsClassBean>> result) {
                // An empty category list leaves the goods unrequested and the empty view
                // unchanged.
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    classList.clear();
                    classList.addAll(result.getData());
                    classAdapter.notifyDataSetChanged();
                    getGoodsData(true);
                }
            }
        });
    }

    private void getGoodsData(final boolean isRefresh) {
        // no category loaded yet, so there is nothing to request
        if (EmptyUtils.isEmpty(classList)) {
            if (isRefresh) {
                refreshPhoneStoreGoodsList.finishRefresh();
            } else {
                refreshPhoneStoreGoodsList.finishLoadmore();
            }
            return;
        }
        // Records the page this request asks for, so onFinish can tell whether page has moved on
        // since.
        final int requestPage = page;
        OkGoApiUtils.phoneStoreGoods(this, classList.get(classAdapter.getIndex()).getId(),
                page, new ApiRespCallBack<ApiResp<PhoneStoreGoodsListBean>>(true) {
                    // Set only by onStatesSuccess; onFinish uses it to detect a failed request.
                    private boolean succeeded;

                    @Override
                    protected void onStatesSuccess(ApiResp<PhoneStoreGoodsListBean> result) {
                        succeeded = true;
                        if (isRefresh) {
                            // Clearing happens only on success, so a failed refresh keeps the
                            // previous goods on screen.
                            goodsList.clear();
                        }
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
                        super.onFinish();
                        // Rolls back a failed load-more. For example, if page 3 fails, page
                        // returns to 2, so the next load-more asks for 3 again. It is skipped if
                        // page changed meanwhile, such as a refresh setting it to 1.
                        if (!isRefresh && !succeeded && page == requestPage) {
                            page = requestPage - 1;
                        }
                        // Done in onFinish, so the list, the refresh indicators and the empty view
                        // update whether the request succeeded or failed.
                        goodsAdapter.notifyDataSetChanged();
                        if (isRefresh) {
                            refreshPhoneStoreGoodsList.finishRefresh();
                        } else {
                            refreshPhoneStoreGoodsList.finishLoadmore();
                        }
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
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }
}
