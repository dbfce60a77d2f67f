/*
 * Binds a list of cart items to rows of a receipt list, reusing inflated rows through a holder
 * kept in each view's tag. getView reads each item through the bounds-checked getItem. It fills
 * the name-and-quantity line, the formatted amount, an optional measure line and a thumbnail. For
 * a missing item it resets every field, so a recycled row never keeps old data, and formatDisplay
 * supplies a fallback name when the item name is blank.
 */
package com.MelneRel.five.main.ticket.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.ticket.model.TicketAdd;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

/**
 * 小票订单内容适配器
 */

public class TicketContentAdapter extends BaseAdapter {

    private Context context;
    // 数据集合
    private List<TicketAdd.CartBean.ItemsBean> list;

    /**
     * Keeps the list reference as given; a null list is allowed and reads as empty in getCount and
     * getItem.
     */
    public TicketContentAdapter(Context context, List<TicketAdd.CartBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions and a null list give null instead of throwing, and getView relies
        // on that null to clear the row.
        if (list != null && position >= 0 && position < list.size())
            return list.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolders holder;
        // Inflates the row and looks up its child views only when no recycled row is passed in;
        // otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolders();
            convertView = View.inflate(context, R.layout.item_ticket_content, null);
            holder.ivImg = convertView.findViewById(R.id.ivImg);
            holder.tvDisplay = convertView.findViewById(R.id.tvDisplay);
            holder.tvAmounts = convertView.findViewById(R.id.tvAmounts);
            holder.tvQuantity = convertView.findViewById(R.id.tvQuantity);
            holder.tvSpec = convertView.findViewById(R.id.tvSpec);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolders) convertView.getTag();
        }

        TicketAdd.CartBean.ItemsBean itemsBean = (TicketAdd.CartBean.ItemsBean) getItem(position);
        // A null item clears the text, shows a zero price and loads an empty image path with the
        // salegoods drawable, so a recycled row does not show the previous item.
        if (itemsBean == null) {
            holder.tvSpec.setVisibility(View.GONE);
            holder.tvDisplay.setText("");
            holder.tvAmounts.setText(StringFormatUtils.formatPrice(0.0));
            GlideUtils.loadImage(context, "", holder.ivImg, null, R.drawable.salegoods, R.drawable.salegoods);
        } else {
            // The measure line is shown only for positive measures and hidden otherwise, which
            // also undoes a VISIBLE state left on a recycled row.
            if (itemsBean.getMeasures() > 0) {
                try {
                    holder.tvSpec.setVisibility(View.VISIBLE);
                    holder.tvSpec.setText("计量:" + StringFormatUtils.formatDouble(itemsBean.getMeasures()));
                } catch (Exception e) {
                }
            } else {
                holder.tvSpec.setVisibility(View.GONE);
            }
            // Joins the name and the quantity on one line, so a name of Tea with quantity 2
            // becomes Tea, then " | ×", then formatDouble of 2.
            SpannableStringBuilder builder = new SpanUtils().append(formatDisplay(itemsBean.getDisplay())).create();
            builder.append(new SpanUtils().append(" | ×" + StringFormatUtils.formatDouble(itemsBean.getQuantity())).create());//商品数量
            holder.tvDisplay.setText(builder);
            holder.tvAmounts.setText(StringFormatUtils.formatPrice(itemsBean.getAmounts()));
            //商品缩略图
            GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(itemsBean.getThumb()),
                    holder.ivImg, null, R.drawable.salegoods, R.drawable.salegoods);
        }
        return convertView;
    }

    private String formatDisplay(String display) {
        // Null, empty or whitespace-only names fall back to the fixed placeholder name; any other
        // name is returned untrimmed.
        return display != null && display.trim().length() != 0 ? display : "未命名商品";
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class ViewHolders {
        private ImageType ivImg;
        private TextView tvDisplay;
        private ExtraBoldTextView tvAmounts, tvSpec, tvQuantity;
    }
}
