/*
 * Connects the collected-courses view to its model. getCourses creates a model, starts the
 * request, and maps each of the four callback outcomes onto the matching view method. Every
 * outcome then calls hideWait, so any wait state the view shows is closed whichever way the
 * request ends.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.mycollect;

import com.sollalia.clevermonkeyplatform.bean.CourseCollectInfo;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class CourseCollectListPresenter implements CourseCollectListContract.ICourseCollectPresenter {
    private CourseCollectListContract.ICourseCollectView mView;
    /**
     * This field is reassigned on every getCourses call and is only used within that call.
     */
    private CourseCollectListContract.ICourseCollectModel mModel;

    public CourseCollectListPresenter(CourseCollectListContract.ICourseCollectView iView){
        this.mView = iView;
    }
    @Override
    public void getCourses(PageParam pageParam) {
        // A new model is created per request, so overlapping calls each get their own model and
        // callback.
        mModel = new CourseCollectListModel();
        mModel.getCourses(new OnHttpCallBack<ResultObj<PageResult<CourseCollectInfo>>>() {
            @Override
            public void onSuccessful(ResultObj<PageResult<CourseCollectInfo>> obj) {
                // The data is shown before hideWait. A successful reply whose data is null still
                // reaches showCourses as null.
                mView.showCourses(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String error) {
                mView.showNetError(error);
                mView.hideWait();

            }

            @Override
            public void onTokenFail(String error) {
                mView.onTokenFail(error);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        },pageParam);
    }
}
