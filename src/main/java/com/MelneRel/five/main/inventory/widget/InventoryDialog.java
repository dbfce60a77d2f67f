/*
 * A confirmation dialog for stock-take screens that stores text, button labels and click listeners
 * given through setContent and setListener, then pushes them into the bound views when onCreate
 * runs. With no manager name it shows the plain content text; with one, it builds a styled message
 * in which only the name is coloured, worded for either joining a running stocktake or data
 * submitted by that manager. The dialog is made non-cancelable, so back presses and outside
 * touches do not close it and closing is left to the caller's button listeners.
 */
package com.MelneRel.five.main.inventory.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.widget.ProgressDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;

public class InventoryDialog extends ProgressDialog {


	private String title;
	private String content;
	private String left;
	private String right;
	private boolean isShow;
	private Context mContext;

	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.tvContent)
	TextView tvContent;
	@BindView(R.id.btnCancel)
	Button btnCancel;
	@BindView(R.id.btnSure)
	Button btnSure;

	private View.OnClickListener leftListener;
	private View.OnClickListener rightListener;
	private String managerName;
	private boolean isJoin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_inventory);
		// Binding must follow setContentView so the @BindView fields resolve against the inflated
		// layout; before this line they are null.
		ButterKnife.bind(this);
		tvTitle.setText(title);
		// The stored fields are read only here, so setContent and setListener must be called
		// before the dialog is first shown; later calls do not reach the views.
		if (EmptyUtils.isEmpty(managerName)){
			tvContent.setText(content);
		}else {
			// SpanUtils colours only the segment appended just before setForegroundColor, so only
			// managerName turns blue, e.g. "Current <name> Checkingstock" followed by the join
			// line.
			if (isJoin){
				tvContent.setText(new SpanUtils()
						.append(TranslationConfig.Current+" ").append(managerName).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_blue))
						.append(" "+ TranslationConfig.Checkingstock+"\n"+ TranslationConfig.Joinstocktake)
						.create());
			}else {
				tvContent.setText(new SpanUtils()
						.append(TranslationConfig.Databy).append(managerName).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_blue))
						.append("\n"+TranslationConfig.Submitsummary)
						.create());
			}

		}

		btnCancel.setText(left);
		btnSure.setText(right);
		btnCancel.setOnClickListener(leftListener);
		btnSure.setOnClickListener(rightListener);
		// GONE rather than INVISIBLE lets the layout reclaim the cancel button's space.
		if (isShow){
			btnCancel.setVisibility(View.VISIBLE);
		}else {
			btnCancel.setVisibility(View.GONE);
		}
		setCancelable(false);
	}

	/**
	 * The context is kept for ContextCompat.getColor when the coloured manager name is built in
	 * onCreate.
	 */
	public InventoryDialog(Context context, int theme) {
		super(context, theme);
		this.mContext = context;
	}

	public void setContent(String title,String content, String left, String right, boolean isShow) {
		this.title = title;
		this.content = content;
		this.left = left;
		this.right = right;
		this.isShow = isShow;
	}
	/**
	 * This form leaves content untouched; a non-empty managerName makes onCreate ignore content,
	 * while an empty one falls back to whatever content an earlier call stored, or null.
	 */
	public void setContent(String title, String left, String right, boolean isShow,String managerName,boolean isJoin) {
		this.title = title;
		this.left = left;
		this.right = right;
		this.isShow = isShow;
		this.managerName = managerName;
		this.isJoin =  isJoin;
	}

	public void setListener(View.OnClickListener listener, View.OnClickListener right) {
		this.leftListener = listener;
		this.rightListener = right;
	}
}
