/*
 * Shows teacher courses as cards. onCreateViewHolder inflates item_school_course, and each
 * ShopCartViewHolder binds its views through ButterKnife. onBindViewHolder fills the title, logo,
 * price and buyer count, choosing the Chinese or English value by the current language, and a tap
 * hands the course id to Callback.toCourse. The list passed in is kept by reference, so any change
 * to it has to be followed by RecyclerView notify calls.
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
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherCourseAdapter extends RecyclerView.Adapter<TeacherCourseAdapter.ShopCartViewHolder> {


    private List<TeacherCourseBean> lists;
    private Context context;
    private Callback callback;

    public TeacherCourseAdapter(Context context, List<TeacherCourseBean> lists, Callback callback) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
    }

    @Override
    public ShopCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_school_course, parent, false);
        return new ShopCartViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ShopCartViewHolder holder, final int position) {


        holder.title.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getCourseNameCH(), lists.get(position).getCourseNameEN()));
        // Cleared on every bind, so a recycled holder never shows a name left over from an earlier
        // row.
        holder.teacherName.setText("");
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getLogo())).into(holder.ivCourse);
        float money;

        if (LanguageUtils.isChinese()) {
            money = lists.get(position).getCourseAllMoneyCH();
        } else {
            money = lists.get(position).getCourseAllMoneyEN();
        }
        // The float is turned into text before formatting; for example 99f becomes "99.0", which
        // is then passed to priceCheck.
        holder.price.setText(RootUtils.priceCheck(money + ""));
        String buyStr;
        if (LanguageUtils.isChinese()) {
            buyStr = lists.get(position).getBuyUserCountCh();
        } else {
            buyStr = lists.get(position).getBuyUserCountEn();
        }
        holder.buyCount.setText(buyStr);
        // The listener is replaced on every bind, and the click uses the position captured when
        // this holder was last bound.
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

        public ShopCartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host screen, which decides what opening a course means.
     */
    public interface Callback {
        void toCourse(long courseId);
    }

}
