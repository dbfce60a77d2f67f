/*
 * Runs a screen that creates a member, or edits one when the host activity's intent carries a
 * "memberId" extra; each save checks that extra again to choose between EditUserMessage and
 * SaverUserinfo. Setup either fills the form from the Edit_User singleton or fetches a card number
 * from the server. The avatar may come from the gallery, the camera, a crop step or the TakePhoto
 * library, and each of these leaves a local path in fileName. Saving with a path first runs
 * upLoad, whose callback passes the returned URL to the same save methods; without a path they are
 * called directly. Add results come back as handler messages, and falge, set by whichever save
 * button was pressed, decides whether success closes the activity or clears the form for the next
 * member.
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
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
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
import com.MelneRel.five.utils.RuntimePermUtils;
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
 * 添加会员
 */
public class FragmentMemberAdd extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created lazily by getTakePhoto and wrapped by TakePhotoInvocationHandler, so the library's
     * permission checks are routed through invoke() in this fragment.
     */
    private TakePhoto takePhoto;
    /**
     * Items of the gender wheel in the order male, female, secrecy. Index 1 is female, the wheel's
     * preselected entry. Because the array is static, the labels are fetched from
     * TranslationConfig once, when the class is initialised.
     */
    private static final String[] PLANETS = new String[]{TranslationConfig.male(), TranslationConfig.female(), TranslationConfig.secrecy()};

    /**
     * rela1 to rela5 wrap the optional rows for other phone (1), QQ (2), WeChat (3), email (4) and
     * remark (5). In edit mode init makes a row visible only when the stored member has a
     * non-empty value for it.
     */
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
    @BindView(R.id.linear_other)
    LinearLayout linear_other;

    @BindView(R.id.xingma)    TextView xingma;
    @BindView(R.id.shoujhao)  TextView shoujhao;
    @BindView(R.id.text_sex)  TextView text_sex;
    @BindView(R.id.kahao)     TextView kahao;
    @BindView(R.id.uName_new)
    EditText uName_new;
    @BindView(R.id.uPhone_new)
    EditText uPhone_new;
    /**
     * Despite its name, this field holds the address: init fills it from Edit_User's address, and
     * both save paths send its text as the address.
     */
    @BindView(R.id.zhifubao_new)
    EditText zhifubao_new;
    @BindView(R.id.edit_otherphone)
    EditText other_phone;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.relative_other)
    RelativeLayout relative_other;
    @BindView(R.id.rela_time)
    RelativeLayout rela_time;
    @BindView(R.id.relaTruck)
    RelativeLayout relaTruck;
    @BindView(R.id.rela_sex)
    RelativeLayout rela_sex;
    @BindView(R.id.rela_visible)
    RelativeLayout rela_visible;
    /**
     * FIRST is the name of the preferences file that init opens into sharedPreferences_USer.
     */
    String FIRST = "first";@BindView(R.id.image_texts)
    ImageType image_texts;
    /**
     * Request codes passed to startActivityForResult for the camera (PHOTO) and the gallery
     * (ALBUM); onActivityResult branches on them.
     */
    private static final int PHOTO = 10001;
    private static final int ALBUM = 10002;
    @BindView(R.id.newadduser_cancle)
    Button newadduser_cancle;
    /**
     * Set in onCreateView to the host activity before init runs. The permission helpers, Glide,
     * the dialogs and the content resolver calls all use it.
     */
    Context context;
    /**
     * Rebuilt on every call to popupwindow(); the click handler shows it immediately afterwards at
     * the bottom of the root view.
     */
    PopupWindow popupwindow;
    /**
     * The host activity's intent, captured in init. The presence of its "memberId" extra is what
     * puts the screen in edit mode everywhere in this class.
     */
    Intent intentactivity;
    /**
     * Built in init: mShowAction slides the photo menu up from one full height below into place.
     * ShowBig (declared further down) does the reverse, and both take 400 ms.
     */
    TranslateAnimation mShowAction;
    @BindView(R.id.take_photo_photo_memberdetail_newmember)
    Button take_photo_photo_memberdetail_newmember;
    @BindView(R.id.photo_select_photo_memberdetail_newmember)
    Button photo_select_photo_memberdetail_newmember;
    @BindView(R.id.photo_delete_photo_memberdetail_newmember)
    Button photo_delete_photo_memberdetail_newmember;
    @BindView(R.id.photo_linear_memberdetail_newmember)
    LinearLayout photo_linear_memberdetail_newmember;
    TranslateAnimation ShowBig;
    @BindView(R.id.view_photo_memberdetail_newmember)
    View view_photo_memberdetail_newmember;
    /**
     * Opened in init: sharedPreferences_USer from the FIRST file and sharedPreferences from the
     * file named by Util.SendMemberMessage.
     */
    SharedPreferences sharedPreferences_USer, sharedPreferences;

    MyCount myCount;
    @BindView(R.id.uBirst_new)
    TextView uBirst_new;
    @BindView(R.id.text_shenti)
    TextView text_shenti;
    /**
     * Avatar URL sent by EditUserMessage, which reads this field rather than its own parameter. In
     * edit mode init seeds it with the stored picture, so saving without a new photo keeps the old
     * one; a successful upLoad overwrites it.
     */
    String ResultUrl = null;
    /**
     * Validity icon next to the phone field; InputListener hides it when the field is empty, or
     * else switches it between an error image and a success image.
     */
    @BindView(R.id.text_sugg)
    ImageView text_sugg;
    @BindView(R.id.new_tongxunlu)
    ImageView new_tongxunlu;
    @BindView(R.id.image_moremessage)
    ImageView image_moremessage;

    /**
     * fileName is the local path of a newly chosen avatar, and null means there is no new picture,
     * so the save buttons skip the upload; newSources resets it. CardID is the server card number
     * that newSources increments, and camera_photo_name is the file the camera writes to.
     */
    String fileName, CardID,camera_photo_name;
    /**
     * Message taken from a failed sale-add response. It is written in ReviceJSON before a handler
     * message is sent, and read by handleMessage for codes 1 and 2.
     */
    private String Error;
    /**
     * Container inside the popup that gets the slide-in animation; popupwindow() reassigns it each
     * time the popup is built.
     */
    LinearLayout ll_popup_pay;@Override
    public void onDestroy() {
        // Drops queued messages so that a success or upgrade message arriving after destroy cannot
        // call getActivity() or show dialogs on a finished screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }@OnClick({R.id.image_texts, R.id.relative_other,R.id.photo_delete_photo_memberdetail_newmember, R.id.photo_select_photo_memberdetail_newmember,R.id.take_photo_photo_memberdetail_newmember, R.id.view_photo_memberdetail_newmember
            ,R.id.rela_time,R.id.rela_sex,R.id.uBirst_new,R.id.newadduser_cancle,R.id.new_tongxunlu})
    public void onViewClicked(View view) {
        // Single ButterKnife click dispatcher for the photo menu, the popups, the contact picker,
        // the extra-info toggle and the save-and-close button.
        switch (view.getId()) {
            case R.id.relative_other:
                // Toggles the extra-contact section, keeping the label and the arrow icon in step
                // with it. init shows the section at start, so the first tap collapses it.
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
                // The button named newadduser_cancle is labelled save by en(). Setting falge to 1
                // makes a successful add close the activity instead of clearing the form.
                case R.id.newadduser_cancle:
                // 保存并关闭页面
                falge=1;
                // Without a new picture the save runs at once with a null URL. With a picture,
                // name and phone are checked for emptiness before the upload, so a doomed save
                // does not upload first; the full phone-length check still runs later, in
                // SaverUserinfo.
                if (fileName == null) {
                  if (intentactivity.hasExtra("memberId")) {
                      EditUserMessage(null, intentactivity.getStringExtra("memberId"));
                  }else {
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
            case R.id.new_tongxunlu:
                //创建跳转到联系人的Intent包含一个动作叫做actionpick
                RuntimePermUtils.requestContactsPerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean isGrantedPerm) {
                        if (isGrantedPerm) {
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(intent, 0);
                        } else {
                            MyToastUtils.showShort(TranslationConfig.Allowstorage());
                        }
                    }
                });
                break;
            case R.id.photo_select_photo_memberdetail_newmember:
                //相册
                openGallery();
                break;
                case R.id.rela_sex:
                // Builds the popup in gender mode, animates its inner container in and shows it at
                // the bottom of the fragment's root view.
                popupwindow("sex");
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                popupwindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
                break;
                // Both the birthday row and the birthday text itself open the date popup.
                case R.id.rela_time:
                case R.id.uBirst_new:
                popupwindow("date");
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                popupwindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.photo_delete_photo_memberdetail_newmember:
                //取消拍照
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                photo_linear_memberdetail_newmember.startAnimation(ShowBig);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);

                break;
            case R.id.take_photo_photo_memberdetail_newmember:
                //拍照
                try {
                    // A fresh millisecond-based name per capture, kept in a field because the
                    // PHOTO branch of onActivityResult rebuilds the file path from it.
                    camera_photo_name = System.currentTimeMillis() + ".jpg";
                    // When camera permission is missing, the request is sent through the activity
                    // and the capture stops there. No code in this fragment restarts it after the
                    // grant, so the user taps again.
                    if (ContextCompat.checkSelfPermission((Activity) mContext, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                (Activity) mContext,
                                new String[]{Manifest.permission.CAMERA},
                                REQUEST_CAMERA_PERMISSION
                        );
                    } else {
                        // 权限已被授予，获取外部图片目录
                        File externalStorageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        // getExternalFilesDir returns null when shared storage is not available,
                        // and then no capture is started.
                        if (externalStorageDir == null) {
                            Log.e(TAG, "Failed to get external pictures directory.");
                            return;
                        }

                        // The pictures directory may not exist yet; it has to be created before
                        // the file and its content URI are made.
                        if (!externalStorageDir.exists()) {
                            externalStorageDir.mkdirs();
                        }
                        // 确保 camera_photo_name 不为空
                        if (camera_photo_name != null && !camera_photo_name.isEmpty()) {
                            // 创建文件
                            File outputImage = new File(externalStorageDir, camera_photo_name);

                            // 获取文件的URI
                            Uri imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", outputImage);

                            // 创建激活原生相机的意图
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // EXTRA_OUTPUT makes the camera write the full image to this
                            // FileProvider URI rather than return a thumbnail. The authority
                            // packageName + ".provider" has to match a provider that is declared
                            // with that name, or getUriForFile throws and the empty catch swallows
                            // it.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                            // 启动原生相机
                            startActivityForResult(intent, PHOTO);
                        } else {
                            Log.e(TAG, "camera_photo_name is null or empty.");
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.view_photo_memberdetail_newmember:
                //点击阴影消失
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                photo_linear_memberdetail_newmember.startAnimation(ShowBig);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                break;
            case R.id.image_texts:
                RuntimePermUtils.requestStoragePerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean isGrantedPerm) {
                        if (isGrantedPerm) {
                            // With storage permission, the overlay is dimmed to alpha 150 of 255
                            // (about 59% opaque) and the photo menu slides up with mShowAction;
                            // otherwise a toast asks for the permission.
                            view_photo_memberdetail_newmember.setVisibility(View.VISIBLE);
                            view_photo_memberdetail_newmember.getBackground().setAlpha(150);
                            photo_linear_memberdetail_newmember.setVisibility(View.VISIBLE);
                            photo_linear_memberdetail_newmember.startAnimation(mShowAction);
                        } else {
                            MyToastUtils.showShort(TranslationConfig.Allowstorage());
                        }
                    }
                });
                break;
        }
    }private InvokeParam invokeParam;
    @BindView(R.id.tv_AddMember_HeaderIcon)
    TextView tv_AddMember_HeaderIcon;
    /**
     * Card number field: filled from the server in add mode and from Edit_User in edit mode, and
     * sent as memberNo by both save paths.
     */
    @BindView(R.id.NewCard)
    EditText NewCard;
    @BindView(R.id.selectSexWithMale)
    RadioButton RadioMansender;
    @BindView(R.id.selectSexWithWoman)
    RadioButton RadioWomansender;
    @BindView(R.id.selectSexWithOther)
    RadioButton RadioOthersender;

    @BindView(R.id.edit_weixin)
    EditText edit_weixin  ;
    @BindView(R.id.newadduser_sure)
    Button  newadduser_sure;
    @BindView(R.id.other_weixin)
    TextView  other_weixin;
    @BindView(R.id.other_phone)
    TextView  other_phone_text ;
    @BindView(R.id.edit_remark)
    EditText edit_remark  ;
    @BindView(R.id.other_remark)
    TextView  other_remark  ;
    @BindView(R.id.other_qq)
    TextView other_qq  ;
    @BindView(R.id.edit_zone)
    EditText edit_zone  ;
    @BindView(R.id.other_zone)
    TextView  other_zone  ;
    @BindView(R.id.texZhifubao)
    TextView  texZhifubao  ;
    @BindView(R.id.txt_other)
    TextView txt_other;
    @BindView(R.id.edit_qq)
    EditText edit_qq;
    @Override
    public View onCreateView() {
        // The layout must be inflated into mRootView and bound by ButterKnife before init and en
        // touch any @BindView field; context is also needed by init.
        setRootView(R.layout.fm_member_add);
        ButterKnife.bind(this, mRootView);
        context = getActivity();
        init();
        en();
        return mRootView;
    }
    /**
     * Sets every visible label, hint and button caption from TranslationConfig, and sets the
     * gender text to female, the same default held by the sex and sexString fields.
     */
    private void en() {
        tv_AddMember_HeaderIcon.setText(TranslationConfig.Memberavatars());//会员头像
        kahao.setText(TranslationConfig.cardNumber());//卡号
        xingma.setText(TranslationConfig.name());//姓名
        shoujhao.setText(TranslationConfig.phoneNumber());//手机号
        text_sex.setText(TranslationConfig.gender());//性别
        text_shenti.setText(TranslationConfig.dateOfBirth());//会员生日
        texZhifubao.setText(TranslationConfig.address());//地址
        other_phone_text.setText(TranslationConfig.OtherContactMethods());//其他联系方式
        other_qq.setText(TranslationConfig.QQ());//QQ
        other_zone.setText(TranslationConfig.Email());//邮箱
        other_remark.setText(TranslationConfig.remark());//备注

        NewCard.setHint(TranslationConfig.Required());  //必填
        uName_new.setHint(TranslationConfig.Required()); //必填
        uPhone_new.setHint(TranslationConfig.Required()); //必填
        RadioMansender.setHint(TranslationConfig.male()); //男
        RadioWomansender.setHint(TranslationConfig.female()); //女
        RadioOthersender.setHint(TranslationConfig.secrecy()); //保密
        zhifubao_new.setHint(TranslationConfig.EnterAddress()); //请输入地址
        other_phone.setHint(TranslationConfig.Othercontact()); //其他联系电话
        edit_qq.setHint(TranslationConfig.EnterQQ());
        edit_zone.setHint(TranslationConfig.EnterEmail()); //请输入邮箱
        edit_remark.setHint(TranslationConfig.EnterRemake()); //请输入备注
        // The buttons' names are the reverse of their roles: newadduser_cancle is save-and-close
        // (falge 1), and newadduser_sure is save-and-add-another (falge 0).
        newadduser_cancle.setText(TranslationConfig.save()); //保存
        newadduser_sure.setText(TranslationConfig.Addmore()); //保存并继续添加新会员
        txt_sex.setText(TranslationConfig.female());  // 女性
        other_weixin.setText(TranslationConfig.WeChat());  // 微信
        edit_weixin.setHint(TranslationConfig.EnterWeChat());  // 请输入微信

    }
    private void init() {
        // Opens both preferences files and caches the host intent, which the rest of the class
        // reads for its mode.
        sharedPreferences_USer = getActivity().getSharedPreferences(this.FIRST, Context.MODE_PRIVATE);
        intentactivity = getActivity().getIntent();
        // The four pairs give the x from/to and the y from/to, each relative to the view's own
        // size. Here y moves from 1.0 (one height below) to 0.0, so the menu slides up; ShowBig
        // swaps them to slide it out.
        mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(400);
        ShowBig = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        ShowBig.setDuration(400);
        //设置输入手机号监听
        uName_new.setFocusable(true);
        uName_new.setFocusableInTouchMode(true);
        uName_new.requestFocus();
        // Validates the phone live as the user types; see InputListener.
        uPhone_new.addTextChangedListener(new InputListener());

        sharedPreferences = getActivity().getSharedPreferences(Util.SendMemberMessage, Context.MODE_PRIVATE);
        // In edit mode only the save-and-close button remains, and EditUserMessage finishes the
        // activity by itself on success.
        if (intentactivity.hasExtra("memberId")) {
            newadduser_sure.setVisibility(View.GONE);
        }
        // Save-and-continue: falge 0 makes the handler's success message show a toast and call
        // newSources to prepare the next card. Otherwise it follows the same flow as the save
        // button.
        newadduser_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                falge=0;
                if (fileName == null) {
                    if (intentactivity.hasExtra("memberId")) {
                        EditUserMessage(null, intentactivity.getStringExtra("memberId"));
                    }else {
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
        linear_other.setVisibility(View.VISIBLE);
        // The relaTruck row is shown only when AppRunCache contains the code "34".
        if (AppRunCache.containsAppu("34")) {
            relaTruck.setVisibility(View.VISIBLE);
        } else {
            relaTruck.setVisibility(View.GONE);
        }
        // Edit mode: every value comes from the Edit_User singleton. The address counts toward the
        // test below, but it goes into zhifubao_new rather than into one of the optional rows.
        if (intentactivity.hasExtra("memberId")) {
            String phone = Edit_User.edit_user().getOtherPhone();
            String email = Edit_User.edit_user().getEmail();
            String QQ = Edit_User.edit_user().getQQnumber();
            String wx = Edit_User.edit_user().getWeixin();
            String datz = Edit_User.edit_user().getAddress();
            String mark = Edit_User.edit_user().getRmarks();
            // The label and arrow switch to their expanded state when any extra contact value is
            // present. Each non-empty value then reveals its own row, and empty ones leave their
            // rows as laid out.
            if (EmptyUtils.isNotEmpty(phone) || EmptyUtils.isNotEmpty(email) || EmptyUtils.isNotEmpty(QQ) || EmptyUtils.isNotEmpty(wx) || EmptyUtils.isNotEmpty(datz) || EmptyUtils.isNotEmpty(mark)) {
                txt_other.setText("收起");
                image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.turn_top));
                if (!StringUtils.isEmpty(phone)) {
                    rela1.setVisibility(View.VISIBLE);
                    other_phone.setText(phone);
                }
                if (!StringUtils.isEmpty(email)) {
                    rela4.setVisibility(View.VISIBLE);
                    edit_zone.setText(email);
                }
                if (!StringUtils.isEmpty(QQ)) {
                    rela2.setVisibility(View.VISIBLE);
                    edit_qq.setText(QQ);
                }
                if (!StringUtils.isEmpty(wx)) {
                    rela3.setVisibility(View.VISIBLE);
                    edit_weixin.setText(wx);
                }
                if (!StringUtils.isEmpty(mark)) {
                    rela5.setVisibility(View.VISIBLE);
                    edit_remark.setText(mark);
                }
            }
            NewCard.setText(Edit_User.edit_user().getMemberNo());

            uName_new.setText(Edit_User.edit_user().getEdit_username());
            uPhone_new.setText(Edit_User.edit_user().getPhone_number());
            zhifubao_new.setText(Edit_User.edit_user().getAddress());
            // Stored gender code to label: 0 is secrecy, 1 is male, and any other value is female.
            // The save paths reverse this: male 1, female 2, anything else 0.
            int sex = Edit_User.edit_user().getSex();
            String sexString;
            if (sex == 0) {
                sexString = TranslationConfig.secrecy();
            }else if (sex == 1) {
                sexString = TranslationConfig.male();
            }else {
                sexString = TranslationConfig.female();
            }

            txt_sex.setText(sexString);
            if (!StringUtils.isEmpty(Edit_User.edit_user().getBirdate())) {
                // A stored birthday in the Y年M月D日 form becomes Y-M-D, the dash-separated shape
                // that FormattingBirth expects to split into three parts.
                String birst = Edit_User.edit_user().getBirdate().replace("年", "-").replace("月", "-").replace("日", "");
                uBirst_new.setText(birst);
            }
            // The existing picture URL is kept in ResultUrl so that an edit without a new photo
            // resends it. Glide loads the small variant built by formatImageUrlSmall.
            if (!StringUtils.isEmpty(Edit_User.edit_user().getPictureurl())) {
                String imageSubUrl = Edit_User.edit_user().getPictureurl();
                ResultUrl = imageSubUrl;
                //拼接URL
                GlideUtils.loadImage(context, StringFormatUtils.formatImageUrlSmall(imageSubUrl), image_texts, null);
            }
        }else {
            // Add mode: the next card number is fetched from the server instead.
            onBindEvent();
        }
        // "membernumber" must be a numeric string, or parseInt throws. At 199 or more, with config
        // version "1", the upgrade dialog opens at once.
        if (getActivity().getIntent().hasExtra("membernumber")) {
            int number = Integer.parseInt(getActivity().getIntent().getStringExtra("membernumber"));
            if (number >= 199 && "1".equals(shareIns.into().getConfigVersion())) {
                getDialog();
            }
        }

    }int REQUEST_CAMERA_PERMISSION = 1122;
    String TAG = "getdaaa";
    /**
     * Picks an image from external media with the ALBUM request code. The result is turned into a
     * file path by getImagePathFromUri.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM);
    }String sexString = TranslationConfig.female();

    /**
     * The proxy created by TakePhotoInvocationHandler.of(this) makes the library call invoke()
     * before actions that need permission. TakePhotoImpl gets this fragment both as its host and
     * as its result listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }private void onBindEvent() {
        // Fills NewCard with the server's card number and keeps it in CardID, which newSources
        // increments after each save-and-continue.
        OkGoUtils.getcardID(this, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    FragmentMemberAdd.this.NewCard.setText(response.body().getData());
                    CardID = response.body().getData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }public void SaverUserinfo(String url) {
        // With a "saleIds" extra, only name, phone and sale id are sent, through Session with the
        // query saleadd=true, and the url argument is not used. Otherwise the full UserInfoModel
        // goes to addMember. Both paths report success through handler message 0.
        if (getActivity().getIntent().hasExtra("saleIds")) {
            salesAdduser user = new salesAdduser();
            String name = uName_new.getText().toString();
            user.setUserName(name);
            user.setSaleId(getActivity().getIntent().getStringExtra("saleIds"));
            user.setUserPhone(uPhone_new.getText().toString());
            if (name.equals("")) {
                MyToastUtils.showShort(TranslationConfig.enterthemember());
                return;
            }
            String phone = uPhone_new.getText().toString();
            // Only phone lengths of 7, 8, 11 or 14 characters pass. For example "12345678901" (11
            // characters) is accepted and "12345" is rejected.
            if (EmptyUtils.isEmpty(phone) || (phone.length() != 7 && phone.length() != 11 && phone.length() != 8 && phone.length() != 14)) {
                MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
                return;
            }

            // Loading is shown here, dismissed both in ReviceJSON and right after send returns at
            // the end of this branch.
            DialogUtils.showLoading();
            //添加销售会员
            new Session(SessionUrl.Member.member_add).addQuery("saleadd", "true").setContent(user).send(new SessionHandleInterface() {
                @Override
                public void ReviceJSON(SessionResult result) {
                    DialogUtils.dismissLoading();
                    if (result.isSuccess) {
                        String code = result.getError().getCode();
                        if (code.equals("0")) {
                            JHPuse.JHPuse().setUser("yes");
                            handler.sendEmptyMessage(0);
                        }else {
                            Error = result.getError().getMessage();
                            handler.sendEmptyMessage(1);
                        }
                    }else {
                        // status is parsed with Integer.parseInt, so a missing or non-numeric
                        // status throws here before any error code is checked.
                        int status = Integer.parseInt(result.getError().getStatus());
                        if (result.getError().getCode().equals("-1")) {
                            Error = result.getError().getMessage();
                            handler.sendEmptyMessage(2);
                        }else if (result.getError().getCode().equals("-3")) {
                            Error = result.getError().getMessage();
                            handler.sendEmptyMessage(1);
                        }else if (result.getError().getCode().equals("-5")) {
                            Log.e("[seesion]", result.getError().toString());
                            handler.sendEmptyMessage(4);
                        }else {
                            Error = result.getError().getMessage();
                            handler.sendEmptyMessage(1);
                        }
                        if (status == -5) {
                            handler.sendEmptyMessage(3);
                        }
                    }
                }
            });
            DialogUtils.dismissLoading();
        }else {
            // Gender comes from the txt_sex label compared with the translated strings, so it
            // depends on the sex popup having written one of those exact labels.
            UserInfoModel userInfoModel = new UserInfoModel();
            userInfoModel.setMemberNo(NewCard.getText().toString());
            userInfoModel.setMemberName(uName_new.getText().toString());
            String sex = ((TextView) mRootView.findViewById(R.id.txt_sex)).getText().toString();
            if (sex.equals(TranslationConfig.male())) {
                userInfoModel.setGender(1);
            }else if (sex.equals(TranslationConfig.female())) {
                userInfoModel.setGender(2);
            }else {
                userInfoModel.setGender(0);
            }
            // Validation happens after the card number, name and gender have been copied in; a
            // failure only shows a toast, so nothing is sent.
            if (uName_new.getText().toString().equals("")) {
                MyToastUtils.showShort(TranslationConfig.enterthemember());
                return;
            }
            String phone = uPhone_new.getText().toString();
            if (phone.equals("") || (phone.length() != 7 && phone.length() != 11 && phone.length() != 8 && phone.length() != 14)) {
                MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
                return;
            }
            // SMS sending is requested only when AppRunCache holds the SMS key "31".
            if (AppRunCache.containsSmsKey("31")) {
                userInfoModel.setSendSms(true);
            }else {
                userInfoModel.setSendSms(false);
            }
            userInfoModel.setMemberPhone(uPhone_new.getText().toString());
            userInfoModel.setQqNumber(edit_qq.getText().toString());
            userInfoModel.setAddress(zhifubao_new.getText().toString());
            userInfoModel.setWeChat(edit_weixin.getText().toString());
            userInfoModel.setRemark(edit_remark.getText().toString());
            userInfoModel.setEmail(edit_zone.getText().toString());
            userInfoModel.setTelephone(other_phone.getText().toString());
            // url is null when there is no new picture, and addMember is then called with a null
            // avatar.
            userInfoModel.setAvatar(url);
            String brith = uBirst_new.getText().toString();
            // The birthday is optional; an empty field leaves the birthday list unset.
            if (EmptyUtils.isNotEmpty(brith)) {
                userInfoModel.setBirthdayItems(FormattingBirth(brith));
            }

            //添加会员
            addMember(userInfoModel);
        }
    }private void addMember(UserInfoModel userInfoModel) {
        // Success needs both a body and non-empty data. It marks JHPuse's user flag "yes" and
        // sends handler message 0, which closes or resets according to falge. Otherwise code "-5"
        // opens the upgrade dialog and any other code is shown in a dialog.
        OkGoUtils.addMember(this, userInfoModel, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    JHPuse.JHPuse().setUser("yes");
                    handler.sendEmptyMessage(0);
                } else {
                    if (EmptyUtils.isNotEmpty(response.body().getCode()) && ("-5".equals(response.body().getCode()))) {
                        handler.sendEmptyMessage(4);
                    } else {
                        DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                    }
                }

            }@Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                // A network failure shows the server message when a body exists, otherwise the
                // exception message; with neither, nothing is shown.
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
     * 弹出提示信息
     *
     * @param msg
     */
    public void ErrorMessage(final String msg) {
        // Both buttons only dismiss the dialog; the handler uses it for message 2 to show Error.
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", msg, false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消关闭
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定关闭
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * 重新设置卡号
     */
    private void newSources() {
        // The next card number is padded with zeros to six digits: CardID "41" gives 42, shown as
        // "000042". A value of 100000 or more is shown unpadded. CardID is only set by
        // onBindEvent in add mode; without it the field is left empty.
        if (StringUtils.isEmpty(CardID)) {
            this.NewCard.setText("");
        }else if (Integer.parseInt(CardID) + 1 < 10) {
            // Each branch parses CardID again, so a non-numeric CardID throws
            // NumberFormatException here. For example CardID "9" gives 10, shown as "000010".
            this.NewCard.setText("00000" + String.valueOf(Integer.parseInt(CardID) + 1));
        }else if (Integer.parseInt(CardID) + 1 < 100 && Integer.parseInt(CardID) + 1 >= 10) {
            this.NewCard.setText("0000" + String.valueOf(Integer.parseInt(CardID) + 1));
        }else if (Integer.parseInt(CardID) + 1 < 1000 && Integer.parseInt(CardID) + 1 >= 100) {
            this.NewCard.setText("000" + String.valueOf(Integer.parseInt(CardID) + 1));
        }else if (Integer.parseInt(CardID) + 1 < 10000 && Integer.parseInt(CardID) + 1 >= 1000) {
            this.NewCard.setText("00" + String.valueOf(Integer.parseInt(CardID) + 1));
        }else if (Integer.parseInt(CardID) + 1 < 100000 && Integer.parseInt(CardID) + 1 >= 10000) {
            this.NewCard.setText("0" + String.valueOf(Integer.parseInt(CardID) + 1));
        }else {
            this.NewCard.setText(String.valueOf(Integer.parseInt(CardID) + 1));
        }
        // The text inputs, the birthday and the avatar preview are cleared for the next member,
        // while the gender label keeps its last value.
        this.uName_new.setText("");
        this.zhifubao_new.setText("");
        this.uPhone_new.setText("");
        this.uBirst_new.setText("");
        this.edit_remark.setText("");
        this.edit_zone.setText("");
        this.edit_weixin.setText("");
        this.edit_qq.setText("");
        this.other_phone.setText("");
        this.image_texts.setImageResource(R.drawable.supplier_icon);
        // CardID moves forward with the displayed number: after "41" shows as 000042, CardID
        // becomes "42", so the next reset shows 000043.
        if (!StringUtils.isEmpty(CardID)) {
            CardID = String.valueOf(Integer.parseInt(CardID) + 1);
        }
        // Clearing fileName stops the next save from uploading the previous member's picture.
        fileName = null;this.uName_new.requestFocus();
    }

    /**
     * Reads the DATA column for the picked URI. It returns null when the query yields no cursor,
     * the cursor is empty or the column is absent, and it closes the cursor whenever one is
     * returned.
     */
    private String getImagePathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
        String imagePath = null;

        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(projection[0]);
            if (cursor.moveToFirst() && columnIndex >= 0) {
                imagePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }

        return imagePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first so that its own requests can end in takeSuccess; the
        // request codes started by this fragment are handled below.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and cameras are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // The gallery path becomes fileName for the later upload, and the preview shows a
            // compressed bitmap made by FileUtils.
            if (requestCode == ALBUM && data != null) {
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                // 获取相册图片的路径
                Uri selectedImageUri = data.getData();
                String imagePath = getImagePathFromUri(selectedImageUri);
                ArrayList<String> paths = new ArrayList<>();
                paths.add(imagePath);fileName = imagePath;  Bitmap bitmap = FileUtils.compressImageFromFile(imagePath);
                image_texts.setImageBitmap(bitmap);
            }
            // This chain starts with a plain if, so its final else also runs for results that
            // matched the ALBUM check above. Code 100 sends the fixed header file to a crop
            // activity for a square 200 by 200 JPEG that overwrites the same file, and the crop
            // returns with code 300.
            if (requestCode == 100) {
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                File picture = new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg");
                Uri imageUri = Uri.fromFile(picture);
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(imageUri, "image/*");
                // 下面这个crop = true是设置在开启的Intent中设置显示的VIEW可裁剪
                intent.putExtra("crop", "true");
                // aspectX aspectY 是宽高的比例，这里设置正方形
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                // outputX,outputY 是剪裁图片的宽高
                intent.putExtra("outputX", 200);
                intent.putExtra("outputY", 200);
                intent.putExtra("scale", true);
                intent.putExtra("output", imageUri);
                intent.putExtra("return-data", false);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
                startActivityForResult(intent, 300);
            }else if (requestCode == PHOTO) {
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                try {
                    String originalPath = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + camera_photo_name;
                    Bitmap bitmap = FileUtils.compressImageFromFile(originalPath);
                    fileName = originalPath;
                    image_texts.setImageBitmap(bitmap);
                } catch (Exception ignored) {
                }
            }else if (requestCode == 300) {
                // Code 300 (the crop result) decodes the cropped header file, previews it and
                // makes its fixed path the upload source; a missing file leaves fileName
                // unchanged.
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                try { //取得裁剪后的图片
                    Bitmap bitmap = null;
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg"))));
                    fileName = "mnt/sdcard/UserPhotoImage/userheader.jpg";image_texts.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    ;
                }
            }else if (requestCode == 400) {
                // Code 400 does the same as 300 but reads a different fixed file,
                // photouserheader.jpg.
                photo_linear_memberdetail_newmember.setVisibility(View.GONE);
                view_photo_memberdetail_newmember.setVisibility(View.GONE);
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "photouserheader.jpg"))));
                    image_texts.setImageBitmap(bitmap);
                    fileName = "mnt/sdcard/UserPhotoImage/photouserheader.jpg";
                } catch (FileNotFoundException e) {
                    ;
                }
            }else {
                // Contact pick (request code 0): reads the display name and id, then queries every
                // phone row of that contact. Spaces and dashes are removed, so "555 010-9999"
                // becomes "5550109999"; each row overwrites the phone field, so the last number
                // wins. Any exception leaves the form as it was.
                try {//拿到指定数据
                    ContentResolver reContentResolverol = getActivity().getContentResolver();
                    Uri contactData = data.getData();//拿到contacturi
                    @SuppressWarnings("deprecation") Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);//游标
                    cursor.moveToFirst();//拿到联系人的姓名
                    String Username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor
                            .getString(cursor
                                    .getColumnIndex(ContactsContract.Contacts._ID));
                    //拿到联系人id
                    //获得联系人的电话号码
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    while (phone.moveToNext()) {
                        String userPhone = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (userPhone.contains(" ")) {
                            userPhone = userPhone.replace(" ", "");
                        }
                        userPhone = userPhone.replace("-", "");
                        uPhone_new.setText(userPhone); //设置手机号
                        uName_new.setText(Username);
                    }
                } catch (Exception e) {
                    ;
                }
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        List<String> paths = new ArrayList<>();
        for (TImage image : result.getImages()) {
            paths.add(image.getOriginalPath());
        }
        fileName = paths.get(0);  try {
            photo_linear_memberdetail_newmember.setVisibility(View.GONE);
            view_photo_memberdetail_newmember.setVisibility(View.GONE);
            Bitmap bitmap;
            bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File(fileName))));
            image_texts.setImageBitmap(bitmap);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // TakePhoto writes its own state into the bundle so that a pending capture can continue
        // after the fragment is recreated.
        getTakePhoto().onSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to PermissionManager, which uses the invokeParam saved in invoke()
        // to resume or abandon the waiting TakePhoto action.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this.getActivity(), type, invokeParam, this);  if (!CloudUploadUtils.hasRequiredPermissions(mContext)) {
            Log.i(TAG, "onRequestPermissionsResult: xuyaoquanxian");
        }
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }  return type;
    }private int gPicUrlNum = 0;

    /**
     * Requires a non-null fileName, which both save buttons check first. It uploads under the
     * "member" folder and expects JSON with a "url" field, then saves with that URL. Missing or
     * invalid JSON, or a failed upload, shows the raw info text as a toast.
     */
    public void upLoad() {
        gPicUrlNum = 0;
        File file = new File(fileName);

        CloudUploadUtils.upload(context, "member", file, new UploadCompleteListener() {
            @Override
            public void onComplete(boolean isSuc, String info) {
                if (isSuc) {
                    try {
                        // The loading dialog is dismissed on every path.
                        ResultUrl = new JSONObject(info).getString("url");
                        if (intentactivity.hasExtra("memberId")) {
                            EditUserMessage(ResultUrl, intentactivity.getStringExtra("memberId"));

                        }
                        else{
                            SaverUserinfo(ResultUrl);
                        }
                        DialogUtils.dismissLoading();
                    } catch (JSONException e) {
                        DialogUtils.dismissLoading();
                        MyToastUtils.showShort(info);
                    }
                } else {
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort(info);
                }
            }
        }, null);
    }

    /**
     * The gender chosen on the wheel; it starts as female to match the wheel's preset index 1.
     * Confirming without scrolling applies whatever value it already holds.
     */
    String sex = TranslationConfig.female();
@Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    // 修改会员
    public void EditUserMessage(String fileName, String memberId) {
        // Builds the edit request. The avatar comes from the ResultUrl field, not from the
        // fileName parameter, and the remark taken from Edit_User is replaced by the form's remark
        // further down.
        UserInfoModel user_info = new UserInfoModel();
        user_info.setAvatar(ResultUrl);
        user_info.setMemberNo(NewCard.getText().toString());
        user_info.setRemark(Edit_User.edit_user().getRmarks());
        user_info.setMemberName(uName_new.getText().toString());
        String sex = ((TextView) mRootView.findViewById(R.id.txt_sex)).getText().toString();
        if (sex.equals(TranslationConfig.male())) {
            user_info.setGender(1);
        }else if (sex.equals(TranslationConfig.female())) {
            user_info.setGender(2);
        }else {
            user_info.setGender(0);
        }
        if (uName_new.getText().toString().equals("")) {
            MyToastUtils.showShort(TranslationConfig.enterthemember());
            return;
        }
        String phone = uPhone_new.getText().toString();
        // Here the phone only has to be non-empty and free of '*'; the length rule that
        // SaverUserinfo applies does not apply to edits.
        if (phone.equals("") || phone.contains("*")) {
            MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
            return;
        }
        // 其他联系方式
        user_info.setRemark(edit_remark.getText().toString());
        user_info.setEmail(edit_zone.getText().toString());
        user_info.setTelephone(other_phone.getText().toString());
        user_info.setMemberPhone(uPhone_new.getText().toString());
        user_info.setQqNumber(edit_qq.getText().toString());
        user_info.setAddress(zhifubao_new.getText().toString());
        user_info.setWeChat(edit_weixin.getText().toString());
        String birth = uBirst_new.getText().toString();
        if (EmptyUtils.isNotEmpty(birth)) {
            user_info.setBirthdayItems(FormattingBirth(birth));
        }
        // memberId must be numeric, or parseInt throws before any request is sent.
        user_info.setMemberId(Integer.parseInt(memberId));
        DialogUtils.showLoading();
        OkGoUtils.editMember(this, user_info, new ApiRespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                super.onSuccess(response);
                // On success the cached picture URL in Edit_User is cleared and the activity
                // finishes directly, without any handler message or EventBus refresh event.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    Edit_User.edit_user().setPictureurl(null);
                    getActivity().finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Turns Y-M-D text into a one-item list with type 1 and the birthday label. Any text that does
     * not split into exactly three parts gives an empty list, and non-numeric parts throw.
     */
    public List<UserBirthModel> Birth(String day) {
        List<UserBirthModel> birthdayItems = new ArrayList<>();
        UserBirthModel baby = new UserBirthModel();
        String[] datas = null;
        datas = day.split("-");
        if (datas.length == 3) {
            baby.setType(1);
            baby.setName(TranslationConfig.dateOfBirth());
            baby.setYear(new Integer(datas[0]));
            baby.setMonth(new Integer(datas[1]));
            baby.setDay(new Integer(datas[2]));
            birthdayItems.add(baby);
            return birthdayItems;
        }
        return birthdayItems;
    }public List<UserInfoModel.birthdayItemsModel> FormattingBirth(String day) {
        List<UserInfoModel.birthdayItemsModel> birthdayItems = new ArrayList<>();
        String[] datas = day.split("-");
        if (datas.length == 3) {
            birthdayItems.add(new UserInfoModel.birthdayItemsModel(0, TranslationConfig.dateOfBirth(), new Integer(datas[2]).intValue(), "yyyy-MM-dd", false, new Integer(datas[1]).intValue(), new Integer(datas[0]).intValue()));
            return birthdayItems;
        }
        return birthdayItems;
    }
@Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returning false leaves every key event, including back, to the host's default handling.
        return false;
    }
    // 弹框

    private void getDialog() {
        // Upgrade prompt. The first button sets the mall's version tab and opens the mall page in
        // BridgeScriptView while the dialog stays open; the second finishes the activity with a
        // zoom transition and closes the dialog.
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.Membershiplimitreached(), TranslationConfig.Upgradenow(), true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent = new Intent();
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("url", "https://app-mall.example/shop_v5.html");
                intent.putExtra("title", TranslationConfig.Mall());
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override public void onClick(View v) {
                getActivity().finish();
                // 添加切换动画
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout); //渐变效果
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }int falge = 0;
    /**
     * Created with no Looper argument, so it runs on the looper of the thread that builds this
     * fragment. It turns network outcomes into UI work, and message codes without a case are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        // falge 1 (save and close) posts refresh events for both the member
                        // activity and the member list, then finishes. falge 0 shows a toast and
                        // resets the form through newSources.
                        if (falge == 1) {
                            EventBus.getDefault().post(new MemberActivity.MemberListNeedRefresh(true));
                            EventBus.getDefault().post(new FragmentMemberList.MemberListNeedRefresh(true));
                            getActivity().finish();
                        }else {
                            MyToastUtils.showShort(TranslationConfig.MemberAddedSuccessfully()+"！");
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
    };class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            DialogUtils.dismissLoading();
            if (intentactivity.hasExtra("memberId")) {
                EditUserMessage(ResultUrl, intentactivity.getStringExtra("memberId"));
            }else {
                SaverUserinfo(ResultUrl);
            }
        }

        @Override
        public void onTick(long l) {
            if (ResultUrl != null) {
                if (intentactivity.hasExtra("memberId")) {
                    EditUserMessage(ResultUrl, intentactivity.getStringExtra("memberId"));
                }else {
                    SaverUserinfo(ResultUrl);
                }
                DialogUtils.dismissLoading();
                myCount.onFinish();
            }
        }
    }class InputListener implements TextWatcher {
        Handler handler = new Handler();
        Runnable wait = new Runnable() {
            @Override
            public void run() {
                // 根据输入的手机号显示校验结果
                if (StringUtils.isEmpty(uPhone_new.getText().toString())) {
                    text_sugg.setVisibility(View.GONE);
                }else {
                    text_sugg.setVisibility(View.VISIBLE);
                    if (!StringFormatUtils.isMobileNum(uPhone_new.getText().toString())) {
                        text_sugg.setImageResource(R.drawable.no_error);
                    }else {
                        text_sugg.setImageResource(R.drawable.yes_success);
                    }
                }
            }
        };

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handler.removeCallbacks(wait);
            handler.postDelayed(wait, 10);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }private void setDatePickerDividerColor(DatePicker datePicker) {

        // Divider changing:

        // 获取 mSpinners
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 NumberPicker
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            if (mSpinners.getChildAt(i) instanceof NumberPicker) {

                NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

                Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                for (Field pf : pickerFields) {
                    // The divider is matched by the framework's private field name, so if that
                    // field is not found nothing changes.
                    if (pf.getName().equals("mSelectionDivider")) {  //  分割线id
                        pf.setAccessible(true);
                        try {
                            //        设置分割线的颜色值
                            pf.set(picker, new ColorDrawable(Color.rgb(238, 238, 238)));
                        } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                        }


                    }
                }
            }
        }
    }private void popupwindow(String bz) {
        // Inflates popu_times on every call. "date" shows the date part, and any other value shows
        // the gender wheel with offset 3, the PLANETS items and index 1 preselected. The wheel
        // listener only updates sex; nothing is applied until confirm is pressed.
        popupwindow = new PopupWindow(getActivity());
        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater();
        View view = mLayoutInflater.inflate(R.layout.popu_times, null);
        ll_popup_pay = view.findViewById(R.id.llPop);
        if (bz.equals("date")) {
            view.findViewById(R.id.rela_date).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rela_sex).setVisibility(View.GONE);
        }else {
            view.findViewById(R.id.rela_date).setVisibility(View.GONE);
            view.findViewById(R.id.rela_sex).setVisibility(View.VISIBLE);
            SyhWheelView category1 = view.findViewById(R.id.id_sex);
            category1.setOffset(3);
            category1.setItems(Arrays.asList(PLANETS));
            category1.setSeletion(1);
            //滚轮
            category1.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    sex=item;
                }
            });
        }
        popupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The empty background drawable together with focusable and outside-touchable lets a tap
        // outside the popup dismiss it.
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setFocusable(true);
        popupwindow.setOutsideTouchable(true);
        popupwindow.setContentView(view);
        //获取日期
        final DatePicker datePickerStart = (DatePicker) view.findViewById(R.id.datePickerStart);
        // Runs in both modes, because the date picker is part of the inflated layout even when it
        // is hidden.
        setDatePickerDividerColor(datePickerStart);
        Button cancle_pop = (Button) view.findViewById(R.id.cancle_pop);
        Button sure_pop = (Button) view.findViewById(R.id.sure_pop);
        Button cancle_sexs = (Button) view.findViewById(R.id.cancle_sexs);
        Button sure_sexs = (Button) view.findViewById(R.id.sure_sexs);
        cancle_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });cancle_sexs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });sure_sexs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming copies the wheel's choice into txt_sex, which both save paths read to
                // compute the gender code.
                sexString = sex;
                TextView tvvvv = (TextView) mRootView.findViewById(R.id.txt_sex);
                tvvvv.setText(sexString);
                popupwindow.dismiss();
            }
        });
        sure_pop.setOnClickListener(new View.OnClickListener() {@Override
            public void onClick(View view) {//按钮
                // DatePicker months start at 0, hence the +1; no zero padding is added, so a
                // getMonth() of 2 gives "3", and FormattingBirth splits the text on "-" either
                // way.
                String starYear = String.valueOf(datePickerStart.getYear());
                String starMonth = String.valueOf(datePickerStart.getMonth() + 1);
                String starDay = String.valueOf(datePickerStart.getDayOfMonth());
                uBirst_new.setText(starYear + "-" + starMonth + "-" + starDay);  popupwindow.dismiss();
            }
        });

        ((Button) (view.findViewById(R.id.cancle_pop))).setText(TranslationConfig.cancel());
        ((Button) (view.findViewById(R.id.cancle_sexs))).setText(TranslationConfig.cancel());
        ((Button) (view.findViewById(R.id.sure_pop))).setText(TranslationConfig.confirm());
        ((Button) (view.findViewById(R.id.sure_sexs))).setText(TranslationConfig.confirm());
    }
}
