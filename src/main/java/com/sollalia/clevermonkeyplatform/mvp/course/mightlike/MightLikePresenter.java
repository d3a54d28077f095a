/*
 * Connects the suggested-course view to MightLikeModel: getMightLike starts a request, and an
 * anonymous callback maps each model outcome to the matching view method. The view given to the
 * constructor is the only state kept between calls.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mightlike;

import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class MightLikePresenter implements MightLikeContract.IMightLikePresenter {

    private MightLikeContract.IMightLikeModel mModel;
    private MightLikeContract.IMightLikeView mView;

    public MightLikePresenter(MightLikeContract.IMightLikeView view) {
        this.mView = view;
    }

    @Override
    public void getMightLike() {
        // A new model is created on each call and replaces the previous reference.
        mModel = new MightLikeModel();
        mModel.getMightLikes(new OnHttpCallBack<ResultObj<List<CourseBean>>>() {
            @Override
            public void onSuccessful(ResultObj resultObj) {
                // Each branch makes its own view call first and then hideWait, so the wait
                // indicator is cleared on success and on all three failure paths.
                mView.showMightLikes((List<CourseBean>) resultObj.getData());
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
