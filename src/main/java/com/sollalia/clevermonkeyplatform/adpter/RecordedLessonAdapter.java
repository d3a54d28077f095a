/*
 * Binds MyCouresBean.ListBean items into recorded-course rows. Each row gets the course logo and
 * teacher picture through Glide with separate placeholders, the course title in the current
 * language, the teacher's nickname or name, and a last-studied line taken from the item's lesson.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MyCouresBean;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

/**
 * 录播课程
 */
public class RecordedLessonAdapter extends BaseQuickAdapter<MyCouresBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public RecordedLessonAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, final MyCouresBean.ListBean item) {
        ImageView logo = (ImageView) baseViewHolder.getView(R.id.img);
        // The logo falls back to default_img and the teacher picture to head_default_pic, so a
        // missing image still leaves a placeholder in each slot.
        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getLogo())).apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img)).into(logo);

        // The title takes the CH or EN name by language directly, with no fallback to the other
        // name when the chosen one is empty.
        baseViewHolder.setText(R.id.tv_title, LanguageUtils.isChinese() ? item.getCourseNameCH() : item.getCourseNameEN());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.im_head);

        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getTeacherPic())).apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into(imageView);
        // The nickname is preferred whenever it is non-null, even if empty; only a null nickname
        // falls back to the teacher's name.
        if (item.getTeacherNickname() != null) {
            baseViewHolder.setText(R.id.tv_myrecord_name, item.getTeacherNickname());
        } else {
            baseViewHolder.setText(R.id.tv_myrecord_name, item.getTeacherName());
        }

        // The last-studied line is filled when a lesson is present and cleared otherwise, and its
        // prefix is a fixed literal whatever the language.
        if (item.getLesson() != null) {
            baseViewHolder.setText(R.id.tv_desc, "上次学习：" + (LanguageUtils.isChinese() ? item.getLesson().getLessonNameCH() : item.getLesson().getLessonNameEN()));

        } else {
            baseViewHolder.setText(R.id.tv_desc, "");
        }
    }
}
