/*
 * Links the course view to MyCourseModel: getCourses starts a request, and the anonymous callback
 * forwards each outcome to the matching view method. Only the view, set in the constructor,
 * persists between calls.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mycourse;

import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class MyCoursePresenter implements MyCourseContract.IMyCoursePresenter {

    private MyCourseContract.IMyCourseModel mModel;
    private MyCourseContract.IMyCourseView mView;

    public MyCoursePresenter(MyCourseContract.IMyCourseView view) {
        this.mView = view;
    }

    @Override
    public void getCourses() {
        // Each call constructs a fresh model and overwrites the previous one.
        mModel = new MyCourseModel();
        mModel.getCourses(new OnHttpCallBack<ResultObj<List<MyCourse>>>() {
            @Override
            public void onSuccessful(ResultObj resultObj) {
                // The raw result's data is cast to a MyCourse list; in every branch hideWait
                // follows the branch's own view call, so waiting always ends.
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
