/*
 * Uploads local images to cloud storage by one of two routes and reports the outcome through an
 * UpCompleteListener. uploads hands a resolved path to Upyun's form upload with a save-key
 * template. upload turns a file into a content Uri, copies its bytes into a cache temp file and
 * passes that to UploadByTxCloud. That method chains two backend requests, for temporary
 * credentials and then bucket and path data, before starting a COS transfer whose result is posted
 * to the main thread. Helpers report storage permission state, which differs by API level.
 */
package com.MelneRel.five.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.photo.model.ImgUploadInfo;
import com.MelneRel.five.main.photo.model.ProfileInfo;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.upyun.library.common.UploadManager;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

public class UpyunUploadUtils {

	static String TAG = "CCaAA";

	private static final int REQUEST_STORAGE_PERMISSION = 100000;

	public static final String UPYUN_SECRETKEY = "YOUR_UPYUN_SECRET_KEY";



	/**
	 * 上传文件
	 *
	 * @param picPath 图片路径
	 */
	public static void uploads(Context context, String type, Uri picPath,
							  UpCompleteListener completeListener, UpProgressListener progressListener) {
		Map<String, Object> paramsMap = new HashMap<>();
		// The braces are left as written for the storage service to fill in, and the account id
		// divided by 10 forms one path segment, e.g. type "avatar" gives
		// "/avatar/{year}/{mon}/{day}/<id/10>/{filemd5}{.suffix}".
		paramsMap.put("save-key", "/" + type + "/{year}/{mon}/{day}/" + shareIns.into().getShowAccId() / 10 + "/{filemd5}{.suffix}");
		// Expiration is in Unix seconds, 50000 seconds (about 13.9 hours) from now.
		paramsMap.put("expiration", System.currentTimeMillis() / 1000L + 50000);
		paramsMap.put("bucket", "img-i200");
		// When the Uri cannot be resolved to a path, byPathFile stays null and is passed on as
		// null.
		String byPath = getRealPathFromURI(context, picPath);
		File byPathFile = null;
		if (byPath != null) {
			byPathFile = new File(byPath);
		}
		UploadManager.getInstance().formUpload(byPathFile, paramsMap, UPYUN_SECRETKEY, completeListener, progressListener);
	}

	/**
	 * Looks up the MediaStore DATA column for the Uri and returns null when the query gives no
	 * cursor, the column is absent or there is no row; the cursor is closed in every case.
	 */
	public static String getRealPathFromURI(Context context, Uri contentUri) {
		String result = null;
		String[] proj = {MediaStore.Images.Media.DATA};
		Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
		if (cursor != null) {
			try {
				// Leaves result null if the provider has no DATA column or returns no row.
				int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				if (columnIndex >= 0 && cursor.moveToFirst()) {
					result = cursor.getString(columnIndex);
				}
			} finally {
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * 是否拥有上传能力
	 * @param context
	 * @return
	 */
	public static boolean hasRequiredPermissions(Context context){
		// From Android R onward only all-files access counts as granted; older versions need
		// READ_EXTERNAL_STORAGE only.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
			return Environment.isExternalStorageManager();
		}else {
			int readStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
			return readStoragePermission == PackageManager.PERMISSION_GRANTED;
		}
	}

	/**
	 * 拉取上传权限
	 * @return
	 */
	public static String[] getRequiredPermissions(){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
			return new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES };
		}else {
			return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
		}
	}

	/**
	 * 拉取更多权限
	 * @return
	 */
	public static Intent getManageStoragePermissionIntent() {
		// Opens the system settings screen that grants the all-files access checked by
		// hasRequiredPermissions on R and later.
		return new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
	}

	/** The form the older screens call: uploads with the application as context. */
	static public void upload(String type, File file, UpCompleteListener completeListener, UpProgressListener progressListener) {
		upload(com.MelneRel.five.common.ApplicationHandle.getInstance(), type, file, completeListener, progressListener);
	}

