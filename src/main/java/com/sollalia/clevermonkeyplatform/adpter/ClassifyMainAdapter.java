/*
 * Shows course-tag groups in a RecyclerView, each row holding the group's label and a grid of its
 * dictionary entries. Every bind builds a new CourseFilterAdapter from that tag's entries and one
 * of three selection holders in GlobalField. The type given at construction picks which holder, so
 * all rows of one adapter share the same holder.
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
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyMainAdapter extends RecyclerView.Adapter<ClassifyMainAdapter.ClassifyMainViewHolder> {


    private Context context;
    private List<CourseTag> lists;

    /**
     * 0 selects the student holder, 1 the parents holder, and any other value the teacher holder.
     */
    private int type;


    public ClassifyMainAdapter(Context context, List<CourseTag> lists, int type) {

        // A null list becomes an empty one, so getItemCount returns 0.
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.type = type;
    }

    @Override
    public ClassifyMainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_main, parent, false);
        return new ClassifyMainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassifyMainViewHolder holder, int position) {

        holder.title.setText(lists.get(position).getDictLabel());
        // A fresh grid adapter is made on each bind, so a row scrolled back into view is rebuilt
        // from the tag data and the GlobalField holder.
        final CourseFilterAdapter adapter;

        // Values other than 0 and 1, e.g. 2 or -1, fall through to the teacher branch.
        if (type == 0) {
            adapter = new CourseFilterAdapter(context, lists.get(position).getSysdictData(), GlobalField.student_select_temp);
        } else if (type == 1) {
            adapter = new CourseFilterAdapter(context, lists.get(position).getSysdictData(), GlobalField.parents_select_temp);
        } else {
            adapter = new CourseFilterAdapter(context, lists.get(position).getSysdictData(), GlobalField.teacher_select_temp);

        }
        holder.gdFilter.setAdapter(adapter);


    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    class ClassifyMainViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.gd_filter)
        MyGridView gdFilter;

        public ClassifyMainViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
