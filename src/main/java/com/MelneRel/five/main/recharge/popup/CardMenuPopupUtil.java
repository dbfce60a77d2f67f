/*
 * Shows a small drop-down menu below an anchor view with two choices. It dims the host window
 * while the menu is open and reports the choice through an optional listener. Every way of closing
 * the menu, whether a row click or a touch outside, passes through the dismiss handler. That
 * handler is the only place that restores the window's full opacity.
 */
package com.MelneRel.five.main.recharge.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;

public class CardMenuPopupUtil {

    public static void showCardMenuPopup(final Activity activity, View parent, final OnCardMenuItemClickListener listener){

        final PopupWindow popupWindow = new PopupWindow(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.pop_card_menu_layout, null);
        final ViewHolder holder = new ViewHolder(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        // Outside-touchable, focusable and a background drawable together let a touch outside or
        // the back key close the popup. The transparent color keeps the layout's own look.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimationFromAnchor);

        // Dims the whole activity window to half opacity. Only the dismiss handler below sets it
        // back to 1, so the popup must always close through dismiss.
        setBackgroundAlpha(activity, 0.5f);

        holder.rlRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row closes the menu before it reports its choice, so the screen is undimmed
                // whatever the listener then does.
                popupWindow.dismiss();
                if (listener != null){
                    listener.onRenewClick();
                }
            }
        });
        holder.rlExtend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (listener != null){
                    listener.onExtendClick();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1f);
                if (listener != null){
                    listener.dismiss();
                }
            }
        });
        // Places the menu 0 px to the side and 10 px below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(parent, 0, 10);
    }

    /**
     * Reads the window attributes, changes only the alpha (0 is transparent, 1 is opaque) and
     * writes them back. The change takes effect only when setAttributes is called.
     */
    private static void setBackgroundAlpha(Activity activity, float value){
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = value;
        activity.getWindow().setAttributes(params);
    }


    static class ViewHolder {
        @BindView(R.id.rlRenew)
        RelativeLayout rlRenew;
        @BindView(R.id.rlExtend)
        RelativeLayout rlExtend;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The listener may be null. When it is set, dismiss is called on every close, including after
     * a row callback's own dismiss of the popup.
     */
    public interface OnCardMenuItemClickListener {
        void onRenewClick();
        void onExtendClick();
        void dismiss();
    }

}
