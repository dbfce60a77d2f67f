package com.MelneRel.five.ui.member.activity;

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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.widget.dialog.RenewDialog;
import com.AlriTec.MelneRel.app.MainActivity;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.member.model.Edit_User;
import com.quarevex.FragmentBatchImport;
import com.quarevex.FragmentMemberAdd;

/**
 * Hosts two tabs, single add and batch import, which swap fragments inside frame_content.
 */
public class AddMemberActivity extends BaseActivity {

    Context context;
    FragmentMemberAdd fragementMemberAdd;
    FragmentBatchImport fragmentBatchImport;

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
    TextView txt_edit;


    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.frameMenu)
    FrameLayout frameLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.addmember_activity);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(AddMemberActivity.this);
        // Binding must follow setContentView so the views exist, and initView and clickAtBtn below
        // use the bound fields.
        ButterKnife.bind(this, AddMemberActivity.this);
        context = this;
        initView();
        clickAtBtn();
        if (AppRunCache.isShowDialog(SharedPrefsUtils.getMemberTouch())) {   //会员弹窗的算法
            RenewDialog renewDialog = new RenewDialog(context, R.style.CustomProgressDialog);
            renewDialog.content(5000);
            renewDialog.show();
            // The time is saved only when the dialog is shown, so the next check is measured from
            // that moment.
            SharedPrefsUtils.setMemberTouch(AppRunCache.nowTimeMiilis());
        }
    }

    private void initView() {
        if (getIntent().hasExtra("member")) {      // 判断这个比传过来的值是会员,对应的页面是会员详情
            findViewById(R.id.erweiam_title_bar).setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            findViewById(R.id.txtTitleRightName).setVisibility(View.GONE);
            txtTopTitleCenterName.setText("基本信息");
            authFl.setVisibility(View.GONE);
            txtTitleName.setVisibility(View.GONE);
        } else {                             //另外的就是会员列表的添加会员,对应的页面就是现有的
            authFl.setVisibility(View.VISIBLE);
        }

    }

    private void clickAtBtn() {
        // Each tap builds a new fragment and replaces the current one, so anything typed in the
        // previous tab is dropped.
        fragementMemberAdd = new FragmentMemberAdd();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_content, fragementMemberAdd);
        fragmentTransaction.commit();
        // The layout and its icon are selected together and the other pair is cleared, so only one
        // tab looks active.
        atFl.setSelected(true);
        atIv.setSelected(true);
        authFl.setSelected(false);
        authIv.setSelected(false);
    }

    private void clickAuthBtn() {
        fragmentBatchImport = new FragmentBatchImport();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_content, fragmentBatchImport);
        fragmentTransaction.commit();
        atFl.setSelected(false);
        atIv.setSelected(false);
        authFl.setSelected(true);
        authIv.setSelected(true);
    }


    @OnClick({R.id.layout_member, R.id.layout_batch, R.id.btnTopLeftMember, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeftMember:
            case R.id.btnTopLeft:
                intentapp();
                break;
            case R.id.layout_member:            //点击 单个添加 的按键
                clickAtBtn();
                break;
            case R.id.layout_batch:            //点击 批量导入 的按键
                clickAuthBtn();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The repeat count check keeps a held back key from navigating again. The event still goes
        // to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            intentapp();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Screens opened with "newMember" or "BIRSS" just close and return to their caller. Every
     * other caller goes to MainActivity, and the picture url held in Edit_User is cleared only on
     * that path.
     */
    private void intentapp() {
        if (getIntent().hasExtra("newMember") || getIntent().hasExtra("BIRSS")) {    //拉新的里的添加会员使用
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
            Edit_User.edit_user().setPictureurl(null);
            // This must run right after startActivity and finish for the zoom animation to apply
            // to that switch.
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }

}
