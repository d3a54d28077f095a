/*
 * Connects the publish view to PublishQuestionModel. Constructing the presenter raises a global
 * change flag. add then shows the wait indicator, creates a model and sends the bean. Each of the
 * four callback outcomes calls the matching view method and then hides the indicator again.
 */
package com.sollalia.clevermonkeyplatform.mvp.infinite.publish;

import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.QuestionBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class PublishQuestionPresenter implements PublishQuestionContract.IPresenter {
    private PublishQuestionContract.IModel mModel;
    private PublishQuestionContract.IView mView;

    public PublishQuestionPresenter(PublishQuestionContract.IView view) {
        // The global MY_COURSE_CHANGE flag is set as soon as the presenter is constructed, before
        // any publish is attempted or succeeds.
        GlobalField.MY_COURSE_CHANGE = true;
        this.mView = view;
    }

    @Override
    public void add(QuestionBean bean) {
        mModel = new PublishQuestionModel();
        // The wait indicator is shown before the request starts; every callback branch below hides
        // it again.
        mView.showWait();
        mModel.add(bean, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                // The response body is not inspected; success only triggers publishSuccess.
                mView.publishSuccess();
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
