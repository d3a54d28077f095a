/*
 * Loads teachers one page at a time from getForeignTeacherList, filtered by course category, and
 * drives a paging list through ITeacherListView. Each request carries pageNum, a page size of 12,
 * the category and an empty primarilyTeaches value. pageNum and isFirst carry paging state between
 * calls. The network call runs on a new thread, and all view callbacks run on the main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherBeans;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.ITeacherListView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class TeacherListModel {
    /**
     * Cleared by the first non-empty page. After that, an empty load-more page only ends paging
     * instead of showing no data.
     */
    private boolean isFirst = true;
    /**
     * The page number is not tied to courseCategory, so switching category needs isRefresh set to
     * true to start again at page 1.
     */
    private int pageNum = 1;
    /**
     * The isRefresh flag both resets the page and, on an empty reply, forces the no-data view even
     * after earlier pages loaded.
     */
    public void getTeacherLists(String courseCategory,boolean isRefresh,ITeacherListView view){
        if (isRefresh) {
            pageNum = 1;
        }
        ForeignTeacherParam param = new ForeignTeacherParam();
        param.setPageNum(pageNum);
        param.setPageSize(12);
        param.setCourseCategory(courseCategory);
        // This method has no parameter for primarilyTeaches; every request sends it as an empty
        // string.
        param.setPrimarilyTeaches("");
        RetrofitUtils.newInstence().create(APIService.class)
                .getForeignTeacherList(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissRefresh();
                    }
                })
                .subscribe(new Observer<ResultObj<PageResult<ForeignTeacherBeans>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<ForeignTeacherBeans>> obj) {
                        if (obj.isSuccess()) {
                            if (obj.getData()!=null && obj.getData().getList() != null
                            &&  obj.getData().getList().size() > 0 ) {
                                isFirst = false;
                                if ( pageNum == 1) {
                                    view.loadData(  obj.getData().getList());
                                } else {
                                    view.loadMoreData(  obj.getData().getList());
                                }
                                // The threshold of 12 matches setPageSize(12). For example, 12
                                // teachers on page 1 set pageNum to 2, while 4 teachers call
                                // loadNoMore(true) and keep page 1.
                                if (  obj.getData().getList().size() < 12) {
                                    view.loadNoMore(true);

                                } else {
                                    pageNum++;
                                    view.loadMoreComplete();
                                }
                            } else {
                                view.loadNoMore(true);
                                // An empty page shows no data on the first load or on a refresh.
                                // Otherwise it ends load-more after loadNoMore(true) has already
                                // disabled further loading.
                                if (isFirst | isRefresh) {
                                    view.setNodata();
                                } else {
                                    view.loadMoreComplete();
                                }
                            }
                        } else {
                            // A failed result only ends load-more; pageNum stays, so another
                            // load-more asks for the same page.
                            view.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and load-more is finished; dismissRefresh above still runs.
                        e.printStackTrace();
                        view.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
