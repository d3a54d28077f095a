/*
 * Declares the roles for loading the user's courses: a model that fetches a MyCourse list through
 * a callback, a presenter that starts the fetch, and a view that shows it.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mycourse;

import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface MyCourseContract {

    interface IMyCourseView extends IBaseView {
        void showCourses(List<MyCourse> courseBeanList);
    }

    interface IMyCourseModel {
        void getCourses(OnHttpCallBack<ResultObj<List<MyCourse>>> callBack);
    }

    interface IMyCoursePresenter {
        void getCourses();
    }

}
