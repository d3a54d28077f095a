/*
 * Loads the hot-course list 20 items at a time through getHomeHotCourse and drives a paging view
 * through IRecommendCourseView. Unlike the models that count items, it decides whether more pages
 * exist from the server's hasNextPage flag. isFirst controls two things: the loading indicator
 * appears only before the first successful reply, and a transport error shows the full error view
 * only while isFirst is still true. pageNum is reset by a refresh and advanced only when the
 * server reports a next page.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.IRecommendCourseView;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RecommendCourseModel {
    /**
     * 1-based page sent to getHomeHotCourse; it grows by one each time hasNextPage is true.
     */
    private int pageNum = 1;
    /**
     * Cleared by any successful reply, even one with an empty list, so later errors only end
     * load-more.
     */
    private boolean isFirst = true;

    public RecommendCourseModel() {
    }


    public void getRecommendList(Boolean isRefresh, IRecommendCourseView listener) {
        if (isRefresh) {
            pageNum = 1;
        }
        RetrofitUtils.newInstence().create(APIService.class)
                .getHomeHotCourse(pageNum,20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (isFirst) {
                            listener.setLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        listener.dismissRefresh();
                    }
                })
                .subscribe(new Observer<ResultObj<PageResult<HomeHotCourse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<HomeHotCourse>> obj) {
                        if (obj.isSuccess()) {
                            isFirst = false;
                            if (pageNum == 1) {
                                listener.loadData(obj.getData().getList());
                            } else {
                                listener.loadMoreData(obj.getData().getList());
                            }
                            // Paging follows the server flag. With hasNextPage true, pageNum goes
                            // from 1 to 2 and load-more is re-armed. With false, loadNoMore(true)
                            // is called and pageNum stays.
                            if (obj.getData().isHasNextPage()) {
                                pageNum++;
                                listener.loadMoreComplete();
                            } else {
                                listener.loadNoMore(true);
                            }
                        } else {
                            listener.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An error before any successful reply replaces the screen with setError
                        // and the translated message. Later errors only finish load-more.
                        if (isFirst) {
                            listener.setError(AllUtils.getHttpError(e));
                        } else {
                            listener.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
