/*
 * Lists a course's chapters (course unions). Each row shows its number and name and hosts a nested
 * RecyclerView of its lessons, fed by a new CourseDirectoryLessonsAdapter. Tapping the chapter
 * title opens or closes that lesson list and rotates the fold arrow. It then posts a
 * ViewChangeEvent on the default EventBus, so any subscriber learns that the row's height changed.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.bean.event.ViewChangeEvent;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;

import org.greenrobot.eventbus.EventBus;

public class CourseDirectoryAdapter extends BaseQuickAdapter<CourseDetail.CourseInfoBean.CourseUnionsBean, BaseViewHolder> {

    private Context mContext;
    private ObjectAnimator animatorRefresh;

    public CourseDirectoryAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetail.CourseInfoBean.CourseUnionsBean bean) {

        //第几篇
        int postion = helper.getLayoutPosition();
        // The chapter number is the 1-based layout position: the row at position 0 formats 1 into
        // the_chapter.
        helper.setText(R.id.tv_chapter_number, String.format(mContext.getString(R.string.the_chapter), postion+1));

        //篇名
        helper.setText(R.id.tv_chapter_name,
                RootUtils.getNoEmptyNameByLanguage(bean.getCourseUnionNameCH(), bean.getCourseUnionNameEN()));

        RecyclerView recyclerView = helper.getView(R.id.chapter_recyclerView);
        // A new layout manager and lesson adapter are created on every bind, so a recycled row
        // drops the previous chapter's lessons.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CourseDirectoryLessonsAdapter adapter = new CourseDirectoryLessonsAdapter(R.layout.item_course_lessons);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(bean.getLessons());


        LinearLayout layoutTitle = helper.getView(R.id.layout_chapter_titile);
        ImageView ivFold = helper.getView(R.id.iv_fold);
        layoutTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展开
                if (recyclerView.getTag() == null) {
                    // The recycler's tag holds the open state, with null meaning closed. The first
                    // tap rotates the arrow from 0 to 180 and shows the list; the next tap
                    // reverses both. convert never resets the tag or the visibility.
                    startAnimate(ivFold, 0, 180);
                    recyclerView.setTag(1);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    startAnimate(ivFold, 180, 0);
                    recyclerView.setTag(null);
                    recyclerView.setVisibility(View.GONE);
                }

                //通知视图已变化
                EventBus.getDefault().post(new ViewChangeEvent());
            }
        });

    }

    /**
     * Runs a single rotation of the view between the two angles over 100 ms with acceleration. The
     * field holds only the most recent animator.
     */
    private void startAnimate(View view, int from, int to) {
        animatorRefresh = ObjectAnimator.ofFloat(view, "rotation", from, to);
        animatorRefresh.setRepeatCount(0);
        animatorRefresh.setDuration(100);
        animatorRefresh.setInterpolator(new AccelerateInterpolator());
        animatorRefresh.start();
    }
}
