/*
 * Lists express templates in a plain ListView-style adapter with a single selected row. Each row
 * shows the model's name and its show name, plus a selected or an unselected image. Which row is
 * selected is held in one index, flage; setFlage changes it and redraws the list. getView reuses
 * recycled rows by keeping their view lookups in a tag holder.
 */
package com.MelneRel.ui.miniprogram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.miniprogram.model.expressTemplateModel;

import java.util.List;

public class expressTemplateAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * The list is kept by reference rather than copied. Changes made to it outside become visible
     * after notifyDataSetChanged.
     */
    List<expressTemplateModel> modelSource;

    Context context;

    public expressTemplateAdapter(Context context, List<expressTemplateModel> modelSource) {
        mInflater = LayoutInflater.from(context);
        this.modelSource = modelSource;
        this.context = context;
    }


    @Override
    public int getCount() {
        // Throws if the list passed to the constructor was null.
        return this.modelSource.size();
    }

    @Override
    public Object getItem(int position) {
        return modelSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns null when there are no items. The list normally does not ask for views when the
        // count is zero.
        if (this.getCount() == 0) {
            return null;
        }

        ViewHolder holder = null;
        if (convertView == null) {
            // Inflates with no parent, so the row's root layout parameters are not applied from
            // the parent ViewGroup.
            convertView = mInflater.inflate(R.layout.express_template_item, null);
            holder = new ViewHolder();
            holder.text_youhuiq = (TextView) convertView.findViewById(R.id.text_youhuiq);
            holder.Select = (ImageView) convertView.findViewById(R.id.Select);
            holder.UnSelect = (ImageView) convertView.findViewById(R.id.unSelect);
            holder.textDesc = (TextView) convertView.findViewById(R.id.textDesc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the row whose position equals flage shows the selected image. The two images are
        // always toggled as a pair, which keeps a recycled row from showing both.
        if (flage == position) {
            holder.Select.setVisibility(View.VISIBLE);
            holder.UnSelect.setVisibility(View.GONE);
        } else {
            holder.Select.setVisibility(View.GONE);
            holder.UnSelect.setVisibility(View.VISIBLE);
        }


        holder.textDesc.setText(modelSource.get(position).getName());
        holder.text_youhuiq.setText(modelSource.get(position).getShowName());
        return convertView;
    }

    public static class ViewHolder {
        private TextView  textDesc, text_youhuiq;
        private ImageView Select, UnSelect;
    }

    /**
     * Position of the selected row. The initial value -1 matches no position, so no row is
     * selected until setFlage is called.
     */
    int flage = -1;

    /**
     * Any int is accepted. A value outside the list's range simply leaves every row unselected.
     * The call redraws the list at once.
     */
    public void setFlage(int i) {
        flage = i;
        notifyDataSetChanged();
    }

}
