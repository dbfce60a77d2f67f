/*
 * Renders selectable tag chips in one of two modes fixed at construction. With id 0, each item is
 * a SpecificationModel showing its name; otherwise each item is a SpecificationModel.itemModel
 * showing its item name. Selected chips get the red background and an orange-red label. In item
 * mode, every chip also gets them while isEdit is true, along with a visible delete text. Taps on
 * a chip (item mode only) and on the delete text pass the row's click-time position to the
 * listeners set through onSelectClickListener and setOnDeleteClickListener.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.SpecificationModel;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter<Object, SpecificationAdapter.ViewHolder> {
    private SpecificationAdapter.onSelectClickListener selectClickListener;
    private SpecificationAdapter.onDeleteClickListener eleteClickListener;

    /**
     * Mode switch read in convert: 0 means items must be SpecificationModel, and any other value
     * means SpecificationModel.itemModel. An item of the other type makes the cast in convert
     * throw ClassCastException.
     */
    int id = 0;

    public void setOnDeleteClickListener(SpecificationAdapter.onDeleteClickListener ondeleteClickListener) {
        this.eleteClickListener = ondeleteClickListener;
    }

    String TAG = "fdada";

    //创建新的adpater

    public SpecificationAdapter(List<Object> data, int id, boolean isEdit) {
        super(R.layout.item_sp_goods, data);
        // Field initializers such as isEdit = false run before this body, so the values passed
        // here are the ones convert sees.
        this.id = id;
        this.isEdit = isEdit;
    }

    //选择属性添加
    public void onSelectClickListener(SpecificationAdapter.onSelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }

    boolean isEdit = false;

    @Override
    protected void convert(final SpecificationAdapter.ViewHolder holder, final Object item) {
        if (id == 0) {
            SpecificationModel specification = (SpecificationModel) item;
            holder.tvSpecific.setText(specification.getFaSpName());
            // The delete text is hidden on every row in this mode, so its listener set below
            // cannot be reached from these rows.
            holder.tvCancel.setVisibility(View.GONE);
            if (specification.isSelect()) {
                holder.rlSpecific.setBackgroundResource(R.drawable.tag_main_red);
                int r = 255;
                int g = 106;
                int b = 60;
                // Color.rgb(255, 106, 60) is the orange-red highlight, shared with the selected
                // state in item mode.
                holder.tvSpecific.setTextColor(Color.rgb(r, g, b));
            } else {
                holder.rlSpecific.setBackgroundResource(R.drawable.filter_select);
                holder.tvSpecific.setTextColor(Color.BLACK);
            }
        } else {
            SpecificationModel.itemModel specItem = (SpecificationModel.itemModel) item;
            holder.tvSpecific.setText(specItem.getItemName());
            if (specItem.isSelect() || isEdit) { //已选中或处于编辑状态时高亮并显示删除
                holder.rlSpecific.setBackgroundResource(R.drawable.tag_main_red);
                int r = 255;
                int g = 106;
                int b = 60;
                holder.tvSpecific.setTextColor(Color.rgb(r, g, b));
                holder.tvCancel.setVisibility(View.VISIBLE);
            } else {
                holder.rlSpecific.setBackgroundResource(R.drawable.filter_select);
                // Every branch sets background, text color and delete visibility, because a
                // recycled holder keeps the previous row's state.
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvSpecific.setTextColor(Color.BLACK);
            }
            holder.rlSpecific.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (EmptyUtils.isNotEmpty(selectClickListener)) {
                        // The position is read at click time, so it follows inserts and removals;
                        // it may be RecyclerView.NO_POSITION during removal.
                        selectClickListener.addModel(holder.getAdapterPosition());
                    }
                }
            });
        }
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(eleteClickListener)) {
                    eleteClickListener.delete(holder.getAdapterPosition());
                }
            }
        });
    }

    public interface onDeleteClickListener {
        void delete(int position);
    }

    public interface onSelectClickListener {
        void addModel(int position);
    }

    public interface onAddCodeClickListener {
        void addCode(int position);
    }

    public interface UploadImageClickListener {
        void onUploadImageClick(int position);
    }

    //内部类
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvSpecific)
        TextView tvSpecific;
        @BindView(R.id.rlSpecific)
        RelativeLayout rlSpecific;
        @BindView(R.id.tvCancel)
        TextView tvCancel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
