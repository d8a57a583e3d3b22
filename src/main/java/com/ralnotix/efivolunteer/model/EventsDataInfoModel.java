/*
 * Holds one event's display details and moves them between Android components as a Parcel. The
 * merging constructor takes an existing model, a parsed Datum and the current activity. It copies
 * the id, name and date, then derives the layout type and the place and time flags. It then finds
 * the logged-in user's RSVP in the attendee lists and gathers photo URLs and sizes to pick and
 * scale a cover image. writeToParcel and the Parcel constructor share one fixed field order, and
 * getString serializes the same state with Gson.
 */
package com.ralnotix.efivolunteer.model;

import android.app.Activity;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.google.gson.Gson;
import com.ralnotix.efivolunteer.parser.EventImageParser.AttendingDatum__;
import com.ralnotix.efivolunteer.parser.EventImageParser.Datum;
import com.ralnotix.efivolunteer.parser.EventImageParser.Datum_;
import com.ralnotix.efivolunteer.parser.EventImageParser.DeclinedDatum___;
import com.ralnotix.efivolunteer.parser.EventImageParser.MaybeDatum___;
import com.ralnotix.efivolunteer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Details for one event, parcelled field by field.
 */
public class EventsDataInfoModel implements
        Parcelable {

    /**
     * Sets only the id, name and date. eventPlace and eventTime keep their true defaults,
     * typeIdentify stays 0, the list fields stay null, and the access token is still read from the
     * current session.
     */
    public EventsDataInfoModel(String eventid, String name, String finaldate) {
        super();
        this.eventid = eventid;
        this.name = name;
        this.finaldate = finaldate;
    }

    public int getTypeIdentify() {
        return typeIdentify;
    }

    public void setTypeIdentify(int typeIdentify) {
        this.typeIdentify = typeIdentify;
    }

    public boolean isEventPlace() {
        return eventPlace;
    }

    public void setEventPlace(boolean eventPlace) {
        this.eventPlace = eventPlace;
    }

    /**
     * Required by Parcelable: createFromParcel hands the Parcel to the protected constructor,
     * which reads the fields in writeToParcel order.
     */
    public static final Creator<EventsDataInfoModel> CREATOR = new Creator<EventsDataInfoModel>() {
        @Override
        public EventsDataInfoModel createFromParcel(Parcel in) {
            return new EventsDataInfoModel(in);
        }

        @Override
        public EventsDataInfoModel[] newArray(int size) {
            return new EventsDataInfoModel[size];
        }
    };

    public boolean isEventTime() {
        return eventTime;
    }

    public void setEventTime(boolean eventTime) {
        this.eventTime = eventTime;
    }

    public String getRsvpname() {
        return rsvpname;
    }

    public void setRsvpname(String rsvpname) {
        this.rsvpname = rsvpname;
    }

    public String getRsvpStatus() {
        return rsvpStatus;
    }

    public void setRsvpStatus(String rsvpStatus) {
        this.rsvpStatus = rsvpStatus;
    }

    public String getRsvpId() {
        return rsvpId;
    }

    public void setRsvpId(String rsvpId) {
        this.rsvpId = rsvpId;
    }

    String rsvpname;
    String rsvpId;
    String rsvpStatus;
    /**
     * The RSVP flags start false and are only set by the merging constructor or by setters;
     * eventPlace and eventTime start true.
     */
    private boolean attending = false;
    private boolean unsure = false;
    private boolean declined = false;
    private boolean eventPlace = true;
    private boolean eventTime = true;
    int typeIdentify = 0;
    /**
     * Initialized as each instance is created, before any constructor body runs; the Parcel
     * constructor then overwrites it with the parcelled token.
     */
    AccessToken accessToken = AccessToken.getCurrentAccessToken();

    public String getFinalLocation() {
        return finalLocation;
    }

    public void setFinalLocation(String finalLocation) {
        this.finalLocation = finalLocation;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * Place name copied from the Datum; it is null when there is no place or the place has no
     * name.
     */
    public String finalLocation;
    /**
     * Cover height divided by width, left at 0 when there are no photos. setAspectRatio takes an
     * int, so only whole values can be set that way.
     */
    double aspectRatio;


    /**
     * Reads must match writeToParcel in order and type, so a field added on one side goes in the
     * same position on the other.
     */
    protected EventsDataInfoModel(Parcel in) {
        name = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        eventid = in.readString();
        finaldate = in.readString();
        finalLocation = in.readString();
        description = in.readString();
        cityName = in.readString();
        country = in.readString();
        venueName = in.readString();
        coverimg = in.readParcelable(Uri.class.getClassLoader());
        images = in.createStringArrayList();
        imgesHeight = new ArrayList<>();
        // readList appends into the empty list created on the line before, so that list must exist
        // first.
        in.readList(imgesHeight, List.class.getClassLoader());
        imgesWidth = new ArrayList<>();
        in.readList(imgesWidth, List.class.getClassLoader());
        eventImageHeight = in.readInt();
        eventImageWidth = in.readInt();
        coverImageHeight = in.readInt();
        coverImageWidth = in.readInt();
        aspectRatio = in.readDouble();
        screenWidth = in.readDouble();
        actualEventImageHeight = in.readDouble();
        rsvpname = in.readString();
        rsvpId = in.readString();
        rsvpStatus = in.readString();
        userId = in.readString();
        // Restores the token that was parcelled, replacing the one the field initializer read from
        // the current session.
        accessToken = in.readParcelable(AccessToken.class.getClassLoader());
        // Booleans travel as single bytes: any non-zero byte reads back as true.
        attending = in.readByte() != 0;
        unsure = in.readByte() != 0;
        declined = in.readByte() != 0;
        eventPlace = in.readByte() != 0;
        eventTime = in.readByte() != 0;
        typeIdentify = in.readInt();

    }

    public EventsDataInfoModel(EventsDataInfoModel eventsModels, Datum eventsDataInfoModel,
                               Activity context) {
        // Needs a current access token to be present. Its user id is the key that the RSVP loops
        // below match against.
        userId = accessToken.getUserId();
        // Stored so that the cover height can be scaled to it further down.
        screenWidth = Utils.getScreenWidth(context);
        eventid = eventsModels.getEventid();
        name = eventsModels.getName();
        // Layout type is 1 when both a date and a place exist, and 2 when there is a date with no
        // place or when there is neither; otherwise it stays 0. Example: with a null date and a
        // place present, both tests fail and typeIdentify keeps its default of 0.
        if (eventsModels.getFinaldate() != null && eventsDataInfoModel.getPlace() != null) {
            typeIdentify = 1;
            eventTime = true;
            finaldate = eventsModels.getFinaldate();
            eventPlace = true;

            if (eventsDataInfoModel.getPlace().getName() != null) {
                finalLocation = eventsDataInfoModel.getPlace().getName();
            } else {
                eventPlace = false;
            }
        } else if (eventsModels.getFinaldate() != null || eventsDataInfoModel.getPlace() == null) {
            typeIdentify = 2;
            eventTime = true;
            finaldate = eventsModels.getFinaldate();
            eventPlace = false;

        }
        // eventTime ends true exactly when the stored model has a date, whichever branch ran
        // above.
        if (eventsModels.getFinaldate() != null) {
            eventTime = true;
            finaldate = eventsModels.getFinaldate();
        } else {
            eventTime = false;
        }
        description = eventsDataInfoModel.getDescription();

        // Recomputes finalLocation and eventPlace from the place alone, overriding the branches
        // above. A place with a null name therefore ends with eventPlace true and finalLocation
        // null.
        if (eventsDataInfoModel.getPlace() != null) {
            finalLocation = eventsDataInfoModel.getPlace().getName();
            eventPlace = true;

        } else {
            eventPlace = false;
        }

        // Look up the current user's RSVP in the attending, maybe and declined lists
        if (eventsDataInfoModel.getAttending() != null) {
            for (int initialAttending = 0; initialAttending < eventsDataInfoModel.getAttending()
                    .getData().size(); initialAttending++) {
                // Matching is by exact id against the token's user id. The loop stops at the first
                // match, so later duplicates in the list are not visited.
                if (eventsDataInfoModel.getAttending().getData().get(initialAttending).getId().equals(userId) == true) {
                    attending = true;
                    // The matched id already equals userId, so this assignment leaves the value
                    // unchanged.
                    userId = eventsDataInfoModel.getAttending().getData().get(initialAttending)
                            .getId();
                    rsvpname = eventsDataInfoModel.getAttending().getData().get(initialAttending)
                            .getName();
                    rsvpStatus = eventsDataInfoModel.getAttending().getData().get(initialAttending)
                            .getRsvpStatus();

                    break;
                }
            }
        }
        // Each list is searched on its own, in the order attending, maybe, declined. If the id
        // appears in more than one list, every matching flag is set, and rsvpname and rsvpStatus
        // come from the last list that matched.
        if (eventsDataInfoModel.getMaybe() != null) {
            for (int initialMaybe = 0; initialMaybe < eventsDataInfoModel.getMaybe().getData()
                    .size(); initialMaybe++) {
                if (eventsDataInfoModel.getMaybe().getData().get(initialMaybe).getId()
                        .equals(userId) == true) {
                    unsure = true;
                    userId = eventsDataInfoModel.getMaybe().getData().get(initialMaybe).getId();
                    rsvpname = eventsDataInfoModel.getMaybe().getData().get(initialMaybe).getName();
                    rsvpStatus = eventsDataInfoModel.getMaybe().getData().get(initialMaybe)
                            .getRsvpStatus();

                    break;
                }
            }
        }
        if (eventsDataInfoModel.getDeclined() != null) {
            for (int initialgetDeclined = 0; initialgetDeclined < eventsDataInfoModel.getDeclined()
                    .getData().size(); initialgetDeclined++) {
                if (eventsDataInfoModel.getDeclined().getData().get(initialgetDeclined).getId()
                        .equals(userId) == true) {
                    declined = true;
                    userId = eventsDataInfoModel.getDeclined().getData().get(initialgetDeclined).getId();
                    rsvpname = eventsDataInfoModel.getDeclined().getData().get(initialgetDeclined).getName();
                    rsvpStatus = eventsDataInfoModel.getDeclined().getData().get(initialgetDeclined).getRsvpStatus();

                    break;
                }
            }
        }
        // Created fresh even when the Datum has no photos, so after this constructor the getters
        // return empty lists instead of null.
        images = new ArrayList<>();
        imgesHeight = new ArrayList<>();
        imgesWidth = new ArrayList<>();

        if (eventsDataInfoModel.getPhotos() != null) {


            // The three lists grow together, so index i in each one describes the same photo.
            for (int i = 0; i < eventsDataInfoModel.getPhotos().getData().size(); i++) {
                images.add(eventsDataInfoModel.getPhotos().getData().get(i).getSource());
                imgesHeight.add(eventsDataInfoModel.getPhotos().getData().get(i).getHeight());
                imgesWidth.add(eventsDataInfoModel.getPhotos().getData().get(i).getWidth());
            }
            // The last photo is used as the cover, scaled to the screen width
            if (images.size() > 0) {
                coverimg = Uri.parse(images.get(images.size() - 1));
                coverImageHeight = imgesHeight.get(imgesHeight.size() - 1);
                coverImageWidth = imgesWidth.get(imgesWidth.size() - 1);
                // Cast to double before dividing so the ratio keeps its fraction. Example: height
                // 720 and width 1280 give 0.5625; with a screen width of 1080 the next line yields
                // 607.5, stored as 607. A zero width gives Infinity, or NaN when the height is
                // also 0.
                aspectRatio = (double) coverImageHeight
                        / coverImageWidth;
                // The int cast truncates toward zero before the value is widened back to double;
                // Infinity becomes Integer.MAX_VALUE and NaN becomes 0.
                actualEventImageHeight = (int) (aspectRatio * screenWidth);

            }

        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor's reads exactly; typeIdentify is written
        // last and read last.
        dest.writeString(name);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(eventid);
        dest.writeString(finaldate);
        dest.writeString(finalLocation);
        dest.writeString(description);
        dest.writeString(cityName);
        dest.writeString(country);
        dest.writeString(venueName);
        dest.writeParcelable(coverimg, 0);
        dest.writeStringList(images);
        dest.writeList(imgesHeight);
        dest.writeList(imgesWidth);
        dest.writeInt(eventImageHeight);
        dest.writeInt(eventImageWidth);
        dest.writeInt(coverImageHeight);
        dest.writeInt(coverImageWidth);
        dest.writeDouble(aspectRatio);
        dest.writeDouble(screenWidth);
        dest.writeDouble(actualEventImageHeight);
        dest.writeString(rsvpname);
        dest.writeString(rsvpId);
        dest.writeString(rsvpStatus);
        dest.writeString(userId);
        // The token travels with the model, so a restored copy keeps this token rather than
        // reading the current session's.
        dest.writeParcelable(accessToken, 0);
        // Booleans are written as bytes of 1 or 0, the encoding that the Parcel constructor reads
        // back with != 0.
        dest.writeByte((byte) (attending ? 1 : 0));
        dest.writeByte((byte) (unsure ? 1 : 0));
        dest.writeByte((byte) (declined ? 1 : 0));
        dest.writeByte((byte) (eventPlace ? 1 : 0));
        dest.writeByte((byte) (eventTime ? 1 : 0));
        dest.writeInt(typeIdentify);

    }

    public boolean isDeclined() {
        return declined;
    }

    public void setDeclined(boolean declined) {
        this.declined = declined;
    }

    public boolean isAttending() {
        return attending;
    }

    public void setAttending(boolean attending) {
        this.attending = attending;
    }

    public boolean isUnsure() {
        return unsure;
    }

    public void setUnsure(boolean unsure) {
        this.unsure = unsure;
    }

    /**
     * Cover height scaled to the screen width, held as a whole number in a double; 0 when there
     * are no photos.
     */
    double actualEventImageHeight;
    public String name;
    public String startTime;
    public String endTime;
    public String eventid;
    public String finaldate;
    String description;
    String cityName;
    String country;
    /**
     * Size of the last photo, which serves as the cover.
     */
    int coverImageHeight, coverImageWidth;
    /**
     * Stays null until the merging constructor finds at least one photo or setCoverimg is called.
     */
    Uri coverimg;
    /**
     * Parallel to images: entry i is the width of photo i, and entry i of imgesHeight is its
     * height.
     */
    List<Integer> imgesWidth;
    List<Integer> imgesHeight;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Uri getCoverimg() {
        return coverimg;
    }

    public void setCoverimg(Uri coverimg) {
        this.coverimg = coverimg;
    }

    public List<String> getImages() {
        return images;
    }

    public int getCoverImageWidth() {
        return coverImageWidth;
    }

    public double getActualEventImageHeight() {
        return actualEventImageHeight;
    }

    public void setCoverImageWidth(int coverImageWidth) {
        this.coverImageWidth = coverImageWidth;
    }

    public int getCoverImageHeight() {
        return coverImageHeight;
    }

    public void setCoverImageHeight(int coverImageHeight) {
        this.coverImageHeight = coverImageHeight;
    }

    List<String> images;
    /**
     * Written to and read from the Parcel, but set only through their setters.
     */
    int eventImageHeight, eventImageWidth;

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<Integer> getImgesWidth() {
        return imgesWidth;
    }

    public void setImgesWidth(List<Integer> imgesWidth) {
        this.imgesWidth = imgesWidth;
    }

    public List<Integer> getImgesHeight() {
        return imgesHeight;
    }

    public void setImgesHeight(List<Integer> imgesHeight) {
        this.imgesHeight = imgesHeight;
    }

    public int getEventImageWidth() {
        return eventImageWidth;
    }

    public void setEventImageWidth(int eventImageWidth) {
        this.eventImageWidth = eventImageWidth;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getEventImageHeight() {
        return eventImageHeight;
    }

    public void setEventImageHeight(int eventImageHeight) {
        this.eventImageHeight = eventImageHeight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getFinaldate() {
        return finaldate;
    }

    public void setFinaldate(String finaldate) {
        this.finaldate = finaldate;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    String venueName;
    /**
     * Screen width captured from the activity during the merging constructor and read back from
     * the Parcel.
     */
    double screenWidth;
    /**
     * Logged-in user's id from the access token; the RSVP search compares attendee ids against it.
     */
    String userId;

    /**
     * The model's fields as JSON.
     */
    public String getString() {
        // A default Gson ignores @Expose and serializes every non-static, non-transient field, so
        // the output covers the whole object state rather than only the display fields.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
