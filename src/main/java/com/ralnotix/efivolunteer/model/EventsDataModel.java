/*
 * Holds one event for display and passes it between Android components as a Parcelable. The long
 * constructor copies the event text, image URLs and image sizes. It then scans three RSVP lists
 * for the given user id to set the attending, maybe and declined flags, together with the matching
 * name and status. writeToParcel and the Parcel constructor write and read the same fields in the
 * same order, and CREATOR rebuilds instances from that stream. The RSVP lists, userId and the rsvp
 * strings are not in the stream, so a rebuilt copy keeps only the three flags.
 */
package com.ralnotix.efivolunteer.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.ralnotix.efivolunteer.parser.Event_Parser.Attending;
import com.ralnotix.efivolunteer.parser.Event_Parser.Declined;
import com.ralnotix.efivolunteer.parser.Event_Parser.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance is also an ArrayList of further EventsDataModel items, but writeToParcel writes only
 * the fields declared here and never the list elements.
 */
public class EventsDataModel extends ArrayList<EventsDataModel> implements Parcelable {
    public String finalLocation;
    public String finaldate;
    public String name;
    public String eventid;
    /**
     * eventPlace and eventTime start true and the constructor never changes them, so they stay
     * true until a setter or a parcel read changes them.
     */
    private boolean eventPlace = true;
    private boolean eventTime = true;

    /**
     * Set true by the constructor only when userId appears in the attending list; otherwise it is
     * changed only through the setter or a parcel read.
     */
    public boolean attendingbool;

    public boolean unsurebool;

    public boolean isUnsurebool() {
        return unsurebool;
    }

    public void setUnsurebool(boolean unsurebool) {
        this.unsurebool = unsurebool;
    }

    public boolean isAttendingbool() {
        return attendingbool;
    }

    public void setAttendingbool(boolean attendingbool) {
        this.attendingbool = attendingbool;
    }

    public boolean declinedbool;
    String description;
   List<String> images;

    //For Image Views ActualHeight And Working Height
    List<Integer> imgesHeight;
    List<Integer> imgesWidth;
    /**
     * eventImageHeight and eventImageWidth have no constructor argument or setter here, so they
     * stay 0 unless set within the package, yet they are still parcelled.
     */
    int eventImageHeight;
    int eventImageWidth;

    //For CoverPhoto Actual Dimensions
    int coverImageHeight;
    int coverImageWidth;
    private double actualImageHeight;

    public Declined getDeclined() {
        return declined;
    }

    public void setDeclined(Declined declined) {
        this.declined = declined;
    }

    public double getActualImageHeight() {
        return actualImageHeight;
    }

    public void setActualImageHeight(double actualImageHeight) {
        this.actualImageHeight = actualImageHeight;
    }

    public boolean isDeclinedbool() {
        return declinedbool;
    }

    public void setDeclinedbool(boolean declinedbool) {
        this.declinedbool = declinedbool;
    }

    Uri coverImage;
    String userId;
    Attending attending;
    Maybe maybe;
    Declined declined;
    /**
     * Starts at 0 and is changed only by a parcel read; it travels in the parcel as an int.
     */
    int typeIdentify=0;
    /**
     * Field initializers run before any constructor body, so this captures the SDK's current token
     * at creation, and the Parcel constructor then overwrites it with the parcelled token.
     */
    AccessToken accessToken = AccessToken.getCurrentAccessToken();
    String rsvpId;
    String rsvpname;
    String rsvpStatus;

    /**
     * id becomes eventid and place becomes finalLocation. The RSVP scans run in the order
     * attending, maybe, declined, and a null list is skipped. Each scan stops at the first entry
     * whose id equals userId. If the user is in more than one list, every matching flag is set,
     * and rsvpname and rsvpStatus end with the last match. For example, an id found in both
     * attending and declined gives attendingbool and declinedbool true, with the declined entry's
     * status.
     */
    public EventsDataModel(String id, String name, String finaldate, String place, String description, Uri coverImage, List<String> images,List<Integer> imagesHeight,List<Integer> imagesWidth, Attending attending, Maybe maybe, Declined declined,double actualEventImageHeight,String userId) {
        this.eventid = id;
        this.name = name;
        this.finaldate = finaldate;
        this.finalLocation = place;
        this.description = description;
        this.coverImage = coverImage;
        // The passed lists are stored by reference, so later changes the caller makes to them show
        // up here.
        this.images = images;
        this.imgesHeight = imagesHeight;
        this.imgesWidth = imagesWidth;
        this.userId=userId;
        this.attending=attending;
        this.maybe=maybe;
        this.declined=declined;
        // A null userId never matches, because equals with a null argument returns false, so all
        // three flags stay false.
        if (this.attending != null) {
            for (int initialAttending = 0; initialAttending < attending.getData().size(); initialAttending++) {
                if(attending.getData().get(initialAttending).getId().equals(userId)){
                    attendingbool=true;
                    this.userId=attending.getData().get(initialAttending).getId();
                    rsvpname=attending.getData().get(initialAttending).getName();
                    rsvpStatus=attending.getData().get(initialAttending).getRsvpStatus();
                    break;
                }
            }
        }

        if (this.maybe != null) {
            for (int initialMaybe = 0; initialMaybe < maybe.getData().size(); initialMaybe++) {
                if(maybe.getData().get(initialMaybe).getId().equals(userId)){
                    unsurebool=true;
                    this.userId=maybe.getData().get(initialMaybe).getId();
                    rsvpname=maybe.getData().get(initialMaybe).getName();
                    rsvpStatus=maybe.getData().get(initialMaybe).getRsvpStatus();
                    break;
                }
            }
        }

        if (this.declined != null) {
            for (int initialgetDeclined = 0; initialgetDeclined < declined.getData().size(); initialgetDeclined++) {
                if(declined.getData().get(initialgetDeclined).getId().equals(userId)){
                    declinedbool=true;
                    this.userId=declined.getData().get(initialgetDeclined).getId();
                    rsvpname=declined.getData().get(initialgetDeclined).getName();
                    rsvpStatus=declined.getData().get(initialgetDeclined).getRsvpStatus();
                    break;
                }
            }
        }



        actualImageHeight=actualEventImageHeight;
    }

