/*
 * Feeds a plain list view with search types. Each row reuses the item_login layout, hides its
 * image and shows the type's sename. Rows are recycled through convertView, with the two child
 * views cached in a ViewHolder stored as the view's tag, so findViewById runs only when a row is
 * first inflated.
 */
package com.MelneRel.five.main.query.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.query.model.SearchTypeModel;

import java.util.List;

public class SeacrhTypeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    List<SearchTypeModel> Sources;
    Context context;
    public SeacrhTypeAdapter(Context context, List<SearchTypeModel> lists) {
        super();
        this.Sources=lists;
        this.context=context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Sources.size();
    }

    @Override
    public Object getItem(int position) {
        return Sources.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(getCount()==0){
            return null;
        }
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_login, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.login_name);
            holder.login_user_image=(ImageView)convertView.findViewById(R.id.login_user_image);
            convertView.setTag(holder);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Hidden on every bind because the shared layout has an image this list does not use.
        holder.login_user_image.setVisibility(View.GONE);
        holder.textView.setText( Sources.get(position).getSename());

        return convertView;
    }

    class ViewHolder{
        private TextView textView;
        private ImageView login_user_image;
    }

}
