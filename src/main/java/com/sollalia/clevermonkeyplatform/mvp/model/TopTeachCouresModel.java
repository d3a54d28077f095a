/*
 * Loads courses for one course classification 20 at a time from getCourses and drives a paging
 * list through ITopTeachCouresView. A CourseSearchBean carries the page number, the page size and
 * the classification. The client is built with an explicit base address. pageNum and isFirst keep
 * paging state between calls, so a change of courseClassify should come with isRefresh set to
 * true. The call runs on a new thread, and the view is updated on the main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CourseSearchBean;
import com.sollalia.clevermonkeyplatform.bean.Courses;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.ITopTeachCouresView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class TopTeachCouresModel {
    /**
     * True until the first non-empty page; together with isRefresh it decides between the no-data
     * view and simply ending load-more.
     */
    private boolean isFirst = true;
    /**
     * 1-based page for the next request; shared across classifications and reset only by a
     * refresh.
     */
    private int pageNum = 1;

    public void getTopTeachCouresList(String courseClassify,boolean isRefresh, ITopTeachCouresView view) {
        if (isRefresh) {
            pageNum = 1;
        }
        CourseSearchBean bean = new CourseSearchBean();
        bean.setPageSize(20);
        bean.setPageNum(pageNum);
        bean.setCourseClassify(courseClassify);
        // Uses newInstence2 with an explicit base address rather than the no-argument newInstence.
        RetrofitUtils.newInstence2("https://app-server.example/").create(APIService.class)
                .getCourses(bean).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissRefresh();
                    }
                })
                .subscribe(new Observer<ResultObj<Courses>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<Courses> obj) {
                        if (obj.isSuccess()) {
                            // A missing data or course list is handled like an empty page.
                            if (obj.getData() != null && obj.getData().getCourseList() != null
                                    && obj.getData().getCourseList().size() > 0) {
                                isFirst = false;
                                if (pageNum == 1) {
                                    view.loadData(obj.getData().getCourseList());
                                } else {
                                    view.loadMoreData(obj.getData().getCourseList());
                                }
                                // A page under 20 courses is the last. Twenty courses on page 2
                                // set pageNum to 3; nine courses call loadNoMore(true) and leave
                                // it at 2.
                                if (obj.getData().getCourseList().size() < 20) {
                                    view.loadNoMore(true);
                                } else {
                                    pageNum++;
                                    view.loadMoreComplete();
                                }
                            } else {
                                view.loadNoMore(true);
                                // An empty first load or refresh shows no data. An empty page
                                // after earlier full pages, for example page 3, stops paging and
                                // closes the load-more indicator.
                                if (isFirst | isRefresh) {
                                    view.setNodata();
                                } else {
                                    view.loadMoreComplete();
                                }
                            }
                        } else {
                            // A failed result only ends load-more and keeps the page, so a retry
                            // asks for the same page.
                            view.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport errors finish load-more only and leave pageNum and isFirst
                        // unchanged.
                        view.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
