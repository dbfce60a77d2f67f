/*
 * Non-cancelable prompt dialog showing message text, one action button, an optional close icon and
 * an optional extra link with a divider. Callers configure it through setcontent or setcontenttry
 * and setListener or setListener_try before it is first shown, because onCreate copies those
 * fields into the views only once. The back key is swallowed, so the dialog closes only through
 * the supplied listeners.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;

public class ShengYiHaoBuyDialog extends android.app.ProgressDialog {

    private Context ctx;
    private ImageView shengyihao_cancle;
    private TextView go_buy;
    private String content;
    /**
     * The button text defaults to the translated confirm label, taken at construction; every
     * setcontent overload replaces it.
     */
    private String left = TranslationConfig.confirm();
    private TextView text_message;
    private View.OnClickListener leftListener, topListener, try_Listener;
    private ImageView image_top;
    private TextView top_title;
    private Drawable drawable = null;
    private boolean isshow;
    private boolean try_user;
    private TextView txt_user;
    ImageView image_line;
    private Button sure_btn, cancel;

    public ShengYiHaoBuyDialog(Context context) {
        super(context);
    }

    public ShengYiHaoBuyDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }


    /**
     * The overloads without a Drawable leave image_top alone, and the two-argument form leaves
     * isshow at its previous value, which is false unless set, so the close icon stays hidden.
     */
    public void setcontent(String contents, String left, boolean isshow) {
        this.left = left;
        this.content = contents;
        this.isshow = isshow;
    }

    /**
     * Only this setter changes try_user, so it is the only way to reveal txt_user and its divider.
     */
    public void setcontenttry(String contents, String left, boolean isshow, boolean try_user) {
        this.left = left;
        this.content = contents;
        this.isshow = isshow;
        this.try_user = try_user;
    }

    public void setcontent(String contents, String left, Drawable drawable, boolean isshow) {
        this.left = left;
        this.content = contents;
        this.isshow = isshow;
        this.drawable = drawable;
    }

    public void setcontent(String contents, String left) {
        this.content = contents;
        this.left = left;
    }


    /**
     * try_Listener stays null unless setListener_try is used; a null listener leaves that view
     * without a click handler.
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener topListener) {
        this.leftListener = leftListener;
        this.topListener = topListener;
    }

    public void setListener_try(View.OnClickListener leftListener, View.OnClickListener topListener, View.OnClickListener try_Listener) {
        this.leftListener = leftListener;
        this.topListener = topListener;
        this.try_Listener = try_Listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shengyihao_dialog);
        go_buy = (TextView) findViewById(R.id.go_buy);
        shengyihao_cancle = (ImageView) findViewById(R.id.shengyihao_cancle);
        txt_user = (TextView) findViewById(R.id.txt_user);
        text_message = (TextView) findViewById(R.id.text_message);
        image_top = (ImageView) findViewById(R.id.image_top);
        image_line = (ImageView) findViewById(R.id.image_line);
        // With no drawable supplied, the top image keeps the background from the layout.
        if (drawable != null) {
            image_top.setBackground(drawable);
        }
        text_message.setText(content);
        go_buy.setText(left);
        shengyihao_cancle.setOnClickListener(topListener);
        go_buy.setOnClickListener(leftListener);
        txt_user.setOnClickListener(try_Listener);
        // Prevents cancellation by outside touch; the back key is handled separately in onKeyDown.
        setCancelable(false);
        // isshow controls only the close icon's visibility.
        if (!isshow) {
            shengyihao_cancle.setVisibility(View.GONE);
        } else {
            shengyihao_cancle.setVisibility(View.VISIBLE);

        }
        // txt_user and image_line are shown or hidden together.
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
        // Consuming the back key keeps the dialog open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
