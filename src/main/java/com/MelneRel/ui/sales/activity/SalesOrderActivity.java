/*
 * Runs a sales order screen that builds a shopping cart in buyCartList, shows it through quick,
 * goods and scan fragments behind two tab strips, and keeps the count and money totals current
 * from EventBus events. Checkout passes the cart with member, operator, sale number and desk
 * fields to SalesCheckOutActivity. Pending saves the cart as a temporary cart, creating it when
 * temporaryId is empty or "0" and updating it otherwise. When a desk model is present, the saved
 * cart id is then written to the desk through OpenDeskUp. After that, the quantity changes against
 * the cart as first loaded (buyCartListOld) are logged and the accumulated amount is pushed. Setup
 * is deferred: onCreate queues message 1001, whose handler runs initVariables and then bindData.
 */
package com.MelneRel.ui.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.main.model.ResponSuccess;
import com.MelneRel.ui.desk.activity.DeskOrderActivity;
import com.MelneRel.ui.desk.model.DeskConfigModel;
import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.ui.guadan.activity.TemporaryCartActivity;
import com.MelneRel.ui.guadan.model.TemporaryCartBean;
import com.MelneRel.ui.guadan.model.TemporaryResponBean;
import com.MelneRel.ui.member.model.MemberDetailBean;
import com.MelneRel.ui.sales.fragment.SalesGoodsFragment;
import com.MelneRel.ui.sales.fragment.SalesQuickFragment;
import com.MelneRel.ui.sales.fragment.SalesScanFragment;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.ui.sales.model.DeskCreateBean;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.ui.sales.model.SaleNoBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.five.widget.NavigationTabStrip;
import com.MelneRel.widget.dialog.RenewDialog;
import com.MelneRel.widget.popup.BuyCartPopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开单 / 下单 / 销售
 */

public class SalesOrderActivity extends BaseActivity {

