/*
 * Full-screen shopping-cart popup that shows and edits a list of SalesGoods passed in by the
 * caller; the list is kept by reference, so every add, subtract, delete or clear here changes the
 * caller's cart directly. The constructor runs init, which builds the ViewHolder, the adapter and
 * the click handlers. Each change then calls notifyDataSetChanged to redraw the summary line and
 * rows, and posts an UpdateBuyCart MessageEvent on the default EventBus so SalesOrderActivity can
 * resync. Detail and picture taps are forwarded as EventBus events, while the ticket and receipt
 * buttons dismiss the popup and then call the optional OnBottomButtonClickListener.
 */
package com.MelneRel.five.main.sales.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * describe : 购物车窗口
 */
public class BuyCartPopup_v2 extends BasePopupWindow {
    Context mContext;
    private List<SalesGoods> buyCartList;
    private BuyCartAdapter buyCartAdapter;
    private ViewHolder holder;

    private int bottomHeight = 0;

    /**
     * context must be an Activity or the cast throws ClassCastException; the list and context are
     * stored before init because init reads both to build the summary and the adapter.
     */
    public BuyCartPopup_v2(Context context, List<SalesGoods> buyCartList) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        this.buyCartList = buyCartList;
        this.mContext = context;

        init();
    }

    public void setOnBottomButtonClickListener(OnBottomButtonClickListener listener) {
        this.mBottomButtonClickListener = listener;
    }

    /**
     * Optional: it stays null until setOnBottomButtonClickListener is called, and until then the
     * bottom buttons only dismiss.
     */
    private OnBottomButtonClickListener mBottomButtonClickListener;

    public interface OnBottomButtonClickListener {
        void onTicketClick();

        void onReceiptClick();
    }

    private void init() {
        // Binds the header views from the popup view, which must already exist because ViewHolder
        // looks up every field as required.
        holder = new ViewHolder(getPopupWindowView());

        buyCartAdapter = new BuyCartAdapter(buyCartList);
        // Summary line in three colored spans: the entry count (list size, not units), a label,
        // and the bold red unit total. For two entries with numbers 2 and 0.5 it shows 2 items and
        // formatDouble(2.5) pieces.
        holder.tvPopBuyCartCount.setText(new SpanUtils()
                .append(TranslationConfig.Selected() + " " + buyCartList.size() + " " + TranslationConfig.items() + " ")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.sure_new_bg))
                .append(TranslationConfig.AllNumber() + " ：")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.shop_cart))
                .append(StringFormatUtils.formatDouble(getBuyCartTotalNumber()) + " " + TranslationConfig.piece())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                .setBold()
                .create());

        holder.rvPopBuyCartGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        holder.rvPopBuyCartGoods.setAdapter(buyCartAdapter);
        // Converts 80 dp to pixels; a density of 2.0 gives 160.
        float scale = mContext.getResources().getDisplayMetrics().density;
        bottomHeight = (int) (scale * 80);
        holder.viewTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying, so the listener runs with the popup already closing.
                dismiss();
                if (mBottomButtonClickListener != null) mBottomButtonClickListener.onTicketClick();
            }
        });
        holder.viewReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mBottomButtonClickListener != null) mBottomButtonClickListener.onReceiptClick();
            }
        });

        holder.tvPopBuyCartCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        holder.tvPopBuyCartClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the shared list itself, so the caller's cart is cleared before the
                // activity is told to update.
                buyCartList.clear();
                notifyDataSetChanged();
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
                dismiss();
            }
        });
        holder.popDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buyCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Works on a copy of the tapped entry, so the stored item changes only through the
                // merge below; the copy's number becomes the delta, -1 for subtract and +1 for
                // add.
                SalesGoods buyCartGoods = new SalesGoods(buyCartList.get(position), null);
                // i records the tapped child: 0 subtract, 1 add, 2 picture, 3 arrow, 4 delete; -1
                // means none of these ids.
                int i = -1;
                switch (view.getId()) {
                    case R.id.ivSubtract:
                        buyCartGoods.setNumber(-1);
                        i = 0;
                        break;
                    case R.id.ivAdd:
                        buyCartGoods.setNumber(1);
                        i = 1;
                        break;
                    case R.id.ivPicture:
                        i = 2;
                        break;
                    case R.id.ivArrow:
                        i = 3;
                        break;
                    case R.id.llDelete:
                        i = 4;
                        break;

                }

                // A picture tap is forwarded only when the entry has a picture; otherwise it falls
                // through to the quantity branch.
                if (i == 2 && EmptyUtils.isNotEmpty(buyCartList.get(position).getPicture())) {
                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdatePicture", buyCartList.get(position).getPicture()));
                } else if (i == 3) {
                    // Opens the item detail through the activity and closes the popup.
                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("SalesDetail", (BaseModel) buyCartList.get(position)));
                    dismiss();
                } else if (i == 4) {
                    // Removes by adapter position, then redraws the rows and the summary and
                    // notifies the activity.
                    buyCartList.remove(position);
                    buyCartAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
                } else {
                    // Merges the delta into the matching stored entry, found with SalesGoods
                    // equality. With a stored number of 1, subtract gives 0 and the entry is
                    // removed; an etype 4 entry at 1 plus add gives 2, which is reset to 1.
                    if (buyCartList.contains(buyCartGoods)) {
                        SalesGoods temp = buyCartList.get(buyCartList.indexOf(buyCartGoods));
                        temp.setNumber(temp.getNumber() + buyCartGoods.getNumber());
                        if (temp.getNumber() <= 0) {
                            buyCartList.remove(temp);//移除
                        } else {
                            // 此类商品数量最多为 1
                            if (temp.getEtype() == 4 && temp.getNumber() > 1) {
                                temp.setNumber(1);
                            }
                        }
                    } else {
                        // When no entry matches, the copy itself is appended.
                        buyCartList.add(buyCartGoods);
                    }
                    buyCartAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
                }
            }
        });
    }

    /**
     * Rebuilds the same summary as init from the current list, then refreshes the rows; call it
     * after every change to buyCartList.
     */
    private void notifyDataSetChanged() {
        holder.tvPopBuyCartCount.setText(new SpanUtils()
                .append(TranslationConfig.Selected() + " " + buyCartList.size() + " " + TranslationConfig.items() + " ")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.sure_new_bg))
                .append(TranslationConfig.AllNumber() + "：")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.shop_cart))
                .append(StringFormatUtils.formatDouble(getBuyCartTotalNumber()) + " " + TranslationConfig.piece())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                .setBold()
                .create());
        buyCartAdapter.notifyDataSetChanged();
    }

    /**
     * Sums getNumber over all entries; an empty cart yields 0.
     */
    private double getBuyCartTotalNumber() {
        double number = 0;
        for (SalesGoods buyCartGoods : buyCartList) {
            number += buyCartGoods.getNumber();
        }
        return number;
    }


    /**
     * Row adapter over the same list object as the popup, so changes to buyCartList show after
     * notifyDataSetChanged.
     */
    class BuyCartAdapter extends BaseQuickAdapter<SalesGoods, BuyCartAdapter.BuyCartViewHolder> {

        BuyCartAdapter(List data) {
            super(R.layout.item_buy_cart_v2_swipe, data);
        }

        @Override
        protected void convert(BuyCartViewHolder holder, SalesGoods buyCartGoods) {
            holder.tvItemBuyCartGoodsName.setText(buyCartGoods.getName());
            // The discounted price is formatted with formatQuantity4 first, then passed through
            // formatPrice2 for display.
            holder.tvItemBuyCartGoodsPrice.setText(StringFormatUtils.formatPrice2(StringFormatUtils.formatQuantity4(buyCartGoods.getDctprice())));
            holder.tvItemBuyCartGoodsCount.setDecimalValue((buyCartGoods.getNumber()));

            // The quick-sale entry, recognized by its name matching TranslationConfig.quickSale(),
            // has no detail arrow.
            holder.ivArrow.setVisibility(TranslationConfig.quickSale().equals(buyCartGoods.getName()) ? View.GONE : View.VISIBLE);
            holder.tvItemBuyCartGoodsSk.setVisibility(EmptyUtils.isNotEmpty(buyCartGoods.getSkuName()) ? View.VISIBLE : View.GONE);
            holder.tvItemBuyCartGoodsSk.setText(buyCartGoods.getSkuName());

            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(buyCartGoods.getPicture()), holder.iTicon, null, R.drawable.ic_goods_noimg);
            // Registers the children whose taps reach onItemChildClick in init.
            holder.addOnClickListener(R.id.ivSubtract).addOnClickListener(R.id.ivAdd).addOnClickListener(R.id.ivArrow).addOnClickListener(R.id.llDelete);
        }


        class BuyCartViewHolder extends BaseViewHolder {
            @BindView(R.id.tvItemBuyCartGoodsName)
            TextView tvItemBuyCartGoodsName;
            @BindView(R.id.tvItemBuyCartGoodsPrice)
            ExtraBoldTextView tvItemBuyCartGoodsPrice;
            @BindView(R.id.tvItemBuyCartGoodsCount)
            ParfoisDecimalTextView tvItemBuyCartGoodsCount;
            @BindView(R.id.ivArrow)
            ImageView ivArrow;
            @BindView(R.id.iTicon)
            ImageType iTicon;
            @BindView(R.id.tvItemBuyCartGoodsSk)
            TextView tvItemBuyCartGoodsSk;
            @BindView(R.id.llContent)
            RelativeLayout llContent;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;

            BuyCartViewHolder(View view) {
                super(view);
                // Fills the annotated fields through this holder's ViewBinding class.
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public View getClickToDismissView() {
        // Taps on popDismiss close the popup.
        return findViewById(R.id.popDismiss);
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is used; the Animator pair below runs instead.
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public Animator initExitAnimator() {
        return getDefaultSlideToBottomAnimationSet();
    }

    @Override
    public View initAnimaView() {
        // llPopAnim is the view animated on show and on exit.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_buy_cart_v2);
    }

    /**
     * 从下方滑入并淡入
     */
    private AnimatorSet getDefaultSlideFromBottomAnimationSet() {
        AnimatorSet set = new AnimatorSet();
        // Slides up 250 px over 200 ms while fading in over 250 ms; both start together, so the
        // show takes 250 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.f, 1.f).setDuration(250)
        );
        return set;
    }

    private AnimatorSet getDefaultSlideToBottomAnimationSet() {
        AnimatorSet set = new AnimatorSet();
        // Mirror of the show animation: down 250 px in 200 ms while fading out over 250 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1.f, 0.f).setDuration(250)
        );
        return set;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Redraws on every show, because the shared list may have changed while the popup was
        // hidden.
        notifyDataSetChanged();
    }

    /**
     * Holds the popup's header and footer views; its constructor binds them and sets the clear
     * label, so it must be built after the popup view exists.
     */
    static class ViewHolder {
        @BindView(R.id.tvPopBuyCartCancel)
        ImageView tvPopBuyCartCancel;
        @BindView(R.id.tvPopBuyCartClear)
        TextView tvPopBuyCartClear;
        @BindView(R.id.tvPopBuyCartCount)
        TextView tvPopBuyCartCount;
        @BindView(R.id.tv_buy_car)
        TextView tv_buy_car;
        @BindView(R.id.rvPopBuyCartGoods)
        RecyclerView rvPopBuyCartGoods;
        @BindView(R.id.popDismiss)
        View popDismiss;
        @BindView(R.id.viewCart)
        View viewCart;
        @BindView(R.id.viewTicket)
        View viewTicket;
        @BindView(R.id.viewReceipt)
        View viewReceipt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvPopBuyCartClear.setText(TranslationConfig.clear());
        }
    }
}
