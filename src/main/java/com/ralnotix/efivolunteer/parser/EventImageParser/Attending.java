/*
 * Gson target for an attending block that holds entries and paging. data starts as an empty list,
 * so when the JSON omits data, getData returns an empty list, not null.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Attending {

    @Expose
    private List<AttendingDatum__> data = new ArrayList<AttendingDatum__>();
    @Expose
    private AttendingPaging_ paging;

    public List<AttendingDatum__> getData() {
        return data;
    }

    public void setData(List<AttendingDatum__> data) {
        this.data = data;
    }

    public AttendingPaging_ getPaging() {
        return paging;
    }

    public void setPaging(AttendingPaging_ paging) {
        this.paging = paging;
    }

}
