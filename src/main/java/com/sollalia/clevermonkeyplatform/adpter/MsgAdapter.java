/*
 * Supplies a RecyclerView with item_msg rows. getItemCount fixes the row count at 5 regardless of
 * the stored list, and onBindViewHolder leaves each row as the layout inflates it.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MsgBean;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MsgViewHolder> {

    private List<MsgBean> lists;
    private Context context;
    private Msgcallback callback;

    /**
     * A null list is replaced by an empty ArrayList, so the field never holds null.
     */
    public MsgAdapter(Context context, List<MsgBean> lists, Msgcallback callback) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView while leaving attachment to the RecyclerView itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false);
        return new MsgViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    class MsgViewHolder extends RecyclerView.ViewHolder {

        public MsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callback contract taking a type and an id.
     */
    public interface Msgcallback {
        void toMsg(int type, long id);
    }
}
