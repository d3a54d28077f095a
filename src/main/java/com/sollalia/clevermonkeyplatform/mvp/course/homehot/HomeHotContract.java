/*
 * Defines the roles for the home page's hot courses. The presenter takes a PageParam, the model
 * fetches a PageResult of HomeHotCourse through an OnHttpCallBack, and the view shows that page.
 * No cache fallback is declared.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.homehot;

import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface HomeHotContract {

    interface IHomeHotView extends IBaseView {
        void showHotsCourses(PageResult<HomeHotCourse> pageResultHomeHotCourse);
    }

    interface IHomeHotPresenter{
        void getHots(PageParam pageParam);
    }

    interface IHomeHotModel{
        void getHots(PageParam pageParam,OnHttpCallBack<ResultObj<PageResult<HomeHotCourse>>> callBack);
    }
}
