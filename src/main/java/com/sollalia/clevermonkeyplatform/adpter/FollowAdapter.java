/*
 * Shows followed teachers in a RecyclerView, one row per FollowBean, with the real name and a head
 * picture loaded through Glide. Row taps and the private message button are passed to the Callback
 * given by the host, which does the navigation. The adapter keeps no state beyond the list it was
 * given.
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
import com.sollalia.clevermonkeyplatform.bean.FollowBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.CourseViewHolder> {
    private Context context;
    private List<FollowBean> lists;
    private FollowAdapter.Callback callback;

    public FollowAdapter(Context context,List<FollowBean> lists,FollowAdapter.Callback callback) {
        // A null list becomes an empty one, so getItemCount and binding never dereference null. A
        // non-null list is kept by reference, so the caller's changes show after a notify.
        this.lists = lists==null?new ArrayList<FollowBean>():lists;
        this.context = context;
        this.callback=callback;
    }

    @Override
    public FollowAdapter.CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_follow, parent, false);
        return new FollowAdapter.CourseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FollowAdapter.CourseViewHolder holder, final int position) {
        holder.name.setText(lists.get(position).getRealName());
        String headurl=lists.get(position).getHeadPic();
        // With an empty or null head picture, a null load replaces any earlier request and clears the image.
        if(!TextUtils.isEmpty(headurl)){
            Glide.with(context).load(RootUtils.joinImgUrl(headurl))
                    .into(holder.headImg);
        }else{
            Glide.with(context).load((String) null).into(holder.headImg);
        }
        // Listeners are set again on each bind, replacing those left from the item this recycled
        // holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.toTeacherDetail(lists.get(position).getIdTeacher());
            }
        });
        // The message button is looked up on each bind rather than held in the holder, and a tap
        // passes the row's account to toTencentChat.
        holder.itemView.findViewById(R.id.btn_private_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.toTencentChat(lists.get(position).getAccount());
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.head_img)
        CustomRoundImageView headImg;
        @Bind(R.id.name)
        TextView name;


        /**
         * ButterKnife.bind fills headImg and name through the generated view binder, so both are
         * set before onBindViewHolder uses them.
         */
        public CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The host implements this to handle navigation; this adapter calls toTeacherDetail for row
     * taps and toTencentChat for the message button.
     */
    public interface Callback {
        void toTeacherDetail(long techerId);
        void toTencentChat(String identitfy);
        void toChat(String identitfy);


    }

}
