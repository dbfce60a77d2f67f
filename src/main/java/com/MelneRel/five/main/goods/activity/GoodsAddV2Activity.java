/*
 * Runs a screen where the user gathers up to five photos for a goods entry, shown as thumbnails in
 * a grid whose cell just past the selected photos opens a bottom popup offering camera, album or
 * cancel, while the other cells open PhotoGalleryActivity on that index. The selection lives in
 * the static list Bimp.tempSelectBitmap, which the grid adapter and popups read and which
 * onActivityResult appends camera shots to. A camera launch first stores a file name in
 * camera_photo_name, and the result handler rebuilds the same path from it, so the two must stay
 * in step. Storage permissions are requested as soon as the screen is created.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.main.widget.OnlineStorePop;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.serviceRecord.popwindow.PopPhoto;
import com.MelneRel.five.main.serviceRecord.popwindow.PopServiceRecord;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyGridView;
import com.blankj.utilcode.util.EmptyUtils;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

/**
 * Whichever of popMemMenu or picAdapter is active gets refreshed after results, preferring
 * popMemMenu once it exists.
 */
public class GoodsAddV2Activity extends BaseActivity {
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;
    String string;
    private PhotoAdapter picAdapter;
    private LinearLayout llPic;
    private Bitmap bm;
    private static final int PHOTO = 10001;
    /**
     * Set just before each camera launch and read back in onActivityResult to find the written
     * file.
     */
    private String camera_photo_name;
    private static final int REQUEST_CODE_PERMISSION = 100000;
    OnlineStorePop popMemMenu;
    View pwView;
    GoodsInfoModel goodsInfoModel;
    int Reverl = 0;
    private static final int GALLERY = 10000;
    private static final int ALBUM = 10002;
    PopPhoto popPhoto;
    Activity activity;
    static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1002;
    PopupWindow picPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_addv2);
        // A second, unattached inflation of the same layout, used only as the anchor view passed
        // to showAtLocation.
        pwView = LayoutInflater.from(this).inflate(R.layout.act_goods_addv2, null, false);
        // Binding must follow setContentView, because the binding looks the grid up in the
        // window's decor view, and bindData below needs the bound grid.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        // This adapter is replaced by the one bindData creates on the next line.
        picAdapter = new PhotoAdapter(mContext);
        bindData();
        activity = this;
        PremissDo();
    }

    private void PremissDo() {
        ActivityCompat.requestPermissions(this.activity, new
                String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
    }


    /**
     * Builds a fresh PopupWindow on every call; isShowonline toggles the itemOnline button and
     * isShadow dims the activity behind it. It also gives the grid a new adapter and click
     * listener, replacing the ones set by bindData.
     */
    public void picPopup(boolean isShowonline, boolean isShadow) {
        classification_goods.money().setFrom("GoodsAddFragment");
        picPopup = new PopupWindow(mContext);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        llPic = (LinearLayout) view.findViewById(R.id.ll_popup);
        picPopup.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the popup take outside touches, so setOutsideTouchable can
        // close it.
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        Button itemOnline = (Button) view.findViewById(R.id.itemOnline);

        //设置 取消dialog 背景阴影
        if (isShadow){
            backgroundAlpha(0.5f);
        }
        // Restores full opacity on any dismissal, pairing with the dimming above; with isShadow
        // false this just reapplies 1f.
        picPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //是否显示在线按钮 是 true 否 则 false
        if (isShowonline) {
            itemOnline.setVisibility(View.VISIBLE);
        } else {
            itemOnline.setVisibility(View.GONE);
        }
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        itemOnline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The name is set before the permission check, so each tap overwrites it; a
                    // millis value of 123456 gives 123456.jpg.
                    camera_photo_name = System.currentTimeMillis() + ".jpg";
                    // Without write permission this tap only requests it and launches nothing; the
                    // user must tap again after granting.
                    if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//先判断有没有权限 ，没有就在这里进行权限的申请  
                        ActivityCompat.requestPermissions(activity,
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10311);
                    } else {//已有存储权限，启动相机
                        File outDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        // getExternalFilesDir returns null when external storage is unavailable;
                        // the popup then stays open and nothing is launched.
                        if (outDir == null) return;
                        if (!outDir.exists()) {
                            outDir.mkdirs();
                        }
                        if (camera_photo_name == null || camera_photo_name.isEmpty()) return;
                        File outFile = new File(outDir, camera_photo_name);
                        // The authority packageName + ".provider" must match a FileProvider
                        // declared in the manifest, otherwise getUriForFile throws and the catch
                        // below swallows it.
                        Uri fileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", outFile);
                        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // With EXTRA_OUTPUT the camera writes the full image to outFile, which
                        // onActivityResult later reads by rebuilding this path.
                        capture.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        startActivityForResult(capture, PHOTO);
                        picPopup.dismiss();
                        llPic.clearAnimation();
                    }
                } catch (Exception ignored) {

                }
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    openGallery();
                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception ignored) {
                    // A failure to start the album screen shows this toast instead of crashing.
                    MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                }
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        picAdapter = new PhotoAdapter(mContext);
        noScrollgridview.setAdapter(picAdapter);
        picAdapter.setMaxSize(5);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell at index size() is the one after all selected thumbnails: with two
                // photos, cells 0 and 1 show them and cell 2 opens the picker popup.
                if (position == Bimp.tempSelectBitmap.size()) {
                    picPopup(false, true);
                    llPic.startAnimation(
                            AnimationUtils.loadAnimation(mContext,
                                    R.anim.activity_translate_in));
                    // Shown at the bottom with no offset, after the slide-in animation is started
                    // on its content.
                    picPopup.showAtLocation(pwView, Gravity.BOTTOM, 0, 0);
                    return;
                }
                Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                intent.putExtra("ID", position);
                startActivityForResult(intent, GALLERY);
            }
        });
    }

    // 打开相册
    void openGallery() {
        // The ALBUM result handler adds nothing itself; it only redraws the grid from
        // Bimp.tempSelectBitmap.
        Intent intent = new Intent(mContext, PhotoFirstActivity.class);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivityForResult(intent, ALBUM);

    }

    /**
     * 绑定数据
     */

    @Override
    protected void bindData() {
        // Sets up the grid once at creation; picPopup later repeats this setup with its own
        // adapter.
        super.bindData();

        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // 把adapter 跟gridview进行绑定
        picAdapter = new PhotoAdapter(mContext);
        noScrollgridview.setAdapter(picAdapter);
        picAdapter.setMaxSize(5);
        // Keeps PublicWay.getNum equal to the adapter's maximum of five.
        PublicWay.getNum = 5;


        // 点击某项
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Same index rule as in picPopup: the cell after the last selected photo opens the
                // picker, any other opens that photo in PhotoGalleryActivity.
                if (position == Bimp.tempSelectBitmap.size()) {
                    picPopup(false, true);
                    llPic.startAnimation(
                            AnimationUtils.loadAnimation(mContext,
                                    R.anim.activity_translate_in));
                    picPopup.showAtLocation(pwView, Gravity.BOTTOM, 0, 0);
                } else {
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, GALLERY);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相机写入 EXTRA_OUTPUT 时通常返回空的 data
        if (data != null || requestCode == PHOTO) {
            switch (requestCode) {
                case GALLERY:
                case ALBUM:
                    // Gallery and album results only trigger a redraw, so the selection must
                    // already be updated when they return.
                    if (EmptyUtils.isNotEmpty(popMemMenu)) {
                        popMemMenu.notifyDataSetChanged();
                    } else
                        picAdapter.notifyDataSetChanged();
                    break;
                case PHOTO:
                    try {
                        // The limit of five matches setMaxSize; a cancelled capture (resultCode
                        // not RESULT_OK) adds nothing.
                        if (Bimp.tempSelectBitmap.size() < 5 && resultCode == RESULT_OK) {
                            String path;
                            if (EmptyUtils.isNotEmpty(popMemMenu)) {
                                path = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + string;
                            } else {
                                // Rebuilds the camera target path, e.g. the pictures directory +
                                // "/" + "123456.jpg", the same file passed as EXTRA_OUTPUT.
                                path = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + camera_photo_name;
                            }

                            if (bm != null) {
                                bm.recycle();
                                bm = null;
                            }
                            // The item keeps both the file path and a compressed bitmap; appending
                            // it makes it the last thumbnail and moves the add cell one position
                            // right.
                            Bitmap bitmaps = FileUtils.compressImageFromFile(path);
                            ImageItem takePhoto = new ImageItem();
                            takePhoto.setImagePath(path);
                            takePhoto.setBitmap(bitmaps);
                            Bimp.tempSelectBitmap.add(takePhoto);
                            if (EmptyUtils.isNotEmpty(popMemMenu)) {
                                popMemMenu.notifyDataSetChanged();
                            } else
                                picAdapter.notifyDataSetChanged();
                            System.gc();
                        }
                    } catch (Exception ignored) {
                    }
                    break;
            }
        }
    }

    /**
     * Creates the OnlineStorePop only once and reuses it afterwards, but registers a new item
     * listener on every show.
     */
    private void showPopupWindow() {
        if (EmptyUtils.isEmpty(popMemMenu)) {
            popMemMenu = new OnlineStorePop(mContext, itemsOnClick);
        }
        popMemMenu.showPopupWindow();
        backgroundAlpha(0.5f);

        popMemMenu.setOnClickListener(new PopServiceRecord.OnItemListener() {
            @Override
            public void onGoodsAddClick(int position) {
                // Same rule as the grid: the index equal to the selection count opens the
                // photo-source popup instead of the viewer.
                if (position == Bimp.tempSelectBitmap.size()) {
                    showPopupWindowPhoto();
                } else {
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, GALLERY);
                }
            }

            @Override
            public void dimiss() {
                popMemMenu.dismiss();
                backgroundAlpha(1f);
            }

            @Override
            public void delete(String poi) {

            }
        });
        //设置 取消dialog 背景阴影
        popMemMenu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Lazily creates one PopPhoto that sends its clicks to itemsOnPhoto, then dims the activity
     * behind it.
     */
    private void showPopupWindowPhoto() {
        if (EmptyUtils.isEmpty(popPhoto)) {
            popPhoto = new PopPhoto(mContext, itemsOnPhoto);
        }
        popPhoto.showPopupWindow();
        backgroundAlpha(0.5f);
    }

    /**
     * Dispatches PopPhoto clicks by view id; the trailing dismiss runs after every case except the
     * early returns in the camera branch.
     */
    private View.OnClickListener itemsOnPhoto = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.itemOnline:
                    popPhoto.dismiss();
                    break;
                case R.id.item_popupwindows_Photo:
                    try {
                        Intent intent = new Intent(mContext, PhotoFirstActivity.class);
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        startActivityForResult(intent, ALBUM);
                    } catch (Exception ignored) {
                        MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                    }
                    break;
                case R.id.item_popupwindows_camera:
                    try {
                        // Mirrors the picPopup camera flow, so the name saved here is what
                        // onActivityResult rebuilds the path from.
                        camera_photo_name = System.currentTimeMillis() + ".jpg";
                        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//先判断有没有权限 ，没有就在这里进行权限的申请  
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10311);
                            // Returning skips the final dismiss, leaving the popup open so the
                            // user can retry once permission is granted.
                            return;
                        } else {//已有存储权限，启动相机
                            File outDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            if (outDir == null) return;
                            if (!outDir.exists()) {
                                outDir.mkdirs();
                            }
                            if (camera_photo_name == null || camera_photo_name.isEmpty()) return;
                            File outFile = new File(outDir, camera_photo_name);
                            Uri fileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", outFile);
                            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            capture.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            startActivityForResult(capture, PHOTO);
                            popPhoto.dismiss();
                        }
                    } catch (Exception ignored) {
                    }

                    break;
                default:
                    break;
            }
            popPhoto.dismiss();

        }

    };

    /**
     * Only the llDismiss view is handled; other ids fall through with no effect.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.llDismiss:
                    backgroundAlpha(1f);
                    popMemMenu.dismiss();
            }
        }

    };

    /**
     * Handles two request codes; any other code falls through the switch and does nothing beyond
     * the superclass call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS:
                // Only the first result, for READ_EXTERNAL_STORAGE as requested in PremissDo,
                // decides whether the retry toast appears.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MyToastUtils.showShort(TranslationConfig.Permissionsaregrantedpleasetryagain());
                }
                return;
            case REQUEST_CODE_PERMISSION:
                // Here the outcome is judged by re-checking
                // CloudUploadUtils.hasRequiredPermissions rather than by reading grantResults.
                if (!CloudUploadUtils.hasRequiredPermissions(this)) {
                    Toast.makeText(this, TranslationConfig.Youneedstoragepermissiontouploadfiles(), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
