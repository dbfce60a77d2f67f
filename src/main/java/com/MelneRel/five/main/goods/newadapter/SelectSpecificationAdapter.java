/*
 * Binds one row per product specification, each with a search box that filters the row's value
 * chips in a nested three-column grid. Keywords are kept in searchKeywords by attribute id, so a
 * rebound row restores its text and filter. A chip click is translated from the filtered grid back
 * to the index in the attribute's full value list before it reaches the outer listeners, which
 * also receive the row's current adapter position. A listener that is not set is skipped.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.SpecificationModel;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SelectSpecificationAdapter extends BaseQuickAdapter<SpecificationModel, SelectSpecificationAdapter.ViewHolder> {//选择商品规格
    /**
     * Lets keywords survive view recycling; an attribute with no entry counts as an empty keyword.
     * Entries are only ever put, never removed.
     */
    private final Map<Long, String> searchKeywords = new HashMap<>();
    /**
     * Passed unchanged to every nested SpecificationAdapter built in convert.
     */
    boolean isEdit;

    public SelectSpecificationAdapter(List data, boolean isEdit) {
        super(R.layout.item_goods_attribute, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(ViewHolder holder, SpecificationModel skuItems) {
        holder.tvSpecificName.setText(skuItems.getFaSpName());
        long attrId = skuItems.getAttrId();
        String keyword = searchKeywords.containsKey(attrId) ? searchKeywords.get(attrId) : "";

        // The old watcher is detached before setText. Otherwise, restoring this row's keyword
        // would fire the watcher of the item this holder showed before, storing the keyword under
        // that item's attribute id and refiltering its stale nested adapter.
        if (holder.etSpecSearch.getTag() instanceof TextWatcher) {
            holder.etSpecSearch.removeTextChangedListener((TextWatcher) holder.etSpecSearch.getTag());
        }
        holder.etSpecSearch.setHint("搜索" + skuItems.getFaSpName() + "属性");
        holder.etSpecSearch.setText(keyword);
        holder.etSpecSearch.setSelection(holder.etSpecSearch.getText().length());
        holder.ivSpecSearchClear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);

        // A new layout manager and nested adapter are built on each bind, so the grid always
        // matches the current keyword.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.rvItemSpecification.setLayoutManager(gridLayoutManager);
        SpecificationAdapter adapter = new SpecificationAdapter(filterItemModels(skuItems.getItemModels(), keyword),
                1, isEdit);
        holder.rvItemSpecification.setAdapter(adapter);

        // Captures this bind's attrId, skuItems and nested adapter. The tag set below lets the
        // next bind of this holder remove exactly this instance.
        MyTextWatcher textWatcher = new MyTextWatcher(holder.etSpecSearch, holder.ivSpecSearchClear) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Trimming means a box holding " red " stores "red". The box keeps the spaces
                // until the row is rebound with the stored value.
                String newKeyword = s == null ? "" : s.toString().trim();
                searchKeywords.put(attrId, newKeyword);
                adapter.setNewData(filterItemModels(skuItems.getItemModels(), newKeyword));
            }
        };
        holder.etSpecSearch.addTextChangedListener(textWatcher);
        holder.etSpecSearch.setTag(textWatcher);

        //删除属性值
        adapter.setOnDeleteClickListener(new SpecificationAdapter.onDeleteClickListener() {
            @Override
            public void delete(int position) {
                // Chip positions refer to the filtered list. Converting them lets callers index
                // the attribute's full list, and a chip that cannot be matched (-1) is dropped.
                int originalPosition = findOriginalItemPosition(skuItems, adapter.getData(), position);
                if (originalPosition < 0) {
                    return;
                }
                // The position is read at click time, so it stays correct after rows above are
                // inserted or removed. RecyclerView reports NO_POSITION (-1) once the row is no
                // longer bound.
                if (EmptyUtils.isNotEmpty(ondeleteClickListener))
                    ondeleteClickListener.delete(holder.getAdapterPosition(), originalPosition);
            }
        });

        //点击添加属性
        adapter.onSelectClickListener(new SpecificationAdapter.onSelectClickListener() {
            @Override
            public void addModel(int position) {
                int originalPosition = findOriginalItemPosition(skuItems, adapter.getData(), position);
                if (originalPosition < 0) {
                    return;
                }
                if (EmptyUtils.isNotEmpty(onClickListener))
                    onClickListener.addModel(holder.getAdapterPosition(), originalPosition);

            }
        });

        //删除属性
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(ondelete))
                    ondelete.delete(holder.getAdapterPosition());
            }
        });

        //新增属性
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(AddClickListener))
                    AddClickListener.add(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Always returns a new list, so the nested adapter never holds skuItems' own list. A null or
     * blank keyword copies every item. Otherwise an item matches when its name contains the
     * keyword, ignoring case in the default locale, and items with an empty or null name are
     * dropped. Example: " Red " becomes "red", and names "Dark Red", "blue" and null yield only
     * "Dark Red".
     */
    private List<Object> filterItemModels(List<SpecificationModel.itemModel> source, String keyword) {
        List<Object> result = new ArrayList<>();
        if (EmptyUtils.isEmpty(source)) {
            return result;
        }
        String filterKeyword = keyword == null ? "" : keyword.trim().toLowerCase(Locale.getDefault());
        if (TextUtils.isEmpty(filterKeyword)) {
            result.addAll(source);
            return result;
        }
        for (SpecificationModel.itemModel itemModel : source) {
            String itemName = itemModel.getItemName();
            if (!TextUtils.isEmpty(itemName) && itemName.toLowerCase(Locale.getDefault()).contains(filterKeyword)) {
                result.add(itemModel);
            }
        }
        return result;
    }

    /**
     * Returns -1 for an out-of-range position, a non-itemModel entry or an empty source list. The
     * first match is by reference, which normally succeeds because filterItemModels copies the
     * same objects. Example: source [A, B, C] filtered to [C]; position 0 gives C, and the method
     * returns 2.
     */
    private int findOriginalItemPosition(SpecificationModel skuItems, List<Object> filteredItems, int filteredPosition) {
        if (EmptyUtils.isEmpty(filteredItems) || filteredPosition < 0 || filteredPosition >= filteredItems.size()) {
            return -1;
        }
        Object item = filteredItems.get(filteredPosition);
        if (!(item instanceof SpecificationModel.itemModel) || EmptyUtils.isEmpty(skuItems.getItemModels())) {
            return -1;
        }

        SpecificationModel.itemModel selectedItem = (SpecificationModel.itemModel) item;
        for (int i = 0; i < skuItems.getItemModels().size(); i++) {
            if (skuItems.getItemModels().get(i) == selectedItem) {
                return i;
            }
        }
        // Fallback when the reference is not found. The first index whose valueId equals a nonzero
        // selected valueId, or whose name equals a non-empty selected name, wins, so an earlier
        // item with the same name beats a later item with the same id.
        for (int i = 0; i < skuItems.getItemModels().size(); i++) {
            SpecificationModel.itemModel originalItem = skuItems.getItemModels().get(i);
            if (selectedItem.getValueId() != 0 && originalItem.getValueId() == selectedItem.getValueId()) {
                return i;
            }
            if (!TextUtils.isEmpty(selectedItem.getItemName()) && selectedItem.getItemName().equals(originalItem.getItemName())) {
                return i;
            }
        }
        return -1;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSpecificName)
        TextView tvSpecificName;

        @BindView(R.id.rvItemSpecification)
        RecyclerView rvItemSpecification;

        @BindView(R.id.tvCancel)
        TextView tvCancel;

        @BindView(R.id.tvAdd)
        TextView tvAdd;

        @BindView(R.id.etSpecSearch)
        EditText etSpecSearch;

        @BindView(R.id.ivSpecSearchClear)
        ImageView ivSpecSearchClear;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The add-button label is set once when the holder is created, not on each bind.
            tvAdd.setText(TranslationConfig.Addnewattribute());
        }

    }

    //点击选择
    public SelectSpecificationAdapter.onSelectClickListener onClickListener;

    public void setonSelectClickListener(SelectSpecificationAdapter.onSelectClickListener m) {
        this.onClickListener = m;
    }

    /**
     * The first argument is the outer row's adapter position. The second indexes that attribute's
     * full item list, not the filtered grid.
     */
    public interface onSelectClickListener {
        void addModel(int position, int originalItemPosition);

    }

    //点击删除属性值
    public SelectSpecificationAdapter.onDeleteClickListener ondeleteClickListener;

    public interface onDeleteClickListener {
        void delete(int position, int originalItemPosition);
    }

    public void setOnDeleteClickListener(SelectSpecificationAdapter.onDeleteClickListener m) {
        this.ondeleteClickListener = m;
    }

    public SelectSpecificationAdapter.onAddClickListener AddClickListener;

    public interface onAddClickListener {
        void add(int position);
    }

    public void setonAddClickListener(SelectSpecificationAdapter.onAddClickListener m) {
        this.AddClickListener = m;
    }

    public SelectSpecificationAdapter.onDeleteGuitClickListener ondelete;

    public interface onDeleteGuitClickListener {
        void delete(int position);
    }

    public void setonDeleteGuitClickListener(SelectSpecificationAdapter.onDeleteGuitClickListener m) {
        this.ondelete = m;
    }

    public interface UploadImageClickListener {
        void onUploadImageClick(int position);
    }

}
