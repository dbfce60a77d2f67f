/*
 * Shows a non-cancelable dialog telling the user that a scanned product has not been entered yet.
 * It can also show the product's name, a suggested price and an extra info panel. The constructor
 * arguments are kept in fields and applied in onCreate, which also attaches the three button
 * listeners. Call setListener before the dialog is first shown, otherwise the views receive null
 * listeners and ignore taps.
 */
package com.MelneRel.five.main.goods.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.blankj.utilcode.util.StringUtils;

/**
 * 扫码提示信息
 */
public class GoodsInfoByScanCodeDialog extends ProgressDialog {
    private TextView add_sales;
    private TextView cancle, txtName, TxtPrice, text_message;
    private ImageView cancleImg;
    private RelativeLayout rlNoGoodsDialogInfo;
    boolean hasInfo;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener, topListener;
    private String contentName, contentPrice;

    /**
     * Leaves hasInfo false and both strings null, so onCreate hides the name, the price and the
     * info panel.
     */
    public GoodsInfoByScanCodeDialog(Context context) {
        super(context);
    }

    /**
     * @param hasInfo      是否有提示信息
     * @param contentName  商品名称
     * @param contentPrice 商品价格
     */
    public GoodsInfoByScanCodeDialog(Context context, boolean hasInfo, String contentName, String contentPrice) {
        super(context, R.style.CustomProgressDialog);
        this.hasInfo = hasInfo;
        this.contentPrice = contentPrice;
        this.contentName = contentName;
    }

    /**
     * Only the add button gets the caller's handler. The cancel text and the close icon share one
     * handler that just dismisses the dialog.
     */
    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
        topListener = rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_info_by_scan_code);
        add_sales = findViewById(R.id.add_sales);
        cancle = findViewById(R.id.cancle);
        txtName = findViewById(R.id.txtName);
        TxtPrice = findViewById(R.id.TxtPrice);
        text_message = findViewById(R.id.text_message);
        cancleImg = findViewById(R.id.cancleImg);
        rlNoGoodsDialogInfo = findViewById(R.id.rlNoGoodsDialogInfo);
        // A null or empty name or price hides its view instead of showing blank text. A non-empty
        // price is shown after a fixed prefix.
        if (StringUtils.isEmpty(contentName)) {
            txtName.setVisibility(View.GONE);
        } else {
            txtName.setText(contentName);
        }
        if (StringUtils.isEmpty(contentPrice)) {
            TxtPrice.setVisibility(View.GONE);

        } else {
            TxtPrice.setText("建议售价:"+contentPrice);

        }
        text_message.setText("该商品没有录入～\n点击\"新增商品\"录入完整信息。");
        add_sales.setOnClickListener(leftListener);
        cancle.setOnClickListener(rightListener);
        // Together with onKeyDown below, this means the dialog can be closed only through its
        // buttons.
        setCancelable(false);
        cancleImg.setOnClickListener(topListener);
        rlNoGoodsDialogInfo.setVisibility(hasInfo ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
