/*
 * Shows one product loaded from the server and lets the user inspect its variants (SKUs), delete
 * the product or a variant, move stock in or out, share it, and reveal cost prices after an admin
 * password check. onResume calls getGoodsDetail with the ids held in the product_editting
 * singleton. Its success callback stores the model in goodsInfo, and refreshUI rebuilds
 * skuItemsList, the summary text and the picture strip, then writes the product back into the
 * product_editting and classification_goods singletons. skuItemsList is one list shared by the
 * main adapter and by the inout and delete popups, whose per-row selection flags together with
 * flagSkuDelete decide what a delete acts on. Results from the attribute and serial-number screens
 * are posted to the server and followed by a fresh fetch, and finish posts goodsInfo on EventBus.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.SkuDeleteAdapter;
import com.MelneRel.five.main.goods.adapter.SkuDetailAdapter;
import com.MelneRel.five.main.goods.adapter.SkuInoutAdapter;
import com.MelneRel.five.main.goods.model.AddSerialNosModel;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.GoodsShareModel;
import com.MelneRel.five.main.goods.model.ShowCostModel;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.addProducts;
import com.MelneRel.five.main.goods.model.attributeModel;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.photo.activity.PhotoShowActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.DownLoadImageService;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.ImageDownLoadCallBack;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.ShowPictureObject;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.popup.SharePopup;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import razerdp.basepopup.BasePopupWindow;

public class SkuDetailActivity extends BaseActivity {
    /**
     * Views in this block are bound by ButterKnife.bind in onCreate and are null before that call,
     * so every method that touches them must run after it.
     */
    @BindView(R.id.tvSku)
    TextView tvSku;
    @BindView(R.id.tvSkuAdd)
    TextView tvSkuAdd;
    @BindView(R.id.tvGoodsDetailName)
    TextView tvGoodsDetailName;
    @BindView(R.id.tvGoodsDetailRemark)
    TextView tvGoodsDetailRemark;
    @BindView(R.id.tvGoodsDetailClass)
    TextView tvGoodsDetailClass;
    @BindView(R.id.tvGoodsDetailGuige)
    TextView tvGoodsDetailGuige;
    @BindView(R.id.tvGoodsDetailProvider)
    TextView tvGoodsDetailProvider;
    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.tvGoodsDetailDelete)
    Button tvGoodsDetailDelete;
    @BindView(R.id.tvGoodsDetailInout)
    Button tvGoodsDetailInout;
    @BindView(R.id.ivGoodsDetailInout)
    ImageView ivGoodsDetailInout;
    @BindView(R.id.llGoodsDetailPics)
    LinearLayout llGoodsDetailPics;
    /**
     * Built once in initVariables over the skuItemsList instance. refreshUI therefore clears and
     * refills that same list rather than replacing it, so the adapter keeps pointing at current
     * data.
     */
    private SkuDetailAdapter skuDetailAdapter;
    /**
     * Recreated on every skuDeletePop call, always over the shared skuItemsList, so selections
     * made in the popup are stored on the same row objects the main list shows.
     */
    private SkuDeleteAdapter skuDeleteAdapter;

    /**
     * Recreated on every skuInoutPop call over the shared skuItemsList.
     */
    private SkuInoutAdapter skuInoutAdapter;
    private PopupWindow skuDeletePop;
    /**
     * Shared by skuInoutPop and skuDetailPop. Each call replaces it with a new PopupWindow, so the
     * listeners of the popup opened last dismiss whatever window the field then holds.
     */
    private PopupWindow skuInoutPop;

    /**
     * For serial-extension products (etype 4 with isExtend 0) this holds one row built locally per
     * serial number. Otherwise it holds the server's skuList. The rows' selected flags mark the
     * variant that deleteSku and inoutSku act on.
     */
    private List<GoodsInfoModel.SkuListBean> skuItemsList;
    /**
     * Null until the first getGoodsDetail succeeds, and replaced on every reload. Most click
     * handlers read it without a null check, so they assume the first load has completed.
     */
    private GoodsInfoModel goodsInfo;
    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;

    @BindView(R.id.tv_good_detail_NoImage)
    TextView tv_good_detail_NoImage;
    @BindView(R.id.btnGoodsDetailShare)
    Button btnGoodsDetailShare;
    @BindView(R.id.tv_detail_name)
    TextView tv_detail_name;
    @BindView(R.id.tv_Sku_Detail_fenlei)
    TextView tv_Sku_Detail_fenlei;
    @BindView(R.id.tv_sku_derail_Remake)
    TextView tv_sku_derail_Remake;
    @BindView(R.id.tv_sku_derail_lable)
    TextView tv_sku_derail_lable;
    @BindView(R.id.tv_sku_derail_suppost)
    TextView tv_sku_derail_suppost;
    @BindView(R.id.tvShowCost)
    TextView tvShowCost;
    @BindView(R.id.tvSn)
    TextView tvSn;
    @BindView(R.id.tv_sku_derail_shopprice)
    TextView tv_sku_derail_shopprice;
    @BindView(R.id.tv_sku_derail_price)
    TextView tv_sku_derail_price;
    @BindView(R.id.tv_sku_derail_Quantity)
    TextView tv_sku_derail_Quantity;
    /**
     * Left empty and called last in onCreate. Data loading happens in onResume instead.
     */
    @Override
    protected void bindData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the views exist. Binding must come
        // before en and initVariables because both write to bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_detail);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }

    /**
     * Created lazily on the first share and then reused. Its click listener is built only on that
     * first call, so the buttons keep using the goodsShareModel passed at that time.
     */
    SharePopup sharePopup;
    // 英文语言包翻译
    private void en() {
        // Fills static labels from TranslationConfig once, at creation. refreshUI may later
        // overwrite tvSn for serial products and the text of tvGoodsDetailInout.
        tv_good_detail_NoImage.setText(TranslationConfig.Noimage());
        btnGoodsDetailShare.setText(TranslationConfig.Shareproduct());
        tv_detail_name.setText(TranslationConfig.Named());
        tv_Sku_Detail_fenlei.setText(TranslationConfig.Classify());
        tv_sku_derail_Remake.setText(TranslationConfig.remark());
        tv_sku_derail_lable.setText(TranslationConfig.Spec());
        tv_sku_derail_suppost.setText(TranslationConfig.Supplier());
        tvGoodsDetailProvider.setHint(TranslationConfig.NotEntered());
        tvShowCost.setText(TranslationConfig.Showcostprice());
        tvSkuAdd.setText(TranslationConfig.Addattributes());
        tvSn.setText(TranslationConfig.Specname());
        tv_sku_derail_shopprice.setText(TranslationConfig.Storeprice());
        tv_sku_derail_price.setText(TranslationConfig.costPrice());
        tv_sku_derail_Quantity.setText(TranslationConfig.stock());
        tvGoodsDetailDelete.setText(TranslationConfig.delete());
        tvGoodsDetailInout.setText(TranslationConfig.Stockinout());

    }

    /**
     * Request code for SpecificationManagementActivity. onActivityResult matches it to read back
     * the chosen attributes.
     */
    private static final int SPECIFICATION = 11;


    @Override
    public void onResume() {
        // Runs each time the screen returns to the foreground, so changes made in the edit,
        // attribute or stock screens show here on return without any result handling.
        super.onResume();
        getGoodsDetail();
    }

    @Override
    public void finish() {
        super.finish();
        // Posts after super.finish, so subscribers get the latest loaded model, including the
        // deleted flag set in doDelete. Any exception from posting is discarded so finishing
        // itself never fails.
        try {
            EventBus.getDefault().post(goodsInfo);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText(TranslationConfig.ProductDetails());
        txtTitleRightName.setText(TranslationConfig.Edit());
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        txtTitleRightName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
        // The title bar gets black text on the page background colour, and the main SKU list gets
        // a vertical layout.
        LinearLayoutManager skuLlm = new LinearLayoutManager(mContext);
        skuLlm.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkuList.setLayoutManager(skuLlm);
        // With nested scrolling off, the list moves with the surrounding page instead of scrolling
        // by itself.
        rvSkuList.setNestedScrollingEnabled(false);
        // Created once here. refreshUI only clears and refills it, keeping the adapter's reference
        // valid.
        skuItemsList = new ArrayList<>();
        skuDetailAdapter = new SkuDetailAdapter(skuItemsList, false);
        rvSkuList.setAdapter(skuDetailAdapter);

        skuDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail popup for every product except serial-extension ones (etype 4
                // with isExtend 0). Those rows are built in refreshUI without a skuRelation, which
                // skuDetailPop reads.
                if (goodsInfo.getEtype() != 4 || goodsInfo.getIsExtend() != 0) {
                    skuDetailPop(skuItemsList.get(position));
                }
            }
        });

        skuDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the cost cell of a row always shows the no-permission message.
                // Revealing cost goes through tvShowCost instead.
                if (view.getId() == R.id.tvSkuCost) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                }
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.tvSkuAdd, R.id.tvGoodsDetailDelete, R.id.tvGoodsDetailInout, R.id.txtTitleRightName, R.id.btnGoodsDetailShare, R.id.tvShowCost})
    public void onViewClicked(View view) {
        // Single dispatcher for the title-bar and bottom buttons bound by @OnClick.
        switch (view.getId()) {
            case R.id.btnTopLeft://返回
                // 上一页
                finish();
                break;
            case R.id.btnGoodsDetailShare:
                // 商品分享
                Map<String, Object> parameterGoodsShare = new HashMap<String, Object>();
                // The share request carries this product's gid as a one-element list. tmpType and
                // type are fixed values sent as they are.
                List<Integer> listGid = new ArrayList<Integer>();
                listGid.add(goodsInfo.getGid());
                parameterGoodsShare.put("gids", listGid);
                parameterGoodsShare.put("tmpType", 12);
                parameterGoodsShare.put("type", 0);
                goodsShare(parameterGoodsShare);
                break;
            case R.id.tvShowCost:
                // 查看成本价
                showInputDialog();
                break;
            case R.id.tvSkuAdd:
                // 添加属性
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodsInfo", goodsInfo);
                // The bundle is filled before this check, so with no goodsInfo it carries null.
                // Serial-extension products that already have serial SKUs go to
                // SpecificationManagementActivity for a result. Those without go to
                // SkuDetailAddSerialActivity with no result, and the reload in onResume picks up
                // any change. Every other product goes to SpecificationManagementActivity.
                if(EmptyUtils.isNotEmpty(goodsInfo)){
                    if(goodsInfo.getEtype() == 4){//序列号扩展
                      if(goodsInfo.isSkuSerial()){// 已有sku
                          intent2ActivityForResult(SpecificationManagementActivity.class, SPECIFICATION, bundle);
                      }else{// 未添加属性
                          intent2Activity(SkuDetailAddSerialActivity.class, bundle);
                      }
                    }else{
                        intent2ActivityForResult(SpecificationManagementActivity.class, SPECIFICATION, bundle);
                    }
                }else{
                    intent2ActivityForResult(SpecificationManagementActivity.class, SPECIFICATION, bundle);
                }
                break;
            case R.id.tvGoodsDetailDelete:
                // Deleting a service (type 3) needs the stock-out permission, while any other type
                // needs the remove permission. Without the right one, only a message is shown.
                if (goodsInfo.getType() == 3) {
                    if (!AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                        return;
                    }
                } else {
                    if (!AppRunCache.containsPermissions("goods.goods-management.remove")) {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                        return;
                    }
                }

                // With no variants, or with serial-extension rows, the whole product is deleted.
                // Otherwise the user first picks one variant in skuDeletePop.
                if (EmptyUtils.isEmpty(skuItemsList) || skuItemsList.size() == 0) {//无多规格
                    doDelete();
                } else {
                    if (goodsInfo.getEtype() == 4 && goodsInfo.getIsExtend() == 0) {//序列号扩展
                        doDelete();
                    } else {
                        skuDeletePop();
                    }
                }

                break;
            case R.id.tvGoodsDetailInout://跳转到出入库
                // Serial-extension products open the serial stock screen directly. Products with
                // variants pick one in skuInoutPop first. Products without variants open the stock
                // screen with no SKU, which takes the null branch of intent2InOutStock.
                if (goodsInfo.getEtype() == 4 && goodsInfo.getIsExtend() == 0) {//序列号扩展
                    //跳原生序列号出入库界面
                    intent2InOutStockSn();

                } else {
                    if (EmptyUtils.isNotEmpty(skuItemsList)) {
                        skuInoutPop(1);
                    } else {
                        //跳原生无多规格出入库
                        intent2InOutStock(null);
                    }
                }
                break;
            // Editing requires the modify permission. The loaded model is handed to
            // GoodsAarehousingActivity as a serializable extra.
            case R.id.txtTitleRightName:
                //编辑
                if (AppRunCache.containsPermissions("goods.goods-management.modify")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("goodsInfo", goodsInfo);
                    intent2Activity(GoodsAarehousingActivity.class, bundle1);
                } else {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                }
                break;
        }
    }


    /**
     * Asks for the admin password in a masked text field. The input callback runs on the positive
     * button and hands the text to checkPassword.
     */
    private void showInputDialog() {
        DialogUtils.dialogBuilder(mContext)
                .title(TranslationConfig.PleaseEnterAdminPassword())
                .input(TranslationConfig.AdminPassword(), "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // Concatenating with "" turns the CharSequence into a String for the
                        // request.
                        checkPassword("" + input);
                    }
                })
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .positiveText(TranslationConfig.confirm())
                .negativeText(TranslationConfig.cancel())
                .show();
    }

    /**
     * Asks the server to verify the password. A non-empty data field counts as accepted. The flag
     * is set on goodsInfo, so the next reload in onResume replaces it with the server's value
     * unless getPassword turns it on again.
     */
    private void checkPassword(String password) {
        OkGoUtils.CheckPassword(this, password, new ApiRespCallBack<ApiResp<Object>>() {

            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {//有数据
                    goodsInfo.setShowCostPrice(true);
                    skuDetailAdapter.isShowCost(true);
                }
                super.onSuccess(response);
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                // On failure, the server's message is toasted only when a body came back.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Asks the server whether cost display needs the password at all. When data is present and its
     * version is anything other than 1, cost is shown at once and tvShowCost is hidden. With
     * version 1, the button stays for the password route.
     */
    private void getPassword() {
        OkGoUtils.isShowCostPrice(this, new ApiRespCallBack<ApiResp<ShowCostModel>>() {

            @Override
            public void onSuccess(Response<ApiResp<ShowCostModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {//有数据
                    if (response.body().getData().getVersion() != 1) {
                        goodsInfo.setShowCostPrice(true);
                        tvShowCost.setVisibility(View.GONE);
                        skuDetailAdapter.isShowCost(true);
                    }
                    super.onSuccess(response);
                }
            }

            @Override
            public void onError(Response<ApiResp<ShowCostModel>> response) {
                super.onError(response);
            }
        });
    }

    private void getGoodsDetail() {
        // The ids come from the product_editting singleton, which update_product_editting later
        // rewrites with the loaded gid, so later reloads use the id the server returned.
        OkGoUtils.getGoodsDetail(this, product_editting.editting().getGid(), product_editting.editting().getGrId(),
                new ApiRespCallBack<ApiResp<GoodsInfoModel>>() {

                    @Override
                    public void onSuccess(Response<ApiResp<GoodsInfoModel>> response) {
                        if (EmptyUtils.isNotEmpty(response.body())) {//判断成功之后拿到的数据
                            goodsInfo = response.body().getData();//拿到实体类
                            // Any exception from refreshUI is discarded. A failure midway leaves
                            // the rest of the screen as it was after the previous load.
                            try {
                                refreshUI();//刷新UI
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // getPassword runs in onFinish, after refreshUI has applied goodsInfo's
                        // own cost flag, so its result can still switch cost display on. It runs
                        // whenever goodsInfo has been loaded.
                        if (goodsInfo != null) {
                            getPassword();
                        }
                    }
                });
    }

    /**
     * 更新界面
     */
    private void refreshUI() throws Exception {
        // Rebuilds the whole screen from goodsInfo and does nothing when it is empty. The order
        // matters: skuItemsList is refilled before the summary is computed, and the singletons are
        // synced last.
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            // Services hide the stock-in/out icon and button. Other types show them, unless they
            // are serial-extension products, whose branch leaves their visibility unchanged.
            if (goodsInfo.getType() == 3) {//类型：3 服务;
                ivGoodsDetailInout.setVisibility(View.GONE);
                tvGoodsDetailInout.setVisibility(View.GONE);
            } else {
                // For serial-extension products, the list column header becomes the serial code
                // label and adding attributes is hidden.
                if (goodsInfo.getEtype() == 4 && goodsInfo.getIsExtend() == 0) {//序列号扩展
                    tvSn.setText(TranslationConfig.Serialcode());
                    tvSkuAdd.setVisibility(View.GONE);
                } else {
                    //跳原生无多规格出入库
                    ivGoodsDetailInout.setVisibility(View.VISIBLE);
                    tvGoodsDetailInout.setVisibility(View.VISIBLE);
                    tvGoodsDetailInout.setText(TranslationConfig.Stockinout());
                }
            }
            //图片
            List<String> list = new ArrayList<>();
            // The two lists are filled in step from the same picUrls entries. Index i of the
            // thumbnail list and of the large-icon list therefore refer to the same picture, which
            // PhotoShowActivity relies on through the index passed to it.
            List<String> showImgList = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(goodsInfo.getPicUrls())) {
                for (int i = 0; i < goodsInfo.getPicUrls().size(); i++) {
                    list.add(goodsInfo.getPicUrls().get(i).getPicture());
                    showImgList.add(goodsInfo.getPicUrls().get(i).getLargeIcon());
                }
            }
            notifyImageLayout(list, showImgList);

            //名称
            tvGoodsDetailName.setText(goodsInfo.getGoodsName());

            //分类
            String firstName = "";
            // Joins at most the first two category names. ["Drinks","Tea"] gives "Drinks-Tea" and
            // ["Drinks"] gives "Drinks". An empty list leaves the previous text in place.
            String secondName = "";
            if (goodsInfo.getCatenames().size() > 0) {
                firstName = goodsInfo.getCatenames().get(0);
                if (goodsInfo.getCatenames().size() > 1)
                    secondName = goodsInfo.getCatenames().get(1);
                StringBuilder sb = new StringBuilder(StringUtils.isEmpty(firstName) ? "" : firstName);//分类
                sb.append(EmptyUtils.isEmpty(secondName) ? "" : "-" + secondName);
                tvGoodsDetailClass.setText(sb);
            }


            //备注
            tvGoodsDetailRemark.setText(goodsInfo.getRemark());

            //规格
            tvGoodsDetailGuige.setText(goodsInfo.getSpecification());
            //供货商
            if (!AppRunCache.containsPermissions("goods.suppliers")) {
                // Without the goods.suppliers permission, the supplier name is masked as "***".
                tvGoodsDetailProvider.setText("***");
            } else {
                tvGoodsDetailProvider.setText(goodsInfo.getSupplierName());
            }
            //不显示库存操作
            if (goodsInfo.getIsService() == 1) { //是否为服务 1：是 0：不是
                // isService 1 hides only the stock button, even when type is not 3. The icon is
                // left as set above.
                tvGoodsDetailInout.setVisibility(View.GONE);
            }
            // Clearing first keeps repeated reloads from adding the same rows again.
            skuItemsList.clear();
            if (goodsInfo.getEtype() == 4 && goodsInfo.getIsExtend() == 0) {
                // Builds one row per serial number, each with quantity 1 and with the
                // product-level price and cost. For example, three serial numbers give three rows
                // and a summary total of 3. A null array gives no rows.
                for (int i = 0; goodsInfo.getSerialNos() != null && i < goodsInfo.getSerialNos().length; i++) {
                    GoodsInfoModel.SkuListBean skuListBean = new GoodsInfoModel.SkuListBean();
                    skuListBean.setGsPrice(goodsInfo.getPrice());
                    skuListBean.setSkuName(goodsInfo.getSerialNos()[i]);
                    skuListBean.setGsQuantity(1.0);
                    skuListBean.setGsCostPrice(goodsInfo.getCostPrice());
                    skuItemsList.add(skuListBean);
                }

            } else {
                skuItemsList.addAll(goodsInfo.getSkuList());
            }

            // Example: two SKUs with quantities 5 and 3.5 and no unit give "2" + attributestype +
            // "，" + CommonAll + the formatted 8.5 + the piece label. An empty list leaves the old
            // summary text.
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                double totalQuantity = 0;
                for (int i = 0; i < skuItemsList.size(); i++) {
                    totalQuantity += skuItemsList.get(i).getGsQuantity();
                }
                String unit = EmptyUtils.isEmpty(goodsInfo.getUnit()) ? TranslationConfig.piece() : goodsInfo.getUnit();
                tvSku.setText("" + skuItemsList.size() + TranslationConfig.attributestype() + "，"+ TranslationConfig.CommonAll()
                        + StringFormatUtils.formatDouble(totalQuantity) + unit);
            }
            // Applies the model's own cost flag. getPassword, which runs afterwards from onFinish,
            // may still turn display on.
            skuDetailAdapter.isShowCost(goodsInfo.isShowCostPrice());
            //编辑的时候需要的
            update_product_editting();
        }


    }


    /**
     * 多规格出入库选择
     */
    public void skuInoutPop(final int type) {
        // type 1 opens the stock screen for the tapped row, and any other value opens the hybrid
        // operation-record page for that gsId. Within this file it is only called with 1.
        skuInoutPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_sku_inout, null);
        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView ivPopClose = (ImageView) view.findViewById(R.id.ivPop);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        RecyclerView rvSkuPop = (RecyclerView) view.findViewById(R.id.rvSkuPop);
        TextView tvSkuSummary = (TextView) view.findViewById(R.id.tvSku);
        TextView tv_choose_sku_Inout = (TextView) view.findViewById(R.id.tv_choose_sku_Inout);
        tvCancel.setText(TranslationConfig.cancel());
        tv_choose_sku_Inout.setText(TranslationConfig.selecttheproperties());
        final LinearLayoutManager skuLlm = new LinearLayoutManager(mContext);
        skuLlm.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkuPop.setLayoutManager(skuLlm);
        rvSkuPop.setNestedScrollingEnabled(false);
        // The adapter shares skuItemsList, so a row tapped here is the same object shown on the
        // main page.
        skuInoutAdapter = new SkuInoutAdapter(skuItemsList);
        rvSkuPop.setAdapter(skuInoutAdapter);

        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            double totalQuantity = 0;
            for (int i = 0; i < skuItemsList.size(); i++) {
                totalQuantity += skuItemsList.get(i).getGsQuantity();
            }
            String unit = EmptyUtils.isEmpty(goodsInfo.getUnit()) ? TranslationConfig.piece() : goodsInfo.getUnit();
            // Same total as in refreshUI, but with "：" before the number.
            tvSkuSummary.setText("" + skuItemsList.size() + TranslationConfig.attributestype() + "，"+ TranslationConfig.CommonAll() + "："
                    + StringFormatUtils.formatDouble(totalQuantity) + unit);
        }

        skuInoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //1库存出入库
                //其他操作记录

                if (type == 1) {
                    //跳原生无多规格出入库
                    intent2InOutStock(skuItemsList.get(position));
                } else {
                    //调到operation_skuDetails操作记录
                    HybridUtils.hybrid2programDetail("goodsId="+goodsInfo.getGid()+"&gsId="+skuItemsList.get(position).getGsId());
                }
                // Dismissing triggers the dismiss listener below, which also restores the
                // background alpha.
                skuInoutPop.dismiss();
                llPopup.clearAnimation();
            }
        });

        //需要设置一下此参数，点击外边可消失
        skuInoutPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置popupwindow的宽度和高度
        skuInoutPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        skuInoutPop.setBackgroundDrawable(new ColorDrawable(0x0000));//设置popwindow的背景颜色
        skuInoutPop.setFocusable(true);
        skuInoutPop.setOutsideTouchable(true);
        skuInoutPop.setContentView(view);//设置视图
        // Restores full window alpha for every way of closing, including back and outside taps,
        // which never reach the close or cancel handlers.
        skuInoutPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                llPopup.clearAnimation();
            }
        });
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(animation);//开启动画
        // The window is dimmed before the popup appears, and the popup is shown at the bottom of
        // the window that holds linear_back.
        backgroundAlpha(0.5f);
        skuInoutPop.showAtLocation(linear_back, Gravity.BOTTOM, 0, 0);

        ivPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and cancel clear the selected flag on every row. These flags are shared
                // with the delete popup and read by deleteSku and inoutSku.
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setSelected(false);
                }
                skuInoutPop.dismiss();
                backgroundAlpha(1.0f);
                llPopup.clearAnimation();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setSelected(false);
                }
                skuInoutPop.dismiss();
                backgroundAlpha(1.0f);
                llPopup.clearAnimation();
            }
        });

    }

    /**
     * 多规格详情
     */
    public void skuDetailPop(final GoodsInfoModel.SkuListBean skuInfo) {
        // Reuses the skuInoutPop field, so it replaces any inout popup reference held before.
        skuInoutPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_sku_detail, null);
        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        TextView tvSkuName = (TextView) view.findViewById(R.id.tvSku);
        TextView tvSkuQuantity = (TextView) view.findViewById(R.id.tvSkuQuantity);
        TextView tvSkuPrice = (TextView) view.findViewById(R.id.tvSkuPrice);
        TextView tvSkuCost = (TextView) view.findViewById(R.id.tvSkuCost);
        TextView tvSkuBarcode = (TextView) view.findViewById(R.id.tvSkuBarcode);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);


        // When SkuInstances reports from == 1, only the first attribute value is used. Otherwise
        // the first two are used when there are more than one, so "Red" and "XL" give "[Red][XL]",
        // and any third value is ignored. The row needs at least one relation.
        String savePropertyName = SkuInstances.instance().getFrom() == 1 ?
                "[" + skuInfo.getSkuRelation().get(0).getGaVName() + "]" : skuInfo.getSkuRelation().size() > 1 ? "[" + skuInfo.getSkuRelation().get(0).getGaVName() + "]" + "[" + skuInfo.getSkuRelation().get(1).getGaVName() + "]" : "[" + skuInfo.getSkuRelation().get(0).getGaVName() + "]";

        tvSkuName.setText(savePropertyName);
        tvSkuQuantity.setText(StringFormatUtils.formatDouble(skuInfo.getGsQuantity()));
        tvSkuPrice.setText(StringFormatUtils.formatPrice2("¥ ", skuInfo.getGsPrice()));
        // Cost is shown only when display is enabled and the string is non-empty. The string is
        // parsed with Double.parseDouble, so it must be numeric.
        if (goodsInfo.isShowCostPrice() && EmptyUtils.isNotEmpty(skuInfo.getGsCostPrice())) {
            tvSkuCost.setText(StringFormatUtils.formatPrice2("¥ ", Double.parseDouble(skuInfo.getGsCostPrice())));
        } else {
            // Masked cost is shown as a blue "***" span.
            tvSkuCost.setText(new SpanUtils().append("***").setForegroundColor(Color.parseColor("#4A90E2")).create());
        }
        // An empty barcode is shown as "-".
        if (EmptyUtils.isNotEmpty(skuInfo.getGsBarcode())) {
            tvSkuBarcode.setText(skuInfo.getGsBarcode());
        } else {
            tvSkuBarcode.setText("-");
        }


        //需要设置一下此参数，点击外边可消失
        skuInoutPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置popupwindow的宽度和高度
        skuInoutPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        skuInoutPop.setBackgroundDrawable(new ColorDrawable(0x0000));//设置popwindow的背景颜色
        skuInoutPop.setFocusable(true);
        skuInoutPop.setOutsideTouchable(true);
        skuInoutPop.setContentView(view);//设置视图
        skuInoutPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                llPopup.clearAnimation();
            }
        });
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(animation);//开启动画
        backgroundAlpha(0.5f);
        skuInoutPop.showAtLocation(linear_back, Gravity.BOTTOM, 0, 0);


        tvSkuCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the purchase-price permission nothing happens on tap. Without it, the
                // no-permission message appears.
                if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skuInoutPop.dismiss();
                backgroundAlpha(1.0f);
                llPopup.clearAnimation();
            }
        });

    }

    /**
     * 多规格删除
     */
    public void skuDeletePop() {
        // Unlike the other two popups, this one sets no dismiss listener and does not dim the
        // window. Only the cancel and delete paths reset the selection and flagSkuDelete, so
        // closing it by an outside tap keeps them.
        skuDeletePop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_sku_delete, null);
        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        final TextView tvSku = (TextView) view.findViewById(R.id.tvSku);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        final TextView tvDelete = (TextView) view.findViewById(R.id.tvDelete);
        RecyclerView rvSkuPop = (RecyclerView) view.findViewById(R.id.rvSkuPop);
        final LinearLayoutManager skuLlm = new LinearLayoutManager(mContext);
        skuLlm.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkuPop.setLayoutManager(skuLlm);
        rvSkuPop.setNestedScrollingEnabled(false);
        skuDeleteAdapter = new SkuDeleteAdapter(skuItemsList);
        rvSkuPop.setAdapter(skuDeleteAdapter);

        //需要设置一下此参数，点击外边可消失
        skuDeletePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置popupwindow的宽度和高度
        skuDeletePop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        skuDeletePop.setBackgroundDrawable(new ColorDrawable(0x0000));//设置popwindow的背景颜色
        skuDeletePop.setFocusable(true);
        skuDeletePop.setOutsideTouchable(true);
        skuDeletePop.setContentView(view);//设置视图

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(animation);//开启动画
        skuDeletePop.showAtLocation(linear_back, Gravity.BOTTOM, 0, 0);

        skuDeleteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared before the tapped row is marked, so
                // deleteSku and inoutSku find at most one selected row.
                for (int i = 0; i < skuItemsList.size(); i++) {
                    skuItemsList.get(i).setSelected(false);
                }
                skuItemsList.get(position).setSelected(true);
                skuDeleteAdapter.notifyDataSetChanged();

                // Services are always deletable. Other types go by the row's quantity: 0 gives
                // flag 1 and a delete button, 4 gives flag 2 with a stock-out prompt, and -2 gives
                // flag 3 with a stock-in prompt.
                if (goodsInfo.getType() == 3) {
                    tvSku.setText("");
                    tvDelete.setText(TranslationConfig.delete());
                    flagSkuDelete = 1;
                } else {
                    if (skuItemsList.get(position).getGsQuantity() == 0) {//当前选中这一项的总数
                        tvSku.setText("");
                        tvDelete.setText(TranslationConfig.delete());
                        flagSkuDelete = 1;
                    } else if (skuItemsList.get(position).getGsQuantity() > 0) {
                        tvSku.setText(TranslationConfig.Stockisnotzero() + "，"+TranslationConfig.Pleaseissuefirst());
                        tvDelete.setText(TranslationConfig.StockOut());
                        flagSkuDelete = 2;
                    } else if (skuItemsList.get(position).getGsQuantity() < 0) {
                        tvSku.setText(TranslationConfig.Stockisnotzero() + "，"+TranslationConfig.Pleaseinboundfirst());
                        tvDelete.setText(TranslationConfig.StockIn());
                        flagSkuDelete = 3;
                    }
                }
            }
        });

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

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 0 asks for a choice. Flag 1 opens the confirm dialog, and the popup stays
                // open until the server confirms the delete. Flags 2 and 3 open the stock screen
                // and then reset and close the popup.
                if (flagSkuDelete == 0) {
                    MyToastUtils.showShort(TranslationConfig.Choosespec());
                } else if (flagSkuDelete == 1) {
                    deleteSku();
                } else if (flagSkuDelete == 2 || flagSkuDelete == 3) {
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

    /**
     * 无多规格出入库
     */
    private void intent2InOutStock(GoodsInfoModel.SkuListBean skuListBean) {
        // Either the stock-in or the stock-out permission is enough. With a SKU, the extras carry
        // its formatted quantity, ids and cost price, plus its serial numbers and name when it has
        // serials. With no SKU, the extras carry number 0 and the seriCode flag. Exceptions while
        // building or starting the intent are discarded, so nothing opens.
        if (AppRunCache.containsPermissions("goods.goods-management.stock-in")
                || AppRunCache.containsPermissions("goods.goods-management.stock-out")) {//是否有出入库权限
            if (EmptyUtils.isNotEmpty(skuListBean)) {
                Intent intent = new Intent();
                intent.putExtra("number", StringFormatUtils.formatDouble(skuListBean.getGsQuantity()));
                if (EmptyUtils.isNotEmpty(goodsInfo))
                    intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());
                try {
                    intent.putExtra("goodsId", goodsInfo.getGid());
                    intent.putExtra("skuId", skuListBean.getGsId());
                    intent.putExtra("costPrice", skuListBean.getGsCostPrice());
                    if (skuListBean.getSerialNos() != null) {
                        intent.putExtra("serialNosList", skuListBean.getSerialNos());
                        intent.putExtra("serialNos", skuListBean.getSkuName());
                    }
                    intent.setClass(getApplicationContext(), GoodsInoutActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("number", 0);
                try {
                    intent.putExtra("goodsId", goodsInfo.getGid());
                    intent.putExtra("seriCode", true);
                    intent.setClass(getApplicationContext(), GoodsInoutActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        } else {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
        }
    }

    /**
     * 多规格扩展 序列号出入库
     */
    private void intent2InOutStockSn() {
        if (AppRunCache.containsPermissions("goods.goods-management.stock-in")
                || AppRunCache.containsPermissions("goods.goods-management.stock-out")) {//是否有出入库权限
            Intent intent = new Intent();
            // number is the serial count as a string: three serials give "3", and none give "0".
            // skuId is fixed at 0 and the serialNos extra carries the product name.
            intent.putExtra("number", EmptyUtils.isNotEmpty(goodsInfo.getSerialNos())?"" + goodsInfo.getSerialNos().length : "0");
            if (EmptyUtils.isNotEmpty(goodsInfo))
                intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());
            try {
                intent.putExtra("goodsId", goodsInfo.getGid());
                intent.putExtra("skuId", 0);
                intent.putExtra("costPrice", goodsInfo.getCostPrice());
                intent.putExtra("serialNosList", goodsInfo.getSerialNos());
                intent.putExtra("serialNos", goodsInfo.getGoodsName());
                intent.setClass(getApplicationContext(), GoodsInoutActivity.class);
                startActivity(intent);
            } catch (Exception e) {
            }
        } else {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
        }
    }

    /**
     * Set by row taps in skuDeletePop and reset to 0 on cancel, after a successful delete, and
     * after the stock route.
     */
    private int flagSkuDelete = 0;//0未选择 1.可删除 2.有库存 3.有欠款

    private void deleteSku() {
        DialogUtils.dialogBuilder(mContext)
                .content(TranslationConfig.ConfirmPropertyDeletion())
                .positiveText(TranslationConfig.confirm())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Takes the gsId of the selected row. An empty string is sent when no row
                        // is selected.
                        String skuId = "";
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            if (skuItemsList.get(i).isSelected()) {
                                skuId = "" + skuItemsList.get(i).getGsId();
                            }
                        }
                        // On success, the list is changed locally instead of being fetched again.
                        // The selected row is removed, the popup is closed, and the main summary
                        // and adapter are refreshed.
                        OkGoUtils.deleteSku(this, goodsInfo.getGid() + "", skuId, new RespCallBack<ApiResp>() {

                            @Override
                            public void onSuccess(Response<ApiResp> response) {
                                for (int i = 0; i < skuItemsList.size(); i++) {
                                    if (skuItemsList.get(i).isSelected()) {
                                        skuItemsList.remove(i);
                                    }
                                }

                                flagSkuDelete = 0;
                                skuDeletePop.dismiss();
                                // When the last variant is removed, the summary keeps its previous
                                // text, because the total is only rewritten for a non-empty list.
                                if (EmptyUtils.isNotEmpty(skuItemsList)) {
                                    double totalQuantity = 0;
                                    for (int i = 0; i < skuItemsList.size(); i++) {
                                        totalQuantity += skuItemsList.get(i).getGsQuantity();
                                    }

                                    String unit = EmptyUtils.isEmpty(goodsInfo.getUnit()) ? TranslationConfig.piece() : goodsInfo.getUnit();
                                    tvSku.setText("" + skuItemsList.size() + TranslationConfig.attributestype() + "，"+TranslationConfig.CommonAll()
                                            + StringFormatUtils.formatDouble(totalQuantity) + unit);
                                }
                                skuDetailAdapter.notifyDataSetChanged();
                                MyToastUtils.showShort(TranslationConfig.PropertyDeletionSuccessful());
                            }

                        });
                    }
                })
                .negativeText(TranslationConfig.cancel())
                .show();
    }

    /**
     * Deletes the whole product after confirmation. "0" is passed to the call as it is.
     */
    private void doDelete() {
        DialogUtils.dialogBuilder(mContext)
                .content(TranslationConfig.ConfirmItemDeletion())
                .positiveText(TranslationConfig.confirm())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        OkGoUtils.deteleGoods(this, goodsInfo.getGid(), "0", new ApiRespCallBack<ApiResp>(true) {

                            @Override
                            public void onSuccess(Response<ApiResp> response) {
                                MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
                                // The deleted flag is set before finish, so the EventBus post in
                                // finish tells listeners the product is gone.
                                goodsInfo.setDeleted(true);
                                finish();

                            }

                        });
                    }
                })
                .negativeText(TranslationConfig.cancel())
                .show();
    }

    /**
     * Opens SkuInoutActivity for the selected row. Unlike intent2InOutStock, it passes the
     * quantity as a raw double and shows no message when permission is missing.
     */
    private void inoutSku() {
        //出入库
        if (AppRunCache.containsPermissions("goods.goods-management.stock-in")
                || AppRunCache.containsPermissions("goods.goods-management.stock-out")) {//是否有出入库权限
            // Stays an empty bean when no row is selected, so the extras then carry its default
            // values.
            GoodsInfoModel.SkuListBean skuListBean = new GoodsInfoModel.SkuListBean();
            for (int i = 0; i < skuItemsList.size(); i++) {
                if (skuItemsList.get(i).isSelected()) {
                    skuListBean = skuItemsList.get(i);
                }
            }

            Intent intent = new Intent();
            intent.putExtra("number", skuListBean.getGsQuantity());
            if (EmptyUtils.isNotEmpty(goodsInfo))
                intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());
            intent.putExtra("goodsId", goodsInfo.getGid());
            intent.putExtra("skuId", skuListBean.getGsId());
            intent.putExtra("costPrice", skuListBean.getGsCostPrice());
            intent.setClass(getApplicationContext(), SkuInoutActivity.class);
            startActivity(intent);
        }
    }

    private void update_product_editting() {

        // Numeric fields are stored as strings through concatenation, so gid 42 becomes "42".
        // getGoodsDetail reads this gid back on the next reload.
        product_editting.editting().setgDiscount("" + goodsInfo.getDiscount());
        product_editting.editting().setGid("" + goodsInfo.getGid());
        product_editting.editting().setgMaxID("" + goodsInfo.getMaxClassId());
        product_editting.editting().setgMaxName(goodsInfo.getMaxClassName());
        product_editting.editting().setgMinID("" + goodsInfo.getMinClassId());
        product_editting.editting().setgMinName(goodsInfo.getMinClassName());
        product_editting.editting().setgName(goodsInfo.getGoodsName());
        product_editting.editting().setgNum("" + goodsInfo.getQuantity());
        product_editting.editting().setIsExtend(goodsInfo.getIsExtend());
        product_editting.editting().setSpecification(goodsInfo.getSpecification());
        // 分类数据
        classification_goods.money().setMaxId("" + goodsInfo.getMaxClassId());
        // The category ids and names go to the classification_goods singleton as well, in the same
        // string form.
        classification_goods.money().setMaxName(goodsInfo.getMaxClassName());
        classification_goods.money().setMinId("" + goodsInfo.getMinClassId());
        classification_goods.money().setMinName(goodsInfo.getMinClassName());

    }

    private void notifyImageLayout(List<String> imgList, List<String> showImgList) {
        // The large-icon list is published before the thumbnails are built, and PhotoShowActivity
        // reads it by index. An empty picture list still replaces it, so taps on leftover
        // thumbnails then do nothing.
        ShowPictureObject._instances().setShowList(showImgList);
        // Old thumbnails are removed only when there are new pictures. With no pictures, the strip
        // keeps whatever it showed before.
        if (EmptyUtils.isNotEmpty(imgList)) {
            llGoodsDetailPics.removeAllViews();
            int count = imgList.size();
            for (int i = 0; i < count; i++) {
                final String url = imgList.get(i);
                LinearLayout itemLayout = (LinearLayout) View.inflate(mContext, R.layout.item_photo, null);
                ImageView iv = (ImageView) itemLayout.getChildAt(0);
                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(url), iv, null);
                // The tag holds the picture index, which is passed to PhotoShowActivity as a
                // string extra.
                itemLayout.setTag(i);
                itemLayout.setOnClickListener(new View.OnClickListener() {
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
                llGoodsDetailPics.addView(itemLayout);
            }
        }
    }

    public void goodsShare(Map<String, Object> parameterGoodsShare) {
        // On a non-empty body, the returned share data goes straight to the share popup.
        OkGoUtils.goodsShare(this, parameterGoodsShare, new RespCallBack<ApiResp<GoodsShareModel>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<GoodsShareModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body()))// 返回的数据不为空
                {
                    showSharePopupMiniProgram(response.body().getData());

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 小程序分享
     */
    private void showSharePopupMiniProgram(final GoodsShareModel goodsShareModel) {
        // The popup and its listener are built once. Later calls only refresh the QR image and
        // show it again.
        if (EmptyUtils.isEmpty(sharePopup)) {
            sharePopup = new SharePopup(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        // The WeChat and Moments buttons pass share types 3 and 4 to ShareUtil
                        // with the formatted sunUrl. Any exception, including the declared
                        // JSONException, is discarded.
                        case R.id.btnPopShareWeChat:
                            //微信
                            try {
                                shareP(3, StringFormatUtils.formatImageUrl(goodsShareModel.getSunUrl()));
                            } catch (Exception ex) {
                            }
                            break;
                        case R.id.btnPopShareMoments:
                            //朋友圈
                            try {
                                shareP(4, StringFormatUtils.formatImageUrl(goodsShareModel.getSunUrl()));
                            } catch (Exception ex) {
                            }
                            break;
                        case R.id.btnPopSharePicture:
                            // 查看大图
                            onDownLoad(StringFormatUtils.formatImageUrl(goodsShareModel.getSunUrl()));
                            break;
                        default:
                            break;
                    }
                    // Every button, including one not matched above, closes the popup afterwards.
                    sharePopup.dismiss();
                }
            });
        }
        // The QR image and caption come from the current model on each call. The dismiss listener
        // is set again each time to restore the window alpha.
        sharePopup.setQrCodeUrlPic(goodsShareModel.getSunUrl(),TranslationConfig.HotdealsScannow());
        sharePopup.showPopupWindow();
        backgroundAlpha(0.5f);
        sharePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * "下载"的单击事件
     */
    private void onDownLoad(String SvgUrl) {
        // Only the Bitmap callback reacts, with a toast. The failure and File callbacks are empty.
        DownLoadImageService service = new DownLoadImageService(mContext, SvgUrl, new ImageDownLoadCallBack() {

            @Override
            public void onDownLoadSuccess(final Bitmap bitmap) {

                MyToastUtils.showShort(TranslationConfig.Decodefailed());

            }

            @Override
            public void onDownLoadFailed() {

            }

            @Override
            public void onDownLoadSuccess(File file) {

            }
        });
        // The download runs on a new plain thread.
        new Thread(service).start();
    }

    private void shareP(int shareType, String str) throws JSONException {
        // All three share callbacks are empty, so success, failure and cancel give no feedback.
        ShareUtil.shareImage(mContext, shareType, str, new ShareListener() {
            @Override
            public void shareSuccess() {
            }

            @Override
            public void shareFailure(Exception e) {
            }

            @Override
            public void shareCancel() {
            }
        });
    }

    // 添加序列号
    private void addProductsSeri(AddSerialNosModel addSerialNosModel) {
        // Sends the serial numbers for this product. A non-empty data field gives a success toast
        // and a reload, while empty data shows the server's code and message in a dialog.
        OkGoUtils.addProductsSeri(this, addSerialNosModel, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {

                if (EmptyUtils.isNotEmpty(response.body().getData())) {//有数据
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
                if (EmptyUtils.isNotEmpty(response.body())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }
    /**
     * Request code matched in onActivityResult for serial numbers returned by the entry screen.
     */
    private static final int SERIALNOS = 101;// 录入序列号
    //	扫描序列号弹窗退出，返回到原生
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Only the presence of the "model" extra decides whether a
        // request is sent.
        switch (requestCode) {
            case SPECIFICATION://添加属性
                if (EmptyUtils.isNotEmpty(data) && data.hasExtra("model")) {
                    Bundle b = data.getBundleExtra("model");
                    b.getSerializable("model");
                    // The bundle under "model" holds the attribute list under the same key. It is
                    // wrapped with this product's gid and sent through getInfoByScanCode.
                    attributeModels = (List<attributeModel>) data.getBundleExtra("model").getSerializable("model");
                    addProducts addProducts = new addProducts();
                    addProducts.setGoodsId(goodsInfo.getGid());
                    addProducts.setSkuItems(attributeModels);
                    getInfoByScanCode(addProducts);
                }
                break;
            case SERIALNOS:// 输入序列号回来的数据
                if (EmptyUtils.isNotEmpty(data) && data.hasExtra("model")) {
                    data.getBundleExtra("model").getSerializable("attributeModel");
                    attributeModel attributeModel = (attributeModel) data.getBundleExtra("model").getSerializable("attributeModel");
                    // 序列号完成添加
                    if (EmptyUtils.isNotEmpty(attributeModel) && EmptyUtils.isNotEmpty(attributeModel.getSerialNos())) {
                        // A request is sent only when the returned model has serial numbers. The
                        // goods id is passed as a string.
                        AddSerialNosModel addSerialNosModel = new AddSerialNosModel();
                        addSerialNosModel.setGoodsId("" + goodsInfo.getGid());
                        addSerialNosModel.setSerialNos(attributeModel.getSerialNos());
                        addProductsSeri(addSerialNosModel);
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Keeps the last attribute list returned from SpecificationManagementActivity. It is only used
     * to build the request in onActivityResult.
     */
    List<attributeModel> attributeModels;
    /**
     * Posts the attribute list as new SKUs for this product. When the response carries data, a
     * success toast is shown and the screen reloads. When it has none, the server's message is
     * toasted if present.
     */
    private void getInfoByScanCode(addProducts addProducts) {
        OkGoUtils.addProductsSku(this, addProducts, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {

                if (EmptyUtils.isNotEmpty(response.body().getData())) {//有数据
                    MyToastUtils.showShort(TranslationConfig.ModificationSuccessful());
                    getGoodsDetail();
                    super.onSuccess(response);
                } else {
                    if (EmptyUtils.isNotEmpty(response.body().getMessage())) {
                        MyToastUtils.showShort(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                if (EmptyUtils.isNotEmpty(response.body())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

}