    /**
     * Desk id, read from the "spaceId" extra or, when SpaceNo is missing, from the desk model;
     * sent with checkout, the push map and the desk update.
     */
    int spaceId = 0;
    String SpaceNo;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.navSalesOrder)
    NavigationTabStrip navSalesOrder;
    @BindView(R.id.navSalesOrder_2)
    NavigationTabStrip navSalesOrder_2;
    @BindView(R.id.tvSalesOrderBuyNum)
    ParfoisDecimalTextView tvSalesOrderBuyNum;
    @BindView(R.id.tvSalesOrderBuyMoney)
    ParfoisDecimalTextView tvSalesOrderBuyMoney;
    @BindView(R.id.btnSalesOrderBuyPend)
    Button btnSalesOrderBuyPend;
    /**
     * Member, operator and sale number start from extras or network calls and are replaced
     * wholesale by each CheckOutInfoEvent.
     */
    private String memberId;
    /**
     * Id of an existing temporary cart; empty or "0" makes pending create a new cart, any other
     * value makes it update this one.
     */
    private String temporaryId;
    private MemberDetailBean member;
    private OperatorBean operator;
    private SaleNoBean saleNo;
    private List<BuyCartGoodsBean> buyCartList;
    /**
     * Baseline copy of a restored cart; doPendSuccess diffs the current cart against it to find
     * what changed.
     */
    private List<BuyCartGoodsBean> buyCartListOld;
    private BuyCartPopup buyCartPopup;
    String cartName;
    private BaseFragment fmQuick;
    private BaseFragment fmGoods;
    private BaseFragment fmScan;
    /**
     * Cart id returned by addTemporaryCart, or temporaryId after an update; used by resolveFeature
     * and PushMessageCent.
     */
    String SalesCartId;
    /**
     * Desk item taken from the "model" extra; when present, saving a pending cart ends at
     * DeskOrderActivity instead of TemporaryCartActivity.
     */
    DeskListModel.DataModel.ItemsModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_order);
        Util.setWindowStatusBarColor(SalesOrderActivity.this, R.color.top_color);
        ButterKnife.bind(this);
        // Registered before any data exists; subscribers below read buyCartList, which
        // initVariables creates. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Queues message 1001 from a worker thread, so handleMessage runs initVariables and
        // bindData after onCreate returns rather than inside it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1001);
            }
        }).start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only message 1001 does work here; initVariables must run first because bindData passes
        // buyCartList and the fragments it creates.
        switch (msg.what) {
            case 1001:
                initVariables(); // 初始化变量
                bindData();      // 绑定数据
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    protected void initVariables() {
        // Creates the fragments, both cart lists and the cart popup, then restores a saved cart
        // and desk from the extras when present.
        fmQuick = new SalesQuickFragment();
        fmGoods = new SalesGoodsFragment();
        fmScan = new SalesScanFragment();
        buyCartList = new ArrayList<>();
        buyCartListOld = new ArrayList<>();
        buyCartPopup = new BuyCartPopup(mContext, buyCartList);
        // Any exception in this block, such as a missing extra, is swallowed, and the fields it
        // would have set keep their defaults.
        try {
            spaceId = getData().getInt("spaceId");
            SpaceNo = getData().getString("SpaceNo");
            TemporaryCartBean goodsList = (TemporaryCartBean) getData().getSerializable("GoodsList");
            if (EmptyUtils.isNotEmpty(goodsList)) {
                // The restored items go straight into the live cart, while the baseline is filled
                // from goodsList.clone() rather than from goodsList itself.
                buyCartList.addAll(goodsList.getCart().getItems());
                buyCartListOld.addAll(goodsList.clone().getCart().getItems());
                temporaryId = getData().getString("id");
                // Refreshes the totals now because the restored items arrive without a
                // NotifyDateSetChangeEvent.
                updateBuyCartLayout();
            }
            memberId = getData().getString("MemberId");
            member = (MemberDetailBean) getData().getSerializable("MemberBean");

        } catch (Exception e) {
        }
        try {
            // Falls back to the desk model only when no SpaceNo extra was given; if the "model"
            // extra is absent, the exception is swallowed and both fields stay as they were.
            if (EmptyUtils.isEmpty(SpaceNo)) {
                //获取桌台信息
                model = (DeskListModel.DataModel.ItemsModel) getData().getSerializable("model");
                spaceId = model.getSpaceId();
                SpaceNo = model.getSpaceNo();
            }
        } catch (Exception e) {
        }
        // A new sale number is requested only for a fresh cart, not for a restored one or when a
        // number is already held.
        if (StringUtils.isEmpty(temporaryId) && EmptyUtils.isEmpty(saleNo)) {
            getFlowId();
        }
        // Fetches the desk configuration into AppRunCache; initViews later reads its space unit to
        // name a desk's pending cart.
        config();

    }

    /**
     * Holds one aggregation key and a summed quantity, used to compare carts by item.
     */
    public class FeatureString {
        private String feature;

        public FeatureString() {
        }

        public FeatureString(String feature, double quantity) {
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        private double quantity;
    }

    /**
     * Sets each bean's feature to its item id plus ",", then merges beans with equal features by
     * summing quantities. For example, items 5×2, 5×1 and 7×3 give "5,":3 and "7,":3. The beans'
     * feature field is overwritten as a side effect.
     */
    private List<FeatureString> getFeature(List<BuyCartGoodsBean> buyCartList) {
        List<FeatureString> featureStringList = new ArrayList<>();
        for (int i = 0; i < buyCartList.size(); i++) {
            String testString = "";
            testString = testString + buyCartList.get(i).getItemId() + ",";
            buyCartList.get(i).setFeature(testString);
        }
        for (int i = 0; i < buyCartList.size(); i++) {
            FeatureString featureString = new FeatureString();
            featureString.setFeature(buyCartList.get(i).getFeature());
            featureString.setQuantity(buyCartList.get(i).getQuantity());
            featureStringList.add(featureString);
        }
        List<FeatureString> featureStringListResult = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(featureStringList)) {
            // The first entry is reused as-is, so later matches add their quantities into that
            // same FeatureString object.
            featureStringListResult.add(featureStringList.get(0));
            for (int i = 1; i < featureStringList.size(); i++) {
                boolean ishas = false;
                // Keys in the result are unique, so at most one entry can match here.
                for (int j = 0; j < featureStringListResult.size(); j++) {
                    if (featureStringListResult.get(j).getFeature().equals(featureStringList.get(i).getFeature())) {
                        featureStringListResult.get(j).setFeature(featureStringList.get(i).getFeature());
                        featureStringListResult.get(j).setQuantity(featureStringListResult.get(j).getQuantity() + featureStringList.get(i).getQuantity());
                        ishas = true;
                    }
                }
                if (!ishas) {
                    FeatureString featureString = new FeatureString();
                    featureString.setFeature(featureStringList.get(i).getFeature());
                    featureString.setQuantity(featureStringList.get(i).getQuantity());
                    featureStringListResult.add(featureString);
                }
            }
        }
        return featureStringListResult;
    }

    /**
     * Turns diff entries back into cart beans by looking each feature up in the current cart, then
     * in the baseline, and setting the found bean's quantity to the delta. The bean is modified in
     * place, not copied.
     */
    private TemporaryCartBean resolveFeature(List<FeatureString> featureBuyCartListResult) {
        TemporaryCartBean cartBeanTemp = new TemporaryCartBean();
        List<BuyCartGoodsBean> buyCartListResult = new ArrayList<>();
        for (int i = 0; i < featureBuyCartListResult.size(); i++) {
            BuyCartGoodsBean buyCartTemp = new BuyCartGoodsBean();
            boolean ishas = false;
            for (int j = 0; j < buyCartList.size(); j++) {
                if (featureBuyCartListResult.get(i).getFeature().equals(buyCartList.get(j).getFeature())) {
                    buyCartTemp = buyCartList.get(j);
                    buyCartTemp.setQuantity(featureBuyCartListResult.get(i).getQuantity());
                    ishas = true;
                    break;
                }
            }
            // Only features that are no longer in the current cart reach this loop, that is, items
            // removed since the cart was loaded.
            if (!ishas) {
                for (int j = 0; j < buyCartListOld.size(); j++) {
                    if (featureBuyCartListResult.get(i).getFeature().equals(buyCartListOld.get(j).getFeature())) {
                        buyCartTemp = buyCartListOld.get(j);
                        buyCartTemp.setQuantity(featureBuyCartListResult.get(i).getQuantity());
                        break;
                    }
                }
            }
            // Each bean's effect fee is added to the addMoney field, which is only ever
            // incremented, so the total grows across calls and is what PushMessageCent sends.
            addMoney += (buyCartTemp.getEffectFee());
            buyCartListResult.add(buyCartTemp);
        }
        TemporaryCartBean.TemporaryItemList temporaryItemList = new TemporaryCartBean.TemporaryItemList();
        temporaryItemList.setItems(buyCartListResult);
        cartBeanTemp.setCart(temporaryItemList);
        // Prefers the restored cart's id and otherwise uses the id returned when the cart was
        // created.
        cartBeanTemp.setId(EmptyUtils.isNotEmpty(temporaryId) ? temporaryId : SalesCartId);
        return cartBeanTemp;
    }

    double addMoney;
    /**
     * Logs what changed in the cart since it was loaded. Example: baseline {A:2, B:1} and current
     * {A:3, C:1} give A:+1, C:+1 and B:-1, while an unchanged quantity produces no entry.
     */
    private void doPendSuccess() {
        // Nothing is logged when AppRunCache.getEnabled() is false.
        if (!AppRunCache.getEnabled() || EmptyUtils.isEmpty(spaceId)) {
            return;
        }
        List<FeatureString> featureBuyCartListNew = getFeature(buyCartList);
        List<FeatureString> featureBuyCartListOld = getFeature(buyCartListOld);
        List<FeatureString> featureBuyCartListResult = new ArrayList<>();
        for (int i = 0; i < featureBuyCartListNew.size(); i++) {
            boolean ishas = false;
            for (int j = 0; j < featureBuyCartListOld.size(); j++) {
                if (featureBuyCartListNew.get(i).getFeature().equals(featureBuyCartListOld.get(j).getFeature())) {
                    if (featureBuyCartListNew.get(i).getQuantity() != featureBuyCartListOld.get(j).getQuantity()) {
                        // Replaces the current entry's quantity with the difference and keeps it
                        // only when the two quantities differ.
                        featureBuyCartListNew.get(i).setQuantity(featureBuyCartListNew.get(i).getQuantity() - featureBuyCartListOld.get(j).getQuantity());
                        featureBuyCartListResult.add(featureBuyCartListNew.get(i));
                    }
                    ishas = true;
                }
            }
            if (!ishas) {
                featureBuyCartListResult.add(featureBuyCartListNew.get(i));
            }
        }
        for (int i = 0; i < featureBuyCartListOld.size(); i++) {
            boolean ishas = false;
            for (int j = 0; j < featureBuyCartListNew.size(); j++) {
                if (featureBuyCartListOld.get(i).getFeature().equals(featureBuyCartListNew.get(j).getFeature())) {
                    ishas = true;
                }
            }
            if (!ishas) {
                // Items present only in the baseline were removed, so their whole quantity is
                // logged as negative.
                featureBuyCartListOld.get(i).setQuantity(-1.0 * featureBuyCartListOld.get(i).getQuantity());
                featureBuyCartListResult.add(featureBuyCartListOld.get(i));
            }
        }
        // An empty diff skips both the log call and the push.
        if (EmptyUtils.isNotEmpty(featureBuyCartListResult)) {
            // The push runs only after the log request succeeds.
            OkGoUtils.createCartLog(this, resolveFeature(featureBuyCartListResult), new RespCallBack<DeskCreateBean>(true) {
                @Override
                public void onSuccess(Response<DeskCreateBean> response) {
                    PushMessageCent();
                }
            });
        }
    }

    /**
     * Sends the desk, the cart id and the accumulated addMoney; the response is ignored.
     */
    public void PushMessageCent() {
        Map<String, Object> map = new HashMap<>();
        map.put("SpaceNo", SpaceNo);
        map.put("SaleCartId", SalesCartId);
        map.put("OrderAmount", addMoney);
        map.put("SpaceId", spaceId);
        OkGoUtils.createCartPush(this, map, new RespCallBack<ResponSuccess>(true) {
            @Override
            public void onSuccess(Response<ResponSuccess> response) {

            }
        });
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(getResources().getText(R.string.Open_bill_title));
        txtTitleRightName.setVisibility(View.GONE);
        //传值
        Bundle bundle = new Bundle();
        bundle.putSerializable("BuyCartList", (Serializable) buyCartList);
        if (EmptyUtils.isNotEmpty(getData().getString("code")))
            bundle.putString("code", getData().getString("code"));
        try {
            if (EmptyUtils.isNotEmpty(getData().getString("bindGoodsName")))
                bundle.putString("bindGoodsName", getData().getString("bindGoodsName"));
        } catch (Exception e) {
        }
        fmQuick.setArguments(bundle);
        fmGoods.setArguments(bundle);
        try {
            // In PDA mode only the quick and goods fragments are loaded and the second strip is
            // shown; otherwise, or if the check throws, all three fragments are loaded on the
            // first strip.
            if (AppConfig.isPDA()) {
                loadMultipleRootFragment(R.id.rlSalesOrderFragmentLayout, 1, fmQuick, fmGoods);
                navSalesOrder_2.setVisibility(View.VISIBLE);
                navSalesOrder.setVisibility(View.GONE);
            } else {
                fmScan.setArguments(bundle);
                loadMultipleRootFragment(R.id.rlSalesOrderFragmentLayout, 1, fmQuick, fmGoods, fmScan);
                navSalesOrder_2.setVisibility(View.GONE);
                navSalesOrder.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            loadMultipleRootFragment(R.id.rlSalesOrderFragmentLayout, 1, fmQuick, fmGoods, fmScan);
            navSalesOrder_2.setVisibility(View.GONE);
            navSalesOrder.setVisibility(View.VISIBLE);
        }

        // Both strips start on tab 1, the same position passed to loadMultipleRootFragment, so the
        // goods fragment is shown first.
        navSalesOrder_2.setTabIndex(1, true);
        navSalesOrder_2.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
                switch (index) {
                    case 0:
                        showHideFragment(fmQuick);
                        break;
                    case 1:
                        showHideFragment(fmGoods);
                        break;
                    case 2:
                        showHideFragment(fmScan);
                        break;
                }
            }

            @Override
            public void onEndTabSelected(String title, int index) {

            }
        });

        navSalesOrder.setTabIndex(1, true);
        navSalesOrder.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
                switch (index) {
                    case 0:
                        showHideFragment(fmQuick);
                        break;
                    case 1:
                        showHideFragment(fmGoods);
                        break;
                    case 2:
                        showHideFragment(fmScan);
                        break;
                }
            }

            @Override
            public void onEndTabSelected(String title, int index) {

            }
        });

        // The pend button is shown only when shareIns.into().getGuadan() returns 3.
        if (shareIns.into().getGuadan() == 3) {
            // 挂单按钮
            btnSalesOrderBuyPend.setVisibility(View.VISIBLE);
        } else {
            btnSalesOrderBuyPend.setVisibility(View.GONE);
        }

        // 相机权限
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm)
                    MyToastUtils.showShort("请允许相机权限");
            }
        });
        // Shows the renew dialog when AppRunCache.isShowDialog accepts the stored timestamp, then
        // stores the current time so the next check starts from now.
        if (AppRunCache.isShowDialog(SharedPrefsUtils.getsales_member())) {
            RenewDialog renewDialog = new RenewDialog(mContext, R.style.CustomProgressDialog, 1);
            renewDialog.content(5000);
            renewDialog.show();
            SharedPrefsUtils.setsales_member(AppRunCache.nowTimeMiilis());
        }

    }

    /**
     * Confirmation dialog: the first listener finishes the activity and the second only closes the
     * dialog.
     */
    public void ToastShow(Context context, String message, boolean isShow) {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(context,
                R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", message, isShow);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }


    /**
     * Routes the cart popup, pend, checkout and back buttons.
     */
    @OnClick({R.id.rlSalesOrderBuyCart, R.id.btnSalesOrderBuyPend, R.id.btnSalesOrderBuyDone, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlSalesOrderBuyCart:
                buyCartPopup.showPopupWindow();
                break;
            case R.id.btnSalesOrderBuyPend:  // 挂单
                // Pending needs at least one item. With AppRunCache.isCheckPrint set, a desk is
                // picked first and the flow resumes in onActivityResult with request 1001;
                // otherwise initViews starts the save flow directly.
                if (buyCartList.size() > 0) {
                    if (AppRunCache.isCheckPrint) {
                        intent2ActivityForResult(SelecTableFragment.class, 1001);
                    } else {
                        initViews();
                    }
                } else {
                    MyToastUtils.showShort("" + getResources().getText(R.string.Open_bill_txt_choose_merchandise));
                }
                break;
            case R.id.btnSalesOrderBuyDone: // 结账

                // 点击结账
                if (navSalesOrder.getTabIndex() == 0 || navSalesOrder_2.getTabIndex() == 0) {
                    EventBus.getDefault().post(new SalesQuickFragment.SalesOrderCheckOutEvent());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            clickBuyDone();
                        }
                    });
                } else {
                    clickBuyDone();
                }

                break;
            case R.id.btnTopLeft:   // 返回，购物车有商品时先确认

                // Leaving with items in the cart asks for confirmation; an empty cart closes at
                // once.
                if (EmptyUtils.isNotEmpty(buyCartList) && buyCartList.size() >= 1) {
                    ToastShow(mContext, "" + getResources().getString(R.string.exitSure), true);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Opens checkout only for a non-empty cart, passing the cart and session fields; cartName is
     * passed empty.
     */
    public void clickBuyDone() {
        if (EmptyUtils.isNotEmpty(buyCartList)) {
            MobclickAgent.onEvent(mContext, "kaidan_jiezhang");
            //传值
            Bundle bundle = new Bundle();
            bundle.putSerializable("BuyCartList", (Serializable) buyCartList);
            bundle.putString("MemberId", memberId);
            bundle.putString("TemporaryCartId", temporaryId);
            bundle.putSerializable("MemberBean", member);
            bundle.putSerializable("OperatorBean", operator);
            bundle.putInt("spaceId", spaceId);
            bundle.putString("SpaceNo", SpaceNo);
            bundle.putSerializable("SaleNoBean", saleNo);
            bundle.putString("cartName", "");
            intent2Activity(SalesCheckOutActivity.class, bundle);
        } else {
            MyToastUtils.showShort("" + getResources().getText(R.string.Open_bill_txt_choose_merchandise));
        }
    }


    // ----------Data----------

    /**
     * 更新 购物车布局UI数据
     */
    private void updateBuyCartLayout() {
        if (buyCartList.size() > 0) {
            tvSalesOrderBuyNum.setVisibility(View.VISIBLE);
            tvSalesOrderBuyNum.setDecimalValue(getBuyCartTotalNumber());
        } else {
            tvSalesOrderBuyNum.setVisibility(View.GONE);
        }

        tvSalesOrderBuyMoney.setDecimalValue(getBuyCartTotalMoney());
    }

    /**
     * 获取购物车总金额
     *
     * @return 总金额
     */
    private double getBuyCartTotalMoney() {
        // Sums temporary price times quantity, for example 12.5×2 + 3×1 = 28.
        double sum = 0;
        for (BuyCartGoodsBean bean : buyCartList) {
            sum += bean.getTempPrice() * bean.getQuantity();
        }
        return sum;
    }

    /**
     * 获取购物车总数量
     *
     * @return 总数量
     */
    private double getBuyCartTotalNumber() {
        // Quantities are doubles, so 2 + 0.5 gives 2.5.
        double sum = 0;
        for (BuyCartGoodsBean bean : buyCartList) {
            sum += bean.getQuantity();
        }
        return sum;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckOutInfoEvent(CheckOutInfoEvent event) {
        // All four fields are replaced, including with nulls carried by the event.
        memberId = event.memberId;
        member = event.member;
        operator = event.operator;
        saleNo = event.saleNo;

    }

    /**
     * Carries checkout session data into this activity's fields.
     */
    public static class CheckOutInfoEvent {
        public String memberId;
        public MemberDetailBean member;
        public OperatorBean operator;
        public SaleNoBean saleNo;

        public CheckOutInfoEvent(String memberId, MemberDetailBean member, OperatorBean operator, SaleNoBean saleNo) {
            this.memberId = memberId;
            this.member = member;
            this.operator = operator;
            this.saleNo = saleNo;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1001 is the desk picker started from the pend button; its "number" extra becomes
        // the cart name, which is checked before saving.
        if (1001 == requestCode && EmptyUtils.isNotEmpty(data) && data.hasExtra("number")) {
            cartName = data.getStringExtra("number");
            checkTemporaryName(cartName, memberId);


        }
    }

    /**
     * Adds, updates or removes a cart line; matching uses BuyCartGoodsBean's equals through
     * contains and indexOf.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyCartGoodsBeanEvent(BuyCartGoodsBean event) {

        if (buyCartList.contains(event)) {
            BuyCartGoodsBean bean = buyCartList.get(buyCartList.indexOf(event));
            double quantity = event.getQuantity();
            //判断库存
            if (!bean.isAllowNegativeQuantity() && bean.getGoodsQuantity() < quantity) {
                quantity = bean.getGoodsQuantity();
            }
            bean.setQuantity(quantity);
            // A zero or negative quantity removes the line; otherwise the prices, discounts and
            // point flag are copied from the event.
            if (bean.getQuantity() <= 0) {
                buyCartList.remove(bean);
            } else {
                bean.setTempPrice(event.getTempPrice());
                bean.setDiscount(event.getDiscount());
                bean.setProductPoint(event.isProductPoint());
                bean.setTempDisPrice(event.getTempDisPrice());
                bean.setTempDiscount(event.getTempDiscount());
            }
        } else {
            // New lines are added unchanged, without the stock check.
            buyCartList.add(event);
        }

        // Posting this event is what refreshes the totals, through onNotifyDateSetChangeEvent.
        EventBus.getDefault().post(new NotifyDateSetChangeEvent(true));
    }

    /**
     * 当数据更新时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDateSetChangeEvent(NotifyDateSetChangeEvent event) {
        // Events built with the two-string constructor leave the flag false and are ignored here.
        if (event.notifyDateSetChange) {
            updateBuyCartLayout();
        }
    }


    public static class NotifyDateSetChangeEvent {
        public String code, type;
        public boolean notifyDateSetChange;

        public NotifyDateSetChangeEvent(boolean notifyDateSetChange) {
            this.notifyDateSetChange = notifyDateSetChange;
        }

        public NotifyDateSetChangeEvent(String type, String code) {
            this.code = code;
            this.type = type;
        }
    }

    /**
     * eventBus切换Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChangeEvent(TabChangeEvent event) {
        // Keeps both strips on the same index, whichever one is visible.
        navSalesOrder.setTabIndex(event.tabIndex);
        navSalesOrder_2.setTabIndex(event.tabIndex);
    }

    public static class TabChangeEvent {
        int tabIndex;

        public TabChangeEvent(int tabIndex) {
            this.tabIndex = tabIndex;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // ----------方法----------

    private void checkTemporaryName(String temporaryCartName, String memberId) {
        OkGoUtils.checkTemporaryName(SalesOrderActivity.this, temporaryCartName, memberId, new RespCallBack<TemporaryResponBean>(true) {
            @Override
            public void onSuccess(Response<TemporaryResponBean> response) {
                if (Boolean.TRUE.equals(response.body().isSuccess())) {
                    BuildObject();
                } else {
                    MyToastUtils.showShort("挂单名称已存在");
                }
            }
        });
    }


    /**
     * Creates the cart; the response message carries the new cart id. With a desk, that id is
     * written to the desk; without one, TemporaryCartActivity opens.
     */
    private void addTemporaryCart(TemporaryCartBean cartBean) {
        OkGoUtils.addTemorarycart(this, cartBean, new RespCallBack<TemporaryResponBean>(true) {
            @Override
            public void onSuccess(Response<TemporaryResponBean> response) {
                // A null body ends the flow here with no feedback.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    SalesCartId = response.body().getMessage();
                    if (EmptyUtils.isNotEmpty(model)){
                        Map<String, Object> map = new HashMap<>();
                        map.put("SpaceId", model.getSpaceId());
                        map.put("SpaceNo", model.getSpaceNo());
                        map.put("SaleCartId", SalesCartId);
                        map.put("SaleCartAmount", tvSalesOrderBuyMoney.getDecimalValue());
                        EditDeskUP(map);
                    }else {
                        intent2Activity(TemporaryCartActivity.class, true);
                    }
                }
            }
        });
    }

    /**
     * Updates the existing cart and reuses temporaryId as the cart id; the response body is not
     * checked.
     */
    private void upTemporaryCart(TemporaryCartBean cartBean) {
        OkGoUtils.upTemorarycart(this, cartBean, new RespCallBack<TemporaryResponBean>(true) {
            @Override
            public void onSuccess(Response<TemporaryResponBean> response) {
                SalesCartId = temporaryId;
                if (EmptyUtils.isNotEmpty(model)){
                    Map<String, Object> map = new HashMap<>();
                    map.put("SpaceId", model.getSpaceId());
                    map.put("SpaceNo", model.getSpaceNo());
                    map.put("SaleCartId", temporaryId);
                    map.put("SaleCartAmount", tvSalesOrderBuyMoney.getDecimalValue());
                    EditDeskUP(map);
                }else {
                    intent2Activity(TemporaryCartActivity.class, true);
                }

            }
        });
    }

    /**
     * On success it logs the cart diff, stores the cart id on the desk model, opens
     * DeskOrderActivity with it and finishes. model must be non-null; both callers check this
     * first.
     */
    public void EditDeskUP(final Map<String, Object> map) {
        OkGoUtils.OpenDeskUp(this, map, new RespCallBack<DeskResponeModel>(true) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                // doPendSuccess runs before finish(), and SalesCartId was already set by the
                // caller for resolveFeature.
                doPendSuccess();
                model.setSaleCartId(map.get("SaleCartId").toString());
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", model);
                intent2Activity(DeskOrderActivity.class, bundle);
                finish();
            }
        });
    }

    // 获取配置
    public void config() {
        // The result is cached in AppRunCache; initViews later reads it for the space unit.
        OkGoUtils.getConfig(this, new RespCallBack<DeskConfigModel>(true) {

            @Override
            public void onSuccess(Response<DeskConfigModel> response) {
                AppRunCache.setUserCacheData(response.body());
            }
        });
    }

    /**
     * Starts the pend flow: a cart without an id gets a name, either from the desk or from a
     * dialog, before BuildObject; a cart with an id is updated directly.
     */
    public void initViews() {
        try {
            // With non-empty extras, model is re-read; if there is no "model" extra, model becomes
            // null and the thrown exception leaves temporaryId unchanged.
            if (!getData().isEmpty()) {
                //获取桌台信息
                model = (DeskListModel.DataModel.ItemsModel) getData().getSerializable("model");
                temporaryId = model.getSaleCartId();
            }
        } catch (Exception e) {
        }
        if (StringUtils.isEmpty(temporaryId) || "0".equals(temporaryId)) {
            // Requests a sale number if none is held yet; the request is asynchronous, so
            // BuildObject may run before it returns.
            if (EmptyUtils.isEmpty(saleNo)) {
                getFlowId();
            }
            String DefaultName = "";
            // The dialog is pre-filled with the member's name only when both memberId and member
            // are set.
            if (EmptyUtils.isNotEmpty(memberId) && EmptyUtils.isNotEmpty(member)) {
                DefaultName = member.getMemberName();
            }
            if (EmptyUtils.isNotEmpty(model)) {
                // A desk cart is named from its space number plus the configured space unit and
                // checked without asking the user.
                cartName = model.getSpaceNo() + AppRunCache.getDeskConfigModel().getData().getSpaceUnit();
                checkTemporaryName(cartName, memberId);
            }else {

                final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(SalesOrderActivity.this, R.style.CustomProgressDialog);
                sure_cancel_dialog.setcontent("请填写挂单名称（可不填写）", "", DefaultName, 20);
                sure_cancel_dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cartName = sure_cancel_dialog.dialog_content.getText().toString().trim();
                        // An empty name skips the uniqueness check and saves directly.
                        if (EmptyUtils.isEmpty(cartName)) {
                            BuildObject();
                        } else {
                            checkTemporaryName(cartName, memberId);
                        }
                        sure_cancel_dialog.dismiss();
                    }
                });
                sure_cancel_dialog.show();
            }
        } else {
            //替换模式
            BuildObject();
        }
    }

    /**
     * Builds the temporary cart from the current lines, then creates or updates it based on
     * temporaryId.
     */
    private void BuildObject() {
        TemporaryCartBean cartBean = new TemporaryCartBean();
        List<BuyCartGoodsBean> items = new ArrayList<>();

        for (int i = 0; i < buyCartList.size(); i++) {
            List<Integer> integers = new ArrayList<>();
            // Lines without salers get the selected operator, or else the id parsed from
            // shareIns.nsPack.uID; existing saler lists are kept.
            if (EmptyUtils.isEmpty(buyCartList.get(i).getSalerIds())) {
                if (EmptyUtils.isNotEmpty(operator)) {
                    integers.add(operator.getId());
                    buyCartList.get(i).setSalerId(operator.getId());
                    buyCartList.get(i).setSalerIds(integers);
                } else {
                    integers.add(Integer.parseInt(shareIns.nsPack.uID));
                    buyCartList.get(i).setSalerId(Integer.parseInt(shareIns.nsPack.uID));
                    buyCartList.get(i).setSalerIds(integers);
                }
            }
        }
        // items holds the same bean objects as buyCartList, so the saler ids set above are
        // included.
        items.addAll(buyCartList);
        TemporaryCartBean.TemporaryItemList temporaryItemList = new TemporaryCartBean.TemporaryItemList();
        temporaryItemList.setItems(items);
        cartBean.setCart(temporaryItemList);
        cartBean.getCart().setItems(items);
        cartBean.setTemporaryCartName(cartName);
        cartBean.setMemberId(memberId);
        cartBean.setPrint(false);
        // Flow and serial numbers are included only once getFlowId has returned a SaleNoBean.
        if (EmptyUtils.isNotEmpty(saleNo)) {
            cartBean.setFlowId(saleNo.getFlowId());
            cartBean.setSerialNo(saleNo.getSerialNo());
        }
        cartBean.setId(temporaryId);
        if (StringUtils.isEmpty(temporaryId) || "0".equals(temporaryId)) {

            addTemporaryCart(cartBean);
        } else {

            upTemporaryCart(cartBean);
        }
    }

    /**
     * Stores the returned sale number when the body is non-null; a failed call leaves saleNo
     * unchanged.
     */
    private void getFlowId() {
        OkGoUtils.getSaleNo(this, new RespCallBack<SaleNoBean>(true) {
            @Override
            public void onSuccess(Response<SaleNoBean> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    saleNo = response.body();
                }
            }

        });
    }
}
