/*
 * Shows a confirmation dialog that cannot be cancelled, with a title, a message and one or two
 * buttons. Callers first call one setContent overload and setListener, then show the dialog.
 * onCreate copies those fields into the views once, so values set afterwards do not reach the
 * screen. The message is either the plain content string or, when a manager name is given, a
 * spanned sentence with that name coloured and its wording chosen by the join flag.
 */
package com.MelneRel.ui.inventory.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.MelneRel.five.widget.ProgressDialog;

/**
 * 自定义弹出框
 */
public class InventoryDialog extends ProgressDialog {

    private String title;
    private String content;
    private String left;
    private String right;
    private Context mContext;
    private String managerName;
    private boolean isJoin;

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

    public InventoryDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inventory);
        ButterKnife.bind(this);

        tvTitle.setText(title);
        // An empty or null manager name selects the plain content. Otherwise content is ignored,
        // which suits the six-argument setContent, since it never sets content.
        if (EmptyUtils.isEmpty(managerName)) {
            tvContent.setText(content);
        } else {
            // Both wordings place the manager name between fixed text spans and colour only that
            // name with inventory_blue, resolved through the stored context.
            if (isJoin) {
                tvContent.setText(
                        new SpanUtils()
                                .append("当前 ")
                                .append(managerName).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_blue))
                                .append(" 正在进行盘点\n是否加入盘点")
                                .create());
            } else {
                tvContent.setText(
                        new SpanUtils()
                                .append("盘点数据由")
                                .append(managerName).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_blue))
                                .append("\n汇总提交")
                                .create());
            }
        }

        btnCancel.setText(left);
        btnSure.setText(right);

        btnCancel.setOnClickListener(leftListener);
        btnSure.setOnClickListener(rightListener);

        // With isShow false the cancel button is GONE, leaving only the confirm button on screen.
        if (isShow) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }

        // Back presses and outside touches cannot close the dialog, so it closes only through
        // code, such as the button listeners.
        setCancelable(false);
    }

    private boolean isShow;

    public void setContent(String title, String content, String left, String right, boolean isShow) {
        this.title = title;
        this.content = content;
        this.left = left;
        this.right = right;
        this.isShow = isShow;
    }

    /**
     * Sets the manager-based message. content keeps whatever an earlier call stored, and onCreate
     * ignores it when manager is non-empty.
     */
    public void setContent(String title, String left, String right, boolean isShow, String manager, boolean isJoin) {
        this.title = title;
        this.left = left;
        this.right = right;
        this.isShow = isShow;
        this.managerName = manager;
        this.isJoin = isJoin;
    }

    /**
     * A null listener leaves that button with no click action.
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }
}
