/*
 * Binds the goods edit screen. It finds twenty-two views and stores them in GoodsEditActivity's
 * fields, and it gives sixteen views a debounced click listener that calls the activity's one
 * onViewClicked(View). Seven of the clickable views are also stored fields, and the other nine are
 * held only in this class. Ids are resolved through com.MelneRel.five.R even though this class
 * lives in another package. unbind() nulls the activity's fields, detaches all sixteen listeners
 * and may succeed only once.
 */
package com.MelneRel.ui.goods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyGridView;

public class GoodsEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); its null state marks the bindings as
     * cleared.
     */
    private GoodsEditActivity target;

    /**
     * One reference for each view that gets a listener, sixteen in all. Nine of them (btnTopLeft,
     * button_baocun, real_code, rela_addingshop, rlSupplier, sure_admin, cancle_admin, tvGenerate,
     * rlUnit) exist nowhere in the activity, so unbind() can detach their listeners only through
     * these fields.
     */
    private View view7f09038d;
    private View view7f090395;
    private View view7f0903a8;
    private View view7f0909a1;
    private View view7f090392;
    private View view7f090198;
    private View view7f090d0c;
    private View view7f090197;
    private View view7f0901c0;
    private View view7f0906e6;
    private View view7f090706;
    private View view7f09082b;
    private View view7f090924;
    private View view7f0901cd;
    private View view7f090acd;
    private View view7f090848;

    public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
        // Searches the window's decor view, so the activity's content must be set before this
        // runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
        // The anonymous listeners capture the final parameter rather than this field. Clearing the
        // field in unbind() does not stop them, so unbind() also removes each listener from its
        // view.
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the view and casts it in one step. It throws
        // IllegalStateException with this description if the id is absent or the type does not
        // match, so a layout mismatch fails here rather than later as a NullPointerException.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        // A view that is both a field and a click target is looked up once and then cast. The
        // activity's field, view7f09038d and the listener therefore all refer to one instance.
        view = Utils.findRequiredView(source, R.id.image_edit_cancles, "field 'image_edit_cancles' and method 'onViewClicked'");
        target.image_edit_cancles = Utils.castView(view, R.id.image_edit_cancles, "field 'image_edit_cancles'", ImageView.class);
        view7f09038d = view;
        // Every listener here calls the same onViewClicked, which has to branch on clickedView.
        // The debouncing base class drops a click that comes before the previous one has been
        // released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
        // castView only checks for a TextView here. EditText is a subclass of TextView, so an
        // EditText with this id in the layout would also pass.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", TextView.class);
        target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.etInputPrice, "field 'etInputPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.image_in_cancles, "field 'image_in_cancles' and method 'onViewClicked'");
        target.image_in_cancles = Utils.castView(view, R.id.image_in_cancles, "field 'image_in_cancles'", ImageView.class);
        view7f090395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.image_pries_cancles, "field 'image_pries_cancles' and method 'onViewClicked'");
        target.image_pries_cancles = Utils.castView(view, R.id.image_pries_cancles, "field 'image_pries_cancles'", ImageView.class);
        view7f0903a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        // text_searchinput is both stored in the activity and clickable, so a tap on it goes to
        // onViewClicked rather than only to any editing behaviour.
        view = Utils.findRequiredView(source, R.id.text_searchinput, "field 'text_searchinput' and method 'onViewClicked'");
        target.text_searchinput = Utils.castView(view, R.id.text_searchinput, "field 'text_searchinput'", TextView.class);
        view7f0909a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSpec = Utils.findRequiredViewAsType(source, R.id.etSpec, "field 'etSpec'", EditText.class);
        view = Utils.findRequiredView(source, R.id.image_guige_cancles, "field 'image_guige_cancles' and method 'onViewClicked'");
        target.image_guige_cancles = Utils.castView(view, R.id.image_guige_cancles, "field 'image_guige_cancles'", ImageView.class);
        view7f090392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // admin_password and lina_administrator get no listener. The sure_admin and cancle_admin
        // taps bound further down are the only clicks wired near them.
        target.admin_password = Utils.findRequiredViewAsType(source, R.id.admin_password, "field 'admin_password'", EditText.class);
        target.lina_administrator = Utils.findRequiredViewAsType(source, R.id.lina_administrator, "field 'lina_administrator'", LinearLayout.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg' and method 'onViewClicked'");
        target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
        view7f090198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etPriceOnline = Utils.findRequiredViewAsType(source, R.id.etPriceOnline, "field 'etPriceOnline'", EditText.class);
        // rlTop is stored without a listener, unlike the other Rl-prefixed views in this binding,
        // which are click-only.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvUnitName, "field 'tvUnitName' and method 'onViewClicked'");
        target.tvUnitName = Utils.castView(view, R.id.tvUnitName, "field 'tvUnitName'", TextView.class);
        view7f090d0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here on the views are bound only for clicks. The description names no field, and
        // the instance is kept only in this class so unbind() can reach it.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_baocun, "method 'onViewClicked'");
        view7f0901c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.real_code, "method 'onViewClicked'");
        view7f0906e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_addingshop, "method 'onViewClicked'");
        view7f090706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Unlike the SKU add binding, rlSupplier is not stored in the activity here; only its
        // click is wired, while tvSupplier above holds the shown value.
        view = Utils.findRequiredView(source, R.id.rlSupplier, "method 'onViewClicked'");
        view7f09082b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_admin, "method 'onViewClicked'");
        view7f090924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancle_admin, "method 'onViewClicked'");
        view7f0901cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGenerate, "method 'onViewClicked'");
        view7f090acd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rlUnit and tvUnitName both have listeners, so a tap on either one reaches onViewClicked
        // with a different clickedView.
        view = Utils.findRequiredView(source, R.id.rlUnit, "method 'onViewClicked'");
        view7f090848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsEditActivity target = this.target;
        // A second unbind() throws here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity holds none of the twenty-two views, and any later use of
        // these fields from the activity throws NullPointerException.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.noScrollgridview = null;
        target.etName = null;
        target.image_edit_cancles = null;
        target.tvClass = null;
        target.etCode = null;
        target.etInputPrice = null;
        target.image_in_cancles = null;
        target.etPrice = null;
        target.image_pries_cancles = null;
        target.etRemark = null;
        target.text_searchinput = null;
        target.etSpec = null;
        target.image_guige_cancles = null;
        target.admin_password = null;
        target.lina_administrator = null;
        target.tvSupplier = null;
        target.btnTopLeftImg = null;
        target.etPriceOnline = null;
        target.rlTop = null;
        target.tvUnitName = null;

        // Each listener is removed before its reference is dropped. The listeners hold the
        // activity, so leaving them on the views would keep the activity reachable through the
        // view tree.
        view7f09038d.setOnClickListener(null);
        view7f09038d = null;
        view7f090395.setOnClickListener(null);
        view7f090395 = null;
        view7f0903a8.setOnClickListener(null);
        view7f0903a8 = null;
        view7f0909a1.setOnClickListener(null);
        view7f0909a1 = null;
        view7f090392.setOnClickListener(null);
        view7f090392 = null;
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
        view7f090d0c.setOnClickListener(null);
        view7f090d0c = null;
        // The nine click-only views, starting with btnTopLeft, can be reached only through these
        // fields, so this is the one place their listeners are detached.
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f0901c0.setOnClickListener(null);
        view7f0901c0 = null;
        view7f0906e6.setOnClickListener(null);
        view7f0906e6 = null;
        view7f090706.setOnClickListener(null);
        view7f090706 = null;
        view7f09082b.setOnClickListener(null);
        view7f09082b = null;
        view7f090924.setOnClickListener(null);
        view7f090924 = null;
        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
        view7f090acd.setOnClickListener(null);
        view7f090acd = null;
        view7f090848.setOnClickListener(null);
        view7f090848 = null;
    }
}
