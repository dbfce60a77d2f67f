/*
 * Shows a dropdown menu of five member actions under an anchor view and forwards each tap to a
 * caller-supplied listener. showMemberMenuPopup inflates and binds the menu, sizes the window,
 * wires each row, then shows it 10 px below the anchor. Four rows close the popup before calling
 * their listener method, while the delete row calls onDelete and leaves it open. Every close,
 * whether from a row or a tap outside, reaches listener.dissmiss through the dismiss listener.
 */
package com.MelneRel.five.main.member.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;

public class MemberMenuPopupUtil {

    public static void showMemberMenuPopup(Activity activity, View view, final OnMemberMenuItemClickListener listener) {
        final PopupWindow popupWindow = new PopupWindow(activity);
        View popLayout = activity.getLayoutInflater().inflate(R.layout.pop_member_menu_layout, null);
        final ViewHolder holder = new ViewHolder(popLayout);
        // The width is 60 percent of the screen width, truncated by the cast; for example, a 1080
        // px wide screen gives 648 px.
        popupWindow.setWidth((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.6));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popLayout);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A transparent background together with outside-touchable and focusable settings lets a
        // tap outside the menu close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimationFromAnchor);
        holder.rlMemberDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing here also triggers the dismiss listener, so this tap reaches dissmiss
                // as well as onMemberDetailClick.
                popupWindow.dismiss();
                // A null listener is allowed, and then a tap only closes the menu.
                if (listener != null) {
                    listener.onMemberDetailClick();
                }
            }
        });
        holder.rlModifyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onModifyLevelClick();
                }
            }
        });
        holder.rlEditIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onEditIntegralClick();
                }
            }
        });
        holder.rlModifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onModifyPasswordClick();
                }
            }
        });
        holder.rlModifyDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other rows, delete does not dismiss, so the menu stays open until the
                // caller or an outside tap closes it.
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.dissmiss();
                }
            }
        });
        // Offsets are in pixels: no horizontal shift, and the menu appears 10 px below the
        // anchor's bottom edge.
        popupWindow.showAsDropDown(view, 0, 10);
    }

    static class ViewHolder {
        @BindView(R.id.rlMemberDetail)
        RelativeLayout rlMemberDetail;
        @BindView(R.id.rlModifyLevel)
        RelativeLayout rlModifyLevel;
        @BindView(R.id.rlEditIntegral)
        RelativeLayout rlEditIntegral;
        @BindView(R.id.rlModifyPassword)
        RelativeLayout rlModifyPassword;
        @BindView(R.id.rlModifyDelete)
        RelativeLayout rlModifyDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * dissmiss is called on every close of the menu, including those triggered by the four
     * dismissing rows.
     */
    public interface OnMemberMenuItemClickListener {
        void onMemberDetailClick();

        void onModifyLevelClick();

        void onEditIntegralClick();

        void onModifyPasswordClick();

        void onDelete();

        void dissmiss();
    }
}
