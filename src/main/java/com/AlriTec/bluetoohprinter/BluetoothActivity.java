/*
 * Lets the user choose a 58 or 80 mm paper width and a bonded Bluetooth printer, then prints
 * either a mini-program detail or a sale ticket to it. onCreate restores the saved width and
 * printer address from the "Tooth" preferences into the Bluetoothprint singleton and lists the
 * bonded devices. When the saved address matches a device, it posts message 0 to mHandler, which
 * calls initListeners to build a PrintDataAction and print on a worker thread. When no model extra
 * is supplied, getprint fetches the sale print JSON and any QR or logo bitmaps into
 * Bluetoothprint. The static mService is created in onStart, cleared in onDestroy and handed to
 * every PrintDataAction.
 */
package com.AlriTec.bluetoohprinter;

import com.MelneRel.five.printbluetooh.BlueAdapter;
import com.MelneRel.five.printbluetooh.Bluetoothprint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.wifiprint.PrinterConnectDialog;
import com.MelneRel.wifiprint.model.PrintDetailModelList;
import com.MelneRel.wifiprint.model.SalePrintBean;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.common.ApplicationHandle;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.STURL;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.MyListView;
import com.MelneRel.five.common.SysApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	/**
	 * Built by initListener; it receives clicks from the switch button and the search title, and
	 * is rebuilt each time Bluetooth is switched on.
	 */
	BluetoothAction bluetoothAction;
	private Context context = null;
	/**
	 * Request code sent with every ACTION_REQUEST_ENABLE intent in this class; onActivityResult
	 * reacts only to this code.
	 */
	private static final int REQUEST_CONNECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;

	/**
	 * txtTitleRightName offers searching while Bluetooth is on, and txtTitleRightN offers enabling
	 * while it is off; the code keeps only one of the pair visible.
	 */
	private TextView txtTopTitleCenterName, txtTitleName;
	private TextView txtTitleRightName, txtTitleRightN;


	LinearLayout btnTopLeft, linearLayout1;
	MyListView bondDevices;

	Button send;

	// paper size options (58 mm / 80 mm)
	LinearLayout rela_58, rela_88;
	TextView text_58, text_88;
	ImageView image_58, image_88;

	SharedPreferences sharedPreferences;
	/**
	 * When this is non-null, the sale fetch is skipped and initListeners prints through
	 * printCurrency instead of print.
	 */
	MiniProgramDetailModel miniProgramDetailModel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		this.setTitle("\u84dd\u7259\u6253\u5370");
		SysApplication.getInstance().addActivity(this);
		setContentView(R.layout.bluetooth_layout);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		sharedPreferences = BluetoothActivity.this.getSharedPreferences(
				"Tooth", BluetoothActivity.this.MODE_PRIVATE);
		// Flag "0" is what the send button's first listener treats as no printer chosen, so it is
		// reset each time the screen is created.
		Bluetoothprint.print().setFlage("0");
		// getInt returns 0 when nothing is stored, which falls to the default; a stored 80 becomes
		// the string "80".
		if (EmptyUtils.isNotEmpty(sharedPreferences.getInt("sizePrint", 0))
				&& sharedPreferences.getInt("sizePrint", 0) != 0) {// use the saved paper size
			Bluetoothprint.print().setSizetoothprint(
					sharedPreferences.getInt("sizePrint", 0) + "");
		} else {// default to 58 mm
			Bluetoothprint.print().setSizetoothprint("58");
		}
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
		txtTitleRightN = (TextView) findViewById(R.id.txtTitleRightN);
		send = (Button) findViewById(R.id.print_tooth);
		txtTopTitleCenterName.setText("\u5c0f\u7968\u6253\u5370");
		rela_58 = (LinearLayout) findViewById(R.id.rela_58);
		rela_88 = (LinearLayout) findViewById(R.id.rela_88);
		image_58 = (ImageView) findViewById(R.id.image_58);
		image_88 = (ImageView) findViewById(R.id.image_88);
		text_58 = (TextView) findViewById(R.id.text_58);
		text_88 = (TextView) findViewById(R.id.text_88);
		// Runs only after the six size views are found, because Refrush sets their colours and
		// images.
		Refrush(Bluetoothprint.print().getSizetoothprint());
		text_88.setOnClickListener(this);
		text_58.setOnClickListener(this);
		txtTitleRightN.setOnClickListener(this);
		rela_88.setOnClickListener(this);
		rela_58.setOnClickListener(this);
		// With AppConfig.isHuiFU set, 58 mm is stored and highlighted and the 80 mm option is
		// hidden, so it cannot be picked.
		if (AppConfig.isHuiFU) {
			Refrush("58");
			sharedPreferences.edit().putInt("sizePrint", 58).commit();
			rela_88.setVisibility(View.GONE);
		}
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
				.getDefaultAdapter();
		// Check if the device has Bluetooth hardware or not.
		if (mBluetoothAdapter == null) {
			MyToastUtils.showShort("\u672c\u673a\u6ca1\u6709\u627e\u5230\u84dd\u7259\u786c\u4ef6\u6216\u9a71\u52a8\uff01");
			// Returning here skips the device list, the listeners and the print data load, leaving
			// only the size choice working.
			return;
		}
		// if Bluetooth is no enable then open
		if (!mBluetoothAdapter.isEnabled()) {
			// Bluetooth is not enable :)
			Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			// The user's answer comes back through onActivityResult, which swaps the title texts
			// and calls initListener again.
			startActivityForResult(mIntent, REQUEST_CONNECT_DEVICE);
			txtTitleRightName.setVisibility(View.GONE);
			txtTitleRightN.setVisibility(View.VISIBLE);
			txtTitleRightN.setText("\u6253\u5f00\u84dd\u7259");
		} else {
			txtTitleRightName.setVisibility(View.VISIBLE);
			txtTitleRightN.setVisibility(View.GONE);
			txtTitleRightName.setText("\u641c\u7d22\u84dd\u7259");
		}
		this.initListener();
		// Final so the item click listener can read it; each map holds deviceName, deviceAddress
		// and flag, "1" for the saved printer and "0" for the others.
		final ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		bondDevices = (MyListView) findViewById(R.id.bondDevices);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        for(Iterator<?> it = devices.iterator(); it.hasNext(); ){
        	BluetoothDevice device = (BluetoothDevice)it.next();
        	HashMap<String, Object> map = new HashMap<String, Object>();
			// the previously chosen printer is marked and printed to right away
			if (sharedPreferences.getString("Tooth", "").equals(device.getAddress())) {

				// A device with no name is listed under the literal text "null".
				if (device.getName() == null) {
					map.put("deviceName", "null");
				} else {
					map.put("deviceName", device.getName());
				}
				map.put("deviceAddress", device.getAddress());
				map.put("flag", "1");
				// devices_one is the address that message 0 hands to initListeners, so it must be
				// set before the message is sent.
				devices_one = device.getAddress();
				if (sharedPreferences.getInt("sizePrint", 0) != 0) {
					Bluetoothprint.print().setSizetoothprint(
							sharedPreferences.getInt("sizePrint", 0) + "");
				}
				// The handler runs on the thread that created the activity, so initListeners runs
				// there even though the message is sent from this thread.
				new Thread() {
					@Override
					public void run() {
						Message msg = new Message();
						msg.what = 0;
						mHandler.sendMessage(msg);
					}
				}.start();
			} else {
				if (device.getName() == null) {
					map.put("deviceName", "null");
				} else {
					map.put("deviceName", device.getName());
				}
				map.put("deviceAddress", device.getAddress());
				map.put("flag", "0");
			}
			data.add(map);
			// The same list object is passed on each pass, so Bluetoothprint ends up holding every
			// bonded device.
			Bluetoothprint.print().setData(data);
        }
        // The adapter is set only when at least one bonded device exists; with none, the list gets
        // no adapter.
        if (data != null && data.size() > 0) {
			BlueAdapter blueAdapter = new BlueAdapter(context, data);
			bondDevices.setAdapter(blueAdapter);
		}
		bondDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every entry is flagged "1", not only the tapped one.
				for (int j = 0; j < data.size(); j++) {
					data.get(j).put("flag", "1");
				}
				// position indexes data directly, because BlueAdapter shows the entries in list
				// order.
				devices_one = data.get(position).get("deviceAddress")
						.toString();
				sharedPreferences.edit()
						.putString("Tooth", devices_one).commit();// remember the chosen printer
				// Message 1 shows the connecting hint at once; the 500 ms sleep in the second
				// thread lets that hint arrive before message 0 starts printing.
				new Thread() {
					@Override
					public void run() {
						Message msg = new Message();
						msg.what = 1;
						mHandler.sendMessage(msg);
					}
				}.start();
				new Thread() {
					@Override
					public void run() {
						try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						Message msg = new Message();
						msg.what = 0;
						mHandler.sendMessage(msg);
					}
				}.start();
			}
		});
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This listener acts only while the flag is "0"; initListeners later replaces it
				// with the PrintDataAction.
				if (Bluetoothprint.print().getFlage().equals("0")) {// no printer chosen yet
					MyToastUtils.showShort("\u8bf7\u9009\u62e9\u6253\u5370\u8bbe\u5907");
				}
			}
		});

		// Any failure here, for example a missing bundle, leaves the model null, which selects the
		// sale path below.
		try {
			miniProgramDetailModel = (MiniProgramDetailModel) this.getData()
					.getSerializable("model");
		} catch (Exception e) {
		}
		if (EmptyUtils.isEmpty(miniProgramDetailModel)) {
			String saleID = null;
			// If the bundle cannot be read, saleID falls back to the intent extra, and printData
			// keeps whatever value was assigned before the failure.
			try {
				printData = (PrintDetailModelList) this.getData()
						.getSerializable("PrintData");
				saleID = this.getData().getString("saleID");
			} catch (Exception e) {
				saleID = getIntent().getStringExtra("saleID");
				e.printStackTrace();
			}
			getprint(saleID);
	}
		btnTopLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BluetoothActivity.this.finish();
				BluetoothActivity.this.overridePendingTransition(R.anim.zoomin,
						R.anim.zoomout);
			}
		});
	}

	String devices_one = "";
	/* 0: print to the chosen device, 1: show the "connecting" hint */
	private final Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				initListeners(devices_one);
			break;
			case 1:
				MyToastUtils.showShort("\u6b63\u5728\u8fde\u63a5\u6253\u5370\u673a\uff0c\u8bf7\u7a0d\u540e");
			break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking the repeat count keeps a held Back key from finishing and animating more than
		// once.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			this.finish();
			this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Looks up both device lists and the switch button and hands them to a new BluetoothAction,
	 * which fills its views in initView before it starts receiving clicks.
	 */
	private void initListener() {
		MyListView unbondDevices = (MyListView) findViewById(R.id.unbondDevices);
		MyListView bondDevices = (MyListView) findViewById(R.id.bondDevices);
		Button switchBT = (Button) findViewById(R.id.openBluetooth_tb);
		bluetoothAction = new BluetoothAction(context, unbondDevices,
				bondDevices, switchBT, txtTitleRightName, linearLayout1,
				BluetoothActivity.this);

		bluetoothAction.initView();
		switchBT.setOnClickListener(bluetoothAction);
		txtTitleRightName.setOnClickListener(bluetoothAction);
	}

	/**
	 * Each call builds a new PrintDataAction for the given address, carrying the handler, the
	 * static mService, printData and the model. It starts printing on a new thread, then makes
	 * that action the send button's listener so later taps print again.
	 */
	public void initListeners(String adress) {
		MyListView bondDevices = (MyListView) findViewById(R.id.bondDevices);
		final PrintDataAction printDataAction = new PrintDataAction(context,
				adress, "", "", bondDevices, mHandler, mService, printData,
				miniProgramDetailModel);
		Button send = (Button) findViewById(R.id.print_tooth);
		new Thread(new Runnable() {
			public void run() {
				// A non-empty model prints through printCurrency; otherwise print runs with the
				// sale data.
				if(EmptyUtils.isNotEmpty(miniProgramDetailModel)){
					printDataAction.printCurrency(miniProgramDetailModel);
				}else{
				   printDataAction.print();
				}
			}
		}).start();
		printDataAction.setPrintData("\u751f\u610f\u4e13\u5bb6",
				"\u4eab\u53d7\u597d\u751f\u610f", "");
		send.setOnClickListener(printDataAction);
	}

	@Override
	public void onClick(View v) {
		// The views ending in 88 select the 80 mm width, so both the singleton and the preference
		// receive 80, not 88.
		if (v.getId() == R.id.text_58 || v.getId() == R.id.rela_58) {
			Bluetoothprint.print().setSizetoothprint("58");
			Refrush("58");
			sharedPreferences.edit().putInt("sizePrint", 58).commit();
		} else if (v.getId() == R.id.text_88 || v.getId() == R.id.rela_88) {
			Bluetoothprint.print().setSizetoothprint("80");
			Refrush("80");
			sharedPreferences.edit().putInt("sizePrint", 80).commit();
		} else if (v.getId() == R.id.txtTitleRightN) {// ask to turn Bluetooth on
			Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(mIntent, REQUEST_CONNECT_DEVICE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than OK or CANCELED leave the title texts unchanged.
		if (requestCode == REQUEST_CONNECT_DEVICE) {
			if (resultCode == Activity.RESULT_OK) {
				MyToastUtils.showShort("\u84dd\u7259\u5df2\u7ecf\u5f00\u542f");
				txtTitleRightName.setText("\u641c\u7d22\u84dd\u7259");
				txtTitleRightName.setVisibility(View.VISIBLE);
				txtTitleRightN.setVisibility(View.GONE);
				// Rebuilds BluetoothAction so that its views reflect the adapter now being on.
				initListener();
			} else if (resultCode == Activity.RESULT_CANCELED) {
				MyToastUtils.showShort("\u4e0d\u5141\u8bb8\u84dd\u7259\u5f00\u542f");
				txtTitleRightName.setVisibility(View.GONE);
				txtTitleRightN.setVisibility(View.VISIBLE);
				txtTitleRightN.setText("\u6253\u5f00\u84dd\u7259");
			}
		}
	}

	public static final String TOAST = "toast";
	public static final String CONNECT_STATUS = "connect.status";

	public static final int MESSAGE_STATE_CHANGE = 1;
	public static final int MESSAGE_READ = 2;
	public static final int MESSAGE_WRITE = 3;
	public static final int MESSAGE_DEVICE_NAME = 4;
	public static final int MESSAGE_TOAST = 5;

	public static final String DEVICE_NAME = "device_name";

	/* Shared Bluetooth print service, created in onStart */
	public static PictureBluetoothService mService = null;

	private PrintDetailModelList printData;

	String url = null;

	/**
	 * Sends a GET to HttpUrl.HttpUrl + "saleprint/" + saleId. On success the raw JSON goes to
	 * Bluetoothprint before parsing, so it is kept even when the parse below fails. Only
	 * Data.PrintQrCode is read here: PrintType 2 downloads CustomQrCode, and a non-empty
	 * CustomLogoCode is downloaded, each on its own thread.
	 */
	private void getprint(String saleId) {
		Session session = new Session(HttpUrl.HttpUrl + "saleprint/" + saleId,
				SessionMethod.Get);
		session.send(new SessionHandleInterface<String>() {
			@Override
			public void ReviceJSON(SessionResult<String> session) {
				if (session.isSuccess) {
					Bluetoothprint.print().setMessage(session.JSON.toString());
					try {
						JSONObject jsonObject1 = new JSONObject(session.JSON
								.toString()).getJSONObject("Data");
						if (jsonObject1.has("PrintQrCode")) {
							JSONObject jsonObject3 = jsonObject1
									.getJSONObject("PrintQrCode");
							int flage = jsonObject3.getInt("PrintType");// 2: print the custom QR code
							String CustomQrcode = jsonObject3
									.getString("CustomQrCode");
							// Defaults to an empty string when the key is absent, which makes the
							// logo check below skip the download.
							String CustomLogoCode = "";
							if (jsonObject3.has("CustomLogoCode")) {
								CustomLogoCode = jsonObject3
										.getString("CustomLogoCode");
							}
							// Final copies so the anonymous Runnables can read them.
							final String finalCustomQrcode = CustomQrcode;
							final String finalCustomLogoCode = CustomLogoCode;
							if (flage == 2) {

								new Thread(new Runnable() {
									@Override
									public void run() {
										// The QR image uses formatImageUrl and the logo uses
										// formatImageUrlSmall; each bitmap is stored on
										// Bluetoothprint only when its thread finishes.
										String newUrl = StringFormatUtils
												.formatImageUrl(finalCustomQrcode);
										Bluetoothprint.print()
												.setBitmap_code(
														STURL.getHttpBitmap(newUrl));

									}
								}).start();
							}
							if (CustomLogoCode != null
									&& !CustomLogoCode.equals("")) {
								new Thread(new Runnable() {
									@Override
									public void run() {
										String newUrl = StringFormatUtils
												.formatImageUrlSmall(finalCustomLogoCode);
										Bluetoothprint.print()
												.setBitmap_logo(
														STURL.getHttpBitmap(newUrl));

									}
								}).start();
							}

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			};
		});
	}


	@Override
	public void onStart() {
		// mService is static; it is created here and cleared in onDestroy, so each screen gets its own.
		if(mService==null){
			mService = new PictureBluetoothService(this, mHandler);
		}
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		// Clearing it lets the next onStart create a fresh service.
		mService = null;
		super.onDestroy();
	}

	/**
	 * "58" highlights the 58 mm option; any other value, "80" included, highlights the 80 mm
	 * option.
	 */
	private void Refrush(String size) {
		if (size.equals("58")) {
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

	/**
	 * Shows a toast when ApplicationHandle's mGpService is null; otherwise opens
	 * PrinterConnectDialog with one connection flag per port under CONNECT_STATUS.
	 */
	public void openPortDialogueClicked() {
		if (ApplicationHandle.getInstance().mGpService == null) {
			Toast.makeText(this, "\u6253\u5370\u673a\u672a\u8fde\u63a5", Toast.LENGTH_SHORT)
					.show();
		} else {
			Intent intent = new Intent(this, PrinterConnectDialog.class);
			boolean[] state = getConnectState();
			intent.putExtra(CONNECT_STATUS, state);
			this.startActivity(intent);
		}
	}

	/**
	 * Asks mGpService about ports 0 to 19; for example, if port 2 reports status 3, only state[2]
	 * becomes true. A RemoteException leaves that port false, and the loop goes on with the next
	 * port.
	 */
	public boolean[] getConnectState() {
		boolean[] state = new boolean[20];
		for (int i = 0; i < 20; i++) {
			state[i] = false;
		}
		for (int i = 0; i < 20; i++) {
			try {
				// 3 means the printer on this port is connected
				if (ApplicationHandle.getInstance().mGpService
						.getPrinterConnectStatus(i) == 3) {
					state[i] = true;
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return state;
	}

	/**
	 * Requests the SalePrintBean for the intent's saleID through OkGoUtils.salePrint.
	 */
	private void getPrintInfo() {
		OkGoUtils.salePrint(this, getIntent().getStringExtra("saleID"),
				new RespBeanCallBack<SalePrintBean>(SalePrintBean.class, true) {
					@Override
					protected void onStatesSuccess(SalePrintBean result) {
						if (EmptyUtils.isNotEmpty(result.getData())
								&& EmptyUtils.isNotEmpty(result.getData()
								.getMobileTemplate())) {
						}
					}
				});
	}
}
