/*
 * Declares the roles for loading the course tags of one grade. The presenter passes gradeId to the
 * model, and the view shows the returned list through showCourseTags.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.tag;

import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface CourseTagContract {
    interface ICourseView extends IBaseView {
        void showCourseTags(List<CourseTag> courseTags);
    }

    interface ICoursePresenter {
        void getCourseTags(int gradeId);
    }

    interface ICourseTagModel {
        void getCourseTag(int gradeId, OnHttpCallBack<ResultObj<List<CourseTag>>> callBack);
    }
}
