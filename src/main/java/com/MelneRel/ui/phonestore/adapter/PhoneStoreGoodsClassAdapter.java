/*
 * Lists goods classes by name and highlights the one at index with a white background, top_color
 * text and the selected state; the rest get white_2 and black. setIndex redraws the list so the
 * highlight follows the choice.
 */
package com.MelneRel.ui.phonestore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsClassBean;

import java.util.List;

/** The goods classes of the phone store; the chosen one (index, first by default) stands out. */
public class PhoneStoreGoodsClassAdapter extends AdapterBase {

    private int index;

    public PhoneStoreGoodsClassAdapter(Context context, List<PhoneStoreGoodsClassBean> dataList) {
        super(context, dataList);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Any int is accepted; one outside the list leaves every row unhighlighted.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_phonestore_goods_class, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tvItemPhoneStoreGoodsClassName);
        PhoneStoreGoodsClassBean bean = (PhoneStoreGoodsClassBean) getItem(position);
        tvName.setText(bean.getName());
        // Every row sets both colours and its selected state, so a reused row never keeps the look
        // of the item it showed before.
        boolean selected = position == index;
        tvName.setSelected(selected);
        convertView.setBackgroundColor(getContext().getResources().getColor(selected ? R.color.white : R.color.white_2));
        tvName.setTextColor(getContext().getResources().getColor(selected ? R.color.top_color : android.R.color.black));
        return convertView;
    }
}
