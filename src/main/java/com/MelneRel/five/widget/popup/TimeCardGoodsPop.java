/*
 * A full-screen bottom popup listing the shop's time-card service goods. The constructor sets the
 * title and wires a RecyclerView adapter over goodsList, using views from the layout that
 * onCreatePopupView names. getCardGoods requests the goods, refills goodsList, refreshes the
 * adapter and only then shows the popup, so it appears only after a successful answer, even one
 * that brings no goods. A row tap passes the goods at that position to the OnSettingListener, and
 * the rlDismiss view closes the popup.
 */
package com.MelneRel.five.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.TimesCardServiceModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom list of the shop's service goods a time card can be made for; picking one hands it to
 * the listener.
 */
public class TimeCardGoodsPop extends BasePopupWindow {
    /**
     * Shared by the adapter and the click handler. Adapter positions match list positions, so
     * goodsList.get(position) is the goods that was tapped.
     */
    private final List<TimesCardServiceModel> goodsList = new ArrayList<>();
    private final GoodsAdapter adapter;
    private OnSettingListener onSettingListener;

    /** The context must be an Activity. */
    public TimeCardGoodsPop(Context context) {
        // Throws ClassCastException when the context is not an Activity.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        ((TextView) findViewById(R.id.tvName)).setText(TranslationConfig.selectserviceproject());
        RecyclerView rv = (RecyclerView) findViewById(R.id.rvTimeCardGoods);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Built over goodsList; getCardGoods refreshes the rows by editing that list and then
        // calling notifyDataSetChanged.
        adapter = new GoodsAdapter(goodsList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // With no listener set, taps are ignored; the popup stays open in either case.
                if (onSettingListener != null) {
                    onSettingListener.onOperatorSelect(goodsList.get(position));
                }
            }
        });
        findViewById(R.id.rlDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Loads the service goods and shows them. */
    public void getCardGoods() {
        // Only onSuccess is handled here, so after a failed request goodsList keeps its old rows
        // and the popup is not shown.
        OkGoUtils.getShopTimeCardServiceGoods(this, new RespCallBack<ApiResp<List<TimesCardServiceModel>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<TimesCardServiceModel>>> response) {
                // Cleared before the data check, so an answer without data leaves an empty list
                // instead of the previous goods.
                goodsList.clear();
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    goodsList.addAll(response.body().getData());
                }
                adapter.notifyDataSetChanged();
                // Shows the popup on every successful load, including repeated calls.
                showPopupWindow();
            }
        });
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_time_card_goods);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        // No show animation object is supplied.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // No view is given for dismissal by tapping outside; the rlDismiss click handler closes
        // the popup instead.
        return null;
    }

    public interface OnSettingListener {
        void onOperatorSelect(TimesCardServiceModel serviceModel);
    }

    /**
     * Binds each goods entry to an item_login_user row, showing the goods name in note_name and
     * hiding that layout's tvTimeCardGoodsIsBind view.
     */
    static class GoodsAdapter extends BaseQuickAdapter<TimesCardServiceModel, BaseViewHolder> {
        GoodsAdapter(List<TimesCardServiceModel> data) {
            super(R.layout.item_login_user, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TimesCardServiceModel item) {
            helper.setText(R.id.note_name, item.getGoodsName());
            helper.getView(R.id.tvTimeCardGoodsIsBind).setVisibility(View.GONE);
        }
    }
}
