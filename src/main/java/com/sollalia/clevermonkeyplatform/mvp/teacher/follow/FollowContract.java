/*
 * Declares the three roles for following or unfollowing a teacher: a model that sends one of two
 * requests, a presenter that chooses between them by a flag, and a view that is told the outcome.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.follow;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface FollowContract {
    interface IFollowModel {
        void collect(long teacherId, final OnHttpCallBack<ResultObj> callBack);
        void unCollect(long teacherId, final OnHttpCallBack<ResultObj> callBack);
    }

    interface IFollowPresenter {
        void collect(long teacherId, boolean isCollect);
    }

    interface IFollowView extends IBaseView {
        void showCollectSuc(boolean isCollect);
    }
}
