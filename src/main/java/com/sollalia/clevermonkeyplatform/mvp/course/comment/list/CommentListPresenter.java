/*
 * Drives the comment-list view. Each getComments call hands the request to a CommentListModel and
 * maps its four callback outcomes onto view calls, hiding the wait indicator in every branch.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.comment.list;

import com.sollalia.clevermonkeyplatform.bean.CommentParam;
import com.sollalia.clevermonkeyplatform.bean.PageResultCommentBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class CommentListPresenter implements CommentListContract.ICommentListPresenter {

    private CommentListContract.ICommentListView mView;
    private CommentListContract.ICommentListModel mModel;

    public CommentListPresenter(CommentListContract.ICommentListView mView) {
        this.mView = mView;
    }

    @Override
    public void getComments(CommentParam param) {
        // A new model is built for each request, and the field only keeps the latest one.
        mModel=new CommentListModel();
        mModel.getComments(param, new OnHttpCallBack<ResultObj<PageResultCommentBean>>() {
            @Override
            public void onSuccessful(ResultObj rusult) {
                // The callback receives a raw ResultObj, so the payload is cast back to
                // PageResultCommentBean.
                mView.showComments((PageResultCommentBean) rusult.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String error) {
                mView.showNetError(error);
                mView.hideWait();
                // After a failure the view is asked for its cached comments, once the error is
                // shown and the wait indicator is hidden.
                mView.showCacheComments();
            }

            @Override
            public void onTokenFail(String msg) {
                mView.onTokenFail(msg);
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
