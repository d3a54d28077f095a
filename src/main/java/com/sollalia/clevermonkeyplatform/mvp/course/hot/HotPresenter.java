/*
 * Connects the hot-course view to the model: getHots creates a new HotModel on each call and
 * passes each callback outcome to the matching view method, with hideWait called after each one.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.hot;

import com.sollalia.clevermonkeyplatform.dao.HotCourse;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class HotPresenter implements HotContract.IHotPresenter {

    private HotContract.IHotModel mModel;
    private HotContract.IHotView mView;

    public HotPresenter(HotContract.IHotView view) {
        mView = view;
    }

    @Override
    public void getHots() {
        // Unlike CoursePresenter, this method never calls showWait itself, but hideWait still runs
        // on every outcome.
        mModel = new HotModel();
        mModel.getHots(new OnHttpCallBack<ResultObj<List<HotCourse>>>() {
            @Override
            public void onSuccessful(ResultObj<List<HotCourse>> obj) {
                // Whatever getData returns is passed to showHots without a check.
                mView.showHots(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showNetError(msg);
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
