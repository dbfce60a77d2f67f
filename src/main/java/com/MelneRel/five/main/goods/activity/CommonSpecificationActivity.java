/*
 * Shows the server's list of common specifications in a vertical RecyclerView and lets the user
 * add one, delete one, or open one in EditSpecificationActivity. onCreate binds the views, sets
 * the translated texts, and builds the adapter over skuItemsList. onResume fetches the list each
 * time the screen returns to the front, so changes made in the editor show up here. Add and delete
 * open dialogs, send a map to the server, and after a reply with data fetch the list again instead
 * of changing it locally. skuItemsList is the one list shared by the adapter and every handler,
 * and it is only changed in place.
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
import com.MelneRel.five.main.goods.newadapter.CommonSpecificationAdapter;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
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
 * 规格
 */

public class CommonSpecificationActivity extends BaseActivity {


    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.tvSkuSave)
    TextView tvSkuSave;
    @BindView(R.id.tv_common_Guanli)
    TextView tv_common_Guanli;


    /**
     * The adapter keeps this same list object, so it is cleared and refilled rather than replaced;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<SpecificationModel> skuItemsList;
    CommonSpecificationAdapter adapter;
    String tickname = "";
    String TAG = "CSActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_layout);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Binding has to come before en() and initVariables(), because both use the bound views.
        ButterKnife.bind(this, this);
        //将所有文字进行固定的译文
        en();
        initVariables();
        bindData();
    }

    private void en() {
        tv_common_Guanli.setText(TranslationConfig.Managecommonspecs());
        tvSkuSave.setText(TranslationConfig.Addcommonspec());

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load as well as the reload
        // after returning from the editor.
        getSpecifition();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The list must exist before the adapter is built over it.
        skuItemsList = new ArrayList<>();
        adapter = new CommonSpecificationAdapter(skuItemsList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvSkuList.setLayoutManager(manager);
        rvSkuList.setAdapter(adapter);

        adapter.setonDeleteGuitClickListener(new CommonSpecificationAdapter.onDeleteGuitClickListener() {
            @Override
            public void delete(int p) {
                // p is the adapter position, used as an index into skuItemsList.
                dialog(p);

            }
        });
        adapter.setonAddClickListener(new CommonSpecificationAdapter.onAddClickListener() {
            @Override
            public void add(int p) {
                Bundle bundle = new Bundle();
                // The editor gets the model through the Bundle, and its edits reach this screen
                // only through the fetch in onResume.
                bundle.putSerializable("model", skuItemsList.get(p));
                intent2Activity(EditSpecificationActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
                //退至上一活动
                finish();
                break;
            case R.id.tvSkuSave:

                add();

                break;
        }
    }

    public void dialog(int p) {
        Sure_cancel_MyDialog exitDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        // No title, only the delete prompt.
        exitDialog.setcontent("", TranslationConfig.deletethis(), true);

        exitDialog.setListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       // The entry at p is read when the confirm button is tapped,
                                       // so p must still point to the same item at that moment.
                                       Map<String, Object> map = new HashMap<>();
                                       map.put("attrId", skuItemsList.get(p).getAttrId());
                                       map.put("name", skuItemsList.get(p).getFaSpName());
                                       // The request runs asynchronously. The dialog closes at
                                       // once, and the list changes only when delete's callback
                                       // fetches it again.
                                       delete(map);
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

    @Override
    protected void bindData() {
        super.bindData();
    }

    private void add() {
        InputDiscountDialog ticketDialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        //限制长度20
        ticketDialog.setcontent(TranslationConfig.Enterspecname(), "", "", 20);
        // The first listener only closes the dialog. The second sends the typed name.
        ticketDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ticketDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                tickname = ticketDialog.dialog_content.getText().toString();
                map.put("name", ticketDialog.dialog_content.getText().toString());
                // A new specification is sent with attrId 0. An empty name is not checked here.
                map.put("attrId", 0);

                addSpecification(map);
                // This runs before the server replies, so it redraws the current list; the new
                // entry appears after the fetch in addSpecification's callback.
                adapter.notifyDataSetChanged();

                ticketDialog.dismiss();
            }
        });
        ticketDialog.show();
    }


    /**
     * 获取常用规格
     */
    public void getSpecifition() {

        OkGoUtils.getSpecification(CommonSpecificationActivity.this, "", new ApiRespCallBack<ApiResp<List<SpecificationModel>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<SpecificationModel>>> response) {
                // A missing body leaves the old entries on screen. Any returned list, even an
                // empty one, replaces them.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    skuItemsList.clear();
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        skuItemsList.addAll(response.body().getData());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A Number is truncated to a long, so 3.9 gives 3. A String is parsed as decimal, so "12"
     * gives 12, while "12a" gives defaultValue. null and any other type also give defaultValue.
     */
    public static long safeConvertToLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                // 如果String无法转换成Long，返回默认值
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public void addSpecification(Object object) {
        OkGoUtils.addSpecification(CommonSpecificationActivity.this, object, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // A reply counts as success only if both the body and its data are non-empty. Any
                // other reply shows the maximum-quantity toast, whatever the cause.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    //直接刷新就可以了

                    getSpecifition();
                } else {
                    MyToastUtils.showShort(TranslationConfig.maximumQuantity());
                }

            }
        });
    }

    public void delete(Object object) {
        OkGoUtils.deleteSpeciall(CommonSpecificationActivity.this, object, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // If the reply has no data, nothing is shown and the list stays as it was until
                // the next fetch.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    getSpecifition();
                }

            }
        });
    }

}
