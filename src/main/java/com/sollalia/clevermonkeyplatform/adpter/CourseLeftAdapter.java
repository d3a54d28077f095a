/*
 * Lists course categories as a menu in which one row at a time is highlighted. selectPos holds the
 * highlighted position and starts at the first row. onBindViewHolder paints that row white with an
 * accent label and paints every other row grey. A click moves selectPos, redraws the whole list
 * through notifyDataSetChanged, and then passes the chosen position to the Callback.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;

import java.util.ArrayList;
import java.util.List;

public class CourseLeftAdapter extends RecyclerView.Adapter<CourseLeftAdapter.LeftViewHolder> {

    private Context context;
    private List<CourseTag> lists;
    private Callback callback;

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of failing.
     */
    public  CourseLeftAdapter(Context context, List<CourseTag> lists, Callback callback) {
        if (lists == null){
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
    }

    @Override
    public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_left, parent, false);
        return new LeftViewHolder(view);
    }

    /**
     * Position of the highlighted row. Every bind reads it, and only row clicks change it.
     */
    private int selectPos = 0;

    @Override
    public void onBindViewHolder(LeftViewHolder holder, int position) {
        holder.itemMainLeftType.setText(lists.get(position).getDictLabel());

        // Compares against the holder's adapter position rather than the bound index.
        if (selectPos == holder.getAdapterPosition()){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
            holder.itemMainLeftType.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f0));
            holder.itemMainLeftType.setTextColor(ContextCompat.getColor(context, R.color.color_three));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener uses the position captured at bind time. notifyDataSetChanged makes
                // every row rebind, so the old highlight is cleared, and the callback receives
                // that same position.
                selectPos = position;
                notifyDataSetChanged();
                callback.changeType(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class LeftViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_main_left_type)
        TextView itemMainLeftType;

        public LeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position of each clicked row.
     */
    public interface Callback{
        void changeType(int position);
    }
}
