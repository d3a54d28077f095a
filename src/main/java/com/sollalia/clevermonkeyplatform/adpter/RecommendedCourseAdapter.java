/*
 * Binds HomeHotCourse items into course rows. Each row gets the localized course name, the teacher
 * name and the buyer count as text, plus the course logo and teacher picture loaded through Glide,
 * each with its own placeholder. The price cell shows a purchased label when isBuy is "1";
 * otherwise it shows a free label or the formatted price chosen for the current language.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

/**
 * 课程adapter
 */
public class RecommendedCourseAdapter extends BaseQuickAdapter<HomeHotCourse, BaseViewHolder> {
    private Context mContext;

    public RecommendedCourseAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, final HomeHotCourse item) {
        baseViewHolder.setText(R.id.tv_course_name, RootUtils.getNoEmptyNameByLanguage(item.getCourseNameCH(), item.getCourseNameEN()));
        baseViewHolder.setText(R.id.tv_teacher, item.getTeacherName());
        ImageView image = (ImageView) baseViewHolder.getView(R.id.iv_head);
        ImageView imagelogo = (ImageView) baseViewHolder.getView(R.id.iv_teacher);
        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getLogo())).apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into(image);
        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getTeacherPic())).apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img)).into(imagelogo);

        baseViewHolder.setText(R.id.buy_count, LanguageUtils.isChinese() ? item.getBuyUserCountCh() : item.getBuyUserCountEn());

        // The price is read for the current language even when the row is marked as bought, in
        // which case it goes unused.
        double price = LanguageUtils.isChinese() ? item.getCourseAllMoneyCH() : item.getCourseAllMoneyEN();
        // isBuy is compared as a string, so null or any value other than "1" counts as not bought.
        // Both branches set the text color because recycled rows would otherwise keep the previous
        // item's color.
        if (item.getIsBuy() != null && item.getIsBuy().equals("1")) {
            baseViewHolder.setText(R.id.price, R.string.have_purchased);
            baseViewHolder.setTextColor(R.id.price, ContextCompat.getColor(mContext, R.color.colorOba));
        } else {
            baseViewHolder.setTextColor(R.id.price, ContextCompat.getColor(mContext, R.color.color_orange));
            // Prices under 1e-8, including 0.0 and any negative value, show the free label instead
            // of a number; 0.5 passes through as "0.5" to priceCheck.
            if (price < 1e-8) {
                baseViewHolder.setText(R.id.price, R.string.free);
            } else {
                baseViewHolder.setText(R.id.price, RootUtils.priceCheck(price + ""));
            }
        }

        baseViewHolder.setText(R.id.tv_course_name, RootUtils.getNoEmptyNameByLanguage(item.getCourseNameCH(), item.getCourseNameEN()));
        baseViewHolder.setText(R.id.tv_teacher, item.getTeacherName());

    }
}
