/*
 * Supplies the rows of the side menu. Each row pairs a label from the left_menu string array with
 * the icon at the same index in imagets. Rows are recycled through a ViewHolder. A badge shows on
 * row 0 only while URLAPI reports unread messages, and always shows on row 3. When the menu
 * reports a selection through onPositionChanged, the adapter records it and redraws every row.
 */
package com.com.AlriTec.Slidlingmen.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.com.AlriTec.Dev.Helper.URLAPI;

/**
 * 左侧菜单适配器
 */
public class LeftMenuAdapter extends BaseAdapter implements SlidingMenuListener {

    private String[] texts;
    /**
     * Indexed by row position, so the string array must not have more entries than the seven icons
     * listed here.
     */
    private int[] imagets = {R.drawable.message_cent, R.drawable.helping, R.drawable.phoneii,
            R.drawable.app_share, R.drawable.jiaocheng, R.drawable.outlogiin, R.drawable.ssetting
         };
    private Context context;
    private int oldposition = 0;

    public LeftMenuAdapter(Context context) {
        this.context = context;
        texts = context.getResources().getStringArray(R.array.left_menu);
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item; no separate data object backs a row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getItemText(int position) {
        return texts[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.leftmenu_list_item, null);
            viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.list_item_layout);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView_title);
            viewHolder.text = (TextView) convertView.findViewById(R.id.list_item_textView);
            convertView.setTag(viewHolder);
            viewHolder.message_invitation = (ImageView) convertView.findViewById(R.id.message_invitation);
            viewHolder.message_image_weidu=(ImageView)convertView.findViewById(R.id.message_image_weidu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every branch sets the visibility explicitly, because a recycled row keeps the badge
        // state of the row it showed before.
        if (position == 0) {
            if (URLAPI.urlapi().getUnread() > 0) {
                viewHolder.message_invitation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.message_invitation.setVisibility(View.GONE);
            }
        } else  if(3==position){
            viewHolder.message_invitation.setVisibility(View.VISIBLE);
        }else {
            viewHolder.message_invitation.setVisibility(View.GONE);
        }
        viewHolder.text.setText(texts[position]);
        viewHolder.imageView.setImageResource(imagets[position]);

        return convertView;
    }

    @Override
    public void onPositionChanged(int position) {
        // Redrawing runs getView again, which rereads the unread count for row 0.
        oldposition = position;
        notifyDataSetChanged();
        
    }

    /**
     * Caches the view lookups so that a recycled row skips findViewById.
     */
    class ViewHolder {
        RelativeLayout layout;
        ImageView imageView;
        TextView text;
        ImageView message_invitation;
        ImageView message_image_weidu;
    }

}
