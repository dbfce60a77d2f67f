/*
 * Feeds an adapter view with one row per app shortcut, recycling row views through a tagged
 * ViewHolder. For each item it shows a name translated by trName. The icon is either a remote
 * image loaded through GlideUtils or a local drawable id.
 */
package com.MelneRel.five.main.main.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class MainMenuAdapter extends AdapterBase {
    private List<MainMeumModel.AppHot> list;
    Context context;
    public MainMenuAdapter(Context context, List<MainMeumModel.AppHot> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row inflates the layout and stores its holder as the view tag; a recycled row
        // reads the holder back, so that tag must hold a ViewHolder.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.main_menu_item_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else  {
            viewHolder = (ViewHolder) view.getTag();
        }
        MainMeumModel.AppHot appHot = list.get(position);
        viewHolder.nameMain.setText(trName(appHot.getAppName()));
        // A non-empty URL is formatted by StringFormatUtils and loaded through GlideUtils along
        // with the kssy2x drawable; otherwise the item's drawId is set directly.
        if(EmptyUtils.isNotEmpty(appHot.getUrl())){
            GlideUtils.loadImage(context,StringFormatUtils.formatImageUrl(appHot.getUrl()),viewHolder.addSales, null,R.drawable.kssy2x);
        }else {
            // Any exception from setting the local resource is caught and ignored, so getView
            // still returns the row.
            try{
                viewHolder.addSales.setImageResource(appHot.getDrawId());
            }catch (Exception e){

            }

        }

        return view;
    }

    /**
     * Maps a known Chinese menu label to its TranslationConfig text and returns any other label
     * unchanged. For example, 出入库 becomes StockInOut(), while an unlisted label passes through as
     * it is. A null name throws NullPointerException from the String switch, so every item needs
     * an app name.
     */
    private String trName(String Name) {
        switch (Name){
            case "新增会员":
                Name = TranslationConfig.addNewMember();
                break;
            case "新增商品":
                Name = TranslationConfig.addNewProduct();
                break;
            case "收银记账":
                Name = TranslationConfig.pointOfSale();
                break;
            case "智能分析":
                Name = TranslationConfig.SmartAnalytics();
                break;
            // 员工档案 and 员工管理 both map to the same Employee() text.
            case "员工档案":
                Name = TranslationConfig.Employee();
                break;
            case "移动收款":
                Name = TranslationConfig.receivePayment();
                break;
            case "库存预警":
                Name = TranslationConfig.Stockalert();
                break;
            case "销售分析":
                Name = TranslationConfig.Salesanalytics();
                break;
            case "对账单":
                Name = TranslationConfig.statement();
                break;
            case "商品盘点":
                Name = TranslationConfig.Stockcheck();
                break;
            case "计次卡":
                Name = TranslationConfig.visitCard();
                break;
            case "会员码":
                Name = TranslationConfig.membershipCode();
                break;
            case "员工管理":
                Name = TranslationConfig.Employee();
                break;
            case "供应商":
                Name = TranslationConfig.Supplier();
                break;
            case "会员通知":
                Name = TranslationConfig.memberNotifications();
                break;
            case "挂单管理":
                Name = TranslationConfig.suspendSale();
                break;
            case "出入库":
                Name = TranslationConfig.StockInOut();
                break;
            case "库存查询":
                Name = TranslationConfig.inventoryInquiry();
                break;
            case "编辑":
                Name = TranslationConfig.Edit();
                break;
            case "支出管理":
                Name = TranslationConfig.Expenditure();
                break;
            case "员工业绩":
                Name = TranslationConfig.staffSales();
                break;
            case "储值":
                Name = TranslationConfig.memberRecharge();
                break;

        }
        return Name;
    }

    /**
     * The fields are package-private because the ViewBinding class assigns them directly;
     * ButterKnife.bind fills them from the row view when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.add_sales)
        ImageView addSales;
        @BindView(R.id.name_main)
        BrandTextView nameMain;
        @BindView(R.id.onNew_salesss)
        RelativeLayout onNewSalesss;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
