/*
 * Lets the user fill in and submit an authorization request with a category pair, two uploaded
 * photos and an optional account binding. The category list arrives as JSON, either fetched
 * through Session or read from the "Categorys" preference, and is parsed into
 * ProvinceModel/CityModel lists that drive two cascading wheels in a bottom popup. Photos come
 * from the camera (request 100, then a crop request TAKE_PICTURE) or from a picker (request 400).
 * onActivityResult decodes the chosen file into the image slot picked by Pflage and starts
 * UploadTask, which stores the returned URL in that slot's field. initData checks those URLs and
 * the form, then hands an AuthorizationWechat to WeixinCardPresenter, whose callbacks finish the
 * flow.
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
import android.provider.MediaStore;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.Util;
import com.AlriTec.weixinCard.AuthorizationWechat;
import com.AlriTec.weixinCard.ColorBack;
import com.AlriTec.weixinCard.PathViewDialog;
import com.AlriTec.weixinCard.WeixinCardActivity;
import com.MelneRel.five.widget.cascade.adapters.ArrayWheelAdapter;
import com.MelneRel.five.widget.cascade.model.CityModel;
import com.MelneRel.five.widget.cascade.model.ProvinceModel;
import com.MelneRel.five.widget.cascade.widget.OnWheelChangedListener;
import com.MelneRel.five.widget.cascade.widget.WheelView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.main.weixinCard.WeixinCardPresenter;
import com.upyun.UpYunException;
import com.upyun.Uploader;
import com.upyun.YPYun;
import com.view.WeixinCardView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndividualbusinessFragment extends FragmentWheel implements WeixinCardView, OnWheelChangedListener {

    /**
     * Request code for the crop step; onActivityResult decodes the cropped file from
     * FileUtils.SDPATHs when this code returns.
     */
    private static final int TAKE_PICTURE = 1;
    @BindView(R.id.RelaType)
    RelativeLayout RelaType;
    @BindView(R.id.EditIndustry)
    TextView EditIndustry;
    @BindView(R.id.image_positive)
    ImageType imagePositive;
    @BindView(R.id.image_license)
    ImageType imageLicense;
    @BindView(R.id.rela_image_positive)
    RelativeLayout relaImagePositive;
    @BindView(R.id.rela_license)
    RelativeLayout relaLicense;
    @BindView(R.id.EditAppID)
    EditText EditAppID;
    @BindView(R.id.RelaWeixin)
    RelativeLayout RelaWeixin;
    @BindView(R.id.cbxWeixin)
    CheckBox cbxWeixin;
    @BindView(R.id.btnWeixinCard)
    Button btnWeixinCard;
    /**
     * Image slot selector shared by the picker, onActivityResult and UploadTask: 0 means
     * imagePositive, the idcard upload config and Stringpositive; any other value means
     * imageLicense, the license config and Stringlicense.
     */
    int Pflage = 0;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;

    Context context;

    /**
     * Category wheel popup, rebuilt by InitUnit on each tap of RelaType; pop below is the separate
     * camera/gallery chooser.
     */
    PopupWindow popupWindow;

    View parentView;

    RelativeLayout parent;

    LinearLayout lin_whell;

    /**
     * Remote URLs of the two photos, filled by UploadTask or by the "error" prefill in init;
     * initData reads them before posting.
     */
    String Stringpositive = "";
    String Stringlicense = "";

    WeixinCardPresenter presenter;

    Unbinder unbinder;
    /**
     * "1" when the checkbox is checked and an app id is required, "2" otherwise; the default
     * matches the unchecked box.
     */
    String bind_wechat = "2";

    /**
     * Timestamp file name shared between the intent launchers and onActivityResult, which rebuilds
     * the same path from it, so it must not change while a capture or crop is running.
     */
    String camera_photo_name;
    Bitmap bitmap = null;
    SharedPreferences sharedJson;

    /**
     * Parsed categories; index 0 supplies the default selection in getProvincelist.
     */
    List<ProvinceModel> list_pro;

    /**
     * Path of the last decoded photo; onActivityResult compares it with its previous value to
     * decide whether to upload.
     */
    String photoLocalPath = null;

    LinearLayout ll_popup;
    PopupWindow pop;


    /**
     * Inflates the layout and binds views first, because init reads the bound checkbox and fields;
     * Init then builds the photo chooser that showview needs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        parentView = inflater.inflate(R.layout.fragment_individual, container, false);

        context = getActivity();

        unbinder = ButterKnife.bind(this, parentView);

        presenter = new WeixinCardPresenter(this);

        init();

        Init();
        return parentView;
    }

    private void init() {
        // Keeps bind_wechat and the visibility of the app id row in step with the checkbox.
        cbxWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    RelaWeixin.setVisibility(View.VISIBLE);
                    bind_wechat = "1";
                } else {
                    bind_wechat = "2";
                    RelaWeixin.setVisibility(View.GONE);
                }
            }
        });
        getType();

        sharedJson = context.getSharedPreferences("Categorys", Context.MODE_PRIVATE);

        // With an "error" extra, the form is prefilled from AuthorizationWechat._instances():
        // category ids, app id and both photo URLs, with each non-empty URL loaded into its image
        // view.
        if (getActivity().getIntent().hasExtra("error")) {
            mCurrentProviceId = AuthorizationWechat._instances().primary_category_id;
            mCurrentCityNameId = AuthorizationWechat._instances().secondary_category_id;
            EditAppID.setText(AuthorizationWechat._instances().app_id);
            Stringlicense = AuthorizationWechat._instances().agreement_media_url;
            Stringpositive = AuthorizationWechat._instances().operator_media_url;

            if (Stringlicense != null &&
                    !Stringlicense.equals(""))
                GlideUtils.loadImage(context, Stringlicense, imageLicense, null);
            if (Stringpositive != null &&
                    !Stringpositive.equals(""))
                GlideUtils.loadImage(context, Stringpositive, imagePositive, null);
            // setChecked(true) fires the listener, which sets bind_wechat to "1";
            // setChecked(false) on an already unchecked box fires nothing, but bind_wechat already
            // holds "2".
            if (AuthorizationWechat._instances().bind_wechat.equals("2"))
                cbxWeixin.setChecked(false);
            else
                cbxWeixin.setChecked(true);
        }
    }

    /**
     * Releases the ButterKnife bindings so the view fields stop referring to the destroyed view
     * tree.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Routes taps by view id: the two image views set Pflage before opening the chooser, RelaType
     * rebuilds and shows the category popup, and the submit button runs initData; other ids are
     * ignored.
     */
    @OnClick({2131756368, 2131756367, 2131756372, 2131756371, 2131757280, 2131756920})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.image_positive:
                Pflage = 0;
                showview();
                break;
            case R.id.image_license:
                Pflage = 1;
                showview();
                break;
            case R.id.RelaType:
                // InitUnit must run before the animation and show calls, since it creates
                // lin_whell and popupWindow.
                InitUnit();
                lin_whell.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btnWeixinCard:
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * Builds an AuthorizationWechat from the fragment state and stops with a toast at the first
     * failed check, so presenter.Post runs only when all checks pass.
     */
    private void initData() {
        AuthorizationWechat wechat = new AuthorizationWechat();
        String agreement_media_url = Stringlicense;
        // The licence URL is checked first, then the photo URL; the method returns when
        // Util.Nonempty reports true for either.
        if (Util.Nonempty(agreement_media_url)) {
            MyToastUtils.showShort("请上传营业执照");
            return;
        }
        wechat.agreement_media_url = agreement_media_url;

        String operator_media_url = Stringpositive;
        if (Util.Nonempty(operator_media_url)) {
            MyToastUtils.showShort("请上传身份证照片");
            return;
        }
        wechat.operator_media_url = operator_media_url;

        // The ids come from the last wheel selection, the default set by getProvincelist, or the
        // "error" prefill.
        wechat.primary_category_id = mCurrentProviceId; // 一级
        wechat.secondary_category_id = mCurrentCityNameId; // 二级
        wechat.protocol_type = "1";
        wechat.bind_wechat = bind_wechat;
        String appID = EditAppID.getText().toString();

        // app_id is set and validated only when binding is on; with bind_wechat "2" the field is
        // left unset whatever the text box holds.
        if (bind_wechat.equals("1")) {
            if (appID == null || !Util.isWeChat(appID)) {
                MyToastUtils.showShort("请输入正确的公众号识别码");
                return;
            }
            wechat.app_id = EditAppID.getText().toString();
        }
        presenter.Post(wechat);
    }

    /**
     * Shows a PathViewDialog; its first button calls sign before dismissing.
     */
    private void dialog() {
        final PathViewDialog dialog = new PathViewDialog(context, R.style.CustomProgressDialog);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.sign();
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            // The second button's listener does nothing, so tapping it leaves the dialog open.
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }


    /**
     * Plays the slide-in animation on the chooser content and shows pop at the bottom of the
     * fragment view.
     */
    private void showview() {
        ll_popup.startAnimation(AnimationUtils
                .loadAnimation(context, R.anim.activity_translate_in));
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the camera/gallery chooser once; a tap on the background, the cancel button or a
     * choice dismisses it and clears the animation so the next showview starts it fresh.
     */
    public void Init() {
        pop = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(LayoutParams.MATCH_PARENT);
        pop.setHeight(LayoutParams.WRAP_CONTENT);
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
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photo();
                pop.dismiss();
                ll_popup.clearAnimation();
            }

        });
        // The gallery option works only when external storage is mounted; otherwise the tap does
        // nothing and the chooser stays open.
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 判断sd卡是否存在
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File file = new File("mnt/sdcard/UserPhotoImage/");
                    file.mkdirs();
                    // A new timestamp name per pick, e.g. 1700000000000.jpg, so each result yields
                    // a path different from the previous photoLocalPath and triggers an upload.
                    camera_photo_name = System.currentTimeMillis() + ".jpg";
                    // The crop output goes to this file, which request 400 later reads;
                    // return-data is false, so the picture is read from the file, not from the
                    // intent.
                    Uri imageUri = Uri.fromFile(new File(
                            "mnt/sdcard/UserPhotoImage/", camera_photo_name));

                    Intent intent = new Intent(
                            Intent.ACTION_GET_CONTENT, null);
                    // 开启Pictures画面Type设定为image
                    intent.setType("image/*");
                    // 使用Intent.ACTION_GET_CONTENT这个Action
                    // 取得相片后回到本画面

                    // 裁剪
                    intent.putExtra("crop", "true");
                    intent.putExtra("outputX", 800);// 输出图片大小
                    intent.putExtra("outputY", 500);
                    intent.putExtra("scale", true);
                    intent.putExtra("return-data", false);
                    intent.putExtra("output", imageUri);
                    intent.putExtra("outputFormat",
                            Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", false);

                    // Request 400 is handled in onActivityResult by decoding this same file.
                    startActivityForResult(intent, 400);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * Requests the camera permission first; a refusal only shows a toast, and any exception while
     * launching the camera shows another.
     */
    public void photo() {
        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许相机权限");
                    return;
                }
                try {
                    System.gc();
                    //利用系统自带的相机应用:
                    Intent openCameraIntent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);

                    File filedir = new File(FileUtils.SDPATHs);
                    if (!filedir.exists()) {
                        filedir.mkdirs();
                    }
                    // The capture is written to FileUtils.SDPATHs under this name through
                    // EXTRA_OUTPUT, and request 100 crops that same file in place.
                    camera_photo_name = System.currentTimeMillis() + ".jpg";
                    Uri imageUri = Uri.fromFile(new File(filedir,
                            camera_photo_name));

                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            imageUri);
                    startActivityForResult(openCameraIntent, 100);

                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });
    }

    /**
     * Handles the three request codes of the photo flow and then starts an upload if a new photo
     * path was decoded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Saved so the end of the method can tell whether this result changed photoLocalPath;
        // request 100 never changes it, so the capture step alone never uploads.
        String previousPath = photoLocalPath;
        switch (requestCode) {
            // Crop result: decodes the cropped file into the slot chosen by Pflage; a missing file
            // prints a trace and leaves photoLocalPath unchanged, so no upload follows.
            case TAKE_PICTURE:
                try {
                    bitmap = BitmapFactory
                            .decodeStream(context.getContentResolver()
                                    .openInputStream(
                                            Uri.fromFile(new File(
                                                    FileUtils.SDPATHs,
                                                    camera_photo_name))));
                    // String concatenation with no separator, so FileUtils.SDPATHs must end with a
                    // path separator for this to name the decoded file.
                    photoLocalPath = FileUtils.SDPATHs + camera_photo_name;
                    if (Pflage == 0)
                        imagePositive.setImageBitmap(bitmap);
                    else
                        imageLicense.setImageBitmap(bitmap);
                    System.gc();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 100:// 拍照
                // A cancelled capture stops here, so no crop is started.
                if (resultCode != Activity.RESULT_OK)
                    break;
                // The crop reads and writes the same file, so the TAKE_PICTURE branch finds the
                // result under the unchanged camera_photo_name.
                Uri imageUri = Uri.fromFile(new File(FileUtils.SDPATHs,
                        camera_photo_name));
                Intent intet = new Intent("com.android.camera.action.CROP");
                intet.setDataAndType(imageUri, "image/*");
                // 下面这个crop = true 是设置在开启的intet中设置显示的view可以剪裁
                intet.putExtra("crop", "true");
                // outputX,outputY 输出到文件的宽高
                intet.putExtra("outputX", 800);// 输出图片大小
                intet.putExtra("outputY", 500);
                intet.putExtra("scale", true);
                intet.putExtra("output", imageUri);
                intet.putExtra("return-data", false);
                intet.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intet.putExtra("noFaceDetection", true);// 人脸识别
                // The result of this crop returns with requestCode TAKE_PICTURE.
                startActivityForResult(intet, TAKE_PICTURE); // 启动裁切程序
                break;
            // Gallery result: decodes the file written by the picker's crop into the slot chosen
            // by Pflage.
            case 400: // 取得相片后返回本画面
                try {
                    bitmap = BitmapFactory
                            .decodeStream(context.getContentResolver()
                                    .openInputStream(
                                            Uri.fromFile(new File(
                                                    "mnt/sdcard/UserPhotoImage/",
                                                    camera_photo_name))));
                    photoLocalPath = "mnt/sdcard/UserPhotoImage/" + camera_photo_name;
                    if (Pflage == 0)
                        imagePositive.setImageBitmap(bitmap);
                    else
                        imageLicense.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }

        // An upload starts only when this result produced a new photo path.
        if (photoLocalPath != null && !photoLocalPath.equals(previousPath)) {
            new UploadTask().execute();
        }
        // The superclass call runs after the upload decision, for every request code, including
        // unhandled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void successcolor(List<ColorBack> list) {

    }

    @Override
    public void SuccessCreatcard() {

    }

    /**
     * After the presenter reports a successful post, this asks it for the status.
     */
    @Override
    public void SuccessAuthori() {
        presenter.getstatus();
    }

    @Override
    public void Successwechatdetail(JSONObject jsonObject) {

    }

    /**
     * A successful status opens WeixinCardActivity and finishes the host activity, so back does
     * not return to this form.
     */
    @Override
    public void SuccessStatus() {
        Intent intent = new Intent();
        intent.setClass(context, WeixinCardActivity.class);
        startActivity(intent);
        getActivity().finish();
    }


    /**
     * Fetches the category tree as a JSON array and passes it to getProvincelist.
     */
    private void getType() {
        new Session(SessionUrl.TEST + "wechatcard/categorys", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {

            @Override
            public void ReviceJSON(SessionResult<JSONArray> session)
                    throws JSONException {
                getProvincelist(session.JSON);
            }

        });
    }


    /**
     * Uploads photoLocalPath in the background with the policy, signature and bucket of the slot
     * chosen by Pflage, and returns the Uploader's result string.
     */
    public class UploadTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            String string = null;
            try {
                String policy = null;
                String signature = null;
                String bucketName = null;
                // Pflage is read when the task runs, so the credentials match the slot selected at
                // that moment.
                if (Pflage == 0) {
                    policy = YPYun.YPYun().idcard.policy;
                    signature = YPYun.YPYun().idcard.signature;
                    bucketName = YPYun.YPYun().idcard.bucketName;
                } else {
                    policy = YPYun.YPYun().license.policy;
                    signature = YPYun.YPYun().license.signature;
                    bucketName = YPYun.YPYun().license.bucketName;
                }

                // On UpYunException the trace is printed and null is returned, which onPostExecute
                // ignores.
                string = Uploader.upload(policy, signature, bucketName, photoLocalPath);

            } catch (UpYunException e) {
                e.printStackTrace();
            }
            return string;
        }

        /**
         * Runs on the main thread; a non-null result replaces the URL of the slot chosen by Pflage
         * at this point, and null keeps the old URL.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Pflage is read again here, so if another image was chosen before the upload ended,
            // the URL goes to the slot selected now.
            if (result != null) {
                if (Pflage == 0) {
                    Stringpositive = result;
                } else {
                    Stringlicense = result;
                }
            }
        }
    }


    /**
     * Turns each array entry into a ProvinceModel with primary_category_id and category_name, plus
     * one CityModel per secondary_category entry.
     */
    public void getProvincelist(JSONArray jsonArray) {
        try {
            list_pro = new ArrayList<ProvinceModel>();
            // A JSONException on any entry stops the loop and keeps the entries already parsed.
            for (int i = 0; i < jsonArray.length(); i++) {
                ProvinceModel provinceModel = new ProvinceModel();
                JSONObject object = jsonArray.getJSONObject(i);
                JSONArray secondaryarr = object.getJSONArray("secondary_category");
                provinceModel.setId(object.getString("primary_category_id"));
                provinceModel.setName(object.getString("category_name"));

                List<CityModel> cityModels = new ArrayList<CityModel>();
                for (int j = 0; j < secondaryarr.length(); j++) {
                    JSONObject cityObject = secondaryarr.getJSONObject(j);
                    CityModel cityModel = new CityModel();
                    cityModel.setName(cityObject.getString("category_name"));
                    cityModel.setId(cityObject.getString("secondary_category_id"));
                    cityModels.add(cityModel);
                }
                provinceModel.setCityList(cityModels);
                list_pro.add(provinceModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Defaults to the first primary and first secondary category; at least one entry with at
        // least one secondary category is required, because get(0) throws on an empty list. With
        // "A" and "A1" first, the label reads "A-A1".
        mCurrentCityNameId = ((CityModel) list_pro.get(0).getCityList().get(0)).getId();
        mCurrentProviceId = list_pro.get(0).getId();
        EditIndustry.setText(list_pro.get(0).getName() + "-" + ((CityModel) list_pro.get(0).getCityList().get(0)).getName());
        // Wheels exist only after InitUnit, so a response that arrives earlier only sets the
        // defaults and label.
        if (mViewProvince != null)
            setUpData();

    }

    /**
     * Fills the province wheel from the data initProvinceDatas builds out of list_pro, shows seven
     * rows on each wheel, then cascades the lower wheels.
     */
    private void setUpData() {
        initProvinceDatas(list_pro);
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(context, mProvinceDatas));
        // 设置可见条目数量
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        updateCities();
    }

    /**
     * wheeView 滚动监听
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        // A province change refreshes cities and then districts; a city change refreshes
        // districts; district changes are ignored.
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
        // Takes name and id at the same index from the two maps keyed by province name, e.g. city
        // index 1 of province "A" gives the second name and second id of "A".
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        mCurrentCityNameId = mCitisDatasMapID.get(mCurrentProviceName)[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);
        // A city with no district list gets a single blank row, so the district wheel always has
        // an adapter.
        if (areas == null) {
            areas = new String[]{""};
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
        mViewDistrict.setCurrentItem(0);
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Takes the province name and id at the selected index from the parallel arrays
        // mProvinceDatas and mProvinceId.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        mCurrentProviceId = mProvinceId[pCurrent];

        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        mViewCity.setCurrentItem(0);

        // The city wheel was just reset to index 0, so updateAreas picks the first city of the new
        // province.
        updateAreas();
    }


    /**
     * Builds a new category popup with the province, city and district wheels, titles it and shows
     * the category section instead of the address section.
     */
    public void InitUnit() {
        popupWindow = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.pop_address, null);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        lin_whell = (LinearLayout) view.findViewById(R.id.lin_whell);
        mViewProvince = (WheelView) view.findViewById(R.id.id_province);
        mViewCity = (WheelView) view.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) view.findViewById(R.id.id_district);
        LinearLayout bank_address = (LinearLayout) view.findViewById(R.id.bank_address);
        LinearLayout linearaddress = (LinearLayout) view.findViewById(R.id.linearaddress);
        bank_address.setVisibility(View.VISIBLE);
        linearaddress.setVisibility(View.GONE);
        TextView txtypeName = (TextView) view.findViewById(R.id.TxtypeName);
        txtypeName.setText("选择分类");
        // Registers this fragment so that scrolling runs onChanged and keeps the current names and
        // ids in sync.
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
            public void onClick(View v) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        // Without a non-empty cached value under "Categorys" the list is fetched again; otherwise
        // the cached JSON is parsed at once, which also runs setUpData because the wheels now
        // exist.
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
            public void onClick(View v) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        TextView sure = (TextView) view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label is set here; the ids were already updated by the wheel listeners
                // as the user scrolled.
                EditIndustry.setText(mCurrentProviceName + "-" + mCurrentCityName);
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
    }
}
