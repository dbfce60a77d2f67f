/*
 * Feeds a photo grid from a list of ImageItem entries and adds one trailing cell that shows an add
 * icon while fewer than maxSize images are present. getView recycles one ImageType per cell and
 * picks the image source in this order: a remote URL loaded through GlideUtils, an in-memory
 * bitmap, a local path resolved to a MediaStore content URI and loaded with Glide, or a
 * placeholder. After update is called, the add cell stays hidden, and setMaxSize changes the cap
 * it is compared against.
 */
package com.MelneRel.five.main.photo.adapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.MelneRel.five.R;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoMoreAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Read and written only through its getter and setter; getView never uses it.
     */
    private int selectedPosition = -1;
    /**
     * -1 until update() sets it to 0. At 0 the add cell stays hidden whatever the count.
     */
    int isSer = -1;
    int maxSize = 9;
    ArrayList<ImageItem> bm = new ArrayList<>();
    Context context;
    String finame;
    private boolean shape;


    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    public PhotoMoreAdapter(Context context, ArrayList<ImageItem> bm) {
        this.inflater = LayoutInflater.from(context);
        // Keeps the caller's list itself, not a copy, so changes the caller makes appear after
        // notifyDataSetChanged.
        this.bm = bm;
        this.context = context;
    }

    public void update() {
        isSer = 0;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public int getCount() {
        // At exactly 9 items, or 5 items when maxSize is at most 5, there is no extra cell. Otherwise
        // one is added, so 3 images give 4 cells with the last one as the add button.
        if (bm.size() == 9) {
            return 9;
        }
        if (bm.size() == 5 && maxSize <= 5) {
            return 5;
        }
        return bm.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo, parent, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.item_grida_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Clears the image left by a recycled cell before a new source, or none, is set.
        holder.image.setImageResource(0);

        // 最后一格为添加按钮
        if (position == bm.size()) {
            // Example with maxSize 9: four images put this cell at position 4 and it shows the add
            // icon. With nine images, getCount returns 9, so position 9 is never requested.
            if (bm.size() < maxSize && isSer != 0) {
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageBitmap(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.drawable.supplier_icon));
            } else {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.image.setVisibility(View.VISIBLE);
            ImageItem uri = bm.get(position);
            String httpUrl = uri.getHttpUrl();
            if (EmptyUtils.isNotEmpty(httpUrl)) {
                GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(httpUrl), holder.image, null);
            } else if (uri.getBitmap() != null) {
                holder.image.setImageBitmap(uri.getBitmap());
            } else if (EmptyUtils.isNotEmpty(uri.getImagePath())) {
                // A local path is turned into a content URI through MediaStore before loading; a
                // path the media store has no row for falls back to the placeholder.
                Uri imageUri = getMediaStoreImageUri(context, uri.getImagePath());
                if (imageUri != null) {
                    Glide.with(context)
                            .load(imageUri)
                            .into(holder.image);
                } else {
                    holder.image.setImageResource(R.drawable.ic_goods_noimg_add);
                }

            } else {
                holder.image.setImageResource(R.drawable.ic_goods_noimg_add);
            }
        }
        return convertView;
    }

    /**
     * Queries external images for the row whose DATA column equals filePath and returns its
     * content URI built from the _ID. It returns null when no row matches or the query gives no
     * cursor, and the cursor is closed on both paths.
     */
    public Uri getMediaStoreImageUri(Context context, String filePath) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = {filePath};
        Cursor cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            long id = cursor.getLong(idColumn);
            cursor.close();
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }


    public class ViewHolder {
        public ImageType image;

    }
}
