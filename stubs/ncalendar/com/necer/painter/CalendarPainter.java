// Stand-in for NCalendar (com.necer), not served by any registry here: only the members the app calls.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

/** Draws one day cell of a calendar. */
public interface CalendarPainter {
    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inMonth, boolean checked, boolean today);
}
