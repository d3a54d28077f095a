/*
 * Connects the home page's hot-course view to a HomeHotModel. Each getHots call creates a model,
 * passes the PageParam, and maps every outcome to view calls followed by hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.homehot;

import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class HomeHotPresenter implements HomeHotContract.IHomeHotPresenter {

    private HomeHotContract.IHomeHotView mView;
    private HomeHotContract.IHomeHotModel mModel;

    public HomeHotPresenter(HomeHotContract.IHomeHotView mView) {
        this.mView = mView;
    }

    @Override
    public void getHots(PageParam pageParam) {
        mModel=new HomeHotModel();
        mModel.getHots(pageParam, new OnHttpCallBack<ResultObj<PageResult<HomeHotCourse>>>() {
            @Override
            public void onSuccessful(ResultObj rusult) {
                // The raw ResultObj payload is cast to the page of HomeHotCourse that the view
                // expects.
                mView.showHotsCourses((PageResult<HomeHotCourse>)rusult.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String error) {
                // Unlike the comment and detail presenters, a failure here only shows the error
                // and hides the wait indicator, with no cache fallback.
                mView.showNetError(error);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String msg) {
                mView.onTokenFail(msg);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }
}
