/*
 * Fetches the article list for one category from a remote API and turns each reply into exactly
 * one of four callback outcomes: success, auto-login, token failure or plain failure. The request
 * is subscribed on a new background thread and observed on the Android main thread, so callback
 * code runs on the main thread. Every call asks RetrofitUtils for an APIService before issuing the
 * request.
 */
package com.sollalia.clevermonkeyplatform.mvp.article.list;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.ArticleBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ArticleModel implements ArticleContract.IArticleModel {

    @Override
    public void getArticles(String category, OnHttpCallBack<ResultObj<List<ArticleBean>>> callBack) {
        // The current language from LanguageUtils is sent alongside the category on each request.
        RetrofitUtils.newInstence("https://api.example/").create(APIService.class)
                .getArticles(category, LanguageUtils.getLanguage())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<ArticleBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<ArticleBean>> obj) {
                        // The order of checks decides the outcome: isSuccess is tested first, so a
                        // successful reply is never routed by its code; then 100000002 goes to
                        // autoLogin, -1 goes to onTokenFail, and any other code goes to onFail
                        // with the server message.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else if (obj.getCode() == 100000002) {
                            //  自动登录
                            callBack.autoLogin();
                        } else if (obj.getCode() == -1) {
                            callBack.onTokenFail(obj.getMessage());
                        } else {
                            callBack.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the request stream never reach onNext; they are logged
                        // and converted to text by AllUtils.getHttpError, so the caller sees them
                        // as an ordinary onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
