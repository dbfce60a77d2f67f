/*
 * Collects product identity codes into a list of SkuItems shown in a swipe-to-delete list, taking
 * them either from the ZBar camera scanner or from a text box. Each candidate code is first
 * checked with the server by duplicateRemoval. Its callback posts a message to mHandlers, which
 * either reports that the code exists or adds the item: from the shared results field for a scan,
 * or by passing the text box to senM for typed input. New items copy price, cost, discount and
 * barcode defaults from the SkuInstances singleton. The confirm button hands the list back through
 * that singleton and finishes the activity. Tapping a row opens a popup for editing that item's
 * price and cost.
 */
package com.quarevex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.AlriTec.GoodsExtend.SkuInstances;
import com.AlriTec.GoodsExtend.SkuItems;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.adapter.CodeAdapter;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Acts as its own scanner delegate and click listener, so the scanner view calls
 * onScanQRCodeSuccess and the two buttons wired in init call onClick.
 */
public class FragmentCode extends Fragment implements QRCodeView.Delegate, View.OnClickListener {
    /**
     * Created in init as a ZBarView; after each scan reply or popup close, recognition is resumed
     * with startSpotDelay.
     */
    private QRCodeView mQRCodeView;
    Context context;
    /**
     * Returned by duplicateRemoval, whose real outcome only arrives later through mHandlers.
     */
    private boolean isAdd;
    View view;
    CodeAdapter adapter;
    /**
     * Beep player; play releases and recreates it before every start, and onDestroy releases the
     * last one.
     */
    MediaPlayer mp;
    SwipeMenuListView listCode;
    EditText editCode;
    /**
     * BtnSure is the add-typed-code button (R.id.BtnSureAdd) and btnSure is the confirm-and-return
     * button (R.id.btnSure); the names differ only in case.
     */
    Button BtnSure, btnSure;
    TextView colorCar;
    /**
     * Codes collected so far; when restored in init this is whatever SkuInstances.getObject
     * returns, so edits and removals act on that object.
     */
    List<SkuItems> list;
    /**
     * Last scanned text, saved before the server check and read by handler case 0 when the reply
     * arrives.
     */
    String results;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_code, container, false);
        // context must be set before init, which uses it for the adapter, the swipe menu items and
        // the media player.
        context = getActivity();
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts preview and recognition each time the fragment becomes visible.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpotDelay(10);
    }

    @Override
    public void onStop() {
        // Stops the camera before the superclass call; onStart turns it back on.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mQRCodeView.onDestroy();
        // Null-checked because MediaPlayer.create returns null when it fails.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSure:
                // Confirm only acts when at least one code was collected; with an empty list
                // nothing happens and no message is shown.
                if (list != null && list.size() > 0) {
                    // Stores the list and sets from to 1; init checks that same flag and object to
                    // restore the list when this screen is opened again.
                    SkuInstances.instance().setObject(list);
                    SkuInstances.instance().setFrom(1);
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }
                break;
            case R.id.BtnSureAdd:
                String edit = editCode.getText().toString();
                // Typed codes go through the same server check with flag 0, so an unknown code
                // ends in handler case 1, which re-reads the text box rather than using edit.
                if (edit != null && edit.length() > 0) {
                    duplicateRemoval(edit, 0);
                } else {
                    // Empty input only shows a prompt toast; no request is sent.
                    MyToastUtils.showShort("请输入商品串号～");
                }
                break;
        }
    }

    /**
     * Refreshes the counter label: with 3 items it shows text containing 3, and with a null or
     * empty list it hides the label.
     */
    private void input() {
        if (list != null && list.size() > 0) {
            colorCar.setVisibility(View.VISIBLE);

            colorCar.setText("已添加" + list.size() + "个串码");
        } else {
            colorCar.setVisibility(View.GONE);
        }
    }


    private void init() {

        // Views come from the inflated fragment layout, so init must run after onCreateView sets
        // view.
        mQRCodeView = (ZBarView) view.findViewById(R.id.zbarview);
        listCode = (SwipeMenuListView) view.findViewById(R.id.listCode);
        colorCar = (TextView) view.findViewById(R.id.colorCar);
        editCode = (EditText) view.findViewById(R.id.editCode);
        BtnSure = (Button) view.findViewById(R.id.BtnSureAdd);
        btnSure = (Button) view.findViewById(R.id.btnSure);
        // Starts with an empty list, and adapter stays null until the first code is added, unless
        // a list is restored below.
        list = new ArrayList<SkuItems>();
        // Restores the list saved by the confirm button and sets up the adapter and counter
        // immediately.
        if (SkuInstances.instance().getFrom() == 1 && SkuInstances.instance().getObject() != null) {

            list = SkuInstances.instance().getObject();
            adapter = new CodeAdapter(context, list);
            listCode.setAdapter(adapter);
            input();
        }
        // Every row gets one delete action, 70 dp wide; its index 0 is what the menu click
        // listener below matches.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0x6a, 0x3c)));
                deleteItem.setWidth(dp2px(70));
                deleteItem.setTitleSize(18);
                deleteItem.setTitle("删除");
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };

