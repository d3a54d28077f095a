/*
 * Loads a school's detail and sends follow and unfollow requests for it, reporting each result to
 * an ISchoolIntroduceView. Each method creates its own APIService through RetrofitUtils,
 * subscribes on a new thread and observes on the main thread. The detail load reports failures
 * with showNetError and hideWait. The follow calls report through showToast and never touch the
 * wait indicator. All three route code 100000002 to autoLogin and -1 to onTokenFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.model

import com.sollalia.clevermonkeyplatform.base.APIService
import com.sollalia.clevermonkeyplatform.bean.SchoolIntroduceBeans
import com.sollalia.clevermonkeyplatform.utils.LogUtils
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils
import com.sollalia.clevermonkeyplatform.view.ISchoolIntroduceView
import com.lanlador.base.http.ResultObj
import com.lanlador.base.utils.AllUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SchoolIntroduceModel {
    /**
     * Requests the school by its id string and, on success, hands the unchecked data to
     * showRecommendSchool.
     */
    fun getSchoolDetail(id: String,view: ISchoolIntroduceView){
        var apiService = RetrofitUtils.newInstence().create(APIService::class.java)
        val observer = apiService.getSchoolDetail(id)
        observer.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResultObj<SchoolIntroduceBeans>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // A transport error here is logged, and the view is told and its wait indicator hidden.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    e.printStackTrace()
                    // Beyond the printed stack trace, the exception's toString is also written
                    // through LogUtils at warning level.
                    LogUtils.w(e.toString())
                    view.showNetError(AllUtils.getHttpError(e))
                    view.hideWait()
                }

                override fun onNext(obj: ResultObj<SchoolIntroduceBeans>) {
                    if (obj.isSuccess) {
                        view.showRecommendSchool(obj.data)
                    } else {
                        // Only failure codes other than 100000002 and -1 show the server message
                        // and hide the wait indicator.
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
     * 关注
     */
    fun collect(idSchool: Long, view: ISchoolIntroduceView) {
        // Follows the school, sending idSchool as decimal text, so 42 is sent as "42".
        val apiService = RetrofitUtils.newInstence().create(APIService::class.java)
        val observable =
            apiService.collectSchool(idSchool.toString() + "")
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResultObj<*>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // A transport error reaches the user as a toast built from the exception.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    view.showToast(AllUtils.getHttpError(e))
                }

                override fun onNext(obj: ResultObj<*>) {
                    if (obj.isSuccess) {
                        // Success carries no data to the view, only the collect notification that
                        // the follow took effect.
                        view.collect()
                    } else {
                        if (obj.code == 100000002) {
                            view.autoLogin()
                        } else if (obj.code == -1) {
                            view.onTokenFail(obj.message)
                        } else {
                            // Unlike getSchoolDetail, a server-side failure here becomes a toast
                            // instead of showNetError, and no wait indicator is hidden.
                            view.showToast(obj.message)
                        }
                    }
                }
            })
    }


    /**
     * 取消关注
     */
    fun unCollect(idSchool: Long, view: ISchoolIntroduceView) {
        // Unfollowing uses the same id conversion as collect, so 42 is sent as "42".
        val apiService = RetrofitUtils.newInstence().create(APIService::class.java)
        val observable = apiService.cancelCollectSchool(
            idSchool.toString() + ""
        )
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResultObj<*>> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                // Transport failures surface only as a toast, matching collect, so the view needs
                // no wait state for this request.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    view.showToast(AllUtils.getHttpError(e))
                }

                override fun onNext(obj: ResultObj<*>) {
                    if (obj.isSuccess) {
                        // Success calls unCollect with no data, the counterpart of collect on a
                        // follow.
                        view.unCollect()
                    } else {
                        if (obj.code == 100000002) {
                            // The same code routing as collect applies, with any unrecognised
                            // failure code shown as a toast of the server message.
                            view.autoLogin()
                        } else if (obj.code == -1) {
                            view.onTokenFail(obj.message)
                        } else {
                            view.showToast(obj.message)
                        }
                    }
                }
            })
    }
}
