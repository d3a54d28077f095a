/*
 * Lists course search results from CourseBean items as rows with an image, a course name, an
 * organisation name and a price. onBindViewHolder picks the Chinese or English fields through
 * RootUtils and LanguageUtils, loads the image with Glide and wires a row click to
 * SearchCallback.toCourseDetail with the course id.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseSearchResultAdapter extends RecyclerView.Adapter<CourseSearchResultAdapter.CourseSearchResultViewHolder> {
    private Context context;
    private List<CourseBean> lists;
    private SearchCallback callback;

    public CourseSearchResultAdapter(Context context, List<CourseBean> list, SearchCallback callback) {
        // A null list becomes empty so getItemCount returns 0; a non-null list is kept by
        // reference.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.lists = list;
        this.callback = callback;
    }

    @Override
    public CourseSearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching gives the row the RecyclerView's layout
        // params, which onBindViewHolder then edits.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_search_result, parent, false);
        return new CourseSearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseSearchResultViewHolder holder, int position) {
        // Resets the row height to WRAP_CONTENT on every bind so each row sizes to its own text
        // and image.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(params);

        holder.tvCourseName.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getCourseNameCH(), lists.get(position).getCourseNameEN()));
        // The teacher line shows the course's organisation name fields.
        holder.tvTeacher.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getOrgNameCH(), lists.get(position).getOrgNameEN()));

        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getCourseImg())).into(holder.ivCourse);

        double price;
        // Price follows the app language: the CH amount when LanguageUtils reports Chinese,
        // otherwise the EN amount. Concatenating an empty string turns a double 99.0 into "99.0"
        // before priceCheck handles it.
        if (LanguageUtils.isChinese()) {
            price = lists.get(position).getCourseAllMoneyCH();
        } else {
            price = lists.get(position).getCourseAllMoneyEN();
        }
        holder.tvPrice.setText(RootUtils.priceCheck(price + ""));

        // A new listener per bind reads the list at click time with the captured position and
        // passes getCousrseId to the callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toCourseDetail(lists.get(position).getCousrseId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class CourseSearchResultViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_course)
        CustomRoundImageView ivCourse;
        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        @Bind(R.id.tv_teacher)
        TextView tvTeacher;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        public CourseSearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SearchCallback{
        /**
         * 跳转到课程详情页
         * @param courseId 课程ID
         * */
        void toCourseDetail(long courseId);
    }
}
