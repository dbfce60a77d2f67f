/*
 * ListView adapter for a list of serial-code strings, one row each showing the code and a label
 * "串码" followed by its 1-based position. Rows reuse convert views through a ViewHolder stored in
 * the view's tag.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SerialAdapter extends BaseAdapter {
    Context context;
    List<String> Sources;
    private LayoutInflater mInflater;
    int flage;

    public SerialAdapter(Context context, List<String> Sources) {
        this.Sources = Sources;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView still index Sources directly, so they
        // rely on this count to keep positions in range.
        return EmptyUtils.isNotEmpty(Sources) ? Sources.size() : 0;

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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(getCount()==0){
            return  null;
        }
        ViewHolder holder;

        if (view == null) {
            view = mInflater.inflate(R.layout.item_sku_serial, null);
            holder = new ViewHolder(view);
            // The tag lets a recycled view skip the ButterKnife lookups on later calls.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.textView.setText(Sources.get(i));
        // Example: i = 0 labels the row "串码1".
        holder.TxtName.setText("串码" + (String.valueOf(i + 1)));
        return view;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.TxtName)
        TextView textView;
        @BindView(R.id.TxtStringCode)
        TextView TxtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
