/*
 * Shows a small dropdown menu under an anchor view with save-temporarily, abandon, submit and
 * finish entries, chosen by flags. Each entry dismisses the menu and then calls its own listener
 * method. Because that dismissal also fires the popup's dismiss listener, an entry tap reaches
 * onDismiss as well as its own callback.
 */
package com.MelneRel.five.main.inventory.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;

public class InventorySaveMenuPopupUtil {

    public interface OnInventoryMenuItemClickListener {
        void onSaveTempClick();
        void onAbandonClick();
        void onSubmitClick();
        void onFinishClick();
        void onDismiss();
    }

    /**
     * 显示盘点保存菜单（默认显示完成按钮）
     */
    public static void showInventorySaveMenuPopup(
            Activity activity,
            View anchorView,
            OnInventoryMenuItemClickListener listener) {
        // Defaults to canComplete true and canSubmit false, which shows finish and abandon (with
        // the abandon-count label) and hides submit.
        showInventorySaveMenuPopup(activity, anchorView, true, false, false, listener);
    }

    /**
     * 显示盘点保存菜单（扩展版）
     */
    public static void showInventorySaveMenuPopup(
            Activity activity,
            View anchorView,
            boolean canComplete,
            boolean canSubmit,
            boolean hasEditOperation,
            OnInventoryMenuItemClickListener listener) {

        PopupWindow popupWindow = new PopupWindow(activity);
        View menuView = activity.getLayoutInflater().inflate(R.layout.popup_save_inventory, null);
        // The visibility rules below work out as follows. canComplete true shows finish and
        // abandon and hides submit, whatever canSubmit is. canComplete false with canSubmit true
        // shows submit and abandon, with the exit-task label. Both false leaves only the save-temp
        // entry.
        ViewHolder viewHolder = new ViewHolder(menuView);

        // 控制提交按钮显示/隐藏
        viewHolder.llSubmit.setVisibility((!canComplete && canSubmit) ? View.VISIBLE : View.GONE);
        
        // 控制完成按钮显示/隐藏
        viewHolder.llFinish.setVisibility(canComplete ? View.VISIBLE : View.GONE);
        
        // 控制放弃按钮显示/隐藏，提交/完成按钮都未显示时隐藏放弃按钮
        viewHolder.llAbandon.setVisibility((canComplete || canSubmit) ? View.VISIBLE : View.GONE);
        
        // 根据完成按钮状态调整放弃按钮文字
        viewHolder.tvAbandonText.setText(canComplete ? "放弃盘点" : "退出任务");

        // 宽度为屏幕的 2/5
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.4);
        // Width is 40% of the screen width truncated to int; for example, 1080 px gives 432.
        popupWindow.setWidth(width);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(menuView);
        // Outside touches and focus, together with the background drawable, let a tap outside or
        // Back close the menu, which fires onDismiss.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        viewHolder.llSaveTemp.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) listener.onSaveTempClick();
        });

        viewHolder.llAbandon.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) listener.onAbandonClick();
        });

        viewHolder.llSubmit.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) listener.onSubmitClick();
        });

        viewHolder.llFinish.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) listener.onFinishClick();
        });

        popupWindow.setOnDismissListener(() -> {
            if (listener != null) listener.onDismiss();
        });

        // Drops down below the anchor with no horizontal shift and 20 pixels lower.
        popupWindow.showAsDropDown(anchorView, 0, 20);
    }



    /**
     * Fields are package-private so the binder class can assign them. Binding throws if any of the
     * five ids is missing from the inflated layout.
     */
    static class ViewHolder {
        @BindView(R.id.llSaveTemp)
        LinearLayout llSaveTemp;
        @BindView(R.id.llAbandon)
        LinearLayout llAbandon;
        @BindView(R.id.llSubmit)
        LinearLayout llSubmit;
        @BindView(R.id.llFinish)
        LinearLayout llFinish;
        @BindView(R.id.tvAbandonText)
        TextView tvAbandonText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