	/**
	 * A null Uri ends the call with only a log entry, so the listener is never called on that
	 * path.
	 */
	static public void upload(Context context,String type, File file, UpCompleteListener completeListener, UpProgressListener progressListener) {
		Uri initialUri = getMediaStoreImageUri(context, file.getAbsolutePath());
		Log.i(TAG, "uploadFile: ---img--"+initialUri);
		if (initialUri == null) {
			// 文件路径无效，上传失败
			Log.e(TAG, "文件路径无效，上传失败");
			return;
		}
		// 获取文件的输入流，转换失败时沿用原文件
		File convertedFile = file;
		try {
			InputStream inputStream = getInputStreamFromUri(context, initialUri);
			// If opening or copying the stream throws, convertedFile keeps the original file and
			// the upload goes ahead with it.
			convertedFile = convertInputStreamToFile(inputStream, context);
		} catch (Exception e) {
			Log.e(TAG, "转换文件流失败", e);
		};
		if (convertedFile != null) {
			Map<String, Object> paramsMap = new HashMap<>();
			paramsMap.put("save-key", "/" + type + "/{year}/{mon}/{day}/" + shareIns.into().getShowAccId() / 10 + "/{filemd5}{.suffix}");
			paramsMap.put("expiration", System.currentTimeMillis() / 1000L + 50000);
			paramsMap.put("bucket", "img-i200");
			Log.i(TAG, "uploadFile: ---file--" + JSON.toJSONString(convertedFile));
			// Only the COS route is taken here; progressListener is not passed on.
			UploadByTxCloud(context, convertedFile, completeListener);
		} else {
			// 处理文件为null的情况
			Log.e(TAG, "文件上传失败，未能生成有效文件");
		}
	}

	/**
	 * The two backend requests run strictly in order: the credential response is captured first,
	 * and the bucket request starts only inside its success callback, so both sets of values reach
	 * uploadFileToTxCloud together.
	 */
	public static  void UploadByTxCloud(Context context, File file, UpCompleteListener completeListener){
		HttpUtils.runOnUiThread(()->{
			OkGoUtils.GetTxUploadInfo(context, new ApiRespCallBack<ApiResp<ProfileInfo>>() {
				@Override
				public void onSuccess(Response<ApiResp<ProfileInfo>> response) {
					ProfileInfo data = response.body().getData();
					String sessionToken= data.getSessionToken();
					String tmpSecretId = data.getTmpSecretId();
					String tmpSecretKey= data.getTmpSecretKey();
					long expiredTime = data.getExpiredTime();
					long starttime = data.getStartTime();
					HttpUtils.runOnUiThread(()->{
						OkGoUtils.GetTxUpload(context, new ApiRespCallBack<ApiResp<ImgUploadInfo>>() {
							@Override
							public void onSuccess(Response<ApiResp<ImgUploadInfo>> response) {
								ImgUploadInfo imgUploadInfo = response.body().getData();
								String bucket= imgUploadInfo.getBucket();
								String cdnDomain=imgUploadInfo.getCdnDomain();
								String path= imgUploadInfo.getPath();
								String region= imgUploadInfo.getRegion();
								String uploadDomain= imgUploadInfo.getUploadDomain();
								try {
									 uploadFileToTxCloud(completeListener,context, file, bucket, cdnDomain, path, region, uploadDomain, sessionToken, tmpSecretId, tmpSecretKey, starttime, expiredTime);
								} catch (MalformedURLException e) {
									Log.i(TAG, "Error: "+e);
									// The checked exception is rethrown unchecked inside the
									// network callback, so it propagates on the callback's thread.
									throw new RuntimeException(e);
								}
							}
						});
					});
				}
			});
		});

	}

