/*
 * Screen that starts a table for service. It receives a table item under the key "model", shows
 * its number, area and capacity, lets the user set a guest count and a remark, and on confirmation
 * sends the request through OkGoUtils.OpenDesk. onCreate sets the layout, binds the annotated
 * views with ButterKnife, then runs initVariables and bindData in that order, so the views exist
 * before bindData writes to them. The same item object, Models, is read in bindData, used to build
 * the request in onViewClicked, and passed on to SalesOrderActivity once the request succeeds.
 */
package com.MelneRel.ui.desk.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.widget.popup.SalesCheckOutSettingPopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class OpenStageActivity extends BaseActivity {

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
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
    /**
     * The table item received from the caller. It stays null when the extras bundle is empty or
     * when reading it throws, because that exception is swallowed.
     */
    DeskListModel.DataModel.ItemsModel Models;
    SalesCheckOutSettingPopup checkOutSettingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_desk_activity);
        // ButterKnife.bind must follow setContentView, because the binding searches the window's
        // decor view for each id and throws if one is missing.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        initVariables();
        bindData();
    }


    @Override
    protected void initVariables() {
        super.initVariables();
    }

    int DeskId;
    /**
     * Starts at 0 and is overwritten with the item's group id in bindData when an item is present.
     */
    int DeskGroupID = 0;

    @Override
    protected void bindData() {
        super.bindData();
        // The item is read only when getData returns a non-empty bundle.
        if (!getData().isEmpty()) {
            try {
                Models = (DeskListModel.DataModel.ItemsModel) getData().getSerializable("model");
            } catch (Exception e) {

            }
        }

        // Pre-fills the form from the item. The table number is shown but locked. The group name
        // gets the configured space unit appended, with a default label when the name is empty.
        // The capacity is formatted into the guest count field, which stays editable.
        if (EmptyUtils.isNotEmpty(Models)) {
            txtTopTitleCenterName.setText("开台消费");
            etDeskNumber.setText(Models.getSpaceNo());
            tvGroup.setText(EmptyUtils.isNotEmpty(Models.getSpaceGroupName()) ?
                    Models.getSpaceGroupName() + AppRunCache.getDeskConfigModel().getData().getSpaceUnit() :
                    "默认区域");
            DeskGroupID = Models.getSpaceGroupId();
            etDeskNumber.setEnabled(false);
            EtNumber.setText(StringFormatUtils.formatDouble(Models.getSpaceSize()));
            EtNumber.setEnabled(true);
        }
        // The label is a plain caption followed by a capacity hint. SpanUtils applies
        // setForegroundColor to the segment appended just before it, so only the hint gets the
        // theme_main colour, and appendLine adds a trailing line break.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(new SpanUtils()
                .append("顾客人数")
                .append("(上限" + StringFormatUtils.formatDouble(Models.getSpaceSize()) + "人)")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .appendLine()
                .create());
        tvDeskNumber.setText(span);

        // These labels and visibility changes are applied on every bind, whether or not an item
        // was received.
        tvDeskCl.setText("台位区域");
        btSave.setText("确定开台");
        txtTitleRightName.setVisibility(View.GONE);
        rlGroupRemark.setVisibility(View.VISIBLE);

    }


    @OnClick({R.id.btnTopLeft, R.id.rlGroup, R.id.btSave})
    public void onViewClicked(View view) {
        // One handler serves the three views listed in @OnClick, told apart by view id.
        switch (view.getId()) {
            case R.id.btSave:
                // Both checks read the visible fields, but the request takes the table number and
                // id from Models rather than from etDeskNumber, which bindData made read-only.
                if (EmptyUtils.isEmpty(etDeskNumber.getText().toString())) {
                    MyToastUtils.showShort("桌号不能为空");
                    return;
                }
                if (EmptyUtils.isEmpty(EtNumber.getText().toString())) {
                    MyToastUtils.showShort("请输入容纳人数");
                    return;
                }
                // ActualNumber is sent as the raw text of the guest count field, not as a parsed
                // number, and Remark may be an empty string.
                Map<String, Object> map = new HashMap<>();
                map.put("SpaceNo", Models.getSpaceNo());
                map.put("Remark", tvGroupRemark.getText().toString());
                map.put("ActualNumber", EtNumber.getText().toString());
                map.put("SpaceId", Models.getSpaceId());
                EditDesk(map);

                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rlGroup:
                break;
        }
    }

    /**
     * 开台，成功后进入点单页
     */
    public void EditDesk(Map<String, Object> maps) {
        // Only onSuccess is overridden, so navigation happens only after a successful response.
        // The same item is passed to SalesOrderActivity under the same "model" key, and this
        // activity then finishes so back navigation skips it.
        OkGoUtils.OpenDesk(this, maps, new RespCallBack<DeskResponeModel>(true) {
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
