/*
 * Edits the values of one common specification, which arrives in the launch bundle under "model".
 * That one model is wrapped in a one-element list and given to SelectSpecificationAdapter, which
 * reports add and delete taps by group and item position. Adding sends the new value name to the
 * server and, when the reply carries the new value's id, appends an item locally. Deleting sends
 * the value's id and removes the item locally without waiting for the reply. Each change goes to
 * the server as it is made, so both buttons simply close the screen.
 */
package com.MelneRel.five.main.goods.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.SpecificationModel;
import com.MelneRel.five.main.goods.newadapter.SelectSpecificationAdapter;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑常用规格
 */

public class EditSpecificationActivity extends BaseActivity {


    @BindView(R.id.rvSkuAttribute)
    RecyclerView rvSkuAttribute;
    @BindView(R.id.tvSkuSave)
    TextView tvSkuSave;
    @BindView(R.id.tv_edit_spec)
    TextView tv_edit_spec;

    private List<SpecificationModel> selectSkuItemsList;
    private SelectSpecificationAdapter selectSpecificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_specification);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this, this);
        en();
        initVariables();
        bindData();
    }

    private void en() {
        // The title and button texts come from TranslationConfig rather than the layout.
        tv_edit_spec.setText(TranslationConfig.Editcommonspec());
        tvSkuSave.setText(TranslationConfig.save());
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        selectSkuItemsList = new ArrayList<>();
        // Exactly one model is added, so index 0 is the only valid group position in this list.
        selectSkuItemsList.add((SpecificationModel) getData().getSerializable("model"));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvSkuAttribute.setLayoutManager(manager);
        selectSpecificationAdapter = new SelectSpecificationAdapter(selectSkuItemsList,true);
        rvSkuAttribute.setAdapter(selectSpecificationAdapter);
        // gp picks the specification in selectSkuItemsList and p picks the value inside its item
        // list.
        selectSpecificationAdapter.setOnDeleteClickListener(new SelectSpecificationAdapter.onDeleteClickListener() {
            @Override
            public void delete(int gp, int p) {
                dialog(gp, p);
            }
        });
        selectSpecificationAdapter.setonAddClickListener(new SelectSpecificationAdapter.onAddClickListener() {
            @Override
            public void add(int position) {
                InputDiscountDialog ticketDialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
                //限制长度20
                ticketDialog.setcontent(TranslationConfig.Enterspecname(), "", "", 20);
                // The first listener only closes the dialog. The second one submits.
                ticketDialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ticketDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> map = new HashMap<>();

                        // position is a group index into selectSkuItemsList. The new value goes
                        // under that specification's attrId, with valueId 0.
                        map.put("attrId", selectSkuItemsList.get(position).getAttrId());
                        map.put("valueId", 0);
                        map.put("valueName", ticketDialog.dialog_content.getText().toString());

                        //加入底层新的属性
                        addSpecificationAttr(map, position,ticketDialog.dialog_content.getText().toString());
                        ticketDialog.dismiss();
                    }
                });
                ticketDialog.show();


            }
        });
    }


    public void dialog(int gp, int p) {
        Sure_cancel_MyDialog exitDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        exitDialog.setcontent("", TranslationConfig.deletethis(), true);

        exitDialog.setListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       Map<String, Object> map = new HashMap<>();
                                       // The valueId is read before the item is removed, because
                                       // after removal index p would refer to the next value.
                                       map.put("valueId", selectSkuItemsList.get(gp).getItemModels().get(p).getValueId());
                                       delete(map);
                                       // The local list is changed right away, without waiting for
                                       // the delete reply.
                                       selectSkuItemsList.get(gp).getItemModels().remove(p);
                                       selectSpecificationAdapter.notifyDataSetChanged();
                                       exitDialog.dismiss();
                                   }
                               }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
    }


    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
                //退至上一活动
                finish();
                break;
            case R.id.tvSkuSave:

                // Save only closes the screen, because every add and delete was already sent.
                // CommonSpecificationActivity fetches the list again in onResume.
                finish();
                break;
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
    }


    public void addSpecificationAttr(Object o, int position,String name) {

        OkGoUtils.addSpecificationAttr(EditSpecificationActivity.this, o, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {

                // Only a reply with non-empty data adds an item; otherwise the local list is left
                // unchanged.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {

                    SpecificationModel.itemModel itemModel_ = new SpecificationModel.itemModel();
                    itemModel_.setItemName(name);
                    // The reply data is parsed as a decimal id, so "57" gives 57, and a
                    // non-numeric reply makes parseLong throw. The check above means the 0 branch
                    // is not reached.
                    itemModel_.setValueId(EmptyUtils.isNotEmpty(response.body().getData()) ? Long.parseLong(response.body().getData()) : 0);
                    // A newly added value starts out selected.
                    itemModel_.setSelect(true);
                    // If the specification has no item list yet, or an empty one, a new list
                    // holding only this item is set on it.
                    if (EmptyUtils.isNotEmpty(selectSkuItemsList.get(position).getItemModels())) {
                        selectSkuItemsList.get(position).getItemModels().add(itemModel_);
                    } else {
                        List<SpecificationModel.itemModel> itemModels = new ArrayList<>();
                        itemModels.add(itemModel_);
                        selectSkuItemsList.get(position).setItemModels(itemModels);

                    }

                    // The adapter holds the same list, so one refresh shows the added item.
                    selectSpecificationAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    public void delete(Object object) {
        // The item was already removed locally before this request, and this callback does not put
        // it back.
        OkGoUtils.deleteSpeci(EditSpecificationActivity.this, object, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    EmptyUtils.isNotEmpty(response.body().getData());
                }

            }
        });
    }

}
