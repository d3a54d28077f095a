/*
 * Lists school search results in a RecyclerView, one item_school_info row per
 * SearchResult.SetsBean. onBindViewHolder writes a 1-based rank, the age range, and the name and
 * intro in Chinese or English. The map icon and the whole row each pass the bean at that position
 * to the SearchCallback: toSchool for the icon, moveMap for the row. The list is held by
 * reference, with null replaced by an empty list.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.SearchResult;
import com.sollalia.clevermonkeyplatform.widget.MoreTextView;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索学校结果
 */
public class SeachSchoolAdapter extends RecyclerView.Adapter<SeachSchoolAdapter.SearchSchoolViewHolder> {
    private Context context;
    private List<SearchResult.SetsBean> lists;
    private SearchCallback callback;

    public SeachSchoolAdapter(Context context, List<SearchResult.SetsBean> lists, SearchCallback callback) {
        this.lists = lists == null ? new ArrayList<>() : lists;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public SearchSchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_info, parent, false);
        return new SearchSchoolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchSchoolViewHolder holder, final int position) {
        // Java evaluates this left to right, so the int sum is computed before the text is joined.
        // Position 0 gives "1." and position 9 gives "10.".
        holder.tvNo.setText(position+1 + ".");
        // Appends "min-max" to the age_ label. For example, ageMin 3 and ageMax 6 give the label
        // followed by "3-6".
        holder.tvAgeRange.setText(context.getString(R.string.age_) + lists.get(position).getAgeMin() + "-" + lists.get(position).getAgeMax());
        // The language check picks which pair of fields is shown. There is no fallback to the
        // other language when the chosen field is empty.
        if (LanguageUtils.isChinese()) {
            holder.tvSchoolName.setText(lists.get(position).getName_ch());
            holder.tvMore.setText(lists.get(position).getInro_ch());
        } else {
            holder.tvSchoolName.setText(lists.get(position).getName_en());
            holder.tvMore.setText(lists.get(position).getInro_en());
        }
        holder.toSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean at the bound position is handed over, not just an id.
                callback.toSchool(lists.get(position));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list makes the row click return without calling moveMap.
                if(lists.size() == 0) return;
                callback.moveMap(lists.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class SearchSchoolViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_no)
        TextView tvNo;
        @Bind(R.id.tv_school_name)
        TextView tvSchoolName;
        @Bind(R.id.tv_curse)
        Button tvCourse;
        @Bind(R.id.to_school)
        ImageView toSchool;
        @Bind(R.id.tv_age_range)
        TextView tvAgeRange;
        @Bind(R.id.tv_more)
        MoreTextView tvMore;

        public SearchSchoolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * toSchool handles taps on the row's map icon and moveMap handles taps on the rest of the row;
     * both get the bean.
     */
    public interface SearchCallback {
        void toSchool(SearchResult.SetsBean bean);

        void moveMap(SearchResult.SetsBean bean);
    }
}
