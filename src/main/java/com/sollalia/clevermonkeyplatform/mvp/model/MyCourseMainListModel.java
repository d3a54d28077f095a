/*
 * Fetches the user's courses of one course type in a single call with no paging and reports the
 * outcome to IMyCourseMainListView. A non-empty list goes to showCourseList, and an empty or
 * missing one goes to noCourseList. Failed results are sorted by result code, and transport errors
 * become a readable message. The class holds no state, so calls don't affect each other.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.MyCouresBean;
import com.sollalia.clevermonkeyplatform.bean.MyCourseRequest;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.IMyCourseMainListView;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyCourseMainListModel {
    public void getCourses(int courseType, IMyCourseMainListView view){
        MyCourseRequest request = new MyCourseRequest();
        request.setCourseType(courseType);
        // Builds the client through newInstence2 with an explicit base address instead of the
        // no-argument newInstence used by other models.
        RetrofitUtils.newInstence2("https://app-server.example/").
                create(APIService.class)
               .getMyCourse(request).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<MyCouresBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<MyCouresBean> obj) {
                        if (obj.isSuccess()) {
                            // Data, list and size are all checked, so a null body, a null list and
                            // an empty list each lead to noCourseList.
                            if (obj.getData() != null && obj.getData().getList() != null
                                    && obj.getData().getList().size() > 0) {
                                view.showCourseList(obj.getData().getList());
                            }else {
                                view.noCourseList();
                            }
                        } else {

                            // Failed results are sorted three ways: code 100000002 goes to
                            // autoLogin, -1 passes the server message to onTokenFail, and any
                            // other code shows that message as a network error.
                            if (obj.getCode() == 100000002) {
                                //自动登陆
                                view.autoLogin();
                            } else if (obj.getCode() == -1) {
                                view.onTokenFail(obj.getMessage());
                            } else {
                                view.showNetError(obj.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport failures become text through AllUtils.getHttpError. They never
                        // reach the autoLogin or token-failure paths, which need a server result
                        // code.
                        view.showNetError(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
