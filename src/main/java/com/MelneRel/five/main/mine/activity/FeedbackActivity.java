/*
 * Collects free-text feedback in a sheet pinned to the bottom of the screen and posts it to a
 * logging endpoint. initView wires up the text field and the close, cancel and submit buttons. The
 * text field's watcher updates the counter and the submit background, and the buttons lead to
 * onClick. Submitting with text calls put, which sends the message with the user's ID and account
 * from shareIns. On success the response handler posts message 0 to mHandlers, which shows a toast
 * and finishes. Every submit tap, empty or not, also records activity type 206 through getactive.
 */
package com.MelneRel.five.main.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    Context context;
    private EditText edtSuggestions;
    private TextView tvCharCount;
    private Button btnSubmit;


    private ImageView ivClose;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback);
        // The window is sized and placed before the views are looked up. The activity is then
        // registered through both of AllApplication's add methods.
        setupWindow();
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        this.context = this;
        initView();

    }

    // Shown as a full-width sheet anchored to the bottom of the screen
    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomSheetAnimation);
            // Removing the decor view's padding lets the MATCH_PARENT width reach the screen
            // edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Created as a field on the main thread, so handleMessage runs there. Only what == 0 is acted
     * on, and in this class only put's success callback sends it.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                showSuccessAndDismiss();
            }
            super.handleMessage(msg);
        }
    };

    private void initView() {
        edtSuggestions = findViewById(R.id.edt_suggestions);
        tvCharCount = findViewById(R.id.tvCharCount);
        btnSubmit = findViewById(R.id.btnSubmit);
        ivClose = findViewById(R.id.ivClose);
        Button btnCancel = findViewById(R.id.btnCancel);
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
                // Example: typing "abc" gives length 3, the label "3/200" and the active
                // background. Clearing the field back to 0 restores the gray one. The watcher only
                // changes how things look, so onClick checks for empty text itself.
                int length = s.length();
                tvCharCount.setText(length + "/200");
                if (length > 0) {

                     btnSubmit.setBackgroundResource(R.drawable.updatapssword);
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.bg_btn_submit_gray);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose || v.getId() == R.id.btnCancel) {
            finish();
        } else if (v.getId() == R.id.btnSubmit) {
            // Text is checked again here because the button stays clickable when the field is
            // empty. Exceptions from put are caught and dropped, which leaves the sheet open with
            // no message.
            if (edtSuggestions.getText().toString().length() > 0) {
                try {
                    put(edtSuggestions.getText().toString());
                } catch (Exception e) {
                }
            } else {
                MyToastUtils.showShort(TranslationConfig.Pleaseleavesyourvaluablefeedback());
            }
            // Runs on every submit tap, including the empty-text case. Its callback does nothing
            // with the response.
            getactive("206");
        }
    }

    private void showSuccessAndDismiss() {
        MyToastUtils.showShort("提交成功，感谢您的反馈！");
        finish();
    }

    /**
     * Builds a form POST with fixed log and client fields, the message, the user ID as Source and
     * the login account as ContactInfo. onStart and onFinish show and hide the shared loading
     * dialog around the request. onSuccess continues the flow by posting message 0, so the toast
     * and finish happen through mHandlers. No failure handler is overridden here, so on failure
     * the only step defined in this class is onFinish hiding the loading dialog.
     */
    public void put(String msg) {
        RequestParams params = new RequestParams();
        params.put("LogType", "android");
        params.put("ClientType", "android_12");
        params.put("MyProperty", "0");
        params.put("Message", msg);
        params.put("Source", shareIns.into().getUID());
        params.put("ContactInfo", shareIns.into().getLgAccount());
        AsyncHttpClient client = new AsyncHttpClient();
        client.post("https://log.example/api/IOSError", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                DialogUtils.showLoading();
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(String content) {
                mHandlers.sendEmptyMessage(0);
            }


        });
    }
    /**
     * Sends the given activity type through OkGoUtils.addLog. The success callback is empty, so
     * the result has no effect on this screen.
     */
    private void getactive(String type) {
        OkGoUtils.addLog(this, type, new ApiRespCallBack<ApiResp>() {

            @Override
            protected void onStatesSuccess(ApiResp resp) {

            }
        });
    }
}
