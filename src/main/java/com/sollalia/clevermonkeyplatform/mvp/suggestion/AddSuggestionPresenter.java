/*
 * Drives publishing a suggestion: add shows the wait indicator, runs AddSuggestionModel and
 * forwards the outcome to the view. Each of the four outcomes makes its view call and then hides
 * the wait indicator.
 */
package com.sollalia.clevermonkeyplatform.mvp.suggestion;

import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.SuggestionBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class AddSuggestionPresenter implements AddSuggestionContract.IPresenter {
    private AddSuggestionContract.IView mView;
    private AddSuggestionContract.IModel mModel;

    public AddSuggestionPresenter(AddSuggestionContract.IView model){
        // Constructing the presenter sets the shared GlobalField.MY_COURSE_CHANGE flag to true,
        // before any suggestion is sent and whether or not one ever is.
        GlobalField.MY_COURSE_CHANGE=true;
        this.mView=model;
    }

    @Override
    public void add(SuggestionBean bean) {
        // A new model is made on each call and replaces mModel. showWait comes before the request,
        // so the hideWait from any outcome arrives after it.
        mModel= new AddSuggestionModel();
        mView.showWait();
        mModel.add(bean, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj data) {
                // publishSuccess runs before hideWait, the same order that the other outcomes use
                // for their own view call.
                mView.publishSuccess();
                mView.hideWait();
            }

            @Override
            public void onFail(String failReason) {
                mView.showNetError(failReason);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String failReason) {
                mView.onTokenFail(failReason);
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
