/*
 * Shows a form that either creates a desk group or, when a group model arrives in the extras under
 * "model", edits or deletes that group. onCreate sets the layout and binds the views, then calls
 * bindData, which reads the extras and picks the mode. onViewClicked dispatches by view id to one
 * of three actions: close the screen, check the name and send an add or edit request, or send a
 * delete request. Each request calls finish only from its onSuccess callback.
 */
package com.MelneRel.ui.desk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.ui.desk.model.GroupListModel;
import com.MelneRel.ui.desk.model.PostDeskGroupModel;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

//添加/编辑 分组
public class AddDeskGroupActivity extends BaseActivity{

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.editName)
    MyClearEditText editName;
    @BindView(R.id.editRemark)
    MyClearEditText editRemark;

    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    /**
     * Null in add mode. In edit mode it holds the group that was passed in and decides which
     * request the save button sends.
     */
    GroupListModel.ItemsModel Models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        setContentView(R.layout.add_group_activity);

        // Binding must follow setContentView, and bindData below relies on the bound fields.
        ButterKnife.bind(this);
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
        txtTopTitleCenterName.setText("添加分组");
        txtTitleRightName.setVisibility(View.GONE);
        // If the extra is absent or is not an ItemsModel, the exception is swallowed and Models
        // stays null, so the screen stays in add mode.
        if (!getData().isEmpty()){
            try {
                Models = (GroupListModel.ItemsModel) getData().getSerializable("model");
            }catch (Exception e){
            }
        }
        if (EmptyUtils.isNotEmpty(Models)){
            editName.setText(Models.getName());
            // The delete button is visible only in edit mode, which keeps the delete branch from
            // reading a null Models.
            btnDelete.setVisibility(View.VISIBLE);
        }else{
            btnDelete.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnTopLeft, R.id.btnDelete, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnSave:

                // Only an empty name is rejected; a name of spaces has non-zero length and passes
                // this check.
                if (EmptyUtils.isEmpty(editName.getText().toString())){
                    MyToastUtils.showShort("请输入分组名称");
                }else{
                    //添加分组
                    PostDeskGroupModel model  = new PostDeskGroupModel();
                    model.setGroupName(editName.getText().toString());
                    model.setRemark(editRemark.getText().toString());
                    // The edit request takes only the id and the name text. The remark and the
                    // model built above are sent only when adding.
                    if (EmptyUtils.isNotEmpty(Models)){
                        EditGroup(Models.getId(),editName.getText().toString());
                    }else {
                        saveGroup(model);
                    }
                }

                break;
            case R.id.btnDelete:
                DeleteGroup(Models.getId());
                break;
        }
    }

    //删除分组
    public void DeleteGroup(int id) {
        // finish runs only inside onSuccess, so the screen is left open unless the request
        // succeeds.
        OkGoUtils.DeleteGroup(this, id, new RespCallBack<DeskResponeModel>(true) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                finish();
            }
        });
    }

    //编辑分组
    public void EditGroup(int id,String name) {
        OkGoUtils.EditGroup(this, id,name, new RespCallBack<DeskResponeModel>(true) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                finish();
            }
        });
    }


    //保存分组
    public void saveGroup(PostDeskGroupModel postDeskGroupModel) {
        OkGoUtils.addDeskGroup(this,
                postDeskGroupModel,
                new RespCallBack<DeskResponeModel>(true) {
                    @Override
                    public void onSuccess(Response<DeskResponeModel> response) {

                        // Finishing returns to the group list, whose onResume fetches the groups
                        // again and shows the new one.
                        finish();
                        MyToastUtils.showShort("分组创建成功");
                    }
                });
    }
}
