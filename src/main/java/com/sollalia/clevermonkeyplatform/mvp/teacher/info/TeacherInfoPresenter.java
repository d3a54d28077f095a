/*
 * Loads a teacher's profile by id for the view and maps each model callback to one view call
 * followed by hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.info;

import com.sollalia.clevermonkeyplatform.bean.TeacherInfo;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class TeacherInfoPresenter implements TeacherInfoContract.IInfoPresenter {
    private TeacherInfoContract.IInfoView mView;
    private TeacherInfoContract.IInfoModel mModel;

    public TeacherInfoPresenter(TeacherInfoContract.IInfoView mView) {
        this.mView = mView;
    }

    @Override
    public void getInfo(long id) {
        // mModel is replaced on every getInfo call; TeacherInfoModel has no fields, so earlier
        // requests leave nothing behind.
        mModel = new TeacherInfoModel();
        mModel.getUserInfo(id, new OnHttpCallBack<ResultObj<TeacherInfo>>() {
            @Override
            public void onSuccessful(ResultObj<TeacherInfo> obj) {
                // getData is the TeacherInfo from the answer, passed on without a null check, so
                // showUserInfo receives whatever the server sent.
                mView.showUserInfo(obj.getData());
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
