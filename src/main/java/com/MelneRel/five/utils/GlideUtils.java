/*
 * Wraps Glide calls for loading pictures by address. The loads cover four cases: straight into an
 * ImageView with optional placeholder and error resources; through a custom target that also
 * reports start, success and failure to a listener; as a raw Bitmap into a caller's target; and
 * cropped to a circle. The view-based loads return quietly on a null context or view, while the
 * listener and bitmap variants pass the context to Glide unchecked.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Image loading through Glide: into a view with optional placeholder and error images, as a
 * bitmap, round, or with load callbacks.
 */
public class GlideUtils {

    /** Load callbacks; clickTag is handed back as given. */
    public interface ImageLoadDetailListener {
        <T> void onLoadingStart(T clickTag);

        <T, K> void onLoadingComplete(T clickTag, ImageView view, K ms);

        <T> void onLoadingError(T clickTag, Exception e);
    }

    public static void loadImage(Context context, String url, ImageView imageView, Object tag) {
        loadImage(context, url, imageView, tag, null, null);
    }

    /** The placeholder also stands for a failed load. */
    public static void loadImage(Context context, String url, ImageView imageView, Object tag, Integer placeholder) {
        loadImage(context, url, imageView, tag, placeholder, placeholder);
    }

    public static void loadImage(Context context, String url, ImageView imageView, Object tag,
                                 Integer placeholder, Integer error) {
        // Returns without loading on a null context or view, so callers can invoke it during
        // teardown.
        if (context == null || imageView == null) {
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        // Each of the placeholder and error resources is applied only when given; null leaves
        // Glide's default of showing nothing.
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        if (error != null) {
            request = request.error(error);
        }
        request.into(imageView);
    }

    public static <T> void loadImageDetail(Context context, String url, final ImageView imageView, final T clickTag,
                                           final ImageLoadDetailListener listener) {
        if (listener != null) {
            // Fired on the calling thread before the request starts, and before any result
            // arrives.
            listener.onLoadingStart(clickTag);
        }
        // With a SimpleTarget, Glide does not manage the view, so the drawable must be set by
        // hand. A newer load into the same view does not cancel this one.
        Glide.with(context).load(url).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                if (imageView != null) {
                    // A null view is allowed; the listener still receives the drawable.
                    imageView.setImageDrawable(resource);
                }
                if (listener != null) {
                    listener.onLoadingComplete(clickTag, imageView, resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure the view keeps its current content and only the listener is told.
                if (listener != null) {
                    listener.onLoadingError(clickTag, e);
                }
            }
        });
    }

    public static void loadImageBitmap(Context context, String url, SimpleTarget<Bitmap> target) {
        // asBitmap makes Glide deliver a decoded Bitmap instead of a drawable to the target.
        Glide.with(context).load(url).asBitmap().into(target);
    }

    /** Loads the image cropped to a circle. */
    public static void loadRoundImage(Context context, String url, ImageView imageView, Object tag) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).bitmapTransform(new CircleTransform(context)).into(imageView);
    }

    private static class CircleTransform extends BitmapTransformation {
        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Crops the centered square. Example: 300 x 200 gives a size of 200 with x = 50 and y
            // = 0, cutting 50 pixels off each side.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Reuses a pooled bitmap of the right size when available, and allocates one
            // otherwise.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the square's pixels, and drawing a circle of radius size / 2 at
            // the center masks the corners with anti-aliased edges.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide keys cached transformed results by this id, so it must stay unique to this
            // transformation and unchanged while its output stays the same.
            return "GlideUtils.CircleTransform";
        }
    }
}
