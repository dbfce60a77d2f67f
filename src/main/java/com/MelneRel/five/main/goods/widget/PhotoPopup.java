package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.PhotoRecyclerAdapter;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows a full-screen popup with images in a two-column grid and lets the user confirm a selection
 * of them. init binds the views, attaches a PhotoRecyclerAdapter over the given list and wires the
 * confirm text. On confirm, the adapter's selected list is checked: if it is empty or larger than
 * length, a toast is shown; otherwise the list goes to onClick.onSure and the popup closes.
 * setonSure must be called before a valid confirm.
 */
public class PhotoPopup extends BasePopupWindow {
    private List list;
    PhotoRecyclerAdapter recyclerAdapter;
    private Context context;
    private ViewHolder holder;
    private onClick onClick;
    /**
     * Maximum number of images accepted on confirm.
     */
    private int length;

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.photo_pop);
    }

    @Override
    public View getClickToDismissView() {
        // tvPopSalesPromotionsCancel is the view the base class treats as the tap-to-dismiss
        // target.
        return findViewById(R.id.tvPopSalesPromotionsCancel);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    public PhotoPopup(Context context, List list, int length) {
        // The context must be an Activity, or this cast throws.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        this.context = context;
        this.list = list;
        this.length = length;
        init();
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());

        holder.tvPopSalesPromotionsSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerAdapter.getList();
                // An empty selection gets a prompt toast instead of a callback.
                if (EmptyUtils.isNotEmpty(recyclerAdapter.getList())) {
                    // The limit is inclusive. With length 3, three selected images pass, while
                    // four show a toast built from the translated prefix, the number 3 and the
                    // suffix.
                    if (recyclerAdapter.getList().size() <= length) {
                        onClick.onSure(recyclerAdapter.getList());
                        dismiss();
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Amaximumof()+length+TranslationConfig.imagescanbeselected());
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.PleaseSelectProductImage());
                }
            }

        });
        // A vertical grid with span 2 places the images two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.MvPhoto.setLayoutManager(layoutManager);
        // recyclerAdapter is assigned after the click listener is attached. The listener reads it
        // only when tapped, by which point init has finished.
        recyclerAdapter = new PhotoRecyclerAdapter(list, context);
        holder.MvPhoto.setAdapter(recyclerAdapter);
    }

    static class ViewHolder {
        @BindView(R.id.tvPopSalesPromotionsSure)
        TextView tvPopSalesPromotionsSure;
        @BindView(R.id.MvPhoto)
        RecyclerView MvPhoto;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Receives the confirmed selection of image strings.
     */
    public interface onClick {
        void onSure(List<String> list);
    }

    public void setonSure(onClick onSure) {
        onClick = onSure;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides up 250 px over 200 ms and fades in over 250 ms, both starting together.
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
        // Reverse of the show animation: drops 250 px over 200 ms while fading out over 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, (float) 250)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0)
                        .setDuration(250)
        );
        return set;
    }
}
