/*
 * Renders each appointment ListBean as a row. The row shows the logo through Glide with
 * default_img applied via GlideOpitonsUtils, the course name and description in Chinese or English
 * per LanguageUtils.isChinese(), and the appointment-time label followed by the formatted creation
 * time.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MyAppointmentBean;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.utils.TimeHelpUtils;
import com.lanlador.base.utils.LanguageUtils;

public class MyAppointmentAdapter extends BaseQuickAdapter<MyAppointmentBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MyAppointmentAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyAppointmentBean.ListBean item) {
        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getLogo())).apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img)).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_title, LanguageUtils.isChinese() ? item.getCourseNameCH() : item.getCourseNameEN());
        helper.setText(R.id.tv_desc, LanguageUtils.isChinese() ? item.getCourseDescCH() : item.getCourseDescEN());
        // getTimeCreate is treated as seconds and multiplied by 1000L, giving milliseconds in long
        // arithmetic, before it is formatted with the year, month, day, hour and minute pattern.
        helper.setText(R.id.tv_time, mContext.getString(R.string.appointment_time) + TimeHelpUtils.myStampToDate(item.getTimeCreate() * 1000L, "yyyy年MM月dd日 HH:mm"));


    }
}
