/*
 * Full-screen swipeable viewer for the image URLs that show() passes in the intent. Each ViewPager
 * page is an ImageView that Glide fills, with a fallback poster if loading fails. The title
 * follows the selected page.
 */
package com.pellato.global.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import ru.dalsanix.khd.apq.R;

/**
 * Full-screen posters, one a page, swiped through; the title counts the pages ("1 / 3").
 */
public class ImageViewer extends AppCompatActivity {
    private ArrayList<String> images;

    /**
     * The URLs are copied into an ArrayList because putStringArrayListExtra accepts only that
     * type, so callers can pass any List.
     */
    public static void show(Activity activity, List<String> images) {
        activity.startActivity(new Intent(activity, ImageViewer.class).putStringArrayListExtra("images", new ArrayList<>(images)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        images = getIntent().getStringArrayListExtra("images");
        // With nothing to show, the activity closes at once, and the return keeps the pager from
        // being built over a null or empty list.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        ViewPager pager = findViewById(R.id.image_viewer_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key is the ImageView itself, since instantiateItem returns the view it
                // added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // ViewPager creates pages only near the current one and removes the rest through
                // destroyItem, so a page's view is rebuilt when it comes back.
                ImageView image = new ImageView(ImageViewer.this);
                Glide.with(ImageViewer.this).load(images.get(position)).error(R.drawable.null_poster).into(image);
                container.addView(image);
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
                // The position is zero-based, so the third of five images shows "3 / 5".
                setTitle(String.format("%d / %d", position + 1, images.size()));
            }
        });
        // The listener fires only when the page changes, so the first page's title is set here.
        setTitle(String.format("%d / %d", 1, images.size()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
