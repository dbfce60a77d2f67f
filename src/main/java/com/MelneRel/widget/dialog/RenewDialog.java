/*
 * Shows a renewal prompt that cannot be cancelled. Its wording depends on the day count in
 * AppRunCache's renew model, and it hands the user's choice to HybridUtils.hybridrenew. onCreate
 * inflates renew_dialog_layout into the window, binds the views through ButterKnife and then runs
 * bind(). bind() fills the expiry line, the offer line and a coloured description for three ranges
 * of days. The continue button and the two payment rows call hybridrenew with tpyes as the second
 * argument, and the two close controls only dismiss. The back key and outside taps do nothing, so
 * from inside the dialog only these click handlers close it.
 */
package com.MelneRel.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;

public class RenewDialog extends ProgressDialog {
    public AdapterListener onclick;

    public void setOnclick(AdapterListener onclick) {
        this.onclick = onclick;
    }

    public interface AdapterListener {
        void onListener(String tpye);
    }

    private Context ctx;

    @BindView(R.id.tvBoss)
    TextView tvBoss;
    int times;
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


    /**
     * This constructor leaves tpyes at its default 0, so every hybridrenew call from a dialog
     * built this way passes 0.
     */
    public RenewDialog(Context context) {
        super(context);
        this.ctx = context;
    }

    /**
     * Both constructors set ctx, which onCreate uses to inflate the layout. type becomes the
     * second argument of every hybridrenew call.
     */
    public RenewDialog(Context ctx, int theme, int type) {
        super(ctx, theme);
        this.ctx = ctx;
        tpyes = type;
    }

    /**
     * Only the three-argument constructor sets this value, and onViewClicked passes it on
     * unchanged.
     */
    int tpyes;


    public void content(int times) {
        this.times = times;
    }


    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with ctx, the context given to the constructor, not with
        // getContext(), so it resolves its theme from that context.
        View view = View.inflate(ctx, R.layout.renew_dialog_layout, null);
        Window window = getWindow();
        // This replaces the ProgressDialog's own content with the custom layout, so none of the
        // ProgressDialog's default views show.
        window.setContentView(view);
        // Binding must come before bind(), because bind() writes to tvContinueDate, tvCoupon and
        // tvDescription, which stay null until RenewDialog_ViewBinding assigns them.
        ButterKnife.bind(this, view);
        // onCreate runs once per dialog instance, so the texts reflect the cache at first show; a
        // later change to the renew model appears only if bind() is called again.
        bind();
        // With cancelable false, neither the back key nor a tap outside cancels the dialog.
        setCancelable(false);

    }

    public void bind() {
        // When the model is null or empty, nothing is written and the views keep their layout
        // defaults.
        if (EmptyUtils.isNotEmpty(AppRunCache.getRenewModel())) {
            // A day count of 1 to 30 shows the count and the offer line. For example, a count of
            // 12 gives "当前版本将在12天后到期 部分功能将受限使用". A count above 30 matches no branch and changes
            // nothing.
            if (AppRunCache.getRenewModel().getDays() > 0 && AppRunCache.getRenewModel().getDays() <= 30) {
                tvContinueDate.setVisibility(View.VISIBLE);
                tvContinueDate.setText("当前版本将在" + AppRunCache.getRenewModel().getDays() + "天后到期 部分功能将受限使用");
                tvCoupon.setVisibility(View.VISIBLE);

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(new SpanUtils()
                        .append("现在续费 立享优惠")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                        .setBold()
                        .create());
                tvCoupon.setText(spannableStringBuilder);
                // Each branch builds the description from three runs. The first and last runs use
                // font1, and only the middle status run uses font2 and differs between branches.
                SpannableStringBuilder spb = new SpannableStringBuilder();
                spb.append(new SpanUtils()
                        .append("您当前版本")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                        .create());
                spb.append(new SpanUtils()
                        .append("即将到期")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2))
                        .create());
                spb.append(new SpanUtils()
                        .append("， 请尽快续费\n以免影响门店业务")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                        .create());
                tvDescription.setText(spb);


            } else if (AppRunCache.getRenewModel().getDays() == 0) {
                tvContinueDate.setVisibility(View.VISIBLE);
                tvContinueDate.setText("当前版本将在今天到期 部分功能将受限使用");

                tvCoupon.setVisibility(View.GONE);
                tvCoupon.setText("现在续费 立享优惠");

                SpannableStringBuilder spbs = new SpannableStringBuilder();
                spbs.append(new SpanUtils()
                        .append("您当前版本")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                        .create());
                spbs.append(new SpanUtils()
                        .append("今天到期")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2))
                        .create());
                spbs.append(new SpanUtils()
                        .append("， 请尽快续费\n以免影响门店业务")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                        .create());
                tvDescription.setText(spbs);


            } else if (AppRunCache.getRenewModel().getDays() < 0) {
                tvContinueDate.setVisibility(View.VISIBLE);
                tvContinueDate.setText("当前版本已到期 部分功能将受限使用");

                tvCoupon.setVisibility(View.GONE);
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(new SpanUtils()
                        .append("您当前版本")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                        .create());
                spannableString.append(new SpanUtils()
                        .append("已经到期")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2))
                        .create());
                spannableString.append(new SpanUtils()
                        .append("， 请尽快续费\n以免影响门店业务")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                        .create());
                tvDescription.setText(spannableString);

            }
        }
    }

    // The back key is swallowed so the dialog cannot be dismissed with it
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class TimesCount extends CountDownTimer {
        public TimesCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvCancle.setEnabled(true);
            tvCancle.setText("关闭");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvCancle.setText(millisUntilFinished / 1000 + "s后可关闭");
        }
    }

    /**
     * RenewDialog_ViewBinding connects each of these five ids to this method through a debouncing
     * listener.
     */
    @OnClick({R.id.tvContinue, R.id.ivCancel, R.id.rlWechatpay, R.id.rlAlipay, R.id.tvCancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvContinue:
                // The dialog is dismissed first, and then hybridrenew is called with an empty
                // first argument.
                dismiss();
                HybridUtils.hybridrenew("", tpyes);
                break;
            // ivCancel and tvCancle both just close the dialog and send nothing.
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.tvCancle:
                dismiss();
                break;
            case R.id.rlWechatpay:
                // The payment rows do not dismiss, so the dialog stays open after the call. "8"
                // and "2" are passed through as given.
                HybridUtils.hybridrenew("8", tpyes);
                break;
            case R.id.rlAlipay:
                HybridUtils.hybridrenew("2", tpyes);
                break;
            default:
                break;
        }
    }
}
