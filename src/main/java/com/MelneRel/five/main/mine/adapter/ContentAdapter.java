/*
 * Builds the rows of a side-menu list: each row shows a title from texts and an icon from imagets
 * at the same index, plus badges chosen by row position. getView reuses recycled row views through
 * a ViewHolder kept in the view tag, so each call must reset the visibility of every badge it
 * might have shown before. Row 0 may carry a version-expiry note driven by endDay and the shared
 * config version, row 1 a promotional image, and row 2 an unread marker.
 */
package com.MelneRel.five.main.mine.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.utils.SharedPrefsUtils;

public class ContentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Days left before the version expires; -1 shows the expiry line with empty text, while 0 and
     * positive values produce a message in row 0.
     */
    int endDay;
    private String[] texts;
    /**
     * Icon resources indexed like texts; must hold at least texts.length entries because getView
     * reads imagets[position] for every counted row.
     */
    private int[] imagets;

    public ContentAdapter(Context context, int endDay, String[] texts, int[] imagets) {
        this.context = context;
        this.endDay = endDay;
        this.texts = texts;
        this.imagets = imagets;
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the row data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the children only once per row view; later calls read the holder
        // back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_leftmenu, null);
            holder.layout = (RelativeLayout) convertView
                    .findViewById(R.id.list_item_layout);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.imageView_title);
            holder.text = (TextView) convertView
                    .findViewById(R.id.list_item_textView);
            convertView.setTag(holder);
            holder.message_invitation = (TextView) convertView.findViewById(R.id.message_invitation);
            holder.message_image_weidu = (ImageView) convertView.findViewById(R.id.message_image_weidu);
            holder.version_end = (TextView) convertView.findViewById(R.id.version_end);
            holder.hongbao = (ImageView)convertView.findViewById(R.id.hongbao);
            holder.ViewBottom = convertView.findViewById(R.id.ViewBottom);
            holder.image_line =  convertView.findViewById(R.id.image_line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        // Only row 0 shows the bottom spacer; every other row shows a divider line instead.
        if(position ==0){
            holder.ViewBottom.setVisibility(View.VISIBLE);
            holder.image_line.setVisibility(View.GONE);
        }else {
            holder.ViewBottom.setVisibility(View.GONE);
            holder.image_line.setVisibility(View.VISIBLE);
        }

        // When the config version is "1", row 0 skips this branch and falls to the final else,
        // which hides all badges.
        if(position ==0&&!"1".equals(shareIns.into().getConfigVersion())){
            if(endDay==-1){
                holder.version_end.setVisibility(View.VISIBLE);

                holder.message_invitation.setVisibility(View.GONE);
                holder.version_end.setText("");

            }else{
                if(endDay==0){
                    holder.version_end.setText("版本将在今天到期");
                }else{
                    // For endDay 5 this shows "版本将在5天后到期".
                    holder.version_end.setText("版本将在"+ endDay+"天后到期");
                }
                holder.version_end.setTextSize(10);
                holder.message_invitation.setVisibility(View.VISIBLE);
                holder.version_end.setVisibility(View.VISIBLE);
            }

            holder.hongbao.setVisibility(View.GONE);
        }else if(position ==1&&shareIns.into().getLogTimes()<50&&!SharedPrefsUtils.ShowFlage()){
            holder.hongbao.setVisibility(View.VISIBLE);

            holder.hongbao.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.drawable.ser_line));
        } else if (position==4){
            holder.version_end.setVisibility(View.GONE);
            holder.hongbao.setVisibility(View.GONE);
            holder.version_end.setText("领10元");
            holder.version_end.setTextSize(14);
        }else{
            holder.hongbao.setVisibility(View.GONE);
            holder.version_end.setVisibility(View.GONE);
            holder.message_invitation.setVisibility(View.GONE);
        }

        // Set on every call, apart from the chain above, so recycled views lose the marker outside
        // row 2.
        if (position==2){
            holder.message_image_weidu.setVisibility(View.VISIBLE);
        }else
            holder.message_image_weidu.setVisibility(View.GONE);

        holder.text.setText(texts[position]);
        holder.imageView.setImageResource(imagets[position]);

        return convertView;
    }

    class ViewHolder {
        ImageView imageView,message_image_weidu,hongbao,image_line;
        TextView text,message_invitation,version_end;
        RelativeLayout layout;
        View ViewBottom;
    }
}
