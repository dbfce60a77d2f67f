/*
 * Shows a list of picture URLs taken from the ShowPictureObject singleton, one full-screen page
 * per URL, with an "n/total" label kept in step with the page shown. The adapter, the page
 * listener and showIndex all read the same urls field. That field is set once in onCreate and not
 * replaced, so the page count and the label's total always agree.
 */
package com.MelneRel.five.main.photo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.ShowPictureObject;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-size view of a goods item's pictures (ShowPictureObject's list), opened at the tapped index
 * "posion"; tapping a picture closes the screen.
 */
public class PhotoShowActivity extends Activity {
    private List<String> urls;
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_show);
        Util.setWindowStatusBarColor(this, R.color.black);
        // A null list becomes empty, so the pager shows no pages and the label stays blank instead
        // of failing.
        urls = ShowPictureObject._instances().getShowList();
        if (urls == null) {
            urls = new ArrayList<>();
        }
        ViewPager pager = findViewById(R.id.vpPhotoShow);
        tvIndex = findViewById(R.id.tvPhotoShowIndex);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoShowActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page is loaded through Glide only when the pager creates it, after
                // StringFormatUtils.formatImageUrl has turned the stored value into the loadable
                // address.
                GlideUtils.loadImage(PhotoShowActivity.this, StringFormatUtils.formatImageUrl(urls.get(position)), image, null);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // "posion" arrives as a string and is parsed. A missing extra or a non-number throws and
        // falls back to 0. Example: "3" with five URLs opens the fourth picture; "7" fails the
        // range check and stays on the first.
        int position = 0;
        try {
            position = Integer.parseInt(getIntent().getStringExtra("posion"));
        } catch (Exception e) {
            position = 0;
        }
        if (position >= 0 && position < urls.size()) {
            pager.setCurrentItem(position);
        }
        // The label is also set directly here, so it is right even when no page-change event
        // fires, for example when the pager stays on page 0.
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Shown 1-based: position 2 of 5 URLs reads "3/5". An empty list gives an empty label.
        tvIndex.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
