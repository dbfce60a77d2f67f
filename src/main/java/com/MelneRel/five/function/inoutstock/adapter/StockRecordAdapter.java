/*
 * Renders one row of a stock-change list by casting each item to
 * StockRecordBean.DataBean.StockListBean and writing its add time, remark and change amount into a
 * row view. Row views are recycled: a holder is stored as the view's tag, so inflating and binding
 * happen only when no convertView is passed in. The amount's color follows the record's log type.
 */
package com.MelneRel.five.function.inoutstock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.function.inoutstock.model.StockRecordBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.StringFormatUtils;

import java.util.List;

//库存记录Adapter

public class StockRecordAdapter extends AdapterBase {

    /**
     * getItem must return StockListBean elements, because getView casts each item to that type and
     * throws ClassCastException otherwise.
     */
    public StockRecordAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use of a row slot inflates and binds a new holder; later calls fetch the same
        // holder from the tag instead of looking views up again.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_inoutstock_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StockRecordBean.DataBean.StockListBean bean = (StockRecordBean.DataBean.StockListBean) getItem(position);
        //设置数据
        holder.tvItemStockRecordDateInfo.setVisibility(View.GONE);

        // addTime is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as yyyy/MM/dd HH:mm, so
        // the seconds are dropped.
        holder.tvItemStockRecordTime.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", bean.getAddTime(), "yyyy/MM/dd HH:mm"));
        holder.tvItemStockRecordType.setText(bean.getRemark());
        holder.tvItemStockRecordNum.setText(StringFormatUtils.formatDouble(bean.getEditVal()));
        // Only log types 1 and 2 set a color; for any other type the text keeps whatever color the
        // recycled row last had.
        if (bean.getLogType() == 1) {
            holder.tvItemStockRecordNum.setTextColor(Color.parseColor("#417505"));
        } else if (bean.getLogType() == 2) {
            holder.tvItemStockRecordNum.setTextColor(Color.parseColor("#FF6A3C"));
        }
        return convertView;
    }

    /**
     * Holds the row's views so getView can reach them without repeated lookups; its fields are
     * filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tvItemStockRecordDay)
        TextView tvItemStockRecordDay;
        @BindView(R.id.tvItemStockRecordOut)
        TextView tvItemStockRecordOut;
        @BindView(R.id.tvItemStockRecordIn)
        TextView tvItemStockRecordIn;
        @BindView(R.id.tvItemStockRecordDateInfo)
        LinearLayout tvItemStockRecordDateInfo;
        @BindView(R.id.tvItemStockRecordTime)
        TextView tvItemStockRecordTime;
        @BindView(R.id.tvItemStockRecordType)
        TextView tvItemStockRecordType;
        @BindView(R.id.tvItemStockRecordNum)
        TextView tvItemStockRecordNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
