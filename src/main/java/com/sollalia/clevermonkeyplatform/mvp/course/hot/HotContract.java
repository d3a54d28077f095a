/*
 * Declares the three roles for loading hot courses: a model that fetches the list through a
 * callback, a presenter that starts the load, and a view that receives the list.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.hot;

import com.sollalia.clevermonkeyplatform.dao.HotCourse;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface HotContract {

    public interface IHotModel {
        void getHots(OnHttpCallBack<ResultObj<List<HotCourse>>> callBack);
    }

    public interface IHotView extends IBaseView {
        void showHots(List<HotCourse> hotCourses);
    }

    public interface IHotPresenter {
        void getHots();
    }
}
