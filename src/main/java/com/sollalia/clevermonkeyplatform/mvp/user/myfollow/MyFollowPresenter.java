/*
 * Links the followed-teachers view to MyFollowModel. getFollows builds a model, starts the
 * request, and relays each callback outcome to the view. hideWait is called after every outcome,
 * so the wait state always closes.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.myfollow;

import com.sollalia.clevermonkeyplatform.bean.FollowBean;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class MyFollowPresenter implements MyFollowContract.IFollowPresenter{

    private MyFollowContract.IFollowView mView;
    /**
     * This field is overwritten on each getFollows call.
     */
    private MyFollowContract.IFollowModel mModel;

    public MyFollowPresenter(MyFollowContract.IFollowView iFollowView) {
        this.mView = iFollowView;
    }

    @Override
    public void getFollows(PageParam pageParam) {
        // Each request gets its own model instance, so repeated calls do not share state.
        mModel = new MyFollowModel();
        mModel.getFollows(pageParam, new OnHttpCallBack<ResultObj<PageResult<FollowBean>>>() {
            @Override
            public void onSuccessful(ResultObj<PageResult<FollowBean>> obj) {
                // Whatever getData returns, including null, is passed to showFollows before the
                // wait state is hidden.
                mView.showFollows(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String error) {
                mView.showNetError(error);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String error) {
                mView.onTokenFail(error);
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
