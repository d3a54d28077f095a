/*
 * Ties the dictionary version check together. The view receives a DataVersionBean, the presenter
 * asks by user type, and the model reports through a callback typed on ResultObj of that bean.
 */
package com.sollalia.clevermonkeyplatform.mvp.dictionary;

import com.sollalia.clevermonkeyplatform.bean.DataVersionBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface DictionaryContract {

    interface IView extends IBaseView {

        void showVersions(DataVersionBean bean);

    }

    interface IPresenter {

        void getVersion(String userType);

    }

    interface IModel {

        void getVersion(String userType, OnHttpCallBack<ResultObj<DataVersionBean>> callback);

    }

}