// set creator
        listCode.setMenuCreator(creator);
        listCode.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    // Index 0 is the delete action: the row is removed from list and the current
                    // adapter is told to redraw.
                    case 0:
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });

        listCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // popWindow must run first, because it creates the colorPop and linearExtend that
                // the next two lines use.
                popWindow(list.get(position), position);
                linearExtend.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                colorPop.showAtLocation(view, Gravity.TOP, 0, 0);
                // Recognition is paused while the popup is open; each way of closing it resumes
                // recognition after 500 ms.
                mQRCodeView.stopSpot();
            }
        });

        if (mp != null) {
            mp.release();
        }
        // Prepares the beep player, though play recreates it before each use anyway.
        mp = MediaPlayer.create(context, R.raw.beep);

        mQRCodeView.setDelegate(this);
        BtnSure.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        // When permission is granted, the camera and recognition are started from this callback as
        // well as from onStart; otherwise a toast asks for camera permission.
        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许相机权限");
                } else {
                    mQRCodeView.startCamera(); // 打开摄像头开始预览，但是并未开始识别
                    mQRCodeView.showScanRect(); // 显示扫描框
                    mQRCodeView.startSpotDelay(10); // 延迟10毫秒后开始识别
                }
            }
        });
    }

    private void vibrate() {
        // Requires the fragment to be attached to an activity, since it uses getActivity for the
        // vibrator service.
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Feedback runs even for a null result; a non-null result is saved in results and checked
        // with flag 1, so that handler case 0 adds it.
        vibrate();
        play();
        if (result != null) {
            results = result;
            duplicateRemoval(result, 1);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {

    }

    private void play() {
        // Any exception, including one from a null player when create fails, is caught and only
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

    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    /**
     * dp转为px
     */
    private int dp2px(int dp) {
        // Converts using display density: for example, 70 dp on a density-2.0 screen gives 140 px,
        // truncated to int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Set by popWindow on each row tap and used by the row click handler and the popup's own
     * listeners.
     */
    RelativeLayout parent;
    PopupWindow colorPop;
    LinearLayout linearExtend;


    public void popWindow(SkuItems skuItems, final int position) {
        // A new popup is built for every tap, replacing the previous colorPop and linearExtend
        // references.
        colorPop = new PopupWindow(context);
        View phoneCall = getActivity().getLayoutInflater().inflate(R.layout.code_item_detail, null);
        parent = (RelativeLayout) phoneCall.findViewById(R.id.parent);
        linearExtend = (LinearLayout) phoneCall.findViewById(R.id.linearExtend);
        TextView Btncancle = (TextView) phoneCall.findViewById(R.id.Btncancle);
        TextView Btnsure = (TextView) phoneCall.findViewById(R.id.Btnsure);
        TextView SkuName = (TextView) phoneCall.findViewById(R.id.SkuName);
        final EditText Editcost = (EditText) phoneCall.findViewById(R.id.Editcost);
        final EditText EditPrice = (EditText) phoneCall.findViewById(R.id.EditPrice);
        // The empty-string prefix turns the numeric cost and price into text for the fields.
        Editcost.setText("" + skuItems.getGsCostPrice());
        EditPrice.setText("" + skuItems.getGsPrice());
        SkuName.setText(skuItems.getImeiCode());
        colorPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        colorPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        colorPop.setBackgroundDrawable(new BitmapDrawable());
        // Focusable, so the edit fields inside the popup can take keyboard input.
        colorPop.setFocusable(true);
        colorPop.setOutsideTouchable(true);
        colorPop.setContentView(phoneCall);
        colorPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set on the line above, so the popup uses adjust-resize.
        colorPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        EditPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus clears the price field; if the user confirms without typing, parsing the
                // empty text fails and the old price is kept.
                if (hasFocus) {
                    EditPrice.setText("");
                }
            }
        });
        // Tapping the backdrop closes the popup the same way Cancel does.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQRCodeView.startSpotDelay(500);
                linearExtend.clearAnimation();
                colorPop.dismiss();

            }
        });
        Btncancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQRCodeView.startSpotDelay(500);
                linearExtend.clearAnimation();
                colorPop.dismiss();

            }
        });
        Btnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is parsed separately and failures are ignored: price "12.5" with cost
                // "abc" updates only the price. position is the row index captured when the popup
                // opened.
                try {
                    list.get(position).setGsPrice(Double.parseDouble(EditPrice.getText().toString()));
                } catch (Exception e) {
                }
                try {
                    list.get(position).setGsCostPrice(Double.parseDouble(Editcost.getText().toString()));
                } catch (Exception e) {
                }
                mQRCodeView.startSpotDelay(500);
                linearExtend.clearAnimation();
                input();
                colorPop.dismiss();
            }
        });


    }

    /**
     * Handles server replies on the thread that constructed the fragment, so UI updates happen
     * there; 0 means a scanned code is unknown to the server, 1 a typed code is unknown, and 3 the
     * code already exists.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://扫描方式
                    if (list != null && list.size() > 0) {
                        int rel = 0;
                        // Compares the scan with every collected code; a match resumes
                        // recognition, shows a toast and returns before super.handleMessage.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getImeiCode().equals(results)) {
                                mQRCodeView.startSpotDelay(500);
                                MyToastUtils.showShort("该串码已经添加");
                                return;
                            }
                        }
                        // rel is never changed, so once the loop finds no match the item is added.
                        if (rel == 0) {
                            // The new item takes quantity 1, the singleton's discount, price, cost
                            // and barcode, and the scanned text as its identity code.
                            SkuItems skuItems = new SkuItems();
                            skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                            skuItems.setGsQuantity(1);
                            skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                            skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
                            skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                            skuItems.setImeiCode(results);
                            list.add(skuItems);
                        }
                    } else {
                        // Same item construction for a null or empty list.
                        SkuItems skuItems = new SkuItems();
                        skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                        skuItems.setGsQuantity(1);
                        skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                        skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
                        skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                        skuItems.setImeiCode(results);
                        list.add(skuItems);
                    }
                    input();
                    // A fresh adapter is set on every add, which also covers the case where init
                    // left adapter null.
                    adapter = new CodeAdapter(context, list);
                    listCode.setAdapter(adapter);
                    mQRCodeView.startSpotDelay(500);

                    break;
                case 1://输入方式
                    // Uses the text box as it is now, not the text that was checked, so it relies
                    // on the box being unchanged since the click.
                    String temp = editCode.getText().toString();
                    senM(temp);
                    break;
                case 3:
                    // The server already knows the code, so nothing is added and recognition
                    // resumes.
                    mQRCodeView.startSpotDelay(500);
                    MyToastUtils.showShort("该串码已经存在");
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Does the same local duplicate check and item creation as handler case 0, for typed input,
     * then clears the text box and hides the soft keyboard.
     */
    private void senM(String string) {
        if (list != null && list.size() > 0) {
            int rel = 0;
            for (int i = 0; i < list.size(); i++) {
                // A local match resumes recognition, shows a toast and returns, leaving the typed
                // text in the box.
                if (list.get(i).getImeiCode().equals(string)) {
                    mQRCodeView.startSpotDelay(500);
                    MyToastUtils.showShort("该串码已经添加");
                    return;
                }
            }
            if (rel == 0) {
                SkuItems skuItems = new SkuItems();
                skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                skuItems.setGsQuantity(1);
                skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
                skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                skuItems.setImeiCode(string);
                list.add(skuItems);
            }
        } else {
            SkuItems skuItems = new SkuItems();
            skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
            skuItems.setGsQuantity(1);
            skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
            skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
            skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
            skuItems.setImeiCode(string);
            list.add(skuItems);

        }
        input();
        adapter = new CodeAdapter(context, list);
        listCode.setAdapter(adapter);
        editCode.setText("");
        try {
            View views;
            // peekDecorView returns null if the window's decor view does not exist yet, which
            // skips hiding the keyboard; any exception here is swallowed.
            views = getActivity().getWindow().peekDecorView();
            if (views != null) {

                InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns isAdd immediately, not the server answer; the answer is only available inside the
     * callback.
     */
    private boolean duplicateRemoval(String code, final int flage) {
        // Sends a GET request with code appended as the identityNumber query parameter.
        Session session = new Session(SessionUrl.TEST + "mobile/goods/exists-identity-number?identityNumber=" + code, SessionMethod.Get);
        session.send(new SessionHandleInterface<Boolean>() {
            @Override
            public void ReviceJSON(SessionResult<Boolean> session) throws JSONException {
                // A false reply means the code is unknown: flag 1 (scan) posts message 0 and any
                // other flag, such as 0 for typed input, posts message 1. A true reply posts
                // message 3.
                if (!session.JSON) {
                    if (flage == 1) {
                        mHandlers.sendEmptyMessage(0);
                    } else {
                        mHandlers.sendEmptyMessage(1);
                    }
                } else {
                    mHandlers.sendEmptyMessage(3);
                }
            }
        });
        return isAdd;
    }

}
