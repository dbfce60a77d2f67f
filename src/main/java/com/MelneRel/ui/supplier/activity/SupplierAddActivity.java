/*
 * Shows a form that either creates a supplier or, when the launching intent carries the
 * supplierAdd extra, edits the first supplier held by Edit_Suppliers after prefilling the fields
 * from it. Pictures live in the static list Bimp.tempSelectBitmap and appear in a grid whose
 * trailing cell opens a camera/album popup. Bank card details come back from AddBankCardActivity
 * through the object returned by BankObject.BankObject(), which onResume reads and both submit
 * methods copy into the request. On confirm, the click handler validates name and phone and splits
 * pictures into hosted URLs and local paths. Local paths are uploaded through UpyunUploadUtils,
 * and the model is posted with OkGoUtils once every upload has called back. Success, cancel, the
 * back key and the title-bar back button all open the supplier list (add mode) or the supplier
 * detail screen with the supplier id (edit mode), then finish.
 */
package com.MelneRel.ui.supplier.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import androidx.collection.LruCache;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.ui.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.ui.supplier.model.SupplierPictureModle;
import com.MelneRel.ui.supplier.model.SuppliersList;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.AlriTec.MelneRel.app.AddBankCardActivity;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.main.supplier.model.ShengYiHaoBankInfo;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.main.supplier.model.BankObject;
import com.com.AlriTec.Dev.Helper.Edit_Suppliers;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyGridView;
import com.com.AlriTec.Dev.Helper.Supplier_Add;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加供应商
 */

public class SupplierAddActivity extends Activity implements View.OnClickListener {
      /**
       * Request codes for startActivityForResult. TAKE_PICTURE is 1. onActivityResult also uses
       * the literals 0 (contact picker), 100 (camera for the header picture), 300 (crop of that
       * photo) and 400 (gallery crop). Any new code must differ from 0, 1, 100, 300, 400, 10000
       * and 10002.
       */
      private static final int TAKE_PICTURE = 0x000001;
      private static final int GALLERY = 10000;
      private static final int ALBUM = 10002;
      LinearLayout linear_supplier;
      ImageView suppliers_tongxunlu;
      EditText suppliers_weixin;


      TextView suppliers_bank;
      EditText suppliers_bank_name;
      EditText suppliers_contacts;
      EditText suppliers_alipay;
      EditText suppliers_qq;
      View view_suppliers;
      ImageType image_suppliers;
      Button photo_delete_suppliers;
      LinearLayout photo_suppliers;
      Button photo_selectsuppliers;
      Button take_photo_suppliers;
      EditText suppliers_address;
      Button suppliers_sure, suppliers_cancle;
      EditText uPhone_suppliers;
      EditText uName_suppliers;
      RelativeLayout relative_other;
      ImageView image_moremessage;
      TextView txt_other;
      /**
       * Avatar entries sent with the form. The confirm handler rebuilds this list on each press
       * from items that already have an HTTP URL, and upLoad then appends the URL of each
       * successful upload.
       */
      List<SupplierPictureModle> list_picture;
      EditText suppliers_remark;

      private GridAdapter adapter;
      private MyGridView noScrollgridview;
      private PopupWindow pop = null;
      private LinearLayout ll_popup;
      /**
       * Local paths of picked pictures that still need uploading. upLoad iterates over this list
       * and compares its size with the completion counter, so the list must not change while
       * uploads are pending.
       */
      List<String> imageI;

      private View parentView;
      private LinearLayout btnTopLeft;
      private TextView txtTitleName, txtTopTitleCenterName,
              txtTitleRightName;
      FileUtils fileUtils;
      private ScrollView scrollview_supplier;

      /**
       * In edit mode, lists comes from Edit_Suppliers and suppliersList is its first entry.
       * suppliersList stays null in add mode, which is why every read of its id sits behind a
       * supplierAdd check.
       */
      List<SuppliersList> lists;
      SuppliersList suppliersList;
      /**
       * Path of the picture to upload. The crop results (300 and 400) set it, and the confirm
       * handler overwrites it with the first queued path before deciding whether to upload.
       */
      String fileName;
      /**
       * Set to true only by the add request's success callback. onFinish of the same request reads
       * it to decide whether to show the failure toast.
       */
      boolean isSuccess;
      /**
       * Copied from url in onCreate, so it is non-null only when edit mode supplied an avatar URL.
       */
      public String ResultUrl = null;
      /**
       * Static bitmap decoded from the supplier_icon drawable each time onCreate runs.
       */
      public static Bitmap bimap;
      /**
       * maxMemory is the heap ceiling in bytes. The cache limit is one fifth of it in kilobytes;
       * for example, a 268435456 ceiling gives 52428.
       */
      private final int maxMemory = (int) Runtime.getRuntime().maxMemory();
      private final int cacheSize = maxMemory / 1024 / 5;

