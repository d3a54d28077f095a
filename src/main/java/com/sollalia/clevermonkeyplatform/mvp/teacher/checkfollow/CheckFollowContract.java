/*
 * Declares the view, presenter and model roles for the follow check: the model returns a raw
 * result, which the presenter hands the view as a boolean.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.checkfollow;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface CheckFollowContract {
    interface IFollowView extends IBaseView {
        void showCheckResult(boolean isFollow);
    }

    interface IFollowPresenter {
        void check(long teacherId);
    }

    interface IFollowModel {
        void check(long teacheId, OnHttpCallBack<ResultObj> callBack);
    }
}
