/*
 * Downloads an SVG from the first URL passed to execute on a background thread, renders it to a
 * PictureDrawable, and sets it on the ImageType view on the UI thread.
 */
package com.MelneRel.five.bridge.PaymentHandle;

import android.graphics.drawable.PictureDrawable;
import android.os.AsyncTask;

import com.MelneRel.five.widget.ImageType;
import com.caverock.androidsvg.SVG;

import java.net.URL;

public class LoadSvgTask extends AsyncTask<String, Void, PictureDrawable> {

    private final ImageType imageView;

    public LoadSvgTask(ImageType imageView) {
        this.imageView = imageView;
    }

    @Override
    protected PictureDrawable doInBackground(String... strings) {
        try {
            URL url = new URL(strings[0]);
            SVG svg = SVG.getFromInputStream(url.openStream());
            return new PictureDrawable(svg.renderToPicture());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(PictureDrawable drawable) {
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
