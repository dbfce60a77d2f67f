/*
 * Shows a drop-down filter panel that lists filter groups, each holding a grid of checkable
 * options. A single shared click listener records each tapped option in resultFilterModel, keyed
 * by the group value, and honours single or multiple selection. On Sure, the raw selection is
 * passed to the listener and then mapped by key into a ConditionModel of groups, ranks, tags, a
 * birthday date range and a balance bound, which is passed on as well. Clear replaces the
 * selection with an empty model and rebuilds the list so that every checkbox reads unchecked. A
 * strip of tags above the list reports taps to a separate title listener.
 */
package com.MelneRel.five.widget.popup;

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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.ConditionModel;
import com.MelneRel.five.main.member.model.FilterCommon;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitLayout;

import razerdp.basepopup.BasePopupWindow;

public class FilterCommonPopup extends BasePopupWindow implements View.OnClickListener{
    /**
     * Stays -1 when the single-argument constructor is used. Any positive value hides the
     * horizontal tag strip.
     */
    int pop = -1;

    public interface OnClickListener {
        public void onSureClick(FilterCommonModel filterModel);

        /**
         * Has an empty body, so implementers that only handle the raw model can ignore the
         * converted conditions.
         */
        public default void onSureClick(ConditionModel conditionModel) {
        }

        public void onCancelClick();
    }

    public interface OnClickTitleListener {
        public void onTitleClick(boolean isEasy, int position);
    }

    private ViewHolder holder;
    private OnClickListener listener;
    private OnClickTitleListener titeListener;


    /**
     * Holds the same list reference the caller passed in, already filtered in place by setData.
     */
    private List<FilterCommon.MaxFilterBean> dataList;
    /**
     * Holds the live selection that the checkbox listener edits. It is replaced, not emptied, on
     * Clear.
     */
    private FilterCommonModel resultFilterModel;
    /**
     * Rebuilt from scratch on every Sure click, so conditions from an earlier confirm never carry
     * over.
     */
    private ConditionModel conditionModel;

