/*
 * Contract for publishing a question: the presenter passes a QuestionBean to the model, which
 * replies with an untyped ResultObj, and the view learns of success only through publishSuccess.
 */
package com.sollalia.clevermonkeyplatform.mvp.infinite.publish;

import com.sollalia.clevermonkeyplatform.bean.QuestionBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface PublishQuestionContract {

    interface IView extends IBaseView {

        void publishSuccess();
    }

    interface IPresenter {
        void add(QuestionBean questionBean);
    }

    interface IModel {
        void add(QuestionBean questionBean, OnHttpCallBack<ResultObj> callBack);
    }
}
