/*
 * Looks up each of the six annotated views by id in the inflated layout and assigns it to the
 * matching fragment field; unbind sets those fields back to null.
 */
package com.MelneRel.five.main.goods.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;

//添加商品-序列号
public class SkuAddSerialFragment_ViewBinding implements Unbinder {
    private SkuAddSerialFragment target;

    public SkuAddSerialFragment_ViewBinding(SkuAddSerialFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // names the field in the message.
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZBarView.class);
        target.lvSerial = Utils.findRequiredViewAsType(source, R.id.lvSerial, "field 'lvSerial'", SwipeMenuListView.class);
        target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tvSerial, "field 'tvSerial'", TextView.class);
        target.etSerial = Utils.findRequiredViewAsType(source, R.id.etSerial, "field 'etSerial'", EditText.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
    }

    @Override
    public void unbind() {
        SkuAddSerialFragment target = this.target;
        // A second unbind call throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old view tree.
        target.mQRCodeView = null;
        target.lvSerial = null;
        target.tvSerial = null;
        target.etSerial = null;
        target.btnAdd = null;
        target.btnSure = null;
    }
}
