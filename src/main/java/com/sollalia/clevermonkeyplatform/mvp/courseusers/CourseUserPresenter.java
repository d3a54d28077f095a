/*
 * Drives the course-user view. Each getUsers call builds a new CourseUserModel and maps the four
 * callback outcomes onto the matching view methods. Every outcome ends by calling hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.courseusers;

import com.sollalia.clevermonkeyplatform.tic.bean.CourseUser;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class CourseUserPresenter implements CourseUserContract.IPresenter {

    private CourseUserContract.IView mView;
    private CourseUserContract.IModel mModel;

    public CourseUserPresenter(CourseUserContract.IView view) {
        mView = view;
    }

    @Override
    public void getUsers(String channel_id) {

        // A fresh model is built for each request, and the field only keeps the latest one.
        mModel = new CourseUserModel();
        mModel.getUsers(channel_id, new OnHttpCallBack<ResultObj<List<CourseUser>>>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                // The callback receives a raw ResultObj, so the data is cast to List<CourseUser>.
                // The list is shown before the wait indicator is hidden.
                mView.showUsers((List<CourseUser>) obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String error) {
                mView.onTokenFail(error);
                mView.hideWait();
            }
        });
    }

}
