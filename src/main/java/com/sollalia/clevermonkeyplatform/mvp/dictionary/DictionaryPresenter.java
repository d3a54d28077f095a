/*
 * Connects the dictionary version view to DictionaryModel. getVersion builds a model, requests by
 * user type, and translates each callback outcome into a view call followed by hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.dictionary;

import com.sollalia.clevermonkeyplatform.bean.DataVersionBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class DictionaryPresenter implements DictionaryContract.IPresenter {

    private DictionaryContract.IView mView;
    private DictionaryContract.IModel mModel;

    public DictionaryPresenter(DictionaryContract.IView view) {
        mView = view;
    }

    @Override
    public void getVersion(String userType) {

        // The model is rebuilt on every call, and the field is overwritten each time.
        mModel = new DictionaryModel();
        mModel.getVersion(userType, new OnHttpCallBack<ResultObj<DataVersionBean>>() {
            @Override
            public void onSuccessful(ResultObj<DataVersionBean> obj) {
                // The typed callback lets getData return the DataVersionBean without a cast. The
                // bean is shown first, and the wait indicator is then hidden.
                mView.showVersions(obj.getData());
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
