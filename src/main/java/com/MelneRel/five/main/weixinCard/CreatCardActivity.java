/*
 * Builds the screen for creating a WeChat membership card. The store name and card title come from
 * two text fields. A logo picture is taken with the camera or picked from the gallery, cropped,
 * uploaded, and its returned URL is kept in results. A background is chosen from a one-row grid of
 * options that the presenter supplies. Presenter callbacks post messages to mHandler, which fills
 * the grid, previews the chosen background, or, once the card is created, opens
 * WeixinCardInfoActivity and closes this screen. Fields such as camera_photo_name, filename,
 * results, color and background_pic_url carry state from each picture launch through its result to
 * the final creatObject call.
 */
package com.MelneRel.five.main.weixinCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RoundImageView;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.ImageType;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatCardActivity extends BaseActivity_v2 implements WeixinCardView{
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleCentImage)
    ImageView txtTitleCentImage;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.ImgType)
    ImageType ImgType;
    @BindView(R.id.RounIv)
    RoundImageView RounIv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textCard)
    TextView textCard;
    @BindView(R.id.TxtIndustry)
    TextView TxtIndustry;
    @BindView(R.id.ImgAddPiture)
    ImageType ImgAddPiture;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editCard)
    EditText editCard;
    @BindView(R.id.BtnNext)
    Button BtnNext;
    @BindView(R.id.TxtCreatTitle)
    TextView TxtCreatTitle;
    @BindView(R.id.TxtCreatName)
    TextView TxtCreatName;
    @BindView(R.id.WechatGrid)
    GridView WechatGrid;
    /**
     * Adapter behind WechatGrid, rebuilt by setGridView; its setBack marks the tapped position.
     */
    WechatColorBackAdapter adapter;
    Context context;
    WeixinCardPresenter presenter;
    /**
     * Background options delivered by successcolor; the grid click handlers index into it by
     * position, so it must be the same list the adapter was built from.
     */
    List<ColorBack> lists;
    PopupWindow popupWindow;
    PopupWindow pop;
    RelativeLayout parent;
    LinearLayout linearWeixin;
    LinearLayout ll_popup;
    View parentView;
    /**
     * Request code for the crop step that follows a camera shot; 100 is the raw camera shot and
     * 400 the gallery pick.
     */
    private static final int TAKE_PICTURE = 1;
    /**
     * Timestamped file name set by each picture launch and read back in onActivityResult, so a
     * result always reads the file of the most recent launch.
     */
    String camera_photo_name;
    /**
     * URL of the uploaded logo, taken from the "url" field of the upload response; null until an
     * upload succeeds, and sent as both logo fields by creatObject.
     */
    String results;
    /**
     * color, background_pic_url and background_pic_url_id are set together by a grid tap; without
     * a tap they stay null and 0 when the card is submitted.
     */
    String color;
    String background_pic_url;
    int background_pic_url_id;

    /**
     * These three WeixinCardView callbacks do nothing on this screen.
     */
    @Override
    public void SuccessAuthori() {

    }

    @Override
    public void Successwechatdetail(JSONObject results) {

    }

    @Override
    public void SuccessStatus() {

    }
    /**
     * Presenter callbacks only post message codes here, so grid building, image loading and
     * navigation run on the looper this handler was created on, the activity's main thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Code 0 comes from successcolor once lists is filled.
                    setGridView();
                    break;
                case 1:
                    // Code 1 comes from SuccessCreatcard: open the card info screen, close this
                    // one, then show the success toast.
                    Intent intent = new Intent();
                    intent.setClass(context, WeixinCardInfoActivity.class);
                    startActivity(intent);
                    finish();
                    MyToastUtils.showShort(TranslationConfig.Cardcreationinformationsubmittedsuccessfully());
                    break;
                case 102:
                    // Code 102 comes from a grid tap and previews the chosen background in RounIv.
                    GlideUtils.loadImage(context,background_pic_url,RounIv,null,null);
                    break;

            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void initWidget() {
        // The inflated root is kept in parentView because showview anchors the picture popup to
        // it.
        parentView = getLayoutInflater().inflate(R.layout.creat_cardactivity, null);
        setContentView(parentView);
        Util.setWindowStatusBarColor(CreatCardActivity.this,R.color.top_color);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        // context must be set before Init, which builds the popup with it.
        context=this;
        presenter = new WeixinCardPresenter(this);
        AllApplication.getInstance().addActivity2(this);
        Init();
        txtTopTitleCenterName.setText("制卡");
        txtTitleRightName.setVisibility(View.GONE);
        // The answer arrives through successcolor, which then triggers the grid build.
        presenter.getColorList();
        TxtCreatName.setText("微信会员卡");
        TxtCreatTitle.setText(shareIns.nsPack.accName);
    }

    /**
     * Pre-fills the store name field with the same account name shown in TxtCreatTitle.
     */
    public void init() {
        editName.setText(shareIns.nsPack.accName);
    }

    @OnClick({R.id.BtnNext, R.id.ImgAddPiture,R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.BtnNext:
                creatObject();
                break;
            case R.id.ImgAddPiture:
                showview();
                break;
            case R.id.btnTopLeft:
                onFinish();
                break;
        }
    }

    /**
     * Checks the card title first and then the store name; either one empty shows a toast and
     * returns before the presenter is called. Example: title "Gold", name "" gives the store-name
     * toast.
     */
    private void creatObject() {
        CreatWeiChatCard card = new CreatWeiChatCard();
        String Card = editCard.getText().toString();
        if(Card.length()<1){
            MyToastUtils.showShort(TranslationConfig.Cardnamecannotbeempty()+"！");
            return;
        }
        String Name = editName.getText().toString();
        if(Name.length()<1){
            MyToastUtils.showShort(TranslationConfig.Storenamecannotbeempty()+"！");
            return;
        }
        // description, sharepoint and phone are not set here and keep their defaults of null and
        // 0.
        card.brand_name = Name;
        card.title=Card;
        card.logo_url=results;
        card.uploadLogoUrl=results;
        card.color=color;
        card.background_pic_url=background_pic_url;
        card.background_pic_url_id=background_pic_url_id;
        presenter.creatCard(card);

    }

    private void showview() {
        // Init must have run first, since pop and ll_popup are created there.
        ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the bottom popup with camera, gallery and cancel choices; every choice dismisses it
     * and clears the slide-in animation that showview started.
     */
    public void Init() {
        pop = new PopupWindow(context);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable, together with focusable and outside-touchable, lets a touch
        // outside the window or the back key close it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        // Tapping the backdrop around the panel closes the popup, just as cancel does.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // photo launches the camera before the popup closes; its result comes back with
                // request code 100.
                photo();
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String status = Environment.getExternalStorageState();
                // Without mounted external storage the tap does nothing and the popup stays open.
                if (!status.equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }
                File dir = new File("mnt/sdcard/UserPhotoImage/");
                dir.mkdirs();
                camera_photo_name = System.currentTimeMillis() + ".jpg";
                // The cropped image is written to this file, and case 400 reads the same directory
                // and name back.
                File camera_photo_file = new File("mnt/sdcard/UserPhotoImage/", camera_photo_name);
                Uri outputFileUri = Uri.fromFile(camera_photo_file);
                Intent intent = new Intent("android.intent.action.GET_CONTENT", null);
                intent.setType("image/*");
                intent.putExtra("crop", "true");
                // Requests a 10:14 crop scaled to 360 x 500, which keeps the same 0.72 ratio.
                intent.putExtra("aspectX", 10);
                intent.putExtra("aspectY", 14);
                intent.putExtra("outputX", 360);
                intent.putExtra("outputY", 500);
                intent.putExtra("scale", true);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", false);
                startActivityForResult(intent, 400);
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    public void photo() {
        // Asks the camera app to write full-size output to FileUtils.SDPATHs plus a fresh
        // timestamped name, creating the directory if needed.
        System.gc();
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(FileUtils.SDPATHs);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        camera_photo_name = System.currentTimeMillis() + ".jpg";
        File camera_photo_file = new File(dir, camera_photo_name);
        Uri uri = Uri.fromFile(camera_photo_file);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intentCamera, 100);
    }

    /**
     * bitmap is the current logo preview. filename is the path of the last picture; it stays empty
     * until a picture is decoded, so no upload runs before then.
     */
    Bitmap bitmap = null;
    String filename = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result leaves the current image and upload state untouched.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The previous preview bitmap is recycled only after a new one has replaced it.
        Bitmap oldBitmap = bitmap;
        switch (requestCode) {
            case 100:
                // Camera shot taken: send it to the crop screen
                Uri uri = Uri.fromFile(new File(FileUtils.SDPATHs, camera_photo_name));
                // The crop reads and writes the same file, so the cropped 400 x 500 result
                // replaces the camera shot, and the TAKE_PICTURE case then decodes that file.
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("outputX", 400);
                intent.putExtra("outputY", 500);
                intent.putExtra("scale", true);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra("return-data", false);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
                startActivityForResult(intent, TAKE_PICTURE);

                break;
            case TAKE_PICTURE:
                try {
                    // If the file is missing, the exception is swallowed and bitmap and filename
                    // keep their previous values, so the upload below sends the earlier picture
                    // or, before any picture, nothing.
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File(FileUtils.SDPATHs, camera_photo_name))));
                    filename = FileUtils.SDPATHs + camera_photo_name;
                    ImgAddPiture.setImageBitmap(bitmap);
                    System.gc();
                } catch (FileNotFoundException e) {
                }
                break;
            case 400:
                try {
                    // Same decoding as TAKE_PICTURE, but it reads the gallery crop written into
                    // the UserPhotoImage directory.
                    bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", camera_photo_name))));
                    filename ="mnt/sdcard/UserPhotoImage/"+camera_photo_name;
                    ImgAddPiture.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                }
                break;
            default:
                break;
        }
        if (oldBitmap != null && oldBitmap != bitmap) {
            oldBitmap.recycle();
        }
        // filename is not reset here, so once a picture exists every OK result, including the 100
        // step that only starts the crop, calls upLoad with the latest path.
        if (!filename.equals("")) {
            upLoad();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void successcolor(List<ColorBack> data) {
        // The list must be stored before message 0, because setGridView reads it.
        lists=data;
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void SuccessCreatcard() {
        mHandler.sendEmptyMessage(1);
    }



    public void upLoad() {
        File file = new File(filename);
        // Uploads to the "member" folder. On success the JSON response's "url" becomes results and
        // the loading dialog is dismissed; on failure or a JSON error, results keeps its earlier
        // value.
        CloudUploadUtils.upload(context, "member", file, new UploadCompleteListener() {
            @Override
            public void onComplete(boolean success, String urlStr) {
                if (success) {
                    try {
                        JSONObject jsonObject = new JSONObject(urlStr);
                        results = jsonObject.getString("url");
                        DialogUtils.dismissLoading();
                    } catch (JSONException e) {
                    }
                }
            }
        }, null);
    }
    /**
     * Builds a full-screen popup with its own grid over the same lists, so it must run after
     * successcolor. A tap there takes color from wechat_color_id, while setGridView uses the color
     * field.
     */
    public void InitUnit() {
        popupWindow = new PopupWindow(context);
        View pupView = getLayoutInflater().inflate(R.layout.act_create_card, null);
        linearWeixin = (LinearLayout) pupView.findViewById(R.id.linearColor);
        parent=(RelativeLayout) pupView.findViewById(R.id.parent);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(pupView);
        TextView TxtCancle = (TextView) pupView.findViewById(R.id.TxtCancle);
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

        GridView gridView = (GridView) pupView.findViewById(R.id.gridView);
        gridView.setAdapter(new WechatColorBackAdapter(context, lists));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                background_pic_url_id=lists.get(position).id;
                background_pic_url=lists.get(position).imgurl;
                color=lists.get(position).wechat_color_id;
                linearWeixin.clearAnimation();
                popupWindow.dismiss();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, not auto-repeats, runs onFinish for the zoom exit; super
        // still receives the event afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);

    }

    private void onFinish() {
        finish();
        // The transition must be set right after finish for the zoom animation to apply to this
        // exit.
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    /**
     * Lays every option in one row: one column per item, each 100 dp wide, with the grid made
     * exactly wide enough for them all.
     */
    public void setGridView() {
        int size = lists.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Allows 104 dp per column, so the extra 4 dp absorbs the 5-pixel spacing. Example: 3
        // items at density 2.0 give 3 × 104 × 2 = 624 px wide with 200 px columns.
        int gridviewWidth = (int) (size * (100 + 4) * density);
        int itemWidth = (int) (100 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);
        WechatGrid.setLayoutParams(params); // 重点
        WechatGrid.setColumnWidth(itemWidth); // 重点
        WechatGrid.setHorizontalSpacing(5); // 间距
        WechatGrid.setStretchMode(GridView.NO_STRETCH);
        WechatGrid.setNumColumns(size); // 重点
        adapter = new WechatColorBackAdapter(context, lists);
        WechatGrid.setAdapter(adapter);
        WechatGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                background_pic_url_id=lists.get(position).id;
                background_pic_url=lists.get(position).imgurl;
                color=lists.get(position).color;
                // setBack highlights the tapped item, and message 102 then loads its image into
                // RounIv.
                adapter.setBack(position);
                mHandler.sendEmptyMessage(102);
            }
        });
    }
    @Override
    public void widgetClick(View v) {

    }
}
