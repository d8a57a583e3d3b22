package com.ralnotix.efivolunteer.parser.Event_Parser;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.AccessToken;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralnotix.efivolunteer.model.EventsDataModel;
import com.ralnotix.efivolunteer.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Gson maps "data" and "paging" from an events response. The other fields are scratch state that
 * getDatamodels overwrites for each event while building its models.
 */
public class EventParserClass {

    @SerializedName("data")
    @Expose
    public List<Datum> data = new ArrayList<Datum>();
    @SerializedName("paging")
    @Expose
    public Paging____ paging;
    String id = null;
    String name;
    String startTimeStamp = null, endTimeStamp = null;
    String description;
    Attending attending;
    Maybe maybe;
    Uri coverImage;
    List<Integer> imagesHeight;
    List<Integer> imagesWidth;
    List<String> images;
    double aspectRatio, actualEventImageHeight;
    String userId;
    AccessToken accessToken;
    String rsvpname, rsvpStatus;
    String place, rsvpId;
    private int screenWidth;
    private boolean attendingbool = false, unsurebool = false,
            declinedbool = false;
    private int coverImageHeight, coverImageWidth;
    Declined declined;
    private int typeIdentify;

    /**
     * @return The data
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * @return The paging
     */
    public Paging____ getPaging() {
        return paging;
    }

    /**
     * @param paging The paging
     */
    public void setPaging(Paging____ paging) {
        this.paging = paging;
    }

