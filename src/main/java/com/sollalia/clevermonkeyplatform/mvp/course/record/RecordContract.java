/*
 * Declares the view, presenter and model roles for fetching a recorded lesson's playback URL. The
 * presenter passes the URL to the view through showUrl once the model's RecordBean callback
 * succeeds.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.record;

import com.sollalia.clevermonkeyplatform.bean.RecordBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;

public interface RecordContract  {
    interface IRecordView extends IBaseView{
        void showUrl(String url);
    }
    interface IRecordPresenter{
        void getRecordUrl(String courseId, String recordId);
    }
    interface IRecordModel{
        void getRecordUrl(String courseId,String recordId,OnHttpCallBack<RecordBean> httpCallBack);
    }
}
