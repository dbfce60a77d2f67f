// Stand-in for the wkvideoplayer library (not served by Maven): a VideoView in a frame that reports the end of playback.
package com.wkvideoplayer.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class SuperVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private VideoPlayCallbackImpl callback;
    private MediaController.PageType pageType = MediaController.PageType.SHRINK;
    private boolean autoHideController = true;

    public SuperVideoPlayer(Context context) {
        this(context, null);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnCompletionListener(mp -> {
            if (callback != null) callback.onPlayFinish();
        });
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl callback) {
        this.callback = callback;
    }

    public void setPageType(MediaController.PageType pageType) {
        this.pageType = pageType;
    }

    public void setAutoHideController(boolean autoHide) {
        this.autoHideController = autoHide;
    }

    public void loadAndPlay(Uri uri, int seekTime) {
        videoView.setVideoURI(uri);
        if (seekTime > 0) videoView.seekTo(seekTime);
        videoView.start();
    }

    public void close() {
        videoView.stopPlayback();
    }

    /**
     * Only onPlayFinish is ever called here; with no controller bar, onCloseVideo and
     * onSwitchPageType never fire, while wkvideoplayer calls them from its close and expand
     * buttons.
     */
    public interface VideoPlayCallbackImpl {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();
    }
}
