/*
 * Extends IBaseView to show one course comment, report deletion success or a failure message, and
 * report a failed load.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.MyCourseCommentBean;
import com.lanlador.base.http.IBaseView;

public interface ICourseAppraiseShowView extends IBaseView {

    void showCourse(MyCourseCommentBean bean);

    void deleteSucces();

    void deleteFailed(String msg);

    void failedShow();
}
