/*
 * Supports a one-to-one course detail view. It requests a code for a phone number through
 * vipsendCodenew and submits an appointment through subscribeCoures. Both methods route results to
 * an IFamousTeachersCourseDetailView in the same way: success, code 100000002, code -1 and any
 * other code each go to a different view method, and transport errors go to showNetError. sendCode
 * uses newInstence with a fixed base URL, while subscribeCoures uses the no-argument
 * newInstence().
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.AppointmentBeasn;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.IFamousTeachersCourseDetailView;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FamousTeachersOneToOneCourseDetailModel {

    /**
     * phone is passed to the request as given; no format check is made here.
     */
    public void sendCode(String phone, final IFamousTeachersCourseDetailView view){
        RetrofitUtils.newInstence("https://wx.example/").create(APIService.class)
                .vipsendCodenew(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // The code order matches LoginModel.login: success calls sendSucces,
                        // 100000002 calls autoLogin, and -1 calls onTokenFail with the message.
                        // Any other code shows the server message as a toast.
                        if(resultObj.isSuccess()){
                            view.sendSucces();
                        }else if(resultObj.getCode() == 100000002){
                            view.autoLogin();
                        }else if(resultObj.getCode() == -1){
                            view.onTokenFail( resultObj.getMessage());
                        } else{
                            view.showToast(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // AllUtils.getHttpError turns the throwable into text for showNetError.
                        view.showNetError(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * beasn is sent exactly as the caller built it; nothing in it is checked here.
     */
    public void subscribeCoures(AppointmentBeasn beasn, final IFamousTeachersCourseDetailView view){
        RetrofitUtils.newInstence().create(APIService.class)
                .subscribeCoures(beasn)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // The routing is the same as in sendCode, so the view handles autoLogin
                        // and onTokenFail for both requests.
                        if(resultObj.isSuccess()){
                            view.subscribeSuccess();
                        }else if(resultObj.getCode()==100000002){
                            view.autoLogin();
                        }else if(resultObj.getCode() == -1){
                            view.onTokenFail(resultObj.getMessage());
                        }else{
                            view.showToast(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showNetError(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
