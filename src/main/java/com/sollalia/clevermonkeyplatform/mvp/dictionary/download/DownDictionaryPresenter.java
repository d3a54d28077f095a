/*
 * Connects the dictionary download view to DownDictionaryModel. downVersion builds a model, passes
 * the user type and version time, and maps each of the four callback outcomes to a view method.
 * Each of those view calls is followed by hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.dictionary.download;

import com.sollalia.clevermonkeyplatform.bean.DataVersionBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class DownDictionaryPresenter implements DownDictionaryContract.IPresenter {

    private DownDictionaryContract.IView mView;
    private DownDictionaryContract.IModel mModel;

    public DownDictionaryPresenter(DownDictionaryContract.IView view) {
        mView = view;
    }

    @Override
    public void downVersion(String userType, String versionTime) {

        // A new model is created per download request, and the field holds only the most recent
        // one.
        mModel = new DownDictionaryModel();
        mModel.downVersion(userType, versionTime, new OnHttpCallBack<ResultObj<DataVersionBean>>() {
            @Override
            public void onSuccessful(ResultObj<DataVersionBean> obj) {
                // The bean from getData is shown first, and the wait indicator is hidden after it.
                mView.showVersions(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                // The model's error path delivers this message, which comes from
                // AllUtils.getHttpError.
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
