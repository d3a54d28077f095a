/*
 * Shows a month calendar with the lessons of the selected day, and starts a live classroom for a
 * tapped lesson. Each calendar change stores a "year-month-" prefix in date, then asks
 * MyScheduleModel for the month's flagged days and for the day's classes; the model answers
 * through the IMyScheduleView callbacks below. showCourseForDate turns the month flags into date
 * strings for the painter, while showCalendarClasses and noCalendarClasses swap between the list
 * and the empty layout. A tapped lesson is checked for age and room, copied into RoomSetting, and
 * then enterRoom logs in, creates the classroom and opens TICClassMainActivity.
 */
package com.sollalia.clevermonkeyplatform.ui.course

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollalia.clevermonkeyplatform.R
import com.sollalia.clevermonkeyplatform.adpter.MyScheduleAadpter
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity
import com.sollalia.clevermonkeyplatform.base.MyApplication
import com.sollalia.clevermonkeyplatform.bean.ScheduleBeans
import com.sollalia.clevermonkeyplatform.bean.ScheduleCourseBeans
import com.sollalia.clevermonkeyplatform.mvp.model.MyScheduleModel
import com.sollalia.clevermonkeyplatform.tic.activities.RoomSetting
import com.sollalia.clevermonkeyplatform.tic.activities.TICClassMainActivity
import com.sollalia.clevermonkeyplatform.tic.core.TICManager
import com.sollalia.clevermonkeyplatform.utils.TimeHelpUtils
import com.sollalia.clevermonkeyplatform.view.IMyScheduleView
import com.necer.enumeration.CheckModel
import com.necer.painter.InnerPainter
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_my_schedule.*

class MyScheduleActivity : BaseTitleActivity(), IMyScheduleView {
    // Cast on first use, so the calendar in the layout must use an InnerPainter or a
    // ClassCastException is thrown; showCourseForDate is its only user.
    private val innerPainter by lazy {
        monthCalendar.calendarPainter as InnerPainter
    }
    private val adapter by lazy { MyScheduleAadpter(R.layout.item_my_schedule) }
    // Prefix of the shown month, written by the calendar listener before the month request goes
    // out; showCourseForDate appends day numbers to it, and reading it before the first calendar
    // change throws because it is lateinit.
    lateinit var date: String
    lateinit var model: MyScheduleModel
    // One list reused for every month: showCourseForDate clears and refills it, then hands the
    // same instance to the painter.
    var pointList: ArrayList<String> = ArrayList()
    protected override fun getContentResId(): Int {
        return R.layout.activity_my_schedule
    }
    override fun initView() {
        initCalendar()
        initRecyclerView()
    }

    override fun initModel() {
        setTitle(R.string.my_course)
    }
    private var mTicManager: TICManager? = null
    private fun initCalendar() {
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
        // The model must exist before the listener below can fire, since the listener calls it.
        model = MyScheduleModel()
        // Runs on each calendar change and repeats both requests: the month's flagged days and the
        // classes of localDate.
        monthCalendar.setOnCalendarChangedListener { baseCalendar, year, month, localDate, dateChangeBehavior -> //点击切换时
            tv_date.text = "$year" + "年" + month + "月"
            // For month 3 the prefix becomes "<year>-3-"; the month isn't zero-padded, so day
            // strings built from it look like "<year>-3-5".
            date = "$year-$month-"
            // Year and month are joined with no separator, so month 3 and month 12 give request
            // strings of different length.
            model.getRecommendSchoolList("$year$month", this)
            // The selected day is covered from 00:00 to 23:59, and TimeHelpUtils turns both ends
            // into timestamps for the class query.
            var start = "$localDate 00:00"
            var end = "$localDate 23:59"
            model.getCalendarClasses(TimeHelpUtils.dateToStamps(start), TimeHelpUtils.dateToStamps(end), this)
        }
        // The arrows only page the calendar and load nothing themselves.
        img_left.setOnClickListener { lastMonth() }
        img_right.setOnClickListener { nextMonth() }
    }
    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder?>?, view: View?, i: Int ->
            var bean = adapter?.data!![i] as ScheduleCourseBeans.MyLessionsBean
            // getLiveTime is treated as seconds and scaled to milliseconds, then one day
            // (86,400,000 ms) is added, so a lesson stays enterable until 24 hours after its live
            // time; a null live time throws here.
            var timeEnd = bean.getLiveTime()?.toLong()!! * 1000 + 1000 * 60 * 60 * 24
            Log.e("CXB", "=============>end=" + timeEnd)
            Log.e("CXB", "=============>end=" + System.currentTimeMillis())
            if (System.currentTimeMillis() > timeEnd) {
                ToastUtil.toastShortMessage("课程已结束")
            } else {
                // An empty room id stops the flow with a toast before any room setup.
                if (TextUtils.isEmpty(bean.tencentRoom)) {
                    showToast(getString(R.string.course_not_start_now))
                } else {
                    // Reset first so values from an earlier lesson don't remain in the shared
                    // RoomSetting.
                    RoomSetting.reset()
                    RoomSetting.roomName = bean.lessonNameCH
                    RoomSetting.roomId = bean.tencentRoom
                    RoomSetting.courseId = "${bean.idCourse}"
                    RoomSetting.teacherId = "${bean.idTeacher}"
                    // The room id is parsed with toInt, so it must be numeric text.
                    enterRoom(bean.tencentRoom.toInt())
                }
            }
        }
    }
    private fun enterRoom(mRoomId: Int) {
        RoomSetting.nickName = getCache("nickname")
        // The !! throws if the application holds no TICManager.
        mTicManager = (application as MyApplication).ticManager!!
        // Login uses the cached ID and SIGN. createClassroom runs only after login succeeds, and
        // the classroom screen opens only after that call returns.
        mTicManager?.login(getCache("ID"), getCache("SIGN"), object : TICManager.TICCallback<Any?> {
            override fun onSuccess(data: Any?) {
                mTicManager!!.createClassroom(mRoomId, 0, object : TICManager.TICCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        toWhiteBoardLive(mRoomId)
                    }
                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        // Codes 10021 and 10025 are handled like success and still open the
                        // classroom; any other code only shows a toast with the room number.
                        if (errCode == 10021) {
                            toWhiteBoardLive(mRoomId)
                        } else if (errCode == 10025) {
                            toWhiteBoardLive(mRoomId)
                        } else {
                            showToast("创建课堂失败, 房间号：$mRoomId err:$errCode msg:$errMsg")
                        }
                    }

                })
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                showToast(getCache("ID") + ":登录失败, err:" + errCode + "  msg: " + errMsg)
            }

        })
    }

    // Passes the same cached ID and SIGN used for login, along with the room number, to the
    // classroom screen.
    fun toWhiteBoardLive(mRoomId: Int) {
        val intent = Intent(this, TICClassMainActivity::class.java)
        intent.putExtra("USER_ID", getCache("ID"))
        intent.putExtra("USER_SIG", getCache("SIGN"))
        intent.putExtra("USER_ROOM", mRoomId)
        startActivity(intent)
    }

    /**
     * 上个月
     */
    private fun lastMonth() {
        monthCalendar.toLastPager()
    }

    /**
     * 下个月
     */
    private fun nextMonth() {
        monthCalendar.toNextPager()
    }

