/*
 * Runs the three school-search HTTP requests and turns each reply into a call on the given
 * OnHttpCallBack. Each method builds an APIService from RetrofitUtils.newInstence3, starts the
 * call on a new thread and delivers results on the Android main thread, so callbacks may touch
 * views directly. All three methods sort replies by the same four-way rule. Errors raised by the
 * request itself go to onFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.schoolsearch;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CityParm;
import com.sollalia.clevermonkeyplatform.bean.LocationParm;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfo;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoBean;
import com.sollalia.clevermonkeyplatform.bean.SchoolNameParm;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SchoolSearchModel implements SchoolSearchContract.ISchoolSearchModel {

    @Override
    public void getSchools3(String access_token, LocationParm param, final OnHttpCallBack<ResultObj<SchoolInfo>> callBack){
        // The location fields are passed by position, so their order here must match the
        // parameters of searchSchool3; a swap of two arguments would still compile if their types
        // agree, but would send wrong values.
        RetrofitUtils.newInstence3("https://api.service.example/")
                .create(APIService.class).searchSchool3(
                        param.getLat(),
                        param.getLat2(),
                        param.getLon(),
                        param.getLon2(),
                        param.getAccommdation(),
                        param.getPageNum(),
                        param.getPageSize(),
                        param.getSchoolProperties(),
                        param.getSchoolStage(),
                        param.getSchoolType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<SchoolInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<SchoolInfo> resultObj) {
                        // Success is checked first, so a successful reply goes to onSuccessful
                        // whatever its code. Otherwise code 100000002 goes to autoLogin, -1 goes
                        // to onTokenFail with the server message, and any other code goes to
                        // onFail. For example, a failed reply with code -1 triggers only
                        // onTokenFail.
                        if(resultObj.isSuccess()){
                            callBack.onSuccessful(resultObj);
                        }else if(resultObj.getCode() == 100000002){
                            callBack.autoLogin();
                        }else if(resultObj.getCode() == -1) {
                            callBack.onTokenFail(resultObj.getMessage());
                        }else{
                            callBack.onFail(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures raised by the request arrive here instead of in onNext; the
                        // stack trace is printed and AllUtils.getHttpError turns the throwable
                        // into the message passed to onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSchools4(String access_token, SchoolNameParm param, final OnHttpCallBack<ResultObj<SchoolInfo>> callBack) {
        // Uses the same pipeline as getSchools3 but searches by name: no coordinates are sent, and
        // nationName is passed last.
        RetrofitUtils.newInstence3("https://api.service.example/")
                .create(APIService.class).searchSchool4(
                param.getAccommdation(),
                param.getPageNum(),
                param.getPageSize(),
                param.getSchoolProperties(),
                param.getSchoolStage(),
                param.getSchoolType(),
                param.getNationName())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<SchoolInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<SchoolInfo> resultObj) {
                        if(resultObj.isSuccess()){
                            callBack.onSuccessful(resultObj);
                        }else if(resultObj.getCode() == 100000002){
                            callBack.autoLogin();
                        }else if(resultObj.getCode() == -1) {
                            callBack.onTokenFail(resultObj.getMessage());
                        }else{
                            callBack.onFail(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSchools5(String access_token, CityParm param, final OnHttpCallBack<ResultObj<SchoolInfoBean>> callBack) {
        // The whole CityParm object is handed to searchSchool5. The reply type is SchoolInfoBean
        // rather than SchoolInfo, so this callback's type differs from the other two searches.
        RetrofitUtils.newInstence3("https://api.service.example/")
                .create(APIService.class).searchSchool5(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<SchoolInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<SchoolInfoBean> resultObj) {
                        // Classifies the reply by the same rule as the other two searches.
                        if(resultObj.isSuccess()){
                            callBack.onSuccessful(resultObj);
                        }else if(resultObj.getCode() == 100000002){
                            callBack.autoLogin();
                        }else if(resultObj.getCode() == -1) {
                            callBack.onTokenFail(resultObj.getMessage());
                        }else{
                            callBack.onFail(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
