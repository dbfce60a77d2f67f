/*
 * Renders stock change records as list rows, each StockListBean supplying time, remark, changed
 * amount and an optional spec tag. The row layout is inflated only when no recycled view is given,
 * and its holder is kept in the view tag. getView then rewrites each field from the item at that
 * position. The day and in/out views are bound in the holder, but this adapter does not set them.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.goods.model.StockRecordBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class StockRecordAdapter extends AdapterBase {
    public StockRecordAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_inoutstock_record, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        StockRecordBean.StockListBean item = (StockRecordBean.StockListBean) getItem(position);

        // The date header block is hidden on every row.
        vh.tvItemStockRecordDateInfo.setVisibility(View.GONE);
        // Reformats the operator date from a pattern with hyphens and seconds to one with slashes
        // and no seconds.
        vh.tvItemStockRecordTime.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getOperatorDate(), "yyyy/MM/dd HH:mm"));
        vh.tvItemStockRecordType.setText(item.getRemark());

        // The changed amount is shown through formatDouble rather than as the raw value.
        vh.tvItemStockRecordNum.setText(StringFormatUtils.formatDouble(item.getEditVal()));

        // Only log types 1 and 2 set a color; any other type keeps the color that the recycled row
        // last had.
        if (item.getLogType() == 1) {
            vh.tvItemStockRecordNum.setTextColor(Color.parseColor("#417505"));
        } else if (item.getLogType() == 2) {
            vh.tvItemStockRecordNum.setTextColor(Color.parseColor("#FF6A3C"));
        }

        //规格为空时不显示
        if (EmptyUtils.isNotEmpty(item.getSpec())) {
            vh.rlTag.setVisibility(View.VISIBLE);
            vh.tvItemTag.setText(item.getSpec());
        } else {
            vh.rlTag.setVisibility(View.GONE);
        }


        return convertView;
    }

    static class ViewHolder {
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
        @BindView(R.id.tvItemStockRecordDateInfo)
        LinearLayout tvItemStockRecordDateInfo;
        @BindView(R.id.tvItemTag)
        TextView tvItemTag;
        @BindView(R.id.rlTag)
        RelativeLayout rlTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
