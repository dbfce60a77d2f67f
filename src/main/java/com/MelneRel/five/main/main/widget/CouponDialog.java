/*
 * Builds a modal dialog with a top image, a message, an action text and a close icon. Callers
 * choose content through one of the setcontent variants and listeners through setListener or
 * setListener_try. Both must happen before show, since onCreate reads messageCent, btnMessage,
 * DrabID, drawable and the listeners only once. A Drawable passed to setcontent wins over DrabID
 * because onCreate applies it afterwards. The back key still dismisses the dialog even though it
 * is set not cancelable.
 */
package com.MelneRel.five.main.main.widget;

import android.app.ProgressDialog;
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
import com.MelneRel.five.common.TranslationConfig;
import com.blankj.utilcode.util.EmptyUtils;

public class CouponDialog extends ProgressDialog {
    private Context ctx;
    private View.OnClickListener try_Listener;
    int DrabID;
    private View.OnClickListener leftListener;
    private View.OnClickListener topListener;
    private String left = TranslationConfig.confirm();
    private Drawable drawable = null;
    private boolean isshow;
    ImageView image_line;
    private boolean try_user;
    private String content;
    private Button cancel;
    private ImageView image_top;
    private TextView top_title;
    private Button sure_btn;
    private TextView go_buy;
    private TextView text_message;
    private ImageView shengyihao_cancle;
    private TextView txt_user;

    public CouponDialog(Context context) {
        super(context);
        this.ctx = context;
    }

    public CouponDialog(Context ctx, int theme) {
        super(ctx, theme);
        this.ctx = ctx;
    }

    //租用过期的创建弹窗
    public void setcontenttry(String content,String left,boolean isshow,boolean try_user){
        // The displayed texts come from messageCent and btnMessage, so content and left are copied
        // into them here.
        this.left = left;
        this.content = content;
        this.isshow = isshow;
        this.try_user = try_user;
        this.messageCent = content;
        this.btnMessage = left;
    }

    /**
     * Also sets drawable, which onCreate applies after DrabID, so a non-null drawable replaces any
     * DrabID image.
     */
    public void setcontent(String content,String left,Drawable drawable,boolean isshow){
        this.left = left;
        this.content = content;
        this.isshow =isshow;
        this.drawable = drawable;
        this.messageCent = content;
        this.btnMessage = left;
    }

    /**
     * These defaults are shown when no setcontent variant is called before onCreate.
     */
    String messageCent = "工程师努力开发中,\n可登陆生意专家电脑端操作\nwww.shop-desktop.example";
    String btnMessage = "我知道了";
    /**
     * Sets the text and a drawable resource id directly. It leaves drawable untouched, so a
     * drawable set earlier still overrides this image.
     */
    public void setcontent(String messageCent , String btnMessage ,int drabID ){
        this.messageCent = messageCent;
        this.btnMessage = btnMessage;
        DrabID = drabID;

    }

    public void setcontent(){
    }

    /**
     * The first listener goes to the go_buy text and the second to the close icon; neither
     * dismisses the dialog by itself.
     */
    public void setListener(View.OnClickListener leftListener,View.OnClickListener topListener){
        this.leftListener = leftListener;
        this.topListener = topListener;
    }

    /**
     * Wires the same two listeners as setListener and also keeps try_Listener.
     */
    public void setListener_try(View.OnClickListener leftListener,View.OnClickListener topListener,View.OnClickListener try_Listener){
        this.leftListener = leftListener;
        this.topListener = topListener;
        this.try_Listener = try_Listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        image_top = (ImageView) findViewById(R.id.image_top);
        go_buy = (TextView) findViewById(R.id.go_buy);
        shengyihao_cancle = (ImageView)findViewById(R.id.shengyihao_cancle);
        text_message = (TextView)findViewById(R.id.text_message);

        text_message.setText(messageCent);
        go_buy.setText(btnMessage);
        if (!(EmptyUtils.isEmpty(DrabID))){
            image_top.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(),DrabID));
        }
        if (drawable != null){
            image_top.setImageDrawable(drawable);
        }
        image_line = (ImageView)findViewById(R.id.image_line);
        shengyihao_cancle.setOnClickListener(topListener);
        go_buy.setOnClickListener(leftListener);
        // Stops the framework from cancelling the dialog; the onKeyDown override below still
        // handles back itself.
        setCancelable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Calls dismiss rather than cancel, so no cancel listener runs when back closes the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
