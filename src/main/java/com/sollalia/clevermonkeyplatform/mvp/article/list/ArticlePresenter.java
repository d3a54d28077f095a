/*
 * Connects the article list view to ArticleModel: getArticles creates a model, requests the given
 * category, and maps each of the four callback outcomes to one view call followed by hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.article.list;

import com.sollalia.clevermonkeyplatform.bean.ArticleBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class ArticlePresenter implements ArticleContract.IArticlePresenter {

    private ArticleContract.IArticleView mView;
    private ArticleContract.IArticleModel mModel;

    public ArticlePresenter(ArticleContract.IArticleView mView) {
        this.mView = mView;
    }

    @Override
    public void getArticles(String category) {
        // A new model is created per request and stored in mModel, replacing any earlier one; the
        // callback below refers only to mView, so replacing mModel does not stop an earlier
        // request from calling back.
        mModel = new ArticleModel();
        mModel.getArticles(category, new OnHttpCallBack<ResultObj<List<ArticleBean>>>() {
            @Override
            public void onSuccessful(ResultObj<List<ArticleBean>> obj) {
                // getData carries the list from the successful response, and the list is shown
                // before the wait indicator is hidden.
                mView.showArticles(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                mView.onTokenFail(message);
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
