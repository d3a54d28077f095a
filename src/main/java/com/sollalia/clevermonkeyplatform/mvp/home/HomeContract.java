/*
 * Empty view, presenter and model contracts for the main screen; the view adds nothing to
 * IBaseView.
 */
package com.sollalia.clevermonkeyplatform.mvp.home;

import com.lanlador.base.http.IBaseView;

public interface HomeContract {
    //主界面
    interface IHomeView extends IBaseView {
    }

    interface IHomePresenter {
    }

    interface IHomeModel {
    }

}
