/*
 * Defines the model, view and presenter roles for loading one page of an organisation's teachers.
 * The model answers through a callback, and the view receives only the unwrapped page.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.teachers;

import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TeacherListBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherSearchBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface GetTeachersContract {
    interface IModel{
        void getTeachers(TeacherSearchBean bean, OnHttpCallBack<ResultObj<PageResult<TeacherListBean>>> callback);
    }

    interface IView extends IBaseView {
        void showTeachers(PageResult<TeacherListBean> pageResult);
    }

    interface IPresenter{
        void getTeachers(TeacherSearchBean bean);
    }
}
