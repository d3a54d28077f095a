/*
 * Declares the view, presenter and model roles for the order list: the presenter passes an
 * OrderFilter to the model, which returns a PageResult of OrderBean through OnHttpCallBack, and
 * the view shows that page.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.list;

import com.sollalia.clevermonkeyplatform.bean.OrderBean;
import com.sollalia.clevermonkeyplatform.bean.OrderFilter;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface OrderListContract {

    interface IOrderListView extends IBaseView {

        void showOrders(PageResult<OrderBean> orderBeanPageResult);
    }

    interface IOrderListPresenter {

        void getOders(OrderFilter orderFilter);
    }

    interface IOrderListModel {

        void getOrders(OrderFilter orderFilter, OnHttpCallBack<ResultObj<PageResult<OrderBean>>> callBack);
    }
}
