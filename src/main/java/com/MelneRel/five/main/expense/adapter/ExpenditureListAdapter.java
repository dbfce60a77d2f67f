/*
 * Feeds a list of daily expense records into rows built from item_expenditure. For each row,
 * convert shows the date header with the pay date cut to date only and hides the separator line
 * and the daily total. It picks the icon by exact subcategory name, joins the main and subcategory
 * names with a dash for the title, and sets the remark and amount. The ViewHolder fields are bound
 * through ButterKnife when each holder is built, so convert can use them directly.
 */
package com.MelneRel.five.main.expense.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.expense.model.ExpenditureListRespModel;
import com.MelneRel.five.utils.DateUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class ExpenditureListAdapter extends BaseQuickAdapter<ExpenditureListRespModel.PageModel.DailyModelsBean, ExpenditureListAdapter.ViewHolder> {
    /**
     * 获取的数据是否是多天的
     */
    private boolean isMoreDay = false;

    public ExpenditureListAdapter(List<ExpenditureListRespModel.PageModel.DailyModelsBean> data) {
        // The list is handed to BaseQuickAdapter, which holds it as the adapter's data, and each
        // row is inflated from item_expenditure.
        super(R.layout.item_expenditure, data);
    }

    public void setIsMoreDay(boolean ismoreday) {
        isMoreDay = ismoreday;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ExpenditureListRespModel.PageModel.DailyModelsBean item) {

        // Visibility is set on every bind because row views are reused, and leaving it out could
        // carry a previous row's state into this one.
        viewHolder.llItemExpenditureDateInfo.setVisibility(View.VISIBLE);
        viewHolder.viewItemExpenditureLine.setVisibility(View.GONE);

        // Reformats the pay date from the date-time pattern to the date-only pattern before
        // showing it.
        String formatDate = DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss",item.getPayDate(),"yyyy-MM-dd");
        viewHolder.tvItemExpenditureDay.setText(formatDate);

        viewHolder.tvItemExpenditureTotal.setVisibility(View.GONE);

        // null2Length0 turns a null name into "", because a switch on a null String throws
        // NullPointerException, and "" then falls to the default icon.
        viewHolder.ivItemExpenditureIcon.setImageResource(formatExpenditureIcon(StringUtils.null2Length0(item.getSubCategoryName())));
        // Title cases: main "A" with sub "B" gives "A-B", main only gives "A", sub only gives "-B"
        // with the dash kept, and neither gives "".
        if(EmptyUtils.isNotEmpty(item.getMainCategoryName())) {
            String subCategoryName = EmptyUtils.isNotEmpty(item.getSubCategoryName()) ? "-" + item.getSubCategoryName() : "";
            viewHolder.tvItemExpenditureName.setText(item.getMainCategoryName() + subCategoryName);
        }else{
            String subCategoryName = EmptyUtils.isNotEmpty(item.getSubCategoryName()) ?  "-" + item.getSubCategoryName() : "";
            viewHolder.tvItemExpenditureName.setText(subCategoryName);
        }
        // Set on every bind; null notes show as empty text.
        viewHolder.tvItemExpenditureRemark.setText(item.getNotes());

        viewHolder.tvItemExpenditureAmount.setDecimalValue(item.getAmount());
    }


    /**
     * 根据小分类名称设置小类图标
     *
     * @param subCategoryName 小分类名称
     * @return 图标id
     */
    private int formatExpenditureIcon(String subCategoryName) {
        // Matches the exact subcategory name, with case and spacing counting. Any name not listed,
        // including "", gets the selector_star drawable.
        int icon;
        switch (subCategoryName) {
            case "门店租金":
                icon = R.drawable.b_mendian;
                break;
            case "宿舍租金":
                icon = R.drawable.b_sushe;
                break;
            case "零食":
                icon = R.drawable.b_lingshi;
                break;
            case "餐饮":
                icon = R.drawable.b_canying;
                break;
            case "工资":
                icon = R.drawable.b_gongzi;
                break;
            case "奖金":
                icon = R.drawable.b_jiangjin;
                break;
            case "社交":
                icon = R.drawable.b_shejiao;
                break;
            case "交通":
                icon = R.drawable.b_jiaotong;
                break;
            case "国税":
                icon = R.drawable.b_guoshui;
                break;
            case "地税":
                icon = R.drawable.b_dishui;
                break;
            case "水费":
                icon = R.drawable.b_shuifei;
                break;
            case "电费":
                icon = R.drawable.b_dianfei;
                break;
            case "通讯":
                icon = R.drawable.b_tongxun;
                break;
            case "维修":
                icon = R.drawable.b_weixiu;
                break;
            case "办公用品":
                icon = R.drawable.b_bangong;
                break;
            case "医疗":
                icon = R.drawable.b_yiliao;
                break;
            case "管理":
                icon = R.drawable.b_guanli;
                break;
            case "物流":
                icon = R.drawable.b_wuliu;
                break;
            case "运动":
                icon = R.drawable.b_yundong;
                break;
            case "采购":
                icon = R.drawable.b_caigou;
                break;
            case "娱乐":
                icon = R.drawable.b_yule;
                break;
            case "支借":
                icon = R.drawable.b_zhijie;
                break;
            case "彩票":
                icon = R.drawable.b_caipiao;
                break;
            case "其它":
                icon = R.drawable.b_person_qita;
                break;
            case "杂项":
                icon = R.drawable.b_zaxiang;
                break;
            default:
                icon = R.drawable.selector_star;
                break;
        }
        return icon;
    }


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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
