/*
 * Holds previous and next paging values as longs, set once by the constructor.
 */
package com.ralnotix.efivolunteer.model;

public class PagingModel {
    public long previous;
    public long next;

    public PagingModel(long previous, long next) {
        this.previous = previous;
        this.next = next;
    }
}