//    ====================================================  回调  ===========================================================

    override fun showCourseForDate(beans: ScheduleBeans) {
        // Cleared first, so flags from the previous month never carry over.
        pointList.clear()
        beans.run {
            // Each of the 31 flags appends its day number to the date prefix; with prefix
            // "<year>-3-" and days 5 and 12 flagged, the list holds "<year>-3-5" and
            // "<year>-3-12".
            if (`is_$1`()) {
                pointList.add(date + "1")
            }
            if (`is_$2`()) {
                pointList.add(date + "2")        }
            if (`is_$3`()) {
                pointList.add(date + "3")        }
            if (`is_$4`()) {
                pointList.add(date + "4")        }
            if (`is_$5`()) {
                pointList.add(date + "5")        }
            if (`is_$6`()) {
                pointList.add(date + "6")        }
            if (`is_$7`()) {
                pointList.add(date + "7")        }
            if (`is_$8`()) {
                pointList.add(date + "8")        }
            if (`is_$9`()) {
                pointList.add(date + "9")        }
            if (`is_$10`()) {
                pointList.add(date + "10")        }
            if (`is_$11`()) {
                pointList.add(date + "11")        }
            if (`is_$12`()) {
                pointList.add(date + "12")        }
            if (`is_$13`()) {
                pointList.add(date + "13")        }
            if (`is_$14`()) {
                pointList.add(date + "14")        }
            if (`is_$15`()) {
                pointList.add(date + "15")        }
            if (`is_$16`()) {
                pointList.add(date + "16")        }
            if (`is_$17`()) {
                pointList.add(date + "17")        }
            if (`is_$18`()) {
                pointList.add(date + "18")        }
            if (`is_$19`()) {
                pointList.add(date + "19")        }
            if (`is_$20`()) {
                pointList.add(date + "20")        }
            if (`is_$21`()) {
                pointList.add(date + "21")        }
            if (`is_$22`()) {
                pointList.add(date + "22")        }
            if (`is_$23`()) {
                pointList.add(date + "23")        }
            if (`is_$24`()) {
                pointList.add(date + "24")        }
            if (`is_$25`()) {
                pointList.add(date + "25")        }
            if (`is_$26`()) {
                pointList.add(date + "26")        }
            if (`is_$27`()) {
                pointList.add(date + "27")        }
            if (`is_$28`()) {
                pointList.add(date + "28")        }
            if (`is_$29`()) {
                pointList.add(date + "29")        }
            if (`is_$30`()) {
                pointList.add(date + "30")        }
            if (`is_$31`()) {
                pointList.add(date + "31")        }
        }
        // The painter receives the list instance itself, so later clears by this method also
        // change what it holds.
        innerPainter.pointList = pointList
    }

    override fun showCalendarClasses(beans: List<ScheduleCourseBeans.MyLessionsBean>) {
        layout_nodata.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // Replaces the whole list rather than appending to it.
        adapter.setNewData(beans)
    }

    // Only hides the list; its old items stay in the adapter until the next showCalendarClasses.
    override fun noCalendarClasses() {
        layout_nodata.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun showNetError(info: String?) {
    }
}
