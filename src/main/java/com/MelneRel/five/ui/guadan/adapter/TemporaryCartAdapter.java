/*
 * Supplies the rows of a ListView of cart goods, one per BuyCartGoodsBean in the list given at
 * construction. Each row shows the item name, the quantity, the price to two decimals and a
 * product picture. Rows are recycled through a ViewHolders object stored as the view tag. Tapping
 * a row's picture passes that picture's URL to the OnShowLargeImageListener, if one was set.
 */
package com.MelneRel.five.ui.guadan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;

import java.util.List;

public class TemporaryCartAdapter extends BaseAdapter {

    /**
     * getCount, getItem and getView all read this list directly, so it must not be null.
     */
    private List<BuyCartGoodsBean> list;
    private Context context;

    public TemporaryCartAdapter(Context context, List<BuyCartGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolders holder;
        if (getCount() == 0)
            return null;

        // A new row is inflated only when the ListView has none to recycle; its child views are
        // found once and cached in the holder set as the tag, and recycled rows read them back
        // from that tag.
        if (convertView == null) {
            holder = new ViewHolders();
            convertView = View.inflate(context, R.layout.guadan_list_item, null);
            holder.vGoodsNames = (TextView) convertView.findViewById(R.id.vGoodsNames_guadan);
            holder.vGoodsNums = (TextView) convertView.findViewById(R.id.vGoodsNums_guadan);
            holder.list_image_guadan = (ImageType) convertView.findViewById(R.id.list_image_guadan);
            holder.vRealMoneys = (BrandTextView) convertView.findViewById(R.id.vRealMoneys_guadan);
            holder.rela_newsales = (RelativeLayout) convertView.findViewById(R.id.rela_newsales_guadan);
            holder.line_newsales = (RelativeLayout) convertView.findViewById(R.id.line_newsales_guadan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolders) convertView.getTag();
        }

        BuyCartGoodsBean temporaryDetail = list.get(position);
            // Every row shows rela_newsales and hides line_newsales, which also resets whatever
            // state a recycled row carried.
            holder.rela_newsales.setVisibility(View.VISIBLE);
            holder.line_newsales.setVisibility(View.GONE);
        // The item named 快捷销售 is displayed as 自定义销售额 and any other name is shown unchanged;
        // getCartItemName must not return null, because equals is called on it.
        if (temporaryDetail.getCartItemName().equals("快捷销售")){
            holder.vGoodsNames.setText("自定义销售额");
        }else {
        holder.vGoodsNames.setText(temporaryDetail.getCartItemName());
        }
        // The quantity goes through StringFormatUtils.formatDouble and gets a leading × sign; the
        // price uses %.2f, so 3.5 prints as 3.50.
        holder.vGoodsNums.setText("× " + StringFormatUtils.formatDouble(temporaryDetail.getQuantity()));
        holder.vRealMoneys.setText(String.format("%.2f", temporaryDetail.getPrice()));
        //加载商品图片
        GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(temporaryDetail.getPicUrl()), holder.list_image_guadan, null, R.drawable.salegoods, R.drawable.salegoods);
        // The raw picture URL is stored as the content description so the click handler, which
        // only receives the view, can read it back; this is the unformatted URL, not the one
        // handed to Glide.
        holder.list_image_guadan.setContentDescription(temporaryDetail.getPicUrl());
        holder.list_image_guadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does nothing when no listener has been set or the view has no content
                // description.
                if (EmptyUtils.isNotEmpty(onShowLargeImageListener) && v.getContentDescription() != null) {
                    onShowLargeImageListener.onShowLargeImage(v.getContentDescription().toString());
                }
            }
        });
        return convertView;
    }

    class ViewHolders {
        private RelativeLayout rela_newsales;
        private RelativeLayout line_newsales;
        private ImageType list_image_guadan;
        private TextView vGoodsNames;
        private TextView vGoodsNums;
        private BrandTextView vRealMoneys;

    }
    //显示大图
    private  OnShowLargeImageListener onShowLargeImageListener;

    /**
     * May be set after rows exist, because each click reads this field at the moment it happens.
     */
    public void setOnShowLargeImageListener(OnShowLargeImageListener onShowLargeImageListener) {
        this.onShowLargeImageListener = onShowLargeImageListener;
    }

    public  interface OnShowLargeImageListener {
        void onShowLargeImage(String imageUrl);
    }
}
