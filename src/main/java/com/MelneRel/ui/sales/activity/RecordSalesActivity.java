/*
 * Lists payment records fetched from the server for the sale's effective fee, lets the user pick
 * one, and submits the pending sale linked to that record. bindData reads a serialized
 * SalesRecordPostBean from the launch bundle under "recordSales" and passes its effect fee to
 * qrcodeSales, whose success callback builds the list adapter. A row click or the adapter's own
 * callback writes the chosen record's id, pay type and amount into ID, PayTypeID and payMoney. The
 * confirm button reads those fields, and postRecordSalse sends the sale with that single payment
 * and opens the success screen with the server's reply.
 */
package com.MelneRel.ui.sales.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.sales.adapter.RecordAdapter;
import com.MelneRel.ui.sales.model.RecordListModel;
import com.MelneRel.ui.sales.model.RecordPayModel;
import com.MelneRel.ui.sales.model.SalesRecordPostBean;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.MelneRel.app.SuccessSalesActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *   扫码销售
 */

public class RecordSalesActivity extends BaseActivity {


    @BindView(R.id.lvOrderList)
    ListView lvOrderList;

    @BindView(R.id.llOrdersListEmpty)
    LinearLayout llOrdersListEmpty;

    @BindView(R.id.refreshOrdersList)
    SmartRefreshLayout refreshOrdersList;

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;


    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;

    @BindView(R.id.btnsurePay)
    Button btnsurePay;

    /**
     * Created only when the record request succeeds with a non-empty body; until then there is no
     * adapter on the list.
     */
    RecordAdapter recordAdapter;
    /**
     * Source for both selection handlers, which index its sales list by the clicked position.
     */
    RecordListModel recordListModel;
    SalesRecordPostBean requestPayBean;
    /**
     * Id of the chosen record; null means nothing is selected yet, which the confirm button checks
     * before submitting.
     */
    String ID = null;
    /**
     * Pay type of the chosen record, parsed from its string form and turned back into a string
     * when the payment is built.
     */
    int PayTypeID = 0;
    /**
     * Amount of the chosen record kept as text; postRecordSalse parses it with Double.parseDouble,
     * so "12.50" becomes a fee of 12.5.
     */
    String payMoney = "0.00";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Must follow setContentView so the views exist, and must precede bindData, which writes
        // to the bound title views and list.
        ButterKnife.bind(this);
        bindData();
        initVariables();
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("收款码收款");
        // Any exception while reading the bundle entry or starting the request is caught; the
        // screen then shows a toast and closes itself.
        try {
            requestPayBean = (SalesRecordPostBean) getData().getSerializable("recordSales");
            qrcodeSales(requestPayBean.getEffectFee());
        } catch (Exception e) {
            e.printStackTrace();
            MyToastUtils.showShort("");
            finish();
        }
        // Copies the clicked row's id, pay type and amount into the selection fields, then moves
        // the adapter's highlighted index to that row and redraws the list.
        lvOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ID = recordListModel.sales.get(position).getSalesId();
                PayTypeID = Integer.parseInt(recordListModel.sales.get(position).getPayType());
                payMoney = recordListModel.sales.get(position).getPayAmount();
                recordAdapter.setIndex(position);
                recordAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @OnClick({R.id.btnsurePay, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnsurePay:
                // EmptyUtils treats both null and an empty string as empty, so submitting is
                // refused until a row has been chosen.
                if (EmptyUtils.isEmpty(ID)) {
                    MyToastUtils.showShort("请先选择一条记录进行关联");
                    return;
                }
                // Pairs the sale received at launch with the chosen record's id; the payment
                // details are added in postRecordSalse.
                RecordPayModel payModel = new RecordPayModel();
                payModel.setSaleInfo(requestPayBean);
                payModel.setSaleId(ID);
                postRecordSalse(payModel);
                break;
            case R.id.btnTopLeft:
                finish();
                break;

        }
    }

    private void qrcodeSales(double mongy) {
        OkGoUtils.qrcodeSales(this, mongy, new RespCallBack<RecordListModel>(true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<RecordListModel> response) {
                // An empty body leaves the list without an adapter, so no row can be chosen and
                // submitting stays blocked.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    recordListModel = response.body();
                    recordAdapter = new RecordAdapter(mContext, recordListModel);
                    lvOrderList.setAdapter(recordAdapter);
                    // Index -1 starts the list with no row highlighted.
                    recordAdapter.setIndex(-1);
                    // This callback sets the same three selection fields as the row click but does
                    // not change the highlighted index.
                    recordAdapter.setOnclick(new RecordAdapter.AdapterListener() {
                        @Override
                        public void onListener(int position) {
                            ID = recordListModel.sales.get(position).getSalesId();
                            PayTypeID = Integer.parseInt(recordListModel.sales.get(position).getPayType());
                            payMoney = recordListModel.sales.get(position).getPayAmount();
                        }
                    });

                }
            }
        });
    }

    private void postRecordSalse(RecordPayModel payModel) {
        // Replaces the payments on the sale info with a single entry built from the selection; for
        // example payMoney "12.50" and PayTypeID 3 give fee 12.5 and type "3".
        List<SalesRecordPostBean.PaymentsBean> recordPaymentList = new ArrayList<>();
        SalesRecordPostBean.PaymentsBean paymentsBean = new SalesRecordPostBean.PaymentsBean();
        paymentsBean.setFee(Double.parseDouble(payMoney));
        paymentsBean.setType(PayTypeID + "");
        recordPaymentList.add(paymentsBean);
        payModel.getSaleInfo().setPayments(recordPaymentList);
        OkGoUtils.postRecorSales(this, payModel, new RespCallBack<SuccessBean>(true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<SuccessBean> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    Bundle bundle = new Bundle();
                    SuccessBean successBean = response.body();
                    bundle.putSerializable("successbody", successBean);
                    // The returned SuccessBean is handed to the success screen under the key
                    // "successbody"; nothing happens here if the body is empty.
                    intent2Activity(SuccessSalesActivity.class, bundle, true);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<SuccessBean> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
