/*
 * Shows the recipient and address of one order, lets the user type or scan a tracking number and
 * courier name, and posts a shipment request. onCreate binds the views and then calls bindData,
 * which reads the serialized order detail from the launching bundle. The confirm button builds a
 * DeliverGoodsModel in the shared model field. If either text field is empty, the user must accept
 * a confirm dialog before getListFilter sends it. The scan icon starts a capture screen with
 * request code 50002, and onActivityResult fills the number field and tries to derive the company
 * name from it.
 */
package com.MelneRel.five.ui.miniprogram.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.ui.miniprogram.model.DeliverGoodsModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.AlriTec.Capture.NewCaptureActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;

public class DelivergoodsActivity extends BaseActivity {
    @BindView(R.id.DeliverbtnSure)
    Button DeliverbtnSure;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.MetCompany)
    MyClearEditText MetCompany;
    @BindView(R.id.MetNumber)
    MyClearEditText MetNumber;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.cbxMemberStoreSendMsg)
    AppCompatCheckBox cbxMemberStoreSendMsg;
    @BindView(R.id.MtorderName)
    TextView MtorderName;
    @BindView(R.id.MtorderPhone)
    TextView MtorderPhone;
    @BindView(R.id.MtorderAddress)
    TextView MtorderAddress;
    @BindView(R.id.MtorderDetailedAddress)
    TextView MtorderDetailedAddress;
    /**
     * Set from the "model" bundle extra in bindData and used only to fill the recipient views.
     */
    MiniProgramDetailModel miniProgramDetailModel;
    /**
     * Rebuilt on every confirm click and kept as a field so the dialog's accept handler in
     * ToastShow sends the same instance.
     */
    DeliverGoodsModel model;
    String address;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deliver_goods_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Must run after setContentView and before bindData, because bindData writes to the bound
        // views.
        ButterKnife.bind(this);
        bindData();
    }

    @OnClick({R.id.DeliverbtnSure, R.id.btnTopLeft, R.id.ivCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCode:
                // The empty bundle passes no options to the scanner; 50002 must match the check in
                // onActivityResult.
                intent2ActivityForResult(NewCaptureActivity.class, 50002, new Bundle());
                break;
            case R.id.DeliverbtnSure:
                // All fields are filled before the emptiness check, so the dialog path sends the
                // same values, including empty strings.
                model = new DeliverGoodsModel();
                model.setOperatorId(shareIns.into().getUID());//配送人Id
                model.setExpressCode(MetNumber.getText().toString());//物流单号
                model.setExpressName(MetCompany.getText().toString());
                model.setOrderId(getData().getString("OrderId"));//订单Id
                model.setNotify(cbxMemberStoreSendMsg.isChecked());
                // Either field empty opens the confirm dialog; for example, company filled and
                // number empty still asks first, and only both filled sends at once.
                if (EmptyUtils.isEmpty(MetCompany.getText().toString())||EmptyUtils.isEmpty(MetNumber.getText().toString())){
                    ToastShow("确定不需要填写物流信息，\n 直接发货？");
                }else
                    getListFilter(model);
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Shows a two-button confirm dialog rather than a toast: the first listener sends the current
     * model and dismisses, the second only dismisses.
     */
    public void ToastShow(String msg) {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", msg, true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelivergoodsActivity.this.getListFilter(model);
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("发货");
        txtTitleRightName.setVisibility(View.GONE);
        super.bindData();
        // The launching bundle must hold a MiniProgramDetailModel under "model"; the cast and the
        // getters below fail without it.
        miniProgramDetailModel = (MiniProgramDetailModel) getData().getSerializable("model");
        MtorderName.setText(miniProgramDetailModel.getMemberName());
        MtorderPhone.setText(miniProgramDetailModel.getPhone());
        // Joins province, city and country with no separator, skipping empty parts; for example
        // province "A", empty city and country "C" give "AC".
        address = "";
        if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getProvince()))
            address = miniProgramDetailModel.getProvince();
        if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getCity()))
            address += miniProgramDetailModel.getCity();
        if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getCountry()))
            address += miniProgramDetailModel.getCountry();
        MtorderAddress.setText(address);
        MtorderDetailedAddress.setText(miniProgramDetailModel.getAddress());
    }
    private void getListFilter(DeliverGoodsModel model) {
        // Only a non-empty body with code 0 shows the success toast and closes the screen; any
        // other code leaves the screen open with no message from this callback.
        OkGoApiUtils.PostSendGoods(this,model, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (response.body().getCode()==0){
                        MyToastUtils.showShort("发货成功");
                        finish();
                    }

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 50002) {
            String qrCode = "";
            // If data is null the exception is caught and qrCode stays "", so the number field
            // below is cleared.
            try {
                qrCode = data.getStringExtra("result");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //扫码得到物流单号，并据此识别物流公司
            MetNumber.setText(qrCode);
            try {
                // The company lookup runs only for a non-empty code, and any exception it throws
                // is ignored, leaving the company field unchanged.
                if (EmptyUtils.isNotEmpty(qrCode))
                MetCompany.setText(StringFormatUtils.IdentificationCompany(qrCode));
            } catch (Exception e) {
            }
            // Clears the shared object held by classification_goods.money() after each successful
            // scan result.
            classification_goods.money().setOBJ(null);
        }
    }
}
