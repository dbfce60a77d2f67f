/*
 * Grid adapter over a PhoneStoreGoodsListBean.ImgBean list. getView loads each picture through
 * GlideUtils and shows the choose mark only on the cell whose position equals index. setIndex
 * moves the mark, and getIndex tells the caller which picture is chosen.
 */
package com.MelneRel.five.ui.phonestore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.ui.phonestore.model.PhoneStoreGoodsListBean;
import com.MelneRel.five.utils.GlideUtils;

import java.util.List;

/**
 * Picture grid of a phone store goods; the picture at index is the one shared or saved and shows
 * the tick.
 */
public class ImageSelectAdapter extends AdapterBase {
    /**
     * Starts at 0, so the first picture is chosen before any setIndex call; an index outside the
     * list marks no cell.
     */
    private int index;

    public ImageSelectAdapter(Context context, List<PhoneStoreGoodsListBean.ImgBean> list) {
        super(context, list);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Redraws every cell through notifyDataSetChanged, because both the old and the new chosen
     * cell change.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, and every view state below is set on each call, so no stale
        // mark survives.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_photo_select, null);
        }
        ImageView image = convertView.findViewById(R.id.ivPhotoSelectImage);
        // The tbPhotoSelect control from the shared item layout is hidden in every cell here.
        convertView.findViewById(R.id.tbPhotoSelect).setVisibility(View.GONE);
        convertView.findViewById(R.id.ivPhotoSelectChoose).setVisibility(position == index ? View.VISIBLE : View.GONE);
        // Throws ClassCastException unless the list holds ImgBean items.
        PhoneStoreGoodsListBean.ImgBean bean = (PhoneStoreGoodsListBean.ImgBean) getList().get(position);
        // Passes ic_goods_noimg as the fallback drawable for the cell.
        GlideUtils.loadImage(getContext(), bean.getImgUrl(), image, null, R.drawable.ic_goods_noimg);
        return convertView;
    }
}
