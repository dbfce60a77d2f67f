/*
 * Shows a list of members as rows in a list view and keeps a set of selected members that outlives
 * row recycling. getView fills each row from a MemberDetail. It then picks the extra field shown
 * (total spend, birthday, last purchase date or debt) from the current filter model and debt type.
 * It also shows the selection box unless sales mode hides it. Taps on the box or its container
 * toggle the member in checkedList and notify the optional callback. The getters turn checkedList
 * into id lists, id/phone maps or a short joined name string.
 */
package com.MelneRel.five.main.member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员列表
 */

public class MemberAdapter extends AdapterBase {

    /**
     * The selected members, which live independently of row views. Membership checks and removals
     * rely on MemberDetail's equals, so entries built from an id alone can match full list items.
     */
    private List<MemberDetail> checkedList;
    String TAG = "CheckBoxDo";
    /**
     * An optional listener, told after every selection toggle.
     */
    private CallbackListener callbackListener;
    /**
     * When true, getView hides the selection container, so rows cannot be selected by tapping.
     */
    boolean isSales;
    /*选择会员的click事件*/
    private View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener sits on both the checkbox and its container. The container's tag holds
            // the checkbox (set in getView), so either tap resolves to the same checkbox.
            SmoothCheckBox cbx;
            if (v instanceof SmoothCheckBox) {
                cbx = (SmoothCheckBox) v;
            } else {
                cbx = (SmoothCheckBox) v.getTag();
            }
            /*反向控件选择状态*/
            cbx.setChecked(!cbx.isChecked(), true);
            // The checkbox tag is the row's MemberDetail, set in getView before the listener is
            // attached.
            MemberDetail member = (MemberDetail) cbx.getTag();
            /*增加或删除*/
            if (cbx.isChecked()) {
                // The list follows the new checked state. A member already in the list is not
                // checked for again before the add.
                checkedList.add(member);
            } else {
                checkedList.remove(member);
            }
            // The callback is skipped when no listener is set.
            if(EmptyUtils.isNotEmpty(callbackListener)){
                callbackListener.onCallback();
            }
        }

    };

    /**
     * Creates the adapter with the selection container shown.
     */
    public MemberAdapter(Context context, List list) {
        this(context, list, false);
    }

    /**
     * Starts with an empty selection. The item list goes to the base adapter and is read back
     * through getItem and getList.
     */
    public MemberAdapter(Context context, List list, boolean isSales) {
        super(context, list);
        this.isSales = isSales;
        checkedList = new ArrayList<>();
    }

    /**
     * Switches sales mode on or off and redraws so every visible row re-evaluates its selection
     * container.
     */
    public void setShow(boolean isSales) {
        this.isSales = isSales;
        notifyDataSetChanged();
    }

    /**
     * A default empty filter model, so getView can read filter items and debt type before
     * setFilterModel is ever called.
     */
    private FilterCommonModel filterModel = new FilterCommonModel();
    /**
     * When false, rows can fall into the branch that re-shows the checkbox and icons when there
     * are no filter items and no keyword.
     */
    private boolean alwaysShowCbx = false;

    /**
     * Replaces the filter that decides which extra field rows show, and redraws all rows.
     */
    public void setFilterModel(FilterCommonModel model, boolean alwaysShowCbx) {
        this.filterModel = model;
        this.alwaysShowCbx = alwaysShowCbx;
        notifyDataSetChanged();
    }

    /*设置为已选会员*/
    public void setCheckedMemberIdList(List<String> list) {
        // A null or empty list leaves the current selection as it is.
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        for (String id : list) {
            // A member built from only the id is used for the contains test, so a member equal to
            // an existing entry is not added twice. The added entry has no name until
            // getCheckedMemberNameStr fills it.
            MemberDetail member = new MemberDetail(id);
            if (!checkedList.contains(member)) {
                MemberDetail memberDetail = new MemberDetail(id);
                checkedList.add(memberDetail);
            }
        }
    }
    /*获取选择的会员id*/
    public ArrayList<String> getCheckedMemberIdList() {
        // Returns ids in selection order. An empty selection gives an empty list, not null.
        ArrayList<String> ids = new ArrayList<>();
        for (MemberDetail d : checkedList) {
            ids.add(d.getMemberId());
        }
        return ids;
    }
    /*获取选择的会员id和Phone*/
    public ArrayList<Map<String, Object>>  getCheckedMemberModelList() {
        // Each selected member becomes its own map with keys "id" and "phone". The phone is
        // null-free only if the MemberDetail carries one, and members added by id alone may not.
        ArrayList<Map<String, Object>> datas = new ArrayList<>();
        for (MemberDetail d : checkedList) {
            Map<String, Object> map = new HashMap<>();
            map.put("id",d.getMemberId());
            map.put("phone", d.getMemberPhone());
            datas.add(map);
        }
        return datas;
    }
    /*获取选择的会员名称*/
    public String getCheckedMemberNameStr() {
        // Selected entries without a name, such as those added through setCheckedMemberIdList,
        // take the name of an equal member in the adapter's list. Entries matching no list item
        // stay nameless.
        for (int i = 0, size = checkedList.size(); i < size; i++) {
            if (StringUtils.isEmpty(checkedList.get(i).getMemberName())) {
                for (MemberDetail d : (List<MemberDetail>) getList()) {
                    if (d.equals(checkedList.get(i))) {
                        checkedList.get(i).setMemberName(d.getMemberName());
                    }
                }
            }
        }
        // Joins at most three names with "、" and adds "等" when more are selected. For A, B, C, D
        // the result is "A、B、C等". For A, B it is "A、B". An empty selection gives "".
        StringBuilder nameStr = new StringBuilder();
        for (int i = 0, size = checkedList.size(); i < size; i++) {
            // Stops after the third name. The fourth iteration only appends the suffix.
            if (i > 2) {
                nameStr.append("等");
                break;
            }
            String name = checkedList.get(i).getMemberName();
            nameStr.append(name);
            // No separator follows the last name or the third name. The third name is either last
            // or followed by "等".
            if (i != size - 1 && i < 2) {
                nameStr.append("、");
            }
        }
        return nameStr.toString();
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public interface CallbackListener {
        void onCallback();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is given. A recycled row reuses its
        // holder from the tag, so every view below must be reset, not just set in one branch.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_member_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MemberDetail data = (MemberDetail) getItem(position);

        //头像设置
        if (EmptyUtils.isNotEmpty(data.getMemberPortrait())) {
            // A portrait URL loads a small image with title_people as placeholder and error image.
            GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrlSmall(data.getMemberPortrait()), holder.ivItemMemberListIcon, null, R.drawable.title_people, R.drawable.title_people);
        } else {
            if (EmptyUtils.isNotEmpty(data.getMemberName())) {
                // Without a portrait, the avatar shows the first character of the name on a light
                // grey fill. If both portrait and name are empty, the avatar keeps whatever a
                // recycled row last showed.
                holder.ivItemMemberListIcon.setTextAndColor(data.getMemberName().substring(0, 1), Color.parseColor("#DCDCDC"));
            }
        }

        //基础信息
        holder.tvItemMemberListName.setText(data.getMemberName());
        holder.tvItemMemberListPhone.setText(data.getMemberPhone());

        //功能调用
        holder.llMemberListFunImgs.removeAllViews();
        // The icon strip is emptied first so recycled rows do not pile up icons from earlier
        // members.
        if (EmptyUtils.isNotEmpty(data.getMemberFunctionIcons())) {
            holder.llMemberListFunImgs.setVisibility(View.VISIBLE);
            for (String s : data.getMemberFunctionIcons()) {
                ImageView iv = new ImageView(getContext());
                // The icon size is 45 by 45 raw pixels, while the left padding is 5 dp converted
                // to pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(45, 45);
                iv.setLayoutParams(layoutParams);
                iv.setPadding(SizeUtils.dp2px(5), 0, 0, 0);
                iv.setAdjustViewBounds(true);
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.llMemberListFunImgs.addView(iv);
                GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrl(s), iv, null);
            }
        } else {
            holder.llMemberListFunImgs.setVisibility(View.GONE);
        }

        //附加信息
        holder.tvMemberListDesc.setVisibility(View.GONE);
        // Description views start hidden and the checkbox visible on every bind. Only the filter
        // branches below turn the description back on.
        holder.tvMemberListDescIcon.setVisibility(View.GONE);
        holder.cbxItemMemberListSelect.setVisibility(View.VISIBLE);

        // The info block is shown only when there is a total amount. It stays hidden on the debt
        // branches below when there is none, which also skips the rank colours later.
        holder.llMemberListInfo.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(data.getTotalAmount())) {
            //累计消费
            holder.tvMemberListInfoDesc.setText(TranslationConfig.totalSpending());
            holder.tvMemberListInfoNum.setText(StringFormatUtils.changTVsize(StringFormatUtils.formatPrice(data.getTotalAmount())));
            holder.llMemberListInfo.setVisibility(View.VISIBLE);
        } else {
            holder.llMemberListInfo.setVisibility(View.GONE);
        }
        //只有一个筛选条件时,按条件单独设置
        if (EmptyUtils.isNotEmpty(filterModel) && filterModel.getFilterItems().size() == 1) {
            // With exactly one filter item, the extra field replaces the function icons. Only the
            // branch for other keys without debt brings the icons back.
            holder.llMemberListFunImgs.setVisibility(View.GONE);
            if (filterModel.getFilterItems().get(0).getFilterKey().equals("4")) {
                //生日
                holder.tvMemberListDesc.setVisibility(View.VISIBLE);
                holder.tvMemberListDesc.setText(data.getMemberBrith());
                holder.tvMemberListDescIcon.setVisibility(View.VISIBLE);
            } else if (filterModel.getFilterItems().get(0).getFilterKey().equals("6")) {
                //最近消费
                holder.tvMemberListDesc.setVisibility(View.VISIBLE);
                // An empty date or the value "0001-01-01 00:00:00" counts as no purchase and
                // clears the text. Otherwise the date is cut to yyyy-MM-dd and shown centred above
                // a smaller grey caption. A timestamp of "2020-05-03 10:00:00" shows as
                // "2020-05-03".
                if (!StringUtils.isEmpty(data.getLastBuyDate()) && !"0001-01-01 00:00:00".equals(data.getLastBuyDate())) {
                    String tempDateStr = DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", data.getLastBuyDate(), "yyyy-MM-dd");
                    holder.tvMemberListDesc.setText(new SpanUtils().setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                            .append(tempDateStr).append("\n最近消费").setFontSize(SizeUtils.sp2px(10))
                            .setForegroundColor(Color.parseColor("#999999")).create());
                } else {
                    holder.tvMemberListDesc.setText("");
                }
            } else {
                // Filter key "7" or debt type 1 relabels the info block as debt and shows the debt
                // in compact form. This only changes text, so the block is still hidden when the
                // member has no total amount.
                if (filterModel.getFilterItems().get(0).getFilterKey().equals("7") || filterModel.getDebtType() == 1) {
                    //欠款人群，显示欠款额度
                    holder.tvMemberListInfoDesc.setText(TranslationConfig.Debtamount());
                    holder.tvMemberListInfoNum.setText(StringFormatUtils.formatDoubleWanCharSequence(data.getMemberDebt()));
                } else {
                    holder.llMemberListFunImgs.setVisibility(View.VISIBLE);
                }
            }
        } else if (filterModel.getDebtType() == 1) {
            // With zero or several filter items, debt type 1 also shows debt, but through
            // formatPrice2 rather than the compact formatter.
            holder.tvMemberListInfoDesc.setText(TranslationConfig.Debtamount());
            holder.tvMemberListInfoNum.setText(StringFormatUtils.formatPrice2(data.getMemberDebt()));
        } else if (!alwaysShowCbx) {
            // With no filter items and no keyword, the checkbox and function icons are shown
            // again.
            if (EmptyUtils.isEmpty(filterModel.getFilterItems()) && StringUtils.isEmpty(filterModel.getKeyWord())) {
                holder.cbxItemMemberListSelect.setVisibility(View.VISIBLE);
                holder.llMemberListFunImgs.setVisibility(View.VISIBLE);
            }
        }

        // Sales mode decides here whether the container is visible. The block below binds
        // selection only when it is.
        if (isSales){
            holder.rlItemMemberListSelect.setVisibility(View.GONE);
        }else {
            holder.rlItemMemberListSelect.setVisibility(View.VISIBLE);
        }

        //选择控件显示
        if (holder.rlItemMemberListSelect.getVisibility() == View.VISIBLE) {
            // The checked state comes from checkedList, not from the view, so recycled rows show
            // the right state. The tags set here let checkClickListener find the checkbox and its
            // member.
            holder.cbxItemMemberListSelect.setChecked(checkedList.contains(data));
            holder.cbxItemMemberListSelect.setTag(data);
            holder.rlItemMemberListSelect.setTag(holder.cbxItemMemberListSelect);
            holder.rlItemMemberListSelect.setOnClickListener(checkClickListener);
            holder.cbxItemMemberListSelect.setOnClickListener(checkClickListener);
        }

        /*欠款排名的背景和颜色,第一名、第二三名、其他各不相同*/
        if (holder.llMemberListInfo.getVisibility() == View.VISIBLE && filterModel.getDebtType() == 1) {
            // In debt ranking mode the row position picks the style: 0 gets the first style, 1 and
            // 2 share the second, and from 3 on the third. Outside this mode, recycled rows keep
            // any style set earlier.
            if (position == 0) {
                holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg1);
                holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_1));
            } else if (position == 1 || position == 2) {
                holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg2);
                holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_2));
            } else {
                holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg3);
                holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_6));
            }
        }
        /*兼容只有中文的情况*/
        if (!HttpUrl.getLanague().equals("zh")) {
            // This runs last, so for any language other than "zh" the function icons stay hidden
            // whatever the branches above chose.
            holder.llMemberListFunImgs.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 全选
     */
    public void checkAll() {
        // The selection becomes exactly the adapter's current items, and earlier picks not in the
        // list are dropped.
        checkedList.clear();
        checkedList.addAll(getList());
        notifyDataSetChanged();
    }

    /**
     * 清除
     */
    public void clearCheck() {
        checkedList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views so each bind skips the id lookups. The row's tag stores it.
     */
    static class ViewHolder {
        @BindView(R.id.rlItemMemberListSelect)
        RelativeLayout rlItemMemberListSelect;
        @BindView(R.id.cbxItemMemberListSelect)
        SmoothCheckBox cbxItemMemberListSelect;
        @BindView(R.id.ivItemMemberListIcon)
        AvatarImageView ivItemMemberListIcon;
        @BindView(R.id.tvItemMemberListName)
        TextView tvItemMemberListName;
        @BindView(R.id.tvItemMemberListPhone)
        TextView tvItemMemberListPhone;
        @BindView(R.id.llMemberListFunImgs)
        LinearLayout llMemberListFunImgs;
        @BindView(R.id.tvMemberListDesc)
        TextView tvMemberListDesc;
        @BindView(R.id.tvMemberListDescIcon)
        ImageView tvMemberListDescIcon;
        @BindView(R.id.llMemberListInfo)
        LinearLayout llMemberListInfo;
        @BindView(R.id.tvMemberListInfoNum)
        BrandTextView tvMemberListInfoNum;
        @BindView(R.id.tvMemberListInfoDesc)
        TextView tvMemberListInfoDesc;

        /**
         * Fills the fields from the row through ButterKnife. The returned unbinder is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
