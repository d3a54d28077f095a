/*
 * Single callback that hands over service telephone numbers as a list of strings.
 */
package com.sollalia.clevermonkeyplatform.view;

import java.util.List;

public interface IServiceTelView {

    void getServiceTel(List<String> tels);

}
