/*
 * Collects serial codes for one SKU into a list, either by camera scan or by typing them into a
 * text field. Each candidate code goes to checkSerial, whose server reply posts a message to
 * mHandlers. The handler then appends the code, reports that it already exists, or resumes
 * scanning. New items copy their discount and prices from the SkuInstances singleton, which also
 * holds the list between visits. When the list is confirmed, from is set to 1, so the next init
 * restores the same list.
 */
package com.MelneRel.ui.goods.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.activity.SkuAddActivity;
import com.MelneRel.ui.goods.activity.SkuDetailAddSerialActivity;
import com.MelneRel.ui.goods.adapter.SkuSerialAdapter;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class SkuAddSerialFragment extends Fragment implements QRCodeView.Delegate, View.OnClickListener {
	/**
	 * Message code that restarts scanner spotting; it differs from the codes 0, 1 and 3 that
	 * mHandlers also handles.
	 */
	private static final int START_SPOT = 10003;
	@BindView(R.id.zbarview)
	ZBarView mQRCodeView;
	@BindView(R.id.lvSerial)
	SwipeMenuListView lvSerial;
	@BindView(R.id.tvSerial)
	TextView tvSerial;
	@BindView(R.id.etSerial)
	EditText etSerial;
	@BindView(R.id.btnAdd)
	Button btnAdd;
	@BindView(R.id.btnSure)
	Button btnSure;
	private View view;
	private Context context;
	private MediaPlayer mp;
	private List<SkuItems> skuItemsList;
	private SkuSerialAdapter adapter;
	/**
	 * Last scanned string, kept here because handler case 0 reads this field rather than anything
	 * carried in the message.
	 */
	private String results;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fm_add_sku_serial, container, false);
		ButterKnife.bind(this, view);
		context = getActivity();
		init();
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Restarted on every onStart and paired with stopCamera in onStop, so the camera is held
		// only while the fragment is started.
		mQRCodeView.startCamera();
		mQRCodeView.startSpotAndShowRect();
	}

	@Override
	public void onStop() {
		mQRCodeView.stopCamera();
		super.onStop();
	}

	@Override
	public void onDestroy() {
		mQRCodeView.onDestroy();
		if (mp != null) {
			mp.release();
		}
		super.onDestroy();
	}

	private void init() {
		skuItemsList = new ArrayList<>();
		// The stored list is restored only when the last confirm set from to 1 and the object is
		// non-null. Otherwise the list starts empty and adapter stays null until the first code is
		// added.
		if (SkuInstances.instance().getFrom() == 1) {
			if (SkuInstances.instance().getObject() != null) {
				skuItemsList = SkuInstances.instance().getObject();
				adapter = new SkuSerialAdapter(context, skuItemsList);
				lvSerial.setAdapter(adapter);
				setSerial();
			}
		}
		// The swipe menu has one item, so the click listener below sees index 0 for delete.
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(context);
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x6A,
						0x3C)));
				// set item width
				deleteItem.setWidth(dp2px(70));
				// set item title
				deleteItem.setTitleSize(18);
				deleteItem.setTitle("删除");
				// set item title color
				deleteItem.setTitleColor(Color.WHITE);
				// add to menu
				menu.addMenuItem(deleteItem);
			}
		};
		// set creator
		lvSerial.setMenuCreator(creator);
		lvSerial.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				switch (index) {
					case 0:
						// Removing from skuItemsList also changes the list stored in SkuInstances,
						// because setSerial stored that same reference; setSerial then updates or
						// hides the count label.
						skuItemsList.remove(position);
						adapter.notifyDataSetChanged();
						setSerial();
						break;
					default:
						break;
				}
				return false;
			}
		});
		if (mp != null) {
			mp.release();
		}
		mp = MediaPlayer.create(context, R.raw.beep);
		mQRCodeView.setDelegate(this);
		btnAdd.setOnClickListener(this);
		btnSure.setOnClickListener(this);

		// On grant the camera starts and spotting begins immediately; on denial only a toast is
		// shown.
		RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
			@Override
			public void onListener(boolean hasPerm) {
				if (!hasPerm) {
					MyToastUtils.showShort("请允许相机权限");
				} else {
					mQRCodeView.startCamera();
					mQRCodeView.startSpotAndShowRect();
				}
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnSure:
				// Confirm does nothing while the list is empty; otherwise it stores the list,
				// closes the activity and posts clearSku to both activity event types.
				if (EmptyUtils.isNotEmpty(skuItemsList)) {
					SkuInstances.instance().setObject(skuItemsList);
					SkuInstances.instance().setFrom(1);
					getActivity().finish();
					EventBus.getDefault().post(new SkuAddActivity.MessageEvent("clearSku"));
					EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("clearSku"));
				}
				break;
			case R.id.btnAdd:
				String edit = etSerial.getText().toString();
				if (edit != null && edit.length() > 0) {
					// Flag 0 marks a typed code, so a not-found reply becomes message 1, which
					// re-reads etSerial instead of using this string.
					checkSerial(edit, 0);
				}else {
					MyToastUtils.showShort("请输入商品串码～");
				}
				break;
		}
	}

	/**
	 * Duplicates are found by exact string equality on getImeiCode; a duplicate triggers a rescan
	 * after 500 ms and a toast, and leaves the input text in place. Both branches build the same
	 * item with quantity 1.0; the empty-list branch only skips the duplicate loop.
	 */
	private void addSerial(String edit) {
		if (EmptyUtils.isNotEmpty(skuItemsList)) {
			for (int i = 0; i < skuItemsList.size(); i++) {
				if (skuItemsList.get(i).getImeiCode().equals(edit)) {
					mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
					MyToastUtils.showShort("该串码已经添加");
					return;
				}
			}
			SkuItems skuItems = new SkuItems();
			skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
			skuItems.setGsQuantity(1.0);
			skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
			skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
			skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
			skuItems.setImeiCode(edit);
			skuItemsList.add(skuItems);
		} else {
			SkuItems skuItems = new SkuItems();
			skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
			skuItems.setGsQuantity(1.0);
			skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
			skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
			skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
			skuItems.setImeiCode(edit);
			skuItemsList.add(skuItems);
		}
		setSerial();
		// A fresh adapter is set on every add, which guarantees adapter is non-null before any row
		// can be swiped and deleted.
		adapter = new SkuSerialAdapter(context, skuItemsList);
		lvSerial.setAdapter(adapter);
		etSerial.setText("");
		// Hiding the keyboard is best effort, and any exception is ignored.
		try {
			View v = getActivity().getWindow().peekDecorView();
			if (null != v) {
				InputMethodManager inputmanger = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		} catch (Exception e) {
		}

	}

	private void setSerial() {
		// With 3 codes, the label shows a text containing 3; with none, the label is hidden and
		// the stored object is left unchanged.
		if (EmptyUtils.isNotEmpty(skuItemsList)) {
			SkuInstances.instance().setObject(skuItemsList);
			tvSerial.setVisibility(View.VISIBLE);
			tvSerial.setText("已添加" + skuItemsList.size() + "个串码");
		} else {
			tvSerial.setVisibility(View.GONE);
		}

	}

	/**
	 * Asks the server whether the code already exists. Reply false means it is unknown, giving
	 * message 0 for a scan (flag 1) or 1 for typed input (flag 0); reply true gives message 3.
	 */
	private void checkSerial(String code, final int flag) {
		// encode the serial so it stays a single query parameter
		String encodedCode;
		try {
			// Encoding keeps the code a single query value: for example, A&B becomes A%26B. Java
			// guarantees UTF-8 support, so the raw fallback is not normally reached.
			encodedCode = URLEncoder.encode(code, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			encodedCode = code;
		}
		new Session<Boolean>(SessionUrl.TEST + "mobile/goods/exists-identity-number?identityNumber=" + encodedCode, SessionMethod.Get).send(new SessionHandleInterface<Boolean>() {
			@Override
			public void ReviceJSON(SessionResult<Boolean> session) throws JSONException {
				if (!session.JSON) {
					if (flag == 1) {
						mHandlers.sendEmptyMessage(0);
					} else {
						mHandlers.sendEmptyMessage(1);
					}
				} else {
					mHandlers.sendEmptyMessage(3);
				}
			}
		});
	}

	/**
	 * A no-argument Handler binds to the looper of the thread that constructs the fragment, so the
	 * list and view updates below run on that thread.
	 */
	Handler mHandlers = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					// Same duplicate check and item building as addSerial, but uses the scanned
					// results, leaves etSerial alone, and schedules START_SPOT so scanning resumes
					// 500 ms later.
					if (EmptyUtils.isNotEmpty(skuItemsList)) {
						for (int i = 0; i < skuItemsList.size(); i++) {
							if (skuItemsList.get(i).getImeiCode().equals(results)) {
								mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
								MyToastUtils.showShort("该串码已经添加");
								return;
							}
						}
						SkuItems skuItems = new SkuItems();
						skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
						skuItems.setGsQuantity(1.0);
						skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
						skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
						skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
						skuItems.setImeiCode(results);
						skuItemsList.add(skuItems);
					} else {
						SkuItems skuItems = new SkuItems();
						skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
						skuItems.setGsQuantity(1.0);
						skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
						skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
						skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
						skuItems.setImeiCode(results);
						skuItemsList.add(skuItems);
					}
					setSerial();
					adapter = new SkuSerialAdapter(context, skuItemsList);
					lvSerial.setAdapter(adapter);
					mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
					break;
				case 1:
					addSerial(etSerial.getText().toString());
					break;
				case START_SPOT:
					mQRCodeView.startSpot();
					break;
				case 3:
					// The toast reports that the server already knows this code; nothing is added,
					// and spotting resumes after 500 ms.
					mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
					MyToastUtils.showShort("该串码已经存在");
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onScanQRCodeSuccess(String result) {
		// Vibration and the beep happen before the server check, so they also occur for codes that
		// are later rejected.
		vibrate();
		play();
		if (result != null) {
			results = result;
			checkSerial(result, 1);
		}
	}

	@Override
	public void onCameraAmbientBrightnessChanged(boolean isDark) {

	}

	@Override
	public void onScanQRCodeOpenCameraError() {

	}

	/**
	 * 震动
	 */
	private void vibrate() {
		Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(200);
	}

	/**
	 * Every beep gets a new player; the previous one is released.
	 */
	private void play() {

		// Each beep releases the previous player and creates a new one; any failure is only
		// printed.
		try {
			if (mp != null) {
				mp.release();
			}
			mp = MediaPlayer.create(context, R.raw.beep);
			mp.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private int dp2px(int dp) {
		// Converts using the display density, truncating to int; 70 dp at density 2.0 gives 140
		// px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
}
