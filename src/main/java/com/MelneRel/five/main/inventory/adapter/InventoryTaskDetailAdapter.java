/*
 * Adapts a list of inventory task detail items to ListView rows, each showing the item's name,
 * barcode, counting user and original quantity. When isShow is set, a row also shows the final
 * quantity, a status that compares the final count with the original, and a nested grid of tab
 * labels. InventoryTabAdapter builds that grid from the item's tab types. Row views are inflated
 * once and reused through a ViewHolder stored as the view's tag. Tapping a row's final-quantity
 * area reports the row position to the listener registered with setOnTestListener, if one is set.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetail;
import com.MelneRel.five.main.inventory.model.InventoryTypes;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class InventoryTaskDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so getCount and getView always read the caller's current list
     * contents.
     */
    private List<InventoryTaskDetail.ItemsBean> list;
    /**
     * Fixed at construction; decides for every row whether the final-quantity area and tab grid
     * are shown.
     */
    private boolean isShow;

    public InventoryTaskDetailAdapter(Context context, List<InventoryTaskDetail.ItemsBean> list, boolean isShow) {
        this.mContext = context;
        this.list = list;
        this.isShow = isShow;
    }

    /**
     * Callback for a tap on a row's final-quantity area; receives the adapter position of that
     * row.
     */
    public interface onQuantityListener {
        void onQuantityListener(int position);
    }

    //创建接口对象
    private onQuantityListener quantityListener;

    //调用setOnTestListener方式, 创建接口对象
    public void setOnTestListener(onQuantityListener quantityListener) {
        // Only one listener is held; a later call replaces the earlier one, and passing null turns
        // taps off.
        this.quantityListener = quantityListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes if items before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (getCount() == 0) {
            return null;
        } else {
            ViewHolder mholder;
            // A new row inflates the layout and caches its views in a holder set as the tag; a
            // recycled row gets the holder back from the tag, so each view is looked up only once.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_task_detail, null);
                mholder = new ViewHolder();
                mholder.tvName = convertView.findViewById(R.id.tvName);
                mholder.tvBarcode = convertView.findViewById(R.id.tvBarcode);
                mholder.tvUserName = convertView.findViewById(R.id.tvUserName);
                mholder.tvOriginalQuantity = convertView.findViewById(R.id.tvOriginalQuantity);
                mholder.tvFinalQuantity = convertView.findViewById(R.id.tvFinalQuantity);
                mholder.rlFinalQuantity = convertView.findViewById(R.id.rlFinalQuantity);
                mholder.tvStatus = convertView.findViewById(R.id.tvStatus);
                mholder.gvTab = convertView.findViewById(R.id.gvTab);
                convertView.setTag(mholder);
            } else {
                mholder = (ViewHolder) convertView.getTag();
            }
            // Both branches set visibility explicitly, because a recycled row may still show the
            // state of the item it displayed before.
            if (isShow) {
                mholder.rlFinalQuantity.setVisibility(View.VISIBLE);
                mholder.gvTab.setVisibility(View.VISIBLE);
                mholder.tvFinalQuantity.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_inventory_gray));
                // Example: original 10 and final 7 take the second branch, which colors the row
                // green and shows 少 (fewer) with the formatted difference 10 − 7 = 3 and 件
                // (pieces). Original 7 and final 10 take the third branch in red with 多 (more).
                // Equal counts show 持平 (level) in gray.
                if (list.get(position).getOriginalQuantity() == 0 + list.get(position).getFinalQuantity()) {
                    mholder.tvFinalQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
                    mholder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
                    mholder.tvStatus.setText("持平");
                } else if (list.get(position).getOriginalQuantity() > 0 + list.get(position).getFinalQuantity()) {
                    mholder.tvFinalQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
                    mholder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
                    mholder.tvStatus.setText("少" + StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(0 + list.get(position).getOriginalQuantity() - list.get(position).getFinalQuantity())) + "件");
                } else if (list.get(position).getOriginalQuantity() < 0 + list.get(position).getFinalQuantity()) {
                    mholder.tvFinalQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_red));
                    mholder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_red));
                    mholder.tvStatus.setText("多" + StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(0 + list.get(position).getFinalQuantity() - list.get(position).getOriginalQuantity())) + "件");
                }
                mholder.tvFinalQuantity.setText(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(list.get(position).getFinalQuantity())));

                if (EmptyUtils.isNotEmpty(list.get(position).getTabTypes())) {
                    mholder.gvTab.setVisibility(View.VISIBLE);
                    // A fresh tab adapter is built on each bind, so a recycled row lists the
                    // current item's tabs and not those of the item it showed before.
                    InventoryTabAdapter tabAdapter = new InventoryTabAdapter(mContext, list.get(position).getTabTypes());
                    mholder.gvTab.setAdapter(tabAdapter);
                } else {
                    mholder.gvTab.setVisibility(View.GONE);
                }
            } else {
                mholder.rlFinalQuantity.setVisibility(View.GONE);
                mholder.gvTab.setVisibility(View.GONE);
            }
            mholder.tvName.setText(list.get(position).getName());
            // A null or empty barcode is replaced by the text 无条码商品 (goods without barcode).
            mholder.tvBarcode.setText(EmptyUtils.isEmpty(list.get(position).getBarcode()) ? "无条码商品" : list.get(position).getBarcode());
            mholder.tvUserName.setText("盘点人：" + list.get(position).getUserName());
            // The name, barcode, user and original quantity are filled whether or not isShow is
            // set.
            mholder.tvOriginalQuantity.setText(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(list.get(position).getOriginalQuantity())));
            // The listener is replaced on each bind, so a recycled row reports its current
            // position and not the one it was first created for.
            mholder.rlFinalQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, the tap does nothing.
                    if (EmptyUtils.isNotEmpty(quantityListener)) {
                        quantityListener.onQuantityListener(position);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Lists an item's tab types in the nested grid, one label per entry; each list element must be
     * an InventoryTypes, since getView casts it.
     */
    public static class InventoryTabAdapter extends AdapterBase {
        public InventoryTabAdapter(Context context, List list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // Same reuse pattern as the outer adapter: inflate and tag a holder once, then
                // read it back from recycled views.
                convertView = View.inflate(getContext(), R.layout.item_inventory_detail_mark, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            InventoryTypes types = (InventoryTypes) getList().get(position);
            holder.tvTabName.setText(types.getName());
            return convertView;
        }

        /**
         * Its tvTabName field is filled by ButterKnife.bind through the matching view binding
         * class, which fails if the view is missing.
         */
        static class ViewHolder {
            @BindView(R.id.tvTabName)
            TextView tvTabName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Row holder for the outer list, filled with findViewById instead of ButterKnife, so a missing
     * id leaves its field null instead of raising an error at bind time.
     */
    class ViewHolder {
        private TextView tvName;
        private TextView tvBarcode;
        private TextView tvUserName;
        private TextView tvOriginalQuantity;
        private TextView tvFinalQuantity;
        private RelativeLayout rlFinalQuantity;
        private TextView tvStatus;
        private MeasHeightGridView gvTab;

    }
}
