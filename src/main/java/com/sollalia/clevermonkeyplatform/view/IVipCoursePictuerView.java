/*
 * Extends IBaseView with two argument-less success callbacks, one for sending and one for
 * subscribing.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.lanlador.base.http.IBaseView;

public interface IVipCoursePictuerView extends IBaseView {

    void sendSucces();

    void subscribeSuccess();
}
