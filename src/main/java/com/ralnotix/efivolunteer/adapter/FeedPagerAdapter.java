/*
 * Each page is a new centre-cropped ImageView that Picasso fills from the URL at that position,
 * added to the pager's container at full size. The view itself is the page key: instantiateItem
 * returns it, destroyItem removes it, and isViewFromObject matches by identity, so the three must
 * keep using the same object.
 */
package com.ralnotix.efivolunteer.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.utils.Constant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Pages the photos of a multi-photo feed post, one image per page.
 */
public class FeedPagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<String> images;

    public FeedPagerAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Tagging with Constant.TAG lets Picasso pause or cancel all these loads together; the
        // placeholder shows until the image arrives.
        Picasso.with(context).load(images.get(position)).placeholder(R.drawable.gallery_placeholder).tag(Constant.TAG).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
