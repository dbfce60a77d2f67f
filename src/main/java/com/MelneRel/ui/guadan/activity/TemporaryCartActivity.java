/*
 * Shows the held (suspended) sales orders: each order is listed on the left and the goods of the
 * selected order on the right, with actions to resume, check out, delete or print it. Each
 * onResume calls upcode, which loads all held orders from the server into listClass, copies the
 * first order's goods into listGoods and fills the selection fields (id, flowID, memberID,
 * cartName, temPoraryItem). Tapping another order refills listGoods and those fields. The click
 * handlers then pass them on to the order, checkout and delete flows. Deleting goes through a
 * confirmation dialog, then upcode runs again. Printing connects a bonded Bluetooth printer and
 * prints the selected order once the connection callback fires.
 */
package com.MelneRel.ui.guadan.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.guadan.adapter.TemporaryCartAdapter;
import com.MelneRel.ui.guadan.adapter.TemporaryClassAdapter;
import com.MelneRel.ui.guadan.model.TemporaryCartBean;
import com.MelneRel.ui.guadan.model.TemporaryCartRespBean;
import com.MelneRel.ui.guadan.model.TemporaryResponBean;
import com.MelneRel.ui.sales.activity.SalesCheckOutActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.Delete_Dialogs;
import com.MelneRel.five.common.shareIns;
import com.example.lpc.bluetoothsdk.BluetoothSdkManager;
import com.example.lpc.bluetoothsdk.listener.BluetoothConnectListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Both adapters are built over listClass and listGoods, so all refreshes change those two lists in
 * place and then call notifyDataSetChanged.
 */
public class TemporaryCartActivity extends BaseActivity {

