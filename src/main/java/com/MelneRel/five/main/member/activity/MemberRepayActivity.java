/*
 * Lets staff record a repayment against a member's outstanding debt, with that member's past
 * repayments listed below the form. The amount owed arrives in the launch extras and prefills both
 * the debt label and the editable amount. Confirming validates the amount and opens a payment-type
 * popup. From there the repayment is either posted directly, or a third-party payment is first
 * routed through SalesThirdActivity and posted when it returns. When an orderNo was passed, the
 * debt id is looked up before posting, so the repayment names that debt. The history list is
 * loaded 20 rows a page into the shared repayList and adapter, and flinging the list hides or
 * shows the payment bar llPay.
 */
package com.MelneRel.five.main.member.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.member.adapter.MemberRepayListAdapter;
import com.MelneRel.five.main.member.model.MemberRepay;
import com.MelneRel.five.main.member.model.RepayPost;
import com.MelneRel.five.main.member.model.RepayResp;
import com.MelneRel.five.main.member.model.UnpaidDetailModel;
import com.MelneRel.five.main.sales.activity.SalesThirdActivity;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.RequestPayBean;
import com.MelneRel.five.main.sales.widget.PayTypePopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.AnimationUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 会员还款
 */
public class MemberRepayActivity extends BaseActivity {
    /**
     * Assigned the current activity in onCreate and not cleared here.
     */
    public static MemberRepayActivity instance;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvUnpaidMoney)
    ExtraBoldTextView tvUnpaidMoney;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.etUser)
    TextView etUser;
    @BindView(R.id.etRepayMoney)
    ParfoisDecimalEditText etRepayMoney;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    @BindView(R.id.tv_Debt_Money)
    TextView tv_Debt_Money;
    @BindView(R.id.tv_Pay_Dept_Money)
    TextView tv_Pay_Dept_Money;
    @BindView(R.id.tv_Debt_People)
    TextView tv_Debt_People;
    @BindView(R.id.tv_Dept_remake)
    TextView tv_Dept_remake;
    @BindView(R.id.tv_debt_NoMessage)
    TextView tv_debt_NoMessage;
    @BindView (R.id.rlTop)
    RelativeLayout rlTop;
    /**
     * Debt owed by the member, read from the UnpaidMoney extra; repay() uses it as the upper bound
     * on the entered amount.
     */
    private double unpaidMoney;
    /**
     * orderNo is set only when the extras contain it, and its presence decides whether a repayment
     * first looks up a specific debt id.
     */
    private String orderNo, memberId;
    private MemberRepayListAdapter adapter;
    /**
     * Backing list owned by this activity and shared with adapter; getRepayList changes it in
     * place and then notifies the adapter.
     */
    private List<MemberRepay.ItemsBean> repayList;

    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.rvMemberRepaymentRecord)
    RecyclerView rvMemberRepaymentRecord;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llQueryListEmpty;
    @BindView(R.id.llPay)
    LinearLayout llPay;

    /**
     * 1-based page index for the history; it is reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int page;

    LinearLayoutManager linearLayoutManager;

    private RecyclerView.OnScrollListener loadingMoreListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_repay);
        instance = this;
        //切换状态栏颜色
        Util.setWindowStatusBarColor(this, R.color.white);
        // Binding must come before en() and bindData(), which write to the bound views.
        // initVariables() must precede bindData() because it supplies unpaidMoney and the adapter
        // that bindData() attaches.
        ButterKnife.bind(this);
        initVariables();
        en();
        bindData();
    }
    private void  en(){
        //翻译
        tv_Debt_Money.setText(TranslationConfig.Debtamount());
        tv_Pay_Dept_Money.setText(TranslationConfig.Payamount());
        tv_Debt_People.setText(TranslationConfig.Staff());
        tv_Dept_remake.setText(TranslationConfig.RemakeMessage());
        etRemark.setHint(TranslationConfig.EnterRemake());
        tvConfirm.setText(TranslationConfig.Repayment());
        tv_debt_NoMessage.setText(TranslationConfig.NoDebtpayments());
    }
    @Override
    protected void initVariables() {
        // A missing UnpaidMoney extra reads as 0 and so takes the branch below.
        unpaidMoney = getData().getDouble("UnpaidMoney", 0);
        memberId = getData().getString("memberId");
        if (unpaidMoney <= 0) {
            MyToastUtils.showShort(TranslationConfig.Debtcleared()+ "！");
            // With nothing owed, the member is sent to the repayment history with the same extras,
            // which carry memberId.
            intent2Activity(MemberRepayListActivity.class, getData(), true);
        }
        if (getData().containsKey("orderNo"))
            orderNo = getData().getString("orderNo");
        repayList = new ArrayList<>();
        adapter = new MemberRepayListAdapter(repayList);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Repayment());
        txtTitleRightName.setVisibility(View.GONE);
        tvUnpaidMoney.setDecimalValue(unpaidMoney);
        // The amount to pay defaults to the whole debt, so confirming without editing repays
        // everything owed.
        etRepayMoney.setDecimalValue(unpaidMoney);
        etRemark.setText("");
        etUser.setText(shareIns.nsPack.LgUserName);
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvMemberRepaymentRecord.setLayoutManager(linearLayoutManager);
        rvMemberRepaymentRecord.setAdapter(adapter);
        page = 1;
        // Pull-to-refresh reloads page 1 and replaces the list; load-more advances page and
        // appends. A refresh also brings the payment bar back if a fling had hidden it.
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getRepayList(false);
                if (llPay.getVisibility()==View.GONE){
                    AnimationUtils.showAndHiddenAnimation(llPay, AnimationUtils.AnimationState.STATE_SHOW,1000L);
                    llPay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getRepayList(true);
            }
        });
        // Hides the payment bar once the list has moved past about 100 pixels and shows it again
        // near the top. Only scroll callbacks that arrive while the list is settling after a fling
        // act on it.
        loadingMoreListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                newStates = newState;
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The try wraps the whole measurement. Any exception, for example when no row is
                // laid out and findViewByPosition gives null, is swallowed, so the bar is left as
                // it was.
                try {
                    int scrollY = 0;
                    if (linearLayoutManager != null) {
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        View firstVisibleItem = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                        int itemHeight = firstVisibleItem.getHeight();
                        // Estimates the offset assuming equal row heights. With the first visible
                        // row at position 2, rows 60 px tall and that row's top at -10, scrollY =
                        // 2*60 - (-10) = 130, which exceeds 100 and hides llPay.
                        scrollY = (firstVisibleItemPosition) * itemHeight - firstVisibleItem.getTop();
                    }
                    if (newStates == RecyclerView.SCROLL_STATE_SETTLING) {
                        if (scrollY > 100) {
                            AnimationUtils.showAndHiddenAnimation(llPay, AnimationUtils.AnimationState.STATE_HIDDEN,1000L);
                            llPay.setVisibility(View.GONE);
                        } else {
                            AnimationUtils.showAndHiddenAnimation(llPay, AnimationUtils.AnimationState.STATE_SHOW,1000L);
                            llPay.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                }
            }
        };
        rvMemberRepaymentRecord.addOnScrollListener(loadingMoreListener);
        // Initial load of page 1, made after both listeners are attached.
        getRepayList(false);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.member_detail));
        btnTopLeftImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_left_mem));
    }

    @OnClick({R.id.btnTopLeft, R.id.tvConfirm, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                onBackPressedSupport();
                break;
            case R.id.txtTitleRightName://会员还款列表
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                intent2Activity(MemberRepayListActivity.class, bundle);
                break;
            case R.id.tvConfirm://点击还款
                KeyboardUtils.hideSoftInput(this);
                repay();
                break;
        }
    }

    /**
     * 还款
     */
    private void repay() {
        // Checks run in order: blank text, a zero value, then an amount above unpaidMoney. Only an
        // amount greater than 0 and no more than unpaidMoney reaches the popup. With 50 owed,
        // entering 60 shows the Maxdebt toast and resets the field to 50 without paying.
        if (EmptyUtils.isEmpty(etRepayMoney.getText().toString().trim())) {
            MyToastUtils.showShort(TranslationConfig.EnterPayamount());
        } else if (etRepayMoney.getDecimalValue().doubleValue() == 0) {
            MyToastUtils.showShort(TranslationConfig.EnterPayamount());
        } else if (etRepayMoney.getDecimalValue().doubleValue() > unpaidMoney) {
            MyToastUtils.showShort(TranslationConfig.Maxdebt());
            etRepayMoney.setDecimalValue(unpaidMoney);
        } else {
            showPaymentPopup();
        }
    }

    /**
     * Offers payment types for the entered amount as a single, non-composite payment. A
     * third-party type hands off to thirdPay. Any other type posts at once, going through
     * getUnpaidDetail first when orderNo is known so the specific debt id is included.
     */
    private void showPaymentPopup() {
        RequestPayBean bean = new RequestPayBean();
        bean.setAmount(etRepayMoney.getDecimalValue());
        bean.setComposite(false);
        PayTypePopup popup = new PayTypePopup(mContext);
        popup.showPopupWindowWithDataAndListener3(bean, new PayTypePopup.OnPaymentChooseListener() {
            @Override
            public void onPaymentChoose(PaymentType paymentType) {
                if (paymentType.isThirdParty()) {
                    thirdPay(paymentType);
                } else {
                    if (EmptyUtils.isNotEmpty(orderNo))
                        getUnpaidDetail(paymentType);
                    else
                        basicRepay(paymentType, "");

                }
            }

            // Left empty, so choosing a payment group has no effect on this screen.
            @Override
            public void onPaymentGroupChoose() {

            }
        });
        // Dims the window while the popup is open; the dismiss listener restores full opacity.
        backgroundAlpha(0.5f);
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 第三方支付
     */
    private void thirdPay(PaymentType paymentType) {
        // Builds a RepayPost like basicRepay's but without remark or debt ids and passes it to
        // SalesThirdActivity under request code 103. The repayment itself is posted from
        // onActivityResult when that activity returns RESULT_OK.
        Bundle bundle = new Bundle();
        RepayPost repayPost = new RepayPost();
        repayPost.setMemberId(memberId);
        repayPost.setIsSendSms(false);//是否给选中的会员发送短信平台短信：否
        RepayPost.PaysBean paysBean = new RepayPost.PaysBean();
        paysBean.setPt(paymentType.getTypeId());
        paysBean.setPa(etRepayMoney.getDecimalValue());
        repayPost.setPays(paysBean);
        bundle.putSerializable("repayBean", repayPost);
        intent2ActivityForResult(SalesThirdActivity.class, 103, bundle);
    }

    /**
     * 一般还款
     */
    private void basicRepay(PaymentType paymentType, String debtId) {
        // An empty debtId leaves debtIds unset, so the request carries only member, type and
        // amount; a non-empty id is sent as a one-element list.
        RepayPost repayPost = new RepayPost();
        if (EmptyUtils.isNotEmpty(debtId)) {
            List<String> debtIdList = new ArrayList<>();
            debtIdList.add(debtId);
            repayPost.setDebtIds(debtIdList);
        }
        repayPost.setMemberId(memberId);
        repayPost.setIsSendSms(false);//是否给选中的会员发送短信平台短信：否
        repayPost.setRemark(etRemark.getText().toString());
        RepayPost.PaysBean paysBean = new RepayPost.PaysBean();
        paysBean.setPt(paymentType.getTypeId());
        // The amount is read from the field at call time, not from paymentType, so the field must
        // still hold the validated value when this runs.
        paysBean.setPa(etRepayMoney.getDecimalValue());
        repayPost.setPays(paysBean);
        OkGoUtils.repay(mContext, repayPost, new ApiRespCallBack<ApiResp<RepayResp>>() {
            @Override
            public void onSuccess(Response<ApiResp<RepayResp>> response) {
                // Only tradeState SUCCESS closes the screen. FAILED shows the server's message, or
                // a generic retry text when it is empty, and any other state shows nothing. A body
                // with no data is reported in a dialog with the server's code and message.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    if ("SUCCESS".equals(response.body().getData().getTradeState())) {//还款成功
                        MyToastUtils.showShort(TranslationConfig.Paid());
                        finish();
                    } else if ("FAILED".equals(response.body().getData().getTradeState())) {//还款失败
                        if (EmptyUtils.isEmpty(response.body().getData().getMessage()))
                            MyToastUtils.showShort(TranslationConfig.PayfailedRetryPlease());
                        else {
                            MyToastUtils.showShort(response.body().getData().getMessage());
                        }
                    }
                } else if (EmptyUtils.isNotEmpty(response.body())) {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * 获取欠款详情
     */
    public void getUnpaidDetail(PaymentType paymentType) {
        // Looks up the debt tied to orderNo for this member and repays against its id. If the
        // response has no body or data, no repayment is posted and nothing is shown.
        OkGoUtils.repayChange(mContext, memberId, orderNo, new ApiRespCallBack<ApiResp<UnpaidDetailModel>>() {

            @Override
            public void onSuccess(Response<ApiResp<UnpaidDetailModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData()))
                    basicRepay(paymentType, response.body().getData().getId());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 103, the third-party flow started by thirdPay,
        // leads to the repayment post.
        if (resultCode == RESULT_OK) {
            if (requestCode == 103) {//第三方支付成功
                String payType = data.getStringExtra("payType");
                double payFee = data.getDoubleExtra("payFee", 0);
                // Rebuilds a PaymentType from the returned extras. basicRepay reads only its type
                // id, so the payFee stored here does not change the posted amount, which still
                // comes from etRepayMoney.
                PaymentType paymentType = new PaymentType();
                paymentType.setTypeId(payType);
                paymentType.setMoney(payFee);
                if (EmptyUtils.isNotEmpty(orderNo))
                    getUnpaidDetail(paymentType);
                else
                    basicRepay(paymentType, "");
            }
        }
    }
    /**
     * 获取还款记录
     */
    private void getRepayList(boolean isLoadMore) {
        // Requests page number page with 20 rows for memberId. A fresh load clears repayList only
        // inside onSuccess, so a failed refresh keeps the old rows, while load-more appends.
        OkGoUtils.repayList(mContext, page, 20, memberId, new ApiRespCallBack<ApiResp<MemberRepay>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<MemberRepay>> response) {
                if (!isLoadMore)
                    repayList.clear();
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())
                        && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    repayList.addAll(response.body().getData().getItems());
                }
            }

            @Override
            public void onFinish() {
                // Stops whichever indicator matches isLoadMore, redraws the list, and shows the
                // empty view only when repayList holds no rows.
                super.onFinish();
                if (!isLoadMore)
                    refreshQueryList.finishRefresh();
                else
                    refreshQueryList.finishLoadmore();
                adapter.notifyDataSetChanged();
                llQueryListEmpty.setVisibility(EmptyUtils.isEmpty(repayList) ? View.VISIBLE : View.GONE);
            }
        });
    }
    /**
     * Last scroll state passed to onScrollStateChanged; onScrolled reads it so that it acts only
     * while the list is settling.
     */
    int newStates;
}
