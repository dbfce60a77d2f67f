/*
 * Shows a simple message popup using the project's two-button dialog. Neither button does anything
 * but dismiss it.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;

public class UtilMethod {


    public static  SharedPreferences GOODS_FIRST;
    public static  SharedPreferences SALES_FIRST;

    //弹窗
   public static  void  method_Popup(Context  context, String  content){
       final Sure_cancel_MyDialog   sure_cancel_dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
       // The title is empty, the content is the given text, and the false flag is passed to
       // setcontent as is.
       sure_cancel_dialog.setcontent("", content, false);
       // Both listeners only dismiss the dialog, so either button simply closes the popup.
       sure_cancel_dialog.setListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               sure_cancel_dialog.dismiss();
           }
       }, new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               sure_cancel_dialog.dismiss();
           }
       });
       sure_cancel_dialog.show();

   }

}
