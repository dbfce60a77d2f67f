/*
 * Shows a full-screen brand picker that works in one of two modes, chosen by whether checked goods
 * were passed in. init binds the views, shows the title, starts an asynchronous brand fetch and
 * wires tvCancle and tv_layout to close the popup. When goods are checked, tapping a brand posts
 * that brand with all checked goods ids through setBrand, which toasts and closes on success or
 * shows a dialog otherwise. When none are checked, the tapped BrandModel goes to
 * OnSettingListener.callBack instead.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.UnitGoodsAdapter;
import com.MelneRel.five.main.goods.model.BrandModel;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 品牌弹窗
 */
public class PopBrand extends BasePopupWindow {
    private ViewHolder holder;

    /**
     * Empty until getBrand's reply arrives. Row positions index straight into this list because
     * the adapter is built over the same list.
     */
    private List<BrandModel> brandModelList;
    Context context;
    OnSettingListener onSettingListener;
    /**
     * Stays null when the constructor gets an empty or null list, which selects the callback mode
     * on item tap.
     */
    List<GoodsListBean.GoodsItemsBean> checkedLists;

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.unit_popwindows);
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public PopBrand(Context context, List<GoodsListBean.GoodsItemsBean> checkedList) {
        // Casts the context to Activity, so any other Context throws.
        super((Activity) context);
        this.context = context;
        if (EmptyUtils.isNotEmpty(checkedList)) {
            checkedLists = checkedList;
        }
        setPopupWindowFullScreen(true);
        init();
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        // tvCent is made visible and then shows the translated title set in ViewHolder.
        holder.tvCent.setVisibility(View.VISIBLE);

        brandModelList = new ArrayList<>();

        // The fetch is asynchronous, so the list has no adapter and shows no rows until the
        // response is handled.
        getBrand();

        holder.tvCancle.setOnClickListener(view -> dismiss());
        holder.tv_layout.setOnClickListener(view -> dismiss());
        holder.listUnitPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (EmptyUtils.isNotEmpty(checkedLists)) {
                    List<Object> brandIds = new ArrayList<>();
                    List<Integer> ids = new ArrayList<>();
                    for (GoodsListBean.GoodsItemsBean bean : checkedLists) {
                        ids.add(Integer.valueOf(bean.getGoodsId()));
                    }
                    // Only the tapped brand is sent. For example, tapping row 2 with goods 7 and 9
                    // checked sends brandIds holding row 2's brand id and ids [7, 9].
                    brandIds.add(brandModelList.get(i).getBrandId());
                    Map<String, Object> params = new HashMap<>();
                    params.put("brandIds", brandIds);
                    params.put("ids", ids);
                    params.put("reBuild", 1);
                    setBrand(params);
                } else {
                    // In this mode a listener must have been set, or this call dereferences null.
                    onSettingListener.callBack(brandModelList.get(i));
                }
            }
        });

    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimaView() {
        // No animated view is supplied here, unlike GoodsWarnPop and PhotoPopup, which both return
        // llPopAnim.
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Same pairing as the other popups: a 250 px rise over 200 ms with a fade-in over 250 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", (float) 250, 0)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1)
                        .setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, (float) 250)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0)
                        .setDuration(250)
        );
        return set;
    }

    static class ViewHolder {

        @BindView(R.id.listUnitPop)
        ListView listUnitPop;
        @BindView(R.id.tv_layout)
        ConstraintLayout tv_layout;
        @BindView(R.id.tvCent)
        TextView tvCent;
        @BindView(R.id.tvCancle)
        TextView tvCancle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Runs after bind so that tvCent is no longer null.
            tvCent.setText(TranslationConfig.Selectbrand());
        }
    }

    /**
     * 品牌
     */
    public void getBrand() {
        // Adds the reply's brands to brandModelList and only then attaches a UnitGoodsAdapter. An
        // empty or missing reply leaves the list without an adapter. addAll appends rather than
        // replaces, so each extra call would add another copy of the brands.
        OkGoUtils.getBrand(this, new ApiRespCallBack<ApiResp<List<BrandModel>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<BrandModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    brandModelList.addAll(response.body().getData());
                    UnitGoodsAdapter uniAdapter = new UnitGoodsAdapter(context, brandModelList, 1);
                    holder.listUnitPop.setAdapter(uniAdapter);
                }
            }
        });
    }

    /**
     * 设置品牌
     */
    public void setBrand(Object list) {
        OkGoUtils.setBrand(this, list, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // Success is judged only by non-empty data. The popup stays open and shows the
                // code and message otherwise.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.BrandSettingSuccessful());
                    PopBrand.this.dismiss();
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * callBack delivers the tapped brand when no checked goods were given.
     */
    public interface OnSettingListener {
        void callBack(BrandModel superUnitsModel);

        void rush(GoodsCategoryModel goodsCategoryModel);
    }

}
