/*
 * Shows a list of course filter categories in which each row uses one of two layouts, depending on
 * how deep its children go. getItemViewType sorts each row through getLevel, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then either fills a tag flow
 * layout with the row's children or nests a ThreeAdapter list for them. Tags are highlighted from
 * the GlobalField selection list that matches the row's course type. Tapping a tag writes the
 * choice into GlobalField.FILTER_MAP under FILTER_INDEX and posts a FilterEvent on the default
 * EventBus.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.sollalia.clevermonkeyplatform.bean.FilterTree;
import com.sollalia.clevermonkeyplatform.bean.event.FilterEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseFilterNewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CourseTagNew> lists;

    private final static int LEVEL_TWO = 2;
    private final static int LEVEL_THREE = 3;

    /**
     * A null list is replaced by an empty one, so getItemCount and getItemViewType can read lists
     * without null checks.
     */
    public CourseFilterNewAdapter(Context context, List<CourseTagNew> lists) {
        if (lists == null) {
            lists = new ArrayList<>();
        }

        this.context = context;
        this.lists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type comes from getItemViewType, and getLevel only ever returns LEVEL_TWO or
        // LEVEL_THREE.
        switch (i) {
            case LEVEL_TWO:
                View view = LayoutInflater.from(context).inflate(R.layout.item_course_filter_two, viewGroup, false);
                return new CourseFilterTwoViewHolder(view);
            case LEVEL_THREE:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_course_filter_three, viewGroup, false);
                return new CourseFilterThreeViewHolder(view2);
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof CourseFilterTwoViewHolder) {
            CourseFilterTwoViewHolder holder = (CourseFilterTwoViewHolder) viewHolder;

            holder.type1.setText(lists.get(i).getNameCh());
            // The two-level layout always hides the second title and its divider.
            holder.type2.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);

            // Passes the selection list chosen by the row's course type, so tags already picked
            // for that type are drawn as selected.
            initFlowLayout(context, holder.flowType, lists.get(i).getChild(), getItemType(lists.get(i).getType()));

        } else if (viewHolder instanceof CourseFilterThreeViewHolder) {
            CourseFilterThreeViewHolder holder = (CourseFilterThreeViewHolder) viewHolder;
            holder.type1.setText(lists.get(i).getNameCh());

            // Every bind builds a new layout manager and ThreeAdapter for the nested list, so a
            // recycled holder shows the new row's children.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.rvThree.setLayoutManager(layoutManager);

            ThreeAdapter adapter = new ThreeAdapter(context, lists.get(i).getChild());
            holder.rvThree.setAdapter(adapter);
        }

    }

    /**
     * @param type 课程类型
     * @return 该课程类型对应的已选筛选项id
     */
    private List<String> getItemType(String type) {
        // A switch on a null String throws NullPointerException. Any type not listed falls back to
        // the student selection list.
        switch (type) {
            case "STUDENT_COURSE":
                return GlobalField.student_select;
            case "PARENT_COURSE":
                return GlobalField.parents_select;
            case "TEACHER_COURSE":
                return GlobalField.teacher_select;
            default:
                return GlobalField.student_select;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getLevel(lists.get(position));
    }

    /**
     * 判断该条目的层级
     */
    private int getLevel(CourseTagNew ctn) {
        // Example: a row with three children whose own child lists are all null or empty is
        // LEVEL_TWO. If the second child has a non-empty child list, the loop returns LEVEL_THREE
        // at that child and stops scanning.
        if (ctn.getChild() == null || ctn.getChild().size() == 0) {
            // 没有子集，按二级处理
            return LEVEL_TWO;
        } else {
            int size = ctn.getChild().size();
            for (int i = 0; i < size; i++) {
                if (ctn.getChild().get(i).getChild() != null && ctn.getChild().get(i).getChild().size() != 0) {
                    return LEVEL_THREE;
                }
            }
        }
        return LEVEL_TWO;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Holder for two-level rows: a title, a second title and divider that are hidden on bind, and
     * a TagFlowLayout holding the row's children.
     */
    class CourseFilterTwoViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.type1)
        TextView type1;
        @Bind(R.id.type2)
        TextView type2;
        @Bind(R.id.line2)
        View line2;
        @Bind(R.id.flow_type)
        TagFlowLayout flowType;

        public CourseFilterTwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for three-level rows: a title and a nested RecyclerView that ThreeAdapter fills.
     */
    class CourseFilterThreeViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.type1)
        TextView type1;
        @Bind(R.id.rv_three)
        RecyclerView rvThree;

        public CourseFilterThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Gives the TagFlowLayout an adapter that draws each child of a row as a tag, plus a click
     * listener that records the tapped tag as the current filter.
     */
    private void initFlowLayout(Context context, TagFlowLayout flowLayout, final List<CourseTagNew> filters, List<String> selectedFilter) {

        flowLayout.setAdapter(new TagAdapter<CourseTagNew>(filters) {
            @Override
            public View getView(FlowLayout parent, int position, CourseTagNew ctn) {
                // Each tag is inflated fresh from tv_filter_course, and its text view starts out
                // unselected before the selection check.
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.tv_filter_course, flowLayout, false);
                TextView tv = layout.findViewById(R.id.tv_name);
                tv.setSelected(false);
                for (int i = 0, size = selectedFilter.size(); i < size; i++) {
                    // selectedFilter holds ids as strings, so the child's dictionary id is turned
                    // into a string with + "" before comparing. A match both selects the text view
                    // and sets its colour to colorAccent.
                    if (selectedFilter.get(i).equals(filters.get(position).getIdDictionary() + "")) {
                        tv.setSelected(true);
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                    }
                }

                tv.setText(ctn.getNameCh());
                return layout;
            }
        });

        flowLayout.setOnTagClickListener((view, pos, parent) -> {

            String filterId = filters.get(pos).getIdDictionary() + "";

            // When FILTER_INDEX is -1 the map is left unchanged, but the event below is still
            // posted.
            if (GlobalField.FILTER_INDEX != -1) {

                // An existing FilterTree at the index is updated in place and keeps its other
                // fields. A new one is created only when none is stored.
                FilterTree filterTree = GlobalField.FILTER_MAP.get(GlobalField.FILTER_INDEX);
                if (filterTree == null) {
                    filterTree = new FilterTree();
                }
                filterTree.setName(filters.get(pos).getNameCh());
                filterTree.setFilterId3(filterId);
                GlobalField.FILTER_MAP.put(GlobalField.FILTER_INDEX, filterTree);
            }

            Log.e("MAAP", "GlobalField.FILTER_MAP: ======222==========" + GlobalField.FILTER_MAP);
            // Tells FilterEvent subscribers on the default bus that the filter changed. The event
            // carries an empty string.
            EventBus.getDefault().post(new FilterEvent(""));

            // Returning true reports the click to TagFlowLayout as handled.
            return true;
        });
    }

}
