/*
 * Ties the course-user screen together. The view shows a list of CourseUser, the presenter starts
 * a lookup by channel id, and the model answers through an OnHttpCallBack that carries a ResultObj
 * wrapping that list.
 */
package com.sollalia.clevermonkeyplatform.mvp.courseusers;

import com.sollalia.clevermonkeyplatform.tic.bean.CourseUser;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface CourseUserContract {

    interface IView extends IBaseView {

        void showUsers(List<CourseUser> list);

    }

    interface IPresenter {

        void getUsers(String channel_id);

    }

    interface IModel {

        void getUsers(String channel_id, OnHttpCallBack<ResultObj<List<CourseUser>>> callback);

    }

}
