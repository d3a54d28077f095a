/*
 * Fetches one page of a course's comments over Retrofit and passes the server's reply to exactly
 * one OnHttpCallBack method. The request runs on a new thread and the result is delivered on the
 * Android main thread, so each callback may update views directly.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.comment.list;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CommentParam;
import com.sollalia.clevermonkeyplatform.bean.PageResultCommentBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommentListModel implements CommentListContract.ICommentListModel {

    @Override
    public void getComments(CommentParam param, final OnHttpCallBack<ResultObj<PageResultCommentBean>> callBack) {
        // The course id, page number and page size are read from the CommentParam and passed as
        // separate arguments, so param must be non-null.
        RetrofitUtils.newInstence2("https://api.example/").create(APIService.class).getComments(param.getIdCourse(),param.getPageNum(),param.getPageSize())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResultCommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResultCommentBean> commentResultObj) {
                        // The checks run in order, so a success flag wins over any code. For
                        // example, a reply with code -1 and no success goes to onTokenFail with
                        // the server's message.
                        if (commentResultObj.isSuccess()){
                            callBack.onSuccessful(commentResultObj);
                        }else if (commentResultObj.getCode()==100000002){
                            // server asks for a fresh login
                            callBack.autoLogin();
                        }else if (commentResultObj.getCode()==-1){
                            callBack.onTokenFail(commentResultObj.getMessage());
                        }else{
                            callBack.onFail(commentResultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport or parsing errors become a message from AllUtils.getHttpError
                        // and go to onFail, the same path as an unmatched server code.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
