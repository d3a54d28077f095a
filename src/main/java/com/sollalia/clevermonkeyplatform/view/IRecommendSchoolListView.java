/*
 * Declares callbacks for a paged list of SchoolListBean items: first and later batches, the end of
 * a refresh or load-more, and error, no-network and loading states.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;

import java.util.List;

public interface IRecommendSchoolListView {

    void loadData(List<SchoolListBean> data);

    void dismissRefresh();

    void loadNoMore(boolean isNoMore);

    void loadMoreComplete();

    void loadMoreData(List<SchoolListBean> bean);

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
