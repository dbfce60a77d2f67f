/*
 * Runs the screen where a user builds a WeChat member card. initWidget binds the views, builds the
 * image-source popup and asks WeixinCardPresenter for the color list. Presenter callbacks only
 * post message codes to mHandler, which builds the horizontal color grid or opens the card
 * information screen. A camera shot (request 100, then a crop under request 1) or a gallery crop
 * (request 400) is decoded, shown and uploaded by UploadTask, whose result string becomes the logo
 * URL in results. Grid taps set color and background, and BtnNext sends all of these through
 * creatObject, so they should be chosen before it is pressed.
 */
package com.AlriTec.weixinCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.RoundImageView;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.LogUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.weixinCard.WeixinCardPresenter;
import com.upyun.UpYunException;
import com.upyun.UpYunUtils;
import com.upyun.Uploader;
import com.upyun.YPYun;
import com.upyun.library.listener.UpCompleteListener;
import com.view.WeixinCardView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatCardActivity extends BaseActivity_v2 implements WeixinCardView {
    @BindView(R.id.textCard)
    TextView textCard;
    @BindView(R.id.TxtCreatName)
    TextView TxtCreatName;
    @BindView(R.id.TxtIndustry)
    TextView TxtIndustry;
    @BindView(R.id.TxtCreatTitle)
    TextView TxtCreatTitle;
    @BindView(R.id.RounIv)
    RoundImageView RounIv;
    @BindView(R.id.ImgAddPiture)
    ImageType ImgAddPiture;
    @BindView(R.id.txtTitleCentImage)
    ImageView txtTitleCentImage;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.ImgType)
    ImageType ImgType;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.editCard)
    EditText editCard;
    @BindView(R.id.BtnNext)
    Button BtnNext;
    /**
     * The camera result starts its crop with request code 1, which equals this constant, so the
     * cropped photo is read back in the TAKE_PICTURE case.
     */
    private static final int TAKE_PICTURE = 1;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    PopupWindow pop;
    LinearLayout ll_popup;
    RelativeLayout parent;
    PopupWindow popupWindow;
    LinearLayout linearWeixin;
    View parentView;
    WechatColorBackAdapter adapter;
    Context context;
    @BindView(R.id.WechatGrid)
    GridView WechatGrid;

    /**
     * Built on the thread that creates the activity, so view work for presenter results happens
     * here. Code 0 builds the color grid from lists, 1 opens WeixinCardinformationActivity and
     * closes this screen, and 102 loads the chosen background into RounIv.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setGridView();
                    break;
                case 1:
                    Intent intent = new Intent();
                    intent.setClass(context, WeixinCardinformationActivity.class);
                    startActivity(intent);
                    finish();
                    MyToastUtils.showShort("制卡信息提交成功");
                    break;
                case 102:
                    // background_pic_url is set by the grid tap just before that tap sends 102.
                    GlideUtils.loadImage(context, background_pic_url, RounIv, null, null);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);

        }
    };
    /**
     * Decoded image now shown in ImgAddPiture; onActivityResult recycles the previous one once a
     * new one replaces it.
     */
    Bitmap bitmap = null;
    /**
     * Path of the last decoded image. While it stays empty, onActivityResult starts no upload.
     */
    String filename = "";
    /**
     * Timestamped file name chosen when the camera or gallery intent starts and reused when its
     * result is read, so both steps must see the same value.
     */
    String camera_photo_name;
    WeixinCardPresenter presenter;

    @Override
    //加载布局文件和数据
    public void initWidget() {
        // The inflated root is kept because showview anchors the image popup on parentView.
        parentView = getLayoutInflater().inflate(R.layout.creat_cardactivity, null);
        setContentView(parentView);//加载默认布局文件
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must follow setContentView so the annotated fields find their views. context is
        // set next because Init builds its popup with it.
        ButterKnife.bind(this);
        context = CreatCardActivity.this;
        presenter = new WeixinCardPresenter(this);
        AllApplication.getInstance().addActivity2(this);
        Init();
        txtTopTitleCenterName.setText("制卡");
        txtTitleRightName.setVisibility(View.GONE);
        // Asynchronous; the list arrives through successcolor.
        presenter.getColorList();
        TxtCreatName.setText("微信会员卡");
        TxtCreatTitle.setText(shareIns.nsPack.accName);

    }

    //设置数据
    public void init() {
        editName.setText(shareIns.nsPack.accName);

    }

    @Override
    //设置控件事件
    public void widgetClick(View v) {

    }

    @OnClick({R.id.ImgAddPiture, R.id.BtnNext, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgAddPiture:
                showview();
                break;
            case R.id.BtnNext:
                creatObject();
                break;
            case R.id.btnTopLeft:
                onFinish();
                break;
        }
    }

    /**
     * The card name is checked first, then the store name, and the first empty one shows a toast
     * and stops. Otherwise the uploaded URL in results fills both logo fields, color and
     * background come from the last grid tap (null or 0 if none), and the presenter reports
     * success through SuccessCreatcard.
     */
    private void creatObject() {
        CreatWeiChatCard creatWeiChatCard = new CreatWeiChatCard();
        String cardName = editCard.getText().toString();
        if (cardName.length() < 1) {
            MyToastUtils.showShort("卡片名称不能为空！");
        } else {
            String storeName = editName.getText().toString();
            if (storeName.length() < 1) {
                MyToastUtils.showShort("店铺名称不能为空！");
            } else {
                creatWeiChatCard.brand_name = storeName;
                creatWeiChatCard.title = cardName;
                creatWeiChatCard.logo_url = results;
                creatWeiChatCard.upyun_logo_url = results;
                creatWeiChatCard.color = color;
                creatWeiChatCard.background_pic_url = background_pic_url;
                creatWeiChatCard.background_pic_url_id = background_pic_url_id;
                presenter.creatCard(creatWeiChatCard);
            }
        }
    }

    /**
     * Needs pop and ll_popup from Init. It slides the panel in and shows the popup along the
     * bottom of parentView.
     */
    private void showview() {
        ll_popup.startAnimation(AnimationUtils.loadAnimation(
                context, R.anim.activity_translate_in));
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    // 图片选Popwindows
    public void Init() {

        pop = new PopupWindow(context);

        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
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
        // Gallery path. It acts only while external storage is mounted, otherwise the tap does
        // nothing. The picker is asked to crop at 10:14 to 360 by 500 and write a JPEG to
        // camera_photo_name in the UserPhotoImage folder, and the result returns under request
        // 400.
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //判断SD卡是否存在
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File file = new File("mnt/sdcard/UserPhotoImage/");
                    file.mkdirs();
                    camera_photo_name = System.currentTimeMillis() + ".jpg";
                    Uri imageUri = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/",
                            camera_photo_name));
                    // 打开图库并裁剪
                    Intent intent = new Intent("android.intent.action.GET_CONTENT", null);
                    intent.setType("image/*");
                    intent.putExtra("crop", "true");
                    intent.putExtra("aspectX", 10);
                    intent.putExtra("aspectY", 14);
                    // outputX,outputY 是剪裁图片的宽高
                    intent.putExtra("outputX", 360);
                    intent.putExtra("outputY", 500);
                    intent.putExtra("scale", true);
                    intent.putExtra("return-data", false);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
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

    // 使用系统相机并返回图片
    public void photo() {
        System.gc();
        // 启动相机
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 保存
        File path1 = new File(FileUtils.SDPATHs);
        if (!path1.exists()) {
            path1.mkdirs();
        }
        camera_photo_name = System.currentTimeMillis() + ".jpg";
        Uri imageUri = Uri.fromFile(new File(path1,
                camera_photo_name));
        // 指定照片保存路径（SD卡）
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        startActivityForResult(openCameraIntent, 100);

    }

    /**
     * Flow by request code: 100 crops the camera file, and 400 or TAKE_PICTURE decode the finished
     * file, show it and set filename. After the switch the old bitmap is released and an upload
     * may start.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result leaves the current image and upload state untouched.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The previously decoded bitmap is released only after a new one has replaced it.
        Bitmap oldBitmap = bitmap;
        switch (requestCode) {
            case 400:// 图库
                try {
                    bitmap = BitmapFactory.decodeStream(context
                            .getContentResolver().openInputStream(
                                    Uri.fromFile(new File(
                                            "mnt/sdcard/UserPhotoImage/",
                                            camera_photo_name))));
                    filename = "mnt/sdcard/UserPhotoImage/" + camera_photo_name;
                    ImgAddPiture.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 100:// 添加照片
                // The crop writes back over the same file the camera produced, so the TAKE_PICTURE
                // case can open it under the same name.
                Uri imageUri = Uri.fromFile(new File(FileUtils.SDPATHs,
                        camera_photo_name));
                // 裁剪拍好的照片
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(imageUri, "image/*");
                //可以选择图片类型，如果是*表明所有类型的图片
                intent.putExtra("crop", "true");
                // outputX,outputY 是剪裁图片的宽高
                intent.putExtra("outputX", 400);
                intent.putExtra("outputY", 500);
                intent.putExtra("scale", true);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra("return-data", false);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true); // no face detection
                startActivityForResult(intent, 1);
                break;
            case TAKE_PICTURE://截取返回的数据
                try {
                    bitmap = BitmapFactory.decodeStream(context
                            .getContentResolver().openInputStream(
                                    Uri.fromFile(new File(
                                            FileUtils.SDPATHs,
                                            camera_photo_name))));
                    // The path is built by plain concatenation, so it names the decoded file only
                    // when SDPATHs ends with a separator.
                    filename = FileUtils.SDPATHs + camera_photo_name;
                    ImgAddPiture.setImageBitmap(bitmap);
                    System.gc();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // If decoding threw FileNotFoundException, bitmap still equals oldBitmap and nothing is
        // recycled. This keeps the bitmap on screen alive.
        if (oldBitmap != null && oldBitmap != bitmap) {
            oldBitmap.recycle();
        }
        // filename stays empty until the first image is decoded. After that, every OK result
        // reaches this point and uploads whatever file filename names.
        if (!filename.equals("")) {
            new UploadTask().execute();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void successcolor(List<ColorBack> list) {
        lists = list;
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void SuccessAuthori() {

    }

    @Override
    public void SuccessStatus() {

    }

    @Override
    public void Successwechatdetail(JSONObject result) {

    }

    @Override
    public void SuccessCreatcard() {
        // Message 1 leads mHandler to open the card information screen and close this one.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * When the cached logo policy is empty, a policy for bucket img-i200 is built from
     * Util.MemberKey and Util.EXPIRATION and signed here. Otherwise the cached policy, signature
     * and bucket are used. An UpYunException returns null, and onPostExecute, on the main thread,
     * then keeps the earlier results.
     */
    public class UploadTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            String data = null;
            try {
                if ("".equals(YPYun.YPYun().logo.policy)) {
                    String policy = UpYunUtils.makePolicy(Util.MemberKey, Util.EXPIRATION, "img-i200");
                    String signature = UpYunUtils.signature(policy + "&UPYUN_FORM_API_SECRET");
                    data = Uploader.upload(policy, signature, "img-i200", filename);
                } else {
                    data = Uploader.upload(YPYun.YPYun().logo.policy, YPYun.YPYun().logo.signature, YPYun.YPYun().logo.bucketName, filename);
                }
            } catch (UpYunException e) {
                e.printStackTrace();
            }

            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                results = result;
            }
        }
    }

    /**
     * Logo URL from the last successful upload; null until one returns, and that null is what
     * creatObject sends.
     */
    String results;
    /**
     * These three fields hold the last grid selection and are read by creatObject.
     */
    String background_pic_url;
    int background_pic_url_id;
    String color;

    // 上传图片
    public void upLoad() {
        File file = new File(filename);
        UpyunUploadUtils.upload("member", file, new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                if (isSuccess) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        results = jsonObject.getString("url");
                        DialogUtils.dismissLoading();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    // 颜色表
    public void InitUnit() {
        popupWindow = new PopupWindow(context);
        View view = getLayoutInflater().inflate(
                R.layout.wechat_colorback_pop, null);
        linearWeixin = (LinearLayout) view.findViewById(R.id.linearColor);
        parent = (RelativeLayout) view.findViewById(R.id.parent);

        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.MATCH_PARENT);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        TextView TxtCancle = (TextView) view.findViewById(R.id.TxtCancle);

        TxtCancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                linearWeixin.clearAnimation();
                popupWindow.dismiss();
            }
        });

        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                linearWeixin.clearAnimation();
                popupWindow.dismiss();
            }
        });
        GridView gridView = (GridView) view.findViewById(R.id.gridView);

        WechatColorBackAdapter adapter = new WechatColorBackAdapter(context,
                lists);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                background_pic_url_id = lists.get(position).id;
                background_pic_url = lists.get(position).imgurl;
                // Stores wechat_color_id into color. The inline grid in setGridView stores the
                // color field instead.
                color = lists.get(position).wechat_color_id;
                linearWeixin.clearAnimation();
                popupWindow.dismiss();
            }
        });
    }

    List<ColorBack> lists;

    /**
     * On the first back press (repeat count 0), onFinish closes the screen with the zoom
     * animation, and super still gets the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onFinish() {
        CreatCardActivity.this.finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    /**
     * Lays the colors out as one horizontal row: one column per color, each 100 dp wide, and the
     * grid width allows 104 dp per color. At density 2.0, 5 colors give columns of 200 px in a
     * 1040 px grid with 5 px spacing. An empty list gives zero width and zero columns.
     */
    public void setGridView() {
        int size = lists.size();
        int length = 100;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
        WechatGrid.setLayoutParams(params); // 重点
        WechatGrid.setColumnWidth(itemWidth); // 重点
        WechatGrid.setHorizontalSpacing(5); // 间距
        WechatGrid.setStretchMode(GridView.NO_STRETCH);
        WechatGrid.setNumColumns(size); // 重点
        adapter = new WechatColorBackAdapter(context, lists);
        WechatGrid.setAdapter(adapter);
        WechatGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                background_pic_url_id = lists.get(position).id;
                background_pic_url = lists.get(position).imgurl;
                color = lists.get(position).color;
                // setBack marks the tapped item in the adapter, and message 102 loads its
                // background into RounIv.
                adapter.setBack(position);
                mHandler.sendEmptyMessage(102);
            }
        });
    }

}
