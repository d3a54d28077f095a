/*
 * Sends a room update to the platform API and sorts the reply into four callback outcomes. The id,
 * room name and live room number are packed into one RoomParam request body. The request runs on a
 * new thread and callbacks run on the Android main thread, so the presenter may update views
 * directly.
 */
package com.sollalia.clevermonkeyplatform.mvp.updateroom;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.RoomParam;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UpdateRoomModel implements UpdateRoomContract.IModel {
    @Override
    public void update(String ids,String roomName, String liveRoomNum, final OnHttpCallBack<ResultObj> call) {
        // The interface calls the first parameter id while this method calls it ids; both carry
        // the same value into RoomParam.
        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class)
                .updateCourseRoomId(new RoomParam(ids,roomName,liveRoomNum))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // 100000002: log in again automatically; -1: token rejected
                        if(resultObj.isSuccess()){
                            // isSuccess is checked before any code, so 100000002 and -1 only
                            // matter on failed replies.
                            call.onSuccessful(resultObj);
                        }else if(resultObj.getCode() == 100000002){
                            call.autoLogin();
                        }else if(resultObj.getCode() == -1){
                            call.onTokenFail(resultObj.getMessage());
                        } else {
                            // Any other failure code arrives here with the server's message.
                            call.onFail(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors raised by the stream itself also end in onFail, with text from
                        // AllUtils.getHttpError.
                        call.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
