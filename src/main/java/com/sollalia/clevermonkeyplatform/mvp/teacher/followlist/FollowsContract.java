/*
 * Declares the roles for loading followed teachers: the model fetches the list, the presenter
 * starts the load, and the view receives it as Long ids.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.followlist;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface FollowsContract {
    interface IModel {
        void getFollows(final OnHttpCallBack<ResultObj<List<Long>>> callBack);

    }

    interface IPresenter {
        void getFollows();

    }

    interface IView extends IBaseView {
        void showFollows(List<Long> list);
    }
}
