/*
 * Shows hot schools as grid rows with a picture, name, city and like count. The name goes through
 * RootUtils.getNoEmptyNameByLanguage, and the city is picked by LanguageUtils.isChinese. The like
 * count does not come from the bean; it is cycled from the fixed counts array. Tapping a row calls
 * Callback.toWebsite with the school id and a title chosen by language, and the host decides what
 * to open.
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
import com.sollalia.clevermonkeyplatform.bean.HotSchoolBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.SearchSchoolViewHolder> {
    //喜爱人数
    private int[] counts = {4859, 2228, 4213, 7217, 9478, 8684, 1845, 5454};
    private Context context;
    private List<HotSchoolBean> lists;
    private Callback callback;

    public HomeGridAdapter(Context context, List<HotSchoolBean> schools, Callback callback) {
        // A null list is replaced with an empty one, so the adapter can be built before any data
        // arrives.
        this.lists = schools == null ? new ArrayList<HotSchoolBean>() : schools;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public SearchSchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_grid, parent, false);
        return new SearchSchoolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SearchSchoolViewHolder holder, final int position) {
        holder.tvSchoolName.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getSchoolName_ch(),
                lists.get(position).getSchoolName_en()));

        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getPic())).into(holder.ivSchool);

        String city = LanguageUtils.isChinese() ? lists.get(position).getCity_ch() : lists.get(position).getCity_en();
        // The city_ string is prefixed to the city name chosen by language.
        holder.tvCity.setText(context.getString(R.string.city_) + city);

        // The count depends only on position: position % 8 picks an entry, so position 9 shows
        // counts[1], which is 2228, in the person_like format.
        holder.tvLikeCount.setText(String.format(context.getString(R.string.person_like), counts[position % counts.length]));
        // The title is picked directly by language rather than through the RootUtils helper used
        // for the displayed name.
        final String title = LanguageUtils.isChinese() ? lists.get(position).getSchoolName_ch() : lists.get(position).getSchoolName_en();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The school id is read from the list when the row is tapped, using the position
                // captured at bind time.
                callback.toWebsite(lists.get(position).getIdSchool(), title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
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

        public SearchSchoolViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        void toSchoolDetail(long schoolId);

        /**
         * The school id arrives as a String together with the title chosen by language.
         */
        void toWebsite(String schoolId,String title);
    }
}
