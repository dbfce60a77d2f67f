/*
 * Shows one expense record held by the shared EditNote object and lets the user delete or edit it.
 * onCreate registers the screen with two app-wide activity lists and fills the views from
 * EditNote: the date is cut to yyyy-MM-dd, an empty name or remark gets fallback text, and the
 * amount is shown with two decimals. It then sets the labels through TranslationConfig. Only user
 * role "1" may delete: a confirmation dialog calls deteleExpenditure, and a true server reply sets
 * EditNote's deletedata to 1 and closes the screen. Edit opens AnoteActivity and closes this one,
 * while the top-left button and the back key close it with a zoom animation.
 */
package com.MelneRel.five.main.expense.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.expense.model.AddExpenditureModel;
import com.MelneRel.five.main.expense.model.EditNote;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.Delete_Dialogs;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class NoteDetailActivity extends Activity implements OnClickListener{
	Context context;
	TextView btn_delete_notedeatil;
	TextView btn_edit_notedeatil;
	TextView expend_name_notedeatil;
	BrandTextView te_money_expendse_notedeatil;
	BrandTextView expend_user;
	TextView beizu_expe_notedeatil;
	TextView time_expendse_note;
	RelativeLayout  rlDelete,rlEdit;
	LinearLayout btnTopLeft;
	private TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// 程序关闭
		SysApplication.getInstance().addActivity(this);
		// 程序关闭
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(NoteDetailActivity.this, R.color.top_color);
		setContentView(R.layout.act_note_detail);
		   rlDelete = (RelativeLayout) findViewById(R.id.rlDelete);
	        rlEdit = (RelativeLayout) findViewById(R.id.rlEdit);
		    //显示界面TextView
			time_expendse_note = (TextView)findViewById(R.id.time_expendse_note);
		    expend_name_notedeatil = (TextView)findViewById(R.id.expend_name_notedeatil);
		    beizu_expe_notedeatil=(TextView)findViewById(R.id.beizu_expe_notedeatil);
		    te_money_expendse_notedeatil = (BrandTextView) findViewById(R.id.te_money_expendse_notedeatil);
		    btn_delete_notedeatil = (TextView)findViewById(R.id.btn_delete_notedeatil);
		    btn_edit_notedeatil = (TextView)findViewById(R.id.btn_edit_notedeatil);
		    expend_user = (BrandTextView)findViewById(R.id.expend_user);
		    //获取传送值
		    String time=EditNote.EditNote().getTime();
			// Parsing and then formatting with the same pattern keeps only the leading yyyy-MM-dd
			// part, because DateFormat.parse ignores any text after the date, so a value with a
			// trailing time prints as just the date. If parsing fails, date stays null and the
			// view shows empty text.
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String date = null;
            try {
                date = format.format(format.parse(time));
            } catch (ParseException e) {
            }
            time_expendse_note.setText(date);
		    // A null or empty name shows the fixed fallback text instead.
		    if(EditNote.EditNote().getName()==null||EditNote.EditNote().getName().equals("")){
		    	expend_name_notedeatil.setText("默认");
		    }else{
		    	expend_name_notedeatil.setText(EditNote.EditNote().getName());
		    }
		    // A null or empty remark shows the TranslationConfig no-remarks text.
		    if(EditNote.EditNote().getRemarks()==null||EditNote.EditNote().getRemarks().equals("")){
		    	beizu_expe_notedeatil.setText(TranslationConfig.Noremarks());
		    }else{
		    	beizu_expe_notedeatil.setText(EditNote.EditNote().getRemarks());
		    }
		    // The amount arrives as a string, and parseDouble throws on null or non-numeric text,
		    // so EditNote must hold a number here. "%.2f" rounds half-up to two places, so "12.5"
		    // shows as 12.50 and "3.456" as 3.46, using the default locale's decimal mark.
		    double a = Double.parseDouble(EditNote.EditNote().getMoney_pay());
		    te_money_expendse_notedeatil.setText(String.format("%.2f", a));
		    expend_user.setText(EditNote.EditNote().getOper());
		    //初始化按钮和设置点击事件
			txtTitleName = findViewById(R.id.txtTitleName);
			txtTopTitleCenterName = findViewById(R.id.txtTopTitleCenterName);
			txtTitleRightName = findViewById(R.id.txtTitleRightName);
			btnTopLeft = findViewById(R.id.btnTopLeft);
			txtTopTitleCenterName.setText(TranslationConfig.Details());
			txtTitleRightName.setVisibility(View.GONE);
			txtTitleName.setText(TranslationConfig.back());

			// Closes the screen without changing anything; overridePendingTransition is called
			// right after finish so the zoom animation applies to this exit.
			btnTopLeft.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					finish();
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				}
			});
			//设置监听
			rlDelete.setOnClickListener(this);
			rlEdit.setOnClickListener(this);
			// Runs after the data views are filled and sets only captions.
			en();

	}
    /**
     * Replaces the layout's caption texts with TranslationConfig strings, including the edit and
     * delete button texts.
     */
    private void en(){
		((TextView)findViewById(R.id.txt_give)).setText(TranslationConfig.ExpenseAmount());
		((TextView)findViewById(R.id.txtclass)).setText(TranslationConfig.ExpenseType());
		((TextView)findViewById(R.id.txtmember)).setText(TranslationConfig.ExpensePerson());
		((TextView)findViewById(R.id.txttime)).setText(TranslationConfig.ExpenseTime());
		((TextView)findViewById(R.id.txtremark)).setText(TranslationConfig.RemakeMessage());
		((TextView)findViewById(R.id.btn_edit_notedeatil)).setText(TranslationConfig.edit());
		((TextView)findViewById(R.id.btn_delete_notedeatil)).setText(TranslationConfig.delete());
	}
	@Override
	public void onClick(View v) {
		// Only user role "1" may delete; any other role gets a toast and no request is sent.
		if(R.id.rlDelete==v.getId()){
			if(shareIns.into().getLgUserRole().equals("1")) {
				 dialog(EditNote.EditNote().getId());
			}else{
				MyToastUtils.showShort("您没有操作此功能的权限");
			}
		}else if(R.id.rlEdit==v.getId()){
			// AnoteActivity is started with the "NoteDetail" extra set to "1", and finishing here
			// means going back from the editor does not return to this screen.
			Intent intent=new Intent();
			intent.putExtra("NoteDetail", "1");
			intent.setClass(getApplicationContext(), AnoteActivity.class);
			startActivity(intent);
			finish();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first BACK press is handled here; held-key repeats and all other keys go to the
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Sends the delete request for the record id, passed through the model's categoryId field. The
	 * screen closes only when the reply's data is non-null and true; a false or missing value
	 * leaves it open with no message.
	 */
	private void deteleExpenditure(String id) {
		AddExpenditureModel mAddExpenditureModel = new AddExpenditureModel();
		mAddExpenditureModel.setCategoryId(id);
		OkGoUtils.deteleExpenditure(this, mAddExpenditureModel.getCategoryId(), new ApiRespCallBack<ApiResp<Boolean>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Boolean>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (response.body().getData()) {
                        MyToastUtils.showShort(TranslationConfig.ExpenseInfoDeletedSuccessfully());
                        //更新数据成功
                        EditNote.EditNote().setDeletedata(1);
                        finish();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
	}
	//弹窗删除界面
	public void dialog(String id){
		// The id is copied into a final local so the anonymous listener can capture it. Of the two
		// listeners, the first only dismisses the dialog, and the second calls deteleExpenditure
		// and then dismisses without waiting for the reply.
		final  String id1=id;
		final Delete_Dialogs sure_cancel_dialog=new Delete_Dialogs(NoteDetailActivity.this, R.style.CustomProgressDialog);
		String name = "";
		String content = TranslationConfig.DataCannotBeRecoveredAfterDeletion();
		sure_cancel_dialog.setcontent(name, content , true ,true);
		sure_cancel_dialog.setListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		}, new OnClickListener() {
			@Override
			public void onClick(View v) {
				deteleExpenditure(id1);
				sure_cancel_dialog.dismiss();
			}
		});
		sure_cancel_dialog.show();
	}
	/**
	 * onResume and onPause only call super and add no behaviour.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}
	@Override
	public void onPause() {
		super.onPause();
	
	}
}
