package com.MelneRel.five.ui.miniprogram.activity;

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
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.ui.miniprogram.adapter.expressTemplateAdapter;
import com.MelneRel.ui.miniprogram.model.MessageEvent;
import com.MelneRel.five.main.miniprogram.model.expressTemplateModel;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads shipping-fee templates into a list, lets the user pick one, and on save posts the chosen
 * name and id as a "ReceiptSales" MessageEvent on the default EventBus before closing. onCreate
 * binds the views, then initVariables starts the request, then bindData sets the titles and the
 * item click listener. The selection lives in name and TemplateId, and the first template is
 * preselected when the list arrives.
 */
public class ExpressTemPlateActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.mlvTemplate)
    ListView mlvTemplate;
    List<expressTemplateModel> listModel;
    expressTemplateAdapter adapter;
    /**
     * name and TemplateId hold the current selection; they stay null and 0 until the list loads or
     * an item is clicked.
     */
    String name;
    int TemplateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.express_template_layout);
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
                // Tells the adapter the clicked position, then copies that item's name and id as
                // the selection.
                adapter.setFlage(i);
                name = listModel.get(i).getName();
                TemplateId = listModel.get(i).getId();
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
                // Saving before the list loads sends a null name and id "0"; a selected id of 5 is
                // sent as "5".
                Map<String, String> map = new HashMap<>();
                map.put("name", name);
                map.put("id", TemplateId+"");
                // Subscribers receive the map wrapped in a MessageEvent under the "ReceiptSales"
                // key.
                EventBus.getDefault().post(new MessageEvent("ReceiptSales", map));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The request starts here, before bindData installs the click listener.
        MiniDetail();
    }

    private void MiniDetail() {
        OkGoUtils.getTemplate(this, new RespCallBack<List<expressTemplateModel>>() {
            @Override
            public void onSuccess(Response<List<expressTemplateModel>> response) {
                // The non-empty check also guards the get(0) preselection below against an empty
                // list.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    listModel = response.body();
                    for (int i = 0; i < listModel.size(); i++) {
                        // Display names are numbered by position from 0, so three templates get
                        // suffixes 0, 1 and 2.
                        listModel.get(i).setShowName("运费模版" + i);
                    }
                    name = listModel.get(0).getName();
                    TemplateId = listModel.get(0).getId();
                    // A new adapter is built on each successful load, replacing any earlier one.
                    adapter = new expressTemplateAdapter(mContext, listModel);
                    mlvTemplate.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * onStart and onStop only call through to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
