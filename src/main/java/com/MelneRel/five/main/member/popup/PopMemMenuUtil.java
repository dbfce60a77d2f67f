/*
 * Builds the same bottom menu layout as a plain PopupWindow and routes each button to a named
 * method of OnMenuClickListener instead of to one shared click handler. The isQueryTab flag
 * chooses whether the member or the query section is visible. The cancel button and the VvCancle
 * backdrop dismiss the window, and every dismissal then reports onDismiss to the listener.
 */
package com.MelneRel.five.main.member.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;

public class PopMemMenuUtil {

    /**
     * Defaults to the member section.
     */
    public static void showMemMenuPopup(Activity activity, View anchorView, OnMenuClickListener listener) {
        showMemMenuPopup(activity, anchorView, false, listener);
    }

    public static void showMemMenuPopup(Activity activity, View anchorView, boolean isQueryTab, OnMenuClickListener listener) {
        final PopupWindow popupWindow = new PopupWindow(activity);
        // Inflated with a null parent, so the window created below supplies the size through
        // setWidth and setHeight.
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_menu_bottom, null);

        View btnAddMem = contentView.findViewById(R.id.btnAddMem);
        View btnMemCode = contentView.findViewById(R.id.btnMemCode);
        View btnPrint = contentView.findViewById(R.id.btnPrint);
        View btnSendMsg = contentView.findViewById(R.id.btnSendMsg);
        View btnServiceList = contentView.findViewById(R.id.btnServiceList);
        View btnDelete = contentView.findViewById(R.id.btnDelete);
        TextView tvAddMemText = (TextView) contentView.findViewById(R.id.tvAddMemText);
        TextView tvMemCodeText = (TextView) contentView.findViewById(R.id.tvMemCodeText);
        TextView tvPrintText = (TextView) contentView.findViewById(R.id.tvPrintText);
        TextView tvSendMsgText = (TextView) contentView.findViewById(R.id.tvSendMsgText);
        TextView tvServiceListText = (TextView) contentView.findViewById(R.id.tvServiceListText);
        TextView tvDeleteText = (TextView) contentView.findViewById(R.id.tvDeleteText);
        TextView btnCancle = (TextView) contentView.findViewById(R.id.BtCancle);
        RelativeLayout rlMember = (RelativeLayout) contentView.findViewById(R.id.rlMember);
        RelativeLayout rlQuery = (RelativeLayout) contentView.findViewById(R.id.rlQuery);
        View vvCancle = contentView.findViewById(R.id.VvCancle);
        RelativeLayout rlPop = (RelativeLayout) contentView.findViewById(R.id.rlPop);

        tvAddMemText.setText(TranslationConfig.addNewMember());
        tvMemCodeText.setText(TranslationConfig.ShowMembercode());
        btnCancle.setText(TranslationConfig.cancel());
        tvPrintText.setText(TranslationConfig.printReceipt());
        tvSendMsgText.setText(TranslationConfig.deposit());
        tvServiceListText.setText(TranslationConfig.Servicelog());
        tvDeleteText.setText(TranslationConfig.DeleteOrder());

        // Exactly one section is visible, so only the callbacks for that section's buttons can be
        // triggered.
        rlMember.setVisibility(isQueryTab ? View.GONE : View.VISIBLE);
        rlQuery.setVisibility(isQueryTab ? View.VISIBLE : View.GONE);

        // Each handler checks the listener for null at click time, so passing null gives a menu
        // whose buttons do nothing, while cancel still closes it.
        btnAddMem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddMemClick();
                }
            }
        });

        btnMemCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemCodeClick();
                }
            }
        });

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPrintClick();
                }
            }
        });

        btnSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSendMsgClick();
                }
            }
        });

        btnServiceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onServiceListClick();
                }
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick();
                }
            }
        });

        // A single listener is shared by the cancel button and the backdrop view, so both dismiss
        // the window the same way.
        View.OnClickListener cancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        };
        btnCancle.setOnClickListener(cancelClickListener);
        vvCancle.setOnClickListener(cancelClickListener);

        // Full-screen size lets the transparent backdrop cover the whole screen and catch taps
        // outside the menu.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A fully transparent background (color 0) so only the layout's own drawing shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        // Gravity.BOTTOM places it at the bottom of the anchor's window; the anchor is only used
        // to find that window.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

        // Registered after showing; it fires for every dismissal, including cancel, backdrop and
        // outside touches.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * One callback per menu button plus onDismiss; a click does not close the window, so closing
     * after an action is up to the implementation.
     */
    public interface OnMenuClickListener {
        void onAddMemClick();
        void onMemCodeClick();
        void onPrintClick();
        void onSendMsgClick();
        void onServiceListClick();
        void onDeleteClick();
        void onDismiss();
    }
}
