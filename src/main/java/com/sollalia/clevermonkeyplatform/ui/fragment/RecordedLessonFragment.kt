/*
 * Shows the user's recorded-lesson course list in a pull-to-refresh RecyclerView, and opens a
 * course's detail screen when a row is tapped. onViewCreated registers for EventBus events, then
 * builds the list, the empty-state view and the refresh handler. For a logged-in user it asks
 * MyCourseMainListModel for page 0, and the model answers through the IMyCourseMainListView
 * callbacks. A successful list is cached as JSON and shown again when a later request reports a
 * network error. Login and refresh events from the bus repeat the request.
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
import com.sollalia.clevermonkeyplatform.adpter.RecordedLessonAdapter
import com.sollalia.clevermonkeyplatform.base.BaseFragment
import com.sollalia.clevermonkeyplatform.bean.MyCouresBean
import com.sollalia.clevermonkeyplatform.bean.event.LoginEvent
import com.sollalia.clevermonkeyplatform.bean.event.RefreshCouresListEvent
import com.sollalia.clevermonkeyplatform.mvp.model.MyCourseMainListModel
import com.sollalia.clevermonkeyplatform.ui.course.StudentCourseActivity
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity
import com.sollalia.clevermonkeyplatform.view.IMyCourseMainListView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.fragment_recorded_lesson.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordedLessonFragment : BaseFragment(), IMyCourseMainListView, BaseQuickAdapter.OnItemClickListener {
    val adapter: RecordedLessonAdapter by lazy { RecordedLessonAdapter(R.layout.item_recorded_lesson, activity) }
    val model: MyCourseMainListModel by lazy { MyCourseMainListModel() }
    /**
     * One empty-state view, inflated once in initView. The logged-out prompt, noCourseList and the
     * network-error fallback all reuse it, and initEmptyView changes its text and button.
     */
    protected var mNodataView: View? = null//一进页面没数据的时候
    var btn: Button? = null
    var tvContext: TextView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_recorded_lesson, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This guard stops a second registration if the view is created again while the fragment
        // stays registered. onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //百度统计
        StatService.onEvent(context, "c26", "我的课程-录播课")
        initView()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        adapter.onItemClickListener = this
        initRefresh()
        // Paging is off, so every request asks for page 0 and replaces the whole list.
        adapter.setEnableLoadMore(false)
        mNodataView = LayoutInflater.from(activity).inflate(R.layout.include_nodata, null, false)
        btn = mNodataView?.findViewById(R.id.btn)
        tvContext = mNodataView?.findViewById(R.id.tv_content)
        btn?.visibility = View.VISIBLE
        // A logged-out user gets no request and no pull-to-refresh. loginRefreshList turns both on
        // later.
        if (isLogin()){
            refreshLayout.setEnableRefresh(true)
            model.getCourses(0, this)
        }else{
            refreshLayout.setEnableRefresh(false)
        }
        // This must run after btn and tvContext are looked up, because it sets their text and
        // click handler.
        initEmptyView()
    }

    /**
     * The logged-in branch only sets the prompt. The empty view is attached later, when
     * noCourseList or showNetError needs it.
     */
    private fun initEmptyView(){
        if (isLogin()){
            tvContext?.text = getString(R.string.to_choose_course)
            btn?.text = getString(R.string.choose_course)
            btn?.setOnClickListener {
                //百度统计
                StatService.onEvent(context, "c28", "我的课程-课程学习页")
                StudentCourseActivity.start(context, 1)
            }
        }else{
            tvContext?.text = getString(R.string.not_login)
            btn?.text = getString(R.string.to_login)
            btn?.setOnClickListener {
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
            }
            // Clearing the data lets the adapter show the attached empty view.
            adapter.setNewData(ArrayList<MyCouresBean.ListBean>())
            adapter.emptyView = mNodataView
        }
    }

    private fun initRefresh() {
        refreshLayout.setOnRefreshListener {
            model.getCourses(0, this)
        }
        refreshLayout.setEnableLoadMore(false)
    }

    override fun showCourseList(beans: List<MyCouresBean.ListBean>) {
        // The safe call covers a result that arrives after the synthetic view reference is gone.
        refreshLayout?.finishRefresh()
        // The saved JSON is what showNetError reads back under the same key.
        setCache(context, "recordedLessonData", Gson().toJson(beans))
        adapter.setNewData(beans)
    }

    override fun noCourseList() {
        refreshLayout?.finishRefresh()
        adapter.setNewData(ArrayList<MyCouresBean.ListBean>())
        adapter.emptyView = mNodataView
    }

    override fun showNetError(info: String?) {
        refreshLayout?.finishRefresh()
        // On failure the last good list is shown if one was cached. Only with no cache is the
        // empty view shown.
        if (getCache("recordedLessonData").isNotEmpty()){
            // The TypeToken keeps the generic element type, so Gson builds ListBean objects rather
            // than plain maps.
            val list = Gson().fromJson<List<MyCouresBean.ListBean>>(getCache("recordedLessonData"),object :TypeToken<List<MyCouresBean.ListBean?>?>(){}.type)
            adapter.setNewData(list)
        }else{
            adapter.setNewData(ArrayList<MyCouresBean.ListBean>())
            adapter.emptyView = mNodataView
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        //百度统计
        StatService.onEvent(context, "c28", "我的课程-课程学习页")
        // position indexes the fragment's own adapter data, not the listener's untyped parameter.
        val list = this.adapter.data
        //这个课程的ID
        val idCourse = list[position].idCourse.toString()
        MyCourseDetailActivity.start(context, idCourse)
    }

    override fun onTokenFail(msg: String?) {
        super.onTokenFail(msg)
        // Stops the refresh spinner, which otherwise keeps running after a token failure.
        refreshLayout?.finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshCouresListEvent) {
        model.getCourses(0, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginRefreshList(event: LoginEvent) {
        //登录 刷新页面
        refreshLayout?.setEnableRefresh(true)
        // This switches the empty view from the login prompt to the choose-course prompt before
        // the reload.
        initEmptyView()
        model.getCourses(0, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
