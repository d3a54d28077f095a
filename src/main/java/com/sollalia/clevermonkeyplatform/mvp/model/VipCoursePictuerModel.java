/*
 * Sends two separate requests for one screen: a code sent to a phone number through vipsendCode,
 * and a course booking through subscribeCoures. Both read only the status, code and message of a
 * raw ResultObj and report through IVipCoursePictuerView in the same way. Success has its own
 * callback, code 100000002 goes to autoLogin, -1 goes to onTokenFail, and any other failure shows
 * the server message as a toast. Transport errors go through AllUtils.getHttpError to
 * showNetError. The class keeps no state, so the two calls can be made in any order.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.AppointmentBeasn;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.IVipCoursePictuerView;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VipCoursePictuerModel {

    /**
     * The client is built by newInstence with an explicit base address, whereas subscribeCoures
     * uses the no-argument newInstence.
     */
    public void sendCode(String phone, IVipCoursePictuerView view) {
        RetrofitUtils.newInstence("https://app-server.example/").create(APIService.class).vipsendCode(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        if (obj.isSuccess()) {
                        view.sendSucces();
                        }else {
                            // The code checks run in a fixed order, so only codes other than
                            // 100000002 and -1 reach showToast.
                            if (obj.getCode() == 100000002) {
                                //自动登陆
                                view.autoLogin();
                            } else if (obj.getCode() == -1) {
                                view.onTokenFail(obj.getMessage());
                            } else { view.showToast(obj.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A transport error is shown as a network error, not a toast, so the view
                        // can tell it apart from a server refusal.
                        view.showNetError(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 课程预约
     */
    public void subscribeCoures(AppointmentBeasn param, IVipCoursePictuerView view){
        // Sends the booking parameters as given and returns no booking data to the view, only
        // subscribeSuccess or an error path.
        RetrofitUtils.newInstence().create(APIService.class).subscribeCoures(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        if (obj.isSuccess()){
                            view.subscribeSuccess();
                        }else {
                            // Failures use the same code order as sendCode: 100000002 goes to
                            // autoLogin, -1 to onTokenFail, and anything else to showToast with
                            // the server message.
                            if (obj.getCode() == 100000002) {
                                //自动登陆
                                view.autoLogin();
                            } else if (obj.getCode() == -1) {
                                view.onTokenFail(obj.getMessage());
                            } else { view.showToast(obj.getMessage());
                            }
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
