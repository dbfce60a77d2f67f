/*
 * Lets a user redeem loyalty points for a member. onCreate shows the layout, registers the
 * activity in two lists held by AllApplication, binds views and applies translated labels. It then
 * reads the member id and current point balance from getData() and displays the balance. Tapping
 * confirm checks the balance and the entered amount, and only when the amount does not exceed the
 * balance sends an IntegralExchange through OkGoUtils.memberIntegral. The screen closes when the
 * server replies with data "1".
 */
package com.MelneRel.five.main.member.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigInteger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.BaseResponR_v2;
import com.MelneRel.five.main.member.model.IntegralExchange;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.SYHEditText;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

public class MemberIntegralActivity extends BaseActivity {

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.etIntegral)
    SYHEditText etIntegral;
    @BindView(R.id.etRemark)
    SYHEditText etRemark;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvIntegral)
    ExtraBoldTextView tvIntegral;
    @BindView(R.id.tv_member_integral_canuse)
    TextView tv_member_integral_canuse;
    @BindView(R.id.jif)
    TextView jif;
    @BindView(R.id.jif_fen)
    TextView jif_fen;
    @BindView(R.id.tv_member_integral_To_PC)
    TextView tv_member_integral_To_PC;

    /**
     * Both values arrive as strings from getData() in initVariables. integral is the current
     * balance shown in tvIntegral and used by the confirm checks.
     */
    private String memberId;
    private String integral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_integral);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Views must be bound before en() and bindData() write to them. initVariables() must run
        // before bindData() because the displayed balance comes from integral.
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }

    private void en() {
        tv_member_integral_canuse.setText(TranslationConfig.availablePoints());
        jif.setText(TranslationConfig.Usepoints());
        etIntegral.setHint(TranslationConfig.Enterpointstoredeem());
        jif_fen.setText(TranslationConfig.Redeemcontent());
        etRemark.setHint(TranslationConfig.EntryRedeemcontent());
        tvConfirm.setText(TranslationConfig.exchange());
        // Two translated phrases are joined with a full-width comma, followed by a line break and
        // a fixed web address on the second line.
        tv_member_integral_To_PC.setText(TranslationConfig.Viewdetails() + "，" + TranslationConfig.Pleaselogintoyourcomputer() + "\n" + "www.store-portal.example");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initVariables() {
        memberId = getData().getString("memberId");
        integral = getData().getString("integral");
    }

    @Override
    protected void bindData() {
        rlTop.setBackgroundColor(getResources().getColor(R.color.transparent));
        txtTopTitleCenterName.setText(TranslationConfig.PointsRedemption());
        txtTopTitleCenterName.setTextColor(Color.rgb(48, 46, 55));
        txtTitleRightName.setVisibility(View.GONE);
        // The back icon is decoded to a Bitmap from a drawable resource and set on btnTopLeftImg,
        // replacing whatever the shared top bar layout shows.
        Bitmap btnTopLeft = BitmapFactory.decodeResource(getResources(), R.drawable.icon_left_mem);
        btnTopLeftImg.setImageBitmap(btnTopLeft);
        tvIntegral.setText(integral);
    }

    @OnClick({R.id.btnTopLeft, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.tvConfirm:
                // Requires integral to be decimal integer text. A zero balance stops here with a
                // message before the entered amount is read.
                if (Integer.parseInt(integral) == 0) {
                    MyToastUtils.showShort(TranslationConfig.Currentpointsare0cannotredeem());
                    return;
                }
                // Empty input is rejected before parsing, so new BigInteger below never sees an
                // empty string from this field.
                if (EmptyUtils.isEmpty(etIntegral.getText().toString())) {
                    MyToastUtils.showShort(TranslationConfig.PleaseEnterCorrectPoints());
                    return;
                }
                // BigInteger compares the balance and the requested amount without int limits, and
                // an equal amount is allowed. With a balance of 500, entering 200 gives 1 and
                // entering 500 gives 0, and both call exchange(); entering 600 gives -1 and shows
                // the over-limit message.
                if (new BigInteger(integral).compareTo(new BigInteger(etIntegral.getText().toString())) >= 0) {
                    exchange();
                } else {
                    MyToastUtils.showShort(TranslationConfig.ExchangePointsCannotExceedAvailablePoints());
                }
                break;
        }
    }

    private void exchange() {
        IntegralExchange exchange = new IntegralExchange();
        exchange.setId(memberId);
        // itype is fixed at "1" for every request from this screen. The value is the raw text of
        // etIntegral, and the remark may be empty.
        exchange.setItype("1");
        exchange.setValue(etIntegral.getText().toString());
        exchange.setRemark(etRemark.getText().toString());
        OkGoUtils.memberIntegral(mContext, exchange, new RespCallBack<BaseResponR_v2>(true) {
            @Override
            public void onSuccess(Response<BaseResponR_v2> response) {
                // Only a body whose data equals "1" closes the screen; any other reply leaves it
                // open, and this callback shows no message.
                if (EmptyUtils.isNotEmpty(response.body().getData()) && ("1").equals(response.body().getData())) {
                    finish();
                }
            }
        });
    }
}
