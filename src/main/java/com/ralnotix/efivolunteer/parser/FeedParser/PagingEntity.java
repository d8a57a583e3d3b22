/*
 * Holds a feed's paging links and pulls pieces out of the next link by position. Each getter
 * splits next again on every call and stores the piece in its field, so next must be set first.
 */
package com.ralnotix.efivolunteer.parser.FeedParser;

public class PagingEntity {
    private String previous;

    private String next;
    String newNext;
    String limit, until, paging_token;

    /**
     * Takes the second '&'-separated segment and returns the text after its '='; a segment
     * limit=25 gives 25. The query must have at least six segments.
     */
    public String getLimit() {
        String[] nextstring = next.split("&");
        String limittemp = nextstring[1];
        String[] limitArray = limittemp.split("=");

        String untiltemp = nextstring[4];
        String[] untilArray = untiltemp.split("=");

        String paging_tokentemp = nextstring[5];
        String[] paging_tokenArray = paging_tokentemp.split("=");

        this.limit = limitArray[1];
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * The until value is the fifth '&' segment's value; the paging token is the sixth.
     */
    public String getUntil() {
        String[] nextstring = next.split("&");
        String untiltemp = nextstring[4];
        String[] untilArray = untiltemp.split("=");
        until = untilArray[1];
        return until;
    }



    public void setPaging_token(String paging_token) {
        this.paging_token = paging_token;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrevious() {
        return previous;
    }

    public String getNext() {
        String[] nextString = next.split("/");
        String next4 = nextString[4];
        String next5 = nextString[5];
        newNext = next4 + "/" + next5;
        // next keeps the whole URL, so the getters can be called again.
        return newNext;
    }

    public String getPaging_token() {
        String[] nextstring = next.split("&");

        String paging_tokentemp = nextstring[5];
        String[] paging_tokenArray = paging_tokentemp.split("=");
        paging_token = paging_tokenArray[1];
        return paging_token;
    }

}
