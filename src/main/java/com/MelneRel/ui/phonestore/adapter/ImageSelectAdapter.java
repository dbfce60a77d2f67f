/*
 * Shows one picture row per TumblrImgBean and marks only the row at index with a check image;
 * setIndex redraws the whole list so the mark moves at once.
 */
package com.MelneRel.ui.phonestore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsListBean;

import java.util.List;

/** The pictures of a goods item; the one to share (index, first by default) carries a check mark. */
public class ImageSelectAdapter extends AdapterBase {

    /**
     * Position of the marked row; an index outside the list marks nothing, since no position
     * matches.
     */
    private int index;

    public ImageSelectAdapter(Context context, List<PhoneStoreGoodsListBean.TumblrImgBean> dataList) {
        super(context, dataList);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // Without this call the old row keeps its check mark until the list redraws by itself.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_phonestore_goods_image, null);
        }
        ImageView ivImage = (ImageView) convertView.findViewById(R.id.ivItemPhoneStoreGoodsImage);
        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.ivItemPhoneStoreGoodsImageCheck);
        PhoneStoreGoodsListBean.TumblrImgBean bean = (PhoneStoreGoodsListBean.TumblrImgBean) getItem(position);
        GlideUtils.loadImage(getContext(), bean.getImgUrl(), ivImage, null);
        // Set both ways because rows are reused; only showing on a match would leave stale marks
        // on recycled rows.
        ivCheck.setVisibility(position == index ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