    /**
     * @return The list of EventsDataModel built from the events data
     */
    public ArrayList<EventsDataModel> getDatamodels(Context activity) {

        ArrayList<EventsDataModel> Datalist = new ArrayList<>();

        // The context is cast to Activity, so callers must pass an Activity. Any other Context
        // throws ClassCastException here.
        screenWidth = Utils.getScreenWidth((Activity) activity);

        // One EventsDataModel is added per Datum, in the order of data. An empty data list returns
        // an empty result.
        for (Datum datum : data) {

            id = datum.getId();
            name = datum.getName();

            /*
             * getting start time and end from API
			 */

            startTimeStamp = datum.getStartTime();
            endTimeStamp = datum.getEndTime();

			/*
             * Image URLs of the event with their heights and widths,
			 * one entry per photo
			 */
            images = new ArrayList<String>();
            // These lists are created fresh for each event and handed to that event's model, so
            // photos never leak from one event into the next.
            imagesHeight = new ArrayList<Integer>();
            imagesWidth = new ArrayList<Integer>();
            // The cover is cleared too, so an event without photos shows no other event's cover.
            coverImage = null;
            actualEventImageHeight = 0;

            /*
             * Getting description of the event from API
			 */
            description = datum.getDescription();
            /*
             * Getting RSVPs of the event from API
			 */
            attending = datum.getAttending();
            maybe = datum.getMaybe();
            declined = datum.getDeclined();

			/*
             * If the event has a place its name is taken from the API,
			 * otherwise the default place (Chennai) is used
			 */
            if (datum.getPlace() != null) {
                place = datum.getPlace().getName();

            } else {
                place = "Chennai,Tamil Nadu";
            }

            if (datum.getPhotos() != null) {

                // Both branches take only the first rendition (getImages().get(0)) of each photo,
                // so every photo needs at least one image. An empty photo list adds nothing and
                // leaves the cover fields untouched.
                if (datum.getPhotos().getData().size() == 1) {
                    images.add(datum.getPhotos().getData().get(0).getImages()
                            .get(0).getSource());
                    imagesHeight.add(datum.getPhotos().getData().get(0)
                            .getImages().get(0).getHeight());
                    imagesWidth.add(datum.getPhotos().getData().get(0)
                            .getImages().get(0).getWidth());
                } else if (datum.getPhotos().getData().size() > 1) {

                    for (int i = 0; i < datum.getPhotos().getData().size(); i++) {

                        images.add(datum.getPhotos().getData().get(i)
                                .getImages().get(0).getSource());
                        imagesHeight.add(datum.getPhotos().getData().get(i)
                                .getImages().get(0).getHeight());
                        imagesWidth.add(datum.getPhotos().getData().get(i)
                                .getImages().get(0).getWidth());

                    }

                }

                /*
                 * The last image of the event is used as cover image and
				 * its height is scaled to the screen width
				 */
                if (images.size() == 1) {
                    coverImage = Uri.parse(images.get(0));
                    coverImageHeight = imagesHeight.get(0);
                    coverImageWidth = imagesWidth.get(0);
                    // The division is done in double, so a zero width gives Infinity or NaN
                    // instead of throwing.
                    aspectRatio = ((double) coverImageHeight / coverImageWidth);
                    // Example: a cover 600 high and 800 wide on a 1080 px screen gives 0.75 * 1080
                    // = 810. The cast truncates any fraction before the value is stored as a
                    // double.
                    actualEventImageHeight = (int) (aspectRatio * screenWidth);
                } else if (images.size() > 1) {
                    coverImage = Uri.parse(images.get(images.size() - 1));
                    coverImageHeight = imagesHeight.get(imagesHeight.size() - 1);
                    coverImageWidth = imagesWidth.get(imagesWidth.size() - 1);
                    aspectRatio = ((double) coverImageHeight / coverImageWidth);
                    actualEventImageHeight = (int) (aspectRatio * screenWidth);

                }

            }
			/*
			 * converting Date format to our desired format
			 * using simpleDateFormat class
			 */
            Date startdate1 = null, enddate1 = null;
            String finaldate = null;

            // finaldate is only built when both start and end times are present and parse;
            // otherwise the model gets null.
            if (startTimeStamp != null && endTimeStamp != null) {
                // The pattern stops at seconds, and parse ignores any trailing text such as a zone
                // offset. The time is therefore read in the device's default time zone.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                try {
                    startdate1 = df.parse(startTimeStamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat dfstart = new SimpleDateFormat(
                        "EEE, MMM d, yyyy 'at' h:mm a");
                DateFormat dfend = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                try {
                    enddate1 = dfend.parse(endTimeStamp);
                    // dfend is swapped for a time-only pattern after parsing. The end is printed
                    // as "h:mm a", while the start shows weekday, date and time, joined by "-".
                    dfend = new SimpleDateFormat("h:mm a");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (startdate1 != null && enddate1 != null) {
                    finaldate = dfstart.format(startdate1) + "-" + dfend.format(enddate1);
                }
            }

            /*
             * Getting access token after Login from facebook via facebook sdk
			 */

            accessToken = AccessToken.getCurrentAccessToken();

            // Display User Specific Data on each events

            if (accessToken != null) {
                userId = accessToken.getUserId();
            }


            screenWidth = Utils.getScreenWidth((Activity) activity);


            typeIdentify = 1;

            /*
             * Looking for RSVPs in a current user and setting it in a class
			 * variable like unsurebool, attendingbool, declinedbool
			 */

            if (attending != null) {
                // The RSVP lists are scanned in the order attending, maybe, declined. Each scan
                // stops at the first id equal to userId, so a match in a later list overwrites
                // rsvpname and rsvpStatus.
                for (int initialAttending = 0; initialAttending < attending
                        .getData().size(); initialAttending++) {
                    if (attending.getData().get(initialAttending).getId()
                            .equals(userId)) {

                        attendingbool = true;
                        userId = attending.getData().get(initialAttending)
                                .getId();
                        rsvpname = attending.getData().get(initialAttending)
                                .getName();
                        rsvpStatus = attending.getData().get(initialAttending)
                                .getRsvpStatus();

                        break;

                    }

                }
            }

            if (maybe != null) {
                for (int initialMaybe = 0; initialMaybe < maybe.getData()
                        .size(); initialMaybe++) {

                    if (maybe.getData().get(initialMaybe).getId()
                            .equals(userId)) {

                        unsurebool = true;
                        userId = maybe.getData().get(initialMaybe).getId();

                        rsvpname = maybe.getData().get(initialMaybe).getName();
                        rsvpStatus = maybe.getData().get(initialMaybe)
                                .getRsvpStatus();

                        break;

                    }

                }
            }

            if (declined != null) {
                for (int initialgetDeclined = 0; initialgetDeclined < declined
                        .getData().size(); initialgetDeclined++) {

                    if (declined.getData().get(initialgetDeclined).getId()
                            .equals(userId)) {

                        declinedbool = true;
                        userId = declined.getData().get(initialgetDeclined)
                                .getId();

                        rsvpname = declined.getData().get(initialgetDeclined)
                                .getName();
                        rsvpStatus = declined.getData()
                                .get(initialgetDeclined).getRsvpStatus();

                        break;

                    }

                }
            }

            /*
             * Finally parsing json value one by one and adding into a Dataclass
			 * which is defined in a separate model file
			 */

            Datalist.add(new EventsDataModel(id, name, finaldate, place,
                    description, coverImage, images, imagesHeight, imagesWidth,
                    attending, maybe, declined, actualEventImageHeight, userId));

        }

        return Datalist;
    }

}
