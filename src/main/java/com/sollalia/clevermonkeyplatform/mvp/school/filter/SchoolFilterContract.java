/*
 * Declares the model, presenter and view roles for loading the course filter list for a given type
 * string. The model reports through a callback, and the view receives the list.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.filter;

import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface SchoolFilterContract {

    interface ISchoolFilterModel {

        void getFilterType(String type, OnHttpCallBack<ResultObj<List<CourseFilter>>> back);

    }

    interface ISchoolFilterPresenter {

        void getFilterType(String type);

    }

    interface ISchoolFilterView extends IBaseView {

        void showFilters(List<CourseFilter> courseFilters);

    }

}
