/*
 * A full-screen popup that shows a stored-wine item's remaining and claimed quantities and a list
 * of its pickup records loaded from the server. The constructor binds the ViewHolder in init and
 * wires the dismiss area. When an item was passed in, it also fills the quantities and requests
 * the record list by item id. The network callback keeps the list only when data arrives, and
 * onFinish then builds the adapter and toggles the empty view. Show and exit animations slide and
 * fade the view returned by initAnimaView.
 */
package com.MelneRel.five.main.member.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.adapter.AdapterDepositPop;
import com.MelneRel.five.main.member.model.DepositLogModel;
import com.MelneRel.five.main.member.model.DepositModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

//存酒详情pop
public class DepositPop extends BasePopupWindow {

    /**
     * Set only by the two-argument constructor or setItemModel; init reads it once during
     * construction.
     */
    DepositModel.itemModel itemModel;//存酒订单信息
    ViewHolder holder;//控件
    Context context;
    List<DepositLogModel> logModelsList;//存酒日志列表
    AdapterDepositPop adapterDepositPop;//存酒日志列表adapter

    /**
     * With this constructor itemModel is still null when init runs, so only the dismiss listener
     * is wired and no quantities or records are loaded.
     */
    public DepositPop(Context context) {
        // The cast throws ClassCastException if the context is not an Activity.
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        init();
    }


    public DepositPop(Context context, DepositModel.itemModel itemModel) {
        super((Activity) context);
        this.context = context;
        this.itemModel = itemModel;
        setPopupWindowFullScreen(true);
        init();
    }


    /**
     * This does not re-run init, so setting the item after construction leaves the quantities and
     * list unfilled. The cast throws if the object is not a DepositModel.itemModel.
     */
    public void setItemModel(Object object) {
        this.itemModel = (DepositModel.itemModel) object;
    }

    /**
     * Fills the quantities and loads the log list only when itemModel is already set.
     */
    private void init() {
        holder = new ViewHolder(getPopupWindowView());

        //销毁页面
        holder.llDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Without an item there is no id to query, so setup stops after the dismiss listener.
        if (itemModel == null) {
            return;
        }
        //剩余数量
        holder.btDeping.setText(StringFormatUtils.formatDouble2(itemModel.getRemainQuantity()));
        //已领取数量
        holder.btDeped.setText(StringFormatUtils.formatDouble2(itemModel.getGainQuantity()));
        // The layout manager is set before the request so the adapter created in onFinish attaches
        // to a configured list.
        holder.rvQueryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        getReceive(itemModel.getItemId());
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The view starts 250 px lower and slides to 0 over 200 ms while fading in over 250 ms.
        // Both start together, so the fade ends 50 ms after the slide.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250f, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // This reverses the show animation, sliding down 250 px in 200 ms while fading out over
        // 250 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250f).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250)
        );
        return set;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_deposit_layout);
    }

    @Override
    public View initAnimaView() {
        // The view returned here is the one both animators move and fade.
        return findViewById(R.id.llPopAnim);
    }

    /**
     * 获取领取记录
     *
     * @param ItemId 存酒ID
     */
    private void getReceive(String ItemId) {
        OkGoUtils.getDepositDetailList(this, ItemId, new ApiRespCallBack<ApiResp<List<DepositLogModel>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<DepositLogModel>>> response) {
                // Only a non-empty data list replaces logModelsList; a body with empty data
                // instead shows a dialog with the server's code and message, and a missing body
                // does nothing.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    logModelsList = response.body().getData();
                } else if (EmptyUtils.isNotEmpty(response.body())) {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Building the adapter here, not in onSuccess, sets the list and empty view even
                // when no data arrived; in that case the adapter receives whatever logModelsList
                // held, null on first load.
                adapterDepositPop = new AdapterDepositPop(logModelsList, itemModel);
                holder.rvQueryList.setAdapter(adapterDepositPop);
                // Example: a null or empty list makes the empty view VISIBLE, while three records
                // hide it with GONE.
                holder.llQueryListEmpty.setVisibility(EmptyUtils.isEmpty(logModelsList) ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Override
    public View getClickToDismissView() {
        // No click-to-dismiss view is returned, so the llDismiss listener set in init is this
        // class's own way of closing the popup.
        return null;
    }


    /**
     * Binds the popup's views by id and then replaces four static labels with text from
     * TranslationConfig.
     */
    static class ViewHolder {
        @BindView(R.id.rvSalesList)
        RecyclerView rvQueryList;
        @BindView(R.id.llSalesListEmpty)
        LinearLayout llQueryListEmpty;
        @BindView(R.id.llDismiss)
        RelativeLayout llDismiss;
        @BindView(R.id.btDeping)
        TextView btDeping;
        @BindView(R.id.btDeped)
        TextView btDeped;
        @BindView(R.id.tvSeeList)
        TextView tvSeeList;
        @BindView(R.id.tv_pop_deposit_IN_JiCun)
        TextView tv_pop_deposit_IN_JiCun;
        @BindView(R.id.tv_pop_deposit_Already_Get)
        TextView tv_pop_deposit_Already_Get;
        @BindView(R.id.tv_pro_deposit_No_Message)
        TextView tv_pro_deposit_No_Message;

        ViewHolder(View view) {
            // Binding must come first because the fields stay null until ButterKnife fills them.
            ButterKnife.bind(this, view);
            tvSeeList.setText(TranslationConfig.Viewdepositrecords());
            tv_pop_deposit_IN_JiCun.setText(TranslationConfig.Storage());
            tv_pop_deposit_Already_Get.setText(TranslationConfig.Claimed());
            tv_pro_deposit_No_Message.setText(TranslationConfig.Nopickuprecordsfound());
        }
    }

    @Override
    protected Animation initShowAnimation() {
        // Returns no Animation; the visible show effect comes from initShowAnimator.
        return null;
    }

}
