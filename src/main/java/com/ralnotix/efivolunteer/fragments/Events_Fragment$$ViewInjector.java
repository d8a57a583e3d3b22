/*
 * Binds the six view fields of an Events_Fragment to views found by id, and clears them again.
 * inject looks up each id through the ButterKnife finder and casts the view to its field's type.
 * reset sets each field back to null, and the fragment triggers it when its view is destroyed.
 */
package com.ralnotix.efivolunteer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;

public class Events_Fragment$$ViewInjector<T extends com.ralnotix.efivolunteer.fragments.Events_Fragment> implements ButterKnife.Injector<T> {
  /**
   * Every id is required, so a missing view, or one of the wrong type, makes the finder fail and
   * name the quoted field in its message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayoutFeeds, "field 'swipeRefreshed'");
    target.swipeRefreshed = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayoutFeeds, "field 'swipeRefreshed'");
    view = finder.findRequiredView(source, R.id.loading_progress_bar, "field 'loadingProgressBarEvent'");
    target.loadingProgressBarEvent = (ProgressBar) finder.castView(view, R.id.loading_progress_bar, "field 'loadingProgressBarEvent'");
    view = finder.findRequiredView(source, R.id.list, "field 'eventList'");
    target.eventList = (ListView) finder.castView(view, R.id.list, "field 'eventList'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'relativeemptyview'");
    target.relativeemptyview = (RelativeLayout) finder.castView(view, R.id.emptyView, "field 'relativeemptyview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'emptyTv'");
    target.emptyTv = (TextView) finder.castView(view, R.id.tv_empty, "field 'emptyTv'");
    view = finder.findRequiredView(source, R.id.emptyImage, "field 'emptyImage'");
    target.emptyImage = (ImageView) finder.castView(view, R.id.emptyImage, "field 'emptyImage'");
  }

  /**
   * After this, the fragment's response callback sees eventList as null and returns without
   * touching any view.
   */
  @Override public void reset(T target) {
    target.swipeRefreshed = null;
    target.loadingProgressBarEvent = null;
    target.eventList = null;
    target.relativeemptyview = null;
    target.emptyTv = null;
    target.emptyImage = null;
  }
}
