/*
 * Shows one row per top-level CourseTag in a course filter, and gives each row either a flat grid
 * of its children or a nested vertical list of blocks for children that have their own children.
 * getItemViewType runs getLevel on the row's tag, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills the grid with a CourseFilterItemAdapter or the list with a
 * CourseThreeAdapter. A pick in either nested adapter writes the choice into the static
 * GlobalField filter fields and then calls Callback.saveExit, so the chosen values are already set
 * when saveExit runs.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.widget.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class CourseRightAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getLevel and matched in onCreateViewHolder; they must stay equal
     * to the case labels 2 and 3 there.
     */
    private static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;

    private Context context;
    private List<CourseTag> lists;
    private Callback callback;

    public CourseRightAdapter(Context context, List<CourseTag> list, Callback callback) {
        // A null list becomes empty so getItemCount returns 0 instead of throwing; a non-null list
        // is kept by reference, not copied.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.lists = list;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        // Any view type other than 2 or 3 would leave holder null; getLevel returns only these two
        // values.
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_course_filter_two_new, parent, false);
                holder = new CourseFilterTwoViewHolder(view);
                break;

            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_course_filter_three_new, parent, false);
                holder = new CourseFilterThreeViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseFilterTwoViewHolder) {
            CourseFilterTwoViewHolder viewHolder = (CourseFilterTwoViewHolder) holder;

            // A new item adapter is built on every bind, so a recycled holder always shows the
            // children of the row now at this position.
            viewHolder.gridFilter.setAdapter(new CourseFilterItemAdapter(context, lists.get(position).getSysdictData(), new CourseFilterItemAdapter.Callback() {
                @Override
                public void saveFilter(String name, String posiion) {
                    // Both values from the item adapter go into the shared static fields before
                    // saveExit, so the callback finds them set.
                    GlobalField.FILTER_NAME = name;
                    GlobalField.FILTER_ID2 = posiion;
                    callback.saveExit();
                }
            }));

        } else if (holder instanceof CourseFilterThreeViewHolder) {
            CourseFilterThreeViewHolder viewHolder = (CourseFilterThreeViewHolder) holder;

            // The nested list needs a layout manager before it can lay out rows; a vertical,
            // non-reversed one stacks one block per child tag.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            viewHolder.rvThree.setLayoutManager(layoutManager);
            CourseThreeAdapter adapter = new CourseThreeAdapter(context, lists.get(position).getSysdictData(), new CourseThreeAdapter.Callback() {
                @Override
                public void saveExit() {
                    // Runs after CourseThreeAdapter has set FILTER_NAME and FILTER_ID3; it adds
                    // this row's own tag id as FILTER_ID2, e.g. idData 12 becomes "12", then
                    // closes through the outer callback.
                    GlobalField.FILTER_ID2 = lists.get(position).getIdData() + "";
                    callback.saveExit();
                }
            });

            viewHolder.rvThree.setAdapter(adapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getLevel(lists.get(position));
    }

    /**
     * 判断该标签是否有三级子类别，若有则展开三级编辑，若无则编辑二级展开编辑
     * @return 展开二级或三级序号
     */
    private int getLevel(CourseTag courseTag) {
        int result;
        // Example: children [A with no children, B with children] give 3 once B is reached;
        // children that all have null or empty lists, or a null or empty child list, give 2.
        if (courseTag.getSysdictData() != null && courseTag.getSysdictData().size() != 0) {
            int size = courseTag.getSysdictData().size();
            boolean hasThree = false;

            // Stops at the first child that has its own children, since one is enough to need the
            // three-level layout.
            for (int i = 0; i < size; i++) {
                if (courseTag.getSysdictData().get(i).getSysdictData() != null &&
                        courseTag.getSysdictData().get(i).getSysdictData().size() != 0) {
                    hasThree = true;
                    break;
                }
            }
            if (hasThree) {
                result = LEVEL_THREE;
            } else {
                result = LEVEL_TWO;
            }
        } else {
            result = LEVEL_TWO;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Holder for a two-level row; ButterKnife.bind fills gridFilter from the row view.
     */
    class CourseFilterTwoViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.grid_filter)
        GridViewForScrollView gridFilter;

        public CourseFilterTwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a three-level row; rvThree gets its layout manager and adapter in
     * onBindViewHolder, not here.
     */
    class CourseFilterThreeViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rv_three)
        RecyclerView rvThree;

        public CourseFilterThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Callback{
        /**
         * 筛选完成，保存选择项，退出选择
         * */
        void saveExit();
    }
}
