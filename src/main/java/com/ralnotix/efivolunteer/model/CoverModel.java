/*
 * Holds a single source string behind a getter and setter.
 */
package com.ralnotix.efivolunteer.model;

public class CoverModel {
    String Source;

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }


}
