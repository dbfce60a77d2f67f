/*
 * Renders the rows of an inventory count detail list in one of two modes fixed at construction.
 * With isShow true, each row shows the counted quantity, a colored even/short/over status and a
 * grid of tag names. With isShow false, those parts are hidden and a checkbox lets the user pick
 * rows. Picked rows live in checkedList: getView reads it to restore checkbox state on recycled
 * views, checkClickListener updates it on taps, and checkAll, clearCheck and
 * getCheckedInventoryList replace, empty or read it. The nested InventoryTabAdapter fills each
 * row's tag grid with the names of its InventoryTypes.
 */
package com.MelneRel.ui.inventory.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点详情列表适配器
 */

public class InventoryDetailAdapter extends AdapterBase {


    private Context mContext;
    /**
     * Rows to display; the same list is handed to AdapterBase and indexed directly by getCount,
     * getItem and getView.
     */
    private List<InventoryTaskDetail.ItemsBean> list;
    /**
     * True selects result mode and false selects selection mode; it is set only in the
     * constructor, so a recycled row is always redrawn in the same mode.
     */
    private boolean isShow;
    /**
     * Beans the user has ticked, kept in tick order; contains and remove go by the beans' equals.
     */
    private List<InventoryTaskDetail.ItemsBean> checkedList;
    public onCheckListener onCheckListener;

    public InventoryDetailAdapter(Context mContext, List<InventoryTaskDetail.ItemsBean> list, boolean isShow) {
        super(mContext, list);
        this.mContext = mContext;
        this.list = list;
        this.isShow = isShow;
        checkedList = new ArrayList<>();
    }

    public void setUploadImageClickListener(InventoryDetailAdapter.onCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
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
        // A reused row already carries its holder in the view tag, so the findViewById lookups run
        // only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_detail, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.tvBarcode = (TextView) convertView.findViewById(R.id.tvBarcode);
            viewHolder.tvOriginalQuantity = (TextView) convertView.findViewById(R.id.tvOriginalQuantity);
            viewHolder.tvFinalQuantity = (TextView) convertView.findViewById(R.id.tvFinalQuantity);
            viewHolder.rlFinalQuantity = (RelativeLayout) convertView.findViewById(R.id.rlFinalQuantity);
            viewHolder.tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);
            viewHolder.gvTab = (MeasHeightGridView) convertView.findViewById(R.id.gvTab);
            viewHolder.rlItemInventoryListSelect = convertView.findViewById(R.id.rlItemInventoryListSelect);
            viewHolder.cbxItemInventoryListSelect = convertView.findViewById(R.id.cbxItemInventoryListSelect);
            viewHolder.tvisDown = convertView.findViewById(R.id.tvisDown);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        InventoryTaskDetail.ItemsBean item = list.get(position);
        // Each branch sets every visibility it touches because a reused row keeps whatever the
        // previous binding left.
        if (isShow) {
            viewHolder.rlItemInventoryListSelect.setVisibility(View.GONE);
            viewHolder.rlFinalQuantity.setVisibility(View.VISIBLE);
            viewHolder.gvTab.setVisibility(View.VISIBLE);
            viewHolder.tvFinalQuantity.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            // Adding Long.valueOf(0) makes the right side a primitive long, so == and the
            // comparisons below compare values rather than references. For example, a recorded
            // quantity of 10 and a counted quantity of 10 give gray text "持平" (even).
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

            // A new tab adapter is built on every bind; rows without tab types hide the grid
            // instead.
            if (EmptyUtils.isNotEmpty(list.get(position).getTabTypes())) {
                viewHolder.gvTab.setVisibility(View.VISIBLE);
                viewHolder.gvTab.setAdapter(new InventoryTabAdapter(mContext, list.get(position).getTabTypes()));
            } else {
                viewHolder.gvTab.setVisibility(View.GONE);
            }
        } else {
            viewHolder.rlItemInventoryListSelect.setVisibility(View.VISIBLE);
            viewHolder.rlFinalQuantity.setVisibility(View.GONE);
            viewHolder.gvTab.setVisibility(View.GONE);
            // The tick comes from checkedList rather than the reused view, so a recycled checkbox
            // shows the right state for its new row.
            viewHolder.cbxItemInventoryListSelect.setChecked(checkedList.contains(item));
            // This tag chain (container to checkbox, checkbox to bean) lets checkClickListener
            // reach the row bean from either clicked view.
            viewHolder.cbxItemInventoryListSelect.setTag(item);
            viewHolder.rlItemInventoryListSelect.setTag(viewHolder.cbxItemInventoryListSelect);
            viewHolder.cbxItemInventoryListSelect.setOnClickListener(checkClickListener);
            viewHolder.rlItemInventoryListSelect.setOnClickListener(checkClickListener);
        }
        // The text is reset to empty otherwise, so a reused row does not keep the delisted marker
        // "【已下架】".
        if (item.getIsDown() == 1) {
            viewHolder.tvisDown.setText("【已下架】");
        } else {
            viewHolder.tvisDown.setText("");
        }
        viewHolder.tvName.setText(list.get(position).getName());
        // An empty barcode shows "无条码商品" (item without barcode) in its place.
        viewHolder.tvBarcode.setText(EmptyUtils.isEmpty(list.get(position).getBarcode()) ? "无条码商品" : list.get(position).getBarcode());

