/*
 * Shows one member's time cards in a paged, pull-to-refresh list and lets staff act on each card.
 * The member is fixed by fragment arguments, by the MemberDetail argument on each resume, or by a
 * scan result. getCardList sends the shared page, TemplateId and memberId to getTimeCardMemberList
 * and fills storeList, which the adapter reads directly. Item buttons open CustomerCardActivity,
 * SecondaryDialog or CrCardHistoricalActivity, or open a date popup whose choice goes to
 * extendCard. Every full reload sets page to 1 before calling getCardList, so the cleared list is
 * rebuilt from the first page.
 */
package com.MelneRel.five.main.recharge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.recharge.activity.CrCardHistoricalActivity;
import com.MelneRel.five.main.recharge.activity.CustomerCardActivity;
import com.MelneRel.five.main.recharge.activity.MemberRechargePop;
import com.MelneRel.five.main.recharge.activity.MemberRechargeSelectPop;
import com.MelneRel.five.main.recharge.adapter.MemberRecharListAdapter;
import com.MelneRel.five.main.recharge.dialog.SecondaryDialog;
import com.MelneRel.five.main.recharge.model.RechargeDetailModel;
import com.MelneRel.five.main.recharge.model.RechargeItemModel;
import com.MelneRel.five.main.recharge.model.ScanModel;
import com.MelneRel.five.main.recharge.model.itemModel;
import com.MelneRel.five.main.sales.widget.SalesDatePopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

//会员卡充值
public class RechargeFragment extends BaseFragment {
    @BindView(R.id.rvStoreList)
    RecyclerView rvStoreList;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshSalesList;

    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    MemberRecharListAdapter rechargeListAdapter;

    QueryListPost queryListPost;
    /**
     * Stays 0 unless a RechargeItemModel argument supplies one, and is sent with every list query.
     */
    long TemplateId;
    /**
     * One-based page index shared by refresh, load-more and the request callback that may roll it
     * back.
     */
    int page;
    itemModel model;
    /**
     * The same list object is handed to the adapter, so clearing or adding items here and then
     * calling notifyDataSetChanged is how the rows change.
     */
    List<RechargeItemModel> storeList;
    @BindView(R.id.tvMemberCardNumber)
    TextView tvMemberCardNumber;
    @BindView(R.id.rlSummary)
    RelativeLayout rlSummary;

    RechargeItemModel modelRecharge;
    @BindView(R.id.tvMemberTotal)
    TextView tvMemberTotal;

    /**
     * Empty or null makes getCardList return without a request; set from arguments, from member in
     * onResume, or from a scan.
     */
    String memberId;
    String memberName;

