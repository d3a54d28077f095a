/*
 * Shows the courses of one audience category, chosen by the "courseUser" intent extra. init sets
 * the matching title and builds a one-page pager holding a CourseFilterFragment for that category,
 * with a custom-styled tab. Tags passed to showCourseTags are sorted into the shared GlobalField
 * lists by their audience value, and then the pager is rebuilt. While started, the activity
 * listens on EventBus for FilterEvent, which sets a result and closes the screen. showVersions
 * compares the cached data version with the given one and either downloads the named file or reads
 * the stored copy; only a completed download updates the cached name and version.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.bean.DataVersionBean;
import com.sollalia.clevermonkeyplatform.bean.event.FilterEvent;
import com.sollalia.clevermonkeyplatform.mvp.course.tag.CourseTagContract;
import com.sollalia.clevermonkeyplatform.mvp.course.tag.CourseTagPresenter;
import com.sollalia.clevermonkeyplatform.mvp.dictionary.DictionaryContract;
import com.sollalia.clevermonkeyplatform.mvp.dictionary.DictionaryPresenter;
import com.sollalia.clevermonkeyplatform.utils.MyFileUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.google.android.material.tabs.TabLayout;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//某一类课程展示
public class CourseSingleFilterActivity extends BaseActivity implements CourseTagContract.ICourseView, DictionaryContract.IView {

    /**
     * These are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.tabs_course_type)
    TabLayout mTabLayout;
    @Bind(R.id.vp_course)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * These values of the "courseUser" extra and of CourseTag.getCourseUser select the title in
     * init and the GlobalField tag list in showCourseTags.
     */
    public static final int TYPE_STUDENT1 = 1;
    public static final int TYPE_STUDENT2 = 2;
    public static final int TYPE_STUDENT3 = 3;
    public static final int TYPE_STUDENT4 = 4;
    public static final int TYPE_PARENT = 5;
    public static final int TYPE_TEACHER = 6;

    /**
     * The category is read once in init and defaults to 1 (TYPE_STUDENT1) when the extra is
     * absent.
     */
    private int user;

    private DictionaryPresenter dPresenter;

    private CourseTagPresenter mPresenter;

    /**
     * Tab labels are indexed by pager position, and setupViewPager reads titles[i] for each page.
     * There must be at least as many entries as adapter pages: one page needs one title.
     */
    private String[] titles = { MyApplication.getInstance().getString(R.string.student_train)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_filter_single);
        // Binding must come before init, because init writes tvTitle and passes viewPager on.
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        // The downloader is set up here so that it is ready before startDownLoad creates a task.
        FileDownloader.setup(this);

        user = getIntent().getIntExtra("courseUser", 1);
        mPresenter = new CourseTagPresenter(this);

        // A value outside 1..6 matches no case, and the title keeps the text from the layout.
        switch (user){
            case TYPE_STUDENT1:
                tvTitle.setText(R.string.internation_courses);
                break;
            case TYPE_STUDENT2:
                tvTitle.setText(R.string.inland_course);
                break;
            case TYPE_STUDENT3:
                tvTitle.setText(R.string.out_class_interest_course);
                break;
            case TYPE_STUDENT4:
                tvTitle.setText(R.string.travel_course);
                break;
            case TYPE_PARENT:
                tvTitle.setText(R.string.parent_course);
                break;
            case TYPE_TEACHER:
                tvTitle.setText(R.string.teacher_course);
                break;
        }


        setupViewPager(viewPager);
    }


    private void setupViewPager(ViewPager viewPager) {


        // The pager holds a single fragment, and that fragment is given the current category.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CourseFilterFragment.newInstance(user));
        ListFragmentPagerAdapter pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        //将 TabLayout 和 ViewPager 关联起来
        mTabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager has already made one tab per page and selected the first one, before
        // the listener below is added. The first tab therefore gets no onTabSelected call, so its
        // selected look is applied here by hand.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_item_course_filter);//给每个Tab设置视图
            if(i == 0){
                tabAt.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tabAt.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));

            }
            ((TextView) tabAt.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);


        }


        /**
         *设置tableLayout的点击事件
         */
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            /**
             * tab被选中
             * @param tab  Tab类
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This repeats the first-tab styling for a newly selected tab. setCurrentItem
                // moves the pager to the tapped tab.
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));
                viewPager.setCurrentItem(tab.getPosition());
            }

            /**
             * tab未被选中
             * @param tab   Tab类
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The text size stays at 16sp, so only the grey colour and the hidden indicator
                // mark a tab as unselected.
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.GONE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black65));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));

            }

            /**
             *  重新选择了已经选中的tab
             * @param tab   Tab类
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick({R.id.btn_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // Both the back button and the title reach this method, but only the back button matches a
        // case; a title click does nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Returns result code 200 with an empty Intent to the launching activity and then finishes; it
     * is reached from the FilterEvent handler.
     */
    private void saveAndClose() {
        setResult(200, new Intent());
        finish();
    }


    @Override
    public void showCourseTags(List<CourseTag> data) {
        // A null list leaves the GlobalField lists and the pager as they were.
        if(data == null){
            return;
        }

        // Only the list for the current category is cleared. Tags of other categories are appended
        // to their lists without clearing them first.
        switch (user){
            case 1:
                GlobalField.student_tags1.clear();

                break;
            case 2:

                GlobalField.student_tags2.clear();
                break;
            case 3:

                GlobalField.student_tags3.clear();
                break;
            case 4:

                GlobalField.student_tags4.clear();
                break;
            case 5:

                GlobalField.parents_tags.clear();
                break;
            case 6:

                GlobalField.teacher_tags.clear();
                break;
        }
        // Each tag is routed by its own getCourseUser, for example 3 goes to student_tags3. A
        // value outside 1..6 is dropped.
        int length = data.size();
        for(int i= 0;i<length;i++){
            if(data.get(i).getCourseUser() == 1){
                GlobalField.student_tags1.add(data.get(i));
            }else if(data.get(i).getCourseUser() == 2){
                GlobalField.student_tags2.add(data.get(i));
            }else if(data.get(i).getCourseUser() == 3){
                GlobalField.student_tags3.add(data.get(i));
            }else if(data.get(i).getCourseUser() == 4){
                GlobalField.student_tags4.add(data.get(i));
            }else if(data.get(i).getCourseUser() == 5){
                GlobalField.parents_tags.add(data.get(i));
            }else if(data.get(i).getCourseUser() == 6){
                GlobalField.teacher_tags.add(data.get(i));
            }
        }

        // After the lists are filled, the pager gets a new adapter with a fresh fragment for the
        // current category.
        setupViewPager(viewPager);

    }

    @Override
    public void showNetError(String msg) {
        showToast(msg);
    }

    /**
     * Events are delivered on the main thread, and only between onStart and onStop while the
     * activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(FilterEvent event) {
        saveAndClose();
    }

    @Override
    protected void onStart() {
        // Registering here and unregistering in onStop keeps the two calls paired, so a stopped
        // activity receives no events.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void showVersions(DataVersionBean data) {
        if(data == null){
            return;
        }
        // A different version starts a download of the file with the given name. The same version
        // reads the file already saved under that name.
        if(!getCache("data_version").equals(data.getVersion())){
            startDownLoad(data.getName(),data.getVersion());
        }else{
            MyFileUtils.readDataFromFile(data.getName());
        }

}

    /**
     * The request carries the name and version as query parameters, and the file is saved under
     * FileDownloader's default root with the name as its file name.
     */
    private void startDownLoad(final String name, final String version) {
        String url = "https://service.example/usermanage/admin/dictionary/file/download?name="+ name +"&version="+ version;

        Log.e("DDD", "startDownLoad: ================="+url );
        //设置文件下载保存的地址
        String pathString = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + name;
        // The callbacks only log, except completed, which also records the cache.
        final BaseDownloadTask downLoadTask = FileDownloader.getImpl().create(url).setPath(pathString).setListener(new FileDownloadListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                //pending状态，等待下载回调
                Log.e("DDD", "pending: ========" );
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                //正在下载的状态
                Log.e("DDD", "connected: ========" );
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                //正在下载的回调
                Log.e("DDD", "progress: ========" );
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                //下载进度回调完成
                Log.e("DDD", "blockComplete: ========" );
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                //重连的回调
                Log.e("DDD", "retry: ========" );
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                //完成整个文件的下载的回调
                Log.e("DDD", "completed: ========" );
                // The cache changes only after a completed download, so an error or pause keeps
                // the old version and the next showVersions call downloads again.
                setCache(mActivity,"data_version_name",name);
                setCache(mActivity,"data_version",version);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                //暂停的回调
                Log.e("DDD", "paused: ========" );
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                //下载出现错误的回调
                Log.e("DDD", "error: ========" + e.getMessage());
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                //下载的文件重复的回调
                Log.e("DDD", "warn: ========" );
            }
        });

        // start queues the task, and the listener callbacks arrive afterwards.
        downLoadTask.start();

    }
}
