/*
 * Turns a follow or unfollow request from the view into a model call and maps each model callback
 * back onto the view. collect shows the wait indicator and picks collect or unCollect by the flag.
 * Every callback path ends by hiding the indicator again, so one call brackets one request.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.follow;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class FollowPresenter implements FollowContract.IFollowPresenter {

    private FollowContract.IFollowView mView;
    private FollowContract.IFollowModel mModel;

    public FollowPresenter(FollowContract.IFollowView mView) {
        this.mView = mView;
    }

    @Override
    public void collect(long teacherId, boolean isCollect) {
        // A new FollowModel replaces mModel on every call; FollowModel has no fields, so nothing
        // carries over between requests.
        mModel = new FollowModel();
        mView.showWait();
        // true follows through collect and reports showCollectSuc(true); false unfollows through
        // unCollect and reports showCollectSuc(false). The view learns the new state from the
        // flag, not from the answer's data.
        if (isCollect) {
            mModel.collect(teacherId, new OnHttpCallBack<ResultObj>() {
                @Override
                public void onSuccessful(ResultObj obj) {
                    mView.showCollectSuc(true);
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
        } else {
            mModel.unCollect(teacherId, new OnHttpCallBack<ResultObj>() {
                @Override
                public void onSuccessful(ResultObj obj) {
                    mView.showCollectSuc(false);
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
}
