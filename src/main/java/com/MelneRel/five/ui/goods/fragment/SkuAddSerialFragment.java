/*
 * Collects serial codes for a goods item, either scanned by the ZBar camera view or typed into
 * etSerial, and shows them in a swipe-to-delete list. Both paths ask the server through
 * checkSerial whether the code is already known. The network callback posts a message to
 * mHandlers, which adds a scanned code itself, passes typed input to addSerial, or reports the
 * code as existing. The list is shared through SkuInstances: init reloads it when getFrom() is 1,
 * setSerial saves it after each change, and btnSure saves it, sets from to 1, closes the activity
 * and posts clearSku events.
 */
package com.MelneRel.five.ui.goods.fragment;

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
import com.MelneRel.five.ui.goods.activity.SkuAddActivity;
import com.MelneRel.five.main.goods.activity.SkuDetailAddSerialActivity;
import com.MelneRel.five.main.goods.adapter.SkuSerialAdapter;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Description: 添加串码
 */
public class SkuAddSerialFragment extends Fragment implements QRCodeView.Delegate,View.OnClickListener{
    /**
     * Set from getActivity() in onCreateView, so it is null before the view is created.
     */
    private Context context;
    private View view;
    @BindView(R.id.zbarview) ZBarView mQRCodeView;
    @BindView(R.id.lvSerial) SwipeMenuListView lvSerial;
    @BindView(R.id.tvSerial) TextView tvSerial;
    @BindView(R.id.etSerial) EditText etSerial;//输入串码的输入框
    @BindView(R.id.btnAdd) Button btnAdd;
    @BindView(R.id.btnSure) Button btnSure;
    private SkuSerialAdapter adapter;// 已添加串码的适配器
    private MediaPlayer mp;// 扫码成功的提示音
    /**
     * Latest code delivered by the camera, read later by mHandlers case 0 once the server check
     * returns.
     */
    private String results;// 存储已扫描的串码
    /**
     * Each entry is one collected code, stored as the item's imeiCode. When init reuses the list
     * held by SkuInstances, this field and SkuInstances refer to the same list object.
     */
    private List<SkuItems> skuItemsList;// 所有串码信息

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fm_add_sku_serial, container, false);
        // Binding must happen before init, because init uses the bound views at once.
        ButterKnife.bind(this, view);
        context = getActivity();
        init();
        return view;
    }

    /**
     * 打开相机
     */
    @Override
    public void onStart() {
        super.onStart();
        // The camera is started on every onStart. init also starts it after a permission grant, so
        // it can be started twice on the first display.
        mQRCodeView.startCamera();

        mQRCodeView.showScanRect();

        // Begins recognition after a short delay. Each result then arrives through
        // onScanQRCodeSuccess.
        mQRCodeView.startSpotDelay(10);

    }

    /**
     * 关闭相机
     */
    @Override
    public void onStop() {
        //关闭相机
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        //销毁
        mQRCodeView.onDestroy();
        // The beep player is recreated on each scan, so only the latest instance is left to
        // release here.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    /**
     * 初始化ui
     */
    private void init() {
        // 判断添加串码页面是否存在
        skuItemsList = new ArrayList<>();// 初始化已添加串码的集合
        // 扫描串码界面已经存在
        if (SkuInstances.instance().getFrom() == 1 && SkuInstances.instance().getObject() != null) {
            skuItemsList = SkuInstances.instance().getObject();
            adapter = new SkuSerialAdapter(context, skuItemsList);
            lvSerial.setAdapter(adapter);
            setSerial();// 设置已经添加串码的数目显示
        }
        // 已添加串码的滑动删除
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x6A, 0x3C)));//ff6a3c
                // set item width
                deleteItem.setWidth(dp2px(70));
                deleteItem.setTitleSize(18);
                deleteItem.setTitle("删除");
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        lvSerial.setMenuCreator(creator);
        lvSerial.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // index 0 is the only item the creator adds. A row can only be swiped once an
                // adapter has been set, so adapter is non-null here.
                switch (index) {
                    case 0:
                        skuItemsList.remove(position);
                        adapter.notifyDataSetChanged();
                        setSerial();// 设置已经添加串码的数目显示
                        break;
                }
                return false;
            }
        });
        if (mp != null) {
            mp.release();
        }
        // Preloads the beep sound, although play() releases this player and creates a new one on
        // each scan.
        mp = MediaPlayer.create(context, R.raw.beep);
        mQRCodeView.setDelegate(this);
        btnAdd.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        // On grant the camera is started here as well, since onStart may already have run without
        // the permission. On denial the user is only shown a toast.
        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (hasPerm == false) {
                    MyToastUtils.showShort("请允许相机权限");
                }else {
                    mQRCodeView.startCamera();
                    mQRCodeView.showScanRect();
                    mQRCodeView.startSpotDelay(10);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSure:// 扫描完成，点击确定
                // With an empty list the confirm button does nothing: no save, no finish, no
                // events.
                if (EmptyUtils.isNotEmpty(skuItemsList)) {
                    // 把选中的信息存取到静态变量中去
                    SkuInstances.instance().setObject(skuItemsList);// 把已添加的串码保存
                    SkuInstances.instance().setFrom(1);// 保存串码页面是否存在
                    // The list is saved before finish so the next screen can read it back from
                    // SkuInstances. The clearSku events go to both the SkuAddActivity and the
                    // SkuDetailAddSerialActivity subscribers.
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    // 发送 clearSku 事件
                    EventBus.getDefault().post(new SkuAddActivity.MessageEvent("clearSku"));
                    EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("clearSku"));
                }
                break;
            case R.id.btnAdd:
                String edit = etSerial.getText().toString();
                // Typed input goes to the server check with flag 0, so a new code ends in
                // addSerial through mHandlers case 1. Empty input only shows a toast.
                if (edit != null && edit.length() > 0) {
                    checkSerial(edit, 0);
                } else {
                    MyToastUtils.showShort("请输入商品串码～");
                }
                break;
        }
    }

    /**
     * 添加串码到串码界面
     * @param string
     */
    private void addSerial(String string) {
        // Codes are compared exactly with equals: "123" and "123 " count as different. On a
        // duplicate the input text is kept and the method returns before the list or view changes.
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            for (int i = 0; i < skuItemsList.size(); i++) {
                SkuItems items = skuItemsList.get(i);
                if (items.getImeiCode().equals(string)) {// 已添加该串码
                    mQRCodeView.startSpotDelay(500);
                    MyToastUtils.showShort("该串码已经添加");
                    return;
                }
            }
            SkuItems skuItems = new SkuItems();
            skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
            // Every collected code is one unit, with discount, price, cost price and barcode
            // copied from the current SkuInstances values.
            skuItems.setGsQuantity(1.0);
            skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
            skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
            skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
            skuItems.setImeiCode(string);
            skuItemsList.add(skuItems);
        }else {
            SkuItems skuItems = new SkuItems();
            skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
            skuItems.setGsQuantity(1.0);
            skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
            skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
            skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
            skuItems.setImeiCode(string);
            skuItemsList.add(skuItems);
        }
        // 设置串码显示信息
        setSerial();
        // 显示变更
        adapter = new SkuSerialAdapter(context, skuItemsList);
        lvSerial.setAdapter(adapter);
        etSerial.setText("");

        //隐藏键盘
        try {
            View views = getActivity().getWindow().peekDecorView();
            if (views != null) {
                // 得到InputMethodManager的实例
                InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置串码显示信息
     */
    private void setSerial() {
        // Saves the list only when it is non-empty. For example, 3 items give "已添加3个串码" ("3 codes
        // added"). An empty list just hides the label.
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            SkuInstances.instance().setObject(skuItemsList );// 保存已添加的串码
            tvSerial.setVisibility(View.VISIBLE);
            tvSerial.setText("已添加" + skuItemsList.size() + "个串码");
        }else {
            tvSerial.setVisibility(View.GONE);
        }
    }

    /**
     * 检查该串码是否存在数据库中
     * @param code
     */
    private void checkSerial(String code,final int flag) {
        // The code is appended to the query string as given. The reply's JSON is a Boolean: true
        // means the server already knows the code.
        Session session = new Session(SessionUrl.TEST + "mobile/goods/exists-identity-number" + "?identityNumber=" + code, SessionMethod.Get);
        session.send(new SessionHandleInterface<Boolean>() {
            @Override
            public void ReviceJSON(SessionResult<Boolean> session) throws JSONException {
                // flag selects the follow-up: 1 (camera) leads to message 0 and any other value
                // (typed input) to message 1. A known code always leads to message 3.
                if (!session.JSON.booleanValue()) {
                    if (flag == 1) {
                        mHandlers.sendEmptyMessage(0);// 相机扫描
                    }else {
                        mHandlers.sendEmptyMessage(1);// 手动输入
                    }
                }else {
                    mHandlers.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Created with the fragment, so the handler runs on the thread that constructed it. This lets
     * the network callback hand UI work back to that thread by message id.
     */
    Handler mHandlers = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Example: a scan of "A1" sets results to "A1". If the server answers false, this
                // case checks the list for "A1" and adds it when absent. It reads results at
                // handling time, so it uses the latest scan.
                case 0:// 相机扫描
                    if (EmptyUtils.isNotEmpty(skuItemsList)) {
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            SkuItems items = skuItemsList.get(i);
                            if (items.getImeiCode().equals(results)) {// 已添加该串码
                                mQRCodeView.startSpotDelay(500);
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
                    }else {
                        SkuItems skuItems = new SkuItems();
                        skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                        skuItems.setGsQuantity(1.0);
                        skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                        skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
                        skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                        skuItems.setImeiCode(results);
                        skuItemsList.add(skuItems);
                    }
                    // 设置串码显示信息
                    setSerial();
                    // 显示变更
                    adapter = new SkuSerialAdapter(context, skuItemsList);
                    lvSerial.setAdapter(adapter);
                    // Scanning is re-armed with startSpotDelay(500) after both a duplicate and a
                    // successful add, so the camera keeps reading codes.
                    mQRCodeView.startSpotDelay(500);
                    break;
                case 1:// 手动输入
                    // Reads etSerial again at handling time rather than using the code that was
                    // checked.
                    addSerial(etSerial.getText().toString());
                    break;
                case 3:// 串码已经存在
                    // Re-arms scanning before the toast, so a server-known code does not stop the
                    // camera.
                    mQRCodeView.startSpotDelay(500);
                    MyToastUtils.showShort("该串码已经存在");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 环境亮度变化回调
     * @param b
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {

    }

    /**
     * 相机扫描回调
     * @param result
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        //震动
        vibrate();
        //播放声音
        play();
        // Feedback runs before the null check, so the device vibrates and beeps even when result
        // is null.
        if (result != null){
            results = result;
            // 检查串码是否已经存在
            checkSerial(result, 1);
        }
    }

    /**
     * 扫码成功震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);
    }

    /**
     * 扫描成功播放
     */
    private void play() {
        // A fresh player is created for every beep, and the previous one is released first.
        // Failures are only printed, so a missing sound never stops the scan flow.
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

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * dp转px
     * @param dp
     * @return
     */
    private int dp2px(int dp) {
        // Example: 70 dp at density 2.0 gives 140 px. The cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

}
