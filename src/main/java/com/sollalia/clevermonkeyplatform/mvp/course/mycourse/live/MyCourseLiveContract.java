/*
 * Declares the three roles for loading the user's live lessons. The presenter's getCourses asks
 * the model, and the presenter passes the model's callback result to the view as a list of
 * MyLessionsBean.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mycourse.live;

import com.sollalia.clevermonkeyplatform.bean.MyLiveCourse;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface MyCourseLiveContract {
    interface IMyCourseLiveView extends IBaseView {
        void showCourses(List<MyLiveCourse.MyLessionsBean> datas);
    }

    interface IMyCourseLivePresenter {
        void getCourses();
    }

    interface IMyCourseLiveModel {
        void getCourses(OnHttpCallBack<ResultObj<MyLiveCourse>> callBack);
    }
}
