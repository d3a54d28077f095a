/*
 * Fills each teacher row of a BaseQuickAdapter list whose layout id the caller supplies. The
 * formal photo is loaded into im_head with Glide, using the options GlideOpitonsUtils.setStatus
 * returns for head_default_pic. The first name goes into tv_name and the university into tv_desc.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherBeans;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;

public class TeacherListAdapter extends BaseQuickAdapter<ForeignTeacherBeans, BaseViewHolder> {

    /**
     * Kept only to give Glide.with a context for image loading.
     */
    private Context mContext;

    public TeacherListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ForeignTeacherBeans item) {
        Glide.with(mContext).load(RootUtils.joinImgUrl(item.getFormalWearPhoto())).apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into((ImageView) holder.getView(R.id.im_head));
        holder.setText(R.id.tv_name, item.getFirstName());
        holder.setText(R.id.tv_desc, item.getUniversity());

    }
}
