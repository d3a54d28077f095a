/*
 * Declares callbacks for a paged list of CourseBean items: first and later batches, the end of a
 * refresh or load-more, and error, no-network and loading states.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.CourseBean;

import java.util.List;

public interface ITopTeachCouresView {
    void loadData(List<CourseBean> courseCommentBeans);
    void dismissRefresh();
    void loadNoMore(boolean isNoMore);
    void loadMoreComplete();
    void loadMoreData(List<CourseBean> courseCommentBeans);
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
}
