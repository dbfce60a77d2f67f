/*
 * Shows a non-cancelable promotional dialog from the shengyihao_dialog_hight layout, with a top
 * image, a message, an action button and an optional close icon. setcontent and setListener only
 * store values, and onCreate applies them. So both must be called before the dialog is first
 * shown. Back is swallowed, so the dialog closes only through code such as its listeners.
 */
package com.AlriTec.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

public class ShengyiHaoHightEditionDialog extends ProgressDialog {
    /**
     * Default action-button label, used when setcontent is never called.
     */
    private String left = "确定";
    private String content;
    private Context ctx;
    private View.OnClickListener leftListener;
    private View.OnClickListener topListener;
    private TextView go_buy;
    private ImageView shengyihao_cancle;
    private ImageView image_top;
    private TextView text_message;
    boolean isshow;
    Drawable drawable;

    public ShengyiHaoHightEditionDialog(Context context) {
        super(context);
    }

    public ShengyiHaoHightEditionDialog(Context ctx, int theme) {
        super(ctx, theme);
        this.ctx = ctx;
    }

    /**
     * isshow decides whether the close icon is visible, and drawable becomes the top image
     * background.
     */
    public void setcontent(String content, String left, Drawable drawable, boolean isshow) {
        this.left = left;
        this.content = content;
        this.isshow = isshow;
        this.drawable = drawable;
    }

    /**
     * Leaves drawable and isshow untouched. If only this overload is used, the image has no
     * background and the close icon stays hidden, because isshow defaults to false.
     */
    public void setcontent(String content, String left) {
        this.content = content;
        this.left = left;
    }

    /**
     * The left listener handles the action button and the top listener the close icon.
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener topListener) {
        this.leftListener = leftListener;
        this.topListener = topListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shengyihao_dialog_hight);
        go_buy = (TextView) findViewById(R.id.go_buy);
        shengyihao_cancle = (ImageView) findViewById(R.id.shengyihao_cancle);
        text_message = (TextView) findViewById(R.id.text_message);
        image_top = (ImageView) findViewById(R.id.image_top);
        image_top.setBackground(drawable);
        text_message.setText(content);
        go_buy.setText(left);
        shengyihao_cancle.setOnClickListener(topListener);
        go_buy.setOnClickListener(leftListener);
        setCancelable(false);
        // The close icon is shown only when isshow is true. Otherwise the only exit is the action
        // button's handler.
        if (!isshow) {
            shengyihao_cancle.setVisibility(View.GONE);
        } else {
            shengyihao_cancle.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Back returns true without dismissing, so it does nothing. Other keys go to ProgressDialog.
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
