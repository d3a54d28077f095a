/*
 * Declares the roles for the hot-school list. The presenter's getHots takes no arguments, and the
 * model's callback returns HotSchoolBean items that the view shows through showHotSchools.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.hotschool;

import com.sollalia.clevermonkeyplatform.bean.HotSchoolBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface HotSchoolContract {
    interface IHotSchoolView extends IBaseView {
        void showHotSchools(List<HotSchoolBean> listBeans);
    }

    interface IHotSchoolPresenter {
        void getHots();
    }

    interface IHotSchoolModel {
        void getHots(OnHttpCallBack<ResultObj<List<HotSchoolBean>>> callBack);
    }
}
