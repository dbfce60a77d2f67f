/*
 * Collects what a bank card binding needs and posts it as a BindBankObject: ID number, card
 * number, holder name, bank, province and city, reserved phone, SMS code and ID photos. Region and
 * bank lists come from the "JSON" and "Bank" entries of the shared preferences, or are fetched and
 * stored there when empty, and they feed wheel pickers that share one sliding panel. Photos come
 * from the camera or gallery through onActivityResult into the BindBankPicture singleton, in the
 * slot chosen by flage. Submitting validates the form, uploads the back, front and optional
 * license photo one after another with UploadTask, and only then calls bindBank. Server replies
 * reach the UI through mHandler, whose success case shows an overlay and returns to
 * CapitalAccountActivity after two seconds.
 */
package com.AlriTec.capitalaccount;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.base.BaseWhellActivity;
import com.AlriTec.util.EditTextShakeHelper;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.Util;
import com.MelneRel.five.widget.cascade.adapters.ArrayWheelAdapter;
import com.MelneRel.five.widget.cascade.model.CityModel;
import com.MelneRel.five.widget.cascade.model.ProvinceModel;
import com.MelneRel.five.widget.cascade.widget.OnWheelChangedListener;
import com.MelneRel.five.widget.cascade.widget.WheelView;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.BindBankObject;
import com.MelneRel.five.main.supplier.model.BindBankPicture;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.common.shareIns;
import com.upyun.UpYunException;
import com.upyun.UpYunUtils;
import com.upyun.Uploader;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BindBankCardActivity extends BaseWhellActivity implements
        View.OnClickListener, OnWheelChangedListener {
    /**
     * Root view inflated in onCreate. Besides being the content view, it is the anchor showview
     * uses to place the photo popup at the bottom of the screen.
     */
    private View parentView;
    Context ctx;
    /**
     * Popup offering camera, gallery and cancel. Init builds it once, and showview displays it
     * each time a picture slot is tapped.
     */
    private PopupWindow pop = null;
    private LinearLayout ll_popup;

    LinearLayout btnTopLeft;
    TextView txtTitleName, txtTitleRightName, txtTopTitleCenterName;
    EditText edit_number;
    TextView edit_name;
    /**
     * The three region wheels and the bank wheel live inside the same lin_whell panel. Which
     * picker the user sees, and which one sure reads, depends only on whether bank_address or
     * linear_bankaddress is visible.
     */
    private WheelView mViewProvince, mViewDistrict, mViewCity, id_bankname;
    TextView edit_branchname;
    EditText bank_username;
    View view_background;
    TextView cancle, sure;
    LinearLayout lin_whell;
    EditText id_card;
    EditText edit_phone_bank;

    RelativeLayout rela_image_positive, rela_otherside, rela_license;
    ImageType image_positive, image_otherside, image_license;
    /**
     * Request code for the crop step that follows a camera shot; onActivityResult handles it as
     * case 1.
     */
    private static final int TAKE_PICTURE = 1;
    /**
     * Timestamp-based file name, such as "1700000000000.jpg", shared by the capture or pick and
     * the later result handling. It is saved in onSaveInstanceState so the file can still be found
     * if the activity is recreated while another app is in front.
     */
    private String camera_photo_name;
    /**
     * Local path of the picture UploadTask is uploading now. onPostExecute compares it with the
     * stored BindBankPicture paths to decide which upload or step comes next.
     */
    public String fileName;
    RelativeLayout rela_address, rela_address_bank;
    ScrollView scrollview_card;
    LinearLayout linear_bankaddress;
    LinearLayout bank_address;
    Button bind_bank_btn;
    TextView code_send;
    /**
     * Preferences file "JSON", which caches the raw region response under key "JSON" and the raw
     * bank list under key "Bank".
     */
    SharedPreferences sharedJson;
    /**
     * Province models, each with its city list, built by getProvincelist and handed to
     * initProvinceDatas in setUpData.
     */
    List<ProvinceModel> list_pro;
    /**
     * bankId and bankName hold the bank last taken from the wheel, by onChanged or by sure;
     * bindBank sends bankId.
     */
    protected String bankId;
    protected String bankName;
    /**
     * Parallel arrays filled by getBankJson: index i of bankNameData is the display name for the
     * ID at index i of bankNameId, which keeps wheel position and ID in step.
     */
    protected String[] bankNameData;
    protected String[] bankNameId;
    /**
     * Picture slot for the next photo result: 1 for the ID front, 2 for the ID back, and any other
     * value, 0 included, for the license. It is set before the popup opens and read in
     * onActivityResult.
     */
    int flage = 0;
    /**
     * Region wheel positions recorded when the region picker is confirmed with sure.
     */
    int regionProvinceItem = 0;
    int regionCityItem = 0;

    /**
     * Keeps the pending file name and the target slot across recreation, so a camera or gallery
     * result that arrives after a restart still decodes the right file into the right slot.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_photo_name", camera_photo_name);
        outState.putInt("flage", flage);
    }

    /**
     * Views must be found (getView) before monitor attaches listeners to them. Each lookup list is
     * then taken from the cache, or fetched when its cached text is empty.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the bundle is null, and the fields keep their defaults (null name, slot
        // 0).
        if (savedInstanceState != null) {
            camera_photo_name = savedInstanceState.getString("camera_photo_name");
            flage = savedInstanceState.getInt("flage", 0);
        }
        parentView = getLayoutInflater().inflate(
                R.layout.bindbankcard_layout, null);
        setContentView(parentView);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        AllApplication.getInstance().addActivity2(this);
        sharedJson = getSharedPreferences("JSON", 0);
        ctx = this;
        getView();
        monitor();
        // Example: on first use "JSON" is empty, so getProvice fetches and caches it; on later
        // visits the cached text is parsed without a request. This class fetches only when the key
        // is empty, so cached lists are reused as they are.
        if (sharedJson.getString("JSON", "").equals("")) {
            getProvice();
        } else {
            try {
                getProvincelist(new JSONObject(sharedJson.getString("JSON", "")));
            } catch (JSONException e1) {
                // A corrupt cached string is only logged, which leaves the region wheels without
                // data for this visit.
                e1.printStackTrace();
            }
        }

        if (sharedJson.getString("Bank", "").equals("")) {
            getBankName();
        } else {
            try {
                getBankJson(new JSONArray(sharedJson.getString("Bank", "")));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Binds the views and fixed titles, attaches the validating text watchers, builds the photo
     * popup, and starts fetching the upload credentials.
     */
    public void getView() {
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        bind_bank_btn = (Button) findViewById(R.id.bind_bank_btn);
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setText("提交审核");
        txtTopTitleCenterName.setText("绑定银行卡");
        edit_name = (TextView) findViewById(R.id.edit_name);
        edit_number = (EditText) findViewById(R.id.edit_number);
        edit_branchname = (TextView) findViewById(R.id.edit_branchname);
        bank_username = (EditText) findViewById(R.id.bank_username);
        mViewProvince = (WheelView) findViewById(R.id.id_province);
        mViewCity = (WheelView) findViewById(R.id.id_city);
        id_bankname = (WheelView) findViewById(R.id.id_bankname);
        mViewDistrict = (WheelView) findViewById(R.id.id_district);
        view_background = (View) findViewById(R.id.view_background);
        cancle = (TextView) findViewById(R.id.cancle);
        sure = (TextView) findViewById(R.id.sure);
        lin_whell = (LinearLayout) findViewById(R.id.lin_whell);
        rela_address = (RelativeLayout) findViewById(R.id.rela_address);
        id_card = (EditText) findViewById(R.id.id_card);
        edit_phone_bank = (EditText) findViewById(R.id.edit_phone_bank);
        rela_image_positive = (RelativeLayout) findViewById(R.id.rela_image_positive);
        rela_otherside = (RelativeLayout) findViewById(R.id.rela_otherside);
        rela_license = (RelativeLayout) findViewById(R.id.rela_license);
        image_positive = (ImageType) findViewById(R.id.image_positive);
        rela_address_bank = (RelativeLayout) findViewById(R.id.rela_address_bank);
        image_otherside = (ImageType) findViewById(R.id.image_otherside);
        scrollview_card = (ScrollView) findViewById(R.id.scrollview_card);
        image_license = (ImageType) findViewById(R.id.image_license);
        linear_bankaddress = (LinearLayout) findViewById(R.id.linear_bankaddress);
        bank_address = (LinearLayout) findViewById(R.id.bank_address);
        code_send = (TextView) findViewById(R.id.code_send);
        id_card.addTextChangedListener(new InputListener());
        edit_phone_bank.addTextChangedListener(new InputListenerPhone());
        txtTitleName.setText("返回");
        Init();
        // getKey runs on a separate thread; its result arrives later in the Session callback and
        // lands in shareIns. If it has not arrived when UploadTask runs, the empty policy check
        // there selects the locally built policy.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getKey();
            }
        }).start();
    }

    /**
     * Every click and wheel change is routed to this activity; onClick switches on the view ID and
     * onChanged on the wheel instance. The district wheel has no branch of its own in onChanged.
     */
    public void monitor() {
        btnTopLeft.setOnClickListener(this);
        bind_bank_btn.setOnClickListener(this);
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);
        rela_address.setOnClickListener(this);
        rela_image_positive.setOnClickListener(this);
        rela_otherside.setOnClickListener(this);
        rela_license.setOnClickListener(this);
        rela_address_bank.setOnClickListener(this);
        id_bankname.addChangingListener(this);
        txtTitleRightName.setOnClickListener(this);
        code_send.setOnClickListener(this);
    }

    /**
     * 地区选择
     **/
    private void setUpData() {
        // initProvinceDatas must run first, because updateCities immediately reads mProvinceDatas,
        // mProvinceId and the city maps it is expected to fill.
        initProvinceDatas(list_pro);
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this,
                mProvinceDatas));
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        // Fills the city and district wheels for the province at the current position, so all
        // three wheels agree before the user opens the picker.
        updateCities();
    }

    /**
     * Back closes the picker panel when it is open and re-enables the inputs it disabled;
     * otherwise it goes to CapitalAccountActivity with the same zoom transition as the top-left
     * button. A repeat count of 0 ignores auto-repeats from a held key, and returning true keeps
     * the default back handling from also running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if(lin_whell.getVisibility()==View.VISIBLE){
                lin_whell.setVisibility(View.GONE);
                view_background.setVisibility(View.GONE);
                edit_phone_bank.setEnabled(true);
                id_card.setEnabled(true);
                scrollview_card.setEnabled(true);
                edit_branchname.setEnabled(true);
                edit_name.setEnabled(true);
                edit_number.setEnabled(true);
            }else {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(),
                        CapitalAccountActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A province change calls updateCities, which resets the city and district wheels. A city
     * change only refreshes districts.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == id_bankname) {
            // bankName and bankId are updated here and again when the bank picker is confirmed
            // with sure.
            int pCurrent = id_bankname.getCurrentItem();
            bankName = bankNameData[pCurrent];
            bankId = bankNameId[pCurrent];
        }
    }

    /**
     * A fresh Intent is built for every click but is only used by the top-left button case.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Confirms whichever picker is open. bank_address is visible only for the region
            // picker, opened from rela_address, so that visibility decides whether this confirms a
            // region or a bank.
            case R.id.sure:
                edit_phone_bank.setEnabled(true);
                id_card.setEnabled(true);
                edit_branchname.setEnabled(true);
                edit_name.setEnabled(true);
                edit_number.setEnabled(true);
                scrollview_card.setEnabled(true);
                lin_whell.setVisibility(View.GONE);
                view_background.setVisibility(View.GONE);
                if (bank_address.getVisibility() == View.VISIBLE) {
                    // Example: province wheel at 2 and city wheel at 0 store 2 and 0 here;
                    // bindBank later uses these positions, not the live wheels, to look up the
                    // province and city IDs.
                    regionProvinceItem = mViewProvince.getCurrentItem();
                    regionCityItem = mViewCity.getCurrentItem();
                    edit_branchname.setText(mCurrentProviceName + " "
                            + mCurrentCityName);
                } else {
                    // The bank list may not have loaded yet. Then the wheel position is not read,
                    // and edit_name receives whatever bankName already held.
                    if (bankNameData != null && bankNameData.length > 0) {
                        int bCurrent = id_bankname.getCurrentItem();
                        bankName = bankNameData[bCurrent];
                        bankId = bankNameId[bCurrent];
                    }
                    edit_name.setText(bankName);
                }
                break;
            // Posts only the payee fields taken from the text views; a successful reply leads to
            // mHandler case 0.
            case R.id.bind_bank_btn:
                getAmountList();
                break;
            // Each picture slot records its number in flage before showing the popup, and
            // onActivityResult uses it to decide where the chosen image goes. The soft keyboard is
            // hidden so the popup is not covered. peekDecorView returns null when the window has
            // no decor yet, which the check covers.
            case R.id.rela_image_positive:
                flage = 1;
                showview();
                View decorView = getWindow().peekDecorView();
                if (decorView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                break;
            case R.id.rela_otherside:
                flage = 2;
                showview();
                decorView = getWindow().peekDecorView();
                if (decorView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                break;
            case R.id.rela_license:
                flage = 3;
                showview();
                decorView = getWindow().peekDecorView();
                if (decorView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                break;
            // Opens the bank picker. The form inputs are disabled while the panel is up so they
            // cannot take input behind it, and showing linear_bankaddress with bank_address gone
            // is the state sure reads to treat the confirmation as a bank choice. Alpha 150 of 255
            // leaves the dimming background partly see-through.
            case R.id.rela_address_bank:
                id_card.setEnabled(false);
                scrollview_card.setEnabled(false);
                edit_branchname.setEnabled(false);
                edit_name.setEnabled(false);
                edit_number.setEnabled(false);
                edit_phone_bank.setEnabled(false);
                lin_whell.setVisibility(View.VISIBLE);
                view_background.setVisibility(View.VISIBLE);
                linear_bankaddress.setVisibility(View.VISIBLE);
                bank_address.setVisibility(View.GONE);
                view_background.getBackground().setAlpha(150);
                break;
            // Opens the region picker, which is the mirror of the bank case: bank_address visible
            // and linear_bankaddress gone.
            case R.id.rela_address:
                id_card.setEnabled(false);
                scrollview_card.setEnabled(false);
                edit_branchname.setEnabled(false);
                edit_name.setEnabled(false);
                edit_number.setEnabled(false);
                edit_phone_bank.setEnabled(false);
                lin_whell.setVisibility(View.VISIBLE);
                view_background.setVisibility(View.VISIBLE);
                linear_bankaddress.setVisibility(View.GONE);
                bank_address.setVisibility(View.VISIBLE);
                view_background.getBackground().setAlpha(150);
                break;
            // Empty input and numbers rejected by Util.isMobileNum only toast. A valid number
            // starts the 60 second resend countdown (1 * 60 * 1000 = 60000 ms, one tick per
            // second) and requests the code at the same time.
            case R.id.code_send:
                String phoneNumbers = edit_phone_bank.getText()
                        .toString();
                if (phoneNumbers != null && !phoneNumbers.equals("")) {
                    if (Util.isMobileNum(phoneNumbers)) {
                        // 实例化SuccessCont
                        SuccessCont myCount = new SuccessCont(1 * 60 * 1000,
                                1000);
                        myCount.start();
                        getAmountList(phoneNumbers);
                    } else {
                        MyToastUtils.showShort("手机号码不正确，请重新输入");
                    }
                } else {
                    MyToastUtils.showShort("请输入银行预留手机号");
                }
                break;
            case R.id.cancle:
                edit_phone_bank.setEnabled(true);
                id_card.setEnabled(true);
                scrollview_card.setEnabled(true);
                edit_branchname.setEnabled(true);
                edit_name.setEnabled(true);
                edit_number.setEnabled(true);
                lin_whell.setVisibility(View.GONE);
                view_background.setVisibility(View.GONE);
                break;
            case R.id.btnTopLeft:
                intent.setClass(getApplicationContext(),
                        CapitalAccountActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            // Submission requires both ID photo paths to be non-empty; the license photo is
            // optional. The form checks then run in a fixed order: ID number, card number, holder,
            // bank, region, phone, code. The first failure toasts and returns, and nothing is
            // uploaded.
            case R.id.txtTitleRightName:
                if (BindBankPicture._instances().getUrl_otherside()
                        .equals("")
                        || BindBankPicture._instances().getUrl_positive()
                        .equals("")) {
                    MyToastUtils.showShort("请正确上传身份证正反面照片");

                } else {
                    String id_card_number = id_card.getText().toString();
                    // Only 18 character IDs reach IDCardValidate. If it throws ParseException, the
                    // trace is printed and the checks continue with the card number.
                    if (id_card_number != null && !id_card_number.equals("") && id_card_number.length() == 18) {
                        try {
                            // 身份证是否有效
                            boolean ar = Util.IDCardValidate(id_card_number);
                            if (ar) {

                            } else {
                                MyToastUtils.showShort("身份证号码输入错误，请重新输入");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        MyToastUtils.showShort("请正确输入身份证号码");
                        return;
                    }
                    String bankNumber = edit_number.getText().toString();
                    if (bankNumber == null || bankNumber.equals("")) {
                        MyToastUtils.showShort("请正确输入银行卡号");
                        return;
                    } else {
                        if (Util.checkBankCard(bankNumber)) {

                        } else {
                            MyToastUtils.showShort("请正确输入银行卡号");
                            return;
                        }
                    }
                    String peeName = bank_username.getText().toString();
                    if (peeName == null || peeName.equals("")) {
                        MyToastUtils.showShort("请正确输入持卡人姓名");
                        return;
                    }
                    String cardName = edit_name.getText().toString();
                    if (cardName == null || cardName.equals("")) {
                        MyToastUtils.showShort("请选择开户行名称");
                        return;
                    }
                    String card_address = edit_branchname.getText()
                            .toString();
                    if (card_address == null || card_address.equals("")) {
                        MyToastUtils.showShort("请选择开户地名称");
                        return;
                    }
                    String phoneNumber = edit_phone_bank.getText().toString();
                    // Unlike the code_send case, empty and invalid numbers share one message here.
                    if (phoneNumber == null || phoneNumber.equals("") || !Util.isMobileNum(phoneNumber)) {
                        MyToastUtils.showShort("请输入银行预留手机号");
                        return;
                    }
                    String phonecode = ((EditText) findViewById(R.id.edit_phonecode))
                            .getText().toString();
                    if (phonecode == null || phonecode.equals("")) {
                        MyToastUtils.showShort("请输入验证码");
                        return;
                    }

                    // The loading dialog is closed in the response callback of bindBank, or when
                    // an upload fails.
                    DialogUtils.showLoading();
                    // Uploads start with the back-side photo. UploadTask.onPostExecute then moves
                    // to the front, then to the license if one was chosen, and finally calls
                    // bindBank.
                    fileName = BindBankPicture._instances().getUrl_otherside();
                    new UploadTask().execute();

                }
                break;

            default:
                break;
        }
    }

    /**
     * Sends edit_number, bank_username, edit_name and edit_branchname text as payee account, name,
     * bank and sub-branch. Only a successful reply has an effect, through mHandler case 0.
     */
    private void getAmountList() {
        java.util.Map<String, String> hashmap = new java.util.HashMap<String, String>();
        hashmap.put("payeeAccount", edit_number.getText().toString());
        hashmap.put("payeeName", bank_username.getText().toString());
        hashmap.put("bankBranch", edit_name.getText().toString());
        hashmap.put("bankSubBranch", edit_branchname.getText().toString());
        Session session = new Session(SessionUrl.TEST + "accountbook/withdrawing-accounts",
                SessionMethod.Post);
        session.setContent((Object) hashmap);
        session.send_note(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) {
                if (session.isSuccess) {
                    mHandler.sendEmptyMessage(0);

                }
            }
        });
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // The city is looked up at the wheel position inside the current province's array, so
        // mCurrentProviceName must already be updated, which updateCities does before calling
        // here. A city with no district entry gets a single blank row, and the district wheel is
        // reset to its first row.
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        mCurrentCityNameId = mCitisDatasMapID.get(mCurrentProviceName)[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);
        if (areas == null) {
            areas = new String[]{""};
        }
        mViewDistrict
                .setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mViewDistrict.setCurrentItem(0);
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Reads the province at the wheel position and then rebuilds the city wheel. Setting the
        // city back to position 0 before updateAreas keeps its index inside the new province's
        // array. Example: city 5 selected, then a province with 3 cities chosen; without the
        // reset, updateAreas would read index 5 of a length-3 array.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        mCurrentProviceId = mProvinceId[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    /**
     * Builds the photo source popup once: full width, its height from content, and focusable. A
     * background drawable is set because PopupWindow needs one for outside touches to dismiss it.
     * Tapping the outer parent area, or cancel, only dismisses it.
     */
    public void Init() {
        pop = new PopupWindow(this);

        View view = getLayoutInflater().inflate(R.layout.item_popupwindows,
                null);

        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

        pop.setWidth(LayoutParams.MATCH_PARENT);
        pop.setHeight(LayoutParams.WRAP_CONTENT);

        pop.setBackgroundDrawable(new BitmapDrawable());

        pop.setFocusable(true);
        // 设置允许在外点击消失
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);

        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 隐藏 pop
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        // Camera: photo() starts the capture first, then the popup is dismissed and its slide
        // animation cleared.
        bt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                photo();
                // 隐藏 pop
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        // Gallery: only when external storage is mounted; otherwise the tap does nothing and the
        // popup stays open. The picker is asked to crop and write the result to a new timestamped
        // file in UserPhotoImage, and the result comes back as request 400.
        bt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    File file = new File("mnt/sdcard/UserPhotoImage/");
                    file.mkdirs();// 创建文件夹
                    // 获取时间名字
                    camera_photo_name = System.currentTimeMillis() + ".jpg";
                    Uri imageUri = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/",
                            camera_photo_name));
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
                    intent.setType("image/*");
                    intent.putExtra("crop", "true");
                    // aspectX aspectY 是宽高比例
                    intent.putExtra("aspectX", 10);
                    intent.putExtra("aspectY", 14);
                    // outputX outputY 是裁剪图片宽高
                    intent.putExtra("outputX", 360);
                    intent.putExtra("outputY", 500);
                    intent.putExtra("scale", true);
                    // With return-data false, the cropped image is read back from the EXTRA_OUTPUT
                    // file rather than from the result Intent.
                    intent.putExtra("return-data", false);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra("outputFormat",
                            Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", false);
                    startActivityForResult(intent, 400);

                    // 隐藏 pop
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
            }
        });

        bt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 隐藏 pop
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * Makes sure the FileUtils.SDPATHs directory exists, picks a new timestamped name, and asks
     * the camera to write the full photo to that file. The result comes back as request 100.
     */
    public void photo() {
        System.gc();
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        File path = new File(FileUtils.SDPATHs);
        if (!path.exists()) {
            path.mkdirs();
        }
        camera_photo_name = System.currentTimeMillis() + ".jpg";

        Uri imageUri = Uri.fromFile(new File(path, camera_photo_name));

        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, 100);
    }

    /**
     * The camera path takes two rounds: 100 sends the captured file to the system crop, which
     * overwrites the same file, and 1 (TAKE_PICTURE) decodes it. The gallery path 400 decodes its
     * already cropped file directly. Both decoding cases store the bitmap and its local path in
     * BindBankPicture and show it in the slot flage names.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100: {
                Uri imageUri = Uri.fromFile(new File(FileUtils.SDPATHs,
                        camera_photo_name));
                // The crop reads and writes the same file, so case 1 finds the cropped version
                // under the same camera_photo_name.
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(imageUri, "image/*");
                intent.putExtra("crop", "true");
                // 裁剪后输出图片的尺寸大小
                intent.putExtra("outputX", 400);
                intent.putExtra("outputY", 500);
                intent.putExtra("scale", true);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra("return-data", false);
                intent.putExtra("outputFormat",
                        Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);

                startActivityForResult(intent, TAKE_PICTURE);

                break;
            }
            case 1: {
                try {

                    Bitmap bm = BitmapFactory.decodeStream(ctx
                            .getContentResolver().openInputStream(
                                    Uri.fromFile(new File(FileUtils.SDPATHs,
                                            camera_photo_name))));

                    // This local path is what UploadTask later uploads, because onClick passes the
                    // stored URL values to fileName.
                    String photoLocalPath = FileUtils.SDPATHs
                            + camera_photo_name;
                    String filename = photoLocalPath;
                    // Only 1 and 2 are tested; any other flage value fills the license slot.
                    if (flage == 1) {
                        BindBankPicture._instances().setBitmappositive(bm);
                        BindBankPicture._instances().setUrl_positive(filename);
                        image_positive.setImageBitmap(bm);
                    } else if (flage == 2) {
                        BindBankPicture._instances().setBitmapotherside(bm);
                        BindBankPicture._instances().setUrl_otherside(filename);
                        image_otherside.setImageBitmap(bm);
                    } else {
                        BindBankPicture._instances().setBitmaplicense(bm);
                        BindBankPicture._instances().setUrl_license(filename);
                        image_license.setImageBitmap(bm);
                    }
                    // The bitmap is kept by BindBankPicture and the ImageType view, so gc is only
                    // a hint here.
                    System.gc();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 400: {
                try {
                    Bitmap bm = BitmapFactory.decodeStream(ctx
                            .getContentResolver().openInputStream(
                                    Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/",
                                            camera_photo_name))));

                    // Unlike the camera branch, the decoded path here is the relative
                    // "mnt/sdcard/UserPhotoImage/" folder that the gallery button wrote to.
                    String photoLocalPath = "mnt/sdcard/UserPhotoImage/"
                            + camera_photo_name;
                    if (flage == 1) {
                        BindBankPicture._instances().setBitmappositive(bm);
                        BindBankPicture._instances().setUrl_positive(photoLocalPath);
                        image_positive.setImageBitmap(bm);
                    } else if (flage == 2) {
                        BindBankPicture._instances().setBitmapotherside(bm);
                        BindBankPicture._instances().setUrl_otherside(photoLocalPath);
                        image_otherside.setImageBitmap(bm);
                    } else {
                        BindBankPicture._instances().setBitmaplicense(bm);
                        BindBankPicture._instances().setUrl_license(photoLocalPath);
                        image_license.setImageBitmap(bm);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // This break belongs to case 400 and sits after its block, so 400 does not fall into
            // default.
            break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 显示弹窗
     */
    private void showview() {
        // 弹出动画
        ll_popup.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.activity_translate_in));
        // Slides the popup content in and shows the popup along the bottom edge of parentView.
        // ll_popup.clearAnimation in the dismiss handlers undoes the animation started here.
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches the provinces and cities and caches the raw JSON text under "JSON" before parsing
     * it, so later visits skip this request. A failed request leaves the cache empty and the
     * region wheels without data.
     */
    private void getProvice() {
        Session session = new Session(SessionUrl.TEST + "basic-data/province",
                SessionMethod.Get);
        session.send_note(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    sharedJson.edit()
                            .putString("JSON", session.JSON.toString())
                            .commit();
                    getProvincelist(session.JSON);
                }
            }
        });
    }

    /**
     * Expects provinceList entries with id and name, and cityList entries with a provinceId and a
     * cityValues array of cityId and cityName. The cities are flattened first, then grouped under
     * each province by matching IDs. Example: two cityValues under provinceId "11" become the two
     * CityModels of province "11", and a province with no match gets an empty list. Any
     * JSONException stops before setUpData, leaving the wheels empty.
     */
    public void getProvincelist(JSONObject jsonObject) {
        try {
            JSONObject jsonObj = jsonObject;
            JSONArray list = jsonObj.getJSONArray("provinceList");
            JSONArray list1 = jsonObj.getJSONArray("cityList");
            List<Map<String, String>> list_province = new ArrayList<Map<String, String>>();
            List<Map<String, String>> list_city = new ArrayList<Map<String, String>>();

            for (int i = 0; i < list.length(); i++) {
                JSONObject jsonObj2 = list.getJSONObject(i);
                Map<String, String> map_province = new HashMap<String, String>();
                map_province.put("Id", jsonObj2.getString("id"));
                map_province.put("Name", jsonObj2.getString("name"));
                list_province.add(map_province);
            }

            // Each flattened city carries its parent's provinceId, because the grouping below has
            // only that key to match on.
            for (int i = 0; i < list1.length(); i++) {
                JSONObject jsonObjCity = list1.getJSONObject(i);
                JSONArray list_cityValues = jsonObjCity
                        .getJSONArray("cityValues");
                for (int j = 0; j < list_cityValues.length(); j++) {
                    JSONObject jsonObjCityValues = list_cityValues
                            .getJSONObject(j);
                    Map<String, String> map_city = new HashMap<String, String>();
                    map_city.put("CityId", jsonObjCityValues.getString("cityId"));
                    map_city.put("CityName", jsonObjCityValues.getString("cityName"));
                    map_city.put("ProvinceId", jsonObjCity.getString("provinceId"));
                    list_city.add(map_city);
                }

            }
            list_pro = new ArrayList<ProvinceModel>(); // 省
            // 筛选出每个省的市
            for (int i = 0; i < list_province.size(); i++) {
                ProvinceModel provinceModel = new ProvinceModel();
                provinceModel.setName(list_province.get(i).get("Name"));
                provinceModel.setId(list_province.get(i).get("Id"));
                List<CityModel> list_city_in_pro = new ArrayList<CityModel>();
                for (int j = 0; j < list_city.size(); j++) {
                    CityModel cityModel = new CityModel();
                    if (list_province.get(i).get("Id").equals(list_city.get(j).get("ProvinceId"))) {
                        cityModel.setId(list_city.get(j).get("CityId"));
                        cityModel.setName(list_city.get(j).get("CityName"));
                        list_city_in_pro.add(cityModel); // 添加市
                    }
                }
                provinceModel.setCityList(list_city_in_pro);
                list_pro.add(provinceModel);
            }
            setUpData();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Fetches the bank list and caches the raw array under "Bank" before filling the wheel; a
     * failed request leaves bankNameData null, which sure guards against.
     */
    private void getBankName() {
        Session session = new Session(SessionUrl.TEST + "accountbook/billing-payments",
                SessionMethod.Get);
        session.send_note(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) {
                if (session.isSuccess) {
                    sharedJson.edit()
                            .putString("Bank", session.JSON.toString())
                            .commit();
                    getBankJson(session.JSON);
                }

            }
        });
    }

    /**
     * Both arrays are sized to the response length before the loop, so the indexes line up with
     * the wheel positions. An element that fails to parse is logged and leaves null at its index,
     * and the loop goes on with the next one.
     */
    private void getBankJson(JSONArray jsonObject) {
        bankNameData = new String[jsonObject.length()];
        bankNameId = new String[jsonObject.length()];
        for (int i = 0; i < jsonObject.length(); i++) {

            JSONObject jsonObj;
            try {
                jsonObj = jsonObject.getJSONObject(i);
                bankNameData[i] = jsonObj.getString("name");
                bankNameId[i] = jsonObj.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        id_bankname
                .setViewAdapter(new ArrayWheelAdapter<String>(this, bankNameData));

        id_bankname.setVisibleItems(7);
    }

    /**
     * Runs only after the uploads finish. It repeats the submit checks, including the phone
     * check with Util.isMobileNum. Every early return here happens after the pictures were already
     * uploaded. A ParseException from IDCardValidate goes to the caller.
     */
    private void bindBank() throws ParseException {
        // The same order of checks as the submit button; each failure toasts and returns before
        // the request is built.
        String id_card_number = id_card.getText().toString();
        if (id_card_number == null || id_card_number.equals("") || !(id_card_number.length() == 18)) {
            MyToastUtils.showShort("请正确输入身份证号码");
            return;
        } else {
            // 身份证是否有效
            boolean ar = Util.IDCardValidate(id_card_number);
            if (ar) {

            } else {
                MyToastUtils.showShort("身份证号码输入错误，请重新输入");
                return;
            }
        }
        String bankNumber = edit_number.getText().toString();
        if (bankNumber == null || bankNumber.equals("")) {
            MyToastUtils.showShort("请正确输入银行卡号");
            return;
        } else {
            if (Util.checkBankCard(bankNumber)) {

            } else {
                MyToastUtils.showShort("请正确输入银行卡号");
                return;
            }
        }
        String peeName = bank_username.getText().toString();
        if (peeName == null || peeName.equals("")) {
            MyToastUtils.showShort("请正确输入持卡人姓名");
            return;
        }
        String cardName = edit_name.getText().toString();
        if (cardName == null || cardName.equals("")) {
            MyToastUtils.showShort("请选择开户行名称");
            return;
        }
        String card_address = edit_branchname.getText().toString();
        if (card_address == null || card_address.equals("")) {
            MyToastUtils.showShort("请选择开户地名称");
            return;
        }
        String phoneNumber = edit_phone_bank.getText().toString();
        if (phoneNumber == null || phoneNumber.equals("")) {
            MyToastUtils.showShort("请输入银行预留手机号");
            return;
        } else {
            if (Util.isMobileNum(phoneNumber)) {
            } else {
                MyToastUtils.showShort("请输入银行预留手机号");
                return;
            }
        }
        String phonecode = ((EditText) findViewById(R.id.edit_phonecode))
                .getText().toString();
        if (phonecode == null || phonecode.equals("")) {
            MyToastUtils.showShort("请输入验证码");
            return;
        }
        // The picture fields come from the UploadTask results stored in BindBankPicture. Traced
        // through onPostExecute, getCardPic holds the url_otherside upload, getCardPicFront the
        // url_positive upload, and getCardPicBack the license upload, or its earlier value when no
        // license was uploaded.
        BindBankObject bankObject = new BindBankObject();
        // The province and city IDs come from the wheel positions recorded when the region was
        // confirmed with sure, so they match the edit_branchname text.
        bankObject.setProvinceId(mProvinceId[regionProvinceItem]);
        // bankId is set in onChanged when the bank wheel moves and when the bank is confirmed.
        bankObject.setBankId(bankId);
        // setCardNo receives the ID card number, while the bank card number goes to
        // setPayeeAccount.
        bankObject.setCardNo(id_card_number);
        // The city ID array is keyed by province name. Example: regionProvinceItem 2 and
        // regionCityItem 0 read the first city ID of the third province's list.
        bankObject.setCityId(mCitisDatasMapID.get(mProvinceDatas[regionProvinceItem])[regionCityItem]);
        bankObject.setPayeeAccount(bankNumber);
        bankObject.setPhone(phoneNumber);
        bankObject.setPayeeName(peeName);
        bankObject.setCheckCode(phonecode);
        bankObject.setCardPic(BindBankPicture._instances().getCardPicBack());
        bankObject.setCardPicFront(BindBankPicture._instances().getCardPic());
        bankObject.setCardPicBack(BindBankPicture._instances()
                .getCardPicFront());
        // This request uses send, while the other requests in this activity use send_note.
        Session session = new Session(SessionUrl.TEST + "accountbook/withdrawing-accounts",
                SessionMethod.Post);
        session.setContent(bankObject);
        session.send(new SessionHandleInterface<JSONObject>() {

            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    // 400003 leads to the handler case that clears the code field and resets the
                    // send button; 400001 and any other code only toast Error.
                    if (session.getError().getCode().equals("400003")) {

                        mHandler.sendEmptyMessage(400003);
                        Error = session.getError().getMessage();
                    } else if (session.getError().getCode().equals("400001")) {

                        Error = session.getError().getMessage();
                        mHandler.sendEmptyMessage(2);
                    } else {

                        Error = session.getError().getMessage();
                        mHandler.sendEmptyMessage(2);
                    }
                }
                // Runs for success and for every error code, closing the dialog opened in onClick.
                DialogUtils.dismissLoading();
            }
        });
    }

    /**
     * Server error text set by the bindBank callback and shown by mHandler in cases 400003 and 2.
     */
    String Error;

    /**
     * Created as a field, so it is bound to the looper of the thread constructing the activity,
     * the main thread, and handleMessage updates views there. Case 0 shows the semi-transparent
     * rela_bankcard overlay and starts a 2 s timer (2 * 1000 ms) whose onFinish leaves the screen;
     * case 2 only toasts.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 400003:
                    MyToastUtils.showShort(Error);
                    ((EditText) findViewById(R.id.edit_phonecode))
                            .setText("");
                    code_send.setText("获取验证码");
                    code_send.setEnabled(true);
                    break;
                case 0:
                    findViewById(R.id.rela_bankcard).setVisibility(
                            View.VISIBLE);
                    findViewById(R.id.rela_bankcard).getBackground()
                            .setAlpha(150);
                    MyCount myCount = new MyCount(2 * 1000, 1000);
                    myCount.start();
                    break;
                case 2:
                    MyToastUtils.showShort(Error);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Asks the server to send a verification code to the given phone. Success and failure both
     * leave the UI as it is, since the countdown started in onClick is the only feedback.
     */
    private void getAmountList(String bind) {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.put("phone", bind);
        Session session = new Session(SessionUrl.TEST + "accountbook/verify-code/bind-withdrawingaccount",
                SessionMethod.Post);
        session.setContent((Object) map);
        session.send_note(new SessionHandleInterface<JSONArray>() {

            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) {
                if (session.isSuccess) {

                }
            }
        });
    }

    /**
     * Resend countdown for the code button. Each tick shows whole seconds left by integer
     * division, for example 59999 ms shows 59, and keeps the button unclickable; onFinish restores
     * the label and clickability.
     */
    class SuccessCont extends CountDownTimer {
        public SuccessCont(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            code_send.setText(millisUntilFinished / 1000
                    + "秒后重新发送");
            code_send.setClickable(false);
        }

        @Override
        public void onFinish() {
            code_send.setText("获取验证码");
            code_send.setClickable(true);

        }
    }

    /**
     * Delay before leaving the screen after a successful bind. Only onFinish acts: it hides the
     * overlay, opens CapitalAccountActivity and finishes this activity.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            findViewById(R.id.rela_bankcard).setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(),
                    CapitalAccountActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

    }

    /**
     * Watches the ID field, and also re-checks the phone field. Each edit cancels the pending
     * check and posts a new one 10 ms later, so a burst of changes runs the check once, on the
     * final text.
     */
    class InputListener implements TextWatcher {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String supplier = ((EditText) findViewById(R.id.id_card))
                        .getText().toString();
                String edit_phone = ((EditText) findViewById(R.id.edit_phone_bank))
                        .getText().toString();
                // Incomplete values are not judged: an ID shorter or longer than 18 characters
                // simply stays black. Only a full-length ID that IDCardValidate rejects is shaken,
                // tinted rgb(255, 106, 60) and toasted.
                if (supplier == null || supplier.equals("") || supplier.equals("null")
                        || !(supplier.length() == 18)) {
                    id_card.setTextColor(Color.rgb(0, 0, 0));
                } else {
                    try {
                        boolean ar = Util.IDCardValidate(supplier);
                        if (ar) {
                            id_card.setTextColor(Color.rgb(0, 0, 0));
                        } else {
                            new EditTextShakeHelper(ctx).shake(id_card);
                            id_card.setTextColor(Color.rgb(255, 106, 60));
                            MyToastUtils.showShort("身份证号码输入错误，请重新输入");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The same rule for the phone: only an 11 digit value is checked with isMobileNum.
                if (edit_phone == null || edit_phone.equals("") || edit_phone.equals("null")
                        || !(edit_phone.length() == 11)) {
                    edit_phone_bank.setTextColor(Color.rgb(0, 0, 0));
                } else {
                    if (Util.isMobileNum(edit_phone)) {
                        edit_phone_bank.setTextColor(Color.rgb(0, 0, 0));
                    } else {
                        new EditTextShakeHelper(ctx)
                                .shake(edit_phone_bank);
                        edit_phone_bank.setTextColor(Color.rgb(255, 106, 60));
                        MyToastUtils.showShort("手机号码输入错误，请重新输入");
                    }
                }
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
     * Same debounced pattern as InputListener, but checks only the phone field, so typing a phone
     * number never triggers the ID check.
     */
    class InputListenerPhone implements TextWatcher {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String edit_phone = ((EditText) findViewById(R.id.edit_phone_bank))
                        .getText().toString();
                if (edit_phone == null || edit_phone.equals("") || edit_phone.equals("null")
                        || !(edit_phone.length() == 11)) {
                    edit_phone_bank.setTextColor(Color.rgb(0, 0, 0));
                } else {
                    if (Util.isMobileNum(edit_phone)) {
                        edit_phone_bank.setTextColor(Color.rgb(0, 0, 0));
                    } else {
                        new EditTextShakeHelper(ctx)
                                .shake(edit_phone_bank);
                        edit_phone_bank.setTextColor(Color.rgb(255, 106, 60));
                        MyToastUtils.showShort("手机号码输入错误，请重新输入");
                    }
                }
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
     * Fetches upload credentials and copies payload.policy, payload.signature and
     * payload.bucketName into shareIns, which UploadTask reads. A missing key is logged, and the
     * fields already set in shareIns keep their values.
     */
    private void getKey() {

        Session session = new Session(SessionUrl.TEST + "share/withdrawing-accounts", SessionMethod.Get);
        session.send_note(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    try {
                        shareIns.into().setPolicy(session.JSON.getJSONObject("payload").getString("policy"));
                        shareIns.into().setSignStr(session.JSON.getJSONObject("payload").getString("signature"));
                        shareIns.into().setBucketName(session.JSON.getJSONObject("payload").getString("bucketName"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Uploads the single file named by fileName and returns the string Uploader gives back, or
     * null when UpYunException was caught. Each successful step sets fileName and starts a new
     * task, so the uploads run one at a time in a fixed order.
     */
    public class UploadTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            String result = null;
            try {
                // An empty shared policy means getKey has not delivered credentials, so a policy
                // and signature are built locally with UpYunUtils for bucket "img-i200". Otherwise
                // the server-issued policy, signature and bucket are used.
                if (shareIns.into().getPolicy().equals("")) {
                    String policyForImage = UpYunUtils
                            .makePolicy(Util.CapitalKey, Util.EXPIRATION,
                                    "img-i200");
                    String signatureForImage = UpYunUtils
                            .signature(policyForImage + "&"
                                    + "YOUR_UPYUN_FORM_API_SECRET");
                    result = Uploader.upload(policyForImage, signatureForImage,
                            "img-i200", fileName);
                } else {
                    String policyForImage = shareIns.into().getPolicy();
                    String signatureForImage = shareIns.into().getSignStr();
                    result = Uploader.upload(policyForImage, signatureForImage,
                            shareIns.into().getBucketName(),
                            fileName);
                }
            } catch (UpYunException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // A null result means Uploader threw UpYunException in doInBackground. The chain stops
            // here, the loading dialog is closed, and bindBank is not reached for this submission.
            if (s == null) {
                DialogUtils.dismissLoading();
            }
            if (s != null) {
                // The next step is chosen by which stored path fileName equals, tested in order
                // back then front. Example with a license: back result into setCardPic, then front
                // into setCardPicFront, then license into setCardPicBack, then bindBank. Without a
                // license, bindBank runs right after the front upload.
                if (fileName
                        .equals(BindBankPicture._instances()
                                .getUrl_otherside())) {

                    BindBankPicture._instances().setCardPic(s);
                    fileName = BindBankPicture._instances().getUrl_positive();
                    new UploadTask().execute();
                } else if (fileName
                        .equals(BindBankPicture._instances().getUrl_positive())) {
                    BindBankPicture._instances().setCardPicFront(s);
                    // An empty license path means no license photo was chosen, so the chain skips
                    // straight to bindBank.
                    if (!BindBankPicture._instances().getUrl_license()
                            .equals("")) {
                        fileName = BindBankPicture._instances().getUrl_license();
                        new UploadTask().execute();
                    } else {
                        try {
                            bindBank();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Reached only for the license upload, the one path that matches neither ID
                    // photo; its result is stored before bindBank reads BindBankPicture.
                    BindBankPicture._instances().setCardPicBack(s);
                    try {
                        bindBank();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
