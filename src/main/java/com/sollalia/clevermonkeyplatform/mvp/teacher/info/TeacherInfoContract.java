/*
 * Declares the roles for loading one teacher's profile by id: the model fetches a TeacherInfo, the
 * presenter starts the load, and the view shows it.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.info;

import com.sollalia.clevermonkeyplatform.bean.TeacherInfo;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface TeacherInfoContract {
    interface IInfoModel{
        void getUserInfo(long id, final OnHttpCallBack<ResultObj<TeacherInfo>> callBack);

    }
    interface IInfoPresenter{
        void getInfo(long id);


    }
    interface IInfoView extends IBaseView{
        void showUserInfo(TeacherInfo teacherInfo);

    }
}
