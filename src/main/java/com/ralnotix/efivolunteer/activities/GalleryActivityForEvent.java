/*
 * Shows an event's images full screen. onCreate reads the launching intent, binds views with
 * ButterKnife and gives the paging view an adapter built from either one image Uri or a list of
 * image URL strings. Each page is a PhotoView that shows a placeholder until a Picasso Target
 * fills it. The page stays disabled until a bitmap arrives, and a failed load shows a no-internet
 * image when the connectivity check reports no network. The close button sends an analytics event
 * and then goes back.
 */
package com.ralnotix.efivolunteer.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.adapter.GalleryViewPager;
import com.ralnotix.efivolunteer.utils.NetworkUtility;
import com.ralnotix.efivolunteer.utils.analytics.AnalyticEventConstans;
import com.ralnotix.efivolunteer.utils.analytics.GAEvents;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import timber.log.Timber;

import uk.co.senab.photoview.PhotoView;

public class GalleryActivityForEvent extends Activity {
    @InjectView(R.id.gallery_event_viewpager)
    GalleryViewPager gallery_event_viewpager;
    public ArrayList<String> images;
    private GoogleApiClient client;
    @InjectView(R.id.relativegallery)
    RelativeLayout relativeGalley;
    @InjectView(R.id.imageclose)
    public ImageView imageclose;
    /**
     * This stays 0 unless the extras bundle exists. When it does and "singleImageTrue" is absent,
     * it defaults to 1.
     */
    int singleImageIntent;
    /**
     * destroyItem reads this to choose its cast, and each instantiateItem call sets it to false.
     */
    private boolean noNet = false;
    public Uri eventSingleImage;
    Context context;
    Picasso picasso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GAEvents.sendThisScreenName(this, AnalyticEventConstans.SCREEN_GALLERY_SCREEN);
        setContentView(R.layout.activity_gallery);
        ButterKnife.inject(this);


        Intent gallery = getIntent();
        images = gallery.getStringArrayListExtra("images");
        // context and picasso must be set before the adapter is built, because its pages load
        // through picasso and check connectivity with context.
        context=this;
        picasso=Picasso.with(context);
        // A launch without extras makes getExtras() return null. The NullPointerException is
        // caught and logged, leaving singleImageIntent 0 and eventSingleImage null.
        try {
            eventSingleImage = Uri.parse(gallery.getExtras().getString("eventSingleImage"));

            singleImageIntent = gallery.getIntExtra("singleImageTrue", 1);
        } catch (NullPointerException exception) {
            Timber.d("NullpointerException:::"+exception.getMessage());
        }
        // For example, extras with "eventSingleImage" but no "singleImageTrue" give
        // singleImageIntent 1 and a one-page adapter. In every other case each URL in images
        // becomes a page.
        if (singleImageIntent == 1 && eventSingleImage != null) {
            gallery_event_viewpager.setAdapter(new GalleryPagerAdapter(eventSingleImage));
        } else {
            gallery_event_viewpager.setAdapter(new GalleryPagerAdapter(images));
        }

        imageclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before onBackPressed, so it is recorded before the activity is
                // left.
                sendCloseButtonClickResultToanAlytics();
                onBackPressed();
            }
        });

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    private void sendCloseButtonClickResultToanAlytics() {
        GAEvents.trackThisEvent(this, AnalyticEventConstans.CATEGORY_GALLERY_SCREEN, AnalyticEventConstans.ACTION_CLOSE_BUTTON, AnalyticEventConstans.LABEL_CLOSE, 1L);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ButterKnife.reset(this);
    }

    /**
     * The constructor chooses the page source: a URL list whose size is the page count, or a
     * single Uri that gives exactly one page.
     */
    private class GalleryPagerAdapter extends PagerAdapter {
        public ArrayList<String> images;
        public Uri eventSingleImage;
        int size;


        public GalleryPagerAdapter(ArrayList<String> images) {
            this.images = images;
            size = images.size();
        }

        public GalleryPagerAdapter(Uri eventSingleImage) {

            this.eventSingleImage = eventSingleImage;
            size = 1;
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // Each page gets a fresh PhotoView that is disabled and shows the placeholder until
            // Picasso delivers a bitmap.
            final PhotoView photoView = new PhotoView(container.getContext());
            photoView.setImageResource(R.drawable.gallery_placeholder);
            photoView.setClickable(false);
            photoView.setFocusable(false);
            photoView.setEnabled(false);
            photoView.setFocusableInTouchMode(false);

            // Only the Uri constructor makes this true. The list constructor leaves this adapter's
            // eventSingleImage null, so a one-element list still takes the list branch.
            boolean validImage = (size == 1) & (eventSingleImage != null);


            if (validImage) {

                noNet = false;
                // No error drawable is set here, so a failure while online keeps the placeholder
                // set above.
                picasso.load(eventSingleImage).placeholder(R.drawable.gallery_placeholder).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        //Set it in the ImageView
                        enableOnTouchability(photoView);
                        photoView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        disableOnTouchability(photoView);
                        // Only when offline is the placeholder replaced by the no-internet image,
                        // scaled to fit the page.
                        if (!checkConnectivity(context)) {
                            photoView.setImageResource(R.drawable.galley_internet);
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        // Picasso holds a target only weakly: the page's view holds it until the
                        // load ends.
                        photoView.setTag(this);
                        disableOnTouchability(photoView);
                        if (!checkConnectivity(context)) {
                        }

                    }
                });
                container.addView(photoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            } else {
                noNet = false;
                // position indexes images directly, which holds because getCount returns
                // images.size() for this constructor.
                picasso.load(images.get(position)).placeholder(R.drawable.gallery_placeholder).error(R.drawable.galley_internet).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        //Set it in the ImageView
                        enableOnTouchability(photoView);
                        photoView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        disableOnTouchability(photoView);
                        if (!checkConnectivity(context)) {
                            photoView.setImageResource(R.drawable.galley_internet);
                        }
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        photoView.setTag(this);
                        disableOnTouchability(photoView);
                    }
                });
                container.addView(photoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
            return photoView;


        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This removes the view that instantiateItem returned as the page key.
            if (noNet) {
                container.removeView((View) object);
            } else {
                container.removeView((ImageView) object);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the key, so an identity comparison
            // matches a page to its view.
            return view == object;
        }

    }

    /**
     * Turns on the enabled, clickable and focus flags once a loaded bitmap is showing.
     */
    private void enableOnTouchability(PhotoView photoView) {
        photoView.setEnabled(true);
        photoView.setClickable(true);
        photoView.setFocusable(true);
        photoView.setFocusableInTouchMode(true);
    }

    /**
     * Clears the same flags while a load is pending or after it has failed.
     */
    private void disableOnTouchability(PhotoView photoView) {
        photoView.setEnabled(false);
        photoView.setClickable(false);
        photoView.setFocusable(false);
        photoView.setFocusableInTouchMode(false);
    }

    /**
     * Delegates to the NetworkUtility instance obtained for context to report whether a network is
     * available.
     */
    private boolean checkConnectivity(final Context context) {
        return NetworkUtility.getInstance(context).isNetworkAvailable();
    }
}
