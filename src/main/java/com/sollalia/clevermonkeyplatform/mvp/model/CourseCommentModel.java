/*
 * Pages through a course's comments filtered by tag, loads per-tag counts, and sends like and
 * unlike actions, all reporting to an ICourseCommentView. getCourseComment keeps pageNum and
 * isFirst across calls, so one instance should serve one comment list. A refresh resets pageNum to
 * 1, and each full page of 20 advances it for the next load-more. The other three methods are
 * stateless requests. Every call runs on a new thread and reports on the main thread, where
 * pageNum and isFirst are updated.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import android.util.Log;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CourseCommentBeans;
import com.sollalia.clevermonkeyplatform.bean.TagCourseBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.ICourseCommentView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseCommentModel {
    /**
     * Next page to request, counting from 1. A refresh resets it, and only a full page advances
     * it.
     */
    private int pageNum = 1;
    /**
     * Cleared by the first non-empty page and never set back, not even by a refresh. When a page
     * comes back empty, it decides between setNodata and loadMoreComplete.
     */
    private boolean isFirst = true;  //是否是首次加载
    public void getCourseComment(String courseId, final String tagId, boolean isRefresh, final ICourseCommentView view){
        // Without isRefresh the stored pageNum is requested as is; it only moves forward inside
        // onNext after a full page arrives.
        if(isRefresh){
            pageNum = 1;
        }
        RetrofitUtils.newInstence().create(APIService.class)
                .queryCommentByIdCourse(courseId, tagId,pageNum,20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<CourseCommentBeans>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<CourseCommentBeans> resultObj) {
                        if(resultObj.isSuccess()){
                            if(resultObj.getData() != null && resultObj.getData().getPageInfo().getList().size()>0){
                                isFirst = false;
                                // pageNum still holds the page just requested. A value of 1 means
                                // the rows replace the list through loadData, and anything higher
                                // appends them through loadMoreData.
                                if(pageNum == 1)
                                    view.loadData(resultObj.getData());
                                else
                                    view.loadMoreData(resultObj.getData());

                                // Example: 20 rows on page 1 move pageNum to 2 and call
                                // loadMoreComplete, allowing another load. 13 rows instead call
                                // loadNoMore(true) and leave pageNum at 1.
                                if(resultObj.getData().getPageInfo().getList().size()<20){
                                    view.loadNoMore(true);
                                }else{
                                    pageNum ++;
                                    view.loadMoreComplete();
                                }
                            }else{
                                // An empty first page (a filter with no comments) still clears
                                // the rows shown before.
                                if(pageNum == 1 && resultObj.getData() != null) view.loadData(resultObj.getData());
                                // An empty page always ends paging. If nothing has loaded since
                                // this instance was created, the view shows its empty state;
                                // otherwise only loadMoreComplete is called.
                                view.loadNoMore(true);
                                if(isFirst){
                                    view.setNodata();
                                }else{
                                    view.loadMoreComplete();
                                }

                            }
                        }else{
                            // A failure code only calls loadMoreComplete. pageNum and isFirst are
                            // left untouched, so the next load asks for the same page again.
                            view.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("dev","===================>error"+e.toString());
                        // Transport errors are logged under the dev tag and end the load-more
                        // state without changing pageNum.
                        view.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Tag counts reach succeedTag only when the result succeeds and the list is non-null and
     * non-empty. In every other case, including errors, the view is not called.
     */
    public void queryTagCountByIdCourse(String courseId, final ICourseCommentView view){
        RetrofitUtils.newInstence().create(APIService.class)
                .queryTagCountByIdCourse(courseId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<TagCourseBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<TagCourseBean>> resultObj) {
                        if(resultObj.isSuccess()){
                            if(resultObj.getData() != null && resultObj.getData().size()>0){
                                view.succeedTag(resultObj.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("dev","===================>error"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //取消点赞
    public void cancelLike(String commentId, final ICourseCommentView view){
        // Only failures are reported: faileCancelLike runs on a failure code or a transport error,
        // while success produces no callback.
        RetrofitUtils.newInstence().create(APIService.class)
                .cancelLike(commentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        if(!resultObj.isSuccess()){
                            view.faileCancelLike();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.faileCancelLike();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //确认点赞
    public void confirmLike(String commentId, final ICourseCommentView view){
        // Mirrors cancelLike: faileConfirmLike runs on a failure code or a transport error, and
        // success is silent.
        RetrofitUtils.newInstence().create(APIService.class)
                .confirmLike(commentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        if(!resultObj.isSuccess()){
                            view.faileConfirmLike();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.faileConfirmLike();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
