/*
 * Shows the more-actions menu for one supplier, whose id arrives in the launching intent's "id"
 * extra. initWidget sets the layout, translated labels and listeners, and the three rows hand
 * their taps to widgetClick, which opens the account screen, opens the add/edit screen or starts
 * the delete flow. Deleting goes through a confirmation dialog in deletess before delete calls the
 * server, and only a response with non-empty data moves on to the supplier list. The top-left
 * button and the back key both start SupplierDetailActivity with the same id and finish this
 * screen instead of simply popping back.
 */
package com.MelneRel.five.main.supplier.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.supplier.activity.SupplierDetailActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.Delete_Dialogs;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

/**
 * 供应商：更多功能页面
 */
public class SupplierMoreActivity extends BaseActivity_v2 {

    @Override
    public void initWidget() {
        // The layout has to be set first, since every findViewById below, including those in en(),
        // looks up views inside it.
        setContentView(R.layout.act_supplier_more);
        
		Util.setWindowStatusBarColor(SupplierMoreActivity.this, R.color.top_color);
	      AllApplication.getInstance().addActivity2(this);
		((TextView)findViewById(R.id.txtTitleName)).setText(TranslationConfig.back());
		 ((TextView)findViewById(R.id.txtTopTitleCenterName)).setText(TranslationConfig.Moreactions());
		  ((TextView)findViewById(R.id.txtTitleRightName)).setVisibility(View.GONE);
		  en();
        //应收账款
		current_account = (RelativeLayout) findViewById(R.id.current_account);
		//编辑
		current_modify = (RelativeLayout) findViewById(R.id.current_modify);
		//删除供应商
        current_delete = (RelativeLayout) findViewById(R.id.current_delete);

        // The rows register the activity itself as listener, so their taps arrive in widgetClick,
        // which tells them apart by view id.
        current_account.setOnClickListener(this);
        current_modify.setOnClickListener(this);
        current_delete.setOnClickListener(this);

        findViewById(R.id.btnTopLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The id is passed on so the detail screen opens for the same supplier, and
                // finishing afterwards keeps this menu from staying underneath it.
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.setClass(getApplicationContext(),
                        SupplierDetailActivity.class);
                startActivity(intent);
                finish();
            }
        });
	}
	/**
	 * Assigned in initWidget and null before it runs.
	 */
	RelativeLayout current_account,current_modify,current_delete;
	private void en() {
		 //应收账款
		((TextView)findViewById(R.id.tv_suppmore_zhang)).setText(TranslationConfig.AccountsReceivable());
		//编辑
		((TextView)findViewById(R.id.tv_suppmore_edit)).setText(TranslationConfig.edit());
		//删除供应商
		((TextView)findViewById(R.id.tv_suppmore_delete)).setText(TranslationConfig.DeleteSupplier());
		
		
	}

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.current_delete) {
            // Nothing is deleted here; the id reaches the server only after the user confirms in
            // the dialog.
            deletess(getIntent().getStringExtra("id"));
        } else if (v.getId() == R.id.current_modify) {
            Intent intent = new Intent();
            // The edit screen gets only the "supplierAdd" flag set to "1" and no id extra, and
            // this menu is finished.
            intent.putExtra("supplierAdd", "1");
            intent.setClass(getApplicationContext(),
                    SupplierAddActivity.class);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.current_account) {
            Intent intent = new Intent();
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.setClass(getApplicationContext(),
                    SupplierAccountActivity.class);
            // Unlike edit, this menu is not finished, so returning from the account screen lands
            // back here.
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press reacts, so a held key that repeats does not start the detail screen
        // several times; super still receives the event afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.setClass(getApplicationContext(),
                    SupplierDetailActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 删除对话框
    private void deletess(final String id) {
        final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(
                this,R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.ConfirmDeleteSupplier(),
        		TranslationConfig.AfterDeletingSupplierCorrespondingProductsWillHaveNoSource(),
        		true, false);
        // The first listener only closes the dialog; the second sends the delete request and then
        // closes it without waiting for the response.
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(id);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    // 删除供应商
    private void delete(String id) {
        OkGoUtils.deleteSupplier(this, id, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                // A response whose data is empty leaves the user on this screen with no message
                // from here.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Supplierdeletedsuccessfully() + "！");
                    // After a successful delete the supplier list opens instead of the detail
                    // screen, and this menu finishes.
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(),
                            SupplierActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
