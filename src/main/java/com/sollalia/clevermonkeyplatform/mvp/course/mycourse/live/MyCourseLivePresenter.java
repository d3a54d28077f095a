/*
 * Connects the live-lesson view to MyCourseLiveModel. getCourses starts the request, and each
 * callback outcome is forwarded to the matching view method, followed by hideWait, so the loading
 * indicator is dismissed whatever the result.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mycourse.live;

import com.sollalia.clevermonkeyplatform.bean.MyLiveCourse;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class MyCourseLivePresenter implements MyCourseLiveContract.IMyCourseLivePresenter {
    private MyCourseLiveContract.IMyCourseLiveView mView;
    private MyCourseLiveContract.IMyCourseLiveModel mModel;

    public MyCourseLivePresenter(MyCourseLiveContract.IMyCourseLiveView view) {
        mView = view;
    }

    @Override
    public void getCourses() {
        // A new model is built on every call. MyCourseLiveModel has no fields, so creating it per
        // request keeps no state between calls.
        mModel = new MyCourseLiveModel();
        mModel.getCourses(new OnHttpCallBack<ResultObj<MyLiveCourse>>() {
            @Override
            public void onSuccessful(ResultObj<MyLiveCourse> myLiveCourse) {
                // Unwraps the response to its lesson list from the data object; the view never
                // sees the ResultObj wrapper or its code.
                mView.showCourses(myLiveCourse.getData().getMyLessions());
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
