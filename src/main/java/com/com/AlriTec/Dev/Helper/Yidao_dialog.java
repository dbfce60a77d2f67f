/*
 * A ProgressDialog subclass that, once created, shows the yidaomessage layout with a title and two
 * clickable text views. onCreate reads title, leftListener and rightListener once to build the
 * view. Because of that, setcontent and setListener must be called before the dialog is first
 * shown; changing them later does not update what is on screen.
 */
package com.com.AlriTec.Dev.Helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

public class Yidao_dialog extends ProgressDialog {

	private Context ctx;
	private View.OnClickListener rightListener, leftListener;
	private TextView top_title, sure_btn, cancel, dialog_content;
	private String title, content;
	private boolean isshow;

	public Yidao_dialog(Context context) {
		super(context);
	}

	public Yidao_dialog(Context ctx, int theme) {
		super(ctx, theme);
		this.ctx = ctx;

	}

	public void setcontent(String title) {
		this.title = title;
		this.isshow = isshow;
	}

	public void setListener(View.OnClickListener leftListener,
							View.OnClickListener rightListener) {
		this.leftListener = leftListener;
		this.rightListener = rightListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.yidaomessage);
		top_title = (TextView) findViewById(R.id.top_titles);
		top_title.setText(title);
		sure_btn = (TextView) findViewById(R.id.dialog_sures);
		cancel = (TextView) findViewById(R.id.dialog_cancels);
		ImageView view = (ImageView) findViewById(R.id.dialog_white_lines);
		// leftListener is attached to sure_btn and rightListener to cancel. A null listener leaves
		// that view with no click action, and a click only closes the dialog if its listener does
		// so.
		sure_btn.setOnClickListener(leftListener);
		cancel.setOnClickListener(rightListener);
		// Also stops touches outside the dialog from dismissing it.
		setCancelable(false);
	}

	// The back key is swallowed so the dialog can only be closed through its buttons
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
