/*
 * Fills the rows of a stored-value log list from StoreList.ItemsBean records, using the
 * item_store_list layout and a ViewHolder whose fields are bound on construction. For each row,
 * convert picks the title text by the info flag, and picks the leading icon by whether itemType is
 * "3". It picks the sign, colour and balance labels by whether itemType is "2", then writes the
 * numeric values. It also sets a click handler on the header that shows and hides the detail
 * block. Row labels that never change are set once in the ViewHolder constructor rather than in
 * every convert call.
 */
package com.MelneRel.five.main.store.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.store.model.StoreList;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StoreList.ItemsBean, StoreAdapter.ViewHolder> {
    /**
     * Used in convert to load the row icons; only the three-argument constructor sets it.
     */
    Context context;
    /**
     * Selects the row title in convert: 1 shows the member name, and any other value shows the
     * item type description.
     */
    int info;

    /**
     * This constructor leaves context null, while convert reads drawables through context.
     */
    public StoreAdapter(List data, int info) {
        super(R.layout.item_store_list, data);
        this.info = info;
    }
    /**
     * Sets context as well as data and info, so convert can resolve drawables for every row.
     */
    public StoreAdapter(Context context, List data, int info) {
        super(R.layout.item_store_list, data);
        this.info = info;
        this.context = context;
    }

    /**
     * Runs for each visible row, including recycled ones, so every view it touches is set on both
     * branches to avoid showing stale data.
     */
    @Override
    protected void convert(final ViewHolder holder, StoreList.ItemsBean itemsBean) {
        holder.tvLogTime.setText(itemsBean.getLogTime());
        if (info == 1) {
            holder.tvItemTypeDesc.setText(itemsBean.getMemberName());

        } else {
            holder.tvItemTypeDesc.setText(itemsBean.getItemTypeDesc());

        }
        // itemType "3" gets icon_thfh, and every other value, including null, gets icon_hycz,
        // because equals is called on the literal.
        if ("3".equals(itemsBean.getItemType())) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_thfh);
            // setCompoundDrawables draws a drawable using its current bounds, so the bounds are
            // set to its minimum size first, or it would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvItemTypeDesc.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_hycz);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvItemTypeDesc.setCompoundDrawables(drawable, null, null, null);
        }

        // Type "2" rows show a minus sign in dark grey with consumption labels; every other type
        // shows a plus in green with recharge labels, for example "+" followed by formatPrice of
        // editVal.
        if ("2".equals(itemsBean.getItemType())) {
            holder.tvEditVal.setText("-" + StringFormatUtils.formatPrice(itemsBean.getEditVal()));
            holder.tvEditVal.setTextColor(Color.rgb(48, 46, 55));

            holder.tvOrigValTitle.setText(TranslationConfig.Preconsumptionbalance());
            holder.tvLastValTitle.setText(TranslationConfig.Postconsumptionbalance());
        } else {
            holder.tvEditVal.setTextColor(Color.rgb(70, 188, 153));
            holder.tvEditVal.setText("+" + StringFormatUtils.formatPrice(itemsBean.getEditVal()));
            holder.tvOrigValTitle.setText(TranslationConfig.beforrecharge());
            holder.tvLastValTitle.setText(TranslationConfig.balanceafterrecharge());
        }
        // The four amounts are converted to double before display, so the values passed on are
        // those doubles.
        holder.tvOrigVal.setDecimalValue(itemsBean.getOrigVal().doubleValue());
        holder.tvLastVal.setDecimalValue(itemsBean.getLastVal().doubleValue());
        // The total field shows the same after-change balance as tvLastVal.
        holder.tvEditValTotal.setDecimalValue(itemsBean.getLastVal().doubleValue());
        holder.tvRelVal.setDecimalValue(itemsBean.getEditMoney().doubleValue());
        holder.tvOperator.setText(itemsBean.getOperater());
        holder.tvRemark.setText(itemsBean.getRemark());
        // Every bind starts with the detail block collapsed.
        holder.llDetail.setVisibility(View.GONE);
        // Expand or collapse the detail section
        holder.rlDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open icon's visibility stands for the collapsed state: if it is visible the
                // block expands and the icons swap; otherwise the block collapses.
                if (holder.ivOpen.getVisibility() == View.VISIBLE) {
                    holder.llDetail.setVisibility(View.VISIBLE);
                    holder.ivOpen.setVisibility(View.GONE);
                    holder.ivClose.setVisibility(View.VISIBLE);
                } else {
                    holder.llDetail.setVisibility(View.GONE);
                    holder.ivOpen.setVisibility(View.VISIBLE);
                    holder.ivClose.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Row holder whose view fields are filled by ButterKnife from item_store_list ids before the
     * constructor sets its fixed labels.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvLogTime)
        TextView tvLogTime;
        @BindView(R.id.tvItemTypeDesc)
        TextView tvItemTypeDesc;
        @BindView(R.id.rlDetail)
        RelativeLayout rlDetail;
        @BindView(R.id.llDetail)
        LinearLayout llDetail;
        @BindView(R.id.ivOpen)
        ImageView ivOpen;
        @BindView(R.id.ivClose)
        ImageView ivClose;
        @BindView(R.id.tvEditVal)
        ExtraBoldTextView tvEditVal;
        @BindView(R.id.tvOrigVal)
        ParfoisDecimalTextView tvOrigVal;
        @BindView(R.id.tvOrigValTitle)
        TextView tvOrigValTitle;
        @BindView(R.id.tvLastVal)
        ParfoisDecimalTextView tvLastVal;
        @BindView(R.id.tvLastValTitle)
        TextView tvLastValTitle;
        @BindView(R.id.tvOperator)
        TextView tvOperator;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tvEditValTotal)
        ParfoisDecimalTextView tvEditValTotal;
        @BindView(R.id.aiIcon)
        ImageType aiIcon;
        @BindView(R.id.tvRelVal)
        ParfoisDecimalTextView tvRelVal;
        @BindView(R.id.tvRelValTitle)
        TextView tvRelValTitle;
        @BindView(R.id.tv_store_list_people)
        TextView tv_store_list_people;
        @BindView(R.id.tv_store_list_remake)
        TextView tv_store_list_remake;

        public ViewHolder(View view) {
            super(view);
            // Binding must happen before the label assignments below, which dereference the bound
            // fields.
            ButterKnife.bind(this, view);

            // These three labels are the same for every row, so they are set once per holder
            // rather than in convert.
            tvRelValTitle.setText(TranslationConfig.actualAmount());
            tv_store_list_people.setText(TranslationConfig.salesperson());
            tv_store_list_remake.setText(TranslationConfig.RemakeMessage());
        }
    }
}
