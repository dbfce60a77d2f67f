/*
 * Shows the goods lines of one inventory record: picture, name, optional label, and stock before
 * and after. Unless the adapter's state is 4, each row also shows the signed difference, tinted by
 * its sign, and a contributor-detail link. The state is held once for the whole adapter, set by
 * the constructor or setCurrentState, and read by convert on every bind. All quantities go through
 * formatQuantity, which drops a zero fraction. Taps on the contributor link reach the optional
 * action listener with that row's item.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.inventory.model.InventoryDetail;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InventoryDetailAdapter extends BaseQuickAdapter<InventoryDetail.ItemBean, InventoryDetailAdapter.ViewHolder> {

    public interface OnInventoryDetailActionListener {
        void onContributorDetailClick(InventoryDetail.ItemBean item);
    }

    /**
     * Applies to every row; convert reads it on each bind, so a change appears only after the rows
     * rebind.
     */
    private int currentState;
    private OnInventoryDetailActionListener actionListener;

    public InventoryDetailAdapter(List<InventoryDetail.ItemBean> data, int currentState) {
        super(R.layout.item_inventory_detail, data);
        this.currentState = currentState;
    }

    /**
     * notifyDataSetChanged makes the visible rows rebind so they pick up the new state at once.
     */
    public void setCurrentState(int state) {
        this.currentState = state;
        notifyDataSetChanged();
    }

    public void setOnInventoryDetailActionListener(OnInventoryDetailActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final InventoryDetail.ItemBean item) {
        // Prefer the small image, and fall back to the full picture when it is null or empty.
        String imageUrl = EmptyUtils.isNotEmpty(item.getSmallImg()) ? item.getSmallImg() : item.getPicture();
        // The same no-image drawable serves as both the placeholder and the error image.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(imageUrl), holder.ivGoodsImage, null,
                R.drawable.ic_goods_noimg, R.drawable.ic_goods_noimg);
        holder.tvGoodsName.setText(EmptyUtils.isNotEmpty(item.getGoodsName()) ? item.getGoodsName() : "-");
        if (EmptyUtils.isNotEmpty(item.getLabel())) {
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setText(item.getLabel());
        } else {
            holder.tvLabel.setVisibility(View.GONE);
        }
        holder.tvBeforeStock.setText(formatQuantity(item.getOriginalQuantity()));
        holder.tvActualStock.setText(formatQuantity(item.getFinalQuantity()));

        // Hidden on every bind whatever the state, so a recycled row never shows it.
        holder.tvAnomaly.setVisibility(View.GONE);
        // 状态为 4 时不显示差异和贡献明细
        if (currentState == 4) {
            holder.llDifference.setVisibility(View.GONE);
            holder.vDifferenceDivider.setVisibility(View.GONE);
            holder.tvContributorDetail.setVisibility(View.GONE);
        } else {
            holder.llDifference.setVisibility(View.VISIBLE);
            holder.vDifferenceDivider.setVisibility(View.VISIBLE);
            // The difference text uses the edit quantity: 3 shows as "+3", -2 as "-2" and 0 as
            // "0".
            holder.tvDifference.setText(formatSignedQuantity(item.getEditQuantity()));
            holder.tvContributorDetail.setVisibility(View.VISIBLE);

            // The colour follows the sign of that same value: one colour above zero, another
            // below, and a neutral one at exactly zero.
            if (item.getEditQuantity() > 0) {
                holder.tvDifference.setTextColor(0xFF17BF62);
            } else if (item.getEditQuantity() < 0) {
                holder.tvDifference.setTextColor(0xFFFF4D4F);
            } else {
                holder.tvDifference.setTextColor(0xFF4B5563);
            }
        }

        // Attached even when the link is hidden in state 4; a view set to GONE receives no taps,
        // so no event arrives then.
        holder.tvContributorDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onContributorDetailClick(item);
                }
            }
        });
    }

    /**
     * Only positive values get an explicit plus sign; negatives keep the minus from
     * formatQuantity, and zero stays unsigned.
     */
    private String formatSignedQuantity(double quantity) {
        if (quantity > 0) {
            return "+" + formatQuantity(quantity);
        }
        return formatQuantity(quantity);
    }

    private String formatQuantity(double quantity) {
        // Truncating to long and comparing back detects a whole number: 5.0 becomes "5", while 2.5
        // differs from 2 and prints as "2.5". NaN, or a value outside the long range, fails the
        // test and prints in Double's own form.
        long longVal = (long) quantity;
        return quantity == longVal ? String.valueOf(longVal) : String.valueOf(quantity);
    }

    /**
     * BaseQuickAdapter builds this holder through its single View constructor, so the constructor
     * must keep that signature.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivGoodsImage)
        ImageType ivGoodsImage;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.tvAnomaly)
        TextView tvAnomaly;
        @BindView(R.id.tvBeforeStock)
        TextView tvBeforeStock;
        @BindView(R.id.tvActualStock)
        TextView tvActualStock;
        @BindView(R.id.tvDifference)
        TextView tvDifference;
        @BindView(R.id.llDifference)
        LinearLayout llDifference;
        @BindView(R.id.vDifferenceDivider)
        View vDifferenceDivider;
        @BindView(R.id.tvContributorDetail)
        TextView tvContributorDetail;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields at once, before convert reads them.
            ButterKnife.bind(this, view);
        }
    }
}
