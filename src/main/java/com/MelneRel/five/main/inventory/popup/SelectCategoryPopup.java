/*
 * Shows a full-screen popup listing inventory categories with check marks. It keeps a live count
 * of how many are checked and hands the checked ones back to a listener. The caller fills the list
 * through setCategoryList. The adapter reports each check change, and the count label is then
 * recomputed from the same list. Either close control reports onClose, while the complete button
 * passes every checked entry in list order to onSelectComplete; the listener is always called
 * before dismiss.
 */
package com.MelneRel.five.main.inventory.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.inventory.adapter.InventoryCategoryAdapter;
import com.MelneRel.five.main.inventory.model.InventoryCategory;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectCategoryPopup extends BasePopupWindow {
    private ImageView ivClose;
    private EditText etSearch;
    private TextView tvSelectedCount;
    private RecyclerView rvCategory;
    private Button btnSelectComplete;
    private RelativeLayout rlPop;

    /**
     * This is the same instance the adapter was built with. It is only cleared and refilled, never
     * reassigned, so the adapter and the count read the same entries.
     */
    private List<InventoryCategory> categoryList;
    private InventoryCategoryAdapter categoryAdapter;
    private OnSelectCategoryListener listener;

    public void setOnSelectCategoryListener(OnSelectCategoryListener listener) {
        this.listener = listener;
    }

    /**
     * The context must be an Activity because it is cast before the base constructor runs. Each
     * view lookup is null-checked, so a layout lacking one of these views just skips its wiring.
     */
    public SelectCategoryPopup(Context context) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        etSearch = (EditText) findViewById(R.id.etSearch);
        tvSelectedCount = (TextView) findViewById(R.id.tvSelectedCount);
        rvCategory = (RecyclerView) findViewById(R.id.rvCategory);
        btnSelectComplete = (Button) findViewById(R.id.btnSelectComplete);
        rlPop = (RelativeLayout) findViewById(R.id.rlPop);

        categoryList = new ArrayList<>();
        categoryAdapter = new InventoryCategoryAdapter(categoryList, context);
        if (rvCategory != null) {
            rvCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvCategory.setAdapter(categoryAdapter);
            // Every check toggle in a row triggers a full recount, so the label stays in step
            // without the popup keeping any count state of its own.
            categoryAdapter.setOnCategoryCheckedListener(new InventoryCategoryAdapter.OnCategoryCheckedListener() {
                @Override
                public void onCategoryChecked() {
                    updateSelectedCount();
                }
            });
        }

        if (rlPop != null) {
            rlPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClose();
                    }
                    dismiss();
                }
            });
        }

        if (ivClose != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClose();
                    }
                    dismiss();
                }
            });
        }

        if (btnSelectComplete != null) {
            btnSelectComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collects the same category objects, not copies. With nothing checked, the
                    // listener gets an empty list rather than null.
                    List<InventoryCategory> selectedList = new ArrayList<>();
                    for (InventoryCategory category : categoryList) {
                        if (category.isChecked()) {
                            selectedList.add(category);
                        }
                    }
                    if (listener != null) {
                        listener.onSelectComplete(selectedList);
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Copies the entries into the shared list so the adapter's reference stays valid, then
     * refreshes the rows and the count. Checked flags arrive with the entries, so pre-checked ones
     * are counted at once.
     */
    public void setCategoryList(List<InventoryCategory> list) {
        categoryList.clear();
        categoryList.addAll(list);
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        updateSelectedCount();
    }

    /**
     * Recounts with a full pass each time. For example, three checked entries out of ten show "已选择
     * 3 个分类".
     */
    private void updateSelectedCount() {
        int count = 0;
        for (InventoryCategory category : categoryList) {
            if (category.isChecked()) {
                count++;
            }
        }
        if (tvSelectedCount != null) {
            tvSelectedCount.setText("已选择 " + count + " 个分类");
        }
    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getScaleAnimation(1.0f, 1.0f, -1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f));
        set.addAnimation(getDefaultAlphaAnimation());
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Both parts run together for 300 ms: the panel rises from 300 pixels below to its place
        // while alpha goes from 0 to 1, slowing toward the end.
        set.playTogether(ObjectAnimator.ofFloat(mAnimaView, "translationY", 300, 0).setDuration(300),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(300));
        set.setInterpolator(new DecelerateInterpolator());
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Mirrors the entry in 200 ms, moving down 300 pixels while fading out, so closing is
        // quicker than opening.
        set.playTogether(ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 300).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(200));
        set.setInterpolator(new DecelerateInterpolator());
        return set;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_select_category);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * onClose serves both close controls, and onSelectComplete serves only the complete button.
     */
    public interface OnSelectCategoryListener {
        void onClose();

        void onSelectComplete(List<InventoryCategory> selectedList);
    }
}
