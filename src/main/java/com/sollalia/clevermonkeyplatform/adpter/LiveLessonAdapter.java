/*
 * Binds each MyCourse into a live-lesson row of a BaseQuickAdapter list. The row gets the course
 * logo through Glide, a title in Chinese or English depending on LanguageUtils.isChinese(), and a
 * completion percentage shown both as text and on a progress bar. It also shows a tip for the
 * first entry of getNearlyLesson(). The base adapter calls convert once per bound row, and convert
 * uses the Context stored by the constructor for image loading and for string and colour lookups.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.utils.TimeHelpUtils;
import com.lanlador.base.utils.LanguageUtils;

/**
 * 直播课表单Adapter
 */
public class LiveLessonAdapter extends BaseQuickAdapter<MyCourse, BaseViewHolder> {
    private Context mContext;

    /**
     * layoutResId is the row layout handed to BaseQuickAdapter, and the Context is kept for Glide
     * and resource lookups in convert.
     */
    public LiveLessonAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCourse item) {
        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getLogo())).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_title, LanguageUtils.isChinese() ? item.getCourseNameCH() : item.getCourseNameEN());
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        // Dividing only when the lesson count is positive avoids division by zero; a course with
        // no lessons shows 0% and an empty bar.
        if (item.getLessons() > 0) {
            // Integer arithmetic truncates: 3 completed of 8 lessons gives 300 / 8 = 37, so the
            // text reads 37% and the bar is set to 37.
            int percent = item.getAlreadyCourses() * 100 / item.getLessons();
            if (item.getLessons() > 0) {
                helper.setText(R.id.tv_progress, mContext.getString(R.string.completed) + ": " + percent + "%");
            } else {
                helper.setText(R.id.tv_progress, mContext.getString(R.string.completed) + ": " + "0%");
            }
            progressBar.setProgress(percent);
        } else {
            helper.setText(R.id.tv_progress, mContext.getString(R.string.completed) + ": " + "0%");
            progressBar.setProgress(0);
        }

        // Only the first nearly lesson drives the tip; a null or empty list hides
        // living_now_layout entirely.
        if (item.getNearlyLesson() != null && item.getNearlyLesson().size() > 0) {
            MyCourse.CourseUnionsBean.LessonsBean bean = item.getNearlyLesson().get(0);
            helper.setVisible(R.id.living_now_layout, true);
            int result = bean.getLiveStartTime();
            int liveTime = bean.getLiveTime();
            // The current time is taken in seconds to match the lesson's start and end stamps, and
            // the lesson counts as live only strictly between them.
            long curTime = System.currentTimeMillis() / 1000;
            if (curTime > result && curTime < liveTime) {
                helper.setImageResource(R.id.img_living, R.mipmap.ic_live_lesson_now);
                helper.setText(R.id.tv_tips, mContext.getString(R.string.living) + ":" + (LanguageUtils.isChinese() ? bean.getLessonNameCH() : bean.getLessonNameEN()));
                helper.setTextColor(R.id.tv_tips, ContextCompat.getColor(mContext, R.color.color_0BAD47));
            } else {
                helper.setImageResource(R.id.img_living, R.mipmap.ic_live_lesson);
                // The start stamp in seconds is multiplied by 1000L, so the conversion to
                // milliseconds is done in long arithmetic before formatting as year-month-day
                // hour:minute.
                helper.setText(R.id.tv_tips, mContext.getString(R.string.the_next_live) + ":" + TimeHelpUtils.myStampToDate(bean.getLiveStartTime() * 1000L, "yyyy-MM-dd HH:mm"));
                helper.setTextColor(R.id.tv_tips, ContextCompat.getColor(mContext, R.color.color_nine));
            }
        } else {
            helper.setVisible(R.id.living_now_layout, false);
        }

    }
}
