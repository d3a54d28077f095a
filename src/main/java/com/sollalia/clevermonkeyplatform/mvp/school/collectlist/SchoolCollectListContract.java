/*
 * Defines the model, presenter and view roles for loading the list of schools the user has
 * collected. The model fetches the list, the presenter passes it on, and the view shows it.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.collectlist;

import com.sollalia.clevermonkeyplatform.bean.SchoolCollectInfo;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface SchoolCollectListContract {
    interface ISchoolCollectModel{
        void getSchools(OnHttpCallBack<ResultObj<List<SchoolCollectInfo>>> callBack);
    }

    interface ISchoolCollectPresenter{
        void getSchools();
    }

    interface ISchoolCollectView extends IBaseView{
        void showSchools(List<SchoolCollectInfo> infos);
    }
}
