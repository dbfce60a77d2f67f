/*
 * Collects a merchant's WeChat card authorization: an app ID, an industry category chosen on two
 * linked wheels, a photo of the signed authorization letter, and whether WeChat binding is wanted.
 * The photo comes from the camera, then a crop, or from a gallery pick, and is uploaded to UpYun
 * so its URL can go into protocol_url. Categories are fetched from the server, cached raw in
 * SharedPreferences and parsed into province/city models that the inherited wheel fields read.
 * Submitting posts an AuthorizationWechat through WeixinCardPresenter. The SuccessAuthori callback
 * asks for the status, and SuccessStatus opens WeixinCardActivity. A separate dialog asks the
 * server to email the authorization letter template.
 */
package com.quarevex;

import com.MelneRel.five.main.weixinCard.FragmentWheel;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.collection.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.Util;
import com.MelneRel.five.main.weixinCard.AuthorizationWechat;
import com.MelneRel.five.main.weixinCard.ColorBack;
import com.MelneRel.five.main.weixinCard.WeixinCardActivity;
import com.blankj.utilcode.util.LogUtils;
import com.MelneRel.five.widget.cascade.adapters.ArrayWheelAdapter;
import com.MelneRel.five.widget.cascade.model.CityModel;
import com.MelneRel.five.widget.cascade.model.ProvinceModel;
import com.MelneRel.five.widget.cascade.widget.OnWheelChangedListener;
import com.MelneRel.five.widget.cascade.widget.WheelView;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.main.weixinCard.WeixinCardPresenter;
import com.upyun.UpYunException;
import com.upyun.Uploader;
import com.MelneRel.five.utils.UploadConfigStore;
import com.upyun.library.listener.UpCompleteListener;
import com.MelneRel.five.main.weixinCard.WeixinCardView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterprisesubjectFragment extends FragmentWheel implements WeixinCardView, OnWheelChangedListener {

    /**
     * Request code for the crop result. Camera capture uses the literal 100 and gallery pick uses
     * 400, and onActivityResult switches on all three.
     */
    private static final int TAKE_PICTURE = 1;
    /**
     * URL of the uploaded letter photo; it is prefilled in the error branch of init, replaced by
     * UploadTask or upLoad, and sent by initData.
     */
    String protocol_url;
    @BindView(R.id.EditAppID)
    EditText EditAppID;
    @BindView(R.id.btnDown)
    TextView btnDown;
    View parentView;
    @BindView(R.id.image_authorization)
    ImageType image_authorization;
    Context context;
    @BindView(R.id.TxtIndustry)
    TextView TxtIndustry;
    @BindView(R.id.EditIndustry)
    TextView EditIndustry;
    @BindView(R.id.Txtemail)
    TextView Txtemail;
    @BindView(R.id.btnWeixinCard)
    Button btnWeixinCard;
    @BindView(R.id.textViewmm)
    TextView textViewmm;
    @BindView(R.id.cbxWeixin)
    CheckBox cbxWeixin;

    /**
     * Holds "1" while cbxWeixin is checked and "2" otherwise; the initial "2" matches an unchecked
     * box.
     */
    String bind_wechat = "2";
    PopupWindow popupWindow;
    RelativeLayout parent;
    LinearLayout lin_whell;
    @BindView(R.id.RelaWeixin)
    RelativeLayout RelaWeixin;
    @BindView(R.id.RelaType)
    RelativeLayout RelaType;
    WeixinCardPresenter presenter;
    Unbinder unbinder;
    SharedPreferences sharedJson;
    @BindView(R.id.rela_image_authorization)
    RelativeLayout relaImageAuthorization;
    @BindView(R.id.up_pass)
    RelativeLayout upPass;

    /**
     * Heap limit in bytes; cacheSize scales it down to kilobytes.
     */
    private final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    /**
     * One fifth of the maximum heap in kilobytes. For example, a 256 MB heap gives
     * 268435456 / 1024 / 5 = 52428.
     */
    private final int cacheSize = maxMemory / 1024 / 5;
    /**
     * sizeOf reports kilobytes, so the capacity and each entry's weight use the same unit as
     * cacheSize.
     */
    private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(cacheSize) {
        protected int sizeOf(String key, Bitmap bitmap) {
            // For example, a 400x500 bitmap at 4 bytes per pixel has 1600 row bytes, so 1600 * 500
            // / 1024 = 781 KB after integer division.
            return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.enterprise_fragmet, container, false);
        context = getActivity();
        // Binding must happen before init and Init, which both use the bound views; the Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, parentView);
        presenter = new WeixinCardPresenter(this);
        init();
        Init();
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Wires the WeChat checkbox, starts the category request, opens the cache preferences and, on
     * the error path, refills the form.
     */
    private void init() {

        // 是否支持微信

        cbxWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // b is the new checked state; the RelaWeixin section is shown only while binding
                // is requested.
                if (b) {

                    bind_wechat = "1";
                    RelaWeixin.setVisibility(View.VISIBLE);
                } else {

                    bind_wechat = "2";
                    RelaWeixin.setVisibility(View.GONE);
                }
            }
        });

        getType();

        // The getType callback writes through sharedJson, so its response must arrive after this
        // assignment.
        sharedJson = context.getSharedPreferences("Categorys", Context.MODE_PRIVATE);

            // When the hosting activity's intent carries an "error" extra, the form is refilled
            // from the AuthorizationWechat singleton instead of starting blank.
            if (getActivity().getIntent().hasExtra("error")) {

                mCurrentProviceId = AuthorizationWechat._instances().primary_category_id;

                mCurrentCityNameId = AuthorizationWechat._instances().secondary_category_id;
                EditAppID.setText(AuthorizationWechat._instances().app_id);

                protocol_url = AuthorizationWechat._instances().protocol_url;

                // A thumbnail is fetched only for a non-null, non-empty URL; otherwise the
                // ImageType keeps its layout image.
                if (protocol_url != null && !protocol_url.equals("")) {

                    loadBitmap(StringFormatUtils.formatImageUrlSmall(protocol_url), image_authorization);
                }


                // setChecked fires the listener above only when the state changes, so bind_wechat
                // and RelaWeixin follow the restored value. Any value other than "2" counts as
                // bound.
                if (AuthorizationWechat._instances().bind_wechat.equals("2")) {

                    cbxWeixin.setChecked(false);
                } else {

                    cbxWeixin.setChecked(true);
                }
            }


    }

    /**
     * Builds the submission from the current fields. protocol_type is fixed at "2", and
     * protocol_url is whatever the last successful upload or the prefill left, which may be null.
     */
    private void initData() {


        AuthorizationWechat item = new AuthorizationWechat();
        item.protocol_url = protocol_url;
        item.primary_category_id = mCurrentProviceId;
        item.secondary_category_id = mCurrentCityNameId;
        item.app_id = EditAppID.getText().toString();
        item.protocol_type = "2";
        item.bind_wechat = bind_wechat;
        presenter.Post(item);


    }


    /**
     * One handler for the four bound clickable views; the view id selects the action.
     */
    @OnClick({R.id.btnDown, R.id.image_authorization, R.id.RelaType, R.id.btnWeixinCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDown:

                inputdialog();


                break;

            case R.id.image_authorization:

                showview();
                break;

            case R.id.RelaType:  //分类选择

                // InitUnit builds a fresh popup and fresh wheels on each opening, so the wheel
                // listeners and adapters are recreated every time.
                InitUnit();

                // The slide-in animation is started on the inner panel before the window is shown
                // at the bottom of the fragment's root view.
                lin_whell.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

                break;

            case R.id.btnWeixinCard:

                initData();

                break;
        }
    }

    /**
     * Shows an email input dialog. The first listener only dismisses it; the second validates and
     * sends.
     */
    void inputdialog() {

        final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(context, R.style.CustomProgressDialog);

        sure_cancel_dialog.setcontent("《授权函》将发往您的邮箱", "输入您的电子邮箱", 0);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String toEmail = sure_cancel_dialog.dialog_content.getText().toString().trim();
                // The address is accepted only when it is non-empty after trimming and passes
                // Util.isEmail. Otherwise a toast is shown and the dialog stays open.
                if (toEmail != null && !toEmail.equals("") && Util.isEmail(toEmail)) {

                    sendMessage(toEmail);
                    sure_cancel_dialog.dismiss();

                } else {

                    MyToastUtils.showShort("请输入正确的邮箱地址");
                }

            }
        });
        sure_cancel_dialog.show();

    }

    /**
     * Created with no looper argument, so it is bound to the thread that constructs the fragment.
     * sendMessage's callback posts what = 0 here to show the confirmation toast.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    MyToastUtils.showShort("《授权函》已经发送到您邮箱");

                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The WeixinCardView callbacks this screen has no use for are left empty.
     */
    @Override
    public void successcolor(List<ColorBack> body) {

    }

    @Override
    public void SuccessCreatcard() {

    }

    @Override
    public void SuccessAuthori() {

        // Authorization success leads on to a status request; its success returns through
        // SuccessStatus.
        presenter.getstatus();

    }

    @Override
    public void Successwechatdetail(JSONObject item) {

    }

    @Override
    public void SuccessStatus() {

        // Opens the card activity and finishes the host activity, so Back does not return to this
        // form.
        Intent intent = new Intent();
        intent.setClass(context, WeixinCardActivity.class);
        startActivity(intent);
        getActivity().finish();

    }


    /**
     * Popup for choosing the photo source, built in Init. The unannotated camera_photo_name below
     * holds the timestamp file name shared between the launching click and onActivityResult, which
     * rebuilds the file path from it.
     */
    PopupWindow pop;
    // 照相
    String camera_photo_name;

    /**
     * Animated panel inside pop; it is animated in on show and cleared on every dismiss.
     */
    LinearLayout ll_popup;


    /**
     * Relies on Init having built pop and ll_popup, which onCreateView guarantees.
     */
    private void showview() {
        ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The decoded letter photo currently shown, kept so it can be recycled before the next decode.
     */
    Bitmap bitmap = null;
    /**
     * Path of the last decoded photo; onActivityResult compares it with its earlier value to
     * decide whether to upload.
     */
    String photoLocalPath = null;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed result leaves the current photo, path and URL untouched.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Snapshot taken before any case can change photoLocalPath.
        String previousPath = photoLocalPath;

        // The previously decoded bitmap is cleared from the view and recycled before a new one is
        // decoded.
        if (bitmap != null && (requestCode == TAKE_PICTURE || requestCode == 400)) {

            // The view is cleared first so it never draws the recycled bitmap. Code 100 skips this
            // because the picture is only shown after the crop returns with TAKE_PICTURE.
            image_authorization.setImageBitmap(null);
            bitmap.recycle();
            bitmap = null;
        }

        switch (requestCode) {

            case 100: // 拍照根据名字去找（剪切用）
                // The camera wrote to SDPATHs/camera_photo_name. The crop reads that same file and
                // is told to write back to it, sized 400x500, returning with TAKE_PICTURE.
                Uri imageUri = Uri.fromFile(new File(FileUtils.SDPATHs, camera_photo_name));

                Intent intent = new Intent("com.android.camera.action.CROP"); // 剪切动作
                intent.setDataAndType(imageUri, "image/*"); // 类型：String
                intent.putExtra("crop", "true"); // 设置是否剪切
                intent.putExtra("outputX", 400);
                intent.putExtra("outputY", 500);

                intent.putExtra("scale", true); // 设置是否保留比例
                intent.putExtra("output", imageUri); //输出文件的路径
                intent.putExtra("return-data", false); // 是否返回数据
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 输出格式
                intent.putExtra("noFaceDetection", true); // 人脸识别
                startActivityForResult(intent, TAKE_PICTURE);
                break;

            case TAKE_PICTURE:

                try {

                    // Decodes the cropped file. If it is missing, the exception is logged, bitmap
                    // stays null and photoLocalPath keeps its old value, so no upload follows.
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File(FileUtils.SDPATHs, camera_photo_name))));
                    photoLocalPath = FileUtils.SDPATHs + camera_photo_name;
                    image_authorization.setImageBitmap(bitmap);
                    System.gc();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                break;


            case 400:

                try {

                    // Reads the file that the gallery picker was asked to write through
                    // EXTRA_OUTPUT. The data intent's URI is not used.
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", camera_photo_name))));
                    photoLocalPath = "mnt/sdcard/UserPhotoImage/" + camera_photo_name;
                    image_authorization.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                break;

        }

        // An upload starts only when this result produced a new photo path.
        if (photoLocalPath != null && !photoLocalPath.equals(previousPath)) {

            // For example, the first photo 1700000000000.jpg gives a path that differs from the
            // null snapshot, so the upload runs. Code 100 changes no path and starts nothing until
            // the crop returns.
            new UploadTask().execute();

        }


        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Builds the photo-source popup once per view creation, with camera, gallery and cancel
     * buttons plus a backdrop that dismisses it.
     */
    public void Init() {
        pop = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(LayoutParams.MATCH_PARENT);
        pop.setHeight(LayoutParams.WRAP_CONTENT);
        // With a background drawable set, focusable and outside-touchable together let a tap
        // outside close the window.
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
        // A tap on the backdrop container dismisses the popup and stops the panel animation.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // 照相
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photo();
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // 从文件中选择图片
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // The gallery path only runs when external storage is mounted; otherwise the click
                // does nothing and the popup stays open.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    File file = new File("mnt/sdcard/UserPhotoImage/");
                    file.mkdirs();// 创建文件夹
                    // A millisecond timestamp name gives each pick its own file, so photoLocalPath
                    // changes and triggers an upload.
                    camera_photo_name = System.currentTimeMillis() + ".jpg";
                    Uri imageUri = Uri.fromFile(new File(
                            "mnt/sdcard/UserPhotoImage/", camera_photo_name));
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
                    intent.setType("image/*");
                    intent.putExtra("crop", "true");
                    intent.putExtra("outputX", 360);
                    intent.putExtra("outputY", 500);

                    intent.putExtra("scale", true); // 设置是否保留比例
                    intent.putExtra("return-data", false);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra("outputFormat",
                            Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", false); // 人脸识别
                    // 400 is the request code that onActivityResult decodes from UserPhotoImage.
                    startActivityForResult(intent, 400);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
            }
        });
        // 取消
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * Asks for camera permission through RuntimePermUtils. If it is granted, creates SDPATHs if
     * needed, names the file by timestamp and launches the capture with request code 100.
     */
    public void photo() {

        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许相机权限");
                } else {
                    try {
                        System.gc();
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File path = new File(FileUtils.SDPATHs);// 创建文件夹
                        if (!path.exists()) {
                            path.mkdirs();
                        }
                        camera_photo_name = System.currentTimeMillis() + ".jpg";
                        Uri imageUri = Uri.fromFile(new File(path, camera_photo_name));
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(openCameraIntent, 100);
                    } catch (Exception e1) {
                        MyToastUtils.showShort("请先打开摄像头权限");
                    }

                }
            }
        });

    }

    /**
     * Uploads photoLocalPath with the policy, signature and bucket held by UploadConfigStore.
     * The result is the stored file's URL, or null when UpYunException is thrown.
     */
    public class UploadTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            // Stays null when UpYunException is thrown, and that null is what onPostExecute
            // receives.
            String upload = null;
            try {
                // Upload credentials are read from the UploadConfigStore singleton, and
                // photoLocalPath is read on the worker thread when the task runs.
                String policy = UploadConfigStore.getInstance().license.policy;
                String signature = UploadConfigStore.getInstance().license.signature;
                String bucketName = UploadConfigStore.getInstance().license.bucketName;
                upload = Uploader.upload(policy, signature, bucketName,
                        photoLocalPath);
            } catch (UpYunException e) {
                e.printStackTrace();
            }
            return upload;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result leaves protocol_url as it was, so a submission then sends the earlier
            // URL or null.
            if (null != result) {
                protocol_url = result;
            }
        }
    }

    /**
     * Uploads photoLocalPath through UpyunUploadUtils under the "license" key. The completion
     * result is JSON whose "url" field becomes protocol_url.
     */
    public void upLoad() {

        File file = new File(photoLocalPath);

        UpyunUploadUtils.upload("license", file, new UpCompleteListener() {

            @Override
            public void onComplete(boolean isSuccess, String result) {

                LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                if (isSuccess) {
                    try {
                        JSONObject object = new JSONObject(result);
                        protocol_url = object.getString("url");
                        // The loading dialog is dismissed only after the URL has been parsed and
                        // stored.
                        DialogUtils.dismissLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);

    }

    /********* 获取分类 **********/
    private void getType() {
        // Requests the category tree; the response is cached raw and then parsed into models and
        // default selections.
        new Session(SessionUrl.TEST + "wechatcard/categorys", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {

            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {

                // The cached copy lets InitUnit rebuild the wheels without a new request. commit
                // writes synchronously.
                sharedJson.edit().putString("Categorys", session.JSON.toString()).commit();
                getProvincelist(session.JSON);

            }

        });
    }

    /**
     * Parsed primary categories, each with its secondary list, rebuilt on every parse.
     */
    List<ProvinceModel> list_pro;

    /**
     * Expects objects with primary_category_id, category_name and a secondary_category array of
     * category_name/secondary_category_id objects. A JSONException stops the loop, keeping only
     * the entries completed before it. The defaults below need at least one primary with one
     * secondary.
     */
    public void getProvincelist(JSONArray jsonArray) {

        try {

            list_pro = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {

                ProvinceModel pro = new ProvinceModel();
                JSONObject object = jsonArray.getJSONObject(i);
                JSONArray cityarray = object.getJSONArray("secondary_category");
                pro.setId(object.getString("primary_category_id"));
                pro.setName(object.getString("category_name"));

                List<CityModel> listCity = new ArrayList<>();

                for (int j = 0; j < cityarray.length(); j++) {

                    JSONObject city = cityarray.getJSONObject(j);
                    CityModel cit = new CityModel();
                    cit.setName(city.getString("category_name"));
                    cit.setId(city.getString("secondary_category_id"));
                    listCity.add(cit);
                }

                pro.setCityList(listCity);
                list_pro.add(pro);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //默认选中  ：

        mCurrentCityNameId = list_pro.get(0).getCityList().get(0).getId();

        mCurrentProviceId = list_pro.get(0).getId();


        // For example,
        // [{"primary_category_id":"1","category_name":"Food","secondary_category":[{"category_name":"Snacks","secondary_category_id":"11"}]}]
        // gives ids "1" and "11" and the text "Food-Snacks".
        EditIndustry.setText(list_pro.get(0).getName() + "-" + list_pro.get(0).getCityList().get(0).getName());

        // The wheels exist only after InitUnit has run, so a parse during init sets only the
        // defaults and text.
        if (mViewProvince != null) {
            setUpData();
        }
    }


    /**
     * Fills the inherited name and id arrays from list_pro, then fills the province wheel and,
     * through updateCities, the city and district wheels.
     */
    private void setUpData() {

        initProvinceDatas(list_pro);
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(context, mProvinceDatas));
        // Both wheels show seven rows at a time.
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        updateCities();
    }

    /**
     * A province change refreshes cities, which in turn refreshes areas; a city change refreshes
     * areas only. District changes alter nothing.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {


        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {

        }
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // The city name and its id are taken at the same index from parallel arrays keyed by the
        // current province name.
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        mCurrentCityNameId = mCitisDatasMapID.get(mCurrentProviceName)[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);

        // With no district data, a single empty row is used so the district wheel still has an
        // item.
        if (areas == null) {
            areas = new String[]{""};
        }

        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
        mViewDistrict.setCurrentItem(0);
    }

    /**
     * Records the selected province's name and id by the wheel's index, then rebuilds the city
     * wheel at its first item.
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        mCurrentProviceId = mProvinceId[pCurrent];


        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        // Same single-empty-row fallback as for districts.
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        mViewCity.setCurrentItem(0);
        // Chaining ensures the city id always matches the first city of a newly chosen province.
        updateAreas();
    }

    /**
     * 分类
     */
    private WheelView mViewCity, mViewDistrict, mViewProvince;

    /**
     * Inflates the shared pop_address layout as a category picker and fills it from the cached
     * JSON, or from a new request when nothing is cached.
     */
    public void InitUnit() {

        popupWindow = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_address, null);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        lin_whell = (LinearLayout) view.findViewById(R.id.lin_whell);
        mViewProvince = (WheelView) view.findViewById(R.id.id_province);
        mViewCity = (WheelView) view.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) view.findViewById(R.id.id_district);

        LinearLayout bank_address = (LinearLayout) view.findViewById(R.id.bank_address);
        LinearLayout linearaddress = (LinearLayout) view.findViewById(R.id.linearaddress);

        // pop_address also holds an address layout; only the category section is shown here.
        bank_address.setVisibility(View.VISIBLE);
        linearaddress.setVisibility(View.GONE);

        TextView TxtypeName = (TextView) view.findViewById(R.id.TxtypeName);
        TxtypeName.setText("选择分类");

        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);

        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });

        // The wheels are assigned above, so whichever path parses the JSON reaches setUpData and
        // fills them.
        if (sharedJson.getString("Categorys", "").equals("")) {

            getType();

        } else {


            try {
                getProvincelist(new JSONArray(sharedJson.getString("Categorys", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        TextView sure = (TextView) view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The displayed text is set from the selected names; the ids were already updated
                // while the wheels turned.
                EditIndustry.setText(mCurrentProviceName + "-" + mCurrentCityName);
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Looks the URL up in the shared memory cache. On a miss it shows the placeholder and loads
     * the image asynchronously through the same cache.
     */
    private void loadBitmap(String urlStr, ImageView image) {
        AsyncImageLoader asyncLoader = new AsyncImageLoader(image, mLruCache);
        Bitmap bitmap = asyncLoader.getBitmapFromMemoryCache(urlStr);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            image.setImageResource(R.drawable.supplier_icon);
            asyncLoader.execute(urlStr);
        }
    }


    /**
     * Posts the address and a template download link to the email endpoint. Only a successful
     * response shows a toast, routed through mHandler; a failure shows nothing.
     */
    private void sendMessage(String toEmail) {

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("toEmail", toEmail);
        hashMap.put("downLoadUrl", "http://downloads.example/WechatCard.doc");

        new Session(AppConfig.BasePath.webapi_host + "v1/mobile/adapter/sendAuthrozationTemplateEmail", SessionMethod.Post)
                .setContent((Object) hashMap).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) throws JSONException {

                if (session.isSuccess) {

                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }

}
