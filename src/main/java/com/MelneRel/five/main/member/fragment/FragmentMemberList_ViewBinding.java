/*
 * Connects the member-list fragment's fields to views in an inflated layout and sends clicks back
 * to the fragment. The constructor looks up each view in source, casts it to the field's declared
 * type and stores it on the target. Fourteen of these views also get a debouncing click listener.
 * All of those listeners call the same target.onViewClicked, so the fragment must tell them apart
 * by the view it receives. The clickable views are also kept in this object's own fields so unbind
 * can detach their listeners later. The constructor must run on an inflated layout, and unbind
 * must run exactly once when the views are torn down.
 */
package com.MelneRel.five.main.member.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment and the clickable views from construction until unbind. The target is set
 * once and cleared once, so an instance serves a single bind of a single layout.
 */
public class FragmentMemberList_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value here is what makes a second
     * unbind throw instead of touching the fragment again.
     */
    private FragmentMemberList target;

    /**
     * Each of these fields keeps one view that got a click listener in the constructor, so unbind
     * can remove that listener. Views that only fill a fragment field are not kept here.
     */
    private View view7f090b97;
    private View view7f0901e9;
    private View view7f09073b;
    private View view7f09041b;
    private View view7f090c74;
    private View view7f090c75;
    private View view7f090446;
    private View view7f0901e8;
    private View view7f090447;
    private View view7f090c7d;
    private View view7f090b9a;
    private View view7f0907c0;
    private View view7f090b95;
    private View view7f09076f;

    /**
     * Binds in source order and stops at the first failure. findRequiredView and castView throw
     * IllegalStateException when a view is missing from source or is not of the requested type,
     * and fields assigned before that point stay set. The quoted description strings only appear
     * in those exception messages.
     */
    public FragmentMemberList_ViewBinding(final FragmentMemberList target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener. The lookup happens once,
        // and the same instance goes to the fragment field, the keeper field and the listener.
        View view;
        // Views that only need a field use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.etMemberListSearch = Utils.findRequiredViewAsType(source, R.id.etMemberListSearch, "field 'etMemberListSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvMemberListFilter, "field 'tvMemberListFilter' and method 'onViewClicked'");
        target.tvMemberListFilter = Utils.castView(view, R.id.tvMemberListFilter, "field 'tvMemberListFilter'", ImageView.class);
        view7f090b97 = view;
        // DebouncingOnClickListener drops clicks until the main thread has run a pass after the
        // last accepted click. The guard is shared by all such listeners, so a quick double tap,
        // or two taps on different controls, reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler passes the clicked view itself. onViewClicked must therefore
                // branch on the view or its id to know which control was pressed.
                target.onViewClicked(v);
            }
        });
        target.refreshMemberList = Utils.findRequiredViewAsType(source, R.id.refreshMemberList, "field 'refreshMemberList'", SmartRefreshLayout.class);
        target.tvMemberListSum = Utils.findRequiredViewAsType(source, R.id.tvMemberListSum, "field 'tvMemberListSum'", BrandTextView.class);
        target.lvMemberList = Utils.findRequiredViewAsType(source, R.id.lvMemberList, "field 'lvMemberList'", ListView.class);
        target.llMemberListEmpty = Utils.findRequiredViewAsType(source, R.id.llMemberListEmpty, "field 'llMemberListEmpty'", LinearLayout.class);
        target.tvMemberListEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tvMemberListEmptyInfo, "field 'tvMemberListEmptyInfo'", TextView.class);
        target.rlMemberListChoose = Utils.findRequiredViewAsType(source, R.id.rlMemberListChoose, "field 'rlMemberListChoose'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cbxMemberListCheckAll, "field 'cbxMemberListCheckAll' and method 'onViewClicked'");
        target.cbxMemberListCheckAll = Utils.castView(view, R.id.cbxMemberListCheckAll, "field 'cbxMemberListCheckAll'", SmoothCheckBox.class);
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name differs from the layout id here and for ttTypeName below. The id in the
        // lookup decides which view lands in the field; the name only appears in error messages.
        view = Utils.findRequiredView(source, R.id.relative_type_name, "field 'relativeTypeName' and method 'onViewClicked'");
        target.relativeTypeName = Utils.castView(view, R.id.relative_type_name, "field 'relativeTypeName'", RelativeLayout.class);
        view7f09073b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan' and method 'onViewClicked'");
        target.ivGoodsListSearchScan = Utils.castView(view, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan'", ImageView.class);
        view7f09041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ttTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'ttTypeName'", TextView.class);
        target.ttBuy = Utils.findRequiredViewAsType(source, R.id.ttBuy, "field 'ttBuy'", TextView.class);
        target.tvMemberBr = Utils.findRequiredViewAsType(source, R.id.tvMemberBr, "field 'tvMemberBr'", BrandTextView.class);
        target.tvMemberNew = Utils.findRequiredViewAsType(source, R.id.tvMemberNew, "field 'tvMemberNew'", BrandTextView.class);
        target.rlScreen = Utils.findRequiredViewAsType(source, R.id.rlScreen, "field 'rlScreen'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSeCoupon, "field 'tvSeCoupon' and method 'onViewClicked'");
        target.tvSeCoupon = Utils.castView(view, R.id.tvSeCoupon, "field 'tvSeCoupon'", Button.class);
        view7f090c74 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSeMg, "field 'tvSeMg' and method 'onViewClicked'");
        target.tvSeMg = Utils.castView(view, R.id.tvSeMg, "field 'tvSeMg'", Button.class);
        view7f090c75 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tvCheckNum, "field 'tvCheckNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivMemberListBack, "field 'ivMemberListBack' and method 'onViewClicked'");
        target.ivMemberListBack = Utils.castView(view, R.id.ivMemberListBack, "field 'ivMemberListBack'", TextView.class);
        view7f090446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbxMemListSelect, "field 'cbxMemListSelect' and method 'onViewClicked'");
        target.cbxMemListSelect = Utils.castView(view, R.id.cbxMemListSelect, "field 'cbxMemListSelect'", SmoothCheckBox.class);
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMemberMenu, "field 'ivMemberMenu' and method 'onViewClicked'");
        target.ivMemberMenu = Utils.castView(view, R.id.ivMemberMenu, "field 'ivMemberMenu'", RelativeLayout.class);
        view7f090447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
        view7f090c7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rlOperation, "field 'rlOperation'", RelativeLayout.class);
        target.tvMemberNewTitle = Utils.findRequiredViewAsType(source, R.id.tvMemberNewTitle, "field 'tvMemberNewTitle'", TextView.class);
        target.tvMemberBrTitle = Utils.findRequiredViewAsType(source, R.id.tvMemberBrTitle, "field 'tvMemberBrTitle'", TextView.class);
        target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
        target.rlMemberListTitle = Utils.findRequiredViewAsType(source, R.id.rlMemberListTitle, "field 'rlMemberListTitle'", RelativeLayout.class);
        target.tv_Member_Select_All = Utils.findRequiredViewAsType(source, R.id.tv_Member_Select_All, "field 'tv_Member_Select_All'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvMemberListSendMsg, "field 'tvMemberListSendMsg' and method 'onViewClicked'");
        target.tvMemberListSendMsg = Utils.castView(view, R.id.tvMemberListSendMsg, "field 'tvMemberListSendMsg'", TextView.class);
        view7f090b9a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_Bot_Select_All = Utils.findRequiredViewAsType(source, R.id.tv_Bot_Select_All, "field 'tv_Bot_Select_All'", TextView.class);
        // The last three clickable views have a listener but no field on the fragment. They are
        // looked up without a cast and can be reached only through the keeper fields of this
        // object.
        view = Utils.findRequiredView(source, R.id.rlMemberListCheckAll, "method 'onViewClicked'");
        view7f0907c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMemberListEmptyAdd, "method 'onViewClicked'");
        view7f090b95 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCheck, "method 'onViewClicked'");
        view7f09076f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the target reference first, so any later call throws instead of working on a released
     * fragment. It then nulls each view field on the fragment and removes every listener this
     * object installed. Removing the listeners matters because each anonymous listener captures
     * target, so a view that outlives the fragment would otherwise keep the fragment reachable.
     */
    @Override
    public void unbind() {
        // Copied to a local because this.target is cleared before the fragment's fields are reset.
        FragmentMemberList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, including those that also carry listeners,
        // so the fragment holds no bound views after unbind.
        target.etMemberListSearch = null;
        target.tvMemberListFilter = null;
        target.refreshMemberList = null;
        target.tvMemberListSum = null;
        target.lvMemberList = null;
        target.llMemberListEmpty = null;
        target.tvMemberListEmptyInfo = null;
        target.rlMemberListChoose = null;
        target.cbxMemberListCheckAll = null;
        target.relativeTypeName = null;
        target.ivGoodsListSearchScan = null;
        target.ttTypeName = null;
        target.ttBuy = null;
        target.tvMemberBr = null;
        target.tvMemberNew = null;
        target.rlScreen = null;
        target.tvSeCoupon = null;
        target.tvSeMg = null;
        target.tvCheckNum = null;
        target.ivMemberListBack = null;
        target.cbxMemListSelect = null;
        target.ivMemberMenu = null;
        target.tvSelect = null;
        target.rlOperation = null;
        target.tvMemberNewTitle = null;
        target.tvMemberBrTitle = null;
        target.tvMemberNumber = null;
        target.rlMemberListTitle = null;
        target.tv_Member_Select_All = null;
        target.tvMemberListSendMsg = null;
        target.tv_Bot_Select_All = null;

        // Each listener is detached before its keeper field is dropped. For the three views
        // without a fragment field, the keeper field is the only handle this object has.
        view7f090b97.setOnClickListener(null);
        view7f090b97 = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f09073b.setOnClickListener(null);
        view7f09073b = null;
        view7f09041b.setOnClickListener(null);
        view7f09041b = null;
        view7f090c74.setOnClickListener(null);
        view7f090c74 = null;
        view7f090c75.setOnClickListener(null);
        view7f090c75 = null;
        view7f090446.setOnClickListener(null);
        view7f090446 = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f090447.setOnClickListener(null);
        view7f090447 = null;
        view7f090c7d.setOnClickListener(null);
        view7f090c7d = null;
        view7f090b9a.setOnClickListener(null);
        view7f090b9a = null;
        view7f0907c0.setOnClickListener(null);
        view7f0907c0 = null;
        view7f090b95.setOnClickListener(null);
        view7f090b95 = null;
        view7f09076f.setOnClickListener(null);
        view7f09076f = null;
    }
}
