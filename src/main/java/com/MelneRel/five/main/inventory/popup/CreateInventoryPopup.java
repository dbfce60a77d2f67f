/*
 * Builds a full-screen popup where the user picks options for a new stock count: all goods or a
 * chosen category, skipping zero-stock goods, and skipping goods sold within a given number of
 * days. The constructor looks up every view and wires its listeners, null-checking each view so a
 * layout missing one still works. Taps go to an optional OnCreateInventoryListener, and the start
 * button reads the widget state at click time and passes it on. The public setters let the caller
 * preset that state, and the animators slide the panel up on show and down on exit.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.MelneRel.five.R;

import razerdp.basepopup.BasePopupWindow;

public class CreateInventoryPopup extends BasePopupWindow {
    private ImageView ivClose;
    private RadioGroup rgGoodsRange;
    private RadioButton rbAllGoods;
    private RadioButton rbSelectCategory;
    private LinearLayout llSelectCategory;
    private Switch swFilterZero;
    private Switch swFilterRecent;
    private LinearLayout llFilterRecentDays;
    private EditText etFilterRecentDays;
    private Button btnStartInventory;
    /**
     * May stay null. Every callback checks it first, and the popup still dismisses when it is
     * null.
     */
    private OnCreateInventoryListener listener;
    private RelativeLayout rlPop;

    /**
     * onClose fires just before dismissal from the close icon or the rlPop area. onSelectCategory
     * leaves the popup open, and onStartInventory is followed by dismissal.
     */
    public interface OnCreateInventoryListener {
        void onClose();
        void onSelectCategory();
        void onStartInventory(boolean isAllGoods, boolean filterZeroQty, boolean filterRecent, int recentDays);
    }

    public void setOnCreateInventoryListener(OnCreateInventoryListener listener) {
        this.listener = listener;
    }

    public CreateInventoryPopup(Context context) {
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        super((Activity) context);
        setPopupWindowFullScreen(true);

        ivClose = (ImageView) findViewById(R.id.ivClose);
        rgGoodsRange = (RadioGroup) findViewById(R.id.rgGoodsRange);
        rbAllGoods = (RadioButton) findViewById(R.id.rbAllGoods);
        rbSelectCategory = (RadioButton) findViewById(R.id.rbSelectCategory);
        llSelectCategory = (LinearLayout) findViewById(R.id.llSelectCategory);
        swFilterZero = (Switch) findViewById(R.id.swFilterZero);
        swFilterRecent = (Switch) findViewById(R.id.swFilterRecent);
        llFilterRecentDays = (LinearLayout) findViewById(R.id.llFilterRecentDays);
        etFilterRecentDays = (EditText) findViewById(R.id.etFilterRecentDays);
        btnStartInventory = (Button) findViewById(R.id.btnStartInventory);
        rlPop = (RelativeLayout) findViewById(R.id.rlPop);

        // 单选按钮逻辑
        if (rbAllGoods != null) {
            // Each radio button unchecks the other when it becomes checked. Unchecking the other
            // fires its listener with isChecked false, which does nothing, so the pair cannot
            // loop.
            rbAllGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked && rbSelectCategory != null) rbSelectCategory.setChecked(false);
                }
            });
        }
        if (rbSelectCategory != null) {
            rbSelectCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked && rbAllGoods != null) rbAllGoods.setChecked(false);
                }
            });
        }

        // 最近售出开关逻辑
        if (swFilterRecent != null) {
            swFilterRecent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (llFilterRecentDays != null) {
                        // GONE rather than INVISIBLE, so the days row takes no space while the
                        // switch is off.
                        llFilterRecentDays.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

        // 点击弹窗外部区域关闭
        if (rlPop != null) {
            rlPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClose();
                    dismiss();
                }
            });
        }

        if (ivClose != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClose();
                    dismiss();
                }
            });
        }

        if (llSelectCategory != null) {
            llSelectCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking the radio here triggers its listener, which unchecks rbAllGoods,
                    // before the listener is asked to choose a category.
                    if (rbSelectCategory != null) {
                        rbSelectCategory.setChecked(true);
                    }
                    if (listener != null) {
                        listener.onSelectCategory();
                    }
                }
            });
        }

        if (btnStartInventory != null) {
            btnStartInventory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // A missing view reads as unchecked, so isAll becomes false when
                        // rbAllGoods is absent.
                        boolean isAll = rbAllGoods != null && rbAllGoods.isChecked();
                        boolean filterZero = swFilterZero != null && swFilterZero.isChecked();
                        boolean filterRecent = swFilterRecent != null && swFilterRecent.isChecked();
                        int days = 0;
                        // The days text is read only while the recent filter is on; otherwise days
                        // stays 0. Integer.parseInt does not trim, so "7" gives 7, but "" or " 7"
                        // or a value beyond int range throws and falls back to 0. "-3" is passed
                        // on as -3.
                        if (filterRecent && etFilterRecentDays != null) {
                            String daysStr = etFilterRecentDays.getText().toString();
                            try {
                                days = Integer.parseInt(daysStr);
                            } catch (Exception e) {
                                days = 0;
                            }
                        }
                        listener.onStartInventory(isAll, filterZero, filterRecent, days);
                    }
                    // Dismisses even when there is no listener, and does so without calling
                    // onClose.
                    dismiss();
                }
            });
        }
    }

    // 对外方法：设置零库存过滤
    public void setFilterZero(boolean isChecked) {
        if (swFilterZero != null) swFilterZero.setChecked(isChecked);
    }

    // 对外方法：设置最近售出过滤
    public void setFilterRecent(boolean isChecked) {
        // CompoundButton only notifies on a real state change, so the visibility is also set here
        // to cover calls that leave the switch as it was.
        if (swFilterRecent != null) swFilterRecent.setChecked(isChecked);
        if (llFilterRecentDays != null) {
            llFilterRecentDays.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    // 对外方法：设置最近售出天数
    public void setFilterRecentDays(int days) {
        // Stored as text and read back with Integer.parseInt when the start button is pressed.
        if (etFilterRecentDays != null) etFilterRecentDays.setText(String.valueOf(days));
    }

    public void setIsAllGoods(boolean isAllGoods) {
        // Sets both buttons directly, so the mutual-unchecking listeners only ever see states that
        // already agree.
        if (rbAllGoods != null) rbAllGoods.setChecked(isAllGoods);
        if (rbSelectCategory != null) rbSelectCategory.setChecked(!isAllGoods);
    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getScaleAnimation(1.0f, 1.0f, -1.0f, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f));
        set.addAnimation(getDefaultAlphaAnimation());
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the animated view up from 300 pixels below its place while fading it in, both
        // over 300 ms with deceleration.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 300, 0).setDuration(300),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(300)
        );
        set.setInterpolator(new DecelerateInterpolator());
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Reverses the show animator over a shorter 200 ms, sliding down 300 pixels while fading
        // out.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 300).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(200)
        );
        set.setInterpolator(new DecelerateInterpolator());
        return set;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_create_inventory);
    }

    @Override
    public View initAnimaView() {
        // Names llPopAnim as the view to animate.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View getClickToDismissView() {
        // Returns null here. Closing by tapping outside the panel is handled by the rlPop click
        // listener set in the constructor.
        return null;
    }
}
