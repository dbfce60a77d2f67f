/*
 * Hosts the add-member screen with two tabs, FragmentMemberAdd and FragmentBatchImport, and each
 * tab tap puts a new fragment into R.id.frame_content. onCreate binds the views, sets up the
 * header from the launch extras, always opens on the member tab and may show a timed dialog. Both
 * header back buttons and the back key go through intentapp(), which either just closes or returns
 * to MainActivity.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.widget.dialog.RenewDialog;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.member.model.Edit_User;
import com.MelneRel.five.main.member.fragment.FragmentBatchImport;
import com.MelneRel.five.main.member.fragment.FragmentMemberAdd;

public class AddMemberActivity extends BaseActivity {
	@BindView(R.id.layout_member)
	RelativeLayout atFl;
	@BindView(R.id.layout_batch) RelativeLayout authFl;

	@BindView(R.id.image_member) ImageView atIv;
	@BindView(R.id.image_batch) ImageView authIv;

	@BindView(R.id.btnTopLeftMember) RelativeLayout btnTopLeftImg;
	@BindView(R.id.txt1) TextView txt_edit;
	@BindView(R.id.btnTopLeft) LinearLayout btnTopLeft;
	@BindView(R.id.txtTitleName) TextView txtTitleName;
	@BindView(R.id.txtTopTitleCenterName) TextView txtTopTitleCenterName;
	@BindView(R.id.frameMenu) FrameLayout frameLayout;
	FragmentMemberAdd fragementMemberAdd;
	FragmentBatchImport fragmentBatchImport;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addmember_activity);
		Util.setWindowStatusBarColor(this,R.color.top_color);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		// Binding comes after setContentView and before initView, which reads several bound views.
		// context is set before the dialog below uses it.
		ButterKnife.bind(this, this);
		context = this;
		 
		initView();
		clickAtBtn();
		// The dialog appears only when AppRunCache.isShowDialog accepts the stored member
		// timestamp, and that timestamp is then replaced by the current time.
		if(AppRunCache.isShowDialog(SharedPrefsUtils.getMemberTouch())){
			RenewDialog renewDialog = new RenewDialog(context, R.style.CustomProgressDialog);
			renewDialog.content(5000);
			renewDialog.show();
			SharedPrefsUtils.setMemberTouch(AppRunCache.nowTimeMiilis());
		}
	}
	
	private void initView()
	{
		// A "member" extra switches to the plain title bar titled "基本信息". It also hides the menu
		// frame, the right title, the title name and the batch tab, so only the member form can be
		// reached.
		if(getIntent().hasExtra("member"))
		{
			findViewById(R.id.erweiam_title_bar).setVisibility(View.VISIBLE);
			frameLayout.setVisibility(View.GONE );
			findViewById(R.id.txtTitleRightName).setVisibility(View.GONE );
			txtTopTitleCenterName.setText("基本信息");
			authFl.setVisibility(View.GONE );
			txtTitleName.setVisibility(View.GONE );
		}
		else authFl.setVisibility(View.VISIBLE);
	}
	
	
	/**
	 * 点击第一个tab
	 */
	private void clickAtBtn() {
		// Each tap replaces the shown fragment with a new instance rather than reusing the earlier
		// one.
		fragementMemberAdd = new FragmentMemberAdd();

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.frame_content, fragementMemberAdd);
		fragmentTransaction.commit();

		
		atFl.setSelected(true);
		atIv.setSelected(true);
		
		authFl.setSelected(false);
		authIv.setSelected(false);
	}

	/**
	 * 点击第2个tab
	 */
	private void clickAuthBtn() {
		fragmentBatchImport = new FragmentBatchImport();
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.frame_content, fragmentBatchImport);
		fragmentTransaction.commit();

		
		atFl.setSelected(false);
		atIv.setSelected(false);
		
		authFl.setSelected(true);
		authIv.setSelected(true);
	}

	@OnClick({R.id.btnTopLeftMember, R.id.layout_batch, R.id.btnTopLeft, R.id.layout_member})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_member:
				clickAtBtn();
				break;
			case R.id.layout_batch:
				clickAuthBtn();
				break;
			case R.id.btnTopLeftMember:
			case R.id.btnTopLeft:
				intentapp();
				break;
		}
	}
    Context context ;
    /**
     * 监听返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press runs intentapp(), and the event still goes on to the default
        // handling, whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        	intentapp();
        }
        return super.onKeyDown(keyCode, event);
    }

	private void intentapp()
	{
		// Launches marked "newMember" or "BIRSS" just close. Otherwise MainActivity is started
		// first, the Edit_User picture url is cleared and the zoom transition replaces the default
		// animation.
		if(getIntent().hasExtra("newMember") ||getIntent().hasExtra("BIRSS") ){finish();}
		else{
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
			Edit_User.edit_user().setPictureurl(null);
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
	}
}
