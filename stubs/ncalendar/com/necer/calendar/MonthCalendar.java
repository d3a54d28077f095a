// Stand-in for NCalendar (com.necer), not served by any registry here: only the members the app calls.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** A calendar showing one month at a time. */
public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
