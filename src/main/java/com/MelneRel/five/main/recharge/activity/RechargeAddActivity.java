/*
 * Screen for creating a time-based card. The user enters a name, amount, number of uses and
 * validity, chooses a basic or super type and, while the service row is shown, a bound service
 * from a popup. The confirm button validates the input, packs it into a TimeCardCreatModel, posts
 * it through OkGoUtils.getShopTimeCardCreat and closes the screen on success. onCreate binds views
 * before initVariables, en and bindData run, since all three use bound fields. bindData also
 * creates the popup that the service-row click and the selection listener depend on.
 */
package com.MelneRel.five.main.recharge.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.TimeCardCreatModel;
import com.MelneRel.five.main.member.model.TimesCardServiceModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.popup.TimeCardGoodsPop;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

/**
 * 新增充值页面
 */
public class RechargeAddActivity extends BaseActivity {
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.txChangeBg)
    TextView txChangeBg;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvCashierTc)
    EditText tvCashierTc;
    @BindView(R.id.tvCashier)
    TextView tvCashier;
    @BindView(R.id.etCollection)
    ParfoisDecimalEditText etCollection;
    @BindView(R.id.etTimes)
    MyClearEditText etTimes;
    @BindView(R.id.etDate)
    MyClearEditText etDate;
    @BindView(R.id.rlReGoods)
    RelativeLayout rlReGoods;
    @BindView(R.id.rbCommonly)
    RadioButton rbCommonly;
    @BindView(R.id.rbSuper)
    RadioButton rbSuper;
    @BindView(R.id.rGtimes)
    RadioGroup radioGroup;

    /**
     * Rebuilt on each confirm, so this initial instance only lasts until the first submission.
     */
    TimeCardCreatModel model = new TimeCardCreatModel();
    /**
     * Created in bindData, which onCreate runs before the screen can receive any clicks.
     */
    TimeCardGoodsPop cardGoodsPop;
    /**
     * Last service chosen in the popup. It starts as a fresh instance, so the confirm handler
     * never reads null here.
     */
    TimesCardServiceModel serviceModel = new TimesCardServiceModel();
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        setContentView(R.layout.act_recharge_add);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Binding must come before the next three calls, which all read fields injected here.
        ButterKnife.bind(this);
        initVariables();
        en();
        bindData();
    }

    /**
     * Fills labels, hints and button text from TranslationConfig. Several targets are fetched with
     * findViewById because they have no bound field.
     */
    private void en() {
        ((TextView) findViewById(R.id.txChangeBg)).setText(TranslationConfig.ChangeCardImage());
        ((TextView) findViewById(R.id.tvtop)).setText(TranslationConfig.CardName());
        ((TextView) findViewById(R.id.tvType)).setText(TranslationConfig.CardType());
        ((TextView) findViewById(R.id.tvCashierTitle)).setText(TranslationConfig.ServiceBinding());
        ((TextView) findViewById(R.id.tvCashier)).setText(TranslationConfig.selectserviceproject());
        ((TextView) findViewById(R.id.tvColltop)).setText(TranslationConfig.aReceived());
        ((TextView) findViewById(R.id.tvRechargeTimes)).setText(TranslationConfig.Rechargetimes());
        ((TextView) findViewById(R.id.tvRechargeDate)).setText(TranslationConfig.Validuntil());
        ((EditText) findViewById(R.id.tvCashierTc)).setHint(TranslationConfig.Pleaseenterthenameofthetimebasedcard());
        ((EditText) findViewById(R.id.etCollection)).setHint(TranslationConfig.Pleaseenteramount());
        ((EditText) findViewById(R.id.etTimes)).setHint(TranslationConfig.Entertopuptimes());
        ((RadioButton) findViewById(R.id.rbCommonly)).setText(TranslationConfig.BasicCard());
        ((RadioButton) findViewById(R.id.rbSuper)).setText(TranslationConfig.SuperCard());
        ((Button) findViewById(R.id.btnSureCard)).setText(TranslationConfig.CreatePunchCard());
        etDate.setHint(TranslationConfig.ValidforOneToSixmonths());
    }

    @OnClick({R.id.btnTopLeft, R.id.rlReGoods, R.id.btnSureCard, R.id.txChangeBg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft://返回
                 finish();
                break;
            case R.id.rlReGoods://选择商品
                // Opens the service picker; the chosen item comes back through the listener set in
                // bindData.
                cardGoodsPop.getCardGoods();
                break;
            case R.id.btnSureCard:
                // Validation stops at the first failing field and shows that field's prompt. The
                // name must be non-empty, and times and validity must parse to a number above
                // zero: times "3" passes, while "0" or a blank field shows the top-up-times
                // prompt.
                if (EmptyUtils.isEmpty(tvCashierTc.getText().toString())) {
                    MyToastUtils.showShort(TranslationConfig.Pleaseenterthenameofthetimebasedcard());
                    return;
                }
                if (EmptyUtils.isEmpty(etTimes.getText().toString()) || Double.parseDouble(etTimes.getText().toString())<=0) {
                    MyToastUtils.showShort(TranslationConfig.Entertopuptimes());
                    return;
                }
                if (EmptyUtils.isEmpty(etDate.getText().toString()) || Double.parseDouble(etDate.getText().toString())<=0) {
                    MyToastUtils.showShort(TranslationConfig.enterthevalidityperiodofthetimebasedcard());
                    return;
                }
                // A fresh model per submission, so no value from an earlier attempt carries over.
                model = new TimeCardCreatModel();
                model.setTemplateName(tvCashierTc.getText().toString());//设置标题
                model.setDefaultAmount(etCollection.getDecimalValue());
                model.setDefaultTimes(Integer.parseInt(etTimes.getText().toString()));
                model.setValidity(Integer.parseInt(etDate.getText().toString()));//次卡有效期
                // The bound service id is sent only while the service row is visible, which the
                // radio listener allows only for the basic type. For a super card the field is
                // left unset.
                if (rlReGoods.getVisibility() == View.VISIBLE) {
                    if (EmptyUtils.isNotEmpty(serviceModel)) {
                        model.setBindGoodsId(serviceModel.getGoodsId());
                    }
                }
                creatCard(model);
                break;
            case R.id.txChangeBg:
                // Changing the card image only shows a not-yet-available message.
                MyToastUtils.showShort(TranslationConfig.Thisfeatureisnotyetavailablestaytuned());
                break;
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Makes the top bar transparent and swaps in a different back icon and title colour for
        // this screen.
        rlTop.setBackgroundColor(getResources().getColor(R.color.transparent));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.member_detail));
        btnTopLeftImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_left_mem));
    }

    @Override
    protected void bindData() {
        super.bindData();
        // Hides the right-hand title and sets the centre title to the create-card text.
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText(TranslationConfig.CreatePunchCard());
        cardGoodsPop = new TimeCardGoodsPop(mContext);
        // Switching type recolours the two options and shows or hides the service row. Hiding the
        // row is what drops the bound service from the submitted model.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCommonly://选择普通次卡
                        rbCommonly.setTextColor(getResources().getColor(R.color.modelRed));
                        rbSuper.setTextColor(getResources().getColor(R.color.sure_new_bg));
                        rlReGoods.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbSuper://选择超级次卡
                        rlReGoods.setVisibility(View.GONE);
                        rbCommonly.setTextColor(getResources().getColor(R.color.sure_new_bg));
                        rbSuper.setTextColor(getResources().getColor(R.color.modelRed));
                        break;
                }
            }
        });
        cardGoodsPop.setOnSettingListener(new TimeCardGoodsPop.OnSettingListener() {
            @Override
            public void onOperatorSelect(TimesCardServiceModel serviceModel) {
                tvCashier.setText(serviceModel.getGoodsName());
                RechargeAddActivity.this.serviceModel = serviceModel;
                cardGoodsPop.dismiss();
            }
        });
    }

    /**
     * 次卡创建
     *
     * @param model
     */
    public void creatCard(TimeCardCreatModel model) {
        // Sends the model to the card-creation endpoint. Only a successful response closes the
        // screen, so after a failure the user stays on the form with their input intact.
        OkGoUtils.getShopTimeCardCreat(this, model,
                new RespCallBack<ApiResp<String>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<String>> response) {
                        MyToastUtils.showShort(TranslationConfig.TimesCardCreatedSuccessfully());
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        // Adds nothing beyond the base callback's finish handling.
                        super.onFinish();
                    }
                });
    }
}
