/*
 * Shows discount options held as string maps, one row per map. Each row displays the map's
 * "discount" value followed by "折". Rows are recycled through a ViewHolder stored as the view tag,
 * so the TextView lookup runs only once per inflated row.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.List;
import java.util.Map;

public class SelectDistcountAdapter extends BaseAdapter
{
    Context context;
    List<Map<String, String>> Sources;
    private LayoutInflater mInflater;
    /**
     * Each map should hold a "discount" key. If it is missing, get returns null and string
     * concatenation shows "null折".
     */
    public SelectDistcountAdapter(Context context,List<Map<String, String>> Sources)
    {
        this.Sources=Sources;
        this.context=context;
        this.mInflater= LayoutInflater.from(context);
    }
    public int getCount()
    {
        return this.Sources.size();
    }
    @Override
    public Object getItem(int position)
    {
        return Sources.get(position);
    }
    public long getItemId(int position)
    {
        return position;
    }
    public View getView(final int position,View convertView,ViewGroup parent)
    {
        if(getCount()==0) return null;

        ViewHolder holder;
        if(convertView==null)
        {
            convertView=this.mInflater.inflate(R.layout.select_distcount,null);//生成每项里面的数据
            holder=new ViewHolder();
            holder.textView=(TextView) convertView.findViewById(R.id.txt_distcount);
            convertView.setTag(holder);//将每项里面的数据对象赋给convertView
        }
        else
        {
            holder=(ViewHolder)convertView.getTag();
        }
        // The value is shown exactly as stored with "折" appended, so "8.5" displays as "8.5折".
        holder.textView.setText(Sources.get(position).get("discount")+"折");
        return convertView;
    }

    class ViewHolder
    {
        private TextView textView;

    }

}
