/*
 * Shows a month calendar with dots on the days that have lessons, and a list of the chosen day's
 * lessons from which the user can enter a live classroom. Each calendar change updates the header
 * and the shared `date` prefix. When logged in, it then asks MyScheduleModel for the month's day
 * flags and the day's lessons, passing this fragment as the view that gets the results back
 * through the IMyScheduleView methods below. Tapping a lesson checks its time window, fills
 * RoomSetting and logs in through the application's TICManager; the live room opens only on
 * success. A LoginEvent reruns the calendar setup so data loads once the user logs in.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollalia.clevermonkeyplatform.R
import com.sollalia.clevermonkeyplatform.adpter.MyScheduleAadpter
import com.sollalia.clevermonkeyplatform.base.BaseFragment
import com.sollalia.clevermonkeyplatform.base.MyApplication
import com.sollalia.clevermonkeyplatform.bean.MyCouresBean
import com.sollalia.clevermonkeyplatform.bean.ScheduleBeans
import com.sollalia.clevermonkeyplatform.bean.event.LoginEvent
import com.sollalia.clevermonkeyplatform.mvp.model.MyScheduleModel
import com.sollalia.clevermonkeyplatform.tic.activities.RoomSetting
import com.sollalia.clevermonkeyplatform.tic.activities.TicLiveRoomMainActivity
import com.sollalia.clevermonkeyplatform.tic.core.TICManager
import com.sollalia.clevermonkeyplatform.view.IMyScheduleView
import com.necer.calendar.BaseCalendar
import com.necer.calendar.MonthCalendar
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.painter.InnerPainter
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

/**
 * 我的课表
 */
class MyScheduleFragment : BaseFragment(), IMyScheduleView {

    /**
     * Created in initCalendar and replaced each time that runs, so it must exist before the
     * calendar listener first fires.
     */
    lateinit var model: MyScheduleModel
    /**
     * Read from requireView() on each access, so it has to happen while the view exists and
     * always gives the painter of the current calendar.
     */
    private val innerPainter: InnerPainter
        get() = (requireView().findViewById<MonthCalendar>(R.id.monthCalendar).calendarPainter) as InnerPainter
    /**
     * Built once on first use and reused, so each setNewData call replaces the rows of the same
     * adapter.
     */
    private val adapter: MyScheduleAadpter by lazy {
        MyScheduleAadpter(R.layout.item_my_schedule)
    }

    /**
     * Set by the calendar listener to year, "-", month, "-" with no zero padding.
     * showCourseForDate appends day numbers to it, so that callback must come after a calendar
     * change, or reading this lateinit field throws.
     */
    lateinit var date: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so loginRefreshList, which calls
        // requireView, only runs while the view exists.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Network errors leave the screen unchanged.
     */
    override fun showNetError(info: String?) {

    }

    private fun initView() {
        initCalendar()
        initRecyclerView()
    }

