/*
 * Adds a topic through AddTopicModel behind a wait indicator and relays the outcome to the view.
 * Every callback branch hides the indicator after its view call, so showWait and hideWait stay
 * paired for each request.
 */
package com.sollalia.clevermonkeyplatform.mvp.topic.add;

import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class AddTopicPresenter implements AddTopicContract.IPresenter {

    private AddTopicContract.IModel mModel;
    private AddTopicContract.IView mView;

    public AddTopicPresenter(AddTopicContract.IView view){
        // Set as soon as a presenter is built, so the flag is raised even if add is never called
        // or fails.
        GlobalField.MY_COURSE_CHANGE = true;

        mView = view;
    }

    @Override
    public void add(String topicName) {
        // A new model is made on every add.
        mModel = new AddTopicModel();
        mView.showWait();

        mModel.add(topicName, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj resultObj) {
                mView.addSuccess();
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showNetError(msg);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String errMsg) {
                mView.onTokenFail(errMsg);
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
