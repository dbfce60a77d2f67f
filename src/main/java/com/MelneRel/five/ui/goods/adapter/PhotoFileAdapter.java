/*
 * Shows each album in the static PhotoAlbumActivity.contentList as a grid cell with its first
 * picture, its name and its picture count. The list is read on every call rather than copied, so
 * changes to it appear after notifyDataSetChanged.
 */
package com.MelneRel.five.ui.goods.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.photo.model.ImageBucket;
import com.MelneRel.five.ui.goods.activity.PhotoAlbumActivity;

/**
 * Album (folder) grid of the older picker, read from PhotoAlbumActivity.contentList: cover, name,
 * count.
 */
public class PhotoFileAdapter extends BaseAdapter {
    private final LayoutInflater inflater;

    public PhotoFileAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView need no null check; they are called
        // only for positions below the count.
        return PhotoAlbumActivity.contentList == null ? 0 : PhotoAlbumActivity.contentList.size();
    }

    @Override
    public Object getItem(int position) {
        return PhotoAlbumActivity.contentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled cells are reused, but their child views are looked up again on every call.
            convertView = inflater.inflate(R.layout.item_photo_album, parent, false);
        }
        ImageBucket bucket = PhotoAlbumActivity.contentList.get(position);
        ImageView cover = convertView.findViewById(R.id.ivPhotoAlbumCover);
        ((TextView) convertView.findViewById(R.id.tvPhotoAlbumName)).setText(bucket.bucketName);
        int size = bucket.imageList == null ? 0 : bucket.imageList.size();
        ((TextView) convertView.findViewById(R.id.tvPhotoAlbumCount)).setText(String.valueOf(size));
        if (size > 0) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Decodes at one eighth of each side, so a 4000x3000 photo loads as 500x375 and keeps
            // the cover small in memory.
            opts.inSampleSize = 8;
            cover.setImageBitmap(BitmapFactory.decodeFile(bucket.imageList.get(0).getImagePath(), opts));
        } else {
            // An empty album shows a placeholder image instead of a cover.
            cover.setImageResource(R.drawable.ic_goods_noimg_add);
        }
        return convertView;
    }
}
