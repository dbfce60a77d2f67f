/*
 * Tells the user a scanned product is not on file, optionally showing its name and suggested
 * price, and offers an add action plus two ways to close. The four-argument constructor supplies
 * the text and whether the info block is shown. setListener must then run before the first show,
 * because it both stores the add action and creates the close listener that onCreate wires to the
 * cancel text and the close icon.
 */
package com.MelneRel.widget.dialog;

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
 * 商品不存在
 */

public class GoodsInfoByScanCodeDialog extends ProgressDialog {

    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private View.OnClickListener topListener;
    private TextView add_sales;
    private TextView cancle;
    private TextView txtName;
    private TextView TxtPrice;
    private String contentName;
    private String contentPrice;
    private TextView text_message;
    private ImageView cancleImg;
    boolean hasInfo;
    private RelativeLayout rlNoGoodsDialogInfo;

    public GoodsInfoByScanCodeDialog(Context context) {
        super(context);
    }

    public GoodsInfoByScanCodeDialog(Context ctx, boolean hasInfo, String contentName, String contentPrice) {
        super(ctx, R.style.CustomProgressDialog);
        this.hasInfo = hasInfo;
        this.contentPrice = contentPrice;
        this.contentName = contentName;
    }


    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
        // A single listener instance that only dismisses serves as both rightListener and
        // topListener.
        rightListener = topListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nogoods_dialog);
        add_sales = (TextView) findViewById(R.id.add_sales);
        cancle = (TextView) findViewById(R.id.cancle);
        txtName = (TextView) findViewById(R.id.txtName);
        TxtPrice = (TextView) findViewById(R.id.TxtPrice);
        text_message = (TextView) findViewById(R.id.text_message);
        cancleImg = (ImageView) findViewById(R.id.cancleImg);
        rlNoGoodsDialogInfo = (RelativeLayout) findViewById(R.id.rlNoGoodsDialogInfo);


        // StringUtils.isEmpty treats both null and zero length as empty, so either case hides the
        // name view instead of showing blank text.
        if (StringUtils.isEmpty(contentName)) {
            txtName.setVisibility(View.GONE);
        } else {
            txtName.setText(contentName);
        }


        if (StringUtils.isEmpty(contentPrice)) {
            TxtPrice.setVisibility(View.GONE);
        } else {
            // The price is shown after a fixed label rather than on its own.
            TxtPrice.setText("建议售价:" + contentPrice);
        }


        text_message.setText("该商品没有录入～\n点击\"新增商品\"录入完整信息。");
        add_sales.setOnClickListener(leftListener);
        cancle.setOnClickListener(rightListener);
        // Not cancelable, so an outside touch does not close it either; only the wired controls
        // can.
        setCancelable(false);
        cancleImg.setOnClickListener(topListener);
        rlNoGoodsDialogInfo.setVisibility(hasInfo ? View.VISIBLE : View.GONE);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns true without calling super, so it is swallowed; every other key goes to the
        // default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
