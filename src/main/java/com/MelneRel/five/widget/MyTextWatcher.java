/*
 * A TextWatcher that shows the clear icon while the EditText has text and hides it when the text
 * is empty. The constructors decide what the icon does: it either empties the field or runs the
 * caller's listener. The visibility only changes once the watcher has been added to the EditText.
 */
package com.MelneRel.five.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 自定义带删除按钮的EditText的监听类，使搜索框输入有内容时显示删除按钮
 */

public class MyTextWatcher implements TextWatcher {

    /**
     * Both fields stay null with the no-argument constructor, and onTextChanged then does nothing.
     */
    private EditText et;
    private ImageView iv;

    /**
     * 带删除按钮的带搜索栏
     * @param et
     * @param iv
     */
    public MyTextWatcher(EditText et, final ImageView iv) {
        this.et = et;
        this.iv = iv;
        // Tapping the icon empties the field; if this watcher is attached to et, that in turn
        // hides the icon.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTextWatcher.this.et.setText("");
            }
        });
    }


    /**
     * The caller's listener replaces the default clearing, so it must empty the field itself if
     * that is needed.
     */
    public MyTextWatcher(EditText searchContent, ImageView ivClear, View.OnClickListener clearOnClickListener) {
        this.et = searchContent;
        this.iv = ivClear;
        iv.setOnClickListener(clearOnClickListener);
    }


    public MyTextWatcher() {
    }

    //准备改变编辑内容前
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    //改变编辑内容时
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The text is read from et rather than s, so the check always reflects the field's current
        // content.
        if (EmptyUtils.isNotEmpty(et) && EmptyUtils.isNotEmpty(iv)){
            if (StringUtils.isEmpty(et.getText())) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
        }

    }

    //改变完编辑内容后
    @Override
    public void afterTextChanged(Editable s) {

    }

    public EditText getEditText() {
        return et;
    }

    public ImageView getImageView(){
        return iv;
    }
}
