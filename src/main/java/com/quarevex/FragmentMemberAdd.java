/*
 * Adds a new member, or edits an existing one when the launching intent carries a "BIRSS" extra.
 * init fills the form: in edit mode it copies values from the Edit_User singleton, and in add mode
 * it fetches the next card number through onBindEvent. Both save buttons take one of two routes.
 * With no new portrait (fileName null) they call SaverUserinfo or EditUserMessage at once;
 * otherwise upLoad sends the file and passes the returned url on to the same methods. Network
 * results for adds reach the UI through the main handler's message codes, and falge decides
 * whether a success closes the activity or resets the form for another entry. Portraits come from
 * the camera-then-crop chain (request codes 100 then 300) or from a TakePhoto gallery pick, and
 * contacts come back through the remaining branch of onActivityResult.
 */
package com.quarevex;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.member.activity.MemberActivity;
import com.MelneRel.ui.member.model.BaseResponR;
import com.MelneRel.ui.member.model.CardModelBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.MelneRel.five.utils.SyhWheelView;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.main.member.model.EditBirthModel;
import com.MelneRel.five.main.member.model.Edit_User;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.utils.JHPuse;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.main.member.model.UserBirthModel;
import com.com.AlriTec.Dev.Helper.UserInfo;
import com.com.AlriTec.Dev.Helper.UserSubmitModel;
import com.com.AlriTec.Dev.Helper.salesAdduser;
import com.MelneRel.five.common.shareIns;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentMemberAdd extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {
    /*==========基础控件==========*/
    @BindView(R.id.newadduser_sure)
    Button newadduser_sure;
    @BindView(R.id.newadduser_cancle)
    Button newadduser_cancle;
    /**
     * Host activity's intent, captured once in init; its "BIRSS" extra switches the screen into
     * edit mode everywhere and is also passed to EditUserMessage as the member id.
     */
    Intent intentactivity;
    /*==========页面主体==========*/
    @BindView(R.id.NewCard)
    EditText NewCard;    //new card
    @BindView(R.id.uName_new)
    EditText uName_new;  //new name
    @BindView(R.id.uBirst_new)
    TextView uBirst_new; //new born  birthday
    @BindView(R.id.txt_sex)
    TextView txt_sex;    //sex
    @BindView(R.id.uPhone_new)
    EditText uPhone_new;  // new phone number
    @BindView(R.id.zhifubao_new)
    EditText zhifubao_new; //address
    @BindView(R.id.new_tongxunlu)
    ImageView new_tongxunlu;
    @BindView(R.id.image_texts)
    ImageType image_texts;
    @BindView(R.id.text_sugg)
    ImageView text_sugg;
    /**
     * Portrait URL sent with an edit. It is preloaded from Edit_User in edit mode and overwritten
     * by a successful upload; EditUserMessage reads this field rather than its url argument.
     */
    String ResultUrl = null;
    /**
     * Name of the private preferences file opened into sharedPreferences_USer during init.
     */
    String FIRST = "first";
    /**
     * Last sex label confirmed in the wheel popup; it starts as "女" to match the wheel's initial
     * selection.
     */
    String sexString = "女";
    @BindView(R.id.rela_sex)
    RelativeLayout rela_sex;   //性别按钮
    @BindView(R.id.rela_time)
    RelativeLayout rela_time;  //生日按钮
    @BindView(R.id.edit_otherphone)
    EditText other_phone;
    /*==========其它信息==========*/
    @BindView(R.id.relative_other)
    RelativeLayout relative_other;
    /**
     * Label of the "more info" toggle, switched between "添加更多信息" and "收起" together with the arrow
     * image.
     */
    @BindView(R.id.txt_other)
    TextView txt_other;
    /**
     * Collapsible block holding the extra contact fields; it starts visible and is toggled by
     * relative_other.
     */
    @BindView(R.id.linear_other)
    LinearLayout linear_other;
    @BindView(R.id.image_moremessage)
    ImageView image_moremessage;
    @BindView(R.id.rela1)
    RelativeLayout rela1;
    @BindView(R.id.rela2)
    RelativeLayout rela2;
    @BindView(R.id.rela3)
    RelativeLayout rela3;
    @BindView(R.id.rela4)
    RelativeLayout rela4;
    @BindView(R.id.rela5)
    RelativeLayout rela5;
    @BindView(R.id.edit_remark)
    EditText edit_remark;
    @BindView(R.id.edit_qq)
    EditText edit_qq;
    @BindView(R.id.edit_weixin)
    EditText edit_weixin;
    @BindView(R.id.edit_zone)
    EditText edit_zone;
    @BindView(R.id.selectSexWithMale)
    RadioButton RadioMansender;   //性别按键（男）
    @BindView(R.id.selectSexWithWoman)
    RadioButton RadioWomansender; //性别按键（女）
    @BindView(R.id.selectSexWithOther)
    RadioButton RadioOthersender; //性别按键（保密）
    @BindView(R.id.relaTruck)
    RelativeLayout relaTruck;
    /*==========日期选择器==========*/
    PopupWindow popupwindow;
    /**
     * Content layout of the current popup; each popupwindow() call replaces it, and callers
     * animate it in just before showing the window.
     */
    LinearLayout ll_popup_pay;
    /*==========调用系统相机相关==========*/
    @BindView(R.id.view_photo_memberdetail_newmember)
    View view_photo_memberdetail_newmember;
    @BindView(R.id.photo_linear_memberdetail_newmember)
    LinearLayout photo_linear_memberdetail_newmember;
    @BindView(R.id.take_photo_photo_memberdetail_newmember)
    Button take_photo_photo_memberdetail_newmember;
    @BindView(R.id.photo_select_photo_memberdetail_newmember)
    Button photo_select_photo_memberdetail_newmember;
    @BindView(R.id.photo_delete_photo_memberdetail_newmember)
    Button photo_delete_photo_memberdetail_newmember;
    /**
     * Slide-in for the photo sheet: Y moves from 100% of its own height to 0 over 400 ms, so the
     * sheet rises from below.
     */
    TranslateAnimation mShowAction;
    /**
     * Reverse slide: Y moves from 0 to 100% of its own height over 400 ms, and plays when the
     * sheet is dismissed.
     */
    TranslateAnimation ShowBig;
    /**
     * Local path of the chosen portrait. Null means there is no new photo, so both save buttons
     * skip the upload. It is set by crop result 300, by result 400 and by takeSuccess, and
     * newSources clears it.
     */
    String fileName;
    @BindView(R.id.rela_visible)
    RelativeLayout rela_visible;
    /**
     * Relays network outcomes to the UI. Code 0 is success, 1 toasts Error, 2 shows Error in a
     * dialog and 4 opens the member-limit upgrade dialog; other codes do nothing. The handler
     * binds to the looper of the thread that builds the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        // 添加成功
                        if (falge == 1) {
                            EventBus.getDefault().post(new MemberActivity.MemberListNeedRefresh(true));
                            getActivity().finish();
                        } else {
                            MyToastUtils.showShort("会员添加成功！");
                            newSources();
                        }
                        break;
                    case 1:
                        // Senders must assign Error before sending code 1 or 2, because the
                        // message is read only when the handler runs.
                        MyToastUtils.showShort(Error);
                        break;
                    case 2:
                        ErrorMessage(Error);
                        break;
                    case 4:
                        getDialog();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Timer that CountDownTimer ticks reach; onTick calls myCount.onFinish() directly, so this
     * field must hold the running instance.
     */
    MyCount myCount;
    /**
     * Set to 0 by the sure button and 1 by the cancel button just before saving, and read by
     * handler case 0 to pick close or reset.
     */
    int falge = 0;
    /*==========常规属性==========*/
    Context context;
    SharedPreferences sharedPreferences;
    /**
     * Card number last fetched from the server. newSources increments it after each successful
     * add, so it must parse as an int.
     */
    String CardID;
    private String Error;
    SharedPreferences sharedPreferences_USer;
    /*==========初始化控件==========*/
    @Override
    public View onCreateView() {
        // The root view must be set before ButterKnife.bind, because bind looks views up inside
        // mRootView; init then needs both the bound views and context.
        setRootView(R.layout.newadduser_layout);
        ButterKnife.bind(this, mRootView);
        context = getActivity();
        init();
        return mRootView;
    }
    /**
     * Live wheel selection, updated on every scroll. It is committed to sexString and txt_sex only
     * when the sex popup's confirm button is pressed.
     */
    String sex = "女";
    private void init() {
        sharedPreferences_USer = getActivity().getSharedPreferences(FIRST, Context.MODE_PRIVATE);

        intentactivity = getActivity().getIntent();
        // Build the two 400 ms slide animations once, so that opening and closing the photo sheet
        // reuse them.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        mShowAction.setDuration(400);
        ShowBig = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        ShowBig.setDuration(400);
        uName_new.setFocusable(true);
        uName_new.setFocusableInTouchMode(true);
        uName_new.requestFocus();
        // The phone field's watcher updates the validity icon text_sugg a short delay after each
        // edit.
        uPhone_new.addTextChangedListener(new InputListener());
        sharedPreferences = getActivity().getSharedPreferences(Util.SendMemberMessage, Context.MODE_PRIVATE);
        //判断 如果存在Birss 增加  修改 其他隐藏
        if (intentactivity.hasExtra("BIRSS")) {
            newadduser_sure.setVisibility(View.GONE);
        }
        newadduser_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 means a successful add keeps the screen open and resets the form through
                // newSources.
                falge = 0;
                if (fileName == null) {
                    if (intentactivity.hasExtra("BIRSS")) {
                        EditUserMessage(null, intentactivity.getStringExtra("BIRSS"));
                    } else {
                        SaverUserinfo(null);
                    }
                } else {
                    // With a photo pending, name and phone are checked before uploading so that no
                    // upload is wasted. Without a photo, the save methods do their own checks.
                    if (uName_new.getText().toString().equals("")) {
                        MyToastUtils.showShort("请输入会员姓名");
                    } else if (uPhone_new.getText().toString().equals("")) {
                        MyToastUtils.showShort("请输入手机号码");
                    } else {
                        // This loading indicator is dismissed inside upLoad's completion callback,
                        // on every branch.
                        DialogUtils.showLoading();
                        upLoad();
                    }
                }
            }
        });
        // The extra-info section starts expanded whatever the mode, even though the toggle label
        // is only changed in edit mode.
        linear_other.setVisibility(View.VISIBLE);

        // The relaTruck row shows only when shareIns reports 34; any other value hides it.
        if (shareIns.into().getTruckBrothers() == 34) {
            relaTruck.setVisibility(View.VISIBLE);
        } else {
            relaTruck.setVisibility(View.GONE);
        }
        //判断是否会员修改
        if (intentactivity.hasExtra("BIRSS")) {
            //判断是否存在 其他的信息  如果存在自动展开
            String otherPhone;
            String email;
            String qq;
            String weixin;
            String address;
            String rmarkes;

            // Edit mode reads the record from the Edit_User singleton, so it must already hold the
            // member being edited.
            otherPhone = Edit_User.edit_user().getOtherPhone();
            email = Edit_User.edit_user().getEmail();
            qq = Edit_User.edit_user().getQQnumber();
            weixin = Edit_User.edit_user().getWeixin();
            address = Edit_User.edit_user().getAddress();
            rmarkes = Edit_User.edit_user().getRmarks();
            // If any extra field has a value, the toggle is shown as expanded and each non-empty
            // field reveals its own row. Address has no row toggle because it goes into
            // zhifubao_new.
            if (EmptyUtils.isNotEmpty(otherPhone) || EmptyUtils.isNotEmpty(email) || EmptyUtils.isNotEmpty(qq) || EmptyUtils.isNotEmpty(weixin)
                    || EmptyUtils.isNotEmpty(address) || EmptyUtils.isNotEmpty(rmarkes)) {
                txt_other.setText("收起");
                image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.turn_top));
                if (!StringUtils.isEmpty(otherPhone)) {
                    rela1.setVisibility(View.VISIBLE);
                    other_phone.setText(otherPhone);
                }
                if (!StringUtils.isEmpty(email)) {
                    rela4.setVisibility(View.VISIBLE);
                    edit_zone.setText(email);
                }
                if (!StringUtils.isEmpty(qq)) {
                    rela2.setVisibility(View.VISIBLE);
                    edit_qq.setText(qq);
                }
                if (!StringUtils.isEmpty(weixin)) {
                    rela3.setVisibility(View.VISIBLE);
                    edit_weixin.setText(weixin);
                }
                if (!StringUtils.isEmpty(rmarkes)) {
                    rela5.setVisibility(View.VISIBLE);
                    edit_remark.setText(rmarkes);
                }
            }
            NewCard.setText(Edit_User.edit_user().getMemberNo());
            uName_new.setText(Edit_User.edit_user().getEdit_username());
            uPhone_new.setText(Edit_User.edit_user().getPhone_number());
            zhifubao_new.setText(Edit_User.edit_user().getAddress());
            // Server sex codes map to labels as 0 → 保密 and 1 → 男, and any other value gives 女.
            // SaverUserinfo and EditUserMessage map them back as 男 → 1, 女 → 2, else 0.
            int sex = Edit_User.edit_user().getSex();
            String sexName;
            if (sex == 0) {
                sexName = "保密";
            } else if (sex == 1) {
                sexName = "男";
            } else {
                sexName = "女";
            }
            txt_sex.setText(sexName);

            // The server date is turned into the dash form the birthday parsers split on:
            // "1990年5月3日" becomes "1990-5-3".
            if (!StringUtils.isEmpty(Edit_User.edit_user().getBirdate())) {
                String s = Edit_User.edit_user().getBirdate();
                s = s.replace("年", "-");
                s = s.replace("月", "-");
                s = s.replace("日", "");

                uBirst_new.setText(s);
            }
            // Keeping the stored URL means an edit without a new photo resubmits the existing
            // portrait through ResultUrl.
            if (!StringUtils.isEmpty(Edit_User.edit_user().getPictureurl())) {
                ResultUrl = Edit_User.edit_user().getPictureurl();
                GlideUtils.loadImage(context, StringFormatUtils.formatImageUrlSmall(ResultUrl), image_texts, null);
            }
        } else {
            // Add mode asks the server for the next card number and fills NewCard and CardID.
            onBindEvent();
        }
        if (getActivity().getIntent().hasExtra("membernumber")){         //判断新增会员人数
            // "membernumber" must be a numeric string, or parseInt throws. When it is 199 or more
            // and the config version is "1", the upgrade dialog opens as soon as the screen loads.
            if (Integer.parseInt(getActivity().getIntent().getStringExtra("membernumber")) >= 199
                    && "1".equals(shareIns.into().getConfigVersion())) {   //判断如果199会员，则弹框提示
                getDialog();
            }
        }
    }

    // 生日
    public HashMap<String, Object> FormattingBirth(String time) {  //格式化生日数据
        // Turns "Y-M-D" text into a birthday map. "1990-5-3" gives {Type:1, Name:"生日", Year:1990,
        // Month:5, Day:3}. Text that is not three dash parts, such as an empty field (split gives
        // one part), returns an empty map, and non-numeric parts throw NumberFormatException.
        HashMap<String, Object> birth = new HashMap<>();
        String[] timeList = time.split("-");
        if (timeList.length == 3) {
            birth.put("Type", 1);
            birth.put("Name", "生日");
            birth.put("Year", new Integer(timeList[0]));
            birth.put("Month", new Integer(timeList[1]));
            birth.put("Day", new Integer(timeList[2]));
        }
        return birth;
    }
    /**
     * Same parsing as FormattingBirth, but returns a list of UserBirthModel: one entry for valid
     * "Y-M-D" text, and an empty list otherwise.
     */
    public List<UserBirthModel> Birth(String time) {
        List<UserBirthModel> user = new ArrayList<>();
        UserBirthModel birth = new UserBirthModel();
        String[] timeList = time.split("-");
        if (timeList.length == 3) {
            birth.setType(1);
            birth.setName("生日");
            birth.setYear(new Integer(timeList[0]));
            birth.setMonth(new Integer(timeList[1]));
            birth.setDay(new Integer(timeList[2]));
            user.add(birth);
        }
        return user;
    }


    /*================= 按钮点击事件 ====================*/
    @OnClick({R.id.relative_other, R.id.rela_sex, R.id.image_texts,
            R.id.new_tongxunlu, R.id.rela_time, R.id.uBirst_new, R.id.newadduser_cancle,
            R.id.view_photo_memberdetail_newmember, R.id.take_photo_photo_memberdetail_newmember,  //确定/取消   其他按钮
            R.id.photo_select_photo_memberdetail_newmember, R.id.photo_delete_photo_memberdetail_newmember}) //拍照相关
    public void onViewClicked(View v) {
        // One handler serves every @OnClick id and branches on the view id; ids not listed in the
        // annotation never reach it.
        switch (v.getId()) {
            case R.id.relative_other:   //点击其他的布局
                // Toggles the extra-info block, keeping label and arrow image in step with its
                // visibility.
                if (linear_other.getVisibility() == View.VISIBLE) {
                    linear_other.setVisibility(View.GONE);
                    txt_other.setText("添加更多信息");
                    image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.turn_rigth));
                } else {
                    linear_other.setVisibility(View.VISIBLE);
                    txt_other.setText("收起");
                    image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.turn_top));
                }
                break;
            case R.id.rela_sex:  //性别
                // popupwindow() has to run first, because it creates the window and ll_popup_pay
                // that the next two lines use.
                popupwindow("sex");
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.activity_translate_in));
                popupwindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.image_texts: //拍照
                // The photo sheet opens only once storage permission is granted. The dim overlay
                // gets alpha 150 of 255 and the sheet slides in with mShowAction.
                RuntimePermUtils.requestStoragePerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许存储权限");
                        } else {
                            view_photo_memberdetail_newmember.setVisibility(View.VISIBLE);
                            view_photo_memberdetail_newmember.getBackground().setAlpha(150);
                            photo_linear_memberdetail_newmember.setVisibility(View.VISIBLE);
                            photo_linear_memberdetail_newmember.startAnimation(mShowAction);
                        }
                    }
                });
                break;
            case R.id.new_tongxunlu:
                // The contact picker uses request code 0. Its result is handled by the final else
                // branch of onActivityResult, which takes any OK result not coded 100, 300 or 400.
                if (AndPermission.hasPermission(context, Permission.CONTACTS))
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                else {
                    AndPermission.with(context)
                            .requestCode(101)
                            .permission(Permission.CONTACTS)
                            .callback(new PermissionListener() {

                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    // Grant and denial both lead to onListener, which checks the
                                    // permission again before opening the picker.
                                    onListener(requestCode);
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    onListener(requestCode);
                                }

                                private void onListener(int requestCode) {
                                    // Only the callback for request code 101, set just above,
                                    // opens the picker; a failure to start it is swallowed.
                                    if (requestCode == 101)
                                        if (AndPermission.hasPermission(context, Permission.CONTACTS))
                                            try {
                                                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                                            } catch (Exception e) {
                                            }
                                }
                            })
                            .start();
                }
                break;
            case R.id.rela_time:  //生日
            case R.id.uBirst_new:
                popupwindow("date");
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.activity_translate_in));
                popupwindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.newadduser_cancle:
                // The cancel button also saves. Setting falge to 1 makes a successful add close
                // the activity, where the sure button's 0 keeps it open.
                falge = 1;
                if (fileName == null) {
                    if (intentactivity.hasExtra("BIRSS")) {
                        EditUserMessage(null, intentactivity.getStringExtra("BIRSS"));
                    } else {
                        SaverUserinfo(null);
                    }
                } else {
                    if (uName_new.getText().toString().equals("")) {
                        MyToastUtils.showShort("请输入会员姓名");
                    } else if (uPhone_new.getText().toString().equals("")) {
                        MyToastUtils.showShort("请输入手机号码");
                    } else {
                        DialogUtils.showLoading();
                        upLoad();
                    }
                }
                break;
            case R.id.view_photo_memberdetail_newmember:
                // Tapping the dim overlay closes the photo sheet with the slide-down animation,
                // the same as the sheet's own cancel button.
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                photo_linear_memberdetail_newmember.startAnimation(ShowBig);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                break;
            case R.id.take_photo_photo_memberdetail_newmember:
                RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许相机权限");
                        } else {
                            try {
                                // The camera writes to a fixed file named userheader.jpg under
                                // mnt/sdcard/UserPhotoImage, and result 100 later crops that same
                                // file. If external storage is not mounted, nothing is launched.
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Environment.getExternalStorageState().equals(
                                        Environment.MEDIA_MOUNTED)) {
                                    File file = new File("mnt/sdcard/UserPhotoImage/");
                                    file.mkdirs();
                                    Uri imageUri = Uri.fromFile(new File(
                                            "mnt/sdcard/UserPhotoImage/", "userheader.jpg"));
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                    startActivityForResult(cameraIntent, 100);
                                }
                            } catch (Exception e) {
                                MyToastUtils.showShort("请先打开摄像头权限");
                            }
                        }
                    }
                });
                break;
            case R.id.photo_select_photo_memberdetail_newmember:
                // Up to three images can be picked, but takeSuccess uses only the first path.
                getTakePhoto().onPickMultiple(3);
                break;
            case R.id.photo_delete_photo_memberdetail_newmember:  //点击取消
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                photo_linear_memberdetail_newmember.startAnimation(ShowBig);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                break;
        }
    }

    // 相机相关
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Created lazily and wrapped so that each TakePhoto call first goes through invoke() for
     * permission checks. The same instance must serve onActivityResult and onSaveInstanceState.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    /*================= OkGO===========================================
    ================================================================*/
    private void onBindEvent() {
        // Fetches the next free card number. It is shown in NewCard and kept in CardID so
        // newSources can increment it after each add.
        OkGoUtils.getcardID(this, new RespCallBack<CardModelBean>(true) {
            @Override
            public void onSuccess(Response<CardModelBean> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    NewCard.setText(response.body().getMemberNo());
                    CardID = response.body().getMemberNo();
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    // 老存储信息
    public void SaverUserinfo(String url) {
        // A "saleIds" extra sends a reduced record (name, phone, sale id) through Session with
        // saleadd=true. Otherwise a full UserInfo goes through addMember.
        if (getActivity().getIntent().hasExtra("saleIds")) {
            salesAdduser model = new salesAdduser();
            String UseName = uName_new.getText().toString();
            model.setUserName(UseName);
            model.setSaleId(getActivity().getIntent().getStringExtra("saleIds"));
            model.setUserPhone(uPhone_new.getText().toString());
            if (UseName.equals("")) {
                MyToastUtils.showShort("请输入会员姓名");
                return;
            } else {
                String UserPhone = uPhone_new.getText().toString();
                // Only phone lengths 7, 8, 11 or 14 are accepted. For example, a 10-digit entry is
                // rejected with a toast and nothing is sent.
                if (!EmptyUtils.isEmpty(UserPhone) && (UserPhone.length() == 7 || UserPhone.length() == 11 || UserPhone.length() == 8 || UserPhone.length() == 14)) {
                    // 存储
                    DialogUtils.showLoading();
                    new Session(SessionUrl.Member.member_add).addQuery("saleadd", "true")
                            .setContent(model)
                            .send(new SessionHandleInterface() {
                                @Override
                                public void ReviceJSON(SessionResult session) {
                                    DialogUtils.dismissLoading();
                                    if (session.isSuccess) {
                                        if (!session.getError().getCode().equals("0")) {
                                            Error = session.getError().getMessage();
                                            handler.sendEmptyMessage(1);
                                        } else {
                                            MobclickAgent.onEvent(context, "userSuccess");
                                            JHPuse.JHPuse().setUser("yes");
                                            handler.sendEmptyMessage(0);
                                        }
                                    } else {
                                        // Status is parsed before the code checks, so the status
                                        // string has to be numeric for any message to be sent.
                                        int Status = Integer.parseInt(session.getError().getStatus());
                                        if (session.getError().getCode().equals("-1")) {
                                            Error = session.getError().getMessage();
                                            handler.sendEmptyMessage(2);
                                        } else if (session.getError().getCode().equals("-3")) {
                                            Error = session.getError().getMessage();
                                            handler.sendEmptyMessage(1);
                                        } else if (session.getError().getCode().equals("-5")) { //添加会员上限199
                                            Log.e("[seesion]", session.getError().toString());
                                            handler.sendEmptyMessage(4);
                                        } else {
                                            Error = session.getError().getMessage();
                                            handler.sendEmptyMessage(1);
                                        }
                                        if (Status == -5) {
                                            handler.sendEmptyMessage(3);
                                        }
                                    }
                                }
                            });
                    DialogUtils.dismissLoading();
                } else {
                    MyToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
            }
        } else {
            // Full add path: the record gets card number, name and sex, and after the phone check
            // the extra fields, birthday and portrait.
            UserInfo model = new UserInfo();
            model.setUserNo(NewCard.getText().toString());
            model.setUserName(uName_new.getText().toString());
            // Sex is read back from the txt_sex label and mapped as 男 → 1, 女 → 2 and anything else
            // (保密) → 0.
            String sex = ((TextView) mRootView.findViewById(R.id.txt_sex)).getText().toString();
            if (sex.equals("男")) {
                model.setUserSex(1);
            } else if (sex.equals("女")) {
                model.setUserSex(2);
            } else {
                model.setUserSex(0);
            }
            if (uName_new.getText().toString().equals("")) {
                MyToastUtils.showShort("请输入会员姓名");
                return;
            } else {
                String UserPhone = uPhone_new.getText().toString();
                if (!UserPhone.equals("") && (UserPhone.length() == 7 || UserPhone.length() == 11 || UserPhone.length() == 8 || UserPhone.length() == 14)) {
                    // The net effect is an SMS flag of 1 when getWeike() is "8" or
                    // getSendMemberMessage() is true, and 0 otherwise, including when getWeike()
                    // is null and the switch is off.
                    if (shareIns.into().getWeike() != null || shareIns.into().getSendMemberMessage()) {
                        if ("8".equals(shareIns.into().getWeike()) || shareIns.into().getSendMemberMessage()) {
                            model.setIsSendSms(1);
                        } else {
                            model.setIsSendSms(0);
                        }
                    } else {
                        model.setIsSendSms(0);
                    }
                    model.setUserPhone(uPhone_new.getText().toString());
                    model.setUserQq(edit_qq.getText().toString());
                    model.setAddress(zhifubao_new.getText().toString());
                    model.setWeinxin(edit_weixin.getText().toString());
                    model.setRemark(edit_remark.getText().toString());
                    model.setEmail(edit_zone.getText().toString());
                    model.setOtherPhone(other_phone.getText().toString());
                    // url is null when no photo was uploaded, so the record then has no portrait.
                    model.setPortrait(url);
                    List<Object> birthList = new ArrayList<Object>();
                    // The list always holds one map, and that map is empty when no valid birthday
                    // was chosen.
                    birthList.add(FormattingBirth(uBirst_new.getText().toString()));
                    model.setUserBirth(birthList);
                    addMember(model);
                } else {
                    MyToastUtils.showShort("请输入正确的手机号码");
                }
            }
        }
    }

    private void addMember(UserInfo object) {
        // A true result records an analytics event and sends code 0. A false result with code "-5"
        // sends 4 for the upgrade dialog, and other codes toast a failure. A null body, or a false
        // result with an empty code, does nothing.
        OkGoUtils.addMember(this, object, new RespCallBack<BaseResponR>(true) {
            @Override
            public void onSuccess(Response<BaseResponR> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (response.body().getResult()) {
                        MobclickAgent.onEvent(context, "userSuccess");
                        JHPuse.JHPuse().setUser("yes");
                        handler.sendEmptyMessage(0);
                    } else if (EmptyUtils.isNotEmpty(response.body().getCode())) {  //添加会员判断
                        if ("-5".equals(response.body().getCode())) {
                            handler.sendEmptyMessage(4);
                        } else {
                            MyToastUtils.showShort("会员添加失败");
                        }
                    }
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Shows message in a confirm/cancel dialog whose two buttons both just dismiss it.
     */
    public void ErrorMessage(String message) {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", message, false);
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

    /**
     * Prepares the form for the next member. The card number is CardID + 1, zero-padded to six
     * digits: "000041" shows "000042", and 99999 shows "100000". An empty CardID leaves the field
     * blank, and a non-numeric one throws.
     */
    private void newSources() {
        // 新生成会员卡号ID
        if (EmptyUtils.isEmpty(CardID)) {
            NewCard.setText("");
        } else if (Integer.parseInt(CardID) + 1 < 10) {
            NewCard.setText("00000" + String.valueOf(Integer.parseInt(CardID) + 1));
        } else if (Integer.parseInt(CardID) + 1 < 100 && Integer.parseInt(CardID) + 1 >= 10) {
            NewCard.setText("0000" + String.valueOf(Integer.parseInt(CardID) + 1));
        } else if (Integer.parseInt(CardID) + 1 < 1000 && Integer.parseInt(CardID) + 1 >= 100) {
            NewCard.setText("000" + String.valueOf(Integer.parseInt(CardID) + 1));
        } else if (Integer.parseInt(CardID) + 1 < 10000 && Integer.parseInt(CardID) + 1 >= 1000) {
            NewCard.setText("00" + String.valueOf(Integer.parseInt(CardID) + 1));
        } else if (Integer.parseInt(CardID) + 1 < 100000 && Integer.parseInt(CardID) + 1 >= 10000) {
            NewCard.setText("0" + String.valueOf(Integer.parseInt(CardID) + 1));
        } else {
            NewCard.setText(String.valueOf(Integer.parseInt(CardID) + 1));
        }

        // Clears every input and restores the default avatar; sex and the pending birthday popup
        // state are left unchanged.
        uName_new.setText("");
        zhifubao_new.setText("");
        uPhone_new.setText("");
        uBirst_new.setText("");
        edit_remark.setText("");
        edit_zone.setText("");
        edit_weixin.setText("");
        edit_qq.setText("");
        other_phone.setText("");
        image_texts.setImageResource(R.drawable.supplier_icon);

        if (EmptyUtils.isNotEmpty(CardID)) {
            // CardID advances unpadded ("000041" becomes "42"), which still parses for the next
            // increment.
            CardID = String.valueOf(Integer.parseInt(CardID) + 1);
        }

        // Clearing fileName makes the next save skip the upload, unless a new photo is chosen.
        fileName = null;

        uName_new.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // TakePhoto sees every result first so that it can handle its own gallery requests; this
        // fragment then dispatches the OK results by request code.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Camera result: the captured file goes to the system crop activity at a 1:1 aspect
            // and 200×200 output, written back over the same file, and returns as code 300.
            if (requestCode == 100) {
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);

                //系统裁切相关操作
                Uri imageUri = Uri.fromFile(new File(
                        "mnt/sdcard/UserPhotoImage/", "userheader.jpg"));
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(imageUri, "image/*");
                intent.putExtra("crop", "true");
                // aspectX aspectY 是宽高的比例
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                // outputX,outputY 是剪裁图片的宽高
                intent.putExtra("outputX", 200);
                intent.putExtra("outputY", 200);
                intent.putExtra("scale", true);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra("return-data", false);
                intent.putExtra("outputFormat",
                        Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true); // no face detection
                startActivityForResult(intent, 300);
            } else if (requestCode == 300) {
                // Crop result: the cropped file is shown and fileName is set, so the next save
                // uploads it. If the file is missing, the preview and fileName stay unchanged.
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver()
                            .openInputStream(Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg"))));
                    fileName = "mnt/sdcard/UserPhotoImage/userheader.jpg";
                    image_texts.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 400) {
                // Code 400 reads photouserheader.jpg instead. Here the preview is set before
                // fileName, so if decoding fails both stay unchanged.
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver()
                            .openInputStream(Uri.fromFile(new File(
                                    "mnt/sdcard/UserPhotoImage/", "photouserheader.jpg"))));
                    image_texts.setImageBitmap(bitmap);
                    fileName = "mnt/sdcard/UserPhotoImage/photouserheader.jpg";
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {  // 读取选中的联系人
                // Contact result: the name comes from display_name and the phone rows are matched
                // by contact_id. Each row overwrites both fields, so the last number wins. Spaces
                // and dashes are removed, so "12 34-56" becomes "123456". Any failure, such as
                // null data, is only logged.
                try {
                    String username, usernumber;
                    ContentResolver reContentResolverol = getActivity().getContentResolver();
                    Uri contactData = data.getData();
                    Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                    cursor.moveToFirst();
                    username = cursor.getString(cursor.getColumnIndex("display_name"));
                    String contactId = cursor.getString(cursor.getColumnIndex("_id"));
                    Cursor phone = reContentResolverol.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, "contact_id = ?", new String[]{contactId}, null);
                    while (phone.moveToNext()) {
                        usernumber = phone
                                .getString(phone
                                        .getColumnIndex(
                                                "data1"));
                        if (usernumber.contains(" ")) {
                            usernumber = usernumber.replace(" ", "");
                        }
                        usernumber = usernumber.replace("-", "");
                        uPhone_new.setText(usernumber);
                        uName_new.setText(username);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override  //系列拍照时候的结果
    public void takeSuccess(TResult result) {

        // Collects the original path of each picked image. list.get(0) throws when nothing was
        // returned, and fileName is set before decoding, so a failed decode still leaves the path
        // ready for upload.
        List<String> list = new ArrayList<String>();
        for (TImage img : result.getImages()) {
            LogUtils.i("TakePhoto", "takeSuccess：" + img.getOriginalPath());
            list.add(img.getOriginalPath());
        }
        fileName = list.get(0);
        try {
            photo_linear_memberdetail_newmember.setVisibility(View.GONE);
            view_photo_memberdetail_newmember.setVisibility(View.GONE);
            Bitmap bitmap = BitmapFactory.decodeStream(context.getContentResolver()
                    .openInputStream(Uri.fromFile(new File(fileName))));
            image_texts.setImageBitmap(bitmap);
        } catch (Exception e) {
        }
    }

    /**
     * Failed or cancelled picks leave fileName and the preview unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its pending state before the fragment's own state is saved, so a pick
        // survives recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to TakePhoto, resuming the call saved in invokeParam by
        // invoke().
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the check answers WAIT, the call is kept in invokeParam so that
        // onRequestPermissionsResult can resume it after the user responds.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Reset to 0 at the start of each upload.
     */
    private int gPicUrlNum = 0;

    /**
     * The upload result must be JSON with a "url" key. A failed upload or a missing key dismisses
     * the loading dialog and shows the result, and then no save happens. On success the url is stored in ResultUrl before
     * saving, so edit mode reads it from the field.
     */
    public void upLoad() {
        gPicUrlNum = 0;
        // fileName must be non-null here; both callers check it before calling upLoad.
        File file = new File(fileName);
        UpyunUploadUtils.upload("member", file, new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                JSONObject json;
                try {
                    if (isSuccess) {
                        json = new JSONObject(result);
                        ResultUrl = json.getString("url");
                        if (intentactivity.hasExtra("BIRSS")) {
                            EditUserMessage(ResultUrl, intentactivity.getStringExtra("BIRSS"));
                        } else {
                            SaverUserinfo(ResultUrl);
                        }
                        // Loading is dismissed after the save call returns. The save methods show
                        // their own indicator where they need one.
                        DialogUtils.dismissLoading();
                    } else {
                        DialogUtils.dismissLoading();
                        MyToastUtils.showShort(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort(result);
                }
            }
        }, null);
    }

    /**
     * Alternative save trigger. onTick saves as soon as ResultUrl is non-null and then calls
     * onFinish directly, and onFinish dismisses loading and saves again with whatever ResultUrl
     * holds.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            DialogUtils.dismissLoading();
            if (intentactivity.hasExtra("BIRSS")) {
                EditUserMessage(ResultUrl, intentactivity.getStringExtra("BIRSS"));
            } else {
                SaverUserinfo(ResultUrl);
            }
        }

        @Override
        public void onTick(long seconds) {
            if (ResultUrl != null) {
                if (intentactivity.hasExtra("BIRSS")) {
                    EditUserMessage(ResultUrl, intentactivity.getStringExtra("BIRSS"));
                } else {
                    SaverUserinfo(ResultUrl);
                }
                DialogUtils.dismissLoading();
                myCount.onFinish();
            }
        }
    }

    class InputListener implements TextWatcher {
        /**
         * Its own Handler, which shadows the fragment's handler inside this class, is used only to
         * debounce the icon update.
         */
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // An empty phone hides the icon. Otherwise StringFormatUtils.isMobileNum picks the
                // success or error icon; this is display only and does not block saving.
                if (StringUtils.isEmpty(uPhone_new.getText().toString())) {
                    text_sugg.setVisibility(View.GONE);
                } else {
                    text_sugg.setVisibility(View.VISIBLE);
                    if (!StringFormatUtils.isMobileNum(uPhone_new.getText().toString())) {
                        text_sugg.setImageResource(R.drawable.no_error);
                    } else {
                        text_sugg.setImageResource(R.drawable.yes_success);
                    }
                }

            }
        };

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke cancels the pending check and reschedules it 10 ms later, so fast
            // typing triggers one update.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds the edit payload for member uid. The phone must be non-empty and contain no "*"
     * (masked numbers are refused), with no length rule here. The SMS flag is 0, and the portrait
     * comes from the ResultUrl field, not from url.
     */
    public void EditUserMessage(String url, String uid) {
        UserInfo model = new UserInfo();
        UserSubmitModel submitModel = new UserSubmitModel();
        // accID has to be a numeric string, since it is parsed to an int for the payload.
        submitModel.setAccId(Integer.parseInt(shareIns.nsPack.accID));
        submitModel.setUserNo(NewCard.getText().toString());
        // The stored remark is set first and then replaced by the field's text once the phone
        // check passes.
        submitModel.setRemark(Edit_User.edit_user().getRmarks());
        submitModel.setUserName(uName_new.getText().toString());
        String sex = ((TextView) mRootView.findViewById(R.id.txt_sex)).getText().toString();
        if (sex.equals("男")) {
            submitModel.setUserSex(1);
        } else if (sex.equals("女")) {
            submitModel.setUserSex(2);
        } else {
            submitModel.setUserSex(0);
        }
        if (uName_new.getText().toString().equals("")) {
            MyToastUtils.showShort("请输入会员姓名");
            return;
        } else {
            String UserPhone = uPhone_new.getText().toString();
            if (!UserPhone.equals("") && !UserPhone.contains("*")) {
                submitModel.setIsSendSms(0);
                submitModel.setRemark(edit_remark.getText().toString());
                submitModel.setEmail(edit_zone.getText().toString());
                submitModel.setOtherPhone(other_phone.getText().toString());
                submitModel.setUserRank(Edit_User.edit_user().getuRank());
                submitModel.setUserPhone(uPhone_new.getText().toString());
                submitModel.setUserQq(edit_qq.getText().toString());
                submitModel.setAddress(zhifubao_new.getText().toString());
                submitModel.setWeinxin(edit_weixin.getText().toString());
                submitModel.setPortrait(ResultUrl);
                // The birthday is sent twice: once as plain UserBirthModel entries, and once below
                // as EditBirthModel entries that carry the birthday id and user id.
                submitModel.setUserBirth(Birth(uBirst_new.getText().toString()));
                List<EditBirthModel> user = new ArrayList<EditBirthModel>();
                EditBirthModel editBirthModel = new EditBirthModel();
                String[] timeList = uBirst_new.getText().toString().split("-");
                if (timeList.length == 3) {
                    // A set birthday needs the intent to hold a numeric "birid" extra and a
                    // numeric "BIRSS", or parseInt throws before anything is sent.
                    editBirthModel.setBirthId(Integer.parseInt(intentactivity.getStringExtra("birid")));
                    editBirthModel.setUserId(Integer.parseInt(intentactivity.getStringExtra("BIRSS")));
                    editBirthModel.setType(1);
                    editBirthModel.setName("生日");
                    editBirthModel.setYear(new Integer(timeList[0]));
                    editBirthModel.setMonth(new Integer(timeList[1]));
                    editBirthModel.setDay(new Integer(timeList[2]));
                    user.add(editBirthModel);
                }
                submitModel.setBirthInfo(user);
                DialogUtils.showLoading();
                OkGoUtils.editMember(this, uid, submitModel, new RespCallBack<BaseResponR>(true) {
                    @Override
                    public void onSuccess(Response<BaseResponR> response) {
                        if (EmptyUtils.isNotEmpty(response.body())) {
                            // On success the cached picture URL in Edit_User is cleared and the
                            // screen closes; a false result leaves the form open without a
                            // message.
                            if (response.body().getResult()) {
                                MobclickAgent.onEvent(context, "userEditSuccess");
                                Edit_User.edit_user().setPictureurl(null);
                                getActivity().finish();
                            }
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
            } else {
                MyToastUtils.showShort("请输入正确的手机号码");
            }
        }
    }

    /**
     * Upgrade dialog for the member limit. Confirm sets the mall tab query and opens the in-app
     * web mall page, and cancel closes the activity with a zoom transition.
     */
    private void getDialog() {  //会员数免费达199时，弹框提示
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("会员数已达上限(199名)，升级至\n高级版,享受无限会员记录特权", "立即升级", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {  //确定按钮
            @Override
            public void onClick(View view) {
                //  立即升级    点击升级按钮跳转升级页面
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent = new Intent();
                MobclickAgent.onEvent(context, "main_renew");
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("url", "https://app-mall.example/shop_v5.html");
                intent.putExtra("title", "商城");
                startActivity(intent);
            }
        }, new View.OnClickListener() {  //取消按钮
            @Override
            public void onClick(View view) {
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Index order matters: setSeletion(1) in the sex popup preselects "女", the same default as sex
     * and sexString.
     */
    private static final String[] PLANETS = new String[]{
            "男",
            "女",
            "保密",
    };

    /*================= 选择器弹框（生日   性别） ====================*/
    private void popupwindow(String flage) {
        // A new window and view are built on every call, replacing the fields. "date" shows the
        // date picker and any other flag shows the sex wheel, while the buttons for both halves
        // are wired either way.
        popupwindow = new PopupWindow(getActivity());
        View view_pop = getActivity().getLayoutInflater().inflate(R.layout.popu_times, null);

        ll_popup_pay = (LinearLayout) view_pop.findViewById(R.id.ll_popup_pay);
        if (flage.equals("date")) {
            view_pop.findViewById(R.id.rela_date).setVisibility(View.VISIBLE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.GONE);
        } else {
            view_pop.findViewById(R.id.rela_date).setVisibility(View.GONE);
            view_pop.findViewById(R.id.rela_sex).setVisibility(View.VISIBLE);
            SyhWheelView wv = (SyhWheelView) view_pop.findViewById(R.id.id_sex);
            wv.setOffset(3);
            wv.setItems(Arrays.asList(PLANETS));
            wv.setSeletion(1);
            wv.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    sex = item;
                }
            });
        }
        popupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable together with outside-touchable lets a tap outside the
        // window dismiss it.
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setFocusable(true);
        popupwindow.setOutsideTouchable(true);
        popupwindow.setContentView(view_pop);
        // 生日
        final DatePicker datePickerStart = (DatePicker) view_pop.findViewById(R.id.datePickerStart);
        setDatePickerDividerColor(datePickerStart);
        Button cancle = (Button) view_pop.findViewById(R.id.cancle_pop);
        Button sure = (Button) view_pop.findViewById(R.id.sure_pop);

        Button cancle_sexs = (Button) view_pop.findViewById(R.id.cancle_sexs);
        Button sure_sexs = (Button) view_pop.findViewById(R.id.sure_sexs);
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override             //生日 取消
            public void onClick(View v) {
                popupwindow.dismiss();

            }
        });
        cancle_sexs.setOnClickListener(new View.OnClickListener() {  //性别  取消
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
        sure_sexs.setOnClickListener(new View.OnClickListener() {  //性别 确定
            @Override
            public void onClick(View v) {
                // Only the confirm button commits the wheel choice to sexString and the txt_sex
                // label that the save methods read.
                sexString = sex;
                ((TextView) mRootView.findViewById(R.id.txt_sex)).setText(sexString);
                popupwindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {  //生日 确定

            @Override
            public void onClick(View v) {
                String start_year;
                String start_month;
                String start_day;

                start_year = String.valueOf(datePickerStart.getYear());
                // DatePicker months are zero-based, hence the +1. Values are not padded: year
                // 1990, month index 4 and day 3 give "1990-5-3", which the birthday parsers split
                // into three parts.
                start_month = String.valueOf(datePickerStart.getMonth() + 1);
                start_day = String.valueOf(datePickerStart.getDayOfMonth());
                uBirst_new.setText(start_year + "-" + start_month + "-" + start_day);
                popupwindow.dismiss();
            }
        });
    }

    /**
     * 设置DatePicker分割线颜色
     *
     * @param datePicker
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // 获取 mSpinners
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);

        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            if (mSpinners.getChildAt(i) instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

                // 获取某一个分割线drawable
                Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                for (Field pf : pickerFields) {
                    if (pf.getName().equals("mSelectionDivider")) {
                        pf.setAccessible(true);
                        try {
                            pf.set(picker, new ColorDrawable(Color.rgb(238,
                                    238, 238)));
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }


    @Override
    public void onDestroy() {
        // Drops messages already queued on the handler so that they are not handled after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
