/*
 * Defines the three roles of the version check: a model that fetches a VersionBean result through
 * a callback, a view that shows it, and a presenter that starts the fetch.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.version;

import com.sollalia.clevermonkeyplatform.bean.VersionBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface VersionContract {

    interface IVersionModel {
        void getVersion(OnHttpCallBack<ResultObj<VersionBean>> callBack);
    }

    interface IVersionView extends IBaseView {
        void showVersion(VersionBean bean);
    }

    interface IVersionPresenter {
        void getNewVersion(boolean showWait);
    }
}
