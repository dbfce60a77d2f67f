/*
 * Each of four views (playVideo, tvCloseVideo, ImgCancle and BtnBuy) is looked up once, cast into
 * the activity's field, kept in a view_ field and given a debounced listener. All four clicks
 * reach the one onViewClicked(View), which tells them apart by the view it is passed. unbind
 * reverses this once by clearing the fields and the listeners; a second call throws.
 */
package com.MelneRel.five.main.weixinCard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds PlayVideoActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  private View view_playVideo;
  private View view_ImgCancle;
  private View view_tvCloseVideo;
  private View view_BtnBuy;

  /**
   * Uses the window's decor view, so the activity's content must be set before this runs.
   */
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another class, makes the lookup throw with the quoted field
   * description and leaves the binding half built.
   */
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.playVideo, "field 'playVideo' and method 'onViewClicked'");
    target.playVideo = Utils.castView(view, R.id.playVideo, "field 'playVideo'", ImageView.class);
    view_playVideo = view;
    // The debounced listener drops further clicks until its posted re-enable runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCloseVideo, "field 'tvCloseVideo' and method 'onViewClicked'");
    target.tvCloseVideo = Utils.castView(view, R.id.tvCloseVideo, "field 'tvCloseVideo'", TextView.class);
    view_tvCloseVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ImgCancle, "field 'ImgCancle' and method 'onViewClicked'");
    target.ImgCancle = Utils.castView(view, R.id.ImgCancle, "field 'ImgCancle'", ImageView.class);
    view_ImgCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BtnBuy, "field 'BtnBuy' and method 'onViewClicked'");
    target.BtnBuy = Utils.castView(view, R.id.BtnBuy, "field 'BtnBuy'", Button.class);
    view_BtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so even if a later step throws, a second
    // unbind still fails fast.
    this.target = null;

    target.playVideo = null;
    target.tvCloseVideo = null;
    target.ImgCancle = null;
    target.BtnBuy = null;
    // The listeners are removed because they hold the activity; the view_ fields are then dropped
    // too.
    view_playVideo.setOnClickListener(null);
    view_playVideo = null;
    view_ImgCancle.setOnClickListener(null);
    view_ImgCancle = null;
    view_tvCloseVideo.setOnClickListener(null);
    view_tvCloseVideo = null;
    view_BtnBuy.setOnClickListener(null);
    view_BtnBuy = null;
  }
}
