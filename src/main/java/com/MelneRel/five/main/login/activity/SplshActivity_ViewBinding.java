/*
 * Looks up the splash screen's WebView and ad ImageView in a view tree and assigns them to an
 * SplshActivity's fields, then clears both on unbind.
 */
package com.MelneRel.five.main.login.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SplshActivity_ViewBinding implements Unbinder {
    private SplshActivity target;

    public SplshActivity_ViewBinding(SplshActivity target) {
        // Defaults the search root to the window decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SplshActivity_ViewBinding(SplshActivity target, View source) {
        this.target = target;
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.ad_image = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'ad_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplshActivity target = this.target;
        // A second unbind throws because the target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.webview = null;
        target.ad_image = null;
    }
}
