/*
 * Builds the display list for a feed screen: each post in data becomes at most one Datamodel,
 * chosen by its type string and by what its first attachment carries. getDatamodels reads the
 * screen width once. Then, for each post, it fills the class's fields with the poster, message,
 * link and a reformatted creation time, and passes them to a Datamodel constructor together with a
 * typeIdentify code. Image heights are scaled to the screen width from the attachment's own height
 * and width, so views can reserve space before images load. The fields serve as scratch state
 * reused from post to post, and data must be set before getDatamodels is called.
 */
package com.ralnotix.efivolunteer.parser.FeedParser;

import android.support.v4.app.FragmentActivity;

import com.ralnotix.efivolunteer.model.Datamodel;
import com.ralnotix.efivolunteer.utils.Constant;
import com.ralnotix.efivolunteer.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FeedsParserEntity {

    /**
     * Posts to convert, in feed order; the output keeps this order, leaving out the posts that
     * produce no model.
     */
    public List<ListDataEntity> data;
    private PagingEntity paging;
    String id;
    /**
     * Per-post working values shared by every loop pass; each pass overwrites the ones it uses
     * before passing them on.
     */
    String name, profileIcon, message, link, timestamp, type, description;
    String feedSingeImage;
    int feedImageHeight, feedImageWidht, feedVedioHeight, feedVedioWidth,
            feedLinkImgHeight, feedLinkImgWidth;
    double aspectRatio;
    int actualImageHeightPhoto, actualImageHeightLink, actualImageHeightVedio;
    Date feedDate = null;

    /**
     * Image sources of a multi-photo post; a fresh list is made for each such post, so models
     * already added keep their own list.
     */
    ArrayList<String> feedMultipleImage;

    public void setData(List<ListDataEntity> data) {
        this.data = data;
    }

    public List<ListDataEntity> getData() {
        return data;
    }

    /**
     * Returns one Datamodel for each post it can render. Event posts add nothing, and neither do
     * photo, link or video posts whose first attachment lacks the expected media, or posts of any
     * other type.
     */
    public ArrayList<Datamodel> getDatamodels(FragmentActivity activity) {

        // Read once per call and used for every height scaling below.
        int screenWidth = Utils.getScreenWidth(activity);

        ArrayList<Datamodel> Datalist = new ArrayList<>();

        for (ListDataEntity datum : data) {
            id = datum.getFrom().getId();
            name = datum.getFrom().getName();

            // The avatar address is the poster's id placed between the two parts held in Constant.
            profileIcon = Constant.PROFILE_ICON_PART1 + id
                    + Constant.PROFILE_ICON_PART2;
            message = datum.getMessage();
            link = datum.getLink();
            // A post without an image source must not show the previous post's image.
            feedSingeImage = null;

            timestamp = datum.getCreated_time();
            type = datum.getType();
            description = datum.getDescription();

            // The creation time is read as GMT wall-clock text and then formatted by df1 in the
            // device's default zone, so the hour shown follows the device's zone.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            df.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                feedDate = df.parse(timestamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Output shape is the day, the short month name and a 12-hour time with an AM/PM
            // marker.
            DateFormat df1 = new SimpleDateFormat("d MMM, hh:mm a");
            timestamp = df1.format(feedDate);
            // Event posts are skipped entirely. The type checks below are separate ifs, but
            // because the type strings differ, at most one branch runs.
            if (!type.equals("event")) {
                if (type.equals("photo")) {

                    // Only the first attachment is read; any later entries in the attachment list
                    // are ignored.
                    if (datum.getAttachments() != null
                            && datum.getAttachments().getData() != null
                            && datum.getAttachments().getData().get(0) != null) {
                        // A photo post with subattachments is treated as an album: every
                        // subattachment's image source is collected, and the post gets
                        // typeIdentify 3 with no height scaling.
                        if (datum.getAttachments().getData().get(0)
                                .getSubattachments() != null) {
                            feedMultipleImage = new ArrayList<>();
                            for (int i = 0; i < datum.getAttachments().getData()
                                    .get(0).getSubattachments().getData()
                                    .size(); i++) {
                                feedMultipleImage
                                        .add(datum
                                                .getAttachments()
                                                .getData()
                                                .get(0)
                                                .getSubattachments()
                                                .getData()
                                                .get(i)
                                                .getMedia()
                                                .getImage()
                                                .getSrc());
                            }
                            int typeIdentify = 3;

                            Datalist.add(new Datamodel(profileIcon, name,
                                    timestamp, message, link, feedMultipleImage,
                                    typeIdentify));

                        } else if (datum.getAttachments().getData().get(0)
                                .getMedia() != null
                                && datum.getAttachments().getData().get(0)
                                .getMedia().getImage() != null) {
                            // feedSingeImage stays null when the image has no source, but the post
                            // is still added with the scaled height.
                            if (datum.getAttachments().getData().get(0)
                                    .getMedia().getImage().getSrc() != null) {
                                feedSingeImage = datum.getAttachments()
                                        .getData().get(0).getMedia().getImage()
                                        .getSrc();
                            }
                            feedImageHeight = datum.getAttachments().getData()
                                    .get(0).getMedia().getImage().getHeight();
                            feedImageWidht = datum.getAttachments().getData()
                                    .get(0).getMedia().getImage().getWidth();

                            // Scaling is skipped when the width is zero, which leaves
                            // actualImageHeightPhoto at whatever the field last held. Example: a
                            // 600-high, 800-wide image on a 1080 screen gives 0.75 times 1080,
                            // which is 810.
                            if (screenWidth != 0) {
                                aspectRatio = ((double) feedImageHeight / feedImageWidht);
                                actualImageHeightPhoto = (int) (aspectRatio * screenWidth);
                            }

                            // Photo posts split on whether they have text: with no message the
                            // post gets typeIdentify 1 and just the image; with a message it gets
                            // typeIdentify 2 and carries the message and the link.
                            if (datum.getMessage() == null) {
                                int typeIdentify = 1;
                                Datalist.add(new Datamodel(typeIdentify,
                                        profileIcon, name, timestamp,
                                        feedSingeImage, actualImageHeightPhoto));

                            } else {
                                int typeIdentify = 2;
                                if (message != null) {
                                    boolean isMessage = true;
                                    Datalist.add(new Datamodel(profileIcon,
                                            name, isMessage, timestamp,
                                            actualImageHeightPhoto, message,
                                            link, feedSingeImage, typeIdentify));
                                }
                            }
                        }
                    }

                }
                // Link posts need an image on the first attachment; without one, no model is
                // added.
                if (type.equals("link")) {

                    if (datum.getAttachments() != null
                            && datum.getAttachments().getData() != null
                            && datum.getAttachments().getData().get(0) != null
                            && datum.getAttachments().getData().get(0)
                            .getMedia() != null
                            && datum.getAttachments().getData().get(0)
                            .getMedia().getImage() != null) {
                        if (datum.getAttachments().getData().get(0).getMedia()
                                .getImage().getSrc() != null) {
                            feedSingeImage = datum.getAttachments().getData()
                                    .get(0).getMedia().getImage().getSrc();
                        }
                        feedLinkImgHeight = datum.getAttachments().getData()
                                .get(0).getMedia().getImage().getHeight();
                        feedLinkImgWidth = datum.getAttachments().getData()
                                .get(0).getMedia().getImage().getWidth();

                        // Uses the same height scaling as photos, but without the zero
                        // screen-width check.
                        aspectRatio = ((double) feedLinkImgHeight / feedLinkImgWidth);
                        actualImageHeightLink = (int) (aspectRatio * screenWidth);

                        // Code 4 needs both a description and a link, and it also carries the
                        // message; otherwise code 5 shows only the poster, the time and the image.
                        if (description != null && link != null) {
                            boolean descriptionLink = true;
                            int typeIdentify = 4;
                            Datalist.add(new Datamodel(typeIdentify, profileIcon,
                                    actualImageHeightLink, name, timestamp,
                                    link, description, descriptionLink, message,
                                    feedSingeImage));

                        } else {
                            int typeIdentify = 5;
                            Datalist.add(new Datamodel(typeIdentify, profileIcon,
                                    actualImageHeightLink, name, timestamp,
                                    feedSingeImage));
                        }
                    }
                }
                // Status posts need no attachment and are always added, with the message passed on
                // as read.
                if (type.equals("status")) {
                    int typeIdentify = 6;
                    Datalist.add(new Datamodel(typeIdentify, profileIcon, name,
                            timestamp, message));
                }
                // Video posts use the attachment's preview image, scaled like a photo. They are
                // added only when that image object exists, and the model also gets the
                // description and the isVedioType flag.
                if (type.equals("video")) {
                    int typeIdentify = 7;
                    boolean isVedioType = true;
                    if (datum.getAttachments() != null
                            && datum.getAttachments().getData() != null
                            && datum.getAttachments().getData().get(0) != null
                            && datum.getAttachments().getData().get(0)
                            .getMedia() != null
                            && datum.getAttachments().getData().get(0)
                            .getMedia().getImage() != null) {
                        if (datum.getAttachments().getData().get(0).getMedia()
                                .getImage().getSrc() != null) {
                            feedSingeImage = datum.getAttachments().getData()
                                    .get(0).getMedia().getImage().getSrc();
                        }
                        feedVedioHeight = datum.getAttachments().getData()
                                .get(0).getMedia().getImage().getHeight();
                        feedVedioWidth = datum.getAttachments().getData()
                                .get(0).getMedia().getImage().getWidth();

                        aspectRatio = ((double) feedVedioHeight / feedVedioWidth);
                        actualImageHeightVedio = (int) (aspectRatio * screenWidth);
                        Datalist.add(new Datamodel(name, message, profileIcon,
                                timestamp, actualImageHeightVedio,
                                feedSingeImage, description, typeIdentify,
                                isVedioType));

                    }
                }
            }
        }

        // An empty data list, or one whose posts are all skipped, gives an empty list rather than
        // null.
        return Datalist;
    }

}
