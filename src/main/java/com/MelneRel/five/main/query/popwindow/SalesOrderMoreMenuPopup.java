/*
 * Shows a full-screen popup with a bottom panel of order actions. `showWithOrder` builds a list of
 * `MenuItem` entries from the order's operates plus fixed entries, lays them out as grid buttons,
 * and then shows the window. Tapping a button passes its action code, and for operate-based
 * entries the operate itself, to the listener, then dismisses. The panel also closes on a touch
 * released outside it, or when its handle is dragged far enough downward. A
 * `BottomPopupWindowHelper` is held while the popup is shown and restored in `onDismiss`.
 */
package com.MelneRel.five.main.query.popwindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.utils.BottomPopupWindowHelper;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SalesOrderMoreMenuPopup extends BasePopupWindow {

    /**
     * Action codes handed to `OnMenuClickListener`. `ACTION_RETURN` through `ACTION_DELETE` are
     * compared with `operate.getType()`, so an operate-based entry reports the operate's own type
     * as its action.
     */
    public static final int ACTION_SERVICE = 10001;
    public static final int ACTION_DEPOSIT = 10002;
    public static final int ACTION_RETURN = 150;
    public static final int ACTION_PRINT = 102;
    public static final int ACTION_SHIP = 105;
    public static final int ACTION_PICKUP = 106;
    public static final int ACTION_REFUND = 107;
    public static final int ACTION_REMARK = 108;
    public static final int ACTION_DELETE = 109;

    private static final int MENU_ICON_SIZE_DP = 33;
    private static final int MENU_TITLE_TEXT_SIZE_SP = 14;
    private static final int MENU_TITLE_HEIGHT_DP = 22;

    private final Context context;
    private OnMenuClickListener onMenuClickListener;
    /**
     * Rebuilt on every `showWithOrder` call; list order decides each button's grid position.
     */
    private final List<MenuItem> menuItems = new ArrayList<>();
    private BottomPopupWindowHelper bottomPopupWindowHelper;

    private final FrameLayout flPopRoot;
    private final LinearLayout llMenu;
    private final GridLayout glMenu;
    private final View flDragHandle;

    /**
     * Written when the handle receives `ACTION_DOWN` and read by the later move and up events of
     * the same gesture.
     */
    private float dragStartY;
    private float menuStartTranslationY;
    private boolean isDraggingDown;

    public interface OnMenuClickListener {
        void onMenuClick(int actionType, @Nullable ItemsBeanX.Operates operate);
    }

    public SalesOrderMoreMenuPopup(Context context) {
        // The cast throws `ClassCastException` for a non-Activity context, so callers must pass an
        // Activity.
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);

        flPopRoot = (FrameLayout) findViewById(R.id.flPopRoot);
        llMenu = (LinearLayout) findViewById(R.id.llMenu);
        glMenu = (GridLayout) findViewById(R.id.glMenu);
        flDragHandle = findViewById(R.id.flDragHandle);

        // A clickable panel consumes taps inside its own bounds, so those taps are not handled as
        // outside touches by the root listener.
        llMenu.setClickable(true);
        llMenu.setFocusable(true);

        flPopRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only a release outside the panel's visible rectangle dismisses; returning false
                // for every other event leaves it unconsumed.
                if (event.getAction() == MotionEvent.ACTION_UP && isTouchOutsideMenu(event)) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        flDragHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return handleDragToDismiss(event);
            }
        });
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        onMenuClickListener = listener;
    }

    public void showWithOrder(ItemsBeanX order) {
        // Items are built and the grid rendered before the window is shown, so the panel appears
        // already filled.
        buildMenuItems(order);
        renderMenu();
        showPopupWindow();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_order_more_menu);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llMenu);
    }

    @Nullable
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The panel starts 24dp below its rest position and slides up over 240 ms while fading in
        // over 300 ms, both decelerating.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mAnimaView, "translationY", dpToPx(24), 0f)
                .setDuration(240);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                .setDuration(300);
        set.setInterpolator(new DecelerateInterpolator());
        set.playTogether(translationY, alpha);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Starts from the current translation, which may be non-zero after a partial drag, so the
        // exit continues from where the finger left the panel.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mAnimaView, "translationY",
                        mAnimaView.getTranslationY(), getDismissDistance())
                .setDuration(180);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                .setDuration(150);
        set.setInterpolator(new AccelerateInterpolator());
        set.playTogether(translationY, alpha);
        return set;
    }

    @Override
    public void showPopupWindow() {
        // Bars are applied before the base class shows the window.
        applyPopupWindowBars();
        super.showPopupWindow();
    }

    private void applyPopupWindowBars() {
        // The null check stops a second helper from being created while one is held;
        // `restorePopupWindowBars` clears it again.
        if (context instanceof Activity && bottomPopupWindowHelper == null) {
            bottomPopupWindowHelper = BottomPopupWindowHelper.show((Activity) context, R.color.white);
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

    /**
     * Resulting order is: service, print (only when no operate has the print type), the operates
     * in their given order with null entries skipped, deposit, then delete (only when no operate
     * has the delete type). For operates with types [102, 108] this gives five items: service,
     * print operate, remark operate, deposit, delete. A null order or an empty operates list
     * yields the four fixed items.
     */
    private void buildMenuItems(@Nullable ItemsBeanX order) {
        menuItems.clear();
        boolean hasPrintOperate = false;
        boolean hasDeleteOperate = false;
        List<MenuItem> operateItems = new ArrayList<>();

        if (EmptyUtils.isNotEmpty(order) && EmptyUtils.isNotEmpty(order.getOperates())) {
            for (ItemsBeanX.Operates operate : order.getOperates()) {
                if (operate == null) {
                    continue;
                }
                // These flags keep the fixed print and delete entries from duplicating an operate
                // of the same type.
                if (operate.getType() == ACTION_PRINT) {
                    hasPrintOperate = true;
                }
                if (operate.getType() == ACTION_DELETE) {
                    hasDeleteOperate = true;
                }
                operateItems.add(MenuItem.operate(operate));
            }
        }

        menuItems.add(MenuItem.fixed(ACTION_SERVICE, TranslationConfig.Servicelog(), R.drawable.ic_query_menu_service));
        if (!hasPrintOperate) {
            menuItems.add(MenuItem.fixed(ACTION_PRINT, TranslationConfig.print(), R.drawable.ic_query_menu_print));
        }
        menuItems.addAll(operateItems);
        menuItems.add(MenuItem.fixed(ACTION_DEPOSIT, TranslationConfig.deposit(), R.drawable.ic_query_menu_deposit));
        if (!hasDeleteOperate) {
            menuItems.add(MenuItem.fixed(ACTION_DELETE, TranslationConfig.DeleteOrder(), R.drawable.ic_query_menu_delete));
        }
    }

    private void renderMenu() {
        // Old buttons are removed first, so repeated shows do not pile up views.
        glMenu.removeAllViews();
        int itemCount = menuItems.size();
        int columnCount = getColumnCount(itemCount);
        // Guards the divisions below against a zero column count, which `getColumnCount` returns
        // only for an empty list.
        if (columnCount == 0) {
            return;
        }

        glMenu.setColumnCount(columnCount);
        // Example: 5 items give 3 columns, so rowCount = ceil(5/3) = 2 and index 4 lands at row 1,
        // column 1.
        int rowCount = (int) Math.ceil(itemCount / (float) columnCount);
        int rowHeight = dpToPx(52);
        int itemHeight = dpToPx(72);
        int horizontalPadding = dpToPx(56);
        // `Math.max` keeps the width non-negative on screens narrower than the 56dp padding.
        // Example: 1080px wide at density 3 gives (1080 - 168) / 3 = 304px per column.
        int itemWidth = Math.max(0, getDeviceScreenWidth() - horizontalPadding) / columnCount;

        for (int index = 0; index < itemCount; index++) {
            MenuItem item = menuItems.get(index);
            LinearLayout button = createMenuButton(item, itemWidth, rowHeight);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = itemWidth;
            // Grid cells are 72dp tall, while the button inside only sets a 52dp minimum height.
            params.height = itemHeight;
            params.rowSpec = GridLayout.spec(index / columnCount);
            params.columnSpec = GridLayout.spec(index % columnCount);
            button.setLayoutParams(params);
            button.setTag(item);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is read back from the view's tag, which was set to this button's
                    // own entry just above.
                    MenuItem clickedItem = (MenuItem) view.getTag();
                    if (onMenuClickListener != null) {
                        onMenuClickListener.onMenuClick(clickedItem.actionType, clickedItem.operate);
                    }
                    dismiss();
                }
            });
            glMenu.addView(button);
        }

        // Sums 72dp per row plus 40dp and 8dp, then converts once. Two rows give 192dp; the panel
        // never drops below 112dp.
        int height = dpToPx(rowCount * 72
                + 40
                + 8);
        llMenu.getLayoutParams().height = Math.max(dpToPx(112), height);
        llMenu.requestLayout();
    }

    /**
     * 1 to 3 items fit one row; 4 items use 4 columns; 5 or 6 items use 3 columns in two rows; 7
     * or more use 4 columns, so 7 items make two rows of 4 and 3.
     */
    private int getColumnCount(int itemCount) {
        if (itemCount <= 0) {
            return 0;
        }
        if (itemCount <= 3) {
            return itemCount;
        }
        if (itemCount == 4) {
            return 4;
        }
        if (itemCount <= 6) {
            return 3;
        }
        return 4;
    }

    /**
     * Builds a vertical cell with an icon above a title. The title is as wide as the grid cell, so
     * its centred, single-line text spans the whole cell.
     */
    private LinearLayout createMenuButton(MenuItem item, int itemWidth, int rowHeight) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setClickable(true);
        layout.setFocusable(true);
        layout.setPadding(0, 0, 0, 0);

        ImageView iconView = new ImageView(context);
        int iconSize = dpToPx(33);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.topMargin = 0;
        iconView.setLayoutParams(iconParams);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconView.setImageDrawable(ContextCompat.getDrawable(context, item.iconRes));
        layout.addView(iconView);

        TextView titleView = new TextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(itemWidth, dpToPx(MENU_TITLE_HEIGHT_DP));
        titleParams.topMargin = dpToPx(5);
        titleView.setLayoutParams(titleParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setText(item.title);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_181B1F));
        titleView.setTextSize(MENU_TITLE_TEXT_SIZE_SP);
        layout.addView(titleView);

        layout.setMinimumHeight(rowHeight);
        return layout;
    }

    /**
     * Returning true on `ACTION_DOWN` is what lets this view receive the rest of the gesture.
     * Upward movement is ignored, so the panel only follows downward drags from its starting
     * translation. On release or cancel, the popup dismisses only if the gesture ever moved down
     * and the final distance exceeds 72dp (216px at density 3); otherwise the panel animates back
     * to 0 over 160 ms.
     */
    private boolean handleDragToDismiss(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getRawY();
                menuStartTranslationY = llMenu.getTranslationY();
                isDraggingDown = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dragDistance = event.getRawY() - dragStartY;
                if (dragDistance > 0) {
                    isDraggingDown = true;
                    llMenu.setTranslationY(menuStartTranslationY + dragDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float finalDistance = event.getRawY() - dragStartY;
                // Dragging down and then back up leaves `isDraggingDown` true, so the final
                // distance check is what decides.
                if (isDraggingDown && finalDistance > dpToPx(72)) {
                    dismiss();
                } else {
                    llMenu.animate().translationY(0).setDuration(160).start();
                }
                return true;
            default:
                return false;
        }
    }

    private boolean isTouchOutsideMenu(MotionEvent event) {
        Rect rect = new Rect();
        // Raw screen coordinates are compared with the panel's global visible rectangle, so both
        // are in the same screen space.
        llMenu.getGlobalVisibleRect(rect);
        return !rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    /**
     * Falls back from the panel's height to the animated view's height, then to half the screen
     * height, and adds 24dp so the panel fully clears the bottom. Example: a 600px panel at
     * density 3 gives 672px.
     */
    private int getDismissDistance() {
        int menuHeight = llMenu != null ? llMenu.getHeight() : 0;
        if (menuHeight <= 0 && mAnimaView != null) {
            menuHeight = mAnimaView.getHeight();
        }
        if (menuHeight <= 0) {
            menuHeight = getDeviceScreenHeight() / 2;
        }
        return menuHeight + dpToPx(24);
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values; 24dp at
        // density 2.75 gives 66.5, which becomes 66.
        return (int) (dp * getSafeResources().getDisplayMetrics().density + 0.5f);
    }

    private int getDeviceScreenWidth() {
        return getSafeResources().getDisplayMetrics().widthPixels;
    }

    private int getDeviceScreenHeight() {
        return getSafeResources().getDisplayMetrics().heightPixels;
    }

    private Resources getSafeResources() {
        // When no context is set, system resources supply the display metrics used for every size.
        return context != null ? context.getResources() : Resources.getSystem();
    }

    @DrawableRes
    private static int getIconForOperate(ItemsBeanX.Operates operate) {
        if (isRepayOperate(operate)) {
            return R.drawable.ic_query_menu_repay;
        }
        if (isReturnExchangeOperate(operate)) {
            return R.drawable.ic_query_menu_refund;
        }
        return getIconForOperateStatic(operate.getType());
    }

    @DrawableRes
    private static int getIconForOperateStatic(int operateType) {
        // Return and refund share one icon; any unmatched type, including ship and pickup, gets
        // the generic order icon.
        switch (operateType) {
            case ACTION_PRINT:
                return R.drawable.ic_query_menu_print;
            case ACTION_RETURN:
            case ACTION_REFUND:
                return R.drawable.ic_query_menu_refund;
            case ACTION_REMARK:
                return R.drawable.ic_query_menu_remark;
            case ACTION_DELETE:
                return R.drawable.ic_query_menu_delete;
            default:
                return R.drawable.ic_query_menu_order;
        }
    }

    /**
     * A non-empty description always wins over the type. Without one, the type picks a translated
     * or literal title, and an unknown type gives an empty title.
     */
    private static String getTitleForOperateStatic(@Nullable ItemsBeanX.Operates operate) {
        if (operate == null) {
            return "";
        }
        if (EmptyUtils.isNotEmpty(operate.getTypeDesc())) {
            return operate.getTypeDesc();
        }

        switch (operate.getType()) {
            case ACTION_RETURN:
                return TranslationConfig.return_();
            case ACTION_PRINT:
                return TranslationConfig.print();
            case ACTION_SHIP:
                return "发货";
            case ACTION_PICKUP:
                return "自提";
            case ACTION_REFUND:
                return "退款";
            case ACTION_REMARK:
                return TranslationConfig.remark();
            default:
                return "";
        }
    }

    private static boolean isRepayOperate(@Nullable ItemsBeanX.Operates operate) {
        if (operate == null || EmptyUtils.isEmpty(operate.getTypeDesc())) {
            return false;
        }
        String typeDesc = operate.getTypeDesc();
        // Matches any of three substrings; only the Latin keyword is checked in lower case.
        return typeDesc.contains("还款")
                || typeDesc.contains(TranslationConfig.Repayment())
                || typeDesc.toLowerCase().contains("repay");
    }

    private static boolean isReturnExchangeOperate(@Nullable ItemsBeanX.Operates operate) {
        if (operate == null || EmptyUtils.isEmpty(operate.getTypeDesc())) {
            return false;
        }
        String typeDesc = operate.getTypeDesc();
        String lowerDesc = typeDesc.toLowerCase();
        // Any one of the listed substrings is enough; the Latin keywords are checked against a
        // lower-cased copy.
        return typeDesc.contains("退换货")
                || typeDesc.contains("退货")
                || typeDesc.contains("退款")
                || typeDesc.contains(TranslationConfig.return_())
                || lowerDesc.contains("return")
                || lowerDesc.contains("refund");
    }

    /**
     * An immutable menu entry. `operate` is null for fixed entries, so the listener receives null
     * for those.
     */
    private static class MenuItem {
        final int actionType;
        final String title;
        @DrawableRes
        final int iconRes;
        @Nullable
        final ItemsBeanX.Operates operate;

        private MenuItem(int actionType, String title, @DrawableRes int iconRes, @Nullable ItemsBeanX.Operates operate) {
            this.actionType = actionType;
            this.title = title;
            this.iconRes = iconRes;
            this.operate = operate;
        }

        static MenuItem fixed(int actionType, String title, @DrawableRes int iconRes) {
            return new MenuItem(actionType, title, iconRes, null);
        }

        static MenuItem operate(ItemsBeanX.Operates operate) {
            // The action code is the operate's own type, so it can equal a fixed code such as
            // `ACTION_PRINT`; a non-null operate is what marks the entry as coming from the order.
            return new MenuItem(operate.getType(), getTitleForOperateStatic(operate), getIconForOperate(operate), operate);
        }
    }
}
