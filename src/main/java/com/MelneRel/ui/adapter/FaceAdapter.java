/*
 * Builds one grid cell per face. The list and context go to AdapterBase, and getView reuses or
 * inflates a cell and has Glide load the item's picture URL into its image view.
 */
package com.MelneRel.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.ui.main.model.FaceModel;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 人脸列表: one cell per recognised face, showing its picture.
 */
public class FaceAdapter extends AdapterBase {

    public FaceAdapter(Context context, List<FaceModel.FaceItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh cell is inflated; a recycled one is reused, and because every call starts a
        // new load into the same image view, the cell shows the current face.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_face_grid, parent, false);
        }
        // The list must hold FaceModel.FaceItem objects, or this cast throws.
        FaceModel.FaceItem item = (FaceModel.FaceItem) getItem(position);
        Glide.with(mContext).load(item.getFaceUrl()).into((ImageView) convertView.findViewById(R.id.ivFaceItem));
        return convertView;
    }
}
