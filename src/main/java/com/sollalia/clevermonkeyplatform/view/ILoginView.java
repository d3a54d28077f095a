/*
 * Reports a login result: the token together with the phone number, or an error message.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.TokenBean;

public interface ILoginView {
    void loginSuccessful(TokenBean bean,String phone);
    void loginFail(String errMessage);
}
