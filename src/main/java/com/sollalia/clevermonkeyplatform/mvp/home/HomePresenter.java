/*
 * Presenter for the main screen; the constructor stores the supplied view, and the class defines
 * no other behaviour.
 */
package com.sollalia.clevermonkeyplatform.mvp.home;

public class HomePresenter implements HomeContract.IHomePresenter {
    private HomeContract.IHomeModel mModel;
    private HomeContract.IHomeView mView;
    public HomePresenter(HomeContract.IHomeView view) {

        this.mView = view;
    }


}
