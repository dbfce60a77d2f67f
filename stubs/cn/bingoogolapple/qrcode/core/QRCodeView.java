// Stand-in for BGAQRCode (not served by Maven): camera scanner view; a code held up to the camera (decoded(String)) reaches the delegate while the view is spotting, and spotting stops after each result.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView.setVisibility(GONE);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** The code the camera decoded in front of the view; false when the view is not spotting. */
    public boolean decoded(String result) {
        if (!spotting || delegate == null) return false;
        spotting = false;
        delegate.onScanQRCodeSuccess(result);
        return true;
    }

    /**
     * No camera is opened in this stub, unlike BGAQRCode, where this starts the camera preview.
     * Codes arrive only through decoded.
     */
    public void startCamera() {
    }

    public void stopCamera() {
        spotting = false;
        scanBoxView.setVisibility(GONE);
    }

    public void startSpot() {
        spotting = true;
    }

    public void startSpotDelay(int delay) {
        postDelayed(this::startSpot, delay);
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void showScanRect() {
        scanBoxView.setVisibility(VISIBLE);
    }

    /**
     * No torch is switched on in this stub, unlike BGAQRCode, which turns on the camera's
     * flashlight.
     */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void changeToScanQRCodeStyle() {
    }

    public void onDestroy() {
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();

        default void onCameraAmbientBrightnessChanged(boolean isDark) {
        }
    }
}
