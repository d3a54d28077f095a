/*
 * Declares callbacks for a paged teacher list: first and later batches of ForeignTeacherBeans, the
 * end of a refresh or load-more, and error, no-network and loading states.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherBeans;

import java.util.List;

public interface ITeacherListView {
    void loadData(List<ForeignTeacherBeans> data);
    void dismissRefresh();
    void loadNoMore(boolean isNoMore);
    void loadMoreComplete();
    void loadMoreData(List<ForeignTeacherBeans> courseCommentBeans);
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
