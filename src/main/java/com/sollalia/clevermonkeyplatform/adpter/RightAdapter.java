/*
 * Supplies a RecyclerView with rows inflated from item_category_right, and each holder reaches its
 * hot_city TextView through ButterKnife. The item count is fixed at three and binding sets no
 * content, so every row shows the layout as inflated.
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

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MsgBean;

import java.util.ArrayList;
import java.util.List;

public class RightAdapter extends RecyclerView.Adapter<RightAdapter.RightViewHolder> {
    private List<MsgBean> lists;
    private Context context;
    private Msgcallback callback;
    public RightAdapter(Context context, List<MsgBean> lists, Msgcallback callback) {
        // A null list is swapped for an empty ArrayList, so the lists field is never null.
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
    }

    @Override
    public RightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_right, parent, false);
        return new RightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RightViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always three rows, however many MsgBean entries were passed in.
        return 3;
    }

    class RightViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.hot_city)
        TextView hot;


        public RightViewHolder(View itemView) {
            super(itemView);
            // Assigns hot through RightAdapter$RightViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Msgcallback {
        void toMsg(int category_position, long letter);
    }
}
