/*
 * Posts a comment for the add-comment view: addComment shows the wait indicator, hands the bean to
 * a new AddCommentModel, and on each of the four outcomes calls the matching view method, then
 * hides the indicator.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.comment.add;

import com.sollalia.clevermonkeyplatform.bean.AddCommentBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class AddCommentPresenter implements AddCommentContract.IAddCommentPresenter {

    private AddCommentContract.IAddCommentView mView;

    private AddCommentContract.IAddCommentModel mModel;

    public AddCommentPresenter(AddCommentContract.IAddCommentView mView) {
        this.mView = mView;
    }

    @Override
    public void addComment(AddCommentBean bean) {
        mModel = new AddCommentModel();
        // showWait runs before the request is started, so the indicator is up before any
        // main-thread callback can hide it; each outcome hides it once.
        mView.showWait();
        mModel.addComment(bean, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                // addSuc runs before hideWait, so the view handles success while the indicator is
                // still shown.
                mView.addSuc();
                mView.hideWait();

            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                mView.onTokenFail(message);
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
