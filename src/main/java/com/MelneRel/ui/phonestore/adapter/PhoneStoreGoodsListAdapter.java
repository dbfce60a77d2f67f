/*
 * Lists store goods, one row per bean in the adapter's list. Each row shows a thumbnail, name,
 * short description, showcase price and stock. Tapping the share area opens
 * PhoneStoreGoodsShareActivity with that row's bean. Rows are recycled, with the ViewHolder kept
 * as the view's tag so views are not looked up on every call.
 */
package com.MelneRel.ui.phonestore.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.ui.phonestore.activity.PhoneStoreGoodsShareActivity;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsListBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.RoundImageView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class PhoneStoreGoodsListAdapter extends AdapterBase {

    public PhoneStoreGoodsListAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row gets its holder stored as the tag. The recycle branch depends on that tag
            // being a ViewHolder.
            convertView = View.inflate(getContext(), R.layout.item_phonestore_goods_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads the bean straight from getList(), so every position requested must lie within the
        // list.
        final PhoneStoreGoodsListBean.ItemsBean bean = (PhoneStoreGoodsListBean.ItemsBean) getList().get(position);
        // The image URL goes through formatImageUrlSmall first, and the ic_goods_noimg drawable is
        // passed along to the loader.
        GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrlSmall(bean.getTumblrImg()), holder.ivItemPhoneStoreGoodsIcon, null, R.drawable.ic_goods_noimg);
        holder.tvItemPhoneStoreGoodsName.setText(bean.getProductName());
        holder.tvItemPhoneStoreGoodsDesc.setText(bean.getShortDesc());
        holder.tvItemPhoneStoreGoodsPrice.setDecimalValue(bean.getShowCasePrice());
        holder.tvItemPhoneStoreGoodsNum.setDecimalValue(bean.getStockVal());
        // The bean is also attached to the share view as its tag, although the click handler below
        // uses the captured bean directly.
        holder.llItemPhoneStoreGoodsShare.setTag(bean);
        // The listener is replaced on every call, so a recycled row always opens the bean of its
        // current position rather than an earlier one.
        holder.llItemPhoneStoreGoodsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(getContext(), PhoneStoreGoodsShareActivity.class);
                // Because an Intent extra must be Serializable or Parcelable, ItemsBean must be
                // one of them. The receiving screen has to read the same
                // "PhoneStoreGoodsShareInfo" key.
                shareIntent.putExtra("PhoneStoreGoodsShareInfo", bean);
                getContext().startActivity(shareIntent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ivItemPhoneStoreGoodsIcon)
        RoundImageView ivItemPhoneStoreGoodsIcon;
        @BindView(R.id.tvItemPhoneStoreGoodsName)
        TextView tvItemPhoneStoreGoodsName;
        @BindView(R.id.tvItemPhoneStoreGoodsDesc)
        TextView tvItemPhoneStoreGoodsDesc;
        @BindView(R.id.tvItemPhoneStoreGoodsPrice)
        ParfoisDecimalTextView tvItemPhoneStoreGoodsPrice;
        @BindView(R.id.tvItemPhoneStoreGoodsNum)
        ParfoisDecimalTextView tvItemPhoneStoreGoodsNum;
        @BindView(R.id.llItemPhoneStoreGoodsShare)
        LinearLayout llItemPhoneStoreGoodsShare;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
