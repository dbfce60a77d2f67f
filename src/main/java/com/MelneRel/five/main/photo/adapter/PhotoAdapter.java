/*
 * Feeds a form's picture grid straight from Bimp.tempSelectBitmap, so it shows whatever the picker
 * and gallery screens left in that shared list; update must be called after they change it. Cell
 * count, item lookup and drawing all compare the position with the list size, and that comparison
 * is what marks the trailing add cell.
 */
package com.MelneRel.five.main.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.MelneRel.five.R;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;

/**
 * Picture grid of a form over the shared selection Bimp.tempSelectBitmap. Below maxSize one extra
 * trailing cell is the "add" button.
 */
public class PhotoAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Default cap of five cells, changed through setMaxSize.
     */
    private int maxSize = 5;

    public PhotoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /** Redraws the grid from the current selection. */
    public void update() {
        notifyDataSetChanged();
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public int getCount() {
        int size = Bimp.tempSelectBitmap.size();
        // With maxSize 5 and 3 pictures the grid has 4 cells: three pictures plus the add cell. At
        // 5 pictures it has 5 cells and no add cell. If more than maxSize are picked, only the
        // first maxSize are shown.
        return size >= maxSize ? maxSize : size + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so it yields null.
        return position < Bimp.tempSelectBitmap.size() ? Bimp.tempSelectBitmap.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo, parent, false);
        }
        ImageType image = convertView.findViewById(R.id.item_grida_image);
        // A recycled cell is cleared first, so it does not show its previous picture while Glide
        // loads the new one.
        image.setImageResource(0);
        // A position equal to the list size can only be the trailing add cell, since getCount adds
        // that cell only below the cap.
        if (position == Bimp.tempSelectBitmap.size()) {
            image.setImageResource(R.drawable.supplier_icon);
        } else {
            ImageItem item = Bimp.tempSelectBitmap.get(position);
            // Same order as the gallery: remote URL first, then in-memory bitmap, then a
            // placeholder for an item with neither.
            if (EmptyUtils.isNotEmpty(item.getHttpUrl())) {
                GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(item.getHttpUrl()), image, null);
            } else if (item.getBitmap() != null) {
                image.setImageBitmap(item.getBitmap());
            } else {
                image.setImageResource(R.drawable.ic_goods_noimg_add);
            }
        }
        return convertView;
    }
}
