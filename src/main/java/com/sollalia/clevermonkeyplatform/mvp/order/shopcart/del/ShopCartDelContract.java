/*
 * Declares the roles for removing shopping-cart items: the model deletes items by id or clears the
 * whole cart, the presenter starts these, and the view reports each kind of success separately.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.shopcart.del;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface ShopCartDelContract {
    interface IShopCartDelModel {//Model层接口
        void delShopCarts(List<Long> ids, OnHttpCallBack<ResultObj> callBack);
        void clearShopCart(OnHttpCallBack<ResultObj> callBack);
    }

    interface IShopCartDelView extends IBaseView {//View视图接口

        void showDelSuccess();
        void showClearSuc();
    }

    interface IShopCartDelPresenter {//P业务接口


        void delShopCarts(List<Long> ids);
        void clearShopCart();
    }
}
