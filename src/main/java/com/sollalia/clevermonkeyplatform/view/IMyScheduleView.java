/*
 * Callbacks for a schedule screen: courses for one date, and the calendar's classes or none.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.lanlador.base.http.IBaseView;
import com.sollalia.clevermonkeyplatform.bean.MyCouresBean;
import com.sollalia.clevermonkeyplatform.bean.ScheduleBeans;

import java.util.List;

public interface IMyScheduleView extends IBaseView {
    void showCourseForDate(ScheduleBeans beans);

    void showCalendarClasses(List<MyCouresBean.ListBean> beans);

    void noCalendarClasses();
}
