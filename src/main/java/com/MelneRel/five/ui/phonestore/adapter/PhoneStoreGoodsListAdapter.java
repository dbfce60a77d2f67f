/*
 * List adapter over PhoneStoreGoodsListBean.ItemsBean rows. getView inflates
 * item_phonestore_goods_list and fills the image, name, description, showcase price and stock from
 * the row's bean. It also wires the share area to start PhoneStoreGoodsShareActivity, passing the
 * bean as an Intent extra under the key PhoneStoreGoodsShareInfo.
 */
package com.MelneRel.five.ui.phonestore.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.ui.phonestore.activity.PhoneStoreGoodsShareActivity;
import com.MelneRel.five.ui.phonestore.model.PhoneStoreGoodsListBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.RoundImageView;
import com.MelneRel.five.utils.StringFormatUtils;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

/**
 * Goods rows of the phone store goods screen: first picture, name, description, showcase price,
 * stock, and a share button that opens the share screen for the row.
 */
public class PhoneStoreGoodsListAdapter extends AdapterBase {

    public PhoneStoreGoodsListAdapter(Context context, List<PhoneStoreGoodsListBean.ItemsBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given; everything below is set on every call, so a
        // recycled row shows the new bean.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_phonestore_goods_list, null);
        }
        // Declared final so the click listener below can capture this row's bean.
        final PhoneStoreGoodsListBean.ItemsBean bean = (PhoneStoreGoodsListBean.ItemsBean) getList().get(position);
        // Takes the first picture of the list: with three pictures, the first one's URL is used. A
        // null or empty list gives null instead of throwing.
        String img = bean.getListTumblrImg() == null || bean.getListTumblrImg().isEmpty()
                ? null : bean.getListTumblrImg().get(0).getImgUrl();
        // The URL passes through formatImageUrlSmall before loading, with ic_goods_noimg as the
        // fallback drawable.
        GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrlSmall(img),
                (RoundImageView) convertView.findViewById(R.id.ivItemPhoneStoreGoodsIcon), null, R.drawable.ic_goods_noimg);
        ((TextView) convertView.findViewById(R.id.tvItemPhoneStoreGoodsName)).setText(bean.getProductName());
        ((TextView) convertView.findViewById(R.id.tvItemPhoneStoreGoodsDesc)).setText(bean.getShortDesc());
        ((ParfoisDecimalTextView) convertView.findViewById(R.id.tvItemPhoneStoreGoodsPrice)).setDecimalValue(bean.getShowCasePrice());
        ((ParfoisDecimalTextView) convertView.findViewById(R.id.tvItemPhoneStoreGoodsNum)).setDecimalValue(bean.getStockVal());
        // A new listener is set on every call, so a recycled row shares the bean it now shows, not
        // the one it showed before.
        convertView.findViewById(R.id.llItemPhoneStoreGoodsShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(getContext(), PhoneStoreGoodsShareActivity.class);
                // putExtra with an object compiles only for Serializable or Parcelable values, so
                // ItemsBean is one of these.
                shareIntent.putExtra("PhoneStoreGoodsShareInfo", bean);
                getContext().startActivity(shareIntent);
            }
        });
        return convertView;
    }
}
