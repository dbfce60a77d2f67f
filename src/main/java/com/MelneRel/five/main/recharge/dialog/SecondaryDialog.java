/*
 * Lets staff deduct uses of a member's times card for one or more services. The launch extras
 * carry either a RechargeItemModel or a ScanModel, and wherever both could apply, onItem wins over
 * scanModel for the card template, union id and member id. On create, the screen loads the card's
 * services into a list it shares with SecondaryAdapter. It also loads the member detail, which
 * decides whether the password row shows. On confirm, cardUse turns the checked services, the
 * count field, the chosen operators, the SMS switch and the password into one request, and closes
 * the screen when the trade state is SUCCESS.
 */
package com.MelneRel.five.main.recharge.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.member.model.TimesCardServiceModel;
import com.MelneRel.five.main.recharge.adapter.SecondaryAdapter;
import com.MelneRel.five.main.recharge.model.RecharDeductionsItemModel;
import com.MelneRel.five.main.recharge.model.RecharDeductionsModel;
import com.MelneRel.five.main.recharge.model.RechargeItemModel;
import com.MelneRel.five.main.recharge.model.ScanModel;
import com.MelneRel.five.main.sales.model.BasicPayResp;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.widget.SalesOperatorPopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.MyListView;
import com.MelneRel.five.widget.RadiuImageView;
import com.MelneRel.five.widget.SYHEditText;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets its context through mContext and its launch Bundle through getData(), both from
 * BaseActivity.
 */
public class SecondaryDialog extends BaseActivity {
    @BindView(R.id.dialogSure)
    Button sure_btn;
    @BindView(R.id.tvCardName)
    TextView tvCardName;
    @BindView(R.id.tvServe)
    TextView tvServe;
    @BindView(R.id.IvCustTop)
    RadiuImageView IvCustTop;
    @BindView(R.id.myListGoods)
    MyListView myListGoods;
    @BindView(R.id.svList)
    ScrollView svList;
    @BindView(R.id.tvServiceMenu)
    TextView tvServiceMenu;
    @BindView(R.id.tvServeTimes)
    TextView tvServeTimes;
    @BindView(R.id.tvServeSaler)
    TextView tvServeSaler;
    @BindView(R.id.cbMessage)
    TextView cbMessage;
    /**
     * Holds the number of uses to deduct per checked service, stepped by ivAdd and ivSubtract and
     * rounded to a whole number in cardUse.
     */
    @BindView(R.id.EvServi)
    ParfoisDecimalEditText EvServi;
    @BindView(R.id.IvCancleDialog)
    ImageView IvCancleDialog;
    private String content;
    private String title;
    @BindView(R.id.rlServicePassword)
    RelativeLayout rlServicePassword;
    @BindView(R.id.EvServiPassword)
    SYHEditText EvServiPassword;
    @BindView(R.id.tvServiceSaler)
    TextView tvServiceSaler;
    @BindView(R.id.swPoint)
    SwitchCompat swPoint;
    @BindView(R.id.ivSubtract)
    ImageView ivSubtract;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;


    private boolean isshow = false;
    /**
     * Item 项全局变量
     */
    RechargeItemModel onItem;
    /**
     * Used only when onItem is empty.
     */
    ScanModel scanModel;
    /**
     * The adapter wraps this same list instance, so getCardGoods refills it in place rather than
     * replacing it.
     */
    List<TimesCardServiceModel> serviceModelList;
    SecondaryAdapter adapter;
    private View.OnClickListener leftListener, rightListener;

    private List<OperatorBean> operatorList;
    /**
     * Ids of the operators picked in the popup, in the popup's order; when still empty at submit,
     * cardUse adds the logged-in user's id.
     */
    private List<Integer> operatorIdList;//ID
    private SalesOperatorPopup operatorPop;


    /**
     * 确认和取消监听
     */
    public void setListener(View.OnClickListener leftListener,
                            View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_second_layout);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because it writes translated labels into the bound views.
        en();
        serviceModelList = new ArrayList<>();
        operatorList = new ArrayList<>();
        operatorIdList = new ArrayList<>();
        operatorPop = new SalesOperatorPopup(mContext, false);
        operatorPop.setOnSettingListener(new SalesOperatorPopup.OnSettingListener() {
            @Override
            public void onOperatorSelect(List<OperatorBean> operators) {
                // Clears both lists so a new selection replaces the old one instead of adding to
                // it.
                operatorIdList.clear();
                operatorList.clear();
                operatorList.addAll(operators);
                String operName = "";
                for (int i = 0; i < operators.size(); i++) {
                    operatorIdList.add(operators.get(i).getId());
                    operName += operators.get(i).getName() + "，";
                }
                // Drops the trailing full-width comma, e.g. "A，B，" becomes "A，B".
                String uname = operName.substring(0, operName.lastIndexOf("，"));
                tvServiceSaler.setText(uname);
            }
        });

        // The label starts as the logged-in user's name while operatorIdList stays empty, so a
        // submit without a selection falls back to the user's UID.
        tvServiceSaler.setText(shareIns.nsPack.LgUserName);

