/*
 * A single-field input dialog. The title, hint, prefilled text, button labels, listeners and a
 * numeric mode code are stored by the setcontent and setListener overloads and applied only when
 * onCreate builds the views, so those calls must come before the dialog is first shown. The mode
 * code in length picks the rules: 4 allows up to 4 digits or dots and attaches InputListener to
 * trim the value; 5 allows up to 20 digits or dots; 6 gives masked text; any other value gives
 * plain text up to 20 characters. With isGoods set, the goods-name field, its row and a red
 * underlined link row bound to btnListener are revealed. The back key dismisses the dialog
 * directly.
 */
package com.MelneRel.five.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.blankj.utilcode.util.EmptyUtils;

public class InputDiscountDialog extends Dialog {

	private Button sure_btn, cancel;
	private View.OnClickListener leftListener;
	private View.OnClickListener rightListener;
	private View.OnClickListener btnListener;
	public EditText dialog_content;
	private String content;
	private String title;
	private TextView txt_title;
	/**
	 * Default labels. left is shown on sure_btn and right on cancel.
	 */
	private String left =  TranslationConfig.confirm();
	private String right =  TranslationConfig.cancel();
	private Context ctx;
	String hintinput;
	/**
	 * Mode code read by onCreate; its default of 0 selects plain text.
	 */
	int length ;
	String titel;
	private boolean isshow;
	private  boolean isGoods;
	public EditText editGoodsName;
	public SwitchCompat swPoint;
	String	contentText;
	private RelativeLayout rlGoodsA;



	/**
	 * Sets only the title, hint and mode; every other field keeps its previous value.
	 */
	public void setcontent(String titel, String hintinput, int length) {
		this.titel = titel;
		this.hintinput = hintinput;
		this.length = length;
		this.isshow =isshow;
	}

	/**
	 * The only overload that sets isGoods, and the only one that sets both labels together with a
	 * mode.
	 */
	public void setcontent(String titel, String hintinput, String left, String right, int length,boolean isGoods) {
		this.titel = titel;
		this.hintinput = hintinput;
		this.length = length;
		this.isshow =isshow;
		this.isGoods =isGoods;
		this.left = left;
		this.right = right;
	}

	/**
	 * The prefill is applied only when it is non-empty.
	 */
	public void setcontent(String titel, String hintinput,String contentText, int length) {
		this.titel = titel;
		this.hintinput = hintinput;
		this.length = length;
		this.contentText =contentText;
		this.isshow =isshow;
	}

	/**
	 * Writes both title/titel and content/contentText, but onCreate reads only titel and
	 * contentText. length is left untouched, so it stays 0 and selects plain text unless an
	 * earlier call set it.
	 */
	public void setcontent(String title,  String content , String left, String right, boolean isshow) {
		this.title = title;
		this.content = content;
		this.titel = title;
		this.contentText = content;
		this.isshow = isshow;
		this.left = left;
		this.right = right;

	}


