/*
 * Shows one member's service records in a refreshable list and lets the user open a record, add or
 * delete one, attach photos and create tags, all through popups. getRecordList refills the shared
 * modelList from the server, and the adapter redraws from that same list. Tapping a row fetches
 * the record's detail and rebuilds popMemMenu around it. Photos from the camera, the album or the
 * gallery viewer gather in the shared Bimp.tempSelectBitmap list, which is cleared before each
 * record popup opens, and each activity result tells the popup to redraw. Actions that need media
 * or camera access are wrapped in a Runnable that runs at once if access is held, or is stored and
 * run after the permission answer arrives.
 */
package com.MelneRel.five.main.member.fragment;

import android.Manifest;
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.MelneRel.five.basic.BaseFragment;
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

public class FgMentService extends BaseFragment {

    @BindView(R.id.rvQueryList)
    RecyclerView rvQueryList;
    @BindView(R.id.refreshQueryList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.btnAddSR)
    Button btnAddSR;


    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llSalesListEmpty;
    @BindView(R.id.tv_No_Service_Log)
    TextView tv_No_Service_Log;
    /**
     * The adapter wraps the modelList instance itself, so getRecordList must clear and refill this
     * list rather than replace it, or the adapter would keep showing the old rows.
     */
    ServiceRecordAdapter adapter;
    List<ServiceAddModel> modelList;

    LinearLayout llPic;

    Context context;

    /**
     * A null value makes showPopupWindow build a new popup; a non-null one is reshown as it is.
     * Activity results and the delete and tag callbacks act on it only when it is non-null.
     */
    PopServiceRecord popMemMenu;
    /**
     * Read from the "memberId" argument in bindData; it is sent with every list request and passed
     * to the popup for new records.
     */
    String meberId;
    PopTag popup;

    private Bitmap bm;
    /**
     * Request codes that onActivityResult switches on: GALLERY for viewing a picked image, PHOTO
     * for a camera capture and ALBUM for the album picker.
     */
    private static final int GALLERY = 10000;
    private static final int PHOTO = 10001;
    private static final int ALBUM = 10002;

    /**
     * Passed to the PopServiceRecord constructor when a new record is added.
     */
    String orderNo;
    /**
     * Set just before the camera is launched and read again in onActivityResult to rebuild the
     * output path, so it must not change between the launch and the result.
     */
    String photoFileName;

    PopPhoto popPhoto;
    ServiceAddModel serviceAddModel;
    String TAG = "FgMent";

    /**
     * Used for the combined media and camera request made by this fragment; the camera-only
     * request uses the separate code 1122.
     */
    private static final int REQUEST_SERVICE_IMAGE_PERMISSION = 12003;

    /**
     * Holds the action waiting on the permission dialog. It runs at most once, is cleared on grant
     * or denial, and a newer request overwrites one that is still pending.
     */
    private Runnable pendingImagePermissionAction;


    @Override
    public View onCreateView() {
        // Binding must come right after the layout is set, because initVariables and en already
        // use the bound views. The final permission call passes no action, so it only asks for
        // access up front.
        setRootView(R.layout.fragment_service_member);
        ButterKnife.bind(this, mRootView);
        initVariables();
        en();
        bindData();
        requestServiceImagePermission();
        return mRootView;
    }

    /**
     * Puts the translated texts on the empty-state label and the add button.
     */
    private void en() {
        tv_No_Service_Log.setText(TranslationConfig.Noservicerecords());
        btnAddSR.setText(TranslationConfig.Addservicelog());

    }

