/*
 * Fills each row of a BaseQuickAdapter list with one applet course. The logo is loaded through
 * Glide from a joined image URL, with a default image status applied, and the title and
 * description are picked in Chinese or English by the current language. Taps on the row container
 * reach the host through the base adapter's child-click mechanism.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseAppletBeans;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

public class FamousTeachersOneToOneAdapter extends BaseQuickAdapter<CourseAppletBeans.AppletCoursesBean, BaseViewHolder> {
    private Context mContext;

    /**
     * The base class inflates layoutResId for each row, and mContext is kept because Glide.with
     * needs a context.
     */
    public FamousTeachersOneToOneAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseAppletBeans.AppletCoursesBean item) {
        Glide.with(mContext)
                .load(RootUtils.joinImgUrl(item.getLogo()))
                .apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img))
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_title, LanguageUtils.isChinese() ? item.getCourseNameCH() : item.getCourseNameEN());
        helper.setText(R.id.tv_desc, LanguageUtils.isChinese() ? item.getCourseDescCH() : item.getCourseDescEN());
        // Registering this id lets the host's item-child-click listener receive taps on
        // course_item; the adapter handles no click itself.
        helper.addOnClickListener(R.id.course_item);
    }
}
