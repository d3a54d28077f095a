package com.sollalia.clevermonkeyplatform.mvp.school.hotschool;

import com.sollalia.clevermonkeyplatform.bean.HotSchoolBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

/**
 * Connects an IHotSchoolView to HotSchoolModel. getHots starts the fetch, and the anonymous
 * callback turns each outcome into the matching view call, followed by hideWait.
 */
public class HotSchoolPresenter implements HotSchoolContract.IHotSchoolPresenter {
    private HotSchoolContract.IHotSchoolModel mModel;
    private HotSchoolContract.IHotSchoolView mView;

    public HotSchoolPresenter(HotSchoolContract.IHotSchoolView view) {
        mView = view;
    }

    @Override
    public void getHots() {
        // A new HotSchoolModel replaces mModel on each call. The callback works only through
        // mView.
        mModel = new HotSchoolModel();
        mModel.getHots(new OnHttpCallBack<ResultObj<List<HotSchoolBean>>>() {
            @Override
            public void onSuccessful(ResultObj<List<HotSchoolBean>> result) {
                mView.showHotSchools(result.getData());
                // hideWait follows the view update in every one of the four callbacks, so success,
                // failure, token failure and auto-login all end the waiting state.
                mView.hideWait();
            }

            @Override
            public void onFail(String error) {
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
