// Stand-in for NCalendar (com.necer), not served by any registry here: only the members the app calls.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/** Draws the day number, a circle round the checked day and a dot under each day in the point list (y-M-d). */
public class InnerPainter implements CalendarPainter {
    private final View calendar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> pointList = new ArrayList<>();

    public InnerPainter(View calendar) {
        this.calendar = calendar;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<String> getPointList() {
        return pointList;
    }

    public void setPointList(List<String> pointList) {
        this.pointList = pointList;
        calendar.invalidate();
    }

    private boolean hasPoint(LocalDate date) {
        for (String point : pointList) {
            String[] parts = point.trim().split("-");
            try {
                if (parts.length == 3 && Integer.parseInt(parts[0]) == date.getYear()
                        && Integer.parseInt(parts[1]) == date.getMonthOfYear()
                        && Integer.parseInt(parts[2]) == date.getDayOfMonth()) return true;
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inMonth, boolean checked, boolean today) {
        float density = calendar.getResources().getDisplayMetrics().density;
        float radius = Math.min(rect.width(), rect.height()) * 0.35f;
        if (checked) {
            // Colours and text size are fixed in this stub, whereas NCalendar takes them from the
            // calendar's XML attributes.
            paint.setColor(0xFF0BAD47);
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
        }
        paint.setColor(checked ? 0xFFFFFFFF : !inMonth ? 0xFFCCCCCC : today ? 0xFF0BAD47 : 0xFF333333);
        paint.setTextSize(14 * density);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(),
                rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        if (inMonth && hasPoint(date)) {
            paint.setColor(checked ? 0xFFFFFFFF : 0xFF0BAD47);
            canvas.drawCircle(rect.centerX(), rect.centerY() + radius * 0.7f, 2 * density, paint);
        }
    }
}
