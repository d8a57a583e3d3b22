/*
 * Binds the five fields of FeedAdapter.ViewHolderSinglePhoto to views in a single-photo row by
 * resource id, and clears them in reset. Each lookup is required and each cast checks the view's
 * type; both are labelled with the field name for ButterKnife's error.
 */
package com.ralnotix.efivolunteer.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.widget.CustomTextView;

public class FeedAdapter$ViewHolderSinglePhoto$$ViewInjector<T extends com.ralnotix.efivolunteer.adapter.FeedAdapter.ViewHolderSinglePhoto> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profilePicSinglePhoto, "field 'profilePic'");
    target.profilePic = (ImageView) finder.castView(view, R.id.profilePicSinglePhoto, "field 'profilePic'");
    view = finder.findRequiredView(source, R.id.txt_nameSinglePhoto, "field 'name'");
    target.name = (CustomTextView) finder.castView(view, R.id.txt_nameSinglePhoto, "field 'name'");
    view = finder.findRequiredView(source, R.id.txt_timestampSinglePhoto, "field 'timestamp'");
    target.timestamp = (CustomTextView) finder.castView(view, R.id.txt_timestampSinglePhoto, "field 'timestamp'");
    view = finder.findRequiredView(source, R.id.txt_statusMsgSinglePhoto, "field 'txtStatusMsg'");
    target.txtStatusMsg = (CustomTextView) finder.castView(view, R.id.txt_statusMsgSinglePhoto, "field 'txtStatusMsg'");
    // The galleryImageSinglePhoto id fills the field feedSingleImage; the label carries the field
    // name, not the id.
    view = finder.findRequiredView(source, R.id.galleryImageSinglePhoto, "field 'feedSingleImage'");
    target.feedSingleImage = (ImageView) finder.castView(view, R.id.galleryImageSinglePhoto, "field 'feedSingleImage'");
  }

  /**
   * After this the fields are null, and inject must run again before any of them is read.
   */
  @Override public void reset(T target) {
    target.profilePic = null;
    target.name = null;
    target.timestamp = null;
    target.txtStatusMsg = null;
    target.feedSingleImage = null;
  }
}
