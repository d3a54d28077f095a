/*
 * Defines the three roles of the comment-list screen. The presenter takes a CommentParam. The
 * model fetches one page and reports through an OnHttpCallBack. The view receives that page or
 * falls back to showCacheComments.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.comment.list;

import com.sollalia.clevermonkeyplatform.bean.CommentParam;
import com.sollalia.clevermonkeyplatform.bean.PageResultCommentBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

/**
 * 评论列表
 */
public interface CommentListContract {

    interface ICommentListPresenter {
        void getComments(CommentParam param);
    }


    interface ICommentListView extends IBaseView {
        void showComments(PageResultCommentBean comment);
        void showCacheComments();
    }


    interface ICommentListModel {
        void getComments(CommentParam param,OnHttpCallBack<ResultObj<PageResultCommentBean>> callBack);
    }
}
