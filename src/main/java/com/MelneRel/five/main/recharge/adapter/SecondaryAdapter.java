/*
 * A list adapter for TimesCardServiceModel rows, each with a checkbox, that keeps a selection in
 * checkedList across scrolling. getView writes each name and, when the row container is visible,
 * connects clicks on the row and on the box to one shared listener. That listener toggles the box,
 * adds or removes the model in checkedList, then calls the optional callback. The other methods
 * seed the selection from ids, read back ids or a joined name string, and select the first entry,
 * all entries or none. Matching relies on contains and equals of TimesCardServiceModel.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.member.model.TimesCardServiceModel;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondaryAdapter extends AdapterBase {

    /**
     * This listener is optional. When it is null, a toggle only updates checkedList.
     */
    private CallbackListener callbackListener;

    public interface CallbackListener {
        void onCallback();
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * A single listener serves every row. The row's tag holds its checkbox and the checkbox's tag
     * holds the model, so a click on either view resolves to the same box and then to the model.
     */
    private View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SmoothCheckBox cbx;
            if (v instanceof SmoothCheckBox) {
                cbx = (SmoothCheckBox) v;
            } else {
                cbx = (SmoothCheckBox) v.getTag();
            }
            // The box is toggled first, and its new state then decides whether the model is added
            // to or removed from checkedList.
            cbx.setChecked(!cbx.isChecked(), true);
            TimesCardServiceModel checkUser = (TimesCardServiceModel) cbx.getTag();
            if (cbx.isChecked()) {
                checkedList.add(checkUser);
            } else {
                checkedList.remove(checkUser);
            }
            if (EmptyUtils.isNotEmpty(callbackListener)) {
                callbackListener.onCallback();
            }
        }
    };
    private boolean alwaysShowCbx = false;
    private List<TimesCardServiceModel> checkedList = new ArrayList();

    public SecondaryAdapter(Context context, List list) {
        super(context, list);
    }

    //设置外部的选中
    public void setCheckedMemberIdList(List<String> checkIdList) {
        // A null or empty id list returns early and leaves the current selection as it is; it does
        // not clear it.
        if (EmptyUtils.isEmpty(checkIdList)) {
            return;
        } else {
            for (String id : checkIdList) {
                // Each id must be a decimal long, or parseLong throws NumberFormatException. For
                // example "12" becomes a model built from 12, and it is skipped when an equal
                // model is already selected, so repeated ids are not duplicated.
                TimesCardServiceModel model = new TimesCardServiceModel(Long.parseLong(id));
                if (!checkedList.contains(model)) {
                    checkedList.add(new TimesCardServiceModel(Long.parseLong(id)));
                }
            }
        }
    }

    //获取选中的id集合
    public ArrayList<Long> getCheckedMemberIdList() {
        ArrayList<Long> idList = new ArrayList<>();
        // Ids come out in selection order, which is the order of checkedList.
        for (TimesCardServiceModel model : checkedList) {
            idList.add(model.getGoodsId());
        }
        return idList;
    }

    //获取选中的goodsName
    public String getCheckedMemberNameStr() {
        // Models seeded from ids carry no name. This pass copies the name from the equal entry in
        // the adapter's list before the names are joined.
        int size = checkedList.size();
        for (int i = 0; i < size; i++) {
            if (StringUtils.isEmpty(checkedList.get(i).getGoodsName())) {
                for (TimesCardServiceModel model : ((List<TimesCardServiceModel>) getList())) {
                    if (model.equals(checkedList.get(i))) {
                        checkedList.get(i).setGoodsName(model.getGoodsName());
                    }
                }
            }
        }
        StringBuilder nameStrBuilder = new StringBuilder();
        // Each name is followed by "、", including the last one. Names A and B give "A、B、", and an
        // empty selection gives "".
        for (int i = 0, n = checkedList.size(); i < n; i++) {
            nameStrBuilder.append(checkedList.get(i).getGoodsName());
            nameStrBuilder.append("、");
        }
        return nameStrBuilder.toString();
    }

    //获取选中
    public List<TimesCardServiceModel> getCheckedList() {
        // Returns the live list, not a copy. Changes made by the caller change the adapter's
        // selection directly.
        return checkedList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_secondary_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TimesCardServiceModel model = (TimesCardServiceModel) getItem(position);
        //商品名称
        viewHolder.tvGoodsNameSecon.setText(model.getGoodsName());

        viewHolder.cbxGoodsNameSecon.setVisibility(View.VISIBLE);

        // The click wiring and the checked state are applied only while the row container is
        // visible.
        if (viewHolder.rlGoodsNameSecon.getVisibility() == View.VISIBLE) {
            // A recycled box is reset from checkedList, so a reused row never shows the state of
            // an earlier model.
            viewHolder.cbxGoodsNameSecon.setChecked(checkedList.contains(model));
            viewHolder.cbxGoodsNameSecon.setTag(model);
            viewHolder.rlGoodsNameSecon.setTag(viewHolder.cbxGoodsNameSecon);
            viewHolder.rlGoodsNameSecon.setOnClickListener(checkClickListener);
            viewHolder.cbxGoodsNameSecon.setOnClickListener(checkClickListener);
        }
        return convertView;
    }

    //单选
    public void checkF() {
        // Replaces the selection with the first list entry; this throws on an empty list. No
        // refresh is requested here, so the rows show the change only after the next redraw.
        checkedList.clear();
        checkedList.add((TimesCardServiceModel) getList().get(0));
    }

    //全选
    public void checkAll() {
        checkedList.clear();
        // Copies the current entries into the selection, then redraws the rows so every box shows
        // as checked.
        checkedList.addAll(getList());
        notifyDataSetChanged();
    }

    //全不选
    public void clearCheck() {
        checkedList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.rlGoodsNameSecon)
        RelativeLayout rlGoodsNameSecon;
        @BindView(R.id.cbxGoodsNameSecon)
        SmoothCheckBox cbxGoodsNameSecon;
        @BindView(R.id.tvGoodsNameSecon)
        TextView tvGoodsNameSecon;

        /**
         * ButterKnife fills the three fields from the row view passed in. A plain holder with no
         * base class is enough here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
