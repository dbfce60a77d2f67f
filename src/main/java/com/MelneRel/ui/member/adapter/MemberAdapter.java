package com.MelneRel.ui.member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.ui.member.model.MemberDetailBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Member list adapter with an optional selection checkbox. When exactly one filter is active, it
 * shows a per-filter detail in place of the function icons. Selection lives in checkedList, not in
 * the row views.
 */
public class MemberAdapter extends AdapterBase {

    private FilterCommonModel filterModel = new FilterCommonModel();
    //是否常显示复选框
    private boolean alwaysShowCbx = false;


    public MemberAdapter(Context act, List list) {
        super(act, list);
    }

    /**
     * When isShowCbx is true, the checkbox stays visible even with no filter and no keyword.
     */
    public void setFilterModel(FilterCommonModel filterModel, boolean isShowCbx) {
        this.filterModel = filterModel;
        this.alwaysShowCbx = isShowCbx;
        notifyDataSetChanged();
    }

    /**
     * Merges ids into the current selection without clearing it. The contains check depends on
     * MemberDetailBean.equals to skip ids already present. Beans built here carry only an id until
     * getCheckedMemberNameStr fills in the name.
     */
    public void setCheckedMemberIdList(List<String> checkedMemberIdList) {
        if (!EmptyUtils.isEmpty(checkedMemberIdList)) {
            for (String memberId : checkedMemberIdList) {
                MemberDetailBean bean = new MemberDetailBean(memberId);
                if (!checkedList.contains(bean))
                    checkedList.add(new MemberDetailBean(memberId));
            }
        }
    }

    public ArrayList<String> getCheckedMemberIdList() {
        ArrayList<String> list = new ArrayList<>();
        for (MemberDetailBean bean : checkedList) {
            // Appending "" turns the id into a String whatever its declared type.
            list.add(bean.getMemberId() + "");
        }
        return list;
    }

    /**
     * Builds a short summary of at most three names. For example, A, B, C, D give "A、B、C等", and A,
     * B give "A、B".
     */
    public String getCheckedMemberNameStr() {
        int i = 0, max = checkedList.size();
        for (; i < max; i++) {
            // Beans added from bare ids have no name, so it is copied from the matching loaded
            // row. A member not in the loaded list keeps an empty name.
            if (StringUtils.isEmpty(checkedList.get(i).getMemberName()))
                for (MemberDetailBean bean : ((List<MemberDetailBean>) getList())) {
                    if (bean.equals(checkedList.get(i))) checkedList.get(i).setMemberName(bean.getMemberName());
                }
        }

        StringBuilder nameSb = new StringBuilder();
        for (i = 0, max = checkedList.size(); i < max; i++) {
            // After the third name, "等" is appended in place of the rest.
            if (i > 2) {
                nameSb.append("等");
                break;
            }
            nameSb.append(checkedList.get(i).getMemberName());
            // The separator goes only between names and never after the third, so "等" follows the
            // third name directly.
            if (i != max - 1 && i < 2) nameSb.append("、");
        }
        return nameSb.toString();
    }

