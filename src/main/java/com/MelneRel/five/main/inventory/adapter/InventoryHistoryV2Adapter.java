/*
 * Lists inventory history records, each showing its number, start time and counter names, SKU and
 * anomaly counts, a status label and action buttons. Two flags on the item drive the row: isTask
 * chooses the in-progress or finished label, and among tasks isLink chooses between
 * continue-plus-give-up and join. The primary button's handler repeats the same test when tapped,
 * so the callback it picks follows the same rule as the label. All actions go to one optional
 * listener.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.inventory.model.InventoryHistoryV2;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 盘点历史记录列表适配器（V2）
 */
public class InventoryHistoryV2Adapter extends BaseQuickAdapter<InventoryHistoryV2.ItemBean, InventoryHistoryV2Adapter.ViewHolder> {

    /**
     * One of the first three methods is chosen on each primary tap; onGiveUp comes only from the
     * secondary button.
     */
    public interface OnInventoryHistoryActionListener {
        void onJoin(InventoryHistoryV2.ItemBean item);

        void onViewDetail(InventoryHistoryV2.ItemBean item);

        void onContinue(InventoryHistoryV2.ItemBean item);

        void onGiveUp(InventoryHistoryV2.ItemBean item);
    }

    private OnInventoryHistoryActionListener actionListener;

    public InventoryHistoryV2Adapter(List<InventoryHistoryV2.ItemBean> data) {
        super(R.layout.item_inventory_history_v2, data);
    }

    public void setOnInventoryHistoryActionListener(OnInventoryHistoryActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final InventoryHistoryV2.ItemBean item) {
        holder.tvInventoryNo.setText("#" + item.getInventoryNo());
        // The start time is printed as given; null or empty names show as "-".
        holder.tvTimeAndUser.setText(item.getStartTime() + " 盘点人：" + formatCreatorName(item.getUserNames()));
        holder.tvTotalKind.setText(String.valueOf(item.getSkuCount()));
        holder.tvAnomalyQuantity.setText(String.valueOf(item.getAnomalySkuCount()));

        if (item.isTask()) {
            holder.tvStatus.setText("进行中");
            holder.tvStatus.setTextColor(0xFFFF9800);
        } else {
            holder.tvStatus.setText("已完成");
            holder.tvStatus.setTextColor(0xFF4CAF50);
        }

        // There are three cases: a finished record gets view details only, a linked task gets
        // continue plus give up, and any other task gets join only.
        if (!item.isTask()) {
            holder.tvPrimaryAction.setText("查看详情");
            holder.tvSecondaryAction.setVisibility(View.GONE);
        } else if (item.isLink()) {
            holder.tvPrimaryAction.setText("继续盘点");
            holder.tvSecondaryAction.setText("放弃盘点");
            holder.tvSecondaryAction.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrimaryAction.setText("加入盘点");
            holder.tvSecondaryAction.setVisibility(View.GONE);
        }

        // The decision is made at tap time from the captured item, mirroring the label branches
        // above.
        holder.tvPrimaryAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (actionListener == null) {
                    return;
                }
                if (!item.isTask()) {
                    actionListener.onViewDetail(item);
                } else if (item.isLink()) {
                    actionListener.onContinue(item);
                } else {
                    actionListener.onJoin(item);
                }
            }
        });

        // Set on every row, although the button is visible only for linked tasks; rows where it is
        // hidden cannot deliver the tap.
        holder.tvSecondaryAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onGiveUp(item);
                }
            }
        });
    }

    /**
     * The placeholder stops the concatenated text from reading "null" when names are missing.
     */
    private String formatCreatorName(String userNames) {
        return EmptyUtils.isEmpty(userNames) ? "-" : userNames;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvInventoryNo)
        TextView tvInventoryNo;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvTimeAndUser)
        TextView tvTimeAndUser;
        @BindView(R.id.tvTotalKind)
        TextView tvTotalKind;
        @BindView(R.id.tvAnomalyQuantity)
        TextView tvAnomalyQuantity;
        @BindView(R.id.llAction)
        LinearLayout llAction;
        @BindView(R.id.tvPrimaryAction)
        TextView tvPrimaryAction;
        @BindView(R.id.tvSecondaryAction)
        TextView tvSecondaryAction;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
