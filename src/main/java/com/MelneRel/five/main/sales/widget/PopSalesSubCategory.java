/*
 * Shows a full-screen popup with a four-column grid of goods sub-categories. The constructor keeps
 * the caller's list, and the adapter and span lookup both read it by position. A tap on a cell
 * passes that GoodsCategoryModel to OnSettingListener.rush, if one is set, and always closes the
 * popup. Tapping viewPopDismiss also closes it, and the content slides and fades in and out.
 */
package com.MelneRel.five.main.sales.widget;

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
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.sales.adapter.SalesSubCategoryAdapter;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopSalesSubCategory extends BasePopupWindow {

    SalesSubCategoryAdapter adapter;
    private ViewHolder holder;
    private OnSettingListener onSettingListener;
    QueryListPost queryListPost;
    int index = -1;

    Context context;

    private List<GoodsCategoryModel> operatorList;

    /**
     * The context must be an Activity because of the cast below, and the list is kept by
     * reference, not copied.
     */
    public PopSalesSubCategory(Context context, List<GoodsCategoryModel> operatorList) {
        super((Activity) context);
        this.context = context;
        this.operatorList = operatorList;
        setPopupWindowFullScreen(true);
        init();

    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_sub_layout);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        adapter = new SalesSubCategoryAdapter(operatorList);
        // Four spans per row; the lookup below lets long names take two of them.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        holder.rvSubCategory.setLayoutManager(manager);
        adapter.setIndex(-1);
        holder.rvSubCategory.setAdapter(adapter);
        // 名称较长的分类占两列
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A name of 6 or more characters takes 2 columns, e.g. a 6-character name fills
                // half a row, so two such cells fill one row of 4.
                if (operatorList.get(position).getName().length()>=6){
                    return 2;
                }else
                return 1;
            }
        });
        holder.rvSubCategory.setLayoutManager(manager);
        adapter.setOnItemClickListener((adapter1, view, position) ->
        {
            // The listener is optional, but dismiss runs after the check either way.
            if (!EmptyUtils.isEmpty(onSettingListener)) {
                // The position indexes operatorList directly, so it must stay the same list the
                // adapter shows.
                onSettingListener.rush(operatorList.get(position));
            }
            dismiss();
        });
        holder.viewPopDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Entrance: rises 250 px to its place in 200 ms and fades in over 250 ms, with the default
        // interpolator.
        ObjectAnimator an2 = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200);
        ObjectAnimator an1 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(250);


        set.playTogether(an2, an1);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Exit mirrors the entrance with the same durations, ending after 250 ms.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(250);
        set.playTogether(oa1, oa2);
        return set;
    }

    @Override
    public View getClickToDismissView() {

        // No view is given here, so closing by tap goes through the viewPopDismiss listener set in
        // init.
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * rush is called with the tapped category just before the popup dismisses.
     */
    public interface OnSettingListener {
        void rush(GoodsCategoryModel categoryModel);
    }

    static class ViewHolder {
        @BindView(R.id.rvSubCategory)
        RecyclerView rvSubCategory;
        @BindView(R.id.viewPopDismiss)
        View viewPopDismiss;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
