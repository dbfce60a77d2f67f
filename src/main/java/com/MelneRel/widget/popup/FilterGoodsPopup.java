/*
 * Shows a drop-down popup of goods filters in three check-box grids, collects the ids the user
 * ticks and reports them to a listener. setData stores the tag data and rebuilds all three grid
 * adapters, hiding a group's heading when its list is empty; it must run before anything else that
 * rebuilds, because every rebuild reads that data. Every check box shares one change listener,
 * which reads the box's content description to pick the type, stock or store id list and uses its
 * Integer tag as the id to add or remove. Clear empties the three lists and rebuilds the grids,
 * while Cancel and Sure forward to the listener, Sure with a GoodsFilterModel built from the
 * current lists.
 */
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsFilterModel;
import com.MelneRel.five.main.goods.model.GoodsTagBean;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FilterGoodsPopup extends BasePopupWindow implements View.OnClickListener {

    private OnClickListener listener;
    private TextView tvPopFilterClear;
    private TextView tvPopFilterCancel;
    private TextView tvPopFilterSure;
    /**
     * Ids ticked in each of the three groups; created in init, added to and removed from only by
     * checkedChangeListener, emptied by recoverLayout, and never holding the same id twice.
     */
    private List<Integer> typeList;
    private List<Integer> stockList;
    private List<Integer> storeList;
    /**
     * Source of the three item lists; null until setData is called, and read by every rebuild.
     */
    private GoodsTagBean data;
    private TextView tvPopFilterType;
    private MeasHeightGridView gvPopFilterType;
    private TextView tvPopFilterStock;
    private MeasHeightGridView gvPopFilterStock;
    private TextView tvPopFilterStore;
    private MeasHeightGridView gvPopFilterStore;

    public FilterGoodsPopup(Context context) {
        // The cast requires an Activity context; any other Context fails here with a
        // ClassCastException.
        super((Activity) context);
        init(context);
    }

    public void setData(GoodsTagBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Empties all selections and rebuilds the grids from the same data so the items are drawn
     * again; it requires setData to have been called first, since the rebuild reads data.
     */
    public void recoverLayout() {
        typeList.clear();
        stockList.clear();
        storeList.clear();
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener listenet) {
        this.listener = listenet;
    }

    /**
     * Runs after the superclass constructor, so the lookups search the popup view; the lists are
     * created here so the listener and recoverLayout never see null.
     */
    private void init(Context context) {
        typeList = new ArrayList<>();
        stockList = new ArrayList<>();
        storeList = new ArrayList<>();

        tvPopFilterType = (TextView) findViewById(R.id.tvPopFilterType);
        gvPopFilterType = (MeasHeightGridView) findViewById(R.id.gvPopFilterType);

        tvPopFilterStock = (TextView) findViewById(R.id.tvPopFilterStock);
        gvPopFilterStock = (MeasHeightGridView) findViewById(R.id.gvPopFilterStock);

        tvPopFilterStore = (TextView) findViewById(R.id.tvPopFilterStore);
        gvPopFilterStore = (MeasHeightGridView) findViewById(R.id.gvPopFilterStore);

        tvPopFilterClear = (TextView) findViewById(R.id.tvPopFilterClear);
        tvPopFilterCancel = (TextView) findViewById(R.id.tvPopFilterCancel);
        tvPopFilterSure = (TextView) findViewById(R.id.tvPopFilterSure);

        tvPopFilterClear.setOnClickListener(this);
        tvPopFilterCancel.setOnClickListener(this);
        tvPopFilterSure.setOnClickListener(this);
    }

    /**
     * Replaces each grid's adapter instead of notifying the old one, and hides a heading when
     * EmptyUtils reports its list null or empty; the grids themselves stay visible.
     */
    private void notifyDataSetChanged() {
        gvPopFilterType.setAdapter(new FilterItemGoodsAdapter(getContext(), data.getTypes(), checkedChangeListener));
        gvPopFilterStock.setAdapter(new FilterItemGoodsAdapter(getContext(), data.getStockItems(), checkedChangeListener));
        gvPopFilterStore.setAdapter(new FilterItemGoodsAdapter(getContext(), data.getShowCaseItems(), checkedChangeListener));

        tvPopFilterType.setVisibility(EmptyUtils.isEmpty(data.getTypes()) ? View.GONE : View.VISIBLE);
        tvPopFilterStock.setVisibility(EmptyUtils.isEmpty(data.getStockItems()) ? View.GONE : View.VISIBLE);
        tvPopFilterStore.setVisibility(EmptyUtils.isEmpty(data.getShowCaseItems()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared by every check box in all three grids; the content description set in getView says
     * which list to update and the Integer tag gives the id.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            try {
                String desc = buttonView.getContentDescription().toString();
                // The tag is an Integer, so the remove calls below resolve to List.remove(Object)
                // and delete by value: unticking id 5 in [7, 5] leaves [7]; with an int they would
                // delete by index and throw here.
                Integer id = (Integer) buttonView.getTag();
                // These strings must match exactly the content descriptions set in getView; a box
                // with any other description changes no list.
                if ("类型".equals(desc)) {
                    if (isChecked) {
                        // The contains check keeps each id at most once even if the listener
                        // reports checked again for the same box.
                        if (!typeList.contains(id))
                            typeList.add(id);
                    } else {
                        typeList.remove(id);
                    }
                } else if ("商品库存".equals(desc)) {
                    if (isChecked) {
                        if (!stockList.contains(id))
                            stockList.add(id);
                    } else {
                        stockList.remove(id);
                    }
                } else if ("小程序".equals(desc)) {
                    if (isChecked) {
                        if (!storeList.contains(id))
                            storeList.add(id);
                    } else {
                        storeList.remove(id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The Clear button takes the first colour while any group has a selection and the grey
            // second colour when all three lists are empty.
            if (EmptyUtils.isNotEmpty(typeList) || EmptyUtils.isNotEmpty(stockList) ||
                    EmptyUtils.isNotEmpty(storeList)) {
                tvPopFilterClear.setTextColor(Color.parseColor("#FF6A3C"));
            } else {
                tvPopFilterClear.setTextColor(Color.parseColor("#999999"));
            }
        }
    };

    @Override
    public void onClick(View v) {
        // No branch dismisses the popup; the listener decides what follows Cancel or Sure, and
        // both clicks do nothing when no listener is set.
        switch (v.getId()) {
            case R.id.tvPopFilterClear:
                recoverLayout();
                break;
            case R.id.tvPopFilterCancel:
                if (listener != null) {
                    listener.onCancelClick();
                }
                break;
            case R.id.tvPopFilterSure:
                if (listener != null) {
                    listener.onSureClick(getSelectedFilter());
                }
                break;
        }
    }

    private GoodsFilterModel getSelectedFilter() {
        // Passes the popup's own three lists, holding whatever is ticked when Sure is clicked,
        // with the fixed 1 and empty string as the first two arguments.
        return new GoodsFilterModel(1, "", typeList, stockList, storeList);
    }

    public interface OnClickListener {
        void onCancelClick();

        void onSureClick(GoodsFilterModel filter);
    }

    /**
     * No Animation-based entrance is supplied; the entrance comes from initShowAnimator.
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Slides the animated view down from 250 px above its place to its resting position in 600 ms
     * while fading it in over 800 ms; both run together, so the entrance lasts 800 ms.
     */
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", -250f, 0f)
                .setDuration(600);
        transAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                .setDuration(800);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    /**
     * Mirror of the entrance: slides up 250 px in 600 ms and fades out over 800 ms, with the
     * interpolator built from -6f.
     */
    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0f, -250f)
                .setDuration(600);
        transAnimator.setInterpolator(new OverShootInterpolator(-6f));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                .setDuration(800);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_filter_goods);
    }

    /**
     * popup_filter becomes the animated view that the animators above refer to as mAnimaView.
     */
    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_filter);
    }

    /**
     * Grid adapter for one filter group: binds each item bean's text, value and group name into a
     * reused check box and attaches the popup's shared listener.
     */
    public static class FilterItemGoodsAdapter extends AdapterBase {

        private CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public FilterItemGoodsAdapter(Context context, List list, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            super(context, list);
            this.checkedChangeListener = checkedChangeListener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a new item view only when the grid offers none to recycle and stores its
            // holder as the view's tag, so recycled views skip the Butter Knife lookup.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_filter_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The content description tells the checked-change listener which filter list the item belongs to
            if (getItem(position) instanceof GoodsTagBean.TypesBean) {
                GoodsTagBean.TypesBean bean = (GoodsTagBean.TypesBean) getItem(position);
                holder.cbxItemFilterItem.setText(bean.getText());
                holder.cbxItemFilterItem.setTag(Integer.valueOf(bean.getValue()));
                holder.cbxItemFilterItem.setContentDescription("类型");
            } else if (getItem(position) instanceof GoodsTagBean.StockItemsBean) {
                GoodsTagBean.StockItemsBean bean = (GoodsTagBean.StockItemsBean) getItem(position);
                holder.cbxItemFilterItem.setText(bean.getText());
                holder.cbxItemFilterItem.setTag(Integer.valueOf(bean.getValue()));
                holder.cbxItemFilterItem.setContentDescription("商品库存");
            } else if (getItem(position) instanceof GoodsTagBean.ShowCaseItemsBean) {
                GoodsTagBean.ShowCaseItemsBean bean = (GoodsTagBean.ShowCaseItemsBean) getItem(position);
                holder.cbxItemFilterItem.setText(bean.getText());
                holder.cbxItemFilterItem.setTag(Integer.valueOf(bean.getValue()));
                holder.cbxItemFilterItem.setContentDescription("小程序");
            }
            // Items of any other type leave the recycled box's text, tag and description as they
            // were; the parent grid is kept under a separate key so it does not overwrite the
            // Integer id tag.
            holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_parent, parent);
            // The listener is set after the text and tags, so a toggle always reports this item's
            // id and group.
            holder.cbxItemFilterItem.setOnCheckedChangeListener(checkedChangeListener);
            return convertView;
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
