/*
 * Builds a full-width, content-height popup from the pay_type_layout layout. It is focusable and
 * outside-touchable with a background drawable set, which lets touches outside the popup and the
 * Back key dismiss it. All setup happens in the constructor, so callers only need to show it.
 */
package com.AlriTec.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.MelneRel.five.R;

import org.json.JSONObject;

public class SHyhaoPopupWindow extends PopupWindow{
    Context context;
    View conentView;
    SHyhaoPopupWindow sHyhaoPopupWindow;
    JSONObject jsonObject;

    public SHyhaoPopupWindow(Context context) {
        // The field refers to this same instance, so the setter calls below configure the popup
        // being constructed.
        sHyhaoPopupWindow=this;
        this.context=context;
        conentView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pay_type_layout, null);
        GridView gridView=conentView.findViewById(R.id.grid_paytype);


        sHyhaoPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sHyhaoPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what makes outside-touch dismissal work on older platform
        // versions.
        sHyhaoPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        sHyhaoPopupWindow.setFocusable(true);
        sHyhaoPopupWindow.setOutsideTouchable(true);
        sHyhaoPopupWindow.setContentView(conentView);
    }
}
