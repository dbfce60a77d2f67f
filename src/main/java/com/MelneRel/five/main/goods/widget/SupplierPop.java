/*
 * A full-screen popup for picking a supplier: a search field above a list filled from the supplier
 * list request. The constructor inflates the layout, binds the views and issues the first request
 * right away, so results can arrive before the popup is shown. A pause in typing reloads the list
 * for the new search text. Tapping a row hands that supplier to the listener set through
 * setOnItemClickListener. Show and exit use a short slide-and-fade on the llPopAnim view.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.SupplierListAdapter;
import com.MelneRel.five.main.supplier.model.SupplierListItem;
import com.MelneRel.five.main.supplier.model.SupplierListModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SupplierPop extends BasePopupWindow {
    ViewHolder holder;
    private SupplierListAdapter suppliersAdapter;
    private OnItemClickListener listener;
    private List<SupplierListItem> supplierList;
    int page;
    private SupplierListItem supplier;
    String searchkey;

    /**
     * The context must be an Activity; anything else fails the cast with ClassCastException.
     */
    public SupplierPop(Context context) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        init(context);
    }
    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.tvCancel);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_supplier_layout);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        // getPopupWindowView returns the layout from onCreatePopupView; the holder binds the
        // search field and list from it.
        holder = new ViewHolder(getPopupWindowView());

        supplier = new SupplierListItem();
        supplierList = new ArrayList<>();
        // Rows are changed by editing supplierList and then calling notifyDataSetChanged, as
        // getSupplierList does.
        suppliersAdapter = new SupplierListAdapter(supplierList);
        holder.rvSupplier.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false));
        holder.rvSupplier.setAdapter(suppliersAdapter);

        suppliersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener the tap is ignored. position indexes supplierList, the list
                // the adapter shows.
                if (EmptyUtils.isNotEmpty(listener))
                listener.onItem(supplierList.get(position));
            }
        });
        holder.etMemberListSearch.addTextChangedListener(new MyTextWatcher() {
            // A single Runnable per watcher lets removeCallbacks below match the pending post by
            // identity.
            final Runnable search = () -> getSupplierList(true);
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change replaces the search key and reschedules the reload with
                // refresh 500 ms later, so the request goes out only once typing pauses and
                // results from the previous key are dropped.
                searchkey=s.toString();
                holder.etMemberListSearch.removeCallbacks(search);
                holder.etMemberListSearch.postDelayed(search, 500);
            }
        });
        // The initial load runs with searchkey still null and page at its default of 0.
        getSupplierList(true);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // The panel starts 30 px below its resting place and slides up while fading in; both run
        // together over 110 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 30.0f, 0.0f).setDuration(110),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.0f, 1f).setDuration(110)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Exit mirrors the show animation: the panel moves down 30 px and fades out in 110 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0f, 30.0f).setDuration(110),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1.0f, 0f).setDuration(110)
        );
        return set;
    }
    private void getSupplierList(boolean isRflsh) {
        // Sends the current searchkey and page with the request.
        OkGoUtils.SupplierList(SupplierPop.this, searchkey, page , new ApiRespCallBack<ApiResp<SupplierListModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<SupplierListModel>> response) {
                // Stops when the response or its data is empty, leaving the current rows as they
                // are.
                if (!EmptyUtils.isNotEmpty(response) || !EmptyUtils.isNotEmpty(response.body().getData()))
                    return;
                // A refresh clears old rows first, so results for a new search replace the list;
                // without the flag the new rows are appended.
                if(isRflsh)
                    supplierList.clear();
                supplierList.addAll(response.body().getData().getSupplierModelList());
                suppliersAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
    public interface OnItemClickListener {
        void onItem(SupplierListItem supplieritem);

        void onGoodsAddClick();
    }

    static class ViewHolder {
        @BindView(R.id.etMemberListSearch)
        MyClearEditText etMemberListSearch;
        @BindView(R.id.rvSupplier)
        RecyclerView rvSupplier;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            etMemberListSearch.setHint(TranslationConfig.Entersuppliernameandphone());
        }
    }
}