    @Override
    public View onCreateView() {
        setRootView(R.layout.recharge_fragment_layout);
        // Binding has to run before en and initVariables, because both write to the bound views at
        // once.
        ButterKnife.bind(this, mRootView);
        en();
        initVariables();
        bindData();

        return mRootView;
    }
    @BindView(R.id.tvMemintegralTit)
    TextView tvMemintegralTit;
    @BindView(R.id.tvDateMember)
    TextView tvDateMember;
    @BindView(R.id.tv_recharge_no_message)
    TextView tv_recharge_no_message;//没有到店记录
    @BindView(R.id.rLscanCard)
    RelativeLayout rLscanCard;//扫码验证
    @BindView(R.id.btnSureCard)
    Button btnSureCard;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llT)
    LinearLayout llT;

    /**
     * Replaces the static labels with text from TranslationConfig.
     */
    private void en() {
        tvMemintegralTit.setText(TranslationConfig.CardNum());
        tvDateMember.setText(TranslationConfig.Visitsleft());
        tv_recharge_no_message.setText(TranslationConfig.Novisitrecords());
        btnSureCard.setText(TranslationConfig.Getcard());
        tvName.setText(TranslationConfig.Scanverify());
    }

    @OnClick({R.id.btnSureCard, R.id.rLscanCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSureCard:
                // The card list is fetched before the popup opens; the dim set here is undone by
                // the dismiss listener registered in initVariables.
                pop.getCardList(true);
                pop.showPopupWindow(R.id.llT);
                backgroundAlpha(0.5f);
                break;
            case R.id.rLscanCard:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isScan", true);
                // Request code 102 is the one onActivityResult checks to read the scan result.
                intent2ActivityForResult(ScanActivity.class, 102, bundle);
                break;
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        queryListPost = new QueryListPost();
        storeList = new ArrayList<>();
        rechargeListAdapter = new MemberRecharListAdapter(storeList, 1, mContext);
        rvStoreList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvStoreList.setAdapter(rechargeListAdapter);
        rvStoreList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passes the vertical scroll delta on to the base fragment.
                notifyFragmentScroll(dy);

            }
        });
        // The summary row is always hidden here.
        if (rlSummary != null) rlSummary.setVisibility(View.GONE);
        memberRechargePop = new MemberRechargePop(mContext);
        memberRechargePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        // Choosing an entry in this popup opens CustomerCardActivity with the chosen itemModel and
        // the current member.
        pop = new MemberRechargeSelectPop(mContext);
        pop.setOnSettingListener(new MemberRechargeSelectPop.OnSettingListener() {
            @Override
            public void rush(itemModel cb) {
                pop.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("itemModel", cb);
                bundle.putString("memberId", memberId);
                bundle.putString("memberName", memberName);
                intent2Activity(CustomerCardActivity.class, bundle);

            }
        });
        pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        page = 1;
        try {
            // If there are no arguments or the value is not a MemberDetail, the exception is
            // caught and member stays null.
            member = (MemberDetail) getArguments().getSerializable("membermodel");
            if (EmptyUtils.isNotEmpty(member)) {
                tvMemberTotal.setText(String.valueOf(member.getMemberStoreTimes()));
            }
        } catch (Exception e) {

        }
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                modelRecharge = (RechargeItemModel) bundle.getSerializable("RechargeItemModel");
                memberId = bundle.getString("memberId");
                memberName = bundle.getString("memberName");
                // Any arguments bundle hides the empty view, even before a load has finished.
                llEmpty.setVisibility(View.GONE);
                if (modelRecharge != null) {
                    TemplateId = modelRecharge.getTemplateId();
                    // page was set to 1 above, so this first load starts from the first page,
                    // filtered by the passed card's template.
                    getCardList(true, true);
                }
            }
        } catch (Exception e) {

        }
        rechargeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("MemberId", memberId);
                // The card's union id is sent as a string under bindCardId, next to the member id.
                bundle.putString("bindCardId", "" + storeList.get(position).getUnionId());
                intent2Activity(CrCardHistoricalActivity.class, bundle);
            }
        });


        // This listener and the one set through setOnRenewLick act the same way: a punch opens
        // SecondaryDialog and a renew opens CustomerCardActivity with the item's own member.
        rechargeListAdapter.setOnPunchLick(new MemberRecharListAdapter.OnClick() {
            @Override
            public void onPunch(RechargeItemModel item) {//打卡
                sureDialog(item);
            }

            @Override
            public void onRenew(RechargeItemModel item) {//续卡
                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeItemModel", item);
                bundle.putString("memberId", item.getMemberId() + "");
                bundle.putString("memberName", item.getMemberName());
                intent2Activity(CustomerCardActivity.class, bundle);
            }
        });
        rechargeListAdapter.setOnRenewLick(new MemberRecharListAdapter.OnClick() {
            @Override
            public void onPunch(RechargeItemModel item) {//打卡
                sureDialog(item);
            }

            @Override
            public void onRenew(RechargeItemModel item) {//充值
                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeItemModel", item);
                bundle.putString("memberId", item.getMemberId() + "");
                bundle.putString("memberName", item.getMemberName());

                intent2Activity(CustomerCardActivity.class, bundle);
            }
        });

        rechargeListAdapter.setOnExtendClick(new MemberRecharListAdapter.OnExtendClick() {
            @Override
            public void onExtend(RechargeItemModel item) { // show date picker and extend card
                showExtendDatePicker(item);
            }
        });


        // Refresh restarts at page 1 and clears the list; load-more keeps the list and appends the
        // next page.
        refreshSalesList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getCardList(true, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request. A failed load steps it back, so the next
                // load-more asks for the same page again.
                page++;
                getCardList(false, false);
            }
        });
        memberRechargePop.setOnSettingListener(new MemberRechargePop.OnSettingListener() {
            @Override
            public void rush(boolean context) {
                // Only a true value reloads; false leaves the list as it is.
                if (context) {
                    page = 1;
                    getCardList(true, false);
                }
            }

            @Override
            public void CallBack(RechargeItemModel cb) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeItemModel", cb);
                intent2Activity(SecondaryDialog.class, bundle);
            }
        });
        memberRechargePop.setOnCardRenewListener(new MemberRechargePop.OnCardRenewListener() {
            @Override
            public void renewCard(RechargeItemModel cb) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeItemModel", cb);
                bundle.putString("memberId", memberId);
                bundle.putString("memberName", memberName);

                intent2Activity(CustomerCardActivity.class, bundle);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the fragment, such as after CustomerCardActivity, so the list is
        // reloaded from page 1. A MemberDetail argument wins and overwrites memberId and
        // memberName; otherwise a memberId from arguments or a scan is used.
        page = 1;
        if (EmptyUtils.isNotEmpty(member)) {
            memberId = member.getMemberId();
            memberName = member.getMemberName();
            getCardList(true, false);
        } else if (EmptyUtils.isNotEmpty(memberId)) {
            getCardList(true, false);
        }
    }

    MemberRechargeSelectPop pop;
    private MemberDetail member;

    @Override
    protected void bindData() {
        super.bindData();
    }


    MemberRechargePop memberRechargePop;

    /**
     * Loads the current page for memberId and does nothing when it is empty. Callers that refresh
     * set page to 1 first, so the cleared storeList starts again from page 1.
     */
    public void getCardList(boolean isRefresh, boolean isFirst) {
        if (EmptyUtils.isEmpty(memberId)) {
            return;
        }
        queryListPost.setPageIndex(page);
        queryListPost.setTemplateId(TemplateId);
        queryListPost.setMemberId(memberId);

        OkGoUtils.getTimeCardMemberList(mContext, queryListPost, new RespCallBack<ApiResp<RechargeDetailModel>>() {
            // Set only in onSuccess, so onFinish can tell whether this request got a response.
            boolean loaded;

            @Override
            public void onSuccess(Response<ApiResp<RechargeDetailModel>> response) {
                loaded = true;
                try {
                    // The list is cleared only once a response arrives, so a failed refresh leaves
                    // the old rows on screen.
                    if (isRefresh) storeList.clear();
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        storeList.addAll(response.body().getData().getItems());
                        // Sums getStoreTimes over all loaded items in storeList. For example,
                        // items with 3 and 5 show 8.
                        int i = 0;
                        for (int j = 0; j < storeList.size(); j++) {
                            i += storeList.get(j).getStoreTimes();
                        }
                        Log.i("CardInfo", "onSuccesstime: " + String.valueOf(i));
                        // The card count comes from the server total over all pages, while the
                        // visit total is summed only over the loaded pages.
                        tvMemberCardNumber.setText("" + response.body().getData().getTotalCounts());
                        tvMemberTotal.setText(String.valueOf(i));
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isRefresh)
                    refreshSalesList.finishRefresh();
                else {
                    refreshSalesList.finishLoadmore();
                    if (!loaded && page > 1) {
                        page--;
                    }
                }
                rechargeListAdapter.notifyDataSetChanged();
                // Shows the empty view only when storeList has no items.
                llEmpty.setVisibility(!EmptyUtils.isEmpty(storeList) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Message code that makes handleMessage open the recharge popup for the first listed card.
     */
    private static final int SEARCH_GOODS = 10000;

    @Override
    public boolean handleMessage(Message msg) {

        if (msg.what == SEARCH_GOODS) {
            // Uses the first loaded card as the popup's model.
            memberRechargePop.setModel(storeList.get(0));
            memberRechargePop.showPopupWindow(R.id.llT);
            backgroundAlpha(0.5f);
        }
        return super.handleMessage(msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            try {
                // The scan screen returns JSON under "result", which is parsed into a ScanModel.
                String result = data.getStringExtra("result");
                ScanModel scanModel = GsonUtils.fromJson(result, ScanModel.class);
                // Replacing memberId makes the next getCardList, for example from onResume, load
                // the scanned member's cards.
                memberId = scanModel.getMemberId();
                getMemberDetail(memberId);
                Bundle bundle = new Bundle();
                bundle.putSerializable("scanModel", scanModel);
                intent2Activity(SecondaryDialog.class, bundle);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Requests the member's details with the callback built with false, and reads the portrait
     * only when both the data and the portrait are present.
     */
    private void getMemberDetail(String memberId) {
        OkGoUtils.getMemberDetail(mContext, memberId, new ApiRespCallBack<ApiResp<MemberDetail>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getMemberPortrait())) {
                    String memberCardUrl = response.body().getData().getMemberPortrait();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Opens SecondaryDialog for the card; onPunch in both adapter listeners lands here.
     */
    public void sureDialog(RechargeItemModel item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RechargeItemModel", item);
        intent2Activity(SecondaryDialog.class, bundle);
    }

    /**
     * The popup's chosen value goes on to extendCard as the new close date. The window is dimmed
     * to half while it is open and set back to full on dismiss.
     */
    private void showExtendDatePicker(RechargeItemModel item) {
        SalesDatePopup popup = new SalesDatePopup(mContext);
        popup.setOnSettingListener(new SalesDatePopup.OnSettingListener() {
            @Override
            public void onDateChangeSure(String value) {
                extendCard(item, value);
            }
        });
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        popup.showPopupWindow();
        setBackgroundAlpha(0.5f);
    }

    private void setBackgroundAlpha(float alpha) {
        // Skips the change when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = alpha;
            getActivity().getWindow().setAttributes(lp);
        }
    }

    /**
     * Sends the card's union id, the new close date and the member id. On a success state the list
     * reloads from page 1 to show the new date; a failed state or a network error shows the same
     * failure toast.
     */
    private void extendCard(RechargeItemModel item, String date) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cardId", item.getUnionId());
        paramsMap.put("closeDate", date);
        paramsMap.put("memberId", item.getMemberId());

        OkGoUtils.extendCard(mContext, paramsMap, new RespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (response.body() != null && response.body().isStatesSuccess()) {
                    MyToastUtils.showShort("续期成功");
                    page = 1;
                    getCardList(true, false);
                } else {
                    MyToastUtils.showShort("续期失败，请稍后重试");
                }
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                MyToastUtils.showShort("续期失败，请稍后重试");
            }
        });
    }

    /**
     * Returning false leaves every key event unhandled by this fragment.
     */
    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        return false;
    }

}
