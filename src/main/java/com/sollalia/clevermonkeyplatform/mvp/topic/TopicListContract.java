/*
 * Declares the three roles for loading a page of topic tags: a model that fetches with a search
 * bean, a view that shows the page, and a presenter that starts the load.
 */
package com.sollalia.clevermonkeyplatform.mvp.topic;

import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TopicSearchBean;
import com.sollalia.clevermonkeyplatform.bean.TopicTag;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface TopicListContract {
    interface IModel {
        /**
         * Results arrive only through the callback, never as a return value.
         */
        void get(TopicSearchBean searchBean, OnHttpCallBack<ResultObj<PageResult<TopicTag>>> call);
    }

    interface IView extends IBaseView {
        void showLists(PageResult<TopicTag> lists);
    }

    interface IPresenter {
        void getList(TopicSearchBean searchBean);
    }
}
