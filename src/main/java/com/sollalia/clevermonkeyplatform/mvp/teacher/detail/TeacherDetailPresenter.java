/*
 * Loads a teacher's course page by creating a model per request and translating its four outcomes
 * into view calls. Each outcome is followed by hideWait, so the view's waiting state ends whether
 * the load succeeds, fails, or needs login.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.detail;

import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseSearch;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class TeacherDetailPresenter implements TeacherDetailContract.ITeacherDetailPresenter{

    private TeacherDetailContract.ITeacherDetailModel mModel;
    private TeacherDetailContract.ITeacherDetailView mView;

    public TeacherDetailPresenter(TeacherDetailContract.ITeacherDetailView mView){
        this.mView = mView;
    }

    @Override
    public void getTeacherInfo(TeacherCourseSearch info) {
        // The model field is overwritten on every call rather than reused.
        mModel = new TeacherDetailModel();
        mModel.get(info, new OnHttpCallBack<ResultObj<PageResult<TeacherCourseBean>>>() {
            @Override
            public void onSuccessful(ResultObj<PageResult<TeacherCourseBean>> obj) {
                // Only the PageResult inside the ResultObj is passed on; the wrapper's code and
                // message are dropped on success.
                mView.showTeacherInfo(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String s) {
                mView.showNetError(s);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String s) {
                mView.onTokenFail(s);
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
