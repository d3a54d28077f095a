/*
 * Declares the three roles of the article list screen: a view that receives a list of ArticleBean,
 * a presenter that takes a category, and a model that fetches articles and reports back through an
 * HTTP callback.
 */
package com.sollalia.clevermonkeyplatform.mvp.article.list;

import com.sollalia.clevermonkeyplatform.bean.ArticleBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface ArticleContract {

    interface IArticleView extends IBaseView {

        void showArticles(List<ArticleBean> list);
    }

    interface IArticlePresenter {

        void getArticles(String category);

    }

    interface IArticleModel {

        void getArticles(String category, OnHttpCallBack<ResultObj<List<ArticleBean>>> callBack);

    }
}
