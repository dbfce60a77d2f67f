/*
 * A non-cancelable confirmation dialog built on android.app.ProgressDialog that shows a message, a
 * confirm button and an optional cancel button with a divider image. Callers pass the text and the
 * cancel-visibility flag through setcontent, and the two click handlers through setListener,
 * before showing it. This order matters because onCreate copies those fields into the inflated
 * views. The back key is swallowed, so it does nothing.
 */
package com.com.AlriTec.Dev.Helper;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

public class Sales_dailog extends android.app.ProgressDialog{
    private Context ctx;
    private String title,content;
    private boolean isshow;
    private Button sure_btn,cancel;
    private TextView top_title,dialog_content;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    public Sales_dailog(Context context) {
        super(context);
    }

    public Sales_dailog(Context ctx, int flag) {
        super(ctx,flag);
        this.ctx=ctx;
    }

    /**
     * When isshow is false, the cancel button and the divider are set to GONE, so they take no
     * layout space and only the confirm button remains.
     */
    public void setcontent(String dialog,boolean isshow) {
        this.content=dialog;
        this.isshow=isshow;
    }

    /**
     * The left handler goes to the confirm button and the right one to the cancel button. Nothing
     * in this class dismisses the dialog on a click, so a listener that should close it has to
     * call dismiss itself.
     */
    public void setListener(View.OnClickListener leftListener,
                            View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sales);
        dialog_content=(TextView)findViewById(R.id.dialog_contents);
        dialog_content.setText(content);
        sure_btn=(Button)findViewById(R.id.dialog_sures);
        cancel=(Button)findViewById(R.id.dialog_cancels);
        ImageView p=(ImageView)findViewById(R.id.dialog_white_lines);
        sure_btn.setOnClickListener(leftListener);
        if(!isshow){
            cancel.setVisibility(View.GONE);
            p.setVisibility(View.GONE);
        }else{
            cancel.setVisibility(View.VISIBLE);
            p.setVisibility(View.VISIBLE);
        }
        cancel.setOnClickListener(rightListener);
        setCancelable(false);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the dialog stays open. Every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
}
