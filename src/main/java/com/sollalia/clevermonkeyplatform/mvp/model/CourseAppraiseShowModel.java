/*
 * Shows the user's own comment on a course and deletes a comment by id, reporting to an
 * ICourseAppraiseShowView. Both calls run on a new thread and deliver on the main thread. The
 * class keeps no state and shows no loading indicator.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import android.util.Log;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.MyCourseCommentBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.ICourseAppraiseShowView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CourseAppraiseShowModel {

    public void queryMyCourseComment(String courseId, final ICourseAppraiseShowView view){
        RetrofitUtils.newInstence().create(APIService.class)
                .queryMyCourseComment(courseId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<MyCourseCommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<MyCourseCommentBean> resultObj) {
                        // A success result with null data is treated like a failure code and goes
                        // to failedShow.
                        if(resultObj.isSuccess() && resultObj.getData() != null){
                            view.showCourse(resultObj.getData());
                        }else{
                            view.failedShow();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error is printed and logged under the DEV tag but not passed
                        // on, so failedShow is not called in this case.
                        e.printStackTrace();
                        Log.e("DEV","==========>"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteComment(String commentId,final ICourseAppraiseShowView view){
        RetrofitUtils.newInstence().create(APIService.class)
                .deleteComment(commentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // Success calls deleteSucces with no data, and a failure code passes the
                        // server message to deleteFailed.
                        if(resultObj.isSuccess()){
                            view.deleteSucces();
                        }else{
                            view.deleteFailed(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are only printed; neither deleteSucces nor deleteFailed
                        // is called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
