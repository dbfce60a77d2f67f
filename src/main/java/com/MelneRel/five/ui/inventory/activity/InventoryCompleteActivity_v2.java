/*
 * Shows the stocktake report screen. onCreate inflates the layout, colours the status bar, binds
 * views with ButterKnife, then runs initVariables (empty here) and bindData. bindData fills the
 * title, the time taken, the quantity, kind, cost and price figures, and six count fields with
 * styled text built from string literals, so the same report appears every time. Each of the six
 * tiles rl1 to rl6 opens InventoryDetailActivity_v2, and the back button finishes the activity.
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

/**
 * 盘点报表
 */
public class InventoryCompleteActivity_v2 extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate; each field is null until that call.
     */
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
    /**
     * tv1 to tv6 each show a count followed by the unit "种" (kinds).
     */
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
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_complete_v2);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Must follow setContentView so that the views exist to be bound. bindData comes after it
        // because it writes to these fields.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点报表");
        // The right-hand title text is hidden here, so this screen has no title-bar action besides
        // back.
        txtTitleRightName.setVisibility(View.GONE);
        // Styles apply to the piece appended just before them, so only "2" and "50" take the
        // highlight colour, giving 耗时2小时50分钟 (time taken 2 hours 50 minutes).
        tvTime.setText(new SpanUtils()
                .append("耗时")
                .append("2")
                .setForegroundColor(Color.parseColor("#FF6C3F"))
                .append("小时")
                .append("50")
                .setForegroundColor(Color.parseColor("#FF6C3F"))
                .append("分钟")
                .create());
        // The number is bold in the theme colour, and the unit follows with two leading spaces at
        // 10dp in a fixed colour. SizeUtils.dp2px scales the 10dp by screen density.
        tvQuantity.setText(new SpanUtils()
                .append("1280")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .setBold()
                .append("  件")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tvKind.setText(new SpanUtils()
                .append("300")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        // The amount sits between a small "¥  " prefix and a "  元" suffix. "660,00" is shown as
        // written, with no number formatting.
        tvCost.setText(new SpanUtils()
                .append("¥  ")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .append("660,00")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .setBold()
                .append("  元")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        // tvPrice follows the same layout as tvCost, with its own literal amount "880,00".
        tvPrice.setText(new SpanUtils()
                .append("¥  ")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .append("880,00")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .setBold()
                .append("  元")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        // The six count fields use three colours in a repeating order: tv1 and tv4 share one, tv2
        // and tv5 share another, and tv3 and tv6 use the theme colour.
        tv1.setText(new SpanUtils()
                .append("8")
                .setForegroundColor(Color.parseColor("#12AD13"))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tv2.setText(new SpanUtils()
                .append("1")
                .setForegroundColor(Color.parseColor("#FF3C3C"))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tv3.setText(new SpanUtils()
                .append("8")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tv4.setText(new SpanUtils()
                .append("8")
                .setForegroundColor(Color.parseColor("#12AD13"))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tv5.setText(new SpanUtils()
                .append("1")
                .setForegroundColor(Color.parseColor("#FF3C3C"))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tv6.setText(new SpanUtils()
                .append("8")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
    }

    /**
     * One handler serves the back button and all six tiles; the switch chooses the action by view
     * id.
     */
    @OnClick({R.id.btnTopLeft, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5, R.id.rl6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            // All six tiles lead to the same screen. intent2Activity is given only the class, so
            // the call passes no indication of which tile was tapped.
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
        }
    }
}
