package com.ralnotix.efivolunteer.model;

/**
 * One photo of PhotosModel; nothing reads its fields.
 */
public class DatumImageModel {
}