    @Override
    protected void initVariables() {
        modelList = new ArrayList<>();
        adapter = new ServiceRecordAdapter(modelList);
        rvQueryList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvQueryList.setAdapter(adapter);
        rvQueryList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passes the vertical scroll delta to the base fragment so the host can react to
                // list scrolling.
                notifyFragmentScroll(dy);
            }

        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Empties the shared image selection before the detail loads, so the record popup
                // does not show photos left over from another record.
                Bimp.tempSelectBitmap.clear();
                getRecordDetail(modelList.get(position).getId());
            }
        });

    }

    @Override
    protected void bindData() {
        Bundle mArguments = new Bundle();
        // The empty Bundle is replaced by the real arguments. The fragment therefore must be
        // created with arguments that hold "memberId", or getString is called on null.
        mArguments = getArguments();
        meberId = mArguments.getString("memberId");
        // Refresh and load-more both refetch the whole list, because the request carries only
        // meberId. The flag only decides which loading indicator is finished.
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
        // Loads the list for the first time when the fragment is created.
        getRecordList(true);
    }

    @OnClick({R.id.rbDateSelectMonth, R.id.rbDateSelectToday, R.id.rbDateSelectYesterday, R.id.tvCustom, R.id.btnAddSR})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbDateSelectMonth:  //本月
                // The pattern fixes the day to 01, so the range runs from the first of the current
                // month to today. The last argument is true only for this multi-day tab.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth(), true);
                break;
            case R.id.rbDateSelectToday:  //今天
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.today_Two(), false);
                break;
            case R.id.rbDateSelectYesterday: //昨天
                // Yesterday is passed as both start and end, giving a one-day range.
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), "昨天", false);
                break;
            case R.id.tvCustom: //自定义时间
                showDateBetweenDialog();
                break;

            case R.id.btnAddSR:
                // Dropping the existing popup forces showPopupWindow(null) to build a new-record
                // popup instead of reshowing a detail popup for an earlier record.
                if (EmptyUtils.isNotEmpty(popMemMenu)) {
                    popMemMenu = null;
                }
                Bimp.tempSelectBitmap.clear();
                showPopupWindow(null);
                break;

            default:
                break;
        }
    }

    /**
     * Asks the user to confirm a delete. Confirming deletes the record with the given id and
     * closes the dialog; cancelling only closes it. The record popup's delete callback calls this.
     */
    public void ExitDialog(String id) {
        Sure_cancel_MyDialog dialog;// 弹窗（自定义）
        dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        dialog.setcontent("", getResources().getString(R.string.deleteSure), true);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTage(id);
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Deletes the record on the server. Only a success that carries data closes the record popup,
     * restores the background and reloads the list, and this happens only while popMemMenu exists.
     * An error status shows the server message.
     */
    private void deleteTage(String id) {
        OkGoUtils.deleteService(this, id,
                new ApiRespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        super.onSuccess(response);
                        if (EmptyUtils.isNotEmpty(response.body().getData())) {

                            if (EmptyUtils.isNotEmpty(popMemMenu)) {
                                popMemMenu.dismiss();
                                backgroundAlpha(1f);
                                getRecordList(true);
                            }

                        }
                    }

                    @Override
                    protected void onStatesError(ApiResp resp) {
                        MyToastUtils.showShort(resp.getMessage());
                    }
                });

    }

    /**
     * 显示日期区间对话框
     */
    private void showDateBetweenDialog() {
        DateBetweenPopup popup = new DateBetweenPopup(mContext);
        popup.showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startDate, String endDate) {
                // These checks compare date strings, not parsed dates. For year-month-day strings
                // of equal width, string order matches calendar order, so a start date after
                // today, an end date after today or a start after the end is rejected with a
                // toast.
                if (startDate
                        .compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                    return;
                }
                if (endDate
                        .compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                    return;
                }
                if (startDate.compareTo(endDate) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                    return;
                }
                // One day is shown as the date alone, and a range as "start - end". The last
                // argument is true only when the two dates differ.
                String name = (startDate.equals(endDate)) ? startDate
                        : (startDate + " - " + endDate);
                changeDateRefresh(startDate, endDate, name,
                        !startDate.equals(endDate));
            }
        });
    }

    //添加服务记录  -弹窗
    private void showPopupWindow(ServiceAddModel serviceAddModel) {
        // An existing popup is reused as it is; callers set popMemMenu to null when they need a
        // fresh one. A given model builds a detail popup, otherwise orderNo and meberId build a
        // new-record popup. Both click handlers behave alike: the tag row swaps to the tag popup,
        // and the dismiss area restores the background.
        if (EmptyUtils.isEmpty(popMemMenu)) {
            if (EmptyUtils.isNotEmpty(serviceAddModel)) {
                popMemMenu = new PopServiceRecord(mContext, serviceAddModel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.rlLable:
                                popMemMenu.dismiss();
                                showSalesPromotionsPopup(null);
                                break;
                            case R.id.llDismiss:
                                backgroundAlpha(1f);
                                popMemMenu.dismiss();
                                break;
                        }
                    }
                });
            } else {
                popMemMenu = new PopServiceRecord(mContext, orderNo, meberId, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.rlLable:
                                popMemMenu.dismiss();
                                showSalesPromotionsPopup(null);
                                break;
                            case R.id.llDismiss:
                                backgroundAlpha(1f);
                                popMemMenu.dismiss();
                                break;
                        }
                    }
                });
            }

        }
        // The background is dimmed while the popup is open, and the dismiss listener brightens it
        // again however the popup closes.
        popMemMenu.showPopupWindow();
        backgroundAlpha(0.5f);
        popMemMenu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The listener is set again on every show, so a reused popup always calls back into this
        // fragment.
        popMemMenu.setOnClickListener(new PopServiceRecord.OnItemListener() {
            @Override
            public void onGoodsAddClick(final int index) {
                Log.i(TAG, "onGoodsAddClick: -get fgment");
                // The index equal to the number of held images is the trailing add slot. With 3
                // images, index 3 opens the photo-source popup, while indexes 0 to 2 open
                // PhotoGalleryActivity on that image. Both paths first pass the permission check.
                if (index == Bimp.tempSelectBitmap.size()) {
                    requestServiceImagePermission(new Runnable() {
                        @Override
                        public void run() {
                            showPopupWindowPhoto();
                        }
                    });
                } else {
                    requestServiceImagePermission(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                            intent.putExtra("ID", index);
                            startActivityForResult(intent, GALLERY);
                        }
                    });
                }
            }

            @Override
            public void dimiss() {
                //关闭popmore window
                popMemMenu.dismiss();
                backgroundAlpha(1f);
                getRecordList(true);
            }

            @Override
            public void delete(String id) {
                ExitDialog(id);
            }
        });
    }


    /**
     * Builds the photo-source popup once and reuses it. Camera and album choices both end in
     * startActivityForResult, and their results arrive in onActivityResult.
     */
    private void showPopupWindowPhoto() {
        Log.i(TAG, "onClick: this get fgment");
        if (EmptyUtils.isEmpty(popPhoto)) {
            popPhoto = new PopPhoto(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "onClick: this get fgmentonclick");
                    switch (v.getId()) {
                        case R.id.item_popupwindows_camera: // 拍照
                            // Without camera access, the request goes through the activity with
                            // code 1122 and the popup closes without launching the camera.
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1122);
                                popPhoto.dismiss();
                                break;
                            } else {
                                System.gc();
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The photo is written to the app's internal files directory under
                                // a name made from the current milliseconds. The FileProvider
                                // authority is the package name plus ".provider", and the read and
                                // write grants let the camera app write to that URI.
                                File file = new File(mContext.getFilesDir() + "");
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                photoFileName = System.currentTimeMillis() + ".jpg";
                                File tempFile = new File(file, photoFileName);
                                //从文件中创建uri
                                Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", tempFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                startActivityForResult(intent, PHOTO);
                                popPhoto.dismiss();
                            }
                            break;
                        case R.id.item_popupwindows_Photo:
                            // The album choice is wrapped in the permission check. If opening the
                            // album throws, a toast is shown instead.
                            requestServiceImagePermission(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Log.i(TAG, "onClick: this go g");
                                        openGallery();
                                    } catch (Exception e) {
                                        MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                                        return;
                                    }
                                }
                            });
                            break;
                        case R.id.itemOnline:   //取消
                            popPhoto.dismiss();
                            break;
                    }
                    // Runs after every choice, so the popup closes even if the switch already
                    // closed it.
                    popPhoto.dismiss();
                }
            });

        }
        Log.i(TAG, "onClick: this get get");
        popPhoto.showPopupWindow();
        backgroundAlpha(0.5f);
    }

    /**
     * Opens the album picker under ALBUM. On return, the record popup only redraws from the shared
     * selection.
     */
    private void openGallery() {
        Intent intent = new Intent(mContext, PhotoFirstActivity.class);
        startActivityForResult(intent, ALBUM);
    }

    private void requestServiceImagePermission() {
        requestServiceImagePermission(null);
    }

    /**
     * Runs the action at once when access is already held. Otherwise it stores the action and asks
     * through the fragment's own requestPermissions, so the answer reaches this fragment's
     * onRequestPermissionsResult. A null action only asks.
     */
    private void requestServiceImagePermission(Runnable afterGrantedAction) {
        if (hasServiceImagePermission()) {
            if (afterGrantedAction != null) {
                afterGrantedAction.run();
            }
            return;
        }
        pendingImagePermissionAction = afterGrantedAction;
        requestPermissions(getServiceImagePermissions(), REQUEST_SERVICE_IMAGE_PERMISSION);
    }

    private boolean hasServiceImagePermission() {
        // From Android 13 (TIRAMISU) on, the image permission is READ_MEDIA_IMAGES, and before
        // that READ_EXTERNAL_STORAGE. Camera access is required in both cases.
        String albumPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(mContext, albumPermission) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for one permission more than hasServiceImagePermission checks: video on Android 13 and
     * later, write storage before. Denying only that extra one still counts as granted.
     */
    private String[] getServiceImagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
            };
        }
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returning false leaves every key event to the host.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GALLERY:
            // The result code is not checked here; the record popup is only told to redraw from
            // the shared image list.
            case ALBUM:
                if (EmptyUtils.isNotEmpty(popMemMenu)) {
                    popMemMenu.notifyDataSetChanged();
                }
                break;
            case PHOTO:  // 拍照
                // At most 9 images are held.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == Activity.RESULT_OK) {
                    try {
                        // 拼接完整的文件路径
                        String photoPath = mContext.getFilesDir() + "/" + photoFileName;

                        // 检查文件是否存在
                        File photoFile = new File(photoPath);
                        if (!photoFile.exists()) {
                            MyToastUtils.showShort("拍照失败，文件不存在");
                            return;
                        }

                        // 释放之前的位图
                        if (bm != null) {
                            bm.recycle();
                            bm = null;
                        }

                        // The compressed bitmap and its path go into a new ImageItem appended to
                        // the shared list, so the record popup shows the photo after it redraws.
                        Bitmap processedBitmap = FileUtils.compressImageFromFile(photoPath);

                        if (processedBitmap != null) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.setImagePath(photoPath);
                            imageItem.setBitmap(processedBitmap);
                            Bimp.tempSelectBitmap.add(imageItem);

                            // 主动通知PopMemMenu更新图片列表
                            if (EmptyUtils.isNotEmpty(popMemMenu)) {
                                popMemMenu.notifyDataSetChanged();
                                Log.i(TAG, "更新PopServiceRecord中的图片列表");
                            }
                        } else {
                            Log.e(TAG, "压缩图片失败");
                            MyToastUtils.showShort("拍照失败，图片处理错误");
                            return;
                        }
                        System.gc();

                    } catch (Exception e) {
                        Log.e(TAG, "处理拍照结果失败", e);
                        MyToastUtils.showShort("拍照失败，处理错误");
                    }
                } else {
                    if (resultCode != Activity.RESULT_OK) {
                        Log.i(TAG, "拍照取消或失败");
                    }
                }
                break;


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the combined request, the real permission state is checked again instead of
        // grantResults, so only the required permissions decide the outcome. The pending action is
        // cleared on both paths.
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
            return;
        }
        if (requestCode == 1122) {
            // Only the first result is checked, because this code asks for the camera alone. On
            // grant, the same capture steps run as in the photo popup.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户已授予权限，可以进行相关操作
                System.gc();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(mContext.getFilesDir() + "");
                if (!file.exists()) {
                    file.mkdirs();
                }
                photoFileName = System.currentTimeMillis() + ".jpg";
                File tempFile = new File(file, photoFileName);
                //从文件中创建uri
                Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, PHOTO);
            } else {
                // 用户未授予权限，可以进行相应的提示或处理
                MyToastUtils.showShort(TranslationConfig.Allowcamera());
            }
        }
    }


    //标签 -弹窗
    private void showSalesPromotionsPopup(List<String> list) {
        // Builds a new tag popup on every call. Creating a tag opens the input dialog, a chosen
        // tag list reopens the record popup and passes the tags to upTag, and dismissing restores
        // the background.
        popup = new PopTag(mContext, list, 1);
        popup.setOnSalesPromotionsListener(new PopTag.OnSalesPromotionsListener() {
            @Override
            public void onSalesPromotionsCreateDiscount() {
                showCreateDiscountDialog();
            }

            @Override
            public void returnTag(List<String> list) {
                if (EmptyUtils.isNotEmpty(popMemMenu)) {
                    popMemMenu.showPopupWindow();
                    popMemMenu.upTag(list);
                }
            }

            @Override
            public void dimiss() {
                backgroundAlpha(1f);
            }
        });
        popup.showPopupWindow();
        backgroundAlpha(0.5f);
    }

    //输入标签
    private void showCreateDiscountDialog() {
        //input name
        final InputDiscountDialog sure_cancel_dialog;
        sure_cancel_dialog = new InputDiscountDialog(mContext,
                R.style.CustomProgressDialog);

        sure_cancel_dialog.setcontent(TranslationConfig.Entertag(), TranslationConfig.Enterdiscount(), 20);
        // The first listener only closes the dialog. The second trims the input, creates a tag
        // only when the text is not empty, and closes the dialog either way.
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String content = sure_cancel_dialog.dialog_content.getText()
                        .toString().trim();
                if (EmptyUtils.isNotEmpty(content)) {
                    createTage(content);
                }
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }


    /**
     * A response with a body replaces the list contents, and one without a body keeps the old
     * rows. onFinish then stops the matching indicator, redraws, and shows the empty view when the
     * list is empty.
     */
    public void getRecordList(boolean isRefresh) {
        OkGoUtils.ServiceRecordListMermber(this, meberId, new ApiRespCallBack<ApiResp<List<ServiceAddModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<ServiceAddModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    modelList.clear();
                    if (EmptyUtils.isNotEmpty(response.body().getData()))
                        modelList.addAll(response.body().getData());
                }
            }

            @Override
            public void onFinish() {
                if (isRefresh) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                }
                adapter.notifyDataSetChanged();
                llSalesListEmpty.setVisibility(EmptyUtils.isEmpty(modelList) ? View.VISIBLE : View.GONE);

            }
        });
    }

    /**
     * Only the first item of the returned list is used. A fresh detail popup is then built around
     * it, because popMemMenu is set to null first.
     */
    public void getRecordDetail(String id) {
        OkGoUtils.ServiceRecordDetail(this, id, new ApiRespCallBack<ApiResp<List<ServiceAddModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<ServiceAddModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    serviceAddModel = new ServiceAddModel();
                    serviceAddModel = response.body().getData().get(0);
                    if (EmptyUtils.isNotEmpty(popMemMenu)) {
                        popMemMenu = null;
                    }
                    showPopupWindow(serviceAddModel);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void changeDateRefresh(String start, String end, String name, boolean show) {
    }

    /**
     * Creates a tag with the given name. A success that carries data makes the open tag popup
     * reload its list, and an error status shows the server message.
     */
    private void createTage(String tagName) {
        OkGoUtils.creatTag(this, tagName,
                new ApiRespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        super.onSuccess(response);
                        if (EmptyUtils.isNotEmpty(response.body().getData())) {

                            if (EmptyUtils.isNotEmpty(popup)) {
                                //通知列表刷新
                                popup.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    protected void onStatesError(ApiResp resp) {
                        MyToastUtils.showShort(resp.getMessage());
                    }
                });

    }
}
