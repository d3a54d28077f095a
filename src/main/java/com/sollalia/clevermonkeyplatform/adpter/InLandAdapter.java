/*
 * Backs a RecyclerView of rows inflated from item_inland. getItemCount returns 15 whatever list
 * was passed, and onBindViewHolder sets nothing, so every row shows the layout as inflated and the
 * stored list is never read here.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 中国学校内容适配器
 */
public class InLandAdapter extends RecyclerView.Adapter<InLandAdapter.SearchSchoolViewHolder> {

    private Context context;
    private List<SchoolInfo> lists;

    /**
     * A null list becomes an empty list before it is stored in lists.
     */
    public InLandAdapter(Context context, List<SchoolInfo> lists) {
        if (lists == null) {
            lists = new ArrayList<>();
        }

        this.context = context;
        this.lists = lists;
    }

    @Override
    public SearchSchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_inland,parent,false);
        return new SearchSchoolViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return 15;
    }

    @Override
    public void onBindViewHolder(SearchSchoolViewHolder holder, int position) {

    }

    class SearchSchoolViewHolder extends RecyclerView.ViewHolder {

        public SearchSchoolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
