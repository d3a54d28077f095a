// Stand-in for NCalendar (com.necer), not served by any registry here: only the members the app calls.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * A month grid (6 weeks from Sunday). Tapping a day checks it, paging moves a month; each change of
 * the checked day is reported with the shown year and month.
 */
public abstract class BaseCalendar extends View {
    private final LocalDate today = new LocalDate();
    private LocalDate month = today.withDayOfMonth(1);
    private LocalDate checked = today;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener listener;
    private final CalendarPainter painter = new InnerPainter(this);
    private final RectF cell = new RectF();

    /** The first checked day is reported once the calendar is shown, to the listener set by then. */
    public BaseCalendar(Context context, AttributeSet attrs) {
        // Calendar attributes in attrs are not read, so the week always starts on Sunday and the
        // grid always has six rows; NCalendar reads its styled attributes, including the first day
        // of the week.
        super(context, attrs);
        post(new Runnable() {
            @Override
            public void run() {
                notifyChanged(DateChangeBehavior.INITIALIZE);
            }
        });
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    /**
     * Paging here has no bounds in either direction, whereas NCalendar keeps the calendar within
     * its start and end dates.
     */
    public void toLastPager() {
        toMonth(month.minusMonths(1), null, DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        toMonth(month.plusMonths(1), null, DateChangeBehavior.PAGE);
    }

    public void toToday() {
        toMonth(today, today, DateChangeBehavior.API);
    }

    /** Shows the month of first; checks day (or today in today's month, else the 1st). */
    private void toMonth(LocalDate first, LocalDate day, DateChangeBehavior behavior) {
        month = first.withDayOfMonth(1);
        if (day != null) checked = day;
        else if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) checked = sameMonth(today) ? today : month;
        invalidate();
        notifyChanged(behavior);
    }

    private boolean sameMonth(LocalDate date) {
        return date.getYear() == month.getYear() && date.getMonthOfYear() == month.getMonthOfYear();
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), checked, behavior);
        }
    }

    private LocalDate firstCell() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * 6, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f, h = getHeight() / 6f;
        LocalDate date = firstCell();
        for (int i = 0; i < 42; i++, date = date.plusDays(1)) {
            cell.set(i % 7 * w, i / 7 * h, (i % 7 + 1) * w, (i / 7 + 1) * h);
            painter.onDrawDay(canvas, cell, date, sameMonth(date), date.equals(checked), date.equals(today));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int col = Math.min(6, Math.max(0, (int) (event.getX() * 7 / getWidth())));
            int row = Math.min(5, Math.max(0, (int) (event.getY() * 6 / getHeight())));
            LocalDate day = firstCell().plusDays(row * 7 + col);
            if (sameMonth(day)) {
                checked = day;
                invalidate();
                notifyChanged(DateChangeBehavior.CLICK);
            } else {
                toMonth(day, day, DateChangeBehavior.CLICK_PAGE);
            }
            performClick();
        }
        return true;
    }
}
