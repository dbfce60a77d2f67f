/*
 * Shows a form for submitting a two-level category choice, an app id, an authorization image and a
 * bind flag through WeixinCardPresenter, and can email the authorization template to a typed
 * address. Categories come from the network or a SharedPreferences cache and are parsed into
 * list_pro, which feeds a wheel popup. The popup's listeners keep the selected ids in inherited
 * fields. The image is taken with the camera or picked from the album, cropped into a timestamped
 * file, decoded into image_authorization and uploaded, and the returned URL is kept in
 * protocol_url. When the submission succeeds, a status request follows, and its success opens
 * WeixinCardActivity and finishes the host activity. Views must be bound before init runs, and
 * Init must build the photo sheet before showview is used.
 */
package com.MelneRel.five.main.weixinCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.LruCache;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.cascade.adapters.ArrayWheelAdapter;
import com.MelneRel.five.widget.cascade.model.CityModel;
import com.MelneRel.five.widget.cascade.model.ProvinceModel;
import com.MelneRel.five.widget.cascade.widget.OnWheelChangedListener;
import com.MelneRel.five.widget.cascade.widget.WheelView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the WeixinCardView that receives presenter callbacks, and as the
 * OnWheelChangedListener that InitUnit registers on all three wheels of the category picker.
 */
public class EnterpriseSubjectFragment extends FragmentWheel implements WeixinCardView,OnWheelChangedListener {
    private static final int TAKE_PICTURE = 1;
Context context;
    @BindView(R.id.EditIndustry)
    TextView EditIndustry;
    @BindView(R.id.RelaType)
    RelativeLayout RelaType;
    @BindView(R.id.btnDown)
    TextView btnDown;
    @BindView(R.id.EditAppID)
    EditText EditAppID;
    @BindView(R.id.image_authorization)
    ImageType image_authorization;
    @BindView(R.id.RelaWeixin)
    RelativeLayout RelaWeixin;
    @BindView(R.id.cbxWeixin)
    CheckBox cbxWeixin;
    @BindView(R.id.btnWeixinCard)
    Button btnWeixinCard;
    @BindView(R.id.Txtemail)
    TextView Txtemail;
    @BindView(R.id.TxtIndustry)
    TextView TxtIndustry;
    @BindView(R.id.rela_image_authorization)
    RelativeLayout relaImageAuthorization;
    @BindView(R.id.textViewmm)
    TextView textViewmm;
    @BindView(R.id.up_pass)
    RelativeLayout upPass;

    View parentView;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;

    RelativeLayout parent;
    LinearLayout ll_popup;
    LinearLayout lin_whell;
    PopupWindow pop,popupWindow;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is kept in a field because both popups anchor to it with showAtLocation.
        parentView = inflater.inflate(R.layout.fm_enterprise_subject, container, false);
        context = getActivity();
        // Binding must happen before init, because init registers a listener on cbxWeixin and
        // writes into EditAppID and image_authorization.
        unbinder = ButterKnife.bind(this, parentView);
        presenter = new WeixinCardPresenter(this);
        init();
        // Init builds the photo source sheet once, and showview depends on the pop and ll_popup it
        // creates.
        Init();

