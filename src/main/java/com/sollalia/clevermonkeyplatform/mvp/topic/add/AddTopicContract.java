/*
 * Declares the roles for creating a topic by name: a model that sends the request, a presenter
 * that starts it, and a view told on success.
 */
package com.sollalia.clevermonkeyplatform.mvp.topic.add;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface AddTopicContract {
    interface IModel {
        void add(String topicName, OnHttpCallBack<ResultObj> call);
    }

    interface IView extends IBaseView {
        void addSuccess();
    }

    interface IPresenter {
        void add(String topicName);
    }
}
