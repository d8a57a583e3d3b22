/*
 * Carries before and after strings with no accessors or behaviour.
 */
package com.ralnotix.efivolunteer.model;

public class CursorEventsModel {

    String before;

    String after;


}
