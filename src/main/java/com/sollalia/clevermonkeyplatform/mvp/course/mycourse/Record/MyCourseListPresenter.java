/*
 * Ties the course-record view to MyCourseListModel: getCourses starts the request, and the
 * anonymous callback passes each outcome to the matching view method. The view from the
 * constructor is the only state held across calls.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mycourse.Record;

import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class MyCourseListPresenter implements MyCourseListContract.IMyCourseListPresenter {

    private MyCourseListContract.IMyCourseListModel mModel;
    private MyCourseListContract.IMyCourseListView mView;

    public MyCourseListPresenter(MyCourseListContract.IMyCourseListView view) {
        this.mView = view;
    }

    @Override
    public void getCourses() {
        // A fresh model replaces any earlier one every time getCourses runs.
        mModel = new MyCourseListModel();
        mModel.getCourses(new OnHttpCallBack<ResultObj<List<MyCourse>>>() {
            @Override
            public void onSuccessful(ResultObj resultObj) {
                // The data is cast from the raw ResultObj to a MyCourse list; like the other three
                // branches, this one calls hideWait last, so the wait indicator always closes.
                mView.showCourses((List<MyCourse>) resultObj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                mView.onTokenFail(message);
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
