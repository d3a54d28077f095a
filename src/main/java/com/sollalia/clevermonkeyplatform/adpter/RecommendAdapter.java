/*
 * Shows at most four recommended courses in an AdapterView. Each cell shows the course name and
 * description in the current language, the teacher's nickname or name, and the course and teacher
 * images. A tap passes the course id to the RecommendCallback. setLists swaps in a new list and
 * redraws.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;

import java.util.List;

/**
 * @Description:课程adapter
 */
public class RecommendAdapter extends BaseAdapter {
    private Context context;
    private List<CourseBean> lists;
    private RecommendCallback callback;
    private LayoutInflater layoutInflater;

    /**
     * The new list replaces the old one, and notifyDataSetChanged makes the view call getCount and
     * getView again. The list must not be null, because getCount calls size on it.
     */
    public void setLists(List<CourseBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * No null check is made here, so the caller must pass a non-null list.
     */
    public RecommendAdapter(Context context, List<CourseBean> lists,
                            RecommendCallback callback) {
        this.lists = lists;
        this.callback = callback;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    //只显示推荐课程的前四个
    @Override
    public int getCount() {
        // For example, 6 courses give 4 cells and 2 courses give 2.
        return lists.size() > 4 ? 4 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item has id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view gets an empty holder. The view lookups below run on every call, whether the
        // view is new or recycled.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_recommend_course, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.courseName = (TextView) convertView.findViewById(R.id.tv_course_name);
        holder.detail = (TextView) convertView.findViewById(R.id.tv_detail);
        holder.teacherName = (TextView) convertView.findViewById(R.id.tv_teacher);
        holder.ivCourse = (ImageView) convertView.findViewById(R.id.iv_head);
        holder.ivTeacher = (ImageView) convertView.findViewById(R.id.iv_teacher);


        holder.courseName.setText(RootUtils.getNoEmptyNameByLanguage(
                lists.get(position).getCourseNameCH(), lists.get(position).getCourseNameEN()));
        holder.detail.setText(RootUtils.getNoEmptyNameByLanguage(
                lists.get(position).getCourseDescCH(), lists.get(position).getCourseDescEN()));
        // A non-empty teacher nickname wins. Otherwise the plain teacher name is shown.
        if (lists.get(position).getTeacherNickname() != null && lists.get(position)
                .getTeacherNickname().length() > 0){
            holder.teacherName.setText(lists.get(position).getTeacherNickname());
        }else {
            holder.teacherName.setText(lists.get(position).getTeacherName());
        }


        // Both images are built from joinImgUrl with head_default_pic passed to setStatus.
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getCourseImg()))
                .apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into(holder.ivCourse);
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getTeacherPic()))
                .apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into(holder.ivTeacher);
        // The listener is replaced on each bind and captures the position from this call.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toCourse(lists.get(position).getCousrseId());
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView ivCourse;
        ImageView ivTeacher;
        TextView courseName;
        TextView detail;
        TextView teacherName;
    }

    /**
     * Implemented by the screen showing recommendations; it receives the id of the tapped course.
     */
    public interface RecommendCallback {
        void toCourse(Long courseId);
    }
}
