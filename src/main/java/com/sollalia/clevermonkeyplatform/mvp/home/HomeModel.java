/*
 * Model for the main screen; it holds no state and does no work.
 */
package com.sollalia.clevermonkeyplatform.mvp.home;

public class HomeModel implements HomeContract.IHomeModel {

    public HomeModel() {

    }
}
