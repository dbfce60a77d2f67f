/*
 * Collects the data for an individual-business WeChat card authorization: an ID image, a license
 * image, a two-level category and, when the checkbox is on, an account app id. Images come either
 * from the camera (request 100, then a crop returning as request 1) or from a gallery pick with
 * crop (request 400). onActivityResult decodes the chosen file into the slot named by Pflage, and
 * upLoad stores the returned URL in Stringpositive or Stringlicense. Categories arrive as a JSON
 * array from the wechatcard/categorys endpoint or from the "Categorys" preferences;
 * getProvincelist turns them into list_pro, which feeds two linked wheels that set the category
 * ids. Submitting checks the URLs and app id, then hands an AuthorizationWechat to the presenter,
 * whose success callbacks lead to WeixinCardActivity.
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
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.cascade.adapters.ArrayWheelAdapter;
import com.MelneRel.five.widget.cascade.model.CityModel;
import com.MelneRel.five.widget.cascade.model.ProvinceModel;
import com.MelneRel.five.widget.cascade.widget.OnWheelChangedListener;
import com.MelneRel.five.widget.cascade.widget.WheelView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view and as listener for the category wheels; the current category ids
 * and names it reads and writes are fields of FragmentWheel.
 */
public class IndividualbusinessFragment extends FragmentWheel implements WeixinCardView, OnWheelChangedListener {

    @BindView(R.id.cbxWeixin)
    CheckBox cbxWeixin;
    @BindView(R.id.RelaWeixin)
    RelativeLayout RelaWeixin;
    @BindView(R.id.RelaType)
    RelativeLayout RelaType;
    @BindView(R.id.EditIndustry)
    TextView EditIndustry;
    @BindView(R.id.EditAppID)
    EditText EditAppID;
    @BindView(R.id.image_positive)
    ImageType imagePositive;
    @BindView(R.id.image_license)
    ImageType imageLicense;
    @BindView(R.id.rela_image_positive)
    RelativeLayout relaImagePositive;
    @BindView(R.id.rela_license)
    RelativeLayout relaLicense;
    @BindView(R.id.btnWeixinCard)
    Button btnWeixinCard;
 /**
  * Created in onCreateView with this fragment as its view, so its results come back through
  * SuccessAuthori, SuccessStatus and the other WeixinCardView callbacks.
  */
 WeixinCardPresenter presenter;
    View parentView;
     PopupWindow pop;
    LinearLayout ll_popup;
    Unbinder unbinder;
    Context context;
   /**
    * Picks the image slot for the next pick and upload: 0 is the ID image (imagePositive, upload
    * type "idcard"), 1 is the license (imageLicense, "license").
    */
   int Pflage = 0;
    private static final int TAKE_PICTURE = 1;