    public FilterCommonPopup(Context context, int pop) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        super((Activity) context);
        this.pop = pop;
        resultFilterModel = new FilterCommonModel();
        conditionModel = new ConditionModel();
        holder = new ViewHolder(getPopupWindowView());
        holder.tvPopFilterCommonClear.setOnClickListener(this);
        holder.tvPopFilterCommonCancel.setOnClickListener(this);
        holder.tvPopFilterCommonSure.setOnClickListener(this);
        holder.llMemberListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton rbtn, boolean isSelection, int index, long id) {
                // The title listener is called without a null check, so setOnClickTitleListener
                // must be called before any tag can be tapped.
                titeListener.onTitleClick(isSelection, index);
            }
        });
        // Runs after the holder is bound, because it reads hScll from the holder.
        if (pop > 0)
            holder.hScll.setVisibility(View.GONE);
    }

    /**
     * Same setup as the two-argument constructor, but pop keeps its default of -1, so the tag
     * strip stays visible.
     */
    public FilterCommonPopup(Context context) {
        super((Activity) context);
        resultFilterModel = new FilterCommonModel();
        conditionModel = new ConditionModel();
        holder = new ViewHolder(getPopupWindowView());
        holder.tvPopFilterCommonClear.setOnClickListener(this);
        holder.tvPopFilterCommonCancel.setOnClickListener(this);
        holder.tvPopFilterCommonSure.setOnClickListener(this);
        holder.llMemberListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton rbtn, boolean isSelection, int index, long id) {
                titeListener.onTitleClick(isSelection, index);
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickTitleListener(OnClickTitleListener listener) {
        this.titeListener = listener;
    }

    /**
     * 过滤并加载筛选数据
     *
     * @param dataList
     */
    public void setData(List<FilterCommon.MaxFilterBean> dataList) {
        // Any exception is swallowed, which can leave the list partly filtered and no adapter set.
        try {
            this.dataList = dataList;
            // Removes groups from the caller's own list while walking it. For example, with [A
            // with no options, B], i=0 removes A, i drops to -1 and length to 1, and the next pass
            // reads B at index 0.
            for (int i = 0, length = this.dataList.size(); i < length; i++) {
                FilterCommon.MaxFilterBean maxBean = this.dataList.get(i);
                // 子项为空或值为8、6的项不显示
                if (EmptyUtils.isEmpty(maxBean.getFilterList()) || "8".equals(maxBean.getValue()) || "6".equals(maxBean.getValue())) {
                    this.dataList.remove(i);
                    i--; // 移除后下标回退
                    length--;
                }
            }
            // A fresh adapter is created each time, so its option adapters pick up whatever
            // resultFilterModel holds now.
            holder.lvPopFilterCommonList.setAdapter(new FilterMaxAdapter(getContext(), this.dataList));
        } catch (Exception e) {
        }
    }

    /**
     * Filters and shows dataList in the same way as setData, and also fills the tag strip from
     * maxFilterList, which is not filtered in place.
     */
    public void setDataTitle(List<FilterCommon.MaxFilterBean> dataList,List<FilterCommon.MaxFilterBean> maxFilterList) {

        try {
            this.dataList = dataList;
            for (int i = 0, length = this.dataList.size(); i < length; i++) {
                FilterCommon.MaxFilterBean maxBean = this.dataList.get(i);
                // 子项为空或值为8、6的项不显示
                if (EmptyUtils.isEmpty(maxBean.getFilterList()) || "8".equals(maxBean.getValue()) || "6".equals(maxBean.getValue())) {
                    this.dataList.remove(i);
                    i--; // 移除后下标回退
                    length--;
                }
            }
            // The tag labels come from the second list, so the tags and the list rows need not
            // line up one to one.
            holder.lvPopFilterCommonList.setAdapter(new FilterMaxAdapter(getContext(), this.dataList));
            // 初始化列表
            holder.llMemberListEasyFilter.setTagData(getEasyFilterStringList(maxFilterList),1);
        } catch (Exception e) {
        }
    }

    /**
     * 获得快捷筛选字符串列表
     *
     * @return 快捷筛选字符串列表
     */
    private List<String> getEasyFilterStringList(List<FilterCommon.MaxFilterBean> maxFilterList) {
        // Returns an empty list when maxFilterList is null or empty.
        List<String> filterList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(maxFilterList)) {
            // Only value "8" is skipped here. Every other group must have at least one option,
            // because the first option's name is read as the tag label.
            for (FilterCommon.MaxFilterBean maxBean : maxFilterList) {
                // 排除值为8的项
                if ("8".equals(maxBean.getValue())) continue;
                // 取第一个子项的名称
                filterList.add(maxBean.getFilterList().get(0).getName());
            }
        }
        return filterList;
    }

    @Override
    protected Animation initShowAnimation() {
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

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Handles the three footer labels. The checkbox taps go through the separate onClickListener
     * field.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPopFilterCommonClear:
                clearSelected();
                break;
            case R.id.tvPopFilterCommonCancel:
                if (listener != null) listener.onCancelClick();
                break;
            // The raw model is passed to the listener before the conversion, so the listener sees
            // the selection exactly as it was stored.
            case R.id.tvPopFilterCommonSure:
                // 1.回调当前的条件
                if (listener != null) listener.onSureClick(resultFilterModel);
                // 2.转变成最终的数据
                conditionModel = new ConditionModel();
                // Maps each selected group by its key. Key "3" goes to groups, "1" to ranks and
                // "2" to tags, each taking the whole value list. Keys "4" and "5" read only the
                // first value.
                for (int i = 0, length = resultFilterModel.getFilterItems().size(); i < length; i++) {
                    FilterCommonModel.FilterItemsBean item = resultFilterModel.getFilterItems().get(i);
                    if ("3".equals(item.getFilterKey())) {
                        conditionModel.setGroups(item.getFilterValues());

                    } else if ("1".equals(item.getFilterKey())) {
                        conditionModel.setRanks(item.getFilterValues());
                    } else if ("2".equals(item.getFilterKey())) {
                        conditionModel.setTags(item.getFilterValues());
                    } else if ("4".equals(item.getFilterKey())) {
                        // Each birthday choice sets a start and end date. A value outside "0" to
                        // "3" leaves both unset.
                        String birthdayType = item.getFilterValues().get(0);
                        switch (birthdayType) {
                            case "0":
                                // 今天过生日
                                conditionModel.setStartBirthday(DateUtils.getCurrentDate());
                                conditionModel.setEndBirthday(DateUtils.getCurrentDate());
                                break;
                            case "1":
                                // 今天至最近一周生日
                                conditionModel.setStartBirthday(DateUtils.getCurrentDate());
                                // dateToSevenDay(6) is passed for the one-week choice and
                                // dateToSevenDay(30) for the one-month choice, each with today as
                                // the start.
                                conditionModel.setEndBirthday(DateUtils.dateToSevenDay(6));
                                break;
                            case "2":
                                // 当月过生日
                                conditionModel.setStartBirthday(DateUtils.dateToMonth().get(0));
                                // dateToMonth() is called twice. Elements 0 and 1 give the start
                                // and end of the month.
                                conditionModel.setEndBirthday(DateUtils.dateToMonth().get(1));
                                break;
                            case "3":
                                // 今天至最近一月生日
                                conditionModel.setStartBirthday(DateUtils.getCurrentDate());
                                conditionModel.setEndBirthday(DateUtils.dateToSevenDay(30));
                                break;
                        }
                    } else if ("5".equals(item.getFilterKey())) {
                        // A first value of "0" sets only a maximum balance of "0". Any other value
                        // sets only a minimum of "0.01", so the two bounds are never set together.
                        if (item.getFilterValues().get(0).equals("0"))
                            conditionModel.setMaxBalance("0");
                        else
                            conditionModel.setMinBalance("0.01");
                    }
                }
                // 回调转换后的条件
                if (listener != null) listener.onSureClick(conditionModel);
                break;
        }
    }

    /**
     * Does nothing when there is no selection or no data, so the Clear label's colour changes only
     * after an actual reset.
     */
    public void clearSelected() {
        if (EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems()) && EmptyUtils.isNotEmpty(dataList)) {
            resultFilterModel = new FilterCommonModel();
            // Rebuilding the adapters is what unchecks the boxes, since each option adapter reads
            // its checked state from the new empty model. Filtering the already filtered list
            // again removes nothing.
            setData(dataList);
            holder.tvPopFilterCommonClear.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Drops the panel in from 250 pixels above its place over 600 ms with an overshoot while it
     * fades in over 800 ms. The variable named alphaAnimator actually drives translationY, and
     * translationAnimator drives alpha.
     */
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", -250, 0)
                .setDuration(600);
        alphaAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                .setDuration(800);
        set.playTogether(alphaAnimator, translationAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Mirrors the show animation: the panel moves up 250 pixels over 600 ms and fades out over
        // 800 ms, with OverShootInterpolator(-6f) on the move.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, -250)
                .setDuration(600);
        alphaAnimator.setInterpolator(new OverShootInterpolator(-6f));
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                .setDuration(800);
        set.playTogether(alphaAnimator, translationAnimator);
        return set;
    }

    /**
     * Holds the popup's views. It is bound once per popup, in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.lvPopFilterCommonList)
        ListView lvPopFilterCommonList;
        @BindView(R.id.tvPopFilterCommonClear)
        TextView tvPopFilterCommonClear;
        @BindView(R.id.tvPopFilterCommonCancel)
        TextView tvPopFilterCommonCancel;
        @BindView(R.id.tvPopFilterCommonSure)
        TextView tvPopFilterCommonSure;
        @BindView(R.id.llMemberListEasyFilter)
        TagHorizontalLayout llMemberListEasyFilter;
        @BindView(R.id.hScll)
        HorizontalScrollView hScll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The footer label texts come from TranslationConfig at bind time, not from the
            // layout.
            tvPopFilterCommonClear.setText(TranslationConfig.Reselect());
            tvPopFilterCommonCancel.setText(TranslationConfig.cancel());
            tvPopFilterCommonSure.setText(TranslationConfig.confirm());
        }
    }

    /**
     * Shows one row per filter group: its display name, plus a grid of options built by
     * FilterItemAdapter.
     */
    class FilterMaxAdapter extends AdapterBase {
        public FilterMaxAdapter(Context context, List list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterMaxAdapter.ViewHolder holder = null;
            if (convertView == null) {
                // Reuses the row view and its holder through the view tag when the list recycles
                // the row.
                convertView = View.inflate(getContext(), R.layout.item_filter, null);
                holder = new FilterMaxAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (FilterMaxAdapter.ViewHolder) convertView.getTag();
            }
            FilterCommon.MaxFilterBean maxFilterBean = (FilterCommon.MaxFilterBean) getItem(position);
            holder.tvItemFilterName.setText(maxFilterBean.getShowName());
            // A new option adapter is built on every getView call, so each grid's checked states
            // are re-read from resultFilterModel whenever a row is shown.
            holder.gvItemFilter.setAdapter(new FilterMaxAdapter.FilterItemAdapter(getContext(), maxFilterBean.getFilterList(), maxFilterBean.getValue(), maxFilterBean.isMultipleSelect()));
            return convertView;
        }


        class ViewHolder {
            @BindView(R.id.tvItemFilterName)
            TextView tvItemFilterName;
            @BindView(R.id.gvItemFilter)
            MeasHeightGridView gvItemFilter;

            ViewHolder(View rootView) {
                ButterKnife.bind(this, rootView);
            }
        }

        /**
         * Shows the options of one group as checkboxes. All of them share the popup's
         * onClickListener.
         */
        class FilterItemAdapter extends AdapterBase {
            private String maxTypeValue;
            /**
             * Holds the selection entry whose key matches this group. It is looked up once, when
             * the adapter is built, and stays null when the group has nothing selected.
             */
            private FilterCommonModel.FilterItemsBean typeBean;
            private boolean isMultipleSelect;

            public FilterItemAdapter(Context context, List list, String value, boolean isMultipleSelect) {
                super(context, list);
                this.maxTypeValue = value;
                this.isMultipleSelect = isMultipleSelect;
                // Reads resultFilterModel from the enclosing popup, so adapters built after a
                // Clear see the new empty model.
                for (FilterCommonModel.FilterItemsBean filterBean : resultFilterModel.getFilterItems()) {
                    if (filterBean.getFilterKey().equals(maxTypeValue)) {
                        typeBean = filterBean;
                        break;
                    }
                }
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FilterMaxAdapter.FilterItemAdapter.ViewHolder holder = null;
                if (convertView == null) {
                    convertView = View.inflate(getContext(), R.layout.item_filter_item, null);
                    holder = new FilterMaxAdapter.FilterItemAdapter.ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (FilterMaxAdapter.FilterItemAdapter.ViewHolder) convertView.getTag();
                }
                FilterCommon.MaxFilterBean.MinFilterBean minBean = (FilterCommon.MaxFilterBean.MinFilterBean) getItem(position);
                holder.cbxItemFilterItem.setText(minBean.getName());
                // 设置是否有选中过
                holder.cbxItemFilterItem.setChecked(EmptyUtils.isNotEmpty(typeBean) ? typeBean.getFilterValues().contains(minBean.getValue()) : false);
                // A single listener serves every checkbox in the popup, so the four tags below
                // carry everything it needs to know about this box.
                holder.cbxItemFilterItem.setOnClickListener(onClickListener);
                // The tag keys are resource ids, which lets a single view hold several tags at
                // once.
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_multiple, isMultipleSelect);
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_min_value, minBean.getValue());
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_max_value, maxTypeValue);
                // parent is the grid holding this option. The listener casts it to GridView to
                // reach the sibling checkboxes.
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_parent, parent);
                return convertView;
            }

            class ViewHolder {
                @BindView(R.id.cbxItemFilterItem)
                CheckBox cbxItemFilterItem;

                ViewHolder(View rootView) {
                    ButterKnife.bind(this, rootView);
                }
            }
        }
    }

    //接口回调
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        // Updates resultFilterModel after the box has already toggled itself, so isChecked is the
        // new state. Any exception, such as a missing tag or an unexpected child layout, is
        // swallowed, but the Clear colour update below still runs.
        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            try {
                CompoundButton button = (CompoundButton) v;

                boolean isChecked = button.isChecked();
                boolean isMultiple = (boolean) button.getTag(R.id.filter_common_cbx_multiple);
                String minValue = button.getTag(R.id.filter_common_cbx_min_value).toString();
                String maxValue = button.getTag(R.id.filter_common_cbx_max_value).toString();
                GridView gv = (GridView) button.getTag(R.id.filter_common_cbx_parent);

                boolean isHasValue = false; // 是否有值
                // 是否可以多选 单选时清空其他
                for (int i = 0, length = resultFilterModel.getFilterItems().size(); i < length; i++) {
                    if (resultFilterModel.getFilterItems().get(i).getFilterKey().equals(maxValue)) { // 存在
                        isHasValue = true;
                        if (isChecked) {
                            // For a single-select group, checking a box first empties the stored
                            // values and unchecks every box in the grid. For example, with key "4"
                            // holding ["1"], tapping "2" leaves ["2"] and only that box checked.
                            if (!isMultiple) {
                                // 单选把以前所有的括扫掉
                                resultFilterModel.getFilterItems().get(i).getFilterValues().clear();
                                // Assumes every grid child is a LinearLayout whose first child is
                                // an AutofitLayout wrapping the CheckBox. A different item layout
                                // makes a cast fail.
                                for (int j = 0; j < gv.getChildCount(); j++) {
                                    LinearLayout ll = (LinearLayout) gv.getChildAt(j);
                                    AutofitLayout al = (AutofitLayout) ll.getChildAt(0);
                                    CheckBox cbx = (CheckBox) al.getChildAt(0);
                                    cbx.setChecked(false);
                                }
                            }
                            // 添加
                            resultFilterModel.getFilterItems().get(i).getFilterValues().add(minValue);
                            // The button is checked again because the loop above unchecked it
                            // along with its siblings.
                            button.setChecked(true);
                        } else {
                            // 移除
                            resultFilterModel.getFilterItems().get(i).getFilterValues().remove(minValue);
                            // 移除如果为空删除整个
                            if (EmptyUtils.isEmpty(resultFilterModel.getFilterItems().get(i).getFilterValues())) {
                                // An entry left with no values is removed, so the model never
                                // keeps a group with an empty selection.
                                resultFilterModel.getFilterItems().remove(i);
                            }
                            // 设置是否选中
                            button.setChecked(false);
                        }
                        break;
                    }
                }
                // A checked box in a group with no entry yet starts a new entry holding just this
                // value. An unchecked box with no entry changes nothing.
                if (!isHasValue && isChecked) {
                    // 数据结构中没有时直接添加
                    FilterCommonModel.FilterItemsBean filterItem = new FilterCommonModel.FilterItemsBean(maxValue);
                    filterItem.getFilterValues().add(minValue);
                    resultFilterModel.getFilterItems().add(filterItem);
                    button.setChecked(true);
                }
            } catch (Exception e) {
            }
            // The Clear label colour follows whether any group still has a selection.
            if (EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems())) {
                holder.tvPopFilterCommonClear.setTextColor(Color.parseColor("#FF6A3C"));
            } else {
                holder.tvPopFilterCommonClear.setTextColor(Color.parseColor("#999999"));
            }
        }
    };

}
