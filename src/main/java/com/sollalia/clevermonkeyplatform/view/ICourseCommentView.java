/*
 * Declares callbacks for a paged comment list that receives whole CourseCommentBeans objects
 * rather than lists. It also has the usual error, no-network and loading states.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.CourseCommentBeans;
import com.sollalia.clevermonkeyplatform.bean.TagCourseBean;

import java.util.List;

public interface ICourseCommentView {
    void loadData(CourseCommentBeans courseCommentBeans);
    void dismissRefresh();
    void loadNoMore(boolean isNoMore);
    void loadMoreComplete();
    void loadMoreData(CourseCommentBeans courseCommentBeans);
    /**
     * 错误页
     */
    void setError(String msg);

    /**
     * 没网页
     */
    void setNodata();

    /**
     * Loadingu
     */
    void setLoading();

    /**
     * Tags arrive separately from the comment pages; the like and generic failure callbacks below
     * carry no message, unlike setError.
     */
    void succeedTag(List<TagCourseBean> data);

    void faileConfirmLike();

    void faileCancelLike();

    void failed();
}
