/*
 * Creates a table, or edits or deletes an existing one, depending on whether a serialized item
 * arrived in the launch data. bindData reads that item into Models and fills in the number,
 * capacity and area. The area can be changed through a SalesCheckOutSettingPopup, whose onDesk
 * callback updates DeskGroupID and the area label. Saving checks the two text fields, builds a
 * parameter map and sends it to the add or edit request. Delete goes through a confirmation
 * dialog, and each request finishes the screen on success.
 */
package com.MelneRel.ui.desk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.widget.popup.SalesCheckOutSettingPopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加桌台
 */
public class AddDeskActivity extends BaseActivity {


    @BindView(R.id.tvDeskCl)
    TextView tvDeskCl;
    @BindView(R.id.tvDesk)
    TextView tvDesk;
    @BindView(R.id.tvGroup)
    TextView tvGroup;
    @BindView(R.id.rlGroup)
    RelativeLayout rlGroup;
    @BindView(R.id.EtNumber)
    MyClearEditText EtNumber;
    @BindView(R.id.btDelete)
    Button btDelete;
    @BindView(R.id.btSave)
    Button btSave;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.etDeskNumber)
    MyClearEditText etDeskNumber;
    @BindView(R.id.tvDeskNumber)
    TextView tvDeskNumber;

    /**
     * Null means add mode and non-null means edit mode; its SpaceId is sent with edits and
     * deletes.
     */
    DeskListModel.DataModel.ItemsModel Models;
    int DeskId;
    /**
     * Stays 0 unless the loaded item or the popup supplies an id, and is sent as SpaceGroupId on
     * save.
     */
    int DeskGroupID = 0;
    SalesCheckOutSettingPopup checkOutSettingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_desk_activity);
        // Binding has to come before bindData, which writes into the bound views.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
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
        // A failed cast is swallowed and a missing key yields null, so in both cases Models stays
        // null and the screen falls back to add mode.
        if (!getData().isEmpty()) {
            try {
                Models = (DeskListModel.DataModel.ItemsModel) getData().getSerializable("model");
            } catch (Exception e) {
            }
        }
        // The default label is set first so add mode shows it; edit mode replaces it when the item
        // has a group name.
        tvGroup.setText("默认区域");
        if (EmptyUtils.isNotEmpty(Models)) {
            btDelete.setVisibility(View.VISIBLE);
            txtTopTitleCenterName.setText("修改桌台");
            etDeskNumber.setText(Models.getSpaceNo());
            EtNumber.setText(StringFormatUtils.formatDouble(Models.getSpaceSize()));
            tvGroup.setText(EmptyUtils.isNotEmpty(Models.getSpaceGroupName()) ? Models.getSpaceGroupName() : "默认区域");
            // Copying the item's group id keeps its saved area unless the user picks another one.
            DeskGroupID = Models.getSpaceGroupId();
        } else {
            txtTopTitleCenterName.setText("添加桌台");
        }
        txtTitleRightName.setVisibility(View.GONE);

        //选择桌区
        checkOutSettingPopup = new SalesCheckOutSettingPopup(mContext);
        checkOutSettingPopup.setOnSettingListener(new SalesCheckOutSettingPopup.OnSettingListener() {
            @Override
            public void onRealPriceEditSure(double realPrice) {

            }

            @Override
            public void onOperatorSelect(OperatorBean operatorBean) {

            }

            @Override
            public void onDateChangeSure(String date) {

            }

            @Override
            public void onRemarkEditSure(String remark) {

            }

            @Override
            public void onDesk(int id, String name) {
                DeskGroupID = id;
                tvGroup.setText(name);
            }
        });

    }

    @OnClick({R.id.rlGroup, R.id.btDelete, R.id.btSave, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlGroup: //区域列表
                // The area list is requested before the popup is shown in area-selection mode.
                checkOutSettingPopup.getGroupList();
                checkOutSettingPopup.showPopupWindowWithData(SalesCheckOutSettingPopup.SHOW_TYPE.DESKSELECT);
                break;
            case R.id.btDelete: //删除
                dialog();
                break;
            case R.id.btSave: //保存
                // Each check returns early, so with an empty table number the user sees only that
                // toast, the capacity check never runs and no request is sent.
                if (EmptyUtils.isEmpty(etDeskNumber.getText().toString())) {
                    MyToastUtils.showShort("桌号不能为空");
                    return;
                }

                if (EmptyUtils.isEmpty(EtNumber.getText().toString())) {
                    MyToastUtils.showShort("请输入容纳人数");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("SpaceNo", etDeskNumber.getText().toString());
                // Size is sent as the raw text, while SpaceGroupId goes as an int.
                map.put("Size", EtNumber.getText().toString());
                map.put("SpaceGroupId", DeskGroupID);
                // In edit mode SpaceId is added and the map goes to the edit request; otherwise
                // the same map without SpaceId goes to add.
                if (EmptyUtils.isNotEmpty(Models)) {
                    map.put("SpaceId", Models.getSpaceId());
                    EditDesk(map);
                } else {
                    addDesk(map);
                }
                break;
            case R.id.btnTopLeft://返回
                finish();
                break;
        }
    }

    //添加
    public void addDesk(Map<String, Object> map) {
        // Only success is handled here, by finishing the screen; any failure is handled entirely
        // inside RespCallBack.
        OkGoUtils.AddDesk(this, map, new RespCallBack<DeskResponeModel>(true) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                finish();
            }
        });
    }

    //修改
    public void EditDesk(Map<String, Object> map) {
        OkGoUtils.EditDesk(this, map, new RespCallBack<DeskResponeModel>(true) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                finish();
            }
        });
    }

    //删除
    public void DelectDesk(String DeskId) {
        // The id is passed as a string, and the screen finishes once the delete succeeds.
        OkGoUtils.delectDesk(this, DeskId, new RespCallBack<DeskResponeModel>(true) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                finish();
            }
        });
    }

    /**
     * Asks for confirmation before deleting; both buttons dismiss the dialog, but only the confirm
     * button can send the delete.
     */
    public void dialog() {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("温馨提示", "桌台删除后无法恢复，您确定要删除吗？", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards add mode, where there is no item id to delete.
                if (EmptyUtils.isNotEmpty(Models)) {
                    // Concatenating with an empty string turns the int id into the string form
                    // that DelectDesk takes.
                    DelectDesk("" + Models.getSpaceId());
                }
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();

    }


}
