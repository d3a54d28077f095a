/*
 * Declares the roles for uploading one image file: the model takes a token and file path, and the
 * view gets the path back with either a URL or an error message.
 */
package com.sollalia.clevermonkeyplatform.mvp.uploadimg;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface UploadContract {
    interface IUploadModel {
        void upload(String token, String path, OnHttpCallBack<ResultObj<List<String>>> call);
    }

    interface IUploadView extends IBaseView {
        void uploadSuc(String url, String path);

        void showUpFailed(String msg, String path);
    }

    interface IUploadPresenter {
        void uploadImg(String token, String path, boolean wait);
    }
}
