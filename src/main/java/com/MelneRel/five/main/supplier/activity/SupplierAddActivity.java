/*
 * Shows a form that either adds a new supplier or, when the launching intent carries the
 * "supplierAdd" extra, edits the first supplier held by Edit_Suppliers, which getsuppliers copies
 * into the fields. Avatar images live in the shared Bimp.tempSelectBitmap list, which the grid
 * adapter displays and the save button splits into remote URLs (list_picture) and local paths
 * (imageI). Local paths go through a storage permission check and are uploaded one by one; each
 * successful upload appends its URL and bumps gPicUrlNum, and when the count reaches imageI.size()
 * the form is submitted by EditUser (edit) or EditUserMessage (add). Bank details are read from
 * the shared BankObject rather than from the on-screen bank fields, and a contact picker can fill
 * the name and phone.
 */
package com.MelneRel.five.main.supplier.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.LruCache;
import androidx.core.app.ActivityCompat;
import androidx.documentfile.provider.DocumentFile;

import com.MelneRel.five.R;
import com.MelneRel.ui.supplier.activity.SupplierDetailActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.supplier.model.BankObject;
import com.MelneRel.five.main.supplier.model.Edit_Suppliers;
import com.MelneRel.five.main.supplier.model.ShengYiHaoBankInfo;
import com.MelneRel.five.main.supplier.model.Supplier_Add;
import com.MelneRel.five.main.supplier.model.SuppliersList;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.FileUtils_v2;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyGridView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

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

//添加供应商
public class SupplierAddActivity extends Activity implements View.OnClickListener {

	/**
	 * Request codes for the photo viewer and the album picker; onActivityResult refreshes the grid
	 * after either returns, whatever the result code.
	 */
	private static final int GALLERY = 10000;
	private static final int ALBUM = 10002;
	/**
	 * Shared by the runtime permission request and by the storage settings screen that
	 * checkPermissionAndUpload starts for results, so both paths use one code.
	 */
	private static final int REQUEST_CODE_PERMISSION = 100000;

	/**
	 * Request code of photo(); its result adds the camera thumbnail to Bimp.tempSelectBitmap.
	 */
	private static final int TAKE_PICTURE = 1;
	/**
	 * Reassigned from the supplier_icon drawable every time onCreate runs.
	 */
	public static Bitmap bimap;
	private GridAdapter adapter;
	private LinearLayout btnTopLeft;

	Context ctx;
	String fileName;
	FileUtils_v2 fileUtils;

	/**
	 * Starts false and is set true only inside the add callback's onSuccess when the response
	 * carries data; the callback's onFinish reads it to decide whether to show the failure toast.
	 */
	boolean isSuccess;
	
	private MyGridView noScrollgridview;

	/**
	 * Text fields of the form; EditUserMessage and EditUser read them at submit time, and
	 * getsuppliers fills them in edit mode.
	 */
	EditText uName_suppliers, uPhone_suppliers, suppliers_address,suppliers_qq,suppliers_weixin,suppliers_alipay,suppliers_remark;
	EditText suppliers_contacts,suppliers_bank_name;// 供应商银行卡

