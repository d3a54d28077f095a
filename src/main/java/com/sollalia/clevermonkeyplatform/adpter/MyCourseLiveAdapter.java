/*
 * ListView adapter for live lessons: each MyLessionsBean becomes an item_my_course_live row with
 * the lesson name and a status line. The status line either marks the lesson as live now or shows
 * its start date and total length in hours. Live state is decided on each bind by comparing the
 * current time in milliseconds with the lesson's start and end stamps, converted from seconds.
 * Rows are recycled through a ViewHolder held in the view tag. Tapping a row hands the lesson's
 * chat room and pull URL to MyCourseItemcallback.toCourse.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MyLiveCourse;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.lanlador.base.utils.AllUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCourseLiveAdapter extends BaseAdapter {

    private Context context;
    private List<MyLiveCourse.MyLessionsBean> lists;
    private MyCourseItemcallback callback;
    private LayoutInflater layoutInflater;

    public MyCourseLiveAdapter(Context context, List<MyLiveCourse.MyLessionsBean> lists, MyCourseItemcallback callback) {
        // A null list becomes an empty ArrayList, so getCount returns 0 rather than failing.
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and view lookup happen only for a new row; recycled rows read their ViewHolder
        // back from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_my_course_live, null);
            viewHolder = new ViewHolder();
            viewHolder.ivCourse = convertView.findViewById(R.id.iv_course);
            viewHolder.courseName = convertView.findViewById(R.id.tv_course_name);
            viewHolder.living = convertView.findViewById(R.id.iv_living);
            viewHolder.learnStatus = convertView.findViewById(R.id.tv_learn_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.courseName.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getLessonNameCH(), lists.get(position).getLessonNameEN()));
        StringBuilder stringBuilder = new StringBuilder();
        // Start and end default to 0 when the bean's stamps are null. With end at 0, the check now
        // <= end fails, so such a row always takes the schedule branch.
        Long start = 0l;
        Long end = 0l;
        if (lists.get(position).getLiveStartTime() != null) {
            // Seconds are converted to milliseconds with a long multiplier, so large stamps do not
            // overflow int.
            start = lists.get(position).getLiveStartTime() * 1000L;
        }
        if (lists.get(position).getLiveTime() != null) {
            end = lists.get(position).getLiveTime() * 1000L;
        }
        Long now = System.currentTimeMillis();
        // Both ends are inclusive, so a lesson counts as live at exactly its start or end
        // millisecond.
        if (now >= start && now <= end) {
            viewHolder.living.setVisibility(View.VISIBLE);
            viewHolder.learnStatus.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            viewHolder.learnStatus.setText("正在直播");
        } else {
            viewHolder.living.setVisibility(View.GONE);
            viewHolder.learnStatus.setTextColor(ContextCompat.getColor(context, R.color.color_black45));
            // The length in hours is (end - start) / 3600 in long arithmetic, then / 1000f. For
            // example, 5,400,000 ms becomes 1500, then 1.5, which get1Point formats before the "h"
            // suffix. The start date is passed to stampToDate6 as a millisecond string.
            stringBuilder.append(AllUtils.stampToDate6(start.toString())).append(" | 全程 ").
                    append(AllUtils.get1Point((end - start) / 3600 / 1000f)).append("h");
            viewHolder.learnStatus.setText(stringBuilder);
        }


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lesson at the captured position supplies both the chat room and the pull URL
                // at tap time.
                callback.toCourse(lists.get(position).getChatRoom(), lists.get(position).getLivehttpPullUrl());
            }
        });


        return convertView;
    }

    class ViewHolder {
        CustomRoundImageView ivCourse;
        TextView courseName;
        TextView learnStatus;
        ImageView living;

    }

    public interface MyCourseItemcallback {
        void toCourse(String id, String uri);

    }
}
