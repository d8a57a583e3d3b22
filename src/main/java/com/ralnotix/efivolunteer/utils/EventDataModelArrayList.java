/*
 * One static list of event models, shared by every caller in the process; it starts empty.
 */
package com.ralnotix.efivolunteer.utils;

import com.ralnotix.efivolunteer.model.EventsDataModel;

import java.util.ArrayList;

public class EventDataModelArrayList{
    public static ArrayList<EventsDataModel> eventsDataModels = new ArrayList<EventsDataModel>();
}
