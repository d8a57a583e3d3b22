/*
 * Shows one event taken from the shared list in EventDataModelArrayList and lets the user RSVP to
 * it. onCreate reads the "eventPosition" extra as an index, copies that model's fields, and fills
 * the injected views, hiding rows whose data is null. Tapping the album area opens a gallery
 * screen with the event's images. Accept, maybe and decline each post an asynchronous Graph API
 * request for the event id. On a reply with a body, the handler updates the shared model's three
 * RSVP flags and recolours the buttons so only the chosen one is black.
 */
package com.ralnotix.efivolunteer.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.ralnotix.efivolunteer.R;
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
import java.util.Collections;
import java.util.List;

/****************************************************
 * EFI-Volunteer
 * This class is used to show details of selected events.
 ****************************************************/
public class EventsDetailsActivity extends AppCompatActivity {

    //region =================== Private Properties ========================
    private String id;
    /**
     * Copied from the model in onCreate and only read afterwards.
     */
    private String name;
    private String description;
    private String place;
    /**
     * Stays null when the model has no image list. Otherwise it holds a reversed copy, and both
     * the header image (its first element) and the gallery intent use that copy.
     */
    ArrayList<String> eventImage = null;
    private Uri coverImage;
    /**
     * The model's own image list as returned; its only use is as the source for eventImage.
     */
    List<String> img;
    private String time;
    /**
     * Applied to the header image as its layout height in pixels, truncated to int.
     */
    double actualEventImageHeight;
    ActionBar actionBar;
    AccessToken accessToken;
    /**
     * Set to this in onCreate. The click listeners and Graph callbacks use it for strings,
     * progress dialogs, toasts and analytics.
     */
    Activity context;
    /**
     * Index into EventDataModelArrayList.eventsDataModels of the event shown on this screen.
     */
    int position;
    //endregion

    //region=====================Views and Click======================
    @InjectView(R.id.eventdetail_ProfilePic)
    ImageView eventdetail_ProfilePic;
    @InjectView(R.id.eventdetail_ProfileName)
    CustomTextView eventdetail_ProfileName;
    @InjectView(R.id.eventdetail_TextLocation)
    CustomTextView eventdetail_TextLocation;
    @InjectView(R.id.eventdetail_LocationImage)
    ImageView eventdetail_LocationImage;
    @InjectView(R.id.eventdetail_ImageTime)
    ImageView eventdetailImageTime;
    @InjectView(R.id.eventdetail_TextTime)
    CustomTextView eventdetail_TextTime;
    @InjectView(R.id.eventdetail_txtDescription)
    CustomTextView eventdetail_txtDescription;
    @InjectView(R.id.eventdetail_Image)
    ImageView eventdetail_Image;
    @InjectView(R.id.eventdetailtoobar)
    Toolbar eventdetailtoobar;
    @InjectView(R.id.eventdetail_galleryImage)
    RelativeLayout eventdetail_galleryImage;
    @InjectView(R.id.eventdetail_textViewAlbum)
    CustomTextView eventdetail_TextViewAlbum;
    /**
     * The three RSVP TextViews act as buttons. Each carries the event id as its tag, and its text
     * colour shows the RSVP state: black for the chosen state, the shared colour string for the
     * others.
     */
    @InjectView(R.id.event_detail_accept_event)
    TextView eventDetailAccept;
    @InjectView(R.id.event_detail_maybe_event)
    TextView eventDetailMaybe;
    @InjectView(R.id.event_detail_decline_event)
    TextView eventDetailDeclined;

    // region=====================Boolean For Error Check==========
    boolean isDeclinedEventDetailApiCallFailure = false;
    /**
     * Each failure flag is set to true on a Graph error and passed with the error text to
     * GAEvents.trackThisException. Nothing in this class sets them back to false, so once set they
     * stay true for the life of the activity.
     */
    boolean isAcceptEventDetailApiCallFailure = false;
    boolean isMaybeEventDetailApiCallFailure = false;
    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.inject, because the injector finds views in the inflated
        // layout.
        setContentView(R.layout.activity_events_details_item);
        this.context = this;
        GAEvents.sendThisScreenName(this, AnalyticEventConstans.SCREEN_EVENTS_DETAIL_SCREEN);
        accessToken = AccessToken.getCurrentAccessToken();
        // Binds every @InjectView field. A missing id fails here, so the code below uses the
        // fields without null checks.
        ButterKnife.inject(this.context);

