/*
 * Loads the shopping cart through a ShopCartListModel and hands the result to the view. On success
 * it unwraps the list from the ResultObj and passes it to showShopCarts; the other three outcomes
 * go to the matching view calls, and each outcome ends with hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.shopcart.list;

import com.sollalia.clevermonkeyplatform.bean.ShopCartBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class ShopCartListPresenter implements ShopCartListContract.IShopCartListPresenter {
    private ShopCartListContract.IShopCartListView mView;
    private ShopCartListContract.IShopCartListModel mModel;


    public ShopCartListPresenter(ShopCartListContract.IShopCartListView mUserCenterFragment) {
        this.mView = mUserCenterFragment;
    }

    /**
     * 获取购物车列表
     *
     */
    @Override
    public void getShopCarts() {
        mModel = new ShopCartListModel();
        mModel.getShopCarts(new OnHttpCallBack<ResultObj<List<ShopCartBean>>>() {
            @Override
            public void onSuccessful(ResultObj<List<ShopCartBean>> obj) {
                // The list is passed as received, with no null or empty check, so the view must
                // handle an empty cart or a missing list itself.
                List<ShopCartBean> mData = obj.getData();
                mView.showShopCarts(mData);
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
