/*
 * Binds one course entry into a row of a BaseQuickAdapter list. The base adapter calls convert for
 * each item shown; it loads the course logo and the teacher picture through Glide with fallback
 * images, picks the Chinese or English course name from the current language, and writes the
 * course date range. Every Glide load uses the context given to the constructor.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MyAllCourseBeans;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.utils.TimeHelpUtils;
import com.lanlador.base.utils.LanguageUtils;

public class AllCourseAdapter extends BaseQuickAdapter<MyAllCourseBeans.AppletCoursesBean, BaseViewHolder> {
    private Context mContext;

    public AllCourseAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyAllCourseBeans.AppletCoursesBean item) {

        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getLogo())).apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img)).into((ImageView) helper.getView(R.id.img));
        // The language is checked on every bind, so a language switch shows up the next time a row
        // is rebound.
        helper.setText(R.id.tv_title, LanguageUtils.isChinese() ? item.getCourseNameCH() : item.getCourseNameEN());
        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getTeacherPic())).apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into((ImageView) helper.getView(R.id.im_head));
        // The nickname wins whenever it is non-null, even if it is empty; the teacher's name is
        // used only when the nickname is null.
        if (item.getTeacherNickname() != null) {
            helper.setText(R.id.tv_name, item.getTeacherNickname());
        } else {
            helper.setText(R.id.tv_name, item.getTeacherName());
        }
        // Both times are multiplied by 1000L, so they are taken as seconds and turned into
        // milliseconds in long arithmetic, e.g. 1600000000 becomes 1600000000000 with no int
        // overflow. Both dates use the same year-month-day pattern and are joined with a hyphen.
        helper.setText(R.id.tv_desc, TimeHelpUtils.myStampToDate(item.getCourseBeginTime() * 1000L, "yyyy年MM月dd日") + "-" + TimeHelpUtils.myStampToDate(item.getCourseEndTime() * 1000L, "yyyy年MM月dd日"));

    }

}
