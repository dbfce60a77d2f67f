/*
 * Renders inventory task detail rows, each with name, barcode, the counting user's name and the
 * recorded quantity. When isShow is true, a row also shows the counted quantity, a colored status
 * comparing it with the recorded quantity, and a tag-name grid from the nested
 * InventoryTabAdapter; otherwise those parts are hidden. Tapping the counted-quantity area reports
 * the row position to the listener set through setOnTestListener.
 */
package com.MelneRel.ui.inventory.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetail;
import com.MelneRel.five.main.inventory.model.InventoryTypes;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

/**
 * 盘点任务详情列表适配器
 */

public class InventoryTaskDetailAdapter extends BaseAdapter {


    private Context mContext;
    //列表数据存储
    private List<InventoryTaskDetail.ItemsBean> list;
    //是否显示实盘数量及盘点状态
    private boolean isShow;
    /**
     * Optional; while it is null, taps on the counted-quantity area do nothing.
     */
    private onQuantityListener quantityListener;

    public InventoryTaskDetailAdapter(Context mContext, List<InventoryTaskDetail.ItemsBean> list, boolean isShow) {
        this.mContext = mContext;
        this.list = list;
        this.isShow = isShow;
    }

    public void setOnTestListener(InventoryTaskDetailAdapter.onQuantityListener testListener) {
        this.quantityListener = testListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }
        ViewHolder viewHolder;
        // Inflation and view lookups happen only for a new row; a reused row gets its holder back
        // from the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_task_detail, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.tvBarcode = (TextView) convertView.findViewById(R.id.tvBarcode);
            viewHolder.tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
            viewHolder.tvOriginalQuantity = (TextView) convertView.findViewById(R.id.tvOriginalQuantity);
            viewHolder.tvFinalQuantity = (TextView) convertView.findViewById(R.id.tvFinalQuantity);
            viewHolder.rlFinalQuantity = (RelativeLayout) convertView.findViewById(R.id.rlFinalQuantity);
            viewHolder.tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);
            viewHolder.gvTab = (MeasHeightGridView) convertView.findViewById(R.id.gvTab);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility explicitly because a recycled row keeps the state of
        // whatever row it showed before.
        if (isShow) {
            viewHolder.rlFinalQuantity.setVisibility(View.VISIBLE);
            viewHolder.gvTab.setVisibility(View.VISIBLE);
            viewHolder.tvFinalQuantity.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_inventory_gray));
            // The Long.valueOf(0) addition forces a primitive long on the right, so these tests
            // compare values. For example, a recorded 4 and a counted 6 skip the first two tests
            // and reach the red "多" branch with a difference of 2.
            if (list.get(position).getOriginalQuantity() == Long.valueOf(0) + list.get(position).getFinalQuantity()) {
                viewHolder.tvFinalQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
                viewHolder.tvStatus.setText("持平");
            } else if (list.get(position).getOriginalQuantity() > Long.valueOf(0) + list.get(position).getFinalQuantity()) {
                viewHolder.tvFinalQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
                viewHolder.tvStatus.setText("少" + StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn((list.get(position).getOriginalQuantity() - list.get(position).getFinalQuantity()))) + "件");
            } else if (list.get(position).getOriginalQuantity() < Long.valueOf(0) + list.get(position).getFinalQuantity()) {
                viewHolder.tvFinalQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_red));
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_red));
                viewHolder.tvStatus.setText("多" + StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn((list.get(position).getFinalQuantity() - list.get(position).getOriginalQuantity()))) + "件");
            }
            viewHolder.tvFinalQuantity.setText(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(list.get(position).getFinalQuantity())));

            // The grid gets a fresh tab adapter on each bind, or is hidden when the row has no tab
            // types.
            if (EmptyUtils.isNotEmpty(list.get(position).getTabTypes())) {
                viewHolder.gvTab.setVisibility(View.VISIBLE);
                viewHolder.gvTab.setAdapter(new InventoryTabAdapter(mContext, list.get(position).getTabTypes()));
            } else {
                viewHolder.gvTab.setVisibility(View.GONE);
            }
        } else {
            viewHolder.rlFinalQuantity.setVisibility(View.GONE);
            viewHolder.gvTab.setVisibility(View.GONE);
        }
        viewHolder.tvName.setText(list.get(position).getName());
        viewHolder.tvBarcode.setText(EmptyUtils.isEmpty(list.get(position).getBarcode()) ? "无条码商品" : list.get(position).getBarcode());

        // The counting user's name is shown after the prefix "盘点人：" (counter).
        viewHolder.tvUserName.setText("盘点人：" + list.get(position).getUserName());
        viewHolder.tvOriginalQuantity.setText(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(list.get(position).getOriginalQuantity())));
        // A new listener is set on each bind so it captures this call's final position, replacing
        // the previous row's listener in a reused view. The area is visible and tappable only when
        // isShow is true.
        viewHolder.rlFinalQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the callback when no listener has been set.
                if(EmptyUtils.isNotEmpty(quantityListener)){
                    quantityListener.onQuantityListener(position);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        private TextView tvName,tvUserName,tvBarcode,tvOriginalQuantity,tvFinalQuantity,tvStatus;
        private RelativeLayout rlFinalQuantity;
        private MeasHeightGridView gvTab;
    }

    /**
     * Fills a row's tag grid with one cell per InventoryTypes name; any other element type in the
     * raw list fails at the cast.
     */
    public static class InventoryTabAdapter extends AdapterBase {
        public InventoryTabAdapter(Context context, List list) {
            super(context, list);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_inventory_detail_mark, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            InventoryTypes type = (InventoryTypes) getList().get(position);
            viewHolder.tvTabName.setText(type.getName());
            return convertView;
        }

        static class ViewHolder {
            @BindView(R.id.tvTabName)
            TextView tvTabName;

            ViewHolder(View view) {
                // Fills tvTabName through
                // InventoryTaskDetailAdapter$InventoryTabAdapter$ViewHolder_ViewBinding, which
                // ButterKnife finds by class name.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Receives the position of the row whose counted-quantity area was tapped.
     */
    public interface onQuantityListener {
        void onQuantityListener(int position);
    }
}
