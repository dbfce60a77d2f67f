/*
 * Fills PhotoAlbumActivity's five view fields from the source view and nulls them again in unbind;
 * this class sets no click listeners.
 */
package com.MelneRel.five.ui.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

/**
 * Looks up PhotoAlbumActivity's view fields, and detaches them again in unbind.
 */
public class PhotoAlbumActivity_ViewBinding implements Unbinder {
    private PhotoAlbumActivity target;

    @UiThread
    public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target) {
        // Binds against the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoAlbumActivity_ViewBinding(final PhotoAlbumActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or its view has another type, so a
        // layout mismatch fails here instead of later.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Button.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.myGrid, "field 'gridView'", GridView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.myText, "field 'tv'", TextView.class);
        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.cancel = null;
        target.gridView = null;
        target.tv = null;
        target.okButton = null;
    }
}
