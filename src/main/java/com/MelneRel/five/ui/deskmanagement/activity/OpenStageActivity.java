/*
 * Lets the user start service at a desk that is passed in, then moves on to the sales order
 * screen. onCreate sets the layout, binds the views and then calls bindData, which depends on the
 * bound views. bindData reads a desk item from the incoming data into Models and fills the form
 * from it. On save, onViewClicked checks two fields, builds a request map and hands it to
 * EditDesk. On success, EditDesk forwards the same Models to SalesOrderActivity and closes this
 * screen.
 */
package com.MelneRel.five.ui.deskmanagement.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.five.ui.deskmanagement.model.DeskResponeModel;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.main.sales.widget.SalesCheckOutSettingPopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class OpenStageActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvDesk)
    TextView tvDesk;
    @BindView(R.id.etDeskNumber)
    MyClearEditText etDeskNumber;
    @BindView(R.id.tvDeskNumber)
    TextView tvDeskNumber;
    @BindView(R.id.EtNumber)
    MyClearEditText EtNumber;
    @BindView(R.id.tvDeskCl)
    TextView tvDeskCl;
    @BindView(R.id.tvGroup)
    TextView tvGroup;
    @BindView(R.id.rlGroup)
    RelativeLayout rlGroup;
    @BindView(R.id.btSave)
    Button btSave;
    @BindView(R.id.rlGroupRemark)
    RelativeLayout rlGroupRemark;
    @BindView(R.id.tvGroupRemark)
    EditText tvGroupRemark;

    SalesCheckOutSettingPopup checkOutSettingPopup;
    /**
     * DeskGroupID takes the model's group id in bindData and stays 0 when no model arrives.
     */
    int DeskId, DeskGroupID = 0;
    /**
     * Null unless the incoming data holds an ItemsModel under "model"; the save path and the
     * success callback both read it.
     */
    DeskListModel.DataModel.ItemsModel Models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_desk_activity);
        // Must come after setContentView, because the binding looks up views in the window that
        // layout fills.
        ButterKnife.bind(OpenStageActivity.this);
        Util.setWindowStatusBarColor(OpenStageActivity.this, R.color.title_color);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void bindData() {
        super.bindData();
        if (!getData().isEmpty()) {
            // The catch swallows a failed cast, so incoming data of the wrong type leaves Models
            // null instead of crashing the screen.
            try {
                Models = (DeskListModel.DataModel.ItemsModel) getData().getSerializable("model");
            } catch (Exception e) {
            }
        }
        // With no model, none of the fields are pre-filled and the desk number stays editable.
        if (EmptyUtils.isNotEmpty(Models)) {
            txtTopTitleCenterName.setText("开台消费");
            etDeskNumber.setText(Models.getSpaceNo());
            // The label is the group name followed by the space unit from the cached desk config,
            // or a fixed default label when the name is empty; this relies on AppRunCache holding
            // that config.
            tvGroup.setText(EmptyUtils.isNotEmpty(Models.getSpaceGroupName()) ? Models.getSpaceGroupName() + AppRunCache.getDeskConfigModel().getData().getSpaceUnit() : "默认区域");
            DeskGroupID = Models.getSpaceGroupId();
            // Locked because save sends Models.getSpaceNo(), not the text in this field.
            etDeskNumber.setEnabled(false);
            EtNumber.setText(StringFormatUtils.formatDouble(Models.getSpaceSize()));
            EtNumber.setEnabled(true);
        }
        SpannableStringBuilder span = new SpannableStringBuilder();
        // SpanUtils applies a colour to the segment appended just before it, so the theme colour
        // goes on the capacity-limit part (empty when there is no model), not on the leading
        // label.
        span.append(new SpanUtils().append("顾客人数").append(EmptyUtils.isNotEmpty(Models) ? "(上限" + StringFormatUtils.formatDouble(Models.getSpaceSize()) + "人)" : "").setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).appendLine().create());
        tvDeskNumber.setText(span);
        tvDeskCl.setText("台位区域");
        btSave.setText("确定开台");
        txtTitleRightName.setVisibility(View.GONE);
        rlGroupRemark.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btnTopLeft, R.id.btSave, R.id.rlGroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btSave:
                // The desk number is checked before the head count; break leaves the switch so no
                // request is sent.
                if (EmptyUtils.isEmpty(etDeskNumber.getText().toString())) {
                    MyToastUtils.showShort("桌号不能为空");
                    break;
                } else if (EmptyUtils.isEmpty(EtNumber.getText().toString())) {
                    MyToastUtils.showShort("请输入容纳人数");
                    break;
                }
                Map<String, Object> map = new HashMap<>();
                // SpaceNo and SpaceId come from the passed model, while Remark and ActualNumber
                // are sent as the raw text of the input fields.
                map.put("SpaceNo", Models.getSpaceNo());
                map.put("Remark", tvGroupRemark.getText().toString());
                map.put("ActualNumber", EtNumber.getText().toString());
                map.put("SpaceId", Models.getSpaceId());
                EditDesk(map);
                break;
        }
    }

    public void EditDesk(Map<String, Object> objectMap) {
        // Only success is handled here: the same model goes on to SalesOrderActivity, and finish
        // removes this screen from the back stack.
        OkGoUtils.OpenDesk(OpenStageActivity.this, objectMap, new RespCallBack<DeskResponeModel>(true) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", Models);
                intent2Activity(SalesOrderActivity.class, bundle);
                finish();
            }
        });
    }
}
