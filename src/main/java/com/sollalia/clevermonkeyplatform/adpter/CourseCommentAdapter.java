/*
 * Renders comment rows for a BaseQuickAdapter list. convert fills each row from a ListBean: an
 * author name or the anonymous label, the avatar, the creation date, the text, the like count and
 * icon, and a chip row of comment tags. timeCreate is multiplied by 1000 before formatting, so it
 * is treated as seconds. Likes are not handled here: the like area is registered as a child click,
 * so the owning screen's item child click listener receives it.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseCommentBeans;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.utils.TimeHelpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CourseCommentAdapter extends BaseQuickAdapter<
        CourseCommentBeans.PageInfoBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public CourseCommentAdapter(int layoutResId, Context mContext) {
        // layoutResId is the row layout BaseQuickAdapter inflates for every item, so it must
        // contain each id used in convert.
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseCommentBeans.PageInfoBean.ListBean bean) {

        // Only an isAnonymous value of exactly 1 hides the nickname; any other value shows it.
        if (bean.getIsAnonymous() == 1) {
            helper.setText(R.id.tv_name, mContext.getString(R.string.anonymous_user));
        } else {
            helper.setText(R.id.tv_name, bean.getNickname());
        }

        //用户头像
        Glide.with(mContext)
                .load(RootUtils.joinImgUrl(bean.getIcon()))
                .apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic))
                .into((ImageView) helper.getView(R.id.im_head));

        //时间
        helper.setText(R.id.tv_time,
                TimeHelpUtils.myStampToDate(bean.getTimeCreate()*1000L, "yyyy年MM月dd日"));

        //评论内容
        helper.setText(R.id.tv_content, bean.getContent());

        //赞数
        helper.setText(R.id.tv_count, bean.getLikes()+"");
        // Only isLike 0 gets the unliked icon; any other value counts as liked.
        if (bean.getIsLike() == 0) {
            helper.setImageResource(R.id.im_like, R.mipmap.ic_unlike);
        } else {
            helper.setImageResource(R.id.im_like, R.mipmap.ic_like);
        }

        //设置点赞监听
        helper.addOnClickListener(R.id.layout_like);

        //评价标签
        TagFlowLayout flowLayout = helper.getView(R.id.tag_flaw_layout);
        // getCommentTagList must be non-null. An empty list sets an empty tag adapter, so no earlier
        // row's chips stay.
        initFlowLayout(flowLayout, bean.getCommentTagList());

    }

    /**
     * Wraps the tag list in a new TagAdapter and sets it on the flow layout. This replaces the
     * adapter a recycled row had before. Each chip is a fresh item_appraise_tag layout that shows
     * the tag's Chinese name.
     */
    private void initFlowLayout(TagFlowLayout flowLayout, List<CourseCommentBeans.PageInfoBean.ListBean.CommentTagListBean> list) {
        TagAdapter<CourseCommentBeans.PageInfoBean.ListBean.CommentTagListBean> adapter = new TagAdapter<CourseCommentBeans.PageInfoBean.ListBean.CommentTagListBean>(list) {

            @Override
            public View getView(FlowLayout parent, int position, CourseCommentBeans.PageInfoBean.ListBean.CommentTagListBean bean) {
                // flowLayout is passed as parent only to supply layout params; attachToRoot is
                // false because the flow layout adds the chip itself.
                RelativeLayout layout_item = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_appraise_tag, flowLayout, false);
                TextView name = layout_item.findViewById(R.id.tv_name);
                // Selection is cleared so every chip draws in its unselected style.
                name.setSelected(false);
                name.setText(bean.getNameCh());
                return layout_item;
            }
        };
        flowLayout.setAdapter(adapter);
    }
}
