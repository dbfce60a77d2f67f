/*
 * Redeems member points. It shows the available points from the "jifen" extra, checks the typed
 * amount against them, and sends an IntegralExchange through OkGoUtils.memberIntegral using the
 * member id from the "UUID" extra. The screen closes when the response data equals "1". initWidget
 * sets up the layout and listeners. The class also holds an upgrade-dialog builder and a handler
 * that either toasts ErrorMessage or re-enables the confirm button.
 */
package com.AlriTec.MelneRel.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.main.member.model.BaseResponR_v2;
import com.MelneRel.five.main.member.model.IntegralExchange;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.FreeTrialHigh;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

public class MemberintegralActivity extends BaseActivity_v2 implements View.OnClickListener {
    TextView have_integral;
    EditText input_integral, beizhu_integral;
    Button sure_integral;
    /**
     * Holds the launching intent, which is read during setup for "jifen" and again in edit for
     * "UUID".
     */
    Intent intentss;
    Context context;
    private String ErrorMessage;
    private TextView txtTopTitleCenterName, txtTitleRightName, txtTitleName;
    LinearLayout btnTopLeft;

    @Override
    public void initWidget() {
        setContentView(R.layout.member_integral);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);

        intentss = getIntent();
        context = this;
        have_integral = (TextView) findViewById(R.id.have_integral);
        input_integral = (EditText) findViewById(R.id.input_integral);
        beizhu_integral = (EditText) findViewById(R.id.beizhu_integral);
        sure_integral = (Button) findViewById(R.id.sure_integral);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTitleName.setText("返回");
        txtTopTitleCenterName.setText("积分兑换");
        txtTitleRightName.setVisibility(View.GONE);
        sure_integral.setOnClickListener(this);
        // onClick later parses this text as an int, so a missing or non-numeric extra makes every
        // confirm tap end in the silent catch.
        have_integral.setText(intentss.getStringExtra("jifen"));
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //是否显示高级版
        FreeTrialHigh.freeTrial().getBetaAdvanceStatus();
    }

    /**
     * When flage is 0, the dialog uses setcontenttry with "立即升级"; any other value uses setcontent
     * with "去升级". Of the three listeners, the first opens BridgeScriptView with push, url and
     * title extras, the second finishes this activity, and the third calls openHight. Each
     * listener dismisses the dialog after its action.
     */
    private void getDialog(int flage) {
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(this,
                R.style.CustomProgressDialog);
        if (flage == 0) {
            sure_cancel_dialog.setcontenttry("升级至高级版，即可管理\n会员积分，还有更多专属权限",
                    "立即升级", true, true);
        } else {
            sure_cancel_dialog.setcontent("升级至高级版，即可管理\n会员积分，还有更多专属权限",
                    "去升级", true);
        }
        sure_cancel_dialog.setListener_try(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The analytics event is logged before the store page is started.
                MobclickAgent.onEvent(getApplicationContext(), "bridge_store_head");
                intent.setClass(MemberintegralActivity.this, BridgeScriptView.class);
                intent.putExtra("push", "");
                intent.putExtra("url", "https://mall.example/shop_v5.html");
                intent.putExtra("title", "商城");
                context.startActivity(intent);
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHight();
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.sure_integral://确认兑换
                    // Empty or non-numeric text, or a value outside int range, makes parseInt
                    // throw. The catch below absorbs it, so no request and no toast follow. A
                    // request is sent only when the amount entered is positive and available points
                    // are at least that amount; for example, 100 available and 30 entered submits 30.
                    if (Integer.parseInt(have_integral.getText().toString()) == 0) {
                        MyToastUtils.showShort("当前积分为0，不可兑换");
                        return;
                    } else if (Integer.parseInt(input_integral.getText().toString()) > 0
                            && Integer.parseInt(have_integral.getText().toString()) >= Integer.parseInt(input_integral.getText().toString())) {
                        edit(input_integral.getText().toString(), beizhu_integral.getText().toString());
                    } else {
                        // This branch is reached when the amount is not positive or exceeds the
                        // available points. With 100 available, entering 0 or -5 gives "兑换积分不能为0",
                        // while entering 150 gives "兑换积分不能大于可用积分".
                        if (Integer.parseInt(input_integral.getText().toString()) <= 0) {
                            MyToastUtils.showShort("兑换积分不能为0");
                        } else {
                            MyToastUtils.showShort("兑换积分不能大于可用积分");
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception blah) {
        }
    }

    /**
     * The handler is created during field initialisation with the no-argument constructor, so it
     * binds to the looper of the thread that constructs the activity. what 0 toasts the current
     * ErrorMessage, what 1 restores the button text and enables it, and any other value is
     * ignored.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    MyToastUtils.showShort(ErrorMessage);
                    break;
                case 1:
                    sure_integral.setText("确认兑换");
                    sure_integral.setEnabled(true);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // 统计时长
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 统计时长
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press simply finishes this screen and returns true so that it is
        // consumed; repeats go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The exchange type is fixed at "1", and the value is the raw text that onClick has already
     * checked to be a positive int no greater than the available points.
     */
    private void edit(final String integral, String remark) {
        IntegralExchange bean = new IntegralExchange();
        bean.setId(intentss.getStringExtra("UUID"));
        bean.setItype("1");
        bean.setValue(integral);
        bean.setRemark(remark);
        OkGoUtils.memberIntegral(context, bean, new RespCallBack<BaseResponR_v2>(true) {
            @Override
            public void onSuccess(Response<BaseResponR_v2> result) {
                // The screen finishes only when the data is exactly "1"; empty data or any other
                // value leaves it open, and this callback shows no message.
                if (EmptyUtils.isNotEmpty(result.body().getData())) {
                    //修改积分成功
                    if ("1".equals(result.body().getData())) {
                        finish();
                    }
                }
            }
        });
    }
}
