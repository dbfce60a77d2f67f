/*
 * Shows the agreement prompt, whose refuse, agree and agreement-text views all report to one click
 * listener given by the caller. Its texts come from TranslationConfig, and the agreement line is
 * lead-in text, then a privacy-policy phrase tinted colorPrimary, then a closing phrase. Call
 * setListener before the dialog is first shown, because onCreate attaches the listener only once.
 */
package com.MelneRel.five.main.login.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.blankj.utilcode.util.SpanUtils;

public class AgreementDialog extends ProgressDialog {

    private Context ctx;
    private Button btnDismiss;
    private Button btnConfirm;
    private TextView tvAgreement;
    private View.OnClickListener listener;

    public AgreementDialog(Context context) {
        super(context);
    }

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
        ctx = context;
    }

    /**
     * This only takes effect before onCreate runs; a later call does not reach views that are
     * already wired.
     */
    public void setListener(View.OnClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        btnDismiss = (Button) findViewById(R.id.btnDismiss);
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        tvAgreement =(TextView)findViewById(R.id.tvAgreement);

        // All three views share one listener, so the handler must tell them apart by view id. A
        // null listener leaves them with no click handling.
        btnDismiss.setOnClickListener(listener);
        btnConfirm.setOnClickListener(listener);
        tvAgreement.setOnClickListener(listener);

        btnDismiss.setText(TranslationConfig.refuse());
        btnConfirm.setText(TranslationConfig.agree());
        ((TextView)findViewById(R.id.tv_yinsi)).setText(TranslationConfig.PrivacyPolicy());
        ((TextView)findViewById(R.id.tv_besure)).setText(TranslationConfig.pleaseBeSure());
        // Outside touches are ignored, so the dialog closes only through the listener's handling
        // or the back key.
        setCanceledOnTouchOutside(false);

        // The parts are appended in order, so only the middle privacy-policy phrase carries the
        // colour span.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(TranslationConfig.YouCanRead());
        ssb.append(new SpanUtils()
                .append(TranslationConfig.PrivacyPolicy())
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .create());
        ssb.append(TranslationConfig.learnMore());
        tvAgreement.setText(ssb);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and calls dismiss directly, so it takes no cancel path and the
        // listener sees no click.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface AdapterListener
    {
        void onListener(String key);
    }
}
