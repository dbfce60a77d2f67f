/*
 * Fills the rows of a list that shows stock change records, on top of AdapterBase. getView reuses
 * a recycled row when one is offered and keeps the row's ViewHolder in the view's tag. It then
 * reads the StockListBean at the position and writes its time, remark and change amount into the
 * holder's views. The amount is tinted according to the record's log type.
 */
package com.MelneRel.ui.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.StockRecordBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.utils.StringFormatUtils;

import java.util.List;

public class StockRecordAdapter extends AdapterBase {

   public StockRecordAdapter (Context context, List list){
        super(context, list);
    }


    @Override
    public View getView(int position, View outerView, ViewGroup parent) {
        ViewHolder holder ;
        // A row is inflated and its holder stored as the tag only when no recycled view is passed
        // in. A recycled view already carries the holder that was attached on its first use.
        if (outerView == null) {
            outerView = View.inflate(getContext(), R.layout.item_inoutstock_record, null);
            holder = new ViewHolder(outerView);
            outerView.setTag(holder);
        } else {
            holder = (ViewHolder) outerView.getTag();
        }

        // Items in the list given to the constructor must be StockListBean; any other type makes
        // this cast throw ClassCastException.
        StockRecordBean.DataBean.StockListBean bean = (StockRecordBean.DataBean.StockListBean) getItem(position);

        // The date header container is hidden for every row, so each row shows only the time,
        // remark and amount.
        holder.tvItemStockRecordDateInfo.setVisibility(View.GONE);
        // The stored add time is parsed with the first pattern and rewritten in the second, which
        // uses slashes and drops the seconds.
        holder.tvItemStockRecordTime.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", bean.getAddTime(),"yyyy/MM/dd HH:mm"));
        holder.tvItemStockRecordType.setText(bean.getRemark());
        holder.tvItemStockRecordNum.setText(StringFormatUtils.formatDouble(bean.getEditVal()));
        // Log types 1 and 2 each set their own amount colour. Any other type leaves whatever
        // colour the reused row already had.
        if(bean.getLogType() == 1 ){
            holder.tvItemStockRecordNum.setTextColor(Color.parseColor("#417505"));
        }else if(bean.getLogType() ==2){
            holder.tvItemStockRecordNum.setTextColor(Color.parseColor("#FF6A3C"));
        }
        return outerView;
    }


    /**
     * Holds the row's child views, which ButterKnife fills from the id on each field when the
     * holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tvItemStockRecordDateInfo)
        LinearLayout tvItemStockRecordDateInfo;
        @BindView(R.id.tvItemStockRecordDay)
        TextView tvItemStockRecordDay;
        @BindView(R.id.tvItemStockRecordOut)
        TextView tvItemStockRecordOut;
        @BindView(R.id.tvItemStockRecordIn)
        TextView tvItemStockRecordIn;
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
