/*
 * RecyclerView adapter for the user's course list. Each MyCourse row shows the course name chosen
 * by LanguageUtils.isChinese(), the organisation name after the org_ label, the teacher's real
 * name, and the logo via Glide. Rows are inflated from item_my_course_new, and ButterKnife fills
 * their views in MyCourseNewViewHolder. A tap sends the course id as a long to Callback.toCourse.
 * A null list passed to the constructor becomes an empty one, so getItemCount then returns 0.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课表
 */
public class MyCourseNewAdapter extends RecyclerView.Adapter<MyCourseNewAdapter.MyCourseNewViewHolder> {

    private List<MyCourse> lists;
    private Context context;
    private Callback callback;

    public MyCourseNewAdapter(Context context, List<MyCourse> lists, Callback callback) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
    }

    @NonNull
    @Override
    public MyCourseNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_course_new, parent, false);
        return new MyCourseNewViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyCourseNewViewHolder holder, final int position) {
        holder.title.setText(LanguageUtils.isChinese() ? lists.get(position).getCourseNameCH() : lists.get(position).getCourseNameEN());
        // orgName stays empty when there is no org detail, so the time field shows only the label.
        // Otherwise RootUtils picks a non-empty Chinese or English organisation name.
        String orgName = "";
        if (lists.get(position).getOrgDetailNew() != null) {
            orgName = RootUtils.getNoEmptyNameByLanguage(lists.get(position).getOrgDetailNew().getOrgName_ch(), lists.get(position).getOrgDetailNew().getOrgName_en());
        }
        holder.time.setText(context.getString(R.string.org_) + orgName);

        // The teacher name falls back to an empty string when either the teacher or its real name
        // is null, so setText never receives null.
        String name = "";
        if (lists.get(position).getTeacher() != null) {
            name = (lists.get(position).getTeacher().getRealName() == null) ? "" : (lists.get(position).getTeacher().getRealName());
        }
        holder.teacher.setText(name);
        // The logo URL is built by RootUtils.joinImgUrl and reloaded on every bind, replacing
        // whatever image a recycled holder still shows.
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getLogo())).into(holder.ivCourse);

        // The listener captures the bind-time position and reads the course id from the list only
        // when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toCourse(lists.get(position).getIdCourse());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the matching ViewBinder,
     * before onBindViewHolder uses them.
     */
    class MyCourseNewViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_course)
        ImageView ivCourse;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.teacher)
        TextView teacher;

        public MyCourseNewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Callback {
        void toCourse(long courseId);
    }
}
