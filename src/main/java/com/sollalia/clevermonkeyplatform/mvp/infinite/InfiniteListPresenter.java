/*
 * Connects the list view to InfiniteListModel. getList builds a model, starts the fetch and maps
 * each of the four callback outcomes onto the matching view method. Every outcome ends with
 * hideWait, so the view's waiting indicator is dismissed whichever way the request finishes.
 */
package com.sollalia.clevermonkeyplatform.mvp.infinite;

import com.sollalia.clevermonkeyplatform.bean.InfiniteBean;
import com.sollalia.clevermonkeyplatform.bean.InfiniteSearchBean;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class InfiniteListPresenter implements InfiniteListContract.IPresenter {
    private InfiniteListContract.IModel mModel;
    private InfiniteListContract.IView mView;

    public InfiniteListPresenter(InfiniteListContract.IView view) {
        this.mView = view;
    }

    @Override
    public void getList(InfiniteSearchBean bean) {
        // A fresh model is created on every getList call and replaces the previous one in mModel.
        mModel = new InfiniteListModel();

        mModel.get(bean, new OnHttpCallBack<ResultObj<PageResult<InfiniteBean>>>() {
            @Override
            public void onSuccessful(ResultObj<PageResult<InfiniteBean>> obj) {
                // The PageResult taken from getData is handed to showLists before the wait
                // indicator is hidden.
                mView.showLists(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String s) {
                mView.showNetError(s);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String s) {
                mView.onTokenFail(s);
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
