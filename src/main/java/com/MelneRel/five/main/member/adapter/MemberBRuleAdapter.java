/*
 * Shows deposit rules as list rows, each with the deposit amount and a line stating what is paid
 * and what is added on top. getView reads the rule at the row's position from its own reference to
 * the list. A null key or value counts as 0. touchId stores one highlighted position and redraws,
 * and getView gives that row the selected background.
 */
package com.MelneRel.five.main.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.BanalceValueRuleModel;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;

import java.util.List;

/**
 * 余额规则
 */

public class MemberBRuleAdapter extends AdapterBase {
    /**
     * The same list handed to the base adapter, kept here with its element type so getView can
     * read rules without casting.
     */
    private List<BanalceValueRuleModel.RuleModel> list;
    Context context;

    public MemberBRuleAdapter(Context context, List<BanalceValueRuleModel.RuleModel> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    /**
     * The highlighted row. The start value -1 matches no position, so no row is highlighted until
     * touchId is called.
     */
    int tPosition = -1;

    /**
     * Marks a single row as chosen and redraws, so the previously chosen row loses its highlight.
     */
    public void touchId(int position) {
        tPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.mem_rule_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        double money;
        //储值金额
        if (list.get(position).getKey() == null) {
            // A missing deposit key is shown as 0 rather than failing on unboxing.
            money = 0;
        } else {
            money = list.get(position).getKey();
        }
        //到账总金额
        double money_g;
        // The value is the total credited, and the bonus shown is value minus key. A rule with key
        // 100 and value 120 shows 100 as the amount and a bonus of 20. A null value counts as 0,
        // so the bonus shows as the negated deposit.
        if (list.get(position).getValue() == null) {
            money_g = 0;
        } else {
            money_g = list.get(position).getValue().doubleValue();
        }
        holder.tvRuleMoney.setText(StringFormatUtils.formatDouble(money));
        holder.tvRuleMoneyGive.setText(TranslationConfig.spends() + " ￥" + StringFormatUtils.formatDouble(money) + "，" + TranslationConfig.get() + " ￥" + StringFormatUtils.formatDouble(money_g - money));

        //显示选中规则
        if (tPosition == position)
            holder.onNew_salesss.setBackground(context.getResources().getDrawable(R.drawable.rule_adapter_item_bg_select));
        else
            holder.onNew_salesss.setBackground(context.getResources().getDrawable(R.drawable.rule_adapter_item_bg));

        // The background is set on every bind, so a recycled row never keeps a highlight from
        // another position.
        return convertView;
    }

    /**
     * Holds the row's amount, description and background container. The row's tag stores it.
     */
    static class ViewHolder {
        @BindView(R.id.tvRuleMoney)
        ExtraBoldTextView tvRuleMoney;
        @BindView(R.id.tvRuleMoneyGive)
        TextView tvRuleMoneyGive;
        @BindView(R.id.onNew_salesss)
        RelativeLayout onNew_salesss;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
