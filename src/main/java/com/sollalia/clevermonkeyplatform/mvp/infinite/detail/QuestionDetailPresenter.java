/*
 * Connects the detail view to QuestionDetailModel. getDetail creates a model, requests the detail
 * for hcId and forwards each of the four outcomes to the matching view method. Each branch
 * finishes by calling hideWait on the view.
 */
package com.sollalia.clevermonkeyplatform.mvp.infinite.detail;

import com.sollalia.clevermonkeyplatform.bean.QuestionDetail;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class QuestionDetailPresenter implements QuestionDetailContract.IDetailPresenter {
    private QuestionDetailContract.IDetailModel mModel;
    private QuestionDetailContract.IDetailView mView;

    public QuestionDetailPresenter(QuestionDetailContract.IDetailView view) {
        this.mView = view;
    }

    @Override
    public void getDetail(long hcId) {
        // A new model replaces mModel on each getDetail call.
        mModel = new QuestionDetailModel();
        mModel.getDetail(hcId, new OnHttpCallBack<ResultObj<QuestionDetail>>() {
            // onSuccessful is declared with a raw ResultObj, so getData yields Object and is cast
            // back to QuestionDetail; the cast relies on the model passing a ResultObj whose data
            // is a QuestionDetail.
            @Override
            public void onSuccessful(ResultObj obj) {
                mView.showDetail((QuestionDetail) obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String s) {
                mView.showNetError(s);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String s) {
                mView.onTokenFail(s);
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
