/*
 * Shows a list of category names in which the row at selectPos is highlighted with a white
 * background and accent text, while other rows use a grey background and darker text. Tapping a
 * row moves selectPos to that row and redraws every row with notifyDataSetChanged. It then reports
 * the tapped position through Callback.changeCountry with true. The list is held by reference, and
 * a null list is replaced by an empty one.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

import java.util.ArrayList;
import java.util.List;

public class MallLeftAdapter extends RecyclerView.Adapter<MallLeftAdapter.LeftViewHolder> {

    private List<String> lists;
    private Context context;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * tap.
     */
    private int selectPos = 0;
    private Callback callback;

    /**
     * The callback is invoked on every tap without a null check, so callers must supply one.
     */
    public MallLeftAdapter(Context context, List<String> lists, Callback callback) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
    }

    @NonNull
    @Override
    public LeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_category_left, parent, false);
        return new LeftViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(LeftViewHolder holder, final int position) {
        holder.itemMainLeftType.setText(lists.get(position));
        // Rows are compared against selectPos on every bind, so a recycled holder always loses an
        // earlier highlight.
        if (selectPos == holder.getAdapterPosition()) {
            //选中
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
            holder.itemMainLeftType.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            //默认
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f0));
            holder.itemMainLeftType.setTextColor(ContextCompat.getColor(context, R.color.color_three));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the position given at bind time. Because
                // notifyDataSetChanged rebinds every row, each listener is replaced with one
                // holding the current position.
                selectPos = position;
                notifyDataSetChanged();
                callback.changeCountry(true, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * ButterKnife.bind fills itemMainLeftType through the matching ViewBinder, so the field is
     * ready as soon as the constructor returns.
     */
    class LeftViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_main_left_type)
        TextView itemMainLeftType;


        public LeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Callback {
        void changeCountry(boolean collect, int position);
    }
}
