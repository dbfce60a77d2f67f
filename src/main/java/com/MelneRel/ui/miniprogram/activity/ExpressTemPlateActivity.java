/*
 * Shows a list of shipping templates loaded over the network, lets the user pick one, and on save
 * posts the chosen name and id through EventBus before closing. onCreate sets the layout and binds
 * views, then initVariables starts the request and bindData sets the titles and row-click
 * listener. The request callback later fills listModel, preselects the first entry and attaches
 * the adapter. The fields name and TemplateId are shared state, written by the callback and the
 * click listener and read by the save handler.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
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

public class ExpressTemPlateActivity extends BaseActivity
{

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.mlvTemplate)
    ListView mlvTemplate;
    expressTemplateAdapter adapter;
    List<expressTemplateModel> listModel;
    String name;
    /**
     * Holds the current selection. If save is pressed before any list loads, the posted map has a
     * null name and id "0".
     */
    int TemplateId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.express_template_layout);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must come before initVariables and bindData, because both touch the bound views.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void bindData()
    {
        super.bindData();
        txtTopTitleCenterName.setText("选择运费模版");
        txtTitleRightName.setText("保存");
        mlvTemplate.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Rows exist only after the adapter is set, so listModel is non-null here. The
                // tapped position goes to the adapter, and that entry becomes the current
                // selection.
                adapter.setFlage(position);
                name = listModel.get(position).getName();
                TemplateId = listModel.get(position).getId();
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                Map<String, String> map = new HashMap<>();
                map.put("name", name);
                // The int id is sent as text, so 7 becomes "7".
                map.put("id", "" + TemplateId);
                EventBus.getDefault().post(new MessageEvent("ReceiptSales", map));
                finish();
                break;
        }
    }

    @Override
    protected void initVariables()
    {
        super.initVariables();
        MiniDetail();
    }

    private void MiniDetail()
    {
        OkGoUtils.getTemplate(this, new RespCallBack<List<expressTemplateModel>>()
        {
            @Override
            public void onSuccess(Response<List<expressTemplateModel>> response)
            {
                // A null or empty body leaves the list and adapter unset, so no rows appear and
                // the selection stays at its defaults.
                if (EmptyUtils.isNotEmpty(response.body()))
                {
                    listModel = response.body();
                    for (int i = 0; i < listModel.size(); i++)
                    {
                        // Labels follow list order, so the first entry gets "运费模版0" and the second
                        // "运费模版1".
                        listModel.get(i).setShowName("运费模版" + i);
                    }
                    // Preselects the first entry, so saving without a tap posts it. get(0) is
                    // reached only when the list is non-empty.
                    name = listModel.get(0).getName();
                    TemplateId = listModel.get(0).getId();
                    adapter = new expressTemplateAdapter(mContext, listModel);
                    mlvTemplate.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }
}
