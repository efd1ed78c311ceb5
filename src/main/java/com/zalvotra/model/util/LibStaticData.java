/*
 * Holds shared constants: request codes, a splash duration of 2000 and an English month formatter.
 */
package com.zalvotra.model.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LibStaticData {
    public static final int GALLERY_IMAGE_REQUEST = 301;
    public static final int IMAGE_CAPTURE_PERMISSION = 300;
    public static final int WRITE_EXTERNAL_STORAGE = 302;
    public static final int WRITE_EXTERNAL_STORAGE_FOR_GALLERY = 303;
    public static final int CAMERA_REQUEST = 400;
    public static final long SPLASH_DURATION = 2000;
    /**
     * Locale.ENGLISH keeps month abbreviations in English whatever the device locale is.
     */
    public static final DateFormat monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);

}
