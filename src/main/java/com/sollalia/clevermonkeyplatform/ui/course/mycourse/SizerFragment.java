/*
 * Shows a course's comments in a paged, pull-to-refresh list and lets the user post a new comment
 * with a star rating. getCommentLists sets the page number and asks CommentListPresenter for ten
 * rows. The presenter answers through showComments, showCacheComments or showNetError, and
 * setCommentsInfo turns a page into list rows, the empty state and the refresh layout's
 * no-more-data flag. Posting goes through AddCommentPresenter, whose addSuc callback clears the
 * form and reloads from page one. pageNum and loadMorePending are shared by the request and reply
 * paths, so each reply is read against the page that was last requested.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.MyEvaluateAdapter;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.bean.AddCommentBean;
import com.sollalia.clevermonkeyplatform.bean.CommentBean;
import com.sollalia.clevermonkeyplatform.bean.CommentParam;
import com.sollalia.clevermonkeyplatform.bean.PageResultCommentBean;
import com.sollalia.clevermonkeyplatform.mvp.course.comment.add.AddCommentContract;
import com.sollalia.clevermonkeyplatform.mvp.course.comment.add.AddCommentPresenter;
import com.sollalia.clevermonkeyplatform.mvp.course.comment.list.CommentListContract;
import com.sollalia.clevermonkeyplatform.mvp.course.comment.list.CommentListPresenter;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class SizerFragment extends StateViewFragment implements
        AddCommentContract.IAddCommentView, CommentListContract.ICommentListView {
    /**
     * 1-based page index of the most recent request; it is reset to 1 on refresh, incremented
     * before each load-more request and stepped back when that load-more fails.
     */
    private int pageNum=1;
    /**
     * True only while a load-more request is outstanding, so a failure can tell whether pageNum
     * was advanced and needs stepping back; a failed refresh leaves page 1 as it is.
     */
    private boolean loadMorePending;
    @Bind(R.id.rv_sizer)
    RecyclerView rvSizer;
    @Bind(R.id.et_comment)
    ClearEditText etComment;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;
    @Bind(R.id.rating_bar)
    ScaleRatingBar ratingBar;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Course id read from the arguments; it is sent with every list and add request and prefixes
     * the cache key, and it stays null if the fragment was created without arguments.
     */
    private String idCourse;
    private AddCommentPresenter aPresenter;
    private CommentListPresenter cPresenter;
    /**
     * Backing rows for the adapter; setCommentsInfo clears and appends to this list in place
     * rather than replacing it, then notifies the adapter.
     */
    private List<CommentBean> lists = new ArrayList<>();

    private MyEvaluateAdapter adapter;
    /**
     * Stores the course id under the "idCourse" key that init reads back.
     */
    public static SizerFragment newInstance(String idCourse){
        SizerFragment fragment=new SizerFragment();
        Bundle bundle=new Bundle();
        bundle.putString("idCourse",idCourse);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * initStateView hands this view to the LoadingController builder as the view the loading,
     * empty and error states attach to.
     */
    @Override
    protected View getRecyclerView() {
        return refreshLayout;
    }

    /**
     * Shows the loading state and asks for page 1 again; both retry buttons built in initStateView
     * end up here.
     */
    @Override
    protected void retry() {
        refreshState(LOADING, "");
        getCommentLists(true);
    }

    @Override
    protected void initStateView() {
        loadingController = new LoadingController.Builder(getContext(), getRecyclerView())
                .setErrorMessage(getString(R.string.load_fail_later_retry))
                .setErrorImageResoruce(R.mipmap.load_failed)
                .setEmptyViewImageResource(R.mipmap.no_data2)
                .setEmptyMessage(getString(R.string.no_comment))
                .setOnNetworkErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                })
                .setOnErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                })
                .build();

    }

    @Override
    protected void init() {
        // The list presenter must exist before getCommentLists, which calls it directly; the first
        // request goes out only when arguments are present.
        cPresenter=new CommentListPresenter(this);
        if (getArguments()!=null){
            idCourse = getArguments().getString("idCourse");
            refreshState(LOADING, "");
            getCommentLists(true);

        }

        aPresenter=new AddCommentPresenter(this);

        rvSizer.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // The adapter draws from lists, which starts empty and is filled by setCommentsInfo.
        adapter = new MyEvaluateAdapter(getContext(), false, lists, new MyEvaluateAdapter.StarCallback() {
            @Override
            public void toMsg(long i) {

            }
        });
        rvSizer.setAdapter(adapter);
        initRefresh();

    }

    /**
     * Pulling down restarts at page 1; pulling up asks for the next page of the same course.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCommentLists(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                getCommentLists(false);
            }
        });
    }

    /**
     * Example: after pages 1 and 2 have loaded, pageNum is 2; a load-more sets it to 3 and marks
     * loadMorePending, and if that request fails showNetError brings it back to 2, so the next
     * pull-up asks for page 3 again. A refresh always resets to 1 and clears the pending flag.
     */
    private void getCommentLists(boolean isRefresh) {
        if (isRefresh){
            pageNum=1;
        }else {
            pageNum++;
        }
        loadMorePending = !isRefresh;
        CommentParam param=new CommentParam();
        param.setPageNum(pageNum);
        // Ten rows per page; isIsLastPage in the reply, not this size, decides when loading more
        // stops.
        param.setPageSize(10);
        param.setIdCourse(idCourse);
        cPresenter.getComments(param);

    }

    @Override
    protected int setContentView() {
        return R.layout.sizer_fragment;
    }


    @OnClick({R.id.tv_send, R.id.rating_bar})
    public void onViewClicked(View view) {

        // Only the send button acts; a click on the rating bar also reaches this method but falls
        // through.
        if (view.getId()==R.id.tv_send){
            // The cast drops any fraction, so a rating of 3.5 is sent as "3".
            int rating = (int) ratingBar.getRating();
            String msg = etComment.getText().toString();
            // A blank message shows a prompt and sends nothing, so the rating is not posted
            // without text.
            if (TextUtils.isEmpty(msg)){
                showToast(getString(R.string.enter_comment_first));
                return;
            }
            aPresenter.addComment(new AddCommentBean(msg,idCourse,rating+""));
        }
    }


    @Override
    public void addSuc() {
        // After a successful post the text is cleared, the stars go back to 1 and page 1 is
        // reloaded so the new comment can show up in the list.
        showToast(getString(R.string.comment_suc));
        etComment.setText("");
        ratingBar.setRating(1);
        getCommentLists(true);
    }

    @Override
    public void showNetError(String msg) {
        super.showNetError(msg);
        // Undoes the page advance made for a failed load-more, so a retry asks for the same page
        // instead of skipping it.
        if (loadMorePending){
            pageNum--;
            loadMorePending = false;
        }
        // Both spinners are stopped because the failed request may have been either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showComments(PageResultCommentBean bean) {
        loadMorePending = false;
        // Each successful page, first or later, overwrites the same cache entry keyed by course id
        // plus "beans", so the cache holds the most recent page rather than the whole list.
        setCache(getActivity(),idCourse+"beans",new Gson().toJson(bean));
        setCommentsInfo(bean);
    }

    @Override
    public void showCacheComments() {
        // An empty cache string means nothing was stored for this course and the list is left as
        // it is; otherwise the stored page is rendered as if it had just arrived, read against the
        // current pageNum.
        if (getCache(idCourse+"beans").length()>0){
            setCommentsInfo(new Gson().fromJson(getCache(idCourse+"beans"), PageResultCommentBean.class));
        }
    }

    private void setCommentsInfo(PageResultCommentBean bean) {
        // Page 1 replaces the list: stop the refresh spinner, drop old rows, and switch to the
        // empty state when the reply is null or has no rows. Returning early there skips the
        // no-more-data update and finishLoadMore.
        if (pageNum==1){
            refreshLayout.finishRefresh();
            lists.clear();
            if (bean==null||bean.getList().size()==0){
                refreshState(EMPTY, "");
                return;
            }else {
                refreshState(NORMAL, "");
            }

        }

        // Later pages are appended after the rows already shown.
        lists.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        // The no-more-data flag is rewritten on every page, so a refresh that returns a non-final
        // page turns pull-up back on after an earlier last page had turned it off.
        if (!bean.isIsLastPage()){
            refreshLayout.setNoMoreData(false);
        }else {
            refreshLayout.setNoMoreData(true);

        }
        refreshLayout.finishLoadMore();

    }
}