    /**
     * Must read in exactly the order writeToParcel writes; a mismatch would shift every later
     * field. userId, attending, maybe, declined and the rsvp strings are not in the stream and
     * stay null here.
     */
    protected EventsDataModel(Parcel in) {
        name = in.readString();
        eventid = in.readString();
        finaldate = in.readString();
        finalLocation = in.readString();
        description = in.readString();
        images = in.createStringArrayList();
        imgesHeight = new ArrayList<Integer>();
        // readList adds into the list it is given, which is why a fresh ArrayList is created just
        // before it.
        in.readList(imgesHeight,List.class.getClassLoader());
        imgesWidth = new ArrayList<Integer>();
        in.readList(imgesWidth,List.class.getClassLoader());
        eventImageHeight = in.readInt();
        eventImageWidth = in.readInt();
        coverImageHeight = in.readInt();
        coverImageWidth = in.readInt();
        // Booleans travel as bytes, 1 for true and 0 for false, and any nonzero byte reads back as
        // true.
        eventPlace = in.readByte() != 0;
        eventTime = in.readByte() != 0;
        typeIdentify = in.readInt();
        accessToken = in.readParcelable(AccessToken.class.getClassLoader());
        attendingbool = in.readByte() != 0;
        unsurebool = in.readByte() != 0;
        declinedbool = in.readByte() != 0;
        actualImageHeight = in.readDouble();
        coverImage = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns a typed array of
     * the requested size with every slot null.
     */
    public static final Creator<EventsDataModel> CREATOR = new Creator<EventsDataModel>() {
        @Override
        public EventsDataModel createFromParcel(Parcel in) {
            return new EventsDataModel(in);
        }

        @Override
        public EventsDataModel[] newArray(int size) {
            return new EventsDataModel[size];
        }
    };

    public Attending getAttending() {
        return attending;
    }

    /**
     * Replacing attending, maybe or declined after construction does not recompute attendingbool,
     * unsurebool or declinedbool, which are derived only in the constructor.
     */
    public void setAttending(Attending attending) {
        this.attending = attending;
    }

    public Uri getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(Uri coverImage) {
        this.coverImage = coverImage;
    }

    public int getCoverImageHeight() {
        return coverImageHeight;
    }

    public void setCoverImageHeight(int coverImageHeight) {
        this.coverImageHeight = coverImageHeight;
    }

    public int getCoverImageWidth() {
        return coverImageWidth;
    }

    public void setCoverImageWidth(int coverImageWidth) {
        this.coverImageWidth = coverImageWidth;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public boolean isEventPlace() {
        return eventPlace;
    }

    public void setEventPlace(boolean eventPlace) {
        this.eventPlace = eventPlace;
    }

    public boolean isEventTime() {
        return eventTime;
    }

    public void setEventTime(boolean eventTime) {
        this.eventTime = eventTime;
    }

    public String getFinaldate() {
        return finaldate;
    }

    public void setFinaldate(String finaldate) {
        this.finaldate = finaldate;
    }

    public String getFinalLocation() {
        return finalLocation;
    }

    public void setFinalLocation(String finalLocation) {
        this.finalLocation = finalLocation;
    }

    public Maybe getMaybe() {
        return maybe;
    }

    public void setMaybe(Maybe maybe) {
        this.maybe = maybe;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Every write here has a matching read at the same position in the Parcel constructor, so any
     * new field must be added to both at the same point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(eventid);
        dest.writeString(finaldate);
        dest.writeString(finalLocation);
        dest.writeString(description);
        dest.writeStringList(images);
        dest.writeList(imgesHeight);
        dest.writeList(imgesWidth);
        dest.writeInt(eventImageHeight);
        dest.writeInt(eventImageWidth);
        dest.writeInt(coverImageHeight);
        dest.writeInt(coverImageWidth);
        dest.writeByte((byte) (eventPlace ? 1 : 0));
        dest.writeByte((byte) (eventTime ? 1 : 0));
        dest.writeInt(typeIdentify);
        // writeParcelable accepts null and readParcelable then returns null, so a missing token or
        // cover image survives the round trip as null.
        dest.writeParcelable(accessToken, 0);
        dest.writeByte((byte) (attendingbool ? 1 : 0));
        dest.writeByte((byte) (unsurebool ? 1 : 0));
        dest.writeByte((byte) (declinedbool ? 1 : 0));
        dest.writeDouble(actualImageHeight);
        dest.writeParcelable(coverImage, 0);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
