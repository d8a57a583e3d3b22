/*
 * Plain holder for one record with a target, a type string, media and a url. Each value is stored
 * and returned exactly as given, with no checks or defaults.
 */
package com.ralnotix.efivolunteer.parser.FeedParser;

public class DataEntity {

    private TargetEntity target;

    private String type;

    private MediaEntity media;

    private String url;

    public void setTarget(TargetEntity target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMedia(MediaEntity media) {
        this.media = media;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public TargetEntity getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public String getUrl() {
        return url;
    }

}