        AccessToken.setCurrentAccessToken(accessToken);

        // eventdetailtoobar must already be injected. getSupportActionBar can still return null,
        // hence the guards below.
        setSupportActionBar(eventdetailtoobar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(Constant.DETAILS_ACTIONBAR);
        }
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            // Shows the up arrow; pressing it arrives in onOptionsItemSelected as
            // android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
        //region =================== Get Value  ========================
        position = getIntent().getIntExtra("eventPosition", 0);
        // get throws IndexOutOfBoundsException if the shared list has no entry at position, so the
        // list must be filled before this screen starts. The listeners below change flags on this
        // same model object, so other readers of the list see the new RSVP state.
        final EventsDataModel eventsDataModel = EventDataModelArrayList.eventsDataModels.get(position);
        id = eventsDataModel.getEventid();
        name = eventsDataModel.getName();
        description = eventsDataModel.getDescription();
        place = eventsDataModel.getFinalLocation();
        coverImage = eventsDataModel.getCoverImage();
        img = eventsDataModel.getImages();
        time = eventsDataModel.getFinaldate();
        actualEventImageHeight = eventsDataModel.getActualImageHeight();
        if (img != null) {
            // A reversed copy, so the shared model's list keeps its order however often its
            // details are opened.
            eventImage = new ArrayList<>(img);
            Collections.reverse(eventImage);
        }
        //endregion

        //region =================== Value Assign================
        if (name != null)
            eventdetail_ProfileName.setText(name);
        // A null place hides both the text and its icon. Any non-null place, even an empty one,
        // shows them.
        if (place == null) {
            eventdetail_TextLocation.setVisibility(View.GONE);
            eventdetail_LocationImage.setVisibility(View.GONE);
        } else {
            eventdetail_TextLocation.setText(place);
            eventdetail_LocationImage.setVisibility(View.VISIBLE);
        }
        if (eventdetail_TextTime != null)
            eventdetail_TextTime.setText(time);
        if (description == null) {
            eventdetail_txtDescription.setVisibility(View.GONE);
        } else {
            eventdetail_txtDescription.setVisibility(View.VISIBLE);
            eventdetail_txtDescription.setText(description);
        }
        //endregion

