/*
 * Binds each view field of an EventsAdapter row holder to the matching view in an inflated row.
 * ButterKnife calls inject with a finder and the row as source, and reset sets the same eleven
 * fields back to null.
 */
package com.ralnotix.efivolunteer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.widget.CustomTextView;

/**
 * The type parameter accepts any subclass of EventsAdapter.ViewHolder, so such a holder is filled
 * through this one injector.
 */
public class EventsAdapter$ViewHolder$$ViewInjector<T extends EventsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each pair first looks up the id, and findRequiredView throws when the row lacks it. castView
   * then casts the view to the field's declared type. The quoted string names the field in either
   * error, which is why the eventProfilePic id is reported as field 'event_ProfilePic'.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.eventdetail, "field 'eventdetail'");
    target.eventdetail = finder.castView(view, R.id.eventdetail, "field 'eventdetail'");
    view = finder.findRequiredView(source, R.id.accept_event, "field 'accept_event'");
    target.accept_event = finder.castView(view, R.id.accept_event, "field 'accept_event'");
    view = finder.findRequiredView(source, R.id.maybe_event, "field 'maybe_event'");
    target.maybe_event = finder.castView(view, R.id.maybe_event, "field 'maybe_event'");
    view = finder.findRequiredView(source, R.id.decline_event, "field 'decline_event'");
    target.decline_event = finder.castView(view, R.id.decline_event, "field 'decline_event'");
    view = finder.findRequiredView(source, R.id.eventProfilePic, "field 'event_ProfilePic'");
    target.event_ProfilePic = finder.castView(view, R.id.eventProfilePic, "field 'event_ProfilePic'");
    view = finder.findRequiredView(source, R.id.event_ProfileName, "field 'event_ProfileName'");
    target.event_ProfileName = finder.castView(view, R.id.event_ProfileName, "field 'event_ProfileName'");
    view = finder.findRequiredView(source, R.id.event_ImageLocation, "field 'event_ImageLocation'");
    target.event_ImageLocation = finder.castView(view, R.id.event_ImageLocation, "field 'event_ImageLocation'");
    view = finder.findRequiredView(source, R.id.event_TextLocation, "field 'event_TextLocation'");
    target.event_TextLocation = finder.castView(view, R.id.event_TextLocation, "field 'event_TextLocation'");
    view = finder.findRequiredView(source, R.id.event_TextTime, "field 'event_TextTime'");
    target.event_TextTime = finder.castView(view, R.id.event_TextTime, "field 'event_TextTime'");
    view = finder.findRequiredView(source, R.id.event_ImageTime, "field 'event_ImageTime'");
    target.event_ImageTime = finder.castView(view, R.id.event_ImageTime, "field 'event_ImageTime'");
    view = finder.findRequiredView(source, R.id.gallery_image, "field 'gallery_image'");
    target.gallery_image = finder.castView(view, R.id.gallery_image, "field 'gallery_image'");
  }

  /**
   * Drops every view reference so the holder no longer keeps the row's views alive; the fields are
   * null until inject runs again.
   */
  @Override public void reset(T target) {
    target.eventdetail = null;
    target.accept_event = null;
    target.maybe_event = null;
    target.decline_event = null;
    target.event_ProfilePic = null;
    target.event_ProfileName = null;
    target.event_ImageLocation = null;
    target.event_TextLocation = null;
    target.event_TextTime = null;
    target.event_ImageTime = null;
    target.gallery_image = null;
  }
}
