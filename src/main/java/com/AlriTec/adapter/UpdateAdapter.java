/*
 * Splits a text on ASCII or full-width semicolons and shows each piece as one row of a list; a
 * fresh row view is inflated for every position.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;

public class UpdateAdapter extends BaseAdapter {
    private Context ctx;
    private String str;
    private  String[]string;
    public UpdateAdapter(Context ctx,String str){
        this.ctx = ctx;
        this.str = str;
        // Turning every ';' into '；' lets a single split handle both separators. For example,
        // "a;b；c" gives three items. String.split drops trailing empty pieces, so "a；b；" gives
        // two.
        str= str.replace(';','；');
        this.string = str.split("；");
    }
    @Override
    public int getCount() {
        return string.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers work from the position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String str = (position+1)+".";
        // convertView is ignored, so each call inflates a new row.
        View view = LayoutInflater.from(ctx).inflate(R.layout.version_updata_list,null);
        TextView one = (TextView) view.findViewById(R.id.version_four_one_one);
        TextView two = (TextView)view.findViewById(R.id.version_four_one_two);
        two.setText(string[position]);
        return view;
    }
}
