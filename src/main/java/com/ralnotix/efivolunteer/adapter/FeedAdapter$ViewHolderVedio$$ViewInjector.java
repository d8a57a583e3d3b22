/*
 * Binds the six fields of FeedAdapter.ViewHolderVedio to views in a video row by resource id, and
 * clears them in reset. Each field gets a required lookup and then a cast to its declared type,
 * both labelled with the field name so ButterKnife's error points at the field whose id or type
 * does not match.
 */
package com.ralnotix.efivolunteer.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.widget.CustomTextView;

public class FeedAdapter$ViewHolderVedio$$ViewInjector<T extends com.ralnotix.efivolunteer.adapter.FeedAdapter.ViewHolderVedio> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pro_Pic_Sp_Vedio, "field 'profilePic'");
    target.profilePic = (ImageView) finder.castView(view, R.id.pro_Pic_Sp_Vedio, "field 'profilePic'");
    view = finder.findRequiredView(source, R.id.txt_name_Sp_Vedio, "field 'name'");
    target.name = (CustomTextView) finder.castView(view, R.id.txt_name_Sp_Vedio, "field 'name'");
    view = finder.findRequiredView(source, R.id.txt_timestamp_Sp_Vedio, "field 'timestamp'");
    target.timestamp = (CustomTextView) finder.castView(view, R.id.txt_timestamp_Sp_Vedio, "field 'timestamp'");
    view = finder.findRequiredView(source, R.id.txt_statusMsg_Sp_Vedio, "field 'txtStatusMsg'");
    target.txtStatusMsg = (CustomTextView) finder.castView(view, R.id.txt_statusMsg_Sp_Vedio, "field 'txtStatusMsg'");
    // txt_Url_Sp_Vedio fills txtStatusLink, which FeedAdapter uses for the message text of video
    // rows.
    view = finder.findRequiredView(source, R.id.txt_Url_Sp_Vedio, "field 'txtStatusLink'");
    target.txtStatusLink = (CustomTextView) finder.castView(view, R.id.txt_Url_Sp_Vedio, "field 'txtStatusLink'");
    // galleryImage_Sp_Vedio is the preview image whose height FeedAdapter sets from the model's
    // video height.
    view = finder.findRequiredView(source, R.id.galleryImage_Sp_Vedio, "field 'galleryImageVedio'");
    target.galleryImageVedio = (ImageView) finder.castView(view, R.id.galleryImage_Sp_Vedio, "field 'galleryImageVedio'");
  }

  /**
   * Nulls every field inject set; the holder cannot be used again until the next inject.
   */
  @Override public void reset(T target) {
    target.profilePic = null;
    target.name = null;
    target.timestamp = null;
    target.txtStatusMsg = null;
    target.txtStatusLink = null;
    target.galleryImageVedio = null;
  }
}
