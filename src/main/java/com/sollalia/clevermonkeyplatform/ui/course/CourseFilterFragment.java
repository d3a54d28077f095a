/*
 * Shows one tab's course filter options as a vertical list. newInstance stores a type code in the
 * fragment arguments, and init later reads it back to pick one of the shared tag lists in
 * GlobalField. That same list object goes to CourseFilterNewAdapter, so the list shows whatever
 * the list holds at that time. lazyLoad does nothing, so all setup happens in init.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseFilterNewAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;

import java.util.List;

public class CourseFilterFragment extends LazyloadFragment {

    @Bind(R.id.rv_course_filter)
    RecyclerView rvFilter;
    private CourseFilterNewAdapter adapter;
    private List<CourseTagNew> list;

    public static CourseFilterFragment newInstance(int type) {
        CourseFilterFragment fragment = new CourseFilterFragment();
        Bundle bundle = new Bundle();
        // The key "FILTER_TYPE" must match the key read in init.
        bundle.putInt("FILTER_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_course_filter;
    }

    @Override
    protected void init() {
        // Type 1 maps to student tags, 5 to parent tags and 6 to teacher tags; any other value
        // leaves list null before it reaches the adapter.
        switch (getArguments().getInt("FILTER_TYPE")) {
            case 1:
                list = GlobalField.student_tags_new;
                break;
            case 5:
                list = GlobalField.parent_tags_new;
                break;
            case 6:
                list = GlobalField.teacher_tags_new;
                break;
            default:
                break;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvFilter.setLayoutManager(layoutManager);
        adapter = new CourseFilterNewAdapter(getContext(), list);
        rvFilter.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {

    }
}