        // Both extras are read before getCardGoods and getMemberDetail, which take their template
        // id and member id from them.
        if (getData().containsKey("RechargeItemModel")) {
            onItem = (RechargeItemModel) getData().getSerializable("RechargeItemModel");
        }
        if (getData().containsKey("scanModel")) {
            scanModel = (ScanModel) getData().getSerializable("scanModel");
        }
        getCardGoods();
        // Items the response adds to serviceModelList show up once onFinish notifies this adapter.
        adapter = new SecondaryAdapter(mContext, serviceModelList);
        myListGoods.setAdapter(adapter);
        adapter.setCallbackListener(new SecondaryAdapter.CallbackListener() {
            @Override
            public void onCallback() {
                // When no names are checked, the menu label keeps its current text.
                if (EmptyUtils.isNotEmpty(adapter.getCheckedMemberNameStr())) {
                    tvServiceMenu.setText(adapter.getCheckedMemberNameStr());
                }
            }
        });

        getMemberDetail();
        if (EmptyUtils.isNotEmpty(onItem)) {
            tvCardName.setText(onItem.getTemplateName());
        } else if (EmptyUtils.isNotEmpty(scanModel)) {
            tvCardName.setText(scanModel.getTemplateName());
        }
    }

    private void en() {
        tvServeTimes.setText(TranslationConfig.reductionCount());
        tvServe.setText(TranslationConfig.selectService());
        tvServiceMenu.setText(TranslationConfig.selectserviceproject());
        tvServeSaler.setText(TranslationConfig.salesperson());
        cbMessage.setText(TranslationConfig.smsReminder());
        sure_btn.setText(TranslationConfig.confirm());
    }

    @OnClick({R.id.dialogSure, R.id.IvCancleDialog, R.id.tvServiceMenu, R.id.tvServiceSaler, R.id.ivAdd, R.id.ivSubtract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialogSure:
                // Submits only when at least one service is checked; otherwise it repeats the
                // "select service" prompt.
                if (EmptyUtils.isNotEmpty(adapter.getCheckedMemberIdList())) {
                    cardUse();
                } else {
                    MyToastUtils.showShort(TranslationConfig.selectserviceproject());
                }
                break;
            case R.id.IvCancleDialog:
                finish();
                break;
            case R.id.tvServiceMenu:
                // Toggles the service list between shown and gone.
                if (svList.getVisibility() == View.VISIBLE) {
                    svList.setVisibility(View.GONE);
                } else {
                    svList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvServiceSaler:
                // Config version "1" blocks changing operators before any permission check; next,
                // the modify-order cashier permission is required.
                if ("1".equals(shareIns.into().getConfigVersion())) {
                    MyToastUtils.showShort(TranslationConfig.Thefreeversiondoesnotsupportchanging());
                } else if (!AppRunCache.containsPermissions("orders.orders.modify-order.cashier")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission() + "！");
                } else {
                    //选择服务人员
                    operatorPop.getSalesOperators(operatorList);
                }
                break;
            case R.id.ivAdd:
                EvServi.setDecimalValue(EvServi.getDecimalValue().doubleValue() + 1d);
                break;
            case R.id.ivSubtract:
                // Lowers the count by one but never below 1, e.g. 3 becomes 2, while 1 or an empty
                // field becomes 1.
                if (EmptyUtils.isNotEmpty(EvServi.getText().toString()) && EvServi.getDecimalValue() > 1d) {
                    EvServi.setDecimalValue(EvServi.getDecimalValue().doubleValue() - 1d);
                } else {
                    EvServi.setDecimalValue(1d);
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void getCardGoods() {
        // The template id comes from onItem, turned to a string, or else from scanModel.
        OkGoUtils.getShopTimeCardUnionidGoods(this, EmptyUtils.isNotEmpty(onItem) ? onItem.getTemplateId() + "" : scanModel.getTemplateId(), new RespCallBack<ApiResp<List<TimesCardServiceModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<TimesCardServiceModel>>> response) {
                // Clears before adding so a repeated load does not duplicate rows; an empty result
                // leaves the list empty.
                serviceModelList.clear();
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    serviceModelList.addAll(response.body().getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // With exactly one service, the list is expanded and adapter.checkF() is called;
                // with no services, the adapter is not notified.
                if (EmptyUtils.isNotEmpty(serviceModelList)) {
                    if (serviceModelList.size() == 1) {
                        svList.setVisibility(View.VISIBLE);
                        adapter.checkF();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds params as equities {"211": [...]}, items [...], memberId, salepples, isSendSms and an
     * optional pwd, then posts them.
     */
    public void cardUse() {
        /**1、创建各个参数对象 start*/
        //总参数
        Map<String, Object> params = new HashMap<>();
        //权益
        Map<String, Object> equities = new HashMap<>();
        //权益参数
        List<RecharDeductionsModel> equityList = new ArrayList<>();
        //项目参数
        List<RecharDeductionsItemModel> items = new ArrayList<>();
        // Each checked service yields one equity entry and one item line, joined by a shared Kes.
        List<TimesCardServiceModel> checkeServiceList = adapter.getCheckedList();
        if (EmptyUtils.isNotEmpty(checkeServiceList)) {
            for (int i = 0; i < checkeServiceList.size(); i++) {
                TimesCardServiceModel data = checkeServiceList.get(i);
                // Kes links each equity entry to its item line. It is the current time in
                // milliseconds plus 10 per earlier entry plus a random 1 to 10, e.g. 1000 gives
                // "1001" to "1010" for the first entry, so keys in one submission never repeat.
                long millis = System.currentTimeMillis() + i * 10L + ((int) (Math.random() * 10 + 1));
                String Kes = millis + "";
                RecharDeductionsModel rddm = new RecharDeductionsModel();
                // The count is rounded, e.g. 2.6 becomes 3.
                rddm.setCt((int) Math.round(EvServi.getDecimalValue()));
                rddm.setKes(Kes);
                rddm.setKid(EmptyUtils.isNotEmpty(onItem) ? onItem.getUnionId() + "" : scanModel.getUnionId());
                rddm.setType(211);
                rddm.setWa(data.getPrice());
                equityList.add(rddm);
                RecharDeductionsItemModel rdim = new RecharDeductionsItemModel();
                // Line amount is the unit price times the count, rounded, e.g. 12.5 × 3 = 37.5
                // gives 38.
                rdim.setAmounts(Math.round(data.getPrice() * EvServi.getDecimalValue()));
                rdim.setKes(Kes);
                rdim.setItemId(data.getGoodsId() + "");
                rdim.setQuantity((int) Math.round(EvServi.getDecimalValue()));
                rdim.setPrice(data.getPrice());
                rdim.setDisplay(data.getGoodsName());
                items.add(rdim);
            }
            // The equity list sits under the key "211", the same type set on each entry.
            equities.put("211", equityList);
            params.put("equities", equities);
            params.put("items", items);
            params.put("memberId", EmptyUtils.isNotEmpty(onItem) ? onItem.getMemberId() : scanModel.getMemberId());
            if (EmptyUtils.isNotEmpty(operatorIdList)) {
                params.put("salepples", operatorIdList);
            } else {
                // The UID is added to operatorIdList itself, so a later submit reuses it; if the
                // UID does not parse as an integer, salepples is left out.
                try {
                    List<Integer> uidList = new ArrayList<>();
                    uidList.add(Integer.parseInt(shareIns.into().getUID()));
                    operatorIdList.addAll(uidList);
                    params.put("salepples", operatorIdList);
                } catch (Exception e) {
                }
            }
            params.put("isSendSms", swPoint.isChecked());
            // The password is sent only when it is longer than two characters.
            if (EmptyUtils.isNotEmpty(EvServiPassword.getText().toString()) && EvServiPassword.getText().toString().length() > 2) {
                params.put("pwd", EvServiPassword.getText().toString());
            }
        }
        /**1、创建各个参数对象 end*/

        OkGoUtils.timeCardUseNew(this, params, new RespCallBack<ApiResp<BasicPayResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
                ApiResp<BasicPayResp> data = response.body();
                if (EmptyUtils.isEmpty(data)) return;
                // A response that is not a success shows the server message, if any, and keeps the
                // screen open.
                if (!data.isStatesSuccess()) {
                    if (EmptyUtils.isNotEmpty(data.getMessage())) {
                        MyToastUtils.showShort(data.getMessage());
                    }
                    return;
                }
                if (EmptyUtils.isNotEmpty(data.getData())) {
                    // Only SUCCESS closes the screen; FAILED shows a retry message, and any other
                    // state changes nothing.
                    if ("SUCCESS".equals(data.getData().getTradeState())) {
                        MyToastUtils.showShort(tvCardName.getText().toString() + TranslationConfig.CardDeductionSuccessful());
                        SecondaryDialog.this.finish();
                    } else if ("FAILED".equals(data.getData().getTradeState())) {
                        MyToastUtils.showShort(TranslationConfig.TimesCardLockFailedPleaseRetry());
                    }
                }
            }

            @Override
            public void onError(Response<ApiResp<BasicPayResp>> response) {
                super.onError(response);
                // Shows the server message from an error body when one is present.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void getMemberDetail() {
        // The member id comes from onItem, turned to a string, or else from scanModel; a "1" in
        // MemberIsNeedPwd shows the password row, and with no data the row keeps its layout
        // visibility.
        OkGoUtils.getMemberDetail(this, EmptyUtils.isNotEmpty(onItem) ? onItem.getMemberId() + "" : scanModel.getMemberId(), new ApiRespCallBack<ApiResp<MemberDetail>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if ("1".equals(response.body().getData().getMemberIsNeedPwd())) {
                        rlServicePassword.setVisibility(View.VISIBLE);
                    } else {
                        rlServicePassword.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


}
