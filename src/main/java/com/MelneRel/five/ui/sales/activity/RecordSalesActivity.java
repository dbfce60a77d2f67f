/*
 * Links a sale passed in the launch data to a record chosen from a server list. It reads the sale,
 * requests a record list using the sale's effective fee, and shows the result in a ListView.
 * Tapping a row, directly or through the adapter's callback, stores that record's id, pay type and
 * amount. The confirm button then sends the sale with that record as its only payment and, on
 * success, opens the success screen. The back button just closes the activity.
 */
package com.MelneRel.five.ui.sales.activity;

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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.ui.sales.adapter.RecordAdapter;
import com.MelneRel.ui.sales.model.RecordListModel;
import com.MelneRel.ui.sales.model.RecordPayModel;
import com.MelneRel.ui.sales.model.SalesRecordPostBean;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.MelneRel.app.SuccessSalesActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecordSalesActivity extends BaseActivity {
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.lvOrderList)
    ListView lvOrderList;
    @BindView(R.id.llOrdersListEmpty)
    LinearLayout llOrdersListEmpty;
    @BindView(R.id.refreshOrdersList)
    SmartRefreshLayout refreshOrdersList;
    @BindView(R.id.btnsurePay)
    Button btnsurePay;

    /**
     * The sale read from the launch data. It supplies the fee for the record query and is sent as
     * the sale info on confirm.
     */
    SalesRecordPostBean requestPayBean;
    RecordAdapter recordAdapter;
    RecordListModel recordListModel;
    /**
     * Selection state, always written together from one list row. ID stays null until a row is
     * chosen, and that is what the confirm check tests; PayTypeID 0 and payMoney "0.00" are the
     * values before any selection.
     */
    String ID = null;
    int PayTypeID = 0;
    String payMoney = "0.00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Views must be bound before bindData runs, since bindData sets text and listeners on the
        // bound fields.
        ButterKnife.bind(this);
        bindData();
        initVariables();
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("收款码收款");
        // A null getData result, a wrong-typed extra or a missing extra (null bean, then
        // getEffectFee) all land in the catch, which shows a toast and closes the screen.
        try {
            requestPayBean = (SalesRecordPostBean) getData().getSerializable("recordSales");
            qrcodeSales(requestPayBean.getEffectFee());
        } catch (Exception e) {
            e.printStackTrace();
            MyToastUtils.showShort("");
            finish();
        }
        lvOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ID = recordListModel.sales.get(i).getSalesId();
                // getPayType must parse as an int, for example "2" gives PayTypeID 2; any other
                // text throws here.
                PayTypeID = Integer.parseInt(recordListModel.sales.get(i).getPayType());
                payMoney = recordListModel.sales.get(i).getPayAmount();
                // setIndex stores the tapped position, and notifyDataSetChanged makes the list
                // redraw its rows.
                recordAdapter.setIndex(i);
                recordAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }


    @OnClick({R.id.btnTopLeft, R.id.btnsurePay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnsurePay:
                // ID is still null if no row has been tapped, so confirming first only shows a
                // prompt toast and sends nothing.
                if (EmptyUtils.isEmpty(ID)) {
                    MyToastUtils.showShort("请先选择一条记录进行关联");
                    return;
                }
                RecordPayModel recordPayModel = new RecordPayModel();
                recordPayModel.setSaleInfo(requestPayBean);
                recordPayModel.setSaleId(ID);
                postRecordSalse(recordPayModel);
                break;
        }
    }

    private void qrcodeSales(double mongy) {
        OkGoUtils.qrcodeSales(this, mongy, new RespCallBack<RecordListModel>(true) {
            @Override
            public void onSuccess(Response<RecordListModel> response) {
                // An empty body leaves the list without an adapter and the selection state
                // unchanged.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    recordListModel = response.body();
                    recordAdapter = new RecordAdapter(mContext, recordListModel);
                    lvOrderList.setAdapter(recordAdapter);
                    // The index starts at -1, outside any valid position. The callback below sets
                    // the same three fields as a row tap but does not call setIndex.
                    recordAdapter.setIndex(-1);
                    recordAdapter.setOnclick(new RecordAdapter.AdapterListener() {
                        @Override
                        public void onListener(int i) {
                            ID = recordListModel.sales.get(i).getSalesId();
                            PayTypeID = Integer.parseInt(recordListModel.sales.get(i).getPayType());
                            payMoney = recordListModel.sales.get(i).getPayAmount();
                        }
                    });
                }
            }
        });
    }

    private void postRecordSalse(RecordPayModel recordPayModel) {
        // The sale's payments are replaced by one entry built from the chosen record. For example,
        // payMoney "12.50" and PayTypeID 3 give fee 12.5 and type "3".
        List<SalesRecordPostBean.PaymentsBean> recordPaymentList = new ArrayList<SalesRecordPostBean.PaymentsBean>();
        SalesRecordPostBean.PaymentsBean payList = new SalesRecordPostBean.PaymentsBean();
        payList.setFee(Double.parseDouble(payMoney));
        payList.setType(PayTypeID + "");
        recordPaymentList.add(payList);
        recordPayModel.getSaleInfo().setPayments(recordPaymentList);
        OkGoUtils.postRecorSales(this, recordPayModel, new RespCallBack<SuccessBean>(true) {
            @Override
            public void onSuccess(Response<SuccessBean> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    Bundle data = new Bundle();
                    SuccessBean successBean = response.body();
                    data.putSerializable("successbody", successBean);
                    // The server's SuccessBean is passed to the success screen under the
                    // "successbody" key.
                    intent2Activity(SuccessSalesActivity.class, data, true);
                }
            }

            @Override
            public void onError(Response<SuccessBean> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
