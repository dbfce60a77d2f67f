/*
 * Shows function groups as titled sections, and each section holds its own four-column grid of app
 * entries. onBindViewHolder translates the section title, then builds a new FunctionSetMainAdapter
 * for that section's apps. It gives that adapter the current flage value and passes its item
 * clicks and add-model taps on to this adapter's own listeners. setFlage should be called before
 * rows bind, because the flag is copied into each nested adapter at bind time and setFlage
 * triggers no refresh. The listeners are only looked up when a tap arrives.
 */
package com.MelneRel.five.main.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.ViewHolder> {
    /**
     * The mode passed on to every nested grid: -1 keeps the grids in plain click mode, while 1 and
     * 2 switch them to add and delete icons.
     */
    int flage = -1;

    /**
     * The caller's list is kept by reference, not copied, so the caller's changes show after a
     * notify call. A null list yields zero sections.
     */
    protected List<MainMeumModel.harmonyAppHotitem> picBeans;
    private Context context;
    public onTouchClickListener onTouchModelClickListener;

    public void setOnTouchModelClickListener(onTouchClickListener onTouchModelClickListener) {
        this.onTouchModelClickListener = onTouchModelClickListener;
    }

    public void setFlage(int flage) {
        this.flage = flage;
    }

    public FunctionListAdapter(Context context, List<MainMeumModel.harmonyAppHotitem> mBeans) {
        this.context = context;
        this.picBeans = mBeans;
    }

    private onChildItemClickListener onChildItemClickListener;

    public void setOnChildItemClickListener(FunctionListAdapter.onChildItemClickListener onItemClickListener) {
        this.onChildItemClickListener = onItemClickListener;
    }

    @Override
    public FunctionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //item 布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_function_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FunctionListAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(changeName(picBeans.get(position).getDesc()));
        //内嵌RecyclerView

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        holder.rv_Meum.setLayoutManager(gridLayoutManager);
        holder.rv_Meum.setNestedScrollingEnabled(true);
        // A new nested adapter is made on every bind, so each rebind resets that grid to the
        // section's current app list and flag.
        FunctionSetMainAdapter managerAdapter = new FunctionSetMainAdapter(
                context, picBeans.get(position).getAppHots());
        managerAdapter.setFlage(flage);
        holder.rv_Meum.setAdapter(managerAdapter);
        managerAdapter.setOnItemClickListener(new FunctionSetMainAdapter.onItemClickListener() {
            @Override
            public void onItemClick(MainMeumModel.AppHot model, int position) {
                if (onChildItemClickListener != null)
                    onChildItemClickListener.onChildItemClick(model, position);
            }
        });
        // Add-icon taps in a nested grid reach this adapter's onTouchModelClickListener, which is
        // checked for null when the tap arrives.
        managerAdapter.onTouchModelClickListener(new FunctionSetMainAdapter.onTouchModelClickListener() {
            @Override
            public void addModel(MainMeumModel.AppHot model) {
                if (onTouchModelClickListener == null) return;
                onTouchModelClickListener.addModel(model);
            }
        });

    }


    @Override
    public int getItemCount() {
        return EmptyUtils.isNotEmpty(picBeans) ? picBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public RecyclerView rv_Meum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            rv_Meum = (RecyclerView) itemView.findViewById(R.id.rv_Meum);

        }
    }

    /**
     * Maps the five known Chinese section titles to translated text and returns any other title
     * unchanged. A null title throws NullPointerException from the string switch.
     */
    public String changeName(String name) {
        switch (name) {
            case "数据分析":
                name = TranslationConfig.SmartAnalytics();
                break;
            case "会员与顾客":
                name = TranslationConfig.membersCustomers();
                break;
            case "员工管理":
                name = TranslationConfig.Employee();
                break;
            case "销售与收银":
                name = TranslationConfig.salesCashier();
                break;
            case "商品与库存":
                name = TranslationConfig.productsInventory();
                break;


        }
        return name;
    }

    public interface onTouchClickListener {
        void addModel(MainMeumModel.AppHot model);
    }

    public interface onChildItemClickListener {
        void onChildItemClick(MainMeumModel.AppHot model, int position);
    }
}
