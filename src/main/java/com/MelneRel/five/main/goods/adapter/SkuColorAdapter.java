/*
 * Adapts a list of ExtendObject values into text cells for an AdapterView. Each cell shows
 * getGaVName and is drawn filled with white text when getSelect() is 1, and outlined with dark
 * text otherwise. Cells are reused through a holder kept in the view's tag. The adapter reads the
 * list it was given on each call, so changes made by the caller show after a refresh, and each
 * item id equals its position.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.ExtendObject;

import java.util.List;

public class SkuColorAdapter extends BaseAdapter{

    List<ExtendObject> Sources;

    Context context;
    private LayoutInflater mInflater;
    public SkuColorAdapter(Context context,
                              List<ExtendObject> Sources) {
        this.Sources = Sources;
        this.context=context;
        this.mInflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No view is returned when the list is empty.
        if (getCount() == 0) {
            return null;
        }
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            //得到各个控件的对象
            convertView = mInflater.inflate(R.layout.item_sku_color, null);
            holder.textView= (TextView) convertView.findViewById(R.id.txt_distcount);
            convertView.setTag(holder);//绑定ViewHolder对象
        }
        else{
            // A reused cell already carries its holder, so the child lookup is skipped.
            holder = (ViewHolder) convertView.getTag();//取出ViewHolder对象
        }
        // Both branches set the background and the text color so that a reused cell never keeps
        // the previous item's selection style.
        if(Sources.get(position).getSelect()==1){
            holder.textView.setBackgroundResource(R.drawable.txt_back_sharp);
            holder.textView.setTextColor(Color.rgb(255, 255, 255));
        }
        else{
            holder.textView.setBackgroundResource(R.drawable.add_discount);
            holder.textView.setTextColor(Color.rgb(49, 64, 84));
        }
        holder.textView.setText(Sources.get(position).getGaVName());


        return convertView;
    }

    /**
     * The holder caches the cell's single text view.
     */
    class ViewHolder{
        private TextView textView;
    }
}
