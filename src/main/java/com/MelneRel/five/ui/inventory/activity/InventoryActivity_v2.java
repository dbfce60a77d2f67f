/*
 * Shows the stocktake summary screen and routes the user from it to related screens. onCreate
 * inflates the layout, colours the status bar, binds views with ButterKnife, then runs
 * initVariables (empty here) and bindData. bindData fills the title bar and nine figure fields
 * with styled text built from string literals, so the screen shows the same figures every time it
 * opens. onViewClicked sends taps to the history, start, detail, change and goods-list screens,
 * and the goods list opens only when the cached permissions contain "goods".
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
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.ui.goods.activity.GoodsListActivity;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;

/**
 * 盘点v2版
 */
public class InventoryActivity_v2 extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call, so no
     * code may touch them earlier.
     */
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvQuantityLast)
    TextView tvQuantityLast;
    @BindView(R.id.tvKindLast)
    TextView tvKindLast;
    @BindView(R.id.tvCostLast)
    TextView tvCostLast;
    @BindView(R.id.tvQuantityChange)
    TextView tvQuantityChange;
    @BindView(R.id.tvKindChange)
    TextView tvKindChange;
    @BindView(R.id.tvCostChange)
    TextView tvCostChange;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvKind)
    TextView tvKind;
    @BindView(R.id.tvCost)
    TextView tvCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_v2);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Must follow setContentView, because binding looks views up in the inflated layout.
        // bindData runs after it because it writes to the bound fields.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点");
        txtTitleRightName.setText("历史记录");

        // SpanUtils applies each style call to the piece appended just before it. Here only "2"
        // and "50" take the highlight colour, while "耗时", "小时" and "分钟" keep the default style,
        // giving 耗时2小时50分钟 (time taken 2 hours 50 minutes).
        tvTime.setText(new SpanUtils()
                .append("耗时")
                .append("2")
                .setForegroundColor(Color.parseColor("#FF6C3F"))
                .append("小时")
                .append("50")
                .setForegroundColor(Color.parseColor("#FF6C3F"))
                .append("分钟")
                .create());
        // Each figure follows one pattern: the number is bold in the theme colour, then a unit
        // with two leading spaces is shown at 10dp in a fixed colour. SizeUtils.dp2px turns the
        // 10dp into pixels for the current screen density.
        tvQuantityLast.setText(new SpanUtils()
                .append("1280")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .setBold()
                .append("  件")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tvKindLast.setText(new SpanUtils()
                .append("300")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        // Cost fields put a small "¥  " before the amount and "  元" after it. The amount "660,00"
        // is shown exactly as written, with no number formatting applied.
        tvCostLast.setText(new SpanUtils()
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
        // The change row uses the same layout as the last-stocktake row, but its numbers use a
        // fixed colour instead of the theme colour.
        tvQuantityChange.setText(new SpanUtils()
                .append("1280")
                .setForegroundColor(Color.parseColor("#FF3C3C"))
                .setBold()
                .append("  件")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tvKindChange.setText(new SpanUtils()
                .append("300")
                .setForegroundColor(Color.parseColor("#FF3C3C"))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tvCostChange.setText(new SpanUtils()
                .append("¥  ")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .append("660,00")
                .setForegroundColor(Color.parseColor("#FF3C3C"))
                .setBold()
                .append("  元")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        // On the current-stock row only the quantity takes this colour; kind and cost below use
        // the same colour as the change row.
        tvQuantity.setText(new SpanUtils()
                .append("1280")
                .setForegroundColor(Color.parseColor("#01A702"))
                .setBold()
                .append("  件")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tvKind.setText(new SpanUtils()
                .append("300")
                .setForegroundColor(Color.parseColor("#FF3C3C"))
                .setBold()
                .append("  种")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
        tvCost.setText(new SpanUtils()
                .append("¥  ")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .append("660,00")
                .setForegroundColor(Color.parseColor("#FF3C3C"))
                .setBold()
                .append("  元")
                .setFontSize(SizeUtils.dp2px(10))
                .setForegroundColor(Color.parseColor("#97A0A9"))
                .create());
    }

    /**
     * One handler serves all six ids. ButterKnife attaches it to each view, and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvInventory, R.id.llInventory1, R.id.llInventory2, R.id.llInventory3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                // intent2Activity comes from BaseActivity and is given only a target class, so no
                // data from this screen is passed along.
                intent2Activity(InventoryHistoryActivity_v2.class);
                break;
            case R.id.tvInventory://开始盘点
                intent2Activity(InventoryStartActivity_v2.class);
                break;
            case R.id.llInventory1://上次盘点
                intent2Activity(InventoryDetailActivity_v2.class);
                break;
            case R.id.llInventory2://库存变动
                intent2Activity(InventoryChangeActivity_v2.class);
                break;
            case R.id.llInventory3://库存
                // The goods list opens only if the cached permission set contains "goods".
                // Otherwise a short toast says the user has no permission for this action, and no
                // screen opens.
                if(AppRunCache.containsPermissions("goods")){
                    intent2Activity(GoodsListActivity.class);
                }else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }

                break;
        }
    }
}
