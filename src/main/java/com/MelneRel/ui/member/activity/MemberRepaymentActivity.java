/*
 * Screen for paying off a member's debt. initVariables reads the sale id, the outstanding amount
 * and the member id from the Bundle returned by getData(), bindData fills the labels and hooks up
 * the operator picker, and the repay button runs repay(). A sale id of "0" sends the amount
 * through memberRepaymentmore with the chosen operator and member id; any other id posts SaleId,
 * PayMoney and Remark for that one sale. On success both paths subtract the entered amount from
 * unpaidMoney and reset the inputs. The single-sale path also posts the new balance over EventBus
 * and opens the repayment record screen once the debt reaches zero.
 */
package com.MelneRel.ui.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.ui.main.activity.SalesRecordDetailActivity;
import com.MelneRel.ui.member.model.MemberPayMoreBean;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.popup.SalesCheckOutSettingPopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 还款
 */
public class MemberRepaymentActivity extends BaseActivity {
    @BindView(R.id.tvMemberRepaymentUnpaidMoney)
    ParfoisDecimalTextView tvMemberRepaymentUnpaidMoney;

    @BindView(R.id.etMemberRepaymentRepayMoney)
    ParfoisDecimalEditText etMemberRepaymentRepayMoney;

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etMemberRepaymentRemark)
    EditText etMemberRepaymentRemark;
    @BindView(R.id.etMemberRepaymentUser)
    TextView etMemberRepaymentUser;
    @BindView(R.id.llOper)
    RelativeLayout llOper;

    /**
     * Outstanding debt shown on screen; it is lowered locally after each successful repayment
     * rather than reloaded, and it caps what repay() will submit.
     */
    private double unpaidMoney;//欠款
    /**
     * Operator sent with a multi-sale repayment; it starts as the logged-in user's id and is
     * replaced when an operator is picked in the popup.
     */
    private String operId = shareIns.nsPack.uID;
    /**
     * An empty value closes the screen; "0" switches repay() and the operator picker to the
     * multi-sale path.
     */
    private String saleId; //销售单Id
    /**
     * Used only as the user id of the multi-sale request.
     */
    private String UUID; //销售会员Id
    private SalesCheckOutSettingPopup checkOutSettingPopup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_repayment);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Views must be bound before initVariables, which already touches txtTitleRightName.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        saleId=getData().getString("SaleId");
        unpaidMoney = getData().getDouble("UnpaidMoney", 0);
        UUID=getData().getString("UUID");
        // finish() does not return from this method, so the balance check and popup creation below
        // still run for an empty id.
        if (StringUtils.isEmpty(saleId)) {
            finish();
        }else if("0".equals(saleId)){
            txtTitleRightName.setVisibility(View.GONE);
        }
        // A zero or negative balance leaves nothing to pay, so the record screen is opened with
        // the same extras and the flag true.
        if (unpaidMoney<=0){
            MyToastUtils.showShort("订单欠款已还清！");
            intent2Activity(MemberRepaymentRecordActivity.class,getData(),true);
        }
        // Created here because bindData registers its listener on it right after.
        checkOutSettingPopup=new SalesCheckOutSettingPopup(mContext);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("还款");
        txtTitleRightName.setText("还款记录");
        tvMemberRepaymentUnpaidMoney.setText(StringFormatUtils.formatPrice2(unpaidMoney));
        etMemberRepaymentRepayMoney.setText("");
        etMemberRepaymentRemark.setText("");
        etMemberRepaymentUser.setText(shareIns.nsPack.LgUserName);

        // Only the operator callback acts; the remark, real-price, desk and date callbacks are
        // left empty, because this screen uses the popup only to pick who takes the payment.
        checkOutSettingPopup.setOnSettingListener(new SalesCheckOutSettingPopup.OnSettingListener() {
            @Override
            public void onRemarkEditSure(String remark) {
                //备注
            }

            @Override
            public void onRealPriceEditSure(double realPriceDouble) {
                //实收
            }

            @Override
            public void onOperatorSelect(OperatorBean operatorBean) {
                // The id is stored as text because MemberPayMoreBean takes a String operator id;
                // the picked name is shown in the user field.
                MemberRepaymentActivity.this.operId= operatorBean.getId()+"";
                etMemberRepaymentUser.setText(operatorBean.getName());
            }

            @Override
            public void onDesk(int id, String name) {
            }

            @Override
            public void onDateChangeSure(String date) {

            }
        });
    }
/**
 * Checks the entered amount against the balance before sending anything. Entering 80 against 50
 * owed shows a warning and rewrites the input to 50 without sending, so the user must press repay
 * again. Entering 20 passes and goes down the single or multi path chosen by saleId.
 */
