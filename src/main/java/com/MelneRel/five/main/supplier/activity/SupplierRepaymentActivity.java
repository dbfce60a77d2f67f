/*
 * Records a repayment of one unpaid supplier debt. onCreate sets the layout, binds the views with
 * ButterKnife and calls bindData, which reads a SupplierUnpaidModel.itemsModel stored under
 * "bundle" in getData() and shows its unpaid amount. Confirming sends the debt id, supplier id,
 * remark and typed amount through OkGoUtils.supplierRepay. Data in the response finishes the
 * screen; otherwise the response code and message are shown in a dialog. Back, from the key or the
 * top-left button, simply finishes.
 */
package com.MelneRel.five.main.supplier.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.supplier.model.SupplierUnpaidModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 供应商 - 选择一个供应商 - 供应商详情 - 还款
 */
public class SupplierRepaymentActivity extends BaseActivity {
    //返回按钮
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    //标题文本
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    //返回按钮文本
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    //欠款数额
    @BindView(R.id.txt_repay)
    TextView txt_repay;
    //还款数额
    @BindView(R.id.repayment_new)
    EditText repayment_new;
    //备注
    @BindView(R.id.remark_repayment_new)
    EditText remark_repayment_new;
    @BindView(R.id.check_repayment)
    CheckBox check_repayment;
    //取消按钮
    @BindView(R.id.supplier_repayment_cancel)
    Button supplier_repayment_cancel;
    //确认按钮
    @BindView(R.id.supplier_repayment_sure)
    Button supplier_repayment_sure;
    /**
     * Stays null when bindData cannot read the bundle, and EditUserMessage then sends nothing.
     */
    SupplierUnpaidModel.itemsModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_supplier_repayment);
        AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(SupplierRepaymentActivity.this, R.color.top_color);
		// Binding has to follow setContentView so the annotated views exist, and it has to come
		// before bindData, which writes to them.
		ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void bindData() {
        super.bindData();
		 txtTitleName.setText(TranslationConfig.back());
		 txtTitleRightName.setVisibility(View.GONE);
		 txtTopTitleCenterName.setText("还款");
        // Any failure is swallowed. A wrong type fails the cast before model is assigned, while a
        // missing entry assigns null and the next line throws; either way model is null and the
        // amount keeps its layout text.
        try {
            model = (SupplierUnpaidModel.itemsModel) getData().getSerializable("bundle");
            txt_repay.setText(""+model.getUnpaid());
        } catch (Exception e) {

        }

    }

    @OnClick({R.id.btnTopLeft, R.id.supplier_repayment_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.supplier_repayment_sure:
                EditUserMessage();
                break;
        }
    }

    // 返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }

        return super.onKeyDown(keyCode, event);
    }

    public void EditUserMessage() {
        String repayment = repayment_new.getText().toString();

        // Only an empty field or a lone decimal point is rejected; the amount is sent below as the
        // typed string, not parsed.
        if (repayment == null || repayment.equals("") || repayment.equals(".")) {
            MyToastUtils.showShort(TranslationConfig.Repaymentamountcannotbeempty());
        } else {
            // Without a debt to repay there is no request and no message.
            if (model == null) {
                return;
            }
            Map map = new HashMap<>();
            map.put("debtId", model.getDebtId());
            map.put("remark", remark_repayment_new.getText().toString());
            map.put("repay", repayment_new.getText().toString());
            map.put("supplierId", model.getSupplierId());
            OkGoUtils.supplierRepay(this, map, new ApiRespCallBack<ApiResp>() {
                @Override
                public void onSuccess(Response<ApiResp> response) {
                    super.onSuccess(response);
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        MyToastUtils.showShort(TranslationConfig.Paid());
                        finish();
                    } else {
                        // A response without data is treated as a failure, and its code and
                        // message are shown.
                        DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
        }

    }

    private String message(Double charge) {
        // Whole values drop the ".0", so 5.0 gives "5" while 5.25 stays "5.25". Values beyond the
        // int range do not survive the cast unchanged, so they fall through to
        // String.valueOf(charge), and a null charge fails on unboxing.
        if (charge - (int) (double) charge == 0) {
            return String.valueOf((int) (double) charge);
        } else {
            return String.valueOf(charge);
        }
    }
}
