/*
 * Contract for the paged list screen, in which the presenter takes a search bean and asks the
 * model to fetch it. The model answers through an OnHttpCallBack carrying a ResultObj that wraps a
 * PageResult of InfiniteBean. The view then receives that page through showLists.
 */
package com.sollalia.clevermonkeyplatform.mvp.infinite;

import com.sollalia.clevermonkeyplatform.bean.InfiniteBean;
import com.sollalia.clevermonkeyplatform.bean.InfiniteSearchBean;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface InfiniteListContract {
    interface IView extends IBaseView {

        void showLists(PageResult<InfiniteBean> bags);
    }

    interface IPresenter {
        void getList(InfiniteSearchBean bean);
    }

    interface IModel {
        void get(InfiniteSearchBean bean, OnHttpCallBack<ResultObj<PageResult<InfiniteBean>>> callBack);
    }
}
