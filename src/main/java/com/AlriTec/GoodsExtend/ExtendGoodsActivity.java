/*
 * Screen that puts one fragment into frame_content and sets the title to match. It shows a code
 * fragment when the launching intent has a "stringCode" extra, and a color-and-size fragment
 * otherwise. Leaving through the top-left button or the first Back press calls saveList() on the
 * color-and-size fragment, if one was made, and then finishes. The code fragment gets no save
 * call.
 */
package com.AlriTec.GoodsExtend;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.AlriTec.util.Util;
import com.quarevex.FragmentCode;
import com.quarevex.FragmentColorSize;

/**
 * 商品扩展类 Activity
 */
public class ExtendGoodsActivity extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    private FragmentColorSize fragmentColorSize;
    private FragmentCode fragmentCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extend_activity);
        // This must run after setContentView and before clickAuthBtn, because the bound view
        // fields are null until ButterKnife assigns them.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        clickAuthBtn();
        listener();
    }

    /**
     * 默认界面
     */
    private void clickAuthBtn() {
        txtTitleRightName.setVisibility(View.GONE);
        // Only the presence of the extra is checked; its value is never read here.
        if (getIntent().hasExtra("stringCode")) {
            fragmentCode = new FragmentCode();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_content, fragmentCode);
            fragmentTransaction.commit();
            txtTopTitleCenterName.setText("串码");
        } else {
            fragmentColorSize = new FragmentColorSize();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_content, fragmentColorSize);
            fragmentTransaction.commit();
            txtTopTitleCenterName.setText("颜色尺码");
        }

    }

    private void listener() {
        btnTopLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTopLeft:
                // fragmentColorSize stays null in code mode, so this check is what skips saving on
                // that path.
                if (fragmentColorSize != null) {
                    fragmentColorSize.saveList();
                }
                finish();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 keeps a held key from saving and finishing more than once. Returning
        // true consumes the event, so the default Back handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (fragmentColorSize != null) {
                fragmentColorSize.saveList();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
