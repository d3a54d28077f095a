/*
 * Shows the signed-in user's live courses in a pull-to-refresh list and opens a course's detail
 * screen when a row is tapped. MyCourseMainListModel fetches page 1 and answers through the
 * IMyCourseMainListView callbacks, which stop the refresh spinner and replace the adapter's data.
 * One shared no-data view serves the logged-out, no-course and network-error states, and
 * initEmptyView sets its text and button according to login state. EventBus events for a list
 * refresh or a login trigger a new fetch.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mobstat.StatService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollalia.clevermonkeyplatform.R
import com.sollalia.clevermonkeyplatform.adpter.LiveLessonAdapter
import com.sollalia.clevermonkeyplatform.base.BaseFragment
import com.sollalia.clevermonkeyplatform.bean.MyCourse
import com.sollalia.clevermonkeyplatform.bean.event.LoginEvent
import com.sollalia.clevermonkeyplatform.bean.event.RefreshCouresListEvent
import com.sollalia.clevermonkeyplatform.mvp.model.MyCourseMainListModel
import com.sollalia.clevermonkeyplatform.ui.course.StudentCourseActivity
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity
import com.sollalia.clevermonkeyplatform.view.IMyCourseMainListView

import kotlinx.android.synthetic.main.fragment_live_lesson.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveLessonFragment : BaseFragment(), IMyCourseMainListView, BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(p0: BaseQuickAdapter<*, *>?, p1: View?, p2: Int) {
        StatService.onEvent(context, "c28", "我的课程-课程学习页")

        // p2 is the tapped adapter position, used directly as an index into the adapter's data
        // list.
        val item = adapter.data[p2] as MyCourse
        MyCourseDetailActivity.start(context, item.idCourse.toString())
    }

    val adapter by lazy { LiveLessonAdapter(R.layout.item_live_lesson, activity) }
    val model by lazy { MyCourseMainListModel() }
    var btn: Button? = null
    /**
     * Inflated once in initView and reused as the adapter's empty view, so changing its text later
     * updates whatever the list is already showing.
     */
    protected var mNodataView: View? = null
    var tvContext: TextView? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {


        return inflater?.inflate(R.layout.fragment_live_lesson, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the subscribers below fire only
        // while the view exists; both run on the main thread because they touch views.
        EventBus.getDefault().register(this)
        // 统计: 我的课程-直播课
        StatService.onEvent(context, "c25", "我的课程-直播课")
        initView()
    }

    private fun initView() {
        // The synthetic view references resolve only after onCreateView has returned a view, so
        // this must run from onViewCreated or later.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        adapter.onItemClickListener = this
        initRefresh()
        // Only page 1 is ever requested, so the list has no paging.
        adapter.setEnableLoadMore(false)
        // Inflated without a parent; the adapter attaches it when it is set as the empty view.
        val view: View? = LayoutInflater.from(activity).inflate(R.layout.include_nodata, null, false)
        mNodataView =view
        btn = mNodataView?.findViewById<Button>(R.id.btn)
        tvContext = mNodataView?.findViewById(R.id.tv_content)

        // When logged out, pull-to-refresh is disabled and no fetch is made, so the empty view set
        // in initEmptyView is all that shows.
        if (isLogin()) {
            refreshLayout.setEnableRefresh(true)
            model.getCourses(1, this)
        } else {
            refreshLayout.setEnableRefresh(false)
        }
        initEmptyView()
    }

    private fun initEmptyView() {

        // When logged in, the empty view is not attached here; noCourseList or showNetError attach
        // it once a fetch comes back empty or fails.
        if (isLogin()) {
            tvContext?.text = getString(R.string.to_choose_course)
            btn?.text = getString(R.string.choose_course)
            btn?.setOnClickListener {
                //统计  课程学习页
                StatService.onEvent(context, "c28", "我的课程-课程学习页")
                StudentCourseActivity.start(context, 1)
            }
        } else {
            tvContext?.text = getString(R.string.not_login)
            btn?.text = getString(R.string.to_login)
            btn?.setOnClickListener {
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
            }
            // An empty data list makes the adapter display the attached empty view instead of
            // rows.
            adapter.setNewData(ArrayList())
            adapter.setEmptyView(mNodataView)
        }

    }

    private fun initRefresh() {
        refreshLayout.setEnableLoadMore(false)
        // Each refresh reloads page 1, and every view callback calls finishRefresh so the spinner
        // stops on success, empty result or error alike.
        refreshLayout.setOnRefreshListener {
            model.getCourses(1, this)
        }
    }

    override fun showCourseList(beans: MutableList<out MyCourse>) {
        refreshLayout.finishRefresh()
        adapter.setNewData(beans as MutableList<MyCourse>)
    }

    override fun noCourseList() {
        refreshLayout.finishRefresh()
        adapter.setNewData(ArrayList())
        adapter.emptyView = mNodataView
    }

    /**
     * A network error shows the same empty view as having no courses, and info is not displayed.
     */
    override fun showNetError(info: String?) {
        refreshLayout.finishRefresh()
        adapter.setNewData(ArrayList())
        adapter.emptyView = mNodataView
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshCouresListEvent) {
        model.getCourses(1, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginRefreshList(event: LoginEvent) {
        // Rewrites the shared empty view for the logged-in state before refetching, replacing the
        // login prompt with the choose-course prompt.
        initEmptyView()
        refreshLayout.setEnableRefresh(true)
        model.getCourses(1, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so a recreated view registers again
        // without a duplicate subscription.
        EventBus.getDefault().unregister(this)
    }

}
