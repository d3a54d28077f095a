/*
 * Declares the presenter, view and model roles for loading one page of the user's collected
 * courses. The presenter receives a PageParam, the model reports the server reply through an
 * OnHttpCallBack, and the view is handed the PageResult.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.mycollect;

import com.sollalia.clevermonkeyplatform.bean.CourseCollectInfo;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface CourseCollectListContract {

    interface ICourseCollectPresenter {
        void getCourses(PageParam pageParam);
    }

    interface ICourseCollectView extends IBaseView {
        void showCourses(PageResult<CourseCollectInfo> courseCollectList);
    }

    interface ICourseCollectModel {
        /**
         * The callback comes before the page parameter here, which is the reverse of the argument
         * order in the follow model.
         */
        void getCourses(OnHttpCallBack<ResultObj<PageResult<CourseCollectInfo>>> callBack, PageParam pageParam);
    }
}
