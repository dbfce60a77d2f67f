/*
 * Shows a non-cancelable dialog where the user enters store price, online price, cost, inventory
 * and barcode for goods in bulk. On confirm, the five raw field texts go to a
 * TransferClickListener. The caller must set the confirm, cancel and scan listeners before the
 * dialog is shown, because onCreate binds the views and attaches whatever listeners are set at
 * that moment. The "generate" link asks the server for a barcode and writes the first returned
 * item into the barcode field. The isSn flag hides the inventory and barcode rows.
 */
package com.MelneRel.five.main.goods.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * introice：批量设置弹窗
 */
public class BatchSettingDialog extends Dialog {

    /**
     * These button labels are read when the dialog is constructed, and onCreate applies them after
     * the per-id labels, so they are the texts that end up showing.
     */
    private String left = TranslationConfig.confirm();
    private String right = TranslationConfig.cancel();
    private Context ctx;
    /**
     * Receives the field texts on confirm. If it is null, tapping confirm does nothing.
     */
    TransferClickListener clickListener;
    /**
     * This listener is attached to the cancel button in onCreate, not to the confirm button.
     */
    private View.OnClickListener leftListener;
    private View.OnClickListener ScanListener;

    @BindView(R.id.discount_eidt)
    MyClearEditText discount_eidt;
    @BindView(R.id.mtOnline)
    MyClearEditText tvOnlinePrice;
    @BindView(R.id.mtCost)
    MyClearEditText mtCost;
    @BindView(R.id.mtQuantity)
    MyClearEditText mtQuantity;
    @BindView(R.id.mtCode)
    MyClearEditText mtCode;
    @BindView(R.id.rlCode)
    RelativeLayout rlCode;
    @BindView(R.id.rlQuantity)
    RelativeLayout rlQuantity;
    @BindView(R.id.btn_discount_sure)
    Button sure_btn;
    @BindView(R.id.btn_discount_cancle)
    Button cancel;
    @BindView(R.id.tvScan)
    TextView tvScan;
    boolean isSn;

    /**
     * The theme is passed to Dialog. isSn is only read in onCreate, where true hides the inventory
     * and barcode rows.
     */
    public BatchSettingDialog(Context context, boolean isSn, int theme) {
        super(context, theme);
        this.ctx = context;
        this.isSn = isSn;
    }

    /**
     * mtCode is bound in onCreate, so this method only works after the dialog has been shown.
     */
    public void setScanCode(String scanCode){
        mtCode.setText(scanCode);
    }
    /**
     * This hides the same rows as isSn=true. It needs the views that onCreate binds.
     */
    public void setVis(){
        rlQuantity.setVisibility(View.GONE);
        rlCode.setVisibility(View.GONE);
    }

    public void setListener(View.OnClickListener listener) {
        this.leftListener = listener;
    }
    public void setScanListener(View.OnClickListener listener) {
        this.ScanListener = listener;
    }


    public void setclickListener(TransferClickListener transferClickListener) {
        this.clickListener = transferClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_batch_layout);
        // The bind must come after setContentView, because the binding searches the window's decor
        // view for the ids. It fills the @BindView fields and wires the tvCodeQr click.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.txt_title)).setText(TranslationConfig.Bulksetting());
        ((TextView) findViewById(R.id.tvPrice)).setText(TranslationConfig.Storeprice());
        ((TextView) findViewById(R.id.tvOnlinePrice)).setText(TranslationConfig.Onlinestoreprice());
        ((TextView) findViewById(R.id.tvOnlinecost)).setText(TranslationConfig.costPrice());
        ((TextView) findViewById(R.id.tvQuantity)).setText(TranslationConfig.Goodsinventory());
        ((TextView) findViewById(R.id.tvCode)).setText(TranslationConfig.productBarcode());
        ((TextView) findViewById(R.id.tvCodeQr)).setText(" | "+TranslationConfig.generate());
        ((Button) findViewById(R.id.btn_discount_cancle)).setText(TranslationConfig.cancel());
        ((Button) findViewById(R.id.btn_discount_sure)).setText(TranslationConfig.confirm());
        ((MyClearEditText) findViewById(R.id.discount_eidt)).setHint(TranslationConfig.Pleaseenteraprice());
        ((MyClearEditText) findViewById(R.id.mtOnline)).setHint(TranslationConfig.enterthepriceofonlinestore());
        ((MyClearEditText) findViewById(R.id.mtCost)).setHint(TranslationConfig.Pleaseenterthepurchaseprice());
        ((MyClearEditText) findViewById(R.id.mtQuantity)).setHint(TranslationConfig.PleaseEnterInventory());
        ((MyClearEditText) findViewById(R.id.mtCode)).setHint(TranslationConfig.EntryBarCode());

