/*
 * Declares callbacks for a screen that fills two lists, teachers and applet courses. Each list has
 * its own success and failure callback, plus one callback to dismiss loading.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.CourseAppletBeans;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherBeans;

import java.util.List;

public interface IAppletCoursesView {

    void dissLoadView();

    void succesTeacherList(List<ForeignTeacherBeans> speakers);

    void failedTeacherList();

    void succesAppletCourses(List<CourseAppletBeans.AppletCoursesBean> data);

    void failedAppletCourses();

}
