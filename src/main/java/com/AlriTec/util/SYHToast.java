/*
 * Builds a toast whose view is inflated from syh_toast, with the text placed in its textView1. Use
 * makeText, because the plain constructor alone sets no view.
 */
package com.AlriTec.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;

/**
 * A toast in the app's own look: the text is shown in the syh_toast layout, as
 * {@link com.MelneRel.five.utils.MyToastUtils} does.
 */
public class SYHToast extends Toast {

    public SYHToast(Context context) {
        super(context);
    }

    public static SYHToast makeText(Context context, CharSequence text, int duration) {
        SYHToast toast = new SYHToast(context);
        // The layout is inflated with a null parent, so its root layout parameters get no parent
        // to be applied against.
        View view = LayoutInflater.from(context).inflate(R.layout.syh_toast, null);
        ((TextView) view.findViewById(R.id.textView1)).setText(text);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
