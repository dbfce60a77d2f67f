/*
 * Shows a full-screen popup that lists goods with their stock-warning quantities and sends those
 * thresholds to the server. The constructor stores the list and calls init, which binds the views
 * through ViewHolder, attaches a WarnAdapter and wires the buttons. On confirm, one map per item
 * of skuItemsList goes to setwarn. On a reply with data, setwarn shows a toast and closes the
 * popup; otherwise it shows the code and message in a dialog. The batch button only calls
 * OnSettingListener, so setOnSettingListener has to come before that tap.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.main.goods.newadapter.WarnAdapter;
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

public class GoodsWarnPop extends BasePopupWindow {

    /**
     * Built in init from the popup's root view; Refresh and every click listener reach the views
     * through it.
     */
    private ViewHolder holder;

    private OnSettingListener onSettingListener;

    Context context;

    private WarnAdapter skuDetailAdapter;

    /**
     * Read when confirm is tapped rather than captured at init, so the request reflects whichever
     * list the constructor or Refresh set last.
     */
    private List<GoodsListBean.GoodsItemsBean> skuItemsList;

    public GoodsWarnPop(Context context, List<GoodsListBean.GoodsItemsBean> skuItemsList) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        super((Activity) context);
        this.context = context;
        this.skuItemsList = skuItemsList;
        setPopupWindowFullScreen(true);
        // init runs after skuItemsList is assigned because the adapter is built from that field.
        init();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.layout_pop_warn);
    }

    @Override
    public View getClickToDismissView() {
        // No view is returned for tap-to-dismiss; closing is wired in init through the VvCancle
        // and viewPopDismiss listeners instead.
        return null;
    }

    @Override
    public View initAnimaView() {
        // Supplies llPopAnim as the view that the show and exit animators move.
        return findViewById(R.id.llPopAnim);
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    /**
     * Replaces the list that the confirm button reads, then shows it through a new adapter.
     */
    public void Refresh(List<GoodsListBean.GoodsItemsBean> skuItemsList){
        this.skuItemsList = skuItemsList;
        skuDetailAdapter = new WarnAdapter(skuItemsList);
        holder.rvSkuList.setAdapter(skuDetailAdapter);

    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvSkuList.setLayoutManager(layoutManager);
        // Nested scrolling is switched off on the list.
        holder.rvSkuList.setNestedScrollingEnabled(false);
        skuDetailAdapter = new WarnAdapter(skuItemsList);
        holder.rvSkuList.setAdapter(skuDetailAdapter);
        holder.VvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.tvBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping batch with no listener set would dereference null here.
                onSettingListener.setWarn();
            }
        });
        holder.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds one map per item with goodsId and limitLower (the item's warn quantity).
                // For example, two goods with warn quantities 5 and 10 yield two maps in list
                // order. An empty list sends an empty list.
                List<Map<String, Object>> paramsList = new ArrayList<>();
                for (GoodsListBean.GoodsItemsBean goodsItemsBean : skuItemsList) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("goodsId", goodsItemsBean.getGoodsId());
                    params.put("limitLower", goodsItemsBean.getWarnQuantity());
                    paramsList.add(params);
                }
                setwarn(paramsList);
            }
        });
        holder.viewPopDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is returned; showing and hiding rely on the Animator overrides below.
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the view up from 250 px below over 200 ms while fading it in over 250 ms. Both
        // start together, so the fade finishes 50 ms after the slide.
        AnimatorSet set = new AnimatorSet();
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
        // Mirrors the show animation: slides down 250 px over 200 ms while fading out over 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, (float) 250)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0)
                        .setDuration(250)
        );
        return set;
    }

    public void setwarn(Object list) {
        OkGoUtils.setWarn(this, list, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // Success requires both a body and non-empty data. Only then does the popup close;
                // on any other reply it stays open behind the dialog.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.StockWarningSettingSuccessful());
                    GoodsWarnPop.this.dismiss();
                }else {
                    DialogUtils.showDialog(response.body().getCode(),response.body().getMessage());
                }
            }
        });
    }

    /**
     * Binds the fields first and then sets the translated labels, because the fields stay null
     * until ButterKnife.bind has run.
     */
    static class ViewHolder {
        @BindView(R.id.rvSkuList)
        RecyclerView rvSkuList;
        @BindView(R.id.viewPopDismiss)
        View viewPopDismiss;
        @BindView(R.id.VvCancle)
        View VvCancle;
        @BindView(R.id.tvBatch)
        TextView tvBatch;
        @BindView(R.id.btnSure)
        Button btnSure;
        @BindView(R.id.tvCent)
        TextView tvCent;
        @BindView(R.id.tv_warn_name)
        TextView tv_warn_name;
        @BindView(R.id.tvTab)
        TextView tvTab;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvCent.setText(TranslationConfig.Stockalert());
            tv_warn_name.setText(TranslationConfig.productName());
            tvTab.setText(TranslationConfig.Alertvalue());
            tvBatch.setText(TranslationConfig.Bulksetting());
            btnSure.setText(TranslationConfig.confirm());
        }
    }

    /**
     * Receives the batch-setting tap.
     */
    public interface OnSettingListener {
        void setWarn();
    }
}
