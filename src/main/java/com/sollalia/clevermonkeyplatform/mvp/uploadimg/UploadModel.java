/*
 * Uploads one local image file to the platform API as a multipart form part, with the token sent
 * alongside, and sorts the reply into four callback outcomes. OkHttp reads the file only when the
 * request body is written, so a missing or unreadable path surfaces later through onError rather
 * than here. The request runs on a new thread and callbacks arrive on the Android main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.uploadimg;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadModel implements UploadContract.IUploadModel {
    @Override
    public void upload(String token, String path, final OnHttpCallBack<ResultObj<List<String>>> callBack) {
        File file = new File(path);
        // The content type is always image/jpg, whatever the file's real format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The form field is named file and keeps the local file name; a path ending in photo.png
        // is sent with filename photo.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class)
                .uploadPicture(token,body)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<String>> listResultObj) {
                        // 100000002: log in again automatically; -1: token rejected
                        if(listResultObj.isSuccess()){
                            // Success is checked first, and the returned list is handed on
                            // unchanged.
                            callBack.onSuccessful(listResultObj);
                        }else if(listResultObj.getCode() == 100000002){
                            callBack.autoLogin();
                        }else if(listResultObj.getCode() == -1){
                            callBack.onTokenFail(listResultObj.getMessage());
                        }else {
                            callBack.onFail(listResultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Stream errors, including a file that cannot be read, reach onFail with
                        // text from AllUtils.getHttpError.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
