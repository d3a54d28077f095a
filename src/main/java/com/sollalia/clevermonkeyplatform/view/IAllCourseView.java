/*
 * Declares the callbacks a paged course-list screen implements. They cover the first and later
 * batches of course items, the end of a refresh or load-more, and error, no-network and loading
 * states.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.MyAllCourseBeans;

import java.util.List;

public interface IAllCourseView {
    void loadData(List<MyAllCourseBeans.AppletCoursesBean> data);
    void dismissRefresh();
    void loadNoMore(boolean isNoMore);
    void loadMoreComplete();
    void loadMoreData(List<MyAllCourseBeans.AppletCoursesBean> bean);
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
