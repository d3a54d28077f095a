/*
 * Shows at most four hot courses on the home screen through an AdapterView. Each cell shows the
 * course and teacher names, images, a buy count and a price label chosen by locale, and the label
 * reads "purchased" when the user owns the course. A tap passes the course id to the
 * RecommendCallback. setLists swaps in a new list and redraws.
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

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

import java.util.List;

/**
 * @Description:课程adapter
 */
public class RecommendCourseAdapter extends BaseAdapter {
    private Context context;
    private List<HomeHotCourse> lists;
    private RecommendCallback callback;
    private LayoutInflater layoutInflater;

    /**
     * The new list replaces the old one and the view is redrawn. It must not be null, because
     * getCount calls size on it.
     */
    public void setLists(List<HomeHotCourse> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * No null check is made here, so the caller must pass a non-null list.
     */
    public RecommendCourseAdapter(Context context, List<HomeHotCourse> lists,
                                  RecommendCallback callback) {
        this.lists = lists;
        this.callback = callback;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    //只显示推荐课程的前四个
    @Override
    public int getCount() {
        // For example, 7 courses give 4 cells and 3 give 3.
        return lists.size() > 4 ? 4 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item has id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The holder stays empty when created. Its view lookups below run on every call, for new
        // and recycled views alike.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_recommend_course_home, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.courseName = (TextView) convertView.findViewById(R.id.tv_course_name);
        holder.teacherName = (TextView) convertView.findViewById(R.id.tv_teacher);
        holder.ivCourse = (ImageView) convertView.findViewById(R.id.iv_head);
        holder.ivTeacher = (ImageView) convertView.findViewById(R.id.iv_teacher);
        holder.price = (TextView) convertView.findViewById(R.id.price);
        holder.buyCount = (TextView) convertView.findViewById(R.id.buy_count);

        // The price and the buy-count text are both picked by locale: CH fields under Chinese, EN
        // fields otherwise.
        double price = LanguageUtils.isChinese() ?
                lists.get(position).getCourseAllMoneyCH() :
                lists.get(position).getCourseAllMoneyEN();

        String buyCount = LanguageUtils.isChinese() ?
                lists.get(position).getBuyUserCountCh() :
                lists.get(position).getBuyUserCountEn();
        holder.buyCount.setText(buyCount);

        // Only the exact string "1" counts as bought. Null or any other value goes to the price
        // branch.
        if (lists.get(position).getIsBuy() != null && lists.get(position)
                .getIsBuy().equals("1")) {
            holder.price.setText(R.string.have_purchased);
            // Text color is set in both branches, so a recycled cell never keeps the other
            // branch's color.
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.colorOba));
        } else {
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.color_orange));
            // Any price below 1e-8, including 0.0 and negative values, shows the "free" string. A
            // price of 19.9 becomes "19.9" and goes to priceCheck.
            if (price < 0.00000001) {
                holder.price.setText(R.string.free);
            } else {
                holder.price.setText(RootUtils.priceCheck(price + ""));
            }
        }

        holder.courseName.setText(RootUtils.getNoEmptyNameByLanguage(
                lists.get(position).getCourseNameCH(), lists.get(position).getCourseNameEN()));
        // Unlike RecommendAdapter, this shows only the teacher name and never a nickname.
        holder.teacherName.setText(lists.get(position).getTeacherName());


        // The course logo uses head_default_pic with setStatus, while the teacher image uses
        // default_img.
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getLogo()))
                .apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into(holder.ivCourse);
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getTeacherPic()))
                .apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img)).into(holder.ivTeacher);
        // The listener is replaced on each bind and reports idCourse of the position captured
        // here.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toCourse(lists.get(position).getIdCourse());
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
        TextView price, buyCount;
    }

    /**
     * Implemented by the home screen; it receives the id of the tapped course.
     */
    public interface RecommendCallback {
        void toCourse(Long courseId);
    }
}
