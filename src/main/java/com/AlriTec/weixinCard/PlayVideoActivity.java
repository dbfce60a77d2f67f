/*
 * Shows an intro video page with a buy button. Tapping the preview image swaps it and the buy
 * button for a SuperVideoPlayer and a close label. Closing, finishing playback, Back or the cancel
 * icon swap them back and return the screen to portrait, and Back or the cancel icon leave the
 * page only when the close label is hidden. The player callback toggles landscape,
 * onConfigurationChanged resizes the player for each orientation, and on start the page requests
 * renewal data, caches it in AppRunCache and starts the hybrid renew flow when the response marks
 * renewal as due.
 */
package com.AlriTec.weixinCard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.lzy.okgo.model.Response;
import com.model.RenewModel;
import com.umeng.analytics.MobclickAgent;
import com.wkvideoplayer.util.DensityUtil;
import com.wkvideoplayer.view.MediaController;
import com.wkvideoplayer.view.SuperVideoPlayer;

public class PlayVideoActivity extends BaseActivity_v2 {
    @BindView(R.id.ImgCancle)
    ImageView ImgCancle;
    /**
     * Not bound by Butter Knife; it is looked up by id in initWidget, so it is null until then.
     */
    SuperVideoPlayer mSuperVideoPlayer;
    @BindView(R.id.playVideo)
    ImageView playVideo;
    @BindView(R.id.BtnBuy)
    Button BtnBuy;
    @BindView(R.id.tvCloseVideo)
  TextView tvCloseVideo;
   /**
    * The activity itself, set in initWidget and used for analytics calls and intents in
    * onViewClicked.
    */
   Context context;
    @Override
    public void initWidget() {
        // The layout must be set before ButterKnife.bind, which looks up the @BindView fields in
        // it.
        setContentView(R.layout.weixin_video_activity);
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);
        context = this;