    @BindView(R.id.sales_cart_money)
    BrandTextView CartMoney;
    @BindView(R.id.ivPrint)
    ImageView ivPrint;
    @BindView(R.id.erweiam_title_bar)
    LinearLayout erweiam_title_bar;
    @BindView(R.id.TemporaryAdd)
    ImageView TemporaryAdd;//添加挂单
    @BindView(R.id.guadan_times)
    TextView TemporaryTimes;//单据时间
    @BindView(R.id.txt_allnumber)
    TextView TemporaryAll;//总条数
    @BindView(R.id.list_guadan)
    ListView listGuadan;
    @BindView(R.id.list_name)
    ListView listName;
    @BindView(R.id.rela_noguadan)
    RelativeLayout relaNoguadan;
    @BindView(R.id.linear_delete)
    LinearLayout linearDelete;//删除挂单
    @BindView(R.id.linear_gobuy)
    LinearLayout linearGobuy;//进入结账
    @BindView(R.id.rela_heigh)
    RelativeLayout rela_heigh;
    /**
     * Id of the currently selected held order, used for deletion and passed to the order and
     * checkout screens; it stays 0 until upcode or a row click sets it.
     */
    int id;
    String memberID;
    @BindView(R.id.pvGuaDanImageLager)
    PhotoView pvGuaDanImageLager;
    @BindView(R.id.close_image)
    ImageView closeImage;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    /**
     * Every held order returned by the last fetch, in server order; the row positions of listName
     * index into this list.
     */
    List<TemporaryCartRespBean.TemPoraryItem> listClass;
    /**
     * Goods of the selected order only, replaced as a whole on each selection or fetch.
     */
    List<BuyCartGoodsBean> listGoods;
    TemporaryCartAdapter cartAdapter;
    TemporaryCartRespBean listGooodsBean;
    TemporaryClassAdapter classAdapter;
    String cartName;
    String flowID;//订单的流水号
    BluetoothSdkManager manager;
    /**
     * Selected order object that printTest formats for the receipt.
     */
    TemporaryCartRespBean.TemPoraryItem temPoraryItem;
    /**
     * Snapshot of bonded devices taken each time printMe runs.
     */
    private List<BluetoothDevice> connDeviceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and binding before initVariables,
        // because initVariables attaches adapters to bound ListViews.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guadan_layout);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        ButterKnife.bind(this);
        initVariables();// 初始化变量、获取数据
        bindData();// 数据显示、界面刷新
    }

    //初始化视图／变量
    @Override
    protected void initVariables() {
        // The lists are created once here and never reassigned, since the adapters keep these
        // exact instances.
        listClass = new ArrayList<>();
        listGoods = new ArrayList<>();
        // Row 0 is marked as selected before any data exists, matching upcode's choice of the
        // first order after each fetch.
        classAdapter = new TemporaryClassAdapter(mContext, listClass);
        //分类
        classAdapter.setSelectItem(0);
        listName.setAdapter(classAdapter);
        cartAdapter = new TemporaryCartAdapter(mContext, listGoods);
        listGuadan.setAdapter(cartAdapter);
        listName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // The row position maps straight into listClass, so selecting row 2 copies the
                // goods of listClass.get(2) into listGoods and makes its id, member and name the
                // targets of later button taps.
                listGoods.clear();
                listGoods.addAll(listClass.get(position).getCart().getItems());
                TemporaryTimes.setText(listClass.get(position).getTemporaryCartDate());//单据时间
                // The total is built as two spans: a grey 14sp label and the order's sale money in
                // orange at 16sp, formatted by formatPrice2 with a two-space prefix.
                CartMoney.setText(new SpanUtils().
                        append("合计:").setForegroundColor(Color.parseColor("#666666"))
                        .setFontSize(SizeUtils.sp2px(14)).
                                append(StringFormatUtils.formatPrice2(("  "), listClass.get(position).getSaleMoney())).setForegroundColor(Color.parseColor("#ff6a3c"))
                        .setFontSize(SizeUtils.sp2px(16)).create());
                // Highlighting and list refresh come after listGoods is refilled, so the goods
                // list redraws with the new order's items.
                classAdapter.setSelectItem(position);
                classAdapter.notifyDataSetChanged();
                cartAdapter.notifyDataSetChanged();
                flowID = listClass.get(position).getFlowId();
                id = listClass.get(position).getId();
                cartName = listClass.get(position).getTemporaryCartName();
                memberID = listClass.get(position).getMemberId();
                temPoraryItem = listClass.get(position);

            }
        });
        cartAdapter.setOnShowLargeImageListener(new TemporaryCartAdapter.OnShowLargeImageListener() {
            @Override
            public void onShowLargeImage(String picUrl) {
                // Loads the tapped goods picture into the full-size PhotoView overlay, using the
                // salegoods drawable as placeholder and error image; tapping the overlay hides it
                // again.
                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrl(picUrl), pvGuaDanImageLager, null,
                        R.drawable.salegoods, R.drawable.salegoods);
                pvGuaDanImageLager.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        // The fetch runs on every return to this screen, so orders added, checked out or deleted
        // in other screens show up here.
        upcode();
        super.onResume();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("挂单");
        txtTitleRightName.setText("删除挂单");
        // A shared value of 3 shows the erweiam title bar and hides rela_heigh; any other value
        // shows rela_heigh instead.
        if (shareIns.into().getGuadan() == 3) {
            rela_heigh.setVisibility(View.GONE);
            erweiam_title_bar.setVisibility(View.VISIBLE);
        } else {
            erweiam_title_bar.setVisibility(View.GONE);
            rela_heigh.setVisibility(View.VISIBLE);
        }
        //蓝牙打印
        try {
            // If the constructor throws, the empty catch leaves manager null, and onStart and
            // onDestroy skip the service calls.
            manager = new BluetoothSdkManager(mContext);
            if (!manager.isBluetoothSupported()) {
                ToastUtils.showShort("蓝牙开启失败");
            } else if (!manager.isBluetoothEnabled()) {
                ToastUtils.showShort("正在开启蓝牙");
                // Enabling is only requested here; the code does not wait for the adapter to turn
                // on.
                manager.getBluetoothAdapter().enable();
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.close_image, R.id.button_buy, R.id.btn_guandan, R.id.go_guadan, R.id.TemporaryAdd, R.id.ivPrint, R.id.txt_cart_new, R.id.pvGuaDanImageLager, R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                finish();
                break;
            case R.id.pvGuaDanImageLager:
                pvGuaDanImageLager.setVisibility(View.GONE);//隐藏图片
                break;
            case R.id.button_buy:
                // Logs an analytics event, opens the in-app web view on the mall page and closes
                // this screen.
                Intent intent = new Intent();
                MobclickAgent.onEvent(getApplicationContext(), "bridge_store_head");
                intent.setClass(TemporaryCartActivity.this, BridgeScriptView.class);
                intent.putExtra("push", "");
                intent.putExtra("url", "https://mall.example/shop_v5.html");
                intent.putExtra("title", "商城");
                startActivity(intent);
                finish();
                break;
            case R.id.ivPrint://打印
                printMe();
                break;
            case R.id.btn_guandan:
                // Reopens the selected order for editing: listGoods is wrapped in a new
                // TemporaryCartBean, and the order id is sent under both "id" and
                // "TemporaryCartId", with spaceId fixed at 0.
                Bundle bundle = new Bundle();
                TemporaryCartBean temporaryCartBean1 = new TemporaryCartBean();
                TemporaryCartBean.TemporaryItemList temporaryItemList = new TemporaryCartBean.TemporaryItemList();
                temporaryItemList.setItems(listGoods);
                temporaryCartBean1.setCart(temporaryItemList);
                bundle.putSerializable("GoodsList", temporaryCartBean1);
                bundle.putString("id", id + "");
                bundle.putString("MemberId", memberID);
                bundle.putInt("spaceId", 0);
                bundle.putString("TemporaryCartId", String.valueOf(id));
                bundle.putString("cartName", cartName);
                intent2Activity(SalesOrderActivity.class, bundle, true);
                break;
            case R.id.go_guadan://添加挂单
            case R.id.TemporaryAdd:
                // Both add buttons open the order screen with no bundle, so it starts a new order
                // rather than the selected one.
                intent2Activity(SalesOrderActivity.class, true);
                break;
            case R.id.txt_cart_new:
                // Checkout is reached only when the selected order has goods; listGoods is an
                // ArrayList, so the Serializable cast holds.
                if (EmptyUtils.isNotEmpty(listGoods)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("BuyCartList", (Serializable) listGoods);
                    bundle2.putString("MemberId", memberID);
                    bundle2.putInt("spaceId", 0);
                    bundle2.putString("TemporaryCartId", String.valueOf(id));
                    bundle2.putString("cartName", cartName);
                    intent2Activity(SalesCheckOutActivity.class, bundle2);
                }
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                // Passes the current id, so the dialog targets whichever order is selected at the
                // moment of the tap.
                deletess(id);
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (manager != null) {
            // manager is normally created in bindData during onCreate, so the print service is set
            // up on each start.
            manager.setupService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (manager != null) {
            // Stops the print service started in onStart once the screen is destroyed.
            manager.stopService();
        }
    }

    private void printMe() {
        connDeviceList = new ArrayList<>();
        // Only bonded devices are considered; no discovery scan is made.
        connDeviceList.addAll(manager.getBluetoothAdapter().getBondedDevices());

        // Connection is asynchronous, so printing is done in this callback once a device connects;
        // the disconnect and failure callbacks do nothing.
        manager.setBluetoothConnectListener(new BluetoothConnectListener() {
            @Override
            public void onBTDeviceConnected(String deviceAddress, String deviceName) {
                if (deviceAddress.equals("00:11:22:33:44:55")) {
                }
                printTest();
            }

            @Override
            public void onBTDeviceDisconnected() {
            }

            @Override
            public void onBTDeviceConnectFailed() {
            }
        });

        // The connection attempt runs one second later on mHandler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String lastAddress = SharedPrefsUtils.getLastConnBTDeviceAddress();
                for (BluetoothDevice d : connDeviceList) {
                    // The printer saved by the last successful connDevice call is preferred.
                    if (d.getAddress().equals(lastAddress)) {
                        try {
                            connDevice(d);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // 未连接过设备时，连接内置打印机
                    if (lastAddress.equals("") && d.getAddress().equals("00:11:22:33:44:55")) {
                        try {
                            connDevice(d);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, 1000);

    }

    private void connDevice(BluetoothDevice device) {
        try {
            // The device is connected only while the print service is available and running;
            // otherwise the receipt is sent straight to printAll through printTest.
            if (manager != null && manager.isServiceAvailable() && manager.isServiceRunning()) {
                manager.connect(device);
                // Saving the address here makes the next printMe reconnect to the same printer.
                SharedPrefsUtils.setLastConnBTDeviceAddress(device.getAddress());
            } else {
                printTest();
            }
        } catch (Exception e) {

        }

    }
    public void printTest() {
        // The receipt is the formatted text of temPoraryItem followed by two newlines; if
        // formatting throws, only the newlines are sent.
        List<Object> objList = new ArrayList<>();
        try {
            objList.add(StringFormatUtils.printDesk(null,temPoraryItem,false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        objList.add("\n\n");
        manager.printAll(objList);
    }
    /**
     * 获取 挂单 商品列表
     */
    private void upcode() {
        // Reset before the request; onSuccess replaces it with the response body.
        listGooodsBean = new TemporaryCartRespBean();
        OkGoUtils.getTemporary(this, new RespCallBack<TemporaryCartRespBean>(true) {
            @Override
            public void onSuccess(Response<TemporaryCartRespBean> response) {
                listGooodsBean = response.body();
                //记录商品的原折扣和折后价
                for (TemporaryCartRespBean.TemPoraryItem temPoraryItem : listGooodsBean.getTemporaryCartItems()) {
                    for (BuyCartGoodsBean goodsBean1 : temPoraryItem.getCart().getItems()) {
                        goodsBean1.setTempDiscount(goodsBean1.getDiscount());
                        goodsBean1.setTempDisPrice(goodsBean1.getTempPrice());
                    }
                }
                // Both lists are cleared even when the response has no orders, so an empty
                // response empties the screen and onFinish shows the no-order layout.
                listGoods.clear();
                listClass.clear();
                if (EmptyUtils.isNotEmpty(listGooodsBean.getTemporaryCartItems())) {
                    listClass.addAll(listGooodsBean.getTemporaryCartItems());
                    // The first order becomes the default selection, and its goods are loaded just
                    // as a tap on row 0 would load them.
                    listGoods.addAll(listGooodsBean.getTemporaryCartItems().get(0).getCart().getItems());

                    TemporaryTimes.setText(listGooodsBean.getTemporaryCartItems().get(0).getTemporaryCartDate());//单据时间
                    // With a count of 3 and a total of 125.5, this reads "共3笔挂单 总金额： 125.50"; %.2f
                    // rounds the total to two decimals.
                    TemporaryAll.setText("共" + Util.getString(listGooodsBean.getTemporaryCartItemCount()) + "笔挂单 总金额： " + String.format("%.2f", listGooodsBean.getTotalTemporaryCartMoney()));
                    CartMoney.setText(new SpanUtils().
                            append("合计:").setForegroundColor(Color.parseColor("#666666"))
                            .setFontSize(SizeUtils.sp2px(14)).
                                    append(StringFormatUtils.formatPrice2(("  "), listGooodsBean.getTemporaryCartItems().get(0).getSaleMoney())).setForegroundColor(Color.parseColor("#ff6a3c"))
                            .setFontSize(SizeUtils.sp2px(16)).create());
                    // These fields mirror what the row click handler sets, so the buttons work
                    // before the user taps any row.
                    id = listGooodsBean.getTemporaryCartItems().get(0).getId();//挂单id
                    flowID = listGooodsBean.getTemporaryCartItems().get(0).getFlowId();//流水号
                    memberID = listGooodsBean.getTemporaryCartItems().get(0).getMemberId();//会员id
                    cartName = listGooodsBean.getTemporaryCartItems().get(0).getTemporaryCartName();//挂单名称
                    temPoraryItem = listClass.get(0);
                    classAdapter.setSelectItem(0);

                }
                // The adapters are refreshed even when nothing was added, so the cleared lists are
                // redrawn as empty.
                classAdapter.notifyDataSetChanged();
                cartAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty state is decided from listGoods, so a selected order with no goods
                // also hides the delete, checkout and add controls.
                if (EmptyUtils.isEmpty(listGoods)) {//挂单列表为空
                    relaNoguadan.setVisibility(View.VISIBLE);
                    txtTitleRightName.setVisibility(View.GONE);//隐藏删除按钮
                    linearGobuy.setVisibility(View.GONE);//隐藏结算按钮
                    TemporaryAdd.setVisibility(View.GONE);

                } else {
                    relaNoguadan.setVisibility(View.GONE);
                    txtTitleRightName.setVisibility(View.VISIBLE);//显示删除按钮
                    linearGobuy.setVisibility(View.VISIBLE);//显示结算按钮
                    TemporaryAdd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 删除某一笔 挂单
     */
    private void delectTemportroy(int id) {
        // The parameter id is the order chosen in the dialog, not the field; on success upcode
        // reloads the list and selects the first order again.
        listGooodsBean = new TemporaryCartRespBean();
        OkGoUtils.delectTemporary(this, id, new RespCallBack<TemporaryResponBean>(true) {
            @Override
            public void onSuccess(Response<TemporaryResponBean> response) {
                upcode();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 删除某一笔挂单的弹框
     *
     * @param temporaryCartId
     */
    private void deletess(final int temporaryCartId) {
        // The cancel listener only closes the dialog; the confirm listener sends the delete
        // request and then closes it.
        final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("删除挂单", "确认删除本单？", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {//确定
            @Override
            public void onClick(View view) {
                // temporaryCartId was captured when the dialog opened, so selecting another row
                // behind the dialog does not change which order is deleted.
                delectTemportroy(temporaryCartId);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }
}
