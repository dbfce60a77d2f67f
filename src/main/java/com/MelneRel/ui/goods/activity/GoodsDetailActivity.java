/*
 * Shows one goods item fetched from the server and drives the actions on it: editing, sharing,
 * stock in/out, viewing the purchase price and deleting. The item's ids come from the shared
 * product_editting.editting() object. After each fetch, refreshUI writes the loaded values back
 * into that object and into classification_goods.money(). goodsInfo is the one piece of state the
 * click handlers, dialogs and network callbacks share, and it is null until the first fetch
 * succeeds. On finish the current model is posted on the EventBus, including a deleted flag set
 * after a successful delete.
 */
package com.MelneRel.ui.goods.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.model.GoodsInfoBean;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.ui.member.model.BaseResponR;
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
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.utils.ShowPictureObject;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity {


    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.llGoodsDetailPics)
    LinearLayout llGoodsDetailPics;
    @BindView(R.id.tvGoodsDetailName)
    TextView tvGoodsDetailName;
    @BindView(R.id.tvGoodsDetailClass)
    TextView tvGoodsDetailClass;
    @BindView(R.id.tvGoodsDetailPrice)
    TextView tvGoodsDetailPrice;
    @BindView(R.id.tvGoodsDetailBarcode)
    TextView tvGoodsDetailBarcode;
    @BindView(R.id.tvGoodsDetailCostPrice)
    TextView tvGoodsDetailCostPrice;
    @BindView(R.id.tvGoodsDetailGuige)
    TextView tvGoodsDetailGuige;
    @BindView(R.id.tvGoodsDetailNum)
    TextView tvGoodsDetailNum;
    @BindView(R.id.tvGoodsDetailRemark)
    TextView tvGoodsDetailRemark;
    @BindView(R.id.tvGoodsDetailProvider)
    TextView tvGoodsDetailProvider;
    @BindView(R.id.tvGoodsDetailInout)
    Button tvGoodsDetailInout;

    /**
     * Replaced by each successful fetch in getGoodsDetail. It is the same object passed to the
     * edit screen and posted on the EventBus in finish.
     */
    private GoodsInfoModel goodsInfo;//商品信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up every annotated
        // view in this content and fails on any it cannot find.
        setContentView(R.layout.act_goods_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);//设置标题栏颜色
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, not just on create. The fields then show the server's current
        // data whenever the user comes back from another screen.
        getGoodsDetail();
    }

    @Override
    public void finish() {
        // Posts after super.finish so subscribers get the latest model. Any exception from posting
        // is only printed, so closing the screen still goes ahead.
        super.finish();
        try {
            EventBus.getDefault().post(goodsInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("商品详情");
        txtTitleRightName.setText("编辑");
        // Shows the renew dialog only when AppRunCache.isShowDialog accepts the stored timestamp.
        // It then stores the current time, so the next decision is made against this showing.
        if (AppRunCache.isShowDialog(SharedPrefsUtils.getGoodsDetail())) {
            RenewDialog renewDialog = new RenewDialog(mContext, R.style.CustomProgressDialog, 1);
            renewDialog.content(5000);
            renewDialog.show();
            SharedPrefsUtils.setGoodsDetail(AppRunCache.nowTimeMiilis());
        }
    }

    /**
     * One handler for all six clickable views; the binding class sends each click here.
     */
    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.btnGoodsDetailShare, R.id.tvGoodsDetailDelete, R.id.tvGoodsDetailCostPrice, R.id.tvGoodsDetailInout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGoodsDetailInout://出入库
                intent2InOutStock();
                break;
            case R.id.btnTopLeft://返回
                finish();
                break;
            case R.id.txtTitleRightName://编辑
                // Editing needs the modify permission. Without it a message dialog is shown and
                // nothing else happens.
                if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                    DialogUtils.dialogMsgShow(mContext, !StringUtils.isEmpty("") ? "" : "您暂无此项操作的权限！");
                } else {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "touch_editgoods");
                    Intent intent = new Intent();
                    intent.putExtra("editing", "");
                    intent.putExtra("goodsInfo", goodsInfo);
                    intent.setClass(getApplicationContext(), GoodsEditActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btnGoodsDetailShare:
                // Share does nothing until a fetch has filled goodsInfo.
                if (EmptyUtils.isNotEmpty(goodsInfo)) {
                    HybridUtils.hybrid2programDetail("goodsId=" + goodsInfo.getGid());
                }
                break;
            case R.id.tvGoodsDetailCostPrice:
                // The purchase price is clickable only while it shows the "查看进价" prompt set by
                // refreshUI. When it shows "***" or an actual price, the click is ignored.
                if ("查看进价".equals(tvGoodsDetailCostPrice.getText().toString())) {
                    showInputDialog();
                }
                break;
            case R.id.tvGoodsDetailDelete:
                // Delete is allowed only when the displayed stock is zero. For "3" or "-2" the
                // user is sent toward in/out stock to change the stock first. For "0.00" the value
                // parses to 0 and the delete confirmation opens. Empty, ".", "null" or unparseable
                // text such as "abc" ends the click with nothing shown.
                if (!AppRunCache.containsPermissions("goods.goods-management.remove")) {
                    DialogUtils.dialogMsgShow(mContext, !StringUtils.isEmpty("") ? "" : "您暂无此项操作的权限！");
                } else {
                    String number2 = tvGoodsDetailNum.getText().toString();
                    if (StringUtils.isEmpty(number2) || number2.equals(".") || number2.equals("null")) {
                        return;
                    }
                    try {
                        if (Double.parseDouble(number2) > 0 || Double.parseDouble(number2) < 0) {
                            showNumNotNullTips();
                        } else {
                            doDelete();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Uses the gid and grId held in the shared product_editting object, so that object must be
     * filled before this screen resumes.
     */
    private void getGoodsDetail() {
        OkGoUtils.getGoodsDetail(this, product_editting.editting().getGid(), product_editting.editting().getGrId(),
                new RespCallBack<GoodsInfoBean>() {
                    @Override
                    public void onSuccess(Response<GoodsInfoBean> response) {
                        if (EmptyUtils.isNotEmpty(response.body())) {
                            goodsInfo = response.body().getData();
                            try {
                                // refreshUI may throw while formatting or binding. Any failure
                                // closes the screen instead of leaving it half filled.
                                refreshUI();
                            } catch (Exception e) {
                                e.printStackTrace();
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Fills every view from goodsInfo and finishes the activity when the model is empty. Its
     * exceptions are left to the caller, which finishes the activity as well.
     */
    private void refreshUI() throws Exception {
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            StringBuilder nameSb = new StringBuilder(goodsInfo.getGoodsName());
            tvGoodsDetailPrice.setText(StringFormatUtils.formatPrice2(goodsInfo.getPrice()));
            tvGoodsDetailBarcode.setText(goodsInfo.getBarcode());
            tvGoodsDetailGuige.setText(goodsInfo.getSpecification());
            tvGoodsDetailNum.setText(StringFormatUtils.formatDouble(goodsInfo.getQuantity()));
            // Service items (isService 1) hide the in/out stock button, because stock movement is
            // not offered for them.
            if (goodsInfo.getIsService() == 1) {
                tvGoodsDetailInout.setVisibility(View.GONE);
            }
            tvGoodsDetailName.setText(nameSb);
            tvGoodsDetailProvider.setText(goodsInfo.getSupplierName());
            tvGoodsDetailRemark.setText(goodsInfo.getRemark());
            // Joins the two class names with a dash only when the smaller one is present. For
            // example, "Food" and "Snacks" give "Food-Snacks", and "Food" with no smaller class
            // gives "Food". An empty larger class with "Snacks" gives "-Snacks".
            StringBuilder classSb = new StringBuilder(StringUtils.isEmpty(goodsInfo.getMaxClassName()) ? "" : goodsInfo.getMaxClassName());
            classSb.append(EmptyUtils.isEmpty(goodsInfo.getMinClassName()) ? "" : "-" + goodsInfo.getMinClassName());
            tvGoodsDetailClass.setText(classSb);
            // Three states for the purchase price. Without the view permission it shows a grey
            // "***". If the model already allows it, the grey formatted price is shown. Otherwise
            // a blue prompt is shown, which onViewClicked opens into the password dialog.
            if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                tvGoodsDetailCostPrice.setText("***");
                tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
            } else if (goodsInfo.isShowCostPrice()) {
                tvGoodsDetailCostPrice.setText(StringFormatUtils.formatPrice2(goodsInfo.getCostPrice()));
                tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
            } else {
                tvGoodsDetailCostPrice.setText("查看进价");
                tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#4A90E2"));
            }
            notifyImageLayout(goodsInfo.getPicUrls());
            // Runs last, so the shared editing objects only receive values from a model that was
            // fully displayed.
            update_product_editting();
        } else {
            finish();
        }
    }

    /**
     * Sends the typed administrator password to costPricePwd. On success the price is revealed and
     * the model's flag is set, so later in/out stock screens receive isShowCostPrice true. On
     * error the dialog opens again, which repeats until a correct password is entered or the user
     * cancels.
     */
    private void showInputDialog() {
        DialogUtils.dialogBuilder(mContext).title("请输入管理员密码")
                .input("管理员密码", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        com.MelneRel.network.OkGoUtils.costPricePwd(this, "" + input, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                            @Override
                            protected void onStatesSuccess(BaseResp result) {
                                goodsInfo.setShowCostPrice(true);
                                tvGoodsDetailCostPrice.setText(StringFormatUtils.formatPrice2(goodsInfo.getCostPrice()));
                                tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
                            }

                            @Override
                            protected void onStatesError(BaseResp result) {
                                showInputDialog();
                            }
                        });
                    }
                }).inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD).positiveText("确定")
                .negativeText("取消")
                .show();
    }

    /**
     * 进出库
     */
    private void intent2InOutStock() {
        // Either the stock-in or the stock-out permission is enough to open the screen; a message
        // is shown only when both are missing.
        if (!AppRunCache.containsPermissions("goods.goods-management.stock-in") && !AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
            DialogUtils.dialogMsgShow(mContext, !StringUtils.isEmpty("") ? "" : "您暂无此项操作的权限！");
        } else {
            Intent intent1 = new Intent();
            // Passes the stock count as the text shown on screen, not as the model's number.
            intent1.putExtra("number", tvGoodsDetailNum.getText().toString());
            if (EmptyUtils.isNotEmpty(goodsInfo)) {
                // isShowCostPrice is added only when the model is loaded. goodsId and costPrice
                // below read goodsInfo directly, inside the try block.
                intent1.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());
            }
            try {
                intent1.putExtra("goodsId", goodsInfo.getGid());
                intent1.putExtra("costPrice", StringFormatUtils.formatPrice2("", goodsInfo.getCostPrice()));
                intent1.setClass(getApplicationContext(), GoodsInoutActivity.class);
                startActivity(intent1);
            } catch (Exception e) { }
        }
    }

    /**
     * 确认删除提示
     */
    private void doDelete() {
        // The delete request is sent only after the user confirms. The screen closes only when the
        // response body reports a true result, and then the model is marked deleted before finish
        // posts it.
        DialogUtils.dialogBuilder(mContext).content("确认删除该件商品？")
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                OkGoUtils.deteleGoods(this, goodsInfo.getGid(), new RespCallBack<BaseResponR>(true) {
                    @Override
                    public void onSuccess(Response<BaseResponR> response) {
                        if (EmptyUtils.isNotEmpty(response.body())
                                && response.body().getResult()) {
                            MobclickAgent.onEvent(mContext.getApplicationContext(), "goodsdelete");
                            MyToastUtils.showShort("删除成功");
                            goodsInfo.setDeleted(true);
                            finish();
                        }
                    }
                });
            }
        }).negativeText("取消")
                .show();
    }

    /**
     * 提示商品数量非0，确定后进入出入库
     */
    public void showNumNotNullTips() {
        // Reached only from the delete path when the stock is not zero. Confirming opens the
        // in/out stock flow, which applies its own permission check.
        DialogUtils.dialogBuilder(mContext).title("亲爱的")
                .content("商品数量不为0，是否修改？")
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                intent2InOutStock();
            }
        }).negativeText("取消")
                .show();
    }

    /**
     * Copies the loaded model into the shared editing and classification objects, turning numeric
     * fields into strings with "". Its gid is also the id getGoodsDetail reads on the next resume.
     */
    private void update_product_editting(){
        product_editting.editting().setBarcode(goodsInfo.getBarcode());
        product_editting.editting().setCostPrice("" + goodsInfo.getCostPrice());
        product_editting.editting().setgDiscount("" + goodsInfo.getDiscount());
        product_editting.editting().setGid("" + goodsInfo.getGid());
        product_editting.editting().setgMaxID("" + goodsInfo.getMaxClassId());
        product_editting.editting().setgMaxName(goodsInfo.getMaxClassName());
        product_editting.editting().setgMinID("" + goodsInfo.getMinClassId());
        product_editting.editting().setgMinName(goodsInfo.getMinClassName());
        product_editting.editting().setgName(goodsInfo.getGoodsName());
        product_editting.editting().setgNum("" + goodsInfo.getQuantity());
        product_editting.editting().setgPrice("" + goodsInfo.getPrice());
        product_editting.editting().setIsExtend(goodsInfo.getIsExtend());
        product_editting.editting().setSpecification(goodsInfo.getSpecification());
        classification_goods.money().setMaxId("" + goodsInfo.getMaxClassId());
        classification_goods.money().setMaxName(goodsInfo.getMaxClassName());
        classification_goods.money().setMinId("" + goodsInfo.getMinClassId());
        classification_goods.money().setMinName(goodsInfo.getMinClassName());
    }

    private void  notifyImageLayout(List<String> imgs){
        // The full URL list is stored in the ShowPictureObject singleton, where the photo viewer
        // can read it. Only the index of the tapped picture travels in the intent.
        ShowPictureObject._instances().setShowList(imgs);
        if (EmptyUtils.isNotEmpty(imgs)) {
            llGoodsDetailPics.removeAllViews();
            int max = imgs.size();
            // Each URL gets one item_photo view tagged with its index. For example, three URLs
            // give tags 0, 1 and 2, and tapping the second sends "1" as the "posion" extra.
            for (int i = 0; max > i; i++) {
                String img = imgs.get(i);
                LinearLayout llImg = (LinearLayout) View.inflate(mContext, R.layout.item_photo, null);
                // The first child of the inflated item must be the ImageView; the small-size URL
                // is loaded into it.
                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(img), (ImageView) llImg.getChildAt(0), null);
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
