/*
 * Runs the Bluetooth receipt-printing screen: it asks for runtime permissions, makes sure the
 * adapter is on, lists bonded devices and sends the receipt through a PrintDataAction. onCreate
 * sets up the views and then checks permissions. Once Bluetooth is on, loadBondedDevices builds
 * the device rows, using the printer address and paper size saved in the Tooth preferences. A
 * saved device and a tapped row both end in message 0 on mHandler, which calls initListeners to
 * print on a worker thread and rebind the print button. The receipt comes from a serialized model
 * in the launch data or, when there is none, from the sale fetched by getprint; the Bluetoothprint
 * singleton carries size, message and images between these steps.
 */
package com.MelneRel.five.printbluetooh;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.five.main.query.model.GoodsArrivalModel;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.utils.HttpUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.STURL;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小票打印页（蓝牙）
 */
public class BluetoothActivity extends BaseActivity implements View.OnClickListener {
	private TextView txtTopTitleCenterName,text_88,text_58;
	private ImageView image_58,image_88 ;


	private BluetoothAdapter mBluetoothAdapter=null;
	private TextView txtTitleName;						// 标题
	private LinearLayout btnTopLeft,linearLayout1;
	private TextView txtTitleRightName, txtTitleRightN;
	private Context context;
	/**
	 * Address of the chosen printer, set from the saved preference or from a tapped row and read
	 * when mHandler starts printing.
	 */
	private String devices_one="";
	private Button send;
	private LinearLayout rela_88,rela_58;
	private SharedPreferences sharedPreferences;
	private MyListView bondDevices;
	private BluetoothAction bluetoothAction;
	/**
	 * Receipt sources read from the launch data; when both are empty, the sale receipt from
	 * getprint is printed instead.
	 */
	private MiniProgramDetailModel miniProgramDetailModel;
	private ItemsBeanX ItemModel;
	private String url=null;
	private static final int REQUEST_BLUETOOTH_PERMISSIONS = 1001;
	/**
	 * On Android 12 and later the connect and scan permissions are requested; below that, fine
	 * location is requested. If they are already granted, initBluetooth runs at once, otherwise it
	 * runs from onRequestPermissionsResult.
	 */
	private void checkBluetoothPermissions() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12+
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
					!= PackageManager.PERMISSION_GRANTED) {

				ActivityCompat.requestPermissions(this,
						new String[]{
								Manifest.permission.BLUETOOTH_CONNECT,
								Manifest.permission.BLUETOOTH_SCAN
						},
						REQUEST_BLUETOOTH_PERMISSIONS);
			} else {
				// 已有权限，直接执行
				initBluetooth();
			}
		} else {
			// Android 12 以下，只需要定位权限
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
					!= PackageManager.PERMISSION_GRANTED) {

				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
						REQUEST_BLUETOOTH_PERMISSIONS);
			} else {
				initBluetooth();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_BLUETOOTH_PERMISSIONS) {
			// Only the first result is checked, which is BLUETOOTH_CONNECT on Android 12+ and fine
			// location below that.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				initBluetooth();
			} else {
				MyToastUtils.showShort(TranslationConfig.BluetoothPermissionDeniedFeatureLimited());
			}
		}
	}

	private void initBluetooth() {
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Phone does not support Bluetooth so let the user know and exit.
		if (mBluetoothAdapter == null) {
			final String BT_NOT_AVAILABLE = TranslationConfig.BluetoothHardwareOrDriverNotFoundOnThisDevice() + "！";
			MyToastUtils.showShort(BT_NOT_AVAILABLE);
			return;
		}

		// Bluetooth is not enabled
		if (!mBluetoothAdapter.isEnabled()) {
			Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			// BLUETOOTH_CONNECT only exists on Android 12+
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
			// The bonded list is not loaded here; onActivityResult loads it once the user agrees
			// to turn Bluetooth on.
			startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
			txtTitleRightName.setVisibility(View.GONE);
			txtTitleRightN.setVisibility(View.VISIBLE);
			txtTitleRightN.setText(TranslationConfig.TurnOnBluetooth());
		} else {
			txtTitleRightName.setVisibility(View.VISIBLE);
			txtTitleRightN.setVisibility(View.GONE);
			txtTitleRightName.setText(TranslationConfig.SearchForBluetooth());
			loadBondedDevices(); // Load the bonded devices
		}
	}
	private void loadBondedDevices() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		ArrayList<HashMap<String, Object>> list = new ArrayList<>();
		// Each bonded device becomes one row. The device whose address matches the saved Tooth
		// value gets flag "1" and becomes devices_one; all others get "0".
		Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
		for (BluetoothDevice device : pairedDevices) {
			HashMap<String, Object> hashMap = new HashMap<>();
			if (sharedPreferences.getString("Tooth", "").equals(device.getAddress())) {
				// An absent name is stored as the text "null", which BlueAdapter replaces with the
				// address.
				hashMap.put("deviceName", (device.getName() != null) ? device.getName() : "null");
				hashMap.put("deviceAddress", device.getAddress());
				hashMap.put("flag", "1");
				this.devices_one = device.getAddress();
				// A saved size of 0 means nothing was stored, so the size chosen in initViews is
				// kept.
				if (sharedPreferences.getInt("sizePrint", 0) != 0) {
					Bluetoothprint.print().setSizetoothprint("" + sharedPreferences.getInt("sizePrint", 0));
				}
				// Message 0 is queued to the main-thread handler, so printing to the saved printer
				// starts without a tap. It cannot be handled until the current main-thread work
				// finishes.
				new Thread(() -> {
					Message message = new Message();
					message.what = 0;
					mHandler.sendMessage(message);
				}).start();
			} else {
				hashMap.put("deviceName", (device.getName() != null) ? device.getName() : "null");
				hashMap.put("deviceAddress", device.getAddress());
				hashMap.put("flag", "0");
			}
			list.add(hashMap);
			// The same list object is passed on each pass, so Bluetoothprint ends up holding every
			// row.
			Bluetoothprint.print().setData(list);
		}
		if (!list.isEmpty()) {
			BlueAdapter blueadapter = new BlueAdapter(context, list);
			this.bondDevices.setAdapter(blueadapter);
			this.bondDevices.setOnItemClickListener((parent, view, position, id) -> {
				// Set flag for all items in the list at once
				for (int i = 0; i < list.size(); i++) {
					list.get(i).put("flag", "1");
				}
				// The tapped address is saved under Tooth, so the next visit selects this printer
				// automatically.
				devices_one = list.get(position).get("deviceAddress").toString();
				sharedPreferences.edit().putString("Tooth", devices_one).apply();

				// Message 1 shows the connecting toast at once. Message 0, sent by the second
				// thread after about 500 ms, starts printing to the new address; an interrupted
				// sleep just sends it sooner.
				new Thread(() -> {
					Message message = new Message();
					message.what = 1;
					mHandler.sendMessage(message);
				}).start();
				// Slight delay before starting the next task
				new Thread(() -> {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
					}
					Message message = new Message();
					message.what = 0;
					mHandler.sendMessage(message);
				}).start();
			});
		}
		// Any failure reading the launch data, including a wrong type, is swallowed and leaves the
		// model unset.
		try {
			miniProgramDetailModel = (MiniProgramDetailModel) getData().getSerializable("model");
		}catch (Exception e){}

		try {
			ItemModel = (ItemsBeanX) getData().getSerializable("ItemModel");
		}catch (Exception e){}
		// Only call getprint if both models are null
		if (EmptyUtils.isEmpty(miniProgramDetailModel) && EmptyUtils.isEmpty(ItemModel)) {
			String saleId;
			// If the launch data cannot supply the sale id, it is read from the intent extra
			// instead.
			try {
				saleId = getData().getString("saleID");
			} catch (Exception e) {
				saleId = this.getIntent().getStringExtra("saleID");
			}
			getprint(saleId);
		}    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initViews binds the views and size that initBluetooth and loadBondedDevices later write
		// to, so the permission check must run last.
		super.onCreate(savedInstanceState);
		this.context=this;
		setTitle(TranslationConfig.BluetoothPrinting());
		SysApplication.getInstance().addActivity(this);
		setContentView(R.layout.bluetooth_layout);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		en();
		initViews();
		checkBluetoothPermissions();

	}

	private void en() {
		((TextView) findViewById(R.id.tv_blutto_chicun)).setText(TranslationConfig.PrinterSize());
		((TextView) findViewById(R.id.tv_bluetooth_already)).setText(TranslationConfig.PairedDevices());
		((TextView) findViewById(R.id.tv_bluetooth_goPc)).setText(TranslationConfig
				.SetReceiptTemplatePleaseLoginOnPC());
		((Button) findViewById(R.id.print_tooth)).setText(TranslationConfig.printReceipt());
	}
	
	private void initViews() {
		// These preferences hold the printer address under Tooth and the paper size under
		// sizePrint.
		sharedPreferences=getSharedPreferences("Tooth", Context.MODE_PRIVATE);
		// Flag "0" makes the placeholder print-button listener below prompt for a printer until
		// initListeners replaces that listener.
		Bluetoothprint.print().setFlage("0");
		// A stored size of 0 means nothing was saved, so 58 is used; a saved 80 sets the size to
		// "80".
		if (EmptyUtils.isNotEmpty(sharedPreferences.getInt("sizePrint", 0))&&sharedPreferences.getInt("sizePrint", 0) != 0) {
			Bluetoothprint.print().setSizetoothprint(""+sharedPreferences.getInt("sizePrint", 0));
		} else {
			Bluetoothprint.print().setSizetoothprint("58");
		}
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		linearLayout1=(LinearLayout) findViewById(R.id.linearLayout1);
		txtTitleRightN=(TextView) findViewById(R.id.txtTitleRightN);
		   send = (Button) findViewById(R.id.print_tooth);
		rela_58=(LinearLayout) findViewById(R.id.rela_58);
		rela_88=(LinearLayout) findViewById(R.id.rela_88);
		image_58 = (ImageView) findViewById(R.id.image_58);
		image_88 = (ImageView) findViewById(R.id.image_88);
		bondDevices = (MyListView) findViewById(R.id.bondDevices);
		text_58 = (TextView) findViewById(R.id.text_58);
		text_88 = (TextView) findViewById(R.id.text_88);
		txtTopTitleCenterName.setText(TranslationConfig.ReceiptPrinting());
		Refrush(Bluetoothprint.print().getSizetoothprint());
		text_88.setOnClickListener(this);
		text_58.setOnClickListener(this);
		txtTitleRightN.setOnClickListener(this);
		rela_88.setOnClickListener(this);
		rela_58.setOnClickListener(this);

		btnTopLeft.setOnClickListener(v -> {
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		});
		send.setOnClickListener(view -> {
			if (Bluetoothprint.print().getFlage().equals("0")) {
				MyToastUtils.showShort(TranslationConfig.PleaseSelectPrintingDevice());
			}
		});


		/**
		 * Initialize the button that controls the device discovery process.
		 */
		initListener();
	}
	


	/**
	 * Created as a field while the activity is built on the main thread, so it runs on the main
	 * looper and worker threads reach the UI through it. Message 0 starts printing to devices_one
	 * and message 1 shows the connecting toast; other values are ignored.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:

					initListeners(devices_one); // 打印设备是否连接OK

				break;
			case 1:
//Connecting
				MyToastUtils.showShort(TranslationConfig.Connectingtotheprinterpleasewait());
				break;
			}

		}
	};
	
/**
 * Sets up the device list and the search/open Bluetooth buttons
 */
	private void initListener() {
		/**
		 * 多功能按钮，搜索设置等
		 */
		MyListView unBotherHomeNetListView  = (MyListView) findViewById(R.id.unbondDevices);
		Button openBluetooth = (Button) findViewById(R.id.openBluetooth_tb);
		// 新建设备操作类
		bluetoothAction = new BluetoothAction(context, unBotherHomeNetListView,
				bondDevices, openBluetooth, txtTitleRightName, linearLayout1,this);
		// BluetoothAction receives both device lists, the open button, the title text and the
		// layout so it can handle search and enabling.
		bluetoothAction.initView(); // 初始化
		// 按钮监听
		openBluetooth.setOnClickListener(bluetoothAction);
		// The open button and the search title share the same BluetoothAction click handler.
		txtTitleRightName.setOnClickListener(bluetoothAction);
	}
	/**
	 * Sends a GET to saleprint/ plus the id. On success the raw JSON goes to Bluetoothprint as the
	 * message. If Data has PrintQrCode, the QR image (only when PrintType is 2) and any non-empty
	 * logo are downloaded on worker threads into Bluetoothprint.
	 */
	private void getprint(String saleID) {
		Session requestSession = null;
		requestSession = new Session(HttpUrl.HttpUrl + "saleprint/" + saleID, SessionMethod.Get);

		requestSession.send(new SessionHandleInterface<String>() {
			@Override
			public void ReviceJSON(SessionResult<String> result) {
				if (result.isSuccess) {
					Bluetoothprint.print().setMessage(result.JSON.toString());
					try {
						// Missing Data or a malformed QR block throws JSONException, which is
						// dropped, so only the message is kept.
						JSONObject jsonObject = (new JSONObject(result.JSON.toString())).getJSONObject("Data");
						if (jsonObject.has("PrintQrCode")) {
							JSONObject printQrCode = jsonObject.getJSONObject("PrintQrCode");
							int PrintType = printQrCode.getInt("PrintType");
							String codes = printQrCode.getString("CustomQrCode");
							String logo ="";
							if (printQrCode.has("CustomLogoCode")){
								logo = printQrCode.getString("CustomLogoCode");
							}
							if (PrintType == 2) {
								// The image download is network work, so it runs off the main
								// thread and stores its bitmap when it finishes.
								new Thread(() -> Bluetoothprint.print().setBitmap_code(STURL.getHttpBitmap(StringFormatUtils.formatImageUrl(codes)))).start();
							}
							if (logo!=null&&!logo.equals("")){
								String logo_final=logo;
								new Thread(() -> Bluetoothprint.print().setBitmap_logo(STURL.getHttpBitmap(StringFormatUtils.formatImageUrlSmall(logo_final)))).start();

							}
						}
					}catch (JSONException e){

					}
				}
			}
		});
	}

	/**
	 * Each call builds a new PrintDataAction for the given address, passing the shared mService
	 * and this handler. Printing starts at once on a worker thread: the mini program model first,
	 * then the item model, otherwise the sale receipt.
	 */
	public void initListeners(String address) {
		PrintDataAction printDataAction = new PrintDataAction(context,
				address, "","", bondDevices, mHandler, mService,miniProgramDetailModel,ItemModel);
		new Thread(() -> {
			if (EmptyUtils.isNotEmpty(miniProgramDetailModel)){
				printDataAction.printCurrency(miniProgramDetailModel);
			}else if (EmptyUtils.isNotEmpty(ItemModel)){
				printDataAction.printCurrency(ItemModel);
			}else {
				printDataAction.print();
			}
		}).start();

		// For the item model, the order number is also sent to the server in a one-item list.
		if (EmptyUtils.isNotEmpty(ItemModel)){
			GoodsArrivalModel goodsListBean = new GoodsArrivalModel();
			goodsListBean.setOrderNo(ItemModel.getOrderNo());
			List<GoodsArrivalModel> goodsList = new ArrayList<>();
			goodsList.add(goodsListBean);
			sendMsg(goodsList);
		}
		printDataAction.setPrintData("示例店铺", "享受好生意", "");

	   // Replaces the placeholder print-button listener set in initViews, so later taps print
	   // through this action.
	   send.setOnClickListener(printDataAction);
	}

	/**
	 * Only the enable-Bluetooth request is handled. On approval the title switches to search and
	 * the bonded list loads; on refusal the title offers turning Bluetooth on again.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		 case REQUEST_ENABLE_BT:
			 if (resultCode == RESULT_OK) {
	 			    MyToastUtils.showShort(TranslationConfig.BluetoothIsOn());
					txtTitleRightName.setText(TranslationConfig.SearchForBluetooth());

					txtTitleRightName.setVisibility(View.VISIBLE);
					txtTitleRightN.setVisibility(View.GONE);
					loadBondedDevices();
				}else if (resultCode == RESULT_CANCELED) {
					MyToastUtils.showShort(TranslationConfig.BluetoothNotAllowedToBeOn());
					txtTitleRightName.setVisibility(View.GONE);
					txtTitleRightN.setVisibility(View.VISIBLE);
					txtTitleRightN.setText(TranslationConfig.TurnOnBluetooth());
				}
			break;
		}
	}
private static final int REQUEST_ENABLE_BT = 2;
	/**
	 * Static; onStart creates it when null and onDestroy clears it, so each screen gets its own.
	 */
	public static PictureBluetoothService mService = null;

	public void onStart() {
		super.onStart();

		// initListeners passes mService to PrintDataAction, so the service is created here with
		// this activity's handler.
		if (mService == null) {

			mService = new PictureBluetoothService(this, mHandler);
		}

	}

	@Override
	protected void onDestroy() {
		mService = null;
		super.onDestroy();
	}

	/**
	 * Message codes and bundle keys exposed as public constants; mHandler itself switches only on
	 * 0 and 1.
	 */
	public static final int MESSAGE_STATE_CHANGE = 1;
	public static final int MESSAGE_READ = 2;
	public static final int MESSAGE_WRITE = 3;
	public static final int MESSAGE_DEVICE_NAME = 4;
	public static final int MESSAGE_TOAST = 5;

	public static final String DEVICE_NAME = "device_name";
	public static final String TOAST = "toast";

	/**
	 * Any value other than "58" highlights the second option, so "80" and any other size show that
	 * option as selected.
	 */
	private void Refrush(String sizetoothprint2) {
		if (sizetoothprint2.equals("58")) {
			text_58.setTextColor(Color.rgb(242, 99, 64));
			text_88.setTextColor(Color.rgb(136, 136, 136));
			image_58.setImageResource(R.drawable.bluetooth_select);
			image_88.setImageResource(R.drawable.bluetooth_noselect);
		} else {
			text_88.setTextColor(Color.rgb(242, 99, 64));
			text_58.setTextColor(Color.rgb(136, 136, 136));
			image_58.setImageResource(R.drawable.onselect_58);
			image_88.setImageResource(R.drawable.select_88);

		}

	}

	@Override
	public void onClick(View view) {
		// The views with 88 in their ids set size 80, both in Bluetoothprint and in the saved
		// preference.
		switch (view.getId()) {
		case R.id.text_58:
		case R.id.rela_58:
			Bluetoothprint.print().setSizetoothprint("58");
			sharedPreferences.edit().putInt("sizePrint", 58).apply();
			Refrush("58");
			break;
		case R.id.text_88:
		case R.id.rela_88:
			Bluetoothprint.print().setSizetoothprint("80");
			sharedPreferences.edit().putInt("sizePrint", 80).apply();
			Refrush("80");
			break;
			// The title shown while Bluetooth is off sends the enable request again; the result
			// arrives in onActivityResult.
			case R.id.txtTitleRightN:
				Intent enableBTIntent = new Intent(
						BluetoothAdapter.ACTION_REQUEST_ENABLE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
				break;
	}
	}
	/**
	 * Posts the object through OkGoUtils.sendMsg; the success callback does nothing with the
	 * reply.
	 */
	private void sendMsg(Object object){
		ApiRespCallBack apiRespCallBack = new ApiRespCallBack<ApiResp>(false) {
			@Override
			public void onSuccess(com.lzy.okgo.model.Response<ApiResp> response) {
			}
		};
		OkGoUtils.sendMsg(this, object, apiRespCallBack);
	}

	/**
	 * 获取打印配置
	 */
	private void sendMsg(int type){
		// Reads the print config of the given type. When an item model and config data both exist,
		// it copies C_state into the item model's desensitization setting.
		ApiRespCallBack apiRespCallBack = new ApiRespCallBack<ApiResp<PConfigModel>> (false) {
			@Override
			public void onSuccess(Response<ApiResp<PConfigModel>> response) {
				if (EmptyUtils.isNotEmpty(ItemModel)&& EmptyUtils.isNotEmpty(response.body().getData()) ){
					ItemModel.setDesensitization(response.body().getData().getC_state());
				}
			}
		};
		OkGoUtils.getPrintConfig(this, type, apiRespCallBack);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event finishes with the zoom animation, like the top-left
		// button; repeats from a held key and other keys go to the default handling.
		int repeatCount = event.getRepeatCount();
		if (keyCode == KeyEvent.KEYCODE_BACK && repeatCount == 0) {

			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
