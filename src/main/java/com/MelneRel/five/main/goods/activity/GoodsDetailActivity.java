/*
 * Shows one product's details, reloaded from the server every time the screen resumes, and offers
 * editing, stock in/out, deletion, sharing and a password-gated view of the cost price. The
 * request takes its ids from the product_editting singleton. The response is kept in goodsInfo,
 * drawn by refreshUI, and then copied back into product_editting and classification_goods. When
 * the detail request finishes, a second request decides whether the cost price can be shown
 * without a password. Most actions first check AppRunCache permissions, and finish posts goodsInfo
 * on EventBus so subscribers get its latest state, including the deleted flag.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.GoodsShareModel;
import com.MelneRel.five.main.goods.model.ShowCostModel;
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
import com.blankj.utilcode.util.StringUtils;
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

/**
 * 操作说明：商品详情
 */
public class GoodsDetailActivity extends BaseActivity
{
    /**
     * Latest product model from the server, or null until the first detail response arrives. The
     * click handlers, the cost-price callbacks and finish all read or change this same object, so
     * its flags (showCostPrice, deleted) carry across them.
     */
    private GoodsInfoModel        goodsInfo;
    @BindView(R.id.tvGoodsDetailGuige)
    TextView                      tvGoodsDetailGuige;
    @BindView(R.id.tvGoodsDetailBarcode)
    TextView                      tvGoodsDetailBarcode;
    @BindView(R.id.tvGoodsDetailPrice)
    TextView                      tvGoodsDetailPrice;
    @BindView(R.id.btnTopLeftImg)
    ImageView                     btnTopLeftImg;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView                      txtTitleRightName;
    @BindView(R.id.tvGoodsDetailCostPrice)
    TextView tvGoodsDetailCostPrice;
    @BindView(R.id.tvGoodsDetailName)
    TextView tvGoodsDetailName;
    @BindView(R.id.tvGoodsDetailOnline)
    TextView tvGoodsDetailOnline;
    @BindView(R.id.tvGoodsDetailProvider)
    TextView tvGoodsDetailProvider;
    @BindView(R.id.tvGoodsDetailRemark)
    TextView tvGoodsDetailRemark;
    @BindView(R.id.tvGoodsDetailInout)
    Button                        tvGoodsDetailInout;
    @BindView(R.id.tvGoodsDetailDelete)
    Button tvGoodsDetailDelete;


    @BindView(R.id.tv_good_detail_quantity)
    TextView tv_good_detail_quantity;
    @BindView(R.id.tvGoodsDetailNum)
    TextView tvGoodsDetailNum;
    @BindView(R.id.tvGoodsDetailClass)
    TextView tvGoodsDetailClass;
    @BindView(R.id.llGoodsDetailPics)
    LinearLayout llGoodsDetailPics;
    @BindView(R.id.rlTop)
    RelativeLayout                             rlTop;
    //英文
    @BindView(R.id.btnGoodsDetailShare)
    Button btnGoodsDetailShare;
    @BindView(R.id.tv_good_detail_NoImage)
    TextView tv_good_detail_NoImage;
    @BindView(R.id.tv_goods_detail_code)
    TextView tv_goods_detail_code;
    @BindView(R.id.tv_goods_detail_getprice)
    TextView tv_goods_detail_getprice;
    @BindView(R.id.tv_goods_detail_online_price)
    TextView tv_goods_detail_online_price;
    @BindView(R.id.tv_goods_detail_remake)
    TextView tv_goods_detail_remake;
    @BindView(R.id.tv_goods_detail_lable)
    TextView tv_goods_detail_lable;
    @BindView(R.id.tv_good_detail_super)
    TextView tv_good_detail_super;

    /**
     * Created on the first share and reused after that, so its click listener is built only once.
     */
    SharePopup sharePopup;