        return parentView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    WeixinCardPresenter presenter;
    /**
     * Bind flag sent with the submission: "1" while cbxWeixin is checked and "2" otherwise; it
     * starts as "2" to match an unchecked box.
     */
    String bind_wechat="2";
    /**
     * Holds the raw category JSON under the key "Categorys"; getType writes it and InitUnit reads
     * it.
     */
    SharedPreferences sharedJson;
    private final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    /**
     * maxMemory is in bytes, so dividing by 1024 gives kilobytes and dividing by 5 a fifth of the
     * heap; a 268435456-byte heap gives 262144 KB and a 52428 KB cache.
     */
    private final int cacheSize = maxMemory / 1024 / 5;
    private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(cacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            // Counts each bitmap in kilobytes so it matches the unit of cacheSize; a 400 x 500
            // ARGB_8888 image has 1600 row bytes x 500 rows = 800000 bytes, counted as 781.
            return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
        }
        };

    /**
     * Wires the checkbox and starts the category download; when the launching intent carries an
     * "error" extra, it refills the form from the values held by AuthorizationWechat._instances().
     */
    private void init() {
        cbxWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    bind_wechat="1";
                    RelaWeixin.setVisibility(View.VISIBLE);
                }else {
                    bind_wechat="2";
                    RelaWeixin.setVisibility(View.GONE);
                }
            }
        });
        getType();
        // getType's response handler writes through sharedJson, so this assignment must be in
        // place before that response is handled.
        sharedJson = context.getSharedPreferences("Categorys", Context.MODE_PRIVATE);

        if (getActivity().getIntent().hasExtra("error")) {

            // These restored ids survive parsing, because getProvincelist checks the same "error"
            // extra before selecting the first category.
            mCurrentProviceId=AuthorizationWechat._instances().primary_category_id;
            mCurrentCityNameId=AuthorizationWechat._instances().secondary_category_id;
            EditAppID.setText(AuthorizationWechat._instances().app_id);
            protocol_url=AuthorizationWechat._instances().protocol_url;
            // A thumbnail is loaded only for a non-empty stored URL; otherwise the view keeps the
            // image from its layout.
            if (protocol_url!=null&&!protocol_url.equals("")) {
                loadBitmap(StringFormatUtils.formatImageUrlSmall(protocol_url), image_authorization);
            }
            // setChecked fires the listener above, which updates bind_wechat and RelaWeixin;
            // setChecked(false) on a box that is already unchecked fires nothing, so the defaults
            // stay.
            if (AuthorizationWechat._instances().bind_wechat.equals("2")){
                cbxWeixin.setChecked(false);
            }else{
                cbxWeixin.setChecked(true);
            }
        }

    }


/**
 * Builds the submission from current state: the category ids (set by init, getProvincelist or the
 * wheels), protocol_url (from init or a finished upload), the app id text, a fixed protocol_type
 * of "2" and the bind flag.
 */
