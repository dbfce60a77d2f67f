/*
 * Records a repayment of money owed, either against one sale or, when SaleId is "0", as a general
 * member repayment. onCreate binds the views, then initVariables reads SaleId, UnpaidMoney and
 * UUID from the launch data, and bindData fills the screen and hooks up the operator popup. Clicks
 * reach onViewClicked. The repay button leads to repay, which caps the entered amount at
 * unpaidMoney and then sends either a sale repayment or a memberRepaymentmore request, depending
 * on saleId. On success both paths subtract the paid amount from unpaidMoney, clear the inputs and
 * leave the screen. operId starts as the logged-in user's uID and changes only when an operator is
 * picked in the popup.
 */
package com.MelneRel.five.ui.member.activity;

import com.MelneRel.ui.member.activity.MemberRepaymentRecordActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.ui.main.activity.SalesRecordDetailActivity;
import com.MelneRel.five.ui.member.model.MemberPayMoreBean;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.main.sales.widget.SalesCheckOutSettingPopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MemberRepaymentActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvMemberRepaymentUnpaidMoney)
    ParfoisDecimalTextView tvMemberRepaymentUnpaidMoney;
    @BindView(R.id.etMemberRepaymentRepayMoney)
    ParfoisDecimalEditText etMemberRepaymentRepayMoney;
    @BindView(R.id.etMemberRepaymentRemark)
    EditText etMemberRepaymentRemark;

    @BindView(R.id.etMemberRepaymentUser)
    TextView etMemberRepaymentUser;
    @BindView(R.id.llOper)
    RelativeLayout llOper;

    //选择操作员
    private SalesCheckOutSettingPopup checkOutSettingPopup;
    /**
     * Read when the activity object is built, so shareIns.nsPack must already be set; only
     * onOperatorSelect changes it, and only memberRepaymentmore sends it.
     */
    private String operId = shareIns.nsPack.uID;

    /**
     * A saleId of "0" switches the screen into general-repayment mode; in that mode UUID is sent
     * as the user id.
     */
    private String saleId;
    private double unpaidMoney;
    private String UUID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_repayment);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must follow setContentView and come before initVariables, which already uses
        // txtTitleRightName.
        ButterKnife.bind(this);
        initVariables();
        // bindData uses checkOutSettingPopup, which initVariables creates on its last line, so the
        // order of these two calls matters.
        bindData();
    }

    @Override
    protected void initVariables() {
        saleId = getData().getString("SaleId");
        // A missing UnpaidMoney reads as 0, which sends the flow into the paid-off branch below.
        unpaidMoney = getData().getDouble("UnpaidMoney", 0);
        UUID = getData().getString("UUID");
        // finish() does not return from this method, so the lines after the if still run when
        // SaleId is empty or null.
        if (StringUtils.isEmpty(saleId)) {
            finish();
        } else if ("0".equals(saleId)) {
            txtTitleRightName.setVisibility(View.GONE);
        }
        // With nothing owed, a toast is shown and the record screen is opened with the same launch
        // data.
        if (unpaidMoney <= 0) {
            MyToastUtils.showShort("订单欠款已还清！");
            intent2Activity(MemberRepaymentRecordActivity.class, getData(), true);
        }
        checkOutSettingPopup = new SalesCheckOutSettingPopup(mContext);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("还款");
        txtTitleRightName.setText("还款记录");
        tvMemberRepaymentUnpaidMoney.setText(StringFormatUtils.formatPrice2(unpaidMoney));
        etMemberRepaymentRepayMoney.setText("");
        etMemberRepaymentRemark.setText("");
        etMemberRepaymentUser.setText(shareIns.nsPack.LgUserName);
        // The popup has five callbacks, but this screen acts only on operator selection; the other
        // four do nothing.
        checkOutSettingPopup.setOnSettingListener(new SalesCheckOutSettingPopup.OnSettingListener() {
            @Override
            public void onDesk(int type, String target) {

            }

            @Override
            public void onRemarkEditSure(String content) {

            }

            @Override
            public void onRealPriceEditSure(double realPrice) {

            }

            @Override
            public void onOperatorSelect(OperatorBean operatorBean) {
                // The numeric id becomes a string here because MemberPayMoreBean takes operId as a
                // String.
                operId = operatorBean.getId() + "";
                etMemberRepaymentUser.setText(operatorBean.getName());
            }

            @Override
            public void onDateChangeSure(String date) {

            }
        });
    }

    @OnClick({R.id.txtTitleRightName, R.id.btnTopLeft, R.id.btnMemberRepaymentRepay, R.id.llOper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llOper:
                // When the config version is "1", a toast is shown and break skips the operator
                // popup.
                if ("1".equals(shareIns.into().getConfigVersion())) {
                    MyToastUtils.showShort("免费版不支持更改销售人员");
                    break;
                }
                // The operator list opens only in mode "0"; for a specific sale, a click on llOper
                // has no effect.
                if ("0".equals(saleId)) {
                    checkOutSettingPopup.requestSalesOperatorList();
                    checkOutSettingPopup.showPopupWindowWithData(SalesCheckOutSettingPopup.SHOW_TYPE.OPERATOR);
                }
                break;
            case R.id.txtTitleRightName:
                intent2Activity(MemberRepaymentRecordActivity.class, getData());
                break;
            case R.id.btnTopLeft:
                onBackPressedSupport();
                break;
            case R.id.btnMemberRepaymentRepay:
                repay();
                break;
        }
    }

    private void repay() {
        // Example: unpaidMoney 50 and an input of 80 give a toast, the input is reset to 50, and
        // nothing is sent; the user must press again. An input equal to unpaidMoney passes.
        if (unpaidMoney < etMemberRepaymentRepayMoney.getDecimalValue()) {
            MyToastUtils.showShort("您输入的金额大于欠款金额");
            etMemberRepaymentRepayMoney.setDecimalValue(unpaidMoney);
            return;
        }

        if ("0".equals(saleId)) {
            memberRepaymentmore();
        } else {

            // The sale-mode request carries SaleId, PayMoney read from the input now, and Remark;
            // no operator is sent.
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("SaleId", saleId);
            paramMap.put("PayMoney", etMemberRepaymentRepayMoney.getDecimalValue());
            paramMap.put("Remark", etMemberRepaymentRemark.getText().toString());

            OkGoUtils.memberRepayment(mContext, paramMap, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                @Override
                protected void onStatesSuccess(BaseResp result) {
                    MyToastUtils.showShort("还款成功");
                    // The balance is reduced by the value still in the input, for example 50 − 20
                    // = 30, so the input is cleared only after this subtraction.
                    unpaidMoney = unpaidMoney - etMemberRepaymentRepayMoney.getDecimalValue();
                    tvMemberRepaymentUnpaidMoney.setDecimalValue(unpaidMoney);
                    etMemberRepaymentRepayMoney.setDecimalValue(0);
                    etMemberRepaymentRepayMoney.setText("");
                    etMemberRepaymentRemark.setText("");
                    etMemberRepaymentRepayMoney.requestFocus();

                    // Posts the new balance for subscribers of UnpaidMoneyChangeEvent, before this
                    // screen navigates away.
                    EventBus.getDefault().post(new SalesRecordDetailActivity.UnpaidMoneyChangeEvent(unpaidMoney));
                    // When the balance reaches 0 or below, the record screen opens; otherwise the
                    // user goes back.
                    if (unpaidMoney <= 0) {
                        MyToastUtils.showShort("订单欠款已还清！");
                        intent2Activity(MemberRepaymentRecordActivity.class, getData(), true);
                    } else {
                        onBackPressedSupport();
                    }
                }
            });
        }
    }


    private void memberRepaymentmore() {
        // General-repayment payload: operator from operId, the remark, the amount from the input,
        // PayType fixed at "1", and UserId taken from the launch UUID.
        MemberPayMoreBean bean = new MemberPayMoreBean();
        bean.setOperatorId(operId);
        bean.setRemark(etMemberRepaymentRemark.getText().toString());
        bean.setAmount(etMemberRepaymentRepayMoney.getDecimalValue());
        bean.setPayType("1");
        bean.setUserId(UUID);

        OkGoUtils.memberRepaymentmore(mContext, bean, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                // Only a response code of 0 counts as success; any other code shows the server's
                // message and keeps the inputs.
                if (response.body().getCode() == 0) {
                    MyToastUtils.showShort("还款成功");
                    unpaidMoney = unpaidMoney - etMemberRepaymentRepayMoney.getDecimalValue();
                    tvMemberRepaymentUnpaidMoney.setDecimalValue(unpaidMoney);
                    etMemberRepaymentRepayMoney.setDecimalValue(0);
                    etMemberRepaymentRepayMoney.setText("");
                    etMemberRepaymentRemark.setText("");
                    etMemberRepaymentRepayMoney.requestFocus();
                    // Unlike the sale path, this path posts no event and always goes back,
                    // whatever balance remains.
                    onBackPressedSupport();
                } else {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
