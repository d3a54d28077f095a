/*
 * Declares the roles for updating a room's name and live room number by id: the model sends it,
 * the presenter starts it, and the view is told on success.
 */
package com.sollalia.clevermonkeyplatform.mvp.updateroom;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface UpdateRoomContract {
    interface IModel {
        void update(String id,String roomName, String liveRoomNum, OnHttpCallBack<ResultObj> call);
    }

    interface IView extends IBaseView {
        void updateSuc();
    }

    interface IPresenter {
        void update(String ids,String roomName, String liveRoomNum);
    }
}
