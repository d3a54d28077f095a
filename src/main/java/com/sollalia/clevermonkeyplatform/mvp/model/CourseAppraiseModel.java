/*
 * Loads the comment tags for rating a course and submits a new comment. Both methods call
 * showLoading before building the request. Both hide the indicator in doAfterTerminate, which runs
 * after either onComplete or onError. Requests run on a new thread and report on the main thread,
 * and the class keeps no state.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.AddCommentParms;
import com.sollalia.clevermonkeyplatform.bean.CommentTagBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.ICourseAppraiseView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseAppraiseModel {
    public void queryCommentTag(final ICourseAppraiseView view){
        // showLoading runs synchronously on the caller's thread, so the indicator is up before the
        // request is even created.
        view.showLoading();
        RetrofitUtils.newInstence().create(APIService.class)
                .queryCommentTag()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .subscribe(new Observer<ResultObj<List<CommentTagBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<CommentTagBean>> resultObj) {
                        // succesTag is called only for a success result holding at least one tag.
                        // An empty list or a failure code leaves the view unchanged apart from
                        // hideLoading.
                        if(resultObj.isSuccess()){
                            if(resultObj.getData().size()>0)
                                view.succesTag(resultObj.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed. The view gets no failure callback here, only
                        // hideLoading through doAfterTerminate.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * parms is sent exactly as the caller built it; no field is checked or filled in here.
     */
    public void addComment(AddCommentParms parms, final ICourseAppraiseView view){
        view.showLoading();
        RetrofitUtils.newInstence().create(APIService.class)
                .addComment(parms)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // A failure code passes the server message to failedCommit, while success
                        // calls succesCommit with no data.
                        if(resultObj.isSuccess()){
                            view.succesCommit();
                        }else{
                            view.failedCommit(resultObj.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in queryCommentTag, a transport error reaches neither succesCommit
                        // nor failedCommit; only the loader is hidden.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
