/*
 * Binds the four fields of FeedAdapter.ViewHolderPhoto to views found by id in a row, and nulls
 * them in reset. Each field takes a required lookup and then a typed cast, each labelled with the
 * field name for ButterKnife's error when the id is absent or the type differs.
 */
package com.ralnotix.efivolunteer.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.widget.CustomTextView;

public class FeedAdapter$ViewHolderPhoto$$ViewInjector<T extends com.ralnotix.efivolunteer.adapter.FeedAdapter.ViewHolderPhoto> implements ButterKnife.Injector<T> {
  /**
   * Serves both row types 1 and 5 in FeedAdapter, since they share this holder and layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_namePhoto, "field 'name'");
    target.name = (CustomTextView) finder.castView(view, R.id.txt_namePhoto, "field 'name'");
    view = finder.findRequiredView(source, R.id.txt_timestampPhoto, "field 'timestamp'");
    target.timestamp = (CustomTextView) finder.castView(view, R.id.txt_timestampPhoto, "field 'timestamp'");
    view = finder.findRequiredView(source, R.id.profilePicPhoto, "field 'profilePic'");
    target.profilePic = (ImageView) finder.castView(view, R.id.profilePicPhoto, "field 'profilePic'");
    view = finder.findRequiredView(source, R.id.galleryImagePhoto, "field 'galleryImage'");
    target.galleryImage = (ImageView) finder.castView(view, R.id.galleryImagePhoto, "field 'galleryImage'");
  }

  @Override public void reset(T target) {
    target.name = null;
    target.timestamp = null;
    target.profilePic = null;
    target.galleryImage = null;
  }
}