    /**
     * Views must be bound by ButterKnife before en() and bindData() write text into them. Product
     * data is not loaded here; onResume loads it, so it is also fetched again after returning from
     * the edit or stock screens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_detail);
        Util.setWindowStatusBarColor(this,R.color.color_EDEFF2);
        ButterKnife.bind(this);
        en();

        initVariables();
        bindData();
    }

    // 设置多语言文字
    private void en()
    {
        tv_good_detail_NoImage.setText(TranslationConfig.Noimage());
        btnGoodsDetailShare.setText(TranslationConfig.Shareproduct());
        tv_goods_detail_code.setText(TranslationConfig.productBarcode());
        tv_good_detail_quantity.setText(TranslationConfig.Goodsinventory());
        tv_goods_detail_getprice.setText(TranslationConfig.costPrice());
        tv_goods_detail_online_price.setText(TranslationConfig.OnlinePrice());
        tv_goods_detail_remake.setText(TranslationConfig.remark());
        tv_goods_detail_lable.setText(TranslationConfig.Spec());
        tv_good_detail_super.setText(TranslationConfig.Supplier());
        tvGoodsDetailProvider.setHint(TranslationConfig.NotEntered());
        tvGoodsDetailDelete.setText(TranslationConfig.delete());
        tvGoodsDetailInout.setText(TranslationConfig.stock());
    }

    /**
     * Reloads the product on every resume, so changes made on screens opened from here appear when
     * the user comes back.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        getGoodsDetail();
    }

    /**
     * Posts goodsInfo after the activity is told to finish, so subscribers receive the newest
     * model, including deleted=true after a successful delete. If posting throws, the exception is
     * discarded and the screen still closes.
     */
    @Override
    public void finish()
    {
        super.finish();
        try
        {
            EventBus.getDefault().post(goodsInfo);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Sets up the title bar: translated title and "Edit" action, black text, back icon and a
     * background colour matching the status bar colour set in onCreate.
     */
    @Override
    protected void bindData()
    {
        txtTopTitleCenterName.setText(TranslationConfig.ProductDetails());
        txtTitleRightName.setText(TranslationConfig.Edit());

        txtTitleRightName.setTextColor(getResources().getColor(R.color.black));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
    }


    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvGoodsDetailInout,
              R.id.tvGoodsDetailDelete, R.id.tvGoodsDetailCostPrice, R.id.btnGoodsDetailShare})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // Builds the share request for this product only: a one-element gids list holding its
            // gid, plus the fixed tmpType and type values the share endpoint receives.
            case R.id.btnGoodsDetailShare:
                Map<String, Object> attrValues = new HashMap<>();
                List<Integer> gids = new ArrayList<>();
                gids.add(goodsInfo.getGid());
                attrValues.put("gids", gids);
                attrValues.put("tmpType", 12);
                attrValues.put("type", 0);
                goodsShare(attrValues);
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:    // 编辑
            {
                // Editing requires the modify permission. The current goodsInfo is passed as a
                // Serializable extra under the key "goodsInfo".
                if (!AppRunCache.containsPermissions("goods.goods-management.modify"))
                {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodsInfo", goodsInfo);
                intent2Activity(GoodsAarehousingActivity.class, bundle);
            }
            break;
            case R.id.tvGoodsDetailInout:    // 出入库
            {
                intent2InOutStock();
            }
            break;
            case R.id.tvGoodsDetailDelete:    // 删除商品
            {
                // Deletion requires the remove permission and a stock count of zero. The count is
                // read from the displayed quantity text, not from goodsInfo.
                if (!AppRunCache.containsPermissions("goods.goods-management.remove"))
                {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                    return;
                }
                String number = tvGoodsDetailNum.getText().toString();
                // Empty text, a lone "." or the text "null" skip everything silently. Text that
                // still fails to parse is caught below, so the tap also does nothing.
                if (!StringUtils.isEmpty(number) && !number.equals(".") && !number.equals("null"))
                {
                    try
                    {
                        // Any non-zero value, positive or negative, blocks the delete. For example
                        // "3.00" or "-1" opens the tip that leads to stock in/out, while "0" or
                        // "0.00" goes on to the delete confirmation.
                        if (Double.parseDouble(number) > 0 || Double.parseDouble(number) < 0)
                        {
                            showNumNotNullTips();
                            return;
                        }
                        doDelete();
                    }
                    catch (NumberFormatException e)
                    {
                    }
                }
            }
            break;
            case R.id.tvGoodsDetailCostPrice:
                // The cost price is only tappable while it shows the "view cost price" label. Once
                // the real price or "***" is shown, the text no longer matches and the tap is
                // ignored.
                if (TranslationConfig.viewCostPrice().equals(tvGoodsDetailCostPrice.getText().toString()))
                    showInputDialog();
                break;
        }
    }


    // 获取商品信息
    private void getGoodsDetail()
    {
        // The gid and grId come from the product_editting singleton, which must already be set
        // before this screen opens. refreshUI writes the fetched values back into it.
        OkGoUtils.getGoodsDetail(this, product_editting.editting().getGid(), product_editting.editting().getGrId(), new ApiRespCallBack<ApiResp<GoodsInfoModel>>()
        {

            @Override
            public void onSuccess(Response<ApiResp<GoodsInfoModel>> response)
            {
                // Any exception thrown while drawing the response, such as a failed parse inside
                // refreshUI, closes the screen instead of leaving it half filled.
                if (EmptyUtils.isNotEmpty(response.body()))
                {
                    goodsInfo = response.body().getData();
                    try
                    {
                        refreshUI();
                    }catch (Exception e){
                        finish();
                    }
                }
            }
            // The cost-price setting is requested in onFinish, after onSuccess has already stored
            // goodsInfo, because its callback writes into goodsInfo and the cost price view.
            @Override
            public void onFinish()
            {
                super.onFinish();
                getPassword();
            }
        });
    }

    // 刷新ui
    private void refreshUI() throws Exception
    {
        // A null model closes the screen. Otherwise every view is rewritten from goodsInfo on each
        // resume.
        if (EmptyUtils.isNotEmpty(goodsInfo))
        {
            StringBuilder name = new StringBuilder(goodsInfo.getGoodsName());

            // The price view is cleared and then appended to, so the spannable text returned by
            // changTVsize keeps its styling and is not added twice after a reload.
            tvGoodsDetailPrice.setText("");
            tvGoodsDetailPrice.append(StringFormatUtils.changTVsize(
                    StringFormatUtils.formatPrice2("¥", goodsInfo.getPrice())));
            //条码
            tvGoodsDetailBarcode.setText(goodsInfo.getBarcode());
              tvGoodsDetailGuige .setText(goodsInfo.getSpecification());
            tvGoodsDetailNum.setText(StringFormatUtils.formatDouble(goodsInfo.getQuantity()));
            //判断是否是服务
            if (goodsInfo.getIsService()==1){
                tvGoodsDetailInout.setVisibility(View.GONE);
            }
            tvGoodsDetailName.setText(name);
            // Without the goods.suppliers permission the supplier name is masked as "***".
            if (!AppRunCache.containsPermissions("goods.suppliers"))
            {
                tvGoodsDetailProvider.setText("***");
            }
            else
            {
                tvGoodsDetailProvider.setText(goodsInfo.getSupplierName());
            }
            tvGoodsDetailRemark.setText(goodsInfo.getRemark());

            // Joins at most the first two category names with a dash. For example ["Drinks","Tea"]
            // shows "Drinks-Tea", ["Drinks"] or ["Drinks",""] shows "Drinks", and an empty list
            // leaves the class text unchanged.
            int size = goodsInfo.getCatenames().size();
            if (size > 0)
            {
                String s1 = goodsInfo.getCatenames().get(0);
                String s2 ="";
                if(goodsInfo.getCatenames().size()>1){
                    s2 = goodsInfo.getCatenames().get(1);
                }

                StringBuilder cateName = new StringBuilder(StringUtils.isEmpty(s1) ? "" : s1)
                        .append(EmptyUtils.isEmpty(s2) ? "" : "-" + s2);
                tvGoodsDetailClass.setText(cateName);
            }

            // The cost price has three possible displays. Without the purchase-price permission it
            // shows "***". With the permission, if showCostPrice is set and a cost exists, it
            // shows the formatted value. Otherwise it shows the tappable "view cost price" label
            // with an arrow, which onViewClicked uses to open the password dialog.
            if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price"))
            {
                tvGoodsDetailCostPrice.setText("***");
                tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
            }
            else
            {
                if (goodsInfo.isShowCostPrice() && EmptyUtils.isNotEmpty(goodsInfo.getCostPrice()))
                {
                    // getCostPrice is a string. If it does not parse as a double, the exception
                    // reaches getGoodsDetail, which closes the screen.
                    tvGoodsDetailCostPrice.setText(StringFormatUtils.formatPrice2(Double.parseDouble(goodsInfo.getCostPrice())));
                    tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
                }
                else
                {
                    tvGoodsDetailCostPrice.setText(TranslationConfig.viewCostPrice());
                    //设置drawableRight
                    tvGoodsDetailCostPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(goodsInfo.isShowCostPrice() ? R.drawable.right_btn_n : R.drawable.right_btn_n),null);

                }
            }

            // An empty online price leaves whatever the view already showed.
            if(EmptyUtils.isNotEmpty(goodsInfo.getFstPrice())){
                tvGoodsDetailOnline.setText(goodsInfo.getFstPrice());
            }

            // Builds two parallel lists with the same index for each picture: thumbnails for the
            // strip and large images for the full-screen viewer.
            List<String> photos    = new ArrayList<>();
            List<String> largePics = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(goodsInfo.getPicUrls()))
                for (int i = 0; i < goodsInfo.getPicUrls().size(); i++)
                {
                    photos.add(goodsInfo.getPicUrls().get(i).getPicture());
                    largePics.add(goodsInfo.getPicUrls().get(i).getLargeIcon());
                }
            notifyImageLayout(photos, largePics);
            update_product_editting();

        }else{
            finish();
        }
    }

    /**
     * Asks for the admin password with masked text input. Confirming sends the text, as a String,
     * to checkPassword. The dialog does not check anything itself.
     */
    private void showInputDialog()
    {
        DialogUtils.dialogBuilder(mContext)
                .title(TranslationConfig.PleaseEnterAdminPassword())
                .input(TranslationConfig.AdminPassword(), "", new MaterialDialog.InputCallback()
                {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input)
                    {
                        checkPassword(input + "");
                    }
                })
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .positiveText(TranslationConfig.confirm())
                .negativeText(TranslationConfig.cancel())
                .show();
    }

    /**
     * The server decides whether the password is right; a non-empty data field in the response
     * counts as accepted. On acceptance showCostPrice is set on the model, so the next refreshUI
     * shows the price straight away instead of the label.
     */
    private void checkPassword(String s)
    {
        OkGoUtils.CheckPassword(this, s, new ApiRespCallBack<ApiResp<Object>>()
        {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response)
            {
                if (EmptyUtils.isNotEmpty(response.body().getData()))
                {
                    goodsInfo.setShowCostPrice(true);
                    try
                    {
                        // A missing cost, or one that fails to parse (caught below), shows "***"
                        // instead of the number.
                        if (EmptyUtils.isNotEmpty(goodsInfo.getCostPrice()))
                        {
                            tvGoodsDetailCostPrice.setText(StringFormatUtils.formatPrice2(Double.parseDouble(goodsInfo.getCostPrice())));
                            tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
                        }
                        else
                        {
                            tvGoodsDetailCostPrice.setText("***");
                        }
                    }
                    catch (Exception e)
                    {
                        tvGoodsDetailCostPrice.setText("***");
                        tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
                    }
                }
                super.onSuccess(response);
            }

            @Override
            public void onError(Response<ApiResp<Object>> response)
            {
                // A rejected password shows the server's own message, when the response has a
                // body.
                super.onError(response);
                if (response.body() != null)
                {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    // 查询成本价显示设置
    private void getPassword()
    {
        OkGoUtils.isShowCostPrice(this, new ApiRespCallBack<ApiResp<ShowCostModel>>()
        {
            @Override
            public void onSuccess(Response<ApiResp<ShowCostModel>> response)
            {
                if (EmptyUtils.isNotEmpty(response.body().getData()))
                {
                    int flag = response.body().getData().getVersion();
                    if (flag != 1)
                    {
                        goodsInfo.setShowCostPrice(true);
                        try
                        {
                            if (EmptyUtils.isNotEmpty(goodsInfo.getCostPrice()))
                            {
                                tvGoodsDetailCostPrice.setText(StringFormatUtils.formatPrice2(Double.parseDouble(goodsInfo.getCostPrice())));
                                tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
                            }
                            else
                            {
                                tvGoodsDetailCostPrice.setText("***");
                                tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
                            }
                        }
                        catch (Exception e)
                        {
                            // If the cost string does not parse as a number, it is shown raw
                            // instead of formatted.
                            tvGoodsDetailCostPrice.setText("" + goodsInfo.getCostPrice());
                            tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
                        }
                    }
                    // super.onSuccess runs only when the response carries data.
                    super.onSuccess(response);
                }
            }

            @Override
            public void onError(Response<ApiResp<ShowCostModel>> response)
            {
                super.onError(response);
            }
        });
    }

    // 出入库
    private void intent2InOutStock()
    {
        // Opening stock in/out needs at least one of the stock-in or stock-out permissions.
        if (!AppRunCache.containsPermissions("goods.goods-management.stock-in") &&
                !AppRunCache.containsPermissions("goods.goods-management.stock-out"))
        {
            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
        }
        else
        {
            Intent intent = new Intent();
            // The quantity is passed as the displayed text, not the numeric model value.
            // isShowCostPrice is added only when goodsInfo exists.
            intent.putExtra("number", tvGoodsDetailNum.getText().toString());
            if (EmptyUtils.isNotEmpty(goodsInfo))
                intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());
            // If goodsInfo is null, getGid throws here and the catch turns the tap into a no-op.
            try
            {
                intent.putExtra("goodsId", goodsInfo.getGid());
                intent.putExtra("costPrice", goodsInfo.getCostPrice());
                intent.setClass(getApplicationContext(), GoodsInoutActivity.class);
                startActivity(intent);
            }
            catch (Exception e)
            {
            }
        }
    }

    // 删除商品
    private void doDelete()
    {
        DialogUtils.dialogBuilder(mContext)
                .content(TranslationConfig.confirm())
                .positiveText(TranslationConfig.confirm())
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        OkGoUtils.deteleGoods(this, goodsInfo.getGid(), "0", new ApiRespCallBack<ApiResp>(true)
                        {
                            @Override
                            public void onSuccess(Response<ApiResp> response)
                            {
                                super.onSuccess(response);
                                // Success needs both a body and non-empty data. The model is then
                                // marked deleted before finish, so the EventBus post in finish
                                // carries the deletion.
                                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData()))
                                {
                                    MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
                                    goodsInfo.setDeleted(true);
                                    finish();
                                }
                            }
                        });
                    }
                })
                .negativeText(TranslationConfig.cancel())
                .show();
    }

    /**
     * Shown when the stock count is not zero. Confirming opens stock in/out, where the quantity
     * can be brought to zero before deleting again.
     */
    public void showNumNotNullTips()
    {
        DialogUtils.dialogBuilder(mContext).title(TranslationConfig.Dear()).
                content(TranslationConfig.TheproductquantityisnotzeroDoyouwanttomodifyit()).positiveText(TranslationConfig.confirm()).
                onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction)
                    {
                        intent2InOutStock();
                    }
                }).negativeText(TranslationConfig.cancel()).show();
    }

    /**
     * Copies the fetched model into the product_editting and classification_goods singletons.
     * Numeric fields become strings through + "", for example gid 42 becomes "42" and a null cost
     * price becomes "null". getGoodsDetail reads the gid back from product_editting on the next
     * resume.
     */
    private void update_product_editting()
    {
        product_editting.editting().setBarcode(goodsInfo.getBarcode());
        product_editting.editting().setCostPrice(goodsInfo.getCostPrice() + "");
        product_editting.editting().setgDiscount(goodsInfo.getDiscount() + "");
        product_editting.editting().setGid(goodsInfo.getGid() + "");
        product_editting.editting().setgMaxID(goodsInfo.getMaxClassId() + "");
        product_editting.editting().setgMaxName(goodsInfo.getMaxClassName());
        product_editting.editting().setgMinID(goodsInfo.getMinClassId() + "");
        product_editting.editting().setgMinName(goodsInfo.getMinClassName());
        product_editting.editting().setgName(goodsInfo.getGoodsName());
        product_editting.editting().setgNum(goodsInfo.getQuantity() + "");
        product_editting.editting().setgPrice(goodsInfo.getPrice() + "");
        product_editting.editting().setIsExtend(goodsInfo.getIsExtend());
        product_editting.editting().setSpecification(goodsInfo.getSpecification());

        classification_goods.money().setMaxId(goodsInfo.getMaxClassId() + "");
        classification_goods.money().setMaxName(goodsInfo.getMaxClassName());
        classification_goods.money().setMinId(goodsInfo.getMinClassId() + "");
        classification_goods.money().setMinName(goodsInfo.getMinClassName());
    }

    // 刷新图片
    private void notifyImageLayout(List<String> photos, List<String> largePics)
    {
        // The large-image list is stored in the ShowPictureObject singleton before any view is
        // built, because thumbnail clicks read it from there and not from the intent.
        ShowPictureObject._instances().setShowList(largePics);

        // The strip is cleared only when there are new photos. With no photos, the thumbnails
        // already shown stay in place.
        if (EmptyUtils.isNotEmpty(photos))
        {
            llGoodsDetailPics.removeAllViews();
            for (int i = 0, len = photos.size(); i < len; i++)
            {
                String photo = photos.get(i);

                // Each thumbnail is an inflated item_photo whose first child is the ImageView. Its
                // list index is stored as the view tag so the click handler knows which picture
                // was tapped.
                LinearLayout photoLayout = (LinearLayout) View.inflate(mContext, R.layout.item_photo, null);
                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(photo), (ImageView) photoLayout.getChildAt(0), null);
                photoLayout.setTag(i);
                photoLayout.setOnClickListener(new OnClickGoodsImage());

                llGoodsDetailPics.addView(photoLayout);
            }
        }
    }


    /**
     * Opens the full-screen viewer at the tapped position, passing the index as a string under the
     * key "posion". The list itself is not put in the intent. If the shared list is empty, nothing
     * opens.
     */
    private class OnClickGoodsImage implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            List<String> largePics = ShowPictureObject._instances().getShowList();
            if (EmptyUtils.isNotEmpty(largePics))
            {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), PhotoShowActivity.class);
                intent.putExtra("posion", v.getTag().toString());
                startActivity(intent);
            }
        }
    }

    // 分享商品信息
    public void goodsShare(Map<String, Object> attrValues)
    {
        OkGoUtils.goodsShare(this, attrValues, new RespCallBack<ApiResp<GoodsShareModel>>(false)
        {
            @Override
            public void onSuccess(Response<ApiResp<GoodsShareModel>> response)
            {
                if (EmptyUtils.isNotEmpty(response.body()))
                    showSharePopupMiniProgram(response.body().getData());
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
            }
        });
    }


    /**
     * Builds the popup only on the first call, and its button listener keeps the model given at
     * that time. The QR picture is set from the current model on every call. The window is dimmed
     * to half opacity while the popup is open and set back to 1 when it is dismissed.
     */
    private void showSharePopupMiniProgram(GoodsShareModel
                                                   model)
    {
        if (EmptyUtils.isEmpty(sharePopup))
            sharePopup = new SharePopup(mContext, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    switch (v.getId())
                    {
                        // Each button acts on the formatted sunUrl. The picture button downloads
                        // it, and the two WeChat buttons hand it to shareP with the type codes 3
                        // and 4. Share errors are swallowed, and the popup closes after any
                        // button.
                        case R.id.btnPopSharePicture:
                            onDownLoad(StringFormatUtils.formatImageUrl(model.getSunUrl()));
                            break;
                        case R.id.btnPopShareWeChat:            //微信
                            try
                            {
                                shareP(3, StringFormatUtils.formatImageUrl(model.getSunUrl()));
                            }
                            catch (Exception e)
                            {
                            }
                            break;
                        case R.id.btnPopShareMoments:        //微信朋友圈
                            try
                            {
                                shareP(4, StringFormatUtils.formatImageUrl(model.getSunUrl()));
                            }
                            catch (Exception e)
                            {
                            }
                            break;
                    }
                    sharePopup.dismiss();
                }
            });
        sharePopup.setQrCodeUrlPic(model.getSunUrl(), TranslationConfig.HotdealsScannow());
        sharePopup.showPopupWindow();
        backgroundAlpha(0.5f);
        sharePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Downloads the image on a new background thread through DownLoadImageService. Of the
     * callbacks, only the bitmap one reacts, with a toast.
     */
    private void onDownLoad(String picUrl)
    {
        ImageDownLoadCallBack downLoadCallBack = new ImageDownLoadCallBack()
        {
            @Override
            public void onDownLoadSuccess(File file)
            {

            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap)
            {
                MyToastUtils.showShort( TranslationConfig.Decodefailed());
            }

            @Override
            public void onDownLoadFailed()
            {

            }
        };
        DownLoadImageService service = new DownLoadImageService(mContext, picUrl, downLoadCallBack);
        new Thread(service).start();
    }

    /**
     * Hands the image URL to ShareUtil with the given share type. The success, failure and cancel
     * callbacks are all empty, so no result is reported back to the user.
     */
    private void shareP(int type, final String imageUrl) throws JSONException
    {
        ShareUtil.shareImage(mContext, type, imageUrl, new ShareListener()
        {
            @Override
            public void shareSuccess()
            {
            }

            @Override
            public void shareFailure(Exception e)
            {
            }

            @Override
            public void shareCancel()
            {
            }
        });
    }
}
