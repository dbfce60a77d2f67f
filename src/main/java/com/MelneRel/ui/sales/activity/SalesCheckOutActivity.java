/*
 * Takes a cart passed in through the launch Bundle and shows its rows, piece count and total. The
 * clerk can change member, charged amount, operator, date, remark and table through one shared
 * settings popup. onCreate binds views, then initVariables reads the extras and derives the total,
 * then bindData fills the views and wires the popup listener; that order must hold. Finishing runs
 * as a chain: a sale number must be present, the payment-type popup picks a type, basicPay charges
 * realMoney, and only on its success does salesRecord post the sale and open the success screen.
 */
package com.MelneRel.ui.sales.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.member.model.MemberDetailBean;
import com.MelneRel.ui.sales.adapter.SalesCheckOutBuyCartAdapter;
import com.MelneRel.ui.sales.model.BasicPayBean;
import com.MelneRel.ui.sales.model.BuyCartBean;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.ui.sales.model.SaleNoBean;
import com.MelneRel.ui.sales.model.SalesRecordPostBean;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.popup.PayTypePopup;
import com.MelneRel.widget.popup.SalesCheckOutSettingPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkout of a cart handed over by the order screen, a table or a held cart ("BuyCartList",
 * "MemberId", "TemporaryCartId", "MemberBean", "OperatorBean", "spaceId", "SpaceNo", "SaleNoBean",
 * "cartName"). Member, amount actually charged, operator, sale date, remark and table can be set;
 * done asks for the payment type, pays the amount and records the sale.
 */
public class SalesCheckOutActivity extends BaseActivity {

    /** Cart rows shown before "all" is tapped. */
    private static final int FOLDED_ROWS = 3;

    /**
     * View references filled by ButterKnife.bind in onCreate; they are null before that call, so
     * no method that touches them may run earlier.
     */
    TextView txtTopTitleCenterName;
    TextView txtTitleRightName;
    TextView tvSalesCheckOutUserName;
    ImageView tvSalesCheckOutUserArrow;
    ImageView tvSalesCheckOutUserDeselect;
    RecyclerView rvSalesCheckOutBuyCart;
    TextView tvSalesCheckOutBuyCartAll;
    TextView tvSalesCheckOutBuyCartNum;
    ParfoisDecimalTextView tvSalesCheckOutBuyCartMoney;
    TextView tvSalesCheckOutDiscount;
    TextView tvSalesCheckOutOperator;
    TextView tvSalesCheckOutDate;
    TextView tvSalesCheckOutRemark;
    ParfoisDecimalTextView tvSalesCheckOutMoney;
    RelativeLayout rlSalesTable;
    TextView tvSalesTable;

    /**
     * Never null after initVariables: a missing BuyCartList extra becomes an empty list, which the
     * done button rejects with a toast.
     */
    private List<BuyCartGoodsBean> buyCartList;
    private SalesCheckOutBuyCartAdapter buyCartAdapter;
    /**
     * Whether every cart row is listed; the all label toggles it and only showBuyCartRows reads
     * it.
     */
    private boolean showAll;
    /**
     * One popup instance serves every setting. It is created in bindData, so onViewClicked must
     * not run before bindData; each case seeds the popup with the current value before showing it.
     */
    private SalesCheckOutSettingPopup settingPopup;

