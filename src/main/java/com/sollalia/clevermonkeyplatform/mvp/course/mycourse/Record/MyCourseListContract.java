/*
 * Declares the roles for the course-record list: a model that fetches MyCourse items through a
 * callback, a presenter that triggers it, and a view that displays the result.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mycourse.Record;

import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface MyCourseListContract {

    interface IMyCourseListView extends IBaseView {
        void showCourses(List<MyCourse> courseBeanList);
    }

    interface IMyCourseListModel {
        void getCourses(OnHttpCallBack<ResultObj<List<MyCourse>>> callBack);
    }

    interface IMyCourseListPresenter {
        void getCourses();
    }

}
