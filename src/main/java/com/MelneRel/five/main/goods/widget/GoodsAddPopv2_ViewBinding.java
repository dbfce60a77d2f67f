/*
 * Binds and releases the view fields of GoodsAddPopv2 for ButterKnife. ButterKnife.bind(this,
 * view) in the popup's constructor finds this class by its name and calls the (target, View)
 * constructor. That constructor looks up every @BindView id inside the popup's inflated view and
 * stores the typed result on the target's package-private fields. unbind() reverses this by
 * nulling the same fields, and it can run only once per binding.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsAddPopv2_ViewBinding implements Unbinder {
    /**
     * The popup whose fields were filled. unbind() sets it to null to mark the binding as cleared.
     */
    private GoodsAddPopv2 target;

    public GoodsAddPopv2_ViewBinding(GoodsAddPopv2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent from source or the view is not of the given class. A layout missing any of
        // these twenty ids therefore fails at construction rather than leaving a null field. The
        // ids, field names and classes here must match the @BindView declarations in
        // GoodsAddPopv2, so renaming an id or changing a view type in one place without the other
        // breaks binding.
        target.tv_goods_addv2_normalshop = Utils.findRequiredViewAsType(source, R.id.tv_goods_addv2_normalshop, "field 'tv_goods_addv2_normalshop'", LinearLayout.class);
        target.tv_goods_addv2_fuwushop = Utils.findRequiredViewAsType(source, R.id.tv_goods_addv2_fuwushop, "field 'tv_goods_addv2_fuwushop'", LinearLayout.class);
        target.tv_goods_addv2_Timeshop = Utils.findRequiredViewAsType(source, R.id.tv_goods_addv2_Timeshop, "field 'tv_goods_addv2_Timeshop'", LinearLayout.class);
        target.tv_goods_addv2_snshop = Utils.findRequiredViewAsType(source, R.id.tv_goods_addv2_snshop, "field 'tv_goods_addv2_snshop'", LinearLayout.class);
        target.tv_goods_addv2_photo = Utils.findRequiredViewAsType(source, R.id.tv_goods_addv2_photo, "field 'tv_goods_addv2_photo'", LinearLayout.class);
        target.tv_goods_addv2_album = Utils.findRequiredViewAsType(source, R.id.tv_goods_addv2_album, "field 'tv_goods_addv2_album'", LinearLayout.class);
        // The background container is the only RelativeLayout. The other click targets above are
        // LinearLayouts, and the fields below are TextViews.
        target.tv_pop_goods_addv2 = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2, "field 'tv_pop_goods_addv2'", RelativeLayout.class);
        target.tv_pop_goods_addv2_choosetype = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_choosetype, "field 'tv_pop_goods_addv2_choosetype'", TextView.class);
        target.tv_pop_goods_addv2_normal = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_normal, "field 'tv_pop_goods_addv2_normal'", TextView.class);
        target.tv_pop_goods_addv2_normal_info = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_normal_info, "field 'tv_pop_goods_addv2_normal_info'", TextView.class);
        target.tv_pop_goods_addv2_service = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_service, "field 'tv_pop_goods_addv2_service'", TextView.class);
        target.tv_pop_goods_addv2_service_info = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_service_info, "field 'tv_pop_goods_addv2_service_info'", TextView.class);
        target.tv_pop_goods_addv2_Exprit = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_Exprit, "field 'tv_pop_goods_addv2_Exprit'", TextView.class);
        target.tv_pop_goods_addv2_Exprit_info = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_Exprit_info, "field 'tv_pop_goods_addv2_Exprit_info'", TextView.class);
        target.tv_pop_goods_addv2_SN = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_SN, "field 'tv_pop_goods_addv2_SN'", TextView.class);
        target.tv_pop_goods_addv2_SN_info = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_SN_info, "field 'tv_pop_goods_addv2_SN_info'", TextView.class);
        target.tv_pop_goods_addv2_photo = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_photo, "field 'tv_pop_goods_addv2_photo'", TextView.class);
        target.tv_pop_goods_addv2_album = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_album, "field 'tv_pop_goods_addv2_album'", TextView.class);
        target.tv_pop_goods_addv2_photo_info = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_photo_info, "field 'tv_pop_goods_addv2_photo_info'", TextView.class);
        target.tv_pop_goods_addv2_photo_album = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_addv2_photo_album, "field 'tv_pop_goods_addv2_photo_album'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading and clearing this.target before nulling the views means a second unbind() hits
        // the null check and throws, instead of silently running again.
        GoodsAddPopv2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared, which releases the popup's
        // references to its views. After this the target's view fields are null, so popup code
        // that reads them must not run after unbind().
        target.tv_goods_addv2_normalshop = null;
        target.tv_goods_addv2_fuwushop = null;
        target.tv_goods_addv2_Timeshop = null;
        target.tv_goods_addv2_snshop = null;
        target.tv_goods_addv2_photo = null;
        target.tv_goods_addv2_album = null;
        target.tv_pop_goods_addv2 = null;
        target.tv_pop_goods_addv2_choosetype = null;
        target.tv_pop_goods_addv2_normal = null;
        target.tv_pop_goods_addv2_normal_info = null;
        target.tv_pop_goods_addv2_service = null;
        target.tv_pop_goods_addv2_service_info = null;
        target.tv_pop_goods_addv2_Exprit = null;
        target.tv_pop_goods_addv2_Exprit_info = null;
        target.tv_pop_goods_addv2_SN = null;
        target.tv_pop_goods_addv2_SN_info = null;
        target.tv_pop_goods_addv2_photo = null;
        target.tv_pop_goods_addv2_album = null;
        target.tv_pop_goods_addv2_photo_info = null;
        target.tv_pop_goods_addv2_photo_album = null;
    }
}
