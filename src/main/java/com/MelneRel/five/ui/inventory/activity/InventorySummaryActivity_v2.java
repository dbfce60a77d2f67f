/*
 * Shows a summary of one inventory session and routes to its detail, restart and completion
 * actions. bindData fills the header and the figure views with styled text built by SpanUtils,
 * using numbers written in the code rather than any data source. onViewClicked dispatches every
 * bound click: each of the six rows opens the detail screen, and the restart and complete buttons
 * each ask for confirmation in a dialog before finishing. Confirming completion also finishes
 * InventoryStartActivity_v2 through its static instance, if set, and then passes
 * InventoryCompleteActivity_v2 to intent2Activity.
 */
package com.MelneRel.five.ui.inventory.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;

public class InventorySummaryActivity_v2 extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvKind)
    TextView tvKind;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_summary_v2);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Views are bound after setContentView so the lookups find them in the inflated layout,
        // and bindData runs last because it writes to those bound views.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点汇总");
        txtTitleRightName.setVisibility(View.GONE);

        // In SpanUtils each style call applies to the text appended just before it, so only the
        // two numbers take the highlight colour and the surrounding words keep the default style;
        // create() returns the combined text.
        tvTime.setText(new SpanUtils()
                .append("耗时")
                .append("2").setForegroundColor(Color.parseColor("#FF6C3F"))
                .append("小时").append("50").setForegroundColor(Color.parseColor("#FF6C3F"))
                .append("分钟")
                .create());

        // The number is bold in the theme colour, while the unit after two spaces is sized to 10dp
        // converted to pixels by SizeUtils.dp2px, so it renders smaller than the number.
        tvQuantity.setText(new SpanUtils()
                .append("1280").setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                .append("  件").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .create());

        tvKind.setText(new SpanUtils()
                .append("300").setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                .append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .create());

        // Three pieces: a small currency sign, the bold amount and a small unit label, each styled
        // by the calls that follow its append.
        tvCost.setText(new SpanUtils()
                .append("¥  ").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .append("660,00").setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                .append("  元").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .create());

        // tv1 to tv6 share one pattern, a bold count plus a small unit label; only the count and
        // its colour differ, with three colours used across the six views.
        tv1.setText(new SpanUtils()
                .append("8").setForegroundColor(Color.parseColor("#12AD13")).setBold()
                .append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .create());

        tv2.setText(new SpanUtils()
                .append("1").setForegroundColor(Color.parseColor("#FF3C3C")).setBold()
                .append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .create());

        tv3.setText(new SpanUtils()
                .append("8").setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                .append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .create());

        tv4.setText(new SpanUtils()
                .append("8").setForegroundColor(Color.parseColor("#12AD13")).setBold()
                .append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .create());

        tv5.setText(new SpanUtils()
                .append("1").setForegroundColor(Color.parseColor("#FF3C3C")).setBold()
                .append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .create());

        tv6.setText(new SpanUtils()
                .append("8").setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                .append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
    }

    /**
     * One handler serves all nine ids; the switch on view.getId() picks the action, and an id
     * missing from the annotation list never reaches it.
     */
    @OnClick({R.id.btnTopLeft, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5, R.id.rl6, R.id.tvAgain, R.id.tvComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            // All six rows hand the same class to intent2Activity and pass nothing that identifies
            // which row was tapped.
            case R.id.rl1:
                intent2Activity(InventoryDetailActivity_v2.class);
                break;
            case R.id.rl2:
                intent2Activity(InventoryDetailActivity_v2.class);
                break;
            case R.id.rl3:
                intent2Activity(InventoryDetailActivity_v2.class);
                break;
            case R.id.rl4:
                intent2Activity(InventoryDetailActivity_v2.class);
                break;
            case R.id.rl5:
                intent2Activity(InventoryDetailActivity_v2.class);
                break;
            case R.id.rl6:
                intent2Activity(InventoryDetailActivity_v2.class);
                break;
            case R.id.tvAgain:
                // Each dialog variable is captured by its own listeners, so it must be effectively
                // final; the two cases use different names because all cases of a switch share one
                // scope.
                Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
                sure_cancel_dialog.setcontent("提示",
                        "确定要重新进行盘点吗","取消","确定",true);
                // The first listener only dismisses the dialog and leaves the screen as it is; the
                // second finishes this screen before dismissing.
                sure_cancel_dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        sure_cancel_dialog.dismiss();
                    }
                });
                sure_cancel_dialog.show();
                break;
            case R.id.tvComplete:
                Sure_cancel_MyDialog sure_cancel_dialog_v2 = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
                sure_cancel_dialog_v2.setcontent("提示",
                        "确定完成当前盘点吗","取消","确定",true);
                // As above, the first listener only dismisses; the second runs the completion
                // steps.
                sure_cancel_dialog_v2.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog_v2.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // finish() only marks this activity to close once the handler returns, so
                        // the later calls in this listener still run.
                        finish();
                        // The start screen is absent when this screen was opened from the history list
                        if (InventoryStartActivity_v2.instance != null) {
                            InventoryStartActivity_v2.instance.finish();
                        }
                        // Both session screens are asked to finish before this request, so they
                        // are not left beneath the completion screen in the back stack.
                        intent2Activity(InventoryCompleteActivity_v2.class);
                        sure_cancel_dialog_v2.dismiss();
                    }
                });
                sure_cancel_dialog_v2.show();
                break;
        }
    }
}