    /**
     * memberId decides whether a member is shown and is sent with both the payment and the record;
     * null means no member. memberName only labels the screen and the success bean.
     */
    private String memberId;
    private String memberName;
    private String temporaryCartId;
    private OperatorBean operator;
    /**
     * 0 means no table; in that case the table row is hidden at start, and it is shown only when
     * the extras carry a positive id.
     */
    private int spaceId;
    /**
     * Comes from the extras or is fetched asynchronously; it stays null until the server answers,
     * which the done button checks.
     */
    private SaleNoBean saleNo;
    /**
     * totalMoney is the cart sum computed once in initVariables. realMoney is what is charged and
     * recorded; it starts equal to totalMoney and changes only through the real-price popup.
     */
    private double totalMoney;
    private double realMoney;
    /**
     * saleTime defaults to today as yyyy/MM/dd and is replaced by the date popup's string as
     * given; remark starts empty, not null.
     */
    private String saleTime;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_check_out);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Views must be bound before initVariables writes the title and table text, and
        // initVariables must compute totalMoney and saleTime before bindData displays them.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initVariables() {
        Bundle data = getData();
        // The cast is unchecked: the extra must be a List of BuyCartGoodsBean, and a wrong element
        // type fails only later, when a row is read.
        buyCartList = (List<BuyCartGoodsBean>) data.getSerializable("BuyCartList");
        if (buyCartList == null) {
            buyCartList = new ArrayList<>();
        }
        memberId = data.getString("MemberId");
        temporaryCartId = data.getString("TemporaryCartId");
        MemberDetailBean member = (MemberDetailBean) data.getSerializable("MemberBean");
        if (member != null) {
            memberName = member.getMemberName();
        }
        operator = (OperatorBean) data.getSerializable("OperatorBean");
        spaceId = data.getInt("spaceId", 0);
        saleNo = (SaleNoBean) data.getSerializable("SaleNoBean");
        // Fetching starts here when no number was passed in; the call is asynchronous, so saleNo
        // may still be null when the screen first shows.
        if (saleNo == null) {
            getSaleNo();
        }
        for (BuyCartGoodsBean bean : buyCartList) {
            // Example: rows priced 12.5 x 2 and 3 x 4 give totalMoney 25 + 12 = 37. The sum builds
            // on the field's default of 0, so it is correct only because initVariables runs once.
            totalMoney += bean.getTempPrice() * bean.getQuantity();
        }
        realMoney = totalMoney;
        saleTime = DateUtils.getCurrentDateString("yyyy/MM/dd");
        remark = "";

        txtTopTitleCenterName.setText(getText(R.string.Open_bill_btn_Receivables));
        txtTitleRightName.setVisibility(View.GONE);
        // SpaceNo is read only for a positive spaceId; otherwise the whole table row is hidden.
        if (spaceId > 0) {
            tvSalesTable.setText(data.getString("SpaceNo"));
        } else {
            rlSalesTable.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindData() {
        showMember();
        buyCartAdapter = new SalesCheckOutBuyCartAdapter(buyCartList);
        rvSalesCheckOutBuyCart.setLayoutManager(new LinearLayoutManager(this));
        rvSalesCheckOutBuyCart.setAdapter(buyCartAdapter);
        showBuyCartRows();
        // Pieces are summed as doubles so fractional quantities count; for example, quantities 2
        // and 1.5 show as x followed by the formatted 3.5.
        double count = 0;
        for (BuyCartGoodsBean bean : buyCartList) {
            count += bean.getQuantity();
        }
        tvSalesCheckOutBuyCartNum.setText("x" + StringFormatUtils.formatDouble(count));
        tvSalesCheckOutBuyCartMoney.setDecimalValue(totalMoney);
        if (operator != null) {
            tvSalesCheckOutOperator.setText(operator.getName());
        }
        tvSalesCheckOutDate.setText(saleTime);
        showMoney();

        settingPopup = new SalesCheckOutSettingPopup(this);
        // Each callback updates both the field and its label, so the values later posted always
        // match what the screen shows.
        settingPopup.setOnSettingListener(new SalesCheckOutSettingPopup.OnSettingListener() {
            @Override
            public void onRealPriceEditSure(double price) {
                realMoney = price;
                showMoney();
            }

            @Override
            public void onOperatorSelect(OperatorBean operatorBean) {
                operator = operatorBean;
                tvSalesCheckOutOperator.setText(operatorBean.getName());
            }

            @Override
            public void onDateChangeSure(String date) {
                saleTime = date;
                tvSalesCheckOutDate.setText(date);
            }

            @Override
            public void onRemarkEditSure(String remark) {
                SalesCheckOutActivity.this.remark = remark;
                tvSalesCheckOutRemark.setText(remark);
            }

            @Override
            public void onDesk(int desk, String deskName) {
                spaceId = desk;
                tvSalesTable.setText(deskName);
            }
        });
    }

    /**
     * All bound clicks arrive here and are told apart by view id; ids without a case are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.llSalesCheckOutSelectUser: // 选择会员
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromSales", true);
                intent2ActivityForResult(MemberActivity.class, 101, bundle);
                break;
            case R.id.tvSalesCheckOutUserDeselect: // 取消会员
                memberId = null;
                memberName = null;
                showMember();
                break;
            case R.id.tvSalesCheckOutBuyCartAll:
                // Flips between the folded and full list and redraws at once; a cart of three rows
                // or fewer looks the same either way.
                showAll = !showAll;
                showBuyCartRows();
                break;
            case R.id.rlSalesCheckOutDiscount:
            // Both the discount row and the amount row open the same real-price editor, seeded
            // with the current realMoney.
            case R.id.llSalesCheckOutMoney: // 实收金额
                settingPopup.setSalesRealPrice(realMoney);
                settingPopup.showPopupWindowWithData(SalesCheckOutSettingPopup.SHOW_TYPE.REAL_PRICE);
                break;
            case R.id.rlSalesCheckOutOperator:
                // Operator and table choices are requested through the popup each time their row
                // is tapped, not kept here.
                settingPopup.requestSalesOperatorList();
                settingPopup.showPopupWindowWithData(SalesCheckOutSettingPopup.SHOW_TYPE.OPERATOR);
                break;
            case R.id.rlSalesCheckOutDate:
                settingPopup.setSalesDate(saleTime);
                settingPopup.showPopupWindowWithData(SalesCheckOutSettingPopup.SHOW_TYPE.DATE);
                break;
            case R.id.rlSalesCheckOutRemark:
                settingPopup.setSalesRemark(remark);
                settingPopup.showPopupWindowWithData(SalesCheckOutSettingPopup.SHOW_TYPE.REMARK);
                break;
            case R.id.rlSalesTable:
                settingPopup.getGroupList();
                settingPopup.showPopupWindowWithData(SalesCheckOutSettingPopup.SHOW_TYPE.DESKSELECT);
                break;
            case R.id.btnSalesCheckOutDone:
                // Done needs a non-empty cart and a sale number. If the number fetched at start
                // has not yet arrived, this tap only fetches it again and nothing is paid; a later
                // tap goes on to payment. This guard is what lets basicPay and salesRecord read
                // saleNo without a null check.
                if (EmptyUtils.isEmpty(buyCartList)) {
                    MyToastUtils.showShort("" + getText(R.string.Open_bill_txt_choose_merchandise));
                } else if (saleNo == null) {
                    getSaleNo();
                } else {
                    choosePayment();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 pairs this with the member picker launched from onViewClicked; a
        // cancelled result or missing data leaves the current member unchanged.
        if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            memberId = data.getStringExtra("memberId");
            memberName = data.getStringExtra("memberName");
            showMember();
        }
    }

    private void showMember() {
        if (EmptyUtils.isNotEmpty(memberId)) {
            // Falls back to showing memberId when no name is known, for example a member passed in
            // only by id; the deselect icon replaces the arrow whenever a member is set.
            tvSalesCheckOutUserName.setText(EmptyUtils.isNotEmpty(memberName) ? memberName : memberId);
            tvSalesCheckOutUserArrow.setVisibility(View.GONE);
            tvSalesCheckOutUserDeselect.setVisibility(View.VISIBLE);
        } else {
            tvSalesCheckOutUserName.setText(getText(R.string.Open_bill_txt_SelectMember));
            tvSalesCheckOutUserArrow.setVisibility(View.VISIBLE);
            tvSalesCheckOutUserDeselect.setVisibility(View.GONE);
        }
    }

    private void showBuyCartRows() {
        // Example: with 5 rows and showAll false, folded is true and the adapter is given 3; after
        // tapping all, showAll is true and it is given -1. With 3 or fewer rows folded is always
        // false and the all toggle stays hidden.
        boolean folded = !showAll && buyCartList.size() > FOLDED_ROWS;
        buyCartAdapter.setItemCount(folded ? FOLDED_ROWS : -1);
        tvSalesCheckOutBuyCartAll.setVisibility(buyCartList.size() > FOLDED_ROWS ? View.VISIBLE : View.GONE);
    }

    /** The amount charged, and the discount against the cart total when it is lower. */
    private void showMoney() {
        tvSalesCheckOutMoney.setDecimalValue(realMoney);
        // Example: totalMoney 37 and realMoney 30 give a discount of 7, shown as a minus sign
        // before the formatted 7. If realMoney is raised to 40, the difference is -3 and the label
        // is cleared rather than showing a surcharge.
        double discount = totalMoney - realMoney;
        tvSalesCheckOutDiscount.setText(discount > 0 ? "-" + StringFormatUtils.formatPrice2(discount) : "");
    }

    private void getSaleNo() {
        // The response is stored only when its body is non-empty; on an empty body saleNo stays
        // null and done keeps asking for a new number.
        OkGoUtils.getSaleNo(this, new RespCallBack<SaleNoBean>(false) {
            @Override
            public void onSuccess(Response<SaleNoBean> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    saleNo = response.body();
                }
            }
        });
    }

    private void choosePayment() {
        // Only onPaymentChoose leads on; the group-choice callback does nothing, so one payment
        // type always covers the whole realMoney.
        new PayTypePopup(this).showPopupWindowWithDataAndListener2(realMoney, new PayTypePopup.OnPaymentChooseListener() {
            @Override
            public void onPaymentChoose(PaymentType model) {
                basicPay(model);
            }

            @Override
            public void onPaymentGroupChoose() {
                // this variant of the popup hides the combined-payment entry
            }
        });
    }

    private void basicPay(final PaymentType payment) {
        BasicPayBean payBean = new BasicPayBean();
        payBean.setPayTypeId(payment.getTypeId());
        payBean.setMemberId(memberId);
        payBean.setAmount(realMoney);
        // saleNo is non-null here because choosePayment is reached only past the null check on
        // done; its flowId serves as the payment's order number.
        payBean.setOrderNo(saleNo.getFlowId());
        payBean.setCart(new BuyCartBean(buyCartList));
        OkGoUtils.salesBasicPay(this, payBean, new RespCallBack<BasicPayBean>() {
            @Override
            public void onSuccess(Response<BasicPayBean> response) {
                // Runs only after the charge succeeds, so the sale is recorded with exactly one
                // payment entry: the chosen type and the same realMoney that was charged.
                List<SalesRecordPostBean.PaymentsBean> payments = new ArrayList<>();
                payments.add(new SalesRecordPostBean.PaymentsBean(payment.getTypeId(), realMoney));
                salesRecord(payments);
            }
        });
    }

    private void salesRecord(List<SalesRecordPostBean.PaymentsBean> payments) {
        // When an operator with an id is set, that single id is written as the saler list on every
        // cart row. This changes the shared buyCartList beans before they are wrapped for the
        // post. Without an operator, rows keep whatever saler ids they came with.
        if (operator != null && operator.getId() != null) {
            List<Integer> salerIds = new ArrayList<>();
            salerIds.add(operator.getId());
            for (BuyCartGoodsBean bean : buyCartList) {
                bean.setSalerIds(salerIds);
            }
        }
        SalesRecordPostBean recordPostBean = new SalesRecordPostBean();
        // Example: "1024" is sent as 1024L. An empty id is skipped and a non-numeric one is
        // dropped without notice, so the record is still posted.
        if (EmptyUtils.isNotEmpty(temporaryCartId)) {
            try {
                recordPostBean.setTemporaryCartId(Long.parseLong(temporaryCartId));
            } catch (NumberFormatException e) {
                // a cart id that is no number is not sent
            }
        }
        recordPostBean.setMemberId(memberId);
        recordPostBean.setSerialNo(saleNo.getSerialNo());
        recordPostBean.setFlowId(saleNo.getFlowId());
        recordPostBean.setEffectFee(realMoney);
        recordPostBean.setRemark(remark);
        recordPostBean.setSaleTime(saleTime);
        recordPostBean.setCart(new BuyCartBean(buyCartList));
        recordPostBean.setPayments(payments);
        OkGoUtils.salesRecord(this, recordPostBean, new RespCallBack<SuccessBean>(true) {
            @Override
            public void onSuccess(Response<SuccessBean> response) {
                // When the answer has a body, the success bean is handed to SalesSuccessActivity
                // under "successBean"; the local memberName replaces the server's value only when
                // one is known.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    SuccessBean successBean = response.body();
                    if (EmptyUtils.isNotEmpty(memberName)) {
                        successBean.setMemberName(memberName);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("successBean", successBean);
                    intent2Activity(SalesSuccessActivity.class, bundle, true);
                }
            }
        });
    }
}
