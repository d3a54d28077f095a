/*
 * Shows teachers in a RecyclerView, inflating one item_school_teacher row per TeacherListBean.
 * onBindViewHolder fills in the name, the intro text and the head picture. It shows either the
 * follow or the unfollow button, depending on whether the teacher id is in the shared
 * GlobalField.HAS_FOLLOWED_TEACHERS set. Row and button clicks pass the teacher id to the
 * Callback; the adapter never changes follow state itself. The buttons only swap after the set
 * changes and the row is bound again.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.TeacherListBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校老师适配器
 */
public class SchoolTeacherAdapter extends RecyclerView.Adapter<SchoolTeacherAdapter.ViewHolder> {
    private Context context;
    private List<TeacherListBean> lists;
    private Callback callback;

    public SchoolTeacherAdapter(Context context, List<TeacherListBean> lists, Callback callback) {
        // A null list becomes an empty list, so getItemCount returns 0 and nothing is bound. A
        // non-null list is kept by reference, so the caller's later edits appear after a notify
        // call.
        this.lists = lists == null ? new ArrayList<>() : lists;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_teacher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.title.setText(lists.get(position).getRealName());
        // The org line shows intro text built by RootUtils from both the Chinese and English intro
        // fields of the bean.
        holder.org.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getIntro_ch(), lists.get(position).getIntro_en()));
        String photoPath = lists.get(position).getHeadPic();
        // With a null or empty head picture path no load is started and the image is cleared.
        if (!TextUtils.isEmpty(photoPath)){
            Glide.with(context).load(RootUtils.joinImgUrl(photoPath)).into(holder.ivType);
        } else {
            Glide.with(context).clear(holder.ivType);
            holder.ivType.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is fixed when the row is bound, so a click reports the teacher at that
                // index of the list.
                callback.toTeacher(lists.get(position).getIdTeacher());
            }
        });
        // The teacher's long id is boxed to look it up in the shared set. Exactly one of the two
        // buttons is visible after this branch.
        if (GlobalField.HAS_FOLLOWED_TEACHERS.contains(lists.get(position).getIdTeacher())){
            holder.btnFollow.setVisibility(View.GONE);
            holder.btnUnfollow.setVisibility(View.VISIBLE);
        }else {
            holder.btnFollow.setVisibility(View.VISIBLE);
            holder.btnUnfollow.setVisibility(View.GONE);
        }
        holder.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true for a follow request; the unfollow button below passes false for the
                // same id.
                callback.followTeacher(true, lists.get(position).getIdTeacher());
            }
        });
        holder.btnUnfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.followTeacher(false, lists.get(position).getIdTeacher());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_type)
        CircleImageView ivType;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.org)
        TextView org;
        @Bind(R.id.btn_follow)
        TextView btnFollow;
        @Bind(R.id.btn_unfollow)
        TextView btnUnfollow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Receives user actions: followTeacher gets true to follow or false to unfollow, and toTeacher
     * gets the id of the tapped row.
     */
    public interface Callback{
        void followTeacher(boolean isFollow, long idTeacherView);
        void toTeacher(long idTeacherView);
    }
}
