/*
 * Shows courses in a grid using the course_grid_fragment layout. Its init step attaches a
 * CourseAdapter to the bound grid, and the adapter's callback opens CourseDetailActivity.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.widget.GridView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseAdapter;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;

public class CourseGridFragment extends LazyloadFragment{

    @Bind(R.id.grid_course)
    GridView gridCourse;

    @Override
    protected int setContentView() {
        return R.layout.course_grid_fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void init() {
        // The adapter is built with null as its second argument. Its toCourse callback ignores any
        // item and always opens the same detail activity.
        CourseAdapter courseAdapter=new CourseAdapter(getContext(), null, new CourseAdapter.CourseItemcallback() {
            @Override
            public void toCourse() {
                openActivity(CourseDetailActivity.class);
            }
        });
        gridCourse.setAdapter(courseAdapter);
    }
}
