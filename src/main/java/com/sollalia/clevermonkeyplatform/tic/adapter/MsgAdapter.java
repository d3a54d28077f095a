/*
 * Shows chat messages in a RecyclerView, one text row per message in the form nickname, colon,
 * content. The constructor keeps the given list by reference, and a null list becomes an empty
 * one. Each row's holder fills its text view through ButterKnife, and binding colors the text by
 * whether the message is the user's own.
 */
package com.sollalia.clevermonkeyplatform.tic.adapter;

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
import com.sollalia.clevermonkeyplatform.tic.bean.MsgBean;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
    private Context context;
    private List<MsgBean> lists;
    private Callback callback;

    public MsgAdapter(Context context, List<MsgBean> lists, Callback callback) {
        this.lists = (null == lists) ? new ArrayList<>() : lists;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, nickname A with content hi gives the text A:hi.
        holder.name.setText(lists.get(position).getNickname() + ":" + lists.get(position).getContent());
        // Both branches set a color because holders are reused; setting it in only one branch
        // would leave a recycled row showing the previous message's color.
        if (lists.get(position).isOneself()){
            holder.name.setTextColor(ContextCompat.getColor(context,R.color.color_2F9B45));
        }else {
            holder.name.setTextColor(ContextCompat.getColor(context,R.color.color_white));
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Callback declares no methods, and the adapter only stores the instance it is given.
     */
    public interface Callback {
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the name field from itemView; ButterKnife fails here if the layout lacks
            // R.id.name.
            ButterKnife.bind(this, itemView);
        }
    }
}
