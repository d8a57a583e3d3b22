/*
 * Holds one privacy description string, set by the constructor.
 */
package com.ralnotix.efivolunteer.model;

public class PrivacyModel {
    public String description;

    public PrivacyModel(String description) {
        this.description = description;
    }
}
