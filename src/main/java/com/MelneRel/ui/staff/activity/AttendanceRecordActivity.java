/*
 * Lets the user link one staff member to a face image and a daily attendance window, then saves
 * both with one request. The staff id, the name and any existing window text arrive in the launch
 * bundle. FacePop opens in face or time mode and reports each choice back through its listener,
 * which fills faceModel, StTime and EndTime. The update button sends these only when a face and
 * both times are set, and the screen closes after a successful save.
 */
package com.MelneRel.ui.staff.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.main.model.FaceModel;
import com.MelneRel.ui.staff.pop.FacePop;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.MelneRel.five.widget.ImageType;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class AttendanceRecordActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.ivFace)
    ImageType ivFace;
    @BindView(R.id.ivFaceTime)
    TextView ivFaceTime;
    @BindView(R.id.btUpdate)
    Button btUpdate;
    /**
     * Passed to FacePop to choose which content the popup shows when opened.
     */
    public static enum SHOW {TIME, FACE}

    FacePop facePop;
    /**
     * StTime and EndTime are set only by the popup's onShowTime. The launch value in time is only
     * displayed, so a save needs a new time choice in the popup.
     */
    String premId, premName, StTime, EndTime, time;
    FaceModel.FaceItem faceModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.att_actvity_layout);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        // Created before initVariables, because initVariables registers the listener on it.
        facePop = new FacePop(mContext);
        initVariables();
        bindData();
    }

    @OnClick({R.id.rlFace, R.id.rlTime, R.id.btUpdate, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlFace:
                facePop.showPopupWindowWithData(SHOW.FACE);
                break;
            case R.id.rlTime:
                facePop.showPopupWindowWithData(SHOW.TIME);
                break;
            case R.id.btUpdate:
                getstau();
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }

    }

    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("考勤设置");
        txtTitleRightName.setVisibility(View.GONE);
        premId = getData().getString("PremId");
        premName = getData().getString("PremName");
        time = getData().getString("time");

        if (EmptyUtils.isNotEmpty(time)) {

            ivFaceTime.setText(time);
        }

    }

    @Override
    protected void initVariables() {
        super.initVariables();

        facePop.setOnSalesPromotionsListener(new FacePop.OnSalesPromotionsListener() {
            @Override
            public void onSalesPromotionsSure(FaceModel.FaceItem date) {
                faceModel = date;
                try {
                    // Any error while loading the image is ignored. faceModel is already set, so a
                    // save can still go ahead.
                    Glide.with(mContext).load(date.faceUrl).into(ivFace);
                } catch (Exception e) {

                }

            }

            @Override
            public void onShowTime(String beginTime, String endTime) {

                ivFaceTime.setText(beginTime + "-" + endTime);
                StTime = beginTime;
                EndTime = endTime;
            }
        });

    }

    public void getstau() {
        Map<String, Object> map = new HashMap<>();
        // The checks run in order, face first and then both times. Each failing check shows a
        // toast and sends nothing.
        if (EmptyUtils.isEmpty(faceModel)) {
            MyToastUtils.showShort("请选择关联头像");
        } else if (EmptyUtils.isEmpty(StTime) || EmptyUtils.isEmpty(EndTime)) {
            MyToastUtils.showShort("请选择考勤时间");
        } else {
            map.put("staffId", premId);
            map.put("personId", faceModel.getPersonId());
            map.put("faceUrl", faceModel.getFaceUrl());
            map.put("staffName", premName);
            map.put("beginTime", StTime);
            map.put("endTime", EndTime);
            // crossDay tells the server whether the window ends on the next day, as worked out by
            // isNextDay.
            map.put("crossDay", isNextDay());
            OkGoUtils.getbindFaceTime(AttendanceRecordActivity.this, map, new RespCallBack<ApiResp>() {
                @Override
                public void onSuccess(Response<ApiResp> response) {
                    MyToastUtils.showShort("考勤信息设置成功");
                    AttendanceRecordActivity.this.finish();

                }
            });
        }


    }

    /**
     * Compares the two times as numbers after removing the colons. For example, "22:00" to "06:00"
     * gives 2200 > 600, so the result is true, and "09:00" to "18:00" gives 900 < 1800, so it is
     * false. Equal times give false. A null time or any parse error is caught, and the result is
     * also false.
     */
    public boolean isNextDay() {
        boolean isNext = false;
        try {
            int st = Integer.parseInt(StTime.replace(":", ""));
            int end = Integer.parseInt(EndTime.replace(":", ""));
            if (st > end) isNext = true;
        } catch (Exception e) {

        }

        return isNext;
    }


}
