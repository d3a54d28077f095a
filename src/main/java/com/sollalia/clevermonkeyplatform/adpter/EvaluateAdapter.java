/*
 * Supplies RecyclerView rows inflated from item_evaluate, keeping the context, the SetsBean list
 * and the EvaluateCallback given at construction.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.EvaluateViewHolder> {
    private Context context;
    private List<SearchResult.SetsBean> lists;
    private EvaluateCallback callback;

    public EvaluateAdapter(Context context, List<SearchResult.SetsBean> list, EvaluateCallback callback) {
        // A null list becomes empty, so the field is never null; a non-null list is kept by
        // reference.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.lists = list;
        this.callback = callback;
    }

    @Override
    public EvaluateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching gives the row the RecyclerView's layout
        // params; the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false);
        return new EvaluateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EvaluateViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 7;
    }

    class EvaluateViewHolder extends RecyclerView.ViewHolder {

        public EvaluateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host to open a course detail page; the method takes no course id.
     */
    public interface EvaluateCallback {
        /**
         * 点击课程跳转课程详情页
         */
        void toCourseDetail();
    }
}
