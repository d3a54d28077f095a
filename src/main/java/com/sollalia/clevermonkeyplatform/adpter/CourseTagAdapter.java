/*
 * Renders CourseTagNew items in a BaseQuickAdapter list as one tag text each, always using the
 * Chinese name, and marks checked items with a different colour and larger text.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;

public class CourseTagAdapter extends BaseQuickAdapter<CourseTagNew, BaseViewHolder> {

    private Context mContext;

    public CourseTagAdapter(int layoutId, Context context) {
        super(layoutId);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseTagNew item) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_tag);
        tvName.setText(item.getNameCh());
        // Both branches set colour and size because views are reused: without the else, a recycled
        // view would keep a checked item's 18sp style for an unchecked item.
        if (item.isCheck()) {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_65B25C));
            tvName.setTextSize(18);
        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvName.setTextSize(12);
        }
    }
}