        //region=================== View Load ==============
        if (coverImage != null) {
            eventdetail_Image.setVisibility(View.VISIBLE);
            eventdetail_TextViewAlbum.setVisibility(View.VISIBLE);
            Picasso.with(this.context).load(coverImage).resize(40, 40).placeholder(R.drawable.efi_logo).into(eventdetail_ProfilePic);
            if (eventImage != null && eventImage.size() != 0) {
                // The header shows the first element of the reversed copy, which is the last image
                // of the model's list. For example, for [a, b, c] it loads c.
                Picasso.with(getApplicationContext())
                        .load(eventImage.get(0))
                        .placeholder(R.drawable.gallery_placeholder)
                        .into(eventdetail_Image);
                // Changes the existing LayoutParams object in place, and only when there is an
                // image to show. For example, a model height of 312.8 becomes 312 pixels.
                eventdetail_Image.getLayoutParams().height = (int) actualEventImageHeight;
            }
        } else {
            eventdetail_Image.setVisibility(View.GONE);
            eventdetail_TextViewAlbum.setVisibility(View.GONE);
        }
        // This check does not depend on coverImage. A non-empty list sets the label text and wires
        // the gallery area even if the label was hidden above. A null or empty list hides both the
        // label and the gallery area, so the gallery screen cannot be opened.
        if (eventImage != null && eventImage.size() != 0) {
            eventdetail_TextViewAlbum.setText(Constant.View_Album);
            // TextView.setTextSize(float) takes scaled pixels, so this is 14sp.
            eventdetail_TextViewAlbum.setTextSize(14);
            eventdetail_galleryImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event is sent once per tap, before the gallery activity
                    // starts.
                    sendViewAlbumResultToanAlytics();
                    Intent galleryintent = new Intent(EventsDetailsActivity.this, GalleryActivityForEvent.class);
                    // Passes the reversed copy built above.
                    galleryintent.putStringArrayListExtra("images", eventImage);
                    startActivity(galleryintent);
                }
            });
        } else {
            eventdetail_TextViewAlbum.setVisibility(View.GONE);
            eventdetail_galleryImage.setVisibility(View.GONE);
        }
        // region============= Highlight the current RSVP state ===============
        if (eventsDataModel.isAttendingbool()) {
            eventDetailDeclined.setTextColor(Color.parseColor("#008478"));
            eventDetailMaybe.setTextColor(Color.parseColor("#008478"));
            eventDetailAccept.setTextColor(Color.BLACK);
        } else if (eventsDataModel.isUnsurebool()) {
            eventDetailDeclined.setTextColor(Color.parseColor("#008478"));
            eventDetailAccept.setTextColor(Color.parseColor("#008478"));
            eventDetailMaybe.setTextColor(Color.BLACK);
        } else if (eventsDataModel.isDeclinedbool()) {
            eventDetailAccept.setTextColor(Color.parseColor("#008478"));
            eventDetailMaybe.setTextColor(Color.parseColor("#008478"));
            eventDetailDeclined.setTextColor(Color.BLACK);
        } else {
            eventDetailDeclined.setTextColor(Color.parseColor("#008478"));
            eventDetailMaybe.setTextColor(Color.parseColor("#008478"));
            eventDetailAccept.setTextColor(Color.parseColor("#008478"));
        }

        // region===================RSVP click on Accept, Maybe Or Decline===================
        eventDetailAccept.setTag(id);
        eventDetailAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Connectivity is checked on every tap. An offline tap shows a snackbar on the
                // tapped button and sends nothing.
                if (checkConnectivity(context)) {
                    // Tapping the state that is already selected sends no request and shows a
                    // toast instead.
                    if (!eventsDataModel.isAttendingbool()) {
                        // The progress dialog opens before the request, and the callback hides it
                        // once either result branch has run.
                        Utils.showProgressBar(context, context.getString(R.string.processing), false, null);
                        // The request below POSTs to "/<eventId>/" plus Constant.ATTEND_RSVP with
                        // no parameters, using the token current at tap time. executeAsync returns
                        // at once and onCompleted runs when the reply arrives.
                        final String acceptEvent = (String) view.getTag();
                        // add yourself as attending for an event
                        new GraphRequest(
                                AccessToken.getCurrentAccessToken(),
                                "/" + acceptEvent + "/" + Constant.ATTEND_RSVP,
                                null,
                                HttpMethod.POST,
                                new GraphRequest.Callback() {
                                    @Override
                                    public void onCompleted(GraphResponse graphResponse) {

                                        // An error here is only reported to analytics. The
                                        // raw-response check below decides which branch runs.
                                        if (graphResponse.getError() != null) {
                                            isAcceptEventDetailApiCallFailure = true;
                                            GAEvents.trackThisException(context, graphResponse.getError().toString(), isAcceptEventDetailApiCallFailure);
                                        }
                                        // A non-null raw response counts as success. The handler
                                        // then sets the flags so only attending is true and
                                        // recolours the buttons to match, which keeps the model in
                                        // step with the check at 282 on the next tap.
                                        if (graphResponse.getRawResponse() != null) {
                                            // Long.parseLong throws NumberFormatException unless
                                            // the id is a plain decimal number. The parsed id
                                            // becomes the analytics event value.
                                            Long accept = Long.parseLong(acceptEvent);
                                            sendEventDetailAcceptResultToanAlytics(accept);
                                            eventsDataModel.setAttendingbool(true);
                                            eventsDataModel.setUnsurebool(false);
                                            eventsDataModel.setDeclinedbool(false);
                                            eventDetailDeclined.setTextColor(Color.parseColor("#008478"));
                                            eventDetailMaybe.setTextColor(Color.parseColor("#008478"));
                                            eventDetailAccept.setTextColor(Color.BLACK);
                                        } else {
                                            String rsvpFailed = context.getString(R.string.unable_to_complete_rsvp_request);
                                            // Without a reply body, the model and colours stay
                                            // unchanged and a snackbar on the tapped button
                                            // reports the failure.
                                            showSnackbar(view, rsvpFailed);
                                        }
                                        // Runs after either branch, so the dialog from 283 closes
                                        // once the callback finishes.
                                        Utils.hideProgressDialog();
                                    }
                                }
                        ).executeAsync();

                    } else {
                        Utils.showToastLong(context, context.getString(R.string.string_you_have_already_did_accept));
                    }
                } else {
                    String internetConnectionError = context.getString(R.string.alert_msg_no_internet);
                    showSnackbar(view, internetConnectionError);
                }
            }
        });
        // Follows the same flow as accept, posting to Constant.MAYBE_RSVP. On success, only the
        // unsure flag is left true and the maybe button turns black.
        eventDetailMaybe.setTag(id);
        eventDetailMaybe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (checkConnectivity(context)) {
                    // An unsure flag that is already true blocks a repeat request and shows the
                    // toast instead.
                    if (!eventsDataModel.isUnsurebool()) {
                        Utils.showProgressBar(context, context.getString(R.string.processing), false, null);
                        final String maybeEvent = (String) view.getTag();
                        // add yourself as maybe for an event
                        new GraphRequest(
                                AccessToken.getCurrentAccessToken(),
                                "/" + maybeEvent + "/" + Constant.MAYBE_RSVP,
                                null,
                                HttpMethod.POST,
                                new GraphRequest.Callback() {
                                    @Override
                                    public void onCompleted(GraphResponse graphResponse) {

                                        if (graphResponse.getError() != null) {
                                            isMaybeEventDetailApiCallFailure = true;
                                            GAEvents.trackThisException(context, graphResponse.getError().toString(), isMaybeEventDetailApiCallFailure);
                                        }
                                        // The same success rule applies as for accept: a non-null
                                        // raw response, with the id parsed to Long for analytics.
                                        if (graphResponse.getRawResponse() != null) {
                                            Long maybe = Long.parseLong(maybeEvent);
                                            sendEventDetailMaybeResultToanAlytics(maybe);
                                            eventsDataModel.setAttendingbool(false);
                                            eventsDataModel.setUnsurebool(true);
                                            eventsDataModel.setDeclinedbool(false);
                                            eventDetailDeclined.setTextColor(Color.parseColor("#008478"));
                                            eventDetailAccept.setTextColor(Color.parseColor("#008478"));
                                            eventDetailMaybe.setTextColor(Color.BLACK);
                                        } else {
                                            String rsvpFailed = context.getString(R.string.unable_to_complete_rsvp_request);
                                            showSnackbar(view, rsvpFailed);
                                        }
                                        Utils.hideProgressDialog();
                                    }
                                }
                        ).executeAsync();

                    } else {
                        Utils.showToastLong(context, context.getString(R.string.string_you_have_already_did_unsure));
                    }
                } else {
                    String internetConnectionError = context.getString(R.string.alert_msg_no_internet);
                    showSnackbar(view, internetConnectionError);
                }
            }
        });
        // Follows the same flow again, posting to Constant.DECLINED_RSVP. On success, only the
        // declined flag is left true and the decline button turns black.
        eventDetailDeclined.setTag(id);
        eventDetailDeclined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (checkConnectivity(context)) {
                    // A declined flag that is already true blocks a repeat request.
                    if (!eventsDataModel.isDeclinedbool()) {
                        Utils.showProgressBar(context, context.getString(R.string.processing), false, null);
                        final String DeclineEvent = (String) view.getTag();
                        // add yourself as a Declined for an event
                        new GraphRequest(
                                AccessToken.getCurrentAccessToken(),
                                "/" + DeclineEvent + "/" + Constant.DECLINED_RSVP,
                                null,
                                HttpMethod.POST,
                                new GraphRequest.Callback() {
                                    @Override
                                    public void onCompleted(GraphResponse graphResponse) {
                                        if (graphResponse.getError() != null) {
                                            isDeclinedEventDetailApiCallFailure = true;
                                            GAEvents.trackThisException(context, graphResponse.getError().toString(), isDeclinedEventDetailApiCallFailure);
                                        }
                                        if (graphResponse.getRawResponse() != null) {
                                            Long Decline = Long.parseLong(DeclineEvent);
                                            sendEventDetailDeclineResultToanAlytics(Decline);
                                            eventsDataModel.setAttendingbool(false);
                                            eventsDataModel.setUnsurebool(false);
                                            eventsDataModel.setDeclinedbool(true);
                                            eventDetailAccept.setTextColor(Color.parseColor("#008478"));
                                            eventDetailMaybe.setTextColor(Color.parseColor("#008478"));
                                            eventDetailDeclined.setTextColor(Color.BLACK);
                                        } else {
                                            String rsvpFailed = context.getString(R.string.unable_to_complete_rsvp_request);
                                            showSnackbar(view, rsvpFailed);
                                        }
                                        Utils.hideProgressDialog();
                                    }
                                }
                        ).executeAsync();

                    } else {
                        Utils.showToastLong(context, context.getString(R.string.string_you_have_already_did_declined));
                    }
                } else {
                    String internetConnectionError = context.getString(R.string.alert_msg_no_internet);
                    showSnackbar(view, internetConnectionError);
                }
            }
        });
        // endregion
    }
    //endregion

    //region==================== Analytics ====================
    private void sendViewAlbumResultToanAlytics() {
        // Sends a fixed value of 1 per album tap. The three methods below send the event id
        // instead.
        GAEvents.trackThisEvent(context, AnalyticEventConstans.CATEGORY_EVENTSADETAIL_SCREEN, AnalyticEventConstans.ACTION_VIEW_ALBUM_BUTTON_CLICK,
                AnalyticEventConstans.LABEL_VIEW_ALBUM, 1);
    }

    /**
     * The event id, parsed to Long by the caller, is sent as the event value. The maybe and accept
     * methods below differ only in their action and label constants.
     */
    private void sendEventDetailDeclineResultToanAlytics(Long DeclineEvent) {
        GAEvents.trackThisEvent(context, AnalyticEventConstans.CATEGORY_EVENTSADETAIL_SCREEN, AnalyticEventConstans.ACTION_DECLINE_BUTTON,
                AnalyticEventConstans.LABEL_DECLINE, DeclineEvent);
    }

    private void sendEventDetailMaybeResultToanAlytics(Long maybeEvent) {
        GAEvents.trackThisEvent(context, AnalyticEventConstans.CATEGORY_EVENTSADETAIL_SCREEN, AnalyticEventConstans.ACTION_MAYBE_BUTTON,
                AnalyticEventConstans.LABEL_MAYBE, maybeEvent);
    }

    private void sendEventDetailAcceptResultToanAlytics(Long acceptEvent) {
        GAEvents.trackThisEvent(context, AnalyticEventConstans.CATEGORY_EVENTSADETAIL_SCREEN, AnalyticEventConstans.ACTION_ACCEPT_BUTTON,
                AnalyticEventConstans.LABEL_ACCEPT, acceptEvent);
    }
    //endregion

    //region ====================Check Connectivity======================
    private boolean checkConnectivity(Activity context) {
        // Delegates to the NetworkUtility instance for the given activity. Its result gates each
        // RSVP request.
        return NetworkUtility.getInstance(context).isNetworkAvailable();
    }
    //endregion

    //region===================== Show SnackBar =================
    private void showSnackbar(View view, String errorMessage) {
        // LENGTH_LONG keeps the message up for the design library's long duration. The snackbar is
        // attached through the view passed in, which is the tapped button.
        Snackbar snackbar = Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        // Uses the same colour string as the non-selected RSVP buttons.
        snackBarView.setBackgroundColor(Color.parseColor("#008478"));
        // Looks up the message view by the design library's snackbar_text id so the text can be
        // turned white.
        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the injector's reset through ButterKnife, nulling all the injected view fields.
        ButterKnife.reset(this);

    }

    //region=================Go Back===========================
    @Override
    public void onBackPressed() {
        // Only delegates to the default back behaviour, which finishes this activity.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow is treated as back, so this activity finishes instead of navigating to a
        // parent. Any other item goes to the superclass, and that result is returned.
        boolean state = false;
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                state = true;
                break;
            default:
                state = super.onOptionsItemSelected(item);
                break;
        }
        return state;
    }
    //endregion
}
