/*
 * Drives the collect and cancel-collect actions for a view: each method builds a fresh
 * CourseCollectModel, passes the id list through, and turns the four callback outcomes into view
 * calls. Every outcome ends with hideWait, but neither method calls showWait, so showing the
 * indicator is left to the caller.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.collect;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class CourseCollectPresenter implements CourseCollectContract.ICourseCollectPresenter {

    private CourseCollectContract.ICourseCollectView mView;
    private CourseCollectContract.ICourseCollectModel mModel;

    public CourseCollectPresenter(CourseCollectContract.ICourseCollectView mView) {
        this.mView = mView;
    }

    @Override
    public void collect(List<Long> id) {
        // A new model is made on every call; mModel only holds the latest one, and the callback
        // does not read it, so an earlier request still completes normally.
        mModel = new CourseCollectModel();
        mModel.collect(id, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                mView.showCancelCollectSuc();
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                // Failure, token and auto-login outcomes are handled the same way in both methods:
                // forward to the matching view method, then hide the wait indicator.
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                // The server message from a code -1 reply reaches the view unchanged.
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

    @Override
    public void unCollect(List<Long> id) {
        // As in collect, the model is replaced per call, and the three non-success outcomes are
        // handled identically.
        mModel = new CourseCollectModel();
        mModel.unCollect(id, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                mView.showNetError(obj.getMessage());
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
