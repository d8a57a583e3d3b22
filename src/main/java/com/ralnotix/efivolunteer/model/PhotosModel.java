/*
 * Wraps a DatumImageModel list that starts empty rather than null until setData is called.
 */
package com.ralnotix.efivolunteer.model;

import java.util.ArrayList;
import java.util.List;

public class PhotosModel {
    private List<DatumImageModel> data = new ArrayList<>();

    public List<DatumImageModel> getData() {
        return data;
    }

    public void setData(List<DatumImageModel> data) {
        this.data = data;
    }
}
