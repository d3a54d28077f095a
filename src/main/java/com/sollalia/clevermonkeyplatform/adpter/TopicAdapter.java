/*
 * Shows a list of topic tags in a RecyclerView and passes a tapped row's tag to a Callback. Each
 * row shows a formatted topic name and a question count. The constructor keeps the list it is
 * given, and every other method reads that list by position. Rows are inflated from item_topic,
 * and the holder fills its view fields through ButterKnife's generated binder.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.TopicTag;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题
 */

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.CourseViewHolder> {

    private Context context;
    private List<TopicTag> lists;
    private List<TopicTag> allTopics;
    private Callback callback;

    public TopicAdapter(Context context, List<TopicTag> topics, Callback callback) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (topics == null) {
            topics = new ArrayList<>();
        }
        this.context = context;
        this.callback = callback;
        this.lists = topics;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CourseViewHolder holder, final int position) {
        holder.topicName.setText(RootUtils.formartTopic(lists.get(position).getTopicName()));
        // The count_questions resource is a format string, and its placeholder receives the number
        // as formatted by RootUtils.
        holder.count.setText(String.format(context.getString(R.string.count_questions), RootUtils.getNumberFormat(lists.get(position).getNumber())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is fetched from lists at tap time, using the position captured when the
                // row was bound.
                callback.addTopic(lists.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Implemented by the screen that owns the adapter, to receive the topic picked from the list.
     */
    public interface Callback{
        void addTopic(TopicTag topicTag);
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.topic_name)
        TextView topicName;
        @Bind(R.id.count)
        TextView count;
        @Bind(R.id.btn_add)
        Button btnAdd;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields below from itemView; the holder's fields are set only after
            // this call.
            ButterKnife.bind(this, itemView);

        }
    }
}
