/*
 * Shows a renewal reminder whose messages depend on the remaining days of the cached version bean.
 * onCreate inflates the layout into the window, binds the views with ButterKnife, then fills the
 * text in bind(). The back key is swallowed and the dialog is not cancelable, so only the buttons
 * can close it. onViewClicked dismisses or starts a renewal flow through HybridUtils. The
 * count-down inner class rewrites the close button's label while it runs and re-enables it at the
 * end.
 */
package com.MelneRel.five.widget.dialog;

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

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.hybrid.HybridUtils;
import com.blankj.utilcode.util.SpanUtils;

/**
 * 续费提醒
 */
public class RenewDialog extends ProgressDialog {

    int times;
    private Context ctx;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    @BindView(R.id.cbRenew)
    CheckBox cbRenew;
    @BindView(R.id.tvBoss)
    TextView tvBoss;
    @BindView(R.id.tvBossDetail)
    TextView tvBossDetail;
    @BindView(R.id.tvgoBuy)
    TextView tvgoBuy;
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

    public AdapterListener onclick;

    public void setOnclick(AdapterListener onclick) {
        this.onclick = onclick;
    }

    public RenewDialog(Context context) {
        super(context);
        // The context is kept because onCreate inflates the layout with it instead of
        // getContext().
        ctx = context;
    }

    public RenewDialog(Context context, int theme) {
        super(context, theme);
        // Same as the one-argument constructor, but the theme is passed on to ProgressDialog.
        ctx = context;
    }

    public void content(int times) {
        this.times = times;
    }

    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so its root's layout parameters come only from
        // the window it is set into.
        View view = View.inflate(ctx, R.layout.renew_dialog_layout, null);
        Window window = getWindow();
        // This runs after super.onCreate, so this layout replaces the content that ProgressDialog
        // installs in the window there.
        window.setContentView(view);
        // Binding must happen before bind(), which writes to tvContinueDate, tvCoupon and
        // tvDescription; calling it earlier would hit null fields.
        ButterKnife.bind(this, view);
        bind();
        // Together with onKeyDown swallowing BACK, this leaves tvContinue, ivCancel and tvCancle
        // as the only ways to close the dialog.
        setCancelable(false);
    }

    /** 根据剩余天数显示到期提示 */
    public void bind() {
        // Three cases: 1 to 30 days left, exactly 0, or expired under the version condition. For
        // any other value, such as 45 days, or expired with the same before and current version,
        // no view is touched and the layout's defaults stay. Example: 7 days gives "当前版本将在7天后到期
        // 部分功能将受限使用".
        if (AppRunCache.getOnMallVersionBean().getLeftDays() > 0 && AppRunCache.getOnMallVersionBean().getLeftDays() <= 30) {
            tvContinueDate.setVisibility(View.VISIBLE);
            tvContinueDate.setText("当前版本将在" + AppRunCache.getOnMallVersionBean().getLeftDays() + "天后到期 部分功能将受限使用");
            tvCoupon.setVisibility(View.VISIBLE);
            // Each SpanUtils part carries its own colour and is appended into one builder. The
            // coupon line gets the first part in font1 and bold, and the amount in font2.
            SpannableStringBuilder span1 = new SpannableStringBuilder();
            span1.append(new SpanUtils()
                    .append("现在续费 领券立减")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                    .setBold()
                    .create());
            span1.append(new SpanUtils()
                    .append("100元")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2))
                    .create());
            tvCoupon.setText(span1);
            SpannableStringBuilder span2 = new SpannableStringBuilder();
            // The description is built from three parts, with the middle phrase in font2 so it
            // stands out from the font1 text around it.
            span2.append(new SpanUtils()
                    .append("您当前版本")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                    .create());
            span2.append(new SpanUtils()
                    .append("即将到期")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2))
                    .create());
            span2.append(new SpanUtils()
                    .append("， 请尽快续费\n以免影响门店业务")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                    .create());
            tvDescription.setText(span2);
        }else if (AppRunCache.getOnMallVersionBean().getLeftDays() == 0) {
            tvContinueDate.setVisibility(View.VISIBLE);
            tvContinueDate.setText("当前版本将在今天到期 部分功能将受限使用");
            tvCoupon.setVisibility(View.VISIBLE);
            // Plain text with no spans; its amount differs from the 1 to 30 day case.
            tvCoupon.setText("现在续费 领券立减39元");
            SpannableStringBuilder span2 = new SpannableStringBuilder();
            span2.append(new SpanUtils()
                    .append("您当前版本")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                    .create());
            span2.append(new SpanUtils()
                    .append("今天到期")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2))
                    .create());
            span2.append(new SpanUtils()
                    .append("， 请尽快续费\n以免影响门店业务")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                    .create());
            tvDescription.setText(span2);
        }else if (AppRunCache.getOnMallVersionBean().getLeftDays() < 0 && "1".equals(AppRunCache.getOnMallVersionBean().getCurrentVersion()) && !AppRunCache.getOnMallVersionBean().getCurrentVersion().equals(AppRunCache.getOnMallVersionBean().getBeforeVersion())) {
            /** 已过期，且当前版本为 "1" 并与之前的版本不同 */
            tvContinueDate.setVisibility(View.VISIBLE);
            tvContinueDate.setText("当前版本已到期 部分功能将受限使用");
            // The coupon line is hidden once the version has expired.
            tvCoupon.setVisibility(View.GONE);
            SpannableStringBuilder span2 = new SpannableStringBuilder();
            span2.append(new SpanUtils()
                    .append("您当前版本")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                    .create());
            span2.append(new SpanUtils()
                    .append("已经到期")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font2))
                    .create());
            span2.append(new SpanUtils()
                    .append("， 请尽快续费\n以免影响门店业务")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font1))
                    .create());
            tvDescription.setText(span2);
        }
    }

    /** 复写返回 使点击返回键无效 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for BACK marks the event as handled, so the dialog's default back
        // handling never runs. Other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.tvContinue,  R.id.ivCancel, R.id.tvCancle, R.id.rlWechatpay,R.id.rlAlipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvContinue:
                // tvContinue closes the dialog first and then starts the renewal flow with an
                // empty argument.
                dismiss();
                HybridUtils.hybridrenew("");
                break;
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.tvCancle:
                dismiss();
                break;
            case R.id.rlWechatpay:
                // The two payment rows start the renewal flow with "8" or "2" and leave the dialog
                // open.
                HybridUtils.hybridrenew("8");
                break;
            case R.id.rlAlipay:
                HybridUtils.hybridrenew("2");
                break;
            default:
                break;
        }
    }

    /**
     * A count-down that drives tvCancle's label. It does not enable the button until onFinish.
     */
    class TimesCount extends CountDownTimer {
        public TimesCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The button becomes clickable and its label reads "关闭" only when the count-down ends.
            tvCancle.setEnabled(true);
            tvCancle.setText("关闭");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are divided down to whole seconds. For example, 4999 ms
            // left shows "4s后可关闭".
            tvCancle.setText((millisUntilFinished / 1000) + "s后可关闭");
        }
    }

    /**
     * A single callback that passes back a type string.
     */
    public interface AdapterListener {
        void onListener(String type);
    }


}
