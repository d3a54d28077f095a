/*
 * Connects the score form to ScoreModel. commitScore shows the wait indicator and sends the bean.
 * For each of the four outcomes, it forwards the result to the view and then hides the indicator.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.score;

import com.sollalia.clevermonkeyplatform.bean.SchoolScoreBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class ScorePresenter implements ScoreContract.IScorePresenter {

    private ScoreContract.IScoreView mView;
    private ScoreContract.IScoreModel mModel;

    public ScorePresenter(ScoreContract.IScoreView mView){
        this.mView = mView;
    }
    @Override
    public void commitScore(SchoolScoreBean bean) {
        mModel = new ScoreModel();
        // showWait runs before the request, so the indicator is up before any callback can hide
        // it.
        mView.showWait();
        mModel.commitScore(bean, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj result) {
                // commitSuc runs before hideWait, so the view handles success while still in its
                // waiting state.
                mView.commitSuc();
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
