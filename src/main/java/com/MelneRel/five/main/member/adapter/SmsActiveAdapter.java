/*
 * Lists SMS scenes held by AdapterBase, each row showing the scene's description next to a
 * SmoothCheckBox, and tracks the checked scenes in checkedList. A tap on a row or its box goes
 * through checkClickListener, which updates checkedList and notifies an optional CallbackListener.
 * Callers read the selection back as ids or as a short joined name string. setCheckedMemberIdList
 * preloads selections from id strings, while checkAll and clearCheck replace the whole selection
 * and redraw.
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
import com.MelneRel.five.main.member.model.SmsBasicModel;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SmsActiveAdapter extends AdapterBase {
    /**
     * Entries are compared with equals, which is also how getView decides each box's state through
     * contains.
     */
    private List<SmsBasicModel.ScenesModel> checkedList=new ArrayList<>();
    private CallbackListener callbackListener;
    private boolean alwaysShowCbx = false;

    public SmsActiveAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Null or empty input leaves the selection unchanged. Each string is parsed with
     * Long.parseLong, so a non-numeric id throws NumberFormatException, and ids already in
     * checkedList are skipped.
     */
    public void setCheckedMemberIdList(List<String> checkedMemberIdList){
        if (EmptyUtils.isEmpty(checkedMemberIdList))
            return;

        for (String member:checkedMemberIdList){
                // These entries carry only an id; getCheckedMemberNameStr later fills in their
                // description from the list.
                SmsBasicModel.ScenesModel smsBasicModel=new SmsBasicModel.ScenesModel(Long.parseLong(member));
                if (!checkedList.contains(smsBasicModel))
                    checkedList.add(new SmsBasicModel.ScenesModel(Long.parseLong(member)));
        }
    }
    /**
     * Returns the ids in selection order; an empty selection gives an empty list.
     */
    public ArrayList<Long> getCheckedMemberIdList(){

        ArrayList<Long> stringList=new ArrayList<>();
        for (SmsBasicModel.ScenesModel  checkedBean:checkedList){
            stringList.add(checkedBean.getId());
        }
        return stringList;
    }



    /**
     * First fills in a missing description on each checked entry by copying it from a list item
     * that equals it. An entry with no match keeps its empty description.
     */
    public String getCheckedMemberNameStr(){
        int checkedListSize =checkedList.size();

        for (int pos=0;pos<checkedListSize;pos++){
            if (StringUtils.isEmpty(checkedList.get(pos).getDesc())){
                List<SmsBasicModel.ScenesModel> list=getList();
                for (SmsBasicModel.ScenesModel item:list){
                    if (item.equals(checkedList.get(pos)))
                        checkedList.get(pos).setDesc(item.getDesc());
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();

        int size = checkedList.size();
        // At most three descriptions are joined with 、 and a fourth entry only adds 等. For
        // example, five checked scenes A to E give A、B、C等, three give A、B、C, and one gives A.
        for (int i =0; i<size;i++){
            if (i> 2){
                stringBuilder.append("等");
                break;
            }
            stringBuilder.append(checkedList.get(i).getDesc());
            if (i !=size -1 && i <2){
                stringBuilder.append("、");
            }
        }
        return stringBuilder.toString();
    }
    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.adapter_active_item, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getItem is cast to ScenesModel, so the list passed to the constructor must hold only
        // that type.
        SmsBasicModel.ScenesModel member = (SmsBasicModel.ScenesModel) getItem(position);

        viewHolder.cbxItemMemberListSelect.setVisibility(View.VISIBLE);

        viewHolder.tvActive.setText(member.getDesc());


        // Checked state, tags and listeners are set only while the row container is visible. The
        // box's tag holds the scene and the row's tag holds the box, which is how
        // checkClickListener gets from either clicked view to the scene.
        if (viewHolder.rlItemMemberListSelect.getVisibility()== View.VISIBLE) {

            viewHolder.cbxItemMemberListSelect.setChecked(checkedList.contains(member));


            viewHolder.cbxItemMemberListSelect.setTag(member);
            viewHolder.rlItemMemberListSelect.setTag(viewHolder.cbxItemMemberListSelect);
            viewHolder.rlItemMemberListSelect.setOnClickListener(checkClickListener);
            viewHolder.cbxItemMemberListSelect.setOnClickListener(checkClickListener);

        }

        return convertView;
    }
    private View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            // A click on the box uses the box itself; a click on the row fetches the box from the
            // row's tag.
            SmoothCheckBox containVip = (SmoothCheckBox) (v instanceof SmoothCheckBox ? (SmoothCheckBox) v : v.getTag());
            containVip.setChecked(!containVip.isChecked(), true);

            SmsBasicModel.ScenesModel member =(SmsBasicModel.ScenesModel) containVip.getTag();
            // When the box ends checked, any existing selection is replaced by this scene.
            // Otherwise the scene is removed.
            if (containVip.isChecked()){
                checkedList.clear();
                checkedList.add(member);
            }else {
                checkedList.remove(member);
            }

            // The listener is called after every click, whether the box ended checked or
            // unchecked.
            if (EmptyUtils.isNotEmpty(callbackListener))
                callbackListener.onCallback();
        }
    };

    /**
     * Puts every list item into checkedList and redraws, so each box shows checked. A later click
     * that checks a box narrows the selection back to that one scene.
     */
    public void checkAll() {
        checkedList.clear();
        checkedList.addAll(getList());
        notifyDataSetChanged();
    }

    /**
     * Empties the selection and redraws; the callback is not called here.
     */
    public void clearCheck() {
        checkedList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.cbxItemMemberListSelect)
        SmoothCheckBox cbxItemMemberListSelect;
        @BindView(R.id.rlItemMemberListSelect)
        RelativeLayout rlItemMemberListSelect;
        @BindView(R.id.tvActive)
        TextView tvActive;
        /**
         * ButterKnife.bind fills the three fields from the inflated row, and getView stores the
         * holder in the row's tag for reuse.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Called with no arguments after each click on a row or box, so the receiver must read the new
     * selection from the adapter.
     */
    public interface CallbackListener{
        void onCallback();
    }
}
