/*
 * Loads two short lists for the same IAppletCoursesView: applet courses for a given classify and
 * foreign teachers for a given category. Both requests use fixed paging of page 1 with 4 items,
 * run on a new thread and report on the main thread. Each list has its own success and failure
 * callbacks. Only the course request closes the view's loading state, through dissLoadView in
 * doAfterTerminate.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.AppletCoursesParms;
import com.sollalia.clevermonkeyplatform.bean.CourseAppletBeans;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherBeans;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.IAppletCoursesView;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class FamousTeachersOneToOneModel {

    /**
     * Only the first four courses are ever requested. With no paging state, repeated calls fetch
     * the same page.
     */
    public void getCouresList(String courseClassify, final IAppletCoursesView view){
        AppletCoursesParms parms = new AppletCoursesParms();
        parms.setPageSize(4);
        parms.setPageNum(1);
        parms.setCourseClassify(courseClassify);
        // Uses newInstence2 with a fixed base URL, while getTeacherLists uses the no-argument
        // newInstence().
        RetrofitUtils.newInstence2("https://wx.example/").create(APIService.class)
                .getAppletCourses(parms)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dissLoadView();
                    }
                })
                .subscribe(new Observer<ResultObj<CourseAppletBeans>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<CourseAppletBeans> resultObj) {
                        // succesAppletCourses is called only when a success result holds at least
                        // one course. An empty list, a failure code or a transport error each end
                        // in failedAppletCourses.
                        if(resultObj.isSuccess() ){
                            if(resultObj.getData().getAppletCourses().size()>0)
                                view.succesAppletCourses(resultObj.getData().getAppletCourses());
                            else
                                view.failedAppletCourses();
                        }else{
                            view.failedAppletCourses();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.failedAppletCourses();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //外教一对一老师
    public void getTeacherLists(String courseCategory, final IAppletCoursesView view){
        ForeignTeacherParam parm = new ForeignTeacherParam();
        parm.setPageNum(1);
        parm.setPageSize(4);
        parm.setCourseCategory(courseCategory);
        // primarilyTeaches is always sent as an empty string; only courseCategory varies between
        // calls.
        parm.setPrimarilyTeaches("");
        RetrofitUtils.newInstence().create(APIService.class)
                .getForeignTeacherList(parm)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Observer<ResultObj<PageResult<ForeignTeacherBeans>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<ForeignTeacherBeans>> resultObj) {
                        // succesTeacherList receives only a non-empty list. Null data, a null
                        // list, an empty list or a failure code each go to failedTeacherList.
                        if(resultObj.isSuccess() && resultObj.getData() != null&& resultObj.getData().getList() != null){
                            if(resultObj.getData().getList().size()>0)
                                view.succesTeacherList(resultObj.getData().getList());
                            else
                                view.failedTeacherList();
                        }else{
                            view.failedTeacherList();
                        }
                    }

                    // Errors are printed and reported through failedTeacherList.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.failedTeacherList();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
