/*
 * Shows a modal, non-cancelable dialog whose only content is a message line from the
 * shengyihao_progressdialog layout. The caller stores the message with setcontent, and onCreate
 * copies it into the view when the dialog is first built. Cancelling by touch is turned off, but
 * the back key still closes the dialog through onKeyDown.
 */
package com.AlriTec.util;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.MelneRel.five.R;

public class ShengYiHaoProgressDialog extends PictureDialog {
	/**
	 * Holds the message TextView (txt_message_dailog), not a button; it is filled once in
	 * onCreate.
	 */
	private TextView btn_cancle;
	private String text;
	private Context ctx;

	public ShengYiHaoProgressDialog(Context context) {
		super(context);
	}

	public ShengYiHaoProgressDialog(Context context, int theme) {
		super(context, theme);
		ctx = context;
	}

	/**
	 * Call this before the dialog is first shown: onCreate reads text only once, so later calls do
	 * not change what is already on screen.
	 */
	public void setcontent(String con) {
		text = con;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.shengyihao_progressdialog);
		btn_cancle = (TextView) findViewById(R.id.txt_message_dailog);
		// Turning off cancel stops touch cancelling, yet the onKeyDown override below still closes
		// the dialog on back.
		this.setCancelable(false);
		btn_cancle.setText(text);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ShengYiHaoProgressDialog.this.dismiss();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
