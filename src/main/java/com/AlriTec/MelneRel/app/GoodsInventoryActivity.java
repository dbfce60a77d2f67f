/*
 * Runs a stock-count screen that turns scanned or typed barcodes into counted rows. Codes come
 * from the ZBar camera view, from two kinds of hardware-scanner broadcasts that write into
 * edVCode, or from typed input, and all of them reach the same counting logic in
 * onScanQRCodeSuccess or inputCodeDone. A code not yet in `list` is looked up on the server by
 * loadSource, whose callback appends one row per returned item to Sources with a count of 1.0; a
 * code already in `list` raises its row's "gNum" by one and moves that row to the end. The adapter
 * draws Sources newest-first, and the GoodsInventory holder carries Sources and `list` to the
 * detail screen and back into onCreate. Scanner receivers registered in onResume are unregistered
 * in onPause, so those two methods must stay paired.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;

import com.MelneRel.five.main.goods.model.ScannerInterface;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.device.ScanManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.ui.inventory.model.InventoryBean;
import com.MelneRel.ui.inventory.InventoryDetailActivity_v2;
import com.MelneRel.five.main.inventory.model.GoodsItemModel;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.NavigationTabStrip;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.GoodsInventory;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.SysApplication;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the camera decoder's delegate and as the single click listener for every button,
 * telling buttons apart by view id in onClick.
 */
