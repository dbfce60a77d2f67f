/*
 * Shows one product's details and routes the user to the stock, spec, delete, web-page and
 * cost-price actions for it. Each resume calls getGoodsDetail, which loads the product named by
 * product_editting's current ids into goodsInfo, rebuilds skuItemsList, and then calls refreshUI
 * to redraw every field and the spec table from that model. The serial-code table and the
 * expiry-batch table are built into fields during a load and appear only when their buttons open
 * showTableDialog. Clicks, the bottom sheet and the stock popup all read goodsInfo and
 * skuItemsList, so they act on the last product that loaded. Results from the spec and serial
 * screens arrive in onActivityResult, are posted to the server, and then start a new detail load.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.WebviewNewActivity;
import com.MelneRel.five.main.goods.adapter.SkuInoutAdapter;
import com.MelneRel.five.main.goods.goodsaddv2tab.DynamicTableAdapter;
import com.MelneRel.five.main.goods.goodsaddv2tab.DynamicTableView;
import com.MelneRel.five.main.goods.model.AddSerialNosModel;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.addProducts;
import com.MelneRel.five.main.goods.model.attributeModel;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.main.model.AccDetailModel;
import com.MelneRel.five.main.photo.activity.PhotoShowActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.ShowPictureObject;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ImageType;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One listener serves every bound view: onClick switches on the view id, so a view reaches it only
 * if initVariables registers this activity on it.
 */
