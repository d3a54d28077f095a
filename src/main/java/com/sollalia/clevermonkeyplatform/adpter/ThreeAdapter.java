/*
 * Lists second-level course tags, each as a row with its name and a TagFlowLayout of child chips,
 * and turns a chip tap into a single filter choice shared through GlobalField. The row's type
 * (student, teacher or parent course) selects two static lists: one holds selected parent ids and
 * the other selected dictionary ids. Chips read those lists when they are built to mark themselves
 * selected. A tap rewrites both lists, stores a label and id in GlobalField.FILTER_MAP under
 * FILTER_INDEX, then posts FilterEvent and CourseEvent so subscribers reload. Every row of the
 * same type, and any other code holding those lists, sees the same selection.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.sollalia.clevermonkeyplatform.bean.FilterTree;
import com.sollalia.clevermonkeyplatform.bean.event.CourseEvent;
import com.sollalia.clevermonkeyplatform.bean.event.FilterEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThreeAdapter extends RecyclerView.Adapter<ThreeAdapter.ThreeViewHolder> {

    private List<CourseTagNew> lists;
    private Context context;

    public ThreeAdapter(Context context, List<CourseTagNew> lists) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
    }

    @Override
    public ThreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_three, parent, false);
        return new ThreeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ThreeViewHolder holder, final int position) {
        holder.type2.setText(lists.get(position).getNameCh());
        // A row without children gets one synthetic child with the row's own type and name, so it
        // still shows a chip. The bean is changed in place, so later binds reuse that child
        // instead of building a new one.
        if (lists.get(position).getChild() == null || lists.get(position).getChild().size() == 0) {
            List<CourseTagNew> threes = new ArrayList<>();
            CourseTagNew three = new CourseTagNew();
            three.setType(lists.get(position).getType());
            three.setNameCh(lists.get(position).getNameCh());
            threes.add(three);
            lists.get(position).setChild(threes);
        }

        // Arguments in order: the chips, the type's list of selected parent ids, the type's list
        // of selected dictionary ids, and the row name used as the label prefix.
        initFlowLayout(context, holder.flowType, lists.get(position).getChild(),
                getItemType2(lists.get(position).getType()),
                getItemType3(lists.get(position).getType()), lists.get(position).getNameCh());

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    class ThreeViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.type2)
        TextView type2;
        @Bind(R.id.line2)
        View line2;
        @Bind(R.id.flow_type)
        TagFlowLayout flowType;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private void initFlowLayout(Context ctx, TagFlowLayout flowLayout, List<CourseTagNew> filters, List<String> select1, List<String> select2, String type2) {
        flowLayout.setAdapter(new TagAdapter<CourseTagNew>(filters) {
            @Override
            public View getView(FlowLayout parent, int position, CourseTagNew Tag) {
                // Each chip view is inflated fresh and starts unselected, and its text color comes
                // from the layout unless a match below turns it to the accent color.
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(ctx).inflate(R.layout.tv_filter_course, flowLayout, false);
                TextView tv = view.findViewById(R.id.tv_name);
                tv.setSelected(false);
                int size = select1.size();
                // A chip with no dictionary id, or one whose id prints as empty, is matched by its
                // parent id against select1; otherwise its dictionary id is matched against
                // select2. Example: select2 = ["12"] and a chip with dictionary id 12 is drawn
                // selected in colorAccent.
                if (filters.get(position).getIdDictionary() == null || TextUtils.isEmpty(filters.get(position).getIdDictionary().toString())) {
                    for (int i = 0; i < size; i++) {

                        if (filters.get(position).getIdParent() != null && select1.get(i).equals(filters.get(position).getIdParent().toString())) {
                            tv.setSelected(true);
                            tv.setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent));
                        }
                    }
                } else {
                    int size2 = select2.size();
                    for (int i = 0; i < size2; i++) {

                        if (select2.get(i).equals(filters.get(position).getIdDictionary().toString())) {
                            tv.setSelected(true);
                            tv.setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent));
                        }
                    }
                }
                tv.setText(Tag.getNameCh());
                return view;
            }
        });
        // Selection is single. Both lists for the row's type are emptied, then given one parent id
        // and one dictionary id, with an empty string when the chip has none.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            select1.clear();
            select2.clear();
            select1.add(filters.get(position).getIdParent() == null ? "" : filters.get(position).getIdParent().toString());
            String idDic = filters.get(position).getIdDictionary() == null ? "" : filters.get(position).getIdDictionary().toString();
            select2.add(idDic);
            // FILTER_INDEX of -1 means there is no filter slot to record into. Otherwise the entry
            // at that index is created if absent and given a name such as "Math - Algebra" (row
            // name, then chip name) and the chip's dictionary id as filterId3.
            if (GlobalField.FILTER_INDEX != -1) {
                FilterTree filterTree = GlobalField.FILTER_MAP.get(GlobalField.FILTER_INDEX);
                if (filterTree == null) {
                    filterTree = new FilterTree();
                }
                String name = type2 + " - " + filters.get(position).getNameCh();
                filterTree.setName(name);
                filterTree.setFilterId3(idDic);
                GlobalField.FILTER_MAP.put(GlobalField.FILTER_INDEX, filterTree);
            }
            Log.e("MAAP", "GlobalField.FILTER_MAP: ======333==========" + GlobalField.FILTER_MAP);
            // Posted only after the lists and the map are updated, so subscribers read the new
            // selection.
            EventBus.getDefault().post(new FilterEvent(""));
            EventBus.getDefault().post(new CourseEvent());
            return true;
        });
    }

    /**
     * Maps a course type to the static list of selected parent ids; any other type falls back to
     * the student list.
     */
    private List<String> getItemType2(String type) {
        List<String> list;
        switch (type) {
            case "STUDENT_COURSE":
                list = GlobalField.student_select_two;
                break;
            case "TEACHER_COURSE":
                list = GlobalField.teacher_select_two;
                break;
            case "PARENT_COURSE":
                list = GlobalField.parents_select_two;
                break;
            default:
                list = GlobalField.student_select_two;
                break;
        }
        return list;
    }

    /**
     * Same mapping as getItemType2, but returns the lists of selected dictionary ids.
     */
    private List<String> getItemType3(String type) {
        List<String> list;
        switch (type) {
            case "STUDENT_COURSE":
                list = GlobalField.student_select_three;
                break;
            case "TEACHER_COURSE":
                list = GlobalField.teacher_select_three;
                break;
            case "PARENT_COURSE":
                list = GlobalField.parents_select_three;
                break;
            default:
                list = GlobalField.student_select_three;
                break;
        }
        return list;
    }

}
