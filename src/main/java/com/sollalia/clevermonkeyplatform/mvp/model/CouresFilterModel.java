/*
 * Fetches the course filter tree and hands its child entries to an ICouresFilterView. It uses
 * newInstence2 with a fixed base URL and runs the request on a new thread, reporting on the main
 * thread. No state is kept between calls, so each call issues a fresh request.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.ICouresFilterView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CouresFilterModel {
    public void getCouresFilter(ICouresFilterView view){
        RetrofitUtils.newInstence2("https://wx.example/").create(APIService.class)
                .getCourseFilterForApplet()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<CourseTagNew>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<CourseTagNew> resultObj) {
                        // Only a success result with non-null data reaches couresFilteSucces,
                        // which receives getChild() of the returned CourseTagNew. A failure code,
                        // null data or a transport error each end in couresFilteFailed, so the
                        // view has a single failure callback to handle.
                        if(resultObj.isSuccess()){
                            if(resultObj.getData() != null){
                                view.couresFilteSucces(resultObj.getData().getChild());
                            }else{
                                view.couresFilteFailed();
                            }
                        }else{
                            view.couresFilteFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.couresFilteFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
