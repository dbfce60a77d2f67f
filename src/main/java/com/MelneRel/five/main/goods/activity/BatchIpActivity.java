/*
 * Lets the user edit a batch of goods rows before submitting them. The rows arrive in the launch
 * extras, are copied into skuItemsList and shown by BatchAdapter, whose callbacks add copies,
 * delete rows after confirmation, fetch a code from the server, or start an image pick for one
 * row. Picked or captured images go through TakePhoto, whose results come back through
 * onActivityResult into takeSuccess and then to CloudUploadUtils, with the target row held in the
 * field more. Saving turns every row into an AiGoodsModel, posts the list with OkGoUtils, and
 * closes the screen when the server returns data.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.BatchAdapter;
import com.MelneRel.five.main.goods.model.AiGoodsModel;
import com.MelneRel.five.main.goods.model.GoodsPhotoBunleModel;
import com.MelneRel.five.main.goods.model.PhotoAiModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BatchIpActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;
    private List<PhotoAiModel> skuItemsList;
    private BatchAdapter adapter;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Index of the row that an image pick is for; -1 until a row's upload button is tapped, and
     * read again each time an upload finishes.
     */
    int more = -1;
    /**
     * URLs of the uploads that succeeded in the current batch, in completion order; replaced with
     * a new list for each batch.
     */
    private List<String> gPicUrls;
    /**
     * Counts the finished uploads of the current batch, successful or not; reset together with
     * gPicUrls.
     */
    private int gPicUrlNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bat_add);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Views are bound before initVariables, which sets up rvSkuList.
        ButterKnife.bind(this, BatchIpActivity.this);
        initVariables();
        bindData();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves without saving; repeated key events while the key is held fall through to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initVariables() {
        skuItemsList = new ArrayList<>();
        // The caller must put a GoodsPhotoBunleModel under "skuItemsListKey"; if that extra is
        // absent the next line throws.
        GoodsPhotoBunleModel skuItemsModel = (GoodsPhotoBunleModel) getData().getSerializable("skuItemsListKey");
        skuItemsList.addAll(skuItemsModel.getSkuItemsList());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvSkuList.setLayoutManager(manager);
        adapter = new BatchAdapter(skuItemsList);
        rvSkuList.setAdapter(adapter);
        adapter.setUploadImageClickListener(new BatchAdapter.UploadImageClickListener() {
            @Override
            public void onUploadImageClick(int position) {
                // The row index is saved first because the picker result arrives later through a
                // separate callback path.
                more = position;
                showPicsChooseDialog();
            }
        });
        adapter.setOnDeleteClickListener(new BatchAdapter.onDeleteClickListener() {
            @Override
            public void delete(int position) {
                sureDialog("确定删除' " + skuItemsList.get(position).getGoodsName() + "' 吗？", position);
            }
        });
        adapter.setAddCodeClickListener(new BatchAdapter.onAddCodeClickListener() {
            @Override
            public void addCode(int position) {
                outPutCode(position);
            }
        });
        adapter.setAddModelClickListener(new BatchAdapter.onAddModelClickListener() {
            @Override
            public void addModel(int position) {
                // The copy goes in at position, which pushes the original to position + 1; for
                // rows [A, B], addModel(1) gives [A, B copy, B].
                PhotoAiModel list = skuItemsList.get(position);
                // A copy of the row is inserted, so each row is edited on its own.
                skuItemsList.add(position, GsonUtils.fromJson(GsonUtils.toJson(list), PhotoAiModel.class));
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ImgTopLeft, R.id.rlAdd, R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The top-left button falls through to the save case, so leaving this way also submits
            // the rows.
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                if (EmptyUtils.isNotEmpty(skuItemsList)) {
                    AddGoodsList();
                } else {
                    MyToastUtils.showShort(TranslationConfig.Pleaseadditemsfirst());
                }
                break;
            case R.id.rlAdd:
                // New blank rows go to the top of the list.
                skuItemsList.add(0, new PhotoAiModel());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 选择图片上传方式
     */
    private void showPicsChooseDialog() {
        MaterialDialog materialDialog =
                DialogUtils.dialogBuilder(mContext)
                        .title(TranslationConfig.Uploadphotos())
                        .items(TranslationConfig.TakePhoto(), TranslationConfig.Selectfromalbum())
                        .itemsGravity(GravityEnum.CENTER)
                        .negativeText(TranslationConfig.cancel())
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                // Item 0 captures one photo into a new file; the other item picks
                                // up to 3 images from the album. Both report back through
                                // takeSuccess.
                                if (position == 0) {
                                    getTakePhoto().onPickFromCapture(getTakePhotoImageUri());
                                } else {
                                    getTakePhoto().onPickMultiple(3);
                                }
                            }
                        }).show();
    }

    /**
     * 批量上传商品图片
     */
    private void upLoadGoodsImg(final List<String> list) {
        // Each file is uploaded on its own, so the results can finish in any order.
        gPicUrls = new ArrayList<>();
        gPicUrlNum = 0;
        for (final String path : list) {
            File file = new File(path);
            CloudUploadUtils.upload(mContext, "goodsImg", file,
                    new UploadCompleteListener() {
                        @Override
                        public void onComplete(boolean success, String result) {
                            int size = list.size();
                            if (success) {
                                try {
                                    JSONObject resultObj = new JSONObject(result);
                                    gPicUrls.add(resultObj.getString("url"));
                                    // The row always gets the first URL that finished, so later
                                    // uploads in the batch leave it unchanged; with three images
                                    // finishing b, a, c, the row shows b. The row index is read
                                    // from more at completion time.
                                    skuItemsList.get(more).setUrl(gPicUrls.get(0));
                                    adapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                }
                            }
                            // Counted whether or not the upload or the parse succeeded.
                            gPicUrlNum++;
                        }
                    }, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto needs the result first so that it can turn it into takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        List<String> picsPaths = new ArrayList<>();
        for (TImage image : result.getImages()) {
            // Original paths are used, so the uploaded files are the images exactly as picked or
            // captured.
            picsPaths.add(image.getOriginalPath());
        }
        upLoadGoodsImg(picsPaths);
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
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending capture state when the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    //处理动态权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The invokeParam kept by invoke when the check returned WAIT is passed on here, so the
        // pending pick can resume once permission is granted.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(BatchIpActivity.this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes each TakePhoto call through invoke for a permission check before
            // TakePhotoImpl runs it; it is created once and reused.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a call that must wait for a permission answer is kept; the other outcomes are
        // returned at once.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public Uri getTakePhotoImageUri() {
        // The file name is the current time in milliseconds, so each capture gets a new file in a
        // MelneRel folder on external storage.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/MelneRel/"
                        + System.currentTimeMillis() + ".jpg");
        // The folder is created on first use so the camera has a place to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    public void sureDialog(String text, final int position) {
        final Sure_cancel_MyDialog exitDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);// 构建dialog
        exitDialog.setcontent("", text, true);
        exitDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position was fixed when the dialog was built; confirming removes the row at that
                // index.
                skuItemsList.remove(position);
                adapter.notifyDataSetChanged();
                exitDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    private void outPutCode(int position) {
        // The response data is cast to a list of strings, and its first element becomes the row's
        // qRcode; empty data or any exception leaves the row as it was.
        OkGoUtils.outputCode(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    List<String> data = (List<String>) response.body().getData();
                    if (EmptyUtils.isNotEmpty(data)) {
                        skuItemsList.get(position).setqRcode(data.get(0));
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 添加商品
     */

    public void AddGoodsList() {
        // Every row is converted, in list order, into the request model.
        List<AiGoodsModel> list = new ArrayList<>();
        for (int i = 0; i < skuItemsList.size(); i++) {
            PhotoAiModel skuitem = skuItemsList.get(i);
            AiGoodsModel goodsModel = new AiGoodsModel(skuitem);
            list.add(goodsModel);
        }
        OkGoUtils.AddGoodsPhoto(this, list, new RespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Non-empty data counts as success and closes the screen; otherwise the server
                // message, if any, is shown and the user stays here to edit.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    finish();
                    MyToastUtils.showShort(TranslationConfig.Itemsuccessfullyaddedtoinventory());
                } else if (EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                // 网络错误时响应体可能为空
                if (response.body() != null && EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

}
