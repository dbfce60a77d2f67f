/*
 * Splits one payment amount across at most two payment types. A RequestPayBean is read from the
 * launch data, and the available types are fetched into paymentList, which PaymentGroupAdapter
 * shows. Tapping a row opens an amount dialog and tapping its child view clears it; both go
 * through modifySelectPaymentMoney, which gives the remainder to the other selected type.
 * notifyDataSetChanged then refreshes the summary text and the rows. Confirming checks the count,
 * balances, one QR-code type and the exact total, then returns the selected list as the activity
 * result.
 */
package com.MelneRel.ui.sales.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.ui.mobilepayment.model.RequestPayBean;
import com.MelneRel.ui.sales.adapter.PaymentGroupAdapter;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.dialog.InputDoubleDialog;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 组合支付选择Activity
 */

public class PaymentGroupChooseActivity extends BaseActivity {

    @BindView(R.id.rvPaymentGroupChoose)
    RecyclerView rvPaymentGroupChoose;
    private PaymentGroupAdapter paymentAdapter;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvPaymentGroupChoose)
    TextView tvPaymentGroupChoose;
    @BindView(R.id.tvPaymentGroupChooseMoney)
    ParfoisDecimalTextView tvPaymentGroupChooseMoney;
    /**
     * Order amount minus the last amount entered, rounded by formatDouble2; the dialog offers it
     * as the default for a row that has no amount yet.
     */
    private double transmitMoney;
    private RequestPayBean requestPayBean;
    /**
     * The adapter and the click handlers read this one instance by position, so it is cleared and
     * refilled in place, never replaced.
     */
    private List<PaymentType> paymentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_payment_group_choose);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        // initVariables must come first because bindData reads requestPayBean and paymentAdapter.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // Any failure reading or casting the extra shows a toast and finishes the activity.
        try {
            requestPayBean = (RequestPayBean) getData().getSerializable("RequestPayBean");
        } catch (Exception e) {
            e.printStackTrace();
            MyToastUtils.showShort("组合支付参数有误");
            finish();
        }
        paymentList = new ArrayList<>();
        paymentAdapter = new PaymentGroupAdapter(paymentList);
        transmitMoney = 0.00;
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("组合支付");
        txtTitleRightName.setVisibility(View.GONE);
        tvPaymentGroupChooseMoney.setDecimalValue(requestPayBean.getAmount());
        rvPaymentGroupChoose.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvPaymentGroupChoose.setAdapter(paymentAdapter);
        paymentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final PaymentType paymentType = paymentList.get(position);
                SpannableStringBuilder stringBuilder = new SpanUtils().append("请输入 ").append(paymentType.getTypeDescription()).setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).append(" 收款金额").create();
                // A row with its own amount opens showing it; otherwise it shows the remainder.
                // For example, with an amount of 100 and 60 entered elsewhere, transmitMoney is
                // 40, so an empty row opens at 40.
                String format = StringFormatUtils.formatDouble2(paymentType.getMoney() > 0 ? paymentType.getMoney() : transmitMoney);
                InputDoubleDialog inputDoubleDialog = new InputDoubleDialog(mContext);
                // Entries are capped at the full order amount, so the remainder computed later is
                // never negative.
                inputDoubleDialog.setMaxDouble(requestPayBean.getAmount());
                // A formatted value of "0" is shown as an empty field.
                inputDoubleDialog.setTitleContent(stringBuilder, format.equals("0") ? "" : format);
                inputDoubleDialog.setOnSureListener(new InputDoubleDialog.OnSureListener() {
                    @Override
                    public void onSure(double inputDouble) {
                        // Amounts are changed before the refresh so that the summary and rows show
                        // the new state.
                        modifySelectPaymentMoney(inputDouble, paymentType);
                        notifyDataSetChanged();
                    }
                });
                inputDoubleDialog.show();
            }
        });
        paymentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passing 0 unselects this type and makes the whole order amount the remainder,
                // which goes to another type that was already selected, if there is one.
                modifySelectPaymentMoney(0, paymentList.get(position));
                notifyDataSetChanged();
            }
        });
        OkGoUtils.getPayment(this, mContext, requestPayBean, new RespCallBack<List<PaymentType>>(true) {
            @Override
            public void onSuccess(Response<List<PaymentType>> response) {
                // A null or empty body leaves the current list and selections as they were.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    paymentList.clear();
                    paymentList.addAll(response.body());
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Clears the amount and selection of every type, then gives paymentType the new money and
     * gives the remainder (amount minus money) to the last other type found selected. For example,
     * with an amount of 100, A at 100 and 30 entered on B, A ends at 70 and B at 30. Entering 100
     * on B leaves A at 0, so A is unselected. Any further selected types are simply cleared.
     */
    private void modifySelectPaymentMoney(double money, PaymentType paymentType) {
        // 重置之前选择的支付方式
        transmitMoney = Double.parseDouble(StringFormatUtils.formatDouble2(requestPayBean.getAmount() - money));
        PaymentType transmitPaymentType = null;
        for (PaymentType type : paymentList) {
            // Comparing type ids keeps a re-edited row from handing the remainder back to itself.
            if (type.isSelected() && !type.getTypeId().equals(paymentType.getTypeId())) {
                transmitPaymentType = type;
            }
            type.setSelected(false);
            type.setMoney(0);
        }
        // 剩余金额转给之前选择的另一种支付方式
        if (EmptyUtils.isNotEmpty(transmitPaymentType)) {
            transmitPaymentType.setSelected(transmitMoney > 0);
            transmitPaymentType.setMoney(transmitMoney);
        }
        paymentType.setSelected(money > 0);
        paymentType.setMoney(money);
    }

    /**
     * Runs after every change to paymentList so that the summary text and the adapter rows stay in
     * step.
     */
    private void notifyDataSetChanged() {
        tvPaymentGroupChoose.setText(getSelectedPaymentDesc());
        paymentAdapter.notifyDataSetChanged();
    }


    /**
     * Joins the descriptions of selected types with 、 in list order and drops the trailing
     * separator; it returns an empty string when nothing is selected.
     */
    private String getSelectedPaymentDesc() {
        StringBuilder paymentDesc = new StringBuilder("");
        for (PaymentType pt : paymentList) {
            if (pt.isSelected()) {
                paymentDesc.append(pt.getTypeDescription()).append("、");
            }
        }
        if (paymentDesc.length() > 0) {
            paymentDesc.deleteCharAt(paymentDesc.length() - 1);
        }
        return paymentDesc.toString();
    }

    /**
     * Builds a new list on each call; the PaymentType objects in it are the same ones held in
     * paymentList.
     */
    private List<PaymentType> getSelectedPaymentList() {
        List<PaymentType> paymentTypes = new ArrayList<>();
        for (PaymentType pt : paymentList) {
            if (pt.isSelected()) {
                paymentTypes.add(pt);
            }
        }
        return paymentTypes;
    }

    @OnClick({R.id.btnTopLeft, R.id.btnPaymentGroupChooseSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnPaymentGroupChooseSure:
                List<PaymentType> selectedPaymentList = getSelectedPaymentList();
                double totalMoney = 0.;
                int cashCodeNum = 0;
                // Rejects an empty selection and any selection of more than two types before the
                // amounts are checked.
                if (EmptyUtils.isEmpty(selectedPaymentList)) {
                    MyToastUtils.showShort("请选择组合支付方式");
                    return;
                } else if (selectedPaymentList.size() > 2) {
                    MyToastUtils.showShort("最多支持两种组合支付方式");
                    return;
                }
                for (PaymentType type : selectedPaymentList) {
                    // The balance check applies only when a balance string is present; a balance
                    // that cannot be parsed is logged, the check is skipped, and the amount still
                    // counts toward the total.
                    if (!StringUtils.isEmpty(type.getBalance())) {
                        try {
                            double balance = Double.parseDouble(type.getBalance());
                            if (type.getMoney() > balance) {
                                MyToastUtils.showShort(type.getTypeDescription() + "可用余额不足");
                                return;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    totalMoney += type.getMoney();
                    // && binds tighter than ||, so a type counts as a QR-code collection if it is
                    // third-party, or if isHuiFU is set and its type id is "2".
                    if (type.isThirdParty() || AppConfig.isHuiFU && type.getTypeId().equals("2")) {
                        //如果选择了两种收款码收款方式则弹出提示
                        cashCodeNum++;
                    }
                }
                if (cashCodeNum >= 2) {
                    MyToastUtils.showShort("只能选择一种扫码收款方式");
                    return;
                }
                // Rounding the sum first keeps floating-point error from adding doubles, such as
                // 0.1 + 0.2, from failing an exact match with the order amount.
                totalMoney = Double.parseDouble(StringFormatUtils.formatDouble2(totalMoney));
                if (totalMoney != requestPayBean.getAmount()) {
                    MyToastUtils.showShort("组合支付方式总金额不符");
                    return;
                }
                // The selected types go back in the launching intent under PaymentTypeList; the
                // cast relies on getSelectedPaymentList returning an ArrayList.
                setResult(RESULT_OK, getIntent().putExtra("PaymentTypeList", (Serializable) getSelectedPaymentList()));
                finish();
                break;
        }
    }
}
