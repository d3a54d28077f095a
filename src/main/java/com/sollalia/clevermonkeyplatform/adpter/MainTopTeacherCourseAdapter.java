/*
 * Fills home-page teacher course rows from HomeHotCourse items. Each row shows the course title
 * and price chosen by LanguageUtils.isChinese(), the teacher's photo with head_default_pic applied
 * through GlideOpitonsUtils, and the teacher's name. BaseQuickAdapter calls convert per row, and
 * the Context from the constructor serves Glide.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

/**
 * 首页名师课表
 */
public class MainTopTeacherCourseAdapter extends BaseQuickAdapter<HomeHotCourse, BaseViewHolder> {

    private Context mContext;

    public MainTopTeacherCourseAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeHotCourse item) {
        helper.setText(R.id.tv_title, LanguageUtils.isChinese() ? item.getCourseNameCH() : item.getCourseNameEN());
        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getTeacherPic())).apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into((ImageView) helper.getView(R.id.im_head));
        helper.setText(R.id.tv_name, item.getTeacherName());
        // The price in the current language decides the text: anything below 0.00000001, which
        // includes zero and negative amounts, shows the free string. Any other amount is turned
        // into a string and passed through RootUtils.priceCheck.
        double textMoney = ((LanguageUtils.isChinese()) ? (item.getCourseAllMoneyCH()) : (item.getCourseAllMoneyEN()));
        if (textMoney < 0.00000001) {
            helper.setText(R.id.tv_price, R.string.free);
        } else {
            helper.setText(R.id.tv_price, RootUtils.priceCheck(textMoney + ""));
        }

    }
}
