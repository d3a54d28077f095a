/*
 * Shows one paged, pull-to-refresh list of InfiniteBean items whose sort rule depends on the type
 * argument. A refresh sets pageNum to 1 and a load-more increments it, then getInfiniteByNet sends
 * the request through the presenter. The presenter answers through showLists, which replaces or
 * extends the shared list, or through showNetError. Both callbacks read pageNum to tell which kind
 * of request finished. onStart runs one extra refresh when a shared GlobalField flag for this type
 * is set.
 */
package com.sollalia.clevermonkeyplatform.ui.infinite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.InfiniteListAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.bean.InfiniteBean;
import com.sollalia.clevermonkeyplatform.bean.InfiniteSearchBean;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.mvp.infinite.InfiniteListContract;
import com.sollalia.clevermonkeyplatform.mvp.infinite.InfiniteListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InfiniteListFragment extends LazyloadFragment implements InfiniteListContract.IView {

    /**
     * TYPE_FORU sends sort rule 2 and uses slot 0 of GlobalField.INFINITE_CURRENT_PAGE.
     * TYPE_NEWEST sends sort rule 1 and uses slot 1.
     */
    public static final String TYPE_FORU = "TYPE_FORU";
    public static final String TYPE_NEWEST = "TYPE_NEWEST";

    @Bind(R.id.rvInfinite)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String type;
    /**
     * The adapter is given this same instance, so it is changed in place and never reassigned.
     * Otherwise the adapter would keep showing the old list.
     */
    private List<InfiniteBean> list = new ArrayList<>();
    private InfiniteListAdapter adapter;

    /**
     * This is the page of the request in flight, or after a failed load-more the last page shown.
     * showLists treats a value of 1 as a refresh, so the first page replaces the list rather than
     * appending to it.
     */
    private int pageNum;

    private InfiniteListPresenter mPresenter;

    /**
     * Stores the type under the "infiniteType" key, which init reads back.
     */
    public static InfiniteListFragment newInstance(String type) {
        InfiniteListFragment single = new InfiniteListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("infiniteType", type);
        single.setArguments(bundle);
        return single;
    }

    @Override
    protected int setContentView() {
        return R.layout.infinite_list_fragment;
    }

    /**
     * Loading starts in init instead, so nothing runs here.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void init() {
        mPresenter = new InfiniteListPresenter(this);

        // type must be read before the first getInfiniteByNet call, because that call compares it
        // with the type constants.
        type = getArguments().getString("infiniteType");

        getInfiniteByNet(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new InfiniteListAdapter(getContext(), list, new InfiniteListAdapter.Callback() {
            @Override
            public void toQuestionDetail(long id) {
                QuestionDetailActivity.start(getContext(), id);
            }
        });
        recyclerView.setAdapter(adapter);
        initRefresh();
    }

    /**
     * pageNum changes before the request is sent so the callbacks can see which page is in flight.
     * For example, with page 3 shown, a load-more sets it to 4 and sends pageNum 4 with pageSize
     * 10.
     */
    private void getInfiniteByNet(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        InfiniteSearchBean bean = new InfiniteSearchBean();
        bean.setPageSize(10);
        bean.setPageNum(pageNum);
        // A type matching neither constant sends the request without calling setDefaultSortRule.
        if (type.equals(TYPE_FORU)) {
            bean.setDefaultSortRule(2);
        } else if (type.equals(TYPE_NEWEST)) {
            bean.setDefaultSortRule(1);
        }

        // The result comes back through showLists on success or showNetError on failure.
        mPresenter.getList(bean);

    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getInfiniteByNet(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getInfiniteByNet(false);
            }
        });
    }

    /**
     * Both indicators are finished because this method cannot tell which gesture started the
     * request. Lowering pageNum undoes a load-more's increment, so a failed request for page 4
     * leaves 3 and the next load-more asks for 4 again. A failed refresh stays at 1.
     */
    @Override
    public void showNetError(String error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum > 1) {
            pageNum--;
        }
        showToast(error);
    }

    @Override
    public void showLists(PageResult<InfiniteBean> result) {
        // Page 1 means a refresh, so the old items are dropped before the new page is added. Any
        // later page is appended.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            list.clear();
        }
        list.addAll(result.getList());
        adapter.notifyDataSetChanged();
        // On the last page setNoMoreData(true) turns off further load-more. A later refresh that
        // reports more pages turns it back on.
        if (!result.isIsLastPage()) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onStart() {
        super.onStart();

        // reload once after a question was added (flag set by InfiniteQAActivity)
        if (type.equals(TYPE_FORU) && GlobalField.INFINITE_CURRENT_PAGE[0] != -1) {
            getInfiniteByNet(true);
            GlobalField.INFINITE_CURRENT_PAGE[0] = -1;
        } else if (type.equals(TYPE_NEWEST) && GlobalField.INFINITE_CURRENT_PAGE[1] != -1) {
            getInfiniteByNet(true);
            GlobalField.INFINITE_CURRENT_PAGE[1] = -1;
        }
    }
}
