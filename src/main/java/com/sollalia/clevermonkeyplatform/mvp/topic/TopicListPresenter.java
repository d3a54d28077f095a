/*
 * Connects the topic list view to TopicListModel: getList starts a fetch and maps each of the
 * model's four outcomes to the matching view call, then hides the wait indicator.
 */
package com.sollalia.clevermonkeyplatform.mvp.topic;

import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TopicSearchBean;
import com.sollalia.clevermonkeyplatform.bean.TopicTag;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class TopicListPresenter implements TopicListContract.IPresenter {

    private TopicListContract.IModel mModel;
    private TopicListContract.IView mView;

    public TopicListPresenter(TopicListContract.IView view){
        mView = view;
    }

    @Override
    public void getList(TopicSearchBean searchBean) {
        // A new model is made on every request, and the field holds only the latest one.
        mModel = new TopicListModel();
        // showWait is not called here, so any wait indicator must be shown by the caller; every
        // branch below still hides it.
        mModel.get(searchBean, new OnHttpCallBack<ResultObj<PageResult<TopicTag>>>() {
            @Override
            public void onSuccessful(ResultObj<PageResult<TopicTag>> resultObj) {
                // The page from getData is passed on unchecked.
                mView.showLists(resultObj.getData());

                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showNetError(msg);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String errMsg) {
                mView.onTokenFail(errMsg);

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
