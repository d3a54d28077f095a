/*
 * Declares the view, presenter and model roles for posting a course comment; the presenter and
 * model take one AddCommentBean, and the view learns of success through addSuc and of other
 * outcomes through IBaseView methods.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.comment.add;

import com.sollalia.clevermonkeyplatform.bean.AddCommentBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface AddCommentContract {

    interface IAddCommentView extends IBaseView {
        void addSuc();


    }

    interface IAddCommentPresenter {
        void addComment(AddCommentBean bean);

    }

    interface IAddCommentModel {
        void addComment(AddCommentBean bean, OnHttpCallBack<ResultObj> callBack);

    }
}
