/*
 * ListView adapter that turns each MyCourse into an item_my_course row showing a course name and
 * the course logo loaded with Glide. RootUtils picks a non-empty Chinese or English name for the
 * row. getView reuses recycled rows through a ViewHolder stored as the view's tag. A tap passes
 * the course id, as a string, to MyCourseItemcallback.toCourse. The list is kept by reference
 * without a null check, so callers must pass a non-null list.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;

import java.util.List;

public class MyCourseAdapter extends BaseAdapter {

    private Context context;
    private List<MyCourse> lists;
    private MyCourseItemcallback callback;
    private LayoutInflater layoutInflater;

    public MyCourseAdapter(Context context, List<MyCourse> lists, MyCourseItemcallback callback) {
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
        // Views are inflated only when no recycled view is offered; the child views are looked up
        // once and cached in the ViewHolder set as the tag, so later calls just read the tag back.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_my_course, null);
            viewHolder = new ViewHolder();
            viewHolder.ivCourse = convertView.findViewById(R.id.iv_course);
            viewHolder.courseName = convertView.findViewById(R.id.tv_course_name);
            viewHolder.learnProgress = convertView.findViewById(R.id.pb_learn);
            viewHolder.learnStatus = convertView.findViewById(R.id.tv_learn_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Name and logo are set on every call because a recycled row still shows the previous
        // item's data.
        viewHolder.courseName.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getCourseNameCH(), lists.get(position).getCourseNameEN()));
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getLogo())).into(viewHolder.ivCourse);
        // A fresh listener is attached on each bind and captures this call's position; the id is
        // appended to an empty string to pass it as a String.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toCourse(lists.get(position).getIdCourse() + "");
            }
        });


        return convertView;
    }

    class ViewHolder {
        CustomRoundImageView ivCourse;
        ProgressBar learnProgress;
        TextView courseName;
        TextView learnStatus;

    }

    public interface MyCourseItemcallback {
        void toCourse(String id);

    }
}
