/*
 * Drives the record view. getRecordUrl asks RecordModel for the recording and forwards each
 * outcome to the matching view method, calling hideWait after every one.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.record;

import com.sollalia.clevermonkeyplatform.bean.RecordBean;
import com.lanlador.base.http.OnHttpCallBack;

public class RecordPresenter implements RecordContract.IRecordPresenter {
    private RecordContract.IRecordView mView;
    private RecordContract.IRecordModel mModel;

    public RecordPresenter(RecordContract.IRecordView mView) {
        this.mView=mView;
    }

    @Override
    public void getRecordUrl(String courseId, String lessonId) {
        mModel=new RecordModel();
        // The lessonId argument fills the model's recordId parameter, and courseId is passed along
        // unchanged.
        mModel.getRecordUrl(courseId, lessonId, new OnHttpCallBack<RecordBean>() {
            @Override
            public void onSuccessful(RecordBean recordBean) {
                // Only the original download URL inside the ret object reaches the view; the rest
                // of the RecordBean is dropped here.
                mView.showUrl(recordBean.getRet().getDownloadOrigUrl());
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showNetError(msg);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String string) {
                mView.onTokenFail(string);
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
