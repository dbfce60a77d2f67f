/*
 * Shows a full-screen bottom sheet menu from one layout with three sections: member actions,
 * order-query actions and order-detail actions. Each constructor first runs the base constructor
 * to bind views, translate labels and wire the dismiss gestures, then attaches the caller's click
 * listener and picks the visible section. The menu view rlMenu is also the animated view: it
 * slides up on show, can be dragged down to close, and slides off from wherever the drag left it.
 * Showing the popup through any overload tints the system bars through BottomPopupWindowHelper,
 * and onDismiss restores them.
 */
package com.MelneRel.five.main.member.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.BottomPopupWindowHelper;

import razerdp.basepopup.BasePopupWindow;

public class PopMemMenu extends BasePopupWindow {

    private RelativeLayout rlMember;
    private RelativeLayout rlPop;
    private RelativeLayout rlQuery;
    private RelativeLayout rlQueryDetail;
    private LinearLayout rlMenu;
    /**
     * Bottom padding captured from the layout before any inset is added, used as the fixed base
     * for applyBottomInsetPadding.
     */
    private int rlMenuPaddingBottom;
    private View btnAddMem;
    private View btnMemCode;
    private View btnPrint;
    private View btnSendMsg;
    private View btnServiceList;
    private View btnDelete;
    private View btnRepay;
    private View btnShareOrder;
    private View btnRefundOrder;
    private TextView tvAddMemText;
    private TextView tvMemCodeText;
    private TextView tvPrintText;
    private TextView tvSendMsgText;
    private TextView tvServiceListText;
    private TextView tvDeleteText;
    private TextView tvRepayText;
    private Button BtCancle;
    /**
     * Raw screen Y of the ACTION_DOWN on the drag handle, and the menu's translation at that
     * moment; each MOVE measures its offset from these.
     */
    private float dragStartY;
    private float menuStartTranslationY;
    /**
     * Set only once the finger has moved below its start point; a release without a downward move
     * never dismisses.
     */
    private boolean isDraggingDown;
    /**
     * Non-null while bar colours are applied for a showing popup; cleared on dismiss so the next
     * show applies them again.
     */
    private BottomPopupWindowHelper bottomPopupWindowHelper;
    private ImageView ivPopShareQrCode;
    Context context;
    View VvCancle;
    View flDragHandle;
    boolean isQuery;

    public PopMemMenu(Context context) {
        // The cast throws ClassCastException unless the context is an Activity.
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);

        btnAddMem = findViewById(R.id.btnAddMem);
        btnMemCode = findViewById(R.id.btnMemCode);
        btnPrint = findViewById(R.id.btnPrint);
        btnSendMsg = findViewById(R.id.btnSendMsg);
        btnServiceList = findViewById(R.id.btnServiceList);
        btnDelete = findViewById(R.id.btnDelete);
        tvAddMemText = (TextView) findViewById(R.id.tvAddMemText);
        tvMemCodeText = (TextView) findViewById(R.id.tvMemCodeText);
        tvPrintText = (TextView) findViewById(R.id.tvPrintText);
        tvSendMsgText = (TextView) findViewById(R.id.tvSendMsgText);
        tvServiceListText = (TextView) findViewById(R.id.tvServiceListText);
        tvDeleteText = (TextView) findViewById(R.id.tvDeleteText);
        BtCancle = (Button) findViewById(R.id.BtCancle);
        rlMember = (RelativeLayout) findViewById(R.id.rlMember);
        rlQuery = (RelativeLayout) findViewById(R.id.rlQuery);
        rlQueryDetail = (RelativeLayout) findViewById(R.id.rlQueryDetail);
        rlMenu = (LinearLayout) findViewById(R.id.rlMenu);
        // Read before applyBottomInsetPadding can change it.
        rlMenuPaddingBottom = rlMenu.getPaddingBottom();

        VvCancle = findViewById(R.id.VvCancle);
        flDragHandle = findViewById(R.id.flDragHandle);
        rlPop = (RelativeLayout) findViewById(R.id.rlPop);
        rlMenu.setClickable(true);
        rlMenu.setFocusable(true);


        tvAddMemText.setText(TranslationConfig.addNewMember());
        tvMemCodeText.setText(TranslationConfig.ShowMembercode());
        BtCancle.setText(TranslationConfig.cancel());
        tvPrintText.setText(TranslationConfig.printReceipt());
        tvSendMsgText.setText(TranslationConfig.deposit());
        tvServiceListText.setText(TranslationConfig.Servicelog());
        tvDeleteText.setText(TranslationConfig.DeleteOrder());

            BtCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        VvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        flDragHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleDragToDismiss(event);
            }
        });

        // Tapping the backdrop closes the menu only on ACTION_UP and only when the point lies
        // outside rlMenu's on-screen bounds; other events return false and are not consumed.
        rlPop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && isTouchOutsideMenu(event)) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Member mode: only the add-member and member-code buttons get the listener, and only the
     * member section is visible.
     */
    public PopMemMenu(Context context, View.OnClickListener onClickListener) {
        this(context);
        btnMemCode.setOnClickListener(onClickListener);
        btnAddMem.setOnClickListener(onClickListener);
        rlMember.setVisibility(View.VISIBLE);
        rlQuery.setVisibility(View.GONE);
    }

    /**
     * Query mode: the four order buttons get the listener, only rlQuery shows, and the cancel
     * button is hidden, so the menu closes through the backdrop, the drag handle or VvCancle.
     */
    public PopMemMenu(Context context, boolean finishOrder, View.OnClickListener onClickListener) {
        this(context);
        btnPrint.setOnClickListener(onClickListener);
        btnSendMsg.setOnClickListener(onClickListener);
        btnServiceList.setOnClickListener(onClickListener);
        btnDelete.setOnClickListener(onClickListener);
        this.isQuery = finishOrder;

        rlMember.setVisibility(View.GONE);
        rlQuery.setVisibility(View.VISIBLE);
        rlQueryDetail.setVisibility(View.GONE);
        BtCancle.setVisibility(View.GONE);
        applyBottomInsetPadding();
    }

    /**
     * Same as query mode, but with isDetail true the button fields are rebound to the same ids
     * found inside rlQueryDetail, since a lookup from the popup root returns the first match. The
     * repay, share and refund buttons exist only in this mode, so they keep the listener only
     * here.
     */
    public PopMemMenu(Context context, boolean finishOrder, boolean isDetail, View.OnClickListener onClickListener) {
        this(context);
        if (isDetail) {
            btnPrint = rlQueryDetail.findViewById(R.id.btnPrint);
            btnSendMsg = rlQueryDetail.findViewById(R.id.btnSendMsg);
            btnServiceList = rlQueryDetail.findViewById(R.id.btnServiceList);
            btnDelete = rlQueryDetail.findViewById(R.id.btnDelete);
            btnRepay = rlQueryDetail.findViewById(R.id.btnRepay);
            btnShareOrder = rlQueryDetail.findViewById(R.id.btnShareOrder);
            btnRefundOrder = rlQueryDetail.findViewById(R.id.btnRefundOrder);
            tvRepayText = (TextView) rlQueryDetail.findViewById(R.id.tvRepayText);
            btnRepay.setOnClickListener(onClickListener);
            btnShareOrder.setOnClickListener(onClickListener);
            btnRefundOrder.setOnClickListener(onClickListener);
        }
        btnPrint.setOnClickListener(onClickListener);
        btnSendMsg.setOnClickListener(onClickListener);
        btnServiceList.setOnClickListener(onClickListener);
        btnDelete.setOnClickListener(onClickListener);
        this.isQuery = finishOrder;

        rlMember.setVisibility(View.GONE);
        rlQuery.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        rlQueryDetail.setVisibility(isDetail ? View.VISIBLE : View.GONE);
        BtCancle.setVisibility(View.GONE);
        applyBottomInsetPadding();
    }

    /**
     * Does nothing unless the detail-mode constructor set tvRepayText.
     */
    public void setDetailRepayText(String text) {
        if (tvRepayText != null) {
            tvRepayText.setText(text);
        }
    }

    /**
     * Hides and disables the repay button together; a no-op outside detail mode.
     */
    public void setDetailRepayVisible(boolean visible) {
        if (btnRepay != null) {
            btnRepay.setVisibility(visible ? View.VISIBLE : View.GONE);
            btnRepay.setEnabled(visible);
        }
    }

    public PopMemMenu(Context context, String contact, String displayName, View.OnClickListener onClickListener) {
        this(context);
        btnMemCode.setOnClickListener(onClickListener);
        btnAddMem.setOnClickListener(onClickListener);
    }

    /**
     * Returns this for chaining; it rebinds only the two member-section buttons.
     */
    public PopMemMenu setOnClickListener(View.OnClickListener listener) {
        btnAddMem.setOnClickListener(listener);
        btnMemCode.setOnClickListener(listener);
        return this;
    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getScaleAnimation(1f, 1f, -1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(getDefaultAlphaAnimation());
        return null;
    }

    /**
     * The menu starts 24dp below its rest position and transparent, then slides up over 240 ms
     * while fading in over 300 ms.
     */
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", dpToPxSafe(24), 0)
                .setDuration(240);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                .setDuration(300);
        set.setInterpolator(new DecelerateInterpolator());
        set.playTogether(translationAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Starts from the current translation rather than 0, so a menu dragged partway down keeps
        // moving from where it was released.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", mAnimaView.getTranslationY(), getDismissDistance())
                .setDuration(180);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                .setDuration(150);
        set.setInterpolator(new AccelerateInterpolator());
        set.playTogether(translationAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_menu_bottom);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.rlMenu);
    }

    /**
     * Resets the bottom padding to the layout's original value, then lets the helper add the
     * bottom inset starting from that same base.
     */
    private void applyBottomInsetPadding() {
        if (rlMenu == null) {
            return;
        }
        rlMenu.setPadding(rlMenu.getPaddingLeft(), rlMenu.getPaddingTop(),
                rlMenu.getPaddingRight(), rlMenuPaddingBottom);
        BottomPopupWindowHelper.applyBottomInsetPadding(rlMenu, rlMenuPaddingBottom);
    }

    /**
     * Drives rlMenu's translation from the drag handle and consumes DOWN, MOVE, UP and CANCEL.
     * Upward moves are ignored, so the menu never rises above its start. Example with density 2:
     * the threshold is (int)(72 * 2 + 0.5) = 144 px, so releasing 150 px below the start
     * dismisses, while releasing at 100 px animates back to 0 over 160 ms.
     */
    private boolean handleDragToDismiss(MotionEvent event) {
        if (rlMenu == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getRawY();
                menuStartTranslationY = rlMenu.getTranslationY();
                isDraggingDown = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float moveDistance = event.getRawY() - dragStartY;
                if (moveDistance > 0) {
                    isDraggingDown = true;
                    rlMenu.setTranslationY(menuStartTranslationY + moveDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float upDistance = event.getRawY() - dragStartY;
                if (isDraggingDown && upDistance > dpToPx(72)) {
                    dismiss();
                } else {
                    rlMenu.animate()
                            .translationY(0f)
                            .setDuration(160)
                            .start();
                }
                return true;
            default:
                return false;
        }
    }

    private int dpToPx(int dp) {
        return (int) (dp * getDensity() + 0.5f);
    }

    private int dpToPxSafe(int dp) {
        return (int) (dp * getDensity() + 0.5f);
    }

    /**
     * Prefers the popup's context, then the animated view's resources, and falls back to a density
     * of 1 when neither is available.
     */
    private float getDensity() {
        if (context != null) {
            return context.getResources().getDisplayMetrics().density;
        }
        if (mAnimaView != null) {
            return mAnimaView.getResources().getDisplayMetrics().density;
        }
        return 1f;
    }

    /**
     * Distance the exit animation slides: the menu height plus 24dp so it ends fully off screen.
     * Before layout the height is 0, so half the screen height is used instead, or 320dp with no
     * context. Example: height 600 px at density 2 gives 600 + 48 = 648.
     */
    private int getDismissDistance() {
        if (rlMenu == null) {
            return dpToPxSafe(320);
        }
        int height = rlMenu.getHeight();
        if (height <= 0) {
            if (context != null) {
                height = context.getResources().getDisplayMetrics().heightPixels / 2;
            } else {
                height = dpToPxSafe(320);
            }
        }
        return height + dpToPxSafe(24);
    }

    /**
     * Compares raw screen coordinates with the menu's global visible rect, which is also in screen
     * coordinates; with no menu view, every touch counts as outside.
     */
    private boolean isTouchOutsideMenu(MotionEvent event) {
        if (rlMenu == null) {
            return true;
        }
        Rect menuRect = new Rect();
        rlMenu.getGlobalVisibleRect(menuRect);
        // Raw coordinates are truncated to int to match Rect.
        return !menuRect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    @Override
    public void showPopupWindow() {
        applyPopupWindowBars();
        super.showPopupWindow();
    }

    @Override
    public void showPopupWindow(View anchorView) {
        applyPopupWindowBars();
        super.showPopupWindow(anchorView);
    }

    @Override
    public void showPopupWindow(int gravity) {
        applyPopupWindowBars();
        super.showPopupWindow(gravity);
    }

    /**
     * Creates the helper only once per showing, so calling several show overloads does not stack
     * bar changes. It runs before the base show call, so the bars are set before the popup
     * appears.
     */
    private void applyPopupWindowBars() {
        if (context instanceof Activity && bottomPopupWindowHelper == null) {
            bottomPopupWindowHelper = BottomPopupWindowHelper.show((Activity) context, R.color.color_EDEFF2);
        }
    }

    private void restorePopupWindowBars() {
        if (bottomPopupWindowHelper != null) {
            bottomPopupWindowHelper.restore();
            bottomPopupWindowHelper = null;
        }
    }

    @Override
    public void onDismiss() {
        restorePopupWindowBars();
        super.onDismiss();
    }
}
