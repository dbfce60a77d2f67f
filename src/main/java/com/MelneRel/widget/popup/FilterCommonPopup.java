package com.MelneRel.widget.popup;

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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.ui.member.model.FilterCommonBean;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

import me.grantland.widget.AutofitLayout;

import razerdp.basepopup.BasePopupWindow;

/**
 * Filter popup: one row per category, each with a grid of checkboxes. Selections accumulate in
 * resultFilterModel and are handed over on Sure.
 */
public class FilterCommonPopup extends BasePopupWindow implements View.OnClickListener {
    private ViewHolder holder;
    private List<FilterCommonBean.MaxFilterBean> dataList;

    public FilterCommonPopup(Context context) {
        // The context must be an Activity, or this cast throws.
        super((Activity) context);

        holder = new ViewHolder(getPopupWindowView());

        holder.tvPopFilterCommonClear.setOnClickListener(this);
        holder.tvPopFilterCommonCancel.setOnClickListener(this);
        holder.tvPopFilterCommonSure.setOnClickListener(this);

    }

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listenet) {
        this.listener = listenet;
    }

    public interface OnClickListener {
        void onCancelClick();

        void onSureClick(FilterCommonModel filterCommonModel);
    }

    /**
     * Categories with an empty filter list are removed from the passed list itself, not from a
     * copy, so the caller's list shrinks too.
     */
    public void setData(List<FilterCommonBean.MaxFilterBean> dataList) {
        try {
            this.dataList = dataList;
            int count = this.dataList.size();
            for (int i = 0; i < count; i++) {
                FilterCommonBean.MaxFilterBean bean = this.dataList.get(i);
                if (EmptyUtils.isEmpty(bean.getFilterList())) {
                    this.dataList.remove(i);
                    // Removing index i shifts the next element into i, so i and count step back to
                    // recheck it. For example, [A, empty, empty, B] ends as [A, B].
                    i--;
                    count--;
                }
            }
            // A fresh adapter on every call makes each grid re-read resultFilterModel.
            // clearSelected relies on this to uncheck every box. If the list is null or anything
            // above throws, the exception is swallowed and the adapter is not replaced.
            holder.lvPopFilterCommonList.setAdapter(new FilterMaxAdapter(getContext(), this.dataList));
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPopFilterCommonClear:
                clearSelected();
                break;
            case R.id.tvPopFilterCommonCancel:
                if (listener != null)
                    listener.onCancelClick();
                break;
            case R.id.tvPopFilterCommonSure:
                if (listener != null)
                    listener.onSureClick(resultFilterModel);
                break;
        }
    }

    public void clearSelected() {
        // Does nothing unless something is selected and data has been set.
        if (EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems()) && EmptyUtils.isNotEmpty(dataList)) {
            // The model is replaced rather than emptied, so an object already passed to
            // onSureClick keeps its values.
            resultFilterModel = new FilterCommonModel();

            setData(dataList);

            holder.tvPopFilterCommonClear.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * One handler is shared by every checkbox. It reads category, value, multi-select flag and
     * parent grid from the tags set in FilterItemAdapter.getView. When it runs, the box has
     * already toggled, so isChecked is the new state.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                CompoundButton checkBox = (CompoundButton) v;
                boolean isSelected = checkBox.isChecked();//判断选中为true，反选为 false
                boolean isMultipleSelect = (boolean) checkBox.getTag(R.id.filter_common_cbx_multiple);

                String minTypeValue = checkBox.getTag(R.id.filter_common_cbx_min_value).toString();
                String maxTypeValue = checkBox.getTag(R.id.filter_common_cbx_max_value).toString();
                GridView layoutFilterContent = (GridView) checkBox.getTag(R.id.filter_common_cbx_parent);

                boolean isContains = false;
                int maxListCount = resultFilterModel.getFilterItems().size();
                //查找已选结果中对应的大类(单选大类先清空再添加)
                for (int i = 0; i < maxListCount; i++) {
                    // The loop breaks right after the first matching category, so removing index i
                    // below cannot disturb the iteration.
                    if (resultFilterModel.getFilterItems().get(i).getFilterKey().equals(maxTypeValue)) {//已有该大类
                        if (isSelected) {//增
                            if (!isMultipleSelect) {//单选时先清空
                                resultFilterModel.getFilterItems().get(i).getFilterValues().clear();

                                // This unchecks every box in the grid, including the clicked one,
                                // which is rechecked after the add. The casts assume each cell is
                                // LinearLayout > AutofitLayout > CheckBox.
                                for (int j = 0; j < layoutFilterContent.getChildCount(); j++) {
                                    LinearLayout child = (LinearLayout) layoutFilterContent.getChildAt(j);
                                    AutofitLayout flexItem = (AutofitLayout) child.getChildAt(0);
                                    CheckBox cb = (CheckBox) flexItem.getChildAt(0);
                                    cb.setChecked(false);
                                }
                            }

                            resultFilterModel.getFilterItems().get(i).getFilterValues().add(minTypeValue);
                            checkBox.setChecked(true);
                        } else {//删
                            resultFilterModel.getFilterItems().get(i).getFilterValues().remove(minTypeValue);
                            if (EmptyUtils.isEmpty(resultFilterModel.getFilterItems().get(i).getFilterValues()))//子项为空，则父项也移除
                                resultFilterModel.getFilterItems().remove(i);
                            checkBox.setChecked(false);
                        }
                        isContains = true;
                        break;
                    }
                }

                // Unchecking a value whose category is not in the model changes nothing.
                if (!isContains) {//尚无该大类
                    if (isSelected) {//增
                        FilterCommonModel.FilterItemsBean itemsBean = new FilterCommonModel.FilterItemsBean(maxTypeValue);

                        itemsBean.getFilterValues().add(minTypeValue);
                        resultFilterModel.getFilterItems().add(itemsBean);

                        checkBox.setChecked(true);
                    }
                }
            } catch (Exception e) {
                // On a bad tag or cast the trace is printed, and the Clear colour below is still
                // updated.
                e.printStackTrace();
            }

            // The Clear label's colour shows whether anything is selected.
            if (EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems()))
                holder.tvPopFilterCommonClear.setTextColor(Color.parseColor("#FF6A3C"));
            else
                holder.tvPopFilterCommonClear.setTextColor(Color.parseColor("#999999"));
        }
    };

    /**
     * Instance initializers run after the super constructor, so this is non-null before any
     * adapter or click handler reads it.
     */
    private FilterCommonModel resultFilterModel = new FilterCommonModel();

    class FilterMaxAdapter extends AdapterBase {
        public FilterMaxAdapter(Context context, List list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_filter, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            FilterCommonBean.MaxFilterBean bean = (FilterCommonBean.MaxFilterBean) getItem(position);

            holder.tvItemFilterName.setText(bean.getShowName());
            // A new item adapter on every bind lets each row pick up the current selection for its
            // category.
            holder.gvItemFilter.setAdapter(new FilterItemAdapter(getContext(), bean.getFilterList(), bean.getValue(), bean.isMultipleSelect()));
            return convertView;
        }

        class FilterItemAdapter extends AdapterBase {
            private FilterCommonModel.FilterItemsBean typeBean;
            private String maxTypeValue;
            private boolean isMultipleSelect;

            public FilterItemAdapter(Context context, List list, String maxTypeValue, boolean isMultipleSelect) {
                super(context, list);

                this.maxTypeValue = maxTypeValue;
                this.isMultipleSelect = isMultipleSelect;

                //遍历多选数据筛选出相应大点的小点数据集合
                for (FilterCommonModel.FilterItemsBean bean : resultFilterModel.getFilterItems()) {
                    // typeBean is looked up only once, here. A category first selected after this
                    // point stays unseen by getView until the adapter is recreated.
                    if (bean.getFilterKey().equals(this.maxTypeValue)) {
                        typeBean = bean;
                        break;
                    }
                }
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                    convertView = View.inflate(getContext(), R.layout.item_filter_item, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                FilterCommonBean.MaxFilterBean.MinFilterBean bean = (FilterCommonBean.MaxFilterBean.MinFilterBean) getItem(position);

                holder.cbxItemFilterItem.setText(bean.getName());

                //按已选结果恢复选中状态
                if (EmptyUtils.isNotEmpty(typeBean)) {
                    if (typeBean.getFilterValues().contains(bean.getValue()))
                        holder.cbxItemFilterItem.setChecked(true);
                    else
                        holder.cbxItemFilterItem.setChecked(false);
                } else
                    holder.cbxItemFilterItem.setChecked(false);

                //tag
                holder.cbxItemFilterItem.setOnClickListener(onClickListener);
                // Tags are rewritten on every bind, since a recycled view still carries its
                // previous item's tags.
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_multiple, isMultipleSelect);
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_min_value, bean.getValue());
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_max_value, maxTypeValue);
                // parent is the grid holding this cell. The click handler walks its children to
                // clear a single-select category.
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_parent, parent);

                return convertView;
            }

            class ViewHolder {
                @BindView(R.id.cbxItemFilterItem)
                CheckBox cbxItemFilterItem;

                ViewHolder(View view) {
                    ButterKnife.bind(this, view);
                }
            }
        }

        class ViewHolder {
            @BindView(R.id.tvItemFilterName)
            TextView tvItemFilterName;
            @BindView(R.id.gvItemFilter)
            MeasHeightGridView gvItemFilter;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet rootAnimator = new AnimatorSet();
        // Slides in from 250 px above over 600 ms, while the fade runs 800 ms.
        ObjectAnimator btAnima = ObjectAnimator.ofFloat(mAnimaView, "translationY", -250, 0).setDuration(600);
        btAnima.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnima = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(800);
        rootAnimator.playTogether(btAnima, alphaAnima);
        return rootAnimator;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet rootAnimator = new AnimatorSet();
        ObjectAnimator btAnima = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, -250).setDuration(600);
        btAnima.setInterpolator(new OverShootInterpolator(-6));
        ObjectAnimator alphaAnima = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(800);
        rootAnimator.playTogether(btAnima, alphaAnima);
        return rootAnimator;
    }

    @Override
    public View getClickToDismissView() {
        // No view is registered as a tap-to-dismiss area; only Cancel or Sure report back to the
        // caller.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_filter_common);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_filter_common);
    }

    //取消掉父类的动画
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    static class ViewHolder {
        @BindView(R.id.lvPopFilterCommonList)
        ListView lvPopFilterCommonList;
        @BindView(R.id.tvPopFilterCommonClear)
        TextView tvPopFilterCommonClear;
        @BindView(R.id.tvPopFilterCommonCancel)
        TextView tvPopFilterCommonCancel;
        @BindView(R.id.tvPopFilterCommonSure)
        TextView tvPopFilterCommonSure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
