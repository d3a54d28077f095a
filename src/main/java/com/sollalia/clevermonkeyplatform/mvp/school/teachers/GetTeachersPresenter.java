/*
 * Bridges the teacher-list view and GetTeachersModel. getTeachers starts the request, and each of
 * the four callback outcomes is forwarded to the matching view method, followed in every case by
 * hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.teachers;

import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TeacherListBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherSearchBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class GetTeachersPresenter implements GetTeachersContract.IPresenter {
    private GetTeachersContract.IView mView;
    private GetTeachersContract.IModel mModel;

    public GetTeachersPresenter(GetTeachersContract.IView model){
        this.mView=model;
    }

    @Override
    public void getTeachers(TeacherSearchBean bean) {
        // A new model is created on each call and stored in mModel, replacing the previous one.
        mModel=new GetTeachersModel();
        mModel.getTeachers(bean, new OnHttpCallBack<ResultObj<PageResult<TeacherListBean>>>() {
            @Override
            public void onSuccessful(ResultObj<PageResult<TeacherListBean>> data) {
                // data.getData() hands the view only the page, and the wrapper's code and message
                // are dropped.
                mView.showTeachers(data.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String failReason) {
                mView.showNetError(failReason);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String failReason) {
                mView.onTokenFail(failReason);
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
