/*
 * Adapts a list of rules for a list view, one row per rule, with a selection icon and a one-line
 * promotion summary. The caller owns both lists, and checkList must be index-aligned with Sources
 * and at least as long. getView reuses rows through a ViewHolder stored as the view's tag. It then
 * sets the icon from checkList and builds the text from the rule's minFee or minQuantity plus the
 * text for its first one or two promotions.
 */
package com.MelneRel.five.ui.billing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.com.AlriTec.Dev.Helper.promotions;
import com.com.AlriTec.Dev.Helper.rules;

import java.util.ArrayList;
import java.util.List;

public class Executadapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<rules> Sources;
    /**
     * Per-position flag: 0 shows the unselected icon and any other value shows the selected one.
     * The constructor replaces this initial list with the caller's list.
     */
    List<Integer> checkList = new ArrayList<Integer>();// 选中状态
    String name;
    public Executadapter(Context context, List<rules> Source, List<Integer> CheckList, String name) { // 构造器
        this.mInflater = LayoutInflater.from(context);

        this.Sources = Source;
        this.checkList = CheckList;
        this.name = name;
    }

    @Override
    public int getCount() {
        return Sources.size();
    }

    @Override
    public Object getItem(int position) {
        return Sources.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    /**
     * Caches the four child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView text_youhuiq;
        ImageView Select;
        ImageView UnSelect;
        TextView textDesc;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        //使用ViewHolder复用条目视图
        ViewHolder holder = null;
        View convertView;
        // With an empty Sources no row is built and null is returned.
        if (getCount() == 0) {
            convertView = null;
        } else {
            convertView = view;

            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.youhuijuan_item,null);
                holder = new ViewHolder();
                holder.text_youhuiq = convertView.findViewById(R.id.text_youhuiq);
                holder.Select = convertView.findViewById(R.id.Select);
                holder.UnSelect = convertView.findViewById(R.id.unSelect);
                holder.textDesc = convertView.findViewById(R.id.textDesc);

                convertView.setTag(holder);//将convertView对象通过setTag方法与viewholder绑定

            } else {
                // A recycled row already carries its holder, so it gets new content but is not
                // inflated again.
                holder = (ViewHolder) convertView.getTag();// 将viewholder对象通过getTag方法与layout取得联系
            }


            // Both icons are set on every call because a reused row may still show the previous
            // row's state.
            if (checkList.get(position) == 0) {
                holder.Select.setVisibility(View.GONE);
                holder.UnSelect.setVisibility(View.VISIBLE);
            } else {
                holder.Select.setVisibility(View.VISIBLE);
                holder.UnSelect.setVisibility(View.GONE);
            }
            // 第二条优惠的文字
            String miniFee = "";
            String type = "";
            String desc = "";
            // 第一条优惠的文字
            String type1 = "";
            String type2 = "";
            String percent1 = "";
            String value1 = "";
            String name1 = "";
            List<promotions> data = Sources.get(position).promotionses;
            String minFee = Sources.get(position).minFee;

            String minQuantity = Sources.get(position).minQuantity;
            // Any exception here, such as an unparsable number, a null type or an empty promotion
            // list hitting get(0), is caught and ignored. The text view then keeps whatever it
            // showed before.
            try {
                // Only the first two promotions are read, even when there are more.
                if (Sources.get(position).promotionses.size() > 1) {
                    type1 = Sources.get(position).promotionses.get(0).type;
                    type2 = Sources.get(position).promotionses.get(1).type;

                    if ((type1.equals("fixed-discount"))) {
                        // A fixed discount is parsed and formatted to two decimals, so "5" becomes
                        // "减5.00".
                        value1 = Double.parseDouble(Sources.get(position).
                                promotionses.get(0).value) + "";
                        String s = String.format("%.2f",
                                Double.parseDouble(value1));
                        value1 = "减"+s;
                    } else if ((type1.equals("giving-coupon"))) {
                        name1 = Sources.get(position).
                                promotionses.get(0).name + "";
                    } else if ((type1.equals("percent-discount"))) {
                        // The percent is multiplied by 10 and printed as a double, so "0.8"
                        // becomes "打8.0折".
                        percent1 = 10*Double.parseDouble(Sources.get(position).
                                promotionses.get(0).percent) + "";
                        percent1 = "打"+percent1+"折";
                    }

                    // Text for the second promotion goes into miniFee, desc and type. The coupon
                    // and percent forms start with "、" so they read as a continuation of the
                    // first.
                    if ((type2.equals("fixed-discount"))) {
                        miniFee = Double.parseDouble(Sources.get(position).
                                promotionses.get(1).value) + "";
                        String s = String.format("%.2f",
                                Double.parseDouble(miniFee));
                        miniFee = "减"+s;
                    } else if ((type2.equals("giving-coupon"))) {
                        desc = Sources.get(position).
                                promotionses.get(1).name + "";
                        desc = " 、"+desc;
                    } else if ((type2.equals("percent-discount"))) {
                        type = 10*Double.parseDouble(Sources.get(position).
                                promotionses.get(1).percent) + "";
                        type = "、打"+type+"折";
                    }
                }else {
                    type1 = Sources.get(position).promotionses.get(0).type;
                    if ((type1.equals("fixed-discount"))) {
                        value1 = Double.parseDouble(Sources.get(position).
                                promotionses.get(0).value) + "";
                        value1 = "减"+ String.format("%.2f",
                                Double.parseDouble(value1));
                    } else if ((type1.equals("giving-coupon"))) {
                        name1 = Sources.get(position).
                                promotionses.get(0).name + "";
                    } else if ((type1.equals("percent-discount"))) {
                        percent1 = 10*Double.parseDouble(Sources.get(position).
                                promotionses.get(0).percent) + "";
                        percent1 = "打"+percent1+"折";
                    }
                }

                // When minFee is null or the literal string "null", the threshold is a quantity,
                // so minQuantity "3" with a 5 fixed discount gives "满3件减5.00". Otherwise minFee
                // "100" gives "满100.00元减5.00". Only one of value1, percent1 and name1 is non-empty
                // for a known type, so appending all three is harmless.
                if(minFee==null||minFee.equals("null")){
                    holder.text_youhuiq.setText(
                            "满" + minQuantity + "件" + value1 + percent1 + name1 + miniFee + desc + type);
                }else{
                    holder.text_youhuiq.setText(
                            "满" + String.format("%.2f",
                                    Double.parseDouble(minFee))+"元" + value1 + percent1 + name1 + miniFee + desc + type);
                }
            }catch (Exception e){

            }

        }
        return convertView;
    }
}
