/*
 * Shows a popup, sliding in from above, where the user picks filter options grouped by category
 * and returns the choice through a listener. setData drops groups without options and feeds the
 * rest to an outer list adapter; each row builds an inner grid adapter of check boxes that reads
 * the shared resultFilterModel to decide which boxes start checked. A tap on any box goes through
 * one shared click handler that edits or replaces resultFilterModel, then recolours the reselect
 * view. Confirm hands that model to the listener, and clearSelected resets it and rebuilds the
 * adapters so the boxes match the reset state.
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
import com.MelneRel.five.main.goods.model.FilterLogTypeModel;
import com.MelneRel.five.main.member.model.FilterCommon;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitLayout;

import razerdp.basepopup.BasePopupWindow;

public class FilterLogTypePopup extends BasePopupWindow implements View.OnClickListener {

    private ViewHolder holder;
    FilterMaxAdapter filterMaxAdapter;
    private OnClickListener listener;
    private OnClickTitleListener titeListener;
    private List<FilterLogTypeModel> dataList;
    /**
     * The live selection: one entry per group key, each listing chosen option types as strings.
     * The check box handler replaces this object when a box in a group without an entry is
     * checked, so a reference taken earlier stops tracking later taps.
     */
    private FilterCommonModel resultFilterModel;
    /**
     * -1 by default; the two-argument constructor stores its value.
     */
    int pop=-1;

    /**
     * The context must be an Activity because it is cast before reaching the base class; any other
     * context throws ClassCastException.
     */
    public FilterLogTypePopup(Context context) {
        super((Activity) context);
        resultFilterModel = new FilterCommonModel();
        holder = new ViewHolder(getPopupWindowView());
        holder.tvPopFilterCommonClear.setOnClickListener(this);
        holder.tvPopFilterCommonCancel.setOnClickListener(this);
        holder.tvPopFilterCommonSure.setOnClickListener(this);
        // A tag tap is forwarded straight to titeListener, so setOnClickTitleListener has to be
        // called before the tag strip can be tapped.
        holder.llMemberListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton childAt, boolean isAdd, int key, long tag) {
                titeListener.onTitleClick(isAdd,key);
            }
        });
    }
    /**
     * Same wiring as the one-argument constructor, plus the pop value that decides whether the
     * scroll view is shown.
     */
    public FilterLogTypePopup(Context context,int pop) {
        super((Activity) context);
        this.pop=pop;
        resultFilterModel = new FilterCommonModel();
        holder = new ViewHolder(getPopupWindowView());
        holder.tvPopFilterCommonClear.setOnClickListener(this);
        holder.tvPopFilterCommonCancel.setOnClickListener(this);
        holder.tvPopFilterCommonSure.setOnClickListener(this);
        holder.llMemberListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton childAt, boolean isAdd, int key, long tag) {
                titeListener.onTitleClick(isAdd,key);
            }
        });
        // Only positive values hide it; zero and the default -1 leave it visible.
        if(pop>0){
            holder.hScll.setVisibility(View.GONE);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickTitleListener(OnClickTitleListener listener) {
        this.titeListener = listener;
    }

    /**
     * The given list is filtered in place, so groups with no options also disappear from the
     * caller's list. A null list or any other exception is swallowed before setAdapter runs,
     * leaving the list view's previous adapter in place.
     */
    public void setData(List<FilterLogTypeModel> dataList) {
        try {
            this.dataList = dataList;
            for (int i = 0; i < this.dataList.size(); i++) {
                if (EmptyUtils.isEmpty(this.dataList.get(i).getItems())) {
                    // Stepping i back after a removal makes the next pass look at the element that
                    // shifted into slot i; with groups [A empty, B empty, C] it removes A at 0,
                    // then B at 0, and keeps C.
                    this.dataList.remove(i);
                    i--;
                }
            }
            // A fresh outer adapter is built on each call, which in turn builds fresh inner
            // adapters that read resultFilterModel again; clearSelected relies on this to redraw
            // every box.
            filterMaxAdapter = new FilterMaxAdapter(getContext(), this.dataList);
            holder.lvPopFilterCommonList.setAdapter(filterMaxAdapter);
        } catch (Exception e) {

        }
    }

    private List<String> getEasyFilterStringList(List<FilterCommon.MaxFilterBean> data) {
        List<String> temps = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(data)) {
            for (FilterCommon.MaxFilterBean item : data) {
                if ("8".equals(item.getValue()))
                    continue;
                temps.add(item.getFilterList().get(0).getName());
            }
        }
        return temps;
    }

    /**
     * Handles the three action views registered in the constructors; any other id reaches the
     * default branch and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPopFilterCommonCancel:
                if (null != listener) {
                    listener.onCancelClick();
                }
                break;
            case R.id.tvPopFilterCommonClear:
                clearSelected();
                break;
            case R.id.tvPopFilterCommonSure:
                // Confirm passes resultFilterModel itself, not a copy, so the listener holds the
                // same object the check box handler goes on editing until it replaces it.
                if (null != listener) {
                    listener.onSureClick(resultFilterModel);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when something is selected and data has been set. It swaps in a freshly
     * constructed model, the same starting state the constructors create, reruns setData on the
     * already filtered list, which removes nothing more, so every rebuilt grid renders from that
     * state, and sets the colour the handler uses when nothing is selected.
     */
    public void clearSelected() {
        if (EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems()) && EmptyUtils.isNotEmpty(dataList)) {
            resultFilterModel = new FilterCommonModel();
            setData(dataList);
            holder.tvPopFilterCommonClear.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        Animator scale = ObjectAnimator.ofFloat(mAnimaView, "translationY", -250, 0)
                .setDuration(600);
        scale.setInterpolator(new OverShootInterpolator());

        Animator alpha = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                .setDuration(800);
        set.playTogether(scale, alpha);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        Animator scale = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, -250)
                .setDuration(600);
        scale.setInterpolator(new OverShootInterpolator(-6));
        Animator alpha = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                .setDuration(800);
        set.playTogether(scale, alpha);
        return set;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_filter_common);
    }

    /**
     * Returns the popup_filter_common view inside the pop_filter_common layout as the view that
     * the show and exit animators move.
     */
    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_filter_common);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * This nested name shadows View.OnClickListener inside the class, which is why the implements
     * clause and the check box handler spell out View.OnClickListener.
     */
    public interface OnClickListener {
        void onCancelClick();

        void onSureClick(FilterCommonModel model);
    }

    /**
     * Receives each tag strip tap as whether the tag was added and its key.
     */
    public interface OnClickTitleListener {
        void onTitleClick(boolean isAdd, int key);
    }

    /**
     * Shared by every option check box, which carries its context in tags set by
     * FilterItemAdapter.getView: selection mode, group key, its own type and the grid holding it.
     * A CheckBox toggles itself before its click listener runs, so isChecked already reports the
     * new state and isAdd means the user just checked it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                CompoundButton checkBox = (CompoundButton) v;
                boolean isAdd = checkBox.isChecked();
                boolean isMultipleSelect = (boolean) checkBox.getTag(R.id.filter_common_cbx_multiple);
                String minName = checkBox.getTag(R.id.filter_common_cbx_min_value).toString();
                String maxName = checkBox.getTag(R.id.filter_common_cbx_max_value).toString();
                // The option's type, not its name, is what gets stored and later matched in
                // FilterItemAdapter.getView.
                String minNameType = checkBox.getTag(R.id.filter_common_cbx_min_value_type).toString();
                GridView parent = (GridView) checkBox.getTag(R.id.filter_common_cbx_parent);
                boolean isCan = false;
                // Looks for an existing entry with this group key; isCan records whether one was
                // found.
                for (int i = 0, len = resultFilterModel.getFilterItems().size(); i < len; i++) {
                    if (resultFilterModel.getFilterItems().get(i).getFilterKey().equals(maxName)) {
                        isCan = true;
                        if (isAdd) {
                            // single select: drop the previous value and uncheck the siblings
                            if (!isMultipleSelect) {
                                resultFilterModel.getFilterItems().get(i).getFilterValues().clear();
                                for (int j = 0; j < parent.getChildCount(); j++) {
                                    // The cast chain assumes each grid cell is a LinearLayout
                                    // whose first child is an AutofitLayout whose first child is
                                    // the box; any other cell structure throws, and the catch
                                    // below abandons the rest of this tap.
                                    CheckBox temporaryCheckBox = (CheckBox) ((AutofitLayout) ((LinearLayout) parent.getChildAt(j)).getChildAt(0)).getChildAt(0);
                                    temporaryCheckBox.setChecked(false);
                                }
                            }
                            // Example: single-select group "3" holding ["1"]; tapping option 2
                            // clears the list, unchecks all boxes, then adds to give ["2"] with
                            // only that box checked. In a multiple-select group the value is just
                            // appended, so ["1"] becomes ["1", "2"].
                            resultFilterModel.getFilterItems().get(i).getFilterValues().add(minNameType);
                            checkBox.setChecked(true);
                        } else {
                            // When the group's list empties, its whole entry is removed; the break
                            // right after ends the loop, so the shortened list is never indexed
                            // again with the cached len.
                            resultFilterModel.getFilterItems().get(i).getFilterValues().remove(minNameType);
                            if (EmptyUtils.isEmpty(resultFilterModel.getFilterItems().get(i).getFilterValues())) {
                                resultFilterModel.getFilterItems().remove(i);
                            }
                            checkBox.setChecked(false);
                        }
                        break;
                    }
                }

                // First pick in a group without an entry replaces the whole model with one holding
                // just this key and type, dropping choices made in other groups.
                // notifyDataSetChanged re-runs getView for the rows, each building a new inner
                // adapter that reads the new model, because the old inner adapters still point at
                // entries of the discarded one. Unchecking a box that has no entry changes
                // nothing.
                if (!isCan && isAdd) {
                    resultFilterModel = new FilterCommonModel();
                    FilterCommonModel.FilterItemsBean filterItemsBean = new FilterCommonModel.FilterItemsBean(maxName);
                    filterItemsBean.getFilterValues().add(minNameType);
                    resultFilterModel.getFilterItems().add(filterItemsBean);
                    checkBox.setChecked(true);
                    filterMaxAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }

            // Runs even after a swallowed exception, so the reselect view's colour follows
            // whatever state the model reached: the first colour while any entry exists, the
            // second otherwise.
            if (EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems())) {
                holder.tvPopFilterCommonClear.setTextColor(Color.parseColor("#FF6A3C"));
            } else {
                holder.tvPopFilterCommonClear.setTextColor(Color.parseColor("#999999"));
            }
        }
    };


    /**
     * Holds the popup's views; after binding, the constructor sets the three action labels from
     * TranslationConfig.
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
            tvPopFilterCommonClear.setText(TranslationConfig.Reselect());
            tvPopFilterCommonCancel.setText(TranslationConfig.cancel());
            tvPopFilterCommonSure.setText(TranslationConfig.confirm());
        }
    }

    /**
     * Outer list adapter with one row per group, each showing a title and a grid of that group's
     * options.
     */
    class FilterMaxAdapter extends AdapterBase {

        public FilterMaxAdapter(Context context, List data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are reused: a new row stores its holder in its tag, and a recycled row hands
            // back the holder created for it.
            if (null == convertView) {
                convertView = View.inflate(getContext(), R.layout.item_goods_type, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            FilterLogTypeModel model = (FilterLogTypeModel) getItem(position);
            holder.tvItemFilterName.setText(model.getName());
            if (EmptyUtils.isNotEmpty(model.getItems())) {
                // The group type becomes the string key that resultFilterModel entries and the
                // check box tags share. A new inner adapter is made on every call, so each redraw
                // reads the current selection.
                FilterItemAdapter filterItemAdapter = new FilterItemAdapter(getContext(), model.getItems(), model.getType() + "", model.isMultipleSelect());
                holder.gvItemFilter.setAdapter(filterItemAdapter);
            }

            return convertView;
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

        /**
         * Inner grid adapter for one group's options; it keeps the group key, the selection mode
         * and that key's entry in the model.
         */
        class FilterItemAdapter extends AdapterBase {
            private String maxTypeValue;
            private FilterCommonModel.FilterItemsBean typeBean;
            private boolean isMultipleSelect;

            /**
             * typeBean is looked up once here, as the first entry whose key equals this group's
             * type, and stays null when the group has no entry. It is not refreshed later, so a
             * replaced resultFilterModel only shows once a new adapter is built.
             */
            public FilterItemAdapter(Context context, List data, String type, boolean isMultipleSelect) {
                super(context, data);
                this.maxTypeValue = type;
                this.isMultipleSelect = isMultipleSelect;
                for (FilterCommonModel.FilterItemsBean item : resultFilterModel.getFilterItems()) {
                    if (item.getFilterKey().equals(maxTypeValue)) {
                        typeBean = item;
                        break;
                    }
                }

            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (null == convertView) {
                    convertView = View.inflate(getContext(), R.layout.item_filter_item, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                FilterLogTypeModel.itemsModel model = (FilterLogTypeModel.itemsModel) getItem(position);

                holder.cbxItemFilterItem.setText(model.getName());
                // A box starts checked only when its group has an entry containing the option's
                // type as a string; with no entry typeBean is null and isNotEmpty yields false.
                // setChecked does not fire the click listener, so redraws never change the model.
                holder.cbxItemFilterItem.setChecked(EmptyUtils.isNotEmpty(typeBean) && typeBean.getFilterValues().contains(model.getType() + ""));
                holder.cbxItemFilterItem.setOnClickListener(onClickListener);
                // These tags are what the shared handler reads back; the parent tag is the
                // GridView passed into getView, which the handler walks to uncheck sibling boxes.
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_multiple, isMultipleSelect);
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_min_value, model.getName());
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_max_value, maxTypeValue);
                holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_min_value_type, model.getType());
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
    }
}
