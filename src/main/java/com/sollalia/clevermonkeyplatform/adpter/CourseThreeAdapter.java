/*
 * Lists the child tags of one filter row as blocks, each a label above a grid of that tag's own
 * children built with CourseFilterItemAdapter. onBindViewHolder gives a tag that has no children
 * one generated child made from the tag itself, so every block shows at least one cell. Picking a
 * cell writes the joined label to FILTER_NAME and the picked value to FILTER_ID3 in GlobalField,
 * then calls Callback.saveExit. In CourseRightAdapter that callback adds FILTER_ID2 and closes the
 * filter.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.text.TextUtils;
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
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.widget.GridViewForScrollView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

public class CourseThreeAdapter extends RecyclerView.Adapter<CourseThreeAdapter.ThreeViewHolder> {

    private Context context;
    private List<CourseTag> lists;
    private Callback callback;

    public CourseThreeAdapter(Context context, List<CourseTag> list, Callback callback) {
        // A null list becomes empty so getItemCount returns 0; a non-null list is kept by
        // reference, and onBindViewHolder changes its tags in place.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.lists = list;
        this.callback = callback;
    }

    @Override
    public ThreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_three_new, parent, false);
        return new ThreeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThreeViewHolder holder, int position) {
        holder.type2.setText(lists.get(position).getDictLabel());
        // A tag with null or empty children gets one child built from itself: idFatherData is its
        // id, courseUser and dictLabel are copied, idData is null. The list is stored back into
        // the tag, so later binds find it non-empty and skip this block.
        if (lists.get(position).getSysdictData() == null || lists.get(position).getSysdictData().size() == 0) {
            List<CourseTag> courseTagList = new ArrayList<>();
            CourseTag courseTag = new CourseTag();
            courseTag.setIdFatherData(lists.get(position).getIdData());
            courseTag.setCourseUser(lists.get(position).getCourseUser());
            courseTag.setDictLabel(lists.get(position).getDictLabel());
            // With idData null, idFatherData is this child's only link to its tag.
            courseTag.setIdData(null);
            courseTagList.add(courseTag);
            lists.get(position).setSysdictData(courseTagList);
        }
        // A new grid adapter per bind keeps a recycled holder in step with the tag now at this
        // position.
        holder.gridFilter.setAdapter(new CourseFilterItemAdapter(context, lists.get(position).getSysdictData(), new CourseFilterItemAdapter.Callback() {
            @Override
            public void saveFilter(String name,String position1) {
                // The filter name joins this tag's label and the picked name, e.g. "Math" and
                // "Algebra" give "Math - Algebra"; the second value goes to FILTER_ID3 before
                // saveExit, which lets the outer row set FILTER_ID2.
                GlobalField.FILTER_NAME = lists.get(position).getDictLabel() + " - " + name;
                GlobalField.FILTER_ID3 = position1;
                callback.saveExit();
            }
        }));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Holder for one block; ButterKnife.bind fills the label and the grid from the row view.
     */
    class ThreeViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.type2)
        TextView type2;
        @Bind(R.id.grid_filter)
        GridViewForScrollView gridFilter;
        public ThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void initFlowLayout(Context context, TagFlowLayout flowLayout, List<CourseTag> tagList, List<String> selectList, List<String> selectList3) {
        TagAdapter<CourseTag> tagAdapter = new TagAdapter<CourseTag>(tagList) {

            @Override
            public View getView(FlowLayout parent, final int position, CourseTag tag) {
                RelativeLayout tvView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.tv_filter_course, flowLayout, false);
                TextView tagView = tvView.findViewById(R.id.tv_tag);
                tagView.setSelected(false);
                int size = selectList.size();
                if (tagList.get(position).getIdData() == null || TextUtils.isEmpty(tagList.get(position).getIdData().toString())) {
                    for (int i = 0; i < size; i++) {
                        if (selectList.get(i).equals(tagList.get(position).getIdFatherData().toString())) {
                            tagView.setSelected(true);
                            tagView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                        }
                    }
                } else {
                    int size3 = selectList3.size();
                    for (int i = 0; i < size3; i++) {
                        if (selectList3.get(i).equals(tagList.get(position).getIdData().toString())) {
                            tagView.setSelected(true);
                            tagView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                        }
                    }
                }
                tagView.setText(tag.getDictLabel());
                return tvView;
            }

        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            String id = tagList.get(position).getIdFatherData().toString();
            String beanId2 = tagList.get(position).getIdData() == null ? "" : tagList.get(position).getIdData().toString();
            View fatherView = ((TagView) view).getTagView();
            TextView tvTag = (TextView) ((RelativeLayout) fatherView).getChildAt(0);
            boolean isSelected = tvTag.isSelected();
            if (isSelected) {
                selectList3.remove(beanId2);
                selectList.remove(id);
            } else {
                //选中
                selectList.add(id);
                selectList3.add(beanId2);
            }
            tagAdapter.notifyDataChanged();
            return true;
        });
    }

    /**
     * 根据用户身份返回二级标签结果集
     * */
    private List<String> getItemType2(int userType) {
        List<String> resultList;
        switch (userType) {
            case 1:
                resultList = GlobalField.student_select_two;
                break;
            case 6:
                resultList = GlobalField.teacher_select_two;
                break;
            case 5:
                resultList = GlobalField.parents_select_two;
                break;
            default:
                resultList = GlobalField.student_select_two;
        }
        return resultList;
    }

    /**
     * 根据用户身份返回三级标签结果集
     * */
    private List<String> getItemType3(int userType) {
        List<String> resultList;
        switch (userType) {
            case 1:
                resultList = GlobalField.student_select_three;
                break;
            case 6:
                resultList = GlobalField.teacher_select_three;
                break;
            case 5:
                resultList = GlobalField.parents_select_three;
                break;
            default:
                resultList = GlobalField.student_select_three;
        }
        return resultList;
    }

    /**
     * Called after FILTER_NAME and FILTER_ID3 are set; CourseRightAdapter's implementation adds
     * FILTER_ID2 and passes saveExit on.
     */
    public interface Callback{
        /**
         * 筛选完成
         * */
        void saveExit();
    }
}
