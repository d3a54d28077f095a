/*
 * Reports whether a send succeeded, with an error message on failure.
 */
package com.sollalia.clevermonkeyplatform.view;

public interface ISendView {
    void sendSuccessful();
    void sendFail(String errMessage);
}
