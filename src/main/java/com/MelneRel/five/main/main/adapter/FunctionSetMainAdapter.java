/*
 * Shows a grid of app entries whose behaviour depends on the flage mode. With flage 1, each cell
 * shows an add icon, and a tap on it passes the whole AppHot to onTouchModelClickListener. With
 * flage 2, each cell shows a delete icon, and a tap on it passes the app key and flag to
 * onClickListener. Any other value hides the icon and sends taps on the whole cell to
 * onItemClickListener instead. Item names go through trName for translation. setFlage triggers no
 * refresh, so a new mode shows only on rows bound after it. Listeners are read when a tap arrives
 * and may be null.
 */
package com.MelneRel.five.main.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class FunctionSetMainAdapter extends RecyclerView.Adapter<FunctionSetMainAdapter.ViewHolder> {

    /**
     * Kept by reference; a null list yields zero cells.
     */
    protected List<MainMeumModel.AppHot> picBeans;
    private Context context;

    public FunctionSetMainAdapter(Context context, List<MainMeumModel.AppHot> mBeans) {
        this.context = context;
        this.picBeans = mBeans;
    }

    /**
     * Receives taps on the icon in every mode except 1. In practice that means mode 2, since other
     * modes hide the icon.
     */
    public void setonSelectClickListener(onTouchClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Registers the listener that receives add-icon taps in mode 1.
     */
    public void onTouchModelClickListener(onTouchModelClickListener onTouchModelClickListener) {
        this.onTouchModelClickListener = onTouchModelClickListener;
    }

    public onTouchClickListener onClickListener;
    public onTouchModelClickListener onTouchModelClickListener;

    public onItemClickListener onItemClickListener;

    public void setOnItemClickListener(FunctionSetMainAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps in the new list by reference and redraws every cell; passing null empties the grid.
     */
    public void updateData(List<MainMeumModel.AppHot> list) {
        this.picBeans = list;
        notifyDataSetChanged();
    }

    /**
     * Defaults to -1, which is normal click mode with no overlay icon.
     */
    int flage = -1;

    public void setFlage(int flage) {
        this.flage = flage;
    }

    @Override
    public FunctionSetMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //item 布局
        View view = LayoutInflater.from(context).inflate(R.layout.main_function_item, parent, false);
        return new FunctionSetMainAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FunctionSetMainAdapter.ViewHolder holder, final int position) {
        final MainMeumModel.AppHot model = picBeans.get(position);
        // Whole-cell taps reach onItemClickListener only outside modes 1 and 2. In mode -1, a tap
        // on the cell at position 3 reports that cell's model and 3.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null) return;
                if (flage != 1 && flage != 2) {
                    onItemClickListener.onItemClick(model, position);
                }
            }
        });
        GlideUtils.loadImage(context,
                StringFormatUtils.formatImageUrlSmall(model.getUrl()),
                holder.iv_picture,
                null, R.drawable.ic_goods_add);
        // Each bind sets the icon's visibility explicitly because a recycled view may still carry
        // the icon state of an earlier row.
        if (flage == 1) {
            holder.ivIconType.setVisibility(View.VISIBLE);
            holder.ivIconType.setImageResource(R.drawable.icon_main_add);
        } else if (flage == 2) {
            holder.ivIconType.setVisibility(View.VISIBLE);
            holder.ivIconType.setImageResource(R.drawable.icon_main_delete);
        } else {
            holder.ivIconType.setVisibility(View.GONE);
        }
        holder.tvRuleMoneyGive.setText(trName(model.getAppName()));
        // The app key is captured at bind time for the delete path, which reports only the key and
        // the flag, not the model.
        final String key = picBeans.get(position).getAppKey();
        holder.ivIconType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch tests only for 1, so every other mode that leaves the icon visible,
                // in practice 2, takes the key path.
                if (flage != 1) {
                    if (onClickListener != null)
                        onClickListener.addModel(key, flage);
                } else {
                    if (onTouchModelClickListener != null)
                        onTouchModelClickListener.addModel(model);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return EmptyUtils.isNotEmpty(picBeans) ? picBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_picture, ivIconType;
        public TextView tvRuleMoneyGive;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_picture = (ImageView) itemView.findViewById(R.id.ivIcon);
            ivIconType = (ImageView) itemView.findViewById(R.id.ivIconType);
            tvRuleMoneyGive = (TextView) itemView.findViewById(R.id.tvRuleMoneyGive);
        }
    }

    /**
     * Translates known Chinese app names through TranslationConfig and returns unknown names as
     * given. Both 员工档案 and 员工管理 map to the same Employee text. A null name throws
     * NullPointerException from the string switch.
     */
    private String trName(String name) {
        switch (name) {
            case "对账单":
                name = TranslationConfig.statement();
                break;
            case "收银记账":
                name = TranslationConfig.pointOfSale();
                break;
            case "新增会员":
                name = TranslationConfig.addNewMember();
                break;
            case "储值":
                name = TranslationConfig.memberRecharge();
                break;
            case "编辑":
                name = TranslationConfig.Edit();
                break;
            case "会员码":
                name = TranslationConfig.membershipCode();
                break;
            case "供应商":
                name = TranslationConfig.Supplier();
                break;
            case "移动收款":
                name = TranslationConfig.receivePayment();
                break;
            case "计次卡":
                name = TranslationConfig.visitCard();
                break;
            case "商品盘点":
                name = TranslationConfig.Stockcheck();
                break;
            case "库存查询":
                name = TranslationConfig.inventoryInquiry();
                break;
            case "出入库":
                name = TranslationConfig.StockInOut();
                break;
            case "挂单管理":
                name = TranslationConfig.suspendSale();
                break;
            case "支出管理":
                name = TranslationConfig.Expenditure();
                break;
            case "新增商品":
                name = TranslationConfig.addNewProduct();
                break;
            case "库存预警":
                name = TranslationConfig.Stockalert();
                break;
            case "会员通知":
                name = TranslationConfig.memberNotifications();
                break;
            case "销售分析":
                name = TranslationConfig.Salesanalytics();
                break;
            case "智能分析":
                name = TranslationConfig.SmartAnalytics();
                break;
            case "员工业绩":
                name = TranslationConfig.staffSales();
                break;
            case "员工档案":
            case "员工管理":
                name = TranslationConfig.Employee();
                break;
        }
        return name;
    }


    /**
     * Receives the tapped model and its position at bind time.
     */
    public interface onItemClickListener {
        void onItemClick(MainMeumModel.AppHot model, int position);
    }

    /**
     * Receives the app key and the current mode when the overlay icon is tapped outside mode 1.
     */
    public interface onTouchClickListener {
        void addModel(String key, int flag);
    }

    /**
     * Receives the full model when the add icon is tapped in mode 1.
     */
    public interface onTouchModelClickListener {
        void addModel(MainMeumModel.AppHot model);
    }

}
