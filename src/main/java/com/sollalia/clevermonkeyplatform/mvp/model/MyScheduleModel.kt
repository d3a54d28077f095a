/*
 * Runs two schedule lookups, one for a single date and one for a year-month calendar. Each builds
 * a fresh APIService from RetrofitUtils, runs the call on a new thread and delivers callbacks on
 * the Android main thread. A reply arrives wrapped in ResultObj. On success its data goes to the
 * view's display method; on failure its code routes it to autoLogin, onTokenFail or an error
 * message. No Disposable is kept, so the view is called whenever the reply arrives.
 */
package com.sollalia.clevermonkeyplatform.mvp.model

import com.sollalia.clevermonkeyplatform.base.APIService
import com.sollalia.clevermonkeyplatform.bean.MyCourseRequest
import com.sollalia.clevermonkeyplatform.bean.MyCouresBean
import com.sollalia.clevermonkeyplatform.bean.ScheduleBeans
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils
import com.sollalia.clevermonkeyplatform.view.IMyScheduleView
import com.lanlador.base.http.ResultObj
import com.lanlador.base.utils.AllUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Each method here sends one request and reports its result to the given view. Transport errors
 * are printed and shown, and the view's wait indicator is hidden.
 */
class MyScheduleModel {

    /**
     * Sends the date string unchanged to checkCourseForDate and passes the reply's data to
     * showCourseForDate without a null check.
     */
    fun getRecommendSchoolList(date:String,view: IMyScheduleView){
        var apiService = RetrofitUtils.newInstence().create(APIService::class.java)
        val observer = apiService.checkCourseForDate(date)
        // subscribeOn keeps the network call off the caller's thread, and observeOn is needed
        // because every callback below touches the view.
        observer.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Observer<ResultObj<ScheduleBeans>>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    view.showNetError(AllUtils.getHttpError(e))
                    view.hideWait()
                }

                override fun onNext(obj: ResultObj<ScheduleBeans>) {
                    if (obj.isSuccess) {
                        view.showCourseForDate(obj.data)
                    } else {
                        // Code 100000002 leads to autoLogin and -1 to onTokenFail with the server
                        // message, and neither branch calls hideWait here; any other code shows
                        // the message and hides the wait indicator.
                        if (obj.code == 100000002) {
                            view.autoLogin()
                        } else if (obj.code == -1) {
                            view.onTokenFail(obj.message)
                        } else {
                            view.showNetError(obj.message)
                            view.hideWait()
                        }
                    }
                }
            })
    }


    /**
     * Asks getMyCourse for courses of type 1 in the given month, with yearMonth passed through as
     * given.
     */
    fun getCalendarClasses(yearMonth: String,view: IMyScheduleView) {
        val request = MyCourseRequest()
        request.courseType = 1
        request.yearMonth = yearMonth
        val apiService = RetrofitUtils.newInstence().create(APIService::class.java)
        val observer =
            apiService.getMyCourse(request)
        observer.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResultObj<MyCouresBean>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    view.showNetError(AllUtils.getHttpError(e))
                    view.hideWait()
                }

                override fun onNext(obj: ResultObj<MyCouresBean>) {
                    if (obj.isSuccess) {
                        // Only non-null data with a non-null, non-empty list reaches
                        // showCalendarClasses. Null data, a null list or a list of size 0 all end
                        // in noCalendarClasses.
                        if (obj.data != null && obj.data.list != null && obj.data.list.size > 0) {
                            val data = obj.data.list
                            view.showCalendarClasses(data)
                        } else {
                            view.noCalendarClasses()
                        }

                    } else {
                        if (obj.code == 100000002) {
                            view.autoLogin()
                        } else if (obj.code == -1) {
                            view.onTokenFail(obj.message)
                        } else {
                            view.showNetError(obj.message)
                            view.hideWait()
                        }
                        // This runs after whichever failure branch was taken, so any non-success
                        // reply also clears the calendar through noCalendarClasses.
                        view.noCalendarClasses()
                    }
                }
            })

    }
}
