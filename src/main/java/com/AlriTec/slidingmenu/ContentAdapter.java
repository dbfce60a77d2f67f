/*
 * Feeds a side-menu list with rows built from two parallel arrays: a label and an image resource
 * for each position. getView inflates leftmenu_list_item only when there is no row to recycle,
 * keeps the child views in a ViewHolder stored as the row's tag, then sets each widget's
 * visibility by position. Row 0 carries the version-expiry notice driven by endDay, row 1 may show
 * an extra image, and row 2 shows an indicator.
 */
package com.AlriTec.slidingmenu;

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
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.five.common.shareIns;

public class ContentAdapter extends BaseAdapter {
    private Context context;
    private int oldposition=0;
    private String[] texts;
    /**
     * Image resource ids indexed like texts; it needs at least texts.length entries or getView
     * throws on the later rows.
     */
    private int[] imagets;
    /**
     * Read only for row 0: -1 shows an empty notice, 0 gives the today wording, and any other
     * value is placed into the sentence.
     */
    int endDay;

    public ContentAdapter(Context context, int endDay, String[] texts, int[] imagets) {
        this.context = context;
        this.endDay = endDay;
        this.texts = texts;
        this.imagets = imagets;
    }

    @Override
    public int getCount() {
        return this.texts.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than a data object; callers get the label through
        // getItemText.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public String getItemText(int positon) {
        return this.texts[positon];
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder from its tag and skips the findViewById lookups.
        if (convertview == null) {
            holder = new ViewHolder();
            convertview = LayoutInflater.from(this.context).inflate(R.layout.leftmenu_list_item, null);
            holder.layout = (RelativeLayout) convertview.findViewById(R.id.list_item_layout);
            holder.imageView = (ImageView) convertview.findViewById(R.id.imageView_title);
            holder.text = (TextView) convertview.findViewById(R.id.list_item_textView);
            convertview.setTag(holder);
            holder.message_invitation = (TextView) convertview.findViewById(R.id.message_invitation);
            holder.message_image_weidu = (ImageView) convertview.findViewById(R.id.message_image_weidu);
            holder.version_end = (TextView) convertview.findViewById(R.id.version_end);
            holder.hongbao = (ImageView) convertview.findViewById(R.id.hongbao);
            holder.ViewBottom = convertview.findViewById(R.id.ViewBottom);
            holder.image_line = (ImageView) convertview.findViewById(R.id.image_line);
            convertview.setTag(holder);
        } else {
            holder = (ViewHolder) convertview.getTag();
        }
        // Set on every bind because recycled rows keep the previous row's visibility.
        if (position == 0) {
            holder.ViewBottom.setVisibility(View.VISIBLE);
            holder.image_line.setVisibility(View.GONE);
        } else {
            holder.ViewBottom.setVisibility(View.GONE);
            holder.image_line.setVisibility(View.VISIBLE);
        }
        // The notice shows only on row 0 and only when the config version string is not "1"; for
        // example endDay 5 gives "版本将在5天后到期" at 10sp, with message_invitation shown.
        if (position == 0 && !shareIns.into().getConfigVersion().equals("1")) {
            if (this.endDay == -1) {
                holder.version_end.setVisibility(View.VISIBLE);
                holder.message_invitation.setVisibility(View.GONE);
                holder.version_end.setText("");
            } else {
                if (endDay == 0) {
                    holder.version_end.setText("版本将在今天到期");
                }else {
                    holder.version_end.setText("版本将在" + endDay + "天后到期");
                }
                holder.version_end.setTextSize(10.0f);
                holder.message_invitation.setVisibility(View.VISIBLE);
                holder.version_end.setVisibility(View.VISIBLE);
            }
            holder.hongbao.setVisibility(View.GONE);
        } else if (position == 1 && shareIns.into().getLogTimes() < 50 && !SharedPrefsUtils.ShowFlage()) {
            holder.hongbao.setVisibility(View.VISIBLE);
            holder.hongbao.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ser_line));
        } else if (position == 4) {
            holder.version_end.setVisibility(View.GONE);
            holder.hongbao.setVisibility(View.GONE);
            holder.version_end.setText("领10元");
            holder.version_end.setTextSize(14.0f);
        } else {
            holder.hongbao.setVisibility(View.GONE);
            holder.version_end.setVisibility(View.GONE);
            holder.message_invitation.setVisibility(View.GONE);
        }
        // The message_image_weidu indicator is shown on row 2 and hidden everywhere else.
        if (position == 2) {
            holder.message_image_weidu.setVisibility(View.VISIBLE);
        } else {
            holder.message_image_weidu.setVisibility(View.GONE);
        }
        holder.text.setText(this.texts[position]);
        holder.imageView.setImageResource(this.imagets[position]);
        return convertview;
    }

    /**
     * One instance lives in each inflated row's tag, so binding does not look up the child views
     * again.
     */
    class ViewHolder {
        View ViewBottom;
        ImageView hongbao;
        ImageView image_line;
        ImageView imageView;
        RelativeLayout layout;
        ImageView message_image_weidu;
        TextView message_invitation;
        TextView text;
        TextView version_end;

        ViewHolder() {
        }
    }
}
