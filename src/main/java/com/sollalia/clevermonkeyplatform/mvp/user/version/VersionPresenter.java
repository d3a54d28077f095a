/*
 * Connects the version view to VersionModel: it can show a wait indicator, starts the fetch, and
 * forwards each of the four outcomes to the matching view method.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.version;

import com.sollalia.clevermonkeyplatform.bean.VersionBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class VersionPresenter implements VersionContract.IVersionPresenter {

    private VersionContract.IVersionView mView;
    private VersionContract.IVersionModel mModel;

    public VersionPresenter(VersionContract.IVersionView view) {
        this.mView = view;
    }

    @Override
    public void getNewVersion(boolean showWait) {
        // A new model is created on every call, so mModel stays null until the first
        // getNewVersion.
        mModel = new VersionModel();
        if (showWait) {
            mView.showWait();
        }
        mModel.getVersion(new OnHttpCallBack<ResultObj<VersionBean>>() {
            @Override
            public void onSuccessful(ResultObj<VersionBean> versionBeanResultObj) {
                // Each outcome hides the wait indicator after notifying the view, and hideWait is
                // called even when showWait was false.
                mView.showVersion(versionBeanResultObj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String errorInfo) {
                mView.showNetError(errorInfo);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String errorInfo) {
                mView.onTokenFail(errorInfo);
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