    /**
     * Uploaded or pre-filled image URLs; initData reads these, not the image views, so a shown
     * image without a finished upload does not count.
     */
    String Stringpositive = "",Stringlicense = "";
    /**
     * camera_photo_name is set when a capture or pick starts and read again in onActivityResult,
     * so it must survive until the result arrives; bind_wechat is "1" when the account box is
     * checked and "2" otherwise.
     */
    String camera_photo_name,bind_wechat = "2";
    Bitmap bitmap = null;
    String photoLocalPath = null;
    /**
     * Parsed category tree: each ProvinceModel is a primary category, and each CityModel in its
     * list is a secondary one.
     */
    List<ProvinceModel> list_pro;
    LinearLayout lin_whell;
    PopupWindow popupWindow;
    RelativeLayout parent;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    /**
     * Preferences file whose "Categorys" string, when not empty, lets InitUnit skip the network
     * request.
     */
    SharedPreferences sharedJson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_individual, container, false);
        context=getActivity();
        // Views must be bound before init and Init run, because both touch the bound views.
        unbinder = ButterKnife.bind(this, parentView);
        presenter=new WeixinCardPresenter(this);
        // init sets up the checkbox and categories and pre-fills the form; Init then builds the
        // photo source popup.
        init();
        Init();
        return parentView;
    }

    private void init() {
        cbxWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // arg1 is the new checked state; it both shows or hides the app id row and sets
                // the value sent as bind_wechat.
                if (arg1)
                {
                    RelaWeixin.setVisibility(View.VISIBLE);
                    bind_wechat="1";
                }
                else
                {
                    bind_wechat="2";
                    RelaWeixin.setVisibility(View.GONE);
                }
            }
        });
        // This category request is asynchronous. Its response runs getProvincelist, which sets the
        // category ids to the first entry unless the "error" extra pre-fills them.
        getType();
        sharedJson = context.getSharedPreferences("Categorys", Context.MODE_PRIVATE);
        // The "error" extra means the form is reopened with the values held by the
        // AuthorizationWechat singleton.
        if (getActivity().getIntent().hasExtra("error"))
        {
                mCurrentProviceId = AuthorizationWechat._instances().primary_category_id;
                mCurrentCityNameId = AuthorizationWechat._instances().secondary_category_id;
            EditAppID.setText(AuthorizationWechat._instances().app_id);

            Stringlicense = AuthorizationWechat._instances().agreement_media_url;
            Stringpositive = AuthorizationWechat._instances().operator_media_url;

            // An empty or null URL leaves the image view as it is.
            if (null!=Stringlicense&&!Stringlicense.equals(""))
            GlideUtils.loadImage(context,Stringlicense,imageLicense,null);
            if (null!=Stringpositive&&!Stringpositive.equals(""))
             GlideUtils.loadImage(context,Stringpositive,imagePositive,null);
            // setChecked fires the listener above only when the state changes, and that listener
            // keeps bind_wechat and the row visibility in step.
            if (AuthorizationWechat._instances().bind_wechat.equals("2"))
            cbxWeixin.setChecked(false);
            else
              cbxWeixin.setChecked(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void SuccessAuthori() {
        // A successful authorization post leads to a status request; SuccessStatus below then
        // opens the card screen.
        presenter.getstatus();
    }
    @Override
    public void SuccessCreatcard() {
    }
    @Override
    public void SuccessStatus() {
        // Opens WeixinCardActivity and finishes the host activity, so the back button does not
        // return to this form.
        Intent intent=new Intent();
        intent.setClass(context, WeixinCardActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @OnClick({R.id.image_positive, R.id.rela_image_positive, R.id.image_license, R.id.rela_license, R.id.btnWeixinCard, R.id.RelaType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tap builds a fresh category popup through InitUnit, then slides in its wheel
            // panel and shows it at the bottom.
            case R.id.RelaType:
                InitUnit();
                lin_whell.startAnimation(AnimationUtils.loadAnimation(context,R.anim.activity_translate_in));
                popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btnWeixinCard:
               initData();
                break;
            // Pflage must be set before the popup opens, since the result handler and upLoad both
            // read it later.
            case R.id.image_license:
                Pflage = 1;
                showview();
                break;
            case R.id.image_positive:
                Pflage = 0;
                showview();
                break;
            default:
                break;
        }
    }

    /**
     * Checks in a fixed order (license URL, ID URL, then app id only when binding is on) and stops
     * at the first failure with a toast; protocol_type is always "1".
     */
    private void initData() {
        AuthorizationWechat wechat=new AuthorizationWechat();
        String agreement_media_url = Stringlicense;
        // When Util.Nonempty returns true for the stored URL, the submit stops with a toast.
        if (Util.Nonempty(agreement_media_url)) {
            MyToastUtils.showShort(TranslationConfig.Pleaseuploadthebusinesslicense());
            return;
        }
        wechat.agreement_media_url = agreement_media_url;

        String operator_media_url = Stringpositive;
        if (Util.Nonempty(operator_media_url)) {
            MyToastUtils.showShort(TranslationConfig.PleaseuploadyourIDcardphoto());
            return;
        }
        wechat.operator_media_url = operator_media_url;
        wechat.primary_category_id=mCurrentProviceId;
        wechat.secondary_category_id=mCurrentCityNameId;
        wechat.protocol_type="1";
        wechat.bind_wechat=bind_wechat;
        String app_id= EditAppID.getText().toString();
        // With binding off, app_id stays unset on the request even if the field holds text.
        if (bind_wechat.equals("1"))
        {
            if (null==app_id||!Util.isWeChat(app_id))
            {
                MyToastUtils.showShort(TranslationConfig.PleaseenterthecorrectpublicaccountID());
                return;
            }
            wechat.app_id = EditAppID.getText().toString();
        }
        // The request carries whatever category ids the last wheel change, parse or pre-fill left
        // in the FragmentWheel fields.
        presenter.Post(wechat);
    }
    @Override
    public void Successwechatdetail(JSONObject JSON) {

    }

    @Override
    public void successcolor(List<ColorBack> list)
    {

    }

    private void dialog() {
        PathViewDialog dialog = new PathViewDialog(context, R.style.CustomProgressDialog);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.sign();
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();

    }

    /**
     * Shows the camera, gallery or cancel popup built once by Init.
     */
    private void showview() {
        ll_popup.startAnimation(AnimationUtils.loadAnimation(context,R.anim.activity_translate_in));
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the photo source popup once; every close path also clears the panel animation so the
     * next showview starts it again.
     */
    public void Init() {
        pop = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touch lets taps outside the popup dismiss
        // it.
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
        // Taps on the dimmed area around the panel close the popup.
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
        // Gallery pick: the picker is asked to crop to 800 by 500 and write a JPEG to a new file
        // under UserPhotoImage, which request 400 later reads.
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String status = Environment.getExternalStorageState();
                // If external storage is not mounted nothing happens, and the popup stays open.
                if (status.equals(Environment.MEDIA_MOUNTED)) {
                    File f = new File("mnt/sdcard/UserPhotoImage/");
                    f.mkdirs();
                    // The millisecond timestamp gives each pick its own file name, for example
                    // 1700000000000.jpg.
                    camera_photo_name = System.currentTimeMillis() + ".jpg";
                    Uri uri = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", camera_photo_name));
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
                    intent.setType("image/*");
                    intent.putExtra("crop", "true");
                    intent.putExtra("outputX", 800);
                    intent.putExtra("outputY", 500);
                    intent.putExtra("scale", true);
                    intent.putExtra("return-data", false);
                    intent.putExtra("output", uri);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", false);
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
     * Asks for the camera permission first; on refusal only a toast is shown and no capture
     * starts.
     */
    public void photo() {
        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean result) {
                if (!result) {
                    MyToastUtils.showShort(TranslationConfig.Allowcamera());
                } else {
                    try {
                        System.gc(); // 提醒系统及时回收
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        File f = new File(FileUtils.SDPATHs);
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        camera_photo_name = System.currentTimeMillis() + ".jpg";
                        // The camera writes the full photo to FileUtils.SDPATHs under the new
                        // name, where request 100 picks it up for cropping.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(f, camera_photo_name)));
                        startActivityForResult(intent, 100);
                    } catch (Exception e) {
                        MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                    }
                }
            }
        });
    }

    /**
     * Flow: 100 (camera done) starts a crop, TAKE_PICTURE (crop done) and 400 (gallery done)
     * decode the file into the slot, then any set photoLocalPath triggers the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // A cancelled capture stops here, so no crop starts and nothing is uploaded.
                if (resultCode != Activity.RESULT_OK)
                    break;
                // The crop reads and writes the same file, so the cropped image replaces the
                // captured one under the same name.
                Uri uri = Uri.fromFile(new File(FileUtils.SDPATHs, camera_photo_name));
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("outputX", 800);
                intent.putExtra("outputY", 500);
                intent.putExtra("scale", true);
                intent.putExtra("output", uri);
                intent.putExtra("return-data", false);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true); // no face detection
                startActivityForResult(intent, TAKE_PICTURE);
                break;
            case TAKE_PICTURE:
                try {
                    // A missing file is caught and ignored here. The slot keeps its old image, and
                    // photoLocalPath stays null.
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File(FileUtils.SDPATHs, camera_photo_name))));
                    // photoLocalPath is set only after the decode succeeds; it is what triggers
                    // the upload below.
                    photoLocalPath = FileUtils.SDPATHs + camera_photo_name;
                    if (Pflage == 0) {
                        imagePositive.setImageBitmap(bitmap);
                    } else {
                        imageLicense.setImageBitmap(bitmap);
                    }
                    System.gc(); //提醒系统及时回收
                } catch (FileNotFoundException e) {
                }
                break;
            // The gallery picker has already cropped into the UserPhotoImage file, so it is
            // decoded straight away.
            case 400:
                try {
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", camera_photo_name))));
                    photoLocalPath = "mnt/sdcard/UserPhotoImage/" + camera_photo_name;
                    if (Pflage == 0) {
                        imagePositive.setImageBitmap(bitmap);
                    } else {
                        imageLicense.setImageBitmap(bitmap);
                    }
                } catch (FileNotFoundException e) {
                }
                break;
        }
        // For request 100 photoLocalPath is still null, so the upload waits for the crop result.
        if (photoLocalPath != null) {
            upLoad();
            // Cleared so a later result without a new file does not upload the same image again.
            photoLocalPath = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the file at photoLocalPath under the type chosen by Pflage; the result arrives later
     * through the listener.
     */
    public void upLoad() {
        File file = new File(photoLocalPath);
        // the image type is fixed when the upload starts
        final int uploadFlag = Pflage;
        String image = uploadFlag == 0 ? "idcard" : "license";
        CloudUploadUtils.upload(context,image,file, new UploadCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String res) {
                // A failed upload or a reply without a "url" key leaves the stored URL unchanged,
                // so submit still asks for that image.
                if (isSuccess)
                {
                    try {
                        // The upload reply is a JSON object whose "url" value becomes the image
                        // URL sent on submit.
                        JSONObject object = new JSONObject(res);
                        String url=object.getString("url");
                        if (uploadFlag == 0)
                            Stringpositive = url;
                        else
                            Stringlicense = url;
                    } catch (JSONException e) {
                    }
                }
            }
        }, null);
    }

    /**
     * Fetches the category tree as a JSON array; parsing and the default selection happen in
     * getProvincelist when the reply arrives.
     */
    private void getType() {
        new Session(SessionUrl.TEST + "wechatcard/categorys", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> result) throws JSONException {
                getProvincelist(result.JSON);
            }
        });
    }

    /**
     * Rebuilds list_pro from the array, sets or keeps the selected ids, updates the label and,
     * once the wheels exist, refills them.
     */
    public void getProvincelist(JSONArray jsonArray) {
        ProvinceModel pro;
        JSONArray jsarr;
        CityModel city;
        try {
            list_pro = new ArrayList<ProvinceModel>();
            // Each element needs primary_category_id, category_name and a secondary_category array
            // whose items carry category_name and secondary_category_id.
            for (int i = 0; i < jsonArray.length(); i++)
            {
                pro = new ProvinceModel();
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                jsarr= jsonObj.getJSONArray("secondary_category");
                pro.setId(jsonObj.getString("primary_category_id"));
                pro.setName(jsonObj.getString("category_name"));
                List<CityModel> list_city = new ArrayList<CityModel>();
                for (int j = 0; j < jsarr.length(); j++)
                {
                    city = new CityModel();
                    JSONObject jsonObjs = jsarr.getJSONObject(j);
                    city.setName(jsonObjs.getString("category_name"));
                    city.setId(jsonObjs.getString("secondary_category_id"));
                    list_city.add(city);
                }
                pro.setCityList(list_city);
                list_pro.add(pro);
            }
        } catch (JSONException e) {
        }
        // Without the "error" extra the default selection is the first secondary category of the
        // first primary category. The list needs at least one of each, or these get(0) calls throw.
        // With it, the pre-filled ids stay and the label shows their names.
        if (getActivity().getIntent().hasExtra("error")) {
            // Shows "primary-secondary" for the pair that matches both pre-filled ids; with no
            // match the label stays as it was.
            for (ProvinceModel p : list_pro)
                for (CityModel c : p.getCityList())
                    if (p.getId().equals(mCurrentProviceId) && c.getId().equals(mCurrentCityNameId))
                        EditIndustry.setText(p.getName()+"-"+c.getName());
        } else {
        mCurrentCityNameId = list_pro.get(0).getCityList().get(0).getId();
        mCurrentProviceId = list_pro.get(0).getId();

        EditIndustry.setText(list_pro.get(0).getName()+"-"+list_pro.get(0).getCityList().get(0).getName());
        }
        // The wheels exist only after InitUnit, so a reply that arrives before the popup has
        // opened only fills the list and label.
        if (mViewProvince != null)
            setUpData();
    }

    /**
     * initProvinceDatas receives list_pro; the province wheel then shows mProvinceDatas, and
     * updateCities fills the city wheel for the current province.
     */
    private void setUpData() {
        initProvinceDatas(list_pro);
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(context, mProvinceDatas));
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        updateCities();
    }

    /**
     * Changing the primary category resets the secondary list; changing the secondary updates its
     * id and name; district changes are ignored.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewProvince)
        {
            updateCities();
        }
        else if (wheel == mViewCity)
        {
            updateAreas();
        }
    }

    /**
     * The city index picks from arrays stored under the current primary name; for example, index 2
     * under "A" gives mCitisDatasMapID.get("A")[2] as the new secondary id.
     */
    private void updateAreas() {
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        mCurrentCityNameId = mCitisDatasMapID.get(mCurrentProviceName)[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);
        // With no district list the third wheel still gets one blank item rather than no adapter.
        if (areas == null)
            areas = new String[]{""};
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
        mViewDistrict.setCurrentItem(0);
    }

    /**
     * Takes the primary name and id at the wheel index, loads its secondary names, moves the city
     * wheel to the first item and then updates the secondary selection through updateAreas.
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        mCurrentProviceId = mProvinceId[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null)
            cities = new String[]{""};
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    /**
     * Builds the category popup anew on every call, wires the three wheels to onChanged and fills
     * them from the stored or fetched categories.
     */
    public void InitUnit()
    {
        popupWindow = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_address, null);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        lin_whell = (LinearLayout) view.findViewById(R.id.lin_whell);
        mViewProvince = (WheelView) view.findViewById(R.id.id_province);
        mViewCity = (WheelView) view.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) view.findViewById(R.id.id_district);
        LinearLayout BANK = (LinearLayout) view.findViewById(R.id.bank_address);
        LinearLayout address = (LinearLayout) view.findViewById(R.id.linearaddress);
        // The layout is shared with an address picker; this shows the bank-style block and hides
        // the address block.
        BANK.setVisibility(View.VISIBLE);
        address.setVisibility(View.GONE);

        TextView txtTitle = (TextView) view.findViewById(R.id.TxtypeName);
        txtTitle.setText("选择分类");

        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        // Stored categories are parsed straight away; otherwise a new request fills the wheels
        // when its reply arrives. Without the "error" extra, either path resets the selection to
        // the first category.
        if (sharedJson.getString("Categorys", "").equals(""))
        {
            getType();
        }
        else
        {
            try {
                getProvincelist(new JSONArray(sharedJson.getString("Categorys", "")));
            } catch (JSONException e) {}
        }
        TextView cancle=(TextView)view.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        TextView sure=(TextView)view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the label is written here; the ids were already set by the wheel callbacks,
                // so cancelling keeps them too.
                EditIndustry.setText(mCurrentProviceName+ "-"+ mCurrentCityName);
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
    }
}
