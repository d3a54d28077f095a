/*
 * Declares the roles for submitting a school score. The presenter takes a SchoolScoreBean, the
 * model posts it and reports back through OnHttpCallBack, and the view receives commitSuc on
 * success.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.score;

import com.sollalia.clevermonkeyplatform.bean.SchoolScoreBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface ScoreContract {
    interface IScoreView extends IBaseView{
        void commitSuc();
    }

    interface IScoreModel{
        void commitScore(SchoolScoreBean bean, OnHttpCallBack<ResultObj> callBack);
    }

    interface IScorePresenter{
        void commitScore(SchoolScoreBean bean);
    }
}
