/*
 * Declares the roles for loading the shopping cart: the model fetches a list of ShopCartBean items
 * wrapped in a ResultObj, the presenter starts the load, and the view shows the list.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.shopcart.list;

import com.sollalia.clevermonkeyplatform.bean.ShopCartBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface ShopCartListContract {
    interface IShopCartListModel {//Model层接口
        void getShopCarts(OnHttpCallBack<ResultObj<List<ShopCartBean>>> callBack);
    }

    interface IShopCartListView extends IBaseView {//View视图接口
        void showShopCarts(List<ShopCartBean> data);

    }

    interface IShopCartListPresenter {//P业务接口
        void getShopCarts();
    }
}
