/*
 * Fetches the list of service telephone numbers in one call and passes it to
 * IServiceTelView.getServiceTel. It keeps no paging or other state.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.IServiceTelView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ServiceTelModel {
    public void getServiceTel(IServiceTelView view){
        RetrofitUtils.newInstence().create(APIService.class)
        .getServiceTel().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<String>> obj) {
                        // Only a successful result reaches the view. A failed result, or a
                        // transport error that is only logged, produces no view callback at all,
                        // so the view gets no signal that the load ended.
                        if (obj.isSuccess()){
                            view.getServiceTel(obj.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
