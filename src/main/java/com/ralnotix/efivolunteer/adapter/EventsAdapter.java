/*
 * Fills a list view with events, one row per EventsDataModel, and lets the user answer each event
 * with accept, maybe or decline. The constructor puts the list into the static
 * EventDataModelArrayList.eventsDataModels, and getCount and getView read it from there, so the
 * list is shared through that holder. getView inflates or recycles a row, loads its pictures
 * through Picasso, colors the three answer buttons from the model's flags and attaches listeners
 * that post the answer to the Graph API. A reply with a body updates the row model's flags and
 * calls notifyDataSetChanged, which reruns getView and recolors the buttons.
 */
package com.ralnotix.efivolunteer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.activities.EventsDetailsActivity;
import com.ralnotix.efivolunteer.model.EventsDataModel;
import com.ralnotix.efivolunteer.utils.Constant;
import com.ralnotix.efivolunteer.utils.EventDataModelArrayList;
import com.ralnotix.efivolunteer.utils.NetworkUtility;
import com.ralnotix.efivolunteer.utils.Utils;
import com.ralnotix.efivolunteer.utils.analytics.AnalyticEventConstans;
import com.ralnotix.efivolunteer.utils.analytics.GAEvents;
import com.ralnotix.efivolunteer.widget.CustomTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EventsAdapter extends BaseAdapter {

    /**
     * Stays null when the constructor gets a null context, and getView inflates new rows through
     * it.
     */
    public LayoutInflater layoutInflater = null;

    /**
     * Holds the holder of the row bound most recently, and each getView call overwrites it. The
     * listeners therefore reach their own row only through the captured local model and the button
     * tags.
     */
    ViewHolder viewHolder;

    /**
     * Holds the event id of the row bound last. It is copied into the three buttons' tags, and the
     * click handlers read the tag, so binding another row later does not change what an earlier
     * row posts.
     */
    String id;

    /**
     * Each flag is set to true when its Graph request returns an error, then passed with that
     * error to GAEvents.trackThisException. Nothing here sets any of them back to false.
     */
    boolean isDeclinedEventApiCallFailure= false;
    boolean isAcceptEventApiCallFailure= false;
    boolean isMaybeEventApiCallFailure=false;
    Activity context;
    Picasso picasso;


    /**
     * The context must be an Activity, or the cast throws ClassCastException; a null context
     * passes the cast and leaves layoutInflater null. The list is stored by reference in the
     * static holder and replaces whatever list it held.
     */
    public EventsAdapter(Context context, ArrayList<EventsDataModel> eventsDataModels) {
        this.context = (Activity) context;
        EventDataModelArrayList.eventsDataModels= eventsDataModels;

        if (this.context != null) {
            layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        picasso = Picasso.with(context);
    }

    @Override
    public int getCount() {
        // Reads the static list, so a list stored there by another adapter instance changes this
        // count as well.
        return EventDataModelArrayList.eventsDataModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item, boxed as an Integer, not the model at that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Declares four row types, though getItemViewType only returns 0 or 1.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is 1 when the list is longer than position modulo 4, otherwise 0. With 2
        // events, position 5 gives 5 % 4 = 1, and 2 > 1, so the type is 1. Position 6 gives 2, and
        // 2 > 2 fails, so the type is 0.
        return (EventDataModelArrayList.eventsDataModels.size() > position % 4 ? 1 : 0);
    }




    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated and its holder is stored in the view's tag. A recycled row gets
        // its holder back from that tag, so the lookups in ViewHolder run once per row view.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.events_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // A position at or past the end of the list returns the row unchanged and unbound.
        if (position < EventDataModelArrayList.eventsDataModels.size()) {

            final EventsDataModel eventsDataModel = EventDataModelArrayList.eventsDataModels.get(position);
            id= eventsDataModel.getEventid();
            viewHolder.event_ProfileName.setText(eventsDataModel.getName());

            // The time icon and date are shown only when the model says the event has a time.
            if(eventsDataModel.isEventTime()){

                viewHolder.event_ImageTime.setImageResource(R.drawable.time);
                viewHolder.event_TextTime.setText(eventsDataModel.getFinaldate());
            } else {
                // A recycled row must not keep the previous event's time.
                viewHolder.event_ImageTime.setImageDrawable(null);
                viewHolder.event_TextTime.setText(null);
            }

            if(eventsDataModel.isEventPlace()){
                viewHolder.event_ImageLocation.setImageResource(R.drawable.location);
                viewHolder.event_TextLocation.setText(eventsDataModel.getFinalLocation());

            } else {
                viewHolder.event_ImageLocation.setImageDrawable(null);
                viewHolder.event_TextLocation.setText(null);
            }

            // The profile picture is resized to 40 by 40 px and shows efi_logo while it loads. The
            // request is tagged with Constant.TAG so Picasso can pause or cancel this adapter's
            // loads as a group.
            if (eventsDataModel.getCoverImage() != null) {
                picasso.load(eventsDataModel.getCoverImage())
                        .resize(40, 40)
                        .tag(Constant.TAG)
                        .placeholder(R.drawable.efi_logo)
                        .into(viewHolder.event_ProfilePic);

                // Sets the gallery image height in pixels from the model, and the int cast
                // truncates: 312.7 becomes 312.
                viewHolder.gallery_image.getLayoutParams().height = (int) eventsDataModel.getActualImageHeight();
            } else {
                // A recycled row must not keep, or still receive, another event's pictures.
                picasso.cancelRequest(viewHolder.event_ProfilePic);
                viewHolder.event_ProfilePic.setImageResource(R.drawable.efi_logo);
            }
            // Only the first of the event's images is loaded. requestLayout makes the height set
            // above take effect.
            if (eventsDataModel.getImages() != null && eventsDataModel.getImages().size() != 0) {
                picasso.load(eventsDataModel.getImages().get(0))
                        .tag(Constant.TAG)
                        .placeholder(R.drawable.gallery_placeholder)
                        .into(viewHolder.gallery_image);
                viewHolder.gallery_image.requestLayout();
            } else {
                picasso.cancelRequest(viewHolder.gallery_image);
                viewHolder.gallery_image.setImageDrawable(null);
            }

            // One button is drawn black for the current answer and the others in #008478. If
            // several flags are set, attending wins over unsure and unsure over declined. With no
            // flag set, all three buttons stay #008478.
            if(eventsDataModel.isAttendingbool()){
                viewHolder.decline_event.setTextColor(Color.parseColor("#008478"));
                viewHolder.maybe_event.setTextColor(Color.parseColor("#008478"));
                viewHolder.accept_event.setTextColor(Color.BLACK);
            }

            else
            if(eventsDataModel.isUnsurebool()){
                viewHolder.decline_event.setTextColor(Color.parseColor("#008478"));
                viewHolder.accept_event.setTextColor(Color.parseColor("#008478"));
                viewHolder.maybe_event.setTextColor(Color.BLACK);
            }

            else

            if(eventsDataModel.isDeclinedbool()){
                viewHolder.accept_event.setTextColor(Color.parseColor("#008478"));
                viewHolder.maybe_event.setTextColor(Color.parseColor("#008478"));
                viewHolder.decline_event.setTextColor(Color.BLACK);
            }

            else {
                viewHolder.accept_event.setTextColor(Color.parseColor("#008478"));
                viewHolder.maybe_event.setTextColor(Color.parseColor("#008478"));
                viewHolder.decline_event.setTextColor(Color.parseColor("#008478"));
            }


            // The tag carries this row's event id into the click handler, which reads it through
            // view.getTag().
            viewHolder.accept_event.setTag(id);

            viewHolder.accept_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // With no network a snackbar shows. If the event already has this answer, a
                    // toast shows and nothing is sent. Otherwise a progress bar is shown while the
                    // POST runs.
                    if(checkConnectivity(context)) {
                        if(!eventsDataModel.isAttendingbool()) {
                            final String acceptEvent = (String) view.getTag();
                            Utils.showProgressBar(context, context.getString(R.string.processing), false, null);
                            // POSTs to "/<event id>/" plus Constant.ATTEND_RSVP with the current
                            // access token. executeAsync returns at once, and onCompleted runs
                            // later with the reply.
                            new GraphRequest(
                                    AccessToken.getCurrentAccessToken(),
                                    "/" + acceptEvent + "/" + Constant.ATTEND_RSVP,
                                    null,
                                    HttpMethod.POST,
                                    new GraphRequest.Callback() {

                                        @Override
                                        public void onCompleted(GraphResponse graphResponse) {
                                            if (graphResponse.getError() != null) {
                                                isAcceptEventApiCallFailure = true;
                                                GAEvents.trackThisException(context,graphResponse.getError().toString(),isAcceptEventApiCallFailure);
                                            }


                                            // A non-null raw body counts as success. The id is
                                            // parsed as a long for analytics, and a non-numeric id
                                            // throws NumberFormatException. The flags are then set
                                            // so only attending is true, and notifyDataSetChanged
                                            // redraws the rows with the new colors.
                                            if (graphResponse.getRawResponse() != null) {
                                                Long accept = Long.parseLong(acceptEvent);
                                                sendAcceptResultToanAlytics(accept);
                                                eventsDataModel.setAttendingbool(true);
                                                eventsDataModel.setUnsurebool(false);
                                                eventsDataModel.setDeclinedbool(false);
                                                notifyDataSetChanged();
                                            } else {
                                                String rsvpFailed = context.getString(R.string.unable_to_complete_rsvp_request);

                                                showSnackbar(view, rsvpFailed);

                                            }
                                            // The dialog is hidden on both branches, so it does
                                            // not stay up after a failed reply.
                                            Utils.hideProgressDialog();

                                        }
                                    }
                            ).executeAsync();

                        }

                        else
                        {
                            // The event is already marked attending, so only a toast is shown.
                            Utils.showToastLong(context, context.getString(R.string.string_you_have_already_did_accept));

                        }

                    }

                    else
                    {
                        // No network: the message shows in a snackbar anchored to the clicked
                        // button.
                        String internetConnectionError=context.getString(R.string.alert_msg_no_internet);
                        showSnackbar(view,internetConnectionError);


                    }

                }
            });


            viewHolder.maybe_event.setTag(id);

            // Works like the accept listener, but checks and sets the unsure flag and posts to
            // Constant.MAYBE_RSVP.
            viewHolder.maybe_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    if(checkConnectivity(context)) {

                        if(!eventsDataModel.isUnsurebool()) {
                            Utils.showProgressBar(context, context.getString(R.string.processing), false, null);

                            final String maybeEvent = (String) view.getTag();
                            new GraphRequest(
                                    AccessToken.getCurrentAccessToken(),
                                    "/" + maybeEvent + "/" + Constant.MAYBE_RSVP,
                                    null,
                                    HttpMethod.POST,
                                    new GraphRequest.Callback() {
                                        @Override
                                        public void onCompleted(GraphResponse graphResponse) {

                                            if (graphResponse.getError() != null) {
                                                isMaybeEventApiCallFailure = true;
                                                GAEvents.trackThisException(context,graphResponse.getError().toString(),isMaybeEventApiCallFailure);
                                            }


                                            // On success only unsure becomes true, and the other
                                            // two flags are cleared so the coloring above marks
                                            // maybe.
                                            if (graphResponse.getRawResponse() != null) {
                                                Long maybe = Long.parseLong(maybeEvent);
                                                sendMaybeResultToanAlytics(maybe);
                                                eventsDataModel.setAttendingbool(false);
                                                eventsDataModel.setUnsurebool(true);
                                                eventsDataModel.setDeclinedbool(false);
                                                notifyDataSetChanged();
                                            } else {
                                                String rsvpFailed = context.getString(R.string.unable_to_complete_rsvp_request);
                                                showSnackbar(view, rsvpFailed);

                                            }

                                            Utils.hideProgressDialog();

                                        }
                                    }
                            ).executeAsync();


                        }

                        else
                        {
                            Utils.showToastLong(context, context.getString(R.string.string_you_have_already_did_unsure));

                        }


                    }

                    else
                    {
                        String internetConnectionError=context.getString(R.string.alert_msg_no_internet);
                        showSnackbar(view,internetConnectionError);

                    }

                }
            });


            viewHolder.decline_event.setTag(id);

            // Works like the accept listener, but checks and sets the declined flag and posts to
            // Constant.DECLINED_RSVP.
            viewHolder.decline_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    if(checkConnectivity(context)) {

                        if(!eventsDataModel.isDeclinedbool()) {
                            Utils.showProgressBar(context, context.getString(R.string.processing), false, null);
                            final String DeclineEvent = (String) view.getTag();

                            new GraphRequest(
                                    AccessToken.getCurrentAccessToken(),
                                    "/" + DeclineEvent + "/" + Constant.DECLINED_RSVP,
                                    null,
                                    HttpMethod.POST,
                                    new GraphRequest.Callback() {
                                        @Override
                                        public void onCompleted(GraphResponse graphResponse) {

                                            if (graphResponse.getError() != null) {
                                                isDeclinedEventApiCallFailure = true;
                                                GAEvents.trackThisException(context,graphResponse.getError().toString(),isDeclinedEventApiCallFailure);
                                            }


                                            // On success only declined becomes true, and the
                                            // refresh draws the decline button black.
                                            if (graphResponse.getRawResponse() != null) {
                                                Long Decline = Long.parseLong(DeclineEvent);
                                                sendDeclineResultToanAlytics(Decline);
                                                eventsDataModel.setAttendingbool(false);
                                                eventsDataModel.setUnsurebool(false);
                                                eventsDataModel.setDeclinedbool(true);
                                                notifyDataSetChanged();
                                            } else {
                                                String rsvpFailed = context.getString(R.string.unable_to_complete_rsvp_request);
                                                showSnackbar(view, rsvpFailed);

                                            }

                                            Utils.hideProgressDialog();

                                        }
                                    }
                            ).executeAsync();
                        }

                        else
                        {
                            Utils.showToastLong(context, context.getString(R.string.string_you_have_already_did_declined));

                        }

                    }

                    else
                    {
                        String internetConnectionError=context.getString(R.string.alert_msg_no_internet);
                        showSnackbar(view,internetConnectionError);

                    }
                }
            });

            // Opens EventsDetailsActivity with the row's list position under "eventPosition". The
            // listener captures the final position parameter, so each row sends its own position.
            viewHolder.eventdetail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v)
                {
                    final Intent eventdetail=new Intent(context, EventsDetailsActivity.class);
                    eventdetail.putExtra("eventPosition", position);
                    context.startActivity(eventdetail);
                }
            });

        }



        return convertView;


    }

    /**
     * Sends the decline tap to analytics, with the event id as the event's numeric value.
     */
    private void sendDeclineResultToanAlytics(Long declineEvent) {

        GAEvents.trackThisEvent(context, AnalyticEventConstans.CATEGORY_EVENTSADAPTER_SCREEN, AnalyticEventConstans.ACTION_DECLINE_BUTTON, AnalyticEventConstans.LABEL_DECLINE, declineEvent);

    }

    private void sendMaybeResultToanAlytics(Long maybeEvent) {
        GAEvents.trackThisEvent(context, AnalyticEventConstans.CATEGORY_EVENTSADAPTER_SCREEN, AnalyticEventConstans.ACTION_MAYBE_BUTTON, AnalyticEventConstans.LABEL_MAYBE, maybeEvent);

    }

    private void sendAcceptResultToanAlytics(Long acceptEvent) {
        GAEvents.trackThisEvent(context, AnalyticEventConstans.CATEGORY_EVENTSADAPTER_SCREEN, AnalyticEventConstans.ACTION_ACCEPT_BUTTON, AnalyticEventConstans.LABEL_ACCEPT, acceptEvent);


    }

    /**
     * Shows a long snackbar tinted #008478 with white text, found through the design library's
     * snackbar_text view. The clicked view's layout params are cast to LinearLayout.LayoutParams,
     * so the view must sit in a LinearLayout or the cast throws. Those params are given bottom,
     * horizontally centered gravity.
     */
    private void showSnackbar(View view, String errorMessage) {

        Snackbar snackbar = Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG);
        View v = snackbar.getView();
        v.setBackgroundColor(Color.parseColor("#008478"));

        LinearLayout.LayoutParams params =(LinearLayout.LayoutParams)view.getLayoutParams();

        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);


        TextView tv = (TextView) v.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);

        snackbar.show();
    }

    /**
     * Asks the NetworkUtility singleton for this activity whether a network is available.
     */
    private boolean checkConnectivity(Activity context){

        return NetworkUtility.getInstance(context).isNetworkAvailable();


    }

    /**
     * Holds one row's views. ButterKnife.inject fills the annotated fields through
     * EventsAdapter$ViewHolder$$ViewInjector, which throws if any of these ids is missing from
     * events_item.
     */
    class ViewHolder
    {
        @InjectView(R.id.eventdetail) RelativeLayout eventdetail;
        @InjectView(R.id.accept_event) CustomTextView accept_event;
        @InjectView(R.id.maybe_event) CustomTextView maybe_event;
        @InjectView(R.id.decline_event) CustomTextView decline_event;
        @InjectView(R.id.eventProfilePic) ImageView event_ProfilePic;
        @InjectView(R.id.event_ProfileName) CustomTextView event_ProfileName;
        @InjectView(R.id.event_ImageLocation) ImageView event_ImageLocation;
        @InjectView(R.id.event_TextLocation) CustomTextView event_TextLocation;
        @InjectView(R.id.event_TextTime) CustomTextView event_TextTime;
        @InjectView(R.id.event_ImageTime) ImageView event_ImageTime;
        @InjectView(R.id.gallery_image) ImageView gallery_image;


        public ViewHolder(View view) {

            ButterKnife.inject(this,view);

        }
    }



}
