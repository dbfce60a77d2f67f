/*
 * Runs a store showcase settings screen: it loads the account details and cost items from the
 * network, fills the text fields, the image slots and a three-level province/city/district wheel
 * picker, and sends the edited values back. Images are kept as strings in headImg and adImgs,
 * where a "takeSuccess---" prefix marks a local file from the photo picker and an "http" prefix a
 * remote URL. Saving is a chain: doSaveBefore validates and copies fields into uploadBean,
 * uploadHeadImage handles the head, uploadAdImage counts ad completions, and doSaveAt sends the
 * bean once every ad is counted. isFirst, read from the start data, picks the default address
 * lists, the save button's starting state and whether finish opens MainActivity.
 */
package com.MelneRel.ui.phonestore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.all.activity.EditTextAreaActivity;
import com.MelneRel.ui.phonestore.adapter.PhoneStoreCostAdapter;
import com.MelneRel.ui.phonestore.model.AccountInfoBean;
import com.MelneRel.ui.phonestore.model.AddressBean;
import com.MelneRel.ui.phonestore.model.ExpensessInfoBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.widget.MeasHeightListView;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.widget.cascade.adapters.ListWheelAdapter;
import com.MelneRel.five.widget.cascade.widget.OnWheelScrollListener;
import com.MelneRel.five.widget.cascade.widget.WheelView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own photo-picker result listener (takeSuccess, takeFail, takeCancel) and permission
 * listener (invoke), so picker results and permission checks all come back into this activity's
 * state.
 */
