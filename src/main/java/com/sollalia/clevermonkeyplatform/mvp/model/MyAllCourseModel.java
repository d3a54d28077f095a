/*
 * Loads the user's own course list one page at a time from getMyAllCourse and feeds a paging list
 * through IAllCourseView. Each call builds a 20-item request for the current pageNum. The call
 * runs on a new thread, and every view callback runs on the main thread. The two fields keep
 * paging state between calls, so one instance should serve one list. A refresh starts again at
 * page 1, a full page moves to the next page, and a short or empty page ends paging.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.MyAllCourseBeans;
import com.sollalia.clevermonkeyplatform.bean.MyAllCourseRequest;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.IAllCourseView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class MyAllCourseModel {
    /**
     * Stays true until a non-empty page arrives; while it is true, an empty reply shows the
     * no-data state instead of just ending load-more.
     */
    private boolean isFirst = true;
    /**
     * 1-based page to request next; only a full page of 20 moves it forward.
     */
    private int pageNum = 1;

    public void getMyAllCourseList(boolean isRefresh, IAllCourseView view){
        if (isRefresh) {
            pageNum = 1;
        }
        MyAllCourseRequest request = new MyAllCourseRequest();
        request.setPageNum(pageNum);
        request.setPageSize(20);
        RetrofitUtils.newInstence().create(APIService.class).getMyAllCourse(request)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                view.dismissRefresh();
            }
        })
        .subscribe(new Observer<ResultObj<MyAllCourseBeans>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultObj<MyAllCourseBeans> obj) {
                if (obj.isSuccess()) {
                    if (obj.getData() != null && obj.getData().getAppletCourses().size() > 0) {
                        isFirst = false;
                        if (pageNum == 1) {
                            view.loadData(obj.getData().getAppletCourses());
                        } else {
                            view.loadMoreData(obj.getData().getAppletCourses());
                        }
                        // Fewer than 20 items marks the last page. For example, 20 items on page 1
                        // set pageNum to 2 for the next call, while 7 items call loadNoMore(true)
                        // and leave pageNum as it is.
                        if (obj.getData().getAppletCourses().size() < 20) {
                            view.loadNoMore(true);
                        } else {
                            pageNum++;
                            view.loadMoreComplete();
                        }
                    } else {
                        view.loadNoMore(true);
                        if (isFirst | isRefresh) {
                            view.setNodata();
                        } else {
                            view.loadMoreComplete();
                        }
                    }
                } else {
                    // A failed result only ends load-more and changes no state, so the next
                    // load-more asks for the same page again.
                    view.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.loadMoreComplete();
            }

            @Override
            public void onComplete() {

            }
        });
    }



}
