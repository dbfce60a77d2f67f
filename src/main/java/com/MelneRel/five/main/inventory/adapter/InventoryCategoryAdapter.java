/*
 * Binds each inventory category to a row showing its name with its goods-kind count in
 * parentheses, plus a checkbox that mirrors the item's checked flag. Tapping the row or the
 * checkbox changes that flag on the model object and then fires the optional listener. The
 * listener gets no arguments, so it has to read the data list to see which categories are now
 * checked.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.MelneRel.five.R;
import com.MelneRel.five.main.inventory.model.InventoryCategory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 盘点单分类列表适配器
 */
public class InventoryCategoryAdapter extends BaseQuickAdapter<InventoryCategory, BaseViewHolder> {

    private Context mContext;
    private OnCategoryCheckedListener listener;

    public void setOnCategoryCheckedListener(OnCategoryCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnCategoryCheckedListener {
        void onCategoryChecked();
    }

    public InventoryCategoryAdapter(List<InventoryCategory> data, Context context) {
        super(R.layout.item_inventory_category, data);
        mContext = context;
    }

    /**
     * Listeners are set again on every bind because rows are recycled, and each closure must
     * capture the item currently shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, final InventoryCategory item) {
        // 设置分类名称和货品数量
        helper.setText(R.id.tvCategoryName, item.getName() + " (" + item.getGoodsKinds() + ")");

        // 设置复选框状态
        CheckBox checkBox = helper.getView(R.id.cbCategory);
        checkBox.setChecked(item.isChecked());

        // 设置点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip the model first, then copy it to the checkbox so the two stay equal.
                item.setChecked(!item.isChecked());
                checkBox.setChecked(item.isChecked());
                if (listener != null) {
                    listener.onCategoryChecked();
                }
            }
        });

        // 复选框单独处理点击事件
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time this runs the checkbox has already toggled itself, so the model
                // copies the checkbox's new state instead of flipping its own.
                item.setChecked(checkBox.isChecked());
                if (listener != null) {
                    listener.onCategoryChecked();
                }
            }
        });
    }
}