    /**
     * Shared by the row container and the checkbox. The container's tag holds the checkbox, and
     * the checkbox's tag holds the row's bean.
     */
    private View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SmoothCheckBox cbx;
            if (v instanceof SmoothCheckBox)
                cbx = (SmoothCheckBox) v;
            else
                cbx = (SmoothCheckBox) v.getTag();
            // Toggles the box first, then mirrors its new state into checkedList.
            cbx.setChecked(!cbx.isChecked(), true);
            MemberDetailBean checkedBean = ((MemberDetailBean) cbx.getTag());
            if (cbx.isChecked()) {
                checkedList.add(checkedBean);
            } else {
                checkedList.remove(checkedBean);
            }
        }
    };
    /**
     * Holds the selection; each bind reads it back because recycled checkboxes keep the previous
     * row's state.
     */
    private List<MemberDetailBean> checkedList = new ArrayList<>();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_member_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //绑定元素
        MemberDetailBean bean = (MemberDetailBean) getItem(position);
        if (EmptyUtils.isNotEmpty(bean.getMemberPortrait())) {
            GlideUtils.loadImage(getContext(),
                    StringFormatUtils.formatImageUrlSmall(bean.getMemberPortrait()),
                    holder.ivItemMemberListIcon,
                    null, R.drawable.title_people, R.drawable.title_people);
        } else if (EmptyUtils.isNotEmpty(bean.getMemberName())) {
            // With no portrait, the first character of the name is drawn. With neither portrait
            // nor name, nothing is set on the icon here.
            holder.ivItemMemberListIcon.setTextAndColor(bean.getMemberName().substring(0, 1), AvatarImageView.COLORS[4]);
        }
        holder.tvItemMemberListName.setText(bean.getMemberName());
        holder.tvItemMemberListPhone.setText(bean.getMemberPhone());

        //绑定会员功能标
        holder.llMemberListFunImgs.removeAllViews();
        if (EmptyUtils.isNotEmpty(bean.getMemberFunctionIcons())) {
            holder.llMemberListFunImgs.setVisibility(View.VISIBLE);
            for (String imgStr : bean.getMemberFunctionIcons()) {
                ImageView iv = new ImageView(getContext());
                iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                iv.setPadding(SizeUtils.dp2px(5), 0, 0, 0);
                iv.setAdjustViewBounds(true);
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.llMemberListFunImgs.addView(iv);
                GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrl(imgStr), iv, null);
            }
        } else
            holder.llMemberListFunImgs.setVisibility(View.GONE);
        // Every optional part is reset before the filter branches, so a recycled row never keeps
        // another filter's layout.
        holder.tvMemberListDesc.setVisibility(View.GONE);
        holder.tvMemberListDescIcon.setVisibility(View.GONE);
        holder.cbxItemMemberListSelect.setVisibility(View.VISIBLE);
        holder.llMemberListInfo.setVisibility(View.GONE);

        //判断是否还是显示筛选结果的会员内容,参考FilterCommonModel
        if (EmptyUtils.isNotEmpty(filterModel) && filterModel.getFilterItems().size() == 1) {
            holder.llMemberListFunImgs.setVisibility(View.GONE);
            //会员生日筛选
            if (filterModel.getFilterItems().get(0).getFilterKey().equals("4")) {
                holder.tvMemberListDesc.setVisibility(View.VISIBLE);
                holder.tvMemberListDesc.setText(bean.getMemberBrith());
                holder.tvMemberListDescIcon.setVisibility(View.VISIBLE);
                //消费时间筛选
            } else if (filterModel.getFilterItems().get(0).getFilterKey().equals("6")) {
                holder.tvMemberListDesc.setVisibility(View.VISIBLE);

                // An empty value and "0001-01-01 00:00:00" both mean the member has never bought
                // anything.
                if (StringUtils.isEmpty(bean.getMemberLastBuyDate()) || "0001-01-01 00:00:00".equals(bean.getMemberLastBuyDate())) {
                    holder.tvMemberListDesc.setText("从未消费");
                } else {
                    String date = DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", bean.getMemberLastBuyDate(), "yyyy-MM-dd");
                    // The date goes on the first line with a small grey caption below it, both
                    // centred.
                    holder.tvMemberListDesc.setText(new SpanUtils().setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                            .append(date).append("\n最近消费时间").setFontSize(SizeUtils.sp2px(10)).setForegroundColor(Color.parseColor("#999999"))
                            .create());
                }

                //如果筛选了 欠款客户
            } else if (filterModel.getFilterItems().get(0).getFilterKey().equals("7")) {
                holder.llMemberListInfo.setVisibility(View.VISIBLE);
                holder.tvMemberListInfoDesc.setText("欠款金额");
                holder.tvMemberListInfoNum.setText(StringFormatUtils.formatDoubleWanCharSequence(bean.getMemberDebt()));
            } else {
                holder.llMemberListFunImgs.setVisibility(View.VISIBLE);
            }
        } else {
            //如果筛选为空，或者没有条件，展示 会员功能眶图标
            if (!alwaysShowCbx && EmptyUtils.isEmpty(filterModel.getFilterItems()) && StringUtils.isEmpty(filterModel.getKeyWord())) {
                holder.cbxItemMemberListSelect.setVisibility(View.GONE);
                holder.llMemberListFunImgs.setVisibility(View.VISIBLE);
            }
        }

        //设置选择框的状态
        if (holder.rlItemMemberListSelect.getVisibility() == View.VISIBLE) {
            //设置是否选中
            holder.cbxItemMemberListSelect.setChecked(checkedList.contains(bean));
            holder.cbxItemMemberListSelect.setTag(bean);
            //点击checkbox
            holder.rlItemMemberListSelect.setTag(holder.cbxItemMemberListSelect);
            holder.rlItemMemberListSelect.setOnClickListener(checkClickListener);
            holder.cbxItemMemberListSelect.setOnClickListener(checkClickListener);
        }

        //设置颜色
        if (holder.llMemberListInfo.getVisibility() == View.VISIBLE) {
            // Row 0 gets the first style, rows 1 and 2 the second, and all later rows the third.
            if (position == 0) {
                holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg1);
                holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_1));
            } else if (position == 1 || position == 2) {
                holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg2);
                holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_2));

            } else {
                holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg3);
                holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_3));
            }
        }
        return convertView;
    }

    /**
     * Replaces the selection with every loaded row. Ids added earlier through
     * setCheckedMemberIdList are dropped.
     */
    public void checkAll() {
        checkedList.clear();
        checkedList.addAll((List<MemberDetailBean>) getList());
        notifyDataSetChanged();
    }

    public void clearCheck() {
        checkedList.clear();
        notifyDataSetChanged();
    }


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
        TextView tvMemberListInfoNum;
        @BindView(R.id.tvMemberListInfoDesc)
        TextView tvMemberListInfoDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
