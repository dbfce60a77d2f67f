/*
 * A form for adding a new member or editing an existing one; the mode depends on whether the host
 * activity's intent carries a "memberId" extra, and a "saleIds" extra sends a new member through a
 * separate sales request instead. Both submit buttons run the same path. If a picture was picked
 * (fileName set), upLoad sends it to cloud storage first and passes the returned url to
 * SaverUserinfo or EditUserMessage; otherwise those run at once. Server outcomes for new members
 * reach the UI as messages to handler. The falge flag, set by whichever button was pressed,
 * decides whether success closes the screen or clears the form for the next member.
 */
package com.MelneRel.five.main.member.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.model.Edit_User;
import com.MelneRel.five.main.member.model.UserBirthModel;
import com.MelneRel.five.main.member.model.UserInfoModel;
import com.com.AlriTec.Dev.Helper.salesAdduser;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.JHPuse;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.SyhWheelView;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.ShengYiHaoBuyDialog;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员模块-添加会员
 */
public class FragmentMemberAddV2 extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Host activity, captured in onCreateView; used for image loading, the popup animations and
     * the limit dialog.
     */
    Context context;
    @BindView(R.id.image_texts)
    ImageType image_texts;
    @BindView(R.id.uName_new)
    EditText uName_new;
    @BindView(R.id.txt_sex)
    EditText txt_sex;
    @BindView(R.id.zhifubao_new)
    EditText zhifubao_new;
    @BindView(R.id.uPhone_new)
    EditText uPhone_new;
    @BindView(R.id.uBirst_new)
    EditText uBirst_new;
    @BindView(R.id.NewCard)
    EditText NewCard;
    @BindView(R.id.newadduser_cancle)
    Button newadduser_cancle;
    @BindView(R.id.newadduser_sure)
    Button newadduser_sure;
    @BindView(R.id.edit_zone)
    EditText edit_zone;
    @BindView(R.id.edit_weixin)
    EditText edit_weixin;
    @BindView(R.id.edit_qq)
    EditText edit_qq;
    @BindView(R.id.edit_remark)
    EditText edit_remark;
    @BindView(R.id.other_zone)
    TextView other_zone;
    @BindView(R.id.other_weixin)
    TextView other_weixin;
    @BindView(R.id.other_qq)
    TextView other_qq;
    @BindView(R.id.other_remark)
    TextView other_remark;
    @BindView(R.id.other_phone)
    TextView other_phone_text;
    @BindView(R.id.edit_otherphone)
    EditText edit_otherphone;
    @BindView(R.id.shoujhao)
    TextView shoujhao;
    @BindView(R.id.kahao)
    TextView kahao;
    @BindView(R.id.texZhifubao)
    TextView texZhifubao;
    @BindView(R.id.text_sex)
    TextView text_sex;
    @BindView(com.MelneRel.five.R.id.radio_group_member_Add)
    RadioGroup radio_group_member_Add;
    @BindView(R.id.text_shenti)
    TextView text_shenti;
    @BindView(R.id.xingma)
    TextView xingma;
    /**
     * Preferences file named by FIRST, opened in init.
     */
    SharedPreferences sharedPreferences_USer;
    /**
     * Avatar url for the member. Edit mode preloads it from Edit_User and upLoad replaces it after
     * a successful upload. EditUserMessage reads this field for the avatar, so an edit without a
     * new picture resends the existing url.
     */
    String ResultUrl = null;
    String FIRST = "first";
    /**
     * Server message handed from the sales-add callback to the handler, which shows it as a toast
     * (code 1) or a dialog (code 2).
     */
    private String Error;
    /**
     * Card number string returned by the server in add mode; newSources parses it, adds one and
     * stores it back for the next member.
     */
    String CardID;
    /**
     * Intent of the host activity. Its extras "memberId", "saleIds" and "membernumber" pick the
     * edit mode, the sales-add request and the limit check.
     */
    Intent intentactivity;
    /**
     * Sliding container of the newest birthday/sex popup; popupwindow reassigns it on every call,
     * before onViewClicked animates it.
     */
    LinearLayout ll_popup_pay;
    @BindView(com.MelneRel.five.R.id.sendsmswelcome_sw)
    SwitchCompat sendsmswelcome_sw;
    /**
     * 处理Handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages are skipped when the handling thread has been interrupted.
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        // Both the activity and the member list are told to reload, so the new or
                        // changed member shows once the user returns.
                        EventBus.getDefault().post(new MemberActivity.MemberListNeedRefresh(true));
                        EventBus.getDefault().post(new FragmentMemberList.MemberListNeedRefresh(true));
                        // A value of 1 means the save button was pressed, so the screen closes;
                        // otherwise the form resets for another entry.
                        if (falge == 1) {
                            getActivity().finish();
                        } else {
                            MyToastUtils.showShort(TranslationConfig.MemberAddedSuccessfully() + "！");
                            // newSources continues the card number from CardID when the card-number
                            // request in add mode supplied one.
                            newSources();
                        }
                        break;
                    case 1:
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
     * Set to 1 by the save button and to 0 by the add-more button before submitting; read by
     * handler case 0.
     */
    int falge = 0;
    /**
     * Built in init: mShowAction slides its view up from one full height below, and ShowBig slides
     * it down by one height, each over 400 ms.
     */
    TranslateAnimation mShowAction;
    TranslateAnimation ShowBig;
    PopupWindow popupwindow;
    /**
     * Permission request saved by invoke when TakePhoto must wait for the user's answer; handed
     * back in onRequestPermissionsResult so the pending action can resume.
     */
    private InvokeParam invokeParam;
    /**
     * Timestamp-based file name chosen when the camera button is pressed; the PHOTO result
     * rebuilds the same path from it.
     */
    String camera_photo_name;
    PopupWindow picPopup;
    View pwView;
    /**
     * Local path of the picked or captured picture. A non-null value makes submission upload
     * first; newSources sets it back to null.
     */
    String fileName;
    /**
     * Created lazily by getTakePhoto so permission checks pass through invoke.
     */
    private TakePhoto takePhoto;
    SharedPreferences sharedPreferences;
    String TAG = "getdaaa";
    /**
     * Countdown that submits the form once ResultUrl is set; see MyCount.
     */
    MyCount myCount;

    private LinearLayout llPic;
    /**
     * Text confirmed in the sex wheel. It is only written into txt_sex; the gender that is sent
     * comes from the radio group.
     */
    String sexString = TranslationConfig.female();
    /**
     * Request codes for onActivityResult: PHOTO for the camera intent started in picPopup, ALBUM
     * for the gallery picker.
     */
    private static final int PHOTO = 10001;  //照相
    private static final int ALBUM = 10002;  //图片
    /**
     * Request code for the camera permission asked for by the camera button.
     */
    int REQUEST_CAMERA_PERMISSION = 1122;

    /**
     * Counter that upLoad resets to zero before each upload.
     */
    private int gPicUrlNum = 0;


    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_member_add_v2);
        // Views must be bound before init and en run, since both use the bound fields at once.
        ButterKnife.bind(this, mRootView);
        context = getActivity();
        init();
        en();
        // The fragment's root view, used as the anchor for showing the picture sheet.
        pwView = mRootView;

        return mRootView;
    }

    /**
     * Puts localized texts on the buttons, hints, sex radio buttons and welcome-SMS title.
     * Required fields get "(required)" appended, e.g. the card number hint reads "<card
     * number>(<required>)". The other-phone hint is a fixed string.
     */
    private void en() {
        newadduser_cancle.setText(TranslationConfig.save());
        newadduser_sure.setText(TranslationConfig.Addmore());
        NewCard.setHint(TranslationConfig.cardNumber() + "(" + TranslationConfig.Required() + ")");
        uName_new.setHint(TranslationConfig.fullName() + "(" + TranslationConfig.Required() + ")");
        uPhone_new.setHint(TranslationConfig.memberPhone() + "(" + TranslationConfig.Required() + ")");
        edit_otherphone.setHint("其他电话");
        edit_weixin.setHint(TranslationConfig.WeChat());
        edit_zone.setHint(TranslationConfig.Email());
        edit_qq.setHint(TranslationConfig.QQ());
        uBirst_new.setHint(TranslationConfig.memberBirthday());
        zhifubao_new.setHint(TranslationConfig.address());
        edit_remark.setHint(TranslationConfig.RemakeMessage());
        ((RadioButton) findViewById(R.id.radio_male)).setText(TranslationConfig.male());
        ((RadioButton) findViewById(R.id.radio_woman)).setText(TranslationConfig.female());
        ((RadioButton) findViewById(R.id.radio_other)).setText(TranslationConfig.secrecy());
        ((TextView) findViewById(R.id.sendsmswelcome_title)).setText(TranslationConfig.sendWelcomeMessage());
    }

    private void init() {
        // Opens the preferences file named "first" in private mode.
        sharedPreferences_USer = getActivity().getSharedPreferences(FIRST, Context.MODE_PRIVATE);

        intentactivity = getActivity().getIntent();
        //获取显示的动画
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(400);

        ShowBig = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        ShowBig.setDuration(400);

        // Focus starts on the name field so typing can begin at once.
        uName_new.setFocusable(true);
        uName_new.setFocusableInTouchMode(true);
        uName_new.requestFocus();
        // Phone edits go through InputListener, which delays its work by 10 ms.
        uPhone_new.addTextChangedListener(new InputListener());

        sharedPreferences = getActivity().getSharedPreferences(Util.SendMemberMessage, Context.MODE_PRIVATE);
        // In edit mode only the save button stays, since adding another member makes no sense
        // while editing one.
        if (intentactivity.hasExtra("memberId")) {
            newadduser_sure.setVisibility(View.GONE);
        }
        newadduser_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero tells handler case 0 to reset the form rather than close the activity.
                falge = 0;
                // With no picture, the form is submitted straight away. With a picture, name and
                // phone are checked first so no upload starts for a form that would fail those
                // checks; upLoad's callback then submits with the uploaded url.
                if (fileName == null) {
                    if (intentactivity.hasExtra("memberId")) {
                        EditUserMessage(null, intentactivity.getStringExtra("memberId"));
                    } else {
                        SaverUserinfo(null);
                    }
                } else {
                    if (uName_new.getText().toString().equals("")) {
                        MyToastUtils.showShort(TranslationConfig.enterthemember());
                        return;
                    }
                    if (uPhone_new.getText().toString().equals("")) {
                        MyToastUtils.showShort(TranslationConfig.enteryourmobilephonenumber());
                        return;
                    }

                    DialogUtils.showLoading();
                    upLoad();
                }
            }
        });
        // Edit mode: hides the welcome-SMS row and fills every field from the Edit_User singleton,
        // which must already hold the member being edited.
        if (intentactivity.hasExtra("memberId")) {
            ((LinearLayout) findViewById(R.id.sendsmswelcome)).setVisibility(View.GONE);

            String otherPhone = Edit_User.edit_user().getOtherPhone();
            String email = Edit_User.edit_user().getEmail();
            String qqNumber = Edit_User.edit_user().getQQnumber();
            String weiXin = Edit_User.edit_user().getWeixin();
            Edit_User.edit_user().getAddress();
            String remark = Edit_User.edit_user().getRmarks();

            NewCard.setText(Edit_User.edit_user().getMemberNo());
            uName_new.setText(Edit_User.edit_user().getEdit_username());
            uPhone_new.setText(Edit_User.edit_user().getPhone_number());
            zhifubao_new.setText(Edit_User.edit_user().getAddress());

            edit_otherphone.setText(otherPhone);
            edit_qq.setText(qqNumber);
            edit_zone.setText(email);
            edit_weixin.setText(weiXin);
            edit_remark.setText(remark);
            // Turns the stored gender code into a label using the same codes the submit path
            // writes: 0 secrecy, 2 female, any other value male.
            int sex = Edit_User.edit_user().getSex();
            String sexC = null;
            if (sex == 0) {
                sexC = TranslationConfig.secrecy();
            } else if (sex == 2) {
                sexC = TranslationConfig.female();
            } else {
                sexC = TranslationConfig.male();
            }

            txt_sex.setText(sexC);
            // Checks the first radio button whose label equals that text and stops there; if none
            // matches, no button is checked and submission defaults to male.
            for (int t = 0; t < radio_group_member_Add.getChildCount(); t++) {
                View itChild = radio_group_member_Add.getChildAt(t);
                if (itChild instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) itChild;
                    if (String.valueOf(sexC).equals(radioButton.getText().toString())) {
                        radioButton.setChecked(true);
                        break;
                    }
                }
            }
            // Changes a stored birthday like "1990年5月3日" into "1990-5-3", the dash form that
            // FormattingBirth splits.
            if (!StringUtils.isEmpty(Edit_User.edit_user().getBirdate())) {
                String string = Edit_User.edit_user().getBirdate().replace("年", "-").replace("月", "-").replace("日", "");
                uBirst_new.setText(string);
            }
            // Shows the small version of the stored picture while ResultUrl keeps the full url for
            // resubmission.
            if (!StringUtils.isEmpty(Edit_User.edit_user().getPictureurl())) {
                ResultUrl = Edit_User.edit_user().getPictureurl();
                String imgUrl2 = StringFormatUtils.formatImageUrlSmall(ResultUrl);
                GlideUtils.loadImage(context, imgUrl2, image_texts, null);
            }

        } else {

            // Add mode: asks the server for the next card number to prefill.
            onBindEvent();
        }
        // When the caller passes a member count of 199 or more and the config version is "1", the
        // limit dialog opens as the form appears. The extra must be a numeric string, or parseInt
        // throws.
        if (getActivity().getIntent().hasExtra("membernumber")) {
            if (Integer.parseInt(getActivity().getIntent().getStringExtra("membernumber")) >= 199) {
                if ("1".equals(shareIns.into().getConfigVersion())) {
                    getDialog();
                }
            }
        }

    }

    /**
     * 把 年-月-日 格式的生日转为生日项
     */
    public List<UserInfoModel.birthdayItemsModel> FormattingBirth(String str) {

        List<UserInfoModel.birthdayItemsModel> list = new ArrayList<>();

        String[] split = str.split("-");
        if (split.length == 3) {
            list.add(new UserInfoModel.birthdayItemsModel(0, TranslationConfig.dateOfBirth(), Integer.valueOf(split[2]), "yyyy-MM-dd", false, Integer.valueOf(split[1]), Integer.valueOf(split[0])));

        }

        return list;
    }

    /**
     * 生日
     */
    public List<UserBirthModel> Birth(String str) {

        List<UserBirthModel> list = new ArrayList<>();
        UserBirthModel userBirthModel = new UserBirthModel();

        String[] split = str.split("-");
        if (split.length == 3) {
            userBirthModel.setType(1);
            userBirthModel.setName(TranslationConfig.dateOfBirth());
            userBirthModel.setYear(new Integer(split[0]));
            userBirthModel.setMonth(new Integer(split[1]));
            userBirthModel.setDay(new Integer(split[2]));
            list.add(userBirthModel);
        }
        return list;
    }

    @OnClick({R.id.uBirst_new, R.id.newadduser_cancle, R.id.image_texts, R.id.txt_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the picture sheet without the online button and with the background dimmed,
            // slides its panel in and anchors it at the bottom of the root view; any exception is
            // ignored.
            case com.MelneRel.five.R.id.image_texts:
                try {
                    picPopup(false, true);
                    //获取显示的动画
                    Animation mShowAction = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
                    llPic.startAnimation(mShowAction);

                    picPopup.showAtLocation(pwView, Gravity.BOTTOM, 0, 0);
                } catch (Exception exception) {

                }


                break;
            // This button is labelled "save" in en; falge 1 makes handler case 0 close the
            // activity after success. The submit steps match the add-more button.
            case com.MelneRel.five.R.id.newadduser_cancle:
                falge = 1;

                if (fileName == null) {
                    if (intentactivity.hasExtra("memberId")) {
                        EditUserMessage(null, intentactivity.getStringExtra("memberId"));
                    } else {
                        SaverUserinfo(null);
                    }
                } else {
                    if (uName_new.getText().toString().equals("")) {
                        MyToastUtils.showShort(TranslationConfig.enterthemember());
                        return;
                    }
                    if (uPhone_new.getText().toString().equals("")) {
                        MyToastUtils.showShort(TranslationConfig.enteryourmobilephonenumber());
                        return;
                    }
                    DialogUtils.showLoading();
                    upLoad();
                }
                break;
            // Builds the date variant of the popup, which also sets ll_popup_pay, then slides it
            // in at the bottom of the screen.
            case R.id.uBirst_new:
                popupwindow("date");
                Animation mShowAction = AnimationUtils.loadAnimation(context, R.anim.activity_translate_in);
                ll_popup_pay.startAnimation(mShowAction);
                popupwindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);

                break;
            // Same steps as the date case, with the sex wheel shown instead.
            case R.id.txt_sex:
                popupwindow("sex");
                Animation mShowAction2 = AnimationUtils.loadAnimation(context, R.anim.activity_translate_in);
                ll_popup_pay.startAnimation(mShowAction2);
                popupwindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);

                break;
            default:
                break;
        }
    }

    /**
     * 选择相册
     */
    private void openGallery() {
        // Image picker over external media; onActivityResult reads the chosen image under ALBUM.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // TakePhotoInvocationHandler wraps the implementation so that its calls first ask invoke
        // about permissions; later calls reuse the same instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 用于获取自增的一个会员 卡号
     */
    private void onBindEvent() {

        // Fetches the next card number. On a non-empty body it fills the card field and keeps the
        // value in CardID, which newSources needs to work out the following number.
        OkGoUtils.getcardID(this, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    NewCard.setText(response.body().getData());
                    CardID = response.body().getData();
                }


            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 保存会员信息
     */
    public void SaverUserinfo(final String pictureurl) {

        // Sales path: the request is built before validation, and validation failures return
        // before anything is sent.
        if (getActivity().getIntent().hasExtra("saleIds")) {
            salesAdduser adduser = new salesAdduser();
            String adduserName = uName_new.getText().toString();
            adduser.setUserName(adduserName);
            adduser.setSaleId(getActivity().getIntent().getStringExtra("saleIds"));
            adduser.setUserPhone(uPhone_new.getText().toString());

            if (adduserName.equals("")) {
                MyToastUtils.showShort(TranslationConfig.enterthemember());
                return;
            }

            String phoneNumber = uPhone_new.getText().toString();
            // Phone numbers must have 7, 8, 11 or 14 characters, e.g. "13800138000" (11) passes
            // and "12345" (5) shows the invalid-number toast.
            if (EmptyUtils.isEmpty(phoneNumber) || !(phoneNumber.length() == 7 || phoneNumber.length() == 11 || phoneNumber.length() == 8 || phoneNumber.length() == 14)) {
                MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
                return;
            }
            DialogUtils.showLoading();
            // Posts to the member-add endpoint with the query saleadd=true and the adduser model
            // as content.
            new Session(SessionUrl.Member.member_add).addQuery("saleadd", "true").setContent(adduser).send(new SessionHandleInterface() {
                /**
                 * 处理服务器返回的数据
                 *
                 * @param result
                 */
                @Override
                public void ReviceJSON(SessionResult result) {
                    DialogUtils.dismissLoading();
                    // Success needs both a successful session and error code "0"; it marks the
                    // user flag "yes" and sends message 0.
                    if (result.isSuccess) {
                        if (result.getError().getCode().equals("0")) {
                            JHPuse.JHPuse().setUser("yes");
                            handler.sendEmptyMessage(0);
                        } else {
                            Error = result.getError().getMessage();
                            handler.sendEmptyMessage(1);
                        }
                    } else {
                        // Failure codes: "-1" shows a dialog, "-3" and unknown codes show a toast,
                        // "-5" (limit reached) opens the upgrade dialog. The status must be
                        // numeric, since it is parsed before the checks.
                        int status = Integer.parseInt(result.getError().getStatus());
                        if (result.getError().getCode().equals("-1")) {
                            Error = result.getError().getMessage();
                            handler.sendEmptyMessage(2);
                        } else if (result.getError().getCode().equals("-3")) {
                            Error = result.getError().getMessage();
                            handler.sendEmptyMessage(1);
                        } else if (result.getError().getCode().equals("-5")) {
                            Log.e("[seesion]", result.getError().toString());
                            handler.sendEmptyMessage(4);
                        } else {
                            Error = result.getError().getMessage();
                            handler.sendEmptyMessage(1);
                        }

                        if (status == -5) {
                            handler.sendEmptyMessage(3);
                        }
                    }
                }
            });

            // Dismisses the loading dialog right after send returns; ReviceJSON dismisses it again
            // when the reply arrives.
            DialogUtils.dismissLoading();
        } else {
            UserInfoModel userInfoModel = new UserInfoModel();
            userInfoModel.setMemberNo(NewCard.getText().toString());
            userInfoModel.setMemberName(uName_new.getText().toString());
            // Male is the default when no radio button is checked.
            String sex = TranslationConfig.male();
            int radioButtonId = radio_group_member_Add.getCheckedRadioButtonId();
            //根据ID获取RadioButton的实例
            RadioButton radioButton = (RadioButton) mRootView.findViewById(radioButtonId);
            if (radioButton != null) {
                sex = radioButton.getText().toString();
            }

            // Gender codes sent to the server: 1 male, 2 female, 0 for the secrecy option or any
            // other label.
            if (sex.equals(TranslationConfig.male())) {
                userInfoModel.setGender(1);
            } else if (sex.equals(TranslationConfig.female())) {
                userInfoModel.setGender(2);
            } else {
                userInfoModel.setGender(0);
            }

            // Same checks as the sales path: name not empty, and phone length 7, 8, 11 or 14.
            if (uName_new.getText().toString().equals("")) {
                MyToastUtils.showShort(TranslationConfig.enterthemember());
                return;
            }

            String phoneNumber = uPhone_new.getText().toString();
            if (phoneNumber.equals("") || !(phoneNumber.length() == 7 || phoneNumber.length() == 11 || phoneNumber.length() == 8 || phoneNumber.length() == 14)) {
                MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
                return;
            }

            userInfoModel.setMemberPhone(uPhone_new.getText().toString());
            userInfoModel.setQqNumber(edit_qq.getText().toString());
            userInfoModel.setAddress(zhifubao_new.getText().toString());

            userInfoModel.setWeChat(edit_weixin.getText().toString());
            userInfoModel.setRemark(edit_remark.getText().toString());
            userInfoModel.setEmail(edit_zone.getText().toString());
            userInfoModel.setTelephone(edit_otherphone.getText().toString());
            // Null when no picture was uploaded.
            userInfoModel.setAvatar(pictureurl);

            // The birthday is only attached when the field has text; the picker writes it as
            // "year-month-day".
            if (EmptyUtils.isNotEmpty(uBirst_new.getText().toString())) {
                userInfoModel.setBirthdayItems(FormattingBirth(uBirst_new.getText().toString()));
            }


            addMember(userInfoModel);


        }

    }

    /**
     * Sends the new member with the welcome-SMS choice. Non-empty body data counts as success
     * (message 0); code "-5" opens the limit dialog; any other reply shows its code and message in
     * a dialog. On a network or parse error, the body message is toasted if there is a body,
     * otherwise the exception message.
     */
    private void addMember(UserInfoModel userInfoModel) {

        userInfoModel.setSendSms(sendsmswelcome_sw.isChecked());
        OkGoUtils.addMember(this, userInfoModel, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    JHPuse.JHPuse().setUser("yes");
                    handler.sendEmptyMessage(0);
                } else if (EmptyUtils.isNotEmpty(response.body().getCode()) && "-5".equals(response.body().getCode())) {
                    handler.sendEmptyMessage(4);
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }


            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                } else if (response.getException() != null) {
                    MyToastUtils.showShort(response.getException().getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 弹出错误信息对话框
     *
     * @param Error
     */
    public void ErrorMessage(String Error) {
        Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, com.MelneRel.five.R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", Error, false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();

    }

    /**
     * Clears the form for the next member and fills the card number with CardID plus one, padded
     * with zeros to six digits: "41" becomes "000042", "9999" becomes "010000", and "99999"
     * becomes "100000" with no padding. An empty CardID leaves the card field empty.
     */
    private void newSources() {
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
        uName_new.setText("");
        zhifubao_new.setText("");
        uPhone_new.setText("");
        uBirst_new.setText("");
        edit_remark.setText("");
        edit_zone.setText("");
        edit_weixin.setText("");
        edit_qq.setText("");
        edit_otherphone.setText("");
        // Puts the placeholder back in the avatar view to match fileName being cleared below.
        image_texts.setImageResource(R.drawable.supplier_icon);

        // CardID moves forward to the number just shown, so the next reset continues from it.
        if (EmptyUtils.isNotEmpty(CardID)) {
            CardID = String.valueOf(Integer.parseInt(CardID) + 1);
        }
        // With no picture selected, the next submission skips the upload.
        fileName = null;
        uName_new.requestFocus();
    }

    /**
     * 读取Uri数据，获取照片真实路径
     *
     * @param uri Uri
     * @return String
     */
    private String getImagePathFromUri(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = mContext.getContentResolver().query(uri, proj, null, null, null);
        String path;
        if (cursor != null) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(proj[0]));
            cursor.close();
        } else {
            path = null;
        }
        return path;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Uri uri;
            switch (requestCode) {
                case ALBUM:
                    // 获取数据
                    if (data != null) {
                        uri = data.getData();
                        // 获取路径
                        String path = getImagePathFromUri(uri);
                        // The compressed bitmap is only for the preview; fileName keeps the
                        // original path, which upLoad sends.
                        List<String> compressPaths = new ArrayList<>();
                        compressPaths.add(path);
                        fileName = path;
                        Bitmap bitmap = FileUtils.compressImageFromFile(path);
                        image_texts.setImageBitmap(bitmap);

                    }
                    break;

            }
            // Asks the system crop activity for a 200x200 square JPEG written back over the same
            // file; the result comes back under code 300.
            if (requestCode == 100) {
                File picture = new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg");
                Uri pictureUri = Uri.fromFile(picture);

                Intent intent = new Intent("com.android.camera.action.CROP");
                //加载的东西，加载的东西的类型设置为图片
                intent.setDataAndType(pictureUri, "image/*");
                //开启裁剪
                intent.putExtra("crop", "true");
                //裁剪的宽
                intent.putExtra("aspectX", 1);
                //裁剪的高
                intent.putExtra("aspectY", 1);
                //设置裁剪输出的宽
                intent.putExtra("outputX", 200);
                //设置裁剪输出的高
                intent.putExtra("outputY", 200);
                //是否按照宽高比缩放
                intent.putExtra("scale", true);
                //被裁剪后的文件所要存储的位置
                intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                //是否返回一些数据
                intent.putExtra("return-data", false);
                //设置输出文件格式
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                //不做人脸识别
                intent.putExtra("noFaceDetection", true);
                startActivityForResult(intent, 300);
            } else if (requestCode == PHOTO) {
                try {
                    // 拍照返回
                    String path = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + camera_photo_name;
                    Bitmap bitmap = FileUtils.compressImageFromFile(path);
                    fileName = path;
                    image_texts.setImageBitmap(bitmap);

                } catch (Exception e) {
                }
            } else {
                try {
                    // Code 300 (crop output) and code 400 each load a fixed file, set fileName and
                    // return; a missing file ends handling silently.
                    if (requestCode == 300) {
                        Uri uri2 = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg"));
                        Bitmap bitmap = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(uri2));
                        fileName = "mnt/sdcard/UserPhotoImage/userheader.jpg";
                        image_texts.setImageBitmap(bitmap); // 显示裁剪后的图片
                        return;
                    }
                    if (requestCode == 400) {
                        Uri uri3 = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "photouserheader.jpg"));
                        Bitmap mBitmap = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(uri3));
                        image_texts.setImageBitmap(mBitmap);
                        fileName = "mnt/sdcard/UserPhotoImage/photouserheader.jpg";
                        return;
                    }
                } catch (FileNotFoundException e) {
                    return;
                }
                // Reads the display name and id of the picked row, then queries phone rows for
                // that contact id. Each number loses spaces and dashes, e.g. "138 0013-8000"
                // becomes "13800138000"; with several numbers the last row wins. Any exception is
                // ignored.
                try {
                    ContentResolver reContentResolverol = getActivity().getContentResolver();
                    Uri contactData = data.getData();
                    // 查询就是这里
                    Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                    cursor.moveToFirst();
                    // 获取名字
                    String name = cursor
                            .getString(cursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // 获取id
                    String contactId = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                    // 获取id查询
                    Cursor phone = reContentResolverol.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                            null, null);
                    // 获取手机号
                    while (phone.moveToNext()) {
                        String phoneNumber = phone
                                .getString(phone
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // 去掉空格
                        if (phoneNumber.contains(" ")) {
                            phoneNumber = phoneNumber.replace(" ", "");
                        }
                        // 去掉-
                        phoneNumber = phoneNumber.replace("-", "");
                        uPhone_new.setText(phoneNumber);
                        uName_new.setText(name);
                    }
                } catch (Exception e) {
                }

            }
        }

    }

    /**
     * 底部弹窗
     */
    public void picPopup(boolean checked, boolean cancel) {
        // Records "GoodsAddFragment" as the source on the shared classification_goods object.
        classification_goods.money().setFrom("GoodsAddFragment");
        picPopup = new PopupWindow(mContext);
        View inflate = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        llPic = inflate.findViewById(R.id.ll_popup);

        picPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // An empty background drawable together with focusable and outside-touchable lets a tap
        // outside close the popup.
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        // 设置外部可点击
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(inflate);
        // 实例化进行绑定
        RelativeLayout relmain = inflate.findViewById(R.id.parent);
        Button bt1 = inflate.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = inflate.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = inflate.findViewById(R.id.item_popupwindows_cancel);
        Button bt_Online = inflate.findViewById(R.id.itemOnline);
        if (cancel) {

            backgroundAlpha(0.5f); //透明度
        }
        //popupWindow消失屏幕变为不透明
        picPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1f);
            }
        });
        if (checked) {
            bt_Online.setVisibility(View.VISIBLE);
        } else {
            bt_Online.setVisibility(View.GONE);
        }
        //  点击空白处关闭弹窗
        relmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        bt_Online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        //  拍照按钮监听
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The name is chosen before the permission check. If permission is missing,
                    // the request is made and the method returns, so the user must tap the camera
                    // button again after granting.
                    camera_photo_name = System.currentTimeMillis() + ".jpg";

                    if (ContextCompat.checkSelfPermission((Activity) mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                        return;
                    }

                    File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (storageDir == null) {
                        Log.e(TAG, "Failed to get external pictures directory.");
                        return;
                    }

                    if (!storageDir.exists()) {
                        storageDir.mkdirs();
                    }

                    if (camera_photo_name == null || camera_photo_name.isEmpty()) {
                        Log.e(TAG, "camera_photo_name is null or empty.");
                        return;
                    }

                    File imageFile = new File(storageDir, camera_photo_name);
                    // The authority must match the FileProvider the app declares as package name
                    // plus ".provider", or getUriForFile throws and the enable-camera toast
                    // appears.
                    Uri photoUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", imageFile);

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, PHOTO);

                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception exception) {
                    MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                }
            }
        });
        //  相册按钮监听
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    openGallery();
                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception exception) {

                }

            }
        });

        //  取消按钮监听
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });


    }

    /**
     * 处理拍照或者相册返回内容
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        List<String> originalPaths = new ArrayList<>();
        for (TImage image : result.getImages()) {
            originalPaths.add(image.getOriginalPath());
        }

        fileName = originalPaths.get(0);
        try {
            Uri uri2 = Uri.fromFile(new File(fileName));
            Bitmap bitmap = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(uri2));
            image_texts.setImageBitmap(bitmap);
        } catch (Exception exception) {

        }


    }

    /**
     * Failures and cancellations from TakePhoto leave the form unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending state so a capture can finish after the fragment is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets TakePhoto's permission manager resume the call stored in invokeParam once the user
        // answers.
        PermissionManager.TPermissionType permission = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), permission, invokeParam, this);
        //所有的相关权限
        if (!CloudUploadUtils.hasRequiredPermissions(mContext)) {
            Log.i(TAG, "onRequestPermissionsResult: xuyaoquanxian");
        }
        // The camera permission result is read here, but a photo only starts when the user taps
        // the camera button again.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0) {
                int checkPermission = grantResults[0];


            }
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Needs a non-null fileName. Uploads the file under "member" and reads "url" from the JSON
     * reply into ResultUrl, then submits as an edit or an add. Every branch (submit, bad JSON,
     * failed upload) dismisses the loading dialog the caller showed.
     */
    public void upLoad() {
        gPicUrlNum =0;
        File sourceFile = new File(fileName);
        CloudUploadUtils.upload(mContext, "member", sourceFile, new UploadCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String responseData) {
                if (isSuccess) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        ResultUrl = jsonObject.getString("url");
                        if (intentactivity.hasExtra("memberId")) {
                            EditUserMessage(ResultUrl, intentactivity.getStringExtra("memberId"));
                        } else {
                            SaverUserinfo(ResultUrl);
                        }
                        DialogUtils.dismissLoading();
                    } catch (JSONException e) {
                        DialogUtils.dismissLoading();
                        MyToastUtils.showShort(e.getMessage());
                    }

                } else {
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort(responseData);
                }
            }
        }, null);
    }

    /**
     * 修改会员信息
     */
    public void EditUserMessage(String pictureurl, String memberId) {


        UserInfoModel userInfoModel = new UserInfoModel();
        userInfoModel.setAvatar(ResultUrl);
        userInfoModel.setMemberNo(NewCard.getText().toString());
        // The stored remark is a starting value only; the remark field's text replaces it below
        // once validation passes.
        userInfoModel.setRemark(Edit_User.edit_user().getRmarks());
        userInfoModel.setMemberName(uName_new.getText().toString());

        // Same gender mapping as SaverUserinfo: male 1, female 2, anything else 0, defaulting to
        // male.
        String sex = TranslationConfig.male();
        int radioButtonId = radio_group_member_Add.getCheckedRadioButtonId();
        //根据ID获取RadioButton的实例
        RadioButton radioButton = (RadioButton) mRootView.findViewById(radioButtonId);
        if (radioButton != null) {
            sex = radioButton.getText().toString();
        }

        if (sex.equals(TranslationConfig.male())) {
            userInfoModel.setGender(1);
        } else if (sex.equals(TranslationConfig.female())) {
            userInfoModel.setGender(2);
        } else {
            userInfoModel.setGender(0);
        }


        if (uName_new.getText().toString().equals("")) {
            MyToastUtils.showShort(TranslationConfig.enterthemember());
            return;
        }

        String phoneNumber = uPhone_new.getText().toString();
        if (phoneNumber.equals("") || phoneNumber.contains("*")) {
            MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
            return;
        }
        userInfoModel.setRemark(edit_remark.getText().toString());
        userInfoModel.setEmail(edit_zone.getText().toString());
        userInfoModel.setTelephone(edit_otherphone.getText().toString());
        userInfoModel.setMemberPhone(uPhone_new.getText().toString());
        userInfoModel.setQqNumber(edit_qq.getText().toString());
        userInfoModel.setAddress(zhifubao_new.getText().toString());
        userInfoModel.setWeChat(edit_weixin.getText().toString());
        // The birthday is parsed the same way as on add, so it must be in "year-month-day" form.
        if (EmptyUtils.isNotEmpty(uBirst_new.getText().toString())) {
            userInfoModel.setBirthdayItems(FormattingBirth(uBirst_new.getText().toString()));
        }
        userInfoModel.setMemberId(Integer.parseInt(memberId));
        DialogUtils.showLoading();
        OkGoUtils.editMember(this, userInfoModel, new ApiRespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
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
     * Each text change removes the pending runnable and posts it again 10 ms later, so a fast
     * burst of edits runs it only once.
     */
    class InputListener implements TextWatcher {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                StringUtils.isEmpty(uPhone_new.getText().toString());
            }
        };

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Countdown that submits once an upload url exists. Each tick checks ResultUrl; once it is
     * set, the form is submitted with it and onFinish is called directly. onFinish dismisses
     * loading and submits with the current ResultUrl.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            DialogUtils.dismissLoading();
            if (intentactivity.hasExtra("memberId")) {
                EditUserMessage(ResultUrl, intentactivity.getStringExtra("memberId"));
            } else {
                SaverUserinfo(ResultUrl);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (ResultUrl != null) {
                if (intentactivity.hasExtra("memberId")) {
                    EditUserMessage(ResultUrl, intentactivity.getStringExtra("memberId"));
                } else {
                    SaverUserinfo(ResultUrl);
                }
                DialogUtils.dismissLoading();
                myCount.onFinish();
            }
        }
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        return false;
    }


    private void getDialog() {
        // Member-limit dialog. Confirm sets the mall tab query and opens the mall page in the
        // in-app web view; the other button closes the activity with a zoom transition.
        ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(context, com.MelneRel.five.R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.Membershiplimitreached(), TranslationConfig.Upgradenow(), true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent = new Intent();
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("url", "https://mall.example/shop_v5.html");
                intent.putExtra("title", TranslationConfig.Mall());
                startActivity(intent);
            }
        }, new View.OnClickListener() {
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
     * Wheel items in the same order as the radio buttons. Being static, the labels are read from
     * TranslationConfig once, when the class loads.
     */
    private static final String[] PLANETS = new String[]{TranslationConfig.male(), TranslationConfig.female(), TranslationConfig.secrecy()};
    /**
     * Latest item scrolled to on the sex wheel; copied into sexString only when confirmed.
     */
    String sex = TranslationConfig.female();

    /**
     * 生日/性别选择弹出框
     */
    private void popupwindow(String str) {
        popupwindow = new PopupWindow(getActivity());
        View viewOne = getActivity().getLayoutInflater().inflate(R.layout.popu_times, null);
        ll_popup_pay = viewOne.findViewById(R.id.llPop);


        if (str.equals("date")) {

            viewOne.findViewById(R.id.rela_date).setVisibility(View.VISIBLE);
            viewOne.findViewById(R.id.rela_sex).setVisibility(View.GONE);
        } else {

            viewOne.findViewById(R.id.rela_date).setVisibility(View.GONE);
            viewOne.findViewById(R.id.rela_sex).setVisibility(View.VISIBLE);
            final SyhWheelView wheelView = (SyhWheelView) viewOne.findViewById(R.id.id_sex);

            // The wheel gets the three labels with an offset of 3 and an initial selection of 1.
            wheelView.setOffset(3);
            wheelView.setItems(Arrays.asList(PLANETS));
            wheelView.setSeletion(1);
            wheelView.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    sex = item;
                }
            });

        }

        popupwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupwindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置外部可点击
        popupwindow.setFocusable(true);
        popupwindow.setOutsideTouchable(true);
        popupwindow.setContentView(viewOne);//设置视图

        final DatePicker datePickerStart = (DatePicker) viewOne.findViewById(R.id.datePickerStart);

        setDatePickerDividerColor(datePickerStart);
        final Button btn_cancle = (Button) viewOne.findViewById(R.id.cancle_pop);
        final Button btn_sure = (Button) viewOne.findViewById(R.id.sure_pop);
        final Button btn_cancle2 = (Button) viewOne.findViewById(R.id.cancle_sexs);
        final Button btn_sure3 = (Button) viewOne.findViewById(R.id.sure_sexs);

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();

            }
        });
        btn_cancle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();

            }
        });
        btn_sure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexString = sex;
                TextView txt_sex = mRootView.findViewById(R.id.txt_sex);
                txt_sex.setText(sexString);
                popupwindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePicker months start at zero, so one is added. Parts are not zero-padded:
                // 2000, month 0, day 1 gives "2000-1-1", which FormattingBirth still parses.
                int year = datePickerStart.getYear();
                int month = datePickerStart.getMonth() + 1;
                int day = datePickerStart.getDayOfMonth();
                String years = String.valueOf(year);
                String months = String.valueOf(month);
                String days = String.valueOf(day);
                uBirst_new.setText(years + "-" + months + "-" + days);
                popupwindow.dismiss();
            }
        });
        ((Button) viewOne.findViewById(R.id.cancle_pop)).setText(TranslationConfig.cancel());
        ((Button) viewOne.findViewById(R.id.cancle_sexs)).setText(TranslationConfig.cancel());
        ((Button) viewOne.findViewById(R.id.sure_pop)).setText(TranslationConfig.confirm());
        ((Button) viewOne.findViewById(R.id.sure_sexs)).setText(TranslationConfig.confirm());

        // Starts the picker at 1 January 2000 (month index 0) with no change listener; only the
        // confirm button reads the date.
        datePickerStart.init(2000, 0, 1, null);

    }

    /**
     * Walks the DatePicker's child views, expecting its first child to hold a LinearLayout of
     * NumberPickers. It sets each picker's private mSelectionDivider field to a light gray (238,
     * 238, 238) drawable through reflection, and ignores failures when setting it.
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Divider changing:

        // 获取 mSpinners
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 NumberPicker
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            if (mSpinners.getChildAt(i) instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

                // 通过反射修改分割线颜色
                Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                for (Field pf : pickerFields) {
                    if (pf.getName().equals("mSelectionDivider")) {
                        pf.setAccessible(true);
                        try {
                            pf.set(picker, new ColorDrawable(Color.rgb(238, 238, 238)));
                        } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        // Drops pending handler messages so no success or error handling runs, and no getActivity
        // call is made, after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
