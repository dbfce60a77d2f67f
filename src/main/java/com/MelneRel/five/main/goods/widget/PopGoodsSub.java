/*
 * Offers a grid of goods categories in a full-screen popup and reports the one tapped. The
 * caller's operatorList is shared by the adapter, the span lookup and the click handler, so a
 * position always indexes that same list. A tap calls the optional listener with that entry and
 * then closes the popup. A separate dismiss area closes it without a choice, and the panel slides
 * and fades on show and exit.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.adapter.GoodsSubAdapter;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopGoodsSub extends BasePopupWindow {
    private OnSettingListener onSettingListener;
    private List<GoodsCategoryModel> operatorList;
    GoodsSubAdapter adapter;
    int index = -1;
    Context context;
    QueryListPost queryListPost;
    private ViewHolder holder;

    public interface OnSettingListener {
        void rush(GoodsCategoryModel pictures);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_sub_layout);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    /**
     * The context must be an Activity for the cast; the list is kept as given, and init runs last
     * because it needs the popup's view.
     */
    public PopGoodsSub(Context context, List<GoodsCategoryModel> operatorList) {
        super((Activity) context);
        this.context = context;
        this.operatorList = operatorList;
        setPopupWindowFullScreen(true);
        init();
    }


    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        adapter = new GoodsSubAdapter(operatorList, 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        adapter.setIndex(-1);
        holder.rvSubCategory.setAdapter(adapter);
        // Out of the four columns, "Fruit" (5 chars) takes one and "Beverages" (9 chars) takes
        // two; a null name would throw here.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                @Override
                                                public int getSpanSize(int position) {
                                                    // 名称较长的分类占两列
                                                    return operatorList.get(position).getName().length() >= 6 ? 2 : 1;
                                                }
                                            }
        );
        holder.rvSubCategory.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener may be unset; the popup closes either way, after the listener has
                // received the category.
                if (!EmptyUtils.isEmpty(onSettingListener)) {
                    onSettingListener.rush(operatorList.get(position));
                }
                dismiss();
            }
        });
        /*取消*/

        holder.viewPopDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    /**
     * Must be set before a tap for the choice to be reported; a later call replaces the earlier
     * listener.
     */
    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    /**
     * Rises 250 pixels into place over 200 ms while fading in over 250 ms.
     */
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                        .setDuration(250)
        );
        return set;
    }

    /**
     * Drops 250 pixels and fades out with the same timings as the show animator.
     */
    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                        .setDuration(250)
        );
        return set;
    }

    /**
     * Returns no view; closing by tap is left to the dismiss area and item taps.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Bound through PopGoodsSub$ViewHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.viewPopDismiss)
        View viewPopDismiss;

        @BindView(R.id.rvSubCategory)
        RecyclerView rvSubCategory;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