public class PhoneStoreSettingActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.btnPhoneStoreSettingSave)
    Button btnPhoneStoreSettingSave;
    @BindView(R.id.tvPhoneStoreSettingNotice)
    TextView tvPhoneStoreSettingNotice;
    @BindView(R.id.llPhoneStoreSettingImg)
    LinearLayout llPhoneStoreSettingImg;
    @BindView(R.id.etPhoneStoreSettingName)
    EditText etPhoneStoreSettingName;
    @BindView(R.id.etPhoneStoreSettingPhone)
    EditText etPhoneStoreSettingPhone;
    @BindView(R.id.switchPhoneStoreSettingCost)
    SwitchCompat switchPhoneStoreSettingCost;
    @BindView(R.id.lvPhoneStoreSettingCost)
    MeasHeightListView lvPhoneStoreSettingCost;
    @BindView(R.id.etPhoneStoreSettingAbout)
    EditText etPhoneStoreSettingAbout;
    @BindView(R.id.tvPhoneStoreSettingAddress)
    TextView tvPhoneStoreSettingAddress;
    @BindView(R.id.etPhoneStoreSettingAddressDetail)
    EditText etPhoneStoreSettingAddressDetail;
    @BindView(R.id.llPhoneStoreSettingAddressPop)
    LinearLayout llPhoneStoreSettingAddressPop;
    @BindView(R.id.wvPhoneStoreSettingAddressPopProvince)
    WheelView wvPhoneStoreSettingAddressPopProvince;
    @BindView(R.id.wvPhoneStoreSettingAddressPopCity)
    WheelView wvPhoneStoreSettingAddressPopCity;
    @BindView(R.id.wvPhoneStoreSettingAddressPopDistrict)
    WheelView wvPhoneStoreSettingAddressPopDistrict;

    private PhoneStoreCostAdapter costAdapter;
    /**
     * Shared with costAdapter by reference; it is only changed in place (addAll, remove, add), so
     * notifyDataSetChanged is enough to refresh the list.
     */
    private List<ExpensessInfoBean.ItemsBean> costList;
    /**
     * plist, clist and dlist back the three address wheels; callbacks clear and refill the same
     * objects so the wheel adapters built in bindData keep seeing current data.
     */
    private List<AddressBean> plist;
    private List<AddressBean> clist;
    private List<AddressBean> dlist;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Empty when no head is set; otherwise a "takeSuccess---" local path or an "http" URL, the
     * same format as each adImgs entry.
     */
    private String headImg;
    private List<String> adImgs;
    /**
     * Set just before the picker dialog opens so takeSuccess and the crop ratio know whether a
     * result is the head or an ad.
     */
    private boolean isHead;
    private boolean isFirst;
    /**
     * Null until the account request succeeds; the text watcher and refreshUI do nothing while it
     * is null.
     */
    private AccountInfoBean infoBean;
    /**
     * uploadBean, adImgUpload and uploadAdImgNum are rebuilt by each doSaveBefore and filled step
     * by step by the upload callbacks.
     */
    private AccountInfoBean uploadBean;
    private List<AccountInfoBean.ListTrumblrUrlBean> adImgUpload;
    /**
     * Counts ads whose upload or copy has finished, whether or not it succeeded; doSaveAt runs
     * when it equals adImgs.size().
     */
    private int uploadAdImgNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 注意获取takePhoto对象
        getTakePhoto().onCreate(savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phonestore_setting);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Views must be bound before bindData, which uses every bound field.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // Defaults to true when no value was passed, so the screen treats an unmarked start as a
        // first setup.
        isFirst = getData().getBoolean("isFirst", true);
        headImg = "";
        adImgs = new ArrayList<>();
        isHead = false;

        plist = new ArrayList<>();
        clist = new ArrayList<>();
        dlist = new ArrayList<>();

        costList = new ArrayList<>();
        costAdapter = new PhoneStoreCostAdapter(mContext, costList);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("配置橱窗");
        txtTitleRightName.setVisibility(View.GONE);
        btnPhoneStoreSettingSave.setText("完成");

        // This first call runs before any data arrives, so it shows only the head slot and one
        // empty ad slot; its text-watcher call does nothing because infoBean is still null.
        notifyImageLayout();

        wvPhoneStoreSettingAddressPopProvince.setViewAdapter(new ListWheelAdapter<>(mContext, plist));
        wvPhoneStoreSettingAddressPopCity.setViewAdapter(new ListWheelAdapter<>(mContext, clist));
        wvPhoneStoreSettingAddressPopDistrict.setViewAdapter(new ListWheelAdapter<>(mContext, dlist));
        // Only the province and city wheels get the scroll listener, because scrolling the
        // district wheel has no child list to reload.
        wvPhoneStoreSettingAddressPopProvince.addScrollingListener(onWheelScrollListener);
        wvPhoneStoreSettingAddressPopCity.addScrollingListener(onWheelScrollListener);

        switchPhoneStoreSettingCost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lvPhoneStoreSettingCost.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // Set after the listener is registered, so a change of state updates the cost list's
        // visibility.
        switchPhoneStoreSettingCost.setChecked(true);
        lvPhoneStoreSettingCost.setAdapter(costAdapter);
        lvPhoneStoreSettingCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Every row except the adapter's last one passes its cost item; the last row opens
                // the cost screen with an empty bundle, and the result returns with request code
                // 101.
                if (position < costAdapter.getCount() - 1)
                    bundle.putSerializable("CostInfo", costList.get(position));
                intent2ActivityForResult(PhoneStoreCostActivity.class, 101, bundle);
            }
        });
        // Starting state only; later calls to textWatcher.onTextChanged may change it once
        // infoBean is loaded.
        btnPhoneStoreSettingSave.setEnabled(isFirst);

        requestDate();
    }

    private void requestDate() {
        // Both requests start without waiting for each other, so their callbacks can arrive in
        // either order; each one writes only its own state.
        OkGoApiUtils.phoneStoreAccount(this, new ApiRespCallBack<ApiResp<AccountInfoBean>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<AccountInfoBean> result) {
                infoBean = result.getData();
                refreshUI();
            }
        });
        OkGoApiUtils.phoneStoreExpensess(this, new ApiRespCallBack<ApiResp<ExpensessInfoBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<ExpensessInfoBean> result) {
                // Items are appended to costList, so the list keeps whatever onActivityResult may
                // already have added.
                if (EmptyUtils.isNotEmpty(result.getData().getItems())) {
                    costList.addAll(result.getData().getItems());
                    costAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void refreshUI() {
        if (EmptyUtils.isNotEmpty(infoBean)) {
            tvPhoneStoreSettingNotice.setText(infoBean.getShowcaseNotice());
            etPhoneStoreSettingName.setText(infoBean.getShowcaseTitle());
            etPhoneStoreSettingPhone.setText(infoBean.getAccountMobile());
            etPhoneStoreSettingAbout.setText(infoBean.getAccountDesc());
            // Province, city and district names are joined with no separator; the text watcher
            // rebuilds the same string to detect an address change.
            tvPhoneStoreSettingAddress.setText(infoBean.getProvName() + infoBean.getCityName() + infoBean.getCountyName());
            etPhoneStoreSettingAddressDetail.setText(infoBean.getAddressDetail());

            headImg = infoBean.getAccountPhoto();
            // Loaded ads are appended to adImgs as plain URLs, which is the form isAdImgModify
            // compares against.
            for (AccountInfoBean.ListTrumblrUrlBean img : infoBean.getListTrumblrUrl()) {
                adImgs.add(img.getImgUrl());
            }
            notifyImageLayout();

            OkGoApiUtils.provinces(this, new ApiRespCallBack<ApiResp<List<AddressBean>>>() {
                @Override
                protected void onStatesSuccess(ApiResp<List<AddressBean>> result) {
                    if (EmptyUtils.isNotEmpty(result.getData())) {
                        plist.clear();
                        plist.addAll(result.getData());
                        wvPhoneStoreSettingAddressPopProvince.invalidateWheel(true);
                        // Only returning users get the saved province selected; on a first visit
                        // the wheel stays on index 0.
                        if (!isFirst && EmptyUtils.isNotEmpty(infoBean))
                            wvPhoneStoreSettingAddressPopProvince.setCurrentItem(getAddressIndex(plist, infoBean.getProvId()));
                    }
                }
            });
            // A first visit loads the cities under "1" and the districts under "17" as fixed
            // defaults; later visits load the saved province's cities and the saved city's
            // districts. isChange is false because districts are requested directly here.
            if (isFirst) {
                getCitysAddressInfo("1", false);
                getCountysAddressInfo("17");
            } else {
                getCitysAddressInfo(infoBean.getProvId(), false);
                getCountysAddressInfo(infoBean.getCityId());
            }

            // Watchers are added only after the setText calls above, so filling the fields does
            // not trigger them; first visits never get them.
            if (!isFirst) {
                tvPhoneStoreSettingNotice.addTextChangedListener(textWatcher);
                etPhoneStoreSettingName.addTextChangedListener(textWatcher);
                etPhoneStoreSettingPhone.addTextChangedListener(textWatcher);
                etPhoneStoreSettingAbout.addTextChangedListener(textWatcher);
                tvPhoneStoreSettingAddress.addTextChangedListener(textWatcher);
                etPhoneStoreSettingAddressDetail.addTextChangedListener(textWatcher);
                btnPhoneStoreSettingSave.setText("保存");
            }
        }
    }

    /**
     * Rebuilds the whole image row from headImg and adImgs on each call. Each slot layout is read
     * as child 0 ImageView and child 1 TextView. The row holds the head slot, one slot per ad,
     * then an empty "add" slot while there are fewer than five ads: 3 ads give 5 slots, 5 ads give
     * 6 with no add slot.
     */
    private void notifyImageLayout() {
        llPhoneStoreSettingImg.removeAllViews();

        LinearLayout llHead = (LinearLayout) View.inflate(mContext, R.layout.layout_phonestore_upload_img, null);
        ((TextView) llHead.getChildAt(1)).setText("店铺头像");
        if (!StringUtils.isEmpty(headImg)) {
            // Local picks are shown straight from the file after removing the prefix; remote URLs
            // go through Glide, and any other value leaves the image blank.
            if (headImg.startsWith("takeSuccess---")) {
                File file = new File(headImg.substring("takeSuccess---".length()));
                ((ImageView) llHead.getChildAt(0)).setImageURI(android.net.Uri.fromFile(file));
            } else if (headImg.startsWith("http")) {
                GlideUtils.loadImage(mContext, headImg, (ImageView) llHead.getChildAt(0), null);
            }
        }
        llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The head is cleared before the picker opens, so cancelling the picker leaves the
                // screen with no head image.
                headImg = "";
                notifyImageLayout();

                isHead = true;
                showPicsChooseDialog();
            }
        });
        llPhoneStoreSettingImg.addView(llHead);

        int max = adImgs.size();
        for (int i = 0; i < max; i++) {
            String str = adImgs.get(i);
            LinearLayout llAd = (LinearLayout) View.inflate(mContext, R.layout.layout_phonestore_upload_img, null);
            ((TextView) llAd.getChildAt(1)).setText("广告图");
            if (!StringUtils.isEmpty(str)) {
                if (str.startsWith("takeSuccess---")) {
                    File file = new File(str.substring("takeSuccess---".length()));
                    ((ImageView) llAd.getChildAt(0)).setImageURI(android.net.Uri.fromFile(file));
                } else if (str.startsWith("http")) {
                    GlideUtils.loadImage(mContext, str, (ImageView) llAd.getChildAt(0), null);
                }
            }
            // The tag holds this ad's index at build time; the row is rebuilt after every change,
            // so the tags stay aligned with adImgs.
            llAd.setTag(i);
            llAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The int cast selects List.remove(int index) rather than remove(Object). The
                    // ad is removed before the picker opens, and a new pick is appended at the
                    // end, not in the old position.
                    adImgs.remove((int) v.getTag());
                    llPhoneStoreSettingImg.removeView(v);
                    notifyImageLayout();

                    isHead = false;
                    showPicsChooseDialog();
                }
            });
            llPhoneStoreSettingImg.addView(llAd);
        }

        // The limit of five matches the picker's count of 5 - adImgs.size() in
        // showPicsChooseDialog.
        if (adImgs.size() < 5) {
            LinearLayout llAd = (LinearLayout) View.inflate(mContext, R.layout.layout_phonestore_upload_img, null);
            ((TextView) llAd.getChildAt(1)).setText("广告图");
            llPhoneStoreSettingImg.addView(llAd);
            llAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isHead = false;
                    showPicsChooseDialog();
                }
            });
        }

        // Image changes do not fire the text watchers, so the save button state is recomputed here
        // with dummy arguments.
        textWatcher.onTextChanged("", 0, 0, 0);
    }

    @OnClick({R.id.llPhoneStoreSettingNotice, R.id.tvPhoneStoreSettingAddress, R.id.btnPhoneStoreSettingSave,
            R.id.tvPhoneStoreSettingAddressPopCancel, R.id.tvPhoneStoreSettingAddressPopSure, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llPhoneStoreSettingNotice:
                // The notice is edited in EditTextAreaActivity; the edited text returns under
                // request code 102.
                Bundle bundle = new Bundle();
                bundle.putInt("EditType", 0);
                bundle.putString("EditStr", tvPhoneStoreSettingNotice.getText().toString());
                intent2ActivityForResult(EditTextAreaActivity.class, 102, bundle);
                break;
            case R.id.tvPhoneStoreSettingAddress:
                llPhoneStoreSettingAddressPop.setVisibility(View.VISIBLE);
                break;
            case R.id.btnPhoneStoreSettingSave:
                doSaveBefore();
                break;
            case R.id.tvPhoneStoreSettingAddressPopCancel:
                llPhoneStoreSettingAddressPop.setVisibility(View.GONE);
                break;
            case R.id.tvPhoneStoreSettingAddressPopSure:
                llPhoneStoreSettingAddressPop.setVisibility(View.GONE);
                // Builds the display address from the selected item of each non-empty list in its
                // string form; an empty list adds nothing. On later visits the setText fires the
                // text watcher.
                StringBuilder sb = new StringBuilder();
                if (EmptyUtils.isNotEmpty(plist))
                    sb.append(plist.get(wvPhoneStoreSettingAddressPopProvince.getCurrentItem()));
                if (EmptyUtils.isNotEmpty(clist))
                    sb.append(clist.get(wvPhoneStoreSettingAddressPopCity.getCurrentItem()));
                if (EmptyUtils.isNotEmpty(dlist))
                    sb.append(dlist.get(wvPhoneStoreSettingAddressPopDistrict.getCurrentItem()));
                tvPhoneStoreSettingAddress.setText(sb.toString());
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    /**
     * isChange is set when the province wheel moved: the district list is then reloaded for the
     * city now selected on the city wheel, or for parent "1" if no cities came back.
     */
    private void getCitysAddressInfo(String parentId, boolean isChange) {
        OkGoApiUtils.citys(this, parentId, new ApiRespCallBack<ApiResp<List<AddressBean>>>() {
            @Override
            protected void onStatesSuccess(ApiResp<List<AddressBean>> result) {
                clist.clear();
                // clist is refilled in place and the wheel redrawn; after a province change the
                // saved city id is usually absent, so getAddressIndex returns 0 and the first city
                // is selected.
                clist.addAll(result.getData());
                wvPhoneStoreSettingAddressPopCity.invalidateWheel(true);
                if (!isFirst && EmptyUtils.isNotEmpty(infoBean))
                    wvPhoneStoreSettingAddressPopCity.setCurrentItem(getAddressIndex(clist, infoBean.getCityId()));

                if (isChange)
                    getCountysAddressInfo(EmptyUtils.isEmpty(clist) ? "1" : clist.get(wvPhoneStoreSettingAddressPopCity.getCurrentItem()).getRegionId());
            }
        });
    }

    /**
     * Reloads dlist for parentId and, on later visits, moves the district wheel to the saved
     * county, or to index 0 if it is not in the new list.
     */
    private void getCountysAddressInfo(String parentId) {
        OkGoApiUtils.countys(this, parentId, new ApiRespCallBack<ApiResp<List<AddressBean>>>() {
            @Override
            protected void onStatesSuccess(ApiResp<List<AddressBean>> result) {
                dlist.clear();
                dlist.addAll(result.getData());
                wvPhoneStoreSettingAddressPopDistrict.invalidateWheel(true);
                if (!isFirst && EmptyUtils.isNotEmpty(infoBean))
                    wvPhoneStoreSettingAddressPopDistrict.setCurrentItem(getAddressIndex(dlist, infoBean.getCountyId()));
            }
        });
    }

    private OnWheelScrollListener onWheelScrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        // Runs when a wheel stops: a province change reloads cities with isChange true so
        // districts follow the new city, and a city change reloads districts directly.
        @Override
        public void onScrollingFinished(WheelView wheel) {
            if (wheel == wvPhoneStoreSettingAddressPopProvince) {
                getCitysAddressInfo(plist.get(wheel.getCurrentItem()).getRegionId(), true);
            } else if (wheel == wvPhoneStoreSettingAddressPopCity) {
                getCountysAddressInfo(clist.get(wheel.getCurrentItem()).getRegionId());
            }
        }
    };

    /**
     * One watcher is shared by all six text views. It enables save when any field, the head string
     * or the ad set differs from the loaded infoBean, and disables it when all match again.
     */
    private MyTextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (EmptyUtils.isNotEmpty(infoBean)) {
                boolean blNotice = tvPhoneStoreSettingNotice.getText().toString().equals(infoBean.getShowcaseNotice());
                boolean blName = etPhoneStoreSettingName.getText().toString().equals(infoBean.getShowcaseTitle());
                boolean blPhone = etPhoneStoreSettingPhone.getText().toString().equals(infoBean.getAccountMobile());
                boolean blAbout = etPhoneStoreSettingAbout.getText().toString().equals(infoBean.getAccountDesc());
                boolean blAddress = tvPhoneStoreSettingAddress.getText().toString().equals(infoBean.getProvName() + infoBean.getCityName() + infoBean.getCountyName());
                boolean blAddressDetail = etPhoneStoreSettingAddressDetail.getText().toString().equals(infoBean.getAddressDetail());
                boolean blHeadImg = headImg.equals(infoBean.getAccountPhoto());
                boolean blAdImg = isAdImgModify();

                btnPhoneStoreSettingSave.setEnabled(!blNotice || !blName || !blPhone || !blAbout
                        || !blAddress || !blAddressDetail || !blHeadImg || !blAdImg);
            }
        }

        // Returns true when the current and loaded ad lists hold the same strings, ignoring order
        // and repeats. Loaded [a,b] against current [b,a] gives true, against [a] false; any new
        // local pick carries the "takeSuccess---" prefix, never matches a loaded URL, and gives
        // false.
        private boolean isAdImgModify() {
            boolean blAdImg = true;
            List<String> oAdImgs = new ArrayList<>();
            for (AccountInfoBean.ListTrumblrUrlBean bean : infoBean.getListTrumblrUrl()) {
                oAdImgs.add(bean.getImgUrl());
            }
            for (String str : adImgs) {
                if (!oAdImgs.contains(str))
                    blAdImg = false;
            }
            for (String str : oAdImgs) {
                if (!adImgs.contains(str))
                    blAdImg = false;
            }
            return blAdImg;
        }
    };

    /**
     * Checks stop at the first failure with one toast: ads, then name, then phone. The address ids
     * and names come from the wheels' current items, not from infoBean, and an empty list leaves
     * those fields unset.
     */
    private void doSaveBefore() {
        if (EmptyUtils.isEmpty(adImgs)) {
            MyToastUtils.showShort("请上传广告图");
        } else if (EmptyUtils.isEmpty(etPhoneStoreSettingName.getText().toString())) {
            MyToastUtils.showShort("请输入橱窗名称");
        } else if (EmptyUtils.isEmpty(etPhoneStoreSettingPhone.getText().toString())) {
            MyToastUtils.showShort("请输入手机号码");
        } else {
            // A new bean, list and counter for each save, so an earlier attempt's uploads are not
            // carried into this one.
            uploadBean = new AccountInfoBean();
            adImgUpload = new ArrayList<>();
            uploadAdImgNum = 0;

            uploadBean.setShowcaseNotice(tvPhoneStoreSettingNotice.getText().toString());
            uploadBean.setShowcaseTitle(etPhoneStoreSettingName.getText().toString());
            uploadBean.setAccountMobile(etPhoneStoreSettingPhone.getText().toString());
            uploadBean.setAccountDesc(etPhoneStoreSettingAbout.getText().toString());
            if (EmptyUtils.isNotEmpty(plist)) {
                uploadBean.setProvId(plist.get(wvPhoneStoreSettingAddressPopProvince.getCurrentItem()).getRegionId());
                uploadBean.setProvName(plist.get(wvPhoneStoreSettingAddressPopProvince.getCurrentItem()).getRegionName());
            }
            if (EmptyUtils.isNotEmpty(clist)) {
                uploadBean.setCityId(clist.get(wvPhoneStoreSettingAddressPopCity.getCurrentItem()).getRegionId());
                uploadBean.setCityName(clist.get(wvPhoneStoreSettingAddressPopCity.getCurrentItem()).getRegionName());
            }
            if (EmptyUtils.isNotEmpty(dlist)) {
                uploadBean.setCountyId(dlist.get(wvPhoneStoreSettingAddressPopDistrict.getCurrentItem()).getRegionId());
                uploadBean.setCountyName(dlist.get(wvPhoneStoreSettingAddressPopDistrict.getCurrentItem()).getRegionName());
            }
            uploadBean.setAddressDetail(etPhoneStoreSettingAddressDetail.getText().toString());

            DialogUtils.showLoading();
            uploadHeadImage();
        }
    }

    /**
     * First step of saving. A local head file is uploaded and the returned "url" stored; a failed
     * upload or unreadable response leaves the photo unset but still moves on to the ads. Any
     * other head value leaves the photo unset and goes straight to the ad step.
     */
    private void uploadHeadImage() {
        // 上传图片
        if (headImg.startsWith("takeSuccess---")) {
            File file = new File(headImg.substring("takeSuccess---".length()));
            UpyunUploadUtils.upload("storelogo", file, new UpCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, String result) {
                    LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                    if (isSuccess)
                        try {
                            uploadBean.setAccountPhoto(StringFormatUtils.formatImageUrl(new JSONObject(result).getString("url")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    // Called inside the callback whatever the outcome, so the ad step never starts
                    // before the head upload has finished.
                    uploadAdImage();
                }
            }, null);
        } else if (headImg.startsWith("http")) {
            uploadBean.setAccountPhoto(headImg);
            uploadAdImage();
        } else {
            uploadAdImage();
        }
    }

    /**
     * Remote URLs are added at once and local files start asynchronous uploads; each finished
     * entry, successful or not, raises uploadAdImgNum, and the entry that brings it to
     * adImgs.size() triggers doSaveAt. The sort number is taken at completion: for [http1, local2,
     * http3], http1 gets 1, http3 gets 2 and local2 gets 3 when its upload returns.
     */
    private void uploadAdImage() {
        int max = adImgs.size();
        for (int i = 0; i < max; i++) {
            if (adImgs.get(i).startsWith("takeSuccess---")) {
                File file = new File(adImgs.get(i).substring("takeSuccess---".length()));
                UpyunUploadUtils.upload("storelogo", file, new UpCompleteListener() {
                    @Override
                    public void onComplete(boolean isSuccess, String result) {
                        LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                        if (isSuccess)
                            try {
                                adImgUpload.add(new AccountInfoBean.ListTrumblrUrlBean(uploadAdImgNum + 1,
                                        StringFormatUtils.formatImageUrl(new JSONObject(result).getString("url"))));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        uploadAdImgNum++;
                        // A failed upload is still counted, so the save goes ahead with fewer ads
                        // rather than waiting.
                        if (uploadAdImgNum == adImgs.size()) {
                            uploadBean.setListTrumblrUrl(adImgUpload);
                            doSaveAt();
                        }
                    }
                }, null);
            } else {
                // Entries with neither prefix are counted but not added to the upload list.
                if (adImgs.get(i).startsWith("http"))
                    adImgUpload.add(new AccountInfoBean.ListTrumblrUrlBean(uploadAdImgNum + 1, adImgs.get(i)));
                uploadAdImgNum++;
                if (uploadAdImgNum == adImgs.size()) {
                    uploadBean.setListTrumblrUrl(adImgUpload);
                    doSaveAt();
                }
            }
        }
    }

    private void doSaveAt() {
        // On success the screen closes, which on a first visit also opens MainActivity through
        // finish.
        OkGoApiUtils.phoneStoreAccountPut(this, uploadBean, new ApiRespCallBack<ApiResp>(true) {
            @Override
            protected void onStatesSuccess(ApiResp result) {
                finish();
            }
        });
    }

    /**
     * Heads are cropped 1:1 and ads 5:2. Camera capture writes to a fresh file from
     * getTakePhotoImageUri without these crop options; the gallery allows 1 image for the head or
     * the free ad slots, so with 2 ads up to 3.
     */
    private void showPicsChooseDialog() {
        CropOptions cropOptions;
        // 设置裁剪参数
        if (isHead)
            cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        else
            cropOptions = new CropOptions.Builder().setAspectX(5).setAspectY(2).setWithOwnCrop(true).create();

        // A final copy is needed because the anonymous callback below reads it.
        final CropOptions finalCropOptions = cropOptions;
        DialogUtils.dialogBuilder(mContext).items("拍照", "从相册中选取")
                .itemsGravity(GravityEnum.CENTER)
                .negativeText("取消")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (position == 0)
                            getTakePhoto().onPickFromCapture(getTakePhotoImageUri());
                        else
                            getTakePhoto().onPickMultipleWithCrop(isHead ? 1 : 5 - adImgs.size(), finalCropOptions);
                    }
                }).show();
    }

    /**
     * Linear search by region id; an empty id or no match gives 0, so the wheel falls back to its
     * first entry.
     */
    private int getAddressIndex(List<AddressBean> list, String id) {
        if (StringUtils.isEmpty(id))
            return 0;
        int max = list.size();
        for (int i = 0; i < max; i++) {
            if (id.equals(list.get(i).getRegionId()))
                return i;
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker gets every result first so its own requests are handled; codes 101 and 102
        // are processed only on RESULT_OK.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            if (requestCode == 101) {
                try {
                    // The returned cost item replaces the one with the same id at the same index,
                    // or is dropped when IsDelete is set. With [A(1), B(2), C(3)] and B' id 2 the
                    // list becomes [A, B', C]; an unknown id leaves index 0, so the item is
                    // inserted at the front.
                    ExpensessInfoBean.ItemsBean bean = (ExpensessInfoBean.ItemsBean) data.getSerializableExtra("CostInfo");
                    int index = 0;
                    int max = costList.size();
                    for (int i = 0; i < max; i++) {
                        ExpensessInfoBean.ItemsBean oldBean = costList.get(i);
                        if (oldBean.getId() == bean.getId()) {
                            costList.remove(i);
                            index = i;
                            break;
                        }
                    }
                    boolean isDelete = data.getBooleanExtra("IsDelete", false);
                    if (!isDelete)
                        costList.add(index, bean);
                } catch (Exception e) {
                    // A missing intent or extra ends up here; the adapter is still refreshed
                    // below.
                    e.printStackTrace();
                }
                costAdapter.notifyDataSetChanged();
            } else if (requestCode == 102)
                try {
                    // On later visits this setText fires the text watcher, so an edited notice can
                    // enable save.
                    tvPhoneStoreSettingNotice.setText(data.getStringExtra("ResultStr"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
    }

    @Override
    public void finish() {
        super.finish();
        // After a first setup, leaving the screen by back or by a successful save goes on to
        // MainActivity.
        if (isFirst) {
            // 跳转到主界面
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        for (TImage img : result.getImages()) {
            LogUtils.i("TakePhoto", "takeSuccess：" + img.getOriginalPath());
            // For the head only the last returned image is kept; ad picks are appended after
            // existing ads.
            if (isHead)
                headImg = "takeSuccess---" + img.getOriginalPath();
            else
                adImgs.add("takeSuccess---" + img.getOriginalPath());
        }
        notifyImageLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending state across recreation, matching the onCreate call.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 处理动态权限请求结果
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam stored by invoke so the picker action that waited for permission
        // can continue.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once and reused; the wrapper is built with this activity, which is also the
            // InvokeListener whose invoke method follows.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // takeFail and takeCancel only log, so a head or ad cleared by the slot tap stays removed.
        LogUtils.i("TakePhoto", "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        LogUtils.i("TakePhoto", getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result stores the parameter; it is needed later in
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 获取拍照图片存储位置
     */
    public static Uri getTakePhotoImageUri() {
        // Each call names the file by the current time in milliseconds under a MelneRel folder on
        // external storage, creating the folder when it does not exist.
        File file = new File(Environment.getExternalStorageDirectory(), "/MelneRel/" + System.currentTimeMillis() + ".jpg");
        //如果文件夹不存在则创建
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        //将File对象转换为Uri并返回
        return Uri.fromFile(file);
    }

}
