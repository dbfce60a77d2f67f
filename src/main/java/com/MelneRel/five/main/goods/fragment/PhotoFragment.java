/*
 * Turns a camera shot into goods data for the calling screen. Once camera permission is granted,
 * the full-screen JCameraView is set up for capture only. Each captured bitmap is written to a
 * file and uploaded, and the returned url drives one of two server lookups, chosen by the isAi
 * argument. With isAi set, the returned item list is bundled and handed to BatchIpActivity.
 * Otherwise the goods detail fills name, brand and price, a popup lets the user pick pictures, and
 * after a second request these are put on the activity result.
 */
package com.MelneRel.five.main.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.BatchIpActivity;
import com.MelneRel.five.main.goods.model.GoodsPhotoBunleModel;
import com.MelneRel.five.main.goods.model.PhotoAiModel;
import com.MelneRel.five.main.goods.model.PhotoModel;
import com.MelneRel.five.main.goods.widget.PhotoPopup;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.blankj.utilcode.util.EmptyUtils;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoFragment extends BaseFragment {

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    @BindView(R.id.tv_photo_purchase)
    TextView tv_photo_purchase;

    private String gPicUrl;
    //是否ai拍照
    boolean isAi;
    /**
     * Filled from the goods detail in getGoodsList and read back in GoodsPicturelist when building
     * the activity result, so these are only set on the path without isAi.
     */
    String name ;
    String brand ;
    String price ;

    /**
     * Rebuilt empty on each getGoodsL call, then filled from the response and passed to
     * BatchIpActivity inside a GoodsPhotoBunleModel.
     */
    private List<PhotoAiModel> skuItemsList;

    @Override
    public View onCreateView() {
        setRootView(R.layout.fr_photo);
        ButterKnife.bind(this,mRootView);
        initVariables();
        en();
        bindData();
        return mRootView;
    }

    /**
     * Fills the title and the camera tip with text from TranslationConfig.
     */
    private void en(){
        tv_photo_purchase.setText(TranslationConfig.Photographpurchaseorder());
        jCameraView.setTip(TranslationConfig.Taptakephotoholdthecamera());
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Camera setup in init runs only once permission is granted; on refusal the camera view is
        // left unconfigured and only a toast is shown.
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean isPass) {
                if (!isPass){
                    MyToastUtils.showShort(TranslationConfig.Allowcamera());
                }else {
                    init();
                }
            }
        });

        // getArguments() may be null when the fragment is created without a bundle; the exception
        // is swallowed and isAi keeps its default of false.
        try{
            isAi = getArguments().getBoolean("isAi");
        }catch (Exception e){}

    }

    @Override
    protected void bindData() {
        // Storage permission covers saveBitmap, which writes into the public pictures directory;
        // refusing it only shows a toast and does not stop the camera setup.
        RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean isPass) {
                if (!isPass){
                    MyToastUtils.showShort(TranslationConfig.Allowstorage());
                }
            }
        });
        super.bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        return false;
    }

    private void init() {
        //全屏沉浸模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getActivity().getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|
                    View.SYSTEM_UI_FLAG_FULLSCREEN ;
            decorView.setSystemUiVisibility(uiOptions);
        } else {
            View decorView = getActivity().getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        // Only photo capture is enabled, which is why recordSuccess below does nothing.
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setMediaQuality(1600000);
        // Both error callbacks only show a toast; the camera view is left as it is.
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                MyToastUtils.showShort(TranslationConfig.CameraStartFailed());
            }

            @Override
            public void AudioPermissionError() {
                MyToastUtils.showShort(TranslationConfig.NoCameraPermission());
            }
        });

        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // Every captured photo goes straight to saveBitmap, which starts the write, upload
                // and lookup chain.
                saveBitmap(bitmap);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {

            }
        });
        // The left button calls onResume on the camera view to bring it back for another shot.
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                jCameraView.onResume();
            }
        });
    }

    /**
     * Writes the bitmap to Pictures/MyApp under a name built from the current milliseconds, then
     * passes the absolute path to upLoadGoodsImg. If writing fails, only a toast is shown and no
     * upload starts.
     */
    public void saveBitmap(final Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyApp");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
        // A clash is only possible for two shots in the same millisecond; the older file is
        // removed first.
        if (file.exists()){
            file.delete();
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            // The stream is flushed and closed before the upload starts so the file on disk is
            // complete when it is read.
            fileOutputStream.flush();
            fileOutputStream.close();
            upLoadGoodsImg(file.getAbsolutePath());
        } catch (FileNotFoundException e) {
            MyToastUtils.showShort("FileNotFoundException");
        } catch (IOException e) {
            MyToastUtils.showShort("IOException");
        }
    }

    /**
     * Sends the uploaded url with "0" to getGoodsPhoto. A non-empty list is wrapped, passed to
     * BatchIpActivity and this screen finishes; an empty list or an error resumes the camera and
     * shows the AI error instead.
     */
    public void getGoodsL(String url) {
        skuItemsList = new ArrayList<>();
        OkGoUtils.getGoodsPhoto(this, url,"0",new RespCallBack<ApiResp<List<PhotoAiModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<PhotoAiModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())){
                    skuItemsList.addAll(response.body().getData());
                    GoodsPhotoBunleModel bl = new GoodsPhotoBunleModel();
                    bl.setSkuItemsList(skuItemsList);
                    Bundle bundle1=new Bundle();
                    bundle1.putSerializable("skuItemsListKey",bl);
                    intent2Activity(BatchIpActivity.class,bundle1);
                    finish();
                    DialogUtils.dismissPopLoading();
                }else {
                    jCameraView.onResume();
                    MyToastUtils.showShort(TranslationConfig.AIError());
                    DialogUtils.dismissPopLoading();
                }
            }

            @Override
            public void onStart(Request<ApiResp<List<PhotoAiModel>>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<ApiResp<List<PhotoAiModel>>> response) {
                super.onError(response);
                jCameraView.onResume();
                MyToastUtils.showShort(TranslationConfig.AIError());
                DialogUtils.dismissPopLoading();
            }
        });
    }

    /**
     * Shows the loading dialog, with the scanning text only when isAi is set, then uploads the
     * file under "goodsImg". On success the "url" in the JSON reply goes to the chosen lookup,
     * which closes the dialog itself; on upload failure it is closed here.
     */
    private void upLoadGoodsImg(String path) {
        if (isAi){
            DialogUtils.showPopLoading(TranslationConfig.AIscanning());
        }else {
            DialogUtils.showPopLoading("");
        }

        File file = new File(path);
        CloudUploadUtils.upload(mContext, "goodsImg", file, new UploadCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String respInfo) {
                if (isSuccess) {
                    try {
                        if (isAi){
                            // A reply without a readable "url" throws JSONException, which is
                            // ignored, so neither lookup runs.
                            getGoodsL(new JSONObject(respInfo).getString("url"));
                        }else {
                            getGoodsList(new JSONObject(respInfo).getString("url"));
                        }
                    } catch (JSONException ignored) {
                    }
                } else {
                    DialogUtils.dismissPopLoading();
                    jCameraView.onResume();
                    MyToastUtils.showShort(TranslationConfig.ImageDownloadErrorPleaseTryAgainLater());
                }
            }
        }, null);
    }

    /**
     * Asks for goods details of the picture, with the url passed through
     * StringFormatUtils.formatImageUrl. A non-empty answer stores name, brand and price and opens
     * the picture popup with the returned pictures.
     */
    public void getGoodsList(String url) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("picture", StringFormatUtils.formatImageUrl(url));
        OkGoUtils.getGoodsPictureDetail(this, paramsMap, new RespCallBack<ApiResp<PhotoModel>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<PhotoModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    name=response.body().getData().getName();
                    brand=response.body().getData().getBrand();
                    price=response.body().getData().getPrice();

                    showPhoto(response.body().getData().getPictures());
                    DialogUtils.dismissPopLoading();
                } else {
                    // An empty answer or an error closes the dialog and resumes the camera so
                    // another photo can be taken.
                    DialogUtils.dismissPopLoading();
                    jCameraView.onResume();
                    MyToastUtils.showShort(TranslationConfig.ImageDownloadErrorPleaseTryAgainLater());
                }
            }

            @Override
            public void onError(Response<ApiResp<PhotoModel>> response) {
                super.onError(response);
                DialogUtils.dismissPopLoading();
                jCameraView.onResume();
                MyToastUtils.showShort(TranslationConfig.ImageDownloadErrorPleaseTryAgainLater());
            }
        });
    }

    /**
     * Opens a PhotoPopup over the returned pictures; only its onSure callback continues the flow,
     * with the list the user confirmed.
     */
    private void showPhoto(ArrayList<String> gPicUrls) {
        PhotoPopup popup = new PhotoPopup(mContext, gPicUrls, 5);
        popup.setonSure(new PhotoPopup.onClick() {

            @Override
            public void onSure(List gPicUrls) {
                GoodsPicturelist(gPicUrls);
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Posts the chosen pictures with position "23" and returns the answer to the caller. The host
     * activity's launching intent is reused as result data carrying name, brand, price and the
     * returned picture list, plus an empty "result" extra.
     */
    public void GoodsPicturelist(List<String> gPicUrls) {
        Map<String, Object> upJsonMap = new HashMap<>();
        upJsonMap.put("pictures", gPicUrls);
        upJsonMap.put("position", "23");
        OkGoUtils.GoodsPicturelist(this, upJsonMap, new RespCallBack<ApiResp<List<String>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<String>>> response) {
                // The check is on the response object, not its data, so a response with null data
                // still gives RESULT_OK with an empty pictures list.
                if (EmptyUtils.isNotEmpty(response)) {
                    Intent backIntent = getActivity().getIntent();
                    backIntent.putExtra("result","");
                    backIntent.putExtra("name",name);
                    backIntent.putExtra("brand",brand);
                    backIntent.putExtra("price",price);
                    // putStringArrayListExtra takes an ArrayList, so the data is copied into one,
                    // or an empty list is used when the server sent none.
                    backIntent.putStringArrayListExtra("pictures",response.body().getData() == null ? new ArrayList<String>() : new ArrayList<>(response.body().getData()));
                    getActivity().setResult(Activity.RESULT_OK, backIntent);
                    finish();
                    //返回图片
                }else {
                    // This branch finishes without setting any result here.
                    finish();
                }
            }
        });
    }
}
