/*
 * Shows a Facebook page's posts in a list fetched from the Graph API page by page, with
 * pull-to-refresh, a loading footer, and an empty view when there is no network. onCreateView
 * binds the views and starts the first fetch, and scrolling to the end calls getFeeds for the next
 * page. Each response passes through getNextPageToken, which stores the paging values from the
 * "next" URL, and then parseResponse, which replaces or extends dataModels and updates the
 * adapter. Shared flags order this flow: isFirstTime chooses replace or append, isLoading blocks
 * overlapping page requests, and nextPageFirsttime marks a refetch after an empty first page.
 */
package com.ralnotix.efivolunteer.fragments;

import android.content.Intent;
import android.net.Uri;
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
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.adapter.FeedAdapter;
import com.ralnotix.efivolunteer.model.Datamodel;
import com.ralnotix.efivolunteer.parser.FeedParser.FeedsParserEntity;
import com.ralnotix.efivolunteer.utils.Constant;
import com.ralnotix.efivolunteer.utils.NetworkUtility;
import com.ralnotix.efivolunteer.utils.Utils;
import com.ralnotix.efivolunteer.utils.analytics.AnalyticEventConstans;
import com.ralnotix.efivolunteer.utils.analytics.GAEvents;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FeedsFragment extends Fragment implements View.OnClickListener {

    public FeedAdapter feedAdapter;
    AccessToken accessToken;
    View rootView;
    View footerView;
    FeedsParserEntity feedsParserEntity;
    String urlFeeds;

    @InjectView(R.id.list)
    ListView listView;
    @InjectView(R.id.swipeRefreshLayoutFeeds)
    SwipeRefreshLayout swipeRefreshed;
    @InjectView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    @InjectView(R.id.emptyView)
    RelativeLayout relativeemptyview;
    @InjectView(R.id.tv_empty)
    TextView emptyTv;
    @InjectView(R.id.emptyImage)
    ImageView emptyImage;
    private AbsListView.OnScrollListener onScrollListener;
    private ArrayList<Datamodel> dataModels = new ArrayList<>();
    /**
     * True until the first page is shown, and set back to true by pull-to-refresh, so the next
     * response replaces the list instead of extending it.
     */
    private boolean isFirstTime = true;
    /**
     * Together with isFirstTime, this selects the full-screen no-internet view over a toast when
     * getFeeds finds no network.
     */
    private boolean isFirstTimeInternet = false;
    /**
     * Starts as "25" and is replaced by the limit value in each response's next URL; it is sent as
     * a string parameter.
     */
    private String limit = "25";
    /**
     * until and pagingToken stay null until a response carries a next URL, and are sent back with
     * each later page request.
     */
    private String until = null;
    private String pagingToken = null;
    private boolean nextPageFirsttime = false; // set when the first fetch returned no items, so the next page is requested
    /**
     * Compared with Lollipop in parseResponse to choose how the footer is removed after the last
     * page.
     */
    private int currentapiVersion = 0;
    /**
     * Size of the last short page; it stays 0 until then and is reset to 0 on refresh, and 0 % n
     * is 0, so page loads are allowed again.
     */
    private int lastResponseItemCount;
    /**
     * Parsed from limit each time a next URL is read.
     */
    private int fbPageLimit;
    private boolean isLoading; // flag to check if data is loading


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_posts_event, container, false);
        ButterKnife.inject(this, rootView);

        GAEvents.sendThisScreenName(getActivity(), AnalyticEventConstans.SCREEN_FEEDS_FRAGMENT_SCREEN);

        // Inflated once and reused, so it can be added and removed by reference as loading starts
        // and ends.
        footerView = inflater.inflate(R.layout.auto_load_more_footer, null, false);

        accessToken = AccessToken.getCurrentAccessToken();
        currentapiVersion = Build.VERSION.SDK_INT;

        // The views are injected and the token read before this first fetch, because getFeeds and
        // its callback use both.
        isFirstTimeInternet = true;
        getFeeds();

        listView.setOnScrollListener(onScrollListener);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            int currentScrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                Timber.d("scrollstate::" + scrollState);
                currentScrollState = SCROLL_STATE_IDLE;
                // Picasso requests tagged Constant.TAG are paused during a fling and resumed in
                // any other scroll state, so images are not loaded for rows that fly past.
                Picasso picasso = Picasso.with(getActivity());
                if (scrollState == SCROLL_STATE_FLING) {
                    picasso.pauseTag(Constant.TAG);
                } else {
                    picasso.resumeTag(Constant.TAG);
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Index just past the last visible row. With firstVisibleItem 20, visibleItemCount
                // 5 and totalItemCount 25 it equals 25, so the list is at its end.
                int loadMore = firstVisibleItem + visibleItemCount;

                if (!isLoading) {
                    if (loadMore == totalItemCount && totalItemCount != 0) {

                        // This asks for the next page only while the last short page was a
                        // multiple of the limit. With limit 25, a page of 10 gives 10 % 25 = 10,
                        // which stops further loads.
                        // fbPageLimit stays 0 while no response has had a next page, and then
                        // there is nothing more to load.
                        if (!isFirstTime && fbPageLimit != 0 && lastResponseItemCount % fbPageLimit == 0) {
                            if (listView.getFooterViewsCount() == 0)
                                listView.addFooterView(footerView);
                            // This blocks repeat requests from onScroll until the callback, or
                            // getFeeds without network, clears the flag.
                            isLoading = true;
                            getFeeds();
                        }
                    } else {
                        // Before the first page is shown, including while the list is still empty
                        // with a totalItemCount of 0, the footer serves as the loading row. After
                        // that it is removed here only while no adapter is set.
                        if (listView != null && isFirstTime) {
                            if (listView.getFooterViewsCount() == 0)
                                listView.addFooterView(footerView);
                        } else if (listView != null && !isFirstTime)

                            if (listView.getAdapter() == null) {
                                listView.removeFooterView(footerView);
                            }
                    }
                } else {
                    if (currentScrollState == SCROLL_STATE_IDLE && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
                    }
                }

            }
        });

        swipeRefreshed.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Only the flags are reset; until and pagingToken are kept, but the first request
                // omits them unless nextPageFirsttime is set.
                swipeRefreshed.setRefreshing(true);
                isFirstTime = true;
                lastResponseItemCount = 0;
                emptyImage.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
                getFeeds();
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getFeeds() {

        // only fetch when a network connection is available
        if (checkConnectivity(getActivity())) {

            // The path is the page id followed by the edge name from Constant, and the parameters
            // are attached below before the request is sent.
            GraphRequest request = new GraphRequest(accessToken, "/" + Constant.FACEBOOK_PAGEID + "/" + Constant.GET_POST, null, HttpMethod.GET, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse graphResponse) {
                    // Once the user has left the screen its views are reset, and nothing is left
                    // to show the response in.
                    if (listView == null) {
                        isLoading = false;
                        return;
                    }
                    if (graphResponse.getError() != null) {
                        // An error is sent to analytics, but the raw response is still handled
                        // below, whether or not it is null.
                        GAEvents.trackThisException(getActivity(), graphResponse.getError().toString(), true);
                    }
                    isLoading = false;

                    String feedResponseStr = graphResponse.getRawResponse(); //Holds the json data representation
                    if (feedResponseStr != null) {
                        // The paging values and fbPageLimit are updated first, because
                        // parseResponse compares the page size against fbPageLimit.
                        getNextPageToken(feedResponseStr);
                        parseResponse(feedResponseStr);
                    } else {
                        // The request failed without a response: the loading it began ends here.
                        swipeRefreshed.setRefreshing(false);
                        loadingProgressBar.setVisibility(View.GONE);
                        listView.removeFooterView(footerView);
                        Utils.showToastLong(getActivity(), getActivity().getString(R.string.unable_to_load));
                    }
                }
            });

            Bundle feedResponse;
            // The first request asks only for the fields, unless the previous first response was
            // empty; then it also carries the stored paging values to reach the next page.
            if (isFirstTime) {
                // For later pages, onScroll sets isLoading before calling getFeeds.
                isLoading = true;
                feedResponse = new Bundle();
                feedResponse.putString(Constant.FIELDS, Constant.FEED_PARAMETERS);
                if (nextPageFirsttime) {
                    feedResponse.putString(Constant.LIMIT, limit);
                    feedResponse.putString("_paging_token", pagingToken);
                    feedResponse.putString("until", until);
                }

            } else {
                feedResponse = new Bundle();
                feedResponse.putString(Constant.LIMIT, limit);
                feedResponse.putString("_paging_token", pagingToken);
                feedResponse.putString("until", until);
                feedResponse.putString(Constant.FIELDS, Constant.FEED_PARAMETERS);
            }

            request.setParameters(feedResponse);
            request.executeAsync();

        } else {
            // Nothing is loading without network.
            isLoading = false;
            swipeRefreshed.setRefreshing(false);

            //check if it is first time internet and isfirstime of data model
            if (isFirstTimeInternet && isFirstTime) {
                loadingProgressBar.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyTv.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.drawable.no_internet);
                emptyTv.setText(getActivity().getString(R.string.alert_msg_no_internet));

            } else {
                listView.removeFooterView(footerView);
                String noInternetConnectionError = getActivity().getString(R.string.alert_msg_no_internet);
                Utils.showToastLong(getActivity(), noInternetConnectionError);
            }
        }
    }

    /**
     * Reads the paging.next URL of a response, splits it on "&", and keeps the limit, until and
     * __paging_token values for the next request. Values that are absent keep their previous
     * contents.
     */
    private void getNextPageToken(String feedResponseStr) {

        JSONObject json = null;
        try {
            json = new JSONObject(feedResponseStr);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            assert json != null;
            // getJSONObject throws JSONException when the response has no paging object; it is
            // caught below and the stored values stay as they were.
            JSONObject curObj = json.getJSONObject("paging");
            String jsonNext = curObj.optString("next");

            // optString returns "" when there is no next page
            if (jsonNext != null && !jsonNext.isEmpty()) {
                String[] queryComponents = jsonNext.split("&");

                // Each value is taken from the component that names it, wherever it stands. For
                // example, "...&limit=25&..." gives limit "25" and fbPageLimit 25.
                for (String component : queryComponents) {
                    if (component.startsWith("limit=")) {
                        // The text after the first "=" is kept exactly as it appears in the URL,
                        // so "limit=25" gives "25".
                        limit = component.split("=")[1];
                    } else if (component.startsWith("until=")) {
                        until = component.split("=")[1];
                    } else if (component.startsWith("__paging_token=")) {
                        pagingToken = component.split("=")[1];
                    }
                }
                try {
                    // If parsing fails, fbPageLimit keeps its previous value.
                    fbPageLimit = Integer.parseInt(limit);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a response in one of three ways: a first page replaces the list, a later page with
     * fewer items than fbPageLimit is appended as the last page, and any other later page is
     * appended as a full page.
     */
    private void parseResponse(String feedResponseStr) {

        Gson gson = new Gson();
        feedsParserEntity = gson.fromJson(feedResponseStr, FeedsParserEntity.class);

        // An empty first page triggers a refetch with the stored paging values, so the list is
        // filled from the next page.
        if (feedsParserEntity.getDatamodels(getActivity()).size() == 0 && isFirstTime == true) {
            nextPageFirsttime = true;
            getFeeds();
        }

        // A page shorter than the limit is the last one. With fbPageLimit 25, a page of 10 gives
        // 10 <= 24, and storing 10 then stops onScroll because 10 % 25 is 10.
        if (isFirstTime == false && (feedsParserEntity.getData().size() <= (fbPageLimit - 1))) {
            lastResponseItemCount = feedsParserEntity.getData().size();

            ArrayList<Datamodel> lastDataModel = new ArrayList<Datamodel>();
            lastDataModel.addAll(feedsParserEntity.getDatamodels(getActivity()));
            // The last page repeats the previous page's last post first, like every later page.
            if (nextPageFirsttime == false)
                lastDataModel.remove(0);
            dataModels.addAll(lastDataModel);

            //Handling of footer view for all android version.
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                listView.removeFooterView(footerView);
            } else if (listView.getAdapter() == null) {
                listView.removeFooterView(footerView);
            }

            feedAdapter.notifyDataSetChanged();

        } else if (isFirstTime) {
            // Cleared so that a refresh replaces the old posts instead of appending to them.
            if (listView != null) {
                dataModels.clear();
            }

            dataModels.addAll(feedsParserEntity.getDatamodels(getActivity()));
            if (dataModels != null) {
                setUpList(dataModels);
            }
            // From here on, responses are appended until a refresh sets the flag again.
            isFirstTime = false;

        } else {
            // A full page is appended without its first item, which repeats the previous page's
            // last post, unless it follows an empty first page. The flag is then cleared.
            ArrayList<Datamodel> newDataModel = new ArrayList<Datamodel>();
            newDataModel.addAll(feedsParserEntity.getDatamodels(getActivity()));
            if (nextPageFirsttime == false)
                newDataModel.remove(0);

            dataModels.addAll(newDataModel);
            if (dataModels != null) {
                feedAdapter.notifyDataSetChanged();
            }
            nextPageFirsttime = false;
        }
    }

    /**
     * Delegates to the NetworkUtility instance for this activity.
     */
    private boolean checkConnectivity(FragmentActivity activity) {
        return (NetworkUtility.getInstance(activity).isNetworkAvailable());
    }

    /**
     * The adapter wraps the dataModels list itself, so the later addAll calls followed by
     * notifyDataSetChanged show the appended posts without a new adapter.
     */
    private void setUpList(ArrayList<Datamodel> dataModels) {

        if (loadingProgressBar != null)
            loadingProgressBar.setVisibility(View.GONE);

        feedAdapter = new FeedAdapter(getActivity(), dataModels);
        listView.setAdapter(feedAdapter);

        if (listView != null) {

            swipeRefreshed.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // reset sets the injected view fields to null, which is why the request callback checks
        // listView before using them.
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

        // A view with id 1 opens urlFeeds through an ACTION_VIEW intent; clicks on any other view
        // do nothing.
        switch (v.getId()) {
            case 1:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(urlFeeds));
                startActivity(i);
                break;

            default:
                break;

        }
    }
}
