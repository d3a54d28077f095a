/*
 * Defines the roles for publishing a suggestion. The model posts the bean and reports through a
 * callback, and the view adds publishSuccess to the base view callbacks.
 */
package com.sollalia.clevermonkeyplatform.mvp.suggestion;

import com.sollalia.clevermonkeyplatform.bean.SuggestionBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface AddSuggestionContract {
    interface IModel{
        void add(SuggestionBean bean, OnHttpCallBack<ResultObj> callback);
    }
    interface IView extends IBaseView{
        void publishSuccess();
    }
    interface IPresenter{
        void add(SuggestionBean bean);
    }
}