        Util.setWindowStatusBarColor(this, R.color.fafafa);
        mSuperVideoPlayer = (SuperVideoPlayer) findViewById(R.id.video_player_item_1);
        // The callback is a field initialiser, so it already exists here; it reads
        // mSuperVideoPlayer and the bound views only when the player calls it.
        mSuperVideoPlayer.setVideoPlayCallback(mVideoPlayCallback);
        getContinueNew(2);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // Back does not call super; startIntent decides whether to stop the video or leave the
        // page.
        startIntent();
    }

    private SuperVideoPlayer.VideoPlayCallbackImpl mVideoPlayCallback = new SuperVideoPlayer.VideoPlayCallbackImpl() {
        @Override
        public void onCloseVideo() {
            mSuperVideoPlayer.close();
            playVideo.setVisibility(View.VISIBLE);
            BtnBuy.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);
            tvCloseVideo.setVisibility(View.GONE);
            resetPageToPortrait();
        }

        @Override
        public void onSwitchPageType() {
            // Decides from the requested orientation, not the current one. Landscape goes back to
            // portrait with the shrunk controller, and anything else, including an unspecified
            // orientation, switches to landscape with the expanded one.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mSuperVideoPlayer.setPageType(MediaController.PageType.EXPAND);
            }
        }

        @Override
        public void onPlayFinish() {
            mSuperVideoPlayer.close();
            playVideo.setVisibility(View.VISIBLE);
            BtnBuy.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);
            resetPageToPortrait();
        }
    };


    @OnClick({R.id.ImgCancle,  R.id.BtnBuy,R.id.playVideo, R.id.tvCloseVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgCancle:
                startIntent();
                break;
            case R.id.BtnBuy:
                // Records two analytics events, opens the store page in BridgeScriptView with the
                // push flag, URL and title as extras, and finishes this page so Back from the
                // store does not return here.
                MobclickAgent.onEvent(context.getApplicationContext(), "WechatCardBuy");
                Intent intent2 = new Intent();
                MobclickAgent.onEvent(context.getApplicationContext(), "bridge_store");
                intent2.setClass(context, BridgeScriptView.class);
                intent2.putExtra("push",true);
                intent2.putExtra("url", "https://mall.example/shop_v5.html");
                intent2.putExtra("title", "商城");
                startActivity(intent2);
                finish();


                break;
            case R.id.playVideo:
                MobclickAgent.onEvent(context, "wechat_video");
                playVideo.setVisibility(View.GONE);
                BtnBuy.setVisibility(View.GONE);
                // Shows the player and the close label while hiding the preview and the buy
                // button; startIntent later checks the close label's visibility.
                mSuperVideoPlayer.setVisibility(View.VISIBLE);
                tvCloseVideo.setVisibility(View.VISIBLE);
                mSuperVideoPlayer.setAutoHideController(false);
                Uri uri = Uri.parse("http://video.example/wechatcardinfo_720p.mp4");
                mSuperVideoPlayer.loadAndPlay(uri, 0);
                break;
            case R.id.tvCloseVideo:
                // Closes the player, restores the preview state both through onPlayFinish and
                // directly, and returns to portrait if landscape was requested.
                mSuperVideoPlayer.close();
                mVideoPlayCallback.onPlayFinish();
                mVideoPlayCallback.onPlayFinish();
                playVideo.setVisibility(View.VISIBLE);
                BtnBuy.setVisibility(View.VISIBLE);
                mSuperVideoPlayer.setVisibility(View.GONE);
                tvCloseVideo.setVisibility(View.GONE);
                resetPageToPortrait();
                break;
        }
    }

    // Stops the video if it is showing, otherwise closes the page
    private void startIntent() {
        // A visible close label is taken to mean the video is on screen. In that case Back or the
        // cancel icon only stop it and the page stays open.
        if (tvCloseVideo.getVisibility() == View.VISIBLE) {
            mSuperVideoPlayer.close();
            mVideoPlayCallback.onPlayFinish();
            mVideoPlayCallback.onPlayFinish();
            playVideo.setVisibility(View.VISIBLE);
            BtnBuy.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);
            tvCloseVideo.setVisibility(View.GONE);
            resetPageToPortrait();
        } else {
            finish();
            // Replaces the default exit animation with the zoom pair; it has to come right after
            // finish to apply to this exit.
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skips resizing if the player has not been looked up yet.
        if (mSuperVideoPlayer != null) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().getDecorView().invalidate();
                // height holds getWidthInPx and width holds getHeightInPx, and they are assigned
                // crosswise. So the player's layout height ends up as getHeightInPx and its width
                // as getWidthInPx, while the fullscreen flag hides the status bar.
                float height = DensityUtil.getWidthInPx(this);
                float width = DensityUtil.getHeightInPx(this);
                mSuperVideoPlayer.getLayoutParams().height = (int) width;
                mSuperVideoPlayer.getLayoutParams().width = (int) height;
            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                final WindowManager.LayoutParams attrs = getWindow().getAttributes();
                // Masks the fullscreen flag out of the window attributes and clears
                // FLAG_LAYOUT_NO_LIMITS, then gives the player the full screen width and a fixed
                // height of 200dp converted to pixels.
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                float width = DensityUtil.getWidthInPx(this);
                float height = DensityUtil.dip2px(this, 200.f);
                mSuperVideoPlayer.getLayoutParams().height = (int) (height);
                mSuperVideoPlayer.getLayoutParams().width = (int) (width);
            }
        }
    }

    private void resetPageToPortrait() {
        // Acts only when landscape was requested, so calling it in portrait does nothing; every
        // way of closing the video calls it.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
        }
    }

    private void getContinueNew(int action) {
        OkGoUtils.getContinueNew(this, action, new ApiRespCallBack<ApiResp<RenewModel>>() {
            @Override
            protected void onStatesSuccess(ApiResp<RenewModel> data) {

                // Both overrides do the same work. A non-empty RenewModel is cached in
                // AppRunCache, and when isRenew is true HybridUtils.hybridrenew is called with an
                // empty string and 2; an empty payload leaves the cache unchanged.
                if (EmptyUtils.isNotEmpty(data.getData())) {
                    AppRunCache.setRenewModel(data.getData());
                    if (data.getData().isRenew()) {
                        HybridUtils.hybridrenew("", 2);
                    }
                }
            }


            @Override
            public void onSuccess(Response<ApiResp<RenewModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    AppRunCache.setRenewModel(response.body().getData());
                    if (response.body().getData().isRenew()) {
                        HybridUtils.hybridrenew("", 2);
                    }
                }
                // The caching and renew check run before the response is handed to the superclass.
                super.onSuccess(response);
            }
        });

    }

}
