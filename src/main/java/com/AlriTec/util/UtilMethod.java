/*
 * Provides a helper that shows a single-message popup dialog, plus two static SharedPreferences
 * fields that nothing here assigns.
 */
package com.AlriTec.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.MelneRel.five.R;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;

//公用的util
public class UtilMethod {
	public static SharedPreferences SALES_FIRST;
	public static SharedPreferences GOODS_FIRST;

	/**
	 * Both handlers only dismiss the dialog, so either control closes it; content and listeners
	 * are set before show.
	 */
	public static void method_Popup(Context context, String text) {
		final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(
				context, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("", text, false);
		View.OnClickListener topListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		};
		View.OnClickListener leftListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		};
		sure_cancel_dialog.setListener(topListener,leftListener);
		sure_cancel_dialog.show();
	}

}
