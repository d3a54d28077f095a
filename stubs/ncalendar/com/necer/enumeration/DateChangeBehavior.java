// Stand-in for NCalendar (com.necer), not served by any registry here: only the members the app calls.
package com.necer.enumeration;

/** What made the checked date change. */
public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, CLICK_PAGE, API
}
