/*
 * A confirmation dialog built on the app's own ProgressDialog widget. It shows a message with a
 * confirm button and an optional cancel button and divider, using labels that default to 确定 and
 * 取消. Callers set the text, visibility flag and optional labels through setcontent, and the click
 * handlers through setListener, before showing it, because onCreate copies them into the views.
 * The back key still closes it through onKeyDown, even though setCancelable(false) is set.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.widget.ProgressDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

public class Sure_cancel_MyDialog extends ProgressDialog{
    private Context ctx;
    private String title,content,left="确定",right="取消";
    private boolean isshow;
    private Button sure_btn,cancel;
    private TextView top_title,dialog_content;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    public Sure_cancel_MyDialog(Context context) {
        super(context);
    }

    public Sure_cancel_MyDialog(Context ctx, int flag) {
        super(ctx,flag);
        this.ctx=ctx;
    }

    /**
     * Leaves left and right as they are, so the labels stay 确定 and 取消 unless an earlier
     * five-argument call changed them.
     */
    public void setcontent(String top,String dialog,boolean isshow) {
        this.title=top;
        this.content=dialog;
        this.isshow=isshow;
    }
    /**
     * Overrides both button labels along with the title, message and cancel-visibility flag.
     */
    public void setcontent(String top,String dialog,String sure,String cancel,boolean isshow) {
        this.title=top;
        this.content=dialog;
        this.isshow=isshow;
        this.left=sure;
        this.right=cancel;
    }
    public void setListener(View.OnClickListener leftListener,
                            View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_box);
        dialog_content=(TextView)findViewById(R.id.dialog_content);
        dialog_content.setText(content);
        sure_btn=(Button)findViewById(R.id.dialog_sure);
        cancel=(Button)findViewById(R.id.dialog_cancel);
        ImageView p=(ImageView)findViewById(R.id.dialog_white_line);
        sure_btn.setText(left);
        cancel.setText(right);
        sure_btn.setOnClickListener(leftListener);
        // When isshow is false, the cancel button and divider are GONE, so only the confirm button
        // shows.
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
        boolean b;
        // Back dismisses the dialog and returns true so the key is consumed. Other keys fall
        // through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            b=true;
            dismiss();
        } else
            b= super.onKeyDown(keyCode, event);
        return b;
    }
}
