/*
 * Shows a dialog anchored to the bottom of the screen where the user types a temporary product's
 * name and price and chooses whether to add it to inventory. onCreate inflates the layout, wires
 * the close, cancel, confirm and full-info views to the three listeners stored by setListener,
 * then sizes the window. Close and cancel both notify the cancel listener and then dismiss.
 * Confirm only notifies, so the caller reads getGoodsName, getPrice and isAddToInventoryChecked
 * and decides when to close the sheet.
 */
package com.MelneRel.five.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.MelneRel.five.R;

public class BottomSheetAddTempProduct extends Dialog {
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private View.OnClickListener addGoodsListener;
    private Context ctx;
    
    /**
     * Public so callers can reach the views directly; they stay null until onCreate runs, so these
     * fields and the getters below need the dialog to have been shown first.
     */
    public EditText etGoodsName;
    public EditText etPrice;
    public SwitchCompat swAddToInventory;
    
    public BottomSheetAddTempProduct(Context context) {
        // The window's width, gravity, animation and padding are set later in setupWindow, on top
        // of this theme.
        super(context, R.style.BottomSheetDialog);
        this.ctx = context;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_sheet_add_temp_product);
        
        initView();
        // Window sizing comes after the layout is set, stretching the sheet across the full width
        // at the bottom.
        setupWindow();
    }
    
    private void initView() {
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        etGoodsName = findViewById(R.id.etGoodsName);
        etPrice = findViewById(R.id.etPrice);
        swAddToInventory = findViewById(R.id.swAddToInventory);
        TextView tvAddFullInfo = findViewById(R.id.tvAddFullInfo);
        
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                // Dismiss runs after the callback, so the listener can still read the inputs
                // before the dialog closes.
                dismiss();
            }
        });
        
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        
        // Confirm does not dismiss, so the sheet stays open unless the confirm listener closes it.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        
        String addInfoText = "点击添加完整商品信息";
        SpannableString addInfoSpan = new SpannableString(addInfoText);
        // Both spans cover the whole text, from 0 to its length, so the prompt shows red and
        // underlined; EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is inserted at
        // either edge.
        addInfoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, addInfoText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        addInfoSpan.setSpan(new UnderlineSpan(), 0, addInfoText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddFullInfo.setText(addInfoSpan);
        tvAddFullInfo.setVisibility(View.VISIBLE);
        
        tvAddFullInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addGoodsListener != null) {
                    addGoodsListener.onClick(v);
                }
            }
        });
    }
    
    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            // Full width and content height, pinned to the bottom; clearing the decor view's
            // padding removes the default inset so the sheet reaches the screen edges.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomSheetAnimation);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }
    
    /**
     * Any listener may be null, because each click handler checks before calling it; close and
     * cancel still dismiss without one.
     */
    public void setListener(View.OnClickListener cancelListener, 
                           View.OnClickListener confirmListener,
                           View.OnClickListener addGoodsListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        this.addGoodsListener = addGoodsListener;
    }
    
    public String getGoodsName() {
        // Raw text with no trimming or validation; it is empty when nothing was typed.
        return etGoodsName.getText().toString();
    }
    
    public String getPrice() {
        // Returned as text, so parsing and range checks are left to the caller.
        return etPrice.getText().toString();
    }
    
    public boolean isAddToInventoryChecked() {
        return swAddToInventory.isChecked();
    }
}
