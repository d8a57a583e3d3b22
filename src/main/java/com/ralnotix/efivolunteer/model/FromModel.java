/*
 * Holds a category, a name and a numeric id, all set by the constructor and left public.
 */
package com.ralnotix.efivolunteer.model;

public class FromModel {
    public String category;
    public String name;
    public Long Id;

    public FromModel(String category, String name, Long id) {
        this.category = category;
        this.name = name;
        Id = id;
    }
}
