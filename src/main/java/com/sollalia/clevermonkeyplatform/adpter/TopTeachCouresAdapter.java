/*
 * Fills each course row of a BaseQuickAdapter list. The title is chosen by language, the teacher
 * photo is loaded with a default head image, the teacher's nickname is shown if present, and the
 * price is shown in the language's currency or as the free string.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

public class TopTeachCouresAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    private Context mContext;

    public TopTeachCouresAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseBean item) {
        holder.setText(R.id.tv_title, LanguageUtils.isChinese() ? item.getCourseNameCH() : item.getCourseNameEN());
        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getTeacherPic())).apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into((ImageView) holder.getView(R.id.im_head));
        // The nickname is preferred, and the real name is used only when the nickname is null.
        if (item.getTeacherNickname() != null) {
            holder.setText(R.id.tv_name, item.getTeacherNickname());
        } else {
            holder.setText(R.id.tv_name, item.getTeacherName());

        }
        double moneyNumber = 0;
        if (LanguageUtils.isChinese()) {
            moneyNumber = item.getCourseAllMoneyCH();
        } else {
            moneyNumber = item.getCourseAllMoneyEN();
        }
        // Any amount below 1e-8, including 0 and negative values, shows the free string. Example:
        // 0.0 shows "free", while 12.5 becomes "12.5" and is passed to priceCheck.
        if (moneyNumber < 1e-8) {
            holder.setText(R.id.tv_price, R.string.free);
        } else {
            holder.setText(R.id.tv_price, RootUtils.priceCheck(moneyNumber + ""));
        }
    }
}
