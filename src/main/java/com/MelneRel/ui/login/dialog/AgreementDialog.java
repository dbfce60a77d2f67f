/*
 * A privacy-agreement prompt shown as a progress-style dialog. onCreate inflates the layout and
 * attaches one externally supplied click listener to both buttons and the agreement text. It also
 * builds that text with the bracketed policy title tinted in the primary color. Because the
 * listener is copied onto the views only in onCreate, setListener must be called before the dialog
 * is first shown. The back key dismisses the dialog.
 */
package com.MelneRel.ui.login.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.blankj.utilcode.util.SpanUtils;

public class AgreementDialog extends ProgressDialog
{
    private Context ctx;

    private Button          btnDismiss, btnConfirm;
    private TextView        tvAgreement;
    private View.OnClickListener listener;

    /**
     * Takes effect only if called before onCreate runs, because the listener is read there once
     * and never reapplied.
     */
    public void setListener(View.OnClickListener listener)
    {
        this.listener = listener;
    }

    public AgreementDialog(Context context) { super(context); }

    public AgreementDialog(Context ctx, int theme) {
        super(ctx, theme);
        // Only this constructor keeps the context; the one-argument constructor leaves ctx null.
        this.ctx = ctx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        RelativeLayout rlCancle = (RelativeLayout) findViewById(R.id.RelaCancle);
        btnDismiss = (Button) findViewById(R.id.btnDismiss);
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        tvAgreement = (TextView) findViewById(R.id.tvAgreement);

        // All three views share one listener, so the receiver has to tell them apart by view id; a
        // null listener leaves the clicks without a callback.
        btnDismiss.setOnClickListener(listener);
        btnConfirm.setOnClickListener(listener);
        tvAgreement.setOnClickListener(listener);

        SpannableStringBuilder  spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("你可阅读");
        // Only the bracketed title is colored, while the sentences before and after keep the
        // TextView's default color.
        spannableStringBuilder.append(new SpanUtils().append("《生意专家隐私政策》")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .create());
        spannableStringBuilder.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        tvAgreement.setText(spannableStringBuilder);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Callback type that carries an action string.
     */
    public interface AdapterListener
    {
        void onListener(String action);
    }
}
