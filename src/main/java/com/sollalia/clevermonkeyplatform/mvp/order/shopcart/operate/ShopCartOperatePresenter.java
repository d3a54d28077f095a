/*
 * Turns shop-cart results into view updates: each operation creates a fresh ShopCartOperateModel,
 * stores it in mModel, starts the request and maps the four OnHttpCallBack outcomes onto the view.
 * Failures go to showNetError, token failures to onTokenFail and the login case to autoLogin. The
 * view given to the constructor is the only one used.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.shopcart.operate;

import com.sollalia.clevermonkeyplatform.bean.ShopCart;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class ShopCartOperatePresenter implements ShopCartOperateContract.IShopCartOperatePresenter {


    /**
     * Replaced on every call and null until the first one, so it only ever holds the model of the
     * latest request.
     */
    private ShopCartOperateContract.IShopCartOperateModel mModel;
    private ShopCartOperateContract.IShopCartOperateView mView;

    public ShopCartOperatePresenter(ShopCartOperateContract.IShopCartOperateView view) {
        this.mView = view;
    }

    @Override
    public void addShopCarts(ShopCart shopCart) {
        // A new model per call means two overlapping requests each answer through their own
        // callback, both writing to the same view.
        mModel = new ShopCartOperateModel();
        mModel.addShopCarts(shopCart,new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj result) {
                mView.showAddSuccess();
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String msg) {
                mView.onTokenFail(msg);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }

    @Override
    public void getShopCount() {
        mModel = new ShopCartOperateModel();
        mModel.getShopCount(new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj result) {
                // The data is cast to Number, not Integer, so any numeric type is accepted; a
                // value of 3.0 gives a badge count of 3. Data that is null or not numeric throws
                // here.
                mView.showBadges(((Number) result.getData()).intValue());
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String msg) {
                mView.onTokenFail(msg);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }

    @Override
    public void checkGoods(long gooId) {
        mModel = new ShopCartOperateModel();
        mModel.checkGoods(gooId, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj result) {

                // The data must be a non-null Boolean or unboxing throws; true is reported as
                // already in the cart through showHasInShopCart.
                if((Boolean)result.getData()){
                    mView.showHasInShopCart();
                    mView.hideWait();
                }else{
                    mView.showCheckSuccess();
                }

            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String msg) {
                mView.onTokenFail(msg);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }
}
