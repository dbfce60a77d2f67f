/*
 * Shows saved payment records, each row with its amount, the time of day and the order number,
 * plus a check box that marks one selected row. The selected position is kept in index. Checking a
 * box stores that row's position and redraws the list so only that row shows as checked. The
 * position then goes to the listener given to setOnclick.
 */
package com.MelneRel.five.main.staff.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.sales.model.RecordListModel;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.SmoothCheckBox;

import java.util.ArrayList;
import java.util.List;

//店保存记录适配器
public class RecordAdapter extends AdapterBase {
    Context context;
    /**
     * Rows are read from this list. A null list passed to the constructor becomes an empty one
     * here, but the base class still gets the argument as it was passed.
     */
    private List<RecordListModel> buyCartList;
    /**
     * This is the position of the selected row. getView compares it with each row's position, and
     * it starts at 0, so the first row is selected until something else is checked.
     */
    private int index;

    /**
     * Returns the number of records in buyCartList, not the position stored by setIndex.
     */
    public int getIndex() {
        return buyCartList.size();
    }

    /**
     * Stores the selected position and redraws the rows, so the checked mark and the selected
     * background move to the new row.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public RecordAdapter(Context context, List<RecordListModel> buyCartList) {
        super(context, buyCartList);
        this.context = context;
        if (buyCartList == null) {
            buyCartList = new ArrayList<>();
        }
        this.buyCartList = buyCartList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when there is no view to reuse; a reused row takes back the
        // holder kept in its tag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.record_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecordListModel recordListModel = buyCartList.get(position);

        holder.txtMoney.setText(StringFormatUtils.formatDouble(StringFormatUtils.unloadPrice(recordListModel.getPayAmount())));
        try{
            // Keeps the text from index 11 to the end. For a value shaped like yyyy-MM-dd HH:mm:ss
            // that leaves HH:mm:ss. A null value, or one shorter than 11 characters, throws and
            // the time is left empty.
            holder.txtTime.setText(recordListModel.getPayTime().substring(11,recordListModel.getPayTime().length()));
        }catch(Exception e ){
            holder.txtTime.setText("");
        }

        holder.txtOrder.setText (recordListModel.getOrderNo());
        holder.rlRecordItemRoot.setSelected(index == position);
        // The old listener is removed before setChecked, so setting the state here cannot reach a
        // listener that still holds the row's earlier position.
        holder.cbxItemMemberListSelect.setOnCheckedChangeListener(null);
        if (index == position) {
            holder.cbxItemMemberListSelect.setChecked(true);
        } else {
            holder.cbxItemMemberListSelect.setChecked(false);
        }
        holder.cbxItemMemberListSelect.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Only a check takes effect, and an uncheck is ignored. For example, checking row
                // 3 sets index to 3, the redraw checks row 3 and unchecks the others, and then 3
                // goes to the listener.
                if (isChecked) {
                    setIndex(position);
                    notifyDataSetChanged();
                    if (onclick != null) {
                        onclick.onListener(position);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * May be null, and then a check only moves the selection.
     */
    public AdapterListener onclick;

    public void setOnclick(AdapterListener onclick) {
        this.onclick = onclick;
    }

    public interface AdapterListener {
        void onListener(int postion);
    }

    /**
     * ButterKnife.bind fills these fields from the inflated record_item view.
     */
    static class ViewHolder {
        @BindView(R.id.cbxItemMemberListSelect)
        SmoothCheckBox cbxItemMemberListSelect;
        @BindView(R.id.rlItemMemberListSelect)
        RelativeLayout rlItemMemberListSelect;
        @BindView(R.id.rlRecordItemRoot)
        RelativeLayout rlRecordItemRoot;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtOrder)
        TextView txtOrder;
        @BindView(R.id.txtMoney)
        TextView txtMoney;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
