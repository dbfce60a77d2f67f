/*
 * Renders the caller's list as rows with a title, a description and a switch, followed by one
 * extra tip row after the last item. A switch change is offered to the listener, which can veto
 * it. A vetoed change is reverted and the row is rebound on the next frame; an accepted one is
 * written to the bean. The list is kept by reference, so changes the caller makes to it show up
 * after a notify.
 */
package com.MelneRel.five.main.setting.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.setting.model.ItemSettingBean;

import java.util.List;

public class SettingDragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_TIP = 1;

    private Context mContext;
    private List<ItemSettingBean> mList;
    private OnItemSwitchChangeListener mSwitchChangeListener;

    /**
     * Return true to accept the new state, or false to have the adapter revert the switch.
     */
    public interface OnItemSwitchChangeListener {
        boolean onSwitchChange(ItemSettingBean item, boolean newChecked);
    }

    public void setOnItemSwitchChangeListener(OnItemSwitchChangeListener listener) {
        this.mSwitchChangeListener = listener;
    }

    public SettingDragAdapter(Context context, List<ItemSettingBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tip row binds no data, so a plain anonymous holder is enough.
        if (viewType == TYPE_TIP) {
            View tipView = LayoutInflater.from(mContext).inflate(R.layout.item_setting_drag_tip, parent, false);
            return new RecyclerView.ViewHolder(tipView) {};
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_setting, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This also keeps mList.get from being called with the tip row's position, which is equal
        // to the list size.
        if (getItemViewType(position) == TYPE_TIP) {
            return;
        }

        final ViewHolder holder = (ViewHolder) viewHolder;
        final ItemSettingBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDescription.setText(bean.getDescription());

        // 设置前先移除监听器，避免复用导致的回调
        holder.switchSetting.setOnCheckedChangeListener(null);
        holder.switchSetting.setChecked(bean.isOn());
        tintSwitch(holder.switchSetting);

        // The bean is captured at bind time; the rebind after a veto or a data change replaces
        // this listener with one for the current bean.
        holder.switchSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mSwitchChangeListener != null) {
                // 回调设置层，决定是否允许状态变更（用于校验规则）
                boolean allow = mSwitchChangeListener.onSwitchChange(bean, isChecked);
                if (!allow) {
                    // 拒绝变更：恢复到原状态，避免状态错乱
                    buttonView.setOnCheckedChangeListener(null);
                    // The listener was removed first, so this revert does not call back in. The
                    // notifyItemChanged below rebinds the row, which attaches the listener again;
                    // without it, the switch would stay without one.
                    buttonView.setChecked(bean.isOn());
                    // 延迟一帧，避免在 bind 过程中触发更新导致渲染时序问题
                    holder.itemView.post(() -> {
                        // The position is read again on the next frame because by then the row may
                        // have moved or been removed; NO_POSITION skips the update.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            notifyItemChanged(pos);
                        }
                    });
                    return;
                }
            }
            // Reached when there is no listener or the listener accepted the change. The
            // activity's listener has already set the same value.
            bean.setOn(isChecked);
        });
    }

    private void tintSwitch(Switch switchView) {
        // Tint lists need API 21, so older versions keep the default switch look.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        // Checked comes first and unchecked second, and each colour array below follows the same
        // order.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        int thumbColor = Color.parseColor("#ffffff");
        int checkedThumb = Color.parseColor("#ff4418");
        int uncheckedTrack = Color.parseColor("#33000000");
        int checkedTrack = Color.parseColor("#4Dff4418");
        ColorStateList thumbTint = new ColorStateList(states, new int[]{checkedThumb, thumbColor});
        ColorStateList trackTint = new ColorStateList(states, new int[]{checkedTrack, uncheckedTrack});
        switchView.setThumbTintList(thumbTint);
        switchView.setTrackTintList(trackTint);
    }

    @Override
    public int getItemCount() {
        // One extra row for the tip. For example, 5 items give 6 rows, with position 5 being the
        // tip.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the tip row.
        if (position >= mList.size()) {
            return TYPE_TIP;
        }
        return TYPE_ITEM;
    }

    /**
     * The number of data rows, not counting the tip row.
     */
    public int getDataItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDescription;
        Switch switchSetting;

        public ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvDescription = (TextView) v.findViewById(R.id.tvDescription);
            switchSetting = (Switch) v.findViewById(R.id.switchSetting);
        }
    }

}
