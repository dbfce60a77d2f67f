/*
 * Shows one product's details, reloaded from the server every time the screen resumes, and lets
 * the user edit the product, add attributes (SKUs), delete an attribute, or start stock-in/out for
 * one. getGoodsDetail stores the response in goodsInfo, and refreshUI fills the header views, the
 * thumbnails and skuItemsList. refreshUI then copies key fields into the product_editting and
 * classification_goods singletons. The same skuItemsList object is handed to the main adapter and
 * to the adapter built for each popup, so the selected flags set in one popup are read by the
 * others. The delete popup keeps its state in flagSkuDelete, and finish posts goodsInfo on the
 * EventBus.
 */
package com.MelneRel.ui.goods.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.adapter.SkuDeleteAdapter;
import com.MelneRel.ui.goods.adapter.SkuDetailAdapter;
import com.MelneRel.ui.goods.adapter.SkuInoutAdapter;
import com.MelneRel.ui.goods.model.GoodsInfoBean;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.five.main.photo.activity.PhotoShowActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.dialog.RenewDialog;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.MelneRel.five.utils.ShowPictureObject;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 商品详情
 *
 */

public class SkuDetailActivity extends BaseActivity {
    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.llGoodsDetailPics)
    LinearLayout llGoodsDetailPics;
    @BindView(R.id.tvGoodsDetailName)
    TextView tvGoodsDetailName;
    @BindView(R.id.tvGoodsDetailClass)
    TextView tvGoodsDetailClass;
    @BindView(R.id.tvGoodsDetailRemark)
    TextView tvGoodsDetailRemark;
    @BindView(R.id.tvGoodsDetailGuige)
    TextView tvGoodsDetailGuige;
    @BindView(R.id.tvGoodsDetailProvider)
    TextView tvGoodsDetailProvider;
    /**
     * Main list of SKUs; its rows open the read-only detail popup.
     */
    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    /**
     * Summary line with the attribute count and total stock; refreshUI and deleteSku both rewrite
     * it.
     */
    @BindView(R.id.tvSku)
    TextView tvSku;
    /**
     * Hidden for type 3 goods and for service goods (getIsService() == 1); refreshUI decides on
     * each load.
     */
    @BindView(R.id.tvGoodsDetailInout)
    Button tvGoodsDetailInout;
    @BindView(R.id.ivGoodsDetailInout)
    ImageView ivGoodsDetailInout;

    /**
     * skuDetailPop also assigns its popup to this field, so it holds whichever of the two popups
     * was opened last.
     */
    private PopupWindow skuInoutPop;//出入库
    private PopupWindow skuDeletePop;//删除
    private SkuInoutAdapter skuInoutAdapter;
    private SkuDeleteAdapter skuDeleteAdapter;
    private SkuDetailAdapter skuDetailAdapter;
    /**
     * Created once in initVariables and afterwards only cleared and refilled in place, because
     * every adapter is built on this same object.
     */
    private List<GoodsInfoModel.SkuListBean> skuItemsList;
    /**
     * Null until the first successful detail response; each later response replaces it.
     */
    private GoodsInfoModel goodsInfo;
    /**
     * Set by a row click in the delete popup. It is reset to 0 by cancel, after redirecting to
     * stock in/out, and after a successful delete.
     */
    private int flagSkuDelete = 0;//删除标记:0未选,1可删除,2有库存,3负库存

    /**
     * ButterKnife.bind must run after setContentView so the bound views exist, and before
     * initVariables, which uses them. Product data is not loaded here; onResume does that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color); //状态栏颜色
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        getGoodsDetail();
    }

    /**
     * Posts the last loaded model after the activity finishes. Any exception from posting is
     * caught and printed, so closing the screen does not fail because of it.
     */
    @Override
    public void finish() {
        super.finish();
        try {
            EventBus.getDefault().post(goodsInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText("商品详情");
        txtTitleRightName.setText("编辑");

        // Vertical list with nested scrolling turned off, so scrolling is driven by the enclosing
        // scrolling parent.
        LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
        contentManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkuList.setLayoutManager(contentManager);
        rvSkuList.setNestedScrollingEnabled(false);
        skuItemsList = new ArrayList<>();
        skuDetailAdapter = new SkuDetailAdapter(skuItemsList);
        rvSkuList.setAdapter(skuDetailAdapter);

        // The position indexes skuItemsList directly, which works because the adapter displays
        // that same list object.
        skuDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                skuDetailPop(skuItemsList.get(position));
            }
        });
        // tvSkuCost is the only child id handled; tapping it always shows the no-permission
        // message, whatever permissions the user holds.
        skuDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                case R.id.tvSkuCost://进价报价权限
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    break;
                }
            }
        });
    }

    /**
     * Shows RenewDialog only when AppRunCache.isShowDialog accepts the stored timestamp. It then
     * saves the current time, so the next check is measured from this showing.
     */
    @Override
    protected void bindData() {
        if (AppRunCache.isShowDialog(SharedPrefsUtils.getGoodsDetail())) {
            RenewDialog renewDialog = new RenewDialog(mContext, R.style.CustomProgressDialog, 1);
            renewDialog.content(5000);
            renewDialog.show();
            SharedPrefsUtils.setGoodsDetail(AppRunCache.nowTimeMiilis());
        }
    }

    /** init点击监听并实现 */
    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvSkuAdd, R.id.tvGoodsDetailDelete, R.id.tvGoodsDetailInout, R.id.btnGoodsDetailShare})
    public void onViewClicked(View view) {
        // Each edit, delete and add action checks a named permission before acting; the stock
        // in/out button leaves the permission check to intent2InOutStock for each SKU.
        switch (view.getId()) {
        case R.id.btnTopLeft:
            finish();
            break;
        case R.id.txtTitleRightName:
            // Editing requires the modify permission; without it the user sees a message and the
            // method returns.
            if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                return;
            }
            MobclickAgent.onEvent(mContext.getApplicationContext(), "touch_editgoods");
            Intent intent = new Intent();
            // An empty "editing" extra is sent alongside the full goodsInfo model.
            intent.putExtra("editing", "");      //添加商品中的参数
            intent.putExtra("goodsInfo", goodsInfo);
            intent.setClass(getApplicationContext(), SkuEditActivity.class);
            startActivity(intent);
            break;
        // Type 3 goods open the serial-number add screen and all other types open the colour add
        // screen; nothing happens if goodsInfo has not loaded yet.
        case R.id.tvSkuAdd://添加属性
            Bundle bundle = new Bundle();
            bundle.putSerializable("goodsInfo", goodsInfo);
            if (EmptyUtils.isNotEmpty(goodsInfo)) {
                if (goodsInfo.getType() == 3) {
                    intent2Activity(SkuDetailAddSerialActivity.class, bundle);
                } else {
                    intent2Activity(SkuDetailAddColorActivity.class, bundle);
                }
            }
            break;
        // Opens the hybrid page with the query string "goodsId=" plus the gid, for example
        // "goodsId=42".
        case R.id.btnGoodsDetailShare://hybrid'商品详情'
            if (goodsInfo == null) break;
            HybridUtils.hybrid2programDetail("goodsId=" + goodsInfo.getGid());
            break;
        case R.id.tvGoodsDetailDelete://删除或无库存出库
            if (goodsInfo == null) break;
            // For type 3 goods this button needs the stock-out permission; for other types it
            // needs the remove permission. Only after that check does the delete popup open.
            if (goodsInfo.getType() == 3) {//出库权限
                if (!AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    return;
                }
            } else {
                if (!AppRunCache.containsPermissions("goods.goods-management.remove")) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    return;
                }
            }

            skuDeletePop();
            break;
        case R.id.tvGoodsDetailInout://出/入库
            skuInoutPop();
            break;
        }
    }


     /** 获取商品详情 */
    private void getGoodsDetail() {
        // The ids come from the product_editting singleton, not from the intent, so that singleton
        // must hold this product's gid and grId when the screen resumes. update_product_editting
        // rewrites the gid after each load.
        OkGoUtils.getGoodsDetail(this, product_editting.editting().getGid(), product_editting.editting().getGrId(),
            new RespCallBack<GoodsInfoBean>() {
                @Override
                public void onSuccess(Response<GoodsInfoBean> response) {
                    // Only a non-null body updates the screen. An exception inside refreshUI is
                    // printed and swallowed, so the views stay as far as the refresh got.
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        goodsInfo = response.body().getData();

                        try {
                            refreshUI();//刷新页面
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    }

    /** 数据完成后刷新页面 */
    private void refreshUI()  throws Exception {
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            // Type 3 goods hide both the stock in/out button and its icon. Other types show them
            // and set the label.
            if (goodsInfo.getType() == 3) {
                ivGoodsDetailInout.setVisibility(View.GONE);
                tvGoodsDetailInout.setVisibility(View.GONE);
            } else {
                ivGoodsDetailInout.setVisibility(View.VISIBLE);
                tvGoodsDetailInout.setVisibility(View.VISIBLE);
                tvGoodsDetailInout.setText("出/入库");
            }

            /*商品图片*/
            notifyImageLayout(goodsInfo.getPicUrls());
            tvGoodsDetailName.setText(goodsInfo.getGoodsName());//商品名称
            // Builds the category label as "max" alone or "max-min". For example, max "Drinks"
            // with min "Tea" gives "Drinks-Tea", and an empty max with min "Tea" gives "-Tea".
            StringBuilder classSb = new StringBuilder(
                StringUtils.isEmpty(goodsInfo.getMaxClassName()) ? "" : goodsInfo.getMaxClassName());
            classSb.append(
                EmptyUtils.isEmpty(goodsInfo.getMinClassName()) ? "" : ("-" + goodsInfo.getMinClassName()));
            tvGoodsDetailClass.setText(classSb);
            tvGoodsDetailRemark.setText(goodsInfo.getRemark());
            tvGoodsDetailGuige.setText(goodsInfo.getSpecification());
            tvGoodsDetailProvider.setText(goodsInfo.getSupplierName());
            // Service goods hide only the button; the icon keeps the visibility chosen above.
            if (goodsInfo.getIsService() == 1) {
                tvGoodsDetailInout.setVisibility(View.GONE);
            }

            // Clearing and refilling in place keeps the list reference held by the adapters valid.
            skuItemsList.clear();//属性数据
            skuItemsList.addAll(goodsInfo.getSkuList());
            // Sums the stock of every SKU as a double. For example, quantities 2, 0.5 and -1 give
            // 3 attributes with a total of 1.5 plus the unit. If the list is empty, tvSku keeps
            // its previous text.
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                double quantity = 0;
                for (int i = 0; i < skuItemsList.size(); i++) {
                    quantity += skuItemsList.get(i).getGsQuantity();
                }
                tvSku.setText("共" + skuItemsList.size() + "种属性，总库存为："
                    + StringFormatUtils.formatDouble(quantity)
                    + (EmptyUtils.isEmpty(goodsInfo.getUnit()) ? "" : goodsInfo.getUnit()));
            }
            skuDetailAdapter.notifyDataSetChanged();
            // Runs after the views are filled, so the edit screens and the next getGoodsDetail
            // call see this load's values.
            update_product_editting(); //编辑时存储编辑数据
        }
    }

    /** 出、入库弹框 */
    public void skuInoutPop() {
        // A new PopupWindow and view are built on every call; nothing from an earlier popup is
        // reused.
        skuInoutPop = new PopupWindow(this);//初始化
        View view = getLayoutInflater().inflate(R.layout.pop_sku_inout, null);

        final LinearLayout llPopup = view.findViewById(R.id.ll_popup);
        ImageView ivPop = view.findViewById(R.id.ivPop);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        RecyclerView rvSkuPop = view.findViewById(R.id.rvSkuPop);
        // This local tvSku shadows the activity's field, so the summary below is written into the
        // popup, not the page.
        TextView tvSku = view.findViewById(R.id.tvSku);

        LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
        contentManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkuPop.setLayoutManager(contentManager);
        rvSkuPop.setNestedScrollingEnabled(false);
        // The new adapter gets the shared skuItemsList, so it shows the same rows as the main
        // list.
        skuInoutAdapter = new SkuInoutAdapter(skuItemsList);
        rvSkuPop.setAdapter(skuInoutAdapter);

        // Full-screen, focusable popup. A background drawable is set along with outside-touchable,
        // which PopupWindow needs to close on outside touches and the back key.
        skuInoutPop.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        skuInoutPop.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        skuInoutPop.setBackgroundDrawable(new BitmapDrawable());
        skuInoutPop.setFocusable(true);
        skuInoutPop.setOutsideTouchable(true);
        skuInoutPop.setContentView(view);

        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            double quantity = 0;
            for (int i = 0; i < skuItemsList.size(); i++) {
                quantity += skuItemsList.get(i).getGsQuantity();
            }
            tvSku.setText("共" + skuItemsList.size() + "种属性，总库存为："
                + StringFormatUtils.formatDouble(quantity)
                + (EmptyUtils.isEmpty(goodsInfo.getUnit()) ? "" : goodsInfo.getUnit()));
        }

        // Choosing a SKU starts stock in/out for it and closes the popup; the selected flags are
        // left as they are here.
        skuInoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent2InOutStock(skuItemsList.get(position));
                skuInoutPop.dismiss();
                llPopup.clearAnimation();
            }
        });

        // The slide-in animation starts on the content before the window is shown at the bottom of
        // the screen. linear_back serves only as the anchor view.
        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        skuInoutPop.showAtLocation(linear_back, Gravity.BOTTOM, 0, 0);

        /*ivPop关闭弹框*/
        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing clears the selected flag on every SKU, because the delete popup reads
                // the same flags.
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setSelected(false);
                }
                skuInoutPop.dismiss();
                llPopup.clearAnimation();
            }
        });

        /*取消出入库*/
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setSelected(false);
                }
                skuInoutPop.dismiss();
                llPopup.clearAnimation();
            }
        });
    }

    /** 属性详情弹框 */
    public void skuDetailPop(GoodsInfoModel.SkuListBean skuListBean) {
        // The popup is stored in the skuInoutPop field, so the dismiss calls below act on it.
        skuInoutPop = new PopupWindow(this);//初始化
        View view = getLayoutInflater().inflate(R.layout.pop_sku_detail, null);

        final LinearLayout llPopup = view.findViewById(R.id.ll_popup);
        TextView tvSku = view.findViewById(R.id.tvSku);
        TextView tvSkuQuantity = view.findViewById(R.id.tvSkuQuantity);
        TextView tvSkuPrice = view.findViewById(R.id.tvSkuPrice);
        TextView tvSkuCost = view.findViewById(R.id.tvSkuCost);
        TextView tvSkuBarcode = view.findViewById(R.id.tvSkuBarcode);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);

        String name = "";
        // With getFrom() == 1, only the first attribute value is shown. Otherwise up to two are
        // shown, for example relations "Red" and "XL" give "[Red][XL]". Every branch reads index
        // 0, so a SKU must have at least one relation.
        if (SkuInstances.instance().getFrom() == 1) {
            name = "[" + skuListBean.getSkuRelation().get(0).getGaVName() + "]";
        } else {
            if (skuListBean.getSkuRelation().size() > 1) {
                name = "[" + skuListBean.getSkuRelation().get(0).getGaVName() + "]"
                    + "[" + skuListBean.getSkuRelation().get(1).getGaVName() + "]";
            } else {
                name = "[" + skuListBean.getSkuRelation().get(0).getGaVName() + "]";
            }
        }
        tvSku.setText(name);
        tvSkuQuantity.setText(StringFormatUtils.formatDouble(skuListBean.getGsQuantity()));
        tvSkuPrice.setText(StringFormatUtils.formatPrice2("¥ ", skuListBean.getGsPrice()));
        // Without the purchase-price permission, a coloured "view cost price" label replaces the
        // price, and tapping it shows the no-permission message. With the permission, the tap does
        // nothing.
        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {//进价报价权限
            tvSkuCost.setText(new SpanUtils()
                .append("查看进价").setForegroundColor(Color.parseColor("#4A90E2"))
                .create());
        } else {
            tvSkuCost.setText(StringFormatUtils.formatPrice2("¥ ", skuListBean.getGsCostPrice()));
        }
        // An empty or missing barcode is shown as "-".
        if (EmptyUtils.isNotEmpty(skuListBean.getGsBarcode())) {
            tvSkuBarcode.setText(skuListBean.getGsBarcode());
        } else {
            tvSkuBarcode.setText("-");
        }

        skuInoutPop.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        skuInoutPop.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        skuInoutPop.setBackgroundDrawable(new BitmapDrawable());
        skuInoutPop.setFocusable(true);
        skuInoutPop.setOutsideTouchable(true);
        skuInoutPop.setContentView(view);

        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        skuInoutPop.showAtLocation(linear_back, Gravity.BOTTOM, 0, 0);

        tvSkuCost.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {//进价报价权限
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }
            }
        });
        // Only the confirm button closes this popup explicitly; outside touches close it through
        // the PopupWindow settings above.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                skuInoutPop.dismiss();
                llPopup.clearAnimation();
            }
        });
    }

    /** 删除属性弹框 */
    public void skuDeletePop() {
        // The delete popup lists the same shared SKUs; it either deletes the chosen one or, if it
        // still holds stock, redirects to stock in/out.
        skuDeletePop = new PopupWindow(this);//初始化
        View view = getLayoutInflater().inflate(R.layout.pop_sku_delete, null);

        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        final TextView tvSku = view.findViewById(R.id.tvSku);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        final TextView tvDelete = view.findViewById(R.id.tvDelete);
        RecyclerView rvSkuPop = (RecyclerView) view.findViewById(R.id.rvSkuPop);

        LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
        contentManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkuPop.setLayoutManager(contentManager);
        rvSkuPop.setNestedScrollingEnabled(false);
        skuDeleteAdapter = new SkuDeleteAdapter(skuItemsList);
        rvSkuPop.setAdapter(skuDeleteAdapter);

        skuDeletePop.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        skuDeletePop.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        skuDeletePop.setBackgroundDrawable(new BitmapDrawable());
        skuDeletePop.setFocusable(true);
        skuDeletePop.setOutsideTouchable(true);
        skuDeletePop.setContentView(view);

        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        skuDeletePop.showAtLocation(linear_back, Gravity.BOTTOM, 0, 0);

        // Keeps single selection by clearing every flag before marking the tapped row, then
        // redraws.
        skuDeleteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setSelected(false);
                }
                skuItemsList.get(position).setSelected(true);
                skuDeleteAdapter.notifyDataSetChanged();

                // Type 3 goods can always be deleted whatever their stock. For other types the
                // sign of the quantity decides: 0 gives flag 1 and "delete", 5 gives flag 2 and
                // "stock out", and -2 gives flag 3 and "stock in". The quantity is compared with
                // the double 0 exactly.
                if (goodsInfo.getType() == 3) {
                    tvSku.setText("");
                    tvDelete.setText("删除");
                    flagSkuDelete = 1;
                } else {
                    if (skuItemsList.get(position).getGsQuantity() == 0) {//无库存
                        tvSku.setText("");
                        tvDelete.setText("删除");
                        flagSkuDelete = 1;
                    } else if (skuItemsList.get(position).getGsQuantity() > 0) {//有库存
                        tvSku.setText("属性库存不为0，请先出库");
                        tvDelete.setText("出库");
                        flagSkuDelete = 2;
                    } else if (skuItemsList.get(position).getGsQuantity() < 0) {//负库存
                        tvSku.setText("属性库存不为0，请先入库");
                        tvDelete.setText("入库");
                        flagSkuDelete = 3;
                    }
                }
            }
        });

        /*取消删除*/
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setSelected(false);
                }
                flagSkuDelete = 0;
                skuDeletePop.dismiss();
                llPopup.clearAnimation();
            }
        });

        /*选择属性并删除操作*/
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 0 only asks the user to pick an attribute. Flag 1 opens the confirm dialog
                // and leaves the popup open until the server confirms.
                if (flagSkuDelete == 0) {
                    MyToastUtils.showShort("请选择属性");
                } else if (flagSkuDelete == 1) {//删除属性
                    deleteSku();
                } else if (flagSkuDelete == 2 || flagSkuDelete == 3) {//出/入库
                    inoutSku();

                    for (int i = 0; i < skuItemsList.size(); i++) {
                        skuItemsList.get(i).setSelected(false);
                    }
                    flagSkuDelete = 0;
                    skuDeletePop.dismiss();
                    llPopup.clearAnimation();
                }
            }
        });
    }

    /** item出入库 */
    private void intent2InOutStock(GoodsInfoModel.SkuListBean skuListBean) {
        // Either the stock-in or the stock-out permission is enough to open the stock screen.
        if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")
            && !AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
            DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
        } else {
            Intent intent = new Intent();
            // Here the quantity is sent as a formatted string, while inoutSku sends the raw double
            // under the same key.
            intent.putExtra("number", StringFormatUtils.formatDouble(skuListBean.getGsQuantity()));
            if (EmptyUtils.isNotEmpty(goodsInfo))
                intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());     //是否显示进价

            // Any exception while building or starting the intent is swallowed, so the tap then
            // simply does nothing.
            try {
                intent.putExtra("goodsId", goodsInfo.getGid());
                intent.putExtra("skuId", skuListBean.getGsId());
                intent.putExtra("costPrice", StringFormatUtils.formatPrice(skuListBean.getGsCostPrice()));
                intent.setClass(getApplicationContext(), GoodsInoutActivity.class);
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 删除属性
     */
    private void deleteSku() {
        // Asks for confirmation first; only the positive button sends the delete request.
        DialogUtils.dialogBuilder(mContext).content("确认删除该属性？")
            .positiveText("确定")
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Takes the id of the selected SKU. If nothing is selected, skuId stays an
                    // empty string.
                    String skuId = "";
                    for (int i = 0; i < skuItemsList.size(); i++) {
                        if (skuItemsList.get(i).isSelected()) {
                            skuId = "" + skuItemsList.get(i).getGsId();
                        }
                    }

                    // On success the list is updated locally instead of reloading from the server.
                    OkGoUtils.deleteSku(this, goodsInfo.getGid()+"", skuId, new RespCallBack<ApiResp>() {
                        @Override
                        public void onSuccess(Response<ApiResp> response) {
                            for (int i = 0; i < skuItemsList.size(); i++) {
                                if (skuItemsList.get(i).isSelected()) {
                                    skuItemsList.remove(i);
                                }
                            }
                            // Resets the delete state and closes the popup only after the server
                            // reports success.
                            flagSkuDelete = 0;//重置
                            skuDeletePop.dismiss();
                            //更新属性内容
                            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                                double quantity = 0;
                                for (int i = 0; i < skuItemsList.size(); i++) {
                                    quantity += skuItemsList.get(i).getGsQuantity();
                                }
                                tvSku.setText("共" + skuItemsList.size() + "种属性，总库存为："
                                    + StringFormatUtils.formatDouble(quantity)
                                    + (EmptyUtils.isEmpty(goodsInfo.getUnit()) ? "" : goodsInfo.getUnit()));
                            }
                            skuDetailAdapter.notifyDataSetChanged();
                            MyToastUtils.showShort("删除属性成功");
                        }
                    });
                }
            })
            .negativeText("取消").show();
    }

    /**
     * 出/入库
     * 属性有库存出库，属性为负库存入库
     */
    private void inoutSku() {
        // Applies the same permission rule as intent2InOutStock, but opens SkuInoutActivity
        // instead of GoodsInoutActivity.
        if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")
            && !AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
            DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
        } else {
            // If no SKU is selected, an empty new bean is sent instead.
            GoodsInfoModel.SkuListBean skuListBean = new GoodsInfoModel.SkuListBean();
            for (int i = 0; i < skuItemsList.size(); i++) {
                if (skuItemsList.get(i).isSelected()) {
                    skuListBean = skuItemsList.get(i);
                }
            }

            Intent intent = new Intent();
            // The quantity is sent as a raw double here, unlike the formatted string that
            // intent2InOutStock sends.
            intent.putExtra("number", skuListBean.getGsQuantity());
            if (EmptyUtils.isNotEmpty(goodsInfo))
                intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());     //是否显示进价
            intent.putExtra("goodsId", goodsInfo.getGid());
            intent.putExtra("skuId", skuListBean.getGsId());
            // The cost price is the selected SKU's own, as intent2InOutStock passes it.
            intent.putExtra("costPrice", StringFormatUtils.formatPrice(skuListBean.getGsCostPrice()));
            intent.setClass(getApplicationContext(), SkuInoutActivity.class);
            startActivity(intent);
        }
    }

    /** 编辑时存储用到的商品数据 */
    private void update_product_editting(){
        product_editting.editting().setgDiscount(goodsInfo.getDiscount()+"");
        product_editting.editting().setGid(goodsInfo.getGid()+"");
        product_editting.editting().setgMaxID(goodsInfo.getMaxClassId()+"");
        product_editting.editting().setgMaxName(goodsInfo.getMaxClassName());
        product_editting.editting().setgMinID(goodsInfo.getMinClassId()+"");
        product_editting.editting().setgMinName(goodsInfo.getMinClassName());
        product_editting.editting().setgName(goodsInfo.getGoodsName());
        product_editting.editting().setgNum(goodsInfo.getQuantity()+"");
        product_editting.editting().setIsExtend(goodsInfo.getIsExtend());
        product_editting.editting().setSpecification(goodsInfo.getSpecification());

        // Keeps the category singleton in step with the max/min class pair just stored for
        // editing.
        classification_goods.money().setMaxId(goodsInfo.getMaxClassId()+"");
        classification_goods.money().setMaxName(goodsInfo.getMaxClassName());
        classification_goods.money().setMinId(goodsInfo.getMinClassId()+"");
        classification_goods.money().setMinName(goodsInfo.getMinClassName());
    }

    /**
     * Stores the URL list in ShowPictureObject, which the thumbnail click checks before opening
     * the viewer. Old thumbnails are removed only when the new list is non-empty, so an empty or
     * null list leaves the previous images.
     */
    private void notifyImageLayout(List<String> imgs) {
        ShowPictureObject._instances().setShowList(imgs);
        if (EmptyUtils.isNotEmpty(imgs)) {
            llGoodsDetailPics.removeAllViews();

            int max = imgs.size();
            for (int i = 0; i < max; i++) {
                String img = imgs.get(i);

                // Assumes the first child of the item_photo layout is an ImageView, and loads the
                // small-size URL into it.
                LinearLayout llImg = (LinearLayout) View.inflate(mContext, R.layout.item_photo, null);
                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(img), (ImageView) llImg.getChildAt(0), null);
                // The index tag is sent as a string under the "posion" key; for example, the third
                // thumbnail sends "2".
                llImg.setTag(i);
                llImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (EmptyUtils.isNotEmpty(ShowPictureObject._instances().getShowList())) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), PhotoShowActivity.class);
                            intent.putExtra("posion", v.getTag().toString());
                            startActivity(intent);
                        }
                    }
                });
                llGoodsDetailPics.addView(llImg);
            }
        }
    }
}