	/** 加载图片 */
	public String ResultUrl = null;
	/**
	 * maxMemory() returns a long count of bytes; it is narrowed to int here before being scaled
	 * down to kilobytes.
	 */
	private final int maxMemory = (int) Runtime.getRuntime().maxMemory(); // 获取系统分配给应用内存大小
	/**
	 * One fifth of the runtime's heap limit in kilobytes, e.g. 268435456 / 1024 / 5 = 52428.
	 */
	private final int cacheSize = maxMemory / 1024 / 5; // 实例化Lrucache内存缓存
	/**
	 * Sizes are counted in kilobytes to match cacheSize, e.g. a 200x200 ARGB_8888 bitmap has 800
	 * bytes per row, so 800 * 200 / 1024 = 156 units.
	 */
	private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(cacheSize) {
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
		};
	};

	/**
	 * Holds the avatar value read by getsuppliers; onCreate copies it into ResultUrl only when it
	 * is not empty, so getsuppliers must run first.
	 */
	String url = null;// 供应商图片

	private LinearLayout ll_popup;
	private ScrollView scrollview_supplier;
	private View parentView;

	private PopupWindow pop = null;

	private TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;

	Button photo_selectsuppliers, photo_delete_suppliers, take_photo_suppliers;
	LinearLayout photo_suppliers;
	ImageType image_suppliers;
	Button suppliers_sure,suppliers_cancle;
	ImageView suppliers_tongxunlu;
	View view_suppliers;

	/**
	 * Number of uploads that completed successfully in the current save; reset by upLoad and
	 * compared with imageI.size() to decide when to submit.
	 */
	int gPicUrlNum = 0;
	String TAG = "SupperAdd";
	/**
	 * Recreated on each save click; holds the remote URLs already on selected images, and
	 * uploadFile appends each newly uploaded URL to it.
	 */
	List<String> list_picture;
	/**
	 * Receives the list from Edit_Suppliers in getsuppliers; only its first entry is used.
	 */
	List<SuppliersList> lists;
	/**
	 * Set only in edit mode; back, cancel and save read its id, so those paths assume getsuppliers
	 * has run.
	 */
	SuppliersList suppliersList;
	TextView suppliers_bank,txt_other;
	LinearLayout linear_supplier;
	List<String> imageI;

	/**
	 * Captured at the end of onCreate; save and the upload callbacks test it for the "supplierAdd"
	 * extra to choose between editing and adding.
	 */
	Intent intentactivity;

	ImageView image_moremessage;
	RelativeLayout relative_other;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Res.init(this);// 初始化国际化
		bimap = BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon);
		PublicWay.activityList.add(this);
		parentView = getLayoutInflater().inflate(R.layout.act_supplier_add, null);
		setContentView(parentView);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		
		ctx = this;
        fileUtils =new FileUtils_v2(ctx);
		scrollview_supplier = (ScrollView) findViewById(R.id.scrollview_supplier);

		suppliers_tongxunlu = (ImageView) findViewById(R.id.suppliers_tongxunlu);
		suppliers_cancle = (Button) findViewById(R.id.suppliers_cancle);
		view_suppliers = findViewById(R.id.view_suppliers);
		uName_suppliers = (EditText) findViewById(R.id.uName_suppliers);
		uPhone_suppliers = (EditText) findViewById(R.id.uPhone_suppliers);
		suppliers_address= (EditText) findViewById(R.id.suppliers_address);
		suppliers_qq= (EditText) findViewById(R.id.suppliers_qq);
		suppliers_weixin= (EditText) findViewById(R.id.suppliers_weixin);
		suppliers_alipay= (EditText) findViewById(R.id.suppliers_alipay);
		suppliers_contacts= (EditText) findViewById(R.id.suppliers_contacts);
		suppliers_bank_name= (EditText) findViewById(R.id.suppliers_bank_name);
		suppliers_bank = (TextView) findViewById(R.id.suppliers_bank);
		linear_supplier = (LinearLayout) findViewById(R.id.linear_supplier);
		relative_other = (RelativeLayout) findViewById(R.id.relative_other);
		image_moremessage = (ImageView) findViewById(R.id.image_moremessage);
		suppliers_remark= (EditText) findViewById(R.id.suppliers_remark);
		txt_other= (TextView) findViewById(R.id.txt_other);
		// Every change to the bank number field schedules a bank-name lookup through
		// InputListener.
		suppliers_bank.addTextChangedListener(new InputListener());
		// Must come after the fields above are found, since getsuppliers writes into them, and
		// before the url check below, which reads the value it sets.
		if(getIntent().hasExtra("supplierAdd")){
			getsuppliers();
		}

		if(EmptyUtils.isNotEmpty(url)){
			ResultUrl=url;
		}
		// Labels must be set after the views exist; en looks each one up by id again.
		en();
		photo_suppliers = (LinearLayout) findViewById(R.id.photo_suppliers);
		take_photo_suppliers = (Button) findViewById(R.id.take_photo_suppliers);
		photo_selectsuppliers = (Button) findViewById(R.id.photo_selectsuppliers);
		photo_delete_suppliers = (Button) findViewById(R.id.photo_delete_suppliers);
		image_suppliers = (ImageType) findViewById(R.id.image_suppliers);

		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);

		suppliers_sure=(Button) findViewById(R.id.suppliers_sure);
		suppliers_sure.setText(TranslationConfig.save());
		txtTopTitleCenterName.setText(TranslationConfig.AddSupplier());
		txtTitleName.setText(TranslationConfig.back());
		txtTitleRightName.setVisibility(View.GONE);
		findViewById(R.id.rela_bankcard).setOnClickListener(SupplierAddActivity.this);
		take_photo_suppliers.setOnClickListener(SupplierAddActivity.this);
		photo_selectsuppliers.setOnClickListener(SupplierAddActivity.this);
		photo_delete_suppliers.setOnClickListener(SupplierAddActivity.this);
		suppliers_sure.setOnClickListener(SupplierAddActivity.this);
		suppliers_tongxunlu.setOnClickListener(SupplierAddActivity.this);
		suppliers_cancle.setOnClickListener(SupplierAddActivity.this);
		relative_other.setOnClickListener(SupplierAddActivity.this);
		suppliers_bank.setOnClickListener(SupplierAddActivity.this);
		

		// Edit mode returns to the detail screen with the supplier id, add mode to the supplier
		// list; finish keeps this form off the back stack.
		btnTopLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				if(getIntent().hasExtra("supplierAdd")){
					intent.putExtra("id",suppliersList.getId());
					intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
				}else {
					intent.setClass(getApplicationContext(), SupplierActivity.class);
				}
				startActivity(intent);
				finish();
			}
		});
		intentactivity = getIntent();
		// Builds the popup and the image grid adapter; onRestart and onActivityResult call the
		// adapter, so this must run during onCreate.
		Init();// 显示选择头像
	}
	

	/**
	 * Sets every label and hint on the form from TranslationConfig so the text follows the chosen
	 * language.
	 */
	private void en() {
		((TextView) findViewById(R.id.supp_contacts)).setText(TranslationConfig.suppliername());
		((TextView) findViewById(R.id.shoujhao)).setText(TranslationConfig.phoneNumber());
		((TextView) findViewById(R.id.xingma)).setText(TranslationConfig.ContactPerson());
		((TextView) findViewById(R.id.supp_add)).setText(TranslationConfig.address());
		((TextView) findViewById(R.id.supp_remark)).setText(TranslationConfig.RemakeMessage());
		((TextView) findViewById(R.id.supp_qq)).setText(TranslationConfig.QQ());
		((TextView) findViewById(R.id.supp_wei)).setText(TranslationConfig.WeChat());
		((TextView) findViewById(R.id.supp_zhifubao)).setText(TranslationConfig.Alipay());
		((TextView) findViewById(R.id.supp_bank)).setText(TranslationConfig.BankCardNumber());
		((TextView) findViewById(R.id.txt_moremessage)).setText(TranslationConfig.PullUpToFillMoreInfo());
		((EditText) findViewById(R.id.uName_suppliers)).setHint(TranslationConfig.Entersuppliername());
		((EditText) findViewById(R.id.uPhone_suppliers)).setHint(TranslationConfig.EnterSupplierNumber());
		((EditText) findViewById(R.id.suppliers_contacts)).setHint(TranslationConfig.suppliername());
		((EditText) findViewById(R.id.suppliers_address)).setHint(TranslationConfig.EnterSupplierAddress());
		((EditText) findViewById(R.id.suppliers_remark)).setHint(TranslationConfig.EnterRemake());
		((EditText) findViewById(R.id.suppliers_qq)).setHint(TranslationConfig.EnterQQ());
		((EditText) findViewById(R.id.suppliers_weixin)).setHint(TranslationConfig.EnterWeChat());
		((EditText) findViewById(R.id.suppliers_alipay)).setHint(TranslationConfig.EnterAlipayAccount());
		((TextView) findViewById(R.id.suppliers_bank)).setHint(TranslationConfig.EnterSupplierBankCardNumber());
	}

	/**
	 * Picks up a bank number stored in the shared BankObject, for example after returning from
	 * AddBankCardActivity; an empty string leaves the field as it is, and the equals call assumes
	 * getBankNumber does not return null.
	 */
	@Override
	public void onResume(){
	 	 if(!BankObject.BankObject().getBankNumber().equals("")){
			 suppliers_bank.setText(BankObject.BankObject().getBankNumber());
		 }
        super.onResume();
	}
	
	@Override
	protected void onRestart() {
		// Relies on adapter having been created by Init during onCreate.
		adapter.update();
		super.onRestart();
	}

	@Override
	public void onDestroy() {
		// Runs on every destroy, including cancel and back, while the add path clears the bank
		// fields itself on success.
		BankObject.BankObject().exit();
		super.onDestroy();
	}

	/**
	 * A repeat count of 0 reacts only to the first back event, so holding the key does not start
	 * the target screen repeatedly; the target matches the top-left button, and the event still
	 * reaches super afterwards.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 按下键盘上返回按钮
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			if(getIntent().hasExtra("supplierAdd")){
				intent.putExtra("id",suppliersList.getId());
				intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
			}else {
				intent.setClass(getApplicationContext(), SupplierActivity.class);
			}
			startActivity(intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	private Handler mHandler = new Handler();

	@Override
	public void onClick(final View v) {

		// Every click, including cancel, schedules a scroll to the bottom 100 ms later so that a
		// newly expanded section or the buttons come into view after layout.
		mHandler.postDelayed((new Runnable() {
			public void run() {
				scrollview_supplier.fullScroll(ScrollView.FOCUS_DOWN);
			}
		}), 100);

		// Toggles the extra-information section and switches its arrow image and label to match.
		if (v.getId() == R.id.relative_other) {
			if(linear_supplier.getVisibility() == View.VISIBLE){
				linear_supplier.setVisibility(View.GONE);
				txt_other.setText("添加更多供应商信息");
				image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
						R.drawable.turn_rigth));
			}else{
				linear_supplier.setVisibility(View.VISIBLE);
				txt_other.setText(TranslationConfig.Hide());
				image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
						R.drawable.turn_top));
			}
		}else if(v.getId() == R.id.rela_bankcard || v.getId() == R.id.suppliers_bank){
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), AddBankCardActivity.class);
			startActivity(intent);
		}else if (v.getId() == R.id.take_photo_suppliers) { // 拍摄
			// The camera writes its full image to a fixed userheader.jpg file, which case 100 then
			// sends to the crop screen; if external storage is not mounted the click does nothing.
			Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File file = new File("mnt/sdcard/UserPhotoImage/");
				file.mkdirs();
				Uri uri = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg"));
				openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				startActivityForResult(openCameraIntent, 100);
			}
		} else if (v.getId() == R.id.photo_selectsuppliers) {// 从相册选择
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File file = new File("mnt/sdcard/UserPhotoImage/");
				file.mkdirs();
				Uri uri = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "photouserheader.jpg"));
				// Picks an image with crop extras asking for a 1:1, 200x200 JPEG written to
				// photouserheader.jpg; the result arrives as request 400.
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
				// 设置裁剪
				intent.setType("image/*");
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				intent.putExtra("outputX", 200);
				intent.putExtra("outputY", 200);
				intent.putExtra("scale", true);
				intent.putExtra("return-data", false);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
				intent.putExtra("noFaceDetection", false);
				startActivityForResult(intent, 400);
			}
		} else if (v.getId() == R.id.photo_delete_suppliers) {// 删除图片
			// Only hides the preview views; fileName and the selection list are left unchanged.
			view_suppliers.setVisibility(View.GONE);
			photo_suppliers.setVisibility(View.GONE);

		} else if (v.getId() == R.id.suppliers_sure) {// 确定修改
			// Save: split the shared selection into remote URLs, which need no upload, and local
			// paths, which must be uploaded before submitting.
			list_picture = new ArrayList<String>();
			List<ImageItem> tembitmap = new ArrayList<ImageItem>();
			tembitmap = Bimp.tempSelectBitmap;
			imageI = new ArrayList<String>();
			// The name and phone checks below run only when images are selected; with none, the
			// submit methods do their own checks.
			if (tembitmap != null && tembitmap.size() != 0) {
					for (int i = 0; i < tembitmap.size(); i++) {
						if(EmptyUtils.isNotEmpty(Bimp.tempSelectBitmap.get(i).getHttpUrl())){
							list_picture.add(tembitmap.get(i).getHttpUrl());
						}
						if(EmptyUtils.isNotEmpty(Bimp.tempSelectBitmap.get(i).getImagePath())){
							imageI.add(tembitmap.get(i).getImagePath());
						}
					}
					if (uName_suppliers.getText().toString().equals("")) {
						txtTitleRightName.setClickable(true);
						MyToastUtils.showShort(TranslationConfig.Entersuppliernameandphone());
						return;
					} else if (uPhone_suppliers.getText().toString().equals("")) {
						txtTitleRightName.setClickable(true);
						MyToastUtils.showShort(TranslationConfig.enteryourmobilephonenumber());
						return;
					}
					// fileName is the first queued local path, or cleared when none is queued.
					if (EmptyUtils.isNotEmpty(imageI)) {
						fileName = imageI.get(0);
					} else {
						fileName = null;
					}
					// With nothing to upload, edit mode submits the remote URLs already collected,
					// while add mode submits with no image list.
					if (EmptyUtils.isEmpty(fileName)) {
						if (intentactivity.hasExtra("supplierAdd")) {
							EditUser(list_picture, suppliersList.getId());
						} else {
							EditUserMessage(null);
						}
					}else{
						// The upload may wait for a permission result; the loading dialog is shown
						// right away in either case.
						checkPermissionAndUpload();
						DialogUtils.showLoading();
					}
			}else{
				// No images selected: edit mode passes a null list, so the request carries no
				// avatar URLs.
				if (intentactivity.hasExtra("supplierAdd")) {
					EditUser(null, suppliersList.getId());
				} else {
					EditUserMessage(null);
				}
			}
		} else if (v.getId() == R.id.suppliers_tongxunlu) {
			// The contact picker uses request code 0, whose result is handled by the default
			// branch of onActivityResult.
			RuntimePermUtils.requestContactsPerm(this, new RuntimePermUtils.RuntimePermListener() {
				@Override
				public void onListener(boolean isGrant) {
					if (isGrant){
						Intent intent=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
						startActivityForResult(intent, 0);
					} else {
						MyToastUtils.showShort(TranslationConfig.Pleaseallowcontactspermission());
					}
				}
			});
		} else if (v.getId() == R.id.suppliers_cancle) {
			// Same navigation as the back key and the top-left button.
			Intent intent = new Intent();
			if(getIntent().hasExtra("supplierAdd")){
				intent.putExtra("id",suppliersList.getId());
				intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
			}else {
				intent.setClass(getApplicationContext(), SupplierActivity.class);
			}
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnIntent);
		// Only RESULT_OK reaches the switch; the grid refresh after it runs for every result code.
		if(resultCode==RESULT_OK)
		switch (requestCode) {

		// Sends the captured file to the system crop screen, writing the 200x200 result back over
		// the same file, and continues as request 300.
		case 100:// 拍摄
			photo_suppliers.setVisibility(View.GONE);
			view_suppliers.setVisibility(View.GONE);
			File temp = new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg");
			Uri uri1 = Uri.fromFile(temp);
			Intent openCameraIntent = new Intent("com.android.camera.action.CROP");
			openCameraIntent.setDataAndType(uri1, "image/*");
			openCameraIntent.putExtra("crop", "true");
			openCameraIntent.putExtra("aspectX", 1);
			openCameraIntent.putExtra("aspectY", 1);
			openCameraIntent.putExtra("outputX", 200);
			openCameraIntent.putExtra("outputY", 200);
			openCameraIntent.putExtra("scale", true);
			openCameraIntent.putExtra("output", uri1);
			openCameraIntent.putExtra("return-data", false);
			openCameraIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			openCameraIntent.putExtra("noFaceDetection", true);
			startActivityForResult(openCameraIntent, 300);
			break;
		case TAKE_PICTURE:// 拍照
			// Adds at most 9 images; the thumbnail from the "data" extra is saved under the
			// current time in milliseconds and recorded with the path FileUtils.SDPATH + name +
			// ".PNG".
			if (Bimp.tempSelectBitmap.size() < 9 && resultCode == RESULT_OK) {
				String fileName = String.valueOf(System.currentTimeMillis());
				Bitmap bm = (Bitmap) imageReturnIntent.getExtras().get("data");
				FileUtils.saveBitmap(bm, fileName);
				ImageItem takePhoto = new ImageItem();
				takePhoto.setBitmap(bm);
				takePhoto.setImagePath(FileUtils.SDPATH + fileName + ".PNG");
				Bimp.tempSelectBitmap.add(takePhoto);
				adapter.notifyDataSetChanged();
			}
			break;
		// Shows the cropped camera image in the preview; save recomputes fileName from the
		// selection list, so this value only lasts until the next save click.
		case 300:// 拍摄裁剪
			view_suppliers.setVisibility(View.GONE);
			photo_suppliers.setVisibility(View.GONE);
			try {
                Uri uri = Uri.fromFile(new File("mnt/sdcard/UserPhotoImage/", "userheader.jpg"));
				// If the cropped file cannot be opened, the FileNotFoundException is caught and
				// the preview stays unchanged.
				Bitmap bt = BitmapFactory.decodeStream(ctx.getContentResolver().openInputStream(uri));
				fileName = "mnt/sdcard/UserPhotoImage/userheader.jpg";
				image_suppliers.setImageBitmap(bt);
			} catch (FileNotFoundException e) {
			}
			break;
		case 400:// 相册裁剪
			photo_suppliers.setVisibility(View.GONE);
			view_suppliers.setVisibility(View.GONE);
			try {
				// Same as case 300, but for the file written by the album crop started from
				// request 400.
				File temp1 = new File("mnt/sdcard/UserPhotoImage/", "photouserheader.jpg");
				Uri uri = Uri.fromFile(temp1);
				Bitmap bt = BitmapFactory.decodeStream(ctx.getContentResolver().openInputStream(uri));
				image_suppliers.setImageBitmap(bt);
				fileName = "mnt/sdcard/UserPhotoImage/photouserheader.jpg";
			} catch (FileNotFoundException e) {
			}
			break;
			// Contact pick: reads the display name and id, then queries every phone row for that
			// id; each row overwrites the fields, so the last number wins.
			default:

				try {
					ContentResolver reContentResolverol = getContentResolver();
					Uri contactData = imageReturnIntent.getData();
					Cursor cursor = managedQuery(contactData, null, null, null, null);
					cursor.moveToFirst();
					String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
					Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] { contactId }, null);
					while (phone.moveToNext()) {
						String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						String tel = usernumber;
						// Spaces and dashes are removed, e.g. "+1 555-010 0200" becomes
						// "+1555-0100200" and then "+15550100200".
						if (usernumber.contains(" ")) {
							tel = usernumber.replace(" ", "");
						}
						String Mobile = tel.replace("-", "");
						uPhone_suppliers.setText(Mobile);
						uName_suppliers.setText(username);
					}
				} catch (Exception e) {
				}
				break;

		}

		if (requestCode == GALLERY || requestCode == ALBUM) {
			adapter.notifyDataSetChanged();
		}
	}
	

	/**
	 * Adds a new supplier: the name and phone are checked again, and a phone containing '*' is
	 * rejected as well as an empty one; bank values come from BankObject, not from the on-screen
	 * bank fields.
	 */
	public void EditUserMessage(List<String> list) {
		Supplier_Add supplier_add = new Supplier_Add();
		String supplier_Name = uName_suppliers.getText().toString();
		if (supplier_Name.equals("")) {
			txtTitleRightName.setClickable(true);
			MyToastUtils.showShort(TranslationConfig.Entersuppliername());
			return;
		} else {
			supplier_add.setSupplierName(supplier_Name);
		}
		String supplier_Phone = uPhone_suppliers.getText().toString();
		if(supplier_Phone.equals("") || supplier_Phone.contains("*")){
			txtTitleRightName.setClickable(true);
			MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
			return;
		}
		supplier_add.setSupplierPhone(supplier_Phone);
		supplier_add.setSupplierAddress(suppliers_address.getText().toString());
		supplier_add.setSupplierWeixin(suppliers_weixin.getText().toString());
		supplier_add.setSupplierQQ(suppliers_qq.getText().toString());
		supplier_add.setSupplierAlipay(suppliers_alipay.getText().toString());
		supplier_add.setListAvatar(list);
		supplier_add.setSupplierContextMan(suppliers_contacts.getText().toString());
		supplier_add.setSupplierRemark(suppliers_remark.getText().toString());
		supplier_add.setSupplierBankId(BankObject.BankObject().getBankNumber());
		supplier_add.setSupplierBankName(BankObject.BankObject().getBankName());
		supplier_add.setSupplierBankMan(BankObject.BankObject().getBankMember());

		// A response with non-empty data counts as success: the shared bank values and the image
		// selection are cleared so the next form starts empty, and the screen moves to the
		// supplier list.
		OkGoUtils.addSupplier(this, supplier_add, new ApiRespCallBack<ApiResp>() {

			@Override
			public void onFinish() {
				super.onFinish();
				if (!isSuccess) {
					MyToastUtils.showShort(TranslationConfig.Failedtoaddsupplier() + "！");
				}
			}

			@Override
			public void onSuccess(Response<ApiResp> response) {
				super.onSuccess(response);
				if (EmptyUtils.isNotEmpty(response.body().getData())) {
					isSuccess = true;
					BankObject.BankObject().setBankNumber("");
					BankObject.BankObject().setBankName("");// 修改银行卡名称
					BankObject.BankObject().setBankMember("");
					Bimp.tempSelectBitmap.clear();
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(), SupplierActivity.class);
					startActivity(intent);
					SupplierAddActivity.this.finish();
				}
			}
		});
	}

	/**
	 * Uploads at once when storage permission is present; otherwise on Android 11+ opens the
	 * manage-storage settings screen, and on older versions asks for runtime permissions, whose
	 * result restarts upLoad from onRequestPermissionsResult.
	 */
	private void checkPermissionAndUpload() {
		if (CloudUploadUtils.hasRequiredPermissions(this)) {
			upLoad();
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				Intent intent = CloudUploadUtils.getManageStoragePermissionIntent();
				startActivityForResult(intent, REQUEST_CODE_PERMISSION);
			} else {
				ActivityCompat.requestPermissions(this,
						CloudUploadUtils.getRequiredPermissions(),
						REQUEST_CODE_PERMISSION);
			}
		}
	}
	
	public void upLoad() {
		gPicUrlNum = 0;

		for (String imagePath : imageI) {
			try {
				// 处理content:// URI
				if (imagePath.startsWith("content://")) {
					Uri imageUri = Uri.parse(imagePath);
					uploadContentUri(imageUri);
					continue;
				}

				// 处理文件路径
				File file = new File(imagePath);
				if (file.exists()) {
					uploadFile(file);
				}
			} catch (Exception ignored) {
			}
		}
	}
	
	/**
	 * Each URI gets its own single-thread executor; it tries a readable document stream first,
	 * then a real file path, then decoding a bitmap, and any failure goes back to the UI thread to
	 * run the completion check and show a retry toast.
	 */
	private void uploadContentUri(Uri uri) {
		Executors.newSingleThreadExecutor().execute(() -> {
			try {
				DocumentFile documentFile = DocumentFile.fromSingleUri(this, uri);
				if (documentFile != null && documentFile.exists()) {
					InputStream inputStream = getContentResolver().openInputStream(uri);
					if (inputStream != null) {
						uploadInputStream(inputStream);
						return;
					}
				}
				
				// 尝试获取实际文件路径
				String realPath = getRealPathFromUri(uri);
				if (realPath != null) {
					File file = new File(realPath);
					if (file.exists()) {
						uploadFile(file);
						return;
					}
				}
				
				// 最后尝试直接读取Bitmap
				Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
				if (bitmap != null) {
					uploadBitmap(bitmap);
				} else {
					throw new FileNotFoundException("无法处理URI: " + uri);
				}
				
			} catch (Exception e) {
				runOnUiThread(() -> {
					checkAllUploadsComplete();
					MyToastUtils.showShort(TranslationConfig.ImagefailedRetry()+e.getMessage());
				});
			}
		});
	}
	
	// 改进的URI文件路径获取
	private String getRealPathFromUri(Uri uri) {
		if (uri == null) return null;
		
		// 处理MIUI特殊URI
		if (uri.toString().startsWith("content://com.miui.gallery.open")) {
			// The last segment is URL-decoded, e.g. "DCIM%2FCamera%2Fa.jpg" becomes
			// "DCIM/Camera/a.jpg", and a relative result is placed under the external storage
			// directory.
			String path = uri.getLastPathSegment();
			if (path != null) {
				path = Uri.decode(path).replace("%2F", "/");
				if (!path.startsWith("/storage/emulated/0/")) {
					path = Environment.getExternalStorageDirectory() + "/" + path;
				}
				return path;
			}
		}
		
		// Android 10+ 使用SAF
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// Returns the path component of the document URI; the caller's exists check decides
			// whether it is usable.
			DocumentFile file = DocumentFile.fromSingleUri(this, uri);
			if (file != null && file.exists()) {
				return file.getUri().getPath();
			}
		}
		
		// 尝试直接打开输入流
		try {
			InputStream is = getContentResolver().openInputStream(uri);
		} catch (FileNotFoundException e) {
			// 继续处理
		}
		
		// 在旧版本上尝试查询数据列
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			Cursor cursor = null;
			try {
				String[] projection = { MediaStore.Images.Media.DATA };
				cursor = getContentResolver().query(uri, projection, null, null, null);
				if (cursor != null && cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					return cursor.getString(columnIndex);
				}
			} finally {
				if (cursor != null) cursor.close();
			}
		}
		
		return null;
	}
	
	// 辅助方法：上传输入流
	private void uploadInputStream(InputStream inputStream) {
		try {
			// 创建临时缓存文件
			File tempFile = File.createTempFile("upload_", ".tmp", getCacheDir());
			try (FileOutputStream fos = new FileOutputStream(tempFile)) {
				byte[] buffer = new byte[4096];
				int bytesRead;
				while ((bytesRead = inputStream.read(buffer)) != -1) {
					fos.write(buffer, 0, bytesRead);
				}
			}
			uploadFile(tempFile);
			tempFile.delete(); // 可选：删除临时文件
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
	
	// 辅助方法：上传Bitmap
	private void uploadBitmap(Bitmap bitmap) {
		try {
			File tempFile = File.createTempFile("upload_", ".jpg", getCacheDir());
			try (FileOutputStream fos = new FileOutputStream(tempFile)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			}
			uploadFile(tempFile);
			tempFile.delete(); // 可选：删除临时文件
		} catch (Exception e) {
			checkAllUploadsComplete();
		}
	}
	
	// 辅助方法：上传文件
	private void uploadFile(File file) {
		CloudUploadUtils.upload(
				this, "goodsImg", file, new UploadCompleteListener() {
					@Override
					public void onComplete(boolean isSuccess, String data) {
						if (isSuccess) {
							try {
								// 解析上传结果
								JSONObject jsonObject = new JSONObject(data);
								String url = jsonObject.getString("url");
								list_picture.add(url);
							} catch (JSONException e) {
								Log.e(TAG, "解析上传结果失败", e);
							}

							gPicUrlNum += 1;
							// The completion that brings the count to the queue size submits, e.g.
							// with two queued images the second success makes gPicUrlNum 2 ==
							// imageI.size() and sends list_picture.
							if (gPicUrlNum == imageI.size()) {
								if (intentactivity.hasExtra("supplierAdd")) {
									EditUser(list_picture, suppliersList.getId());
								} else {
									EditUserMessage(list_picture);
								}
							}
						}
					}
				}, null
		);
	}
	
	// 辅助方法：检查所有上传是否完成
	private void checkAllUploadsComplete() {
		if (gPicUrlNum == imageI.size()) {
			if (intentactivity.hasExtra("supplierAdd")) {
				EditUser(list_picture, suppliersList.getId());
			} else {
				EditUserMessage(list_picture);
			}
		}
	}
	
	/**
	 * The contacts code only reports that permission was granted so the user can tap again; the
	 * storage code retries the upload when permission is now present.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
	                                       int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
			case MY_PERMISSIONS_REQUEST_READ_CONTACTS:
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					MyToastUtils.showShort(TranslationConfig.Permissionsaregrantedpleasetryagain());
				}
				break;
			case REQUEST_CODE_PERMISSION:
				if (CloudUploadUtils.hasRequiredPermissions(this)) {
					upLoad();
				} else {
					Log.i(TAG, "onRequestPermissionsResult: xuyaoquanxian");
					Toast.makeText(this, TranslationConfig.Youneedstoragepermissiontouploadfiles(),
						Toast.LENGTH_SHORT).show();
				}
				break;
        }
    }

	static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1002;

	/**
	 * Grid over the shared Bimp.tempSelectBitmap list, with one extra cell after the images that
	 * opens the add-image popup.
	 */
	public class GridAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private boolean shape;
		private int selectedPosition = -1;

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		public GridAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		public void update() {
		}

		/**
		 * Created on the thread that builds the adapter (the UI thread, via Init), so the refresh
		 * requests posted by loading run notifyDataSetChanged there.
		 */
		Handler handler = new Handler() {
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
		 * The count is the image total plus one add cell, except at exactly 5 or 9 images, e.g. 3
		 * images give 4 cells, 5 give 5 and 9 give 9.
		 */
		public int getCount() {
			if (Bimp.tempSelectBitmap.size() == 9) {
				return 9;
			} else if (Bimp.tempSelectBitmap.size() == 5) {
				return 5;
			} else {
				return (Bimp.tempSelectBitmap.size() + 1);
			}

		}

		public Object getItem(int arg0) {

			return null;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		public long getItemId(int arg0) {

			return 0;
		}

		/**
		 * Reuses row views through the ViewHolder tag; the cell at index size is the add cell,
		 * hidden once its index passes 4, so from 5 images up no add cell is visible.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_photo, parent, false);
				holder = new ViewHolder();
				holder.image = (ImageType) convertView.findViewById(R.id.item_grida_image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.image.setVisibility(View.VISIBLE);
			if (position == Bimp.tempSelectBitmap.size()) {
				holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon));
				if (position > 4) {
					holder.image.setVisibility(View.GONE);
				}
			} else {
				String bm=Bimp.tempSelectBitmap.get(position).getHttpUrl();
				// An item that has both a remote URL and a bitmap is hidden; otherwise a bitmap is
				// shown directly, and a URL-only item is looked up first in the file cache and
				// then loaded over the network.
				if(!(EmptyUtils.isNotEmpty(bm) && EmptyUtils.isNotEmpty(Bimp.tempSelectBitmap.get(position).getBitmap()))){
					if (EmptyUtils.isNotEmpty(Bimp.tempSelectBitmap.get(position).getBitmap())){
						holder.image.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
					} else {
						if (EmptyUtils.isNotEmpty(bm)) {
							bm=bm.replace(".","").replace("/","");
							if(fileUtils.isFileExists(bm+".jpg")){
								holder.image.setImageBitmap(fileUtils.getBitmap(bm+".jpg"));
							} else {
								loadBitmap(StringFormatUtils.formatImageUrlSmall(Bimp.tempSelectBitmap.get(position).getHttpUrl()), holder.image, Bimp.tempSelectBitmap.get(position).getHttpUrl());
							}
						}
					}
				} else {
					holder.image.setVisibility(View.GONE);
				}
			}
			return convertView;
		}

		/**
		 * On a new thread, raises Bimp.max one step at a time until it equals the selection size,
		 * posting a refresh message for each step and a final one when they are equal.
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

		public class ViewHolder {
			public ImageType image;
		}
	}

	/**
	 * Edit mode setup: takes the first supplier from Edit_Suppliers, so the list must not be empty
	 * and the compared fields must not be null.
	 */
	private void getsuppliers() {

		lists = new ArrayList<SuppliersList>();
		
		lists =	Edit_Suppliers.AddSales().getLists();
		
		suppliersList = lists.get(0);
		String ResultName = suppliersList.getSupplierName();
		String ResultPhone = suppliersList.getSupplierPhone();
		String ResultAddress = suppliersList.getSupplierAddress();
		String ResultQQ = suppliersList.getSupplierQQ();
		String ResultWeixin = suppliersList.getSupplierWeixin();
		String ResultAlipay = suppliersList.getSupplierAlipay();
		String ResultContexts = suppliersList.getSupplierContextMan();
		String ResultBankMan = suppliersList.getSupplierBankName();
		String ResultBankId = suppliersList.getSupplierBankId();
		String ResultRemark = suppliersList.getSupplierRemark();
		// The extra section starts collapsed only when all eight of these fields are empty; the
		// remark and bank name are not part of this test.
		if(ResultName.equals("") && ResultPhone.equals("") && ResultAddress.equals("") && ResultQQ.equals("")
				&& ResultWeixin.equals("") && ResultAlipay.equals("") && ResultContexts.equals("") && ResultBankId.equals("")){
			linear_supplier.setVisibility(View.GONE);
			txt_other.setText(TranslationConfig.Addmoresupplierinformation());
			image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.turn_rigth));
		}else{
			linear_supplier.setVisibility(View.VISIBLE);
			txt_other.setText(TranslationConfig.Hide());
			image_moremessage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.turn_top));
		}
		// Optional fields below skip both empty values and the literal text "null", while the name
		// and phone are set as they are.
		url=suppliersList.getSupplierAvatar();
		uName_suppliers.setText(ResultName);
		uPhone_suppliers.setText(ResultPhone);
		if(EmptyUtils.isNotEmpty(ResultAddress) && !ResultAddress.equals("null")){
			suppliers_address.setText(ResultAddress);
		}
		if(EmptyUtils.isNotEmpty(ResultRemark) && !ResultRemark.equals("null")){
			suppliers_remark.setText(ResultRemark);
		}
		if(EmptyUtils.isNotEmpty(ResultQQ) && !ResultQQ.equals("null")){
			suppliers_qq.setText(ResultQQ);
		}
		if(EmptyUtils.isNotEmpty(ResultWeixin) && !ResultWeixin.equals("null")){
			suppliers_weixin.setText(ResultWeixin);
		}
		if(EmptyUtils.isNotEmpty(ResultAlipay) && !ResultAlipay.equals("null")){
			suppliers_alipay.setText(ResultAlipay);
		}
		if(EmptyUtils.isNotEmpty(ResultContexts) && !ResultContexts.equals("null")){
			suppliers_contacts.setText(ResultContexts);
		}
		if(EmptyUtils.isNotEmpty(ResultBankMan) && !ResultBankMan.equals("null")){
			suppliers_bank_name.setText(ResultBankMan);
		}
		if(EmptyUtils.isNotEmpty(ResultBankId) && !ResultBankId.equals("null")){
			suppliers_bank.setText(ResultBankId);
		}
	}

	/***
	 * 加载图片
	 */
	private void loadBitmap(String uriString, ImageView imageView, String url) {
		// A new loader is made for each call but shares mLruCache, so an image loaded once is
		// shown from memory on later calls.
		AsyncImageLoader asyncImageLoader = new AsyncImageLoader(imageView, mLruCache);
		Bitmap bitmap = asyncImageLoader.getBitmapFromMemoryCache(uriString);

		if (bitmap != null) {
			// 显示缓存图片
			imageView.setImageBitmap(bitmap);
		} else {
			// 没有缓存，设置默认图片，启动异步线程去加载图片
            imageView.setImageResource(R.drawable.member_dd);
            asyncImageLoader.execute(uriString);
		}
	}

	/**
	 * Edit counterpart of EditUserMessage: same checks and fields plus the supplier id; success
	 * returns to the detail screen with that id, and otherwise the server's code and message are
	 * shown in a dialog.
	 */
	public void EditUser(final List<String> imgList, String sproductId) {
		Supplier_Add supplier_add = new Supplier_Add();
		String supplier_Name = uName_suppliers.getText().toString();
		if (supplier_Name.equals("")) {
			txtTitleRightName.setClickable(true);
			MyToastUtils.showShort(TranslationConfig.Entersuppliername());
			return;
		} else {
			supplier_add.setSupplierName(supplier_Name);
		}
		String supplier_Phone = uPhone_suppliers.getText().toString();
		if(supplier_Phone.equals("") || supplier_Phone.contains("*")){
			txtTitleRightName.setClickable(true);
			MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
			return;
		}
		supplier_add.setSupplierPhone(supplier_Phone);
		supplier_add.setSupplierAddress(suppliers_address.getText().toString());
		supplier_add.setSupplierWeixin(suppliers_weixin.getText().toString());
		supplier_add.setSupplierQQ(suppliers_qq.getText().toString());
		supplier_add.setSupplierAlipay(suppliers_alipay.getText().toString());
		supplier_add.setListAvatar(imgList);
		supplier_add.setSupplierContextMan(suppliers_contacts.getText().toString());
		supplier_add.setSupplierRemark(suppliers_remark.getText().toString());
		supplier_add.setSupplierBankId(BankObject.BankObject().getBankNumber());
		supplier_add.setSupplierBankName(BankObject.BankObject().getBankName());
		supplier_add.setSupplierBankMan(BankObject.BankObject().getBankMember());
		supplier_add.setId(sproductId);

		OkGoUtils.editSupplier(this, supplier_add, new ApiRespCallBack<ApiResp>() {

			@Override
			public void onSuccess(Response<ApiResp> response) {
				super.onSuccess(response);
				if (EmptyUtils.isNotEmpty(response.body().getData())) {
					Intent intent = new Intent();
					intent.putExtra("id",suppliersList.getId());
					intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
					startActivity(intent);
					SupplierAddActivity.this.finish();
				} else {
					DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
					return;
				}
			}
		});
	}

	/**
	 * Builds the add-image popup and the image grid; the background drawable together with
	 * focusable and outside-touchable lets a tap outside the popup dismiss it.
	 */
	public void Init() {
		pop = new PopupWindow(SupplierAddActivity.this);
		View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置宽度填满父类
		pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置高度为包裹自身
		pop.setBackgroundDrawable(new BitmapDrawable());// 设置空背景

		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);

		parent.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		// Camera: photo() starts capture with TAKE_PICTURE, handled in onActivityResult.
		bt1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				photo();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		// Album: starts PhotoFirstActivity with ALBUM; a failure to start it shows a toast instead
		// of crashing.
		bt2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					Intent intent = new Intent(SupplierAddActivity.this, PhotoFirstActivity.class);
					startActivityForResult(intent, ALBUM);
					pop.dismiss();
					ll_popup.clearAnimation();
				} catch (Exception e) {
					MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
				}
			}
		});
		bt3.setOnClickListener(new View.OnClickListener() {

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
		// Tapping the add cell opens the popup; in edit mode tapping an image removes it and opens
		// the popup to pick a replacement, while in add mode it opens the gallery viewer at that
		// index.
		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.i(TAG, "onItemClick:--- ");
				if (position == Bimp.tempSelectBitmap.size()) {
					ll_popup.startAnimation(AnimationUtils.loadAnimation(SupplierAddActivity.this, R.anim.activity_translate_in));
					pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
				} else {// 有图片时
					if (intentactivity.hasExtra("supplierAdd")) {
						Bimp.tempSelectBitmap.remove(position);
						adapter.notifyDataSetChanged();
						ll_popup.startAnimation(AnimationUtils.loadAnimation(SupplierAddActivity.this, R.anim.activity_translate_in));
						pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
					} else {
						// 查看图片
						Log.i(TAG, "onItemClick:---2222 ");
						Intent intent = new Intent(SupplierAddActivity.this, PhotoGalleryActivity.class);
						intent.putExtra("ID", position);
						startActivityForResult(intent, GALLERY);
					}
				}
			}
		});
	}

	public String getString(String s) {
		String path = null;
		if (s == null) {
			return "";
		}
		for (int i = s.length() - 1; i > 0; i--) {
			s.charAt(i);
		}
		return path;
	}

	/**
	 * startActivityForResult throws when no app can take a picture, and that case is turned into a
	 * toast.
	 */
	public void photo() {
		try {
			Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			startActivityForResult(openCameraIntent, TAKE_PICTURE);
		} catch (Exception e) {
			MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
		}
	}
	
	/**
	 * Debounces changes to the bank number: each change cancels the pending lookup and schedules
	 * it 10 ms later, so a burst of changes causes one lookup.
	 */
	class InputListener implements TextWatcher {
	    Double num1=0.0, num2=0.0;
	    Handler handler = new android.os.Handler();
	    Runnable runnable = new Runnable() {

	        @Override
	        public void run() {
	        	String bankCardNumber = suppliers_bank.getText().toString();
				// The bank name is looked up from the first 7 digits, e.g. "1234567890" uses
				// "1234567"; shorter or empty input clears the bank name field.
				if(bankCardNumber != null && !bankCardNumber.equals("") && !bankCardNumber.equals("null") && bankCardNumber.length() >= 7){
					char[] bankChar = bankCardNumber.substring(0, 7).toCharArray();
					String bankName = ShengYiHaoBankInfo.getNameOfBank(bankChar, 0);
					suppliers_bank_name.setText(bankName);
				}else{
					suppliers_bank_name.setText("");
				}
	        }
	    };

	    @Override
	    public void onTextChanged(final CharSequence s, int start, int before, int count) {
	    	handler.removeCallbacks(runnable);
	        handler.postDelayed(runnable, 10);
	    }
	    @Override
	    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	    @Override
	    public void afterTextChanged(Editable s) {}
	}

}
