/*
 * Shows a full-screen popup that lists member ranks and lets the user assign one to the member
 * given by memberId. Construction fetches the rank list from the server into
 * memberModifyModelList, which backs skuAdapter and its RecyclerView. Tapping a row sends an edit
 * request built from that row's rank level, and a reply with a body closes the popup. The show and
 * exit Animators slide and fade the view found by initAnimaView, while tvCancel and rlDismiss
 * close the popup without a request.
 */
package com.MelneRel.five.main.member.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.MemberModifyModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 会员等级管理
 */
public class ModifyEditPopup extends BasePopupWindow  {
    private ViewHolder holder;
    private MemberModifyAdapter skuAdapter;

    private Context context;
    /**
     * Sent as the id of every edit request.
     */
    String memberId;

    /**
     * Shared with skuAdapter: getModifyList appends to it and item clicks read from it by adapter
     * position.
     */
    List<MemberModifyModel> memberModifyModelList;

    public ModifyEditPopup(Context context, String memberId) {
        // Casts context to Activity, so a non-Activity context throws here.
        super((Activity) context);
        this.context = context;
        this.memberId = memberId;
        setPopupWindowFullScreen(true);
        init();
    }

    private void init() {
        // Starts the rank request; its callback adds to memberModifyModelList and notifies
        // skuAdapter, both assigned just below.
        getModifyList();
        holder = new ViewHolder(getPopupWindowView());
        memberModifyModelList = new ArrayList<>();
        skuAdapter = new MemberModifyAdapter(memberModifyModelList);
        holder.rvSku.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        holder.rvSku.setAdapter(skuAdapter);
        holder.rlDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        skuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", memberId);
                map.put("itemType", "rank");
                // The value joins the tapped row's rank level with a fixed suffix, e.g. level 3
                // gives "3|1".
                map.put("val", memberModifyModelList.get(position).getRankLevel() + "|1");
                editModifyList(map);
            }
        });
    }

    private void notifyDataSetChanged() {
        skuAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPopupWindow() {
        // Redraws the rows from memberModifyModelList each time the popup is shown.
        super.showPopupWindow();
        notifyDataSetChanged();
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is supplied; the Animator pair below handles entry.
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides the view up from 250 px below its place over 200 ms while fading it in over 250
        // ms, so the fade finishes last.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0f).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );

        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Mirror of the entry: moves down 250 px and fades out, again ending after 250 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0f, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250)
        );
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.tvCancel);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }
    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.modify_edit_pop);
    }



    /**
     * Fills each modify_edit_item row from a MemberModifyModel, using memberModifyHolder for its
     * views.
     */
    class MemberModifyAdapter extends BaseQuickAdapter<MemberModifyModel, MemberModifyAdapter.memberModifyHolder>{

        MemberModifyAdapter(List<MemberModifyModel> data) {
            super(R.layout.modify_edit_item,data);
        }
        @Override
        protected void convert(memberModifyHolder helper, MemberModifyModel item) {
            // Builds "name | discount" followed by the rate text from TranslationConfig, with the
            // discount formatted by StringFormatUtils.formatDouble2.
            SpannableStringBuilder spanStr = new SpanUtils()
                    .append(item.getRankName())
                    .create();
            spanStr.append(new SpanUtils()
                    .append(" | " + StringFormatUtils.formatDouble2(item.getSalesDiscount()) + TranslationConfig.rate() )
                    .create());
            helper.tvName.setText(spanStr);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        class memberModifyHolder extends BaseViewHolder {
            @BindView(R.id.tvName)
            TextView tvName;

            memberModifyHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means tvName is set before convert runs for the row.
                ButterKnife.bind(this, itemView);
            }

        }
    }

    private void getModifyList(){
        OkGoUtils.getMemberModify(this, new ApiRespCallBack<ApiResp<List<MemberModifyModel>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<MemberModifyModel>>> response) {
                // Appends rather than replaces the rows; a null body leaves the list unchanged.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    memberModifyModelList.addAll(response.body().getData());
                    skuAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void editModifyList(Map<String, Object> map){
        OkGoUtils.editMemberModify(this, map, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // The popup closes only when the edit reply has a body; otherwise it stays open
                // with the rank list.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Holds the popup-level views bound from getPopupWindowView in init.
     */
    static class ViewHolder {
        @BindView(R.id.rvSku)
        RecyclerView rvSku;
        @BindView(R.id.rlDismiss)
        RelativeLayout rlDismiss;
        @BindView(R.id.tvPopTitle)
        TextView tvPopTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
