/*
 * Connects the course-detail view to a CourseDetailModel. getCourseDetail creates a model,
 * forwards the id, and turns each outcome into view calls, ending every branch with hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.detail;

import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class CourseDetailPresenter implements CourseDetailContract.ICourseDetailPresenter {

    private CourseDetailContract.ICourseDetailView mView;
    private CourseDetailContract.ICourseDetailModel mModel;

    public CourseDetailPresenter(CourseDetailContract.ICourseDetailView mView) {
        this.mView = mView;
    }

    @Override
    public void getCourseDetail(long courseId) {
        // A new model is built on each call and replaces the previous reference.
        mModel=new CourseDetailModel();
        mModel.getCourseDetail(courseId, new OnHttpCallBack<ResultObj<CourseDetail>>() {
            @Override
            public void onSuccessful(ResultObj rusult) {
                // The untyped ResultObj payload is cast to CourseDetail before display.
                mView.showCourseDetail((CourseDetail) rusult.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String error) {
                mView.showNetError(error);
                // On failure the view is told to show its cached detail, after the error message
                // and before the wait indicator is hidden.
                mView.showCaheDetail();
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String msg) {
                mView.onTokenFail(msg);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }
}
