/*
 * Shows collected courses in a RecyclerView. Each row is inflated from one layout and filled from
 * the CourseCollectInfo at its position: course name, organisation, teacher and logo. A tap on a
 * row passes that course's id to the Callback given at construction. The list is kept by
 * reference, so getItemCount and binding always read the caller's current list.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseCollectInfo;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseCollectAdapter extends RecyclerView.Adapter<CourseCollectAdapter.ShopCartViewHolder> {

    private Context context;
    private List<CourseCollectInfo> lists;
    private Callback callback;
    public CourseCollectAdapter(Context context , List<CourseCollectInfo> lists , Callback callback){
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.lists = lists == null ? new ArrayList<>() : lists;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ShopCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_course_collect,parent,false);
        return new ShopCartViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ShopCartViewHolder holder, final int position) {
        // The shown name is whatever RootUtils.getNoEmptyNameByLanguage returns for the Chinese
        // and English variants.
        holder.title.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getCourseNameCH(),
                lists.get(position).getCourseNameEN()));

        // Starting from an empty name means a missing org detail shows only the org_ label. A
        // recycled holder therefore never keeps another course's organisation.
        String orgName = "";
        if (lists.get(position).getOrgDetailNew() != null){
            orgName = RootUtils.getNoEmptyNameByLanguage(
                    lists.get(position).getOrgDetailNew().getOrgName_ch(),lists.get(position).getOrgDetailNew().getOrgName_en());
        }
        holder.org.setText(context.getString(R.string.org_)+orgName);

        String teacherName = "";
        if (lists.get(position).getTeacher() != null){
            // A non-empty teacherName takes priority. Otherwise realName is used, or an empty
            // string when that is null. Example: teacherName "" and realName "R" show the teacher_
            // label followed by "R".
            if (lists.get(position).getTeacher().getTeacherName() != null
                    && lists.get(position).getTeacher().getTeacherName().length() > 0){
                teacherName = lists.get(position).getTeacher().getTeacherName();
            }else {
                teacherName = lists.get(position).getTeacher().getRealName() == null ?
                        "" : lists.get(position).getTeacher().getRealName();
            }
        }
        holder.teacher.setText(context.getString(R.string.teacher_)+teacherName);

        // The logo path is turned into a full image URL by RootUtils.joinImgUrl before Glide loads
        // it.
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getLogo())).into(holder.ivType);

        // A new listener is set on every bind, which replaces the one left from the holder's
        // earlier position.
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
     * The fields are filled by ButterKnife.bind through the generated ViewBinder, so each ids must
     * exist in item_course_collect.
     */
    class ShopCartViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_type)
        ImageView ivType;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.org)
        TextView org;
        @Bind(R.id.teacher)
        TextView teacher;

        public ShopCartViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Implemented by the host screen; it receives the idCourse of the tapped row.
     */
    public interface Callback{
        void toCourse(long idCourse);
    }
}
