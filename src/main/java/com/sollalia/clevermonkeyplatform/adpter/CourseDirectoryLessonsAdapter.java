/*
 * Fills each lesson row in a chapter's nested list with a 1-based number from the this_lessons
 * format, two spaces and the lesson name. When both live stamps are present, it also shows them as
 * a "start~second" range in yyyy-MM-dd HH:mm.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.utils.TimeHelpUtils;

public class CourseDirectoryLessonsAdapter extends BaseQuickAdapter<
        CourseDetail.CourseInfoBean.CourseUnionsBean.LessonsBean, BaseViewHolder> {

    public CourseDirectoryLessonsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetail.CourseInfoBean.CourseUnionsBean.LessonsBean bean) {

        //课名和第几节
        helper.setText(R.id.tv_lesson_name,
                String.format(mContext.getString(R.string.this_lessons),
                        helper.getLayoutPosition()+1) + "  " + RootUtils.getNoEmptyNameByLanguage(bean.getLessonNameCH(), bean.getLessonNameEN())
        );

        //直播时间
        if (bean.getLiveStartTime() != null && bean.getLiveTime() != null) {
            // Both stamps go to myStampToDate unscaled, so they must already be in the unit it
            // expects. If either stamp is null, the time view is left untouched for that bind.
            helper.setText(R.id.tv_lesson_time,
                    TimeHelpUtils.myStampToDate(bean.getLiveStartTime(),"yyyy-MM-dd HH:mm") + "~" +
                            TimeHelpUtils.myStampToDate(bean.getLiveTime(),"yyyy-MM-dd HH:mm"));
        }
    }
}
