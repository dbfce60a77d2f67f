/*
 * Builds its content in onCreate and wires two buttons. Cancel only dismisses; confirm builds a
 * settings Intent chosen by platform level, starts it and then dismisses.
 */
package com.MelneRel.five.main.message.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.MelneRel.five.R;

/**
 * Asks the user to turn on notifications for the app (shown when they are off); "open" goes to the
 * system's notification settings of this app.
 */
public class MessageOpenDialog extends Dialog {

    public MessageOpenDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_open);
        findViewById(R.id.tvMessageOpenCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvMessageOpenSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                Intent intent;
                // From Android 8.0 (API 26) the per-app notification settings screen exists and
                // takes the package name as an extra; older versions fall back to the app details
                // screen, addressed by a package: URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                }
                // Needed because the dialog's Context need not be an Activity, and starting an
                // activity from a non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
            }
        });
    }
}
