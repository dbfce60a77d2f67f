/*
 * Binds the progress bar and message text of the photo loading popup to its holder, and releases
 * them on unbind; a second unbind throws.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PhotoLoadingPopup$ViewHolder_ViewBinding implements Unbinder {
  private PhotoLoadingPopup.ViewHolder target;

  public PhotoLoadingPopup$ViewHolder_ViewBinding(PhotoLoadingPopup.ViewHolder target,
      View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    // tvContent must exist in the popup layout; a missing id makes this lookup throw when the
    // holder is created.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoLoadingPopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.tvContent = null;
  }
}