      /**
       * Memory cache handed to every AsyncImageLoader that loadBitmap creates. Images fetched for
       * one grid cell can therefore be served from memory on later getView calls.
       */
      private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                  // Weight of an entry in kilobytes, matching the unit of cacheSize. For example,
                  // a 100 by 100 ARGB_8888 bitmap has 400 row bytes, giving 400 * 100 / 1024 = 39.
                  return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }

      };

      @Override
      public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Res.init(this);
            bimap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.supplier_icon);
            PublicWay.activityList.add(this);
            parentView = getLayoutInflater().inflate(R.layout.act_supplier_add, null);
            setContentView(parentView);
            AllApplication.getInstance().addActivity2(this);
            Util.setWindowStatusBarColor(this,
                    R.color.top_color);
            // ctx must be assigned before FileUtils is built from it. onActivityResult also opens
            // the crop output through its content resolver.
            ctx = this;
            fileUtils = new FileUtils(ctx);
            scrollview_supplier = (ScrollView) findViewById(R.id.scrollview_supplier);
            suppliers_tongxunlu = (ImageView) findViewById(R.id.suppliers_tongxunlu);
            suppliers_cancle = (Button) findViewById(R.id.suppliers_cancle);//取消
            view_suppliers = findViewById(R.id.view_suppliers);//遮罩处
            uName_suppliers = (EditText) findViewById(R.id.uName_suppliers);
            uPhone_suppliers = (EditText) findViewById(R.id.uPhone_suppliers);
            suppliers_address = (EditText) findViewById(R.id.suppliers_address);
            suppliers_qq = (EditText) findViewById(R.id.suppliers_qq);
            suppliers_weixin = (EditText) findViewById(R.id.suppliers_weixin);
            suppliers_alipay = (EditText) findViewById(R.id.suppliers_alipay);
            suppliers_contacts = (EditText) findViewById(R.id.suppliers_contacts);
            suppliers_bank_name = (EditText) findViewById(R.id.suppliers_bank_name);
            suppliers_bank = (TextView) findViewById(R.id.suppliers_bank);
            linear_supplier = (LinearLayout) findViewById(R.id.linear_supplier);
            relative_other = (RelativeLayout) findViewById(R.id.relative_other);
            image_moremessage = (ImageView) findViewById(R.id.image_moremessage);
            suppliers_remark = (EditText) findViewById(R.id.suppliers_remark);
            txt_other = (TextView) findViewById(R.id.txt_other);
            // The bank-name lookup in InputListener is scheduled on every text change, including
            // programmatic setText calls from onResume and getsuppliers.
            suppliers_bank.addTextChangedListener(new InputListener());
            // linear_supplier, txt_other, image_moremessage and the edit fields are all looked up
            // above this check, and getsuppliers writes to them. Moving this call earlier would
            // make those writes hit null fields.
            if (getIntent().hasExtra("supplierAdd")) {
                  getsuppliers();
            }
            // url is filled only by getsuppliers, so ResultUrl stays null in add mode.
            if (EmptyUtils.isNotEmpty(url)) {
                  ResultUrl = url;
            }
            photo_suppliers = (LinearLayout) findViewById(R.id.photo_suppliers);
            take_photo_suppliers = (Button) findViewById(R.id.take_photo_suppliers);//拍照
            photo_selectsuppliers = (Button) findViewById(R.id.photo_selectsuppliers);//从相册选择
            photo_delete_suppliers = (Button) findViewById(R.id.photo_delete_suppliers);//取消
            image_suppliers = (ImageType) findViewById(R.id.image_suppliers);
            txtTitleName = (TextView) findViewById(R.id.txtTitleName);
            txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
            txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
            btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
            suppliers_sure = (Button) findViewById(R.id.suppliers_sure);//确定
            txtTopTitleCenterName.setText("新增供应商");
            txtTitleName.setText("返回");
            txtTitleRightName.setVisibility(View.GONE);
            findViewById(R.id.rela_bankcard).setOnClickListener(this);
            take_photo_suppliers.setOnClickListener(this);
            photo_selectsuppliers.setOnClickListener(this);
            photo_delete_suppliers.setOnClickListener(this);
            suppliers_sure.setOnClickListener(this);
            suppliers_tongxunlu.setOnClickListener(this);
            suppliers_cancle.setOnClickListener(this);
            relative_other.setOnClickListener(this);
            suppliers_bank.setOnClickListener(this);
            // Uses the same exit as the cancel button and the back key. Edit mode returns to the
            // detail screen with the supplier id; add mode returns to the list.
            btnTopLeft.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        Intent intent = new Intent();
                        if (getIntent().hasExtra("supplierAdd")) {
                              intent.putExtra("id", suppliersList.getId());
                              intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                        } else {
                              intent.setClass(getApplicationContext(), SupplierListActivity.class);
                        }

                        startActivity(intent);
                        finish();
                  }
            });
            // intentactivity must be set before Init. The grid's item click handler reads it to
            // choose between removing a picture and opening the preview.
            intentactivity = getIntent();
            Init();
      }

      @Override
      public void onResume() {
            // AddBankCardActivity is started with startActivity, not for a result, so the chosen
            // card number is read back here on every resume. An empty number leaves the current
            // text in place, such as a value prefilled in edit mode.
            if (!BankObject.BankObject().getBankNumber().equals("")) {
                  suppliers_bank.setText(BankObject.BankObject().getBankNumber());
            }
            super.onResume();
      }

      @Override
      protected void onRestart() {
            adapter.update();
            super.onRestart();
      }

      @Override
      public void onDestroy() {
            // The bank selection lives in BankObject beyond this screen. exit is called on it when
            // the screen is destroyed; a successful add has already blanked its fields before this
            // point.
            BankObject.BankObject().exit();
            super.onDestroy();
      }

      @Override
      public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Only the first press is handled, because repeated key events have a non-zero repeat
            // count. After the target screen starts and this one finishes, the event is still
            // passed to super.onKeyDown.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                  Intent intent = new Intent();
                  if (getIntent().hasExtra("supplierAdd")) {
                        intent.putExtra("id", suppliersList.getId());
                        intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                  } else {
                        intent.setClass(getApplicationContext(), SupplierListActivity.class);
                  }

                  startActivity(intent);
                  finish();
            }
            return super.onKeyDown(keyCode, event);
      }

      @Override
      public void onClick(View view) {
            // Every click, whatever the view, schedules a scroll of the form to the bottom 100 ms
            // later. This keeps the end of the form in view after the extra section expands or a
            // menu appears.
            mHandler.postDelayed(new Runnable() {
                  public void run() {
                        scrollview_supplier
                                .fullScroll(ScrollView.FOCUS_DOWN);
                  }
            }, 100);
            // Toggles the optional section and swaps the arrow icon and label text. The analytics
            // event is sent only when the section collapses.
            if (view.getId() == R.id.relative_other) {
                  if (linear_supplier.getVisibility() == View.VISIBLE) {
                        MobclickAgent.onEvent(getApplicationContext(), "supplier_detail_message");
                        linear_supplier.setVisibility(View.GONE);
                        txt_other.setText("添加更多供应商信息");
                        image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.turn_rigth));
                  } else {
                        linear_supplier.setVisibility(View.VISIBLE);
                        txt_other.setText("收起");
                        image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.turn_top));
                  }
            } else if (view.getId() == R.id.rela_bankcard || view.getId() == R.id.suppliers_bank) {
                  // The bank card screen's choice reaches this form through BankObject in
                  // onResume, not through onActivityResult.
                  Intent intent = new Intent();
                  intent.setClass(getApplicationContext(), AddBankCardActivity.class);
                  startActivity(intent);
            } else if (view.getId() == R.id.take_photo_suppliers) {
                  // Header photo flow. The camera writes userheader.jpg under UserPhotoImage,
                  // request 100 sends that file to the crop action, and request 300 shows the
                  // cropped result. Nothing starts when external storage is not mounted.
                  Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断内存卡是否存在
                        File file = new File("mnt/sdcard/UserPhotoImage/");
                        file.mkdirs();
                        Uri imageUri = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg"));
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(cameraIntent, 100);
                  }
            } else if (view.getId() == R.id.photo_selectsuppliers) {
                  if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File file = new File("mnt/sdcard/UserPhotoImage/");
                        file.mkdirs();
                        Uri imageUri = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "photouserheader.jpg"));
                        // The picker is asked to crop to a 1:1, 200 by 200 JPEG written to
                        // photouserheader.jpg. Request 400 then loads that file into
                        // image_suppliers.
                        Intent intentphoto = new Intent("android.intent.action.GET_CONTENT", null);
                        intentphoto.setType("image/*");
                        intentphoto.putExtra("crop", "true");
                        intentphoto.putExtra("aspectX", 1); // 裁剪框比例
                        intentphoto.putExtra("aspectY", 1);
                        intentphoto.putExtra("outputX", 200); // 输出图片大小
                        intentphoto.putExtra("outputY", 200);
                        intentphoto.putExtra("scale", true);
                        intentphoto.putExtra("return-data", false);
                        intentphoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        intentphoto.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                        intentphoto.putExtra("noFaceDetection", false); // no face detection
                        startActivityForResult(intentphoto, 400);
                  }
            } else if (view.getId() == R.id.photo_delete_suppliers) {
                  // Closes the photo menu and its overlay without choosing anything.
                  view_suppliers.setVisibility(View.GONE);
                  photo_suppliers.setVisibility(View.GONE);
            } else if (view.getId() == R.id.suppliers_sure) {
                  // Confirm handler. Pictures come from the static Bimp.tempSelectBitmap shared
                  // with the photo screens. list_picture and imageI are rebuilt on each press, so
                  // repeated presses do not pile up entries from earlier ones.
                  list_picture = new ArrayList<>();
                  List<ImageItem> listbitmap = new ArrayList<>();
                  listbitmap = Bimp.tempSelectBitmap;
                  imageI = new ArrayList<>();
                  // With no pictures, submission goes straight to EditUser or EditUserMessage.
                  // Those methods run the name and phone checks themselves.
                  if (listbitmap == null || listbitmap.size() == 0) {
                        if (intentactivity.hasExtra("supplierAdd")) {
                              EditUser(null, suppliersList.getId());
                        } else {
                              EditUserMessage(null);
                        }
                  } else {
                        // One item can feed both lists: a hosted URL is sent as is, and a local
                        // path is queued for upload. For example, one album pick with only a path
                        // plus one prefilled item with only a URL give one entry in each list.
                        for (int i = 0; i < listbitmap.size(); i++) {
                              if (EmptyUtils.isNotEmpty(listbitmap.get(i).getHttpUrl())) {
                                    SupplierPictureModle pictureModle = new SupplierPictureModle();
                                    pictureModle.setSupplierAvatar(listbitmap.get(i).getHttpUrl());
                                    list_picture.add(pictureModle);
                              }
                              if (EmptyUtils.isNotEmpty(listbitmap.get(i).getImagePath())) {
                                    imageI.add(listbitmap.get(i).getImagePath());
                              }

                        }
                        // Name and phone are checked here before any upload starts, so an
                        // incomplete form uploads nothing. The submit methods repeat these checks
                        // and also reject a phone containing an asterisk.
                        if (uName_suppliers.getText().toString().equals("")) {
                              txtTitleRightName.setClickable(true);
                              MyToastUtils.showShort("请输入供应商名称");
                        } else if (uPhone_suppliers.getText().toString().equals("")) {
                              txtTitleRightName.setClickable(true);
                              MyToastUtils.showShort("请输入手机号码");
                        } else {
                              // fileName is set to the first queued local path, or cleared when
                              // none is queued. When it is empty
                              // the form is submitted without uploading. Otherwise the upload runs
                              // and submission waits for its callbacks.
                              if (EmptyUtils.isNotEmpty(imageI)) {
                                    fileName = imageI.get(0);
                              } else {
                                    fileName = null;
                              }
                              if (EmptyUtils.isEmpty(fileName)) {
                                    if (intentactivity.hasExtra("supplierAdd")) {
                                          EditUser(list_picture, suppliersList.getId());
                                    } else {
                                          EditUserMessage(null);
                                    }
                              } else {
                                    // upLoad only starts the transfers and returns at once, and
                                    // the dialog is shown after that. Each successful upload
                                    // callback calls dismissLoading.
                                    upLoad();
                                    DialogUtils.showLoading();
                              }
                        }
                  }
            } else if (view.getId() == R.id.suppliers_tongxunlu) {
                  // Picking a contact needs the contacts permission. Request code 0 routes the
                  // result to the contact branch of onActivityResult, and an exception from
                  // starting the picker is swallowed.
                  if (AndPermission.hasPermission(this, Permission.CONTACTS)) {
                        try {
                              startActivityForResult(
                                      new Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI), 0);
                        } catch (Exception e) {

                        }
                  } else {
                        // Without the permission, AndPermission asks for it under request code
                        // 101. The grant and denial callbacks both recheck the permission and open
                        // the picker only if it is now held.
                        AndPermission.with(this)
                                .requestCode(101)
                                .permission(Permission.CONTACTS)
                                .callback(new PermissionListener() {
                                      @Override
                                      public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                            onListener(requestCode);
                                      }

                                      @Override
                                      public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                            onListener(requestCode);
                                      }

                                      private void onListener(int requestCode) {
                                            if (requestCode == 101 && AndPermission.hasPermission(SupplierAddActivity.this, Permission.CONTACTS)) {
                                                  startActivityForResult(
                                                          new Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI), 0);
                                            }
                                      }
                                })
                                .start();
                  }
            } else if (view.getId() == R.id.suppliers_cancle) {
                  // Cancel leaves the same way as the back key and the title-bar button.
                  Intent intent = new Intent();
                  if (getIntent().hasExtra("supplierAdd")) {
                        intent.putExtra("id", suppliersList.getId());
                        intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                  } else {
                        intent.setClass(getApplicationContext(), SupplierListActivity.class);
                  }

                  startActivity(intent);
                  finish();
            }
      }

      @Override
      protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Bitmap bitmap;
            // The branches below handle only RESULT_OK, which is -1. The GALLERY and ALBUM refresh
            // after them runs for every result code.
            if (resultCode == -1) {
                  if (requestCode == 100) {
                        // The camera has written userheader.jpg. It goes to the system crop
                        // action, which writes back to the same file, and the crop returns under
                        // request 300.
                        photo_suppliers.setVisibility(View.GONE);
                        view_suppliers.setVisibility(View.GONE);
                        Uri imageUri = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg"));
                        Intent intent = new Intent("com.android.camera.action.CROP");
                        intent.setDataAndType(imageUri, "image/*");
                        intent.putExtra("crop", "true");
                        intent.putExtra("aspectX", 1);// 裁剪框比例
                        intent.putExtra("aspectY", 1);
                        intent.putExtra("outputX", 200);// 输出图片大小
                        intent.putExtra("outputY", 200);
                        intent.putExtra("scale", true);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        intent.putExtra("return-data", false);
                        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                        intent.putExtra("noFaceDetection", true); // no face detection
                        startActivityForResult(intent, 300);
                  } else if (requestCode == TAKE_PICTURE) {
                        // Grid pictures are capped at 9. photo() starts the camera without
                        // EXTRA_OUTPUT, so the bitmap comes from the data extra. It is saved under
                        // a millisecond timestamp name t, and its path is recorded as SDPATH + t +
                        // .PNG.
                        if (Bimp.tempSelectBitmap.size() < 9 && resultCode == RESULT_OK) {
                              String fileName = String.valueOf(System.currentTimeMillis());
                              Bitmap bm = (Bitmap) data.getExtras().get("data");
                              com.MelneRel.five.utils.FileUtils.saveBitmap(bm, fileName);
                              ImageItem takePhoto = new ImageItem();
                              takePhoto.setBitmap(bm);
                              takePhoto.setImagePath(com.MelneRel.five.utils.FileUtils.SDPATH
                                      + fileName + ".PNG");
                              Bimp.tempSelectBitmap.add(takePhoto);
                              adapter.notifyDataSetChanged();
                        }
                  } else if (requestCode == 300) {
                        // Shows the cropped camera picture and records its path in fileName. A
                        // missing file only prints the stack trace and leaves the view unchanged.
                        view_suppliers.setVisibility(View.GONE);
                        photo_suppliers.setVisibility(View.GONE);
                        try {
                              bitmap = BitmapFactory.decodeStream(ctx.getContentResolver()
                                      .openInputStream(
                                              Uri.fromFile(new File(
                                                      "mnt/sdcard/UserPhotoImage/",
                                                      "userheader.jpg"))));
                              fileName = "mnt/sdcard/UserPhotoImage/userheader.jpg";
                              image_suppliers.setImageBitmap(bitmap);// 设置裁剪好的图片
                        } catch (FileNotFoundException e) {
                              e.printStackTrace();
                        }
                  } else if (requestCode == 400) {// 裁剪照片
                        // Gallery counterpart of request 300: it loads photouserheader.jpg into
                        // image_suppliers and records that path.
                        photo_suppliers.setVisibility(View.GONE);
                        view_suppliers.setVisibility(View.GONE);
                        try {
                              bitmap = BitmapFactory.decodeStream(ctx.getContentResolver()
                                      .openInputStream(
                                              Uri.fromFile(new File(
                                                      "mnt/sdcard/UserPhotoImage/",
                                                      "photouserheader.jpg"))));
                              image_suppliers.setImageBitmap(bitmap);// 设置裁剪好的图片
                              fileName = "mnt/sdcard/UserPhotoImage/photouserheader.jpg";
                        } catch (FileNotFoundException e) {
                              e.printStackTrace();
                        }
                  } else {
                        // Reached for request 0 (contact picker) and any other OK result not
                        // matched above. The picked contact gives a display name and id, and the
                        // id selects its phone rows. Each number is stripped of spaces and
                        // hyphens, so 12 34-56 becomes 123456. With several numbers, each row
                        // overwrites the fields and the last one wins; with none, neither field
                        // changes. Any exception, such as from null data, is printed and ignored.
                        try {
                              ContentResolver reContentResolverol = getContentResolver();
                              Uri contactData = data.getData();
                              Cursor cursor = managedQuery(contactData, null, null, null,
                                      null);
                              cursor.moveToFirst();
                              String username = cursor.getString(cursor
                                      .getColumnIndex(Contacts.DISPLAY_NAME));
                              String contactId = cursor.getString(cursor
                                      .getColumnIndex(Contacts._ID));
                              Cursor phone = reContentResolverol.query(
                                      Phone.CONTENT_URI,
                                      null,
                                      Phone.CONTACT_ID + " = ?", new String[]{contactId},
                                      null);
                              String usernumber;
                              while (phone.moveToNext()) {
                                    usernumber = phone
                                            .getString(phone
                                                    .getColumnIndex(Phone.NUMBER));
                                    if (usernumber.contains(" ")) {
                                          usernumber = usernumber.replace(" ", "");
                                    }
                                    usernumber = usernumber.replace("-", "");
                                    uPhone_suppliers.setText(usernumber);
                                    uName_suppliers.setText(username);
                              }
                        } catch (Exception e) {
                              e.printStackTrace();
                        }
                  }
            }
            // The grid reads Bimp.tempSelectBitmap, so it is refreshed on return from the preview
            // or album screen whatever their result code.
            switch (requestCode) {
                  case GALLERY:
                  case ALBUM:
                        adapter.notifyDataSetChanged();
                        break;

            }

      }

      //新增供应商
      public void EditUserMessage(List<SupplierPictureModle>
                                          picUrl) {
            // Builds the add request from the form. The name must be non-empty, and the phone must
            // be non-empty with no asterisk; otherwise a toast is shown and nothing is sent.
            // picUrl becomes the avatar list exactly as given, null included.
            Supplier_Add model = new Supplier_Add();
            String UseName = uName_suppliers.getText().toString();
            if (UseName.equals("")) {
                  txtTitleRightName.setClickable(true);
                  MyToastUtils.showShort("请输入供应商名称");
                  return;
            } else {
                  model.setSupplierName(UseName);
            }
            String UserPhone = uPhone_suppliers.getText().toString();
            if (UserPhone.equals("") || UserPhone.contains("*")) {
                  txtTitleRightName.setClickable(true);
                  MyToastUtils.showShort("请输入正确的手机号码");
                  return;
            } else {
                  model.setSupplierPhone(UserPhone);
            }
            model.setSupplierAddress(suppliers_address.getText().toString());
            model.setSupplierWeixin(suppliers_weixin.getText().toString());
            model.setSupplierQQ(suppliers_qq.getText().toString());
            model.setSupplierAlipay(suppliers_alipay.getText().toString());
            model.setListAvatar(picUrl);
            model.setSupplierContextMan(suppliers_contacts.getText().toString());
            model.setSupplierRemark(suppliers_remark.getText().toString());
            // Bank id, bank name and holder are taken from BankObject, not from the suppliers_bank
            // and suppliers_bank_name views.
            model.setSupplierBankId(BankObject.BankObject().getBankNumber());
            model.setSupplierBankName(BankObject.BankObject().getBankName());
            model.setSupplierBankMan(BankObject.BankObject().getBankMember());

            OkGoUtils.addSupplier(this, model, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                  @Override
                  public void onFinish() {
                        super.onFinish();
                        // If onStatesSuccess has not set isSuccess by the time onFinish runs, the
                        // request counts as failed and the failure toast is shown.
                        if (!isSuccess) {
                              MyToastUtils.showShort("供应商添加失败！");
                        }
                  }

                  @Override
                  protected void onStatesSuccess(BaseResp result) {
                        super.onStatesSuccess(result);
                        if (EmptyUtils.isNotEmpty(result)) {
                              // On success, the shared bank fields and the static picture list are
                              // blanked so the next form starts empty. Then the supplier list
                              // opens and this screen finishes.
                              isSuccess = true;
                              BankObject.BankObject().setBankNumber("");
                              BankObject.BankObject().setBankName("");
                              BankObject.BankObject().setBankMember("");
                              Bimp.tempSelectBitmap.clear();
                              MobclickAgent.onEvent(getApplicationContext(), "act_supplier_add");
                              Intent intent = new Intent();
                              intent.setClass(getApplicationContext(), SupplierListActivity.class);
                              startActivity(intent);
                              finish();
                        }
                  }
            });
      }

      /**
       * Starts one upload per queued path into the supplier folder and counts completions in
       * gPicUrlNum, which is reset to 0 first. A failed upload adds nothing but still counts, so
       * the form is sent once every callback has arrived. With three paths and one failure, it
       * goes out with two new URLs plus any hosted ones already in list_picture. If a callback
       * never arrives, nothing is sent.
       */
      public void upLoad() {
            gPicUrlNum = 0;
            for (final String temp : imageI) {
                  File file = new File(temp);
                  UpyunUploadUtils.upload("supplier", file, new UpCompleteListener() {
                        @Override
                        public void onComplete(boolean isSuccess, String result) {
                              LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                              //上传失败也继续
                              if (isSuccess) {
                                    try {
                                          SupplierPictureModle pictureModle = new SupplierPictureModle();
                                          // A successful result is JSON whose url field is the
                                          // hosted address. A parse error skips this picture, but
                                          // the counter below still advances.
                                          pictureModle.setSupplierAvatar(new JSONObject(result).getString("url"));
                                          list_picture.add(pictureModle);
                                          DialogUtils.dismissLoading();
                                    } catch (JSONException e) {
                                          e.printStackTrace();
                                    }
                              }

                              gPicUrlNum++;
                              // This equality holds only after the callback for the last of
                              // imageI.size() uploads. Edit mode then calls EditUser with the
                              // supplier id; add mode calls EditUserMessage.
                              if (gPicUrlNum == imageI.size()) {
                                    // 全部上传完成后提交供应商信息
                                    if (intentactivity.hasExtra("supplierAdd")) {
                                          EditUser(list_picture, suppliersList.getId());
                                    } else {
                                          EditUserMessage(list_picture);
                                    }
                              }
                        }
                  }, null);
            }
      }

      /**
       * Completion counter for the current upLoad batch.
       */
      int gPicUrlNum = 0;

      /**
       * Created with the activity on the main thread and used for the delayed scroll in onClick.
       */
      private Handler mHandler = new Handler();

      /**
       * Prefills the form for edit mode from the first entry of the Edit_Suppliers list, so that
       * list must be non-empty. Each getter result is compared with equals, so none of them may be
       * null.
       */
      private void getsuppliers() {
            lists = new ArrayList<>();
            lists = Edit_Suppliers.AddSales().getLists();
            suppliersList = lists.get(0);
            String name;
            String phone;
            String address;
            String qq;
            String weixin;
            String alipay;
            String SupplierContextMan;
            String bankName;
            String bankId;
            String remark;
            name = suppliersList.getSupplierName();
            phone = suppliersList.getSupplierPhone();
            address = suppliersList.getSupplierAddress();
            qq = suppliersList.getSupplierQQ();
            weixin = suppliersList.getSupplierWeixin();
            alipay = suppliersList.getSupplierAlipay();
            SupplierContextMan = suppliersList.getSupplierContextMan();
            bankName = suppliersList.getSupplierBankName();
            bankId = suppliersList.getSupplierBankId();
            remark = suppliersList.getSupplierRemark();
            // The extra section starts collapsed only when all eight checked fields are empty.
            // Remark and bank name are not part of this check.
            if (name.equals("") && phone.equals("") && address.equals("") && qq.equals("") && weixin.equals("") && alipay.equals("") && SupplierContextMan.equals("") && bankId.equals("")) {
                  linear_supplier.setVisibility(View.GONE);
                  txt_other.setText("添加更多供应商信息");
                  image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                          R.drawable.turn_rigth));
            } else {
                  linear_supplier.setVisibility(View.VISIBLE);
                  txt_other.setText("收起");
                  image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                          R.drawable.turn_top));
            }
            // The avatar URL is stored in url for onCreate to copy into ResultUrl.
            url = suppliersList.getSupplierAvatar();
            uName_suppliers.setText(name);
            uPhone_suppliers.setText(phone);
            // Optional fields that are empty or equal to the literal text null are left blank
            // instead of being shown.
            if (EmptyUtils.isNotEmpty(address) && !address.equals("null")) {
                  suppliers_address.setText(address);
            }
            if (EmptyUtils.isNotEmpty(remark) && !remark.equals("null")) {
                  suppliers_remark.setText(remark);
            }
            if (EmptyUtils.isNotEmpty(qq) && !qq.equals("null")) {
                  suppliers_qq.setText(qq);
            }
            if (EmptyUtils.isNotEmpty(weixin) && !weixin.equals("null")) {
                  suppliers_weixin.setText(weixin);
            }
            if (EmptyUtils.isNotEmpty(alipay) && !alipay.equals("null")) {
                  suppliers_alipay.setText(alipay);
            }
            if (EmptyUtils.isNotEmpty(SupplierContextMan) && !SupplierContextMan.equals("null")) {
                  suppliers_contacts.setText(SupplierContextMan);
            }
            if (EmptyUtils.isNotEmpty(bankName) && !bankName.equals("null")) {
                  suppliers_bank_name.setText(bankName);
            }
            if (EmptyUtils.isNotEmpty(bankId) && !bankId.equals("null")) {
                  // Setting the card number here triggers InputListener. After 10 ms it refills
                  // suppliers_bank_name from the first seven characters of the number, replacing
                  // the bank name set just above.
                  suppliers_bank.setText(bankId);
            }
      }

      /**
       * Avatar URL of the supplier being edited; it stays null in add mode.
       */
      String url = null;

      /**
       * If the memory cache already holds urlStr, the bitmap is shown at once. Otherwise the
       * member_dd placeholder goes into the view, and an AsyncImageLoader built with that view and
       * the shared cache is started for the URL.
       */
      private void loadBitmap(String urlStr, ImageView image, final String name) {
            AsyncImageLoader asyncLoader = new AsyncImageLoader(image, mLruCache);
            Bitmap bitmap = asyncLoader.getBitmapFromMemoryCache(urlStr);

            if (bitmap != null) {
                  image.setImageBitmap(bitmap);
            } else {
                  image.setImageResource(R.drawable.member_dd);
                  asyncLoader.execute(urlStr);
            }
      }

      /**
       * Launch intent, saved in onCreate. Its supplierAdd extra marks edit mode.
       */
      Intent intentactivity;
      Context ctx;

      //编辑供应商信息
      public void EditUser(List<SupplierPictureModle> picUrl, String uid) {
            // Edit counterpart of EditUserMessage: it uses the same checks and fields plus the
            // supplier id, and sends them with OkGoUtils.EddSupplier. On success it opens the
            // detail screen for suppliersList's id and finishes. It shows no failure toast and
            // does not blank BankObject or the picture list.
            Supplier_Add model = new Supplier_Add();
            String UseName = uName_suppliers.getText().toString();
            if (UseName.equals("")) {
                  txtTitleRightName.setClickable(true);
                  MyToastUtils.showShort("请输入供应商姓名");
                  return;
            } else {
                  model.setSupplierName(UseName);
            }
            String UserPhone = uPhone_suppliers.getText().toString();
            if (UserPhone.equals("") || UserPhone.contains("*")) {
                  txtTitleRightName.setClickable(true);
                  MyToastUtils.showShort("请输入正确的手机号码");
                  return;
            } else {
                  model.setSupplierPhone(UserPhone);
            }
            model.setSupplierAddress(suppliers_address.getText().toString());
            model.setSupplierWeixin(suppliers_weixin.getText().toString());
            model.setSupplierQQ(suppliers_qq.getText().toString());
            model.setSupplierAlipay(suppliers_alipay.getText().toString());
            model.setListAvatar(picUrl);
            model.setSupplierContextMan(suppliers_contacts.getText().toString());
            model.setSupplierRemark(suppliers_remark.getText().toString());
            model.setSupplierBankId(BankObject.BankObject().getBankNumber());
            model.setSupplierBankName(BankObject.BankObject().getBankName());
            model.setSupplierBankMan(BankObject.BankObject().getBankMember());
            model.setId(uid);
            OkGoUtils.EddSupplier(this, model, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                  @Override
                  protected void onStatesSuccess(BaseResp result) {
                        super.onStatesSuccess(result);
                        if (EmptyUtils.isNotEmpty(result)) {

                              MobclickAgent.onEvent(getApplicationContext(), "edit_suppliers");
                              Intent intent = new Intent();
                              intent.putExtra("id", suppliersList.getId());
                              intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                              startActivity(intent);
                              finish();
                        }
                  }
            });


      }

      public void Init() {
            // Builds the bottom popup with camera, album and cancel actions, then the picture
            // grid. Tapping the popup's outer layout or cancel dismisses it. Album opens
            // PhotoFirstActivity under ALBUM, and camera goes through photo() under TAKE_PICTURE.
            pop = new PopupWindow(SupplierAddActivity.this);
            View view = getLayoutInflater().inflate(R.layout.item_popupwindows,
                    null);
            ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            pop.setWidth(LayoutParams.MATCH_PARENT);
            pop.setHeight(LayoutParams.WRAP_CONTENT);
            // The background drawable and the focusable and outside-touchable flags together let a
            // touch outside the popup dismiss it.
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
            parent.setOnClickListener(new OnClickListener() {

                  public void onClick(View v) {
                        pop.dismiss();
                        ll_popup.clearAnimation();
                  }
            });
            bt1.setOnClickListener(new OnClickListener() {
                  public void onClick(View v) {
                        photo();
                        pop.dismiss();
                        ll_popup.clearAnimation();
                  }
            });
            bt2.setOnClickListener(new OnClickListener() {
                  public void onClick(View v) {
                        try {
                              Intent intent = new Intent(SupplierAddActivity.this,
                                      PhotoFirstActivity.class);
                              startActivityForResult(intent, ALBUM);
                              pop.dismiss();
                              ll_popup.clearAnimation();
                        } catch (Exception e) {
                              // Any failure to start the album screen shows the camera-permission
                              // toast.
                              MyToastUtils.showShort("请先打开摄像头权限");
                        }
                  }
            });
            bt3.setOnClickListener(new OnClickListener() {
                  public void onClick(View v) {
                        pop.dismiss();
                        ll_popup.clearAnimation();
                  }
            });
            noScrollgridview = (MyGridView) findViewById(R.id.noScrollgridview);
            noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
            adapter = new GridAdapter(this);
            adapter.update();
            noScrollgridview.setAdapter(adapter);
            noScrollgridview.setOnItemClickListener(new OnItemClickListener() {
                  @Override
                  public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                          long arg3) {
                        // The cell whose index equals the picture count is the add cell, and
                        // tapping it opens the popup. In edit mode, tapping a picture removes it
                        // from Bimp.tempSelectBitmap, refreshes the grid and then opens the popup.
                        // In add mode, it opens PhotoGalleryActivity at that index under GALLERY.
                        if (arg2 == Bimp.tempSelectBitmap.size()) {
                              MobclickAgent.onEvent(getApplicationContext(), "add_picture_supplier");
                              ll_popup.startAnimation(AnimationUtils.loadAnimation(
                                      SupplierAddActivity.this, R.anim.activity_translate_in));
                              pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                        } else {
                              if (intentactivity.hasExtra("supplierAdd")) {
                                    Bimp.tempSelectBitmap.remove(arg2);
                                    adapter.notifyDataSetChanged();
                                    ll_popup.startAnimation(AnimationUtils
                                            .loadAnimation(SupplierAddActivity.this, R.anim.activity_translate_in));
                                    pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                              } else {
                                    Intent intent = new Intent(SupplierAddActivity.this,
                                            PhotoGalleryActivity.class);
                                    intent.putExtra("ID", arg2);
                                    startActivityForResult(intent, GALLERY);
                              }
                        }
                  }
            });

      }

      public String getString(String s) {
            String path = null;
            if (s == null)
                  return "";
            for (int i = s.length() - 1; i > 0; i--) {
                  s.charAt(i);
            }
            return path;
      }

      /**
       * Grid adapter over Bimp.tempSelectBitmap plus a trailing add cell. getItem and getItemId
       * return fixed placeholder values.
       */
      public class GridAdapter extends BaseAdapter {
            private LayoutInflater inflater;
            private int selectedPosition = -1;// 选中的位置
            private boolean shape;

            public boolean isShape() {
                  return shape;
            }

            public void setShape(boolean shape) {
                  this.shape = shape;
            }

            public GridAdapter(Context context) {
                  inflater = LayoutInflater.from(context);
            }

            public void update() {

            }

            /**
             * Returns the picture count plus one for the add cell, except at exactly 9 or 5
             * pictures, where no add cell is counted. For example, 3 pictures give 4 cells, 5 give
             * 5, and 6 give 7. In the last case getView hides the add cell, because its position 6
             * is above 4.
             */
            public int getCount() {
                  if (Bimp.tempSelectBitmap.size() == 9) {
                        return 9;
                  } else if (Bimp.tempSelectBitmap.size() == 5) {
                        return 5;
                  }
                  return (Bimp.tempSelectBitmap.size() + 1);
            }

            public Object getItem(int arg0) {

                  return null;
            }

            public long getItemId(int arg0) {

                  return 0;
            }

            public void setSelectedPosition(int position) {
                  selectedPosition = position;
            }

            public int getSelectedPosition() {
                  return selectedPosition;
            }

            /**
             * GridView Item设置
             */
            public View getView(final int position, View convertView, ViewGroup parent) {
                  ViewHolder holder;
                  if (convertView == null) {
                        convertView = inflater.inflate(R.layout.item_photo, parent,
                                false);
                        holder = new ViewHolder();
                        holder.image = (ImageType) convertView
                                .findViewById(R.id.item_grida_image);
                        convertView.setTag(holder);
                  } else {
                        holder = (ViewHolder) convertView.getTag();
                  }
                  // Visibility is reset on every call because recycled views may carry GONE from
                  // an earlier position.
                  holder.image.setVisibility(View.VISIBLE);
                  // The position equal to the picture count is the add cell. From position 5 on it
                  // is hidden, so adding stops appearing once five or more pictures are present.
                  if (position == Bimp.tempSelectBitmap.size()) {
                        holder.image.setImageBitmap(BitmapFactory.decodeResource(
                                getResources(), R.drawable.supplier_icon));
                        if (position > 4) {
                              holder.image.setVisibility(View.GONE);
                        }
                  } else {
                        String finame = Bimp.tempSelectBitmap.get(position).getHttpUrl();
                        // An item with neither a hosted URL nor a bitmap is hidden, and an
                        // in-memory bitmap takes priority over the URL. getHttpUrl must not return
                        // null here, because equals is called on its result.
                        if (finame.equals("") && Bimp.tempSelectBitmap.get(position).getBitmap() == null) {
                              holder.image.setVisibility(View.GONE);
                        } else if (Bimp.tempSelectBitmap.get(position).getBitmap() != null) {
                              holder.image.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
                        } else if (!finame.equals("")) {
                              // A stored copy is looked up under the URL with dots and slashes
                              // removed plus .jpg; for example, a/b.png becomes abpng.jpg. Without
                              // one, the small-size URL from StringFormatUtils is loaded through
                              // loadBitmap.
                              if (fileUtils.isFileExists(finame.replace(".", "").replace("/", "") + ".jpg")) {
                                    holder.image.setImageBitmap(fileUtils.getBitmap(finame.replace(".", "").replace("/", "") + ".jpg"));
                              } else {
                                    loadBitmap(StringFormatUtils.formatImageUrlSmall(finame), holder.image, finame);
                              }
                        }
                  }
                  return convertView;
            }

            public class ViewHolder {
                  public ImageType image;
            }

            /**
             * Refreshes the grid for each message with what equal to 1, all of which come from
             * loading().
             */
            Handler handler = new Handler() {
                  @Override
                  public void handleMessage(Message msg) {
                        switch (msg.what) {
                              case 1:
                                    adapter.notifyDataSetChanged();
                                    break;
                        }
                        super.handleMessage(msg);
                  }
            };

            /**
             * A worker thread raises Bimp.max by one per step until it equals the picture count,
             * posting a refresh after each step and one more at the end. Starting from Bimp.max 2
             * with 4 pictures, it posts three refreshes.
             */
            public void loading() {
                  new Thread(new Runnable() {
                        public void run() {
                              while (true) {
                                    if (Bimp.max == Bimp.tempSelectBitmap.size()) {
                                          Message message = new Message();
                                          message.what = 1;
                                          handler.sendMessage(message);
                                          break;
                                    } else {
                                          Bimp.max += 1;
                                          Message message = new Message();
                                          message.what = 1;
                                          handler.sendMessage(message);
                                    }
                              }
                        }
                  }).start();
            }
      }

      /**
       * Starts the camera without an output file, so onActivityResult reads a bitmap from the data
       * extra under TAKE_PICTURE. If the camera cannot be started, the permission toast is shown
       * instead.
       */
      public void photo() {
            try {
                  Intent openCameraIntent = new Intent(
                          MediaStore.ACTION_IMAGE_CAPTURE);
                  startActivityForResult(openCameraIntent, TAKE_PICTURE);
            } catch (Exception e) {
                  MyToastUtils.showShort("请先打开摄像头权限");
            }
      }

      /**
       * Fills suppliers_bank_name from the card number in suppliers_bank, whether the user typed
       * it or code set it.
       */
      class InputListener implements TextWatcher {

            Double first = 0.0;
            Double second = 0.0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                  // Each change cancels the pending lookup and schedules a new one 10 ms later, so
                  // a burst of changes leads to a single lookup on the final text.
                  handler.removeCallbacks(runnable);
                  handler.postDelayed(runnable, 10);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            /**
             * Created when the listener is built in onCreate, so the lookup runs on the main
             * thread and may touch the views directly.
             */
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {

                  @Override
                  public void run() {
                        String supplier = suppliers_bank.getText().toString();
                        // An empty value, the literal text null, or fewer than seven characters
                        // clears the bank name. Otherwise, the first seven characters go to
                        // ShengYiHaoBankInfo.getNameOfBank with 0 as the second argument; for
                        // example, 1234567890 passes the characters of 1234567.
                        if (supplier == null || supplier.equals("") || supplier.equals("null") || supplier.length() < 7) {
                              suppliers_bank_name.setText("");
                        } else {
                              String strings = supplier.substring(0, 7);
                              char[] values = strings.toCharArray();
                              suppliers_bank_name.setText(ShengYiHaoBankInfo.getNameOfBank(values, 0));
                        }
                  }
            };

      }

}
