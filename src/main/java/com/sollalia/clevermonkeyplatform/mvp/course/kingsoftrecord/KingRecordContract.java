/*
 * Declares the model, presenter and view roles for looking up a recording by id; the model reports
 * a KingRecordBean, while the view receives only a built playback string.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.kingsoftrecord;

import com.sollalia.clevermonkeyplatform.bean.KingRecordBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;

public interface KingRecordContract {
    interface IRecordModel {
        void getRecord(String recordId, OnHttpCallBack<KingRecordBean> callBack);
    }

    interface IRecordPresenter {
        void getRecord(String recordId);
    }

    interface IRecordView extends IBaseView {
        void showRecord(String url);
    }
}
