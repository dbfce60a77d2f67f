/*
 * A plain Dialog with the default constructors; subclasses choose the theme and set their content.
 */
package com.MelneRel.five.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's own dialogs (confirm, inventory, red packet): a themed Dialog whose
 * subclasses set their content in onCreate.
 */
public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }
}
