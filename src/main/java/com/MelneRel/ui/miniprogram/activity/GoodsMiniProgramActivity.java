/*
 * Lets the user edit a store showcase: notice, title, phone number, one head image and a strip of
 * ad images. The account info and the list of expense items are fetched from the server. Each edit
 * is compared with the loaded account, and the save button is enabled only when something differs.
 * Image slots hold either a server URL starting with "http" or a local file path prefixed with
 * "takeSuccess---" that TakePhoto returned. Saving uploads any local head image first, then the ad
 * images, and only when every ad entry is accounted for does it send the account update. When the
 * screen was opened as a first-time setup, finishing it starts MainActivity.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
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
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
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
 * 配置橱窗
 */
public class GoodsMiniProgramActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.llPhoneStoreSettingImg)
    LinearLayout llPhoneStoreSettingImg;
    @BindView(R.id.tvPhoneStoreSettingNotice)
    EditText tvPhoneStoreSettingNotice;
    @BindView(R.id.etPhoneStoreSettingName)
    EditText etPhoneStoreSettingName;
    @BindView(R.id.etPhoneStoreSettingPhone)
    EditText etPhoneStoreSettingPhone;
    @BindView(R.id.btnPhoneStoreSettingSave)
    Button btnPhoneStoreSettingSave;

    private AccountInfoBean infoBean;//橱窗配置信息
    /**
     * Read from the launch data with a default of true. It enables save before any data loads and
     * makes finish() open MainActivity.
     */
    private boolean isFirst;
    /**
     * Empty, a "takeSuccess---" local path, or an "http" URL. notifyImageLayout and
     * uploadHeadImage branch on this prefix.
     */
    private String headImg;//头像
    /**
     * Uses the same prefix encoding as headImg, and list order is display order. Both refreshUI
     * and takeSuccess append to it.
     */
    private List<String> adImgs;//广告图
    /**
     * Tells the picker which slot it is filling. It selects the crop aspect, the number of images
     * to pick, and whether takeSuccess replaces headImg or appends to adImgs.
     */
    private boolean isHead;
    /**
     * The adapter holds this same list, so it is mutated in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<ExpensessInfoBean.ItemsBean> costList;
    private PhoneStoreCostAdapter costAdapter;

    /*--------------图片上传---------------*/
    private TakePhoto takePhoto;
    /**
     * Kept only when the permission check answers WAIT, so onRequestPermissionsResult can resume
     * the pending TakePhoto call.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its own saved state here, before the activity's own onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.goods_miniprogram_layout);

        Util.setWindowStatusBarColor(GoodsMiniProgramActivity.this, R.color.title_color);
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        isFirst = getData().getBoolean("isFirst", true);

        headImg = "";
        adImgs = new ArrayList<>();
        isHead = false;
        costList = new ArrayList<>();
        costAdapter = new PhoneStoreCostAdapter(mContext, costList);
    }


    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("配置橱窗");
        txtTitleRightName.setVisibility(View.GONE);
        btnPhoneStoreSettingSave.setText("完成");

        // Builds the strip before the server data arrives, so the user sees the head slot and one
        // empty add slot right away.
        notifyImageLayout();

        // Before the account loads, the watcher does nothing, so this initial state holds: save is
        // enabled only for first-time setup.
        btnPhoneStoreSettingSave.setEnabled(isFirst);
        tvPhoneStoreSettingNotice.addTextChangedListener(textWatcher);
        etPhoneStoreSettingName.addTextChangedListener(textWatcher);
        etPhoneStoreSettingPhone.addTextChangedListener(textWatcher);

        requestDate();
    }

    private void requestDate() {
        // Both requests are independent. Only this one feeds the fields and the change comparison,
        // through infoBean.
        OkGoApiUtils.phoneStoreAccount(this, new ApiRespCallBack<ApiResp<AccountInfoBean>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<AccountInfoBean> result) {
                infoBean = result.getData();
                refreshUI();
            }
        });


        OkGoApiUtils.phoneStoreExpensess(this,
                new ApiRespCallBack<ApiResp<ExpensessInfoBean>>() {
                    @Override
                    protected void onStatesSuccess(ApiResp<ExpensessInfoBean> result) {
                        // An empty item list leaves costList untouched.
                        if (EmptyUtils.isNotEmpty(result.getData().getItems())) {
                            costList.addAll(result.getData().getItems());
                            costAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void refreshUI() {
        // Each setText below fires the watcher against intermediate values. The final
        // notifyImageLayout call re-evaluates once headImg and adImgs are also filled.
        if (EmptyUtils.isNotEmpty(infoBean)) {
            tvPhoneStoreSettingNotice.setText(infoBean.getShowcaseNotice());
            etPhoneStoreSettingName.setText(infoBean.getShowcaseTitle());
            etPhoneStoreSettingPhone.setText(infoBean.getAccountMobile());
            headImg = infoBean.getAccountPhoto();
            // Appends without clearing, so the server images follow any entries already in adImgs.
            for (AccountInfoBean.ListTrumblrUrlBean img : infoBean.getListTrumblrUrl()) {
                adImgs.add(img.getImgUrl());
            }
            notifyImageLayout();
        }
    }

    private void notifyImageLayout() {
        // The strip is always rebuilt from scratch out of headImg and adImgs, so those two fields
        // are the single source of truth for what is shown.
        llPhoneStoreSettingImg.removeAllViews();
        LinearLayout llHead = (LinearLayout) View.inflate(mContext, R.layout.layout_phonestore_upload_img, null);
        // The inflated slot layout is read positionally: child 0 is the image view and child 1 the
        // caption.
        TextView txHead = (TextView) llHead.getChildAt(1);
        txHead.setText("店铺头像");
        if (!StringUtils.isEmpty(headImg)) {
            // Local picks are shown from the file and URLs through Glide. Any other non-empty
            // value leaves the image blank.
            if (headImg.startsWith("takeSuccess---")) {
                File file = new File(headImg.substring("takeSuccess---".length()));
                ((ImageView) llHead.getChildAt(0)).setImageURI(Uri.fromFile(file));
            } else if (headImg.startsWith("http")) {
                GlideUtils.loadImage(mContext, headImg, (ImageView) llHead.getChildAt(0), null);
            }
        }
        llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the head clears it before the picker opens, so cancelling the picker
                // leaves the head empty.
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
            TextView txAd = (TextView) llAd.getChildAt(1);
            txAd.setText("广告图");
            if (!StringUtils.isEmpty(str)) {
                if (str.startsWith("takeSuccess---")) {
                    File file = new File(str.substring("takeSuccess---".length()));
                    ((ImageView) llAd.getChildAt(0)).setImageURI(Uri.fromFile(file));
                } else if (str.startsWith("http")) {
                    GlideUtils.loadImage(mContext, str, (ImageView) llAd.getChildAt(0), null);
                }
            }
            // The tag is this entry's index in adImgs. It is reassigned on every rebuild, so it
            // stays aligned after removals.
            llAd.setTag(i);
            llAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an ad image removes it from the list and then opens the picker for a
                    // replacement, which is appended at the end rather than put back in the same
                    // place.
                    adImgs.remove(((Integer) v.getTag()).intValue());
                    llPhoneStoreSettingImg.removeView(v);
                    notifyImageLayout();
                    isHead = false;
                    showPicsChooseDialog();
                }
            });
            llPhoneStoreSettingImg.addView(llAd);
        }
        // An add slot is offered while the list has at most five entries. For example, with 5 ads
        // the strip holds the head, the 5 ads and one add slot.
        if (adImgs.size() <= 5) {
            LinearLayout llAd = (LinearLayout) View.inflate(mContext, R.layout.layout_phonestore_upload_img, null);
            TextView txAd = (TextView) llAd.getChildAt(1);
            txAd.setText("广告图");
            llPhoneStoreSettingImg.addView(llAd);

            llAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isHead = false;
                    showPicsChooseDialog();
                }
            });
        }
        // Image edits fire no text events, so the watcher is invoked by hand to re-evaluate the
        // save button after every rebuild.
        textWatcher.onTextChanged("", 0, 0, 0);
    }

    private MyTextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While the account has not loaded, the button keeps whatever state it already has.
            if (EmptyUtils.isNotEmpty(infoBean)) {
                boolean blNotice = tvPhoneStoreSettingNotice.getText().toString().equals(infoBean.getShowcaseNotice());
                boolean blName = etPhoneStoreSettingName.getText().toString().equals(infoBean.getShowcaseTitle());
                boolean blPhone = etPhoneStoreSettingPhone.getText().toString().equals(infoBean.getAccountMobile());
                // A freshly picked head is stored as a "takeSuccess---" path, which never equals
                // the stored URL, so any new pick counts as a change.
                boolean blHeadImg = headImg.equals(infoBean.getAccountPhoto());
                boolean blAdImg = isAdImgModify();
                btnPhoneStoreSettingSave.setEnabled(!blNotice ||
                        !blName || !blPhone || !blHeadImg || !blAdImg);
            }

        }

        // Returns true when each list contains every entry of the other, so order and repeats are
        // ignored. For example, [a,b] against [b,a] gives true, and [a,b] against [a] gives false.
        // Save is enabled when this returns false.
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

    @OnClick({R.id.btnPhoneStoreSettingSave, R.id.btnTopLeft, R.id.txtStoreLocation,
            R.id.txtUploadImg, R.id.txtSetNotice, R.id.llCost})
    public void onViewClicked(View view) {
        // Only the back and save buttons act here. The other bound ids fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnPhoneStoreSettingSave:
                doSaveBefore();
                break;
        }

    }

    /**
     * 保存前
     */
    private void doSaveBefore() {
        // Checks run in order and only the first failure is shown. The notice may be empty.
        if (EmptyUtils.isEmpty(adImgs)) {
            MyToastUtils.showShort("请上传广告图");
        } else if (EmptyUtils.isEmpty(etPhoneStoreSettingName.getText().toString())) {
            MyToastUtils.showShort("请输入橱窗名称");
        } else if (EmptyUtils.isEmpty(etPhoneStoreSettingPhone.getText().toString())) {
            MyToastUtils.showShort("请输入手机号码");
        } else {
            // The upload state is rebuilt on each save, so a repeated save does not reuse earlier
            // results.
            uploadBean = new AccountInfoBean();
            adImgUpload = new ArrayList<>();
            uploadAdImgNum = 0;
            uploadBean.setShowcaseNotice(tvPhoneStoreSettingNotice.getText().toString());
            uploadBean.setShowcaseTitle(etPhoneStoreSettingName.getText().toString());
            uploadBean.setAccountMobile(etPhoneStoreSettingPhone.getText().toString());

            DialogUtils.showLoading();

            // The chain runs head upload, then ad uploads, then doSaveAt.
            uploadHeadImage();
        }
    }

    private AccountInfoBean uploadBean;
    private List<AccountInfoBean.ListTrumblrUrlBean> adImgUpload;
    private int uploadAdImgNum;

    /**
     * Uploads a local head image first, then moves on to the ad images. A server URL is kept
     * as is; any other value leaves the account photo unset and moves on. A failed or
     * unparsable upload still continues, leaving the account photo unset.
     */
    private void uploadHeadImage() {
        //先上传图片 成功之后在请求服务器
        if (headImg.startsWith("takeSuccess---")) {
            File file = new File(headImg.substring("takeSuccess---".length()));
            UpyunUploadUtils.upload("storelogo", file, new UpCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, String result) {
                    LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                    if (isSuccess) {
                        try {
                            uploadBean.setAccountPhoto(StringFormatUtils.formatImageUrl(new JSONObject(result).getString("url")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The chain continues even when the upload fails.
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
     * Each entry advances uploadAdImgNum exactly once: local files in their upload callback, and
     * others immediately. Whichever increment reaches adImgs.size() sends the save. For example,
     * with [http A, local B], A is added and the count becomes 1, then B's callback raises it to 2
     * and doSaveAt runs. An empty list would never save, and doSaveBefore rules that case out.
     */
    private void uploadAdImage() {
        //先上传图片 成功之后在请求服务器
        int max = adImgs.size();
        for (int i = 0; i < max; i++) {
            if (adImgs.get(i).startsWith("takeSuccess---")) {
                File file = new File(adImgs.get(i).substring("takeSuccess---".length()));
                UpyunUploadUtils.upload("storelogo", file, new UpCompleteListener() {
                    @Override
                    public void onComplete(boolean isSuccess, String result) {
                        LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                        if (isSuccess) {
                            try {
                                // The sort number is the counter value when this callback runs, so
                                // numbers follow the order in which entries finish rather than
                                // list order.
                                adImgUpload.add(new AccountInfoBean.ListTrumblrUrlBean(uploadAdImgNum + 1, StringFormatUtils.formatImageUrl(new JSONObject(result).getString("url"))));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The count advances even after a failed upload, so the save still goes
                        // out, without that image.
                        uploadAdImgNum++;
                        if (uploadAdImgNum == adImgs.size()) {
                            uploadBean.setListTrumblrUrl(adImgUpload);
                            doSaveAt();
                        }

                    }
                }, null);
            } else {
                // Entries that are neither local nor URLs are counted but not sent.
                if (adImgs.get(i).startsWith("http")) {
                    adImgUpload.add(new AccountInfoBean.ListTrumblrUrlBean(uploadAdImgNum + 1, adImgs.get(i)));
                }
                uploadAdImgNum++;
                if (uploadAdImgNum == adImgs.size()) {
                    uploadBean.setListTrumblrUrl(adImgUpload);
                    doSaveAt();
                }
            }
        }
    }

    /**
     * 进行服务器保存
     */
    private void doSaveAt() {
        OkGoApiUtils.phoneStoreAccountPut(this, uploadBean,
                new ApiRespCallBack<ApiResp>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp result) {
                        // Closing here goes through the overridden finish, so a first-time setup
                        // continues to MainActivity.
                        finish();
                    }
                });
    }

    private void showPicsChooseDialog() {
        CropOptions options;
        // Head images are cropped 1:1 and ad images 5:2.
        if (isHead)
            options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        else
            options = new CropOptions.Builder().setAspectX(5).setAspectY(2).setWithOwnCrop(true).create();
        final CropOptions options1 = options;

        DialogUtils.dialogBuilder(mContext)
                .items("拍照", "从相册中选取")
                .itemsGravity(GravityEnum.CENTER)
                .negativeText("取消")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (position == 0) {
                            //无剪切
                            getTakePhoto().onPickFromCapture(getTakePhotoImageUri());
                        } else {
                            // Allows one image for the head, or enough to fill five ad slots. For
                            // example, with 2 ads up to 3 can be picked.
                            getTakePhoto().onPickMultipleWithCrop(isHead ? 1 : (5 - adImgs.size()), options1);
                        }
                    }
                }).show();
    }

    /**
     * Returns the index of the first entry whose region id matches. It returns 0 both for a match
     * at the start and for an empty or unmatched id.
     */
    private int getAddressIndex(List<AddressBean> list, String id) {
        if (!StringUtils.isEmpty(id)) {
            int max = list.size();
            for (int i = 0; i < max; i++) {
                if (id.equals(list.get(i).getRegionId()))
                    return i;
            }
            return 0;
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto consumes its own request codes before the cost and notice results below are
        // checked.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Result 101 replaces the cost item with the same id at its old position, or drops it
            // when IsDelete is set. An id that is not found is inserted at index 0.
            if (requestCode == 101) {
                try {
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
                    e.printStackTrace();
                }
                costAdapter.notifyDataSetChanged();
            } else if (requestCode == 102) {
                try {
                    // Setting the notice fires the watcher, which re-evaluates the save button.
                    tvPhoneStoreSettingNotice.setText(data.getStringExtra("ResultStr"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path ends here, whether back, save success or the system, so first-time
        // setup always continues to MainActivity with the zoom transition.
        if (isFirst) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // For the head, the last returned image wins. Ad picks are appended, prefixed to mark them
        // as local paths.
        for (TImage img : result.getImages()) {
            LogUtils.i("TakePhoto", "takeSuccess：" + img.getOriginalPath());
            if (isHead)
                headImg = "takeSuccess---" + img.getOriginalPath();
            else
                adImgs.add("takeSuccess---" + img.getOriginalPath());
        }
        notifyImageLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is translated into a permission type and handed back to TakePhoto together
        // with the invokeParam saved in invoke.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created lazily and wrapped in a proxy, so TakePhoto calls pass through invoke for a
            // permission check before they run.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.i("TakePhoto", "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        LogUtils.i("TakePhoto", getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the permission request is still pending. The call is kept so it can be
        // replayed once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public static Uri getTakePhotoImageUri() {
        // Each capture gets a file named by the current milliseconds under a MelneRel
        // folder on external storage. The folder is created when absent.
        File file = new File(Environment.getExternalStorageDirectory(), "/MelneRel/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

}
