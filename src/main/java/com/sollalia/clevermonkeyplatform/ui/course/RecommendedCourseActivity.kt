/*
 * Shows recommended courses in a list with pull-down refresh, footer load-more and tap-to-open
 * details. RecommendCourseModel is asked for data with true on refresh paths and false on
 * load-more, and it answers through the IRecommendCourseView callbacks. loadData replaces the
 * list, loadMoreData appends to it, and loadNoMore and loadMoreComplete set the adapter's footer
 * state. benansList mirrors the adapter's items so that a clicked position maps to a course id.
 * EventBus registration in initView is paired with unregistering in onDestroy, and a
 * RefreshCouresListEvent reloads the list.
 */
package com.sollalia.clevermonkeyplatform.ui.course

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollalia.clevermonkeyplatform.R
import com.sollalia.clevermonkeyplatform.adpter.MainTopTeacherCourseAdapter
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity
import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse
import com.sollalia.clevermonkeyplatform.bean.event.RefreshCouresListEvent
import com.sollalia.clevermonkeyplatform.mvp.model.RecommendCourseModel
import com.sollalia.clevermonkeyplatform.view.IRecommendCourseView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_recommended_course.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendedCourseActivity : BaseTitleActivity(), OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    IRecommendCourseView, BaseQuickAdapter.OnItemClickListener {
    val model by lazy {
        RecommendCourseModel()
    }
    private val mAdapter: MainTopTeacherCourseAdapter by lazy {
        MainTopTeacherCourseAdapter(
            R.layout.item_course_list_new,
            this
        )
    }

    /**
     * Cleared and refilled by loadData and appended by loadMoreData, in step with the adapter, so
     * onItemClick can index it by adapter position.
     */
    var benansList: ArrayList<HomeHotCourse> = arrayListOf()

    override fun getContentResId() = R.layout.activity_recommended_course

    override fun initView() {
        EventBus.getDefault().register(this)
        setTitle(R.string.tuijiankecheng)
        initRecyclerView()
    }

    override fun initModel() {
        model.getRecommendList(true, this)
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        refreshLayout.setOnRefreshListener(this)
        // Paging is driven by the adapter's load-more footer, so only pull-down refresh stays
        // enabled on the refresh layout.
        refreshLayout.setEnableLoadMore(false)
        recyclerView.adapter = mAdapter
        // Registered after the adapter is attached, so the adapter calls onLoadMoreRequested when
        // the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView)
        mAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        model.getRecommendList(true, this)
    }

    override fun onLoadMoreRequested() {
        model.getRecommendList(false, this)
    }

    override fun dismissRefresh() {
        refreshLayout.finishRefresh()
    }

    override fun loadMoreData(questList: List<HomeHotCourse>?) {
        mAdapter.addData(questList!!)
        benansList.addAll(questList!!)
    }

    override fun setError(message: String?) {
    }

    override fun loadNoMore(flag: Boolean) {
        mAdapter.loadMoreEnd(flag)

    }

    /**
     * A null list gives the adapter null and leaves benansList empty.
     */
    override fun loadData(questList: List<HomeHotCourse>?) {
        mAdapter.setNewData(questList)
        benansList.clear()
        questList?.let { benansList.addAll(it) }
    }

    override fun loadMoreComplete() {
        mAdapter.loadMoreComplete()
    }

    override fun setLoading() {
    }

    override fun setNodata() {
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val intent = Intent(this, CourseDetailActivityNewActivity::class.java)
        // With a first page of 10 and one load-more page of 10, position 15 reads the sixth item
        // of the second page.
        intent.putExtra("courseId", benansList[position]?.idCourse.toString())
        startActivity(intent)
    }

    /**
     * 课程列表刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginRefreshList(refreshCouresListEvent: RefreshCouresListEvent) {
        // Makes the same call as a pull-down refresh, so the result arrives through loadData and
        // replaces the list.
        model.getRecommendList(true, this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
