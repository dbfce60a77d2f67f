/*
 * Renders expenditure records as list rows, with an optional per-day header in multi-day mode.
 * BaseQuickAdapter calls convert for each visible row. convert reads the isMoreDay mode set
 * through setIsMoreDay and the item's own daily-info flag to choose between the date header and
 * the divider line. It then fills the category icon, name, remark and amount. The icon comes from
 * formatExpenditureIcon, which maps the exact category name to a drawable.
 */
package com.MelneRel.ui.expenditure.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.expenditure.model.ExpenditureListModel;
import com.MelneRel.five.utils.DateUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class ExpenditureListAdapter extends BaseQuickAdapter<ExpenditureListModel, ExpenditureListAdapter.ViewHolder> {
    /**
     * False by default, so every row shows the divider and no header until setIsMoreDay(true) is
     * called. Changing it here does not redraw rows that are already bound.
     */
    private boolean isMoreDay = false;

    /**
     * The row layout passed to super must contain every id bound in ViewHolder.
     */
    public ExpenditureListAdapter(List data) {
        super(R.layout.expenditure_list_recycler_item, data);
    }

    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    @Override
    protected void convert(ViewHolder helper, ExpenditureListModel item) {
        // The header appears only when both the adapter mode and the item flag are true. Rows are
        // recycled, so every branch sets both the header and the divider visibility. This keeps a
        // reused row from carrying over the previous row's state.
        if (isMoreDay) {
            if (item.isShowDailyInfo()) {
                helper.llItemExpenditureDateInfo.setVisibility(View.VISIBLE);
                helper.viewItemExpenditureLine.setVisibility(View.GONE);
                // Reparses the stored timestamp with its full date-time pattern and keeps only the
                // date part, dropping the time.
                String date = DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getDailyInfo_Date(), "yyyy-MM-dd");
                // The day label is the date, two spaces, then the weekday text, and the header
                // total shows the day's summed amount.
                helper.tvItemExpenditureDay.setText(date + "  " + item.getDailyInfo_DayOfWeek());
                helper.tvItemExpenditureTotal.setDecimalValue(item.getDailyInfo_TotalAmount());
            } else {
                helper.llItemExpenditureDateInfo.setVisibility(View.GONE);
                helper.viewItemExpenditureLine.setVisibility(View.VISIBLE);
            }
        } else {
            helper.llItemExpenditureDateInfo.setVisibility(View.GONE);
            helper.viewItemExpenditureLine.setVisibility(View.VISIBLE);
        }
        // null2Length0 turns a null category into an empty string, so the switch below does not
        // throw on null. An empty name falls through to the default icon.
        int res = formatExpenditureIcon(StringUtils.null2Length0(item.getCategoryName()));
        helper.ivItemExpenditureIcon.setImageResource(res);
        // A parent "A" with category "B" shows "A-B". An empty or null parent shows only "B".
        if (EmptyUtils.isNotEmpty(item.getParentCategoryName())) {
            helper.tvItemExpenditureName.setText(item.getParentCategoryName() + "-" + item.getCategoryName());
        } else {
            helper.tvItemExpenditureName.setText(item.getCategoryName());
        }
        helper.tvItemExpenditureRemark.setText(item.getRemark());
        // Amount goes through setDecimalValue, the same call used for the daily total.
        helper.tvItemExpenditureAmount.setDecimalValue(item.getAmount());

    }

    /**
     * 获取分类对应图标
     */
    private int formatExpenditureIcon(String category) {
        // Matching is exact on the whole string, including case and spaces. Any name not listed,
        // including an empty one, gets selector_star.
        switch (category) {
            case "工资":
                return R.drawable.b_gongzi;
            case "奖金":
                return R.drawable.b_jiangjin;
            case "水费":
                return R.drawable.b_shuifei;
            case "电费":
                return R.drawable.b_dianfei;
            case "国税":
                return R.drawable.b_guoshui;
            case "地税":
                return R.drawable.b_dishui;
            case "管理":
                return R.drawable.b_guanli;
            case "支借":
                return R.drawable.b_zhijie;
            case "物流":
                return R.drawable.b_wuliu;
            case "通讯":
                return R.drawable.b_tongxun;
            case "维修":
                return R.drawable.b_weixiu;
            case "采购":
                return R.drawable.b_caigou;
            case "宿舍租金":
                return R.drawable.b_sushe;
            case "门店租金":
                return R.drawable.b_mendian;
            case "办公用品":
                return R.drawable.b_bangong;
            case "杂项":
                return R.drawable.b_zaxiang;
            case "交通":
                return R.drawable.b_jiaotong;
            case "餐饮":
                return R.drawable.b_canying;
            case "娱乐":
                return R.drawable.b_yule;
            case "运动":
                return R.drawable.b_yundong;
            case "社交":
                return R.drawable.b_shejiao;
            case "彩票":
                return R.drawable.b_caipiao;
            case "医疗":
                return R.drawable.b_yiliao;
            case "零食":
                return R.drawable.b_lingshi;
            case "其它":
                return R.drawable.b_person_qita;
            default:
                return R.drawable.selector_star;
        }
    }

    /**
     * Row holder whose fields are filled by the generated ViewBinding when ButterKnife.bind runs.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.llItemExpenditureDateInfo)
        LinearLayout llItemExpenditureDateInfo;
        @BindView(R.id.tvItemExpenditureDay)
        TextView tvItemExpenditureDay;
        @BindView(R.id.tvItemExpenditureTotal)
        ParfoisDecimalTextView tvItemExpenditureTotal;
        @BindView(R.id.viewItemExpenditureLine)
        View viewItemExpenditureLine;
        @BindView(R.id.ivItemExpenditureIcon)
        ImageView ivItemExpenditureIcon;
        @BindView(R.id.tvItemExpenditureName)
        TextView tvItemExpenditureName;
        @BindView(R.id.tvItemExpenditureRemark)
        TextView tvItemExpenditureRemark;
        @BindView(R.id.tvItemExpenditureAmount)
        ParfoisDecimalTextView tvItemExpenditureAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor makes every field ready before convert first touches it.
            ButterKnife.bind(this, itemView);
        }
    }
}
