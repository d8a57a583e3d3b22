/*
 * Holds a tag's numeric id and name, both set by the constructor.
 */
package com.ralnotix.efivolunteer.model;

public class Story_tagModel {
    public Long id;
    public String name;

    public Story_tagModel(Long id, String name) {
        this.id = id;
        this.name = name;
    }
}
