/*
 * Modal renewal prompt that reads the remaining days from AppRunCache.getRenewModel() and fills
 * the expiry notice and description to match, once onCreate has inflated and bound its layout. The
 * continue button and the two payment rows each call HybridUtils.hybridrenew with a payment code
 * and the tpyes value given at construction, while the two close controls only dismiss. Neither
 * the back key nor a touch outside can close the dialog, so the user has to use one of the bound
 * controls. The nested TimesCount timer can drive a countdown on the close button text.
 */
package com.MelneRel.five.main.main.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.AppRunCache;
import com.blankj.utilcode.util.SpanUtils;

public class RenewDialog extends ProgressDialog {

    @BindView(R.id.tvBoss)
    TextView tvBoss;
    @BindView(R.id.tvBossDetail)
    TextView tvBossDetail;
    @BindView(R.id.tvgoBuy)
    TextView tvgoBuy;
    @BindView(R.id.cbRenew)
    CheckBox cbRenew;
    @BindView(R.id.tvgoBuyMg)
    TextView tvgoBuyMg;
    @BindView(R.id.tvPayAmount)
    TextView tvPayAmount;
    @BindView(R.id.tvAmountTt)
    TextView tvAmountTt;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.rlAll)
    RelativeLayout rlAll;
    @BindView(R.id.tvAmountDiscount)
    TextView tvAmountDiscount;
    @BindView(R.id.tvAmountDi)
    TextView tvAmountDi;
    @BindView(R.id.rlDiscount)
    RelativeLayout rlDiscount;
    @BindView(R.id.tvAmountpay)
    TextView tvAmountpay;
    @BindView(R.id.tvpay)
    TextView tvpay;
    @BindView(R.id.rlPayAmount)
    RelativeLayout rlPayAmount;
    @BindView(R.id.rlWechatpay)
    RelativeLayout rlWechatpay;
    @BindView(R.id.rlAlipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvContinueDate)
    TextView tvContinueDate;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.tvDescription)
    TextView tvDescription;


    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    int times;
    int tpyes;

    public AdapterListener onclick;

    public void setOnclick(RenewDialog.AdapterListener onclick) {
        this.onclick = onclick;
    }

    /**
     * Sets ctx because onCreate inflates the layout with it; tpyes keeps its default of 0, so
     * hybridrenew calls from this dialog then pass 0.
     */
    public RenewDialog(Context context) {
        super(context);
        this.ctx = context;
    }


    /**
     * ctx is assigned by both constructors, and onCreate inflates the layout with it. tpyes is
     * passed unchanged to every HybridUtils.hybridrenew call.
     */
    public RenewDialog(Context context, int theme, int tpyes) {
        super(context, theme);
        this.ctx = context;
        this.tpyes = tpyes;
    }

    public void content(int times) {
        this.times = times;
    }

    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and puts the view on the window directly. ButterKnife.bind has
        // to come next, and bind() after it, because bind() writes into the bound TextViews.
        View view = View.inflate(ctx, R.layout.dialog_renew, null);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);

        bind();

        // With onKeyDown, this stops back presses and outside touches from cancelling the dialog.
        setCancelable(false);
    }

    /**
     * Chooses one of three texts from getDays(): 1 to 30 means expiring soon, 0 means today, and
     * below 0 means expired. For example, 7 gives "当前版本将在7天后到期 部分功能将受限使用". Values above 30 match
     * no branch, so the layout's own texts and visibilities stay as they are. Each branch colours
     * the plain words with R.color.font1 and the key phrase with R.color.font2.
     */
    public void bind() {
        if (AppRunCache.getRenewModel().getDays() > 0 && AppRunCache.getRenewModel().getDays() <= 30) {
            tvContinueDate.setVisibility(View.VISIBLE);
            tvContinueDate.setText("当前版本将在" + AppRunCache.getRenewModel().getDays() + "天后到期 部分功能将受限使用");
            tvCoupon.setVisibility(View.GONE);
            SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
            spannableStringBuilder1.append(new SpanUtils().append("现在续费 立享优惠").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1)).setBold().create());
            spannableStringBuilder1.append(new SpanUtils().append("70元").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2)).create());
            tvCoupon.setText(spannableStringBuilder1);
            SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
            spannableStringBuilder3.append(new SpanUtils().append("您当前版本").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1)).create());
            spannableStringBuilder3.append(new SpanUtils().append("即将到期").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2)).create());
            spannableStringBuilder3.append(new SpanUtils().append("， 请尽快续费\n以免影响门店业务").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1)).create());
            tvDescription.setText(spannableStringBuilder3);
        } else if (AppRunCache.getRenewModel().getDays() == 0) {
            tvContinueDate.setVisibility(View.VISIBLE);
            tvContinueDate.setText("当前版本将在今天到期 部分功能将受限使用");
            tvCoupon.setVisibility(View.GONE);
            SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
            spannableStringBuilder1.append(new SpanUtils().append("您当前版本").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1)).create());
            spannableStringBuilder1.append(new SpanUtils().append("今天到期").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2)).create());
            spannableStringBuilder1.append(new SpanUtils().append("， 请尽快续费\n以免影响门店业务").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1)).create());
            tvDescription.setText(spannableStringBuilder1);
        } else if (AppRunCache.getRenewModel().getDays() < 0) {
            tvContinueDate.setVisibility(View.VISIBLE);
            tvContinueDate.setText("当前版本已到期 部分功能将受限使用");
            tvCoupon.setVisibility(View.GONE);
            SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
            spannableStringBuilder1.append(new SpanUtils().append("您当前版本").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1)).create());
            spannableStringBuilder1.append(new SpanUtils().append("已经到期").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2)).create());
            spannableStringBuilder1.append(new SpanUtils().append("， 请尽快续费\n以免影响门店业务").setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1)).create());
            tvDescription.setText(spannableStringBuilder1);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default cancel handling never sees it; all
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Must be started with start() only after ButterKnife has bound tvCancle, because both
     * callbacks write to it.
     */
    class TimesCount extends CountDownTimer {

        public TimesCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates, so 4500 ms remaining shows "4s后可关闭".
            tvCancle.setText(l / 1000 + "s后可关闭");
        }

        @Override
        public void onFinish() {
            // Enables the close button when time runs out; any disabling before that is left to
            // the caller.
            tvCancle.setEnabled(true);
            tvCancle.setText("关闭");
        }
    }

    public interface AdapterListener {
        void onListener(String types);
    }

    /**
     * RenewDialog_ViewBinding attaches listeners for these five ids, and each listener calls this
     * method.
     */
    @OnClick({R.id.tvContinue, R.id.ivCancel, R.id.rlAlipay, R.id.rlWechatpay, R.id.tvCancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvContinue:
                // Dismisses first, then starts the renewal flow with an empty payment code.
                this.dismiss();
                HybridUtils.hybridrenew("", tpyes);
                break;
            case R.id.ivCancel:
                this.dismiss();
                break;
            case R.id.rlAlipay:
                // The payment rows leave the dialog open and pass the fixed codes "2" or "8" along
                // with tpyes.
                HybridUtils.hybridrenew("2", tpyes);
                break;
            case R.id.rlWechatpay:
                HybridUtils.hybridrenew("8", tpyes);
                break;
            case R.id.tvCancle:
                this.dismiss();
                break;
        }
    }

}
