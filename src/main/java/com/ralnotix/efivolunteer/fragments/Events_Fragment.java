/*
 * Shows a page's events from the Facebook Graph API in a list, fetching them a page at a time and
 * adding more pages as the user scrolls to the end. onCreateView binds the views, sends the first
 * request and installs scroll and swipe-to-refresh listeners that both go through getEvents.
 * getEvents sends either the first-page parameters or the saved after cursor, and its callback
 * reads the paging data through getNextResponseToken before parseResponse handles the items. The
 * items live in the shared static list EventDataModelArrayList.eventsDataModels: the first page
 * clears and refills it, and later pages add to it. The isFirstTime and isLoading flags pick the
 * parameters and keep requests from overlapping.
 */
package com.ralnotix.efivolunteer.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.adapter.EventsAdapter;
import com.ralnotix.efivolunteer.model.EventsDataModel;
import com.ralnotix.efivolunteer.parser.Event_Parser.EventParserClass;
import com.ralnotix.efivolunteer.utils.Constant;
import com.ralnotix.efivolunteer.utils.EventDataModelArrayList;
import com.ralnotix.efivolunteer.utils.NetworkUtility;
import com.ralnotix.efivolunteer.utils.Utils;
import com.ralnotix.efivolunteer.utils.analytics.AnalyticEventConstans;
import com.ralnotix.efivolunteer.utils.analytics.GAEvents;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Events_Fragment extends Fragment {
    /**
     * Paging cursor taken from paging.cursors.after of the last response that had a next link, and
     * sent as the after parameter for the next page. It stays null until such a response arrives.
     */
    private String after;
    AccessToken accessToken;
    EventsAdapter eventsAdapter;
    public CallbackManager callbackManager;
    private Gson gsonForEvent;
    EventParserClass eventsParser;


    @InjectView(R.id.swipeRefreshLayoutFeeds)
    SwipeRefreshLayout swipeRefreshed;
    @InjectView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBarEvent;
    @InjectView(R.id.list)
    ListView eventList;
    @InjectView(R.id.emptyView)
    RelativeLayout relativeemptyview;
    @InjectView(R.id.tv_empty)
    TextView emptyTv;
    @InjectView(R.id.emptyImage)
    ImageView emptyImage;


    /**
     * True while a request is in flight. The scroll listener starts no new page while it is set.
     */
    private boolean isLoading;
    /**
     * True until the first page has been parsed, and set again by a refresh. It selects the
     * first-page branch in both getEvents and parseResponse.
     */
    private boolean isFirstTime = true;
    /**
     * Size of the last later page that came back shorter than fbPageLimit. It stays 0 until such a
     * page arrives, and a refresh sets it back to 0.
     */
    private int lastResponseItemCount;
    /**
     * Becomes false once a response's paging has no next link. getEvents then stops instead of
     * asking for another page.
     */
    private boolean nextpageTokenbool = true;
    /**
     * Page size sent as the limit parameter. It is overwritten with the limit= value of each
     * next-page link.
     */
    private String limit = "25";
    View footerView;
    /**
     * Fields requested for each event. Every request sends them, on the first page and on later
     * pages alike.
     */
    private final String events_Parameters = "description,cover,photos.fields(images,height,pictures,width),place,timezone,name,end_time,start_time,attending,declined,maybe";
    int currentapiVersion;
    /**
     * limit parsed as an int. It stays 0 until a response carries a next link.
     */
    int fbPageLimit;


    View rootView;
    /**
     * Lets the no-internet empty view appear only once, on the first load after the view is
     * created.
     */
    private boolean isFirstTimeInternet = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_posts_event, container, false);
        GAEvents.sendThisScreenName(getActivity(), AnalyticEventConstans.SCREEN_EVENTS_FRAGMENT_SCREEN);
        // Inflated with no parent so it can be added to and removed from the list as a footer at
        // any time.
        footerView = inflater.inflate(R.layout.auto_load_more_footer, null, false);
        currentapiVersion = Build.VERSION.SDK_INT;
        accessToken = AccessToken.getCurrentAccessToken();
        // Views must be bound before getEvents runs, because its no-network path writes to them
        // straight away.
        ButterKnife.inject(this, rootView);
        callbackManager = CallbackManager.Factory.create();
        isFirstTimeInternet = true;
        getEvents();

        eventList.setOnScrollListener(new AbsListView.OnScrollListener() {
            int currentScrollStateEvent = SCROLL_STATE_IDLE;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                currentScrollStateEvent = SCROLL_STATE_IDLE;
                Picasso picasso = Picasso.with(getActivity());
                // Picasso requests tagged with Constant.TAG pause during a fling and resume in any
                // other scroll state.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    picasso.pauseTag(Constant.TAG);
                }else {
                    picasso.resumeTag(Constant.TAG);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // One past the last visible row. It equals totalItemCount when the last row,
                // footer included, is on screen: e.g. 15 + 10 == 25.
                int loadmorethreshold = (firstVisibleItem + visibleItemCount);

                if (!isLoading) {
                    if (loadmorethreshold == totalItemCount && totalItemCount != 0) {
                        // Skipped while both values are 0, which holds before any response has set
                        // a page limit.
                        if (lastResponseItemCount != 0 || fbPageLimit != 0) {

                            if (!isFirstTime) {

                                // With fbPageLimit 25, a lastResponseItemCount of 0 (no short page
                                // yet) gives 0 and the next page loads. A short page of 10 gives
                                // 10, so loading stops.
                                if (lastResponseItemCount % fbPageLimit == 0) {
                                    if (eventList.getFooterViewsCount() == 0)
                                        eventList.addFooterView(footerView);
                                    // Blocks repeat requests from later scroll events until
                                    // onCompleted, or getEvents without network, clears the flag.
                                    isLoading = true;
                                    getEvents();
                                }

                            }

                        }
                    } else {

                        // Away from the end of the list, the footer acts as a loading row during
                        // the first load. Later it is removed only if the list has no adapter.
                        if (eventList != null) {

                            if (isFirstTime) {
                                if (eventList.getFooterViewsCount() == 0)
                                    eventList.addFooterView(footerView);
                            } else if (!isFirstTime && eventList.getAdapter() == null) {
                                eventList.removeFooterView(footerView);
                            }
                        }
                    }
                } else {

                    if (isLoading) {
                        if (currentScrollStateEvent == SCROLL_STATE_IDLE) {
                            if (totalItemCount - visibleItemCount <= firstVisibleItem) {

                            }
                        }
                    }
                }
            }
        });

        //swipe to refresh
        swipeRefreshed.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Sets paging back to the first page, so getEvents sends the first-page parameters
                // again and parseResponse replaces the shared list instead of adding to it.
                swipeRefreshed.setRefreshing(true);
                isFirstTime = true;
                lastResponseItemCount = 0;
                emptyImage.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
                getEvents();

            }
        });
        return rootView;
    }

    /**
     * Sends one Graph request for the page's events. The answer comes back on the callback, which
     * clears isLoading, records the paging data and passes the raw JSON on to be parsed.
     */
    private void getEvents() {

        if (checkConnectivity(getActivity())) {
            final GraphRequest request = new GraphRequest(accessToken, "/" + Constant.FACEBOOK_PAGEID + "/" + Constant.GET_EVENTS, null, HttpMethod.GET, new GraphRequest.Callback() {

                public void onCompleted(GraphResponse graphResponseEvents) {

                    isLoading = false;
                    // Once the user has left the screen its views are reset, and nothing is left
                    // to show the response in.
                    if (eventList == null) {
                        return;
                    }

                    // An error is reported to analytics, but a raw response, if there is one, is
                    // still handled below.
                    if (graphResponseEvents.getError() != null) {
                        GAEvents.trackThisException(getActivity(), graphResponseEvents.getError().toString(), true);
                    }
                    final String responseEvents = graphResponseEvents.getRawResponse();
                    if (responseEvents != null) {
                        // Runs first so that after, nextpageTokenbool and fbPageLimit match this
                        // response before parseResponse compares the item count with fbPageLimit.
                        getNextResponseToken(responseEvents);
                        if (null != responseEvents) {
                            parseResponse(responseEvents);
                        }
                    } else {
                        Timber.i("responseEvents is null");
                        // The request failed without a response: the loading it began ends here.
                        swipeRefreshed.setRefreshing(false);
                        loadingProgressBarEvent.setVisibility(View.GONE);
                        eventList.removeFooterView(footerView);
                        Utils.showToastLong(getActivity(), getActivity().getString(R.string.unable_to_load));
                    }
                }
            });
            Bundle parameters;
            if (isFirstTime) {

                // Only the first page sets isLoading here. For later pages the scroll listener has
                // already set it before calling.
                isLoading = true;
                parameters = new Bundle();
                parameters.putString(Constant.LIMIT, limit);
                parameters.putString(Constant.FIELDS, events_Parameters);

            } else {
                parameters = new Bundle();
                // With no cursor or no next page, nothing is left to load, so the footer is
                // removed and nothing is sent.
                if (after != null && nextpageTokenbool == true) {
                    parameters.putString("after", after);
                    parameters.putString(Constant.FIELDS, events_Parameters);
                    parameters.putString(Constant.LIMIT, limit);

                }else {
                    eventList.removeFooterView(footerView);
                    return;
                }
            }
            // Parameters must be set before executeAsync, which sends the request and returns
            // without waiting for it.
            request.setParameters(parameters);
            request.executeAsync();

        } else {
            // Without network, the no-internet empty view is shown only for the first load after
            // creation. Later attempts drop the footer and show a toast instead. Nothing is
            // loading then.
            isLoading = false;
            swipeRefreshed.setRefreshing(false);
            if (isFirstTimeInternet && isFirstTime) {
                isFirstTimeInternet = false;
                loadingProgressBarEvent.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyTv.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.drawable.no_internet);
                emptyTv.setText(getActivity().getString(R.string.alert_msg_no_internet));
            } else {
                eventList.removeFooterView(footerView);
                String internetConnectionError = getActivity().getString(R.string.alert_msg_no_internet);
                Utils.showToastLong(getActivity(), internetConnectionError);
            }
        }
    }

    private void initEmptyViewEvents() {
    }

    /**
     * Three cases by isFirstTime and page size. A later page shorter than fbPageLimit is added and
     * ends paging by dropping the footer. The first page replaces the shared list and builds the
     * adapter. A later full page is simply added. E.g. with fbPageLimit 25, a later page of 7
     * items takes the first branch and sets lastResponseItemCount to 7.
     */
    private void parseResponse(String eventsResponse) {
        gsonForEvent = new Gson();
        eventsParser = gsonForEvent.fromJson(eventsResponse, EventParserClass.class);

        if (!isFirstTime && eventsParser.getData().size() <= fbPageLimit - 1) {
            lastResponseItemCount = eventsParser.getData().size();
            ArrayList<EventsDataModel> lastDataModel = new ArrayList<>();
            lastDataModel.addAll(eventsParser.getDatamodels(getActivity()));
            EventDataModelArrayList.eventsDataModels.addAll(lastDataModel);
            eventsAdapter.notifyDataSetChanged();

            // On Lollipop and newer the footer is removed straight away. On older versions the
            // removal depends on the adapter checks below.
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                eventList.removeFooterView(footerView);
            } else {

                if (eventList.getAdapter() != null && lastResponseItemCount <= fbPageLimit - 1) {
                   eventList.removeFooterView(footerView);
                }
                if (eventList.getAdapter() == null ) {
                    eventList.removeFooterView(footerView);
                }
            }

        } else if (isFirstTime) {
            if (eventList != null) {
                // Clearing the shared static list keeps a refresh from holding on to the items of
                // earlier pages.
                EventDataModelArrayList.eventsDataModels.clear();
            }
            EventDataModelArrayList.eventsDataModels.addAll(eventsParser.getDatamodels(getActivity()));
            setUpList();
            // Cleared only after setUpList, so every later response takes one of the adding
            // branches.
            isFirstTime = false;
        } else {
            if (EventDataModelArrayList.eventsDataModels.size() == 1 ){
                eventList.removeFooterView(footerView);
            }
            ArrayList<EventsDataModel> newDataModel = new ArrayList<EventsDataModel>();
            newDataModel.addAll(eventsParser.getDatamodels(getActivity()));
            EventDataModelArrayList.eventsDataModels.addAll(newDataModel);
            eventsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new adapter over the shared list, replacing any earlier one, and ends both the
     * progress bar and the refresh spinner.
     */
    private void setUpList() {

        if (loadingProgressBarEvent != null) {
            loadingProgressBarEvent.setVisibility(View.GONE);
        }

        eventsAdapter = new EventsAdapter(getActivity(), EventDataModelArrayList.eventsDataModels);
        eventList.setAdapter(eventsAdapter);
        if (eventList != null) {
            swipeRefreshed.setRefreshing(false);
        }
    }

    private boolean checkConnectivity(FragmentActivity activity) {
        return NetworkUtility.getInstance(activity).isNetworkAvailable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only once a first page has been parsed. The rows are then redrawn
        // from the shared static list.
        if (eventsAdapter != null) {
            eventsAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null. The request callback's eventList check depends on
        // this.
        ButterKnife.reset(this);
    }

    /**
     * With a next link, it keeps cursors.after, sets nextpageTokenbool and takes the page size
     * from the link's limit= entry. Without one, it marks the last page. A response with no paging
     * object makes getJSONObject throw, and the exception is caught and printed before any field
     * changes.
     */
    private void getNextResponseToken(String responseEvents) {
        JSONObject json = null;
        if (responseEvents != null) {
            try {
                json = new JSONObject(responseEvents);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        try {
            assert json != null;
            if (!json.getJSONObject("paging").isNull("next")) {
                nextpageTokenbool = true;
                String jsonNextString = json.getJSONObject("paging").optString("next");
                if (jsonNextString != null) {
                    after = json.getJSONObject("paging").getJSONObject("cursors").optString("after");
                    json.getJSONObject("paging");
                    // The next URL's query is split on '&' and the "limit=" entry's value is
                    // taken, e.g. "limit=25" gives "25".
                    String[] queryComponents = jsonNextString.split("&");

                    for (String component : queryComponents) {
                        if (component.startsWith("limit=")) {
                            limit = component.split("=")[1];
                        }
                    }
                }
                try {
                    // A limit that is not a number is printed and leaves fbPageLimit as it was.
                    fbPageLimit = Integer.parseInt(limit);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {      //if the request is last the next string is null so making bool to false;
                nextpageTokenbool = false;
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
