/*
 * Renders course tags as a list of name labels through BaseQuickAdapter. Each label shows the
 * Chinese or English name, chosen by the current language. Its background is green when the tag is
 * checked and gray otherwise. Taps on the label are registered as child clicks, so they reach the
 * adapter's child-click listener.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.lanlador.base.utils.LanguageUtils;

public class VipCourseAdapter extends BaseQuickAdapter<CourseTagNew, BaseViewHolder> {

    public VipCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseTagNew item) {
        TextView name = helper.getView(R.id.tv_vip_course_name);
        name.setText(LanguageUtils.isChinese() ? item.getNameCh() : item.getNameEn());
        // The background is reset in both branches because recycled rows keep their previous
        // background.
        if (item.isCheck()) {
            name.setBackgroundResource(R.drawable.bg_green_radus4);
        } else {
            name.setBackgroundResource(R.drawable.bg_gray_radus4);
        }
        // Registers the label as a child view so its clicks go to the child-click listener.
        helper.addOnClickListener(R.id.tv_vip_course_name);
    }
}
