/*
 * Declares the roles for listing followers page by page: a PageParam goes from presenter to model,
 * and a PageResult of FollowBean comes back to the view through showFollows.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.fans;

import com.sollalia.clevermonkeyplatform.bean.FollowBean;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface FansContract {
    interface IFollowView extends IBaseView{
        void showFollows(PageResult<FollowBean> follows);
    }

    interface IFollowPresenter{
        void getFollows(PageParam param);
    }

    interface IFollowModel{
        void getFollows(PageParam param, OnHttpCallBack<ResultObj<PageResult<FollowBean>>> callBack);
    }
}
