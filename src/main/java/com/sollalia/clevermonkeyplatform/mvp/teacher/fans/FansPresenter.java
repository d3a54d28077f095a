/*
 * Fetches a page of followers through a new FansModel and forwards each outcome to the view: the
 * page on success, the message on failure or token failure, and a login request on autoLogin.
 * hideWait follows every outcome.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.fans;

import com.sollalia.clevermonkeyplatform.bean.FollowBean;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class FansPresenter implements FansContract.IFollowPresenter{

    private FansContract.IFollowView mView;
    private FansContract.IFollowModel mModel;

    public FansPresenter(FansContract.IFollowView mView){
        this.mView = mView;
    }
    @Override
    public void getFollows(PageParam param) {
        // A fresh model is created per request and stored in the field, replacing any earlier one.
        mModel = new FansModel();
        mModel.getFollows(param, new OnHttpCallBack<ResultObj<PageResult<FollowBean>>>() {
            @Override
            public void onSuccessful(ResultObj<PageResult<FollowBean>> obj) {
                // The view receives the unwrapped PageResult before the waiting state is hidden.
                mView.showFollows(obj.getData());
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
