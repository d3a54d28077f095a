/*
 * Declares callbacks for a comment form: tags delivered, commit succeeded or failed with a
 * message, and loading shown or hidden.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.CommentTagBean;

import java.util.List;

public interface ICourseAppraiseView {

    void succesTag(List<CommentTagBean> data);

    void succesCommit();

    void failedCommit(String msg);

    void showLoading();

    void hideLoading();

}
