/*
 * Shows a dialog that cannot be cancelled, with a message, a main action button, an optional close
 * icon, an optional trial link and an optional top image. The setcontent and setListener variants
 * only store values in fields. onCreate runs on the first show, reads those fields and wires the
 * views, so the setters must be called before show. Calls made after the views exist do not
 * refresh them.
 */
package com.AlriTec.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

// 关闭购买生意豪的弹框
public class ShengYiHaoBuyDialog extends ProgressDialog {
    private View.OnClickListener leftListener;
    private View.OnClickListener topListener;
    private View.OnClickListener try_Listener;
    private TextView text_message, top_title;
    /**
     * Label for go_buy when no setter supplies one.
     */
    private String left = "确定";
    private String content;
    private TextView go_buy;
    private ImageView shengyihao_cancle, image_top;
    /**
     * False by default, which hides the close icon.
     */
    private boolean isshow;
    /**
     * Only setcontenttry sets this; while it is false, the trial link and its divider line stay
     * hidden.
     */
    private boolean try_user;
    /**
     * Optional background for image_top; while it is null, onCreate leaves the layout's own
     * background.
     */
    private Drawable drawable = null;

    private Context ctx;
    private Button cancel, sure_btn;
    private TextView txt_user;

    ImageView  image_line;

    public ShengYiHaoBuyDialog(Context context) {
        super(context);
    }

    public ShengYiHaoBuyDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    public void setcontent(String content, String left, boolean isshow) {
        this.left = left;
        this.content = content;
        this.isshow = isshow;
    }
    public void setcontenttry(String content, String left, boolean isshow,boolean try_user) {
        this.left = left;
        this.content = content;
        this.isshow = isshow;
        this.try_user=try_user;
    }
    public void setcontent(String content, String left, Drawable drawable, boolean isshow) {
        this.left = left;
        this.content = content;
        this.isshow = isshow;
        this.drawable = drawable;
    }

    /**
     * Leaves isshow, try_user and drawable as they were, so the close icon stays hidden unless an
     * earlier call enabled it.
     */
    public void setcontent(String content, String left) {
        this.content = content;
        this.left = left;
    }

    /**
     * 设置listener
     *
     * @Title: setListener
     * @return void
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener topListener) {
        this.leftListener = leftListener;
        this.topListener = topListener;
    }

    /**
     * Also supplies the txt_user handler; with setListener alone, txt_user gets a null listener,
     * which only matters when try_user is true.
     */
    public void setListener_try(View.OnClickListener leftListener, View.OnClickListener topListener, View.OnClickListener try_Listener) {
        this.leftListener = leftListener;
        this.topListener = topListener;
        this.try_Listener = try_Listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shengyihao_dialog);
        go_buy = (TextView) findViewById(R.id.go_buy);
        shengyihao_cancle = (ImageView) findViewById(R.id.shengyihao_cancle);
        txt_user =   (TextView) findViewById(R.id.txt_user);
        text_message = (TextView) findViewById(R.id.text_message);
        image_top = (ImageView) findViewById(R.id.image_top);
        image_line = (ImageView) findViewById(R.id.image_line);
        if (drawable != null) {
            image_top.setBackground(drawable);
        }
        text_message.setText(content);
        go_buy.setText(left);
        shengyihao_cancle.setOnClickListener(topListener);
        go_buy.setOnClickListener(leftListener);
        txt_user.setOnClickListener(try_Listener);

        setCancelable(false);
        if (!isshow) {
            shengyihao_cancle.setVisibility(View.GONE);
        } else {
            shengyihao_cancle.setVisibility(View.VISIBLE);
        }

        if (!try_user) {
            txt_user.setVisibility(View.GONE);
            image_line.setVisibility(View.GONE);
        } else {
            txt_user.setVisibility(View.VISIBLE);
            image_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key keeps the dialog open, matching setCancelable(false).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
