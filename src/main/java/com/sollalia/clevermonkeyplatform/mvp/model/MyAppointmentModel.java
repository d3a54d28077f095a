/*
 * Loads the user's appointments one page at a time from queryMyAppointment and drives a paging
 * list through IMyAppointmentView. It reuses MyAllCourseRequest to carry pageNum and a fixed page
 * size of 20. The network call runs on a new thread and the reply is handled on the main thread.
 * pageNum and isFirst carry paging state from one call to the next. A refresh resets the page,
 * each full page moves forward one, and a short or empty page tells the view there is no more.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.MyAllCourseRequest;
import com.sollalia.clevermonkeyplatform.bean.MyAppointmentBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.IMyAppointmentView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class MyAppointmentModel {
    /**
     * Cleared by the first non-empty page; after that, an empty page that is not a refresh counts
     * as the end of the list, not as no data.
     */
    private boolean isFirst = true;
    /**
     * Next page to request, starting at 1; reset by a refresh and moved forward only by a full
     * page.
     */
    private int pageNum = 1;

    public void getMyAppointmentList(boolean isRefresh, IMyAppointmentView view){
        if (isRefresh) {
            pageNum = 1;
        }
        MyAllCourseRequest request = new MyAllCourseRequest();
        request.setPageNum(pageNum);
        request.setPageSize(20);
        RetrofitUtils.newInstence().create(APIService.class).queryMyAppointment(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissRefresh();
                    }
                })
                .subscribe(new Observer<ResultObj<MyAppointmentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<MyAppointmentBean> obj) {
                        if (obj.isSuccess()) {
                            // Data and its list are both null-checked, so a missing list takes the
                            // same empty-page path as a list of size 0.
                            if (obj.getData() != null && obj.getData().getList() != null
                                    && obj.getData().getList().size() > 0) {
                                isFirst = false;
                                if (pageNum == 1) {
                                    view.loadData(obj.getData().getList());
                                } else {
                                    view.loadMoreData(obj.getData().getList());
                                }
                                // A page shorter than the requested 20 is the last one. Twenty
                                // items on page 2 set pageNum to 3; twelve items call
                                // loadNoMore(true) and keep page 2.
                                if (obj.getData().getList().size() < 20) {
                                    view.loadNoMore(true);
                                } else {
                                    pageNum++;
                                    view.loadMoreComplete();
                                }
                            } else {
                                view.loadNoMore(true);
                                // For an empty reply, the first load or a refresh shows the
                                // no-data view. A later load-more, for example page 4 after three
                                // full pages, only ends loading after loadNoMore(true).
                                if (isFirst | isRefresh) {
                                    view.setNodata();
                                } else {
                                    view.loadMoreComplete();
                                }
                            }
                        } else {
                            view.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A transport error only ends load-more. pageNum is unchanged, so a retry
                        // asks for the same page.
                        view.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
