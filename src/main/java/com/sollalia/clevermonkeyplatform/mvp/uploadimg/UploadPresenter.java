/*
 * Uploads an image through UploadModel, optionally behind a wait indicator, and reports back with
 * the same path it was given, so the view can match each result to its file.
 */
package com.sollalia.clevermonkeyplatform.mvp.uploadimg;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class UploadPresenter implements UploadContract.IUploadPresenter {
    private UploadContract.IUploadView mView;
    private UploadContract.IUploadModel mModel;

    public UploadPresenter(UploadContract.IUploadView view) {
        mView = view;
    }

    @Override
    public void uploadImg(String token, final String path, boolean wait) {
        mModel = new UploadModel();

        // With wait false no indicator is shown, yet every branch below still calls hideWait.
        if (wait) {
            mView.showWait();
        }

        mModel.upload(token, path, new OnHttpCallBack<ResultObj<List<String>>>() {
            @Override
            public void onSuccessful(ResultObj<List<String>> listResultObj) {
                // The first list entry is taken as the image URL; an empty list would throw
                // IndexOutOfBoundsException here.
                mView.uploadSuc(listResultObj.getData().get(0), path);
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showUpFailed(msg, path);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String errMsg) {
                // A rejected token is reported as an upload failure with the server's message, not
                // through the view's onTokenFail.
                mView.showUpFailed(errMsg, path);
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
