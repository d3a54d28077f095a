/*
 * Declares a callback that delivers the course tags and a failure callback with no arguments.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;

import java.util.List;

public interface ICouresFilterView {

    void couresFilteSucces(List<CourseTagNew> data);

    void couresFilteFailed();
}
