/*
 * Shows a fixed grid of three packet tiles in a RecyclerView. onCreateViewHolder inflates the grid
 * item layout, and SearchSchoolViewHolder binds its views through ButterKnife. onBindViewHolder
 * then fills each tile with a bundled image and a fixed title chosen by position, hides the city
 * and like-count views, and reports taps through the Callback.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.HotSchool;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AllPacketAdapter extends RecyclerView.Adapter<AllPacketAdapter.SearchSchoolViewHolder> {


    private Context context;
    private List<HotSchool> lists;
    /**
     * Receives tile taps; it is called without a null check, so it must be non-null.
     */
    private Callback callback;


    public AllPacketAdapter(Context context, List<HotSchool> lists, Callback callback) {
        // A null list is replaced by an empty one, so the field is never null.
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
    }


    public interface Callback {
        void toSchoolDetail(long schoolId);
    }


    @Override
    public SearchSchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_packet_grid, parent, false);
        return new SearchSchoolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchSchoolViewHolder holder, final int position) {
        // Each of positions 0 to 2 picks its own bundled image and title. getItemCount caps
        // positions at 2, so no other case is reached.
        switch (position) {
            case 0:
                Glide.with(context).load(R.mipmap.picc1).into(holder.ivSchool);
                holder.tvSchoolName.setText("全球文化经典导读");
                break;
            case 1:
                Glide.with(context).load(R.mipmap.picc2).into(holder.ivSchool);
                holder.tvSchoolName.setText("走遍世界");
                break;
            case 2:
                Glide.with(context).load(R.mipmap.picc3).into(holder.ivSchool);
                holder.tvSchoolName.setText("十万八千个为什么");
                break;
        }
        // Both views are hidden on every bind, whatever the position.
        holder.tvCity.setVisibility(View.GONE);
        holder.tvLikeCount.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tile's position is passed as the school id, e.g. tapping the second tile
                // calls toSchoolDetail(1). position is final so the anonymous listener can capture
                // it.
                callback.toSchoolDetail(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at three whatever the list holds, matching the three cases in onBindViewHolder.
        return 3;
    }

    class SearchSchoolViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.iv_school)
        CustomRoundImageView ivSchool;
        @Bind(R.id.tv_school_name)
        TextView tvSchoolName;
        @Bind(R.id.tv_city)
        TextView tvCity;
        @Bind(R.id.tv_like_count)
        TextView tvLikeCount;

        public SearchSchoolViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
