/*
 * Sends the chosen message text to the members held by sendmessage_formember.saomainto(), either
 * at once or on a schedule. The checkbox shows or hides the schedule section, whose date comes
 * from a bottom popup built in Init and whose time comes from a 24-hour TimePickerDialog. Tapping
 * the message opens SmsBlessActivity to pick another text. sendMeaage validates the text, locks
 * the send button and posts either a SmsSendModelByRegularTime or a SendTextMessages to the member
 * SMS URL. Each result callback posts message 0, 1 or 2 to mHandlers, which unlocks the button; on
 * 0 or 1 it shows an overlay for one second before MyCounts returns to MemberSmsActivtity.
 */
package com.MelneRel.five.main.sendmessage;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 短信模板
 */

public class SmsTemplateActivity extends BaseActivity_v2 {
    /**
     * Kept as the anchor view for pop.showAtLocation in showview.
     */
    View parentView;
    private TextView txtTopTitleCenterName;
    LinearLayout btnTopLeft;
    private TextView txtTitleName;
    private TextView txtTitleRightName;
    LinearLayout linear_system;
    CheckBox cbxSave_sms;
    RelativeLayout rela_date;
    RelativeLayout rela_time;
    TextView txt_times;
    TextView edit_message;
    TextView txt_store;
    TextView date_txt;
    Button btn_send;
    View message_sendsuccess;
    RelativeLayout add_sendmessage;
    TextView txt_message;
    MyCounts myCounts;
    /**
     * Set by a failing callback just before message 2 is posted, so the handler toasts that server
     * message.
     */
    String ErrorMessage;
    String DayofTime;

    public void init() {
        Util.setWindowStatusBarColor(this, R.color.top_color);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        linear_system = (LinearLayout) findViewById(R.id.linear_system);
        cbxSave_sms = (CheckBox) findViewById(R.id.cbxSave_sms);
        rela_date = (RelativeLayout) findViewById(R.id.rela_date);
        rela_time = (RelativeLayout) findViewById(R.id.rela_time);
        txt_times = (TextView) findViewById(R.id.txt_times);
        edit_message = (TextView) findViewById(R.id.edit_message);
        txt_store = (TextView) findViewById(R.id.txt_store);
        date_txt = (TextView) findViewById(R.id.date_txt);
        btn_send = (Button) findViewById(R.id.btn_send);
        message_sendsuccess = findViewById(R.id.message_sendsuccess);
        add_sendmessage = (RelativeLayout) findViewById(R.id.add_sendmessage);
        txt_message = (TextView) findViewById(R.id.txt_message);
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("祝福短信");
        txtTitleName.setText("返回");
        // The store name is only shown here; the matching accID is what both send requests carry
        // as the account id.
        txt_store.setText(shareIns.nsPack.accName);
        // This is the text picked in SmsBlessActivity through setMessage_Text; sendMeaage
        // validates and sends this same text.
        txt_message.setText(sendmessage_formember.saomainto().getMessage_Text());
    }

