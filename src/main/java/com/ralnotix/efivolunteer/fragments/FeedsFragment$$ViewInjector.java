/*
 * Binds the views of a FeedsFragment layout to its fields and clears them again, as ButterKnife's
 * injector for that fragment. inject looks up each of six views by resource id in the source and
 * casts it to its field's type, and reset sets the same six fields to null. FeedsFragment calls
 * inject after inflating its layout and reset when its view is destroyed, so the fields are
 * non-null only between those two calls.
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

public class FeedsFragment$$ViewInjector<T extends com.ralnotix.efivolunteer.fragments.FeedsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id instead of returning null, and the quoted text names
    // the field in that error; castView names it the same way if the view has another type.
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayoutFeeds, "field 'swipeRefreshed'");
    target.swipeRefreshed = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayoutFeeds, "field 'swipeRefreshed'");
    view = finder.findRequiredView(source, R.id.loading_progress_bar, "field 'loadingProgressBar'");
    target.loadingProgressBar = (ProgressBar) finder.castView(view, R.id.loading_progress_bar, "field 'loadingProgressBar'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'relativeemptyview'");
    target.relativeemptyview = (RelativeLayout) finder.castView(view, R.id.emptyView, "field 'relativeemptyview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'emptyTv'");
    target.emptyTv = (TextView) finder.castView(view, R.id.tv_empty, "field 'emptyTv'");
    view = finder.findRequiredView(source, R.id.emptyImage, "field 'emptyImage'");
    target.emptyImage = (ImageView) finder.castView(view, R.id.emptyImage, "field 'emptyImage'");
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.swipeRefreshed = null;
    target.loadingProgressBar = null;
    target.relativeemptyview = null;
    target.emptyTv = null;
    target.emptyImage = null;
  }
}
