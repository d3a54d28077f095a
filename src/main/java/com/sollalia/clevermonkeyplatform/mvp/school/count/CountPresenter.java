/*
 * Requests counts through CountModel and passes the CountBean, or the kind of failure, to the
 * view. The wait indicator is hidden after each outcome.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.count;

import com.sollalia.clevermonkeyplatform.bean.CountBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class CountPresenter implements CountContract.ICountPresenter {
    private CountContract.ICountView mView;
    private CountContract.ICountModel mModel;

    public CountPresenter(CountContract.ICountView mView){
        this.mView = mView;
    }

    @Override
    public void getCounts() {
        // Each getCounts call replaces mModel with a new CountModel.
        mModel = new CountModel();
        mModel.getCounts(new OnHttpCallBack<ResultObj<CountBean>>() {
            // The view is given the decoded data before hideWait is called.
            @Override
            public void onSuccessful(ResultObj<CountBean> obj) {
                mView.showCounts(obj.getData());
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
