/*
 * Shows a list of courses, one card per CourseBean, and passes the course id to a CourseCallback
 * when a card is tapped. onBindViewHolder fills each card from the bean: a name chosen by
 * RootUtils, counts formatted into string resources, and a price line. It also loads two images
 * with Glide from URLs built by RootUtils.joinImgUrl.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseListViewHolder> {

    private Context context;
    private List<CourseBean> lists;
    private CourseCallback callback;

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of failing.
     */
    public CourseListAdapter(Context context, List<CourseBean> lists, CourseCallback callback) {
        if (lists == null){
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
    }

    @Override
    public CourseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_list, parent, false);
        return new CourseListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseListViewHolder holder, int position) {

        holder.tvCourseName.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getCourseNameCH(), lists.get(position).getCourseNameEN()));
        // The lesson count and study count are inserted into the total_lessons and study_persons
        // format strings.
        holder.tvCourseCount.setText(String.format(context.getString(R.string.total_lessons), lists.get(position).getCourseLessions()));
        holder.studyCount.setText(String.format(context.getString(R.string.study_persons), lists.get(position).getHot()));
        // Only an isBuy value of exactly "1" marks the course as bought and replaces the price
        // with the purchased label. A null or any other value shows the price.
        if (lists.get(position).getIsBuy() != null && lists.get(position).getIsBuy().equals("1")){
            holder.tvPrice.setText(R.string.have_purchased);
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.colorOba));
        }else {
            // LanguageUtils.isChinese decides which price field is read. Any value below
            // 0.00000001, including 0 and negatives, shows the free label. For example, 0.0 shows
            // free, while 19.9 is passed to RootUtils.priceCheck as "19.9".
            double price = LanguageUtils.isChinese() ? lists.get(position).getCourseAllMoneyCH() : lists.get(position).getCourseAllMoneyEN();
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_orange));
            if (price < 0.00000001){
                holder.tvPrice.setText(R.string.free);
            }else {
                holder.tvPrice.setText(RootUtils.priceCheck(price+""));
            }
        }
        // The course image goes into the rounded view and the teacher picture into the circular
        // view, each loaded by Glide.
        Glide.with(context)
                .load(RootUtils.joinImgUrl(lists.get(position).getCourseImg()))
                .into(holder.ivHeadImg);
        Glide.with(context)
                .load(RootUtils.joinImgUrl( lists.get(position).getTeacherPic()))
                .into(holder.ivTeacher);

        holder.tvTeacher.setText(lists.get(position).getTeacherName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bean at the position captured when this card was bound and passes its
                // course id to the callback.
                callback.toCourseDetail(lists.get(position).getCousrseId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class CourseListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_head_img)
        CustomRoundImageView ivHeadImg;
        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        @Bind(R.id.tv_course_count)
        TextView tvCourseCount;
        @Bind(R.id.iv_teacher)
        CircleImageView ivTeacher;
        @Bind(R.id.tv_teacher)
        TextView tvTeacher;
        @Bind(R.id.study_count)
        TextView studyCount;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        public CourseListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the id of each tapped course.
     */
    public interface CourseCallback {
        void toCourseDetail(long courseId);
    }

}
