/*
 * An input dialog that asks for one amount or quantity, with a title, a hint, confirm and cancel
 * buttons, and the soft keyboard raised on show. Callers set title, hint and type with setcontent
 * and the handlers with setListener before the first show, since onCreate reads them only once.
 * They then read the typed text from the public dialog_content field. The type picks one of two
 * InputFilters: type 1 allows two decimal places and type 2 allows four. Both refuse new input
 * once the field already holds ten or more characters, and both turn a leading dot into "0.".
 */
package com.MelneRel.five.main.goods.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.MyToastUtils;

public class SkuDialog extends Dialog {

    private Context ctx;
    /**
     * Public so the caller's listeners can read the entered value.
     */
    public EditText dialog_content;
    private TextView txt_title;

    private Button sure_btn;
    private Button cancel;

    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    /**
     * Button captions are resolved once, when the dialog object is constructed.
     */
    private String left=TranslationConfig.confirm();
    private String right=TranslationConfig.cancel();
    String title;
    String content;
    String contentText;
    int type;//类型1:金额 2:数字

    public SkuDialog(Context ctx, int theme) {
        super(ctx, theme);
        this.ctx = ctx;
    }

    public void setcontent(String title,String content,int type){
        this.title=title;
        this.content=content;
        this.type=type;
    }

    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_discount_dialog);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setText(title);

        dialog_content = (EditText) findViewById(R.id.discount_eidt);
        // content becomes the hint, not preset text, so the field starts empty.
        dialog_content.setHint(content);
        dialog_content.setFocusable(true);
        dialog_content.setFocusableInTouchMode(true);
        dialog_content.requestFocus();
        // Any type other than 1 or 2 leaves the field without a length or decimal filter. The
        // filter fields below are initialised at construction, so they already exist here.
        if(type==1){//类型1:金额 2:数字
            dialog_content.setFilters(new InputFilter[]{priceLengthFilter});

        }else if(type==2){
            dialog_content.setFilters(new InputFilter[]{quantityLengthFilter});
        }

        // The keyboard is requested only once the dialog is on screen, after focus was requested
        // above, so showSoftInput targets a focused field in a visible window.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(dialog_content, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        sure_btn = (Button) findViewById(R.id.btn_discount_sure);
        cancel = (Button) findViewById(R.id.btn_discount_cancle);
        sure_btn.setText(left);
        cancel.setText(right);

        // Confirm is wired to the second listener given to setListener and cancel to the first, so
        // callers pass them in that order.
        sure_btn.setOnClickListener(rightListener);


        cancel.setOnClickListener(leftListener);

        // Outside touches and the default back-cancel are off; back is handled in onKeyDown
        // instead.
        setCancelable(false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = true;
        switch (keyCode) {
            // Back closes the dialog through dismiss, not cancel, and the key is reported as
            // handled.
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                break;

            default:
                res = super.onKeyDown(keyCode, event);
                break;
        }
        return res;
    }
    /**
     * A return of "" rejects the typed text, "0." replaces it, and null accepts it unchanged.
     */
    private InputFilter priceLengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // At ten or more existing characters every edit is refused with a toast.
            if(dest.length()>9){
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            }
            // Typing "." into an empty field yields "0.".
            if(dest.length()==0&&source.equals(".")){
                return "0.";
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            // A third decimal is blocked only when the edit lands in the fractional part. With
            // dest "12.34" (length 5), typing at dstart 5 or 3 gives 0 or 2, below 3, and is
            // rejected. Typing at dstart 2, before the dot, gives 3 and is allowed.
            if(splitArray.length>1 && splitArray[1].length()==2 && dest.length()-dstart<3){
                return "";
            }
            return null;
        }
    };
    private InputFilter quantityLengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Same ten-character cap and toast as the price filter.
            if(dest.length()>9){
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            }
            if(dest.length()==0&&source.equals(".")){
                return "0.";
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            // Same rule with four decimals. For "1.2345" (length 6), an insert at dstart 2 or
            // later leaves at most 4 and is rejected. An insert at dstart 1 gives 5, lands in the
            // integer part, and is accepted.
            if(splitArray.length>1 && splitArray[1].length()==4 && dest.length()-dstart<5){
                return "";
            }
            return null;
        }
    };
}