	private static void uploadFileToTxCloud(UpCompleteListener completeListener,Context context, File file, String bucket, String cdnDomain, String path, String region, String uploadDomain, String sessionToken, String tmpSecretId, String tmpSecretKey, long startTime, long expiredTime) throws MalformedURLException {
		// The object key is the backend path plus the file name. For the copied temp file this is
		// the temp name, e.g. path "photos" and "tempFile123.tmp" give "photos/tempFile123.tmp".
		String cosPath = path+"/" +file.getName();
		// A new service and transfer manager are built for every upload, with HTTPS in the region
		// the backend returned.
		CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
				.setRegion(region)
				.isHttps(true)
				.builder();
		CosXmlService cosXmlService = new CosXmlService(context, serviceConfig);
		TransferConfig transferConfig = new TransferConfig.Builder()
				.build();
		TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
		PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, file.getAbsolutePath());
		// Session credentials are attached to the request itself, valid between the backend's
		// start and expiry times, so the service needs no credential provider.
		SessionQCloudCredentials qCloudCredentials = new SessionQCloudCredentials(
				tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
		putObjectRequest.setCredential(qCloudCredentials);
		// A null upload id starts a fresh upload rather than resuming one.
		final COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
		cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
			@Override
			public void onProgress(long complete, long target) {
			}
		});
		cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
			@Override
			public void onSuccess(CosXmlRequest request, CosXmlResult result) {
				COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
				// The access URL is rebased onto the CDN by removing every occurrence of
				// uploadDomain and prefixing cdnDomain, e.g. accessUrl "U/photos/a.tmp" with
				// uploadDomain "U" and cdnDomain "C" gives "C/photos/a.tmp".
				String url = cdnDomain+result.accessUrl.toString().replace(uploadDomain, "");
				Log.i(TAG, "onSuccess: -----"+url);
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("url", url);
				} catch (JSONException e) {
					Log.e(TAG, "JSON build error", e);
				}
				// Posting to the main looper delivers the result on the main thread whatever
				// thread the transfer reports on; the payload is a JSON object whose only key is
				// "url".
				new Handler(Looper.getMainLooper()).post(() -> completeListener.onComplete(true, jsonObject.toString()));
			}

			@Override
			public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
				// The code assumes exactly one of the two exceptions is set and treats a null
				// client exception as a service failure.
				if (exception != null) {
					exception.printStackTrace();
					Log.i(TAG, "onfile: -----11"+exception.toString());
				} else {
					serviceException.printStackTrace();
					Log.i(TAG, "onfile: -----22");
				}
				new Handler(Looper.getMainLooper()).post(() -> completeListener.onComplete(false, null));
			}
		});
	}

	public static Uri getMediaStoreImageUri(Context context,String filePath) {
		// 检查filePath是否已经是一个content:// URI
		if (filePath.startsWith("content://")) {
			return Uri.parse(filePath);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ContentResolver resolver = context.getContentResolver();
			Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
			String[] projection = new String[]{MediaStore.Images.Media._ID};
			String selection = MediaStore.Images.Media.DATA + " = ?";
			String[] selectionArgs = new String[] {filePath};

			try (Cursor cursor = resolver.query(collection, projection, selection, selectionArgs, null)) {
				if (cursor != null && cursor.moveToFirst()) {
					int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
					long id = cursor.getLong(idColumn);
					return ContentUris.withAppendedId(collection, id);
				}else{
					File file = new File(filePath);
					String authority = context.getApplicationContext().getPackageName() + ".provider";
					// FileProvider throws IllegalArgumentException if that authority is not
					// declared or the file lies outside its configured paths.
					return FileProvider.getUriForFile(context, authority, file);
				}
			}
		} else {
			return Uri.fromFile(new File(filePath));
		}
	}

	/**
	 * Reads the DATA column of the first row and returns null only when the Uri or the cursor is
	 * null.
	 */
	private static File getFileFromUri(Context context, Uri uri) {
		File file = null;
		if (uri != null) {
			String[] projection = new String[]{MediaStore.Images.Media.DATA};
			Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
			if (cursor != null) {
				int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				String path = cursor.getString(columnIndex);
				cursor.close();
				file = new File(path);
			}
		}
		return file;
	}

	/**
	 * 它接受一个Context对象（用于访问ContentResolver）和一个Uri对象（作为文件的URI）作为参数，
	 * 然后返回一个InputStream对象。该方法首先检查传入的Uri对象是否为null，如果为null，则抛出一个IllegalArgumentException。
	 * 如果Uri对象不为null，则通过调用ContentResolver的openInputStream()方法打开与该Uri关联的输入流，并返回这个输入流。
	 * @param context
	 * @param uri
	 * @return
	 * @throws FileNotFoundException
	 */
	private static InputStream getInputStreamFromUri(Context context, Uri uri) throws FileNotFoundException {
		// A null Uri is rejected here rather than being passed on to the content resolver.
		if (uri == null) {
			throw new IllegalArgumentException("Uri cannot be null");
		}
		return context.getContentResolver().openInputStream(uri);
	}

	private static File convertInputStreamToFile(InputStream inputStream, Context context) throws IOException {
		// 创建临时文件
		File tempFile = File.createTempFile("tempFile", null, context.getCacheDir());
		try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
			byte[] buffer = new byte[1024];
			int length;
			// 读取输入流并写入文件
			while ((length = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, length);
			}
		}
		return tempFile;
	}

}
