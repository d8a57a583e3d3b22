/*
 * Binds the four views of a status row (avatar, name, timestamp, message) to
 * FeedAdapter.ViewHolderStatus by resource id, and nulls them in reset. A missing id or a view of
 * another type stops inject with an error carrying the given field label.
 */
package com.ralnotix.efivolunteer.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.widget.CustomTextView;

public class FeedAdapter$ViewHolderStatus$$ViewInjector<T extends com.ralnotix.efivolunteer.adapter.FeedAdapter.ViewHolderStatus> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profilePicStatus, "field 'profilePic'");
    target.profilePic = (ImageView) finder.castView(view, R.id.profilePicStatus, "field 'profilePic'");
    view = finder.findRequiredView(source, R.id.txt_nameStatus, "field 'name'");
    target.name = (CustomTextView) finder.castView(view, R.id.txt_nameStatus, "field 'name'");
    view = finder.findRequiredView(source, R.id.txt_timestampStatus, "field 'timestamp'");
    target.timestamp = (CustomTextView) finder.castView(view, R.id.txt_timestampStatus, "field 'timestamp'");
    // The lookup and the cast both use the id spelled txt_StatusMsgStatus, with a capital S.
    view = finder.findRequiredView(source, R.id.txt_StatusMsgStatus, "field 'txtStatusMsg'");
    target.txtStatusMsg = (CustomTextView) finder.castView(view, R.id.txt_StatusMsgStatus, "field 'txtStatusMsg'");
  }

  @Override public void reset(T target) {
    target.profilePic = null;
    target.name = null;
    target.timestamp = null;
    target.txtStatusMsg = null;
  }
}
