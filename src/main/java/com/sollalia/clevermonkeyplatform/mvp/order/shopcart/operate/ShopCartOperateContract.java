/*
 * Declares the shop-cart operations in three roles: the model sends each request and reports
 * through an OnHttpCallBack, the presenter takes the same calls without a callback, and the view
 * receives the outcome.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.shopcart.operate;

import com.sollalia.clevermonkeyplatform.bean.ShopCart;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface ShopCartOperateContract {


    interface IShopCartOperateModel {


        void addShopCarts(ShopCart shopCart, OnHttpCallBack<ResultObj> callBack);

        void getShopCount(OnHttpCallBack<ResultObj> callBack);
        /**
         * The presenter reads this call's data as a Boolean to pick showHasInShopCart or
         * showCheckSuccess.
         */
        void checkGoods(long goodsId, OnHttpCallBack<ResultObj> callBack);

    }


    interface IShopCartOperateView extends IBaseView{


        void showAddSuccess();
        void showBadges(int count);

        void showHasInShopCart();
        void showCheckSuccess();
    }


    interface IShopCartOperatePresenter{

        void addShopCarts(ShopCart shopCart);
        void getShopCount();
        void checkGoods(long goodId);
    }
}
