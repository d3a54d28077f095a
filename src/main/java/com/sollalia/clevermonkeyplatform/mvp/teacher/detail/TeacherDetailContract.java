/*
 * Declares the roles for loading a teacher's courses: the presenter takes a TeacherCourseSearch,
 * the model fetches a ResultObj wrapping a PageResult of TeacherCourseBean, and the view receives
 * just the page result.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.detail;

import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseSearch;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface TeacherDetailContract {
    interface ITeacherDetailView extends IBaseView{
        void showTeacherInfo(PageResult<TeacherCourseBean> info);
    }

    interface ITeacherDetailPresenter{
        void getTeacherInfo(TeacherCourseSearch info);
    }

    interface ITeacherDetailModel{
        void get(TeacherCourseSearch info, OnHttpCallBack<ResultObj<PageResult<TeacherCourseBean>>> callBack);
    }
}