	/**
	 * btnListener is used only by the goods link row.
	 */
	public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener btnListener){
		this.leftListener = leftListener;
		this.rightListener = rightListener;
		this.btnListener = btnListener;
	}

	/**
	 * Leaves any earlier btnListener in place.
	 */
	public void setListener( View.OnClickListener leftListener, View.OnClickListener rightListener){
		this.leftListener = leftListener;
		this.rightListener = rightListener;
	}



	public InputDiscountDialog(Context context) {
		super(context);
		this.ctx = context;
	}

	public InputDiscountDialog(Context context, int theme) {
		super(context, theme);
		this.ctx = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Dialog calls onCreate once per instance, so setters called after the first show do not
		// reach the views.
		setContentView(R.layout.input_discount_dialog);
		txt_title = (TextView) findViewById(R.id.txt_title);
		editGoodsName  = (EditText) findViewById(R.id.editGoodsName);
		rlGoodsA =(RelativeLayout) findViewById(R.id.rlGoodsA);
		swPoint =(SwitchCompat) findViewById(R.id.swPoint);

		txt_title.setText(titel);

		dialog_content = (EditText) findViewById(R.id.discount_eidt);

		dialog_content.setHint(hintinput);

		if(EmptyUtils.isNotEmpty(contentText)) {
			dialog_content.setText(contentText);
		}

		// Goods mode replaces the title and hint set through setcontent.
		if(isGoods){
			editGoodsName.setVisibility(View.VISIBLE);
			rlGoodsA.setVisibility(View.VISIBLE);
			txt_title.setText("添加商品");
			dialog_content.setHint("请输入销售价格");

			// Both spans cover the whole link text.
			SpannableString spanString = new SpannableString("点击添加完整商品信息");
			spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanString.setSpan(new UnderlineSpan(), 0, spanString.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			RelativeLayout rlToGood = (RelativeLayout) findViewById(R.id.rlToGood);
			rlToGood.setVisibility(View.VISIBLE);
			TextView textView = (TextView) findViewById(R.id.textView);
			// If no btnListener was set, the row gets a null listener and clicks do nothing.
			rlToGood.setOnClickListener(btnListener);
			textView.setText(spanString);
		}


		dialog_content.setFocusable(true);
		dialog_content.setFocusableInTouchMode(true);
		dialog_content.requestFocus();
		// Mode 6 first falls into the else branch and is then redone by the block below, which
		// adds masking.
		if(length == 4){
			dialog_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });//最大输入长度
			dialog_content.setKeyListener(DigitsKeyListener.getInstance("0123456789."));//只能输入数字和点
		}else if (length == 5) {
			dialog_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });//最大输入长度20
			dialog_content.setKeyListener(DigitsKeyListener.getInstance("0123456789."));//只能输入数字和点
		}else{
			dialog_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });//最大输入长度20
			dialog_content.setInputType(InputType.TYPE_CLASS_TEXT);//输入类型为正常文本
		}
		if(this.length == 6){
			dialog_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });//字符型不大于20位
			dialog_content.setInputType(InputType.TYPE_CLASS_TEXT);//输入类型为正常文本
			dialog_content.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}


		// The field already holds focus, so the keyboard is requested for it once the dialog is
		// visible.
		this.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.showSoftInput(dialog_content, InputMethodManager.SHOW_IMPLICIT);
			}
		});

        // Codes above 10 already took the plain-text branch; this sets the same input type again.
        if(length > 10){
			dialog_content.setInputType(InputType.TYPE_CLASS_TEXT);//输入类型为正常文本
        }
		sure_btn = (Button) findViewById(R.id.btn_discount_sure);
		cancel = (Button) findViewById(R.id.btn_discount_cancle);
		sure_btn.setText(left);
		cancel.setText(right);
		if(length == 4){
			// Only mode 4 gets value checking.
			dialog_content.addTextChangedListener(new InputListener());
		}
		// The listeners go crosswise to the names: rightListener goes on sure_btn and leftListener
		// on cancel.
		sure_btn.setOnClickListener(rightListener);
		cancel.setOnClickListener(leftListener);

		//点击弹窗空白位置，弹窗不会消失
		this.setCancelable(false);

	}


	/**
	 * Defers checking to a posted Runnable instead of editing the text inside the watcher
	 * callback.
	 */
	class InputListener implements TextWatcher {

		/**
		 * Bound to the looper of the thread that builds the listener, which is onCreate's thread.
		 */
		Handler handler = new Handler();
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					// Empty text and a lone "." are left alone, so the user can keep typing.
					if (dialog_content.getText().toString() != null && !dialog_content.getText().toString().equals("") && !dialog_content.getText().toString().equals(".")) {
						String s = dialog_content.getText().toString();
						if (s.contains(".")) {
							// Keeps at most two decimals: "9.876" becomes "9.87", and the caret is
							// moved back to the end.
							if (s.length() - 1 - s.toString().indexOf(".") > 2) {
								s = s.toString().substring(0, s.toString().indexOf(".") + 3);
								dialog_content.setText(s);
								Editable b = dialog_content.getText();
								Selection.setSelection(b, b.length());
							}
						}
						// Above 10 only the last character survives: "12" becomes "2", and "100"
						// ends in "0", which parses as 0 and so becomes "10".
						if (Double.parseDouble(s) > 10) {
							s = s.substring(s.length() - 1, s.length());
							if (Double.parseDouble(s) == 0) {
								dialog_content.setText("10");
							} else {
								dialog_content.setText(s);
							}
							Editable b = dialog_content.getText();
							Selection.setSelection(b, b.length());
						}
					}
				} catch (Exception ex) {
				}
			}
		};

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Rapid edits collapse into a single run. Each setText in the Runnable fires this
			// again, and the next pass finds nothing left to change: "2" and "10" pass both
			// checks.
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 1);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	// 监听键盘回退事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Dismisses even though the dialog is not cancelable; this is a dismiss, not a cancel.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			InputDiscountDialog.this.dismiss();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
