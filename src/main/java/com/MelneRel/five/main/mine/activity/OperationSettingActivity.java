/*
 * Settings screen with three switches backed by SharedPrefsUtils: button vibration, voice
 * broadcast and simple home mode. onCreate binds the views, styles the title bar white, then calls
 * initSwitches. initSwitches loads the saved values, tints the switches and attaches listeners
 * that write changes back. Turning voice on plays a sample announcement. Toggling home mode also
 * records the mode through OkGoUtils and posts an event for MainActivity.
 */
package com.MelneRel.five.main.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.SoundUtils;
import com.MelneRel.five.utils.Util;

import org.greenrobot.eventbus.EventBus;

public class OperationSettingActivity extends BaseActivity {
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.switchButtonVibration)
    Switch switchButtonVibration;
    @BindView(R.id.switchVoiceBroadcast)
    Switch switchVoiceBroadcast;
    @BindView(R.id.switchSimpleHome)
    Switch switchSimpleHome;
    @BindView(R.id.tvButtonVibration)
    TextView tvButtonVibration;
    @BindView(R.id.tvVoiceBroadcast)
    TextView tvVoiceBroadcast;
    @BindView(R.id.tvSimpleHome)
    TextView tvSimpleHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_operation_setting);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        bindData();
        initSwitches();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("操作设置");
        txtTitleRightName.setVisibility(View.GONE);
        // Restyles the title bar to black text and a black back icon on white, matching the white
        // status bar set in onCreate.
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        tvButtonVibration.setText("按钮震动");
        tvVoiceBroadcast.setText(TranslationConfig.voiceAnnouncement());
        tvSimpleHome.setText("首页设置");
        super.bindData();

    }

    private void initSwitches() {
        switchButtonVibration.setChecked(SharedPrefsUtils.isButtonVibrationOpen());
        // The preference stores whether sound is closed, so the switch shows its negation: a
        // stored false shows the switch on.
        switchVoiceBroadcast.setChecked(!SharedPrefsUtils.getSoundClose());
        switchSimpleHome.setChecked(SharedPrefsUtils.isSimpleHomeOpen());
        tintSwitch(switchButtonVibration);
        tintSwitch(switchVoiceBroadcast);
        tintSwitch(switchSimpleHome);

        // Listeners are attached after the initial setChecked calls. Loading the saved values
        // therefore does not write them back, play the sample or post a home-mode event.
        switchButtonVibration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPrefsUtils.setButtonVibrationOpen(isChecked);
        });
        switchVoiceBroadcast.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Inverted again when saving: switching voice on stores closed as false.
            SharedPrefsUtils.setSoundClose(!isChecked);
            if (isChecked) {
                playVoiceBroadcastSample();
            }
        });
        switchSimpleHome.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPrefsUtils.setSimpleHomeOpen(isChecked);
            // Checked sends the mode "employee" and unchecked sends "manager". The posted event
            // carries the tag home_mode_changed.
            OkGoUtils.recordAccountUsedMode(this, isChecked ? "employee" : "manager");
            EventBus.getDefault().post(new MainActivity.MessageEvent("home_mode_changed"));
        });
    }

    private void playVoiceBroadcastSample() {
        // TTS is set up again on every sample play, before the fixed sample text is spoken.
        SoundUtils.initTTS(this);
        SoundUtils.speakText("微信收款100元");
    }

    private void tintSwitch(Switch switchView) {
        // The Switch tint setters exist only from API 23, so older devices keep the default
        // colours.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return;
        }
        // ColorStateList uses the first state set that matches. Checked switches therefore take
        // the first colour of each array, and unchecked ones the second.
        int[][] states = {
                {android.R.attr.state_checked},
                {-android.R.attr.state_checked}
        };
        android.content.res.ColorStateList thumbTint = new android.content.res.ColorStateList(
                states,
                new int[]{
                        android.graphics.Color.parseColor("#ff4418"),
                        android.graphics.Color.parseColor("#ffffff")
                }
        );
        android.content.res.ColorStateList trackTint = new android.content.res.ColorStateList(
                states,
                new int[]{
                        android.graphics.Color.parseColor("#4Dff4418"),
                        android.graphics.Color.parseColor("#33000000")
                }
        );
        switchView.setThumbTintList(thumbTint);
        switchView.setTrackTintList(trackTint);
    }

    @OnClick({R.id.btnTopLeft})
    public void onViewClicked() {
        finish();
        // Called right after finish so that the zoom animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }
}
