/*
 * Hosts two fragments in the frame_content container and switches between them through two tab
 * views whose selected state marks the active one. On create, if the intent carries an "error"
 * extra, it fetches authorization-letter info for the current account and lets mHandler pick the
 * tab from the response. Otherwise it opens the first tab at once. The back key and all three back
 * views close the screen through intentapp with a zoom animation. Each tab switch builds a new
 * fragment and replaces whatever the container held.
 */
package com.AlriTec.weixinCard;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.shareIns;
import com.quarevex.EnterprisesubjectFragment;
import com.MelneRel.five.main.weixinCard.IndividualbusinessFragment;

import org.json.JSONObject;

public class WeixinCardinformationActivity extends FragmentActivity implements View.OnClickListener {

    Context context;

    /** 显示framelayout */
    FrameLayout frameLayout;

    /**
     * Bound in initView but not read anywhere else in this class.
     */
    TextView txt_edit;

    /** 商品 */
    RelativeLayout atFl;

    /** 批量导入 */
    RelativeLayout authFl;
    RelativeLayout relaLeft;
    ImageView atIv;

    ImageView authIv;

    /** 返回 */
    ImageView btnTopLeftImg;

    /** 返回 */
    LinearLayout btnTopLeft;

    /**
     * Both fragment fields hold only the most recently created instance, since every tab switch
     * creates a new one.
     */
    private IndividualbusinessFragment individualbusinessFragment;
    private EnterprisesubjectFragment fragmentBatchImport;

    /**
     * The handler is created while the activity is being built, so it runs on that thread's
     * looper. Codes 0 and 2 show the individual-business tab and code 1 shows the enterprise tab.
     * Code 2 is what getauthor sends when reading the response throws.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    clickAtBtn();
                    break;
                case 1:
                    clickAuthBtn();
                    break;
                case 2:
                    clickAtBtn();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wechat_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Registers the activity in two application-level lists and in PublicWay.activityList.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        context = this;
        initView();
        initData();
        // The "error" extra only decides whether the tab comes from the server or defaults to the
        // first one; its value is never read.
        if (getIntent().hasExtra("error")) {
            getauthor();
        } else {
            clickAtBtn();
        }
    }

    private void initView() {
        atFl = (RelativeLayout) findViewById(R.id.layout_goods);//商品
        authFl = (RelativeLayout) findViewById(R.id.layout_batch);//批量导入
        atIv = (ImageView) findViewById(R.id.image_goods); //商品
        authIv = (ImageView) findViewById(R.id.image_batch);//批量导入
        btnTopLeftImg = (ImageView) findViewById(R.id.ImgTopLeft); //返回
        frameLayout = (FrameLayout) findViewById(R.id.frameMenu);
        txt_edit=(TextView) findViewById(R.id.txt1);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);  //返回键
        relaLeft = (RelativeLayout) findViewById(R.id.relaLeft);  //返回键
        // Forces the second tab to show even if the layout hides it.
        authFl.setVisibility(View.VISIBLE);

    }

    private void initData() {

        atFl.setOnClickListener(this);
        authFl.setOnClickListener(this);
        btnTopLeftImg.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        relaLeft.setOnClickListener(this);
        // This anonymous listener replaces the one set just above. Both paths end in intentapp, so
        // relaLeft behaves the same either way.
        relaLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentapp();
            }
        });
    }

    /**
     * Even when this tab is already showing, a new fragment is built and replaces the current one.
     */
    private void clickAtBtn() {
        individualbusinessFragment = new IndividualbusinessFragment();
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_content, individualbusinessFragment);
        // The commit is applied later, not at once. It is still allowed after the activity's state
        // has been saved.
        fragmentTransaction.commitAllowingStateLoss();
        //设置Selected,实现按钮背景的切换
        atFl.setSelected(true);
        atIv.setSelected(true);
        authFl.setSelected(false);
        authIv.setSelected(false);
    }

    /**
     * Mirrors clickAtBtn for the enterprise fragment and flips the selected state to the second
     * tab.
     */
    private void clickAuthBtn() {
        fragmentBatchImport =   new EnterprisesubjectFragment();
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_content, fragmentBatchImport);
        fragmentTransaction.commitAllowingStateLoss();
        //设置Selected,实现按钮背景的切换
        atFl.setSelected(false);
        atIv.setSelected(false);
        authFl.setSelected(true);
        authIv.setSelected(true);
    }

    /**
     * The three back views all route to intentapp. relaLeft never arrives here, because its
     * listener was replaced in initData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_goods://商品
                clickAtBtn();
                break;
            case R.id.layout_batch://批量导入
                clickAuthBtn();
                break;
            case R.id.ImgTopLeft://返回键
                intentapp();
                break;
            case R.id.btnTopLeft://返回键
                intentapp();
                break;
            case R.id.relaLeft:
                    intentapp();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            intentapp();
            // Returning true consumes the back press, so the default handling does not also run
            // after intentapp has finished the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void intentapp() {
        // overridePendingTransition is called right after finish() so that the zoom animation is
        // used for the exit.
        finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void dialog() {
        // Builds a PathViewDialog whose two click listeners have empty bodies, then shows it.
        final PathViewDialog dialogs = new PathViewDialog(context, R.style.CustomProgressDialog);
        dialogs.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialogs.show();
    }


    /**
     * 获取授权函
     */
    private void getauthor() {
        // GET request to the SessionUrl.TEST base plus a path ending in the account id from
        // shareIns.nsPack.accID.
        new Session(SessionUrl.TEST + "authorization-letters/to-checkinfo/" + shareIns.nsPack.accID, SessionMethod.Get)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        try {
                            // If the request is not successful, no message is sent and the
                            // fragment container stays empty.
                            if (session.isSuccess) {
                                // The response JSON goes to AuthorizationWechat.get before the tab
                                // is chosen.
                                AuthorizationWechat.get.get(session.JSON);
                                // A protocol_type of "1" selects the first tab, and any other
                                // string selects the second. A missing key makes getString throw,
                                // and the catch below then falls back to the first tab.
                                if (session.JSON.getString("protocol_type").equals("1")) {
                                    mHandler.sendEmptyMessage(0);
                                } else {//授权
                                    mHandler.sendEmptyMessage(1);
                                }
                            }
                        } catch (Exception e) {
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                });
    }

}
