/*
 * Fills each inventory history row from an InventoryHistory item. Each row's ViewHolder binds its
 * views through ButterKnife and sets the three fixed caption labels once, when it is created.
 * convert then writes the per-item values each time a row is shown. Quantity, kind and cost are
 * built as spans: a bold value in the theme colour, followed by a smaller grey unit. The cost is
 * masked unless the user holds the purchase-price view permission.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.inventory.model.InventoryHistory;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InventoryHistoryAdapter extends BaseQuickAdapter<InventoryHistory, InventoryHistoryAdapter.ViewHolder> {

    public InventoryHistoryAdapter(List<InventoryHistory> data) {
        // Rows are inflated from item_inventory_history, and data is the list the adapter
        // displays.
        super(R.layout.item_inventory_history, data);
    }

    @Override
    protected void convert(ViewHolder helper, InventoryHistory item) {
        // Only the row at adapter position 0 gets the recent-stocktaking label and every other row
        // the historical one, so the caller's ordering of data decides which record is called
        // recent.
        if (helper.getAdapterPosition() == 0) {
            helper.tvStatus.setText(TranslationConfig.Recentstocktaking);
        } else {
            helper.tvStatus.setText(TranslationConfig.Historicalinventory);
        }

        helper.tvEndTime.setText(item.getEndTime());

        helper.tvUserName.setText(item.getUserName());

        // The elapsed time comes from StringFormatUtils.getDistanceTime over the begin and end
        // times, prefixed by the translated label and a space.
        helper.tvDuringTime.setText(TranslationConfig.Timespent+" " + StringFormatUtils.getDistanceTime(item.getBeginTime(), item.getEndTime()));


        // Each setForegroundColor or setFontSize call styles the segment appended just before it,
        // so the value is bold theme_main and the unit after two spaces is 10dp gray_9.
        helper.tvQuantity.setText(new SpanUtils()
                .append(StringFormatUtils.formatQuantity2(StringFormatUtils. ItemIn(item.getInventoryQuantity())))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                .append("  "+TranslationConfig.piece()).setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                .create());

        // The kind value is appended as returned by the item, without the ItemIn and
        // formatQuantity2 conversion used for quantity and cost.
        helper.tvKind.setText(new SpanUtils()
                .append(item.getInventoryKind())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                .append("  "+TranslationConfig.TypeOne()).setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                .create());

        // Without this permission the cost cell shows "***" and the item's cost price is never
        // read.
        if(!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")){
            helper.tvCost.setText("***");
        } else {
            // The order is currency sign, then value, then unit; the unit text comes from
            // AppRunCache.toValue.
            helper.tvCost.setText(new SpanUtils()
                    .append("¥  ").setFontSize(SizeUtils.dp2px(10))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                    .append(StringFormatUtils.formatQuantity2(StringFormatUtils. ItemIn(item.getInventoryCostPrice())))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                    .append("  "+AppRunCache.toValue("yuan","元")).setFontSize(SizeUtils.dp2px(10))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                    .create());
        }
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvEndTime)
        TextView tvEndTime;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvDuringTime)
        TextView tvDuringTime;
        @BindView(R.id.tvQuantity)
        TextView tvQuantity;
        @BindView(R.id.tvKind)
        TextView tvKind;
        @BindView(R.id.tvCost)
        TextView tvCost;

        @BindView(R.id.tv_inventory_history_quantity)
        TextView tv_inventory_history_quantity;
        @BindView(R.id.tv_inventory_history_type)
        TextView tv_inventory_history_type;
        @BindView(R.id.tv_inventory_history_cost)
        TextView tv_inventory_history_cost;

        public ViewHolder(View view) {
            super(view);
            // bind must run before the setText calls below, because until then every field is
            // null.
            ButterKnife.bind(this, view);

            // These captions depend only on translations and not on the item, so they are set once
            // per holder rather than in every convert call.
            tv_inventory_history_quantity.setText(TranslationConfig.Goodsinventory());
            tv_inventory_history_type.setText(TranslationConfig.ProdTypes());
            tv_inventory_history_cost.setText(TranslationConfig.Inventorycost);
        }
    }
}