        sure_btn.setText(left);
        cancel.setText(right);

        // Values are passed without validation, in the order store price, online price, cost,
        // quantity, barcode. The dialog stays open, so dismissing it is up to the listener.
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(clickListener)) {
                    clickListener.transferClick(discount_eidt.getText().toString(),tvOnlinePrice.getText().toString(),mtCost.getText().toString()
                            ,mtQuantity.getText().toString(),mtCode.getText().toString());
                }
            }
        });

        // Hidden rows keep their text, and transferClick still receives the contents of their
        // fields.
        if (isSn){
            rlCode.setVisibility(View.GONE);
            rlQuantity.setVisibility(View.GONE);
        }else {
            rlCode.setVisibility(View.VISIBLE);
            rlQuantity.setVisibility(View.VISIBLE);
        }
        // Listeners are read only here. One set after show() is not attached, and a null one
        // leaves the button with no action.
        cancel.setOnClickListener(leftListener);
        tvScan.setOnClickListener(ScanListener);

        // Touching outside or cancelling with back does not close the dialog. onKeyDown dismisses
        // it on the back key instead.
        setCancelable(false);
    }

    public void setcontent(String leftstring, String rightstring, int size) {

    }

    /**
     * Callback for the confirm button, which gets each field as its raw text, possibly empty.
     */
    public interface TransferClickListener {
        void transferClick(String discount,String onlinePrice,String cost,String quantity,String barcode);
    }

    /**
     * 小数点后两位
     */
    private InputFilter priceLengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Once the existing text has 10 or more characters, every new input is replaced with
            // nothing and a toast is shown.
            if (dest.length() > 9) {
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            }

            // Typing "." into an empty field inserts "0.".
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }

            // Limits the field to two decimals only for insertions at or after the dot. For
            // example, with "12.34", a cursor at 5 gives 5-5=0<3 and the input is blocked, while a
            // cursor at 0 gives 5 and the input is allowed. "12." splits to one element, so
            // nothing is checked.
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // block input only when the cursor is inside a full decimal part
                if (dotValue.length() == 2 && dest.length() - dstart < 3) {
                    return "";
                }
            }
            return null;
        }
    };

    private InputFilter quantityLengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // This works like the price filter's length limit: the input is rejected once the text
            // already holds 10 characters.
            if (dest.length() > 9) {
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            }

            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }

            // The same scheme allows four decimals. For "1.2345", a cursor at 6 gives 0<5 and the
            // input is blocked, while a cursor at 1 gives 5 and the input passes.
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // block input only when the cursor is inside a full decimal part
                if (dotValue.length() == 4 && dest.length() - dstart < 5) {
                    return "";
                }
            }
            return null;
        }
    };

    //生成商品条码
    @OnClick({R.id.tvCodeQr})
    public void onViewClicked(View view) {
        // Only tvCodeQr is routed here by the binding.
        switch (view.getId()) {
            case R.id.tvCodeQr:
                outPutCode();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // setCancelable(false) stops the normal cancel, so the back key is handled here and closes
        // the dialog directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The dialog is passed as the request's owner. On success, the data must be a list whose first
     * element is the code text. If it is not a list, is empty or is null, the exception is caught
     * and the field stays unchanged.
     */
    private void outPutCode(){
        OkGoUtils.outputCode(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    List list = (List) response.body().getData();
                    mtCode.setText((CharSequence) list.get(0));
                } catch (Exception e) {
                }
            }
        });
    }
}
