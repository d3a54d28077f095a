/*
 * Declares the roles for loading hot-area data: the presenter's getHots takes a phone string and a
 * token, the model fetches HotAreaNew items asynchronously, and the view receives them through
 * showHots.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.hotArea;

import com.sollalia.clevermonkeyplatform.bean.HotAreaNew;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface HotAreaContract {
    interface IHotAreaView extends IBaseView {
        void showHots(List<HotAreaNew> listBeans);
    }

    interface IHotAreaPresenter {
        void getHots(String tea_phone, String token);
    }

    interface IHotAreaModel {
        void getHots(String tea_phone, String token, OnHttpCallBack<ResultObj<List<HotAreaNew>>> callBack);
    }
}