    private fun initCalendar() {
        // Puts the calendar in single-date selection mode.
        requireView().findViewById<MonthCalendar>(R.id.monthCalendar)
            .setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
        model = MyScheduleModel()

        // Fires on each calendar change: page swipes, the arrow buttons and the toToday call in
        // loginRefreshList.
        requireView().findViewById<MonthCalendar>(R.id.monthCalendar).setOnCalendarChangedListener(object : OnCalendarChangedListener {
            override fun onCalendarChange(baseCalendar: BaseCalendar, year: Int, month: Int, localDate: LocalDate, dateChangeBehavior: DateChangeBehavior) {
                requireView().findViewById<TextView>(R.id.tv_date).setText(year.toString() + "年" + month + "月")
                // With month 3, the prefix ends in "-3-", so showCourseForDate later turns day 7
                // into a string ending in "-3-7".
                date = year.toString() + "-" + month + "-"
                // This local shadows the field. Joda's LocalDate.toString gives ISO yyyy-MM-dd, so
                // removing the dashes yields eight digits, with month 3 day 7 ending in "0307".
                val date = localDate.toString()
                val rqdate = date.replace("-", "")
                // When not logged in, nothing loads and the list keeps its old state until a
                // LoginEvent triggers a reload.
                if (isLogin()) {
                    // The month key joins year and month with no padding, so month 3 adds "3" and
                    // month 11 adds "11". The day key below is zero-padded instead.
                    model.getRecommendSchoolList((year.toString() + month), this@MyScheduleFragment)
                    model.getCalendarClasses(rqdate, this@MyScheduleFragment)
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.img_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                lastMonth()
            }
        })

        requireView().findViewById<ImageView>(R.id.img_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                nextMonth()
            }
        })

    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        //子条目点击
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The lambda's adapter holds the same rows given to setNewData, so each item is
                // cast to MyCouresBean.ListBean.
                adapter!!.let {
                    val bean = it.data[position] as MyCouresBean.ListBean
                    // Times are in seconds and multiplied by 1000 to compare with epoch
                    // milliseconds. Only a start more than two hours (7,200,000 ms) away is
                    // refused: a start three hours off is blocked, and a start one hour off is let
                    // through.
                    if (bean.lesson.liveStartTime * 1000 > System.currentTimeMillis() && bean.lesson.liveStartTime * 1000 - System.currentTimeMillis() > 2 * 60 * 60 * 1000) {
                        ToastUtil.toastShortMessage("课程未开始")
                        return
                    }
                    // The cutoff is two hours after liveTime. Once that has passed, the lesson
                    // counts as finished.
                    val end = bean.lesson.liveTime * 1000 + 2 * 60 * 60 * 1000
                    Log.e("CXB", "=============>end=" + end)
                    Log.e("CXB", "=============>end=" + System.currentTimeMillis())
                    if (System.currentTimeMillis() > end) {
                        ToastUtil.toastShortMessage("课程已结束")
                        return
                    }
                    // Even inside the time window, a lesson without a roomId cannot be entered.
                    if (TextUtils.isEmpty(bean.lesson.roomId)) {
                        showToast(getString(R.string.course_not_start_now))
                    } else {
                        // Reset runs before the fields are filled, so whatever it clears does not
                        // carry over from a lesson opened earlier.
                        RoomSetting.reset()
                        //房间名称
                        RoomSetting.roomName = bean.lesson.lessonNameCH
                        //房间号
                        RoomSetting.roomId = bean.lesson.roomId
                        //课程Id
                        RoomSetting.courseId = bean.idCourse.toString()
                        //老师Id
                        RoomSetting.teacherId = bean.idPerson.toString() + "_ORG"
                        //昵称
                        RoomSetting.nickName = getCache("nickname")
                        // The room settings are in place before the login starts, so the live
                        // screen opened on success can read them.
                        toWhiteBoardLive()
                    }
                }
            }
        })

    }

    private fun toWhiteBoardLive() {
        val application = activity?.application
        val myApplication = application as MyApplication
        // Logs in with the cached ID and SIGN. Success opens the live screen; failure only shows a
        // toast with the error code and message.
        myApplication.getTICManager()
            .login(getCache("ID"), getCache("SIGN"), object : TICManager.TICCallback<Any> {
                override fun onSuccess(data: Any?) {
                    toLive()
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    showToast(getCache("ID") + ":" + "登录失败, err:" + errCode + "  msg: " + errMsg)
                }

            })
    }

    private fun toLive() {
        // Passes the same cached ID and SIGN used for the login as extras.
        val intent = Intent(activity, TicLiveRoomMainActivity::class.java)
        intent.putExtra("user_id",getCache("ID"))
        intent.putExtra("user_sig",getCache("SIGN"))
        startActivity(intent)
    }

    //上一个月
    private fun lastMonth() {
        // Moves back a page, which fires the calendar listener and reloads the data for the new
        // month.
        requireView().findViewById<MonthCalendar>(R.id.monthCalendar).toLastPager()
    }

    //下一个月
    private fun nextMonth() {
        requireView().findViewById<MonthCalendar>(R.id.monthCalendar).toNextPager()
    }

    /**
     * Reused between calls and cleared at the start of each showCourseForDate, so markers from the
     * previous month are dropped.
     */
    var pointList =
        ArrayList<String>()

    /**
     * Each flag 1 to 31 stands for that day of the current `date` prefix. With the prefix ending
     * in "-3-", isFlag5 adds a string ending in "-3-5". Days whose flag is false get no dot.
     */
    override fun showCourseForDate(beans: ScheduleBeans) {
        pointList.clear()
        if (beans.isFlag1) {
            pointList.add(date + 1)
        }
        if (beans.isFlag2) {
            pointList.add(date + 2)
        }
        if (beans.isFlag3) {
            pointList.add(date + 3)
        }
        if (beans.isFlag4) {
            pointList.add(date + 4)
        }
        if (beans.isFlag5) {
            pointList.add(date + 5)
        }
        if (beans.isFlag6) {
            pointList.add(date + 6)
        }
        if (beans.isFlag7) {
            pointList.add(date + 7)
        }
        if (beans.isFlag8) {
            pointList.add(date + 8)
        }
        if (beans.isFlag9) {
            pointList.add(date + 9)
        }
        if (beans.isFlag10) {
            pointList.add(date + 10)
        }
        if (beans.isFlag11) {
            pointList.add(date + 11)
        }
        if (beans.isFlag12) {
            pointList.add(date + 12)
        }
        if (beans.isFlag13) {
            pointList.add(date + 13)
        }
        if (beans.isFlag14) {
            pointList.add(date + 14)
        }
        if (beans.isFlag15) {
            pointList.add(date + 15)
        }
        if (beans.isFlag16) {
            pointList.add(date + 16)
        }
        if (beans.isFlag17) {
            pointList.add(date + 17)
        }
        if (beans.isFlag18) {
            pointList.add(date + 18)
        }
        if (beans.isFlag19) {
            pointList.add(date + 19)
        }
        if (beans.isFlag20) {
            pointList.add(date + 20)
        }
        if (beans.isFlag21) {
            pointList.add(date + 21)
        }
        if (beans.isFlag22) {
            pointList.add(date + 22)
        }
        if (beans.isFlag23) {
            pointList.add(date + 23)
        }
        if (beans.isFlag24) {
            pointList.add(date + 24)
        }
        if (beans.isFlag25) {
            pointList.add(date + 25)
        }
        if (beans.isFlag26) {
            pointList.add(date + 26)
        }
        if (beans.isFlag27) {
            pointList.add(date + 27)
        }
        if (beans.isFlag28) {
            pointList.add(date + 28)
        }
        if (beans.isFlag29) {
            pointList.add(date + 29)
        }
        if (beans.isFlag30) {
            pointList.add(date + 30)
        }
        if (beans.isFlag31) {
            pointList.add(date + 31)
        }
        // Looks up the painter from the current view each time, so the dots land on the calendar
        // on screen.
        innerPainter.setPointList(pointList)
    }

    override fun showCalendarClasses(beans: List<MyCouresBean.ListBean>) {
        // Hides the empty-state layout and shows the list, the reverse of noCalendarClasses.
        requireView().findViewById<LinearLayout>(R.id.layout_nodata).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        adapter.setNewData(beans)
    }

    override fun noCalendarClasses() {
        // Only the visibility changes here. The adapter keeps its previous rows, which show up
        // again on the next showCalendarClasses.
        requireView().findViewById<LinearLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
    }


    //用户登录后自动刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginRefreshList(event: LoginEvent) {
        // Running the setup again re-registers the listeners and replaces the model, so later
        // calendar changes pass the login check and load data. Checking today again reports a
        // change, which loads the data for it now.
        initCalendar()
        // Going back to today fires the listener, which loads today's month flags and lessons now
        // that the login check passes.
        requireView().findViewById<MonthCalendar>(R.id.monthCalendar).toToday()
    }
}
