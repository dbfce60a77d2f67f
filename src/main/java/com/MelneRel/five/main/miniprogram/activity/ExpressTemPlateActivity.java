/*
 * Lets the user pick a shipping template and hands the choice back by event. onCreate starts the
 * list fetch through initVariables, then bindData sets the titles and an item-click handler. The
 * fetch preselects the first entry and a tap replaces name and TemplateId. The save text posts
 * them in a MessageEvent tagged "ReceiptSales" before finishing.
 */
package com.MelneRel.five.main.miniprogram.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.ui.miniprogram.adapter.expressTemplateAdapter;
import com.MelneRel.five.main.miniprogram.model.MessageEvent;
import com.MelneRel.five.main.miniprogram.model.expressTemplateModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExpressTemPlateActivity extends BaseActivity {
    /**
     * name and TemplateId hold the current choice; until the fetch succeeds they stay null and 0,
     * so saving early posts a null name and the id "0".
     */
    String name;
    int TemplateId;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.mlvTemplate)
    ListView mlvTemplate;
    List<expressTemplateModel> listModel;
    expressTemplateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_express_template);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();

    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("选择运费模版");
        txtTitleRightName.setText("保存");
        mlvTemplate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks row i in the adapter and copies that row's values; the listener is set
                // before any adapter exists, but rows can only be tapped once MiniDetail has
                // attached one.
                adapter.setFlage(i);
                name=listModel.get(i).getName();
                TemplateId=listModel.get(i).getId();
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                Map<String,String> map=new HashMap<>();
                map.put("name",name);
                // The id travels as a string, e.g. template 12 becomes "12", since the map holds
                // only strings.
                map.put("id",TemplateId+"");
                EventBus.getDefault().post(new MessageEvent("ReceiptSales",map));
                finish();
                break;
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        MiniDetail();

    }

    private void MiniDetail() {
        OkGoUtils.getTemplate(this, new RespCallBack<List<expressTemplateModel>>() {
            @Override
            public void onSuccess(Response<List<expressTemplateModel>> response) {
                // An empty or missing body leaves the list unset and the previous choice
                // untouched.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    listModel = response.body();
                    for (int i=0;i<listModel.size();i++){
                        // Display names come from the position, not the server: three templates
                        // become 运费模版0, 运费模版1 and 运费模版2.
                        listModel.get(i).setShowName("运费模版"+i);
                    }
                    name=listModel.get(0).getName();
                    TemplateId=listModel.get(0).getId();
                    adapter = new expressTemplateAdapter(mContext, listModel);
                    mlvTemplate.setAdapter(adapter);
                }

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
