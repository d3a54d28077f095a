/*
 * Runs course searches for the view: each getCourses call creates a new CourseModel, shows a wait
 * indicator if asked, and passes the model's outcome to the matching view method.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.list;

import com.sollalia.clevermonkeyplatform.bean.CourseSearchBean;
import com.sollalia.clevermonkeyplatform.bean.Courses;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class CoursePresenter implements CourseContract.ICoursePresenter {

    private CourseContract.ICourseView mView;

    private CourseContract.ICourseModel mModel;

    public CoursePresenter(CourseContract.ICourseView iCourseView) {
        mView = iCourseView;
    }

    @Override
    public void getCourses(CourseSearchBean courseSearchBean, boolean isNeedProgress) {

        mModel = new CourseModel();
        // The flag controls only showWait; hideWait runs on every outcome either way, so a search
        // without the indicator still hides one that is already showing.
        if (isNeedProgress) {
            mView.showWait();
        }
        mModel.getCourse(courseSearchBean, new OnHttpCallBack<ResultObj<Courses>>() {
            @Override
            public void onSuccessful(ResultObj<Courses> obj) {
                // The wrapped result is unwrapped here, so the view gets the Courses payload from
                // getData rather than the ResultObj.
                mView.showCourses(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showNetError(msg);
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
