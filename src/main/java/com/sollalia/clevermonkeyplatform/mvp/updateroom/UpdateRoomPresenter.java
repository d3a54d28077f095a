/*
 * Starts a room update through UpdateRoomModel and tells the view of success, failure or a
 * rejected token. No wait indicator is shown or hidden here, and the autoLogin branch is empty, so
 * on code 100000002 the view receives no call at all.
 */
package com.sollalia.clevermonkeyplatform.mvp.updateroom;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class UpdateRoomPresenter implements UpdateRoomContract.IPresenter {
    private UpdateRoomContract.IView view;
    private UpdateRoomContract.IModel model;

    public UpdateRoomPresenter(UpdateRoomContract.IView view) {
        this.view = view;
    }

    @Override
    public void update(String ids,String roomName, String liveRoomNum) {
        model = new UpdateRoomModel();

        model.update(ids,roomName, liveRoomNum, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                view.updateSuc();
            }

            @Override
            public void onFail(String msg) {
                view.showNetError(msg);
            }

            @Override
            public void onTokenFail(String errMsg) {
                view.onTokenFail(errMsg);
            }

            @Override
            public void autoLogin() {

            }
        });
    }
}
