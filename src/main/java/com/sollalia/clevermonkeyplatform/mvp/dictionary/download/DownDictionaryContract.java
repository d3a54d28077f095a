/*
 * Describes downloading dictionary data for a user type and version time. The view can show a
 * DataVersionBean, the presenter starts the download, and the model reports through a callback
 * typed on ResultObj of that bean.
 */
package com.sollalia.clevermonkeyplatform.mvp.dictionary.download;

import com.sollalia.clevermonkeyplatform.bean.DataVersionBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface DownDictionaryContract {

    interface IView extends IBaseView {

        void showVersions(DataVersionBean bean);

    }

    interface IPresenter {

        void downVersion(String userType, String versionTime);

    }

    interface IModel {

        void downVersion(String userType, String versionTime, OnHttpCallBack<ResultObj<DataVersionBean>> callback);

    }

}
