/*
 * Links the course-tag view to CourseTagModel. getCourseTags shows the wait indicator, starts the
 * request and forwards the outcome to the view, hiding the indicator after each callback.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.tag;

import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class CourseTagPresenter implements CourseTagContract.ICoursePresenter {
    private CourseTagContract.ICourseView mView;
    private CourseTagContract.ICourseTagModel mModel;

    public CourseTagPresenter(CourseTagContract.ICourseView view) {
        mView = view;
    }

    @Override
    public void getCourseTags(int gradeId) {
        // A fresh model per call; CourseTagModel holds no fields, so nothing carries over between
        // requests.
        mModel = new CourseTagModel();
        // showWait comes before the request, so the hideWait in each of the four callbacks below
        // balances it.
        mView.showWait();
        mModel.getCourseTag(gradeId, new OnHttpCallBack<ResultObj<List<CourseTag>>>() {
            @Override
            public void onSuccessful(ResultObj<List<CourseTag>> courseTag) {
                // The tag list is taken from the wrapper's data and handed to the view unchanged,
                // before the indicator is hidden.
                mView.showCourseTags(courseTag.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showNetError(msg);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String string) {
                mView.onTokenFail(string);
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
