/*
 * Declares callbacks for a paged appointment list: first and later batches of ListBean items, the
 * end of a refresh or load-more, and error, no-network and loading states.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.MyAppointmentBean;

import java.util.List;

public interface IMyAppointmentView {

    void loadData(List<MyAppointmentBean.ListBean> data);

    void dismissRefresh();

    void loadNoMore(boolean isNoMore);

    void loadMoreComplete();

    void loadMoreData(List<MyAppointmentBean.ListBean> bean);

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
