/*
 * Shows image strings in an AdapterView and lets the user tick up to five of them. Each row is
 * inflated from one layout, and its views are cached in a ViewHolder stored as the row's tag.
 * getView loads the row's image with Glide and wires a SmoothCheckBox whose listener adds or
 * removes that row's string in listCheck. The ticked set is read back through getList.
 * selectedPosition and shape are only stored for callers to set and read.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoPopupAdapter extends BaseAdapter {
    Context context;
    /**
     * list holds the strings shown, one per row. listCheck holds the ticked ones and is compared
     * with String equality, so two rows holding the same string show the same ticked state.
     */
    List<String> listCheck, list;
    private LayoutInflater inflater;
    /**
     * Starts at -1 until a caller sets a position; getView never reads it.
     */
    private int selectedPosition = -1;// 选中的位置

    private boolean shape;

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    public PhotoPopupAdapter(Context context, List<String> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        listCheck = new ArrayList<>();
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Every row reports a null item and id 0, so callers must index list themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * 已选图片List
     */
    public List<String> getList() {
        // Hands out listCheck itself, so a caller's edits show up in later getView calls.
        return listCheck;
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.photo_popup_item, parent, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.item_grida_image);
            holder.cbxItemMemberListSelect = convertView.findViewById(R.id.cbxItemMemberListSelect);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The old listener is detached before setChecked. Otherwise restoring a recycled view's
        // state would fire the listener of the row it showed before and add or remove the wrong
        // string.
        holder.cbxItemMemberListSelect.setOnCheckedChangeListener(null);
        holder.cbxItemMemberListSelect.setChecked(listCheck.contains(list.get(position)));
        holder.cbxItemMemberListSelect.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    // 最多选择5张
                    if (EmptyUtils.isEmpty(listCheck) || listCheck.size() < 5) {
                        listCheck.add(list.get(position));
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Amaximumof() + TranslationConfig.imagescanbeselected());
                        // Unticking fires this listener again with isChecked false. The string was
                        // never added, so the removal branch finds nothing to remove.
                        holder.cbxItemMemberListSelect.setChecked(false);
                    }
                } else {
                    // remove(Object) drops only the first string equal to this row's.
                    if (EmptyUtils.isNotEmpty(listCheck) && listCheck.contains(list.get(position))) {
                        listCheck.remove(list.get(position));
                    }
                }
            }
        });
        String url = list.get(position);
        if (EmptyUtils.isNotEmpty(url)) {
            // Strings starting with http load as they are. Any other string goes through
            // formatImageUrl, gets the "!small" suffix and is passed ic_goods_noimg as an extra
            // argument. An empty string loads nothing, so a recycled row keeps the image it last
            // showed.
            if (url.startsWith("http")) {
                GlideUtils.loadImage(context, url, holder.image, null);
            } else {
                GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(url) + "!small", holder.image, null, R.drawable.ic_goods_noimg);
            }
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageType image;
        public SmoothCheckBox cbxItemMemberListSelect;
    }
}
