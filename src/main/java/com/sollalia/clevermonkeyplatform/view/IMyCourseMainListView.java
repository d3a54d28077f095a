/*
 * Callbacks a course-list presenter uses to hand the screen either a course list or none.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.lanlador.base.http.IBaseView;
import com.sollalia.clevermonkeyplatform.bean.MyCouresBean;

import java.util.List;

public interface IMyCourseMainListView extends IBaseView {
    void showCourseList(List<MyCouresBean.ListBean> beans);

    void noCourseList();
}
