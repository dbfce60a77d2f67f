/*
 * Shows one expense record, read field by field from the shared EditNote instance that an earlier
 * screen must have filled before this one starts. onCreate formats the date, category, remarks,
 * amount and operator, with fallbacks for an empty category or empty remarks. Delete is allowed
 * only for user role "1": after confirmation it calls OkGoUtils.deteleExpenditure, and on success
 * it marks EditNote as deleted and finishes. Edit opens AnoteActivity with the extra NoteDetail =
 * "1" and closes this screen.
 */
package com.AlriTec.MelneRel.app;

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
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.expense.model.AddExpenditureModel;
import com.MelneRel.ui.expenditure.model.ExpenditureModelRespon;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.Delete_Dialogs;
import com.MelneRel.five.main.expense.model.EditNote;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class NoteDetailActivity extends Activity implements OnClickListener {
	private TextView txtTitleName, txtTopTitleCenterName;
	LinearLayout btnTopLeft;
	private TextView btn_delete_notedeatil, btn_edit_notedeatil;//删除、修改
	private TextView txtTitleRightName;
	Context context;
	BrandTextView te_money_expendse_notedeatil;//金额
	TextView time_expendse_note;//时间
	BrandTextView expend_user;//操作人
	TextView expend_name_notedeatil;//类别
	/**
	 * Remarks text, filled with "暂无备注" when EditNote has none.
	 */
	TextView  beizu_expe_notedeatil;
	RelativeLayout rlDelete, rlEdit;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		SysApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(NoteDetailActivity.this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		setContentView(R.layout.note_detail_log);
		rlDelete=findViewById(R.id.rlDelete);
		rlEdit=findViewById(R.id.rlEdit);

		time_expendse_note = (TextView)
				findViewById(R.id.time_expendse_note);//时间
		expend_name_notedeatil = (TextView)
				findViewById(R.id.expend_name_notedeatil);//类别
		beizu_expe_notedeatil = (TextView)
				findViewById(R.id.beizu_expe_notedeatil);//备注
		te_money_expendse_notedeatil = findViewById(R.id.te_money_expendse_notedeatil);//金额
		btn_delete_notedeatil = (TextView)
				findViewById(R.id.btn_delete_notedeatil);//删除
		btn_edit_notedeatil = (TextView)
				findViewById(R.id.btn_edit_notedeatil);//修改
		expend_user = (BrandTextView) findViewById(R.id.expend_user); //操作人

		// The stored time is parsed with the date pattern and then formatted again. parse reads
		// only the leading date, so trailing text such as a clock time is dropped. If parsing
		// fails, the exception is printed and _time stays null when it is set as the text.
		String time = EditNote.EditNote().getTime();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String _time = null;
		try {
			_time = df.format(df.parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}


		time_expendse_note.setText(_time);//时间
		// Null and empty names both fall back to "默认". Remarks get the same check with "暂无备注".
		if (EditNote.EditNote().getName() != null
				&& !EditNote.EditNote().getName().equals("")) {
			expend_name_notedeatil.setText(EditNote.EditNote().getName());//类别
		} else {
			expend_name_notedeatil.setText("默认");
		}
		if (EditNote.EditNote().getRemarks() != null
				&&!EditNote.EditNote().getRemarks().equals("")) {
			beizu_expe_notedeatil.setText(EditNote.EditNote().getRemarks());//备注
		} else {
			beizu_expe_notedeatil.setText("暂无备注");
		}

		// The amount string is parsed as a double and shown with two decimals, so "12.5" shows as
		// "12.50" and "3" as "3.00".
		te_money_expendse_notedeatil.setText(String.format("%.2f", Double
				.parseDouble(EditNote.EditNote().getMoney_pay())));//金额
		expend_user.setText(EditNote.EditNote().getOper());

		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTopTitleCenterName.setText("详情");
		txtTitleRightName.setVisibility(View.GONE);
		txtTitleName.setText("返回");
		// Closing by the title button uses the same zoom transition as the back key in onKeyDown.
		btnTopLeft.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

			}
		});
		rlDelete.setOnClickListener(this);//删除
		rlEdit.setOnClickListener(this);//修改
	}

	@Override
	public void onClick(View v) {
		if (R.id.rlDelete == v.getId()){
			// Only role "1" may delete. Other roles get a no-permission toast and no dialog.
			if(shareIns.into().getLgUserRole().equals("1")) {
				dialog(EditNote.EditNote().getId());
			}else{
				MyToastUtils.showShort("您没有操作此功能的权限");
			}
		}else if(R.id.rlEdit==v.getId()){
			// The NoteDetail extra of "1" is handed to AnoteActivity. This screen finishes right
			// away, so it is not left on the back stack under the editor.
			Intent intent = new Intent();
			intent.putExtra("NoteDetail", "1");
			intent.setClass(getApplicationContext(), AnoteActivity.class);
			startActivity(intent);
			finish();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press finishes with the zoom animation and is consumed. Repeated events
		// and other keys go to the superclass.
		boolean b = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			b = true;
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

	/**
	 * 删除支出
	 */
	private void deteleExpenditure(String Id) {

		// The request model carries only the expenditure id taken from EditNote.
		AddExpenditureModel model=new AddExpenditureModel();
		model.setExpenditureId(Id);
		OkGoUtils.deteleExpenditure(this, model, new RespCallBack<ExpenditureModelRespon>(true) {
			@Override
			public void onSuccess(Response<ExpenditureModelRespon> response) {
				MyToastUtils.showShort("支出信息删除成功");
				// The deleted flag is set on the shared EditNote before finishing, so later code
				// can read it from there. Nothing is sent back as an activity result.
				EditNote.EditNote().setDeletedata(1);
				finish();
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}


	/**
	 * 删除账目提示框
	 */
	public void dialog(final String id) {
		// Delete_Dialogs gets two listeners. The first only dismisses. The second starts the
		// delete request and then dismisses, while the request keeps running in the background.
		final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(this, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("", "删除后数据将无法恢复哦", true, true);
		sure_cancel_dialog.setListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		}, new OnClickListener() {

			@Override
			public void onClick(View v) {
				deteleExpenditure(id);
				sure_cancel_dialog.dismiss();
			}
		});
		sure_cancel_dialog.show();
	}


	/**
	 * Session timing is reported to the analytics agent here, and paired with onPause below.
	 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 统计时长
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
