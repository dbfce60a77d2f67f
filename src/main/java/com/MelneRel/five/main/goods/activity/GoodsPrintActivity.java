/*
 * Shows goods as a paged list of SKU rows for label printing, with a category list, a search box
 * and a barcode scan button to narrow the list. Users tick rows and change per-row print counts,
 * then either send the ticked goods and SKU ids to the server to add barcodes or open the
 * Bluetooth label screen with the whole list and a chosen discount. The fields page, MaxId and
 * searchModelFilter are shared state that every getGoodsList call reads. Category clicks,
 * debounced search, refresh and load-more each set that state before calling it. onCreate must
 * bind views before en, initVariables and bindData run, and bindData needs the adapters that
 * initVariables creates.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.GoodsPrintAdapter;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.main.goods.model.GoodsSearchModel;
import com.MelneRel.five.main.goods.model.GoodsSkuBean;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.sales.adapter.SalesCategoryAdapter;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsPrintActivity extends BaseActivity {
    /**
     * Request code for the scan screen; onActivityResult only handles results carrying this code.
     */
    private static final int SCAN_CODE = 10001;
    /**
     * Index 0 is always the local "all products" entry with id 0, and server categories are
     * appended after it, so handleMessage can rely on get(0).
     */
    private List<GoodsCategoryModel> goodsClassList;
    /**
     * Flattened rows: one bean per SKU, or one bean for a goods item with no SKUs; the adapter
     * shows this list directly and the print button hands it over whole.
     */
    private List<GoodsSkuBean> goodsList;

    private SalesCategoryAdapter goodsClassAdapter;
    private GoodsPrintAdapter goodsAdapter;

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.etGoodsSearch)
    EditText etGoodsSearch;
    @BindView(R.id.ivSalesGoodsScan)
    ImageView ivSalesGoodsScan;
    @BindView(R.id.ivSalesGoodsClear)
    ImageView ivSalesGoodsClear;
    @BindView(R.id.rvSalesGoodsCategory)
    RecyclerView rvGoodsClass;
    @BindView(R.id.rvSalesGoods)
    RecyclerView rvGoods;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.tvGoodsAddcode)
    Button tvGoodsAddcode;
    @BindView(R.id.tvGoodsDetailprint)
    Button tvGoodsDetailprint;
    /**
     * 1-based page; load-more raises it before the request, and the error callbacks lower it again
     * so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Category id sent with each list request; 0 matches the "all products" entry.
     */
    private Integer MaxId = 0;
    String TAG = "APRAC";
    /**
     * Carries the keyword and page index into every list request; getGoodsList recreates it if it
     * is empty.
     */
    GoodsSearchModel searchModelFilter;
    /**
     * Stays 0.0 until the dialog accepts a positive value, and goes to the print screen unchanged.
     */
    double createDiscount=0.0;//打印标签的商品设置折扣

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_print);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it writes to bound views.
        en();
        initVariables();
        bindData();
    }

    private void en()
    {
        etGoodsSearch.setHint(TranslationConfig.EnterNameOrbarcode());
        tvGoodsAddcode.setText(TranslationConfig.Addbarcode());
        tvGoodsDetailprint.setText(TranslationConfig.printlabel());


    }


    /**
     * 创建一个商品的折扣
     */
    private void showCreateDiscountDialog() {
        // The first listener only closes the dialog; the second reads and checks the entered
        // value.
        final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.Enterdiscount(), TranslationConfig.Enterdiscount(), 4);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String createPrice = sure_cancel_dialog.dialog_content.getText().toString().trim();
                // Empty input closes the dialog without a message and keeps the old discount.
                if (!createPrice.equals("")) {
                    double createDiscountTemp = 0;
                    try {
                        // Unparsable text leaves the value at 0, so "abc" falls to the
                        // invalid-value toast; "8.5" is stored and shown in the title.
                        createDiscountTemp = Double.parseDouble(createPrice);
                    } catch (NumberFormatException e) {
                    }
                    // Zero or negative values are rejected and the previous discount is kept.
                    if (createDiscountTemp > 0) {
                        createDiscount = createDiscountTemp;
                        txtTitleRightName.setText("折扣:"+StringFormatUtils.formatDouble(createDiscount));
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Pleaseenteravaliddiscountvalue());
                    }

                }
                // The dialog closes whether or not the value was accepted.
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    @Override
    protected void initVariables() {
        applyTopStyle();
        txtTopTitleCenterName.setText(TranslationConfig.printlabel());
        // The discount dialog opens from this view.
        txtTitleRightName.setVisibility(View.VISIBLE);
        // Replaced with the formatted discount once a valid value is entered.
        txtTitleRightName.setText("设置折扣");

        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsPrintAdapter(goodsList);
        goodsClassList = new ArrayList<>();
        goodsClassList.add(new GoodsCategoryModel(0, TranslationConfig.allProducts()));
        goodsClassAdapter = new SalesCategoryAdapter(goodsClassList);
        // Starts at page 1 with an empty keyword.
        searchModelFilter=new GoodsSearchModel(1,"");
    }

    /**
     * 设置导航栏样式
     */
    private void applyTopStyle() {
        txtTitleRightName.setTextColor(getResources().getColor(R.color.black));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
    }

    @Override
    protected void bindData() {
        etGoodsSearch.addTextChangedListener(new MyTextWatcher(etGoodsSearch, ivSalesGoodsClear) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The super call keeps the watcher's own handling of the clear icon; the scan icon
                // shows only while the box is empty.
                super.onTextChanged(s, start, before, count);

                if (EmptyUtils.isEmpty(s.toString()))
                {
                    ivSalesGoodsScan.setVisibility(View.VISIBLE);
                }

                else
                {
                    ivSalesGoodsScan.setVisibility(View.GONE);
                }

                // 延迟触发搜索
                mHandler.removeMessages(10000);
                // Removing the pending message first means only the last edit within 300 ms starts
                // a search; the message is skipped only when the text is empty and start, before
                // and count are all 0.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0)
                    mHandler.sendEmptyMessageDelayed(10000, 300);


            }
        });

        rvGoodsClass.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvGoodsClass.setAdapter(goodsClassAdapter);
        goodsClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyword already stored in searchModelFilter stays in effect for the new
                // category.
                goodsClassAdapter.setIndex(position);
                page = 1;
                MaxId = goodsClassList.get(position).getId();
                getGoodsList(true);
            }
        });

        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Changes are made on the bean itself, so they last until a refresh rebuilds the
                // list.
                GoodsSkuBean skuBean = goodsList.get(position);
                switch (view.getId()) {
                    case R.id.ivItemGoodsSales:
                        skuBean.setSelected(!skuBean.isSelected());
                        break;
                    case R.id.ivItemGoodsSalesAdd:
                        skuBean.setPrintNumber(skuBean.getPrintNumber() + 1);
                        break;
                    case R.id.ivItemGoodsSalesSubtract:
                        // The count never drops below zero: 1 becomes 0 and 0 stays 0.
                        skuBean.setPrintNumber(skuBean.getPrintNumber() >= 1 ? skuBean.getPrintNumber() - 1 : 0);
                        break;
                    default:
                        // Clicks on other child views return without redrawing the list.
                        return;
                }
                goodsAdapter.notifyDataSetChanged();
            }
        });

        // Lets load-more fire even when the first page does not fill the screen.
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getGoodsList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;

                getGoodsList(true);
            }
        });

        // Categories and the first page are requested together and handled independently.
        getGoodsClass();
        getGoodsList(true);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.ivSalesGoodsScan, R.id.tvGoodsAddcode, R.id.tvGoodsDetailprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTitleRightName:
                showCreateDiscountDialog();
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.ivSalesGoodsScan:
                // The scanned value comes back through onActivityResult under SCAN_CODE.
                startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_CODE);
                break;

            case R.id.tvGoodsAddcode:
                //添加条码
                List<HashMap<String,Object>> details=new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    if (goodsList.get(i).isSelected()) {
                        HashMap<String,Object> hashMap=new HashMap<>();
                        hashMap.put("goodsId",goodsList.get(i).getSkuGoodsId());
                        hashMap.put("skuId",goodsList.get(i).getSkuId());
                        details.add(hashMap);
                    }
                }
                if (details.size()>0){
                    addBarcode(details);
                }else {
                    MyToastUtils.showShort(TranslationConfig.selectAproduct());

                }
                break;
            case R.id.tvGoodsDetailprint:
                Bundle bundle = new Bundle();
                // Sends every row, ticked or not, with each bean's selection flag and print count.
                bundle.putSerializable("goodsList", (Serializable)goodsList);
                //将设置的折扣也传递到打印标签的页面
                bundle.putSerializable("createDiscount", createDiscount);
                intent2Activity(BluetoothLabelActivity.class,bundle);

                break;
            default:
                break;
        }
    }

    private void getGoodsClass() {
        OkGoUtils.getGoodsCategory(this, new ApiRespCallBack<ApiResp<List<GoodsCategoryModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<GoodsCategoryModel>>> response) {
                // Appended after the "all products" entry, so adapter positions match list
                // indexes; outside the "zh" language the server's Chinese unclassified-category
                // name is replaced by the translated one.
                goodsClassList.addAll(response.body().getData());
                if (!HttpUrl.getLanague().equals("zh"))
                {
                    for (int i = 0; i < goodsClassList.size(); i++) {
                        if (goodsClassList.get(i).getName().equals("未分类商品"))
                        {
                            goodsClassList.get(i).setName(TranslationConfig.unclassified());
                        }
                    }
                }
                goodsClassAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * After a successful add that returns data, the list is reloaded from page 1, which creates
     * new beans and so drops current ticks and print counts.
     */
    public void addBarcode(Object details) {
        OkGoUtils.addBarcode(this, details, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);

                if (EmptyUtils.isNotEmpty(response.body().getData())){
                    MyToastUtils.showShort(TranslationConfig.Added());
                    page = 1;
                    getGoodsList(true);
                }

            }
        });
    }

    /**
     * 获取商品
     */
    public void getGoodsList(boolean isRefresh) {
         if (EmptyUtils.isEmpty(searchModelFilter)){
             searchModelFilter=new GoodsSearchModel(1,"");
        }
        // The page is written into the filter and also passed as its own argument.
        searchModelFilter.setPageIndex(page);
        OkGoUtils.getGoodsListMobile(this, searchModelFilter, 0, page, false, MaxId, 0, new ApiRespCallBack<ApiResp<GoodsListBean>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<GoodsListBean>> response) {
                super.onSuccess(response);
                // Clearing happens only on success, so a failed refresh leaves the old rows on
                // screen.
                if (isRefresh) goodsList.clear();

                if (EmptyUtils.isNotEmpty(response.body().getData())){
                    if (EmptyUtils.isNotEmpty(response.body().getData().getItems())){
                        // An item with three SKUs adds three rows, and an item with no SKUs adds
                        // one row built with a null SKU.
                        if (EmptyUtils.isNotEmpty(response.body())&&response.body().getData().getItems().size() > 0) {
                            for (GoodsListBean.GoodsItemsBean item : response.body().getData().getItems()) {
                                if (EmptyUtils.isNotEmpty(item.getSkus())) {
                                    for (GoodsListBean.GoodsItemsBean.SkuListBean sku : item.getSkus()) {
                                        GoodsSkuBean skuBean = new GoodsSkuBean(item, sku);
                                        goodsList.add(skuBean);
                                    }
                                } else {
                                    GoodsSkuBean skuBean = new GoodsSkuBean(item, null);
                                    goodsList.add(skuBean);
                                }
                            }
                        }
                    }
                }

                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ApiResp<GoodsListBean>> response) {
                super.onError(response);
                // Undoes the load-more increment; a refresh is left at page 1.
                if (!isRefresh) page--;

            }

            @Override
            protected void onStatesError(ApiResp<GoodsListBean> resp) {
                // A server status error shows its message and rolls the page back like a transport
                // error.
                MyToastUtils.showShort(resp.getMessage());
                if (!isRefresh) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops whichever indicator, refresh or load-more, started this request.
                if (isRefresh) {
                    refreshGoodsList.finishRefresh();
                } else {
                    refreshGoodsList.finishLoadmore();
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {

        //获取搜索的商品列表
        if (msg.what == 10000) {
            // Every search resets to the first category and page 1 before it applies the trimmed
            // keyword.
            goodsClassAdapter.setIndex(0);
            page = 1;
            MaxId = goodsClassList.get(0).getId();
            searchModelFilter.setKeyword(etGoodsSearch.getText().toString().trim());
            getGoodsList(true);
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any returned intent with a "result" extra is used.
        if (requestCode == SCAN_CODE && data != null) {
            String scanCode = data.getStringExtra("result");
            if (EmptyUtils.isNotEmpty(scanCode)) {
                classification_goods.money().setOBJ(scanCode);
                // Setting the text fires the watcher, which schedules the debounced search for the
                // scanned code.
                etGoodsSearch.setText(scanCode);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Told by the Bluetooth print dialog whether the labels went out ("print" / "printFalse"). */
    public static class MessageEvent {
        public String type;

        public MessageEvent(String type) {
            this.type = type;
        }
    }
}
