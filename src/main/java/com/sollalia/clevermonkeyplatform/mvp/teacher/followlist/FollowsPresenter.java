/*
 * Starts the followed-teachers load and forwards each outcome to the view, hiding the wait
 * indicator after every callback.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.followlist;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class FollowsPresenter implements FollowsContract.IPresenter {

    private FollowsContract.IView mView;
    private FollowsContract.IModel mModel;

    public FollowsPresenter(FollowsContract.IView mView) {
        this.mView = mView;
    }

    @Override
    public void getFollows() {
        // A fresh FollowsModel is made on each call; it keeps no fields, so repeated calls are
        // independent requests.
        mModel = new FollowsModel();
        mModel.getFollows(new OnHttpCallBack<ResultObj<List<Long>>>() {
            @Override
            public void onSuccessful(ResultObj<List<Long>> obj) {
                // getData is passed straight to showFollows, so the view must cope with whatever
                // list the server sent, including an empty one.
                mView.showFollows(obj.getData());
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
