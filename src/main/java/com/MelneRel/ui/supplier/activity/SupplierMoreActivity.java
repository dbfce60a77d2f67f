/*
 * Offers account, edit and delete actions for one supplier, whose id arrives in the "id" extra.
 * initWidget registers the three action rows with the activity as click listener, and widgetClick
 * dispatches by view id. The title-bar back button and the hardware back key return to
 * SupplierDetailActivity with the same id. Delete goes through a confirmation dialog and then a
 * server request, and on success opens SupplierListActivity and closes this screen.
 */
package com.MelneRel.ui.supplier.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.Delete_Dialogs;
import com.umeng.analytics.MobclickAgent;

//供应商更多操作页面
public class SupplierMoreActivity extends BaseActivity_v2 {
    RelativeLayout current_account, current_modify, current_delete;
    @Override
    public void initWidget() {
        setContentView(R.layout.act_supplier_more);
        Util.setWindowStatusBarColor(SupplierMoreActivity.this, R.color.top_color);
        AllApplication.getInstance().addActivity2(this);
        ((TextView) findViewById(R.id.txtTitleName)).setText("返回");
        ((TextView) findViewById(R.id.txtTopTitleCenterName)).setText("更多操作");
        ((TextView) findViewById(R.id.txtTitleRightName)).setVisibility(View.GONE);
        current_account = (RelativeLayout) findViewById(R.id.current_account);
        current_modify = (RelativeLayout) findViewById(R.id.current_modify);
        current_delete = (RelativeLayout) findViewById(R.id.current_delete);
        current_account.setOnClickListener(this);
        current_modify.setOnClickListener(this);
        current_delete.setOnClickListener(this);
       // Forwards the incoming id so the detail screen reopens the same supplier.
       findViewById(R.id.btnTopLeft).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent();
               intent.putExtra("id",getIntent().getStringExtra("id"));
               intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
               startActivity(intent);
               finish();
           }
       });
    }

    @Override
    public void widgetClick(View v) {
        // Delete does not call the server directly; deletess first asks for confirmation.
        if (v.getId() == R.id.current_delete) {//删除
            MobclickAgent.onEvent(getApplicationContext(),"supplier_delete");
            deletess(getIntent().getStringExtra("id"));
        } else if (v.getId() == R.id.current_modify) {//修改
            MobclickAgent.onEvent(getApplicationContext(),"supplier_update");
            Intent intent = new Intent();
            // Opens the add screen with the "supplierAdd" flag set to "1" and finishes this one;
            // no id extra is put on this intent.
            intent.putExtra("supplierAdd", "1");
            intent.setClass(getApplicationContext(), SupplierAddActivity.class);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.current_account) {//账目
            MobclickAgent.onEvent(getApplicationContext(),"supplier_Contacts");
            Intent intent = new Intent();
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.setClass(getApplicationContext(), SupplierAccountActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) navigates, with the same id forwarding as the
        // title-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("id",getIntent().getStringExtra("id"));
            intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * The first listener only dismisses the dialog. The second starts the delete request and then
     * dismisses, so the request continues after the dialog closes.
     */
    private void deletess(final String id){
        final Delete_Dialogs sure_cancel_dialog=new Delete_Dialogs(this,R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("确认删该供应商？","供应商删除后,对应商品将无”来源“",true,false);
        sure_cancel_dialog.setListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete(id);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }
    private void delete(String id){
        // On success it shows a toast, starts a fresh SupplierListActivity, which refetches, and
        // finishes this screen. Other outcomes are left to the base callback.
        OkGoUtils.deleteSupplier(this, id, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
            @Override
            protected void onStatesSuccess(BaseResp baseResp) {
                super.onStatesSuccess(baseResp);
                MyToastUtils.showShort("供应商删除成功！");
                Intent intent = new Intent();
                intent.setClass(SupplierMoreActivity.this.getApplicationContext(), SupplierListActivity.class);
                SupplierMoreActivity.this.startActivity(intent);
                SupplierMoreActivity.this.finish();

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
}
