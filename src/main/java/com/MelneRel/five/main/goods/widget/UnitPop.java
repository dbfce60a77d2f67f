/*
 * A full-screen popup listing product units fetched from the server, from which the user picks
 * one. The constructor binds the views, sets the header text and starts the unit request. When
 * data arrives, the list view gets a fresh adapter over unitModels. Tapping a row passes that unit
 * to the listener and closes the popup. Show and exit use the same 110 ms slide-and-fade as the
 * other popups in this package.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.UnitGoodsAdapter;
import com.MelneRel.five.main.goods.model.UnitModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class UnitPop extends BasePopupWindow {
    ViewHolder holder;
    private UnitGoodsAdapter adapter;
    Context context;
    private OnItemClickListener listener;
   /**
    * Shared by the adapter and the row click handler. A list view position indexes this list
    * directly.
    */
   List<UnitModel> unitModels;

    /**
     * The context must be an Activity, or the cast fails.
     */
    public UnitPop(Context context) {
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        init(context);
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.tvCancel);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_unit_layout);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        holder = new ViewHolder(getPopupWindowView());
        unitModels=new ArrayList<>();
        // A tap reports the unit and dismisses only when a listener is set; otherwise nothing
        // happens and the popup stays open.
        holder.listUnitPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (EmptyUtils.isNotEmpty(listener)) {
                    listener.onItem(unitModels.get(position));
                    dismiss();
                }
            }
        });
        // Units are loaded once, at construction.
        getgoodunit();

    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 30.0f, 0.0f).setDuration(110),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.0f, 1f).setDuration(110)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0f, 30.0f).setDuration(110),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1.0f, 0f).setDuration(110)
        );
        return set;
    }

    private void getgoodunit() {
        OkGoUtils.getgoodunit(UnitPop.this, new ApiRespCallBack<ApiResp<List<UnitModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<UnitModel>>> response) {
                // Empty data leaves the previous list and adapter unchanged. Before the first
                // success the list view has no adapter at all.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    unitModels.clear();
                    unitModels.addAll(response.body().getData());
                    // A new adapter is set on each successful load rather than notifying the old
                    // one.
                    adapter = new UnitGoodsAdapter(context, unitModels);
                    holder.listUnitPop.setAdapter(adapter);
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    public interface OnItemClickListener {
        void onItem(UnitModel unit);
    }

    static class ViewHolder {
        @BindView(R.id.listUnitPop)
        ListView listUnitPop;
        @BindView(R.id.tv_unit_Choose)
        TextView tv_unit_Choose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The header text is set from TranslationConfig when the views are bound.
            tv_unit_Choose.setText(TranslationConfig.Pleaseselecttheproductunit());
        }
    }
}
