/*
 * Shows a paged list of FollowBean rows in a RecyclerView inside a pull-to-refresh container.
 * Pull-down and retry load page 1, and pull-up loads the next page, all through getFollowsByNet,
 * which sets pageNum and asks MyFollowPresenter for ten rows. The presenter answers through
 * showFollows or showNetError. Both read pageNum to decide whether to replace or append rows and
 * which spinner to close. Rows open a teacher detail screen or a one-to-one chat.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.collect;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.FollowAdapter;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.bean.FollowBean;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.mvp.user.myfollow.MyFollowContract;
import com.sollalia.clevermonkeyplatform.mvp.user.myfollow.MyFollowPresenter;
import com.sollalia.clevermonkeyplatform.ui.message.ChatActivity;
import com.sollalia.clevermonkeyplatform.ui.teacher.TeacherDetailActivity;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class CourseCollectFragment extends StateViewFragment implements MyFollowContract.IFollowView {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.rv)
    RecyclerView rv;



    /**
     * The list handed to FollowAdapter; showFollows clears and appends to this same object and
     * then notifies the adapter.
     */
    private List<FollowBean> list= new ArrayList<>();
    private FollowAdapter adapter;
    private MyFollowPresenter mPresenter;
    /**
     * This is the page last requested. At 1 the next response replaces the list; above 1 it is
     * appended. getFollowsByNet changes it, and a failed load-more steps it back in showNetError.
     */
    private int pageNum =1;
    @Override
    protected void init() {
        mPresenter = new MyFollowPresenter(this);
        getFollowsByNet(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new FollowAdapter(getContext(), list, new FollowAdapter.Callback() {
            @Override
            public void toChat(String tx_co_id) {

            }

            // tx_co_id serves as both the conversation id and the chat name, and because
            // setGroup(false) is set just above, the type check below always yields C2C.
            @Override
            public void toTencentChat(String tx_co_id) {

                //腾讯聊天
                ConversationInfo conversationInfo = new ConversationInfo();
                conversationInfo.setId(tx_co_id);
                conversationInfo.setTitle(tx_co_id);
                conversationInfo.setGroup(false);
                ChatInfo chatInfo = new ChatInfo();

                chatInfo.setType(conversationInfo.isGroup()? TIMConversationType.Group :TIMConversationType.C2C);
                chatInfo.setId(conversationInfo.getId());
                chatInfo.setChatName(conversationInfo.getTitle());

                //聊天页面
                Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }

            @Override
            public void toTeacherDetail(long teacherId) {
                TeacherDetailActivity.start(getContext(),teacherId);
            }
        });
        rv.setAdapter(adapter);
        initRefresh();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_course_collect;
    }

    @Override
    protected View getRecyclerView() {
        return refreshLayout;
    }

    @Override
    protected void retry() {
        getFollowsByNet(true);
    }

    @Override
    protected void initStateView() {
        loadingController = new LoadingController.Builder(getContext(), getRecyclerView())
                .setErrorMessage(getString(R.string.load_fail_later_retry))
                .setErrorImageResoruce(R.mipmap.load_failed)
                .setEmptyViewImageResource(R.mipmap.no_data2)
                .setEmptyMessage(getString(R.string.no_data_moment))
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
    public void showFollows(PageResult<FollowBean> result) {
        if (pageNum ==1){
            list.clear();
            refreshLayout.finishRefresh();
            // An empty first page stops here with EMPTY after the adapter is told the list is
            // empty, before the no-more-data flag is touched.
            if (result.getList().size()==0){
                adapter.notifyDataSetChanged();
                refreshState(EMPTY,"");
                return;
            }

        }else {
            refreshLayout.finishLoadMore();
        }

        list.addAll(result.getList());
        adapter.notifyDataSetChanged();
        // Example: page 1 returns 10 rows with isIsLastPage false, so load-more stays on; page 2
        // then returns 3 rows with it true, leaving 13 rows and the footer set to no more data.
        if (!result.isIsLastPage()){
            refreshLayout.setNoMoreData(false);
        }else {
            refreshLayout.setNoMoreData(true);
        }
        // NORMAL is set after every non-empty page, first or later.
        refreshState(NORMAL,"");

    }



    @Override
    public void showNetError(String msg) {
        super.showNetError(msg);
        // Undoes the increment of the failed load-more: after page 2 fails, pageNum goes back to
        // 1, so the next pull-up asks for page 2 again instead of skipping to 3. A failed refresh
        // is already at 1 and stays there.
        if (pageNum > 1) {
            pageNum--;
        }
        // refreshLayout is null once unbind has run, so a late error callback skips the spinner
        // calls; both spinners are closed because the error does not say which kind of request
        // failed.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void initRefresh(){
        // Pull-down reloads from page 1; pull-up advances one page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFollowsByNet(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getFollowsByNet(false);
            }
        });
    }

    /**
     * isRefresh true resets to page 1, and false increments first, so the request always carries
     * the page being asked for; the page size is fixed at 10.
     */
    private  void getFollowsByNet(boolean isRefresh){
        if (isRefresh){
            pageNum =1;
        }else {
            pageNum++;
        }
        PageParam param = new PageParam();
        param.setPageNum(pageNum);
        param.setPageSize(10);
        mPresenter.getFollows(param);
    }
}
