/*
 * Runs the follow check through a new model and maps each of its four outcomes onto the matching
 * view method, always ending with hideWait so the waiting state is cleared.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.checkfollow;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class CheckFollowPresenter implements CheckFollowContract.IFollowPresenter{

    private CheckFollowContract.IFollowModel mModel;
    private CheckFollowContract.IFollowView mView;

    public CheckFollowPresenter(CheckFollowContract.IFollowView mView){
        this.mView = mView;
    }
    @Override
    public void check(long teacherId) {
        // A new model replaces the field on every check, so the field holds only the latest one.
        mModel = new CheckFollowModel();
        mModel.check(teacherId, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                // The response data is cast to Boolean and unboxed into the view's flag.
                mView.showCheckResult((Boolean)obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String s) {
                mView.showNetError(s);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String s) {
                mView.onTokenFail(s);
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
