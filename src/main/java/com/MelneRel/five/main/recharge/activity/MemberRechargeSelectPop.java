/*
 * Full-screen popup that lists the shop's time-card templates in a vertical RecyclerView and loads
 * them from the server twenty per page. getCardList asks OkGoUtils for a page and, on success,
 * puts the returned items into cardList. SelectPopAdapter was given that same list, so it shows
 * those items directly. A tap hands the itemModel at that position to the OnSettingListener, and
 * the cancel area dismisses the popup.
 */
package com.MelneRel.five.main.recharge.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.model.MemberTimeCardModel;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.recharge.adapter.SelectPopAdapter;
import com.MelneRel.five.main.recharge.model.itemModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The shop's time-card templates to sell to a member. A tapped card goes to the listener's rush.
 */
public class MemberRechargeSelectPop extends BasePopupWindow {

    private OnSettingListener onSettingListener;
    /**
     * Backing list handed to the adapter in the constructor; it is only changed in place with
     * clear and addAll and never replaced, because the adapter keeps this same reference.
     */
    private final List<itemModel> cardList = new ArrayList<>();
    private final SelectPopAdapter adapter;
    private final QueryListPost queryListPost = new QueryListPost();
    private int page = 1;

    public MemberRechargeSelectPop(Context context) {
        // The cast means the context passed in must be an Activity, or construction throws
        // ClassCastException.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        // Lookups in the constructor rely on the layout from onCreatePopupView already being in
        // place when the super constructor returns.
        RecyclerView rvCardList = (RecyclerView) findViewById(R.id.rvSelectCardList);
        adapter = new SelectPopAdapter(cardList, context);
        rvCardList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvCardList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, taps are ignored. position indexes cardList directly,
                // which matches the row because the adapter shows the same list.
                if (onSettingListener != null) {
                    onSettingListener.rush(cardList.get(position));
                }
            }
        });
        findViewById(R.id.rlCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Loads the first page again (isFresh) or the next one. */
    public void getCardList(final boolean isFresh) {
        // Example: after pages 1 and 2 have loaded, getCardList(false) requests page 3, and
        // getCardList(true) goes back to page 1.
        page = isFresh ? 1 : page + 1;
        queryListPost.setPageIndex(page);
        // The page size is set again on every call, so a refresh and a next-page load always ask
        // for twenty items.
        queryListPost.setPageSize(20);
        OkGoUtils.getShopTimeCardList(this, queryListPost, new RespCallBack<ApiResp<MemberTimeCardModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MemberTimeCardModel>> response) {
                // Clearing happens only when the response arrives, so old rows stay visible during
                // a refresh; a non-fresh response is appended after the rows already shown.
                if (isFresh) {
                    cardList.clear();
                }
                // Each level of the body is checked, so an empty or partial response adds nothing
                // but still refreshes the adapter below; on a fresh load that leaves the list
                // empty.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())
                        && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    cardList.addAll(response.body().getData().getItems());
                }
                // A full refresh rather than range inserts, so every row is rebound after each
                // page.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_member_recharge_select);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        // No show animation is supplied by this class.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // The same rlCancel view that the constructor already wires to dismiss().
        return findViewById(R.id.rlCancel);
    }

    /**
     * Receives the tapped template: rush gets the itemModel taken from cardList at the tapped
     * position.
     */
    public interface OnSettingListener {
        void rush(itemModel model);
    }
}
