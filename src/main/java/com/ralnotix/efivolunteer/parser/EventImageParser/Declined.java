/*
 * Gson target for a declined block that holds entries and paging. data starts as an empty list, so
 * when the JSON omits data, getData returns an empty list, not null.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Declined {

    @Expose
    private List<DeclinedDatum___> data = new ArrayList<DeclinedDatum___>();
    @Expose
    private DeclinedPaging__ paging;

    public List<DeclinedDatum___> getData() {
        return data;
    }

    public void setData(List<DeclinedDatum___> data) {
        this.data = data;
    }

    public DeclinedPaging__ getPaging() {
        return paging;
    }

    public void setPaging(DeclinedPaging__ paging) {
        this.paging = paging;
    }

}
