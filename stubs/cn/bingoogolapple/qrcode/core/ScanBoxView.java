// Stand-in for BGAQRCode (not served by Maven): the scan frame, here just its tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ScanBoxView extends TextView {
    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
