/*
 * Shows image strings in a RecyclerView, where tapping a row's photo area ticks or unticks it,
 * with at most five ticked. Selection is kept in two places: map holds ticked adapter positions
 * and listCheck holds the ticked strings, which getList hands out. onBindViewHolder loads the
 * image, installs the click handler and then sets the checkbox from map. The checkbox itself is
 * disabled, so the rlPhoto click is the only way selection changes.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多选图片
 */

public class PhotoRecyclerAdapter extends RecyclerView.Adapter<PhotoRecyclerAdapter.ViewHolder> {
    private List<String> listCheck;
    Context context;
    private List<String> mList;
    /**
     * Keys are the positions captured at bind time. Only key presence is tested, and the stored
     * value is always true.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public PhotoRecyclerAdapter(List<String> list, Context context) {
        this.context = context;
        this.mList = list;
        listCheck = new ArrayList<>();
    }

    /**
     * 已选图片List
     */
    public List<String> getList() {
        // Returns the live list, not a copy.
        return listCheck;
    }

    @Override
    public PhotoRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_popup_item, parent, false);
        return new PhotoRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoRecyclerAdapter.ViewHolder holder, final int position) {
        String url = mList.get(position);
        if (EmptyUtils.isNotEmpty(url)) {
            if (url.startsWith("http")) {
                GlideUtils.loadImage(context, url, holder.image, null);
            } else {
                GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(url) + "!small", holder.image, null, R.drawable.ic_goods_noimg);
            }
        }
        // With the box disabled, only the rlPhoto click can toggle a row, which keeps map and
        // listCheck in step with what the box shows.
        holder.cbxItemMemberListSelect.setEnabled(false);
        holder.rlPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this holder was bound. Unticking drops both
                // the map key and the first equal string in listCheck.
                if (map != null && map.containsKey(position)) {
                    map.remove(position);
                    try{
                        listCheck.remove(mList.get(position));
                    }catch (Exception e){

                    }
                    holder.cbxItemMemberListSelect.setChecked(false);
                } else {
                    // When ticking, the box is forced off first and set on only if fewer than five
                    // strings are held. For example, with five already held, the toast shows and
                    // the box stays off.
                    holder.cbxItemMemberListSelect.setChecked(false);
                    if (EmptyUtils.isNotEmpty(listCheck) && listCheck.size() >= 5) {
                        MyToastUtils.showShort(TranslationConfig.Amaximumof() + TranslationConfig.imagescanbeselected());
                    } else {
                        listCheck.add(mList.get(position));
                        map.put(position, true);
                        holder.cbxItemMemberListSelect.setChecked(true);
                    }

                }
            }
        });
        // Holders are reused across positions, so every bind resets the box from map.
        if (map != null && map.containsKey(position)) {
            holder.cbxItemMemberListSelect.setChecked(true);
        } else {
            holder.cbxItemMemberListSelect.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.item_grida_image)
        ImageView image;
        @BindView(R.id.cbxItemMemberListSelect)
        SmoothCheckBox cbxItemMemberListSelect;
        @BindView(R.id.rlPhoto)
        RelativeLayout rlPhoto;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
