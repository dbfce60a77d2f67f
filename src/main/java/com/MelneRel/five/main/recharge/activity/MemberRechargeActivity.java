/*
 * Shows one member's time cards in a pageable list and lets staff choose a member by picking or
 * scanning, then punch, renew, extend or issue a card. The member comes from the "membermodel" or
 * "RechargeItemModel" extras, from the member picker (request 101) or from the scanner (request
 * 102). Once memberId is set, getCardList fills storeList, which the adapter shares by reference.
 * The fields memberId, memberName, TemplateId and page are shared by every entry path and request
 * callback. Views are bound by ButterKnife in onCreate before any other setup touches them.
 */
package com.MelneRel.five.main.recharge.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.recharge.adapter.MemberRecharListAdapter;
import com.MelneRel.five.main.recharge.dialog.SecondaryDialog;
import com.MelneRel.five.main.recharge.model.RechargeAnalyModel;
import com.MelneRel.five.main.recharge.model.RechargeDetailModel;
import com.MelneRel.five.main.recharge.model.RechargeItemModel;
import com.MelneRel.five.main.recharge.model.ScanModel;
import com.MelneRel.five.main.recharge.model.itemModel;
import com.MelneRel.five.main.sales.widget.SalesDatePopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ImageType;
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

public class MemberRechargeActivity extends BaseActivity {

    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.btnSureCard)
    Button btnSureCard;
    @BindView(R.id.tvDateMember)
    TextView tvDateMember;
    @BindView((R.id.llEmpty))
    LinearLayout llEmpty;
    @BindView((R.id.tvMemberCardNumber))
    TextView tvMemberCardNumber;
    @BindView((R.id.tvMemberTotal))
    TextView tvMemberTotal;
    @BindView(R.id.rvStoreList)
    RecyclerView rvStoreList;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.tvMemintegralTit)
    TextView tvMemintegralTit;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rLscanCard)
    RelativeLayout rLscanCard;
    @BindView(R.id.ivMemberDeselect)
    TextView ivMemberDeselect;

    @BindView(R.id.rlMember)
    RelativeLayout rlMember;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;

    @BindView(R.id.avImage)
    ImageType avImage;
    @BindView(R.id.rlSummary)
    RelativeLayout rlSummary;
    @BindView(R.id.tv_recharge_no_message)
    TextView tv_recharge_no_message;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Member passed in through the "membermodel" extra. onResume copies its id and name once and
     * then nulls it, so later returns don't overwrite a newer pick.
     */
    private MemberDetail member;
    /**
     * Message what value that handleMessage answers by showing the card popup for the first listed
     * card.
     */
    private final static int SEARCH_GOODS = 10000;

    MemberRecharListAdapter rechargeListAdapter;

    MemberRechargePop memberRechargePop;
    MemberRechargeSelectPop pop;
    /**
     * Backing list handed to the adapter at construction. A refresh clears it and a load-more
     * appends to it, followed each time by notifyDataSetChanged in getCardList's onFinish.
     */
    List<RechargeItemModel> storeList;
    /**
     * Request body reused for every list call; page, template and member are written into it just
     * before each request.
     */
    QueryListPost queryListPost;
    RechargeItemModel modelRecharge;
    itemModel model;
    /**
     * Template id sent with the list query. It comes from the intent's RechargeItemModel and is
     * reset to 0 when a member is picked or scanned.
     */
    long TemplateId;
    /**
     * Current member id as a string. While it is empty, getCardList returns without a request.
     */
    String memberId;
    String memberName;
    /**
     * 1-based page index. A load-more increments it before the request, and onFinish rolls it back
     * when that request did not succeed.
     */
    int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        setContentView(R.layout.recharge_pay_layout);
        Util.setWindowStatusBarColor(this, R.color.transparent);
        // Must run before en(), initVariables() and bindData(), since all three write to the bound
        // view fields.
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }


    /**
     * Fills the static labels with text from TranslationConfig.
     */
    private void en() {
        ivMemberDeselect.setText(TranslationConfig.Switchmember());
        tvMemberName.setText(TranslationConfig.selectMember());
        tvMemintegralTit.setText(TranslationConfig.CardNum());
        tvDateMember.setText(TranslationConfig.Visitsleft());
        tv_recharge_no_message.setText(TranslationConfig.Novisitrecords());
        btnSureCard.setText(TranslationConfig.Getcard());
        tvName.setText(TranslationConfig.Scanverify());
    }

    /**
     * Routes the title bar and card-area clicks. Request codes 101 and 102 are matched by
     * onActivityResult.
     */
    @OnClick({R.id.btnTopLeft, R.id.rlMember, R.id.rLscanCard, R.id.btnSureCard, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnSureCard:
                // Asks the selection popup to reload its card list, then shows it anchored to llT.
                // The window is dimmed to 0.5, and the popup's dismiss listener restores it to 1.
                pop.getCardList(true);
                pop.showPopupWindow(R.id.llT);
                backgroundAlpha(0.5f);
                break;
            case R.id.txtTitleRightName:
                Bundle bundle = new Bundle();
                bundle.putString("MemberId", memberId);
                // An empty bindCardId opens the history for the whole member; a row click passes
                // that card's unionId instead.
                bundle.putString("bindCardId", "");
                intent2Activity(CrCardHistoricalActivity.class, bundle);
                break;
            case R.id.rlMember:
                bundle = new Bundle();
                bundle.putBoolean("isFromSales", true);
                intent2ActivityForResult(MemberActivity.class, 101, bundle);
                break;
            case R.id.rLscanCard:
                Bundle b = new Bundle();
                b.putBoolean("isScan", true);
                intent2ActivityForResult(ScanActivity.class, 102, b);
                break;
        }
    }

    /**
     * Builds the adapter and popups and wires every callback, then reads the optional intent
     * extras. It runs inside onCreate, before onResume makes its first list request.
     */
    @Override
    protected void initVariables() {
        super.initVariables();
        queryListPost = new QueryListPost();
        storeList = new ArrayList<>();
        rechargeListAdapter = new MemberRecharListAdapter(storeList, 1, mContext);
        rvStoreList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvStoreList.setAdapter(rechargeListAdapter);
        memberRechargePop = new MemberRechargePop(mContext);
        memberRechargePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        pop = new MemberRechargeSelectPop(mContext);
        pop.setOnSettingListener(new MemberRechargeSelectPop.OnSettingListener() {
            @Override
            public void rush( itemModel model) {
                pop.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("itemModel", model);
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


        // Any exception in this block skips the rest of it and leaves the default header text and
        // portrait.
        try {
            member = (MemberDetail) getData().getSerializable("membermodel");
            if (EmptyUtils.isNotEmpty(member)) {
                tvMemberName.setText(member.getMemberName());
                if (EmptyUtils.isNotEmpty(member.getMemberPortrait()))
                    GlideUtils.loadImage(this, StringFormatUtils.formatImageUrlSmall(member.getMemberPortrait()), avImage, null, R.drawable.title_people, R.drawable.title_people);
                // Initial visit total from the member record. The first successful list load
                // replaces it with the sum over the loaded cards.
                tvMemberTotal.setText(String.valueOf(member.getMemberStoreTimes()));
            }

        } catch (Exception e) {
        }

        // Without a "RechargeItemModel" extra, modelRecharge is null and getMemberId throws. The
        // catch then skips this whole block, so no load starts here.
        try{
            modelRecharge = (RechargeItemModel) getData().getSerializable("RechargeItemModel");
            memberId=""+modelRecharge.getMemberId();
            memberName=modelRecharge.getMemberName();
            tvMemberName.setText(memberName);
            llEmpty.setVisibility(View.GONE);
            TemplateId = modelRecharge.getTemplateId();
            getCardList(true, true);
        }catch (Exception e){}


        rechargeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                bundle.putString("MemberId", memberId);
                // Opens the history for the tapped card only, keyed by its unionId.
                bundle.putString("bindCardId", storeList.get(position).getUnionId() + "");
                intent2Activity(CrCardHistoricalActivity.class, bundle);
            }
        });
        // Punch opens the confirm screen. Renew passes the card's own member id and name rather
        // than the activity fields.
        rechargeListAdapter.setOnPunchLick(new MemberRecharListAdapter.OnClick() {
            @Override
            public void onPunch(RechargeItemModel itemModel) {
                sureDialog(itemModel);
            }

            @Override
            public void onRenew(RechargeItemModel itemModel) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeItemModel", itemModel);
                bundle.putString("memberId", itemModel.getMemberId()+ "");
                bundle.putString("memberName", itemModel.getMemberName());
                intent2Activity(CustomerCardActivity.class, bundle);
            }
        });
        // Registers the same punch and renew behaviour on the adapter's second click hook.
        rechargeListAdapter.setOnRenewLick(new MemberRecharListAdapter.OnClick() {
            @Override
            public void onPunch(RechargeItemModel itemModel) {
                sureDialog(itemModel);
            }

            @Override
            public void onRenew(RechargeItemModel itemModel) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeItemModel", itemModel);
                bundle.putString("memberId", itemModel.getMemberId() + "");
                bundle.putString("memberName", itemModel.getMemberName());
                intent2Activity(CustomerCardActivity.class, bundle);
            }
        });
        // Extend opens a date picker. The chosen date is posted by extendCard.
        rechargeListAdapter.setOnExtendClick(new MemberRecharListAdapter.OnExtendClick() {
            @Override
            public void onExtend(RechargeItemModel itemModel) {
                showExtendDatePicker(itemModel);
            }
        });
        // Pull to refresh restarts at page 1 and replaces the list. Load-more requests the next
        // page and appends to the list.
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCardList(true, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getCardList(false, false);
            }
        });

        // rush reloads page 1 only when isXiaoFei is true; a false call leaves the list as it is.
        memberRechargePop.setOnSettingListener(new MemberRechargePop.OnSettingListener() {
            @Override
            public void rush(boolean isXiaoFei) {
                if (isXiaoFei) {
                    page = 1;
                    getCardList(true, false);
                }
            }

            @Override
            public void CallBack(RechargeItemModel model) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeItemModel", model);
                intent2Activity(SecondaryDialog.class, bundle);
            }
        });

        // Renewing from the card popup uses the activity's current memberId and memberName, not
        // the card's own fields.
        memberRechargePop.setOnCardRenewListener(new MemberRechargePop.OnCardRenewListener() {
            @Override
            public void renewCard(RechargeItemModel model) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeItemModel", model);
                bundle.putString("memberId",memberId);
                bundle.putString("memberName", memberName);
                intent2Activity(CustomerCardActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume. When a member came in the intent, its id and name
        // are applied on the first resume only, so a later pick is kept. Every return to
        // this screen reloads page 1.
        page = 1;
        if (EmptyUtils.isNotEmpty(member)) {
            memberId = member.getMemberId();
            memberName = member.getMemberName();
            member = null;
            getCardList(true, false);
        } else  if(EmptyUtils.isNotEmpty(memberId))
          getCardList(true, false);

    }

    /**
     * Styles the title bar: a transparent background, the member_detail text colour, and the
     * centre and right titles from TranslationConfig.
     */
    @Override
    protected void bindData() {
        super.bindData();
        txtTitleRightName.setText(TranslationConfig.Cardlogs());
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setTextColor(getResources().getColor(R.color.member_detail));
        txtTopTitleCenterName.setText(TranslationConfig.Cardswipe());

        rlTop.setBackgroundColor(getResources().getColor(R.color.transparent));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.member_detail));
        btnTopLeftImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_left_mem));

    }

    public void getDetail(long mId) {
        OkGoUtils.getShopTimeCardDetail(this, mId, new RespCallBack<ApiResp<RechargeAnalyModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<RechargeAnalyModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * isRefresh chooses whether onSuccess clears the list first and which refresh indicator
     * onFinish stops.
     */
    public void getCardList(boolean isRefresh, boolean isFirst) {
        if(EmptyUtils.isEmpty(memberId)){
            return;
        }
        queryListPost.setPageIndex(page);
        queryListPost.setTemplateId(TemplateId);
        queryListPost.setMemberId(memberId);
        OkGoUtils.getTimeCardMemberList(this, queryListPost, new RespCallBack<ApiResp<RechargeDetailModel>>() {
            // Per-request flag set only in onSuccess. onFinish reads it to undo a failed
            // load-more, so the same page is requested again next time.
            boolean loaded;

            @Override
            public void onSuccess(Response<ApiResp<RechargeDetailModel>> response) {
                loaded = true;
                try {
                    // The clear happens only after a response arrives, so a failed refresh keeps
                    // the old rows on screen.
                    if (isRefresh) {
                        storeList.clear();
                     }
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        storeList.addAll(response.body().getData().getItems());
                        // This sums storeTimes over the whole accumulated list. For example, cards
                        // with 3 and 5 give 8, and after a load-more the label covers every
                        // loaded card.
                        int time = 0;
                        for (int i = 0; i < storeList.size(); i++) {
                            int storeTimes = storeList.get(i).getStoreTimes();
                            time = time + storeTimes;
                        }
                        Log.i("CardInfo", "onSuccesstime: " + String.valueOf(time));
                        // The card-count label takes the server's total across all pages. The
                        // visit label sums only the cards loaded so far.
                        tvMemberCardNumber.setText(response.body().getData().getTotalCounts() + "");
                        tvMemberTotal.setText(String.valueOf(time));
                    }
                } catch (Exception e) {
                }
            }

            // Runs after success and failure alike. For example, if a load-more moves page from 2
            // to 3 and fails, page goes back to 2. The adapter is then refreshed and the empty
            // view is shown when storeList has no rows.
            @Override
            public void onFinish() {
                super.onFinish();
                if (isRefresh) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                    if (!loaded && page > 1) {
                        page--;
                    }
                }
                rechargeListAdapter.notifyDataSetChanged();
                llEmpty.setVisibility(EmptyUtils.isEmpty(storeList) ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * Only SEARCH_GOODS is handled here. It loads storeList's first card into the popup, shows it
     * and dims the window. Every message still goes on to super.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == SEARCH_GOODS) {
            memberRechargePop.setModel(storeList.get(0));
            memberRechargePop.showPopupWindow(R.id.llT);
            backgroundAlpha(0.5f);
        }
        return super.handleMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a pick or scan is cancelled, data may be null. The first getStringExtra then
        // throws, the exception is caught, and every field stays unchanged.
        try {
            if (requestCode == 101) {
                memberId = data.getStringExtra("memberId");
                memberName = data.getStringExtra("memberName");
                String memberFunctionIcons=data.getStringExtra("memberFunctionIcons");
                // The picked member's cards load with TemplateId 0 rather than the template from
                // the intent card.
                TemplateId=0;
                page = 1;
                tvMemberName.setText(memberName);
                if (EmptyUtils.isNotEmpty(memberFunctionIcons))
                    GlideUtils.loadImage(this, StringFormatUtils.formatImageUrlSmall(memberFunctionIcons), avImage, null, R.drawable.title_people, R.drawable.title_people);
                // memberId is now set, so the onResume that follows this result also reloads page
                // 1.
                getCardList(true,true);
            } else if (requestCode == 102) {

                // The scan screen returns JSON in the "result" extra. The member id is kept and
                // the template reset here. The header and name are filled by getMemberDetail, and
                // the list reloads on the next resume.
                ScanModel memberSacnCard = GsonUtils.fromJson(data.getStringExtra("result"), ScanModel.class);
                          // The member id is taken from the parsed ScanModel. The scan model
                          // itself goes to SecondaryDialog along with the template reset.
                          memberId=memberSacnCard.getMemberId();
                          TemplateId=0;
                        getMemberDetail(memberId);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("scanModel", memberSacnCard);
                        intent2Activity(SecondaryDialog.class, bundle);

            }
        } catch (Exception e) {
        }

    }
    /**
     * This updates the header text, portrait and the memberName field used by later screens.
     * The portrait here uses the large URL format.
     */
    private void getMemberDetail(String memberId) {
        OkGoUtils.getMemberDetail(this, memberId, new ApiRespCallBack<ApiResp<MemberDetail>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    memberName = response.body().getData().getMemberName();
                    tvMemberName.setText(response.body().getData().getMemberName());
                    String memberFunctionIcons="";
                    if (EmptyUtils.isNotEmpty(response.body().getData().getMemberPortrait())) {
                        memberFunctionIcons=response.body().getData().getMemberPortrait();
                    }
                    if (EmptyUtils.isNotEmpty(memberFunctionIcons)) {
                        GlideUtils.loadImage(MemberRechargeActivity.this, StringFormatUtils.formatImageUrlLarge(memberFunctionIcons), avImage, null, R.drawable.title_people, R.drawable.title_people);
                    }

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Opens the punch screen with the chosen card as the "RechargeItemModel" extra.
     */
    public void sureDialog(RechargeItemModel rechargeItemModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RechargeItemModel", rechargeItemModel);
        intent2Activity(SecondaryDialog.class, bundle);
    }

    /**
     * Shows the date popup and dims the window to 0.5; its dismiss listener restores full opacity.
     * Confirming a date passes the card and the date string to extendCard.
     */
    private void showExtendDatePicker(RechargeItemModel itemModel) {
        SalesDatePopup datePopup = new SalesDatePopup(MemberRechargeActivity.this);
        datePopup.setOnSettingListener(new SalesDatePopup.OnSettingListener() {
            @Override
            public void onDateChangeSure(String closeDate) {
                extendCard(itemModel, closeDate);
            }
        });
        datePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
            }
        });
        datePopup.showPopupWindow();
        setBackgroundAlpha(0.5f);
    }

    /**
     * Sets the alpha of the whole window's layout attributes; 1 is fully opaque.
     */
    private void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Posts the card's unionId as cardId, the picked closeDate, and the card's memberId. A null
     * body or a failed status shows the failure toast and changes nothing.
     */
    private void extendCard(RechargeItemModel rechargeItemModel, String closeDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardId", rechargeItemModel.getUnionId());
        params.put("closeDate", closeDate);
        params.put("memberId", rechargeItemModel.getMemberId());
        OkGoUtils.extendCard(MemberRechargeActivity.this, params, new RespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (response.body() == null || !response.body().isStatesSuccess()) {
                    MyToastUtils.showShort("续期失败，请稍后重试");
                    return;
                }
                MyToastUtils.showShort("续期成功");
                // After a successful extension the list reloads from page 1, so the card row shows
                // its updated date.
                page = 1;
                getCardList(true, false);
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                // A network or parse error shows the same failure toast as a rejected response.
                super.onError(response);
                MyToastUtils.showShort("续期失败，请稍后重试");
            }
        });
    }
}
