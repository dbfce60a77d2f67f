/*
 * Pages through the shared list Bimp.tempSelectBitmap, one picture per page, and lets the user
 * remove the page in view from it. The inner adapter reads that list live on every call, so
 * removing from the list and notifying the adapter is all a redraw needs. Every way out of the
 * screen sets RESULT_OK before finishing: the finish button, the back key, and deleting the last
 * picture.
 */
package com.MelneRel.five.main.photo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.zoom.ViewPagerFixed;
import com.blankj.utilcode.util.EmptyUtils;

/**
 * 查看放大图片: pages through the picked pictures (Bimp.tempSelectBitmap) from the one at "ID"; the
 * delete button drops the shown picture from the selection. The caller refreshes its grid from
 * Bimp when this screen closes.
 */
public class PhotoGalleryActivity extends Activity {
    @BindView(R.id.send_button)
    TextView back_bt;
    @BindView(R.id.gallery_del)
    Button del_bt;
    @BindView(R.id.gallery01)
    ViewPagerFixed pager;

    private GalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_gallery);
        ButterKnife.bind(this);
        PublicWay.activityList.add(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        back_bt.setText(TranslationConfig.Finish());
        back_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        del_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager's current index is checked against the list size before removal, so a
                // stale position cannot throw. Bimp.max drops with each removal but never goes
                // below zero.
                int index = pager.getCurrentItem();
                if (index < Bimp.tempSelectBitmap.size()) {
                    Bimp.tempSelectBitmap.remove(index);
                    if (Bimp.max > 0) {
                        Bimp.max--;
                    }
                }
                // With nothing left to show, the screen closes itself. Otherwise the pager is
                // redrawn, and the picture after the removed one moves into its index: deleting
                // page 1 of [a, b, c] leaves [a, c] with c on page 1.
                if (Bimp.tempSelectBitmap.isEmpty()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter = new GalleryAdapter();
        pager.setAdapter(adapter);
        // A missing "ID" extra gives 0. An index outside the list leaves the pager on its first
        // page rather than passing a bad index on.
        int id = getIntent().getIntExtra("ID", 0);
        if (id >= 0 && id < Bimp.tempSelectBitmap.size()) {
            pager.setCurrentItem(id);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, so it is in place when the back press finishes the
        // activity.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Has no list of its own: count and content come straight from Bimp.tempSelectBitmap, so it
     * always matches the shared selection.
     */
    private class GalleryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Bimp.tempSelectBitmap.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager throw away and rebuild every page on
            // notifyDataSetChanged, instead of keeping a page at an index whose item has changed.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(PhotoGalleryActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageItem item = Bimp.tempSelectBitmap.get(position);
            // A remote URL wins over a local bitmap. Uploaded or server pictures load through
            // Glide; local ones show their in-memory bitmap; an item with neither leaves the page
            // blank.
            if (EmptyUtils.isNotEmpty(item.getHttpUrl())) {
                GlideUtils.loadImage(PhotoGalleryActivity.this, StringFormatUtils.formatImageUrl(item.getHttpUrl()), image, null);
            } else if (item.getBitmap() != null) {
                image.setImageBitmap(item.getBitmap());
            }
            // The returned ImageView is the page key, which is why isViewFromObject compares it by
            // identity and destroyItem removes it directly.
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
