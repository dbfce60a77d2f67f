/*
 * Lists the service records of one order in a pull-to-refresh list and lets the user add, view,
 * tag and delete them through popups. The order number and member id come from the launch data.
 * Rows are fetched by getRecordList, and a row tap fetches detail and opens PopServiceRecord in
 * edit mode, while the add button opens it empty. Photo actions in that popup pass through one
 * permission gate that may hold a pending Runnable until the permission result arrives. Camera,
 * album and preview screens then return through onActivityResult, which adds to the shared
 * Bimp.tempSelectBitmap list and refreshes the popup. Tags are picked in PopTag and created
 * through a dialog, and deletes are confirmed before the server call and list reload.
 */
package com.MelneRel.five.main.serviceRecord.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.serviceRecord.adapter.ServiceRecordAdapter;
import com.MelneRel.five.main.serviceRecord.model.ServiceAddModel;
import com.MelneRel.five.main.serviceRecord.popwindow.PopPhoto;
import com.MelneRel.five.main.serviceRecord.popwindow.PopServiceRecord;
import com.MelneRel.five.main.serviceRecord.popwindow.PopTag;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StatusBarUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

// 服务记录
public class ServiceRecordActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult: GALLERY previews an image already picked, PHOTO is
     * a camera shot and ALBUM is multi-pick. onActivityResult tells the returns apart only by
     * these values, so they must stay distinct from each other and from
     * REQUEST_SERVICE_IMAGE_PERMISSION.
     */
    private static final int GALLERY = 10000;
    private static final int PHOTO = 10001;
    private static final int ALBUM = 10002;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    @BindView(R.id.llSalesListEmpty)
    LinearLayout llSalesListEmpty;
    @BindView(R.id.refreshQueryList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.rvQueryList)
    RecyclerView rvQueryList;
    @BindView(R.id.tvSalesListScreening)
    TextView tvSalesListScreening;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    /**
     * Backing list handed to the adapter once in initVariables; getRecordList clears and refills
     * it in place, so the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    List<ServiceAddModel> modelList;
    ServiceRecordAdapter adapter;

    /**
     * Holds the record last returned by getRecordDetail; it is the model the edit-mode popup is
     * built from.
     */
    ServiceAddModel serviceAddModel;


    /**
     * Read from the launch data in initVariables; orderNo scopes the list request, and both values
     * are passed to the popup in add mode.
     */
    String meberId, orderNo;
    private static final int REQUEST_SERVICE_IMAGE_PERMISSION = 12003;

    Context context;

    /**
     * The add/edit popup; showPopupWindow reuses it if held, so callers set it to null first when
     * they need a fresh instance for a different record or for add mode.
     */
    PopServiceRecord popMemMenu;
    PopTag popup;
    PopPhoto popPhoto;
    /**
     * Name of the file the camera is told to write; set just before the capture intent and read
     * back in the PHOTO branch of onActivityResult, so both must point at the same file in
     * getFilesDir().
     */
    String imageName;
    String TAG = "FgMent";

    /**
     * Last compressed bitmap kept by the activity; recycled before a new photo is processed and
     * again in onDestroy.
     */
    private Bitmap bm;

    /**
     * Action waiting on the permission dialog; onRequestPermissionsResult runs it or drops it and
     * then clears it, so each stored action runs at most once.
     */
    private Runnable pendingImagePermissionAction;

    LinearLayout llPic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_record_act);
        // Binding must come before initVariables and bindData, which both touch bound views such
        // as rvQueryList and refreshQueryList.
        ButterKnife.bind(this);
        context = this;
        initVariables();

        en();
        bindData();
        // Asks for the image permissions at startup with no pending action, so that once they are
        // granted later photo taps run their action at once without waiting on a dialog.
        requestServiceImagePermission();
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        StatusBarUtils.setWindowPrimaryDaryColor(this,R.color.member_detail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pixel memory of the last compressed photo once the screen is gone.
        if (this.bm != null) {
            this.bm.recycle();
            this.bm = null;
        }
    }

    /**
     * Sets translated labels on the add button and the empty-state text, which are looked up here
     * rather than bound fields.
     */
    private void en() {
        Button btnAddSR =  findViewById(R.id.btnAddSR);
        btnAddSR.setText(TranslationConfig.Addservicelog());


        TextView tv_service_log_no = findViewById(R.id.tv_service_log_no);
        tv_service_log_no.setText(TranslationConfig.Noservicerecords());


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        destroymOrientation();
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open service popup and restores full window brightness; only when
        // no popup is showing does it close the screen.
        if (EmptyUtils.isNotEmpty(popMemMenu) && popMemMenu.isShowing()) {
            backgroundAlpha(1.f);
            popMemMenu.dismiss();
        } else {
            finish();
        }
    }

    @Override
    protected void initVariables() {
        orderNo = getData().getString("orderNo");
        meberId = getData().getString("memberId");
        modelList = new ArrayList<>();
        adapter = new ServiceRecordAdapter(modelList);
        rvQueryList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvQueryList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap only carries the row id to the server; the popup opens later, from
                // getRecordDetail, and only if that request returns data.
                getRecordDetail(modelList.get(position).getId());
            }
        });
    }

    @Override
    protected void bindData() {

        txtTopTitleCenterName.setText(TranslationConfig.Servicelog());
        txtTitleRightName.setVisibility(View.GONE);

        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));

        tvSalesListScreening.setVisibility(View.GONE);

        // Pull-down refresh and pull-up load-more both re-fetch the whole list, as getRecordList
        // has no paging; the flag only decides which indicator onFinish stops.
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getRecordList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRecordList(true);
            }
        });
        // Initial load, run after the listener is attached and the title bar is styled.
        getRecordList(true);
    }

    @OnClick({R.id.btnAddSR, R.id.btnTopLeftImg, R.id.rbDateSelectMonth, R.id.rbDateSelectToday, R.id.rbDateSelectYesterday, R.id.tvCustom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddSR:
                // Dropping the held popup makes showPopupWindow build a new add-mode instance
                // instead of reusing one that showed an earlier record, and clearing the shared
                // image list starts the new record with no photos.
                if(EmptyUtils.isNotEmpty(popMemMenu)){
                    popMemMenu=null;
                }
                Bimp.tempSelectBitmap.clear();
                showPopupWindow(null);
                break;
            case R.id.btnTopLeftImg:
                finish();
                break;
            case R.id.rbDateSelectMonth:
                // The month range pairs a pattern whose day part is the literal 01 with today's
                // date, so it spans from the first of the current month to today; today and
                // yesterday pass the same date as both ends.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth(), true);
                break;
            case R.id.rbDateSelectToday:
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.today_Two(), false);
                break;
            case R.id.rbDateSelectYesterday:
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), TranslationConfig.Yesterday(), false);
                break;
            case R.id.tvCustom://点击 自定义  弹出日期选择
                showDateBetweenDialog();
                break;
            default:
                break;
        }
    }

    private void changeDateRefresh(String beginTime, String endTime, String dateSize, boolean isDately) {
    }



    /**
     * Confirmation before deleting a record: the first listener deletes and closes the dialog, and
     * the second only closes it.
     */
    public void ExitDialog(String id) {
        final Sure_cancel_MyDialog backDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        backDialog.setcontent("", TranslationConfig.DeletethisServiceLog(), true);
        backDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTage(id);
                backDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        });
        backDialog.show();
    }

    /**
     * Sends the delete for the given record id; a server error is shown as a toast with the
     * server's message.
     */
    private void deleteTage(String id) {
        OkGoUtils.deleteService(this, id, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                // Acts only when the reply carries data, and the reload sits inside the popup
                // check, so the list is re-fetched only while a popup instance is held.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (EmptyUtils.isNotEmpty(popMemMenu)) {
                        popMemMenu.dismiss();
                        backgroundAlpha(1.f);
                        getRecordList(true);
                    }
                }
            }

            @Override
            protected void onStatesError(ApiResp apiResp) {
                MyToastUtils.showShort(apiResp.getMessage());
            }
        });
    }

    /**
     * Checks the picked range before applying it. The checks compare strings, which follows date
     * order when both sides share one zero-padded year-month-day layout.
     */
    private void showDateBetweenDialog() {
        new DateBetweenPopup(mContext).showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String beginData, String endData) {
                if (beginData.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                } else if (endData.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                } else if (beginData.compareTo(endData) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                } else {
                    // A single day is labelled with that one date, while a range gets "begin -
                    // end" and is flagged true as multi-day.
                    changeDateRefresh(beginData, endData, beginData.equals(endData) ? beginData : beginData + " - " + endData, !beginData.equals(endData));
                }
            }
        });
    }

    /**
     * Builds the popup only when none is held, in edit mode from a model or in add mode from
     * orderNo and meberId; both modes handle the dismiss row and the tag row the same way.
     */
    private void showPopupWindow(ServiceAddModel model) {

        if (EmptyUtils.isEmpty(popMemMenu)) {
            if(EmptyUtils.isNotEmpty(model)) {
                popMemMenu = new PopServiceRecord(mContext,model, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.llDismiss:
                                backgroundAlpha(1.f);
                                popMemMenu.dismiss();
                                break;
                            case R.id.rlLable:
                                popMemMenu.dismiss();
                                showSalesPromotionsPopup(null);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }else{
                popMemMenu = new PopServiceRecord(mContext, orderNo, meberId, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.llDismiss:
                                backgroundAlpha(1.f);
                                popMemMenu.dismiss();
                                break;
                            case R.id.rlLable:
                                popMemMenu.dismiss();
                                showSalesPromotionsPopup(null);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }
        // Listeners are attached on every show, so a reused popup keeps current handlers; the
        // window is dimmed to half while it shows and the dismiss listener restores it.
        popMemMenu.showPopupWindow();
        backgroundAlpha(0.5f);
        popMemMenu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popMemMenu.setOnClickListener(new PopServiceRecord.OnItemListener() {
            @Override
            public void onGoodsAddClick(int position) {
                Log.i(TAG,"onGoodsAddClick: -get service");
                // A position equal to the image count is the add cell after the last image, so it
                // opens the photo source sheet. With 3 images, positions 0 to 2 open the preview
                // at that index and position 3 opens the sheet.
                if (position == Bimp.tempSelectBitmap.size()) {
                    requestServiceImagePermission(new Runnable() {
                        @Override public void run() {
                            showPopupWindowPhoto();
                        }
                    });
                } else {
                    requestServiceImagePermission(new Runnable() {
                        @Override public void run() {
                            Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                            intent.putExtra("ID", position);
                            startActivityForResult(intent, GALLERY);
                        }
                    });
                }
            }

            @Override
            public void dimiss() {
                // Closes the popup and reloads the list so the result of the popup's work shows in
                // the rows.
                popMemMenu.dismiss();
                backgroundAlpha(1.f);
                getRecordList(true);
            }

            @Override
            public void delete(String id) {
                ExitDialog(id);
            }
        });
    }

    /**
     * The source sheet is built once and reused. Every click ends with the dismiss after the
     * switch, so the sheet closes even while a permission-gated action is still waiting.
     */
    private void showPopupWindowPhoto() {
        if (EmptyUtils.isEmpty(popPhoto)) {
            popPhoto = new PopPhoto(mContext, new View.OnClickListener() {
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.item_popupwindows_Photo:
                            requestServiceImagePermission(new Runnable() {
                                @Override public void run() {
                                    // If starting the album screen throws, the user gets a toast
                                    // asking to enable the camera instead of a crash.
                                    try {
                                        Log.i(TAG,"onClick: this get service");
                                        openGallery();
                                    } catch (Exception e) {
                                        MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                                    }
                                }
                            });
                            break;

                        case R.id.item_popupwindows_camera://拍照
                            requestServiceImagePermission(new Runnable() {
                                @Override public void run() {
                                    //拍照之前，清理内存
                                    System.gc();
                                    // A millisecond timestamp gives each shot its own file name,
                                    // and storing it in the field lets onActivityResult find the
                                    // file.
                                    imageName = System.currentTimeMillis() + ".jpg";

                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // The camera writes into the app's private files directory,
                                    // which is created if missing.
                                    File file = new File(mContext.getFilesDir() + "");
                                    if (!file.exists()) {
                                        file.mkdirs();
                                    }
                                    // 把文件地址转换成Uri格式
                                    File imgFile = new File(file, imageName);
                                    // The authority is the package name plus ".provider";
                                    // FileProvider rejects the call unless a provider with that
                                    // authority and a path covering this directory is declared.
                                    Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", imgFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    // These grants let the external camera app write the picture
                                    // through the content URI.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    startActivityForResult(intent, PHOTO);

                                    // The sheet is closed only after the capture screen has been
                                    // started.
                                    popPhoto.dismiss();
                                }
                            });
                            break;
                        case R.id.itemOnline://取消
                            popPhoto.dismiss();
                            break;
                        default:
                            break;
                    }
                    popPhoto.dismiss();
                }
            });
        }
        popPhoto.showPopupWindow();
        backgroundAlpha(0.5f);
    }

    /**
     * Opens the in-app album screen with multi-select allowed; the ALBUM result does not read the
     * returned intent and only refreshes the popup.
     */
    private void openGallery() {
        Intent intent = new Intent(mContext, PhotoFirstActivity.class);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);//这里设置true的话，则可以多选
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivityForResult(intent, ALBUM);
    }

    private void requestServiceImagePermission() {
        requestServiceImagePermission(null);
    }

    /**
     * With permission already granted, the action runs at once on the caller's thread. Otherwise
     * it is stored and the system dialog is shown, and a second call before the result replaces
     * the stored action.
     */
    private void requestServiceImagePermission(Runnable action) {
        if (hasServiceImagePermission()) {
            if (action != null) {
                action.run();
            }
            return;
        }

        pendingImagePermissionAction = action;
        ActivityCompat.requestPermissions(this,
                getServiceImagePermissions(),
                REQUEST_SERVICE_IMAGE_PERMISSION);
    }

    private boolean hasServiceImagePermission() {
        // Android 13 and up use the media-images permission, older versions the external-storage
        // read permission.
        String imagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? android.Manifest.permission.READ_MEDIA_IMAGES
                : android.Manifest.permission.READ_EXTERNAL_STORAGE;
        // Only the read permission and CAMERA are required to count as granted, even though more
        // permissions are requested, so denying video or write access still lets actions run.
        return ContextCompat.checkSelfPermission(mContext, imagePermission) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permission set asked for by API level: images, video and camera on Android 13 and up,
     * read, write and camera below it.
     */
    private String[] getServiceImagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.CAMERA
            };
        }

        return new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the live permission state instead of reading grantResults, then runs the
        // pending action once, or drops it and shows a toast if access is still missing.
        if (requestCode == REQUEST_SERVICE_IMAGE_PERMISSION) {
            if (hasServiceImagePermission()) {
                if (pendingImagePermissionAction != null) {
                    pendingImagePermissionAction.run();
                    pendingImagePermissionAction = null;
                }
            } else {
                pendingImagePermissionAction = null;
                MyToastUtils.showShort(TranslationConfig.CannotopenalbumPleasecheckpermissions());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO: {
                // A shot is kept only on success and while fewer than 9 images are held; with 9
                // already in the list, a new shot is ignored.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == Activity.RESULT_OK) {
                    String fileName = mContext.getFilesDir() + "/" + imageName;
                    Bitmap bm = null;

                    // Recycles the previously kept bitmap; the newly compressed one goes into the
                    // ImageItem through the local variable, not into the field.
                    if (this.bm != null) {
                        this.bm.recycle();
                        this.bm = null;
                    }
                    // 设置压缩
                    bm = FileUtils.compressImageFromFile(fileName);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(fileName);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);

                    // Tells the popup the shared image list changed so its photo grid shows the
                    // new shot.
                    if (EmptyUtils.isNotEmpty(popMemMenu)) {
                        popMemMenu.notifyDataSetChanged();
                    }

                    //拍照完成，清理内存
                    System.gc();
                }
            }
            break;
            // Album picks and previews return with no data read here; the popup is refreshed so
            // its grid shows the current shared list.
            case ALBUM:
            case GALLERY:
                if (EmptyUtils.isNotEmpty(popMemMenu)) {
                    popMemMenu.notifyDataSetChanged();
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a new tag popup on each call. returnTag shows the service popup again, since the tag
     * row dismissed it, and then applies the chosen tags.
     */
    private void showSalesPromotionsPopup(List<String> tagList) {
        popup = new PopTag(mContext, tagList, 1);
        popup.setOnSalesPromotionsListener(new PopTag.OnSalesPromotionsListener() {
            @Override
            public void onSalesPromotionsCreateDiscount() {
                showCreateDiscountDialog();
            }

            @Override
            public void returnTag(List<String> tags) {
                if (EmptyUtils.isNotEmpty(popMemMenu)) {
                    popMemMenu.showPopupWindow();
                    popMemMenu.upTag(tags);
                }
            }

            @Override
            public void dimiss() {
                // Restores full window brightness when the tag popup closes.
                backgroundAlpha(1f);
            }
        });
        popup.showPopupWindow();
        backgroundAlpha(0.5f);
    }

    /**
     * Dialog for entering a new tag name; the confirm listener creates the tag only when the
     * trimmed text is not empty, and either button closes the dialog.
     */
    private void showCreateDiscountDialog() {
        InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.Entertag(), TranslationConfig.Enterdiscount(), 20);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tageName = sure_cancel_dialog.dialog_content.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(tageName)) {
                    createTage(tageName);
                }
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    //获得服务记录列表
    public void getRecordList(boolean isRefresh) {
        // Fetches every record of the order; the flag only matters in onFinish.
        OkGoUtils.ServiceRecordList(this, orderNo, new ApiRespCallBack<ApiResp<List<ServiceAddModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<ServiceAddModel>>> response) {
                // The list is cleared only when a body arrives, so after a failed request the old
                // rows stay, while a body with no data empties the list.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    modelList.clear();
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        modelList.addAll(response.body().getData());
                    }
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the indicator that started the request is
                // always stopped.
                if (isRefresh) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                }
                adapter.notifyDataSetChanged();
                // Shows the empty-state view when no rows remain after the update.
                llSalesListEmpty.setVisibility(EmptyUtils.isEmpty(modelList) ? View.VISIBLE : View.GONE);
            }
        });
    }

    //获得详情
    public void getRecordDetail(String Id) {
        // Fetches one record by id; the reply is a list and only its first element is used.
        OkGoUtils.ServiceRecordDetail(this, Id, new ApiRespCallBack<ApiResp<List<ServiceAddModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<ServiceAddModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    serviceAddModel=new ServiceAddModel();
                    serviceAddModel = response.body().getData().get(0);
                    // Drops the held popup so showPopupWindow builds a new edit-mode instance for
                    // this record instead of reusing an earlier one.
                    if (EmptyUtils.isNotEmpty(popMemMenu)){
                        popMemMenu=null;
                    }
                    showPopupWindow(serviceAddModel);
                }
            }
            @Override
            public void onFinish() {
            }
        });
    }


    private void createTage(String tageName) {
        // Creates the tag on the server; when the reply carries data, the open tag popup is told
        // to refresh its list.
        OkGoUtils.creatTag(this, tageName, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (EmptyUtils.isNotEmpty(popup)) {
                        popup.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onStatesError(ApiResp apiResp) {
                MyToastUtils.showShort(apiResp.getMessage());
            }
        });
    }

}
