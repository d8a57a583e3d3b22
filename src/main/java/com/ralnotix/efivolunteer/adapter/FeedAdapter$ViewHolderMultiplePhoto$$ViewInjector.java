/*
 * Wires the seven view fields of FeedAdapter.ViewHolderMultiplePhoto to views in a multiple-photo
 * row by resource id, and reset clears them again. inject looks up each id in source through the
 * finder, then casts the found view to the field's type. Both steps carry a label naming the
 * field, which ButterKnife puts in its error when an id is missing or the view has another type.
 */
package com.ralnotix.efivolunteer.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.widget.CustomTextView;

public class FeedAdapter$ViewHolderMultiplePhoto$$ViewInjector<T extends com.ralnotix.efivolunteer.adapter.FeedAdapter.ViewHolderMultiplePhoto> implements ButterKnife.Injector<T> {
  /**
   * Runs from ButterKnife.inject in the holder's constructor; the single view local is reused for
   * each lookup in turn.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profilePicPhoto, "field 'profilePic'");
    target.profilePic = (ImageView) finder.castView(view, R.id.profilePicPhoto, "field 'profilePic'");
    view = finder.findRequiredView(source, R.id.txt_namePhoto, "field 'name'");
    target.name = (CustomTextView) finder.castView(view, R.id.txt_namePhoto, "field 'name'");
    view = finder.findRequiredView(source, R.id.txt_timestampPhoto, "field 'timestamp'");
    target.timestamp = (CustomTextView) finder.castView(view, R.id.txt_timestampPhoto, "field 'timestamp'");
    view = finder.findRequiredView(source, R.id.txt_statusMsgPhoto, "field 'txtStatusMsg'");
    target.txtStatusMsg = (CustomTextView) finder.castView(view, R.id.txt_statusMsgPhoto, "field 'txtStatusMsg'");
    view = finder.findRequiredView(source, R.id.txt_UrlPhoto, "field 'txt_UrlPhoto'");
    target.txt_UrlPhoto = (CustomTextView) finder.castView(view, R.id.txt_UrlPhoto, "field 'txt_UrlPhoto'");
    view = finder.findRequiredView(source, R.id.txt_viewAlbum, "field 'txt_viewAlbum'");
    target.txt_viewAlbum = (CustomTextView) finder.castView(view, R.id.txt_viewAlbum, "field 'txt_viewAlbum'");
    // The view is cast to ViewPager, so the layout must use that class or a subclass for this id.
    view = finder.findRequiredView(source, R.id.viewPagerPhoto, "field 'viewPagerPhoto'");
    target.viewPagerPhoto = (ViewPager) finder.castView(view, R.id.viewPagerPhoto, "field 'viewPagerPhoto'");
  }

  /**
   * Nulling the fields lets the holder drop its references to the row's views.
   */
  @Override public void reset(T target) {
    target.profilePic = null;
    target.name = null;
    target.timestamp = null;
    target.txtStatusMsg = null;
    target.txt_UrlPhoto = null;
    target.txt_viewAlbum = null;
    target.viewPagerPhoto = null;
  }
}
