/*
 * Shows at most ten home-screen function cards in a RecyclerView. setData copies the first ten
 * entries of the given list into the adapter's own list and refreshes. onBindViewHolder then
 * styles each card by its position, loads its icon and sends card taps to the
 * OnFunctionClickListener given at construction. Because the entries are copied into a separate
 * list, later edits to the caller's list show only after another setData call.
 */
package com.MelneRel.five.main.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class EmployeeHomeFunctionAdapter extends RecyclerView.Adapter<EmployeeHomeFunctionAdapter.ViewHolder> {
    /**
     * Caps how many entries setData keeps: a list of 14 yields 10 cards, and a list of 3 yields 3.
     */
    private static final int MAX_FUNCTION_COUNT = 10;

    private final Context context;
    private final OnFunctionClickListener onFunctionClickListener;
    private final List<MainMeumModel.AppHot> functions = new ArrayList<>();
    /**
     * Eight backgrounds are reused in a cycle by position, so the ninth card (index 8) gets the
     * same background as the first.
     */
    private final int[] cardBackgrounds = new int[]{
            R.drawable.bg_employee_card_cashier,
            R.drawable.bg_employee_card_order,
            R.drawable.bg_employee_card_member,
            R.drawable.bg_employee_card_coupon,
            R.drawable.bg_employee_card_delivery,
            R.drawable.bg_employee_card_inventory,
            R.drawable.bg_employee_card_stock,
            R.drawable.bg_employee_card_recharge
    };

    public EmployeeHomeFunctionAdapter(Context context, OnFunctionClickListener onFunctionClickListener) {
        this.context = context;
        this.onFunctionClickListener = onFunctionClickListener;
    }

    public void setData(List<MainMeumModel.AppHot> list) {
        // Clearing first means a null or empty list leaves the grid empty instead of still showing
        // the old cards.
        functions.clear();
        if (EmptyUtils.isNotEmpty(list)) {
            int count = Math.min(MAX_FUNCTION_COUNT, list.size());
            for (int i = 0; i < count; i++) {
                functions.add(list.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_employee_home_function, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainMeumModel.AppHot item = functions.get(position);
        // The index is the position modulo 8: position 10 gives 10 % 8 = 2, which is the third
        // background.
        holder.rlCard.setBackgroundResource(cardBackgrounds[position % cardBackgrounds.length]);
        holder.tvName.setText(item.getAppName());
        // Only cards whose position is a multiple of 8, and so use the first background, get the
        // fixed dark text colour; every other card gets white.
        holder.tvName.setTextColor(position % cardBackgrounds.length == 0 ? Color.parseColor("#5A3D22") : Color.WHITE);
        GlideUtils.loadImage(
                context,
                StringFormatUtils.formatImageUrlSmall(item.getUrl()),
                holder.ivIcon,
                null,
                R.drawable.ic_goods_add
        );
        // The listener may be null, and then taps do nothing.
        holder.rlCard.setOnClickListener(v -> {
            if (onFunctionClickListener != null) {
                onFunctionClickListener.onFunctionClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlCard;
        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            rlCard = itemView.findViewById(R.id.rlEmployeeFunctionCard);
            tvName = itemView.findViewById(R.id.tvEmployeeFunctionName);
            ivIcon = itemView.findViewById(R.id.ivEmployeeFunctionIcon);
        }
    }

    public interface OnFunctionClickListener {
        void onFunctionClick(MainMeumModel.AppHot item);
    }
}
