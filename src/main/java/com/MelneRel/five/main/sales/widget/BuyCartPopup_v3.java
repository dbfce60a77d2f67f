/*
 * Shows the sales cart as a full-screen popup whose list rows can be swiped left to reveal a
 * delete area, and applies every change directly to the list the caller passed in. init wires a
 * touch listener that intercepts horizontal drags, scrolls the touched row and snaps it open or
 * shut on release. Click handlers add, subtract, delete or clear entries in that shared list.
 * After each change the title and adapter are refreshed and a SalesOrderActivity.MessageEvent is
 * posted on the default EventBus so the activity can react; detail and picture requests are only
 * forwarded as events.
 */
package com.MelneRel.five.main.sales.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class BuyCartPopup_v3 extends BasePopupWindow {
    /**
     * Touch-down coordinates that every later MOVE event measures its drag distance against.
     */
    private float downX = 0;
    private float downY = 0;
    /**
     * Adapter position of the row under the last touch-down; -1 until a touch lands on a row, and
     * onTouchEvent ignores events while it is -1.
     */
    private int currentPosition = -1;
    private int deleteWidth = 0; // 删除按钮的宽度
    private boolean isDragging = false; // 标记是否正在拖动
    /**
     * Item view under the last touch-down, or null when the touch missed every row; onTouchEvent
     * scrolls this view.
     */
    private View currentView;

    Context mContext;
    private BuyCartAdapter buyCartAdapter;
    /**
     * The same list object the caller passed in and the adapter displays, so every add, remove and
     * clear here changes the caller's data.
     */
    private List<SalesGoods> buyCartList;
    private ViewHolder holder;

    /**
     * Casts context to Activity for the popup base class, so a non-Activity context throws
     * ClassCastException. The list is stored before init, which builds the adapter from it.
     */
    public BuyCartPopup_v3(Context context, List<SalesGoods> buyCartList) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        this.buyCartList = buyCartList;
        this.mContext = context;
        init();
    }

    private void init() {
        // The holder must exist before updateTitle, which writes to its title view.
        holder = new ViewHolder(getPopupWindowView());
        buyCartAdapter = new BuyCartAdapter(buyCartList);
        updateTitle();

        holder.rvPopBuyCartGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        holder.rvPopBuyCartGoods.setAdapter(buyCartAdapter);
        // 删除区域宽度为100dp，换算为像素
        float dp = 100;
        // Converts the 100 dp to pixels: at density 2.0 deleteWidth is 200 px, at 3.0 it is 300
        // px, and the int cast drops any fraction.
        float density = mContext.getResources().getDisplayMetrics().density;
        float translationXInPixels = dp * density;
        deleteWidth = (int) translationXInPixels;

        holder.rvPopBuyCartGoods.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only decides whether to take over the gesture; the row itself is scrolled in
                // onTouchEvent once this returns true.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getX();
                        downY = e.getY();
                        isDragging = false; // 重置拖动标记
                        // 查找被触摸的子项视图
                        View touchedView = rv.findChildViewUnder(e.getX(), e.getY());
                        // Any open row is closed on the next touch, unless that touch lands on its
                        // revealed delete area, so at most one row shows its delete area.
                        if (currentView != null && (touchedView != currentView
                                || e.getX() < currentView.getRight() - currentView.getScrollX())) {
                            closeDelete(currentView);
                        }
                        // Stored even when null, which makes onTouchEvent ignore the rest of the
                        // gesture.
                        currentView = touchedView;
                        if (currentView != null) {
                            currentPosition = rv.getChildAdapterPosition(currentView);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveX = e.getX();
                        float moveY = e.getY();
                        float distanceX = moveX - downX;
                        float distanceY = moveY - downY;

                        // A drag counts as horizontal only when it dominates and exceeds 5 px: dx
                        // -12 with dy 4 is intercepted, dx -4 is not, so vertical list scrolling
                        // stays with RecyclerView.
                        if (Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > 5) {
                            isDragging = true; // 设置为正在拖动
                            // Returning true routes the remaining events of this gesture to
                            // onTouchEvent below.
                            return true;
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (currentView == null || currentPosition == -1) {
                    return;
                }
                switch (e.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float moveX = e.getX();
                        float distanceX = moveX - downX;
                        if (isDragging) {
                            // With deleteWidth 200: dx 30 closes the row, dx -80 scrolls it 80 px,
                            // and dx -250 is clamped to 200.
                            if (distanceX > 0) {
                                currentView.scrollTo(0, 0); // 向右滑动时，关闭删除按钮
                            } else {
                                if (Math.abs(distanceX) > deleteWidth) {
                                    currentView.scrollTo(deleteWidth, 0); // 限制滑动最大距离
                                } else {
                                    currentView.scrollTo((int) Math.abs(distanceX), 0);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isDragging) {
                            // Snaps to the nearer end: with deleteWidth 200, a release at 120 px
                            // opens the row fully and one at 90 px closes it.
                            if (currentView.getScrollX() > deleteWidth / 2) {
                                currentView.scrollTo(deleteWidth, 0);
                            } else {
                                closeDelete(currentView);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        holder.tvPopBuyCartCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Empties the shared list itself, refreshes title and rows, tells the activity through
        // UpdateBuyCart, then closes.
        holder.tvPopBuyCartClear.setOnClickListener(v -> {
            buyCartList.clear();
            notifyDataSetChanged();
            EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
            dismiss();
        });
        holder.rlDismiss.setOnClickListener(v -> {
            dismiss();
        });
        // Receives the child clicks registered in convert; i1 is the adapter position and is used
        // directly as an index into buyCartList.
        buyCartAdapter.setOnItemChildClickListener((adapter, view, i1) -> {
            int type = -1;
            // Works on a copy of the tapped entry; for add and subtract, its number becomes a
            // delta of +1 or -1 rather than a quantity.
            SalesGoods temp = new SalesGoods(buyCartList.get(i1), null);
            switch (view.getId()) {
                case R.id.ivArrow:
                    type = 3; //详情
                    break;
                case R.id.ivSubtract:
                    type = 0; //减
                    temp.setNumber(-1);
                    break;
                case R.id.ivAdd:
                    type = 1; //加
                    temp.setNumber(1);
                    break;
                case R.id.ivPicture:
                    type = 2; //大图
                    break;
                case R.id.llDelete:
                    type = 4; //删除
                    break;
            }
            // A picture request is forwarded only when the entry has a picture.
            if (type == 2 && EmptyUtils.isNotEmpty(buyCartList.get(i1).getPicture())) {
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdatePicture", buyCartList.get(i1).getPicture()));
            } else if (type == 3) {
                // Sends the entry itself, typed as BaseModel, for the activity's detail view, then
                // closes the popup.
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("SalesDetail", (BaseModel) buyCartList.get(i1)));
                dismiss();
            } else if (type == 4) {
                buyCartList.remove(i1);
                buyCartAdapter.notifyDataSetChanged();
                notifyDataSetChanged();
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));

            } else {
                // contains and indexOf match through SalesGoods equality, so the delta is merged
                // into the existing entry instead of adding a second row.
                if (buyCartList.contains(temp)) {
                    SalesGoods goods = buyCartList.get(buyCartList.indexOf(temp));
                    goods.setNumber(goods.getNumber() + temp.getNumber());
                    // Example: a quantity of 1 minus 1 reaches 0 and the entry is removed; for
                    // etype 4, an add from 1 to 2 is capped back at 1.
                    if (goods.getNumber() <= 0) {
                        buyCartList.remove(goods);
                    } else {
                        if (goods.getEtype() == 4) {
                            if (goods.getNumber() > 1) {
                                goods.setNumber(1);
                            }
                        }
                    }
                } else {
                    buyCartList.add(temp);
                }
                buyCartAdapter.notifyDataSetChanged();
                notifyDataSetChanged();
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
            }
        });
    }

    /**
     * Shows the number of entries, not the summed quantity: entries of 3 and 0.5 read as 2.
     */
    private void updateTitle() {
        holder.tv_buy_car.setText("销售列表(" + buyCartList.size() + ")");
    }

    /**
     * Accepts null so that callers can pass currentView before any row was touched.
     */
    private void closeDelete(View view) {
        if (view != null) {
            view.scrollTo(0, 0);
        }
    }

    /**
     * List changes go through here so the title count and the rows stay in step.
     */
    private void notifyDataSetChanged() {
        updateTitle();
        buyCartAdapter.notifyDataSetChanged();
    }

    /**
     * Sums the quantities, which may be fractional: 3 and 0.5 give 3.5.
     */
    private double getBuyCartTotalNumber() {
        double number = 0;
        for (SalesGoods goods : buyCartList) {
            number += goods.getNumber();
        }
        return number;
    }

    /**
     * Refreshes after showing, so changes the caller made to the shared list since the last
     * display appear in the title and rows.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        notifyDataSetChanged();
    }

    /**
     * No view Animation; entry and exit motion come from the Animator methods below.
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Slides mAnimaView up 250 px into place over 200 ms while fading it in over 250 ms, so the
     * fade finishes last.
     */
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    /**
     * Reverse of the entry motion: moves down 250 px while fading out.
     */
    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250)
        );
        return set;
    }

    /**
     * rlDismiss also has its own click listener in init that calls dismiss.
     */
    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.rlDismiss);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_buy_cart_v3);
    }

    /**
     * Supplies llPopAnim as the panel view to animate.
     */
    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    /**
     * Holds the popup's header and list views; ButterKnife.bind fills them from the popup layout
     * through BuyCartPopup_v3$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tvPopBuyCartCancel)
        ImageView tvPopBuyCartCancel;
        @BindView(R.id.tvPopBuyCartClear)
        TextView tvPopBuyCartClear;
        @BindView(R.id.tv_buy_car)
        TextView tv_buy_car;
        @BindView(R.id.rvPopBuyCartGoods)
        RecyclerView rvPopBuyCartGoods;
        @BindView(R.id.rlDismiss)
        RelativeLayout rlDismiss;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Must follow binding, because the clear button field is null until then; its label
            // comes from TranslationConfig.
            tvPopBuyCartClear.setText(TranslationConfig.clear());
        }
    }

    /**
     * Takes buyCartList itself, so the popup's in-place list edits show up after
     * notifyDataSetChanged.
     */
    class BuyCartAdapter extends BaseQuickAdapter<SalesGoods, BuyCartAdapter.BuyCartViewHolder> {

        BuyCartAdapter(List list) {
            super(R.layout.item_buy_cart_v3, list);
        }

        @Override
        protected void convert(BuyCartViewHolder helper, SalesGoods item) {
            // Rows are recycled, so any delete offset left from a previous binding is reset first.
            helper.llContent.scrollTo(0, 0);
            helper.tvItemBuyCartGoodsName.setText(item.getName());
            // The discount price passes through formatQuantity4 and then formatPrice2 before
            // display.
            String dctprice = StringFormatUtils.formatPrice2(StringFormatUtils.formatQuantity4(item.getDctprice()));
            helper.tvItemBuyCartGoodsPrice.setText(dctprice);
            // The count view gets both the raw decimal value and a display string prefixed with ×.
            helper.tvItemBuyCartGoodsCount.setDecimalValue(item.getNumber());
            helper.tvItemBuyCartGoodsCount.setText("×" + StringFormatUtils.formatDouble2(item.getNumber()));
            // The detail arrow is hidden for the entry whose name equals
            // TranslationConfig.quickSale().
            helper.ivArrow.setVisibility(TranslationConfig.quickSale().equals(item.getName()) ? View.GONE : View.VISIBLE);
            helper.tvItemBuyCartGoodsSk.setVisibility(EmptyUtils.isNotEmpty(item.getSkuName()) ? View.VISIBLE : View.GONE);
            helper.tvItemBuyCartGoodsSk.setText(item.getSkuName());
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getPicture()), helper.iTicon, null, R.drawable.ic_goods_noimg);
            // Registers the child views whose clicks reach the item-child listener set in init.
            helper.addOnClickListener(R.id.ivSubtract).addOnClickListener(R.id.ivAdd).addOnClickListener(R.id.ivArrow).addOnClickListener(R.id.llDelete);
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor through
         * BuyCartPopup_v3$BuyCartAdapter$BuyCartViewHolder_ViewBinding; a row layout missing any
         * id fails there.
         */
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
            LinearLayout llContent;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;

            BuyCartViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
