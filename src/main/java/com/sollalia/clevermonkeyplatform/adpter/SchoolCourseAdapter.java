/*
 * Shows a school's courses in a RecyclerView. Each row gets a name from
 * RootUtils.getNoEmptyNameByLanguage and an image that Glide loads from the URL built by
 * RootUtils.joinImgUrl. The price comes from the field for the current language, while the teacher
 * name is cleared and the buy count hidden. Tapping a row passes the course id to the Callback.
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

public class SchoolCourseAdapter extends RecyclerView.Adapter<SchoolCourseAdapter.ShopCartViewHolder> {

    private List<CourseBean> lists;
    private Context context;

    private Callback callback;

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of failing.
     */
    public SchoolCourseAdapter(Context context, List<CourseBean> buyCartInfoList,
                               Callback callback) {
        if (buyCartInfoList == null) {
            buyCartInfoList = new ArrayList<>();
        }
        this.context = context;
        this.lists = buyCartInfoList;
        this.callback=callback;
    }

    @Override
    public ShopCartViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
        // 创建新View，被LayoutManager所用
        View view = LayoutInflater.from(
                context).inflate(R.layout.item_school_course,
                parent, false);
        // 创建ViewHolder

        return new ShopCartViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ShopCartViewHolder holder, int i) {
        int position = i;
        // - 获取元素
        String  courseName = RootUtils.getNoEmptyNameByLanguage(lists.get(position).getCourseNameCH(), lists.get(position).getCourseNameEN());
        holder.title.setText(courseName);
        // Cleared on every bind so a recycled holder shows no leftover teacher text.
        holder.teacherName.setText("");
        // Glide.with(context) ties the image request to that context's lifecycle.
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getCourseImg())).into(holder.ivCourse);
        double price = LanguageUtils.isChinese() ? lists.get(position).getCourseAllMoneyCH() :
                lists.get(position).getCourseAllMoneyEN();

        // The double becomes text before priceCheck formats it: 12.5 gives "12.5", and 12 gives
        // "12.0".
        holder.price.setText(RootUtils.priceCheck(price+""));
        // The buy count is hidden for every row in this list.
        holder.buyCount.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toCourse(lists.get(position).getCousrseId());
            }
        });
    }



    @Override
    public int getItemCount() {
        return lists.size();
    }


    class ShopCartViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_course)
        CustomRoundImageView ivCourse;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.teacher_name)
        TextView teacherName;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.buy_count)
        TextView buyCount;

        public ShopCartViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * The adapter's only outgoing event: the id of the tapped course.
     */
    public interface Callback{
        void toCourse(long courseId);
    }

}
