/*
 * Turns a recording lookup into a playback string for the view. getRecord builds a new
 * KingRecordModel and, on success, uses the returned record list to build the string passed to
 * showRecord. Every outcome, including an empty list, ends with hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.kingsoftrecord;

import com.sollalia.clevermonkeyplatform.bean.KingRecordBean;
import com.lanlador.base.http.OnHttpCallBack;

public class KingRecordPresenter implements KingRecordContract.IRecordPresenter {

    private KingRecordContract.IRecordModel mModel;
    private KingRecordContract.IRecordView mView;

    public KingRecordPresenter(KingRecordContract.IRecordView iRecordView) {
        mView = iRecordView;
    }

    @Override
    public void getRecord(String serial) {
        mModel = new KingRecordModel();
        mModel.getRecord(serial, new OnHttpCallBack<KingRecordBean>() {
            @Override
            public void onSuccessful(KingRecordBean kingRecordBean) {
                // An empty record list ends the request quietly: the wait indicator is hidden and
                // showRecord is not called.
                if (kingRecordBean.getRecordlist().isEmpty()) {
                    mView.hideWait();
                    return;
                }
                // Only the first record is used.
                // Example: recordpath "/r/1.mp4" gives path "cloudclass.ksyun.com:8081/r/1.mp4".
                String path= "cloudclass.ksyun.com:8081" + kingRecordBean.getRecordlist().get(0).getRecordpath();
                //播地址
                String url = String.format("host=%1$s&serial=%2$s&clinetType=2&type=3&path=%3$s", "cloudclass.ksyun.com", kingRecordBean.getRecordlist().get(0).getSerial(), path);
                // The string fills the format's positions 1, 2 and 3 with the fixed host, the
                // record's own serial and the built path; that serial comes from the returned
                // record, not from the serial argument passed to getRecord.
                mView.showRecord(url);
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showNetError(msg);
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
