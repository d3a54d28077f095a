/*
 * Connects the cart-removal view to a ShopCartDelModel and turns each request outcome into a view
 * call. Deleting and clearing differ only in the success call, showDelSuccess versus showClearSuc;
 * plain failures, token failures and auto-login are handled the same way for both. Each outcome
 * finishes with hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.shopcart.del;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class ShopCartDelPresenter implements ShopCartDelContract.IShopCartDelPresenter {
    private ShopCartDelContract.IShopCartDelView mView;
    private ShopCartDelContract.IShopCartDelModel mModel;


    public ShopCartDelPresenter(ShopCartDelContract.IShopCartDelView mUserCenterFragment) {
        this.mView = mUserCenterFragment;
    }

    /**
     * 删除购物车商品
     *
     * @param ids
     */
    @Override
    public void delShopCarts(List<Long> ids) {
        // Builds a fresh model per request; callbacks run on the main thread, so they can call the
        // stored view directly.
        mModel = new ShopCartDelModel();
        mModel.delShopCarts(ids, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                mView.showDelSuccess();
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                // Both a non-success reply with an ordinary code and a failed request end here,
                // with the message the model passed on.
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                mView.onTokenFail(message);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }

    /**
     * 清空购物车
     *
     */
    @Override
    public void clearShopCart() {
        // Same flow as delShopCarts, but on success the view is told the whole cart was cleared.
        mModel = new ShopCartDelModel();
        mModel.clearShopCart(new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                mView.showClearSuc();
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                mView.onTokenFail(message);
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
