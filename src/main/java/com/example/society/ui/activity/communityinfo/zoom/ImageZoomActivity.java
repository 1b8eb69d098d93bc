/*
 * Full-screen black pager over the image URLs from the extras, built in code without a layout
 * file. Each page creates an ImageView and loads its URL with Glide. The page is removed again in
 * destroyItem. A text at the bottom shows the current index out of the total, and it is updated
 * both at start and on every page change.
 */
package com.example.society.ui.activity.communityinfo.zoom;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen pager over the "dataBean" image URLs, opened at "currentPosition"; a tap closes it.
 */
public class ImageZoomActivity extends AppCompatActivity {

    private TextView indicator;
    private List<String> urls;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list comes from the extra cast without a check, so the extra must hold a list of
        // strings.
        urls = (List<String>) getIntent().getSerializableExtra("dataBean");
        int position = getIntent().getIntExtra("currentPosition", 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // The pager gets a generated id so that Android can save and restore its view state,
        // including the current page.
        pager.setId(View.generateViewId());
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // The indicator sits centred at the bottom, raised 60 pixels. Its text size of 16 is in
        // sp.
        params.bottomMargin = 60;
        root.addView(pager);
        root.addView(indicator, params);
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, which instantiateItem returns
                // and destroyItem removes.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                ImageView image = new ImageView(ImageZoomActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Glide is tied to this activity, so loads still running stop when it is
                // destroyed.
                Glide.with(ImageZoomActivity.this).load(urls.get(i)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showIndex(i);
            }
        });
        // Jumping without animation opens straight on the tapped image. The listener added above
        // refreshes the indicator for later swipes.
        pager.setCurrentItem(position, false);
        // The label is set here as well because opening at page 0 selects no new page and so fires
        // no page-change callback.
        showIndex(position);
    }

    private void showIndex(int i) {
        indicator.setText((i + 1) + "/" + urls.size());
    }
}
