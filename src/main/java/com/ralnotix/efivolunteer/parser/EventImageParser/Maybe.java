/*
 * Gson target for a maybe block that holds entries and paging. data starts as an empty list, so
 * when the JSON omits data, getData returns an empty list, not null.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Maybe {

    @Expose
    private List<MaybeDatum___> data = new ArrayList<MaybeDatum___>();
    @Expose
    private MaybePaging__ paging;

    public List<MaybeDatum___> getData() {
        return data;
    }

    public void setData(List<MaybeDatum___> data) {
        this.data = data;
    }

    public MaybePaging__ getPaging() {
        return paging;
    }

    public void setPaging(MaybePaging__ paging) {
        this.paging = paging;
    }

}
