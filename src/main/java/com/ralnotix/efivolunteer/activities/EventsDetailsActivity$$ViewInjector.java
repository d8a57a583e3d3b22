/*
 * Binds fourteen view fields of EventsDetailsActivity from a layout for ButterKnife, and clears
 * them again. inject looks up each view by its resource id in the given source, casts it to the
 * field's declared type and assigns it. reset nulls the same fields. The activity calls
 * ButterKnife.inject in onCreate before it touches any of these fields, and ButterKnife.reset in
 * onDestroy, so the fields are non-null only between those two calls.
 */
package com.ralnotix.efivolunteer.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.widget.CustomTextView;

/**
 * The type parameter is generic in the target, so the same injector can bind EventsDetailsActivity
 * or any subclass of it.
 */
public class EventsDetailsActivity$$ViewInjector<T extends com.ralnotix.efivolunteer.activities.EventsDetailsActivity> extends Object implements ButterKnife.Injector<T> {
  /**
   * Each field takes two finder calls. findRequiredView fails when the id is absent from source,
   * and castView fails when the view found is not of the field's type. The quoted string names the
   * field in either failure message. A layout missing one of these ids stops inject at that field,
   * and the fields after it stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup and only ever holds the view most recently
    // found.
    View view;
    view = finder.findRequiredView(source, R.id.eventdetail_ProfilePic, "field 'eventdetail_ProfilePic'");
    target.eventdetail_ProfilePic = finder.castView(view, R.id.eventdetail_ProfilePic, "field 'eventdetail_ProfilePic'");
    view = finder.findRequiredView(source, R.id.eventdetail_ProfileName, "field 'eventdetail_ProfileName'");
    target.eventdetail_ProfileName = finder.castView(view, R.id.eventdetail_ProfileName, "field 'eventdetail_ProfileName'");
    view = finder.findRequiredView(source, R.id.eventdetail_TextLocation, "field 'eventdetail_TextLocation'");
    target.eventdetail_TextLocation = finder.castView(view, R.id.eventdetail_TextLocation, "field 'eventdetail_TextLocation'");
    view = finder.findRequiredView(source, R.id.eventdetail_LocationImage, "field 'eventdetail_LocationImage'");
    target.eventdetail_LocationImage = finder.castView(view, R.id.eventdetail_LocationImage, "field 'eventdetail_LocationImage'");
    // The resource id and the field name are spelled differently here, and the description string
    // follows the field name, so any error text names the Java member.
    view = finder.findRequiredView(source, R.id.eventdetail_ImageTime, "field 'eventdetailImageTime'");
    target.eventdetailImageTime = finder.castView(view, R.id.eventdetail_ImageTime, "field 'eventdetailImageTime'");
    view = finder.findRequiredView(source, R.id.eventdetail_TextTime, "field 'eventdetail_TextTime'");
    target.eventdetail_TextTime = finder.castView(view, R.id.eventdetail_TextTime, "field 'eventdetail_TextTime'");
    view = finder.findRequiredView(source, R.id.eventdetail_txtDescription, "field 'eventdetail_txtDescription'");
    target.eventdetail_txtDescription = finder.castView(view, R.id.eventdetail_txtDescription, "field 'eventdetail_txtDescription'");
    view = finder.findRequiredView(source, R.id.eventdetail_Image, "field 'eventdetail_Image'");
    target.eventdetail_Image = finder.castView(view, R.id.eventdetail_Image, "field 'eventdetail_Image'");
    // onCreate passes this toolbar to setSupportActionBar, so it must be bound before the action
    // bar can be set up.
    view = finder.findRequiredView(source, R.id.eventdetailtoobar, "field 'eventdetailtoobar'");
    target.eventdetailtoobar = finder.castView(view, R.id.eventdetailtoobar, "field 'eventdetailtoobar'");
    view = finder.findRequiredView(source, R.id.eventdetail_galleryImage, "field 'eventdetail_galleryImage'");
    target.eventdetail_galleryImage = finder.castView(view, R.id.eventdetail_galleryImage, "field 'eventdetail_galleryImage'");
    view = finder.findRequiredView(source, R.id.eventdetail_textViewAlbum, "field 'eventdetail_TextViewAlbum'");
    target.eventdetail_TextViewAlbum = finder.castView(view, R.id.eventdetail_textViewAlbum, "field 'eventdetail_TextViewAlbum'");
    view = finder.findRequiredView(source, R.id.event_detail_accept_event, "field 'eventDetailAccept'");
    target.eventDetailAccept = finder.castView(view, R.id.event_detail_accept_event, "field 'eventDetailAccept'");
    view = finder.findRequiredView(source, R.id.event_detail_maybe_event, "field 'eventDetailMaybe'");
    target.eventDetailMaybe = finder.castView(view, R.id.event_detail_maybe_event, "field 'eventDetailMaybe'");
    view = finder.findRequiredView(source, R.id.event_detail_decline_event, "field 'eventDetailDeclined'");
    target.eventDetailDeclined = finder.castView(view, R.id.event_detail_decline_event, "field 'eventDetailDeclined'");
  }

  /**
   * Nulls every field that inject set, in the same order, so the activity drops its references to
   * the views. After this, any use of these fields in the activity sees null.
   */
  @Override public void reset(T target) {
    target.eventdetail_ProfilePic = null;
    target.eventdetail_ProfileName = null;
    target.eventdetail_TextLocation = null;
    target.eventdetail_LocationImage = null;
    target.eventdetailImageTime = null;
    target.eventdetail_TextTime = null;
    target.eventdetail_txtDescription = null;
    target.eventdetail_Image = null;
    target.eventdetailtoobar = null;
    target.eventdetail_galleryImage = null;
    target.eventdetail_TextViewAlbum = null;
    target.eventDetailAccept = null;
    target.eventDetailMaybe = null;
    target.eventDetailDeclined = null;
  }
}
