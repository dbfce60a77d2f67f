/*
 * Shows a goods item's SKUs in a full-screen popup: picture, name, a summary of spec count and
 * total stock, and one row per SKU in a RecyclerView. After construction the caller passes the
 * goods id to setId, which requests the goods detail. The success callback refills skuItemsList in
 * place and fills the header views. The finish callback refreshes the adapter and, when SKUs
 * exist, asks the server whether cost prices may be shown, switching the adapter's cost display on
 * if so. Two views close the popup, and the panel slides and fades on show and exit.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.SkuDetailAdapter;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.ShowCostModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopGoodsSpecific extends BasePopupWindow {
    /**
     * Filled by getGoodsDetail with clear and addAll rather than replaced, because the adapter was
     * built with this same instance and is only told to redraw.
     */
    private List<GoodsInfoModel.SkuListBean> skuItemsList;
    private SkuDetailAdapter skuDetailAdapter;
    private ViewHolder holder;

    Context context;

    public interface OnSettingListener {
        void rush(GoodsCategoryModel pictures);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.layout_pop_specific);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    /**
     * The context must be an Activity, otherwise the cast throws before anything else runs; init
     * comes last because it reads the popup's view.
     */
    public PopGoodsSpecific(Context context) {
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        init();
    }

    /**
     * Each call starts a new request, and a later result replaces the SKU rows of an earlier one.
     */
    public void setId(String id) {
        getGoodsDetail(id);
    }

    /**
     * Wires the list and the close views once; data arrives later through getGoodsDetail.
     */
    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvSkuList.setLayoutManager(linearLayoutManager);
        holder.rvSkuList.setNestedScrollingEnabled(false);
        skuItemsList = new ArrayList<>();
        skuDetailAdapter = new SkuDetailAdapter(skuItemsList, false);
        holder.rvSkuList.setAdapter(skuDetailAdapter);
        /*取消*/
        holder.VvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The cancel view and this dismiss area both just close the popup, without reporting
        // anything.
        holder.viewPopDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * The panel rises from 250 pixels below its place while fading in; the move takes 200 ms and
     * the fade 250 ms, so the fade ends 50 ms later.
     */
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                        .setDuration(250)
        );
        return set;
    }

    /**
     * Mirror of the show animator: the panel drops 250 pixels and fades out with the same timings.
     */
    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                        .setDuration(250)
        );
        return set;
    }

    /**
     * No view is returned here; closing by tap goes through the two listeners set in init.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Holds the popup layout's views; the fields are filled by ButterKnife.bind through
     * PopGoodsSpecific$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.rvSkuList)
        RecyclerView rvSkuList;
        @BindView(R.id.viewPopDismiss)
        View viewPopDismiss;
        @BindView(R.id.VvCancle)
        View VvCancle;
        @BindView(R.id.ivItemGoodsListIcon)
        ImageType ivItemGoodsListIcon;
        @BindView(R.id.tvItemGoodsListName)
        TextView tvItemGoodsListName;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tv_pop_spe_name)
        TextView tv_pop_spe_name;
        @BindView(R.id.tv_pop_spe_ShopPirce)
        TextView tv_pop_spe_ShopPirce;
        @BindView(R.id.tv_pop_spe_BuyPirce)
        TextView tv_pop_spe_BuyPirce;
        @BindView(R.id.tv_pop_spe_Quantity)
        TextView tv_pop_spe_Quantity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The headings can only be set after bind, since the fields are null until then; they
            // are set once and never refreshed.
            tv_pop_spe_name.setText(TranslationConfig.Specname());
            tv_pop_spe_ShopPirce.setText(TranslationConfig.Storeprice());
            tv_pop_spe_BuyPirce.setText(TranslationConfig.costPrice());
            tv_pop_spe_Quantity.setText(TranslationConfig.stock());
        }
    }

    /**
     * The request carries this popup and a fixed "0" argument along with the id; a failure leaves
     * the list as it was, yet onFinish still runs.
     */
    private void getGoodsDetail(String goodsId) {
        OkGoUtils.getGoodsDetail(this, goodsId, "0", new ApiRespCallBack<ApiResp<GoodsInfoModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<GoodsInfoModel>> response) {

                // With no body or no data nothing is changed, so the popup keeps whatever an
                // earlier call showed.
                if (!EmptyUtils.isEmpty(response.body()) &&
                        !EmptyUtils.isEmpty(response.body().getData())) {
                    skuItemsList.clear();
                    skuItemsList.addAll(response.body().getData().getSkuList());
                    // Only the first picture is used; with none the empty string is formatted, and
                    // the same no-image drawable serves as both placeholder and error image.
                    String picUrl = EmptyUtils.isNotEmpty(response.body().getData().getPicUrls()) ? response.body().getData().getPicUrls().get(0).getLargeIcon() : "";
                    GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrlSmall(picUrl),
                            holder.ivItemGoodsListIcon, null,
                            R.drawable.ic_goods_noimg_add, R.drawable.ic_goods_noimg_add);

                    holder.tvItemGoodsListName.setText(response.body().getData().getGoodsName());
                    // Example: SKUs with stock 2, 5 and 0.5 give gsQuantity 7.5, and the remark
                    // joins TranslationConfig.CommonAll(), 3, the A() and Spec() words, a
                    // full-width comma, the formatted 7.5, the unit if any, and the stock word. An
                    // empty SKU list leaves the remark untouched.
                    if (EmptyUtils.isNotEmpty(skuItemsList)) {
                        double gsQuantity = 0;
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            gsQuantity += skuItemsList.get(i).getGsQuantity();
                        }
                        holder.tvRemark.setText(TranslationConfig.CommonAll() + skuItemsList.size() + TranslationConfig.A() + TranslationConfig.Spec() + "，" + StringFormatUtils.formatDouble(gsQuantity) + (!EmptyUtils.isEmpty(response.body().getData().getUnit()) ? response.body().getData().getUnit() : "") + TranslationConfig.stock());
                    }
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and failure. The list is always refreshed, so
                // an emptied list drops its old rows; the cost check happens only when the list
                // holds items.
                super.onFinish();
                skuDetailAdapter.notifyDataSetChanged();
                if (EmptyUtils.isNotEmpty(skuItemsList)) {
                    getPassword();
                }
            }
        });
    }

    /**
     * Asks the server whether cost prices may be shown; any version other than 1 turns the
     * adapter's cost display on, so 0 or 2 do and 1 leaves it as it was. Nothing here turns it off
     * again, and without data neither the adapter nor super.onSuccess is touched.
     */
    private void getPassword() {
        OkGoUtils.isShowCostPrice(this, new ApiRespCallBack<ApiResp<ShowCostModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<ShowCostModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (response.body().getData().getVersion() != 1) {
                        skuDetailAdapter.isShowCost(true);
                    }
                    super.onSuccess(response);
                }
            }

            // Errors go to the base callback only; the adapter keeps its current cost setting.
            @Override
            public void onError(Response<ApiResp<ShowCostModel>> response) {
                super.onError(response);
            }
        });
    }


}
