/*
 * Turns a date into a short relative label by comparing it with the current time. Under five
 * seconds gives a fixed phrase; after that come whole seconds, minutes and hours, then "Yesterday
 * at" with a 12-hour clock time, and from two days on the display format shared from ShareInfo.
 */
package com.zalvotra.model.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeAgoClass {
    /**
     * Static and shared across calls; it formats in the default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a");

    /**
     * The date must not be null, since getTime is called on it. A future date gives a negative
     * difference and falls into the first branch.
     */
    public static String getTime(Date date) {
        Date currentTime = Calendar.getInstance().getTime();

        Date past = date;
        long milliseconds = currentTime.getTime() - past.getTime();

        String timeAgo = "";

        // Each branch truncates: 90,000 ms gives 1 minute and 7,199,999 ms gives 1 hour. The
        // largest constant, 172,800,000 for two days, fits in an int.
        if (milliseconds < 5000)
            timeAgo = "A moment ago";
        else if (milliseconds >= 5000 && milliseconds < 60 * 1000) {
            // Values here run from 5 to 59, so no singular form is needed.
            int seconds = (int) (milliseconds / 1000);
            timeAgo = seconds + " seconds ago";
        } else if (milliseconds >= 60 * 1000 && milliseconds < 60 * 60 * 1000) {
            int minutes = (int) (milliseconds / (60 * 1000));
            timeAgo = minutes == 1 ? minutes + " minute ago" : minutes + " minutes ago";
        } else if (milliseconds >= 60 * 60 * 1000 && milliseconds < 24 * 60 * 60 * 1000) {
            int hours = (int) (milliseconds / (60 * 60 * 1000));
            timeAgo = hours == 1 ? hours + " hour ago" : hours + " hours ago";
        } else if (milliseconds >= 24 * 60 * 60 * 1000 && milliseconds < 2 * 24 * 60 * 60 * 1000) {
            timeAgo = "Yesterday at " + TIME_FORMAT.format(date);
        } else if (milliseconds >= 2 * 24 * 60 * 60 * 1000) {
            timeAgo = ShareInfo.postDateTimeFormat.format(date);
        }

        return timeAgo;
    }
}
