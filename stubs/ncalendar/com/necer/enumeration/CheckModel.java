// Stand-in for NCalendar (com.necer), not served by any registry here: only the members the app calls.
package com.necer.enumeration;

/** SINGLE_DEFAULT_CHECKED: one day is always checked; turning the page checks a day of the new month. */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
