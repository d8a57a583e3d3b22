/*
 * Holds one feed entry for display: a poster picture, name, time and text, plus attached media,
 * tagged by an integer type code. Each constructor fills a different subset of fields for one
 * entry shape and turns image strings into Uri objects as it goes. Fields a constructor does not
 * touch stay at their defaults until a setter is called. Media fields come in three parallel
 * groups, link, photo and video, each with its own image Uri and height. Getters only return
 * stored values, so callers read the group that matches the typeIdentify they passed in.
 */
package com.ralnotix.efivolunteer.model;

import android.net.Uri;

import java.util.ArrayList;

public class Datamodel {

    /**
     * Poster image as a parsed Uri; setPicture accepts a String and parses it, while getPicture
     * returns the Uri.
     */
    private Uri picture;
    private String name;
    private String createdTime;
    private String message;
    private String link;
    private String description;
    /**
     * Image for a link entry, paired with actualImageHeightLink; the constructors that take
     * actualImageHeightLink set both.
     */
    private Uri singleImageLink;
    /**
     * Image for a photo entry, paired with actualImageHeightPhoto.
     */
    private Uri singleImagePhoto;
    /**
     * Image for a video entry, paired with actualImageHeightVedio and set only by the constructor
     * that takes isVedioType.
     */
    private Uri singleImageVedio;
    /**
     * No constructor fills this list; it is only set through setFeedImageLink and stays null
     * otherwise.
     */
    private ArrayList<String> feedImageLink;
    /**
     * Multi-image list filled by the constructor that takes an ArrayList; it is stored by
     * reference, so later changes to the caller's list show here.
     */
    private ArrayList<String> feedImagePhoto;

    /**
     * Type code passed by the caller to every constructor; this class neither checks its value nor
     * ties it to which fields are filled.
     */
    private int typeIdentify;
    private boolean isMessage;
    private boolean isVediotype;

    private FromModel fromModel;
    private String story;
    private String icon;
    private PrivacyModel privacyModel;
    private String statusType;
    private String caption;
    private String feedId;
    /**
     * Height that goes with singleImageLink. Like the other int fields without private, it can
     * also be reached directly from this package.
     */
    int actualImageHeightLink;

    int actualImageHeightPhoto;
    int actualImageHeightVedio;
    /**
     * Set only through setNext and setPrevious; no constructor touches these.
     */
    private String next;

    private String previous;

    private boolean isDescriptionLink;
    /**
     * These width and height pairs are never set by a constructor; they stay 0 until their setters
     * run.
     */
    int feedImageHeight;
    int feedImageWidth;

    int feedLinkImgHeight;
    int feedLinkImgWidth;

    int feedVedioHeight;
    int feedVedioWidth;

    public int getFeedLinkImgHeight() {
        return feedLinkImgHeight;
    }

    public void setFeedLinkImgHeight(int feedLinkImgHeight) {
        this.feedLinkImgHeight = feedLinkImgHeight;
    }

    public int getFeedLinkImgWidth() {
        return feedLinkImgWidth;
    }

    public void setFeedLinkImgWidth(int feedLinkImgWidth) {
        this.feedLinkImgWidth = feedLinkImgWidth;
    }

    public int getFeedImageHeight() {
        return feedImageHeight;
    }

    public void setFeedImageHeight(int feedImageHeight) {
        this.feedImageHeight = feedImageHeight;
    }

    public int getFeedImageWidth() {
        return feedImageWidth;
    }

    public void setFeedImageWidth(int feedImageWidth) {
        this.feedImageWidth = feedImageWidth;
    }


    public boolean isDescriptionLink() {
        return isDescriptionLink;
    }

    public void setIsDescriptionLink(boolean isDescriptionLink) {
        this.isDescriptionLink = isDescriptionLink;
    }

    public Uri getPicture() {
        return picture;
    }


    public int getActualImageHeightPhoto() {
        return actualImageHeightPhoto;
    }

    public void setActualImageHeightPhoto(int actualImageHeightPhoto) {
        this.actualImageHeightPhoto = actualImageHeightPhoto;
    }

    public int getActualImageHeightVedio() {
        return actualImageHeightVedio;
    }

    public void setActualImageHeightVedio(int actualImageHeightVedio) {
        this.actualImageHeightVedio = actualImageHeightVedio;
    }

    /**
     * Only constructor that accepts a null picture, leaving the Uri null. singleImage is parsed
     * with no null check, so callers pass a non-null string. It differs from the next overload
     * only in where the int sits: an int in third place selects this link form, and an int in last
     * place selects the photo form.
     */
    public Datamodel(int typeIdentify, String picture, int actualImageHeightLink, String name,
                     String createdTime, String singleImage) {
        super();
        this.typeIdentify = typeIdentify;
        this.picture = picture != null ? Uri.parse(picture) : null;
        this.actualImageHeightLink = actualImageHeightLink;
        this.name = name;
        this.createdTime = createdTime;
        this.singleImageLink = Uri.parse(singleImage);

    }

    /**
     * Same parameter types as the link constructor, with the int moved to the end. This one fills
     * singleImagePhoto and actualImageHeightPhoto, and picture must be non-null because it is
     * parsed without a check.
     */
    public Datamodel(int typeIdentify, String picture, String name, String createdTime,
                     String singeImage, int actualImageHeightPhoto) {
        super();
        this.typeIdentify = typeIdentify;
        this.picture = Uri.parse(picture);
        this.name = name;
        this.createdTime = createdTime;
        this.singleImagePhoto = Uri.parse(singeImage);
        this.actualImageHeightPhoto = actualImageHeightPhoto;

    }

