package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * An event's photos. Starts as an empty list, so a block without data gives an empty list.
 */
public class Photos {

    @Expose
    private List<Datum_> data = new ArrayList<Datum_>();

    public List<Datum_> getData() {
        return data;
    }
}
