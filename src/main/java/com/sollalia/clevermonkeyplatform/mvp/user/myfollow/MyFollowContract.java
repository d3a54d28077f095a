/*
 * Declares the presenter, view and model roles for loading one page of teachers the user follows.
 * A PageParam flows from the presenter to the model, and the resulting PageResult of FollowBean
 * goes back to the view.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.myfollow;

import com.sollalia.clevermonkeyplatform.bean.FollowBean;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface MyFollowContract {

    interface IFollowPresenter{
        void getFollows(PageParam pageParam);
    }

    interface IFollowView extends IBaseView{
        void showFollows(PageResult<FollowBean> pageResult);
    }

    interface IFollowModel{
        /**
         * Here the page parameter comes first and the callback second, the opposite of the
         * collected-courses model.
         */
        void getFollows(PageParam pageParam, OnHttpCallBack<ResultObj<PageResult<FollowBean>>> callBack);
    }

}
