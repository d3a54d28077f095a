/*
 * Posts one comment to the server and reports the result through the four-way HTTP callback. The
 * bean is unpacked into course id, comment text and score for the addComments endpoint, the
 * request is subscribed on a new thread, and the reply is observed on the Android main thread. The
 * service comes from RetrofitUtils.newInstence2 rather than newInstence.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.comment.add;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.AddCommentBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddCommentModel implements AddCommentContract.IAddCommentModel {
    @Override
    public void addComment(AddCommentBean bean, OnHttpCallBack<ResultObj> callBack) {
        // The bean's getters run while the request is built, so a null bean throws on the calling
        // thread before any request is made.
        RetrofitUtils.newInstence2("https://api.example/").create(APIService.class)
                .addComments(bean.getIdCourse(), bean.getComment(), bean.getScore())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // Success is checked first; then code 100000002 maps to autoLogin and code
                        // -1 to onTokenFail, and every remaining code is reported through onFail
                        // with the server message.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else if (obj.getCode() == 100000002) {
                            //  自动登录
                            callBack.autoLogin();
                        } else if (obj.getCode() == -1) {
                            callBack.onTokenFail(obj.getMessage());
                        } else {
                            callBack.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors are logged and reported through onFail, the same callback
                        // used for rejected replies, so the two are told apart only by the message
                        // text.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
