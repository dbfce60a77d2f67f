/*
 * Shows a drop-down goods filter with four single-choice grids of check boxes and gives the chosen
 * values to a listener on confirm. setData builds the option groups (built-in, or a caller's
 * GoodsTagBean) and one FilterItemGoodsAdapter per grid. Every box shares one change listener,
 * which picks the group from the box's content description and the value from its tag. Selections
 * sit in four public static lists that the adapters read when drawing, so all instances share
 * them. Clear empties the lists and rebuilds the grids, and confirm wraps the lists in a
 * GoodsFilterModel.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.GoodsFilterModel;
import com.MelneRel.five.main.goods.model.GoodsTagBean;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.MelneRel.five.widget.popup.OverShootInterpolator;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * desc 商品筛选器
 */

public class FilterGoodsPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView tvPopFilterType;
    private TextView tvPopFilterStock;
    private TextView tvPopFilterStore;
    private TextView tvPopFilterClear;
    private TextView tvPopFilterCancel;
    private TextView tvPopFilterSure;
    private TextView tvPopFilterQu;
    private MeasHeightGridView gvPopFilterType;
    private MeasHeightGridView gvPopFilterStock;
    private MeasHeightGridView gvPopFilterStore;
    private MeasHeightGridView gvPopFilterQu;

    /**
     * Chosen value per group, at most one entry each after the change listener runs. typeList
     * holds TypesBean values, stateList holds StockItemsBean values, stockList holds TagsBean
     * values and storeList holds ShowCaseItemsBean values. Being static, they are read directly by
     * the static adapter's getView. init assigns fresh lists, so constructing another popup drops
     * any earlier selections.
     */
    public static List<Integer> typeList;
    public static List<Integer> stockList;
    public static List<Integer> storeList;
    public static List<Integer> stateList;
    /**
     * Groups currently shown, rebuilt on every notifyDataSetChanged call.
     */
    private GoodsTagBean data;
    /** Option groups handed in by the caller (the older goods list passes the server's); null uses the built-in ones. */
    private GoodsTagBean given;
    private OnClickListener listener;

    /**
     * Null until setData runs, yet the change listener calls setValue on them.
     */
    FilterItemGoodsAdapter typeAdapter;
    FilterItemGoodsAdapter StockAdapter;
    FilterItemGoodsAdapter ShowCaseAdapter;
    FilterItemGoodsAdapter TagsAdapter;

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. The grids
     * stay without adapters until one of the setData overloads is called.
     */
    public FilterGoodsPopup(Context mContext) {
        super((Activity) mContext);
        init(mContext);
    }

    /**
     * Rebuilds the grids with the built-in groups, or with the bean stored by an earlier
     * setData(GoodsTagBean), since given is kept between calls.
     */
    public void setData() {
        notifyDataSetChanged();
    }

    /**
     * Passing null returns to the built-in groups on this and later rebuilds.
     */
    public void setData(GoodsTagBean data) {
        given = data;
        notifyDataSetChanged();
    }

    /**
     * 还原商品筛选菜单
     */
    public void recoverLayout() {
        // Clearing before the rebuild makes the new adapters draw every box unchecked. The clear
        // button's colour is not updated here.
        typeList.clear();
        stockList.clear();
        storeList.clear();
        stateList.clear();
        // 刷新列表为全部
        notifyDataSetChanged();
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            try {
                // A box without a content description throws here, and the catch below swallows
                // it. The colour update after the try still runs.
                String tag = buttonView.getContentDescription().toString();
                Integer value = (Integer) buttonView.getTag();
                // Matches the exact TranslationConfig string getView stored on the box, so the
                // labels must stay distinct across the four groups.
                if (TranslationConfig.productkind().equals(tag)) {
                    if (isChecked) {
                        // setValue redraws the grid. Because the list then holds only the new
                        // value, the previously checked box in that group is drawn unchecked.
                        typeAdapter.setValue(value);
                        // Clearing before adding keeps one choice per group. For example, typeList
                        // [0] becomes [1] when Online is checked.
                        if (typeList.size() > 0) {
                            typeList.clear();
                        }
                        typeList.add(value);

                    } else {
                        // value is an Integer, so this calls remove(Object) and drops the entry
                        // equal to it, not the element at that index. Unchecking value 1 removes
                        // 1, not the second entry.
                        typeList.remove(value);
                    }
                } else if (TranslationConfig.Goodsinventory().equals(tag)) {
                    if (isChecked) {
                        if (stockList.size() > 0) {
                            stockList.clear();
                        }
                        stockList.add(value);
                        TagsAdapter.setValue(value);
                    } else {
                        stockList.remove(value);
                    }
                } else if (TranslationConfig.productType().equals(tag)) {
                    if (isChecked) {
                        if (storeList.size() > 0) {
                            storeList.clear();
                        }
                        storeList.add(value);
                        ShowCaseAdapter.setValue(value);
                    } else {
                        storeList.remove(value);
                    }
                } else if (TranslationConfig.productstatus().equals(tag)) {
                    // The status label belongs to the StockItemsBean grid, whose values go to
                    // stateList and whose adapter is StockAdapter.
                    if (isChecked) {
                        if (stateList.size() > 0) {
                            stateList.clear();
                        }
                        stateList.add(value);
                        StockAdapter.setValue(value);
                    } else {
                        stateList.remove(value);
                    }
                }
            } catch (Exception e) {
            }
            // Orange when any group has a choice and grey when all four are empty. The colour
            // therefore tells whether Clear has anything to reset.
            if (EmptyUtils.isNotEmpty(typeList) || EmptyUtils.isNotEmpty(stockList) || EmptyUtils.isNotEmpty(storeList) || EmptyUtils.isNotEmpty(stateList)) {
                tvPopFilterClear.setTextColor(Color.parseColor("#FF6A3C"));
            } else {
                tvPopFilterClear.setTextColor(Color.parseColor("#999999"));
            }
        }
    };

    /**
     * 设置点击事件的监听器
     *
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only looks up views and sets labels. Adapters are created later in notifyDataSetChanged.
     */
    private void init(Context mContext) {
        typeList = new ArrayList<>();
        stockList = new ArrayList<>();
        storeList = new ArrayList<>();
        stateList = new ArrayList<>();
        tvPopFilterType = (TextView) findViewById(R.id.tvPopFilterType);
        gvPopFilterType = (MeasHeightGridView) findViewById(R.id.gvPopFilterType);
        tvPopFilterStock = (TextView) findViewById(R.id.tvPopFilterStock);
        gvPopFilterStock = (MeasHeightGridView) findViewById(R.id.gvPopFilterStock);
        tvPopFilterStore = (TextView) findViewById(R.id.tvPopFilterStore);
        gvPopFilterStore = (MeasHeightGridView) findViewById(R.id.gvPopFilterStore);
        tvPopFilterClear = (TextView) findViewById(R.id.tvPopFilterClear);
        tvPopFilterCancel = (TextView) findViewById(R.id.tvPopFilterCancel);
        tvPopFilterSure = (TextView) findViewById(R.id.tvPopFilterSure);
        tvPopFilterQu = (TextView) findViewById(R.id.tvPopFilterQu);
        gvPopFilterQu = (MeasHeightGridView) findViewById(R.id.gvPopFilterQu);


        tvPopFilterSure.setText(TranslationConfig.confirm());
        tvPopFilterCancel.setText(TranslationConfig.cancel());
        tvPopFilterClear.setText(TranslationConfig.clear());

        tvPopFilterType.setText(TranslationConfig.productkind());
        // The status header sits over the StockItemsBean grid, and the Qu header over the TagsBean
        // (inventory) grid.
        tvPopFilterStock.setText(TranslationConfig.productstatus());
        tvPopFilterQu.setText(TranslationConfig.Goodsinventory());
        tvPopFilterStore.setText(TranslationConfig.productType());

        tvPopFilterClear.setOnClickListener(this);
        tvPopFilterCancel.setOnClickListener(this);
        tvPopFilterSure.setOnClickListener(this);
    }

    /**
     * Builds the default groups on every call, then replaces them whole with given when one is
     * set. It then makes new adapters for all four grids, which drops any state held by the old
     * ones.
     */
    private void notifyDataSetChanged() {
        data = new GoodsTagBean();
        GoodsTagBean.TypesBean type = new GoodsTagBean.TypesBean();
        type.setText(TranslationConfig.allProducts());
        type.setValue(-1);
        GoodsTagBean.TypesBean type0 = new GoodsTagBean.TypesBean();
        type0.setText(TranslationConfig.store());
        type0.setValue(0);
        GoodsTagBean.TypesBean type2 = new GoodsTagBean.TypesBean();
        type2.setText(TranslationConfig.Online());
        type2.setValue(1);
        List<GoodsTagBean.TypesBean> typesBeans = new ArrayList<>();
        typesBeans.add(type0);
        typesBeans.add(type2);
        // Each built-in group lists its "all" entry last. Values only need to be unique within a
        // group, because checked state is found by value.
        typesBeans.add(type);
        data.setTypes(typesBeans);

        GoodsTagBean.StockItemsBean stock = new GoodsTagBean.StockItemsBean();
        stock.setText(TranslationConfig.allProducts());
        stock.setValue(-1);
        GoodsTagBean.StockItemsBean stock0 = new GoodsTagBean.StockItemsBean();
        stock0.setText(TranslationConfig.Onsale());
        stock0.setValue(0);
        GoodsTagBean.StockItemsBean stock1 = new GoodsTagBean.StockItemsBean();
        stock1.setText(TranslationConfig.SaleOFF());
        stock1.setValue(1);

        List<GoodsTagBean.StockItemsBean> stockItemsBeans = new ArrayList<>();
        stockItemsBeans.add(stock0);
        stockItemsBeans.add(stock1);
        stockItemsBeans.add(stock);
        data.setStockItems(stockItemsBeans);

        GoodsTagBean.TagsBean Tags = new GoodsTagBean.TagsBean();
        Tags.setText(TranslationConfig.allProducts());
        // The tags group uses -2 for "all" because -1 already stands for the negative-stock
        // option. Two equal values would check both boxes at once.
        Tags.setValue(-2);
        GoodsTagBean.TagsBean Tags0 = new GoodsTagBean.TagsBean();
        Tags0.setText(TranslationConfig.Negativestock());
        Tags0.setValue(-1);
        GoodsTagBean.TagsBean Tags1 = new GoodsTagBean.TagsBean();
        Tags1.setText(TranslationConfig.Instock());
        Tags1.setValue(1);
        GoodsTagBean.TagsBean Tags2 = new GoodsTagBean.TagsBean();
        Tags2.setText(TranslationConfig.Outofstock());
        Tags2.setValue(0);

        List<GoodsTagBean.TagsBean> tagsBeans = new ArrayList<>();
        tagsBeans.add(Tags1);
        tagsBeans.add(Tags2);
        tagsBeans.add(Tags0);
        tagsBeans.add(Tags);
        data.setTags(tagsBeans);

        GoodsTagBean.ShowCaseItemsBean cases = new GoodsTagBean.ShowCaseItemsBean();
        cases.setText(TranslationConfig.allProducts());
        cases.setValue(-1);
        GoodsTagBean.ShowCaseItemsBean cases0 = new GoodsTagBean.ShowCaseItemsBean();
        cases0.setText(TranslationConfig.Commonproducts());
        cases0.setValue(0);
        GoodsTagBean.ShowCaseItemsBean cases1 = new GoodsTagBean.ShowCaseItemsBean();
        cases1.setText(TranslationConfig.Servicesproducts());
        cases1.setValue(1);

        List<GoodsTagBean.ShowCaseItemsBean> caseItemsBeans = new ArrayList<>();
        caseItemsBeans.add(cases0);
        caseItemsBeans.add(cases1);
        caseItemsBeans.add(cases);
        data.setShowCaseItems(caseItemsBeans);
        // A caller's bean replaces all four groups, so any group it leaves empty or null is not
        // filled from the defaults.
        if (given != null) {
            data = given;
        }

        typeAdapter = new FilterItemGoodsAdapter(getContext(), data.getTypes(), checkedChangeListener);
        StockAdapter = new FilterItemGoodsAdapter(getContext(), data.getStockItems(), checkedChangeListener);
        ShowCaseAdapter = new FilterItemGoodsAdapter(getContext(), data.getShowCaseItems(), checkedChangeListener);
        TagsAdapter = new FilterItemGoodsAdapter(getContext(), data.getTags(), checkedChangeListener);

        gvPopFilterType.setAdapter(typeAdapter);
        gvPopFilterStock.setAdapter(StockAdapter);
        gvPopFilterStore.setAdapter(ShowCaseAdapter);
        gvPopFilterQu.setAdapter(TagsAdapter);

        // Hides the type, status and showcase headers when their group is empty. The Qu header's
        // visibility is not set here.
        tvPopFilterType.setVisibility(EmptyUtils.isEmpty(data.getTypes()) ? View.GONE : View.VISIBLE);
        tvPopFilterStock.setVisibility(EmptyUtils.isEmpty(data.getStockItems()) ? View.GONE : View.VISIBLE);
        tvPopFilterStore.setVisibility(EmptyUtils.isEmpty(data.getShowCaseItems()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clear only resets the grids. Cancel and confirm are forwarded to the listener and
        // ignored when none is set.
        switch (v.getId()) {
            case R.id.tvPopFilterClear:
                recoverLayout();
                break;
            case R.id.tvPopFilterCancel:
                if (null != listener) {
                    listener.onCancelClick();
                }
                break;
            case R.id.tvPopFilterSure:
                if (null != listener) {
                    listener.onSureClick(getSelectedFilter());
                }
                break;
        }
    }

    /**
     * 获取筛选结果
     *
     * @return 一个包含筛选结果的GoodsFilterModel对象
     */
    private GoodsFilterModel getSelectedFilter() {
        // Hands the four selection lists to GoodsFilterModel together with the fixed arguments 1
        // and an empty string.
        return new GoodsFilterModel(1, "", typeList, stockList,storeList, stateList);
    }

    /**
     * 自定义的点击事件监听器
     */
    public interface OnClickListener {
        /**
         * 点击了确认
         */
        void onSureClick(GoodsFilterModel filter);

        /**
         * 点击了取消
         */
        void onCancelClick();
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides down 250 px with overshoot over 600 ms while fading in over 800 ms, so the fade
        // ends 200 ms after the slide.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mAnimaView, "translationY", -250, 0).setDuration(600);
        animator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(800);
        set.playTogether(animator, animator2);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, -250).setDuration(600);
        // Mirrors the entrance, sliding up 250 px and fading out, with OverShootInterpolator built
        // with -6.0f.
        animator.setInterpolator(new OverShootInterpolator(-6.0f));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(800);
        set.playTogether(animator, animator2);
        return set;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_filter_goods);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_filter);
    }


    // 筛选的Adapter
    public static class FilterItemGoodsAdapter extends AdapterBase {

        // 单选控件的事件
        private CompoundButton.OnCheckedChangeListener checkedChangeListener;
        // 默认选项
        private Integer value = -10;

        public FilterItemGoodsAdapter(Context mContext, List data, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            super(mContext, data);
            this.checkedChangeListener = checkedChangeListener;
        }

        /**
         * Stores the value and triggers a redraw, which re-reads the static lists for every box.
         */
        public void setValue(Integer mvalue) {
            value = mvalue;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = convertView;

            // Reuses a recycled row and its holder from the view tag, inflating and binding a new
            // row only when none is given.
            if (view == null) {
                view = View.inflate(getContext(), R.layout.item_filter_item, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            if (getItem(position) instanceof GoodsTagBean.TypesBean) {
                GoodsTagBean.TypesBean item = (GoodsTagBean.TypesBean) getItem(position);
                holder.cbxItemFilterItem.setText(item.getText());
                holder.cbxItemFilterItem.setTag(item.getValue());
                holder.cbxItemFilterItem.setContentDescription(TranslationConfig.productkind());
                // A box is checked only when its value appears in its group's static list, so a
                // redraw always reflects the lists.
                holder.cbxItemFilterItem.setChecked(EmptyUtils.isNotEmpty(typeList) && typeList.contains(item.getValue()));
            } else if (getItem(position) instanceof GoodsTagBean.StockItemsBean) {
                GoodsTagBean.StockItemsBean item = (GoodsTagBean.StockItemsBean) getItem(position);
                holder.cbxItemFilterItem.setText(item.getText());
                holder.cbxItemFilterItem.setTag(item.getValue());
                holder.cbxItemFilterItem.setContentDescription(TranslationConfig.productstatus());
                holder.cbxItemFilterItem.setChecked(EmptyUtils.isNotEmpty(stateList) && stateList.contains(item.getValue()));
            } else if (getItem(position) instanceof GoodsTagBean.ShowCaseItemsBean) {
                GoodsTagBean.ShowCaseItemsBean item = (GoodsTagBean.ShowCaseItemsBean) getItem(position);
                holder.cbxItemFilterItem.setText(item.getText());
                holder.cbxItemFilterItem.setTag(item.getValue());
                holder.cbxItemFilterItem.setContentDescription(TranslationConfig.productType());
                holder.cbxItemFilterItem.setChecked(EmptyUtils.isNotEmpty(storeList) && storeList.contains(item.getValue()));
            } else if (getItem(position) instanceof GoodsTagBean.TagsBean) {
                GoodsTagBean.TagsBean item = (GoodsTagBean.TagsBean) getItem(position);
                holder.cbxItemFilterItem.setText(item.getText());
                holder.cbxItemFilterItem.setTag(item.getValue());
                holder.cbxItemFilterItem.setContentDescription(TranslationConfig.Goodsinventory());
                holder.cbxItemFilterItem.setChecked(EmptyUtils.isNotEmpty(stockList) && stockList.contains(item.getValue()));
            }

            // The parent grid goes under a keyed tag, because the plain tag already holds the
            // Integer value the listener casts.
            holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_parent, parent);
            // On a newly inflated box the listener is attached after setChecked, so restoring the
            // checked state does not report a change.
            holder.cbxItemFilterItem.setOnCheckedChangeListener(checkedChangeListener);
            return view;
        }

        static class ViewHolder {
            @BindView(R.id.cbxItemFilterItem)
            CheckBox cbxItemFilterItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }
}
