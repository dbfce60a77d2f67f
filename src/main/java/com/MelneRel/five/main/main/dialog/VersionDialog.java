/*
 * Builds the update prompt from one UpdateInfoBean in onCreate: it fills the texts, and the
 * forceUpdate flag decides whether the dialog can be closed. The update button either reports that
 * there is no address or starts an ACTION_VIEW intent for it. In both cases a non-forced dialog
 * then closes, and a forced one stays up.
 */
package com.MelneRel.five.main.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.main.model.Version;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.EmptyUtils;

/**
 * New-version prompt: title, version, what changed, and "update", which opens the download address
 * in the browser. A forced update has no "later" and cannot be dismissed.
 */
public class VersionDialog extends Dialog {
    private final Version.UpdateInfoBean updateInfo;

    public VersionDialog(Context context, int theme, Version.UpdateInfoBean updateInfo) {
        super(context, theme);
        this.updateInfo = updateInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version);
        // Read once, so the cancel settings, the hidden "later" button and both click paths below
        // all follow the same value.
        final boolean force = updateInfo.isForceUpdate();
        // Together with the next line this blocks both the back key and outside taps when the
        // update is forced.
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
        ((TextView) findViewById(R.id.tvVersionTitle)).setText(updateInfo.getName());
        ((TextView) findViewById(R.id.tvVersionNo)).setText(updateInfo.getVersionNo());
        ((TextView) findViewById(R.id.tvVersionContent)).setText(updateInfo.getContent());
        TextView tvCancel = findViewById(R.id.tvVersionCancel);
        // The listener is attached even when the button is hidden, where it can never be clicked.
        tvCancel.setVisibility(force ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvVersionUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = updateInfo.getAppUrl();
                // With no address there is nothing to open, so the dialog shows a short toast and
                // closes unless the update is forced.
                if (EmptyUtils.isEmpty(url)) {
                    MyToastUtils.showShort("暂无下载地址");
                    if (!force) {
                        dismiss();
                    }
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets startActivity work even when the dialog's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                // A forced dialog stays open after the browser starts, so it is still showing when
                // the user comes back.
                if (!force) {
                    dismiss();
                }
            }
        });
    }
}
