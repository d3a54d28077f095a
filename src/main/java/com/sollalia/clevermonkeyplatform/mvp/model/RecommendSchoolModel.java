/*
 * Queries recommended schools through getRecommendSchool in two ways. The first overload sends a
 * body supplied by the caller once and reports to IRecommendSchoolView, sorting failures by result
 * code. The second overload pages through the list for IRecommendSchoolListView with a page size
 * of 19, using pageNum and isFirst to remember its position. Only the second overload reads or
 * changes those fields, so both can share an instance without the first one disturbing the paging.
 * In both overloads the call runs on a new thread and the view is updated on the main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.ListRequestBody;
import com.sollalia.clevermonkeyplatform.bean.RecommendSchoolBeans;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.IRecommendSchoolListView;
import com.sollalia.clevermonkeyplatform.view.IRecommendSchoolView;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class RecommendSchoolModel {
    /**
     * Used only by the paged overload; it is cleared by the first non-empty page and decides
     * whether an empty page shows no data.
     */
    private boolean isFirst = true;
    /**
     * Page the paged overload asks for next; the one-shot overload ignores it.
     */
    private int pageNum = 1;

    /**
     * The caller owns the paging values in body; this overload reads and changes no fields and
     * installs no refresh callback.
     */
    public void getRecommendSchoolList(ListRequestBody body, IRecommendSchoolView view) {
        RetrofitUtils.newInstence().create(APIService.class).getRecommendSchool(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<RecommendSchoolBeans>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<RecommendSchoolBeans> obj) {
                        if (obj.isSuccess()) {
                            // On success the school list goes straight to the view, including when
                            // it is empty.
                            view.showRecommendSchool(obj.getData().getSchoolList());
                        } else {
                            // Code 100000002 goes to autoLogin and -1 to onTokenFail; only the
                            // remaining failures show the message and call hideWait here.
                            if (obj.getCode() == 100000002) {
                                //自动登陆
                                view.autoLogin();
                            } else if (obj.getCode() == -1) {
                                view.onTokenFail(obj.getMessage());
                            } else {
                                view.showNetError(obj.getMessage());
                                view.hideWait();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and reported to the view.
                        e.printStackTrace();
                        view.showNetError(AllUtils.getHttpError(e));
                        view.hideWait();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getRecommendSchoolList(boolean isRefresh, IRecommendSchoolListView view) {
        if (isRefresh) {
            pageNum = 1;
        }
        // The page size of 19 must match the end-of-list test below, or paging would stop early or
        // run past the end.
        ListRequestBody body = new ListRequestBody(pageNum, 19);
        RetrofitUtils.newInstence().create(APIService.class).getRecommendSchool(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissRefresh();
                    }
                })
                .subscribe(new Observer<ResultObj<RecommendSchoolBeans>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<RecommendSchoolBeans> obj) {
                        if (obj.isSuccess()) {
                            if (obj.getData().getSchoolList().size() > 0) {
                                isFirst = false;
                                if (pageNum == 1) {
                                    view.loadData(obj.getData().getSchoolList());
                                } else {
                                    view.loadMoreData(obj.getData().getSchoolList());
                                }
                                // Fewer than 19 schools ends paging. For example, 19 on page 1 set
                                // pageNum to 2, while 5 call loadNoMore(true) and leave pageNum
                                // unchanged.
                                if (obj.getData().getSchoolList().size() < 19) {
                                    view.loadNoMore(true);
                                } else {
                                    pageNum++;
                                    view.loadMoreComplete();
                                }
                            } else {
                                view.loadNoMore(true);
                                // An empty page on the first load or on a refresh shows the
                                // no-data view. An empty page during load-more only closes
                                // loading, after loadNoMore(true).
                                if (isFirst | isRefresh) {
                                    view.setNodata();
                                } else {
                                    view.loadMoreComplete();
                                }
                            }

                        } else {
                            // A failed result shows no message here; it only ends load-more and
                            // keeps the current page for a retry.
                            view.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport errors only end load-more; the doAfterTerminate callback still
                        // dismisses the refresh indicator.
                        view.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
