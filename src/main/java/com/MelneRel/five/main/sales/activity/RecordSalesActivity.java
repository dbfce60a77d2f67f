/*
 * Lists the records returned for the sale amount in the incoming data, lets the user pick one, and
 * posts the sale bound to that record's order number. onCreate sets the layout and binds the views
 * before running bindData, which needs them. bindData reads the SalesRecordPost, starts the record
 * query and installs the row click handler. The query's callback builds the adapter and a second
 * selection callback, and both selection paths write the shared fields ID, PayTypeID and payMoney.
 * The confirm button will not post until ID is set, and a successful post opens
 * SalesSuccessActivity with a summary of the result.
 */
package com.MelneRel.five.main.sales.activity;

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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.RecordListModel;
import com.MelneRel.five.main.sales.model.SalesBindSuccess;
import com.MelneRel.five.main.sales.model.SalesRecordPost;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.main.staff.adapter.RecordAdapter;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联扫码收款记录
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
    RecordAdapter recordAdapter;
    /**
     * Never null after a successful query, because a missing or empty result is replaced by an
     * empty list.
     */
    List<RecordListModel> recordListModel;
    //选择绑定订单号
    String ID = null;
    /**
     * Pay type and formatted amount of the chosen record, updated together with ID.
     */
    int PayTypeID = 0;
    String payMoney = "0.00";
    /**
     * Amount taken from the request and passed to the record query.
     */
    double moneyL;
    /**
     * Request read from the incoming data; its bind number is filled in on confirm, just before it
     * is posted.
     */
    SalesRecordPost requestPayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_record_activity);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Views must be bound before bindData, which sets text and listeners on them.
        ButterKnife.bind(this);
        bindData();
        initVariables();
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("收款码收款");
        try {
            // If the key is missing, getSerializable returns null and getAmounts throws, so bad
            // input ends in the catch, which closes the screen.
            requestPayBean = (SalesRecordPost) getData().getSerializable("recordSales");
            moneyL = requestPayBean.getAmounts();
            qrcodeSales(moneyL);
        } catch (Exception e) {
            MyToastUtils.showShort("");
            finish();
        }
        // A row tap records that row's order number, pay type and amount, then hands the position
        // to the adapter and asks it to redraw. Before any data arrives, or for a position outside
        // the list, the tap does nothing.
        lvOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!EmptyUtils.isEmpty(recordListModel)) {
                    if (position >= 0 && position < recordListModel.size()) {
                        ID = recordListModel.get(position).getOrderNo();
                        PayTypeID = recordListModel.get(position).getPayType();
                        payMoney = "" + StringFormatUtils.formatPrice2(recordListModel.get(position).getPayAmount());
                        recordAdapter.setIndex(position);
                        recordAdapter.notifyDataSetChanged();
                    }

                }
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
                if (EmptyUtils.isEmpty(ID)) {
                    MyToastUtils.showShort(TranslationConfig.Pleaseselectarecordtoassociatefirst());
                    return;
                }
                requestPayBean.setBindNo(ID);
                postRecordSalse(requestPayBean);
                break;
        }
    }

    /**
     * Fetches the records for the given amount; a null response body leaves the list and the empty
     * view unchanged.
     */
    private void qrcodeSales(double amounts) {
        OkGoUtils.qrcodeSales(this, amounts,new ApiRespCallBack<ApiResp<List<RecordListModel>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<RecordListModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    // A missing or empty data list becomes an empty list, which shows the empty
                    // view and keeps later size checks free of null.
                    recordListModel = EmptyUtils.isNotEmpty(response.body().getData()) ? response.body().getData() : new ArrayList<RecordListModel>();
                    recordAdapter = new RecordAdapter(mContext,recordListModel);
                    lvOrderList.setAdapter(recordAdapter);
                    llOrdersListEmpty.setVisibility(EmptyUtils.isEmpty(recordListModel) ? View.VISIBLE : View.GONE);
                    // Each fresh adapter starts at index -1, a position outside any list.
                    recordAdapter.setIndex(-1);
                    // This adapter callback updates the same three fields as a row tap but does
                    // not change the adapter's index.
                    recordAdapter.setOnclick(new RecordAdapter.AdapterListener() {
                        @Override
                        public void onListener(int position) {
                            if (!EmptyUtils.isEmpty(recordListModel)) {
                                if (position >= 0 && position < recordListModel.size()) {
                                    ID = recordListModel.get(position).getOrderNo();
                                    PayTypeID = recordListModel.get(position).getPayType();
                                    payMoney = "" + StringFormatUtils.formatPrice2(recordListModel.get(position).getPayAmount());
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the bound request and, on success, opens SalesSuccessActivity with the flag true. When
     * the body or its data is empty, nothing happens and the screen stays open.
     */
    private void postRecordSalse(SalesRecordPost requestPayBean){
        OkGoUtils.postRecorSales(this, requestPayBean,new ApiRespCallBack<ApiResp<SalesBindSuccess>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<SalesBindSuccess>> response) {

                        if (EmptyUtils.isNotEmpty(response.body())){
                            if (EmptyUtils.isNotEmpty(response.body().getData())) {

                                // The success screen gets a one-entry payment list that holds only
                                // the pay type as text, so pay type 2 becomes "2". The order
                                // number and amount also come from the response.
                                List<SuccessBean.payments> payList = new ArrayList<>();
                                SuccessBean.payments pay = new SuccessBean.payments();
                                pay.setType(response.body().getData().getPayType() + "");
                                payList.add(pay);

                                Bundle mBundle = new Bundle();
                                SuccessBean successBean = new SuccessBean();
                                successBean.setOrderNo(response.body().getData().getOrderNo());
                                successBean.setPayments(payList);
                                successBean.setAmount(response.body().getData().getAmounts());
                                mBundle.putSerializable("successBean", successBean);
                                mBundle.putString("from", "1");
                                intent2Activity(SalesSuccessActivity.class, mBundle, true);
                            }
                        }
                    }

                    // Error and finish handling is left wholly to the base callback.
                    @Override
                    public void onError(Response<ApiResp<SalesBindSuccess>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                }
        );
    }
}