public class GoodsDetailV2Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.llGoodsDetailPics)
    LinearLayout llGoodsDetailPics;
    @BindView(R.id.tableView)
    DynamicTableView tableView;
    @BindView(R.id.tv_checkstock)
    TextView tv_checkstock;
    @BindView(R.id.tv_checkstock_sn)
    TextView tv_checkstock_sn;
    @BindView(R.id.tv_goodsdetailv2_cate)
    LinearLayout tv_goodsdetailv2_cate;
    @BindView(R.id.tv_goodsdetailv2_barcode)
    LinearLayout tv_goodsdetailv2_barcode;
    @BindView(R.id.tv_goodsdetailv2_costprice)
    LinearLayout tv_goodsdetailv2_costprice;
    @BindView(R.id.tv_goodsdetailv2_price)
    LinearLayout tv_goodsdetailv2_price;
    @BindView(R.id.tv_goodsdetailv2_brand)
    LinearLayout tv_goodsdetailv2_brand;
    @BindView(R.id.tv_goodsdetailv2_sup)
    LinearLayout tv_goodsdetailv2_sup;
    @BindView(R.id.tv_goodsdetailv2_remark)
    LinearLayout tv_goodsdetailv2_remark;
    @BindView(R.id.tv_goodsdetailv2_stock)
    LinearLayout tv_goodsdetailv2_stock;
    @BindView(R.id.tv_goodsdetailv2_sale)
    LinearLayout tv_goodsdetailv2_sale;
    @BindView(R.id.tv_goodsdetailv2_small)
    LinearLayout tv_goodsdetailv2_small;
    @BindView(R.id.tv_goodsdetailv2_allDo)
    TextView tv_goodsdetailv2_allDo;
    @BindView(R.id.tv_goodsdetailv2_upordown)
    TextView tv_goodsdetailv2_upordown;
    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    @BindView(R.id.tvSkuAdd)
    TextView tvSkuAdd;
    @BindView(R.id.tv_exprtime_showmore)
    ImageView tv_exprtime_showmore;
    @BindView(R.id.title_webview_v2)
    TextView title_webview_v2;
    @BindView(R.id.tv_topv2_rightview)
    ImageView tv_topv2_rightview;

    /**
     * Product model from the latest detail response. It stays null until the first load succeeds,
     * which is why the stock and bottom-sheet paths check it first. checkPassword changes its
     * showCostPrice flag and deleteGoods marks it deleted before finish posts it.
     */
    private GoodsInfoModel goodsInfo;
    private SkuInoutAdapter skuInoutAdapter;
    /**
     * Rows shown in the stock in/out popup. A load clears and refills the list only when the
     * product is not a non-extendable etype 1 or etype 2. For those two cases the list keeps what
     * it held before, and it starts empty from initVariables.
     */
    private List<GoodsInfoModel.SkuListBean> skuItemsList;
    /**
     * Each skuInoutPop call creates a new popup and stores it here, so the item, close and cancel
     * handlers can dismiss the one on screen.
     */
    private PopupWindow skuInoutPop;
    private PopupWindow skuDeletePop;
    @BindView(R.id.tv_goodsdetailv2_barcodemsg)
    TextView tv_goodsdetailv2_barcodemsg;
    @BindView(R.id.tv_goodsdetailv2_goodsname)
    TextView tv_goodsdetailv2_goodsname;
    @BindView(R.id.tv_goodsdetailv2_cate_name)
    TextView tv_goodsdetailv2_cate_name;
    @BindView(R.id.tv_goodsdetailv2_brandname)
    TextView tv_goodsdetailv2_brandname;
    @BindView(R.id.tv_goodsdetailv2_supname)
    TextView tv_goodsdetailv2_supname;
    @BindView(R.id.tv_goodsdetailv2_remarkmsg)
    TextView tv_goodsdetailv2_remarkmsg;
    @BindView(R.id.tv_goodsdetailv2_costpricemsg)
    TextView tv_goodsdetailv2_costpricemsg;
    @BindView(R.id.tv_goodsdetailv2_pricemsg)
    TextView tv_goodsdetailv2_pricemsg;
    @BindView(R.id.tv_goodsdetailv2_specificationmsg)
    TextView tv_goodsdetailv2_specificationmsg;
    @BindView(R.id.tv_goodsdetailv2_specification)
    LinearLayout tv_goodsdetailv2_specification;
    /**
     * Spec items returned by the spec management screen. onActivityResult forwards them to the
     * server inside an addProducts model.
     */
    List<attributeModel> attributeModels;
    /**
     * Request code used when opening spec management for a result; onActivityResult matches it to
     * post the new spec items.
     */
    private static final int SPECIFICATION = 0x000b;
    /**
     * Request code that onActivityResult matches for results that carry an attributeModel with
     * serial numbers.
     */
    private static final int SERIALNOS = 0x0065;
    /**
     * Serial-code table opened by the product-code button. refreshUI replaces it only for
     * non-extendable etype 4 goods; otherwise it stays as two empty lists.
     */
    private List<String> header = new ArrayList<>();
    private List<List<String>> tableDatas = new ArrayList<>();

    /**
     * Expiry-batch table filled by getexpritime and opened by the tv_exprtime_showmore arrow. Both
     * lists are cleared at the start of each fetch before they are filled again.
     */
    private List<String> headerExp = new ArrayList<>();
    private List<List<String>> tableDatasExp = new ArrayList<>();
    String TAG = "thisV2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before en() and initVariables, because both use the bound
        // fields. The data load sits in onResume instead of here so that it runs again after each
        // child screen closes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_detail_v2);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);
        en();
        initVariables();
    }

    /**
     * Fills the static labels with TranslationConfig text. The field titles get a full-width colon
     * added. The top-left icon is also replaced here.
     */
    private void en() {
        TextView tv_actgoods_detail = findViewById(R.id.tv_actgoods_detail);
        tv_actgoods_detail.setText(TranslationConfig.ProductDetails());
        TextView tv_goodsdetailv2_cate_title = findViewById(R.id.tv_goodsdetailv2_cate_title);
        tv_goodsdetailv2_cate_title.setText(TranslationConfig.productCategory() + "：");
        TextView tv_goodsdetailv2_brandtitle = findViewById(R.id.tv_goodsdetailv2_brandtitle);
        tv_goodsdetailv2_brandtitle.setText(TranslationConfig.Productbrand() + "：");
        TextView tv_goodsdetailv2_suptitle = findViewById(R.id.tv_goodsdetailv2_suptitle);
        tv_goodsdetailv2_suptitle.setText(TranslationConfig.Supplier() + "：");
        TextView tv_goodsdetailv2_remarktitle = findViewById(R.id.tv_goodsdetailv2_remarktitle);
        tv_goodsdetailv2_remarktitle.setText(TranslationConfig.ProductNotes() + "：");
        TextView tv_goodsdetailv2_barcodetitle = findViewById(R.id.tv_goodsdetailv2_barcodetitle);
        tv_goodsdetailv2_barcodetitle.setText(TranslationConfig.productBarcode() + "：");
        TextView tv_goodsdetailv2_costpricetitle = findViewById(R.id.tv_goodsdetailv2_costpricetitle);
        tv_goodsdetailv2_costpricetitle.setText(TranslationConfig.costPrice() + "：");
        TextView tv_goodsdetailv2_pricetitle = findViewById(R.id.tv_goodsdetailv2_pricetitle);
        tv_goodsdetailv2_pricetitle.setText(TranslationConfig.ProductPrice() + "：");
        TextView tv_actgoods_Stock = findViewById(R.id.tv_actgoods_Stock);
        tv_actgoods_Stock.setText(TranslationConfig.Goodsinventory());
        TextView tv_checkstock_sn = findViewById(R.id.tv_checkstock_sn);
        tv_checkstock_sn.setText(TranslationConfig.ProductCode());
        TextView tv_checkstock = findViewById(R.id.tv_checkstock);
        tv_checkstock.setText(TranslationConfig.Checkchainstock());
        TextView tv_goodsdetail_saleinfo = findViewById(R.id.tv_goodsdetail_saleinfo);
        tv_goodsdetail_saleinfo.setText(TranslationConfig.Salesanalysis());
        TextView tv_goodsdetail_smallmsg = findViewById(R.id.tv_goodsdetail_smallmsg);
        tv_goodsdetail_smallmsg.setText(TranslationConfig.MiniProgram());
        TextView tv_goodsdetail_stocklog = findViewById(R.id.tv_goodsdetail_stocklog);
        tv_goodsdetail_stocklog.setText(TranslationConfig.StockInOut());
        TextView tv_goodsdetailv2_allDo = findViewById(R.id.tv_goodsdetailv2_allDo);
        tv_goodsdetailv2_allDo.setText(TranslationConfig.AllActions());
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
    }

    @Override
    public void onResume() {
        super.onResume();
        getGoodsDetail();
    }

    @Override
    protected void initVariables() {
        skuItemsList = new ArrayList<>();
        title_webview_v2.setText(TranslationConfig.ProductDetails());
        tv_goodsdetailv2_sale.setOnClickListener(this);
        tv_goodsdetailv2_small.setOnClickListener(this);
        tv_goodsdetailv2_stock.setOnClickListener(this);
        tv_goodsdetailv2_allDo.setOnClickListener(this);
        tv_goodsdetailv2_upordown.setOnClickListener(this);
        btnTopLeftImg.setOnClickListener(this);
        title_webview_v2.setOnClickListener(this);
        tv_topv2_rightview.setOnClickListener(this);
        tv_checkstock_sn.setOnClickListener(this);
        tv_checkstock.setOnClickListener(this);
        tvSkuAdd.setOnClickListener(this);
        tv_exprtime_showmore.setOnClickListener(this);
        tv_goodsdetailv2_costpricemsg.setOnClickListener(this);


        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * Rebuilds the thumbnail strip with one inflated item per thumbnail URL. Each image is 64dp
     * square and center-cropped, and gets 14dp rounding when the view is an ImageType. The
     * full-size list goes into the ShowPictureObject singleton first, so a tap can open
     * PhotoShowActivity with the item's index. The two lists are matched by index.
     */
    private void notifyImageLayout(List<String> thumbnailUrls, List<String> previayUrls) {
        ShowPictureObject._instances().setShowList(previayUrls);
        View parent = (View) llGoodsDetailPics.getParent();
        // The product name's margin params are edited in both branches and set back at the end, so
        // the new top margin takes effect: 18dp below the strip, or 0 when there are no pictures.
        ViewGroup.MarginLayoutParams marginMarginLayoutParams = (ViewGroup.MarginLayoutParams) tv_goodsdetailv2_goodsname.getLayoutParams();
        // With an empty list, the strip and its parent are both hidden, so no blank band is left
        // above the name.
        if (EmptyUtils.isNotEmpty(thumbnailUrls)) {
            llGoodsDetailPics.removeAllViews();
            parent.setVisibility(View.VISIBLE);
            llGoodsDetailPics.setVisibility(View.VISIBLE);
            marginMarginLayoutParams.topMargin = dp2px(18);
            int size = thumbnailUrls.size();
            for (int i = 0; i < size; i++) {
                String url = thumbnailUrls.get(i);
                LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.item_photo, null);
                ImageView imageView = (ImageView) linearLayout.getChildAt(0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp2px(64), dp2px(64));
                // The 10dp gap goes after every item except the last. For 3 thumbnails, items 0
                // and 1 get 10dp and item 2 gets 0.
                layoutParams.rightMargin = i == size - 1 ? 0 : dp2px(10);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageView instanceof ImageType) {
                    ((ImageType) imageView).editRound(dp2px(14), dp2px(14));
                }
                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(url), imageView, null);
                // The tag holds the item's index. On click it is sent as a string in the "posion"
                // extra so the viewer opens at that picture.
                linearLayout.setTag(i);

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer opens only while the shared preview list still has entries.
                        if (EmptyUtils.isNotEmpty(ShowPictureObject._instances().getShowList())) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), PhotoShowActivity.class);
                            intent.putExtra("posion", v.getTag().toString());
                            startActivity(intent);
                        }
                    }
                });
                llGoodsDetailPics.addView(linearLayout);
            }
        } else {
            llGoodsDetailPics.removeAllViews();
            llGoodsDetailPics.setVisibility(View.GONE);
            parent.setVisibility(View.GONE);
            marginMarginLayoutParams.topMargin = 0;
        }
        tv_goodsdetailv2_goodsname.setLayoutParams(marginMarginLayoutParams);
    }

    /**
     * Multiplies by the screen density and adds 0.5 before the cast truncates, which rounds to the
     * nearest pixel. At density 2.75, 18dp gives 49.5 + 0.5 = 50px and 64dp gives 176px.
     */
    private int dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Chooses the pattern by whether the price has a fraction, using price % 1. For example,
     * 1234.5 gives "¥ 1,234.5", 2.456 gives "¥ 2.46", and 1234.0 gives "¥ 1,234". Grouping and
     * decimal symbols follow the default locale.
     */
    private String formatDetailPrice(double price) {
        String pattern;

        if (price % 1 != 0) {
            // 有小数的最多保留两位，去除多余的0
            pattern = "¥ #,##0.##";
        } else {
            // 没有小数的显示全部整数
            pattern = "¥ #,##0";
        }

        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(price);
    }

    /**
     * Fetches the expiry records for the current gid and builds the expiry table. The header has
     * one column per spec attribute in goodsInfo's skuRouter, then four fixed columns: batch,
     * production date, shelf-life days and expiry date. With 2 attributes that makes 6 columns.
     * This runs only from the detail success handler, after goodsInfo has been set.
     */
    private void getexpritime() {
        OkGoUtils.GetGoodsExpi(this, product_editting.editting().getGid(), new ApiRespCallBack<ApiResp<List<addProducts>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<addProducts>>> response) {
                // Clearing first keeps repeated resumes from adding the same rows twice.
                headerExp.clear();
                tableDatasExp.clear();
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    List<addProducts> data = new ArrayList<>(response.body().getData());
                    int k = 0;
                    if (EmptyUtils.isNotEmpty(goodsInfo.getSkuRouter())) {
                        k = goodsInfo.getSkuRouter().getRattrs().size();
                        for (int i = 0; i < goodsInfo.getSkuRouter().getRattrs().size(); i++) {
                            headerExp.add(goodsInfo.getSkuRouter().getRattrs().get(i).k);
                        }
                    }
                    headerExp.add("批次");
                    headerExp.add("生产日期");
                    headerExp.add("保质天数");
                    headerExp.add("到期时间");
                    // Each record becomes one row: the first k sku-table values, then the batch,
                    // production date, days and expiry date. A record with values v1 and v2 and no
                    // batch gives [v1, v2, "-", date, days, expiry].
                    for (int i = 0; i < data.size(); i++) {
                        List<String> value = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(data.get(i).getSkuTables())) {
                            // Exactly k values are read, so the row lines up with the k attribute
                            // headers at the front.
                            for (int j = 0; j < k; j++) {
                                value.add(data.get(i).getSkuTables().get(j).getK_v());
                            }
                        }
                        if (EmptyUtils.isNotEmpty(data.get(i).getBatchNo())) {
                            value.add(data.get(i).getBatchNo());
                        } else {
                            value.add("-");
                        }
                        value.add(data.get(i).getProductionDate());
                        value.add(String.valueOf(data.get(i).getExpireDays()));
                        value.add(data.get(i).getExpiryDate());


                        tableDatasExp.add(value);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is dismissed on finish and again on error.
                DialogUtils.dismissLoading();
            }

            @Override
            public void onError(Response<ApiResp<List<addProducts>>> response) {
                super.onError(response);
                DialogUtils.dismissLoading();
            }
        });
    }

    /**
     * Starts two requests without waiting for either. The detail request sets goodsInfo, starts
     * the expiry fetch when needed, decides whether the stock row is shown, rebuilds skuItemsList,
     * and calls refreshUI. The account request shows the chain-stock button for enterprise
     * accounts. Exceptions thrown while the requests are being started are only logged.
     */
    private void getGoodsDetail() {
        try {
            OkGoUtils.getGoodsDetail(GoodsDetailV2Activity.this, product_editting.editting().getGid()
                    , product_editting.editting().getGrId()
                    , new ApiRespCallBack<ApiResp<GoodsInfoModel>>() {
                        @Override
                        public void onSuccess(Response<ApiResp<GoodsInfoModel>> response) {
                            if (EmptyUtils.isNotEmpty(response.body())) {
                                try {
                                    goodsInfo = response.body().getData();
                                    // Goods with additionAttrType 2 have expiry batches. For them
                                    // the expiry fetch runs and the arrow that opens the expiry
                                    // table is shown.
                                    if (goodsInfo.getAdditionAttrType() == 2) {
                                        getexpritime();
                                        ImageView tv_exprtime_showmore = findViewById(R.id.tv_exprtime_showmore);
                                        tv_exprtime_showmore.setVisibility(View.VISIBLE);
                                    }
                                    // There are three outcomes. A non-extendable etype 2 hides the
                                    // stock row. A non-extendable etype 1 changes nothing, because
                                    // its stock action needs no sku row. Every other product has
                                    // its popup rows rebuilt.
                                    if (goodsInfo.getEtype() == 2 && goodsInfo.getIsExtend() == 0) {
                                        tv_goodsdetailv2_stock.setVisibility(View.GONE);
                                    } else if (goodsInfo.getEtype() != 1 || goodsInfo.getIsExtend() != 0) {
                                        skuItemsList.clear();
                                        // Non-extendable serial goods get one row per serial
                                        // number, with quantity 1 and the product's own price and
                                        // cost. Serials [A, B] give two rows and a popup total of
                                        // 2.
                                        if (goodsInfo.getEtype() == 4 && goodsInfo.getIsExtend() == 0
                                                && EmptyUtils.isNotEmpty(goodsInfo.getSerialNos())) {
                                            for (int i = 0; i < goodsInfo.getSerialNos().length; i++) {
                                                GoodsInfoModel.SkuListBean skuListBean = new GoodsInfoModel.SkuListBean();
                                                skuListBean.setGsPrice(goodsInfo.getPrice());
                                                skuListBean.setSkuName(goodsInfo.getSerialNos()[i]);
                                                skuListBean.setGsQuantity(1);
                                                skuListBean.setGsCostPrice(goodsInfo.getCostPrice());
                                                skuItemsList.add(skuListBean);
                                            }
                                        } else if (EmptyUtils.isNotEmpty(goodsInfo.getSkuList())) {
                                            skuItemsList.addAll(goodsInfo.getSkuList());
                                        }
                                    }
                                    refreshUI();
                                    DialogUtils.dismissLoading();
                                } catch (Exception e) {
                                    DialogUtils.dismissLoading();
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            DialogUtils.dismissLoading();
                        }

                        @Override
                        public void onError(Response<ApiResp<GoodsInfoModel>> response) {
                            super.onError(response);
                            DialogUtils.dismissLoading();
                        }
                    });
            // The chain-stock button is only ever made visible here, for enterprise accounts.
            OkGoUtils.onAccount(this, new ApiRespCallBack<ApiResp<AccDetailModel>>() {
                @Override
                public void onSuccess(Response<ApiResp<AccDetailModel>> response) {
                    super.onSuccess(response);
                    if (EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData().isEnterprise()) {
                        ((TextView) findViewById(R.id.tv_checkstock)).setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "refreshUI: " + e);
        }
    }

    /**
     * Redraws the page from goodsInfo. Each optional section is first set GONE and then shown only
     * if its value is non-empty, so a value removed on the server disappears on the next refresh.
     * The whole body is one try block, so an exception stops the sections after it.
     */
    private void refreshUI() {
        try {
            ((Button) findViewById(R.id.tv_goodsdetailv2_upordown)).setText(TranslationConfig.StockInOut());
            // Shows the total as "共 N unit" and uses the translated "piece" when the product has
            // no unit. Without a quantity the line is hidden.
            if (EmptyUtils.isNotEmpty(goodsInfo.getQuantity())) {
                ((TextView) findViewById(R.id.tv_goodsdetailv2_quan)).setText("共 " + StringFormatUtils.formatDouble(goodsInfo.getQuantity()) + " "
                        + (EmptyUtils.isNotEmpty(goodsInfo.getUnit()) ? goodsInfo.getUnit() : TranslationConfig.piece()));
            } else {
                ((TextView) findViewById(R.id.tv_goodsdetailv2_quan)).setVisibility(View.GONE);
            }
            tv_goodsdetailv2_goodsname.setText(goodsInfo.getGoodsName());
            //取出所有图片的缩略图和大图，对商品主图赋值
            List<String> pictureNmaes = new ArrayList<>();
            // Thumbnails and large images are collected in the same order, so index i refers to
            // the same picture in both lists.
            List<String> pictureAlbums = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(goodsInfo.getPicUrls())) {
                for (int j = 0; j < goodsInfo.getPicUrls().size(); j++) {
                    pictureNmaes.add(goodsInfo.getPicUrls().get(j).getPicture());
                    pictureAlbums.add(goodsInfo.getPicUrls().get(j).getLargeIcon());
                }
            }
            notifyImageLayout(pictureNmaes, pictureAlbums);
            tv_goodsdetailv2_cate.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(goodsInfo.getCatenames())) {
                tv_goodsdetailv2_cate.setVisibility(View.VISIBLE);
                // Joins the first two category levels with "-" when a non-empty second level
                // exists, so ["Drinks", "Tea"] shows "Drinks-Tea". Otherwise only the first level
                // is shown.
                if (goodsInfo.getCatenames().size() > 1 && EmptyUtils.isNotEmpty(goodsInfo.getCatenames().get(1))) {
                    tv_goodsdetailv2_cate_name.setText(goodsInfo.getCatenames().get(0) + "-" + goodsInfo.getCatenames().get(1));
                } else {
                    tv_goodsdetailv2_cate_name.setText(goodsInfo.getCatenames().get(0));
                }
            }
            tv_goodsdetailv2_brand.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(goodsInfo.getBrandName())) {
                tv_goodsdetailv2_brand.setVisibility(View.VISIBLE);
                tv_goodsdetailv2_brandname.setText(goodsInfo.getBrandName());
            }
            tv_goodsdetailv2_sup.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(goodsInfo.getSupplierName())) {
                tv_goodsdetailv2_sup.setVisibility(View.VISIBLE);
                tv_goodsdetailv2_supname.setText(goodsInfo.getSupplierName());
            }
            tv_goodsdetailv2_remark.setVisibility(View.GONE);

            if (EmptyUtils.isNotEmpty(goodsInfo.getRemark())) {
                tv_goodsdetailv2_remark.setVisibility(View.VISIBLE);
                tv_goodsdetailv2_remarkmsg.setText(goodsInfo.getRemark());
            }

            tv_goodsdetailv2_barcode.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(goodsInfo.getBarcode())) {
                tv_goodsdetailv2_barcode.setVisibility(View.VISIBLE);
                tv_goodsdetailv2_barcodemsg.setText(goodsInfo.getBarcode());
            }
            tv_goodsdetailv2_costprice.setVisibility(View.GONE);
            // When cost may not be shown, the field shows the verification prompt in blue. onClick
            // compares against this exact text to decide whether to open the password dialog.
            if (EmptyUtils.isNotEmpty(goodsInfo.getCostPrice())) {
                tv_goodsdetailv2_costprice.setVisibility(View.VISIBLE);
                if (goodsInfo.isShowCostPrice()) {
                    tv_goodsdetailv2_costpricemsg.setText(goodsInfo.getCostPrice());
                } else {
                    tv_goodsdetailv2_costpricemsg.setText(TranslationConfig.SecurityVerification());
                    tv_goodsdetailv2_costpricemsg.setTextColor(Color.parseColor("#4A90E2"));

                }
            }
            tv_goodsdetailv2_price.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(goodsInfo.getPrice())) {
                tv_goodsdetailv2_price.setVisibility(View.VISIBLE);
                tv_goodsdetailv2_pricemsg.setText(formatDetailPrice(goodsInfo.getPrice()));
            }
            tv_goodsdetailv2_specification.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(goodsInfo.getSpecification())) {
                tv_goodsdetailv2_specification.setVisibility(View.VISIBLE);
                tv_goodsdetailv2_specificationmsg.setText(goodsInfo.getSpecification());
            }
            tableView.setVisibility(View.GONE);
            // Spec table: the headers are the attribute names followed by price, purchase price
            // and stock. skuIds runs parallel to the rows so that clicks report the gsId. For
            // attributes Color and Size, a sku red/L priced 12 with quantity 3.0 gives [red, L, "¥
            // 12", cost or "***", "3"].
            if (EmptyUtils.isNotEmpty(goodsInfo.getSkuRouter())) {
                tableView.setVisibility(View.VISIBLE);
                List<String> headers = new ArrayList<>();
                if (goodsInfo.getSkuRouter().getRattrs() != null) {
                    for (GoodsInfoModel.skuRouterModel.rattrsModel attr : goodsInfo.getSkuRouter().getRattrs()) {
                        headers.add(attr.k);
                    }
                }

                // While cost is hidden, every cost cell shows "***" and the table shows the unlock
                // icon.
                boolean isCostPriceHidden = !goodsInfo.isShowCostPrice();
                headers.add(TranslationConfig.price());
                headers.add(TranslationConfig.Purchaseprice());
                headers.add(TranslationConfig.stock());

                List<List<String>> tableData = new ArrayList<>();
                List<String> skuIds = new ArrayList<>();
                if (goodsInfo.getSkuList() != null) {
                    for (GoodsInfoModel.SkuListBean skuItem : goodsInfo.getSkuList()) {
                        List<String> row = new ArrayList<>();
                        if (skuItem.getAttrs() != null) {
                            for (GoodsInfoModel.SkuListBean.SkuRelation relation : skuItem.getAttrs()) {
                                row.add(relation.getGaVName());
                            }
                        }

                        // 添加价格数据
                        row.add(formatDetailPrice(skuItem.getGsPrice()));
                        row.add(isCostPriceHidden ? "***" : skuItem.getCostPriceDesc());

                        // 添加库存数据
                        row.add(String.valueOf((int) skuItem.getGsQuantity()));

                        tableData.add(row);
                        skuIds.add(String.valueOf(skuItem.getGsId()));
                    }
                }
                tableView.setHeaders(headers);
                tableView.setData(tableData, skuIds);
                // Tapping the icon opens the password dialog with isHit false. On success,
                // checkPassword rebuilds this table with the real costs.
                tableView.setShowCostPriceIcon(isCostPriceHidden);
                tableView.setOnCostPriceIconClickListener(new DynamicTableAdapter.OnCostPriceIconClickListener() {
                    @Override
                    public void onCostPriceIconClick(int rowPosition, String skuId) {
                        showInputDialog(false);
                    }
                });
                // Tapping a row asks to delete that one spec, but only when the user holds the
                // remove permission. Without it the tap does nothing.
                tableView.setOnRowClickListener(new DynamicTableAdapter.OnRowClickListener() {
                    @Override
                    public void onRowClick(int rowPosition, String skuId, String skuName) {
                        if (AppRunCache.containsPermissions("goods.goods-management.remove")) {
                            deleteGoods(skuId, skuName);
                        }
                    }
                });
            }
            // For non-extendable serial goods, the spec table gives way to the product-code
            // button. The table behind that button is prepared here with one column and one row
            // per serial number.
            if (goodsInfo.getEtype() == 4 && goodsInfo.getIsExtend() == 0) {
                tableView.setVisibility(View.GONE);
                tv_checkstock_sn.setVisibility(View.VISIBLE);
                List<String> headers = new ArrayList<>();
                List<List<String>> rows = new ArrayList<>();
                headers.add(TranslationConfig.Serialcode());
                List<String> value;
                for (String serial : goodsInfo.getSerialNos()) {
                    value = new ArrayList<>();
                    value.add(serial);
                    rows.add(value);
                }

                header = headers;
                tableDatas = rows;
            }
            //不允许扩展的 1、2 类商品无法添加规格信息
            if ((goodsInfo.getEtype() == 1 || goodsInfo.getEtype() == 2) && goodsInfo.getIsExtend() == 0) {
                // The add-spec entry is hidden for these products.
                tvSkuAdd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens a dialog around a DynamicTableView. Tapping a row shows a toast with its 1-based
     * number and its first cell. The size is set after show(), once the window exists. copyFrom
     * keeps the window's other attributes and changes only width, height and gravity.
     */
    private void showTableDialog(List<String> headers, List<List<String>> tableData) {
        // 加载自定义布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tab_view, null);
        DynamicTableView dialogTableView = dialogView.findViewById(R.id.dialogTableView);

        // 设置表格数据
        dialogTableView.setHeaders(headers);
        dialogTableView.setData(tableData);

        // 设置行点击监听器
        dialogTableView.setOnRowClickListener(new DynamicTableAdapter.OnRowClickListener() {
            @Override
            public void onRowClick(int rowPosition, String skuId, String data) {
                // Both checks keep a tap from reading past the row list or into an empty row.
                if (tableData.size() > rowPosition) {
                    if (tableData.get(rowPosition).size() > 0) {
                        String rowData = tableData.get(rowPosition).get(0);
                        Toast.makeText(GoodsDetailV2Activity.this, "点击了第" + (rowPosition + 1) + "行，序列号为：" + rowData, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // 创建并显示对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogStyle);
        builder.setView(dialogView)
                .setTitle(TranslationConfig.ProductCode())
                .setPositiveButton(TranslationConfig.Close(), (dialog, which) -> {
                    dialog.dismiss();
                });

        AlertDialog dialog = builder.create();
        dialog.show();

// 设置对话框宽度为屏幕宽度的90%
        Window window = dialog.getWindow();
        if (window != null) {
            // 获取屏幕宽度
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // 90% of the screen width: a 1080px display gives a 972px dialog.
            int width = (int) (metrics.widthPixels * 0.9); // 90% of screen width

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = width;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 根据内容自适应高度
            layoutParams.gravity = Gravity.CENTER; // 设置对话框居中

            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE)); // 设置背景颜色
        }
    }

    /**
     * Asks for the admin password as masked text. isHit true means the request came from the
     * single cost field, and false means it came from the spec table's icon. checkPassword uses
     * this flag to decide which part to reveal.
     */
    private void showInputDialog(boolean isHit) {
        DialogUtils.dialogBuilder(mContext)
                .title(TranslationConfig.PleaseEnterAdminPassword())
                .input(TranslationConfig.AdminPassword(), "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // Concatenating with "" turns the CharSequence into a String for the
                        // request.
                        checkPassword(input + "", isHit);
                    }
                }).inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .positiveText(TranslationConfig.confirm())
                .negativeText(TranslationConfig.cancel())
                .show();
    }

    /**
     * The server checks the password, and non-empty data counts as success. Both branches set
     * showCostPrice true, so later refreshes and stock screens see the cost as revealed. Each
     * branch then redraws only the part that asked. A failed check leaves both parts locked.
     */
    private void checkPassword(String pwd, boolean isHit) {
        OkGoUtils.CheckPassword(this, pwd, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (isHit) {
                        goodsInfo.setShowCostPrice(true);
                        // The field is reformatted with formatPrice2 and turned grey. A cost that
                        // fails to parse as a double puts the prompt back.
                        try {
                            if (EmptyUtils.isNotEmpty(goodsInfo.getCostPrice())) {
                                tv_goodsdetailv2_costpricemsg.setText(StringFormatUtils.formatPrice2(Double.parseDouble(goodsInfo.getCostPrice())));
                                tv_goodsdetailv2_costpricemsg.setTextColor(Color.parseColor("#666666"));
                            } else {
                                tv_goodsdetailv2_costpricemsg.setText(TranslationConfig.SecurityVerification());
                            }
                        } catch (Exception e) {
                            tv_goodsdetailv2_costpricemsg.setText(TranslationConfig.SecurityVerification());
                        }
                    } else {
                        // The spec rows are rebuilt the same way as in refreshUI, but with the
                        // real cost description, and the unlock icon is removed. The headers stay
                        // as they are because the column count does not change.
                        goodsInfo.setShowCostPrice(true);
                        if (EmptyUtils.isNotEmpty(goodsInfo.getSkuRouter())) {
                            List<List<String>> tableData = new ArrayList<>();
                            List<String> skuIds = new ArrayList<>();
                            goodsInfo.getSkuList().forEach(skuItem -> {
                                List<String> row = new ArrayList<>();
                                skuItem.getAttrs().forEach(relation -> {
                                    row.add(relation.getGaVName());
                                });
                                row.add(formatDetailPrice(skuItem.getGsPrice()));
                                row.add(skuItem.getCostPriceDesc());
                                row.add(String.valueOf((int) skuItem.getGsQuantity()));
                                tableData.add(row);
                                skuIds.add(String.valueOf(skuItem.getGsId()));
                            });
                            DynamicTableView tableView = findViewById(R.id.tableView);
                            tableView.setData(tableData, skuIds);
                            tableView.setShowCostPriceIcon(false);
                        }
                    }
                }
                super.onSuccess(response);
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                // On a failed request, the server message is shown when the response has a body.
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeftImg:
                finish();
                break;
            case R.id.tv_goodsdetailv2_allDo:
                showBottomSheet();
                break;
            case R.id.tv_topv2_rightview:
                showBottomSheet();
                break;
            case R.id.tv_checkstock:
                // Opens the stock-query web page with the product name URL-encoded as a query
                // parameter, so spaces and symbols survive.
                startWebActivity("https://biz-renew.storeapp.example/#/stock-query?goodsName=" + Uri.encode(goodsInfo.getGoodsName()), "");
                break;
            case R.id.tv_checkstock_sn:
                showTableDialog(header, tableDatas);
                break;
            case R.id.tv_exprtime_showmore:
                showTableDialog(headerExp, tableDatasExp);
                break;
            case R.id.tv_goodsdetailv2_costpricemsg:
                // The dialog opens only while the field still shows the prompt. Once cost is
                // revealed, tapping the field does nothing.
                if (tv_goodsdetailv2_costpricemsg.getText().equals(TranslationConfig.SecurityVerification())) {
                    showInputDialog(true);
                }
                break;
            // The routing here is repeated in the stock row case and in the bottom sheet. A
            // non-extendable etype 1 goes to the plain stock screen. A non-extendable etype 4 goes
            // to the serial stock screen. Any other product opens the sku popup when it has rows,
            // or the stock screen with no sku when it has none.
            case R.id.tv_goodsdetailv2_upordown:
                if (goodsInfo == null) {
                    break;
                }
                // Nothing follows the switch, so return and break act the same here.
                if (goodsInfo.getEtype() == 1 && goodsInfo.getIsExtend() == 0) {
                    intent2InOutStock();
                    return;
                }
                if (goodsInfo.getEtype() == 4 && goodsInfo.getIsExtend() == 0) {
                    intent2InOutStockSn();
                    break;
                }
                if (EmptyUtils.isNotEmpty(skuItemsList)) {
                    skuInoutPop(1);
                } else {
                    intent2InOutStock(null);
                }
                break;
            case R.id.tv_goodsdetailv2_stock:
                if (goodsInfo == null) {
                    break;
                }
                if (goodsInfo.getEtype() == 1 && goodsInfo.getIsExtend() == 0) {
                    intent2InOutStock();
                    return;
                }
                if (goodsInfo.getEtype() == 4 && goodsInfo.getIsExtend() == 0) {
                    intent2InOutStockSn();
                    break;
                }
                if (EmptyUtils.isNotEmpty(skuItemsList)) {
                    skuInoutPop(1);
                } else {
                    intent2InOutStock(null);
                }
                break;
            // goodsInfo goes in the bundle as it is. The etype check is guarded because goodsInfo
            // may not have loaded yet.
            case R.id.tvSkuAdd:
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodsInfo", goodsInfo);
                //判断一下，是否是序列号，如果是的话走SN的路径,不是的话就走规格的逻辑
                if (EmptyUtils.isNotEmpty(goodsInfo) && goodsInfo.getEtype() == 4) {
                    // Serial goods with specs use spec management and its result. Serial goods
                    // without specs open the serial-add screen, which returns no result.
                    if (goodsInfo.isSkuSerial()) {
                        //如果是序列号有规格的商品走规格管理的路径
                        intent2ActivityForResult(SpecificationManagementActivity.class, SPECIFICATION, bundle);
                    } else {
                        intent2Activity(SkuDetailAddSerialActivity.class, bundle);
                    }
                } else {
                    intent2ActivityForResult(SpecificationManagementActivity.class, SPECIFICATION, bundle);
                }
                break;

            // Opens the mini-program web page for the current gid, with the translated title.
            case R.id.tv_goodsdetailv2_small:
                // 小程序
                startWebActivity("https://3.storeapp.example/goods/smallpriture?goodsId=" + product_editting.editting().getGid()
                        , TranslationConfig.MiniProgram());
                break;
            case R.id.tv_goodsdetailv2_sale:
                // 销售情况
                startWebActivity("https://h5common-web.storeapp.example/?goodsId=" + product_editting.editting().getGid()
                        , TranslationConfig.Salesanalysis());
                break;
        }
    }

    /**
     * 商品详情操作底部弹窗
     */
    private void showBottomSheet() {
        // Nothing opens until a load has set goodsInfo, because every action below reads it.
        if (goodsInfo == null) {
            return;
        }
        // Each call inflates a new bottom sheet, and every action dismisses it after running.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_action, null);
        dialog.setContentView(bottomView);

        // 获取BottomSheet容器
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The sheet's own container is made transparent, so only the inflated layout's background
        // shows.
        if (bottomSheet != null) {
            // 直接设置透明背景
            bottomSheet.setBackgroundResource(android.R.color.transparent);

        }

        // Editing needs the modify permission. Without it the user gets a message and the sheet
        // closes.
        bottomView.findViewById(R.id.tvEdit).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                dialog.dismiss();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("goodsInfo", goodsInfo);
            intent2Activity(GoodsAarehousingActivity.class, bundle);
            dialog.dismiss();
        });
        // Uses the same routing as the stock cases in onClick.
        bottomView.findViewById(R.id.tvStock).setOnClickListener(view -> {
            if (goodsInfo.getEtype() == 1 && goodsInfo.getIsExtend() == 0) {
                intent2InOutStock();
                dialog.dismiss();
                return;
            }
            if (goodsInfo.getEtype() == 4 && goodsInfo.getIsExtend() == 0) {
                intent2InOutStockSn();
            } else if (EmptyUtils.isNotEmpty(skuItemsList)) {
                skuInoutPop(1);
            } else {
                intent2InOutStock(null);
            }
            dialog.dismiss();
        });
        // Opens MainActivity with the "sales" extra set.
        bottomView.findViewById(R.id.tvSale).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("sales", true);
            mContext.startActivity(intent);
            dialog.dismiss();
        });
        // The empty skuId and name pick the product-level confirmation in deleteGoods, and after a
        // successful delete the screen closes.
        bottomView.findViewById(R.id.tvDelete).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.remove")) {
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
            } else {
                deleteGoods("","");

            }
            dialog.dismiss();
        });
        bottomView.findViewById(R.id.tvCancel).setOnClickListener(view -> {

            dialog.dismiss();
        });
        // The sheet's labels are set after the listeners, before it is shown.
        TextView tvCancel = bottomView.findViewById(R.id.tvCancel);
        tvCancel.setText(TranslationConfig.cancel());
        TextView tvDelete = bottomView.findViewById(R.id.tvDelete);
        tvDelete.setText(TranslationConfig.DelItem());
        TextView tvSale = bottomView.findViewById(R.id.tvSale);
        tvSale.setText(TranslationConfig.CheckSales());
        TextView tvStock = bottomView.findViewById(R.id.tvStock);
        tvStock.setText(TranslationConfig.StockInOut());
        TextView tvEdit = bottomView.findViewById(R.id.tvEdit);
        tvEdit.setText(TranslationConfig.editProductInformation());
        // Hidden for the same non-extendable etype 2 products whose stock row getGoodsDetail
        // hides.
        if (goodsInfo.getEtype() == 2 && goodsInfo.getIsExtend() == 0) {
            bottomView.findViewById(R.id.tvStock).setVisibility(View.GONE);
        }
        dialog.show();
    }

    /**
     * Confirms and then deletes either one spec or the whole product. A non-empty skuId means a
     * spec, and the message names it. An empty one uses the product-level text. The server call
     * always sends goodsInfo's gid together with skuId.
     */
    public void deleteGoods(String skuId,String skuName) {
        DialogUtils.dialogBuilder(mContext)
                .content(EmptyUtils.isNotEmpty(skuId) ?"确定删除该规格: "+skuName+"?" :TranslationConfig.ConfirmItemDeletion())
                .positiveText((TranslationConfig.confirm()))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        OkGoUtils.deteleGoods(this, goodsInfo.getGid(), skuId, new ApiRespCallBack<ApiResp>(true) {
                            @Override
                            public void onSuccess(Response<ApiResp> response) {
                                super.onSuccess(response);
                                // Only a non-empty data field counts as a completed delete.
                                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                                    // After a spec delete the details reload. After a product
                                    // delete the model is marked deleted and the screen finishes,
                                    // and finish posts that model on EventBus.
                                    if (EmptyUtils.isNotEmpty(skuId)){
                                        getGoodsDetail();
                                    }else {
                                        MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
                                        goodsInfo.setDeleted(true);
                                        finish();
                                    }
                                }
                            }
                        });
                    }
                })
                .negativeText(TranslationConfig.cancel())
                .show();

    }

    /**
     * The web screen receives the page address and title as the "url" and "title" extras.
     */
    private void startWebActivity(String url, String title) {
        Intent intent = new Intent(this, WebviewNewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Each call to finish, including the one after a product delete, posts the current goodsInfo
     * on the default EventBus. Any exception from the post is ignored, so closing goes ahead.
     */
    @Override
    public void finish() {
        super.finish();
        try {
            EventBus.getDefault().post(goodsInfo);
        } catch (Exception e) {

        }
    }

    /**
     * Sends the shelf map to the server. Any non-empty response body starts a detail reload, and
     * that load's callbacks dismiss the loading dialog shown here.
     */
    public void goodsLowershelf(Map<String, Object> map) {
        DialogUtils.showLoading();
        OkGoUtils.goodsLowershelf(GoodsDetailV2Activity.this, map, new RespCallBack<ApiResp<String>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    getGoodsDetail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 进出库操作带商品规格信息
     */
    private void intent2InOutStock(GoodsInfoModel.SkuListBean skuListBean) {
        // Either the stock-in or the stock-out permission is enough. With neither, the user gets a
        // message and nothing opens.
        if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")
                && !AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
            return;
        }

        Intent intent = new Intent();
        // With a sku, "number" is the formatted quantity as a String and the cost-visibility flag
        // is added. With no sku, "number" is the int 0, so the receiver gets a different extra
        // type in each case.
        if (EmptyUtils.isNotEmpty(skuListBean)) {
            intent.putExtra("number", StringFormatUtils.formatDouble(skuListBean.getGsQuantity()));
            if (EmptyUtils.isNotEmpty(goodsInfo)) {
                intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());
            }
        } else {
            intent.putExtra("number", 0);
        }
        try {
            // The sku path sends goodsId, skuId and the sku's cost. The no-sku path sends goodsId
            // and seriCode true.
            if (EmptyUtils.isNotEmpty(skuListBean)) {
                intent.putExtra("goodsId", goodsInfo.getGid());
                intent.putExtra("skuId", skuListBean.getGsId());
                intent.putExtra("costPrice", skuListBean.getGsCostPrice());
                // Extendable serial goods also send the sku's serial list, and its name as
                // "serialNos".
                if (goodsInfo.getIsExtend() == 1 && goodsInfo.getEtype() == 4) {
                    intent.putExtra("serialNosList", skuListBean.getSerialNos());
                    intent.putExtra("serialNos", skuListBean.getSkuName());
                }
            } else {
                intent.putExtra("goodsId", goodsInfo.getGid());
                intent.putExtra("seriCode", true);
            }
            intent.setClass(getApplicationContext(), GoodsInoutActivity.class);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 序列号商品的进出库操作，序列号列表一并传递过去
     *
     */
    private void intent2InOutStockSn() {
        // Uses the same permission rule as the other stock entries.
        if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")
                && !AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
            return;
        }

        Intent intent = new Intent();

        // Sends the serial count as a String: 3 serials give "3", and no serials give "0".
        intent.putExtra("number", EmptyUtils.isNotEmpty(goodsInfo.getSerialNos()) ? "" + goodsInfo.getSerialNos().length : "0");
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());
        }

        try {
            intent.putExtra("goodsId", goodsInfo.getGid());
            // A skuId of 0 marks the product-level entry. The serial list goes as "serialNosList"
            // and the product name as "serialNos".
            intent.putExtra("skuId", 0);
            intent.putExtra("costPrice", goodsInfo.getCostPrice());
            intent.putExtra("serialNosList", goodsInfo.getSerialNos());
            intent.putExtra("serialNos", goodsInfo.getGoodsName());
            intent.setClass(getApplicationContext(), GoodsInoutActivity.class);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Builds a new full-screen popup on each call to list skuItemsList, and dims the activity to
     * 0.5 alpha while it is open. type 1 sends the tapped row to the stock screen, and any other
     * value opens the program detail for that gsId. Every call in this class passes 1.
     */
    public void skuInoutPop(final int type) {
        skuInoutPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_sku_inout, null);
        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView ivPop = view.findViewById(R.id.ivPop);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        RecyclerView rvSkuPop = view.findViewById(R.id.rvSkuPop);
        TextView tv_choose_sku_Inout = view.findViewById(R.id.tv_choose_sku_Inout);
        TextView tvSku = view.findViewById(R.id.tvSku);

        tvCancel.setText(TranslationConfig.cancel());
        tv_choose_sku_Inout.setText(TranslationConfig.selecttheproperties());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSkuPop.setLayoutManager(linearLayoutManager);
        rvSkuPop.setNestedScrollingEnabled(false);

        // A new adapter is built on the shared list each time, so the popup shows the rows from
        // the latest load.
        skuInoutAdapter = new SkuInoutAdapter(skuItemsList);
        rvSkuPop.setAdapter(skuInoutAdapter);

        // The summary line gives the row count and the summed quantity. For 3 rows with quantities
        // 2, 5 and 1.5, formatDouble receives 8.5. The unit falls back to the translated "piece".
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            double count = 0;
            for (int i = 0; i < skuItemsList.size(); i++) {
                count += skuItemsList.get(i).getGsQuantity();
            }
            String unit = EmptyUtils.isEmpty(goodsInfo.getUnit()) ? TranslationConfig.piece() : goodsInfo.getUnit();
            tvSku.setText(skuItemsList.size() + TranslationConfig.attributestype() + "，"
                    + TranslationConfig.CommonAll() + "：" + StringFormatUtils.formatDouble(count) + unit);
        }

        skuInoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is read by position from skuItemsList, the same list the adapter
                // shows.
                if (type == 1) {
                    intent2InOutStock(skuItemsList.get(position));
                } else {
                    HybridUtils.hybrid2programDetail("goodsId=" + goodsInfo.getGid() +
                            "&gsId=" + skuItemsList.get(position).getGsId());
                }
                skuInoutPop.dismiss();
                llPopup.clearAnimation();
            }
        });

        //设置弹出窗体的View
        skuInoutPop.setContentView(view);
        //设置弹出窗体的宽
        skuInoutPop.setWidth(-1);
        //设置弹出窗体的高
        skuInoutPop.setHeight(-1);
        //设置弹出窗体可点击
        skuInoutPop.setFocusable(true);
        // Width and height of -1 mean MATCH_PARENT. Focus, outside touch and the transparent
        // background together let a touch outside the content or the back key dismiss the popup.
        skuInoutPop.setOutsideTouchable(true);

        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        skuInoutPop.setBackgroundDrawable(dw);
        // The listener restores full alpha for every kind of dismissal, including outside touches
        // that skip the close and cancel handlers.
        skuInoutPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1f);
                llPopup.clearAnimation();
            }
        });

        // The inner layout slides in from the translate animation while the background dims, and
        // the popup is anchored at the bottom of linear_back.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(animation);
        backgroundAlpha(0.5f);
        //设置弹出窗体显示的位置
        skuInoutPop.showAtLocation(linear_back, Gravity.BOTTOM, 0, 0);
        //关闭
        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and cancel reset every row's selected flag before dismissing, so the next
                // open starts with nothing selected.
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setSelected(false);
                }
                skuInoutPop.dismiss();
                backgroundAlpha(1f);
                llPopup.clearAnimation();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same reset as the close icon.
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setSelected(false);
                }
                skuInoutPop.dismiss();
                backgroundAlpha(1f);
                llPopup.clearAnimation();
            }
        });
    }

    /**
     * 进出库操作不带商品规格信息
     */
    private void intent2InOutStock() {
        // Used for non-extendable etype 1 goods, which have no sku rows. The permission rule
        // matches the other stock entries.
        if (!AppRunCache.containsPermissions("goods.goods-management.stock-in")
                && !AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
            return;
        }

        Intent intent = new Intent();

        // The quantity is sent unformatted through String.valueOf, unlike the sku path, which uses
        // formatDouble.
        intent.putExtra("number", String.valueOf(goodsInfo.getQuantity()));
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());
        }
        try {
            intent.putExtra("goodsId", goodsInfo.getGid());
            intent.putExtra("costPrice", goodsInfo.getCostPrice());
            intent.setClass(getApplicationContext(), GoodsInoutActivity.class);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The resultCode is not checked: any result that carries a "model" bundle is posted. The
        // spec items are wrapped with the product's gid and sent through getInfoByScanCode.
        if (requestCode == SPECIFICATION) {
            if (EmptyUtils.isNotEmpty(data) && data.hasExtra("model")) {
                Bundle bundle = data.getBundleExtra("model");
                attributeModels = (List<attributeModel>) bundle.getSerializable("model");
                addProducts addProducts = new addProducts();
                addProducts.setGoodsId(goodsInfo.getGid());
                addProducts.setSkuItems(attributeModels);
                getInfoByScanCode(addProducts);
            }
        }
        // A serial result sends its serial list with the gid as a string, but only when the list
        // is non-empty.
        if (requestCode == SERIALNOS) {
            if (EmptyUtils.isNotEmpty(data) && data.hasExtra("model")) {
                attributeModel attributeModel = (com.MelneRel.five.main.goods.model.attributeModel) data.getBundleExtra("model").getSerializable("attributeModel");
                if (EmptyUtils.isNotEmpty(attributeModel)) {

                    List<String> serialNos = attributeModel.getSerialNos();
                    if (EmptyUtils.isNotEmpty(serialNos)) {
                        AddSerialNosModel addSerialNosModel = new AddSerialNosModel();
                        addSerialNosModel.setGoodsId(goodsInfo.getGid() + "");
                        addSerialNosModel.setSerialNos(serialNos);
                        addProductsSeri(addSerialNosModel);
                    }
                }
            }
        }
        // super is called after both branches, whichever request code matched.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //添加序列号
    private void addProductsSeri(AddSerialNosModel addSerialNosModel) {
        // Non-empty data counts as success: the user sees a success message and the details
        // reload. Other responses show the server's code and message in a dialog, and a network
        // error shows the message as a toast.
        OkGoUtils.addProductsSeri(this, addSerialNosModel, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.ModificationSuccessful());
                    getGoodsDetail();
                    super.onSuccess(response);
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Posts the new spec items through addProductsSku. Non-empty data shows a success message and
     * reloads the details. Otherwise the server message is shown when there is one.
     */
    private void getInfoByScanCode(addProducts addProducts) {
        OkGoUtils.addProductsSku(this, addProducts, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.ModificationSuccessful());
                    getGoodsDetail();
                    super.onSuccess(response);
                } else {
                    if (EmptyUtils.isNotEmpty(response.body().getMessage()))
                        MyToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
