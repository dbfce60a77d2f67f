/*
 * Bottom-anchored full-screen popup that collects free-text feedback and submits it. The text
 * watcher keeps a character counter and the submit button's background in step with the input.
 * Pressing submit with non-empty text calls put, which shows a loading dialog and sends the text
 * through OkGoUtils. A successful reply is routed through mHandlers to show a toast and close the
 * popup; a failed reply or network error shows a failure toast and leaves it open.
 */
package com.MelneRel.five.main.mine.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.lzy.okgo.model.Response;

import razerdp.basepopup.BasePopupWindow;

public class FeedbackPopup extends BasePopupWindow implements View.OnClickListener {

    private EditText edtSuggestions;
    private TextView tvCharCount;
    private TextView btnSubmit;
    private ImageView ivClose;


    public FeedbackPopup(Context context) {
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException here.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreatePopupView() {
        View view = createPopupById(R.layout.dialog_feedback);
        initView(view);
        return view;
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.rlDismiss);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    private void initView(View view) {
        edtSuggestions = (EditText) view.findViewById(R.id.edt_suggestions);
        tvCharCount = (TextView) view.findViewById(R.id.tvCharCount);
        btnSubmit = (TextView) view.findViewById(R.id.btnSubmit);
        ivClose = (ImageView) view.findViewById(R.id.ivClose);
        TextView btnCancel = (TextView) view.findViewById(R.id.btnCancel);
        edtSuggestions.setHint("请输入您遇到的问题或建议，方便我们持续优化体验");
        ivClose.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        edtSuggestions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the counter always reflects the current length, for
                // example "12/200" after typing 12 characters. The 200 is only shown; nothing here
                // stops longer input.
                int count = s.length();
                tvCharCount.setText(count + "/200");
                // The background is the only change: the button stays clickable when empty, and
                // onClick handles that case with a toast.
                if (count > 0) {
                    btnSubmit.setBackgroundResource(R.drawable.updatapssword);
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.bg_btn_submit_gray);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                // Length is checked on the raw text, so input made only of spaces still counts as
                // non-empty and is submitted.
                if (edtSuggestions.getText().toString().length() > 0) {
                    try {
                        // Any exception thrown synchronously by put is ignored, so the popup
                        // simply stays open.
                        put(edtSuggestions.getText().toString());
                    } catch (Exception ignored) {
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.Pleaseleavesyourvaluablefeedback());
                }
                // Runs on every submit press, whether the text was sent or the empty-input toast
                // was shown.
                getactive("206");
                break;
        }
    }

    /**
     * Created on the thread that builds the popup; the network success path posts message 0 here
     * so the toast and dismiss run through this handler.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showSuccessAndDismiss();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 提交成功后关闭页面
     */
    private void showSuccessAndDismiss() {
        MyToastUtils.showShort("提交成功，感谢您的反馈！");
        dismiss();
    }

    public void put(String content) {
        DialogUtils.showLoading();
        OkGoUtils.submitFeedback(this, content, new ApiRespCallBack<ApiResp>(false) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                DialogUtils.dismissLoading();
                // A null body counts as failure, as does any body whose isStatesSuccess is false;
                // both show the same failure toast.
                if (response.body() != null && response.body().isStatesSuccess()) {
                    mHandlers.sendEmptyMessage(0);
                } else {
                    MyToastUtils.showShort("提交失败，请稍后重试");
                }
            }

            @Override
            public void onError(Response<ApiResp> response) {
                // The parent error handling runs first; the loading dialog is then closed so it
                // does not stay on screen after a failure.
                super.onError(response);
                DialogUtils.dismissLoading();
                MyToastUtils.showShort("提交失败，请稍后重试");
            }
        });
    }

    private void getactive(String content) {
        // The callback's status-success hook is empty, so the logging result is not acted on.
        OkGoUtils.addLog(getContext(), content, new ApiRespCallBack<ApiResp>() {
            @Override
            protected void onStatesSuccess(ApiResp resp) {
            }
        });
    }
}