        viewHolder.tvOriginalQuantity.setText(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(list.get(position).getOriginalQuantity())));
        return convertView;
    }


    /**
     * Caches the row's views so rebinding a recycled row skips the lookups.
     */
    class ViewHolder {
        private TextView tvName,tvBarcode,tvOriginalQuantity,tvFinalQuantity,tvStatus,tvisDown;
        private RelativeLayout rlFinalQuantity,rlItemInventoryListSelect;
        private SmoothCheckBox cbxItemInventoryListSelect;
        private MeasHeightGridView gvTab;
    }

    /**
     * Shows one name cell for each InventoryTypes in the given list. The list is raw-typed, so any
     * other element type fails with a ClassCastException at the cast in getView.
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
                // ButterKnife.bind finds
                // InventoryDetailAdapter$InventoryTabAdapter$ViewHolder_ViewBinding by name and
                // fills tvTabName through it.
                ButterKnife.bind(this, view);
            }
        }
    }





    /**
     * Callback type taking a row position and a checked flag; setUploadImageClickListener stores
     * one in the public onCheckListener field.
     */
    public interface onCheckListener {
        void onCheckListener(int position, boolean check);
    }

    /**
     * Handles taps on both the checkbox and its container; a container tap reaches the checkbox
     * through the container's tag.
     */
    private View.OnClickListener checkClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            SmoothCheckBox cbx;
            if (v instanceof SmoothCheckBox) {
                cbx = (SmoothCheckBox) v;
            } else {
                cbx = (SmoothCheckBox) v.getTag();
            }
            // The box is toggled first and the new state read after, so a tap on an unticked box
            // adds the bean and a second tap removes it.
            cbx.setChecked(!cbx.isChecked(), true);
            InventoryTaskDetail.ItemsBean bean = (InventoryTaskDetail.ItemsBean) cbx.getTag();
            if (cbx.isChecked()) {/*选中状态*/
                checkedList.add(bean);
            } else {/*反选*/
                checkedList.remove(bean);
            }
        }
    };

    /**
     * Clearing before addAll keeps checkedList free of duplicates, and notifyDataSetChanged makes
     * visible rows redraw their checkboxes from the new contents.
     */
    public void checkAll() {
        checkedList.clear();
        checkedList.addAll(getList());
        notifyDataSetChanged();
    }

    /**
     * Empties the selection and redraws, so every visible checkbox is unticked.
     */
    public void clearCheck() {
        checkedList.clear();
        notifyDataSetChanged();
    }


    /**
     * Returns each ticked bean's gId as a string, in checkedList order, and returns an empty list
     * when nothing is ticked. For example, ticking beans with gId 5 then 2 gives ["5", "2"].
     */
    public ArrayList<String> getCheckedInventoryList() {
        ArrayList<String> ids = new ArrayList<>();
        for (InventoryTaskDetail.ItemsBean bean : checkedList) {
            ids.add(bean.getGId() + "");
        }
        return ids;
    }
}
