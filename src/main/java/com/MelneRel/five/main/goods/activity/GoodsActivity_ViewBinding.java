/*
 * Attaches the views of a GoodsActivity layout to the activity's fields and routes eight of them
 * to its single onViewClicked handler, using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The constructor does all the binding in one pass: plain fields are
 * looked up and cast directly, clickable ones are looked up, optionally stored on the activity,
 * kept in a local field and given a listener. unbind reverses this by nulling every field and
 * detaching every listener, and it may run only once per binding because the cleared target marks
 * it as spent.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value here is what unbind treats as "already
     * cleared".
     */
    private GoodsActivity target;
    /**
     * Each of these eight fields keeps one view that was given a click listener, so unbind can
     * detach that listener without looking the view up again.
     */
    private View view2131297832;
    private View view2131297888;
    private View view2131297823;
    private View view2131298242;
    private View view2131298667;
    private View view2131296386;
    private View view2131297817;
    private View view2131298229;

    /**
     * Searches the whole window's decor view, so the activity's content layout must already be set
     * before this constructor runs or the required lookups below will fail.
     */
    public GoodsActivity_ViewBinding(GoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if the id is absent from the
        // source tree or the view has another type, so a layout change that drops or retypes one
        // of these ids fails here at bind time.
        target.etGoodsListSearch = Utils.findRequiredViewAsType(source, R.id.etGoodsListSearch, "field 'etGoodsListSearch'", MyClearEditText.class);
        target.llGoodsListEasyFilter = Utils.findRequiredViewAsType(source, R.id.llGoodsListEasyFilter, "field 'llGoodsListEasyFilter'", TagHorizontalLayout.class);
        // Views that are both stored and clickable are found untyped first, then cast, so the same
        // view object can go to the activity field, the local field and the listener.
        view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan' and method 'onViewClicked'");
        target.ivGoodsListSearchScan = Utils.castView(view, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan'", ImageView.class);
        view2131297832 = view;
        // Every listener forwards to the same onViewClicked, so the activity must tell the clicks
        // apart by view id; the debouncing wrapper drops further clicks that arrive before the
        // main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd' and method 'onViewClicked'");
        target.ivGoodsListAdd = Utils.castView(view, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd'", ImageView.class);
        view2131297888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGoodsLab, "field 'ivGoodsLab' and method 'onViewClicked'");
        target.ivGoodsLab = Utils.castView(view, R.id.ivGoodsLab, "field 'ivGoodsLab'", ImageView.class);
        view2131297823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGoodsListFilter, "field 'tvGoodsListFilter' and method 'onViewClicked'");
        target.tvGoodsListFilter = Utils.castView(view, R.id.tvGoodsListFilter, "field 'tvGoodsListFilter'", TextView.class);
        view2131298242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the views are plain fields with no listener, so nothing about them needs
        // undoing in unbind beyond nulling the field.
        target.tvGoodsListSum = Utils.findRequiredViewAsType(source, R.id.tvGoodsListSum, "field 'tvGoodsListSum'", TextView.class);
        target.tvGoodsListTop = Utils.findRequiredViewAsType(source, R.id.tvGoodsListTop, "field 'tvGoodsListTop'", TextView.class);
        target.ttTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'ttTypeName'", TextView.class);
        target.ttBuy = Utils.findRequiredViewAsType(source, R.id.ttBuy, "field 'ttBuy'", TextView.class);
        target.lvGoodsMaxClassList = Utils.findRequiredViewAsType(source, R.id.lvGoodsMaxClassList, "field 'lvGoodsMaxClassList'", ListView.class);
        target.lvGoodsMinClassList = Utils.findRequiredViewAsType(source, R.id.lvGoodsMinClassList, "field 'lvGoodsMinClassList'", ListView.class);
        target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
        target.lvGoodsList = Utils.findRequiredViewAsType(source, R.id.lvGoodsList, "field 'lvGoodsList'", AbsListView.class);
        target.llGoodsListEmpty = Utils.findRequiredViewAsType(source, R.id.llGoodsListEmpty, "field 'llGoodsListEmpty'", LinearLayout.class);
        target.rela2 = Utils.findRequiredViewAsType(source, R.id.rela2, "field 'rela2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.relative_type_name, "field 'relativeTypeName' and method 'onViewClicked'");
        target.relativeTypeName = Utils.castView(view, R.id.relative_type_name, "field 'relativeTypeName'", RelativeLayout.class);
        view2131298667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", BrandTextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", BrandTextView.class);
        target.tvcost = Utils.findRequiredViewAsType(source, R.id.tvcost, "field 'tvcost'", BrandTextView.class);
        target.tvprofit = Utils.findRequiredViewAsType(source, R.id.tvprofit, "field 'tvprofit'", BrandTextView.class);
        target.llanalysis = Utils.findRequiredViewAsType(source, R.id.llanalysis, "field 'llanalysis'", LinearLayout.class);
        target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
        target.rlGridView = Utils.findRequiredViewAsType(source, R.id.rlGridView, "field 'rlGridView'", RelativeLayout.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.tv_Shop_Type = Utils.findRequiredViewAsType(source, R.id.tv_Shop_Type, "field 'tv_Shop_Type'", TextView.class);
        target.tv_Shop_Quantity = Utils.findRequiredViewAsType(source, R.id.tv_Shop_Quantity, "field 'tv_Shop_Quantity'", TextView.class);
        target.tv_All_Cost = Utils.findRequiredViewAsType(source, R.id.tv_All_Cost, "field 'tv_All_Cost'", TextView.class);
        target.tv_Estrevenue = Utils.findRequiredViewAsType(source, R.id.tv_Estrevenue, "field 'tv_Estrevenue'", TextView.class);
        target.tv_Good_Select_All = Utils.findRequiredViewAsType(source, R.id.tv_Good_Select_All, "field 'tv_Good_Select_All'", TextView.class);
        target.tvLabeling = Utils.findRequiredViewAsType(source, R.id.tvLabeling, "field 'tvLabeling'", Button.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", Button.class);
        // These three views get a click listener but no activity field, so this binding's own
        // field is the only reference through which unbind can reach them.
        view = Utils.findRequiredView(source, R.id.ivGoodsListBack, "method 'onViewClicked'");
        view2131297817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGoodsListEmptyAdd, "method 'onViewClicked'");
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGoodsClassManage, "method 'onViewClicked'");
        view2131298229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field; calling unbind a second time
        // finds null and throws instead of silently doing nothing.
        GoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity outlive its views without holding on to them; the
        // list must stay in step with the fields assigned in the constructor.
        target.etGoodsListSearch = null;
        target.llGoodsListEasyFilter = null;
        target.ivGoodsListSearchScan = null;
        target.ivGoodsListAdd = null;
        target.ivGoodsLab = null;
        target.tvGoodsListFilter = null;
        target.tvGoodsListSum = null;
        target.tvGoodsListTop = null;
        target.ttTypeName = null;
        target.ttBuy = null;
        target.lvGoodsMaxClassList = null;
        target.lvGoodsMinClassList = null;
        target.refreshGoodsList = null;
        target.lvGoodsList = null;
        target.llGoodsListEmpty = null;
        target.rela2 = null;
        target.relativeTypeName = null;
        target.tvNumber = null;
        target.tvQuantity = null;
        target.tvcost = null;
        target.tvprofit = null;
        target.llanalysis = null;
        target.rvSubCategory = null;
        target.rlGridView = null;
        target.ivMore = null;
        target.tv_Shop_Type = null;
        target.tv_Shop_Quantity = null;
        target.tv_All_Cost = null;
        target.tv_Estrevenue = null;
        target.tv_Good_Select_All = null;
        target.tvLabeling = null;
        target.tvShare = null;

        // Listeners are detached because each anonymous listener captures the activity, so a view
        // that outlives the binding would otherwise still call into it.
        view2131297832.setOnClickListener(null);
        view2131297832 = null;
        view2131297888.setOnClickListener(null);
        view2131297888 = null;
        view2131297823.setOnClickListener(null);
        view2131297823 = null;
        view2131298242.setOnClickListener(null);
        view2131298242 = null;
        view2131298667.setOnClickListener(null);
        view2131298667 = null;
        view2131297817.setOnClickListener(null);
        view2131297817 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131298229.setOnClickListener(null);
        view2131298229 = null;
    }
}
