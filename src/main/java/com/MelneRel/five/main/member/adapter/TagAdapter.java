/*
 * Shows Tag items in a list and lets the user toggle any number of them by tapping rows. getView
 * colours each tag by its tagColor and, when the tag is selected, replaces that colour with a
 * bordered background. Each row's click goes to toggleTagSelection, which flips the tag's
 * membership in selectedTags, redraws the list and hands the selection to the listener.
 * selectedTags starts empty and changes only through taps, with Tag.equals deciding membership.
 */
package com.MelneRel.five.main.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.model.Tag;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter {

    private Context context;
    private List<Tag> tagList;
    private List<Tag> selectedTags; // 保存已选择的标签
    private OnTagSelectListener onTagSelectListener;

    public TagAdapter(Context context, List<Tag> tagList) {
        this.context = context;
        this.tagList = tagList;
        this.selectedTags = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, and getItem mirrors this by returning null.
        return tagList != null ? tagList.size() : 0;
    }

    @Override
    public Tag getItem(int position) {
        return tagList != null ? tagList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding the row to the parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false);
            holder = new ViewHolder();
            holder.rlTagContainer = convertView.findViewById(R.id.rl_tag_container);
            holder.tvTagName = convertView.findViewById(R.id.tv_tag_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Tag tag = getItem(position);
        if (tag != null) {
            holder.tvTagName.setText(tag.getTagName());

            // 设置背景
            setTagBackground(holder.tvTagName, tag.getTagColor());
            // Runs after the colour background so that the selected border overrides it. Because
            // the colour is set on every bind, a recycled row drops a previous tag's border.
            if (selectedTags.contains(tag)) {
                holder.tvTagName.setBackgroundResource(R.drawable.bg_tag_selected_border);
            }

            // 处理点击事件
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is replaced on every bind and captures this row's tag, so a
                    // recycled row toggles the tag it currently shows.
                    toggleTagSelection(tag);
                }
            });
        }

        return convertView;
    }

    // 根据颜色类型设置标签背景
    private void setTagBackground(TextView textView, String tagColor) {
        // A switch on a null String would throw NullPointerException, so null is handled first.
        // Null gets the success background, as does any value not listed below.
        if (tagColor == null) {
            textView.setBackgroundResource(R.drawable.bg_tag_success);
            return;
        }
        switch (tagColor) {
            case "warning":
                textView.setBackgroundResource(R.drawable.bg_tag_warning);
                break;
            case "success":
                textView.setBackgroundResource(R.drawable.bg_tag_success);
                break;
            case "info":
                textView.setBackgroundResource(R.drawable.bg_tag_info);
                break;
            default:
                textView.setBackgroundResource(R.drawable.bg_tag_success);
                break;
        }
    }

    // 切换标签选中状态
    private void toggleTagSelection(Tag tag) {
        // Tags are appended in tap order and removed from wherever they sit in the list.
        if (selectedTags.contains(tag)) {
            selectedTags.remove(tag);
        } else {
            selectedTags.add(tag);
        }
        notifyDataSetChanged();
        if (onTagSelectListener != null) {
            // Passes the adapter's own list, the same instance getSelectedTags returns, so a
            // listener that keeps or edits it sees and changes later selections.
            onTagSelectListener.onTagSelect(selectedTags);
        }
    }

    // 获取已选择的标签
    public List<Tag> getSelectedTags() {
        return selectedTags;
    }

    // 设置标签选择监听器
    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    // 标签选择监听器接口
    public interface OnTagSelectListener {
        void onTagSelect(List<Tag> selectedTags);
    }

    static class ViewHolder {
        RelativeLayout rlTagContainer;
        TextView tvTagName;

    }
}
