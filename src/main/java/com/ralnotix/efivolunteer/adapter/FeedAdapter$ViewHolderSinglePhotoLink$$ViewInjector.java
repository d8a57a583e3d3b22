/*
 * Binds the six fields of FeedAdapter.ViewHolderSinglePhotoLink (avatar, name, timestamp, two text
 * views and an image) to views by resource id, and nulls them in reset. A missing id or a view of
 * the wrong type stops inject with an error that carries the field label passed here.
 */
package com.ralnotix.efivolunteer.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.widget.CustomTextView;

public class FeedAdapter$ViewHolderSinglePhotoLink$$ViewInjector<T extends com.ralnotix.efivolunteer.adapter.FeedAdapter.ViewHolderSinglePhotoLink> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profilePicLink, "field 'profilePic'");
    target.profilePic = (ImageView) finder.castView(view, R.id.profilePicLink, "field 'profilePic'");
    view = finder.findRequiredView(source, R.id.txt_nameLink, "field 'name'");
    target.name = (CustomTextView) finder.castView(view, R.id.txt_nameLink, "field 'name'");
    view = finder.findRequiredView(source, R.id.txt_timestampLink, "field 'timestamp'");
    target.timestamp = (CustomTextView) finder.castView(view, R.id.txt_timestampLink, "field 'timestamp'");
    view = finder.findRequiredView(source, R.id.txt_statusMsgLink, "field 'txtStatusMsg'");
    target.txtStatusMsg = (CustomTextView) finder.castView(view, R.id.txt_statusMsgLink, "field 'txtStatusMsg'");
    // txt_URL_SLink fills txtUrl, which FeedAdapter uses for the entry's message text.
    view = finder.findRequiredView(source, R.id.txt_URL_SLink, "field 'txtUrl'");
    target.txtUrl = (CustomTextView) finder.castView(view, R.id.txt_URL_SLink, "field 'txtUrl'");
    // gallery_SImageLink is the tappable image that FeedAdapter loads from the model's link image.
    view = finder.findRequiredView(source, R.id.gallery_SImageLink, "field 'galleryImageLink'");
    target.galleryImageLink = (ImageView) finder.castView(view, R.id.gallery_SImageLink, "field 'galleryImageLink'");
  }

  /**
   * Clears the same six fields that inject set, so the holder no longer refers to the row's views.
   */
  @Override public void reset(T target) {
    target.profilePic = null;
    target.name = null;
    target.timestamp = null;
    target.txtStatusMsg = null;
    target.txtUrl = null;
    target.galleryImageLink = null;
  }
}