    /**
     * Photo entry that also carries message text, a link string and the isMessage flag. picture
     * and singleImage are both parsed, so neither may be null.
     */
    public Datamodel(String picture, String name, boolean isMessage,
                     String createdTime, int actualImageHeightPhoto, String message, String link, String singleImage,
                     int typeIdentify) {
        super();
        this.picture = Uri.parse(picture);
        this.name = name;
        this.createdTime = createdTime;
        this.message = message;
        this.link = link;
        this.singleImagePhoto = Uri.parse(singleImage);
        this.typeIdentify = typeIdentify;
        this.isMessage = isMessage;
        this.actualImageHeightPhoto = actualImageHeightPhoto;

    }

    /**
     * Multi-image entry: no single-image Uri is set, and the given list becomes feedImagePhoto.
     */
    public Datamodel(String picture, String name, String createdTime,
                     String message, String link, ArrayList<String> feedMultipleImage,
                     int typeIdentify) {
        super();
        this.picture = Uri.parse(picture);
        this.name = name;
        this.createdTime = createdTime;
        this.message = message;
        this.feedImagePhoto = feedMultipleImage;
        this.typeIdentify = typeIdentify;
        this.link = link;

    }

    /**
     * Text-only entry with picture, name, time and message; every media field stays null or 0.
     */
    public Datamodel(int typeIdentify, String picture, String name,
                     String createdTime, String message) {
        super();
        this.typeIdentify = typeIdentify;
        this.picture = Uri.parse(picture);
        this.name = name;
        this.createdTime = createdTime;
        this.message = message;

    }

    /**
     * Link entry with description text. It fills the link group, description, the
     * isDescriptionLink flag and message; the int in third place is the link image height.
     */
    public Datamodel(int typeIdentify, String picture, int actualImageHeightLink, String name,
                     String createdTime, String link, String description, boolean isDescriptionLink,
                     String message, String singleImage) {
        super();
        this.typeIdentify = typeIdentify;
        this.picture = Uri.parse(picture);
        this.name = name;
        this.createdTime = createdTime;
        this.link = link;
        this.description = description;
        this.isDescriptionLink = isDescriptionLink;
        this.message = message;
        this.singleImageLink = Uri.parse(singleImage);
        this.actualImageHeightLink = actualImageHeightLink;

    }

    /**
     * Video entry: it fills singleImageVedio, its height, the description and isVediotype.
     * feedVedioWidth and feedVedioHeight are not set here.
     */
    public Datamodel(String name, String message, String picture, String createdTime, int actualImageHeightVedio, String singleImage,
                     String description, int typeIdentify, boolean isVedioType) {
        super();
        this.name = name;
        this.message = message;
        this.picture = Uri.parse(picture);
        this.createdTime = createdTime;
        this.singleImageVedio = Uri.parse(singleImage);
        this.description = description;
        this.message = message;
        this.actualImageHeightVedio = actualImageHeightVedio;
        this.typeIdentify = typeIdentify;
        this.isVediotype = isVedioType;


    }


    public boolean isVediotype() {
        return isVediotype;
    }

    public void setIsVediotype(boolean isVediotype) {
        this.isVediotype = isVediotype;
    }

    public Uri getSingleImageVedio() {
        return singleImageVedio;
    }

    public int getActualImageHeightLink() {
        return actualImageHeightLink;
    }

    public void setActualImageHeightLink(int actualImageHeightLink) {
        this.actualImageHeightLink = actualImageHeightLink;
    }


    public void setFeedImagePhoto(ArrayList<String> feedImagePhoto) {
        this.feedImagePhoto = feedImagePhoto;
    }

    public ArrayList<String> getFeedImageLink() {
        return feedImageLink;
    }

    public void setFeedImageLink(ArrayList<String> feedImageLink) {
        this.feedImageLink = feedImageLink;
    }

    public ArrayList<String> getFeedImagePhoto() {
        return feedImagePhoto;
    }

    public Uri getSingleImageLink() {
        return singleImageLink;
    }

    public void setSingleImageLink(Uri singleImageLink) {
        this.singleImageLink = singleImageLink;
    }

    public Uri getSingleImagePhoto() {
        return singleImagePhoto;
    }

    public void setSingleImagePhoto(Uri singleImagePhoto) {
        this.singleImagePhoto = singleImagePhoto;
    }

    /**
     * Parses the string into the Uri field, so the getter returns a Uri rather than the string
     * passed in.
     */
    public void setPicture(String picture) {
        this.picture = Uri.parse(picture);
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public FromModel getFromModel() {
        return fromModel;
    }

    public void setFromModel(FromModel fromModel) {
        this.fromModel = fromModel;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public PrivacyModel getPrivacyModel() {
        return privacyModel;
    }

    public void setPrivacyModel(PrivacyModel privacyModel) {
        this.privacyModel = privacyModel;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isMessage() {
        return isMessage;
    }

    public void setIsMessage(boolean isMessage) {
        this.isMessage = isMessage;
    }

    public int getTypeIdentify() {
        return typeIdentify;
    }

    public void setTypeIdentify(int typeIdentify) {
        this.typeIdentify = typeIdentify;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getFeedVedioHeight() {
        return feedVedioHeight;
    }

    public void setFeedVedioHeight(int feedVedioHeight) {
        this.feedVedioHeight = feedVedioHeight;
    }

    public int getFeedVedioWidth() {
        return feedVedioWidth;
    }

    public void setFeedVedioWidth(int feedVedioWidth) {
        this.feedVedioWidth = feedVedioWidth;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }
}
