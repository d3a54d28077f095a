/*
 * Declares two sets of view, presenter and model roles. In the hot-search set, the model returns
 * HotSchool lists that the view gets through showHots. In the recommended-school set, the view
 * takes a List of String while its model callback carries HotSchool items.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.hotSearch;

import com.sollalia.clevermonkeyplatform.bean.HotSchool;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface HotSearchContract {
    interface IHotSearchView extends IBaseView {
        void showHots(List<HotSchool> listBeans);
    }

    interface IHotSearchPresenter {
        void getHots();
    }

    interface IHotSearchModel {
        void getHots(OnHttpCallBack<ResultObj<List<HotSchool>>> callBack);
    }

    interface IRecommendSchoolView extends IBaseView {
        void showRecommendSchools(List<String> listBeans);
    }

    interface IRecommendSchoolPresenter {
        void getRecommendSchool();
    }

    interface IRecommendSchoolModel {
        void getRecommendSchool(OnHttpCallBack<ResultObj<List<HotSchool>>> callBack);
    }
}
