/*
 * Draws one cell per ImageItem of the given list, marks a cell checked when the separate selected
 * list holds that item, and forwards taps on the cell's toggle to an OnItemClickListener. The
 * adapter never changes either list. The listener gets the toggle's new state and the tick view
 * and must update the selection and the tick itself. Both lists are held by reference, so the
 * owner changes them and then calls notifyDataSetChanged.
 */
package com.MelneRel.five.main.photo.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.MelneRel.five.R;
import com.MelneRel.five.main.photo.model.ImageItem;

import java.util.ArrayList;

/**
 * Picture grid of the picker. Each cell has a toggle; a checked cell shows the tick and the
 * listener decides whether it joins the selection.
 */
public class PhotoFirstAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final ArrayList<ImageItem> dataList;
    private final ArrayList<ImageItem> selectedDataList;
    private OnItemClickListener mOnItemClickListener;

    public PhotoFirstAdapter(Context context, ArrayList<ImageItem> dataList, ArrayList<ImageItem> selectedDataList) {
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.selectedDataList = selectedDataList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo_select, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.ivPhotoSelectImage);
        final ToggleButton toggleButton = convertView.findViewById(R.id.tbPhotoSelect);
        final ImageView chooseBt = convertView.findViewById(R.id.ivPhotoSelectChoose);
        ImageItem item = dataList.get(position);
        // An in-memory bitmap is used as is. Otherwise the file is decoded with inSampleSize 8,
        // which reads every eighth pixel on each side: a 4000x3000 photo becomes 500x375, about
        // 1/64 of the memory.
        if (item.getBitmap() != null) {
            image.setImageBitmap(item.getBitmap());
        } else if (item.getImagePath() != null && item.getImagePath().length() > 0) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 8;
            image.setImageBitmap(BitmapFactory.decodeFile(item.getImagePath(), opts));
        } else {
            image.setImageResource(R.drawable.ic_goods_noimg_add);
        }
        // ImageItem does not override equals, so contains matches by identity: a cell is checked
        // only when the very same object is in the selected list.
        boolean selected = selectedDataList.contains(item);
        toggleButton.setChecked(selected);
        chooseBt.setVisibility(selected ? View.VISIBLE : View.GONE);
        // The click listener is set again on every bind, so a recycled cell reports the position
        // it shows now, not the one it was created for.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // isChecked is read after the toggle has flipped itself, so it is the state
                    // the user is asking for.
                    mOnItemClickListener.onItemClick(toggleButton, position, toggleButton.isChecked(), chooseBt);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public interface OnItemClickListener {
        /**
         * view is the tapped toggle, isChecked its new state, and chooseBt the tick image the
         * listener may show or hide.
         */
        void onItemClick(ToggleButton view, int position, boolean isChecked, ImageView chooseBt);
    }
}
