/*
 * Declares the roles for a course search: the presenter takes a CourseSearchBean and a flag for
 * showing progress, the model reports the wrapped Courses result, and the view displays the
 * payload.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.list;

import com.sollalia.clevermonkeyplatform.bean.CourseSearchBean;
import com.sollalia.clevermonkeyplatform.bean.Courses;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface CourseContract {

    interface ICourseModel {
        void getCourse(CourseSearchBean courseSearchBean , OnHttpCallBack<ResultObj<Courses>> callBack);
    }

    interface ICoursePresenter {
        void getCourses(CourseSearchBean courseSearchBean, boolean isNeedProgress);
    }

    interface ICourseView extends IBaseView {
        void showCourses(Courses c);
    }

}
