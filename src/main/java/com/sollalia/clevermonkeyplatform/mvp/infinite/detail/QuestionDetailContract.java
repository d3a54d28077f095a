/*
 * Contract for the question detail screen: presenter and model both take the numeric hcId, and the
 * model's QuestionDetail, wrapped in ResultObj, reaches the view through showDetail.
 */
package com.sollalia.clevermonkeyplatform.mvp.infinite.detail;

import com.sollalia.clevermonkeyplatform.bean.QuestionDetail;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface QuestionDetailContract {
    interface IDetailView extends IBaseView {

        void showDetail(QuestionDetail bags);
    }

    interface IDetailPresenter {
        void getDetail(long hcId);
    }

    interface IDetailModel {
        void getDetail(long hcId, OnHttpCallBack<ResultObj<QuestionDetail>> callBack);
    }
}