public class GoodsInventoryActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
	LinearLayout btnTopLeft;
	private ImageView btnTopLeftImg;
	ImageView image_left_icon;
	private TextView txtTopTitleCenterName;
	private Button minxid_inven, return_inven, startP, RestartP,button_code_sure,button_code_delete;
	private TextView txtTitleName, txtTitleRightName;
	private ImageView txtTitleRightName_image;
	private ImageView shanguangdeng,image_xxx;
	private TextView number_add, number_delete;
	private TextView zekou_add, zekou_delete;
	private EditText edit_input_code;
	private SharedPreferences sharedPreferences_sor;


	/**
	 * Created only when AppConfig.isIdataPDA() is true, and onDestroy calls resultScan under the
	 * same test, so both checks must keep agreeing or onDestroy dereferences null.
	 */
	ScannerInterface scanner;
	BroadcastReceiver scanReceiver;
	ListView listVode;
	LinearLayout LLVpro;
	RelativeLayout real_edit_caputre;
	Button image_sure;

    ListView salesList;

    RelativeLayout rlScan;
	MyClearEditText edVCode;
	Button tvSearch;
	NavigationTabStrip navSalesOrder;
	/**
	 * Scratch list that holds the single row being incremented while it is removed from and
	 * re-appended to Sources.
	 */
	List<Map<String, String>> oldSource;

	Intent intent;
	Context context;
	CustomListAdapters adapter1;
    /**
     * Counted rows, one string map per goods item with keys such as "gName", "gPrice", "gNum",
     * "PicUrl" and "obj". Both ListViews read this list directly through adapter1, so it must not
     * be null while they are attached.
     */
    List<Map<String, String>> Sources;
	AnimationSet set;
	/**
	 * Codes that have already been looked up successfully; a code found here is counted locally
	 * instead of being sent to the server again.
	 */
	List<String> list;
	MediaPlayer mp;
	private static final String RES_ACTION = "android.intent.action.SCANRESULT";
	private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
	/**
	 * Last decoded string from the hardware scanner broadcast.
	 */
	private String barcodeStr;
	private ScanManager mScanManager;
	private SoundPool soundpool = null;
	private int soundid;
	int page;
    String[] columnNames = {"GoodsName", "GoodsNum", "RealMoney", "saleShortTime", "UserName"};
    TranslateAnimation mShowAction;
    TranslateAnimation mShowAction_two;
    SharedPreferences sharedPreferences;
    private QRCodeView mQRCodeView;
    /**
     * "b" after a code matched an entry of list, "a" after the loop ended without a match; only
     * "a" leads to a server lookup.
     */
    String scanState = "a";
    private String resultss;
    int count = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inventory_main);
		// Runs before any view is bound, because the iData scanner must exist before onResume
		// registers its receiver.
		if (AppConfig.isIdataPDA()) {
			initScanner();
		}
		context = this;
		//加入activity 到自定义collection
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);//改变状态栏颜色

        // Starts empty so the adapter's getCount works even when the holder has nothing to
        // restore.
        Sources = new ArrayList<>();
        return_inven = findViewById(R.id.return_inven);
        minxid_inven = findViewById(R.id.minxid_inven);
        image_left_icon = findViewById(R.id.image_left_icon);
        salesList = findViewById(R.id.list_item_view_inven);
		RestartP = findViewById(R.id.RestartP);
		startP = findViewById(R.id.startP);
		listVode = findViewById(R.id.listVode);
        LLVpro = findViewById(R.id.LLVpro);
        rlScan = findViewById(R.id.rlScan);
        edVCode = findViewById(R.id.edVCode);
        tvSearch = findViewById(R.id.tvSearch);
        navSalesOrder = findViewById(R.id.navSalesOrder);
        sharedPreferences_sor = getSharedPreferences("Source", MODE_PRIVATE);
        intent = getIntent();
		set = new AnimationSet(false);
        Animation animation = new ScaleAnimation(5, 0, 2, 0);
        animation.setDuration(500);
        set.addAnimation(animation);
        // Slides a view in from one of its own heights below its final position over 200 ms.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        mShowAction.setDuration(200);

        // Same slide-in as mShowAction but starting one height above.
        mShowAction_two = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        mShowAction_two.setDuration(200);
        SysApplication.getInstance().addActivity(this);

        sharedPreferences = getSharedPreferences("length", MODE_PRIVATE);
        number_delete = findViewById(R.id.number_delete_inven);
        number_add = findViewById(R.id.number_add_inven);
        txtTitleRightName = findViewById(R.id.txtTitleRightName);
        zekou_delete = findViewById(R.id.zekou_delete_inven);
        zekou_add = findViewById(R.id.zekou_add_inven);

        txtTitleName = findViewById(R.id.txtTitleName);

        txtTopTitleCenterName = findViewById(R.id.txtTopTitleCenterName);
        button_code_sure = findViewById(R.id.button_code_sure_inven);
        button_code_delete = findViewById(R.id.button_code_delete_inven);
        btnTopLeft = findViewById(R.id.btnTopLeft);
        btnTopLeftImg = findViewById(R.id.btnTopLeftImg);
        txtTitleName.setVisibility(View.VISIBLE);
		txtTitleName.setText("返回");
        image_xxx = findViewById(R.id.image_xxx_inven);
        txtTitleRightName_image = findViewById(R.id.txtTitleRightName_image);
        shanguangdeng = findViewById(R.id.shanguangdeng_inven);

        real_edit_caputre = findViewById(R.id.real_edit_caputre);
        image_sure = findViewById(R.id.image_sure);
        edit_input_code = findViewById(R.id.edit_input_code);

        number_delete.setOnClickListener(this);
        number_add.setOnClickListener(this);
        zekou_delete.setOnClickListener(this);
        zekou_add.setOnClickListener(this);
        image_xxx.setOnClickListener(this);
        shanguangdeng.setOnClickListener(this);
        txtTitleRightName.setOnClickListener(this);
        return_inven.setOnClickListener(this);
        minxid_inven.setOnClickListener(this);
        RestartP.setOnClickListener(this);
        startP.setOnClickListener(this);
        image_sure.setOnClickListener(this);
		txtTitleRightName.setText("盘点明细");
        txtTitleRightName_image.setOnClickListener(this);
		txtTopTitleCenterName.setText("商品盘点");
        btnTopLeftImg.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        button_code_sure.setOnClickListener(this);
        button_code_delete.setOnClickListener(this);
        image_left_icon.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        page = 1;
        list = new ArrayList<String>();
        // Restores the already-looked-up codes left in the holder by an earlier visit to the
        // detail screen.
        if (GoodsInventory.inventory().getList() != null) {
            list = GoodsInventory.inventory().getList();
        }
        adapter1 = new CustomListAdapters(this);

        // Restored rows are shown at once; when there is nothing to restore, the adapter is
        // attached later by the first successful loadSource. Both ListViews share adapter1, so one
        // notify refreshes both.
        if (GoodsInventory.inventory().getSources() != null) {
            Sources = GoodsInventory.inventory().getSources();
            salesList.setAdapter(adapter1);
            listVode.setAdapter(adapter1);
        }

        mQRCodeView = (ZBarView) findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);

        // Initial beep player; play() releases and replaces it on every successful scan.
        mp = MediaPlayer.create(GoodsInventoryActivity.this, R.raw.beep);
        // The camera preview and decoding only start after the permission is granted; otherwise a
        // toast asks for it and the scan view stays idle.
        RuntimePermUtils.requestCameraPerm(this, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean success) {
                if (!success) {
                    MyToastUtils.showShort("请允许相机权限");
                } else {
                    mQRCodeView.startCamera();
                    mQRCodeView.showScanRect();
                    mQRCodeView.startSpotDelay(10);
                }
            }
        });
        // Only the Done action with non-blank text is processed. Returning false lets the default
        // editor-action handling continue.
        edit_input_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE && !StringUtils.isTrimEmpty(edit_input_code.getText().toString())) {
                	inputCodeDone(edit_input_code);
                }
                return false;
            }

        });
        // On PDA builds edVCode receives scanner output as typed text. Each change cancels a
        // pending message 10000 and posts a new one 500 ms later, so the code is processed once
        // the text has been still for 500 ms; an empty text, such as after setText(""), only
        // cancels.
        try {
            if (AppConfig.isPDA()) {
                navSalesOrder.setVisibility(View.VISIBLE);
                //在界面加载完成之后，请求焦点就生效
                edVCode.requestFocus();
				edVCode.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						mHandler.removeMessages(10000);
						if (!StringUtils.isEmpty(s)) {
							mHandler.sendEmptyMessageDelayed(10000, 500);
						}
					}
				});
            } else {
                navSalesOrder.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // Tab 0 shows the camera scan area and tab 1 the counted list; switching to tab 1 stops
        // the camera, and switching back restarts spotting after 200 ms.
        navSalesOrder.setTabIndex(0, true);
        navSalesOrder.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
                switch (index) {
                    case 0:
                        mQRCodeView.showScanRect();
                        mQRCodeView.startSpotDelay(200);
                        LLVpro.setVisibility(View.GONE);
                        rlScan.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mQRCodeView.stopCamera();
                        LLVpro.setVisibility(View.VISIBLE);
                        rlScan.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onEndTabSelected(String title, int index) {

            }
        });
    }
	/**
	 * 收到消息后处理 <br>
	 *
	 * @param msg
	 *            Message对象 <br>
	 * @return boolean <br>
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// Message 10000 is the debounced edVCode input. The keyboard is hidden before
		// inputCodeDone clears the field, and every message still reaches the base class.
		switch (msg.what) {
			case 10000:
				//隐藏键盘
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edVCode.getWindowToken(), 0);
				inputCodeDone(edVCode);
				break;
		}
		return super.handleMessage(msg);
	}

	/**
	 * Gives a 200 ms vibration as scan feedback.
	 */
	private void vibrate() {
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(200);
	}

	/**
	 * The beep runs on a new thread each time. Locking on the activity stops two quick scans from
	 * releasing and creating mp at the same moment; the try only covers starting the thread, not
	 * playback.
	 */
	private void play() {
		try {
			new Thread(new Runnable() {
				@Override
				public void run() {
					synchronized (GoodsInventoryActivity.this) {
						// Each beep builds a new MediaPlayer on a new background thread. The player it
						// replaces is released first.
						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(GoodsInventoryActivity.this, R.raw.beep);
						mp.start();
					}
				}
			}).start();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onScanQRCodeSuccess(String result) {
		// Decoding is paused while the result is handled. It restarts after 500 ms below when list
		// is not empty, and through loadSource's onFinish when a lookup is made.
		mQRCodeView.stopSpot();
		vibrate();
		play();
		if (result != null) {
            // Example: list = ["A","B"] and result "B": i=0 sets "a", i=1 matches and sets "b", so
            // B's row is incremented. For result "C" the loop ends on "a" and loadSource("C") is
            // called.
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(result)) {
                        scanState = "b";
                        boolean hasThisCode = false;
                        if (Sources != null) {
                            // Stops at the first row whose "obj" equals the code, so when one
                            // lookup produced several rows only the earliest of them is
                            // incremented.
                            for (int j = 0; j < Sources.size(); j++) {
                                if (Sources.get(j).get("obj").equals(result)) {
									oldSource = null;
									oldSource = new ArrayList<Map<String, String>>();
                                    oldSource.add(Sources.get(j));
                                    // Counts are stored as decimal strings: "1.0" becomes "2.0".
                                    oldSource.get(0).put("gNum", String.valueOf(Double.parseDouble(Sources.get(j).get("gNum")) + 1));
                                    // Moving the row to the end puts it at the top of the list,
                                    // because getView draws Sources in reverse.
                                    Sources.remove(j);
                                    Sources.add(oldSource.get(0));
                                    hasThisCode = true;
                                    break;
                                }
                            }
                        }
						// A code in list with no matching row only shows a toast; the count is
						// left unchanged.
						if (!hasThisCode) {
							MyToastUtils.showShort("此商品可能暂未入库");
						} else {
							adapter1.notifyDataSetChanged();
						}
                        break;
                    } else {
                        scanState = "a";
                    }
                }
                if (scanState.equals("a")) {
                    loadSource(result);
                    // resultss is assigned after the request is queued. The success callback tags
                    // the new rows with the code passed to loadSource.
                    resultss = result;
                }
                mQRCodeView.startSpotDelay(500);
            } else {
                loadSource(result);
                resultss = result;
            }
        }
    }

	@Override
	public void onCameraAmbientBrightnessChanged(boolean isDark) {

	}

	@Override
	public void onScanQRCodeOpenCameraError() {

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);//友盟登记
		// Spotting restarts 200 ms after the screen returns, since a pending scan may have stopped
		// it.
		mQRCodeView.startSpotDelay(200);
		// A new receiver instance is made on each resume and the same field is unregistered in
		// onPause.
		if (AppConfig.isIdataPDA()) {
			//注册监听
			scanReceiver = new ScannerResultReceiver();
			IntentFilter intentFilter = new IntentFilter(RES_ACTION);
			registerReceiver(scanReceiver, intentFilter);
		}
		// Opens the scan head, sets output mode 0, and prepares a one-stream SoundPool with the
		// beep used by mScanReceiver.
		if (AppConfig.isUbxPDA()) {
			/**
			 * U宝初始化扫描头
			 */
			mScanManager = new ScanManager();
			mScanManager.openScanner();
			mScanManager.switchOutputMode( 0);
			soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
			soundid = soundpool.load("/etc/Scan_new.ogg", 1);
			IntentFilter filter = new IntentFilter();
			int[] idbuf = new int[]{200000, 200002};
			// The first returned parameter, when present and non-empty, is the broadcast action to
			// listen for; otherwise SCAN_ACTION is used.
			String[] value_buf = mScanManager.getParameterString(idbuf);
			if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
				filter.addAction(value_buf[0]);
			} else {
				filter.addAction(SCAN_ACTION);
			}
			registerReceiver(mScanReceiver, filter);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with stopCamera in onStop so the camera is released whenever the screen is
		// hidden.
		mQRCodeView.startCamera();
		mQRCodeView.showScanRect();
	}

	@Override
	protected void onStop() {
		mQRCodeView.stopCamera();
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);//友盟登记
		// Mirrors the registrations in onResume under the same two device checks; unregistering a
		// receiver that was never registered throws, so the checks must match.
		if (AppConfig.isIdataPDA()) {
			//注销监听
			unregisterReceiver(scanReceiver);
		}
		// Decoding is stopped before the broadcast receiver is removed.
		if (AppConfig.isUbxPDA()) {
			if (mScanManager != null) {
				mScanManager.stopDecode();
			}
			unregisterReceiver(mScanReceiver);
		}
	}

	@Override
	protected void onDestroy() {
		mQRCodeView.onDestroy();
		if (AppConfig.isIdataPDA()) {
			scanner.resultScan();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean hadleBackPress = true;

		// The holder is cleared on every key press, before the key code is checked.
		GoodsInventory.inventory().setSources(null);
		GoodsInventory.inventory().setList(null);
		// Back with counted rows asks for confirmation; with none it finishes straight away. The
		// back key is always consumed by returning true.
		if (keyCode == KeyEvent.KEYCODE_BACK) { //按退出键退出按键程序
			DialogUtils.dismissLoading();
			if (EmptyUtils.isNotEmpty(Sources)) {
				Areyousure("退出盘点您的所有盘点数据将会被清除!", true);
			} else {
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		} else {
			hadleBackPress = super.onKeyDown(keyCode, event);
		}
		return hadleBackPress;
	}

	/**
	 * Looks up one code on the server; s is captured by the callback, so the rows are tagged with
	 * the code that was requested.
	 */
	private void loadSource(final String s) {
		OkGoUtils.getGoodsInventory(this, s, new RespBeanCallBack<InventoryBean>(InventoryBean.class, false) {
			@Override
			protected void onStatesSuccess(InventoryBean result) {
				super.onStatesSuccess(result);
				// s joins list as soon as the response carries data, even if the item list inside
				// turns out empty, so a later scan of s is counted locally.
				if (EmptyUtils.isNotEmpty(result.getData())) {
					list.add(s);
					// From here on, list inside this callback names the returned goods items, not
					// the field of scanned codes.
					List<GoodsItemModel> list = result.getData().getData();
					if (Sources == null) {
						Sources = new ArrayList<>();
					}
					if (EmptyUtils.isNotEmpty(list) && list.size() != 0) {
						int souLen = list.size();
						for (int i = 0; i < souLen; i++) {
							GoodsItemModel goodsItemModel = list.get(i);
							Map<String, String> hashObj = new HashMap<>();
							hashObj.put("gName", goodsItemModel.getGoodsName());
							// "gPrice" holds the quantity from the server; getView compares it
							// with the counted "gNum".
							hashObj.put("gPrice", goodsItemModel.getQuantity());
							hashObj.put("gNum", "1.0");
							hashObj.put("PicUrl", goodsItemModel.getPicUrl());
							hashObj.put("Barcode", goodsItemModel.getBarcode());
							hashObj.put("gid", goodsItemModel.getGid());
							hashObj.put("gMaxName", goodsItemModel.getMaxClassName());
							hashObj.put("gMinName", goodsItemModel.getMinClassName());
							hashObj.put("gMaxID", goodsItemModel.getMaxClassId());
							hashObj.put("gMinID", goodsItemModel.getMinClassId());
							hashObj.put("isService", goodsItemModel.getIsService());
							// A random string per row, built from two random numbers and the item
							// index.
							hashObj.put("Random", String.valueOf(Math.random() * 9000) + String.valueOf(Math.random() * 100 + i));
							hashObj.put("add", "0");
							// "obj" keeps the scanned code that produced this row. Repeat scans
							// find the row through this key, not through Barcode. The value is
							// the code this request was made with.
							hashObj.put("obj", s);
							hashObj.put("flag", "0");
							Sources.add(hashObj);
						}
						// Setting the adapter again refreshes both lists, including the first time
						// rows appear. Clearing edVCode also cancels any pending debounce message.
						salesList.setAdapter(adapter1);
						listVode.setAdapter(adapter1);
						edVCode.setText("");
					} else {
						MyToastUtils.showShort("此商品可能暂未入库");
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (navSalesOrder.getTabIndex() == 0) {
					mQRCodeView.startSpotDelay(200);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.shoudong_inven) {
            }
            else if(v.getId()==R.id.image_sure){
			inputCodeDone(edit_input_code);
		}else if (v.getId() == R.id.tvSearch) {
			inputCodeDone(edVCode);
       } else if (R.id.txtTitleRightName == v.getId() || v.getId() == R.id.minxid_inven || v.getId() == R.id.startP) {
            if (Sources.size() > 0) {
				// The counting state is handed to InventoryDetailActivity_v2 through the GoodsInventory
				// holder. onCreate reads the same holder back when this screen is opened again.
				GoodsInventory.inventory().setList(list);
				GoodsInventory.inventory().setSources(Sources);
				Intent intent = new Intent();
                intent.putExtra("NUMB", "0");
                intent.setClass(GoodsInventoryActivity.this, InventoryDetailActivity_v2.class);
                startActivity(intent);
                finish();
            } else {
                MyToastUtils.showShort("亲，您尚未进行盘点哦！");
            }
        } else if (R.id.btnTopLeftImg == v.getId() || v.getId() == R.id.btnTopLeft) {
			GoodsInventory.inventory().setSources(null);
			GoodsInventory.inventory().setList(null);
            if (Sources != null) {
            	Sales_Tiaoma.saomainto().setSources(Sources);
            }
            if (getIntent().hasExtra("url")) {
                finish();
            } else {
                if (EmptyUtils.isNotEmpty(Sources)) {
                    Areyousure("退出盘点您的所有盘点数据将会被清除!", true);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }
            }
        } else if (v.getId() == R.id.return_inven || v.getId() == R.id.RestartP) {

            if (Sources.size() > 0) {
                Areyousure("重新盘点您的所有盘点数据将会被清除!", false);
            } else {
                MyToastUtils.showShort("亲，您尚未进行盘点哦！");
            }
        } else if (v.getId() == R.id.image_left_icon) {
            // Toggles between the manual-entry panel and the hint text, clearing old input each
            // time the panel opens.
            if (real_edit_caputre.getVisibility() == View.VISIBLE) {
                real_edit_caputre.setVisibility(View.GONE);
                findViewById(R.id.txt_toast).setVisibility(View.VISIBLE);
            } else {
                real_edit_caputre.setVisibility(View.VISIBLE);
                findViewById(R.id.txt_toast).setVisibility(View.GONE);
				edit_input_code.setText("");
            }
		}
	}

	/**
	 * Same counting rule as onScanQRCodeSuccess for typed or scanner-typed codes, but a code in
	 * list with no matching row is passed over silently. Only an exactly empty string is rejected,
	 * so spaces pass.
	 */
	private void inputCodeDone(EditText editTextView) {
		if (editTextView.getText().toString().equals("")) {
			MyToastUtils.showShort("商品条码不能为空哦！");
		} else {
			String BarCodeName = editTextView.getText().toString();
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).equals(BarCodeName)) {
						scanState = "b";
						if (Sources != null) {
							for (int j = 0; j < Sources.size(); j++) {
								if (Sources.get(j).get("obj").equals(BarCodeName)) {
									oldSource = null;
									oldSource = new ArrayList<Map<String, String>>();
									oldSource.add(Sources.get(j));
									oldSource.get(0).put("gNum", String.valueOf(Double.parseDouble(Sources.get(j).get("gNum")) + 1));
									Sources.remove(j);
									Sources.add(oldSource.get(0));
									break;
								}
							}
						}
						adapter1.notifyDataSetChanged();
						break;
					} else {
						scanState = "a";
					}
				}
				if (scanState.equals("a")) {
					loadSource(BarCodeName);
					resultss = BarCodeName;
				}
			} else {
				loadSource(BarCodeName);
				resultss = BarCodeName;
			}
			// Clearing the field leaves it ready for the next code; for edVCode it also removes
			// any pending debounce message.
			editTextView.setText("");
			editTextView.requestFocus();
		}
	}

	/**
	 * 根据商品图片地址下载图片。
	 *
	 * @param url 为图片的网址地址
	 * @return 图片，失败时为null
	 */
	public static Bitmap getHttpBitmap(String url) {
		URL myFileUrl = null;
		Bitmap bitmap = null;
		try {
			myFileUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		if (myFileUrl == null) {
			return null;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
			conn.setConnectTimeout(0);
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	/**
	 * Shared confirmation dialog. With isFinish true, confirming goes back to MainActivity; with
	 * false, it resets list and Sources to new empty lists and refreshes the adapter, leaving the
	 * holder untouched. Cancel only dismisses.
	 */
	private void Areyousure(String title, final boolean isFinish) {
		final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("温馨提示", title, true);
		sure_cancel_dialog.setListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						sure_cancel_dialog.dismiss();
						if(isFinish){
							Intent intent = new Intent();
							intent.setClass(GoodsInventoryActivity.this, MainActivity.class);
							startActivity(intent);
							finish();
							overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
						}
                        else{
							// Sources is replaced with a new empty list rather than left null,
							// because getCount reads its size.
							Sources = null;
							list = null;
							list = new ArrayList<String>();
							Sources = new ArrayList<Map<String, String>>();
							adapter1.notifyDataSetChanged();
                        }
					}
				},
				new View.OnClickListener() {
					public void onClick(View v) {
						sure_cancel_dialog.dismiss();
					}
				});
		sure_cancel_dialog.show();
	}

	/**
	 * Caches the row's views in the convertView tag so recycled rows skip findViewById.
	 */
	public static class ViewHolder {
		private TextView list_name;
		private TextView list_real_prices;
		private ImageView list_image_list;
		private TextView list_number_datil;
	}

	public class CustomListAdapters extends BaseAdapter {
		private LayoutInflater mInflater;// 得到一个LayoutInfalter对象用来导入布局
		String flag;

		/*构造函数*/
		public CustomListAdapters(Context context) {
			this.mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// Counts Sources directly, so any change to that list must be followed by a notify or
			// a new setAdapter.
			int count = 0;
			count = Sources.size();
			return count;
		}

		@Override
		public Object getItem(int position) {
			return Sources.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View result = null;
			// 倒序显示，最新的在最上面
			int posions = Sources.size() - (position + 1);
			if (getCount() == 0) {
				result = null;
			} else {
				ViewHolder holder;
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.inventory_item_list, null);
					holder = new ViewHolder();
					holder.list_name = convertView.findViewById(R.id.list_name_inlist);
					holder.list_real_prices = convertView.findViewById(R.id.list_real_prices_inlist);
					convertView.setTag(holder);
					holder.list_number_datil = convertView.findViewById(R.id.list_number_datil_inlist);
					convertView.setTag(holder);
					holder.list_image_list = convertView.findViewById(R.id.list_image_list_inlist);
					convertView.setTag(holder);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
					convertView.setTag(holder);
				}
				// Writes "flag" into the row while drawing it: "0" when the counted gNum equals
				// the server quantity in gPrice, otherwise "1". For example gNum 2.0 against
				// gPrice 3 gives "1".
				if (Double.parseDouble(Sources.get(posions).get("gNum")) == Double.parseDouble(Sources.get(posions).get("gPrice"))) {
					Sources.get(posions).put("flag", "0");
				} else {
					Sources.get(posions).put("flag", "1");
				}
				GlideUtils.loadImage(context, StringFormatUtils.formatImageUrlSmall(Sources.get(posions).get("PicUrl")), holder.list_image_list, null, R.drawable.ic_goods_noimg);
				// Only the top row, which holds the latest scan, gets the entry animation.
				if (position == 0) {
					Animation animation = AnimationUtils.loadAnimation(GoodsInventoryActivity.this, R.anim.list_animal);
					convertView.setAnimation(animation);
				}
				Double gum = Double.parseDouble(Sources.get(posions).get("gNum"));
				Double gPrice = Double.parseDouble(Sources.get(posions).get("gPrice"));
				if (Sources.get(posions).get("gName").length() > 9) {
					holder.list_name.setText(Sources.get(posions).get("gName"));

				} else {
					holder.list_name.setText(Sources.get(posions).get("gName"));
				}
				// The row shows the server quantity beside the counted number.
				holder.list_real_prices.setText(StringFormatUtils.formatDouble(gPrice));
				holder.list_number_datil.setText(StringFormatUtils.formatDouble(gum));
				result = convertView;
			}

			return result;
		}

		/**
		 * Appends without notifying; callers must refresh the adapter themselves.
		 */
		public void addItem(Map<String, String> item) {
			Sources.add(item);
		}

	}

	//全局广播接收器
	private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The beep plays before the data is checked, so it also sounds on a failed decode.
			soundpool.play(soundid, 1, 1, 0, 0, 1);
			byte[] barcode = intent.getByteArrayExtra("barcode");
			// The length extra is clamped to the byte array: a length of 20 with 12 bytes gives
			// 12, and a missing length gives 0, which ends in the failure toast.
			int barcodelen = barcode == null ? 0 : Math.max(0, Math.min(intent.getIntExtra("length", 0), barcode.length));
			// Decodes the bytes with the platform default charset.
			barcodeStr = barcode == null ? "" : new String(barcode, 0, barcodelen);
			if (barcodeStr.length() > 0) {
				if (barcodeStr != null && !barcodeStr.isEmpty()) {
					// Writing into edVCode starts the 500 ms debounce set in onCreate, which then
					// processes the code.
					edVCode.setText(barcodeStr);

				}

			} else {
				MyToastUtils.showShort("解码失败!");
			}
		}
	};

	private void initScanner() {
		// mContext comes from BaseActivity; output mode 1 and the failure beep are set once here.
		scanner = new ScannerInterface(mContext);
		scanner.setOutputMode(1);
		scanner.enableFailurePlayBeep(true);
	}

	private class ScannerResultReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Accepts only RES_ACTION broadcasts; a non-empty "value" is put into edVCode, so it
			// is processed through the same debounced path as the Ubx scanner.
			String code = intent.getStringExtra("value");
			if (RES_ACTION.equals(intent.getAction())) {
				if (code != null && code.length() > 0) {
					if (code != null && !code.isEmpty()) {
						edVCode.setText(code);
					}

				} else {
					MyToastUtils.showShort("解码失败!");
				}
			}

		}
	}

}
