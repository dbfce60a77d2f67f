/*
 * A full-screen popup that either adds a service record or shows an existing one read-only with a
 * delete action. Which mode it uses depends on the constructor: passing a ServiceAddModel gives
 * view mode, and passing an order number and member id gives add mode. In add mode, send checks
 * permissions and validates the title and content. Pictures in the shared static
 * Bimp.tempSelectBitmap list are then split into URLs already held and local paths still to
 * upload. Local images upload one at a time, on the calling thread or a background thread, and
 * each one reports back once to a counter on the UI thread. When every local path has reported,
 * the record with the collected URLs goes to the server, and the listener's dimiss runs on
 * success.
 */
package com.MelneRel.five.main.serviceRecord.popwindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.serviceRecord.adapter.RecordHeadAdapter;
import com.MelneRel.five.main.serviceRecord.model.ServiceAddModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyGridView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 添加服务记录
 */
public class PopServiceRecord extends BasePopupWindow {


    /**
     * Request code passed to requestPermissions below; the grant result is delivered to the
     * hosting Activity with this code.
     */
    private static final int REQUEST_CODE_PERMISSION = 100000;
    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_service_add);
    }

    @Override
    public View initAnimaView() {
        // Both animators below act on mAnimaView, and this picks the layout's animated container
        // as that view.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // On show, the container slides up 250 px to its resting place over 200 ms while fading in
        // over 250 ms.
        set.playTogether(ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1).setDuration(250));
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The exit animation mirrors the show animation: it slides down 250 px and fades out.
        set.playTogether(ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0).setDuration(250));
        return set;
    }

    Context context;

    private PopupWindow picPopup;
    private PhotoAdapter picAdapter;

    ServiceAddModel model;
    String fileName;
    /**
     * Number of local uploads that have reported back for the current send; it is reset to zero at
     * the start of uploadLocalImages.
     */
    int picUrlNum = 0;
    /**
     * picHttpList collects image URLs sent with the record, both existing and newly uploaded;
     * picLocalList holds the local paths or content URIs still to upload.
     */
    List<String> picHttpList, picLocalList;

    String orderNo;
    String meberId;
    List<String> lables;


    /**
     * View mode: the given record is shown read-only, and the send button becomes a delete action.
     */
    public PopServiceRecord(Context context, ServiceAddModel modelDetail, View.OnClickListener onClickListener) {
        super((Activity) context);
        this.context = context;
        this.clickListener = onClickListener;
        // modelDetail must be set before init runs, because init checks it to choose the mode.
        this.modelDetail = modelDetail;
        setPopupWindowFullScreen(true);
        init();
    }

    View.OnClickListener clickListener;

    /**
     * Add mode: orderNo and meberId are copied into the new record as sales id and member id when
     * it is saved.
     */
    public PopServiceRecord(Context context, String orderNo, String meberId, View.OnClickListener onClickListener) {
        super((Activity) context);
        this.context = context;
        this.clickListener = onClickListener;
        this.meberId = meberId;
        this.orderNo = orderNo;
        setPopupWindowFullScreen(true);
        init();
    }

    /**
     * Replaces the label list and builds a new adapter, rather than notifying the old one, so the
     * horizontal list shows the new labels.
     */
    public void upTag(List<String> lable) {
        lables = lable;
        recordHeadAdapter = new RecordHeadAdapter(lables);
        holder.rvCoupon.setAdapter(recordHeadAdapter);
    }

    RecordHeadAdapter recordHeadAdapter;

    ServiceAddModel modelDetail;

    private void init() {
        // The ViewHolder constructor sets the add-mode texts first, so the view-mode branch below
        // must run after it to override the title and button text.
        holder = new ViewHolder(getPopupWindowView());
        PublicWay.getNum = 9;
        if (EmptyUtils.isNotEmpty(modelDetail)) {
            holder.btnSend.setText(TranslationConfig.DeleteLog());
            holder.txtTitle.setText(TranslationConfig.Servicelog());
            holder.MeTitle.setText(modelDetail.getTitle());
            holder.MeContent.setText(modelDetail.getContent());
            if (EmptyUtils.isNotEmpty(modelDetail.getTagIds())) {
                lables = modelDetail.getTagIds();
            }
            holder.MeTitle.setEnabled(false);
            holder.MeContent.setEnabled(false);
            // The shared selection list is cleared in view mode so pictures from an earlier
            // session do not show up. Each stored URL then becomes an ImageItem with an empty
            // local path, which bindData treats as already uploaded.
            Bimp.tempSelectBitmap.clear();
            if (EmptyUtils.isNotEmpty(modelDetail.getPics())) {//有图片数据
                Bimp.tempSelectBitmap.clear();
                List<String> djTravelAppDoList = new ArrayList<>();
                for (int i = 0; i < modelDetail.getPics().size(); i++) {
                    djTravelAppDoList.add(modelDetail.getPics().get(i));
                }
                if (EmptyUtils.isNotEmpty(djTravelAppDoList)) {
                    for (int i = 0, n = djTravelAppDoList.size(); i < n; i++) {
                        ImageItem item = new ImageItem();
                        item.setImagePath("");
                        item.setHttpUrl(djTravelAppDoList.get(i));
                        Bimp.tempSelectBitmap.add(item);
                    }
                }
            }
        }
        holder.llDismiss.setOnClickListener(clickListener);
        holder.noScrollgridview.setSelector(new ColorDrawable(0));
        picAdapter = new PhotoAdapter(context);
        holder.noScrollgridview.setAdapter(picAdapter);
        holder.noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The grid position is passed to the listener, which must be set through
                // setOnClickListener before the grid is tapped.
                Log.i(TAG, "onItemClick: click");
                onItemListener.onGoodsAddClick(position);
            }
        });
        holder.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In view mode the button deletes by record id, and only when a listener is set;
                // in add mode it starts the save path.
                if (EmptyUtils.isNotEmpty(modelDetail)) {
                    if (EmptyUtils.isNotEmpty(onItemListener)) {
                        onItemListener.delete(modelDetail.getId());
                    }
                } else {
                    checkPermissionAndUpload();
                }
            }
        });
        holder.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The label row and the dismiss area both forward to the caller's click listener, which
        // can use upTag to push chosen labels back.
        holder.rlLable.setOnClickListener(clickListener);
        recordHeadAdapter = new RecordHeadAdapter(lables);
        holder.rvCoupon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rvCoupon.setAdapter(recordHeadAdapter);
    }

    /**
     * If the required permissions are missing, this only asks for them and does not save; the user
     * must press send again after granting.
     */
    private void checkPermissionAndUpload() {
        if (CloudUploadUtils.hasRequiredPermissions(context)) {
            // 已有权限，直接保存数据
            bindData();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 跳转到文件管理权限设置页
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                ActivityUtils.startActivity(intent);
            } else {
                ActivityCompat.requestPermissions((Activity) context,
                        CloudUploadUtils.getRequiredPermissions(),
                        REQUEST_CODE_PERMISSION);
            }
        }
    }

    /**
     * Builds a fresh model on each send. Empty title or content shows a toast and stops before any
     * upload. The model is then submitted directly, or only after all local images have reported.
     */
    public void bindData() {
        model = new ServiceAddModel();
        if (EmptyUtils.isNotEmpty(holder.MeTitle.getText().toString())) {
            model.setTitle(holder.MeTitle.getText().toString());
        } else {
            MyToastUtils.showShort(TranslationConfig.Entertitle());
            return;
        }
        if (EmptyUtils.isNotEmpty(holder.MeContent.getText().toString())) {
            model.setContent(holder.MeContent.getText().toString());
        } else {
            MyToastUtils.showShort(TranslationConfig.EnterContent());
            return;
        }
        model.setMemberId(meberId);
        model.setSalesId(orderNo);
        if (EmptyUtils.isNotEmpty(lables)) {
            model.setTags(lables);
        }
        // 初始化上传列表
        picHttpList = new ArrayList<>();
        picLocalList = new ArrayList<>();
        // 处理图片上传
        if (Bimp.tempSelectBitmap != null && !Bimp.tempSelectBitmap.isEmpty()) {
            // A non-empty HTTP URL takes precedence over a local path. Null items and items with
            // neither value are skipped, and they add nothing to the upload count. For example,
            // two stored URLs plus one new photo give picHttpList size 2 and picLocalList size 1.
            for (ImageItem item : Bimp.tempSelectBitmap) {
                if (item == null) continue;

                if (EmptyUtils.isNotEmpty(item.getHttpUrl())) {
                    // 已有HTTP地址，直接添加
                    picHttpList.add(item.getHttpUrl());
                } else if (EmptyUtils.isNotEmpty(item.getImagePath())) {
                    // 需要上传的本地图片
                    picLocalList.add(item.getImagePath());
                }
            }
        }

        if (picLocalList.isEmpty()) {
            // 没有本地图片需要上传，直接提交数据
            addRecord(model);
        } else {
            // 开始上传本地图片
            uploadLocalImages();
        }
    }

    /**
     * Starts one upload per local path. Every path must lead to exactly one
     * checkAllUploadsComplete call, whether it succeeds, fails or is skipped. Otherwise the
     * counter never reaches the list size, the loading dialog stays up and the record is never
     * sent.
     */
    private void uploadLocalImages() {
        DialogUtils.showLoading();
        picUrlNum = 0;

        if (picLocalList == null || picLocalList.isEmpty()) {
            DialogUtils.dismissLoading();
            addRecord(model);
            return;
        }

        for (String path : picLocalList) {
            try {
                // Content URIs cannot be opened as File objects, so they go through the resolver
                // on a background thread; plain paths upload directly.
                if (path.startsWith("content://")) {
                    // 处理Content URI
                    uploadContentUri(Uri.parse(path));
                } else {
                    // 处理普通文件路径
                    File file = new File(path);
                    if (file.exists()) {
                        uploadFile(file);
                    } else {
                        // 文件不存在也计入完成数，避免一直等待
                        checkAllUploadsComplete();
                    }
                }
            } catch (Exception e) {
                // An exception for one path still counts as that path's completion, so the
                // remaining uploads can finish the batch.
                checkAllUploadsComplete();
            }
        }
    }

    private void uploadContentUri(Uri uri) {
        // Each URI gets its own single-thread executor. The fallbacks are tried in order: resolver
        // stream, resolved file path, then decoded bitmap. The first one that works returns.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                // 使用DocumentFile安全访问URI
                DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);

                if (documentFile != null && documentFile.exists()) {
                    InputStream inputStream = context.getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        uploadInputStream(inputStream);
                        return;
                    }
                }

                // 无法直接读取时，尝试获取真实路径
                String realPath = getRealPathFromUri(uri);
                if (realPath != null) {
                    File file = new File(realPath);
                    if (file.exists()) {
                        uploadFile(file);
                        return;
                    }
                }

                // 最终尝试：通过Bitmap方式访问
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                        context.getContentResolver(), uri);
                if (bitmap != null) {
                    uploadBitmap(bitmap);
                } else {
                    throw new FileNotFoundException("无法处理URI: " + uri);
                }
            } catch (Exception e) {
                // Failure is reported on the UI thread: the path is counted as done and a toast
                // shows the error message.
                HttpUtils.runOnUiThread(() -> {
                    checkAllUploadsComplete();
                    MyToastUtils.showShort(TranslationConfig.ImagefailedRetry() + e.getMessage());
                });
            }
        });
    }

    /**
     * Resolves a content URI to a filesystem path, or returns null if no strategy finds one.
     */
    private String getRealPathFromUri(Uri uri) {
        if (uri == null) return null;

        String filePath = null;

        // 对于MIUI相册的特殊处理
        if (uri.toString().startsWith("content://com.miui.gallery.open")) {
            String lastPart = uri.getLastPathSegment();
            if (lastPart != null) {
                filePath = Uri.decode(lastPart).replace("%2F", "/");
                if (filePath.startsWith("/storage/emulated/0/")) {
                    return filePath;
                }
                return Environment.getExternalStorageDirectory() + "/" + filePath;
            }
        }

        // 适用于Android 10以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and above this returns the path part of the URI when the document
            // exists, not a path looked up from a media column.
            DocumentFile file = DocumentFile.fromSingleUri(context, uri);
            if (file != null && file.exists()) {
                return file.getUri().getPath();
            }
        }

        try {
            context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            // 无法访问
        }

        // Android 10以下通过_data列查询路径
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.DATA);
                filePath = cursor.getString(column_index);
                cursor.close();
            }
        }

        return filePath;
    }

    /**
     * Copies the stream into a temporary cache file in 4096-byte chunks, because the upload helper
     * takes a File. The input stream is closed in finally on both success and failure.
     */
    private void uploadInputStream(InputStream inputStream) {
        try {
            File tempFile = File.createTempFile("upload_", ".tmp", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, bytesRead);
                }
            }

            uploadFile(tempFile);
            tempFile.delete(); // 上传后删除临时文件
        } catch (Exception e) {
            Log.e(TAG, "上传输入流失败", e);
            checkAllUploadsComplete();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e(TAG, "关闭输入流失败", e);
            }
        }
    }

    /**
     * Re-encodes the decoded bitmap as JPEG at quality 90 into a cache file, then uploads that
     * file.
     */
    private void uploadBitmap(Bitmap bitmap) {
        try {
            File tempFile = File.createTempFile("upload_", ".jpg", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(tempFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }

            uploadFile(tempFile);
            tempFile.delete(); // 上传后删除临时文件
        } catch (Exception e) {
            checkAllUploadsComplete();
        }
    }

    /**
     * Uploads under the "goodsImg" folder. On success, the result string is parsed as JSON and its
     * "url" value is collected. Whether upload or parsing fails or succeeds, the path still counts
     * as complete. The URL add and the counter update are both posted from this callback in that
     * order, so the URL is in the list before the count is checked.
     */
    private void uploadFile(File file) {
        CloudUploadUtils.upload(context, "goodsImg", file, new UploadCompleteListener() {
            @Override
            public void onComplete(boolean success, String cloudProviderPath) {
                if (success) {
                    try {
                        JSONObject resp = new JSONObject(cloudProviderPath);
                        String cloudUrl = resp.getString("url");
                        HttpUtils.runOnUiThread(() -> picHttpList.add(cloudUrl));
                    } catch (JSONException e) {
                        Log.e(TAG, "解析上传结果失败", e);
                    }
                }
                checkAllUploadsComplete();
            }
        }, null);
    }

    private void checkAllUploadsComplete() {
        // All counter updates run on the UI thread, so callbacks from background threads do not
        // race on picUrlNum. With three local images, the third report makes the count 3, which
        // equals the list size. That closes the loading dialog, attaches picHttpList to the model
        // and submits it.
        HttpUtils.runOnUiThread(() -> {
            picUrlNum++;
            if (picUrlNum >= picLocalList.size()) {
                DialogUtils.dismissLoading();
                model.setPics(picHttpList);
                addRecord(model);
            }
        });
    }

    /**
     * Sets the listener for grid taps, delete and close-after-save; the grid and save callbacks
     * call it without a null check.
     */
    public void setOnClickListener(OnItemListener itemListener) {
        onItemListener = itemListener;
    }


    public interface OnSettingListener {
        void rush(String msg);//刷新数据
    }

    String TAG = "FgMent";

    /**
     * Refreshes the photo grid after the shared selection list has been changed from outside.
     */
    public void notifyDataSetChanged() {
        picAdapter.notifyDataSetChanged();
    }


    public interface OnItemListener {
        void dimiss();

        void onGoodsAddClick(int position);

        void delete(String id);
    }

    OnItemListener onItemListener;
    private ViewHolder holder;


    /**
     * 添加服务记录
     */
    public void addRecord(ServiceAddModel model) {
        // The popup itself goes with the request, and the callback is built with false. The popup
        // stays open unless the listener's dimiss runs.
        OkGoUtils.addServiceRecord(this, model, new ApiRespCallBack<ApiResp<String>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                // A save counts as successful only with a non-empty body and non-empty data.
                // Otherwise the server's code and message are shown when a body is present.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (EmptyUtils.isNotEmpty(onItemListener)) {
                        onItemListener.dimiss();
                    }
                } else if (response.body() != null) {
                    // When the body exists but its data is empty, the server's code and message
                    // are shown in a dialog. A null body is ignored without any message.
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Holds the popup's views, which the generated binding fills in from the inflated layout.
     */
    static class ViewHolder {

        /**
         * Binding must come first, because the label and hint texts below are written into the
         * fields it fills.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            txtTitle.setText(TranslationConfig.Addservicelog());
            ttT.setText(TranslationConfig.Title());
            MeTitle.setHint(TranslationConfig.Entertitle());
            ttContent.setText(TranslationConfig.Content());
            MeContent.setHint(TranslationConfig.EnterContent());

            ttPicture.setText(TranslationConfig.Pictures());
            tv_Service_Lable.setText(TranslationConfig.Label());

            btnSend.setText(TranslationConfig.confirm());
        }

        @BindView(R.id.llDismiss)
        RelativeLayout llDismiss;
        @BindView(R.id.noScrollgridview)
        MyGridView noScrollgridview;
        @BindView(R.id.rlLable)
        RelativeLayout rlLable;
        @BindView(R.id.MeTitle)
        MyClearEditText MeTitle;
        @BindView(R.id.MeContent)
        MyClearEditText MeContent;
        @BindView(R.id.btnSend)
        Button btnSend;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.ttT)
        TextView ttT;
        @BindView(R.id.ttContent)
        TextView ttContent;

        @BindView(R.id.ttPicture)
        TextView ttPicture;
        @BindView(R.id.tv_Service_Lable)
        TextView tv_Service_Lable;
        @BindView(R.id.rvCoupon)
        RecyclerView rvCoupon;
        @BindView(R.id.ivCancel)
        ImageView ivCancel;
    }


}
