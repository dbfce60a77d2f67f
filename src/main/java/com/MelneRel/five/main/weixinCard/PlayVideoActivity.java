/*
 * Plays an introduction video in an inline player and offers a buy button that opens the mall page
 * in a BridgeScriptView. Tapping the play image hides the play and buy controls and shows the
 * player with its close text. Closing the video or pressing back restores those controls and
 * returns the screen to portrait; when playback ends on its own, the player hides but the close
 * text stays. The player's full-screen button toggles the requested orientation, and
 * onConfigurationChanged resizes the player to match. At start the activity also fetches renewal
 * information for business type 2 and caches it in AppRunCache.
 */
package com.MelneRel.five.main.weixinCard;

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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.main.main.model.RenewModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.wkvideoplayer.util.DensityUtil;
import com.wkvideoplayer.view.MediaController;
import com.wkvideoplayer.view.SuperVideoPlayer;
import com.blankj.utilcode.util.EmptyUtils;

public class PlayVideoActivity extends BaseActivity_v2 {
    Context context;
    @BindView(R.id.playVideo)
    ImageView playVideo;
    @BindView(R.id.tvCloseVideo)
    TextView tvCloseVideo;
    @BindView(R.id.ImgCancle)
    ImageView ImgCancle;
    @BindView(R.id.BtnBuy)
    Button BtnBuy;
    SuperVideoPlayer mSuperVideoPlayer;//视频播放器

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initWidget() {
        setContentView(R.layout.act_play_video);
        // Binding must follow setContentView so the annotated views exist; the player has no
        // @BindView field and is looked up by hand.
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);
        context = this;
        Util.setWindowStatusBarColor(this, R.color.fafafa);
        mSuperVideoPlayer = (SuperVideoPlayer) findViewById(R.id.video_player_item_1);
        // The callback must be in place before playback starts so close, finish and full-screen
        // events reach this activity.
        mSuperVideoPlayer.setVideoPlayCallback(mVideoPlayCallback);
        // Starts the renewal lookup while the page shows; its result only goes to AppRunCache and
        // the hybrid layer, not to this screen.
        getContinueNew(2);
    }

    @OnClick({R.id.playVideo, R.id.ImgCancle, R.id.tvCloseVideo, R.id.BtnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.playVideo:
                // Swaps the idle state (play image, buy button) for the playing state (player,
                // close text); each exit path reverses these four visibilities.
                playVideo.setVisibility(View.GONE);
                BtnBuy.setVisibility(View.GONE);
                mSuperVideoPlayer.setVisibility(View.VISIBLE);
                tvCloseVideo.setVisibility(View.VISIBLE);
                mSuperVideoPlayer.setAutoHideController(false);
                Uri uri = Uri.parse("https://video.example/wechatcardinfo_720p.mp4");
                // Always starts from position 0, so reopening the video does not resume where it
                // stopped.
                mSuperVideoPlayer.loadAndPlay(uri, 0);
                break;
            case R.id.ImgCancle:
                startIntent();
                break;
            // Restores the idle state and portrait orientation; startIntent runs the same steps
            // when back is pressed during playback.
            case R.id.tvCloseVideo:
                mSuperVideoPlayer.close();
                mVideoPlayCallback.onPlayFinish();
                mVideoPlayCallback.onPlayFinish();
                playVideo.setVisibility(View.VISIBLE);
                BtnBuy.setVisibility(View.VISIBLE);
                mSuperVideoPlayer.setVisibility(View.GONE);
                tvCloseVideo.setVisibility(View.GONE);
                resetPageToPortrait();
                break;
            case R.id.BtnBuy:
                // Opens the mall page in the hybrid web view with a push flag and a title, then
                // finishes, so backing out of the mall does not return here.
                Intent intent = new Intent();
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("push", true);
                intent.putExtra("url", "https://mall.example/shop_v5.html");
                intent.putExtra("title", "商城");
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * 视频播放回调
     */
    private SuperVideoPlayer.VideoPlayCallbackImpl mVideoPlayCallback = new SuperVideoPlayer.VideoPlayCallbackImpl() {

        /**
         * 关闭视频回调
         */
        @Override
        public void onCloseVideo() {
            // Unlike onPlayFinish, this also hides the close text, fully restoring the idle state.
            mSuperVideoPlayer.close();
            playVideo.setVisibility(View.VISIBLE);
            BtnBuy.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);
            tvCloseVideo.setVisibility(View.GONE);
            resetPageToPortrait();
        }

        /**
         * 播放完成回调
         */
        @Override
        public void onPlayFinish() {
            //当播放完成后的事件
            mSuperVideoPlayer.close();
            // tvCloseVideo is not hidden here, so after playback ends on its own the close text
            // stays visible and the next back press takes the close branch of startIntent instead
            // of leaving.
            playVideo.setVisibility(View.VISIBLE);
            BtnBuy.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);
            resetPageToPortrait();
        }

        //全屏切换按钮事件
        @Override
        public void onSwitchPageType() {
            // Toggles on the orientation this activity last requested, not the device's sensed
            // one: landscape goes to portrait with the shrunk controller, anything else to
            // landscape with the expanded one.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mSuperVideoPlayer.setPageType(MediaController.PageType.EXPAND);
            }
        }


    };

    /**
     * 适配手动横竖屏切换
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mSuperVideoPlayer == null)
            return;
        //当前为横屏， 在此处添加额外的处理代码
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the status bar and sizes the player from screen metrics. The local
            // names are crossed, so the layout height takes getHeightInPx and the width takes
            // getWidthInPx.
            this.getWindow()
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().getDecorView().invalidate();
            float height = DensityUtil.getWidthInPx(this);
            float width = DensityUtil.getHeightInPx(this);
            mSuperVideoPlayer.getLayoutParams().height = (int) width;
            mSuperVideoPlayer.getLayoutParams().width = (int) height;
        }
        //当前为竖屏， 在此处添加额外的处理代码
        else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait clears both full-screen flags and gives the player the full screen width
            // and a fixed height of 200 dp converted to pixels.
            WindowManager.LayoutParams attrs = this.getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().setAttributes(attrs);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            float width = DensityUtil.getWidthInPx(this);
            float height = DensityUtil.dip2px(this, 200f);
            mSuperVideoPlayer.getLayoutParams().height = (int) height;
            mSuperVideoPlayer.getLayoutParams().width = (int) width;
        }
    }

    /**
     * 点击返回键事件
     */
    @Override
    public void onBackPressed() {
        // Back never leaves directly while the close text is shown; startIntent first returns to
        // the idle state.
        startIntent();
    }

    private void startIntent() {
        // A visible close text marks the playing state; there, back restores the idle state and
        // stays on this page.
        if (tvCloseVideo.getVisibility() == View.VISIBLE) {
            mSuperVideoPlayer.close();
            mVideoPlayCallback.onPlayFinish();
            mVideoPlayCallback.onPlayFinish();
            playVideo.setVisibility(View.VISIBLE);
            BtnBuy.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);
            tvCloseVideo.setVisibility(View.GONE);
            resetPageToPortrait();
            return;
        }

        // Leaves with the zoom animations, which are applied because they are set right after
        // finish.
        finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    /**
     * 从全屏退出还原为竖屏
     */
    private void resetPageToPortrait() {
        // Acts only when landscape was requested, so a call in portrait changes nothing.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
        }
    }

    /**
     * 查询续费信息并缓存
     *
     * @param busType
     */
    private void getContinueNew(int busType) {
        OkGoUtils.getContinueNew(this, busType, new ApiRespCallBack<ApiResp<RenewModel>>() {
            @Override
            protected void onStatesSuccess(ApiResp<RenewModel> response) {
                // Cleared before the data check, so an empty response leaves no earlier renewal
                // model in the cache.
                AppRunCache.clearRenewModel();
                if (EmptyUtils.isNotEmpty(response.getData())) {
                    AppRunCache.setRenewModel(response.getData());
                    // When renewal applies, the hybrid layer is called with an empty first
                    // argument and type 2, the same number passed as busType from initWidget.
                    if (response.getData().isRenew()) {
                        HybridUtils.hybridrenew("", 2);
                    }
                }
            }
        });

    }
}
