/*
 * Bundles a description with optional cover and photos models, each field marked @Expose for Gson.
 */
package com.ralnotix.efivolunteer.model;

import com.google.gson.annotations.Expose;

public class Datuminfomodel {

    public Datuminfomodel(String description, CoverModel cover, PhotosModel photos) {
        super();
        this.description = description;
        this.cover = cover;
        this.photos = photos;
    }

    /**
     * Leaves cover and photos null; only the description is set.
     */
    public Datuminfomodel(String description) {
        super();
        this.description = description;
    }

    @Expose
    private CoverModel cover;


    public CoverModel getCover() {
        return cover;
    }

    public void setCover(CoverModel cover) {
        this.cover = cover;
    }


    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Expose
    private PhotosModel photos;

    public PhotosModel getPhotos() {
        return photos;
    }

    public void setPhotos(PhotosModel photos) {
        this.photos = photos;
    }

}