private void initData(){
    AuthorizationWechat authorizationWechat = new AuthorizationWechat();
    authorizationWechat.protocol_url=protocol_url;
    authorizationWechat.primary_category_id=mCurrentProviceId;
    authorizationWechat.secondary_category_id=mCurrentCityNameId;
    authorizationWechat.app_id=EditAppID.getText().toString();
    authorizationWechat.protocol_type="2";
    authorizationWechat.bind_wechat=bind_wechat;
    presenter.Post(authorizationWechat);
}
    /**
     * RelaType rebuilds the category picker on every tap before sliding it in; btnDown asks for an
     * email address; btnWeixinCard submits the form; tapping the image opens the photo source
     * sheet.
     */
    @OnClick({R.id.RelaType, R.id.btnDown, R.id.btnWeixinCard, R.id.image_authorization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.RelaType:
                // Each call creates a new PopupWindow and new wheel views, so the wheel fields
                // always point at the most recently shown picker.
                InitUnit();
                lin_whell.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btnDown:
                inputdialog();
                break;
            case R.id.btnWeixinCard:
                initData();
                break;
            case R.id.image_authorization:
                showview();
                break;
        }
    }

    /**
     * The first listener only closes the dialog. The second sends the template and closes the
     * dialog only when the trimmed text passes Util.isEmail; otherwise it shows a toast and leaves
     * the dialog open.
     */
    void  inputdialog(){
        final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.TheAuthorizationLetterwillbesent()
                , TranslationConfig.EnterEmail(),0);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               sure_cancel_dialog.dismiss();
                                           }
                                       }, new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               String content = sure_cancel_dialog.dialog_content.getText().toString().trim();
                                               if (content!=null&&(!content.equals(""))&& Util.isEmail(content)){
                                                   sendMessage(content);
                                                               sure_cancel_dialog.dismiss();



                                               }else{
                                                   MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidemailaddress());


                                               }

                                           }
                                       }
        );
        sure_cancel_dialog.show();
    }

    /**
     * Presenter callback that asks the presenter for the status next.
     */
    @Override
    public void SuccessAuthori() {
        presenter.getstatus();
    }

    /**
     * Opens WeixinCardActivity and finishes the host activity, which takes this form off the back
     * stack.
     */
    @Override
    public void SuccessStatus() {
        Intent intent =new Intent();
        intent.setClass(context,WeixinCardActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void Successwechatdetail(JSONObject object) {

    }

    @Override
    public void SuccessCreatcard() {

    }

    @Override
    public void successcolor(List<ColorBack> list) {

    }

    /**
     * Needs pop and ll_popup from Init; it starts the slide-in animation and anchors the sheet to
     * the bottom of the root view.
     */
    private void showview() {
        ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Builds the photo source sheet. Tapping the dimmed parent or cancel closes it, the camera
     * button goes through photo, and the album button starts a cropping picker that writes to a
     * timestamped file and returns with request code 400.
     */
    public void Init() {

        pop = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(LayoutParams.MATCH_PARENT);
        pop.setHeight(LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // focusable popup.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);


        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        parent.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                pop.dismiss();
                // Clearing the animation after dismiss lets the next showview start the slide-in
                // from the beginning.
                ll_popup.clearAnimation();
            }
        });
        bt1.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                photo();
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt2.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without mounted external storage the tap does nothing and the sheet stays open.
                if (!Environment.getExternalStorageState().equals(
                        "mounted"))
                    return;
                else {
                    File path = new File("mnt/sdcard/UserPhotoImage/");
                    path.mkdirs();

                    // This name overwrites camera_photo_name, which the 400 branch of
                    // onActivityResult uses to find the file again.
                    camera_photo_name = System.currentTimeMillis() + ".jpg";

                    File file = new File("mnt/sdcard/UserPhotoImage/",
                            camera_photo_name);
                    Uri uri = Uri.fromFile(file);

                    // The crop extras ask the picker to crop to 360 x 500 and write into uri; when
                    // a picker ignores EXTRA_OUTPUT and leaves the file empty, case 400 copies the
                    // returned content Uri into it instead.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
                    intent.setType("image/*");
                    intent.putExtra("crop", "true");
                    intent.putExtra("outputX", 360);// 输出图片大小
                    intent.putExtra("outputY", 500);
                    intent.putExtra("scale", true);

                    intent.putExtra("return-data", false);
                    // 保存在本地的Uri
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    intent.putExtra("outputFormat",
                            Bitmap.CompressFormat.JPEG.toString());// 图片格式
                    intent.putExtra("noFaceDetection", false);// 是否取消人脸识别

                    // Request code 400 sends the result to the album branch of onActivityResult.
                    startActivityForResult(intent, 400);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
            }
        });
        bt3.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    String camera_photo_name;
    /**
     * Asks for camera permission first. If granted, it makes sure FileUtils.SDPATHs exists, picks
     * a timestamped file name there, and starts the camera with that file as EXTRA_OUTPUT under
     * request code 100. A denial, or any exception while launching, only shows a toast.
     */
    public void photo() {
        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean isGranted) {
                if (!isGranted)
                {
                    MyToastUtils.showShort(TranslationConfig.Allowcamera());
                }else {
                    try {
                        System.gc();
                        Intent openCameraIntent = new Intent(
                                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        File file = new File(FileUtils.SDPATHs);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        camera_photo_name = System.currentTimeMillis() + ".jpg";

                        Uri imageUri = Uri.fromFile(new File(file, camera_photo_name));

                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(openCameraIntent, 100);
                    } catch (Exception e) {
                        MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                    }
                }
            }
        });

    }

    /**
     * The last decoded image shown in image_authorization; onActivityResult recycles it before the
     * next decode.
     */
    Bitmap bitmap = null;

    /**
     * Path of a newly decoded image that is waiting to be uploaded; the crop and album branches
     * set it, and it is cleared right after upLoad is called.
     */
    String photoLocalPath = null;

    /**
     * Created with the looper of the thread that constructs the fragment. It shows the email
     * confirmation when sendMessage posts what 0, and it handles no other code.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                MyToastUtils.showShort(TranslationConfig.TheAuthorizationLetterhasbeensenttoyouremail());
            }
        }
    };
    /**
     * Handles three request codes. 100 is a camera shot, which starts the system crop on the same
     * file under code 1; 1 decodes the cropped file; 400 decodes the album pick. A result that is
     * not OK goes straight to super and leaves the current image alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        InputStream inputStream;

        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The view drops the old bitmap before it is recycled, so it never draws a recycled
        // bitmap; this runs for every OK result, including code 100, which decodes nothing.
        if (bitmap != null) {
            image_authorization.setImageDrawable(null);
            bitmap.recycle();
            bitmap = null;
        }
        switch (requestCode) {
            case 100:// 拍照
                // camera_photo_name still holds the name chosen in photo, so the crop reads the
                // captured file and overwrites it in place.
                Uri uri = Uri.fromFile(new File(FileUtils.SDPATHs, camera_photo_name));
                Intent intent = new Intent("com.android.camera.action.CROP");// 调用Android系统自带的一个图片剪裁页面
                intent.setDataAndType(uri, "image/*");// 设置要剪裁的类型
                intent.putExtra("crop", "true");// 才能出剪辑的小方框，不然没有剪辑功能，只能选取图片
                intent.putExtra("outputX", 400);// 输出图片大小
                intent.putExtra("outputY", 500);
                intent.putExtra("scale", true);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra("return-data", false);// true:不返回uri，false：返回uri
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);// 取消人脸识别
                startActivityForResult(intent, 1);// 参数停1代表截取图片的标记
                break;
            case 1://裁剪图片结果
                try {
                    // Reads back the file the crop wrote. The path is built by joining
                    // FileUtils.SDPATHs and the name directly, so SDPATHs must end with a
                    // separator for upLoad to open the same file.
                    inputStream = context.getContentResolver().openInputStream(Uri.fromFile(new File(FileUtils.SDPATHs, camera_photo_name)));
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    photoLocalPath = FileUtils.SDPATHs + camera_photo_name;

                    image_authorization.setImageBitmap(bitmap);
                    System.gc();
                } catch (FileNotFoundException e) {
                }
                break;
            case 400:

                try {
                    File temp1 = new File("mnt/sdcard/UserPhotoImage/", camera_photo_name);
                    // A length of 0 means nothing was written to EXTRA_OUTPUT (File.length also
                    // returns 0 for a missing file), so the picked content is copied in first; if
                    // the copy throws, decoding is skipped and nothing is uploaded.
                    if (temp1.length() == 0 && data != null && data.getData() != null) {
                        copyToFile(data.getData(), temp1);
                    }
                    inputStream = context.getContentResolver().openInputStream(Uri.fromFile(temp1));
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    // This relative path matches the directory used in Init, so upLoad opens the
                    // same file.
                    photoLocalPath = "mnt/sdcard/UserPhotoImage/" + camera_photo_name;

                    image_authorization.setImageBitmap(bitmap);

                } catch (IOException e) {
                }

                break;
        }

        // photoLocalPath is cleared after the upload starts, so only a newly decoded image is
        // uploaded.
        if (photoLocalPath != null) {
            upLoad();
            photoLocalPath = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Streams the content Uri into target in 8192-byte chunks, overwriting it. The finally block
     * closes both streams even when a read or write throws, and the IOException then goes up to
     * case 400.
     */
    private void copyToFile(Uri source, File target) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(source);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            out.close();
            in.close();
        }
    }
    /**
     * URL of the uploaded authorization image, sent as protocol_url on submit; it comes from the
     * stored record in init or from the upload reply.
     */
    String protocol_url;
    /**
     * Uploads photoLocalPath with the "license" argument. On success it parses the reply as JSON,
     * stores its "url" field and closes the loading dialog. A failed upload or a malformed reply
     * leaves protocol_url unchanged. The File is built before the caller clears photoLocalPath.
     */
    public void upLoad() {
        File file = new File(photoLocalPath);
        CloudUploadUtils.upload(context, "license", file, new UploadCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String url) {
                if (isSuccess) {
                    try {
                        protocol_url = new JSONObject(url).getString("url");
                        DialogUtils.dismissLoading();
                    } catch (JSONException e) {

                    }
                }
            }
        }, null);
    }
    /**
     * Fetches the category tree, caches the raw array so InitUnit can skip the request later, and
     * parses it into list_pro.
     */
    private void getType(){
    Session session = new Session(SessionUrl.TEST+"wechatcard/categorys", SessionMethod.Get);
    session.send(new SessionHandleInterface<JSONArray>() {
        @Override
        public void ReviceJSON(SessionResult<JSONArray> response) throws JSONException {
            // commit writes synchronously, so the cache is stored before parsing begins.
            sharedJson.edit().putString("Categorys",response.JSON.toString()).commit();
            getProvincelist(response.JSON);

        }


    });

    }
    /**
     * Two-level category tree: each ProvinceModel is a primary category, and its city list holds
     * that category's secondary categories as CityModel entries.
     */
    List<ProvinceModel> list_pro;
    /**
     * Expects an array of objects with primary_category_id, category_name and a secondary_category
     * array of {category_name, secondary_category_id}. A JSONException stops the loop at the bad
     * element and keeps the entries already added to list_pro.
     */
    public void getProvincelist(JSONArray array) {
        try {
                list_pro = new ArrayList<ProvinceModel>();
                for (int i = 0; i < array.length(); i++) {
                    ProvinceModel provinceModel = new ProvinceModel();
                    JSONObject obj = array.getJSONObject(i);
                    JSONArray secondary_category = obj.getJSONArray("secondary_category");
                    provinceModel.setId(obj.getString("primary_category_id"));

                    provinceModel.setName(obj.getString("category_name"));

                    List<CityModel> provincelist = new ArrayList<CityModel>();
                    for (int k = 0; k < secondary_category.length(); k++) {
                        CityModel cityModel = new CityModel();
                        JSONObject object = secondary_category.getJSONObject(k);
                        cityModel.setName(object.getString("category_name"));
                        cityModel.setId(object.getString("secondary_category_id"));
                        provincelist.add(cityModel);
                    }
                    provinceModel.setCityList(provincelist);
                    list_pro.add(provinceModel);

                }
        } catch (JSONException e) {


        }
        // Unless the ids were restored in init, this selects the first primary and secondary
        // category. An empty array, or a first primary with no secondary entries, throws
        // IndexOutOfBoundsException.
        if (!getActivity().getIntent().hasExtra("error")) {
            mCurrentCityNameId=list_pro.get(0).getCityList().get(0).getId();
            mCurrentProviceId=list_pro.get(0).getId();
            EditIndustry.setText(list_pro.get(0).getName()+"-"+list_pro.get(0).getCityList().get(0).getName());
        }
        setUpData();
    }

    /**
     * This touches mViewProvince and mViewCity, so until InitUnit has created the wheel views only
     * the data is prepared. initProvinceDatas must fill mProvinceDatas before the adapter reads it.
     */
    private void setUpData() {
        initProvinceDatas(list_pro);
        if (mViewProvince == null) {
            return;
        }
        // The wheel position indexes mProvinceDatas, and updateCities uses the same position in
        // mProvinceId, so both arrays must be in the same order.
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(context, mProvinceDatas));
        // 设置可见条目数量
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        updateCities();
    }

    /**
     * A primary change refreshes the secondary wheel and then the district wheel, and a secondary
     * change refreshes only the district wheel; district changes match neither branch and do
     * nothing.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        }
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // Secondary names and ids are looked up by the primary name, and district entries by the
        // secondary name; a secondary with no district entry gets a single blank district item.
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        mCurrentCityNameId=mCitisDatasMapID.get(mCurrentProviceName)[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);

        if (areas == null) {
            areas = new String[]{""};

        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<>(context, areas));
        mViewDistrict.setCurrentItem(0);
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // The secondary wheel is reset to position 0 before updateAreas reads it, so changing the
        // primary always selects its first secondary; a primary with no entry gets a single blank
        // item.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        mCurrentProviceId=mProvinceId[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
        mViewCity.setCurrentItem(0);
        updateAreas();
    }
    /**
     * Builds a new category picker on every call. It reuses the address popup layout with the
     * bank_address section shown and the address section hidden, registers this fragment on all
     * three wheels, and fills them from the cached JSON, or starts a fetch when the cache is
     * empty.
     */
    public void InitUnit() {
        popupWindow = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_address, null);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        lin_whell = (LinearLayout) view.findViewById(R.id.lin_whell);
        mViewProvince = (WheelView) view.findViewById(R.id.id_province);
        mViewCity = (WheelView) view.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) view.findViewById(R.id.id_district);
        LinearLayout bank_address=(LinearLayout)view.findViewById(R.id.bank_address);
        LinearLayout linearaddress=(LinearLayout)view.findViewById(R.id.linearaddress);
        bank_address.setVisibility(View.VISIBLE);
        linearaddress.setVisibility(View.GONE);
        TextView TxtypeName=(TextView)view.findViewById(R.id.TxtypeName);
        TxtypeName.setText("选择分类");
        // 添加change事件
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        parent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });

        // getString returns "" when the key is missing, so a missing cache starts a network fetch,
        // and that response fills the wheels later.
        if (sharedJson.getString("Categorys","").equals("")) {
            getType();


        }else{
            try {
                JSONArray jsonArray=new JSONArray( sharedJson.getString("Categorys",""));

                // The wheels already exist at this point, so getProvincelist goes on through
                // setUpData and fills them right away.
                getProvincelist(jsonArray);
            } catch (JSONException e) {
            }
        }

        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        TextView sure = (TextView) view.findViewById(R.id.sure);
        // Only the label is written here; the category ids already follow the wheels as they move,
        // so closing with cancel or an outside tap keeps any ids that were scrolled to.
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EditIndustry.setText(mCurrentProviceName+"-"+mCurrentCityName);
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the bitmap at once when mLruCache already holds one for path; otherwise it shows
     * supplier_icon while AsyncImageLoader fetches the image in the background into the same
     * cache.
     */
    private void loadBitmap(String path, ImageView imageview) {
        AsyncImageLoader asyncImageLoader=new AsyncImageLoader(imageview,mLruCache);
        Bitmap bitmap=asyncImageLoader.getBitmapFromMemoryCache(path);//读取内存中的图片
        if(bitmap!=null){
            imageview.setImageBitmap(bitmap);
        }else{
            imageview.setImageResource(R.drawable.supplier_icon);
            asyncImageLoader.execute(path);//先加载默认图片，再异步加载正常图片
        }
    }

    /**
     * Posts the recipient address and a fixed download link to the template email endpoint. Only a
     * successful response posts the confirmation through mHandler; a failure shows nothing.
     */
    private void sendMessage(String Email) {
        Map<String,String> map=new HashMap<>();
        map.put("toEmail",Email);
        map.put("downLoadUrl","https://files.example/WechatCard.doc");
        Session session = new Session(AppConfig.BasePath.webapi_host +"v1/mobile/adapter/sendAuthrozationTemplateEmail", SessionMethod.Post)
                .setContent((Object) map);
        session.send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult response) throws JSONException {
                if (response.isSuccess) {
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }
}
