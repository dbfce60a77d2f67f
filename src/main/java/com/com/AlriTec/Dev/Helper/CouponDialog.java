/*
 * Shows a one-button notice dialog built from its own layout: an image at the top, a message, an
 * action text and a close icon. Callers set the text, image and listeners with setcontent,
 * setcontenttry and setListener before the first show, because onCreate copies them into the views
 * only once. Back dismisses it, while touches outside cannot cancel it.
 */
package com.com.AlriTec.Dev.Helper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.blankj.utilcode.util.EmptyUtils;

/**
 * Dialog控件
 *
 */
public class CouponDialog extends android.app.ProgressDialog {

    private TextView top_title;
    private TextView text_message;
    private Button cancel;
    private TextView go_buy;
    private TextView txt_user;
    private View.OnClickListener leftListener;
    private View.OnClickListener topListener;
    private View.OnClickListener try_Listener;
    private String content;
    private String left = "确定";
    private ImageView image_top, shengyihao_cancle;
    ImageView image_line;
    private Button sure_btn;
    private boolean isshow, try_user;
    private Context ctx;
    private Drawable drawable = null;
    /**
     * Default message and button text, used when no setcontent overload has replaced them.
     */
    String messageCent = "工程师努力开发中,\n可登陆商户助手电脑端操作\nwww.merchant-helper.example";
    String btnMessage = "我知道了";
    /**
     * A drawable resource id; it stays 0 unless the three-argument setcontent sets it.
     */
    int DrabID;

    /**
     * 自定义构造函数
     *
     * @param context
     */
    public CouponDialog(Context context) {
        super(context);
        ctx = context;
    }

    /**
     * 自定义构造函数
     *
     * @param context
     * @param theme
     */
    public CouponDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    public void setcontent() {

    }

    /**
     * Copies content and left into messageCent and btnMessage, which are what onCreate puts on
     * screen.
     */
    public void setcontenttry(String content, String left, boolean isshow, boolean try_user) {
        this.left = left;
        this.content = content;
        this.isshow = isshow;
        this.try_user = try_user;
        this.messageCent = content;
        this.btnMessage = left;
    }


    /**
     * 设置界面展示信息内容、是否显示等信息
     */
    public void setcontent(String content, String left, Drawable drawable, boolean isshow) {
        this.left = left;
        this.content = content;
        this.isshow = isshow;
        this.drawable = drawable;
        this.messageCent = content;
        this.btnMessage = left;
    }

    public void setcontent(String messageCent, String btnMessage, int DrabID) {
        this.messageCent = messageCent;
        this.btnMessage = btnMessage;
        this.DrabID = DrabID;
    }

    /**
     * 设置监听事件
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener topListener) {
        // leftListener goes to the go_buy text and topListener to the close icon, both attached in
        // onCreate.
        this.leftListener = leftListener;
        this.topListener = topListener;
    }

    public void setListener_try(View.OnClickListener leftListener, View.OnClickListener topListener, View.OnClickListener try_Listener) {
        this.leftListener = leftListener;
        this.topListener = topListener;
        this.try_Listener = try_Listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout replaces the one ProgressDialog builds in super.onCreate.
        setContentView(R.layout.coupon_dialog);
        image_top = (ImageView) findViewById(R.id.image_top);
        go_buy = (TextView) findViewById(R.id.go_buy);
        shengyihao_cancle = (ImageView) findViewById(R.id.shengyihao_cancle);
        text_message = (TextView) findViewById(R.id.text_message);
        text_message.setText(messageCent);
        go_buy.setText(btnMessage);
        if (EmptyUtils.isNotEmpty(DrabID)) {
            image_top.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), DrabID));
        }
        // Runs after the DrabID image is applied, so a drawable passed to the four-argument
        // setcontent replaces that image when both are set.
        if (drawable != null) {
            image_top.setImageDrawable(drawable);
        }
        image_line = (ImageView) findViewById(R.id.image_line);
        shengyihao_cancle.setOnClickListener(topListener);
        go_buy.setOnClickListener(leftListener);
        // Blocks the standard back and outside-touch cancel; onKeyDown below handles back itself.
        setCancelable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyDown = false;
        // Back closes the dialog with dismiss rather than cancel and reports the key as handled;
        // other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss(); // 关闭对话框
            isKeyDown = true;
        } else {
            isKeyDown = super.onKeyDown(keyCode, event);
        }
        return isKeyDown;
    }
}
