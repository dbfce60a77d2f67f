/*
 * Shows one row per specification, with its name and its item names joined by slashes, plus delete
 * and edit buttons. convert fills a recycled holder from a SpecificationModel. It also sets click
 * handlers that pass the row's current position to the delete and add listeners registered through
 * the setters. If a listener is not set, its button does nothing. The holder binds its views
 * through ButterKnife and sets the button labels once.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.SpecificationModel;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommonSpecificationAdapter extends BaseQuickAdapter<SpecificationModel, CommonSpecificationAdapter.ViewHolder> {
    public CommonSpecificationAdapter.onSelectClickListener onClickListener;
    public CommonSpecificationAdapter.onDeleteClickListener ondeleteClickListener;

    public void setOnDeleteClickListener(CommonSpecificationAdapter.onDeleteClickListener ondeleteClickListener) {
        this.ondeleteClickListener = ondeleteClickListener;
    }

    public void setonAddClickListener(CommonSpecificationAdapter.onAddClickListener onClickListener) {
        AddClickListener = onClickListener;
    }

    public CommonSpecificationAdapter.onAddClickListener AddClickListener;

    public interface onDeleteClickListener {
        void delete(int position, int adpter);
    }
    public interface onAddClickListener {
        void add(int position);
    }

    public void setonDeleteGuitClickListener(CommonSpecificationAdapter.onDeleteGuitClickListener ondelete) {
        this.ondelete = ondelete;
    }

    public CommonSpecificationAdapter.onDeleteGuitClickListener ondelete;

    public interface onDeleteGuitClickListener {
        void delete(int position);
    }

    /**
     * Every row uses the item_common_sp layout, and data becomes the base adapter's list.
     */
    public CommonSpecificationAdapter(List<SpecificationModel> data) {
        super(R.layout.item_common_sp, data);
    }

    public void setonSelectClickListener(CommonSpecificationAdapter.onSelectClickListener imageClickListener) {
        this.onClickListener = imageClickListener;
    }

    @Override
    protected void convert(final ViewHolder holder, final SpecificationModel item) {
        holder.tvTitle.setText(item.getFaSpName());
        // Clearing first matters because holders are reused: a row whose model has no items would
        // otherwise keep the previous row's text.
        holder.tvSpecific.setText("");
        // Item names are joined in list order, e.g. items Red, Blue and XL give Red/Blue/XL. The
        // string is rebuilt on each pass, so only the value after the last pass is shown.
        if (EmptyUtils.isNotEmpty(item.getItemModels()) && item.getItemModels().size() > 0) {
            List<String> ds = new ArrayList<>();
            String newString = "";
            for (int i = 0; i < item.getItemModels().size(); i++) {
                ds.add(item.getItemModels().get(i).getItemName());
                // Both branches produce the same slash-separated text; String.join is used only
                // from Android P on.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    newString = String.join("/", ds);
                } else {
                    newString = TextUtils.join("/", ds);
                }
            }
            holder.tvSpecific.setText(newString);
        }
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(ondelete)) {
                    // getAdapterPosition is read at click time, so the position stays right after
                    // rows above are inserted or removed. It can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    ondelete.delete(holder.getAdapterPosition());
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(AddClickListener)) {
                    // The edit button reports through the add listener with the same click-time
                    // position.
                    AddClickListener.add(holder.getAdapterPosition());
                }
            }
        });
    }

    //内部类
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSpecific)
        TextView tvSpecific;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvEdit)
        TextView tvEdit;

        /**
         * The labels come from TranslationConfig once per holder, since they are the same for
         * every row.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvCancel.setText(TranslationConfig.delete()); //删除
            tvEdit.setText(TranslationConfig.edit()); //编辑
        }
    }

    public interface onSelectClickListener {
        void addModel(int position, int adpter);
    }


    public interface UploadImageClickListener {
        void onUploadImageClick(int position);
    }

}
