/*
 * Binds three views in GalleryActivityForEvent's layout to its fields with ButterKnife. inject
 * looks up each required id in the source and casts it to the field's type, and reset nulls the
 * same fields.
 */
package com.ralnotix.efivolunteer.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.adapter.GalleryViewPager;

public class GalleryActivityForEvent$$ViewInjector<T extends GalleryActivityForEvent> implements ButterKnife.Injector<T> {
  /**
   * The quoted string names the target field in the error that findRequiredView raises when the
   * layout lacks that id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery_event_viewpager, "field 'gallery_event_viewpager'");
    target.gallery_event_viewpager = finder.castView(view, R.id.gallery_event_viewpager, "field 'gallery_event_viewpager'");
    view = finder.findRequiredView(source, R.id.imageclose, "field 'imageclose'");
    target.imageclose = finder.castView(view, R.id.imageclose, "field 'imageclose'");
    view = finder.findRequiredView(source, R.id.relativegallery, "field 'relativeGalley'");
    target.relativeGalley = finder.castView(view, R.id.relativegallery, "field 'relativeGalley'");
  }

  /**
   * ButterKnife.reset in the activity's onDestroy reaches this method, dropping the view
   * references.
   */
  @Override public void reset(T target) {
    target.gallery_event_viewpager = null;
    target.imageclose = null;
    target.relativeGalley = null;
  }
}
