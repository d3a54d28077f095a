/*
 * Defines the course-detail roles. The presenter takes a course id, the model fetches that
 * course's CourseDetail through an OnHttpCallBack, and the view shows it or falls back to
 * showCaheDetail.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.detail;

import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

/**
 * 课堂详情
 */
public interface CourseDetailContract {

    interface ICourseDetailView extends IBaseView {
        void showCourseDetail(CourseDetail courseDetail);
        void showCaheDetail();
    }

    interface ICourseDetailPresenter{
        void getCourseDetail(long courseId);
    }

    interface ICourseDetailModel{
        void getCourseDetail(long courseId,OnHttpCallBack<ResultObj<CourseDetail>> callBack);
    }
}
