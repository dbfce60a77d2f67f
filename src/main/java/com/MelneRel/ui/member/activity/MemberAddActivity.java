/*
 * Runs a member screen with two tabs, each putting a new fragment into R.id.frame_content:
 * member-add, shown on start, and batch import. Intent extras shape the screen. A "member" extra
 * hides the batch tab and the menu and shows a separate title bar, while "newMember" or "BIRSS"
 * decide whether leaving only finishes or goes back to MainActivity. Both top-left buttons and the
 * back key leave through intentapp. On creation a RenewDialog may also appear, depending on the
 * stored member-touch time.
 */
package com.MelneRel.ui.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.widget.dialog.RenewDialog;
import com.AlriTec.MelneRel.app.MainActivity;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.member.model.Edit_User;
import com.quarevex.FragmentBatchImport;
import com.quarevex.FragmentMemberAdd;

public class MemberAddActivity extends BaseActivity {
    @BindView(R.id.layout_member)
    RelativeLayout atFl;
    @BindView(R.id.layout_batch)
    RelativeLayout authFl;
    @BindView(R.id.image_member)
    ImageView atIv;
    @BindView(R.id.image_batch)
    ImageView authIv;
    @BindView(R.id.btnTopLeftMember)
    RelativeLayout btnTopLeftImg;
    @BindView(R.id.txt1)
    TextView txt_edit;// 没有实际作用
	@BindView(R.id.btnTopLeft)
	LinearLayout btnTopLeft;
	@BindView(R.id.txtTitleName)
	TextView txtTitleName;
	@BindView(R.id.txtTopTitleCenterName)
	TextView txtTopTitleCenterName;//标题栏名称
	@BindView(R.id.frameMenu)
	FrameLayout frameLayout;
    Context context;
    FragmentMemberAdd fragementMemberAdd;
    FragmentBatchImport fragmentBatchImport;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addmember_activity);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        // Binding must come before initView and clickAtBtn, because both use the bound fields and
        // would otherwise hit null views.
        ButterKnife.bind(this, this);
        context = MemberAddActivity.this;

        initView();

        // The member-add tab is the starting tab, so its fragment fills the content frame before
        // any click.
        clickAtBtn();
        /* 弹窗提示 */
        if (AppRunCache.isShowDialog(SharedPrefsUtils.getMemberTouch())) {
            RenewDialog renewDialog = new RenewDialog(context, R.style.CustomProgressDialog, 1);
            renewDialog.content(5000);
            renewDialog.show();
            // Storing the current time means the next isShowDialog check is made against this
            // showing.
            SharedPrefsUtils.setMemberTouch(AppRunCache.nowTimeMiilis());
        }
    }

	private void initView() {
		// Only the presence of the extra counts, not its value; with it the batch tab is hidden,
		// so only the member-add fragment can be reached.
		if(getIntent().hasExtra("member")){
			// 基本信息
			findViewById(R.id.erweiam_title_bar).setVisibility(View.VISIBLE);
			frameLayout.setVisibility(View.GONE);
			findViewById(R.id.txtTitleRightName).setVisibility(View.GONE);
			txtTopTitleCenterName.setText("基本信息");
			authFl.setVisibility(View.GONE);
			txtTitleName.setVisibility(View.GONE);

		} else{
			authFl.setVisibility(View.VISIBLE);
		}
	}

    private void clickAtBtn() {
        // Each click builds a fresh fragment and replace removes the one in frame_content, so tab
        // switches start clean. No back-stack entry is added, so the back key does not step
        // between tabs.
        fragementMemberAdd = new FragmentMemberAdd();
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_content, fragementMemberAdd);
        ft.commit();
        // The selected state marks the active tab's layout and icon and clears the other pair;
        // clickAuthBtn sets the opposite pairing.
        atFl.setSelected(true);
        atIv.setSelected(true);
        authFl.setSelected(false);
        authIv.setSelected(false);

    }

    private void clickAuthBtn() {
        fragmentBatchImport = new FragmentBatchImport();
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_content, fragmentBatchImport);
        ft.commit();
        atFl.setSelected(false);
        atIv.setSelected(false);
        authFl.setSelected(true);
        authIv.setSelected(true);

    }

    /**
     * Both top-left buttons share the exit path, and the two tab layouts switch fragments.
     */
    @OnClick({R.id.btnTopLeftMember, R.id.layout_member, R.id.layout_batch, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
            case R.id.btnTopLeftMember:
                intentapp();
                break;
            case R.id.layout_member:
                clickAtBtn();
                break;
            case R.id.layout_batch:
                clickAuthBtn();
                break;
            default:
                break;
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of zero limits this to the first event of a held back key, so intentapp
        // does not run for each repeat.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            intentapp();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void intentapp() {
        // With neither extra, leaving opens MainActivity, finishes this activity, clears the
        // picture URL on the object from Edit_User.edit_user() and plays the zoom transition. With
        // either extra it only finishes and returns to the activity below.
        if (!getIntent().hasExtra("newMember") && !getIntent().hasExtra("BIRSS")) {
            Intent mintent = new Intent();
            mintent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(mintent);
            finish();
            Edit_User.edit_user().setPictureurl(null);
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else
            finish();
    }
}
