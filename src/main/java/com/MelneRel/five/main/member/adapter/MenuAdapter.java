/*
 * Feeds a list of menu strings to an AdapterView. The item at selectedPosition is drawn bold and
 * black with its vFlage marker shown, and all others use the default typeface and header colour
 * with the marker hidden. Rows are recycled through a ViewHolder kept in each view's tag, and
 * setSelectedPosition moves the highlight and redraws the list.
 */
package com.MelneRel.five.main.member.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    private List<String> menuItems;
    private Context context;
    /**
     * Starts at 0, so the first item is highlighted before any selection is made; a value outside
     * the list highlights nothing.
     */
    private int selectedPosition = 0; 

    public MenuAdapter(Context context, List<String> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return menuItems != null ? menuItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return menuItems != null ? menuItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
            holder = new ViewHolder();
            holder.tvMenu = convertView.findViewById(R.id.tvMenu);
            holder.vFlage = convertView.findViewById(R.id.vFlage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String menuItem = menuItems.get(position);
        if (menuItem != null) {
            holder.tvMenu.setText(menuItem);
        }
        // 根据选中状态设置字体
        if (position == selectedPosition) {
            // Both branches set size, typeface, colour and marker visibility, because a recycled
            // view may come from a row in the other state.
            holder.tvMenu.setTextSize(14);
            holder.tvMenu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvMenu.setTextColor(context.getResources().getColor(R.color.black)); // 选中时的字体色
            holder.vFlage.setVisibility(View.VISIBLE);

        } else {
            holder.tvMenu.setTypeface(Typeface.DEFAULT); // 默认字体
            holder.tvMenu.setTextSize(14);
            holder.tvMenu.setTextColor(context.getResources().getColor(R.color.sbc_header_text)); // 默认字体色
            if (holder.vFlage != null)
                holder.vFlage.setVisibility(View.GONE);

        }

        return convertView;
    }

    /**
     * notifyDataSetChanged makes the list call getView again, so the old row loses its highlight
     * and the new row gains it.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged(); // 刷新适配器
    }

    static class ViewHolder {
        TextView tvMenu;
        View vFlage;
    }
}