    public void click() {
        rela_time.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        edit_message.setOnClickListener(this);
        rela_date.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        cbxSave_sms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked hides the schedule section; sendMeaage uses the same checkbox state to
                // choose between a scheduled and an immediate send.
                if (cbxSave_sms.isChecked() == false) {
                    linear_system.setVisibility(View.GONE);
                } else {
                    linear_system.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void initWidget() {
        // Inflated by hand rather than set by layout id, so the root view can be kept in
        // parentView.
        parentView = getLayoutInflater().inflate(R.layout.layout_sms_template, null);
        this.setContentView(parentView);
        // Order matters: init looks up views, Init builds pop and ll_popup used by showview, and
        // click then wires listeners onto the views already found.
        init();
        Init();
        click();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnTopLeft:
                startActivity(new Intent(getApplicationContext(), MemberSmsActivtity.class));
                finish();
                SmsTemplateActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.rela_time:
                // The dialog opens on the current hour and minute; the final true argument asks
                // for a 24-hour view.
                final Calendar c = Calendar.getInstance();
                c.setTimeInMillis(System.currentTimeMillis());
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                TimePickerDialog dialog = new TimePickerDialog(
                        this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                c.setTimeInMillis(System.currentTimeMillis());
                                c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                c.set(Calendar.MINUTE, minute);
                                c.set(Calendar.SECOND, 0);
                                c.set(Calendar.MILLISECOND, 0);
                                String hoday = "";
                                // Hour and minute are both padded to two digits, so 9:05 shows as
                                // "09:05", 14:00 as "14:00" and 14:30 as "14:30"; sendMeaage later
                                // sends this text as each user's schedule time.
                                if (hourOfDay < 10) {
                                    hoday = "0" + String.valueOf(hourOfDay);
                                } else {
                                    hoday = String.valueOf(hourOfDay);
                                }
                                if (minute == 0) {
                                    txt_times.setText(hoday + ":00");
                                } else if (minute < 10 && minute > 0) {
                                    txt_times.setText(hoday + ":0" + String.valueOf(minute));
                                } else {
                                    txt_times.setText(hoday + ":" + String.valueOf(minute));
                                }

                            }
                        }, mHour, mMinute, true);
                dialog.show();
                break;
            case R.id.edit_message:
                // This screen is finished here; the back button or back key of SmsBlessActivity
                // starts a new instance, whose init reloads the message text.
                startActivity(new Intent(getApplicationContext(), SmsBlessActivity.class));
                finish();
                break;
            case R.id.rela_date:
                showview();
                break;
            case R.id.btn_send:
                sendMeaage();
                break;
        }
    }

    private void showview() {
        // Starts the slide-in animation on the panel, then shows the popup at the bottom of
        // parentView.
        ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key, like the top-left button, goes to MemberSmsActivtity; returning true keeps
        // the default back handling from also running.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // 这里重写返回键
            startActivity(new Intent(getApplicationContext(), MemberSmsActivtity.class));
            finish();
            SmsTemplateActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void sendMeaage() {
        // When scheduling, the entries of this list are changed in place, so these per-user
        // objects keep the new time and type.
        List<SingleUserSmsSendModel> list = sendmessage_formember.saomainto().getNewList();
        ArrayList<String> userIds = new ArrayList<>();
        String text = txt_message.getText().toString();
        // The checks run in order and stop at the first failure: "12345" fails as all digits, "ab"
        // as shorter than 3 characters, and "a b c" for its space; the refused characters are
        // space, @, #, $, %, ^, & and *.
        boolean result = text.matches("[0-9]+");
        if (result == true) {
            MyToastUtils.showShort("签名不能为全数字");
        } else if (text.length() < 3) {
            MyToastUtils.showShort("签名长度为3-8个字符！");
        } else if (text.contains(" ") || text.contains("@") || text.contains("#") || text.contains("$") || text.contains("%") || text.contains("^") || text.contains("&") || text.contains("*")) {
            MyToastUtils.showShort("签名不能含有特殊字符！");
        } else {
            // 只有通过校验后才锁定按钮，结果回调中再恢复
            btn_send.setText("短信提交中");
            // Every callback branch below posts message 0, 1 or 2, and each of those cases in
            // mHandlers sets the label back and re-enables the button.
            btn_send.setEnabled(false);
            if (cbxSave_sms.isChecked()) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setScheduleSendTime(txt_times.getText().toString());
                    // The schedule type is 0 when the date text equals the popup label 生日当天, and
                    // -1 for any other text.
                    if (date_txt.getText().toString().equals("生日当天")) {
                        list.get(i).setScheduleType(0);
                    } else {
                        list.get(i).setScheduleType(-1);
                    }
                }
                SmsSendModelByRegularTime SmsSend = new SmsSendModelByRegularTime();
                SmsSend.setAccid(shareIns.nsPack.accID);
                SmsSend.setSmsContent(txt_message.getText().toString());
                SmsSend.setSendSmsUsers(list);
                // A scheduled send adds the query method=sendsmsgroup and carries the per-user
                // list with time and type; the immediate branch posts to the same URL without that
                // query.
                new Session(SessionUrl.Member.member_sms).addQuery("method", "sendsmsgroup").setContent(SmsSend).send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        if (session.isSuccess) {
                            mHandlers.sendEmptyMessage(0);
                        } else {
                            // Error status "1" is handled like a success (message 1) with an extra
                            // toast; any other error passes its message through ErrorMessage.
                            if (session.getError().getStatus().equals("1")){
                                mHandlers.sendEmptyMessage(1);
                            }else {
                            ErrorMessage = session.getError().getMessage();
                            mHandlers.sendEmptyMessage(2);}
                        }
                    }
                });
            } else {
                SendTextMessages sendTextMessages = new SendTextMessages();
                sendTextMessages.setAccid(shareIns.nsPack.accID);
                sendTextMessages.setSmsContent(txt_message.getText().toString());
                for (int j = 0; j < list.size(); j++) {
                    // Appending "" turns each user id into a String for the id list.
                    userIds.add(list.get(j).getUserId() + "");
                }
                sendTextMessages.setUserList(userIds);
                new Session(SessionUrl.Member.member_sms).setContent(sendTextMessages).send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        if (session.isSuccess) {
                            mHandlers.sendEmptyMessage(0);
                        } else {
                            if (session.getError().getStatus().equals("1")){
                                mHandlers.sendEmptyMessage(1);
                            }else {
                            ErrorMessage = session.getError().getMessage();
                            mHandlers.sendEmptyMessage(2);}
                        }
                    }
                });

            }
        }
    }

    /**
     * 短信模板选择发送日期的弹窗
     */
    private PopupWindow pop = null;
    private LinearLayout ll_popup;

    public void Init() {
        // Builds the date popup once; it only appears later, when showview is called.
        pop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.select_day_sendmessage, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background together with outside-touchable lets a touch outside the popup dismiss it;
        // focusable lets it take key input such as back.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        final Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        final Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        // Tapping the popup's outer area dismisses it without changing date_txt.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each option copies its own button label into date_txt, which is the text
                // sendMeaage compares against 生日当天.
                date_txt.setText(bt3.getText().toString());
                pop.dismiss();
                // Clears the slide-in animation that showview started on ll_popup.
                ll_popup.clearAnimation();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date_txt.setText(bt2.getText().toString());
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Case 0 is a plain success: it unlocks the button, shows the overlay
                // half-transparent (alpha 160 of 255) and starts the one-second timer that leaves
                // this screen.
                case 0:
                    btn_send.setText("确定");
                    btn_send.setEnabled(true);
                    add_sendmessage.setVisibility(View.VISIBLE);
                    message_sendsuccess.setVisibility(View.VISIBLE);
                    message_sendsuccess.getBackground().setAlpha(160);
                    myCounts = new MyCounts(1000L, 100L);
                    myCounts.start();
                    break;
                case 1:
                    btn_send.setText("确定");
                    btn_send.setEnabled(true);
                    add_sendmessage.setVisibility(View.VISIBLE);
                    message_sendsuccess.setVisibility(View.VISIBLE);
                    MyToastUtils.showShort("短信提交成功，等待审核");
                   message_sendsuccess.getBackground().setAlpha(160);
                    myCounts = new MyCounts(1000L, 100L);
                    myCounts.start();
                    break;
                // Case 2 keeps the user on this screen with the server's error message, so the
                // text can be changed and sent again.
                case 2:
                    btn_send.setText("确定");
                    btn_send.setEnabled(true);
                    MyToastUtils.showShort(ErrorMessage);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * One-shot timer: with 1000 ms in total and 100 ms ticks, onTick does nothing and onFinish
     * fires about one second after start.
     */
    class MyCounts extends CountDownTimer {
        public MyCounts(long millisInFuture, long countDownInterval) {
            //millisInFuture   倒计时总时间，单位是毫秒
            //countDownInterval  间隔时间，单位是毫秒
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {  // 定时器完成时需要执行的操作
            // Leaves for MemberSmsActivtity and finishes, so the success overlay stays visible for
            // about one second.
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MemberSmsActivtity.class);
            startActivity(intent);
            finish();
        }
    }
}