private void repay(){
    if (unpaidMoney < etMemberRepaymentRepayMoney.getDecimalValue()) {
        MyToastUtils.showShort("您输入的金额大于欠款金额");
        etMemberRepaymentRepayMoney.setDecimalValue(unpaidMoney);
    } else {
        if("0".equals(saleId)){//多销售单还款  销售Id为0的时候
            memberRepaymentmore();
        }else{//列表点击的还款
            Map<String,Object> paramMap = new HashMap<>();
            paramMap.put("SaleId", saleId);
            paramMap.put("PayMoney", etMemberRepaymentRepayMoney.getDecimalValue());
            paramMap.put("Remark", etMemberRepaymentRemark.getText().toString());
            OkGoUtils.memberRepayment(mContext, paramMap, new RespBeanCallBack<BaseResp>(BaseResp.class,true){
                @Override
                protected void onStatesSuccess(BaseResp result) {
                    MyToastUtils.showShort("还款成功");
                    // The amount is read from the field again when the response arrives; with 50
                    // owed and 20 paid, the balance becomes 30 and the input is cleared.
                    unpaidMoney -= etMemberRepaymentRepayMoney.getDecimalValue();
                    tvMemberRepaymentUnpaidMoney.setDecimalValue(unpaidMoney);
                    etMemberRepaymentRepayMoney.setDecimalValue(0);
                    etMemberRepaymentRepayMoney.setText("");
                    etMemberRepaymentRemark.setText("");
                    etMemberRepaymentRepayMoney.requestFocus();
                    //传递还款后剩余欠款
                    EventBus.getDefault().post(new SalesRecordDetailActivity.UnpaidMoneyChangeEvent(unpaidMoney));
                    // Paying the full 50 of 50 leaves 0 and opens the record screen; a partial
                    // payment just goes back.
                    if (unpaidMoney<=0){
                        MyToastUtils.showShort("订单欠款已还清！");
                        intent2Activity(MemberRepaymentRecordActivity.class,getData(),true);
                    }else{
                        onBackPressedSupport();
                    }
                }
            });
        }

    }
}

    /**
     * One handler for four ids, matched by view id.
     */
    @OnClick({R.id.btnTopLeft,R.id.llOper,R.id.btnMemberRepaymentRepay,R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btnTopLeft:
                onBackPressedSupport();
                break;
            case R.id.llOper:
                // Config version "1" blocks changing the operator; otherwise the picker opens only
                // on the multi-sale path, since only that request sends an operator.
                if("1".equals(shareIns.into().getConfigVersion())){
                    MyToastUtils.showShort("免费版不支持更改销售人员");
                }else {
                    if("0".equals(saleId)){//多销售单还款  销售Id为0的时候
                        // Requests the operator list before showing the popup in operator mode.
                        checkOutSettingPopup.requestSalesOperatorList();
                        checkOutSettingPopup.showPopupWindowWithData(SalesCheckOutSettingPopup.SHOW_TYPE.OPERATOR);
                    }
                }
                break;
            case R.id.btnMemberRepaymentRepay:
                repay();
                break;
            case R.id.txtTitleRightName:
                // Opens the records without the extra flag, unlike the paid-off case.
                intent2Activity(MemberRepaymentRecordActivity.class,getData());
                break;
        }
    }

    /**
     * Builds the multi-sale request from operId, the remark, the amount and UUID, with pay type
     * "1". Unlike the single-sale path, it posts no event and always goes back after a success.
     */
    private void memberRepaymentmore() {
        MemberPayMoreBean bean=new MemberPayMoreBean();
        bean.setOperatorId(operId);
        bean.setRemark(etMemberRepaymentRemark.getText().toString());
        bean.setAmount(etMemberRepaymentRepayMoney.getDecimalValue());
        bean.setPayType("1");
        bean.setUserId(UUID);
        OkGoUtils.memberRepaymentmore(mContext, bean, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                // Code 0 means success; any other code shows the server's message and leaves the
                // balance and inputs unchanged.
                if (response.body().getCode()==0){
                    MyToastUtils.showShort("还款成功");
                    unpaidMoney -= etMemberRepaymentRepayMoney.getDecimalValue();
                    tvMemberRepaymentUnpaidMoney.setDecimalValue(unpaidMoney);
                    etMemberRepaymentRepayMoney.setDecimalValue(0);
                    etMemberRepaymentRepayMoney.setText("");
                    etMemberRepaymentRemark.setText("");
                    etMemberRepaymentRepayMoney.requestFocus();

                    onBackPressedSupport();
                }else{
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
