/*
 * Wires a QueryFragment to its layout. The constructor finds each required view in source by
 * resource ID, checks its type and stores it in the matching fragment field. For ten of those
 * views it also installs a debounced click listener that forwards to the fragment's single
 * onViewClicked method. The clickable views are kept in private fields so unbind can later detach
 * their listeners. unbind undoes the binding by nulling the fragment's view fields and clearing
 * each listener, and a second call throws. A missing or wrongly typed view makes construction fail
 * with an error quoting the description string.
 */
package com.MelneRel.five.main.query.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which treats null as the sign that the
     * bindings are already gone.
     */
    private QueryFragment target;

    public QueryFragment_ViewBinding(QueryFragment target, View source) {
        this.target = target;

        // Field names and IDs do not always match: etQuerySearch comes from
        // R.id.etSalesListSearch, so layout changes must follow the ID used here, not the field
        // name.
        target.etQuerySearch = Utils.findRequiredViewAsType(source, R.id.etSalesListSearch, "field 'etQuerySearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        // findRequiredView fails with an error containing the description string if the ID is
        // absent from source. castView then checks that the same view is a TextView before
        // assigning it.
        View salesListScreening = Utils.findRequiredView(source, R.id.tvSalesListScreening, "field 'tvSalesListScreening' and method 'onViewClicked'");
        target.tvSalesListScreening = Utils.castView(salesListScreening, R.id.tvSalesListScreening, "field 'tvSalesListScreening'", TextView.class);
        // The view is also kept privately because unbind nulls the fragment's own field before it
        // removes the listeners, and it still needs this reference for that step.
        viewSalesListScreening = salesListScreening;
        // Every clickable view gets its own listener, but all of them forward to
        // target.onViewClicked, so that method must tell views apart by v's ID. The debouncing
        // base class drops further clicks on any such view until a reset posted to the main thread
        // has run.
        salesListScreening.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // This uses the constructor parameter captured by the listener, not this.target.
                // Clearing this.target in unbind therefore does not release the fragment; only
                // removing the listener does.
                target.onViewClicked(v);
            }
        });
        View salesListDate = Utils.findRequiredView(source, R.id.tvSalesListDate, "field 'tvQueryDate' and method 'onViewClicked'");
        // tvQueryDate is filled from R.id.tvSalesListDate.
        target.tvQueryDate = Utils.castView(salesListDate, R.id.tvSalesListDate, "field 'tvQueryDate'", TextView.class);
        viewSalesListDate = salesListDate;
        salesListDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.tvTotalAmounts = Utils.findRequiredViewAsType(source, R.id.tvTotalAmounts, "field 'tvTotalAmounts'", BrandTextView.class);
        target.tvTotalRetn = Utils.findRequiredViewAsType(source, R.id.tvTotalRetn, "field 'tvTotalRetn'", BrandTextView.class);
        target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tvTotalCnt, "field 'tvTotalCnt'", BrandTextView.class);
        target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshQueryList, "field 'refreshQueryList'", SmartRefreshLayout.class);
        target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rvQueryList, "field 'rvQueryList'", RecyclerView.class);
        // llQueryListEmpty is bound to R.id.llSalesListEmpty.
        target.llQueryListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llQueryListEmpty'", LinearLayout.class);
        View salesListSetting = Utils.findRequiredView(source, R.id.tvSalesListSetting, "field 'tvSalesListSetting' and method 'onViewClicked'");
        target.tvSalesListSetting = Utils.castView(salesListSetting, R.id.tvSalesListSetting, "field 'tvSalesListSetting'", TextView.class);
        viewSalesListSetting = salesListSetting;
        salesListSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.txtleftSales = Utils.findRequiredViewAsType(source, R.id.txtleftSales, "field 'txtleftSales'", TextView.class);
        target.cbProfitVisible = Utils.findRequiredViewAsType(source, R.id.cbProfitVisible, "field 'cbProfitVisible'", CheckBox.class);
        // The today button lands in the fragment field named radioButton, not in a field named
        // after rbDateSelectToday.
        View dateSelectToday = Utils.findRequiredView(source, R.id.rbDateSelectToday, "field 'radioButton' and method 'onViewClicked'");
        target.radioButton = Utils.castView(dateSelectToday, R.id.rbDateSelectToday, "field 'radioButton'", RadioButton.class);
        viewDateSelectToday = dateSelectToday;
        dateSelectToday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        View dateSelectYesterday = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday' and method 'onViewClicked'");
        target.rbDateSelectYesterday = Utils.castView(dateSelectYesterday, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
        viewDateSelectYesterday = dateSelectYesterday;
        dateSelectYesterday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        View dateSelectMonth = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth' and method 'onViewClicked'");
        target.rbDateSelectMonth = Utils.castView(dateSelectMonth, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
        viewDateSelectMonth = dateSelectMonth;
        dateSelectMonth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        View custom = Utils.findRequiredView(source, R.id.tvCustom, "field 'tvCustom' and method 'onViewClicked'");
        target.tvCustom = Utils.castView(custom, R.id.tvCustom, "field 'tvCustom'", TextView.class);
        viewCustom = custom;
        custom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
        target.txtleftRetn = Utils.findRequiredViewAsType(source, R.id.txtleftRetn, "field 'txtleftRetn'", TextView.class);
        target.txtleftCnt = Utils.findRequiredViewAsType(source, R.id.txtleftCnt, "field 'txtleftCnt'", TextView.class);
        target.tv_No_Any_Sale = Utils.findRequiredViewAsType(source, R.id.tv_No_Any_Sale, "field 'tv_No_Any_Sale'", TextView.class);
        View goodsListSearchScan = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan' and method 'onViewClicked'");
        target.ivGoodsListSearchScan = Utils.castView(goodsListSearchScan, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan'", ImageView.class);
        viewGoodsListSearchScan = goodsListSearchScan;
        goodsListSearchScan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        View salesListEmptyAdd = Utils.findRequiredView(source, R.id.btnSalesListEmptyAdd, "field 'btnSalesListEmptyAdd' and method 'onViewClicked'");
        target.btnSalesListEmptyAdd = Utils.castView(salesListEmptyAdd, R.id.btnSalesListEmptyAdd, "field 'btnSalesListEmptyAdd'", TextView.class);
        viewSalesListEmptyAdd = salesListEmptyAdd;
        salesListEmptyAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        // txtAnalys has no fragment field. It is looked up only to attach the click listener, so
        // viewAnalys holds the only reference to it.
        View analys = Utils.findRequiredView(source, R.id.txtAnalys, "method 'onViewClicked'");
        viewAnalys = analys;
        analys.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        QueryFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException, so each
        // binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling these fields lets the inflated views be released even if the fragment object
        // stays alive. After unbind, any use of these fields in QueryFragment sees null.
        target.etQuerySearch = null;
        target.ivClear = null;
        target.tvSalesListScreening = null;
        target.tvQueryDate = null;
        target.tvTotalAmounts = null;
        target.tvTotalRetn = null;
        target.tvTotalCnt = null;
        target.refreshQueryList = null;
        target.rvQueryList = null;
        target.llQueryListEmpty = null;
        target.tvSalesListSetting = null;
        target.txtleftSales = null;
        target.cbProfitVisible = null;
        target.radioButton = null;
        target.rbDateSelectYesterday = null;
        target.rbDateSelectMonth = null;
        target.tvCustom = null;
        target.llRelative = null;
        target.txtleftRetn = null;
        target.txtleftCnt = null;
        target.tv_No_Any_Sale = null;
        target.ivGoodsListSearchScan = null;
        target.btnSalesListEmptyAdd = null;

        // Detaching each listener drops the reference to the fragment that the listener carries.
        // These ten private fields are non-null only between construction and unbind.
        viewSalesListScreening.setOnClickListener(null);
        viewSalesListScreening = null;
        viewSalesListDate.setOnClickListener(null);
        viewSalesListDate = null;
        viewSalesListSetting.setOnClickListener(null);
        viewSalesListSetting = null;
        viewDateSelectToday.setOnClickListener(null);
        viewDateSelectToday = null;
        viewDateSelectYesterday.setOnClickListener(null);
        viewDateSelectYesterday = null;
        viewDateSelectMonth.setOnClickListener(null);
        viewDateSelectMonth = null;
        viewCustom.setOnClickListener(null);
        viewCustom = null;
        viewGoodsListSearchScan.setOnClickListener(null);
        viewGoodsListSearchScan = null;
        viewSalesListEmptyAdd.setOnClickListener(null);
        viewSalesListEmptyAdd = null;
        viewAnalys.setOnClickListener(null);
        viewAnalys = null;
    }

    /**
     * There is one field for each view that received a click listener. Each is written only in the
     * constructor and cleared in unbind.
     */
    private View viewSalesListScreening;
    private View viewSalesListDate;
    private View viewSalesListSetting;
    private View viewDateSelectToday;
    private View viewDateSelectYesterday;
    private View viewDateSelectMonth;
    private View viewCustom;
    private View viewGoodsListSearchScan;
    private View viewSalesListEmptyAdd;
    private View viewAnalys;
}
