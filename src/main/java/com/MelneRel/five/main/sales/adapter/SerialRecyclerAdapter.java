/*
 * Lists the SKU variants of a sales goods item as tappable labels, any one of which can be
 * highlighted. setFlag stores the highlighted position and rebinds every row. onBindViewHolder
 * then gives the matching row an orange background with theme-colored text, and every other row a
 * gray background with black text. Taps are reported to the ClickListener as row positions. The
 * caller decides the selection and calls setFlag.
 */
package com.MelneRel.five.main.sales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class SerialRecyclerAdapter extends RecyclerView.Adapter<SerialRecyclerAdapter.ViewHolder> {

    private List<SalesGoods.SkusBean> mList;

    /**
     * The default -1 means no row is highlighted, since no adapter position equals it.
     */
    private int position = -1;
    private ClickListener ClickListener;
    Context context;

    public SerialRecyclerAdapter(List<SalesGoods.SkusBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    /**
     * Set the listener before rows are bound, because click handlers are attached only during
     * onBindViewHolder.
     */
    public void setClickListener(ClickListener ClickListener) {
        this.ClickListener = ClickListener;
    }

    /**
     * The full rebind is needed so the previously highlighted row returns to gray.
     */
    public void setFlag(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.serial_layout_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SalesGoods.SkusBean bean = mList.get(position);
        holder.tvSerial.setText(bean.getSkuName());
        // When no listener is set, no click handler is attached.
        if (EmptyUtils.isNotEmpty(ClickListener)) {
            holder.tvSerial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position the row was bound at, captured through the final
                    // parameter.
                    ClickListener.onClick(position);
                }
            });
        }

        // Both branches set the background and text color, so a recycled holder loses any earlier
        // highlight.
        if (position == this.position) {

            holder.tvSerial.setBackgroundResource(R.drawable.bg_inventory_orange);

            holder.tvSerial.setTextColor(context.getResources().getColor(R.color.theme_main));

        } else {
            holder.tvSerial.setBackgroundResource(R.drawable.bg_inventory_gray);

            holder.tvSerial.setTextColor(context.getResources().getColor(R.color.black));

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSerial)
        TextView tvSerial;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    /**
     * Callback receiving the adapter position of the tapped SKU label.
     */
    public interface ClickListener {
        /**
         * Item点击事件
         */
        void onClick(int position);
    }


}
