/*
 * Defines the model, presenter and view roles for fetching a CountBean and showing it.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.count;

import com.sollalia.clevermonkeyplatform.bean.CountBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface CountContract {
    interface ICountModel{
        void getCounts(OnHttpCallBack<ResultObj<CountBean>> callBack);
    }

    interface ICountPresenter{
        void getCounts();
    }

    interface ICountView extends IBaseView {
        void showCounts(CountBean cb);
    }
}
