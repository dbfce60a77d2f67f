/*
 * Lets the cashier split one sale's amount across at most two payment types and then pay it.
 * Payment types load from the server into paymentList, which the adapter displays directly.
 * Tapping a row opens an amount dialog, and updatePayment rewrites selections and amounts so that
 * the other chosen type takes the remainder. The confirm button validates the selection and may
 * ask for a password. It then either records the order and pays it here (recordOrder then
 * createPay) or, when a third-party method is included, hands the built GroupPay to
 * SalesGroupThirdActivity.
 */
package com.MelneRel.five.main.sales.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.adapter.SalesGroupPayAdapter;
import com.MelneRel.five.main.sales.model.BasicPayResp;
import com.MelneRel.five.main.sales.model.GroupPay;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.RequestPayBean;
import com.MelneRel.five.main.sales.model.SalesRecordPost;
import com.MelneRel.five.main.sales.model.SalesRecordResp;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.main.sales.model.VerfpwApiResp;
import com.MelneRel.five.main.sales.widget.SalesPriceDialog;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.ArrayList;
import java.util.List;

public class SalesGroupActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.tvAmount)
    ParfoisDecimalTextView tvAmount;
    @BindView(R.id.rvPayment)
    RecyclerView rvPayment;
    /**
     * Payment label read from the extras; it is only forwarded to the success screen or the
     * third-party screen.
     */
    private String from;
    private SalesGroupPayAdapter paymentAdapter;
    /**
     * Same list object the adapter displays, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<PaymentType> paymentList;
    /**
     * Requested amount minus the last entered amount, passed through formatDouble2; it prefills
     * the dialog for a row that has no amount yet. Example: total 100 with 60 entered gives 40.
     */
    private double transmitMoney;
    /**
     * Source of the total to pay, the dialog maximum and the member check; it is also sent when
     * loading payment types.
     */
    private RequestPayBean requestPayBean;
    @BindView(R.id.tv_choose_payWay)
    TextView tv_choose_payWay;

    /**
     * Order draft sent by recordOrder; its amounts and member fields also feed the pay request and
     * the success screen.
     */
    private SalesRecordPost salesRecordPost;
    private SalesRecordResp salesRecordResp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_group);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);

        // Views must be bound before initVariables touches the RecyclerView. bindData reads
        // requestPayBean, which initVariables sets, so the order matters.
        initVariables();
        en();
        bindData();
    }

    /**
     * Replaces the labels of the choose-payment text and the confirm button with translated
     * strings.
     */
    private void en() {
        tv_choose_payWay.setText(TranslationConfig.Combinationoftwopayment());
        Button btnPaymentCuxiaoChoose=(Button)findViewById(R.id.btnPaymentGroupChooseSure);    //选择组合支付
        btnPaymentCuxiaoChoose.setText(TranslationConfig.confirm());
    }

    @Override
    protected void initVariables() {
        // Reads the extras; any failure shows a toast and finishes the screen.
        try {
            salesRecordPost = (SalesRecordPost) getData().getSerializable("salesRecordPost");
            requestPayBean = (RequestPayBean) getData().getSerializable("requestPayBean");
            from = getData().getString("from");
        } catch (Exception e) {
            MyToastUtils.showShort(TranslationConfig.PaymentCombinationParametersError());
            finish();
        }

        paymentList = new ArrayList<>();
        paymentAdapter = new SalesGroupPayAdapter(paymentList);
        rvPayment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvPayment.setAdapter(paymentAdapter);

        transmitMoney = 0;

        paymentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                final PaymentType paymentType = paymentList.get(position);

                // 判断当前点击的是否是欠款支付，如果是但没有选择会员，则提示
                if (isDebtPayment(paymentType) && !hasSelectedMember()) {
                    MyToastUtils.showShort(TranslationConfig.pleaseSelectMember());
                    return; // 阻止后续操作
                }

                // The dialog title highlights the tapped type's description in red between the
                // translated prompt words.
                final SalesPriceDialog dialog = new SalesPriceDialog(mContext);
                SpannableStringBuilder builder = new SpanUtils()
                        .append(TranslationConfig.PleaseEnter()+" ").append(paymentType.getTypeDescription()).setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                        .append(" "+TranslationConfig.aReceived()).create();
                // The prefill is the row's current amount if it has one, otherwise the remainder
                // left by the last entry. For example, a total of 100 with 60 on another type
                // prefills 40. A formatted "0" is shown as an empty field.
                String price = StringFormatUtils.formatDouble2(paymentType.getMoney() > 0 ? paymentType.getMoney() : transmitMoney);
                // The dialog cannot accept more than the whole sale amount.
                dialog.setMaxDouble(requestPayBean.getAmount());
                dialog.setTitleContent(builder, "0".equals(price) ? "" : price);
                dialog.setOnSureListener(new SalesPriceDialog.OnSureListener() {
                    @Override
                    public void onSure(double paymentTotal) {
                        // Both affected rows are rewritten before the adapter is refreshed.
                        updatePayment(paymentTotal, paymentType);
                        updateMoney();
                    }
                });
                dialog.show();
            }
        });

        // Tapping a row's child view clears that type. updatePayment(0, ...) moves the full amount
        // to the other selected type: with A at 40 and B at 60, clearing B leaves A at 100.
        paymentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                updatePayment(0, paymentList.get(position));
                updateMoney();
            }
        });
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.combinedPayment());
        tvAmount.setDecimalValue(requestPayBean.getAmount());
        // Rows appear only once the request returns, after the amount is already shown.
        getPaymentType();
    }

    @OnClick({R.id.btnTopLeft, R.id.btnPaymentGroupChooseSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnPaymentGroupChooseSure:
                // Checks run in this order: something is selected, at most two types, stored-value
                // balances, at most one third-party type, then the total must equal the requested
                // amount.
                List<PaymentType> list = getPaymentList();
                int third_num=0;
                if (EmptyUtils.isEmpty(list)) {
                    MyToastUtils.showShort(TranslationConfig.PleaseChoosePaymentCombination());
                    return;
                }
                if (list.size() > 2) {
                    MyToastUtils.showShort(TranslationConfig.SupportsUpToTwoPaymentCombinations());
                    return;
                }
                double amount = 0;
                for (int i = 0; i < list.size(); i++) {
                    // A money amount above a non-empty balance is rejected. A balance that does
                    // not parse skips the check without a message.
                    if (EmptyUtils.isNotEmpty(list.get(i).getBalance())) {   //储值卡
                        try {
                            double balance = Double.parseDouble(list.get(i).getBalance());
                            if (list.get(i).getMoney() > balance) {
                                MyToastUtils.showShort(TranslationConfig.InsufficientBalanceInStoredValueCard());
                                return;
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                    amount += list.get(i).getMoney();
                    // The loop stops at the second third-party entry, so the third_num that
                    // reaches the code below is 0 or 1.
                    if (list.get(i).isThirdParty()) {
                        third_num++;
                        if(third_num>=2){
                            MyToastUtils.showShort(TranslationConfig.OnlyOneQRCodePaymentMethodCanBeSelected());
                            return;
                        }
                    }
                }

                // The sum is passed through formatDouble2 and parsed back, so small float errors
                // from adding amounts do not cause a mismatch. The comparison itself is exact.
                if (Double.parseDouble(StringFormatUtils.formatDouble2(amount)) != requestPayBean.getAmount()) {
                    MyToastUtils.showShort(TranslationConfig.TotalAmountOfPaymentCombinationDoesNotMatch());
                    return;
                }
                boolean needPassword = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isNeedPassword()) {
                        needPassword = true;
                    }
                }
                // If any selected type needs a password, verification comes first and carries
                // third_num along. Otherwise an empty pinauth goes straight to recording the
                // order, or to the third-party screen when a third-party type is present.
                if (needPassword) {
                    showPassDialog(third_num);
                } else {
                    if(third_num==0){
                        recordOrder("");
                    }else {
                        thirdPay("");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取付款方式
     */
    private void getPaymentType() {
        // The server list replaces paymentList only when it is non-empty; an empty or missing list
        // keeps the current rows. Every loaded row starts unselected.
        OkGoUtils.getPaymentType(this, requestPayBean, new ApiRespCallBack<ApiResp<List<PaymentType>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<PaymentType>>> response) {

                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    paymentList.clear();
                    paymentList.addAll(response.body().getData());

                    for (int i = 0; i < paymentList.size(); i++) {
                        paymentList.get(i).setSelected(false);
                    }

                    updateMoney();
                }
            }
        });
    }


    /**
     * 保存时候先要初始化当前订单信息
     */
    private void recordOrder(String pinauth) {
        // Records the order first because the pay request needs its order number.
        OkGoUtils.recordOrder(this, salesRecordPost, new ApiRespCallBack<ApiResp<SalesRecordResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<SalesRecordResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    salesRecordResp = response.body().getData();  //记录值
                    GroupPay groupPay = new GroupPay();
                    // pinauth is attached only when password verification supplied one.
                    if (EmptyUtils.isNotEmpty(pinauth)) {
                        groupPay.setPinauth(pinauth);
                    }
                    groupPay.setOrderNo(salesRecordResp.getOrderNo());
                    GroupPay.PaysBean paysBean = new GroupPay.PaysBean();
                    // The outer entry carries the whole order amount; the per-type split goes in
                    // the nested cbi list.
                    paysBean.setPt("-1");
                    paysBean.setPa(salesRecordPost.getAmounts());
                    if (EmptyUtils.isNotEmpty(pinauth)) {
                        paysBean.setPinauth(pinauth);
                    }
                    // The selection is read again when the response arrives, giving one CbiBean
                    // per selected type in list order.
                    List<PaymentType> list = getPaymentList();
                    List<GroupPay.PaysBean.PcbBean.CbiBean> list2 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        GroupPay.PaysBean.PcbBean.CbiBean cbiBean = new GroupPay.PaysBean.PcbBean.CbiBean();
                        cbiBean.setPa(list.get(i).getMoney());
                        cbiBean.setPt(list.get(i).getTypeId());
                        cbiBean.setThirdParty(list.get(i).isThirdParty());
                        list2.add(cbiBean);
                    }
                    GroupPay.PaysBean.PcbBean pcbBean = new GroupPay.PaysBean.PcbBean();
                    pcbBean.setCbi(list2);
                    paysBean.setPcb(pcbBean);
                    groupPay.setPays(paysBean);
                    createPay(groupPay);   //最后付款
                } else {
                    // Without data, the server message is shown if there is one; nothing else
                    // happens.
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getMessage())) {
                        MyToastUtils.showShort(response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * 付款---接口
     */
    private void createPay(GroupPay groupPay) {
        OkGoUtils.createGroupPay(this, groupPay, new ApiRespCallBack<ApiResp<BasicPayResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Only SUCCESS and FAILED are handled; any other trade state leaves the screen
                    // unchanged.
                    if ("SUCCESS".equals(response.body().getData().getTradeState())) {     //显示付款成功
                        Bundle b = new Bundle();
                        SuccessBean successBean = new SuccessBean();
                        successBean.setAmount(response.body().getData().getAmount());

                        if (EmptyUtils.isNotEmpty(salesRecordPost.getMemberId())) {
                            successBean.setMemberId(salesRecordPost.getMemberId());
                        }
                        if (EmptyUtils.isNotEmpty(salesRecordPost.getMemberName())) {
                            successBean.setMemberName(salesRecordPost.getMemberName());
                        }

                        // The per-type split on the success screen comes from the request's cbi
                        // entries, while the amount and order number come from the response.
                        List<SuccessBean.payments> list = new ArrayList<>();
                        for (int i = 0; i < groupPay.getPays().getPcb().getCbi().size(); i++) {
                            SuccessBean.payments p = new SuccessBean.payments();
                            p.setType(groupPay.getPays().getPcb().getCbi().get(i).getPt());
                            p.setFee(groupPay.getPays().getPcb().getCbi().get(i).getPa());
                            list.add(p);
                        }
                        successBean.setPayments(list);
                        successBean.setOrderNo(response.body().getData().getOrderNo());

                        b.putSerializable("successBean", successBean);
                        b.putString("from", from);    //付款方式
                        intent2Activity(SalesSuccessActivity.class, b, true);
                    } else if ("FAILED".equals(response.body().getData().getTradeState())) {
                        if (EmptyUtils.isEmpty(response.body().getData().getMessage())) {
                            MyToastUtils.showShort(TranslationConfig.PayfailedRetryPlease());
                        } else {
                            MyToastUtils.showShort(response.body().getData().getMessage());
                        }
                    }
                }
            }
        });
    }


    /**
     * 三方支付
     */
    private void thirdPay(String pinauth) {
        // Builds the same pay structure as recordOrder, but does not record the order or set an
        // order number. The draft order, the pay request and the label go to
        // SalesGroupThirdActivity instead.
        Bundle b = new Bundle();
        GroupPay groupPay = new GroupPay();
        GroupPay.PaysBean paysBean = new GroupPay.PaysBean();
        paysBean.setPt("-1");
        paysBean.setPa(salesRecordPost.getAmounts());
        if (EmptyUtils.isNotEmpty(pinauth)) {
            paysBean.setPinauth(pinauth);
        }
        List<PaymentType> list = getPaymentList();
        List<GroupPay.PaysBean.PcbBean.CbiBean> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GroupPay.PaysBean.PcbBean.CbiBean cbiBean = new GroupPay.PaysBean.PcbBean.CbiBean();
            cbiBean.setPa(list.get(i).getMoney());
            cbiBean.setPt(list.get(i).getTypeId());
            cbiBean.setThirdParty(list.get(i).isThirdParty());
            list2.add(cbiBean);
        }
        GroupPay.PaysBean.PcbBean pcbBean = new GroupPay.PaysBean.PcbBean();
        pcbBean.setCbi(list2);
        paysBean.setPcb(pcbBean);
        groupPay.setPays(paysBean);
        if (EmptyUtils.isNotEmpty(pinauth)) {
            groupPay.setPinauth(pinauth);
        }
        b.putSerializable("salesRecordPost", salesRecordPost);
        b.putSerializable("groupPay", groupPay);
        b.putString("from", from);
        intent2Activity(SalesGroupThirdActivity.class, b);
    }


    /**
     * 输入密码弹框
     */
    private void showPassDialog(final int third_num) {
        // Cancel only dismisses the dialog. Confirm sends the trimmed text for verification; blank
        // input shows a toast and keeps the dialog open.
        final InputDiscountDialog passDialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        passDialog.setcontent(TranslationConfig.EnterPassword(), TranslationConfig.EnterPassword(), 6);
        passDialog.setListener(new View.OnClickListener() {   //取消
            @Override
            public void onClick(View v) {
                passDialog.dismiss();
            }
        }, new View.OnClickListener() {    //确定会员返回支付方式--再次判断
            @Override
            public void onClick(View v) {
                String serword = passDialog.dialog_content.getText().toString().trim();
                if (!serword.equals("")) {
                    qrcodeSalesverfpw(serword,third_num);
                } else {
                    MyToastUtils.showShort(TranslationConfig.Passwordcannotbeblankpleaseenteragain());
                }
            }
        });
        passDialog.show();
    }

    /**
     * 输入密码判断正确信息----接口
     */
    private void qrcodeSalesverfpw(final String pinauth, final int third_num) {
        // memberId falls back to an empty string when the draft has no member.
        String memberId = "";
        if (EmptyUtils.isNotEmpty(salesRecordPost.getMemberId())) {
            memberId = salesRecordPost.getMemberId();
        }
        OkGoUtils.Salesverfpw(this, pinauth, memberId, new ApiRespCallBack<ApiResp<VerfpwApiResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<VerfpwApiResp>> response) {
                // On stat 1, the pinauth returned by the server, not the typed text, continues
                // along the path chosen by third_num. Otherwise the server message is shown and a
                // new password dialog opens.
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().getData().getStat() == 1) {
                    if (third_num == 0) {
                        recordOrder(response.body().getData().getPinauth());
                    } else {
                        thirdPay(response.body().getData().getPinauth());
                    }
                } else {
                    MyToastUtils.showShort(response.body().getData().getMsg());
                    showPassDialog(third_num);
                }
            }
        });
    }


    /**
     * Sets the type to paymentTotal, gives the remainder to the one other selected type, and
     * clears every other row. Example: total 100, A selected at 100, then 60 entered on B gives A
     * 40 and B 60, both selected. Entering 100 on B leaves A at 0 and unselected. If no other type
     * was selected, only the type keeps an amount.
     */
    private void updatePayment(double paymentTotal, PaymentType type) {
        transmitMoney = Double.parseDouble(StringFormatUtils.formatDouble2(requestPayBean.getAmount() - paymentTotal));
        PaymentType selectedType = null;
        // If more than one other row is selected, the last one in list order gets the remainder.
        for (PaymentType paymentType : paymentList) {
            if (paymentType.isSelected()) {
                if (!paymentType.getTypeId().equals(type.getTypeId())) {
                    selectedType = paymentType;
                }
            }
            paymentType.setSelected(false);
            paymentType.setMoney(0);
        }

        if (EmptyUtils.isNotEmpty(selectedType)) {
            selectedType.setSelected(transmitMoney > 0);
            selectedType.setMoney(transmitMoney);
        }

        // An amount of 0 deselects the row.
        type.setSelected(paymentTotal > 0);
        type.setMoney(paymentTotal);
    }

    /**
     * Rows are changed in place, so a full refresh is enough to show new selections and amounts.
     */
    private void updateMoney() {
        paymentAdapter.notifyDataSetChanged();
    }


    // ---------------------------
    // 辅助方法区
    // ---------------------------

    /**
     * 判断一个支付类型是否为“欠款”类型
     */
    private boolean isDebtPayment(PaymentType paymentType) {
        // Any one of these three matches is enough to treat the type as debt.
        return "5".equals(paymentType.getTypeId()) ||
                "欠款".equals(paymentType.getTypeName()) ||
                "欠款".equals(paymentType.getTypeDescription());
    }

    /**
     * 检查请求对象中是否已选择会员
     */
    private boolean hasSelectedMember() {
        // 确保 requestPayBean 和其 memberId 不为空
        if (requestPayBean != null &&
                EmptyUtils.isNotEmpty(requestPayBean.getMemberId()) &&
                !"0".equals(requestPayBean.getMemberId())) { // "0" 为无效的ID
            // Checks only requestPayBean's member; password verification reads the member from
            // salesRecordPost instead.
            return true;
        }
        return false;
    }

    /**
     * Returns a new list of the selected rows in display order, or an empty list when none are
     * selected; callers read each row's money from it.
     */
    private List<PaymentType> getPaymentList() {
        List<PaymentType> types = new ArrayList<>();
        for (PaymentType paymentType : paymentList) {
            if (paymentType.isSelected()) {
                types.add(paymentType);
            }
        }
        return types;
    }
}
