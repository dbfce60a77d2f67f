/*
 * Lists LoginUser entries by getManName in the note_pay_type layout and greys out those whose
 * getManID appears in a list supplied through setBindGoodsIdList. Greyed rows show the bound
 * marker and hide the select arrow; all others show the arrow. The check runs in getView, so the
 * list view must be refreshed after the setter for the change to show.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.com.AlriTec.Dev.Helper.LoginUser;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class LoginUserAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<LoginUser> Sources;
    Context context;
    /**
     * Compared against each row's getManID with List.contains; a null or empty list leaves every
     * row in the normal state.
     */
    private List<String> bindGoodsIdList;//绑定该次卡的goodsId

    public LoginUserAdapter(Context context, List<LoginUser> Sources) {
        this.Sources = Sources;
        this.context = context;
        mInflater = LayoutInflater.from(context);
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
        return position;
    }

    class ViewHolder {
        private TextView note_name;
        private TextView tvTimeCardGoodsIsBind;
        private ImageView ivTimeCardSelectArrow;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (getCount() == 0) {
            return null;
        } else {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.note_pay_type, null);
                holder = new ViewHolder();
                holder.note_name = (TextView) convertView.findViewById(R.id.note_name);
                holder.tvTimeCardGoodsIsBind = (TextView) convertView.findViewById(R.id.tvTimeCardGoodsIsBind);
                holder.ivTimeCardSelectArrow = (ImageView) convertView.findViewById(R.id.ivTimeCardSelectArrow);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.note_name.setText(Sources.get(position).getManName());
            // isNotEmpty is false for a null list, so contains never runs on null. Both branches
            // set the color and both visibilities, which keeps a recycled row from showing the
            // previous row's state.
            if (EmptyUtils.isNotEmpty(bindGoodsIdList) && bindGoodsIdList.contains(Sources.get(position).getManID())) {
                holder.note_name.setTextColor(Color.parseColor("#CCCCCC"));
                holder.tvTimeCardGoodsIsBind.setVisibility(View.VISIBLE);
                holder.ivTimeCardSelectArrow.setVisibility(View.GONE);
            } else {
                holder.note_name.setTextColor(Color.parseColor("#666666"));
                holder.tvTimeCardGoodsIsBind.setVisibility(View.GONE);
                holder.ivTimeCardSelectArrow.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }

    /**
     * Keeps the caller's list by reference, so later edits to it are seen on the next bind.
     */
    public void setBindGoodsIdList(List<String> bindGoodsIdList) {
        this.bindGoodsIdList = bindGoodsIdList;
    }
}
