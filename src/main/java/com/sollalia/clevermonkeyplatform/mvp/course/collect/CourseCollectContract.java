/*
 * Declares the view, presenter and model roles for collecting courses and cancelling a collection,
 * where each operation takes a list of course ids so several courses are handled in one call.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.collect;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface CourseCollectContract {

    interface ICourseCollectView extends IBaseView {
        void showCollectSuc();

        void showCancelCollectSuc();
    }

    interface ICourseCollectPresenter {

        void collect(List<Long> id);

        void unCollect(List<Long> id);

    }

    interface ICourseCollectModel {

        void collect(List<Long> id, OnHttpCallBack<ResultObj> callBack);

        void unCollect(List<Long> id, OnHttpCallBack<ResultObj> callBack);

    }
}
