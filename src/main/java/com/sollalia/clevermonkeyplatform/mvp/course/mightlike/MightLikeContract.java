/*
 * Declares the roles for loading suggested courses: a model that fetches a CourseBean list through
 * a callback, a presenter that starts the fetch, and a view that displays the list.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mightlike;

import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface MightLikeContract {

    interface IMightLikeView extends IBaseView {
        void showMightLikes(List<CourseBean> courseBeanList);
    }

    interface IMightLikeModel {
        void getMightLikes(OnHttpCallBack<ResultObj<List<CourseBean>>> callBack);
    }

    interface IMightLikePresenter {
        void getMightLike();
    }

}
