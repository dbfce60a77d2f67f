/*
 * Lists either units or brands as plain text rows, chosen by which constructor is used. The
 * constructor copies each name into nameList, which then drives getCount and getView. getItem
 * returns the matching model from whichever source list was given.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.BrandModel;
import com.MelneRel.five.main.goods.model.UnitModel;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class UnitGoodsAdapter extends BaseAdapter {
    /**
     * Names are copied once at construction, so later changes to the source list are not shown
     * until a new adapter is built.
     */
    List<String> nameList = new ArrayList<>();
    List<UnitModel> goodUnits;
    List<BrandModel> brandModels;
    private LayoutInflater mInflater;
    Context context;

    /**
     * A null or empty unit list leaves nameList empty, so the list shows no rows.
     */
    public UnitGoodsAdapter(Context context, List<UnitModel> goodUnit) {

        this.goodUnits = goodUnit;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        if (EmptyUtils.isNotEmpty(goodUnit)) {
            for (UnitModel unit : goodUnit) {
                nameList.add(unit.getUnitName());
            }
        }
    }

    /**
     * The third argument only selects this brand constructor over the unit one; its value is not
     * read.
     */
    public UnitGoodsAdapter(Context context, List<BrandModel> brandModel, int i) {
        this.brandModels = brandModel;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        if (EmptyUtils.isNotEmpty(brandModel)) {
            for (BrandModel unit : brandModel) {
                nameList.add(unit.getName());
            }
        }
    }

    @Override
    public int getCount() {
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        // 品牌列表构造时单位列表为空
        if (goodUnits == null && brandModels != null) {
            return brandModels.get(position);
        }
        // With the unit constructor, getItem indexes goodUnits directly, which matches nameList
        // because every unit added exactly one name.
        return goodUnits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {

        private TextView txt_supplier_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns null when there are no names, though getCount being zero means the list should
        // not ask for rows.
        if (getCount() == 0) {
            return null;
        }

        //通过ViewHolder显示每一行的child布局
        ViewHolder holder = null;
        if (convertView == null) {
            //通过LayoutInflater对象读取得到对应的“指定的”布局文件对象，之后就可以在此对象中获取里边的其他控件了
            convertView = mInflater.inflate(R.layout.item_unit_goods, null);
            //通过上边返回的view对象，调用findViewById方法，传入具体控件的id即可获取此控件的对象
            holder = new ViewHolder();
            holder.txt_supplier_item = (TextView) convertView.findViewById(R.id.txt_supplier_item);

            //通过setTag方法将holder中数据保存起来
            convertView.setTag(holder);
        } else {
            //取出通过setTag()方法存储的数据
            holder = (ViewHolder) convertView.getTag();
        }

        // Text comes from the cached nameList, not from the model returned by getItem.
        holder.txt_supplier_item.setText(nameList.get(position));
        return convertView;
    }
}
