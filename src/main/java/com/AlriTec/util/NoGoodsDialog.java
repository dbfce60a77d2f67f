/*
 * Shows a non-cancelable dialog built from the nogoods_dialog layout, with a question, an optional
 * product name and price, a left button, a right button and a close icon. The constructors only
 * store the texts, and setListener only stores the click handlers. onCreate, which runs when the
 * dialog is first shown, binds all of them to the views. So content and listeners must be in place
 * before the first show; later changes are not applied. An empty name and the price "-1" act as
 * markers that hide those rows, and the Back key does nothing.
 */
package com.AlriTec.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;

public class NoGoodsDialog extends ProgressDialog {
    TextView text_message;
    private TextView add_sales;
    private TextView cancle;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private View.OnClickListener threeListener;
    ImageView cancleImg;
    RelativeLayout rlNoGoodsDialogInfo;
    TextView txtName;
    TextView TxtPrice;
    boolean hasInfo;

    String contentName;  //商品名称
    String contentPrice; //商品价格
    String contentMessage; //问题

    String btnRight;

    /**
     * Uses the default theme and leaves hasInfo false, so the info block is hidden. The question
     * and right-button text stay unset.
     */
    public NoGoodsDialog(Context context) {
        super(context);
        this.contentName = "";
        this.contentPrice = "-1";
    }

    /** Question only: no goods info block, no name, no price. */
    public NoGoodsDialog(Context ctx, int theme) {
        this(ctx, theme, false, "", "-1", null, null);
    }

    /**
     * txtPrice is shown exactly as given, so callers pass already formatted text. "" for the name
     * or "-1" for the price hides that row.
     */
    public NoGoodsDialog(Context ctx, int theme, boolean hasInfo, String txtName, String txtPrice, String txtQuestion, String btnRight) {
        super(ctx, theme);
        this.hasInfo = hasInfo;
        this.contentMessage = txtQuestion;
        this.contentPrice = txtPrice;
        this.contentName = txtName;
        this.btnRight = btnRight;

    }

    /**
     * @param leftListener  add_sales按钮
     * @param rightListener cancle按钮
     * @param topListener   取消图标
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener,
                            View.OnClickListener topListener) {
        // Only stored here. onCreate attaches them, so calling this after the dialog has been
        // shown has no effect on the buttons.
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        threeListener = topListener;
    }

    /** The cancel icon does what the right button does. */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        setListener(leftListener, rightListener, rightListener);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nogoods_dialog);
        add_sales = findViewById(R.id.add_sales);
        cancle = findViewById(R.id.cancle);
        txtName = findViewById(R.id.txtName);
        TxtPrice = findViewById(R.id.TxtPrice);
        text_message = findViewById(R.id.text_message);
        cancleImg = findViewById(R.id.cancleImg);
        rlNoGoodsDialogInfo = findViewById(R.id.rlNoGoodsDialogInfo);
        // Name and price must be non-null here; every constructor sets them.
        if (contentName.equals("")) {
            txtName.setVisibility(View.GONE);
        }
        txtName.setText(contentName);
        // "-1" is the hidden-price marker. The text is still set on the hidden view, which is
        // harmless.
        if (contentPrice.equals("-1")) {
            TxtPrice.setVisibility(View.GONE);
        }
        TxtPrice.setText(contentPrice);
        text_message.setText(contentMessage);
        add_sales.setOnClickListener(leftListener);
        cancle.setText(btnRight);
        cancle.setOnClickListener(rightListener);
        // Turns off outside-touch and Back cancellation. Closing the dialog is left to code such
        // as the click listeners calling dismiss().
        setCancelable(false);
        cancleImg.setOnClickListener(threeListener);
        // hasInfo alone decides whether the goods info block is visible, separately from the name
        // and price checks above.
        rlNoGoodsDialogInfo.setVisibility(hasInfo ? View.VISIBLE : View.GONE);
    }

    /**
     * Back is consumed by returning true without dismissing, so the dialog stays open. Every other
     * key goes to ProgressDialog.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

}
